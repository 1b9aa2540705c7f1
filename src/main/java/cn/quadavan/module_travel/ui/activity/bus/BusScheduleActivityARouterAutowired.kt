/*
 * Copies the route extras into a BusScheduleActivity. busType is read as an int that falls back to
 * its current value. startArea, endArea and changeTicket are read as serializable extras and
 * assigned only when present, so a missing extra leaves that lateinit field unset.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `BusScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val activity = target as BusScheduleActivity

        activity.busType = activity.intent.getIntExtra("busType", activity.busType)

        (activity.intent.getSerializableExtra("startArea") as AreaBean?)?.let { activity.startArea = it }

        (activity.intent.getSerializableExtra("endArea") as AreaBean?)?.let { activity.endArea = it }

        (activity.intent.getSerializableExtra("changeTicket") as ChangeTicket?)?.let { activity.changeTicket = it }
    }
}
