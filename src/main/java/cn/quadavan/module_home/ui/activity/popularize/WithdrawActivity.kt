/*
 * Lets the user withdraw part of a commission balance that is supplied through the router.
 * initView shows the balance, and the listeners toggle the submit button and fill or clear the
 * amount field. withdraw validates the typed amount, sends it as a JSON request body through the
 * view model, and shows loading. The single result observer hides the loading and either navigates
 * to the result page with the remaining balance or shows the error.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.WithdrawRequest
import android.view.View
import androidx.lifecycle.Observer
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_home.databinding.HomeActivityWithdrawBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_home/popularize_withdraw")
class WithdrawActivity : BaseVMActivity<HomeActivityWithdrawBinding>(), View.OnClickListener {

    // 可提现佣金
    @Autowired
    @JvmField
    var commission = 0.00

    // 输入的提现金额
    private var inputCommission = 0.00

    /**
     * Assigned in initView and used by both withdraw and initObserve.
     */
    private lateinit var popularizeViewModel: PopularizeViewModel



    /**
     * 提交提现申请
     */
    private fun withdraw() {

        // Empty or unparsable text becomes 0.00, for example "abc" or ".". The next check then
        // rejects it.
        inputCommission =
            if (mVB.etMoney.text.isNullOrEmpty()) 0.00 else mVB.etMoney.text.toString()
                .toDoubleOrNull() ?: 0.00
        if (inputCommission <= 0.00) {
            UiUtils.showToast(this, "请输入大于0元的提现金额")
            return
        }
        // For example, typing "12.5" with a commission of 10.0 is refused, and the toast shows the
        // formatted balance.
        if (inputCommission > commission) {
            UiUtils.showToast(this, "提现金额不能大于可提现拥金${CommonUtils.formatMoney(commission)}元")
            return
        }
        // The loading indicator is hidden in the popularizeWithdrawalError observer for both
        // outcomes.
        showLoading()
        popularizeViewModel.popularizeWithdrawal(
            RequestEncoder.toRequestBody(
                Gson().toJson(
                    WithdrawRequest(
                        inputCommission
                    )
                )
            )
        )
    }

    override fun initListener() = mVB.run {

        ivClear.setOnClickListener(this@WithdrawActivity)
        tvWithdrawAll.setOnClickListener(this@WithdrawActivity)
        // The button is enabled for any non-empty text, including "0". The checks in withdraw are
        // what reject bad amounts.
        etMoney.addTextChangedListener(ArouterNavigator.registerTextWatcher {
            onTextChanged = { sequence, _, _, _ ->
                if (sequence.toString().isNotEmpty()) {
                    tvWithdraw.setBackgroundResource(R.drawable.home_bg_ff793b_radius_25)
                    tvWithdraw.isEnabled = true
                } else {
                    tvWithdraw.setBackgroundResource(R.drawable.home_bg_ffe8db_radius_25)
                    tvWithdraw.isEnabled = false
                }
            }
        })
        UiUtils.setOnClick(tvWithdraw) {
            withdraw()
        }
    }

    override fun initObserve() {
          // 提现申请结果
          popularizeViewModel.popularizeWithdrawalError.observe(this, Observer {
              hideLoading()
              // Despite its name, this LiveData also carries success, which is signalled by
              // errorCode 0.
              if (it.errorCode == 0) {
                  UiUtils.showToast(this, "提现成功")
                  // Passes the remaining balance and finishes this screen. For example, 100.0
                  // minus 30.0 passes 70.0.
                  ArouterNavigator.navigate(
                      this,
                      "/module_home/withdraw_result",
                      mapOf("commission" to (commission - inputCommission)),
                      isFinish = true
                  )
              } else {
                  UiUtils.showToast(this, it.errorMsg)
              }
          })
      }

    override fun initView() {
        // 沉浸式
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_00)
            statusBarDarkFont(true)
        }.init()

        popularizeViewModel = getViewModel()
        mVB.tvWithdrawCommission.text = "可提现拥金 ￥${CommonUtils.formatMoney(commission)}"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing the field fires the text watcher, which disables the submit button.
            R.id.ivClear -> mVB.etMoney.setText("")
            R.id.tvWithdrawAll -> {
                // Fills in the Double's default string form, for example 50.0 becomes "50.0", then
                // moves the cursor to the end.
                mVB.etMoney.setText("$commission")
                mVB.etMoney.setSelection(mVB.etMoney.text.toString().length)
            }
        }
    }

}
