/*
 * Fills the fields of a TravelAddressActivity from the extras of its launching Intent when inject
 * is called with that activity. Int and String extras fall back to the field's current value, so
 * values set before inject survive when a key is absent. Serializable extras are cast straight to
 * their field types.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `TravelAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // Looked up through ServiceLocator again on each inject call and stored in the field.
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The target must be a TravelAddressActivity: a null target fails at the !! on the next
        // line, and any other type fails this cast.
        val substitute = target as TravelAddressActivity?
        substitute!!.bizType = substitute.intent.getIntExtra("bizType", substitute.bizType)
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        // If the extras bundle is null, or the key is missing or null, the field keeps its prior
        // value. For example, with no arrangeSectionNo extra the field stays as initialised.
        substitute.arrangeSectionNo = if (substitute.intent.extras == null) substitute.arrangeSectionNo else substitute.intent.extras!!.getString("arrangeSectionNo") ?: substitute.arrangeSectionNo
        // Serializable extras have no fallback, so a missing key throws.
        substitute.fences = substitute.intent.getSerializableExtra("fences") as ArrayList<SectionFenceBean>
        substitute.sectionVOBean = substitute.intent.getSerializableExtra("sectionVOBean") as ArrangeLineSection
        substitute.travelAddress = substitute.intent.getSerializableExtra("travelAddress") as TravelAddress
        substitute.childSeatId = if (substitute.intent.extras == null) substitute.childSeatId else substitute.intent.extras!!.getString("childSeatId") ?: substitute.childSeatId
        substitute.seatIds = substitute.intent.getSerializableExtra("seatIds") as ArrayList<String>
        substitute.departureTime = if (substitute.intent.extras == null) substitute.departureTime else substitute.intent.extras!!.getString("departureTime") ?: substitute.departureTime
        substitute.arrivalTime = if (substitute.intent.extras == null) substitute.arrivalTime else substitute.intent.extras!!.getString("arrivalTime") ?: substitute.arrivalTime
    }
}
