/*
 * Fills TravelScheduleNewActivity's form type, line IDs, start and end areas, pet-express flag,
 * park IDs and campus express type from its launch Intent when injection runs. Primitives and
 * strings fall back to the field's current value. Serializable extras are assigned whatever is
 * found, null included.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelScheduleNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as TravelScheduleNewActivity
        // With no formType extra, the field keeps its prior value.
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        // Unchecked: a missing key writes null, and a wrong type is not caught at this line.
        substitute.lineIds = substitute.intent.serializableExtra("lineIds")
        substitute.startArea = substitute.intent.serializableExtra("startArea")
        substitute.endArea = substitute.intent.serializableExtra("endArea")
        substitute.isPetExpress = substitute.intent.getBooleanExtra("isPetExpress", substitute.isPetExpress)
        // The default covers a missing key and ?: covers missing extras, so both leave startParkId
        // unchanged; endParkId below works the same way.
        substitute.startParkId = substitute.intent.extras?.getString("startParkId", substitute.startParkId)?: substitute.startParkId
        substitute.endParkId = substitute.intent.extras?.getString("endParkId", substitute.endParkId)?: substitute.endParkId
        substitute.campusExpressType = substitute.intent.getIntExtra("campusExpressType", substitute.campusExpressType)
    }

    // Unchecked cast; the type is taken from the field being assigned
    @Suppress("UNCHECKED_CAST")
    private fun <T> Intent.serializableExtra(name: String): T = getSerializableExtra(name) as T
}
