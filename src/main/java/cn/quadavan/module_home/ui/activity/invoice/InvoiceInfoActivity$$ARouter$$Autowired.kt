/*
 * Copies the routed formType extra into InvoiceInfoActivity when ARouter runs inject on that
 * activity.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `InvoiceInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    this.serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
    val target = `object` as InvoiceInfoActivity
    // When the intent has no formType extra, the field keeps its current value, -1 from its
    // initializer, so a plain route opens the screen in row-selection mode.
    target.formType = target.intent.getIntExtra("formType", target.formType)
  }
}
