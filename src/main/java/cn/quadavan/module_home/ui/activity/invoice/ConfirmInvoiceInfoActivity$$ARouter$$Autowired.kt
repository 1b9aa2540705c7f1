/*
 * Copies ConfirmInvoiceInfoActivity's routed fields from its launch intent: formType and bizType
 * are read as int extras, falling back to their current values of -1 when absent, and
 * invoiceOrderInfo is set only when a serializable extra under that key is present.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.home.InvoiceOrderInfoBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ConfirmInvoiceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = ServiceLocator.resolve<SerializationService>(SerializationService::class.java)
        val substitute = target as ConfirmInvoiceInfoActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        substitute.bizType = substitute.intent.getIntExtra("bizType", substitute.bizType)
        (substitute.intent.getSerializableExtra("invoiceOrderInfo") as InvoiceOrderInfoBean?)?.let {
            substitute.invoiceOrderInfo = it
        }
    }
}
