/*
 * Copies the formType intent extra into LoginActivity when the router injects parameters.
 */
package cn.quadavan.module_login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为LoginActivity注入路由参数
 */
class `LoginActivity$$ARouter$$Autowired`: ISyringe{

    private var  serializationService:SerializationService?=null

    override fun inject(any: Any){

        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)

        val target:LoginActivity=any as LoginActivity
        // A missing extra keeps the current value, so formType stays -1.
        target.formType = target.intent.getIntExtra("formType", target.formType)
    }
}
