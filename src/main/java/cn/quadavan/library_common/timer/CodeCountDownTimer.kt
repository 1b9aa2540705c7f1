package cn.quadavan.library_common.timer

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import cn.quadavan.customer.R

/**
 * The wait before a verification code can be asked for again: the screen's get-code button
 * (tvGetCode, or tvSendCode) counts down the seconds, disabled, and is enabled again as "重新获取" after a minute.
 * [type] tells which screen started it.
 */
class CodeCountDownTimer(activity: Activity, val type: Int) : CountDownTimer(60_000L, 1_000L) {
    private val tvGetCode: TextView = activity.findViewById(R.id.tvGetCode) ?: activity.findViewById(R.id.tvSendCode)

    override fun onTick(millisUntilFinished: Long) {
        tvGetCode.isEnabled = false
        tvGetCode.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
    }

    override fun onFinish() {
        tvGetCode.isEnabled = true
        tvGetCode.text = "重新获取"
    }
}
