/*
 * Copies the extras of the launching intent into a BusContractSignActivity's fields when ARouter
 * calls inject. Int and boolean fields fall back to their current value when an extra is missing.
 * String and passenger-list fields are assigned only when the extra is present, so a missing one
 * leaves that lateinit field unassigned.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.home.PassengerBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import java.util.ArrayList

class `BusContractSignActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.navigation(SerializationService::class.java)

        val substitute = target as BusContractSignActivity

        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)

        substitute.travelOrderType = substitute.intent.getIntExtra("travelOrderType", substitute.travelOrderType)

        // A missing "arrangeNo" leaves the lateinit field unassigned, and reading it later throws
        // UninitializedPropertyAccessException. The passenger lists, orderNo and supplementNo
        // below follow the same rule.
        substitute.intent.extras?.getString("arrangeNo")?.let { substitute.arrangeNo = it }

        (substitute.intent.getSerializableExtra("originalPassengerList") as ArrayList<PassengerBean>?)?.let {
            substitute.originalPassengerList = it
        }

        (substitute.intent.getSerializableExtra("changePassengerList") as ArrayList<PassengerBean>?)?.let {
            substitute.changePassengerList = it
        }

        substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }

        substitute.intent.extras?.getString("supplementNo")?.let { substitute.supplementNo = it }

        substitute.isChange = substitute.intent.getBooleanExtra("isChange", substitute.isChange)


    }
}
