package cn.quadavan.module_travel.ui.activity.tour

import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 旅游行程信息
 */
@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),View.OnClickListener{

    /**
     * Filled by ARouter injection; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var startArea:AreaBean
    @Autowired
    lateinit var endArea:AreaBean
    @Autowired
    lateinit var arrangeSectionNo:String
    @Autowired
    lateinit var oneDayTourInfo:OneDayTourInfoBean
    @Autowired
    lateinit var changeTicket:ChangeTicket

    /**
     * Checked and cleared in onResume, so goToOrderPager runs once each time this is set.
     */
    private var isPayClick = false

    override fun onResume() {
        super.onResume()
        if (isPayClick){
            goToOrderPager()
            // Cleared after the call so later resumes do not call goToOrderPager again.
            isPayClick = false
        }
    }

}
