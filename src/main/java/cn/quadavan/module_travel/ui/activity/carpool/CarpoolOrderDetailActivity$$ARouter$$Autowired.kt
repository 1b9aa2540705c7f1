/*
 * Copies launch-intent extras into a CarpoolOrderDetailActivity: the order number and fragment
 * order as strings, and the option tab as a serialized OrderOptionMenu. Any extra that is missing,
 * or a missing extras bundle, leaves that field's existing value unchanged.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_res.bean.OrderOptionMenu
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CarpoolOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws a ClassCastException for any other target type, and a null target fails
        // here as well.
        val substitute = target as CarpoolOrderDetailActivity
        substitute.intent.extras?.getString("orderNum")?.let { substitute.orderNum = it }
        substitute.intent.extras?.getString("fragmentOrder")?.let { substitute.fragmentOrder = it }
        (substitute.intent.getSerializableExtra("optionTab") as OrderOptionMenu?)?.let { substitute.optionTab = it }
    }
}
