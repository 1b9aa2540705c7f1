/*
 * Fills the Autowired fields of PetExpressDetailActivity from its launching Intent. inject casts
 * the target, then reads three Serializable extras by key and assigns each one only when it is
 * present, so a missing extra leaves that lateinit field unset.
 */
package cn.quadavan.module_express.ui.activity.pet

import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.map.AddressBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `PetExpressDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)

        // A target of any other type throws ClassCastException here, before any field is touched.
        target as PetExpressDetailActivity

        target.apply {
            getIntent().getSerializableExtra("scheduleDetail")?.let { this.scheduleDetail = it as ExpressScheduleDetailBean }
            getIntent().getSerializableExtra("startDefaultAddress")?.let { this.startDefaultAddress = it as AddressBean }
            getIntent().getSerializableExtra("endDefaultAddress")?.let { this.endDefaultAddress = it as AddressBean }
        }
    }

}
