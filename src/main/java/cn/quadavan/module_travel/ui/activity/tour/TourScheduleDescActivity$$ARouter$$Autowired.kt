/*
 * Fills TourScheduleDescActivity's five lateinit fields from same-named serializable extras on its
 * intent. Each field is assigned only when its extra is present. A missing extra leaves that field
 * uninitialized, which the activity tolerates only for changeTicket, because it checks that one
 * with isInitialized. The other four are read unconditionally later.
 */
package cn.quadavan.module_travel.ui.activity.tour

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `TourScheduleDescActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as TourScheduleDescActivity
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        (substitute.intent.getSerializableExtra("travelSchedule") as SingleScheduleRecord?)?.let { substitute.travelSchedule = it }
        (substitute.intent.getSerializableExtra("oneDayTourInfo") as OneDayTourInfoBean?)?.let { substitute.oneDayTourInfo = it }
        (substitute.intent.getSerializableExtra("changeTicket") as ChangeTicket?)?.let { substitute.changeTicket = it }
    }
}
