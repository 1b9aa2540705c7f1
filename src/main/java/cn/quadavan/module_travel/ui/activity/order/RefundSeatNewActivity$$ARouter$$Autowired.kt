/*
 * Fills a RefundSeatNewActivity's route fields from the intent that started it when inject is
 * called. String and list extras are assigned only when present, and int extras fall back to the
 * field's current value.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.module_api.bean.order.OrderPassenger
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RefundSeatNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Precondition: target must be a RefundSeatNewActivity, otherwise this cast throws
        // ClassCastException.
        val targetResult = target as RefundSeatNewActivity
        targetResult.intent.extras?.getString("orderNo")?.let { targetResult.orderNo = it }
        targetResult.travelOrderType = targetResult.intent.getIntExtra("travelOrderType", targetResult.travelOrderType)
        targetResult.intent.extras?.getString("arrangeNo")?.let { targetResult.arrangeNo = it }
        // The cast is unchecked, so the list's element types are not verified here.
        targetResult.intent.getSerializableExtra("passengerList")?.let { targetResult.passengerList = it as java.util.ArrayList<OrderPassenger> }
        targetResult.intent.getSerializableExtra("unPassengerList")?.let { targetResult.unPassengerList = it as java.util.ArrayList<OrderPassenger> }
        targetResult.intent.extras?.getString("orderBusinessType")?.let { targetResult.orderBusinessType = it }
        targetResult.payType = targetResult.intent.getIntExtra("payType", targetResult.payType)
    }
}
