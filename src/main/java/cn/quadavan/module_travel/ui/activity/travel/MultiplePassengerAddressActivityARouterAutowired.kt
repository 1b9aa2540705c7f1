/*
 * Fills MultiplePassengerAddressActivity's routed fields from its launch intent when ARouter
 * injects it. Each serializable extra is cast to its field's type. The two boolean extras fall
 * back to the field's current value, false, when absent.
 */
package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiplePassengerAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The argument must be a MultiplePassengerAddressActivity, or this cast throws.
        val target = `object` as MultiplePassengerAddressActivity

        // A missing serializable extra is null, and the cast to a non-null type then throws, so
        // the launcher must supply every one of these keys.
        target.selectedPassengerList = target.intent.getSerializableExtra("selectedPassengerList") as ArrayList<PassengerBean>

        target.selectPassengerAddressList = target.intent.getSerializableExtra("selectPassengerAddressList") as ArrayList<MultiplePassengerAddress>

        target.scheduleDetail = target.intent.getSerializableExtra("scheduleDetail") as ScheduleDetailBean

        target.startFenceList = target.intent.getSerializableExtra("startFenceList") as ArrayList<SectionFenceBean>

        target.endFenceList = target.intent.getSerializableExtra("endFenceList") as ArrayList<SectionFenceBean>

        target.isStartAddressClickable = target.intent.getBooleanExtra("isStartAddressClickable", target.isStartAddressClickable)

        target.startAddress = target.intent.getSerializableExtra("startAddress") as AddressBean

        target.isEndAddressClickable = target.intent.getBooleanExtra("isEndAddressClickable", target.isEndAddressClickable)

        target.endAddress = target.intent.getSerializableExtra("endAddress") as AddressBean

    }
}
