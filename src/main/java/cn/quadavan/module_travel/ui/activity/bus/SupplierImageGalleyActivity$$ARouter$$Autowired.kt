/*
 * Fills SupplierImageGalleyActivity's certificate field from the launching intent. The
 * "certificate" serializable extra is cast to SupplierCertificate and assigned only when it is
 * present, so a missing extra leaves the lateinit field unset.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.travel.SupplierCertificate
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SupplierImageGalleyActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    public override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // Any target other than SupplierImageGalleyActivity makes this cast throw.
        val substitute = target as SupplierImageGalleyActivity
        (substitute.intent.getSerializableExtra("certificate") as SupplierCertificate?)?.let {
            substitute.certificate = it
        }

    }
}
