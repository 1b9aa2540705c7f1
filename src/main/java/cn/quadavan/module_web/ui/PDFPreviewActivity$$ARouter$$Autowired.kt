package cn.quadavan.module_web.ui

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PDFPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.get(SerializationService::class.java)
    val t: PDFPreviewActivity = target as PDFPreviewActivity
    // the current value stays when there are no extras or the extra is missing
    t.intent.extras?.getString("pdfUrl")?.let { t.pdfUrl = it }
  }
}
