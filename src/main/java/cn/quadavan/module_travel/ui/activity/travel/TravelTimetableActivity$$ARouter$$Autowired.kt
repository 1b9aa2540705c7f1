/*
 * inject reads eight extras into a TravelTimetableActivity. The two areas come in as Serializable,
 * the three ints use the field's current value as default, and the three strings are set only when
 * present.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.content.Intent
import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills TravelTimetableActivity's @Autowired fields from its intent extras (ARouter's injector). */
class `TravelTimetableActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TravelTimetableActivity
        // A missing area extra yields null here.
        substitute.startArea = substitute.intent.serializableExtra("startArea")
        substitute.endArea = substitute.intent.serializableExtra("endArea")
        substitute.scheduleType = substitute.intent.getIntExtra("scheduleType", substitute.scheduleType)
        substitute.sellDateNum = substitute.intent.getIntExtra("sellDateNum", substitute.sellDateNum)
        substitute.campusExpressType = substitute.intent.getIntExtra("campusExpressType", substitute.campusExpressType)
        substitute.intent.getStringExtra("dayDate")?.let { substitute.dayDate = it }
        substitute.intent.getStringExtra("startParkId")?.let { substitute.startParkId = it }
        substitute.intent.getStringExtra("endParkId")?.let { substitute.endParkId = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Intent.serializableExtra(name: String): T = getSerializableExtra(name) as T
}
