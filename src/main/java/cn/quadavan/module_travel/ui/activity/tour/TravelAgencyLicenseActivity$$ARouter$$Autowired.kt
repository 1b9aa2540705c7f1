/*
 * Copies the two license strings and the image-URL list from the target activity's launch Intent
 * into its @Autowired fields when injection runs.
 */
package cn.quadavan.module_travel.ui.activity.tour

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelAgencyLicenseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The target must be a TravelAgencyLicenseActivity; any other object makes this cast throw
        // ClassCastException.
        val substitute = target as TravelAgencyLicenseActivity
        // Each field is assigned only when its extra is present, so a missing key leaves that
        // lateinit field unset.
        substitute.intent.extras?.getString("travelAgencyName")?.let { substitute.travelAgencyName = it }
        substitute.intent.extras?.getString("travelAgencyLicense")?.let { substitute.travelAgencyLicense = it }
        (substitute.intent.getSerializableExtra("travelAgencyLicenseImages") as ArrayList<String>?)?.let { substitute.travelAgencyLicenseImages = it }
    }
}
