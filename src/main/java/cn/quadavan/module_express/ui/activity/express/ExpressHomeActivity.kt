/*
 * Express home screen where the user picks a start area and an end area, then opens the schedule
 * list for that route. Area data is requested from ExpressViewModel on start; its observer stores
 * the result, copies it to UiUtils.sectionArea and builds sectionList on an IO coroutine. Picking
 * an area opens the city section screen, and the chosen AreaBean comes back through the
 * "travel_area_station" bus event. stationType records which end is being picked, so the event
 * fills the right field and a pick that had to wait for area data can resume. A query needs both
 * areas and a matching section in sectionList.
 */
package cn.quadavan.module_express.ui.activity.express

import android.view.View
import androidx.lifecycle.viewModelScope
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_express.databinding.ExpressActivityHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.ArouterNavigator
import section.SectionAreaHelper
import cn.quadavan.library_common.utils.UiUtils

/**
 *  快递包裹运输的首页
 */
@Route(path = "/module_express/express_home")
class ExpressHomeActivity :
    BaseVMActivity<ExpressActivityHomeBinding>(), View.OnClickListener {

    private lateinit var expressViewModel: ExpressViewModel
    private var stationArea: SectionAreaBean? = null
    private lateinit var areaBean: AreaBean
    lateinit var startArea: AreaBean
    lateinit var endArea: AreaBean
    /**
     * 0 means no pick is pending, 1 means the start area is being picked and 2 means the end area.
     * Clicks set it; the bus observer and initAreaStationIntent read it.
     */
    var stationType = 0
    var sectionList: List<Section> = ArrayList()

    override fun initListener() {
        mVB.apply {
            startStationText.setOnClickListener(this@ExpressHomeActivity)
            stationChangeImage.setOnClickListener(this@ExpressHomeActivity)
            endStationText.setOnClickListener(this@ExpressHomeActivity)
            queryStationText.setOnClickListener(this@ExpressHomeActivity)
        }
    }

    override fun initObserve() {
        expressViewModel.apply {
            expressAreaBean.observe(this@ExpressHomeActivity) {
                hideLoading()
                // Captured before stationArea is overwritten, so only a first arrival resumes a
                // pending pick. Later refreshes do not reopen the picker. The load from initData
                // runs with stationType 0, so it resumes nothing.
                val wasMissing = stationArea == null
                stationArea = it
                // 存入全局变量
                UiUtils.sectionArea = it
                // sectionList is built off the main thread, then navigation switches back to Main.
                // Until this finishes, sectionList is still the empty list.
                viewModelScope.launch(Dispatchers.IO) {
                    // 整理区间数据后，继续之前未完成的站点选择
                    sectionList = SectionAreaHelper.toSectionList(it)
                    withContext(Dispatchers.Main) {
                        if (wasMissing) initAreaStationIntent()
                    }
                }
            }

            expressAreaError.observe(this@ExpressHomeActivity) {
                hideLoading()
                UiUtils.showToast(this@ExpressHomeActivity, it.errorMsg)
            }
        }

        LiveEventBus.get<AreaBean>(
            "travel_area_station",
            AreaBean::class.java
        ).observe(this) {
            // 按选择类型更新出发地或目的地
            if (stationType == 1) startArea = it else endArea = it
            setStationView()
        }
    }

    override fun initData() {
        queryExpressArea()
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.barView)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }

        expressViewModel = getViewModel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartStation -> {
                stationType = 1
                // A local copy lets the null check smart-cast the mutable property.
                val mStationArea = stationArea
                if (null == mStationArea) {
                    showLoading()
                    // With no area data yet, the start click triggers a reload. The
                    // expressAreaBean observer then opens the start picker because stationType is
                    // already 1.
                    queryExpressArea()
                } else {
                    intentStartSection()
                }
            }
            R.id.ivStationChange -> {
                // Swapping needs both lateinit areas, and areaBean is the temporary. Start A with
                // end B becomes start B with end A.
                if (!::startArea.isInitialized || !::endArea.isInitialized) return
                areaBean = startArea
                startArea = endArea
                endArea = areaBean
                setStationView()
            }
            R.id.tvEndStation -> {
                // intentEndSection passes startArea to the picker, so the end pick is refused
                // until area data and a start area exist.
                if (null == stationArea || !::startArea.isInitialized) {
                    UiUtils.showToast(this, "选择出发地")
                    return
                }
                stationType = 2
                intentEndSection()
            }
            R.id.tvQueryStation -> {
                if (!::startArea.isInitialized) {
                    UiUtils.showToast(this, "选择出发地")
                    return
                } else if (!::endArea.isInitialized) {
                    UiUtils.showToast(this, "选择目的地")
                    return
                }
                initIntent()
            }
        }
    }

    /**
     * 按选择类型继续跳转站点选择
     */
    fun initAreaStationIntent() {
        when (stationType) {
            0 -> return
            1 -> intentStartSection()
            else -> intentEndSection()
        }
    }

    /**
     * 智能区间查询
     */
    private fun initIntent(){
        // 区域切换
        val sectionBean =
            SectionAreaHelper.findSection(
                startArea.areaId,
                endArea.areaId,
                sectionList
            )
        if (null == sectionBean) { // 目前不支持的区间路线
            UiUtils.showToast(this, "${startArea.areaName} -> ${endArea.areaName}，暂未开通！")
            return
        }

        // This overwrites areaId on the same AreaBean objects this screen keeps. The section's ids
        // stay in startArea and endArea for later queries and are also what gets passed on.
        startArea.areaId = sectionBean.startAreaId
        endArea.areaId = sectionBean.endAreaId
        // Line ids are looked up with the section ids that were just assigned, not the ids the
        // user originally picked.
        val lineIds =
            SectionAreaHelper.findLineIds(
                startArea.areaId,
                endArea.areaId,
                sectionList
            )
        // 车次列表
        ArouterNavigator.navigate(
            this,
            "/module_travel/travel_schedule_new",
            mapOf(
                "formType" to 1,
                "lineIds" to lineIds,
                "startArea" to startArea,
                "endArea" to endArea,
                "isPetExpress" to sectionBean.isPetExpress,
                "startParkId" to "",
                "endParkId" to "",
                "campusExpressType" to -1
            )
        )
    }

    /**
     * 目的地选择
     */
    private fun intentEndSection() {
        ArouterNavigator.navigate(
            this,
            "/module_travel/city_section",
            mapOf(
                "formType" to 1,
                "startArea" to startArea
            )
        )
    }

    /**
     * 始发站选择
     */
    private fun intentStartSection() {
        // The global is refreshed from this screen's copy before the picker opens.
        stationArea?.let { UiUtils.sectionArea = it }
        ArouterNavigator.navigate(
            this, "/module_travel/city_section",
            mapOf("formType" to 0)
        )
    }

    /**
     * 查询站点
     */
    private fun queryExpressArea() {
        expressViewModel.queryExpressArea()
    }

    /**
     * 站点区域刷新
     */
    fun setStationView() {
        // Both checks guard against reading a lateinit area that has not been picked yet.
        if (::startArea.isInitialized) {
            mVB.startStationText.text = "${startArea.areaName}区域"
        }

        if (::endArea.isInitialized) {
            mVB.endStationText.text = "${endArea.areaName}区域"
        }
    }

}
