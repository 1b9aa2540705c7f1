/*
 * Copies intent extras into a BusScheduleSeatActivity's fields: arrangeSectionNo and
 * selectedSeatList are only overwritten when present, and isCarryChild keeps its current value
 * when absent.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `BusScheduleSeatActivity$$ARouter$$Autowired` : ISyringe
  {
  private lateinit var serializationService : SerializationService
  override fun inject(o: Any)
    {
    serializationService =
      ServiceLocator.getService( SerializationService::class.java )
    val target = o as BusScheduleSeatActivity
    // only overwrite the field when the extra carries a value
    target.intent.extras?.getString("arrangeSectionNo")?.let { target.arrangeSectionNo = it }
    // getBooleanExtra falls back to the field's current value, so a missing extra leaves the
    // default false.
    target.isCarryChild = target.intent.getBooleanExtra("isCarryChild", target.isCarryChild)
    (target.intent.getSerializableExtra("selectedSeatList") as java.util.ArrayList<ArrangeSectionSeat>?)?.let { target.selectedSeatList = it }
  }
}
