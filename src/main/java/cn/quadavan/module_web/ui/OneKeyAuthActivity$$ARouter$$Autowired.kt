package cn.quadavan.module_web.ui

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `OneKeyAuthActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    val t: OneKeyAuthActivity = target as OneKeyAuthActivity
    // the current value stays when there are no extras or the extra is missing
    t.intent.extras?.getString("dyTitle")?.let { t.dyTitle = it }
    t.intent.extras?.getString("dyUrl")?.let { t.dyUrl = it }
  }
}
