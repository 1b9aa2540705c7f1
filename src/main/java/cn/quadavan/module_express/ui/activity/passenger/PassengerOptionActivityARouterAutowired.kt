/*
 * Copies intent extras into the activity's autowired fields, using each int field's current value
 * as the default when its extra is missing.
 */
package cn.quadavan.module_express.ui.activity.passenger

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.express.ExpressPassengerBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PassengerOptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        target as PassengerOptionActivity

        // 以下 target.xxx 的部分均要和被注入的注解标注的字段名相同
        target.expressType = target.intent.getIntExtra("expressType", target.expressType)
        target.formType = target.intent.getIntExtra("formType", target.formType)
        // passenger is assigned only when the extra exists; otherwise it stays uninitialized, and
        // the activity treats the screen as adding a contact.
        target.intent.getSerializableExtra("passenger")?.let {
            target.passenger = it as ExpressPassengerBean
        }
    }

}
