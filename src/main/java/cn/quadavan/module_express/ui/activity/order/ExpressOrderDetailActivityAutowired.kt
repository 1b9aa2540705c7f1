/*
 * Copies route extras from the launching intent into an ExpressOrderDetailActivity when inject is
 * called. The orderNo string and the optionTab extra, cast to OrderOptionMenu, are each assigned
 * only when present, so a missing extra leaves that field unchanged.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_res.bean.OrderOptionMenu

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ExpressOrderDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        val substitute = target as ExpressOrderDetailActivity
        substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }
        (substitute.intent.getSerializableExtra("optionTab") as OrderOptionMenu?)?.let { substitute.optionTab = it }
    }
}
