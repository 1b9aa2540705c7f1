package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_res.bean.OrderOptionMenu
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the launch extras into the detail's fields: the order number, its fragment flag and the
 * option it was opened for. A missing extra leaves its field unset.
 */
class `TravelOrderDetailNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as TravelOrderDetailNewActivity
        substitute.intent.extras?.getString("orderNum")?.let { substitute.orderNum = it }
        substitute.intent.extras?.getString("fragmentOrder")?.let { substitute.fragmentOrder = it }
        (substitute.intent.getSerializableExtra("optionTab") as OrderOptionMenu?)?.let { substitute.optionTab = it }
    }
}
