package cn.quadavan.module_travel.ui.activity.carpool

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_res.bean.OrderOptionMenu
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CarpoolOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        val substitute = target as CarpoolOrderDetailActivity
        // The key default and the elvis both keep the current value when the key or the bundle is
        // absent.
        substitute.orderNum = substitute.intent.extras?.getString("orderNum", substitute.orderNum) ?: substitute.orderNum
        substitute.fragmentOrder = substitute.intent.extras?.getString("fragmentOrder", substitute.fragmentOrder) ?: substitute.fragmentOrder
        // Unlike the string fields, a missing optionTab extra sets the field to null, and an extra
        // of another type throws ClassCastException.
        substitute.optionTab = substitute.intent.getSerializableExtra("optionTab") as OrderOptionMenu?
    }
}
