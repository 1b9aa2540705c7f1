/*
 * Copies the launching intent's extras into a BusScheduleDetailActivity's fields when ARouter
 * calls inject. busType falls back to its current value when the extra is missing. startArea,
 * endArea, arrangeSectionNo and changeTicket are assigned only when their extra is present and
 * non-null, so each otherwise keeps whatever value it already held.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `BusScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.navigation(SerializationService::class.java)

        // A target that is not a BusScheduleDetailActivity makes this cast throw
        // ClassCastException.
        val substitute = target as BusScheduleDetailActivity

        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }

        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }

        substitute.busType = substitute.intent.getIntExtra("busType", substitute.busType)

        substitute.intent.extras?.getString("arrangeSectionNo")?.let { substitute.arrangeSectionNo = it }

        (substitute.intent.getSerializableExtra("changeTicket") as ChangeTicket?)?.let { substitute.changeTicket = it }

    }
}
