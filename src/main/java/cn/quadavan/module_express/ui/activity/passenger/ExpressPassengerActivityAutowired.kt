/*
 * Copies the expressType and formType intent extras into the ExpressPassengerActivity passed to
 * inject.
 */
package cn.quadavan.module_express.ui.activity.passenger

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

public class `ExpressPassengerActivity$$ARouter$$Autowired` : ISyringe {


  
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.get(SerializationService::class.java) as SerializationService?
    var substitute = target as ExpressPassengerActivity

    // The field's current value is the fallback, so a missing extra leaves it at 0.
    substitute.expressType = substitute.getIntent().getIntExtra("expressType", substitute.expressType);

    substitute.formType = substitute.getIntent().getIntExtra("formType", substitute.formType);

  }
}
