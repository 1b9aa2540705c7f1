/*
 * Fills an ExpressAddressActivity's fields from the extras of its launching intent when the router
 * calls inject. The target must be a non-null ExpressAddressActivity, or the cast throws. If their
 * extras are absent, formType and isPetExpress keep their current field values. The three
 * serializable extras have no such fallback.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `ExpressAddressActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ExpressAddressActivity?
        substitute!!.formType =
            substitute!!.getIntent().getIntExtra("formType", substitute!!.formType)
        // A missing serializable extra, or an extra of another type, throws.
        substitute!!.sectionInfo =
            substitute!!.getIntent().getSerializableExtra("sectionInfo") as ArrangeLineSection
        substitute!!.travelAddress =
            substitute!!.getIntent().getSerializableExtra("travelAddress") as TravelAddress
        // This list cast is unchecked, so the element types are not verified at this point.
        substitute!!.fences = substitute!!.getIntent()
            .getSerializableExtra("fences") as ArrayList<ExpressFence>
        substitute!!.isPetExpress =
            substitute!!.getIntent().getBooleanExtra("isPetExpress", substitute!!.isPetExpress)

    }

    private var serializationService: SerializationService? = null
}
