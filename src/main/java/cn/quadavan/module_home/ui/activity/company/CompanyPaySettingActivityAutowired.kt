/*
 * Copies the launching intent's companyId extra into CompanyPaySettingActivity's @Autowired
 * property; under ARouter's ISyringe contract, inject receives the target activity instance.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CompanyPaySettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ServiceLocator.getService(SerializationService::class.java)
    // The cast throws if inject is handed an object of any other type.
    val substitute = target as CompanyPaySettingActivity
    // A missing extra leaves the property as it was
    substitute.intent.extras?.getString("companyId")?.let { substitute.companyId = it }
  }
}
