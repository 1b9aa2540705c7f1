package callback

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleDetailActivity

/** A schedule's notes that failed to load, by index: 9, the bus detail, shows nothing. */
class ExplainErrorCallback(private val index: Int) : (ErrorBean) -> Unit {
    override fun invoke(error: ErrorBean) {
        when (index) {
            9 -> BusScheduleDetailActivity.ignoreError(error)
        }
    }
}
