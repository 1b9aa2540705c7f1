package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `OldPayPasswordAuthActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    val substitute = target as OldPayPasswordAuthActivity
    // Keeps the current value when there are no extras or no such key
    substitute.intent.extras?.getString("companyId")?.let { substitute.companyId = it }
  }
}
