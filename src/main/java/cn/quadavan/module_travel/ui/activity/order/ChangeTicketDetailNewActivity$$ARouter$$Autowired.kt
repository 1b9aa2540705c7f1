/*
 * Copies the "supplementNo" extra from the launching intent into ChangeTicketDetailNewActivity
 * when ARouter asks this injector to fill the activity's fields.
 */
package cn.quadavan.module_travel.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeTicketDetailNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws ClassCastException if the target is any other type.
    val activity = target as ChangeTicketDetailNewActivity
    // Keeps the current value when the extra is missing
    activity.intent.extras?.getString("supplementNo")?.let { activity.supplementNo = it }
  }
}
