package helper

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.library_common.utils.loadingTransformation

/**
 * The order confirmation's countdown: the seconds left, and its three steps (payment checked,
 * passengers and seats checked, seats locked) done one after another as time runs out; at the
 * end the dialog's [onFinish].
 */
class OrderCountdownTimer(
    private val ivCheckPayment: ImageView,
    private val ivCheckPassengerSeat: ImageView,
    private val ivLockedSeat: ImageView,
    private val tvTime: TextView,
    private val onFinish: () -> Unit,
    millis: Long
) : CountDownTimer(millis, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        val left = (millisUntilFinished + 999) / 1000
        tvTime.text = "${left}s"
        if (left <= 7) ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
        if (left <= 3) ivCheckPassengerSeat.loadImage(R.mipmap.icon_confirm_order_complete)
        if (left in 1L..3L) ivLockedSeat.loadImage(R.drawable.common_icon_loading, loadingTransformation)
    }

    override fun onFinish() {
        ivLockedSeat.loadImage(R.mipmap.icon_confirm_order_complete)
        onFinish.invoke()
    }
}
