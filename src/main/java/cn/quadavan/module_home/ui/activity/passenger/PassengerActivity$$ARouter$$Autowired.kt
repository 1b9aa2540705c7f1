/*
 * Copies the launch Intent's extras into a PassengerActivity's fields when inject is called; each
 * scalar field keeps its current value as the default when its key is absent.
 */
package cn.quadavan.module_home.ui.activity.passenger

import cn.quadavan.module_api.bean.home.PassengerBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PassengerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unconditional, so passing any object other than a PassengerActivity throws
        // ClassCastException.
        target as PassengerActivity
        target.arrangeType = target.intent.getIntExtra("arrangeType", target.arrangeType)
        target.formType = target.intent.getIntExtra("formType", target.formType)
        target.seatNum = target.intent.getIntExtra("seatNum", target.seatNum)
        target.isSetChildSeat =
            target.intent.getBooleanExtra("isSetChildSeat", target.isSetChildSeat)
        (target.intent.getSerializableExtra("selectedPassengerList") as ArrayList<PassengerBean>?)?.let {
            // Assigned only when the extra is present and non-null; otherwise the field keeps
            // whatever it held, which may still be uninitialized.
            target.selectedPassengerList = it
        }
    }
}
