/*
 * Copies the Intent's "formType" int extra into CharterHomeActivity.formType.
 */
package cn.quadavan.module_charter.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

public class `CharterHomeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    val substitute = target as CharterHomeActivity
    // If the extra is absent, formType keeps its current value, which starts at 0.
    substitute.formType = substitute.getIntent().getIntExtra("formType", substitute.formType)
  }
}
