/*
 * Copies five string extras from the launch intent into CombineMoreScheduleActivity: the start and
 * end area ids, the combination line section id, the arrange section number and the departure
 * time. Each field is set only when its key is present in the extras bundle.
 */
package cn.quadavan.module_travel.ui.activity.combine

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CombineMoreScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        val substitute = target as CombineMoreScheduleActivity
        // The fields are lateinit, so a missing extra leaves the current value untouched
        substitute.intent.extras?.getString("startAreaId")?.let { substitute.startAreaId = it }
        substitute.intent.extras?.getString("endAreaId")?.let { substitute.endAreaId = it }
        substitute.intent.extras?.getString("combinationLineSectionId")?.let { substitute.combinationLineSectionId = it }
        substitute.intent.extras?.getString("arrangeSectionNo")?.let { substitute.arrangeSectionNo = it }
        // departureTime chooses the activity's query mode. An empty string is a valid value, but a
        // missing extra leaves the field uninitialized, so the activity's later isEmpty checks
        // would throw UninitializedPropertyAccessException.
        substitute.intent.extras?.getString("departureTime")?.let { substitute.departureTime = it }
    }
}
