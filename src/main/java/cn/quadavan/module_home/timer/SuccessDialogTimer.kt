package cn.quadavan.module_home.timer

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import cn.quadavan.module_home.databinding.HomeDialogSetCompanyPayPasswordSuccessBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The company pay password's success dialog: counts three seconds down on its back text, then
 * closes, tells the pay password screens (and the payments waiting on a password) that it is set,
 * and leaves the screen.
 */
class SuccessDialogTimer(
    private val dialog: Dialog,
    private val activity: Activity,
    private val binding: HomeDialogSetCompanyPayPasswordSuccessBinding
) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        binding.tvBackText.text = "${(millisUntilFinished + 999) / 1000}s后自动返回"
    }

    override fun onFinish() {
        if (dialog.isShowing) dialog.dismiss()
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java).post(true)
        activity.finish()
    }
}
