/*
 * Lets the user pick a start and end area for pet express and look up a route between them. The
 * pet areas are requested on start; when they arrive they are kept in stationArea and
 * UiUtils.sectionArea, and turned into sectionList on an IO thread. Area picks happen on the city
 * section screen, whose result comes back through the travel_area_station event and is stored in
 * startArea or endArea according to stationType. The query button matches the two area ids against
 * sectionList and, on a match, opens the schedule screen. Other taps open a care intro dialog, the
 * agent screen or an agreement page.
 */
package cn.quadavan.module_express.ui.activity.pet

import section.SectionAreaHelper
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.navigateTo

import android.view.Gravity
import android.view.View

import androidx.lifecycle.lifecycleScope

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_express.databinding.ExpressActivityPetHomeBinding
import cn.quadavan.module_express.databinding.ExpressDialogPetRelaxCareIntroBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_express/pet_home")
class PetHomeActivity : BaseVMActivity<ExpressActivityPetHomeBinding>(), View.OnClickListener {

    private lateinit var expressViewModel: ExpressViewModel

    lateinit var startArea: AreaBean
    lateinit var endArea: AreaBean
    /**
     * Null until the first load succeeds; the start tap checks it to choose between querying again
     * and opening the section screen.
     */
    private var stationArea: SectionAreaBean? = null
    // 0: none, 1: choosing the start area, 2: choosing the end area
    var stationType = 0
    /**
     * Stays empty until a load has finished its conversion, so a query made before then searches
     * an empty list.
     */
    var sectionList = mutableListOf<Section>()

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00)
            .init()

        expressViewModel = getViewModel<ExpressViewModel>()
    }

    override fun initData() {
        queryPetExpressArea()
    }

    private fun queryPetExpressArea(){
        expressViewModel.queryPetExpressArea()
    }

    override fun initListener() {
        mVB.tvStartStation.setOnClickListener(this)
        mVB.ivStationChange.setOnClickListener(this)
        mVB.tvEndStation.setOnClickListener(this)
        mVB.tvQueryStation.setOnClickListener(this)

        mVB.clRelaxCare.setOnClickListener(this)
        mVB.clPetExpressAgent.setOnClickListener(this)
        mVB.tvBanSendNotice.setOnClickListener(this)
    }

    override fun initObserve() {
        expressViewModel.petAreaBean.observe(this) { stationArea ->
            handleStationSection(this, expressViewModel, stationArea)
        }

        expressViewModel.petAreaError.observe(this) { error ->
            handleStationError(this, error)
        }

        // Result of the city section screen; the picked area replaces the start or end area named
        // by the pending stationType.
        LiveEventBus.get("travel_area_station", AreaBean::class.java)
            .observe(this) { data ->
                if (stationType == 1) {
                    startArea = data
                } else if (stationType == 2) {
                    endArea = data
                }
                setStationView()
                // The pick is taken: stationType goes back to 0, so the section screen does not
                // open again (initAreaStationIntent opens it only while a pick is pending).
                stationType = 0
                initAreaStationIntent()
            }
    }

    /**
     * Called both after a load and after a pick, so a start tap made before the data arrived still
     * opens the start screen once the list is ready.
     */
    fun initAreaStationIntent() {
        if (stationType == 0) return
        if (stationType == 1) {
            intentStartSection()
        } else {
            intentEndSection()
        }
    }

    private lateinit var areaBean: AreaBean

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartStation -> {
                stationType = 1
                // stationType is set before the query, so the later load opens the start screen by
                // itself; on an error it stays 1, and a later successful load still opens that
                // screen.
                if (stationArea == null) {
                    showLoading()
                    queryPetExpressArea()
                }else{
                    intentStartSection()
                }
            }
            R.id.ivStationChange -> {
                // Swaps only once both areas are chosen, using areaBean as the temporary holder.
                if (!this::startArea.isInitialized || !this::endArea.isInitialized) return
                areaBean = startArea
                startArea = endArea
                endArea = areaBean
                setStationView()
            }
            R.id.tvEndStation -> {
                // Picking an end area needs the loaded areas and a chosen start, since the end
                // screen is given startArea.
                if (stationArea != null && this::startArea.isInitialized) {
                    stationType = 2
                    intentEndSection()
                }else{
                    UiUtils.showToast(this, "请选择出发城市")
                }
            }
            R.id.tvQueryStation -> {
                if (!this::startArea.isInitialized) {
                    UiUtils.showToast(this, "请选择出发区域")
                    return
                }
                if (!this::endArea.isInitialized) {
                    UiUtils.showToast(this, "请选择目的区域")
                    return
                }
                initIntent()
            }
            R.id.clRelaxCare -> {
                val dialog =
                    UiUtils.showDialog(mContext, 1.0, 0.0, Gravity.BOTTOM, null)
                // The dialog comes from UiUtils.showDialog, anchored at the bottom; the intro
                // layout is inflated and set as its content on every tap.
                val mVBDialog = ExpressDialogPetRelaxCareIntroBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(mVBDialog.root)

                mVBDialog.ivClose.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()
            }
            R.id.clPetExpressAgent -> {
                navigateTo("/module_express/pet_express_agent")
            }
            R.id.tvBanSendNotice -> {
                navigateTo("/module_web/agreement", mapOf("formType" to 29))
            }
        }
    }

    /**
     * Sets no sectionArea here; it relies on the value stored by handleStationSection, which the
     * end tap checks for through stationArea.
     */
    private fun intentEndSection() {
        navigateTo(
            "/module_travel/city_section",
            mapOf("formType" to 1, "startArea" to startArea)
        )
    }

    private fun intentStartSection() {
        // UiUtils.sectionArea carries the areas to the section screen. It is left as it was while
        // nothing is loaded.
        stationArea?.let {
            UiUtils.sectionArea = it
        }

        navigateTo("/module_travel/city_section", mapOf("formType" to 0))
    }

    /**
     * Runs for every load result: it ends the loading shown by a start tap, then stores the areas
     * on the activity and in UiUtils.
     */
    private fun handleStationSection(
        activity: PetHomeActivity,
        model: ExpressViewModel,
        stationArea: SectionAreaBean
    ) {
        activity.hideLoading()
        activity.stationArea = stationArea
        UiUtils.sectionArea = stationArea

        // The task gets the loaded areas and this activity, and it is started with the
        // activity's lifecycle scope, so it ends with this activity.
        activity.lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                SectionAreaHelper.toSectionList(stationArea).toMutableList()
            }
            activity.sectionList = list
            // After the load in initData, stationType is still 0, so nothing opens; only a pending
            // pick opens a screen.
            activity.initAreaStationIntent()
        }
    }

    /**
     * Each label is set only for an area already chosen, as its areaName followed by the same
     * suffix.
     */
    fun setStationView() {
        if (this::startArea.isInitialized) mVB.tvStartStation.text = "${startArea.areaName}区域"
        if (this::endArea.isInitialized) mVB.tvEndStation.text = "${endArea.areaName}区域"
    }

    /**
     * Needs both areas chosen; the query tap checks this before calling here.
     */
    private fun initIntent() {
        val findSection =
            SectionAreaHelper.findSection(startArea.areaId, endArea.areaId, sectionList)
        if (findSection == null) {
            UiUtils.showToast(this, "${startArea.areaName} -> ${endArea.areaName}，暂未开通！")
            return
        }

        // The ids of the matched section are written back into the chosen area objects, so they
        // remain there for later queries and swaps.
        startArea.areaId = findSection.startAreaId
        endArea.areaId = findSection.endAreaId

        // Passes both areas and the section's isPetExpress flag, with an empty lineIds list and
        // fixed values for the remaining keys.
        navigateTo(
            "/module_travel/travel_schedule_new",
            mapOf(
                "formType" to 2,
                "lineIds" to arrayListOf<String>(),
                "startArea" to startArea,
                "endArea" to endArea,
                "isPetExpress" to findSection.isPetExpress,
                "startParkId" to "",
                "endParkId" to "",
                "campusExpressType" to -1
            )
        )
    }

    /**
     * Ends any loading shown by a start tap and shows the server message; stationArea and the
     * picked areas are left unchanged.
     */
    private fun handleStationError(
        activity: PetHomeActivity,
        error: ErrorBean
    ) {
        activity.hideLoading()
        UiUtils.showToast(activity, error.errorMsg)
    }
}
