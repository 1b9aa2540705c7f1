/*
 * Fills CharterOrderPayActivity.charterPayInfo from the intent's serializable "charterPayInfo"
 * extra, casting the target without checking it. If the extra is missing, the field is left unset.
 */
package cn.quadavan.module_charter.ui.activity

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_charter.bean.CharterPayInfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CharterOrderPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as CharterOrderPayActivity
        (substitute.intent.getSerializableExtra("charterPayInfo") as CharterPayInfo?)?.let {
            substitute.charterPayInfo = it
        }
    }
}
