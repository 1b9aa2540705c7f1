/*
 * Copies the launching intent's formType, companyId, newPwd and oldPwd extras into
 * NewPayPasswordAuthActivity's @Autowired properties, following ARouter's ISyringe contract.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `NewPayPasswordAuthActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ServiceLocator.getService(SerializationService::class.java)
    val substitute = target as NewPayPasswordAuthActivity
    // formType uses its own current value as the default, so without the extra it stays 0 and the
    // screen takes the set path.
    substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
    // A missing extra leaves the property as it was
    substitute.intent.extras?.getString("companyId")?.let { substitute.companyId = it }
    substitute.intent.extras?.getString("newPwd")?.let { substitute.newPwd = it }
    substitute.intent.extras?.getString("oldPwd")?.let { substitute.oldPwd = it }
  }
}
