/*
 * Copies the order detail and one-day tour beans from the activity's intent extras into
 * OrderCostDetailActivity's injected fields. Each field is set only when its extra is present, so
 * a missing extra leaves that lateinit property uninitialized.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `OrderCostDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        target as OrderCostDetailActivity
        (target.intent.getSerializableExtra("orderDetail") as SingleOrderDetailBean?)?.let { target.orderDetail = it }
        (target.intent.getSerializableExtra("oneDayTourInfo") as OneDayTourInfoBean?)?.let { target.oneDayTourInfo = it }
    }
}
