/*
 * Copies the "orderDetail" serializable intent extra into the activity's orderDetail field when
 * injection runs on that activity.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ChangeOrderAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as ChangeOrderAddressActivity
        (substitute.intent.getSerializableExtra("orderDetail") as SingleOrderDetailBean?)?.let {
            // Assigns only when the extra is present, so a missing extra leaves the lateinit field
            // unset.
            substitute.orderDetail = it
        }
    }
}
