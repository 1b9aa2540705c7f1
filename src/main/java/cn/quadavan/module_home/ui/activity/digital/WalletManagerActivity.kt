/*
 * Shows the user's digital wallets as a paged list, fetching each page through DigitalViewModel
 * and rendering it in a RecyclerView inside a refresh layout. Refresh and load-more change pageNum
 * and then call initData, which sends an encoded WalletListRequest. The observers read the same
 * pageNum to decide whether to replace or append rows, and whether to show the empty or error
 * state. Tapping an item's manager view opens a bottom dialog with that wallet's details and an
 * unbind action. initView assigns both lateinit fields, so anything touching digitalViewModel or
 * walletAdapter before it runs would throw.
 */
package cn.quadavan.module_home.ui.activity.digital

import adapter.WalletRecordAdapter
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_api.bean.digital.WalletRecord
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.databinding.HomeActivityWalletManagerBinding
import cn.quadavan.module_home.databinding.HomeDialogDigitalWalletMamagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.codec.RequestEncoder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.WalletListRequest
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_home/digital_wallet_manager")
class WalletManagerActivity : BaseVMActivity<HomeActivityWalletManagerBinding>() {
    private lateinit var digitalViewModel: DigitalViewModel
    private lateinit var walletAdapter: WalletRecordAdapter
    /**
     * Page cursor shared by the listeners and observers: it is reset to 1 on refresh, raised by
     * one on load-more, and lowered again when a load-more fails.
     */
    private var pageNum = 1
    private fun initAdapter() {
        walletAdapter = WalletRecordAdapter(R.layout.home_adapter_digital_wallet).apply {
            addChildClickViewIds(R.id.tvBankManager)
            // position indexes adapter.data, and the cast assumes every row in the adapter is a
            // WalletRecord.
            setOnItemChildClickListener { adapter, _, position ->
                showWalletManagerDialog(adapter.data[position] as WalletRecord)
            }
        }

        mVB.rvWallet.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = walletAdapter
        }
    }

    private fun showWalletManagerDialog(item: WalletRecord) {
        // Full-width dialog anchored to the bottom of the screen.
        val dialog = UiUtils.createDialog(
            mContext,
            widthRatio = 1.0,
            gravity = Gravity.BOTTOM,
        )
        val contentViewBinding = HomeDialogDigitalWalletMamagerBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(contentViewBinding.root)

        contentViewBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        contentViewBinding.walletItem.apply {
            ImageLoader.load(
                ivBankLogo,
                ArouterNavigator.getOperatorLogo(item.operatorId),
            )
            tvBankName.text = ArouterNavigator.formatWalletName(item.operatorId, item.walletId)
            // The dialog reuses the list item layout, so the manager entry that opened this dialog
            // is hidden here.
            UiUtils.gone(tvBankManager)
            ImageLoader.load(
                ivBankImage,
                ArouterNavigator.getOperatorImage(item.operatorId),
            )
        }

        contentViewBinding.tvBindingTime.text = item.createTime
        contentViewBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        contentViewBinding.tvWalletUnbind.setOnClickListener {
            dialog.dismiss()
            // Both this unbind action and the add guide open the same route; formType 1 here and 0
            // there tell the two cases apart.
            ArouterNavigator.navigate(
                context = this@WalletManagerActivity,
                path = "/module_home/digital_wallet_guide",
                params = mapOf("formType" to 1)
            )
        }
        dialog.show()
    }

    override fun initData() {
        val request = WalletListRequest(
            pageNum = pageNum
        )
        // The request is serialized to JSON and passed through RequestEncoder before it reaches
        // the view model.
        val json = Gson().toJson(request)
        digitalViewModel.getDigitalWallet(RequestEncoder.encode(json))
    }

    override fun initListener() {
        mVB.run {
            refreshLayout.apply {
                setOnRefreshListener {
                    pageNum = 1
                    initData()
                }
                setOnLoadMoreListener {
                    // The page number is raised before the request is sent. If that request fails,
                    // the error observer lowers it again, so the next load-more asks for the same
                    // page.
                    pageNum++
                    initData()
                }
            }

            // Retry from the status layout re-requests whatever page pageNum currently points to.
            statusLayout.setMLoadingListener {
                initData()
            }
            tvWalletAddGuide.setOnClickListener {
                ArouterNavigator.navigate(
                    context = this@WalletManagerActivity,
                    path = "/module_home/digital_wallet_guide",
                    params = mapOf("formType" to 0)
                )
            }

            tvAddWallet.setOnClickListener {
                CommonUtils.startAddWallet(mContext)
            }
        }
    }

    override fun initObserve() {
        digitalViewModel.digitalWalletBean.observe(this) {
            mVB.run {

                tvWalletNum.text = "已添加钱包（${it.total}个）"
                // Page 1 replaces the whole list and decides between the empty state and the list.
                // Any later page, for example pageNum 3, appends its records after the rows
                // already shown.
                when (pageNum) {
                    1 -> {
                        refreshLayout.finishRefresh()
                        if (it.records.isEmpty()) {
                            statusLayout.showStatus(R.mipmap.icon_digital_wallet_empty, "暂未添加钱包")
                        } else {
                            statusLayout.hide()
                        }
                        walletAdapter.setList(it.records ?: mutableListOf())
                    }

                    else -> {
                        refreshLayout.finishLoadMore(true)
                        statusLayout.hide()
                        walletAdapter.addData(it.records ?: mutableListOf())
                    }
                }
                // Ten records per page is treated as a full page. For example, 7 records marks the
                // end of the data and stops load-more, while 10 records re-enables it for the next
                // page.
                if (it.records.size < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.setNoMoreData(false)
                }
            }
        }
        digitalViewModel.digitalWalletError.observe(this) {
            mVB.run {

                when (pageNum) {
                    1 -> {
                        refreshLayout.finishRefresh(false)
                        // Only a first-page failure replaces the list with an error message.
                        // Later-page failures keep the rows already loaded.
                        statusLayout.showErrorMessage(it.errorMsg)
                    }

                    else -> {

                        refreshLayout.finishLoadMore(false)
                        statusLayout.hide()
                        // For example, a load-more that raised pageNum from 2 to 3 and then failed
                        // returns it to 2.
                        pageNum--;
                    }
                }
            }
        }

    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // Must be assigned before initData or initObserve touch the view model, since the field is
        // lateinit.
        digitalViewModel = getViewModel()
        mVB.statusLayout.setBackground(R.color.color_F2F4FA)
        initAdapter()
    }

}
