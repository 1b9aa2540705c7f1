/*
 * Lets the user choose a start and end area, then opens the schedule screen that matches the
 * chosen section. The activity first loads section-area data: pet express areas when formType is
 * 2, otherwise all section areas. Either result is stored, cached as JSON and turned into
 * sectionList, and any picker step the user asked for before the data arrived is then resumed.
 * Picked areas come back through the "travel_area_station" event, and stationType records which
 * pick is pending. The query button looks up the section for the two areas and either navigates or
 * posts a TravelSection back, then finishes.
 */
package cn.quadavan.module_travel.ui.activity.section

import cn.quadavan.library_common.utils.UiUtils
import section.SectionAreaHelper
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.TravelSection
import cn.quadavan.module_travel.databinding.TravelActivityChangeSectionBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.cache.SectionAreaCache
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.ArouterNavigator
import android.view.Gravity
import android.view.View
import android.view.WindowManager

@Route(path = "/module_travel/change_section")
class ChangeSectionActivity : BaseVMActivity<TravelActivityChangeSectionBinding>(), View.OnClickListener {
    /**
     * Besides choosing which area query runs, formType picks the target for lineTag 2: 0 opens the
     * special schedule detail, and any other value opens the express schedule.
     */
    @Autowired
    @JvmField
    var formType: Int = 0   // 2 宠物快运
    /**
     * Set only when the intent carries these extras, so both may stay uninitialized; every use
     * first checks isInitialized.
     */
    @Autowired
    lateinit var startArea: AreaBean
    @Autowired
    lateinit var endArea: AreaBean
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var expressViewModel: ExpressViewModel
    private var stationArea: SectionAreaBean? = null
    /**
     * Empty until area data loads; it is rebuilt on each result and searched by initIntent.
     */
    private var sectionList: List<Section> = mutableListOf()
    /**
     * True from queryStation until the success or error observer clears it; a start tap while
     * loading checks it so a second query is not fired.
     */
    private var isQuerying = false
    var stationType = 0  // 1 出发城市  2 到达城市
    override fun initListener() {
        mVB.tvStartStation.setOnClickListener(this)
        mVB.tvAreaChange.setOnClickListener(this)
        mVB.tvEndStation.setOnClickListener(this)
        mVB.tvQueryStation.setOnClickListener(this)
    }

    override fun initData() {
        queryStation()
    }

    override fun initObserve() {
        // The non-null assertion throws if a null value is ever posted.
        travelViewModel.sectionAreaBean.observe(this) { it ->
            hideLoading()
            setAreaStationInfo(it!!)
        }
        travelViewModel.sectionAreaError.observe(this) {
            isQuerying = false
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }

        expressViewModel.petAreaBean.observe(this) { it ->
            hideLoading()
            setAreaStationInfo(it!!)
        }

        expressViewModel.petAreaError.observe(this) {
            isQuerying = false
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
        // The picker step recorded in stationType (1 start) says which area the pick replaces;
        // a picked start goes on to the end picker, a picked end ends the picking.
        LiveEventBus.get("travel_area_station", AreaBean::class.java).observe(this) {
            if (stationType == 1) {
                startArea = it
                stationType = 2
            } else {
                endArea = it
                stationType = 0
            }
            setStationView()
            // After a start pick, stationType is 2, so the end picker opens next. After an end
            // pick it is 0, so nothing opens.
            initAreaStationIntent()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarColor(R.color.color_FF).statusBarDarkFont(true).init()
        travelViewModel = getViewModel<TravelViewModel>()
        expressViewModel = getViewModel<ExpressViewModel>()
        // Full width, content height, pinned to the top, so the screen shows as a panel over the
        // previous one.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.TOP)
        setStationView()
    }

    private fun initAreaStationIntent() {
        // 0 means no pick is pending, for example when data arrives without any tap.
        if (stationType == 0) {
            return
        }
        if (stationType == 1) {
            intentStartSection()
        } else {
            intentEndSection()
        }
    }

    private fun initIntent() {
        if (!::startArea.isInitialized || !::endArea.isInitialized) {
            return
        }
        val section = SectionAreaHelper.findSection(startArea.areaId, endArea.areaId, sectionList)
        if (section == null) {
            UiUtils.showToast(
                this,
                "${startArea.areaName} -> ${endArea.areaName}" + "，暂未开通！"
            )
            return
        }
        // The section's own ids replace the picked ids in the shared AreaBean objects before the
        // line lookup, so lineIds and the navigation extras use the matched section's ids.
        startArea.areaId = section.startAreaId
        endArea.areaId = section.endAreaId
        val lineIds = SectionAreaHelper.findLineIds(startArea.areaId, endArea.areaId, sectionList)
        // lineTag 0 opens the combined schedule. 1 hands the pair back to the caller through an
        // event. 2 depends on formType. Any other tag shows the same not-opened toast and leaves
        // this screen open.
        when (section.lineTag) {
            0 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/combine_schedule",
                    mapOf("lineIds" to lineIds, "startArea" to startArea, "endArea" to endArea)
                )
                finish()
            }
            1 -> {
                val travelSection = TravelSection(startArea, endArea, section.isPetExpress)
                LiveEventBus.get("travel_change_section", TravelSection::class.java).post(travelSection)
                finish()
            }
            2 -> {
                if (formType == 0) {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/special_schedule_detail",
                        mapOf("startArea" to startArea, "endArea" to endArea)
                    )
                } else {
                    ArouterNavigator.navigate(
                        this,
                        "/module_express/express_schedule",
                        mapOf("lineIds" to lineIds, "startArea" to startArea, "endArea" to endArea)
                    )
                }

                finish()
            }
            else -> {
                UiUtils.showToast(
                    this,
                    "${startArea.areaName} -> ${endArea.areaName}" + "，暂未开通！"
                )
            }
        }
    }

    private fun intentEndSection() {
        // Callers reach this only with startArea set: the tap path checks it, and the event path
        // sets stationType to 2 only right after assigning startArea.
        ArouterNavigator.navigate(
            this, "/module_travel/city_section",
            mapOf("formType" to 1, "startArea" to startArea)
        )
    }

    private fun intentStartSection() {
        ArouterNavigator.navigate(this, "/module_travel/city_section", mapOf("formType" to 0))
    }

    private fun queryStation() {
        isQuerying = true
        if (formType == 2) {
            expressViewModel.queryPetExpressArea()
        } else {
            travelViewModel.getAllSectionArea()
        }
    }

    /**
     * Besides the local copy, the data is published to UiUtils.sectionArea and the
     * SectionAreaCache. Resuming the pending pick lets an early start tap open the picker once the
     * data arrives.
     */
    private fun setAreaStationInfo(areaStationBean: SectionAreaBean) {
        stationArea = areaStationBean
        isQuerying = false
        UiUtils.sectionArea = areaStationBean
        sectionList = SectionAreaHelper.toSectionList(areaStationBean)
        SectionAreaCache.saveSectionArea(Gson().toJson(areaStationBean))
        initAreaStationIntent()
    }

    fun setStationView() {
        if (::startArea.isInitialized) {
            mVB.tvStartStation.text = "${startArea.areaName}" + "区域"
        }
        if (::endArea.isInitialized) {
            mVB.tvEndStation.text = "${endArea.areaName}" + "区域"
        }

    }

    /**
     * Temporary holder used only by the swap below.
     */
    private lateinit var areaBean: AreaBean
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartStation -> {
                stationType = 1
                // A tap before the data has loaded keeps stationType at 1, so setAreaStationInfo
                // opens the start picker when the query succeeds. After an error, stationType
                // stays 1 and a later tap retries.
                if (stationArea == null) {
                    showLoading()
                    if (!isQuerying) queryStation()
                    return
                }
                intentStartSection()
            }

            R.id.tvAreaChange -> {
                // The swap only updates the labels. Whether the reversed direction is open is
                // checked only when the query button runs initIntent.
                if (!::startArea.isInitialized || !::endArea.isInitialized) {
                    return
                }
                areaBean = startArea
                startArea = endArea
                endArea = areaBean
                setStationView()
            }

            R.id.tvEndStation -> {
                // The end picker needs both the loaded data and a start area, since it is passed
                // startArea.
                if (stationArea == null || !::startArea.isInitialized) {
                    UiUtils.showToast(this, "请选择出发城市")
                    return
                }
                stationType = 2
                intentEndSection()
            }


            R.id.tvQueryStation -> {
                initIntent()
            }
        }
    }

}
