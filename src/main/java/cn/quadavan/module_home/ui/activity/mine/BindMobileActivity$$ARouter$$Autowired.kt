package cn.quadavan.module_home.ui.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import cn.quadavan.library_common.service.ServiceLocator

// ARouter finds this class by its name
class `BindMobileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val activity = target as BindMobileActivity
        // Without the extras the current values (false, 0) are kept
        activity.isBindMobile = activity.intent.getBooleanExtra("isBindMobile", activity.isBindMobile)
        activity.formType = activity.intent.getIntExtra("formType", activity.formType)
    }
}
