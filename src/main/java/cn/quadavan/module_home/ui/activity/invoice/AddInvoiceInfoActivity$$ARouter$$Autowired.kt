/*
 * Fills an AddInvoiceInfoActivity's invoiceInfo field from the "invoiceInfo" serializable extra of
 * the Intent that launched it.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.module_api.bean.home.InvoiceInfoBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddInvoiceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as AddInvoiceInfoActivity
        (activity.intent.getSerializableExtra("invoiceInfo") as InvoiceInfoBean?)?.let {
            activity.invoiceInfo = it
        }
    }
}
