/*
 * Copies the lineIds, startArea, endArea and changeTicket intent extras into the matching
 * ExpressScheduleActivity properties. An absent extra is skipped, which leaves that lateinit
 * property unset.
 */
package cn.quadavan.module_express.ui.activity.express

import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_express.bean.ExpressChangeTicket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

class `ExpressScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    /**
     * Throws ClassCastException for any target other than ExpressScheduleActivity, and for an
     * extra stored under one of these keys with a different type.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = target as ExpressScheduleActivity
        (substitute.intent.getSerializableExtra("lineIds") as ArrayList<String>?)?.let { substitute.lineIds = it }
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        (substitute.intent.getSerializableExtra("changeTicket") as ExpressChangeTicket?)?.let { substitute.changeTicket = it }
    }
}
