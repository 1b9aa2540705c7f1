/*
 * Shows the result of a withdrawal: the commission amount received through ARouter, prefixed with
 * a yuan sign, and the current device time as the withdrawal time. The complete button just closes
 * the screen.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.formatMoney
import cn.quadavan.library_common.utils.formatTime
import cn.quadavan.module_home.databinding.HomeActivityWithdrawResultBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/withdraw_result")
class WithdrawResultActivity : BaseActivity<HomeActivityWithdrawResultBinding>() {
    @JvmField
    @Autowired(name = "commission")
    var commission = 0.0

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()
        setViewInfo()
    }

    override fun initListener() {
        mVB.tvComplete.setOnClickListener {
            finish()
        }
    }

    private fun setViewInfo() {
        mVB.tvWithdrawCommission.text = "￥${formatMoney(commission)}"
        // This is the moment the screen is built, formatted to the second, not a time supplied by
        // the caller.
        val time = formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        mVB.tvWithdrawTime.text = time
    }
}
