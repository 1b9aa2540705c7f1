package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.home.InvoiceAddressBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name
class `AddInvoiceAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val activity = target as AddInvoiceAddressActivity
        // Without the extra the screen adds a new address
        (activity.intent.getSerializableExtra("addressInfo") as? InvoiceAddressBean)?.let { activity.addressInfo = it }
    }
}
