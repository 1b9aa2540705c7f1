/*
 * Fills SingleScheduleActivity's route fields from its launching intent. Each of lineIds,
 * startArea, endArea and changeTicket is read as a Serializable extra under its own name and
 * assigned only when present.
 */
package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SingleScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a SingleScheduleActivity; any other object makes this cast throw.
        val substitute = target as SingleScheduleActivity
        // Missing extras leave the lateinit fields uninitialized
        (substitute.intent.getSerializableExtra("lineIds") as ArrayList<String>?)?.let { substitute.lineIds = it }
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        (substitute.intent.getSerializableExtra("changeTicket") as ChangeTicket?)?.let { substitute.changeTicket = it }
    }
}
