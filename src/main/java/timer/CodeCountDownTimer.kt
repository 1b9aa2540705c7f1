package timer

import android.os.CountDownTimer
import android.widget.TextView
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import cn.quadavan.module_travel.ui.activity.other.RefundSeatClassActivity
import cn.quadavan.module_travel.ui.activity.other.VehicleLocationActivity

/**
 * The travel screens' countdowns, each made for its screen:
 * - a refund-class question: the next button waits five seconds after the answer is revealed, then
 *   the question counts as learned;
 * - the vehicle location: the car's position is asked again every ten seconds;
 * - an unpaid order: when its time to pay runs out, its detail is asked again (the order is
 *   cancelled then);
 * - a notice's sure button: usable after three seconds of reading.
 */
class CodeCountDownTimer private constructor(
    millis: Long,
    private val tick: (Long) -> Unit,
    private val finish: () -> Unit
) : CountDownTimer(millis, 1_000L) {

    constructor(activity: RefundSeatClassActivity) : this(5_000L, { left ->
        activity.mvb.tvRefundNext.isEnabled = false
        activity.mvb.tvRefundNext.text = "下一题(${(left + 999) / 1000}s)"
    }, {
        activity.classList[activity.classPosition].isEnable = true
        activity.mvb.tvRefundNext.isEnabled = true
        activity.mvb.tvRefundNext.text = if (activity.classPosition == activity.classList.size - 1) "学完了" else "下一题"
        activity.setClassViewInfo()
    })

    constructor(activity: VehicleLocationActivity) : this(10_000L, {}, {
        if (!activity.isFinishing) activity.initData()
    })

    constructor(millis: Long, activity: TravelOrderDetailNewActivity) : this(maxOf(millis, 0L), {}, {
        if (!activity.isFinishing) activity.initData()
    })

    constructor(sure: TextView) : this(3_000L, { left ->
        sure.isEnabled = false
        sure.text = "确定(${(left + 999) / 1000}s)"
    }, {
        sure.isEnabled = true
        sure.text = "确定"
    })

    override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)

    override fun onFinish() = finish()
}
