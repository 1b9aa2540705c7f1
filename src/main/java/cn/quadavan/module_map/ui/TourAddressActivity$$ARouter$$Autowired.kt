/*
 * Injects TourAddressActivity fields from its launch intent. formType comes from an Int extra,
 * arrangeSectionNo and tourStationId from String extras, and fences, sectionVOBean, travelAddress,
 * attractionList and seatIds from Serializable extras. Each extra key equals the name of the field
 * it fills.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

// Raw list extras are assigned without checking their element types
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

class `TourAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException when the target is not a TourAddressActivity.
        val substitute = target as TourAddressActivity

        // A missing Int or String extra keeps the field's current value; a missing object extra
        // throws.
        substitute.apply {
            // Int
            formType = intent.getIntExtra("formType",  formType)
            // String
            arrangeSectionNo = if (intent.extras == null) arrangeSectionNo else intent.extras!!.getString("arrangeSectionNo") ?: arrangeSectionNo
            // Object
            fences = intent.getSerializableExtra("fences").uncheckedCast()
        }

        substitute.apply {
            // Object
            sectionVOBean = intent.getSerializableExtra("sectionVOBean") as ArrangeLineSection
        }

        substitute.apply {
            // Object
            travelAddress = intent.getSerializableExtra("travelAddress") as TravelAddress
        }

        substitute.apply {
            // String
            tourStationId = if (intent.extras == null) tourStationId else intent.extras!!.getString("tourStationId") ?: tourStationId
        }

        substitute.apply {
            // Object
            attractionList = intent.getSerializableExtra("attractionList").uncheckedCast()
        }

        substitute.apply {
            // Object
            seatIds = intent.getSerializableExtra("seatIds") as ArrayList<String>
        }
    }
}
