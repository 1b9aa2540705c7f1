/*
 * Fills TourScheduleDetailActivity's fields from its intent. startArea, endArea, oneDayTourInfo
 * and changeTicket come from serializable extras and are set only when present. arrangeSectionNo
 * is read as a string extra. A missing serializable extra leaves its field unassigned.
 */
package cn.quadavan.module_travel.ui.activity.tour

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `TourScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as TourScheduleDetailActivity
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        (substitute.intent.getSerializableExtra("oneDayTourInfo") as OneDayTourInfoBean?)?.let { substitute.oneDayTourInfo = it }
        // If the extras bundle is null or has no "arrangeSectionNo" string, the elvis operator
        // writes back the field's current value, so the activity's initial value survives. With
        // "A12" present, the field becomes "A12".
        substitute.arrangeSectionNo = substitute.intent.extras?.getString("arrangeSectionNo") ?: substitute.arrangeSectionNo
        (substitute.intent.getSerializableExtra("changeTicket") as ChangeTicket?)?.let { substitute.changeTicket = it }
    }
}
