/*
 * Shows a bottom-sheet list of suppliers loaded through BusViewModel. initView sizes the window,
 * creates the view model and builds the adapter. initObserve feeds each supplier list into that
 * adapter and switches the status layout between empty, content and error states. Both lateinit
 * fields are set only in initView, so it has to run before initData or initObserve touch them.
 * Tapping a row's phone view dials the supplier, and tapping a row that has a title and an image
 * opens the certificate image screen.
 */
package cn.quadavan.module_travel.ui.activity.bus

import adapters.GetScheduleOptionsCall
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.travel.SupplierBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_travel.databinding.TravelBusActivitySupplierBinding
import com.alibaba.android.arouter.facade.annotation.Route
import cn.quadavan.library_common.widget.DividerItemDecoration
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.ext.dp2px
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.screenHeight
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/bus_supplier")
class SupplierActivity : BaseVMActivity<TravelBusActivitySupplierBinding>() {
    private lateinit var busViewModel: BusViewModel
    private lateinit var supplierAdapter: GetScheduleOptionsCall
    override fun initData() {
        busViewModel.getSupplierInfo()
    }

    private fun initAdapter() {
        supplierAdapter = GetScheduleOptionsCall(
            R.layout.travel_bus_adapter_supplier
        ).apply {
            // Only taps on tvTelName reach the child click listener below.
            addChildClickViewIds(R.id.tvTelName)
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SupplierBean
                UiUtils.callPhone(mContext, item.tel)
            }
            setItemClick {
                // If either the title or the image is empty, the tap does nothing; otherwise the
                // row item is sent under the "certificate" key that the image screen reads back.
                if (it.title.isNotEmpty() && it.img.isNotEmpty()) {
                    this@SupplierActivity.navigate(
                        "/module_travel/bus_supplier_image",
                        mapOf("certificate" to it)
                    )
                }
            }
        }
        mvb.supplierList.run {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                DividerItemDecoration(mContext).apply {
                    // Each divider is 1dp thick in color_EE and inset 14dp at both ends.
                    paint.color = getColor(R.color.color_EE)
                    dividerSize = dp2px(1f)
                    startMargin = dp2px(14f)
                    endMargin = dp2px(14f)
                }
            )
            adapter = supplierAdapter
        }
    }

    override fun initListener() {
        mvb.statusLayout.setMLoadingListener(IndexedLoadingListener(this, 6))
        mvb.closeImage.setOnClickListener {
            finish()
        }
    }

    override fun initObserve() {
        busViewModel.run {
            supplierBean.observe(this@SupplierActivity) {
                // setList still runs for an empty list, so rows from an earlier result are
                // cleared.
                if (it.isEmpty()) {
                    mvb.statusLayout.showEmpty()
                } else {
                    mvb.statusLayout.showContent()
                }
                supplierAdapter.setList(it)
            }
            supplierError.observe(this@SupplierActivity) {
                // On error only the status layout changes; the adapter keeps whatever rows it
                // already had.
                mvb.statusLayout.showError(it.errorMsg)
            }
        }
    }

    override fun initView() {
        // 底部弹窗，高度为屏幕高度的 60%
        window.run {
            // The window is full width and 60% of the screen height, truncated to an int; a 1999px
            // screen gives 1199.4, so 1199px.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight() * 0.6).toInt())
            setGravity(Gravity.BOTTOM)
        }
        // The view model must exist before initData and the observers use it.
        busViewModel = getViewModel()
        initAdapter()
    }

}
