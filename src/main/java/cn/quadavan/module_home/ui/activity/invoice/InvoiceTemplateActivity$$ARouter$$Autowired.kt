/*
 * Copies the "bizType" int extra from the launching intent into InvoiceTemplateActivity's bizType
 * field.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

public class `InvoiceTemplateActivity$$ARouter$$Autowired`: ISyringe {
  private lateinit var serializationService: SerializationService
  override fun inject(target: Any) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    with(target as InvoiceTemplateActivity) {
              // The field's current value is the fallback, so bizType keeps -1 when the intent has
              // no such extra.
              bizType = intent.getIntExtra("bizType", bizType)
            }
		}
}
