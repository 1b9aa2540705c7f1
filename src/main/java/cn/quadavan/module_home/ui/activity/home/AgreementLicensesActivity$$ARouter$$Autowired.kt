/*
 * Copies the "formType" Int extra from the launching Intent into
 * AgreementLicensesActivity.formType, and keeps the field's current value when the extra is
 * absent.
 */
package cn.quadavan.module_home.ui.activity.home

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 为 [AgreementLicensesActivity] 注入路由参数
 */
class `AgreementLicensesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any object other than
        // AgreementLicensesActivity.
        val substitute = `object` as AgreementLicensesActivity
        substitute.formType = substitute.getIntent().getIntExtra("formType", substitute.formType)
    }


}
