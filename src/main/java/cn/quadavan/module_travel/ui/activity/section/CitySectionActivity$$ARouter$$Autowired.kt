/*
 * Fills a CitySectionActivity from its launching intent: formType keeps its current value when the
 * "formType" extra is missing, while startArea is always overwritten and becomes null without a
 * "startArea" extra.
 */
package cn.quadavan.module_travel.ui.activity.section

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.travel.AreaBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CitySectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.find(SerializationService::class.java)
        // Throws ClassCastException for any other target.
        val substitute = target as CitySectionActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        substitute.startArea = substitute.intent.getSerializableExtra("startArea") as AreaBean?
    }
}
