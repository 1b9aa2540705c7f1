package cn.quadavan.module_home.timer

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer

/** Closes a success dialog by itself after two seconds, unless its screen has gone. */
class SuccessCountdown(private val activity: Activity, private val dialog: Dialog) :
    CountDownTimer(2000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (!activity.isFinishing && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
