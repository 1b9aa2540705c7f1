package observer

import androidx.lifecycle.Observer
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_map.ui.HomeAddressActivity
import cn.quadavan.module_travel.ui.activity.candidate.CandidateOrderDetailActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/** Bus observers of the screens, one per index; host is the screen that observes. */
class EventObserver<T>(private val host: Any, private val index: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (index) {
            // The home picker: a station chosen on the city-section screen is the picked place.
            24 -> {
                val activity = host as HomeAddressActivity
                val area = value as AreaBean? ?: return
                LiveEventBus.get("home_section_address", SectionAreaAddress::class.java)
                    .post(SectionAreaAddress(areaList = listOf(area), address = AddressBean()))
                activity.finish()
            }
            // The waitlist order detail: a payment or change of the order loads it again.
            26 -> (host as CandidateOrderDetailActivity).initData()
        }
    }
}
