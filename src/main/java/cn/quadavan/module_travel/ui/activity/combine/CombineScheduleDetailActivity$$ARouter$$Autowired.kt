/*
 * Copies the "combineChangeTicket" serializable extra from a CombineScheduleDetailActivity's
 * launch intent into that activity's field, and skips the assignment when the extra is absent.
 */
package cn.quadavan.module_travel.ui.activity.combine

import cn.quadavan.module_travel.bean.CombineChangeTicket
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CombineScheduleDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CombineScheduleDetailActivity
    val ticket = substitute.intent.getSerializableExtra("combineChangeTicket") as CombineChangeTicket?
    if (ticket != null) {
      substitute.combineChangeTicket = ticket
    }
  }
}
