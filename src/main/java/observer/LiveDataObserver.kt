package observer

import cn.quadavan.module_travel.ui.activity.bus.BusScheduleDetailActivity
import listener.LoadingRefreshListener

/** The bus schedule detail's retry and company pay password. */
typealias LiveDataObserver = LoadingRefreshListener<BusScheduleDetailActivity>
