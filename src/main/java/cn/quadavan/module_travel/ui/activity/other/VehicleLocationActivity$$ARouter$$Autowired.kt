/*
 * Copies extras from the activity's launching intent into its fields: formType as an int, and
 * startArea, endArea and vehicleGpsInfo as serializable objects. inject has to run before initData
 * reads vehicleGpsInfo.
 */
package cn.quadavan.module_travel.ui.activity.other

import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `VehicleLocationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.resolve(SerializationService::class.java) as SerializationService?
        val substitute = target as VehicleLocationActivity
        // If the intent has no formType extra, the field keeps its current value, which is -1 by
        // default.
        substitute.formType =
            substitute.intent.getIntExtra("formType", substitute.formType)
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let {
            substitute.startArea = it
        }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let {
            substitute.endArea = it
        }
        (substitute.intent.getSerializableExtra("vehicleGpsInfo") as VehicleGpsInfo?)?.let {
            substitute.vehicleGpsInfo = it
        }
    }

}
