/*
 * Copies the launching intent's extras into an OrderPaymentActivity's fields when inject is
 * called. The two price strings are assigned only when the extra exists and is non-null. Each
 * boolean uses the field's current value as the default, so an absent extra leaves it unchanged. A
 * SerializationService is resolved through ServiceLocator before any extras are read.
 */
package cn.quadavan.module_travel.ui.activity.pay

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderPaymentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.resolve(SerializationService::class.java)
        val obj = target as OrderPaymentActivity
        // A missing or null extra leaves the current value untouched
        obj.intent.extras?.getString("totalPrice")?.let { obj.totalPrice = it }
        obj.intent.extras?.getString("discountPrice")?.let { obj.discountPrice = it }
        obj.isBuyInsurance =
            obj.intent.getBooleanExtra("isBuyInsurance", obj.isBuyInsurance)
        obj.isCompanyPaymentUsable =
            obj.intent.getBooleanExtra("isCompanyPaymentUsable", obj.isCompanyPaymentUsable)
        obj.isDigitalWalletUsable =
            obj.intent.getBooleanExtra("isDigitalWalletUsable", obj.isDigitalWalletUsable)
    }
}
