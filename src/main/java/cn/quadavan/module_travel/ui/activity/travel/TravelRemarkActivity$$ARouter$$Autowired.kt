/*
 * Fills TravelRemarkActivity's business type and previously chosen remark labels from its launch
 * Intent when injection runs.
 */
package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as TravelRemarkActivity
        // The field's current value is passed as the default, so with no bizType extra it stays 0.
        // The label list below is assigned only when its extra exists; otherwise that lateinit
        // stays unset.
        substitute.bizType = substitute.intent.getIntExtra("bizType", substitute.bizType)
        (substitute.intent.getSerializableExtra("selectRemarkList") as ArrayList<OrderRemarkBean>?)?.let { substitute.selectRemarkList = it }
    }
}
