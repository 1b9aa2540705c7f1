package cn.quadavan.module_travel.ui.activity.travel

import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.TravelSection
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import menu.getTabMenus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(),View.OnClickListener {
    @JvmField
    @Autowired
    var formType = 0
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var expressViewModel: ExpressViewModel
    @JvmField
    @Autowired
    var isPetExpress = false
    /**
     * -1 when the caller passes nothing. It is forwarded unchanged to the timetable page.
     */
    @JvmField
    @Autowired
    var campusExpressType = -1

    private lateinit var minimalismTravelView: TravelLayoutMinimalismTravelBinding

    private var isSpecialExpress = false

    private var scheduleType: ScheduleType? = null
    // 班次时间
    private var dayDate = ""

    // 日期集合天数
    private var sellDateNum = 5

    var tabPosition = 0

    private var tabMenuList: List<TabMenu> = ArrayList()

    // 跳转路径页面所需要的参数
    @Autowired
    lateinit var startArea: AreaBean
    @Autowired
    lateinit var endArea: AreaBean
    @Autowired
    lateinit var startParkId: String
    @Autowired
    lateinit var endParkId: String
    @Autowired
    lateinit var lineIds: ArrayList<String>
    // 是否是常规视图，常规视图true，极简视图false
    private var isConventionalView = true
    // 路程线路的说明
    private var singleLineRemark: SingleLineRemark? = null

    override fun initData() {
        // The order here only fixes when requests are sent. Results come back through the
        // observers registered in initObserve.
        if(formType != 2){
            travelViewModel.queryCarPark(true,startArea.areaId,endArea.areaId)
            travelViewModel.getCarTypeList(startArea.areaId,endArea.areaId)
            travelViewModel.getScheduleOptions()
        }

        travelViewModel.getPreSellDates(startArea.areaId,endArea.areaId)
        // 查询所选该路程的线路说明
        queryLineRemark()
        queryScheduleInfo(true)
    }

    override fun initListener() {
        mVB.llChangeLine.setOnClickListener(this)
        mVB.llDateSelect.setOnClickListener(this)
        mVB.llMarquee.setOnClickListener(this)
        mVB.tvTravelFilter.setOnClickListener(this)
        mVB.tvNearbyPark.setOnClickListener(this)
        mVB.tvTimeTable.setOnClickListener(this)
        mVB.tvCandidate.setOnClickListener(this)
        mVB.ivPublishCarpool.setOnClickListener(this)
        mVB.llCarpoolNotice.setOnClickListener(this)
        mVB.tvFilterReset.setOnClickListener(this)
        mVB.tvFilterSure.setOnClickListener(this)
        mVB.llChangeSchedule.setOnClickListener(this)
        // Refresh passes false, while retries, the next-park tap and the event bus listeners
        // mostly pass true.
        mVB.refreshLayout.setOnRefreshListener {
            queryScheduleInfo(false)
        }
        mVB.statusLayout.setMLoadingListener {
            queryScheduleInfo(true)
        }
        minimalismTravelView.tvNextPark.setOnClickListener {
            queryScheduleInfo(true)
        }
        // 极简视图滚动到顶部时才允许下拉刷新
        minimalismTravelView.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mVB.refreshLayout.isEnabled = scrollY == 0
        }
    }

    override fun initObserve() {
        travelViewModel.oneDayTourInfoBean.observe(this) {
            setTabMenuView(tabPosition)
        }
        travelViewModel.oneDayTourInfoError.observe(this) { }
        travelViewModel.carParkBean.observe(this) {
            setUIFilterView()
        }
        travelViewModel.carParkError.observe(this) {
            Toast.makeText(mContext, "$it", Toast.LENGTH_SHORT).show()
        }
        travelViewModel.carTypeBean.observe(this) {
            setUIFilterView()
        }
        // A car park error both shows a toast through the observer above and rebuilds the filter
        // view.
        travelViewModel.carParkError.observe(this) {
            setUIFilterView()
        }
        // 查询剩余日期
        travelViewModel.preSellDateBean.observe(this) {
            setSellDateView()
        }
        travelViewModel.preSellDateError.observe(this) { }
        travelViewModel.singleScheduleBean.observe(this) {
            setChangeScheduleModel()
        }
        travelViewModel.singleScheduleError.observe(this) {
            Toast.makeText(mContext, "$it", Toast.LENGTH_SHORT).show()
        }
        // 班次时间选项
        travelViewModel.scheduleOptionBean.observe(this) {
            setUIFilterView()
        }
        travelViewModel.scheduleOptionError.observe(this) {
            Toast.makeText(mContext, "$it", Toast.LENGTH_SHORT).show()
        }

        // 线路说明
        travelViewModel.singleLineRemarkBean.observe(this) {
            singleLineRemark = it
        }
        travelViewModel.singleLineRemarkError.observe(this) {
            Toast.makeText(mContext, "$it", Toast.LENGTH_SHORT).show()
        }

        // 快递班次显示
        expressViewModel.expressScheduleBean.observe(this) {
            showExpressLineDialog()
        }
        expressViewModel.expressScheduleError.observe(this) {
            Toast.makeText(mContext, "$it", Toast.LENGTH_SHORT).show()
        }

        // 班次详情
        expressViewModel.scheduleDetailBean.observe(this) {
            // Loading a schedule detail triggers a full schedule reload.
            queryScheduleInfo(true)
        }
        expressViewModel.scheduleDetailError.observe(this) {
            Toast.makeText(mContext, "$it", Toast.LENGTH_SHORT).show()
        }
        // 监听公园Id
        LiveEventBus.get("travel_park_id", ArrayList::class.java).observe(this) {
            queryScheduleInfo(true)
        }

        // 班次页面结束
        LiveEventBus.get("travel_schedule_finish", Boolean::class.java).observe(this) {
            // The event carries a flag, and only true closes the page.
            if (it) finish()
        }

        // 选择第几路线
        LiveEventBus.get("travel_change_section", TravelSection::class.java).observe(this) {
            setAreaView()
            queryScheduleInfo(true)
        }

        // 监听班次信息
        LiveEventBus.get("travel_schedule_item", SingleScheduleRecord::class.java).observe(this) {
            queryScheduleInfo(false)
        }

    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00)
            .init()
        // initData and initObserve read these lateinit view models, so they must be assigned here
        // before either of those runs, or access throws.
        travelViewModel = getViewModel()
        expressViewModel = getViewModel()
        // The tab index starts from formType. With 2 the tab menu is hidden and initData skips the
        // car park, car type and schedule option queries.
        tabPosition = formType
        if(tabPosition == 2){
            UiUtils.setGone(mVB.clTabMenu)
        }
        // 根据条件添加视图
        tabMenuList = getTabMenus(isPetExpress, true)
        // initListener attaches listeners to this binding, so it has to be inflated and added
        // before listeners are set up.
        minimalismTravelView = TravelLayoutMinimalismTravelBinding.inflate(layoutInflater)
        mVB.llMinimalism.addView(minimalismTravelView.root)

        initAdapter()
        setTabMenuView(tabPosition)
        setSellDateView()
        setAreaView()
        setDateView()
        // 初始化
        setUIFilterView()

        // 判断是否是特殊的快递
        isSpecialExpress =
            ((startArea.areaName == "昆明" || startArea.areaName == "保山" || startArea.areaName == "兰坪" || startArea.areaName == "大理")
                    && endArea.areaName == "六库")

        // 每次启动页面查看是否需要弹出记录
        showExpressLineDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llChangeLine -> {
                ArouterNavigator.navigate(this,"/module_travel/change_section",
                    mapOf<String, Any?>(
                        "formType" to formType,
                        "startArea" to startArea,
                        "endArea" to endArea)
                )
            }
            R.id.llDateSelect -> {
                showScheduleDateDialog()
            }
            R.id.llMarquee -> {
                // singleLineRemark stays null until singleLineRemarkBean emits, so a tap before
                // then does nothing.
                val remarkText = singleLineRemark ?: return
                ArouterNavigator.copyText(mContext,remarkText.text)

            }
            R.id.tvTravelFilter -> {
                mVB.drawerLayout.openDrawer(GravityCompat.END)
            }
            R.id.tvNearbyPark -> {
                ArouterNavigator.navigate(this,"/module_travel/nearby_park",
                    mapOf<String, Any> (
                        "formType" to 0,
                        "areaId" to startArea.areaId,
                        "lineIds" to lineIds
                    )
                )
            }
            R.id.tvTimeTable -> {
                ArouterNavigator.navigate(this,"/module_travel/travel_timetable",
                    mapOf<String, Any?>(
                        "startArea" to startArea,
                        "endArea" to endArea,
                        "scheduleType" to (scheduleType?.scheduleType ?: -1),
                        "sellDateNum" to sellDateNum,
                        "dayDate" to dayDate,
                        "startParkId" to startParkId,
                        "endParkId" to endParkId,
                        "campusExpressType" to campusExpressType
                    )
                )
            }
            R.id.tvCandidate -> {
                goToCandidateOrder()
            }

            R.id.ivPublishCarpool -> {
                ArouterNavigator.navigate(this,"/module_travel/publish_carpool",
                    mapOf<String, Any>(
                        "startArea" to startArea,
                        "endArea" to endArea,
                    )
                )

            }
            R.id.llCarpoolNotice -> {
                ArouterNavigator.navigate(this,"/module_web/agreement", mapOf("formType" to 30))

            }
            R.id.tvFilterReset -> {
                setFilterRestView()
            }
            R.id.tvFilterSure -> {
                setFilterSureView()
                mVB.drawerLayout.closeDrawer(GravityCompat.END)
            }
            R.id.llChangeSchedule -> {
                // setChangeScheduleModel also runs whenever schedule data arrives, so the mode
                // chosen here persists across reloads.
                isConventionalView = !isConventionalView
                setChangeScheduleModel()
            }
        }
    }


}
