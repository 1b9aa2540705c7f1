package timer

import android.os.CountDownTimer
import android.widget.TextView
import cn.quadavan.module_travel.ui.activity.candidate.CandidateOrderDetailActivity
import cn.quadavan.module_travel.ui.activity.carpool.CarpoolRecordDetailActivity

/**
 * The time left to pay an order, shown on [tips] second by second; when it runs out the screen
 * loads the order again (the server has closed it by then). [type] tells which screen started it.
 */
class WaitPayCountDownTimer(private val host: Any, private val tips: TextView, millis: Long, val type: Int) :
    CountDownTimer(millis, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        tips.text = "请在${(millisUntilFinished + 999) / 1000}秒内完成支付，超时将自动取消"
    }

    override fun onFinish() {
        when (type) {
            1 -> (host as CandidateOrderDetailActivity).initData()
            2 -> (host as CarpoolRecordDetailActivity).initData()
        }
    }
}
