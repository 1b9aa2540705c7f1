/*
 * Copies the launch Intent's extras into a CandidateAddressActivity when inject is called with
 * that activity as target. formType falls back to the value the field already holds. Each other
 * extra is assigned only when it is present, so a missing extra leaves its field as it was, and a
 * lateinit field stays uninitialised.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

class `CandidateAddressActivity$$ARouter$$Autowired` : ISyringe
{
    // Fetched from ARouter on every inject call, but nothing in inject reads it afterwards.
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or any target that is not this activity, makes the cast throw before any
        // field is set.
        val substitute = target as CandidateAddressActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        (substitute.intent.getSerializableExtra("fences") as ArrayList<SectionFenceBean>?)?.let {
            substitute.fences = it
        }
        (substitute.intent.getSerializableExtra("startParkIds") as ArrayList<String>?)?.let {
            substitute.startParkIds = it
        }
        (substitute.intent.getSerializableExtra("endParkIds") as ArrayList<String>?)?.let {
            substitute.endParkIds = it
        }
        // 没有对应值时保留原值
        substitute.intent.extras?.getString("startDatetime")?.let { substitute.startDatetime = it }
        substitute.intent.extras?.getString("endDatetime")?.let { substitute.endDatetime = it }
        (substitute.intent.getSerializableExtra("travelAddress") as TravelAddress?)?.let {
            substitute.travelAddress = it
        }

    }
}
