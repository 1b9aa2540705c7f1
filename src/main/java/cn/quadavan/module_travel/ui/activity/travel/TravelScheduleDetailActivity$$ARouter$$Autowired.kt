/*
 * Fills TravelScheduleDetailActivity's route areas, section number, transfer type and change
 * ticket from its launch Intent when injection runs. Object extras go through the
 * serializableExtra helper. Primitive and string extras use typed getters that keep the field's
 * current value as the default.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as TravelScheduleDetailActivity
        // Assigned even when the extra is absent, so the field becomes null in that case. The cast
        // is not checked here, so a wrong type surfaces only where the value is later used.
        substitute.startArea = substitute.intent.serializableExtra("startArea")
        substitute.endArea = substitute.intent.serializableExtra("endArea")
        // getString returns the default for a missing key, and ?: covers an Intent with no extras
        // bundle; either way the field keeps its value.
        substitute.arrangeSectionNo = substitute.intent.extras?.getString("arrangeSectionNo", substitute.arrangeSectionNo)?: substitute.arrangeSectionNo
        substitute.transferType = substitute.intent.getIntExtra("transferType", substitute.transferType)
        // A missing extra leaves the lateinit ticket unset (not a new order's null).
        substitute.intent.serializableExtra<cn.quadavan.library_res.bean.ChangeTicket?>("changeTicket")?.let { substitute.changeTicket = it }
    }

    // Unchecked cast; the type is taken from the field being assigned
    @Suppress("UNCHECKED_CAST")
    private fun <T> Intent.serializableExtra(name: String): T = getSerializableExtra(name) as T
}
