/*
 * Copies route extras from the launch intent of the target NewPayPasswordSetActivity into its
 * formType, companyId and oldPwd fields. The int extra falls back to the field's current value
 * when the key is absent.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `NewPayPasswordSetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    // A target of any other type fails this cast with a ClassCastException.
    val substitute = target as NewPayPasswordSetActivity
    substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
    // Keeps the current value when there are no extras or no such key
    substitute.intent.extras?.getString("companyId")?.let { substitute.companyId = it }
    substitute.intent.extras?.getString("oldPwd")?.let { substitute.oldPwd = it }
  }
}
