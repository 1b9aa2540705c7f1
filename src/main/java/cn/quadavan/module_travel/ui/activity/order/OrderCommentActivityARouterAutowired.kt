package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderCommentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Copies the "orderNo" extra into the activity. The current value is kept when extras are null
     * or the key is absent.
     */
    override fun inject(target: Any) {
        serializationService = ServiceLocator.resolve(SerializationService::class.java)
        val substitute = target as OrderCommentActivity
        // Read from Kotlin, an unset lateinit throws: the extra is copied only when present.
        substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }
    }
}
