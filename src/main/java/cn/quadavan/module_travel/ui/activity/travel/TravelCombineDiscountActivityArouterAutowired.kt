/*
 * Copies launch extras into TravelCombineDiscountActivity's @Autowired fields. Ints and booleans
 * fall back to the field's current value. Strings are read from the extras bundle and serializable
 * lists and beans from getSerializableExtra. A lateinit field is set only when its extra is
 * present, so a missing one stays uninitialized and throws when first read.
 */
package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * inject casts its argument to TravelCombineDiscountActivity, so any other object fails with a
 * ClassCastException.
 */
class `TravelCombineDiscountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        this.serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val arouterTarget = `object` as TravelCombineDiscountActivity
        arouterTarget.formType = arouterTarget.intent.getIntExtra("formType", arouterTarget.formType)
        // Holds the intent extras; when it is null, every string field below is skipped.
        val savedInstanceState = arouterTarget.intent.extras
        savedInstanceState?.getString("arrangeSectionNo")?.let { arouterTarget.arrangeSectionNo = it }
        (arouterTarget.intent.getSerializableExtra("selectedSeatList") as ArrayList<ArrangeSectionSeat>?)?.let { arouterTarget.selectedSeatList = it }
        savedInstanceState?.getString("bizType")?.let { arouterTarget.bizType = it }
        arouterTarget.isPlatformDiscountSelected = arouterTarget.intent.getBooleanExtra("isPlatformDiscountSelected", arouterTarget.isPlatformDiscountSelected)
        // Assigned without a presence check, so a missing extra leaves selectActivity null.
        arouterTarget.selectActivity = arouterTarget.intent.getSerializableExtra("selectActivity") as ArrangeSectionActivity?
        (arouterTarget.intent.getSerializableExtra("activityList") as ArrayList<ArrangeSectionActivity>?)?.let { arouterTarget.activityList = it }
        arouterTarget.isCompanyDiscountSelected = arouterTarget.intent.getBooleanExtra("isCompanyDiscountSelected", arouterTarget.isCompanyDiscountSelected)
        savedInstanceState?.getString("companyDiscountPrice")?.let { arouterTarget.companyDiscountPrice = it }
        arouterTarget.isChangeTicket = arouterTarget.intent.getBooleanExtra("isChangeTicket", arouterTarget.isChangeTicket)
        arouterTarget.isAllChange = arouterTarget.intent.getBooleanExtra("isAllChange", arouterTarget.isAllChange)
        arouterTarget.isCouponDiscountSelected = arouterTarget.intent.getBooleanExtra("isCouponDiscountSelected", arouterTarget.isCouponDiscountSelected)
        (arouterTarget.intent.getSerializableExtra("travelCouponBean") as TravelCouponBean?)?.let { arouterTarget.travelCouponBean = it }
        (arouterTarget.intent.getSerializableExtra("travelCoupon") as TravelCoupon?)?.let { arouterTarget.travelCoupon = it }
        savedInstanceState?.getString("orderCouponId")?.let { arouterTarget.orderCouponId = it }
        savedInstanceState?.getString("seatAmount")?.let { arouterTarget.seatAmount = it }
    }
}
