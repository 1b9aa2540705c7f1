/*
 * Drives the campus shuttle home screen: a leave-school and return-to-school tab switch, start and
 * end area pickers, a route query, and a list of hot trips with a park filter. Section-area data
 * and hot trips arrive through TravelViewModel LiveData. The picked area comes back from the
 * picker page on the "travel_area_station" event bus channel, and sectionType decides whether it
 * becomes the start or the end. Both the query button and a hot-trip tap end in queryTravelIntent,
 * which looks up the pair in sectionList and opens a schedule page. Hot-trip filtering keeps three
 * lists: a raw list (hotTravelTempList), a deduplicated filter-chip list and the displayed list,
 * and the chips must be rebuilt before the displayed list.
 */
package cn.quadavan.module_travel.ui.activity.campus

import adapters.CancelCallback
import adapters.CarpoolRecordListener
import adapters.ComplainRecordFragmentCompanion
import cn.quadavan.library_common.config.PayConfig
import dialogs.HotTravelMoreDialog
import cn.quadavan.library_common.router.ArouterNavigator
import section.SectionAreaHelper
import cn.quadavan.library_common.utils.UiUtils

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.Window

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.AdRepository
import cn.quadavan.library_common.utils.ScheduleNavigator
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CampusHotTravelBean
import cn.quadavan.module_api.bean.travel.CampusSectionAreaBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityCampusHomeBinding
import cn.quadavan.module_travel.databinding.TravelDialogCampusHotTravelBinding
import cn.quadavan.module_travel.databinding.TravelDialogFilterHotTravelBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 校园直通车
 */
@Route(path = "/module_travel/campus_home")
class CampusHomeActivity : BaseVMActivity<TravelActivityCampusHomeBinding>(), View.OnClickListener {

    /**
     * Adapter for the leave/return tab pair, backed by tabMenuList.
     */
    private lateinit var tabMenuAdapter: ComplainRecordFragmentCompanion
    /**
     * Adapter for the hot-trip direction menu, backed by hotTravelMenuList.
     */
    private lateinit var hotTravelMenuAdapter: ComplainRecordFragmentCompanion
    /**
     * Horizontal chip adapter. Its list, filterTravelList, is also handed to the filter dialog's
     * adapter, so selections made there change the same beans.
     */
    private lateinit var filterTravelAdapter: CancelCallback
    /**
     * Adapter for the displayed hot trips, fed from hotTravelList by setHotTravelData.
     */
    private lateinit var hotTravelAdapter: CarpoolRecordListener
    /**
     * Null until the first campusSectionAreaBean emission. Every method that dereferences it with
     * !! relies on its caller having checked it first.
     */
    private var campusSectionArea: CampusSectionAreaBean? = null

    /** 1 出发地，2 目的地*/
    private var sectionType = 0

    /** 顶部标签的索引 默认左侧  离校专车*/
    private var tabPosition = 0
    /**
     * Each entry's own tabPosition is compared with the tabPosition field to detect a real tab
     * change.
     */
    private val tabMenuList = mutableListOf<TabMenu>()
    /**
     * The picked start area. It is public and swapped with endArea on every tab switch.
     */
    var startArea: AreaBean? = null
    var endArea: AreaBean? = null

    /**
     * Only a scratch slot for the start/end swap in setCampusTabMenuView.
     */
    private var areaBean: AreaBean? = null
    /**
     * Sections for the current direction, rebuilt by setSectionListData. It stays empty until
     * section data has loaded.
     */
    private var sectionList = mutableListOf<Section>()
    /**
     * Park ids forwarded to the schedule page. A manual query clears them; a tapped hot trip sets
     * them.
     */
    private var startParkId = ""
    private var endParkId = ""
    //2 离校 1 --> 返校
    private var campusExpressType = 2

    /**
     * Assigned in initView, while initObserve and initData read it, so initView must run before
     * them.
     */
    private lateinit var travelViewModel: TravelViewModel

    /**
     * 0 shows leave trips (campusExpressType 2) and 1 shows return trips (campusExpressType 1). It
     * is independent of tabPosition.
     */
    private var hotTravelMenuPosition = 0
    private var hotTravelMenuList = mutableListOf<TabMenu>()

    /**
     * Filter chips: one bean per distinct park plus a leading "All" bean. Apart from that bean,
     * the entries are the same objects held in hotTravelTempList.
     */
    private var filterTravelList = mutableListOf<CampusHotTravelBean>()
    /**
     * In setHotTravelData an empty value means no park filter. Otherwise it is compared with
     * startParkId for leave trips and with endParkId for return trips.
     */
    private var filterParkId = ""
    /**
     * Unfiltered hot trips from the last fetch. hotTravelList is the filtered view shown in
     * idListRecycler.
     */
    private var hotTravelTempList = mutableListOf<CampusHotTravelBean>()
    private var hotTravelList = mutableListOf<CampusHotTravelBean>()

    /**
     * Starts both fetches. Their results are handled only by the observers registered in
     * initObserve.
     */
    override fun initData() {
        queryCampusStation()
        queryCampusHotTravel()
    }

    /**
     * All five clickable views share onClick, which dispatches by view id.
     */
    override fun initListener() {
        mVB.ivCampusShare.setOnClickListener(this)
        mVB.llStartStation.setOnClickListener(this)
        mVB.llEndStation.setOnClickListener(this)
        mVB.tvQueryTravel.setOnClickListener(this)
        mVB.ivMoreFilter.setOnClickListener(this)
    }

    override fun initObserve() {
        travelViewModel.campusSectionAreaBean.observe(this) {
            hideLoading()
            // wasMissing is read before the assignment, so only the first successful load
            // continues to intentAreaStation. That call does nothing while sectionType is still 0,
            // as it is after the initData load, so the picker opens only when a station tap caused
            // the fetch.
            val wasMissing = campusSectionArea == null
            campusSectionArea = it
            //更新标签数据
            setSectionListData(tabPosition)
            if (wasMissing) intentAreaStation()
        }
        travelViewModel.campusSectionAreaError.observe(this) {
            hideLoading()
            // The error toast appears only after a station field was tapped (sectionType 1 or 2).
            // A failed background load from initData stays silent.
            if (sectionType != 0) {
                UiUtils.showToast(this, it.errorMsg)
            }
        }
        travelViewModel.campusHotTravelBean.observe(this) {
            setHotTravelView(it!!)
        }
        travelViewModel.campusHotTravelError.observe(this) {
            // A failed fetch is treated as no trips, which clears the chips and shows the empty
            // view.
            setHotTravelView(mutableListOf())
        }

        LiveEventBus.get("travel_area_station", AreaBean::class.java).observe(this) {
            // sectionType records which field opened the picker. With sectionType 0 neither area
            // changes, but the labels are still redrawn.
            if (sectionType == 1) {
                startArea = it
                //切换行程数据
                setSectionListData(tabPosition)
            } else if (sectionType == 2) {
                endArea = it
                //切换行程数据
                setSectionListData(tabPosition)
            }
            setCampusSectionView()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.statusBarView)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
        }.init()
        travelViewModel = getViewModel()
        initAdapter()

        //校园直通车
        setCampusTabMenuView(tabPosition)
    }


    /**
     * Builds all four list adapters. Both menu lists start with index 0 selected, matching the
     * initial tabPosition and hotTravelMenuPosition of 0.
     */
    private fun initAdapter() {
        //切换离校，返校
        tabMenuList.clear()
        tabMenuList.addAll(mutableListOf(
            TabMenu(0, R.mipmap.icon_travel_tab_img, "离校专车", true),
            TabMenu(1, R.mipmap.icon_express_tab_img, "返校专车", false),
        ))

        tabMenuAdapter = ComplainRecordFragmentCompanion(0)
        tabMenuAdapter.setList(tabMenuList)
        tabMenuAdapter.setOnItemClickListener { _, view, position ->
            onTabMenuClick(tabMenuAdapter, view, position)
        }
        mVB.idTabRecycler.layoutManager = GridLayoutManager(mContext, 2)
        mVB.idTabRecycler.adapter = tabMenuAdapter

        //校园热门行程
        hotTravelMenuList.clear()
        hotTravelMenuList.addAll(mutableListOf(
            TabMenu(0, R.mipmap.icon_campus_home_hot_label, "离校火热行程", true),
            TabMenu(1, R.mipmap.icon_campus_home_hot_label, "返校火热行程", false),
        ))
        hotTravelMenuAdapter = ComplainRecordFragmentCompanion(1)
        hotTravelMenuAdapter.setList(hotTravelMenuList)
        hotTravelMenuAdapter.setOnItemClickListener { _, view, position ->
            onHotTravelMenuClick(hotTravelMenuAdapter, view, position)
        }
        mVB.idHotTravelRecycler.layoutManager = GridLayoutManager(mContext, 2)
        mVB.idHotTravelRecycler.adapter = hotTravelMenuAdapter

        filterTravelAdapter = CancelCallback(R.layout.travel_adapter_campus_filter)
        filterTravelAdapter.setList(filterTravelList)
        filterTravelAdapter.setOnItemClickListener { _, view, position ->
            onFilterTravelClick(filterTravelAdapter, view, position)
        }

        mVB.idFilterRecycler.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mVB.idFilterRecycler.adapter = filterTravelAdapter


        hotTravelAdapter = CarpoolRecordListener()
        hotTravelAdapter.setOnItemClickListener {viewAdapter, view, position->
            onHotTravelClick(viewAdapter,view,position)
        }

        mVB.idListRecycler.layoutManager = LinearLayoutManager(mContext)
        mVB.idListRecycler.adapter = hotTravelAdapter
    }

    /**
     * Decodes the thumbnail resource, converts it with AdRepository.bitmapToBytes, and passes it
     * to ScheduleNavigator.shareMiniProgram with the page path and the title texts.
     */
    private fun campusShare() {

        val drawable = BitmapFactory.decodeResource(resources, R.mipmap.icon_campus_share_thumb)
        val base64String = AdRepository.bitmapToBytes(drawable)// 转化为字节数组

        ScheduleNavigator.shareMiniProgram(mContext,
            "https://mobile.example/#/school/pages/index/index",
            "school/pages/index/index",
            "校园直通车！星途畅行，青春专列", "校园直通车！星途畅行，青春专列",
            base64String, PayConfig.SHARE_TYPE
        )
    }

    /**
     * 设置当前区域站点数据
     */
    fun setCampusSectionView() {
        // On tab 0 the start field is the highlighted school-area field and the end field is the
        // free destination. Tab 1 swaps these roles, so the placeholders, colours and backgrounds
        // are mirrored. A picked area shows as its areaName plus a suffix.
        if (tabPosition == 0) {
            //左侧
            mVB.tvStartStation.text =
                if (startArea == null) "请选择您出发的学校区域" else "${startArea!!.areaName}区域"
            mVB.tvStartStation.setTextColor(getColor(R.color.color_33))
            mVB.llStartStation.setBackgroundResource(R.drawable.travel_bg_f3f5f9_radius_8)

            mVB.tvEndStation.text =
                if (endArea == null) "到哪里下车？" else "${endArea!!.areaName}区域"
            mVB.tvEndStation.setTextColor(getColor(R.color.color_4883F8))
            mVB.llEndStation.setBackgroundResource(R.drawable.travel_bg_ff_radius_5)
        } else {
            //右侧
            mVB.tvStartStation.text =
                if (startArea == null) "从哪里上车？" else "${startArea!!.areaName}区域"
            mVB.tvStartStation.setTextColor(getColor(R.color.color_07C160))
            mVB.llStartStation.setBackgroundResource(R.drawable.travel_bg_ff_radius_5)

            mVB.tvEndStation.text =
                if (endArea == null) "请选择您到达的学校区域" else "${endArea!!.areaName}区域"
            mVB.tvEndStation.setTextColor(getColor(R.color.color_33))
            mVB.llEndStation.setBackgroundResource(R.drawable.travel_bg_f3f5f9_radius_8)

        }
    }

    /**
     * Stores the tab, moves the indicator image and rebuilds sectionList. It then swaps startArea
     * and endArea, so a pair picked on one tab reads reversed on the other. Example: tab 0 with
     * start A and end B becomes tab 1 with start B and end A. At startup both are null, so the
     * swap changes nothing.
     */
    private fun setCampusTabMenuView(position: Int) {
        tabPosition = position
        mVB.idPositionIv.setBackgroundResource(
            if (tabPosition == 0) R.mipmap.icon_campus_tab_left_selected
            else R.mipmap.icon_campus_tab_right_selected
        )

        setSectionListData(tabPosition)

        //交换起终点数据
        areaBean = startArea
        startArea = endArea
        endArea = areaBean
        setCampusSectionView()
    }


    /**
     * 设置数据
     */
    private fun setSectionListData(position: Int) {
        // Before section data arrives, sectionList keeps its previous contents, which are empty at
        // first.
        if (campusSectionArea == null) return

        // Position 0 reads leaveSchool; any other value reads goToSchool.
        sectionList = if (position == 0) {
            SectionAreaHelper.toSectionList(campusSectionArea!!.leaveSchool).toMutableList()
        } else {
            SectionAreaHelper.toSectionList(campusSectionArea!!.goToSchool).toMutableList()
        }
    }

    //选择行程
    private fun intentAreaStation() {
        if (sectionType == 0) return
        // sectionType 1 opens the start picker; any other non-zero value opens the end picker.
        when (sectionType) {
            1 -> {
                //当前出发地
                intentStartSection()
            }
            else -> {
                //目的地
                intentEndSection()
            }
        }
    }

    //出发地
    private fun intentStartSection() {
        // Precondition: campusSectionArea is non-null, and both callers check it. The section is
        // published through the shared UiUtils.sectionArea before navigating. formType 0 marks a
        // start pick, and the result returns on the travel_area_station event.
        val sectionBean: SectionAreaBean?

        sectionBean = if (tabPosition == 0) {
            campusSectionArea!!.leaveSchool
        } else {
            campusSectionArea!!.goToSchool
        }
        UiUtils.sectionArea = sectionBean
        ArouterNavigator.navigate(this, "/module_travel/city_section", mapOf("formType" to 0))
    }

    //目的地
    private fun intentEndSection() {
        // The end picker needs a start area, which it receives as "startArea" along with formType
        // 1.
        if (startArea == null) {
            UiUtils.showToast(this, if (tabPosition == 0) "请选择您出发的学校区域" else "请选择从哪里上车")
            return
        }

        val sectionBean: SectionAreaBean?

        sectionBean = if (tabPosition == 0) {
            campusSectionArea!!.leaveSchool
        } else {
            campusSectionArea!!.goToSchool
        }

        UiUtils.sectionArea = sectionBean
        ArouterNavigator.navigate(this, "/module_travel/city_section", mapOf("formType" to 1,"startArea" to this.startArea))
    }

    //查询路线
    private fun queryTravelIntent() {
        // Both areas must be set before a lookup. The toast wording depends on tabPosition.
        if (startArea == null) {
            UiUtils.showToast(this, if (tabPosition == 0) "请选择您出发的学校区域" else "请选择从哪里上车")
            return
        }
        if (endArea == null) {
            UiUtils.showToast(this, if (tabPosition == 0) "请选择到哪里下车" else "请选择您到达的学校区域")
            return
        }

        // findSection looks up the pair in sectionList; null means no section exists for the pair.
        val areaList = SectionAreaHelper.findSection(startArea!!.areaId, endArea!!.areaId, sectionList)
        if (areaList == null) {
            UiUtils.showToast(this, "${startArea!!.areaName} -> ${endArea!!.areaName}，暂未开通！")
            return
        }
        // The area ids are replaced by the found section's ids before findLineIds runs and before
        // the areas are passed on.
        startArea!!.areaId = areaList.startAreaId
        endArea!!.areaId = areaList.endAreaId
        //0 组合车 1 城际专车
        if (areaList.lineTag == 0 || areaList.lineTag == 1) {
            val lineIdList = SectionAreaHelper.findLineIds(startArea!!.areaId, endArea!!.areaId, sectionList)
            ArouterNavigator.navigate(this,
                if (areaList.lineTag == 0) "/module_travel/combine_schedule" else "/module_travel/travel_schedule_new",
                mapOf(
                    "formType" to 0,
                    "lineIds" to lineIdList,
                    "startArea" to this.startArea,
                    "endArea" to this.endArea,
                    "isPetExpress" to areaList.isPetExpress,
                    "startParkId" to startParkId,
                    "endParkId" to endParkId,
                    "campusExpressType" to campusExpressType
                )
            )
        } else {
            UiUtils.showToast(this, "${startArea!!.areaName} -> ${endArea!!.areaName}，暂未开通！")
        }
    }

    //点击开始城市站点数据
    private fun queryCampusStation() {
        travelViewModel.getCampusSectionArea()
    }


    private fun queryCampusHotTravel(){
        travelViewModel.getCampusHotTravel()
    }


    /** 切换离校 返校专车*/
    private fun onTabMenuClick(element: ComplainRecordFragmentCompanion, view: View, position: Int){
        // Tapping the active tab again is ignored, so the start/end swap runs only on a real
        // change.
        if (tabPosition == tabMenuList[position].tabPosition) return
        for (data in tabMenuList) {
            data.isSelected = false
        }
        tabMenuList[position].isSelected = true
        element.notifyDataSetChanged()
        setCampusTabMenuView(tabMenuList[position].tabPosition)
    }

    /** 切换离校 返校火热行程*/
    private fun onHotTravelMenuClick(element: ComplainRecordFragmentCompanion,view: View,position: Int){
        // There is no early return here: tapping the active menu again still rebuilds the chips,
        // which clears the park filter.
        for (data in hotTravelMenuList) {
            data.isSelected = false
        }
        hotTravelMenuList[position].isSelected = true
        element.notifyDataSetChanged()
        hotTravelMenuPosition = position

        // Order matters: setHotTravelFilterData resets filterParkId and rebuilds the chips for the
        // new direction before setHotTravelData filters the list.
        setHotTravelFilterData()
        setHotTravelData()
    }


    /** 过滤热门行程点击 */
    private fun onFilterTravelClick(element: CancelCallback,view: View,position: Int){
        for (data in filterTravelList) {
            data.isSelected = false
        }
        filterTravelList[position].isSelected = true
        element.notifyDataSetChanged()

        // Leave trips (campusExpressType 2) filter by start park and the rest by end park,
        // matching the comparison in setHotTravelData.
        filterParkId = if(filterTravelList[position].campusExpressType == 2) filterTravelList[position].startParkId else filterTravelList[position].endParkId
        setHotTravelData()
    }

    /** 点击热门条包*/
    private fun onHotTravelClick(adapter: BaseQuickAdapter<*, *>,view: View,position: Int) {
        // The bean comes from the adapter's own data, which setHotTravelData filled from
        // hotTravelList.
        val item = adapter.data[position] as CampusHotTravelBean
        intentSchedule(item)
    }

    //校园热门站点
    private fun setHotTravelView(data: List<CampusHotTravelBean>){
        // Replaces the raw list in place, then rebuilds the chips and the list in that order.
        hotTravelTempList.clear()
        hotTravelTempList.addAll(data)
        setHotTravelFilterData()
        setHotTravelData()
    }

    /** 设置当前火热行程*/
    private fun setHotTravelData(){
        // Keeps the hot trips of the active direction and, when filterParkId is set, only those
        // whose park matches. Example: menu 0 with filterParkId "P" keeps a type 2 trip with
        // startParkId P. It drops a type 2 trip starting at park Q and every type 1 trip.
        hotTravelList.clear()
        if(hotTravelMenuPosition == 0){
            hotTravelTempList.forEach {
                if(it.campusExpressType == 2){
                    if(filterParkId.isEmpty()){
                        hotTravelList.add(it)
                    }else if(filterParkId == it.startParkId){
                        hotTravelList.add(it)
                    }
                }
            }
        }else{
            hotTravelTempList.forEach {
                if(it.campusExpressType == 1){
                    if(filterParkId.isEmpty()){
                        hotTravelList.add(it)
                    }else if(filterParkId == it.endParkId){
                        hotTravelList.add(it)
                    }
                }
            }
        }
        hotTravelAdapter.setList(hotTravelList)
        // The empty view is shown exactly when no trip passes the filter.
        if(hotTravelList.isNotEmpty()){
            UiUtils.gone(mVB.llHotTravelEmpty)
        }else{
            UiUtils.visible(mVB.llHotTravelEmpty)
        }
    }

    /** 设置过滤热门行程*/
    private fun setHotTravelFilterData(){

        //清空过滤条数据
        hotTravelTempList.forEach {
            // Clears selection on the raw beans, which are also the chip beans, and drops the park
            // filter, so every rebuild starts unfiltered.
            it.isSelected = false
        }
        filterParkId = ""
        filterTravelList.clear()

        // Adds one chip per distinct startParkId for leave trips, or per distinct endParkId for
        // return trips, keeping the first trip seen for each park. Example: leave trips with start
        // parks P, P and Q give chips P and Q.
        if(hotTravelMenuPosition == 0){
            hotTravelTempList.forEach {
                if(it.campusExpressType == 2){
                    if(!isHasFilterParkData(it)){
                        filterTravelList.add(it)
                    }
                }
            }
        }else{
            hotTravelTempList.forEach {
                if(it.campusExpressType == 1){
                    if(!isHasFilterParkData(it)){
                        filterTravelList.add(it)
                    }
                }
            }
        }
        // The "All" chip is inserted at index 0 after deduplication, so isHasFilterParkData never
        // compares against it. It is the only chip selected after a rebuild, and tvReset relies on
        // it being first.
        val firstBean = CampusHotTravelBean(isSelected = true)
        firstBean.startParkName = "全部"
        filterTravelList.add(0,firstBean)

        filterTravelAdapter.setList(filterTravelList)
    }

    /**
     * Linear scan over the current chips, comparing the same park field that
     * setHotTravelFilterData uses for the active menu.
     */
    private fun isHasFilterParkData(item: CampusHotTravelBean): Boolean {
        var isHas = false
        if(hotTravelMenuPosition == 0){
            filterTravelList.forEach {
                if(item.startParkId == it.startParkId){
                    isHas = true
                }
            }
        }else{
            filterTravelList.forEach {
                if(item.endParkId == it.endParkId){
                    isHas = true
                }
            }
        }
        return isHas
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCampusShare -> {
                campusShare()
            }
            R.id.llStartStation -> {
                sectionType = 1
                // Without section data, the tap starts a fetch. The campusSectionAreaBean observer
                // then opens the picker when the data arrives, using the sectionType set here.
                if (campusSectionArea == null) {
                    showLoading()
                    //点击开始城市站点数据
                    queryCampusStation()
                } else {
                    intentStartSection()
                }
            }
            R.id.llEndStation -> {
                sectionType = 2
                if (campusSectionArea == null) {
                    showLoading()
                    //点击开始城市站点数据
                    queryCampusStation()
                } else {
                    intentEndSection()
                }
            }
            R.id.ivMoreFilter -> {
                showFilterHotTravelDialog()
            }
            R.id.tvQueryTravel -> {
                // A manual query carries no park ids, and its direction follows the top tab: 2 for
                // tab 0, 1 for tab 1.
                startParkId = ""
                endParkId = ""
                //2 离校 1 --> 返校
                campusExpressType = if(tabPosition == 0) 2 else 1

                //更新标签数据
                setSectionListData(tabPosition)
                queryTravelIntent()
            }
        }
    }

    /** 显示热门过滤*/
    private fun showFilterHotTravelDialog(){
        // openedDate is the chip selected when the dialog opens; filterDate is then updated by
        // taps inside the dialog.
        var filterDate: CampusHotTravelBean? = null
        filterTravelList.forEach {
            if(it.isSelected){
                filterDate = it
            }
        }
        val openedDate = filterDate

        //显示弹窗
        val dialog = UiUtils.createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val vb = TravelDialogFilterHotTravelBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(vb.root)

        val title = if(hotTravelMenuPosition == 0) "离校火热行程" else "返校火热行程"
        vb.tvHotTravelTitle.text = title
        vb.ivCancel.setOnClickListener {
            dialog.cancel()
        }
        // Cancel restores the opening selection by identity, because the dialog adapter edits
        // isSelected on the same beans the main chip list shows. Dialog.dismiss does not invoke
        // this listener, so Reset and Confirm keep their result.
        dialog.setOnCancelListener {
            filterTravelList.forEach { it.isSelected = it === openedDate }
            filterTravelAdapter.notifyDataSetChanged()
        }

        // This adapter shares filterTravelList. A tap only marks the selection and records
        // filterDate; the filter is applied on Confirm.
        val recordAdapter = CancelCallback(R.layout.res_adapter_schedule_filter)
        recordAdapter.setList(filterTravelList)
        recordAdapter.setOnItemClickListener { adapter, _, position ->
            for (datum in filterTravelList) {
                datum.isSelected = false
            }
            filterTravelList[position].isSelected = true
            filterDate = filterTravelList[position]
            adapter.notifyDataSetChanged()
        }
        //流动布局
        val manager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        vb.rvRecordList.layoutManager = manager
        vb.rvRecordList.adapter = recordAdapter

        vb.tvReset.setOnClickListener {
            // Reset applies the first chip, which is the "All" entry added by
            // setHotTravelFilterData.
            filterTravelList.firstOrNull()?.let { onFilterItemSelected(it) }
            dialog.dismiss()
        }
        vb.tvCertainly.setOnClickListener {
            //过滤地址
            filterDate?.let { onFilterItemSelected(it) }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** 过滤热门行程点击*/
    private fun onFilterItemSelected(item: CampusHotTravelBean){
        for (data in filterTravelList) {
            // Selects every chip whose start and end park ids both equal the item's, so all chips
            // sharing that pair are marked.
            data.isSelected = data.startParkId == item.startParkId && data.endParkId == item.endParkId
        }
        filterTravelAdapter.setList(filterTravelList)
        // Same direction rule as onFilterTravelClick, followed by a list refresh.
        filterParkId = if(item.campusExpressType == 2) item.startParkId else item.endParkId
        setHotTravelData()
    }

    /** 展示全部热门弹窗*/
    private fun showMoreHotTravelDialog(){
        // Hands the current direction, the park filter and the raw trip list to a
        // HotTravelMoreDialog. Its menu, chip and result lists start as new empty lists, filled by
        // its own setHotTravelFilterData and setHotTravelData.
        val moreFilterDialog = HotTravelMoreDialog(mContext, R.style.cusDialog)
        moreFilterDialog.hotTravelMenuPosition = hotTravelMenuPosition
        moreFilterDialog.filterParkId = filterParkId
        moreFilterDialog.hotTravelTempList = hotTravelTempList
        moreFilterDialog.hotTravelMenuList = ArrayList()
        moreFilterDialog.filterTravelList = ArrayList()
        moreFilterDialog.hotTravelList = ArrayList()
        val onItemSelectCallback: (CampusHotTravelBean) -> Unit = {
            onMoreHotTravelItemClick(it)
        }

        // requestFeature is called before setContentView, because Android requires window features
        // to be requested before content is added.
        moreFilterDialog.window?.requestFeature(Window.FEATURE_NO_TITLE) //无标题
        moreFilterDialog.window?.setGravity(Gravity.BOTTOM)
        moreFilterDialog.window?.setWindowAnimations(R.style.dialogOutStyle)
        val vb = TravelDialogCampusHotTravelBinding.inflate(moreFilterDialog.layoutInflater)
        moreFilterDialog.setContentView(vb.root)
        vb.ivClose.setOnClickListener {
            moreFilterDialog.dismiss()
        }

        // 离校 / 返校 切换
        val menuAdapter = ComplainRecordFragmentCompanion(1)
        menuAdapter.setList(moreFilterDialog.hotTravelMenuList)
        // Switching direction inside the dialog changes only the dialog's state, rebuilding its
        // chips before its list.
        menuAdapter.setOnItemClickListener { _, _, position ->
            for (menu in moreFilterDialog.hotTravelMenuList) {
                menu.isSelected = false
            }
            moreFilterDialog.hotTravelMenuList[position].isSelected = true
            menuAdapter.notifyDataSetChanged()
            moreFilterDialog.hotTravelMenuPosition = position
            moreFilterDialog.setHotTravelFilterData()
            moreFilterDialog.setHotTravelData()
        }
        moreFilterDialog.hotTravelMenuAdapter = menuAdapter
        vb.rvHotTravelMenu.layoutManager = GridLayoutManager(vb.rvHotTravelMenu.context, 2)
        vb.rvHotTravelMenu.adapter = moreFilterDialog.hotTravelMenuAdapter

        // 站点过滤
        val filterAdapter = CancelCallback(R.layout.res_adapter_schedule_filter)
        filterAdapter.setList(moreFilterDialog.filterTravelList)
        filterAdapter.setOnItemClickListener { _, _, position ->
            for (bean in moreFilterDialog.filterTravelList) {
                bean.isSelected = false
            }
            val selected = moreFilterDialog.filterTravelList[position]
            selected.isSelected = true
            filterAdapter.notifyDataSetChanged()
            // Same park rule as the main chips: start park for type 2, end park otherwise.
            moreFilterDialog.filterParkId = if (selected.campusExpressType == 2) selected.startParkId else selected.endParkId
            moreFilterDialog.setHotTravelData()
        }
        moreFilterDialog.filterTravelAdapter = filterAdapter
        vb.rvHotTravelFilter.layoutManager =
            FlexboxLayoutManager(vb.rvHotTravelFilter.context, FlexDirection.ROW, FlexWrap.WRAP)
        vb.rvHotTravelFilter.adapter = moreFilterDialog.filterTravelAdapter

        // 行程列表
        val listAdapter = CarpoolRecordListener()
        listAdapter.setList(moreFilterDialog.hotTravelList)
        // Picking a trip goes through intentSchedule, then the dialog closes.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            onItemSelectCallback(adapter.data[position] as CampusHotTravelBean)
            moreFilterDialog.dismiss()
        }
        moreFilterDialog.hotTravelAdapter = listAdapter
        vb.rvHotTravel.layoutManager = LinearLayoutManager(vb.rvHotTravel.context)
        vb.rvHotTravel.adapter = moreFilterDialog.hotTravelAdapter

        moreFilterDialog.hotTravelMenuList.clear()
        moreFilterDialog.hotTravelMenuList.addAll(mutableListOf(
            TabMenu(0, R.mipmap.icon_campus_home_hot_label, "离校火热行程", true),
            TabMenu(1, R.mipmap.icon_campus_home_hot_label, "返校火热行程", false),
        ))
        for (menu in moreFilterDialog.hotTravelMenuList) {
            menu.isSelected = false
        }
        // The menu selection follows the position copied from hotTravelMenuPosition, 0 or 1.
        moreFilterDialog.hotTravelMenuList[moreFilterDialog.hotTravelMenuPosition].isSelected = true
        moreFilterDialog.hotTravelMenuAdapter.setList(moreFilterDialog.hotTravelMenuList)
        // Chips are rebuilt before the list, as on the main screen.
        moreFilterDialog.setHotTravelFilterData()
        moreFilterDialog.setHotTravelData()

        // 弹窗宽度铺满屏幕
        val params = moreFilterDialog.window?.attributes
        // Sets the dialog width to the screen width from ArouterNavigator.
        params?.width = ArouterNavigator.getScreenWidth()
        moreFilterDialog.window?.attributes = params
        moreFilterDialog.show()
    }

    /** 更多行程点击*/
    private fun onMoreHotTravelItemClick(item: CampusHotTravelBean){
        intentSchedule(item)
    }

    /** 选择某一行程*/
    private fun intentSchedule(item: CampusHotTravelBean){
        // Without section data the tap is ignored silently.
        if(campusSectionArea == null) return

        val sectionBean: SectionAreaBean

        // The section is chosen by the hot-trip menu direction, not by tabPosition.
        sectionBean = if (hotTravelMenuPosition == 0) {
            campusSectionArea!!.leaveSchool
        } else {
            campusSectionArea!!.goToSchool
        }

        // The trip's stations become the start and end areas and are passed to
        // SectionAreaHelper.addArea. sectionList is rebuilt only after both calls, so
        // queryTravelIntent searches the rebuilt list.
        startArea = AreaBean(areaId = item.startStationId, areaName = item.startStationName)
        startArea?.let { SectionAreaHelper.addArea(sectionBean,it) }

        endArea = AreaBean(areaId = item.endStationId, areaName = item.endStationName)
        endArea?.let { SectionAreaHelper.addArea(sectionBean,it) }

        setSectionListData(hotTravelMenuPosition)
        // The trip's park ids and direction replace any values left by a manual query before the
        // shared route lookup.
        startParkId = item.startParkId
        endParkId = item.endParkId
        campusExpressType = if(hotTravelMenuPosition == 0) 2 else 1
        queryTravelIntent()
    }
}
