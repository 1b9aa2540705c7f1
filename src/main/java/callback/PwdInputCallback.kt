package callback

import cn.quadavan.module_travel.ui.activity.bus.CarShareScheduleDetailActivity
import listener.LoadingRefreshListener

/** The car share detail's company pay password. */
typealias PwdInputCallback = LoadingRefreshListener<CarShareScheduleDetailActivity>
