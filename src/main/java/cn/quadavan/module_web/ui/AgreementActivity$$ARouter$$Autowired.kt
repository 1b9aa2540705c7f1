/*
 * Copies the int extra "formType" from the intent into AgreementActivity.formType, keeping the
 * field's current value when the extra is absent.
 */
package cn.quadavan.module_web.ui

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    // Any other target type throws ClassCastException.
    val t: AgreementActivity = target as AgreementActivity
    t.formType = t.intent.getIntExtra("formType", t.formType)
  }
}
