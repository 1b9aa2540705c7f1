/*
 * Lets the user pick a departure or destination city from section area data and reports the choice
 * on LiveEventBus. initView resolves a SectionAreaBean from UiUtils.sectionArea or the JSON in
 * SectionAreaCache, and closes the screen when it cannot. It then resets the shared letterList
 * selection, builds both adapters and derives sectionList with SectionAreaHelper.toSectionList.
 * initCityListByLetter turns sectionArea, the current letter and sectionList into cityList.
 * Tapping a letter reruns it, and tapping a city posts that AreaBean to "travel_area_station" and
 * finishes.
 */
package cn.quadavan.module_travel.ui.activity.section

import cn.quadavan.library_common.cache.SectionAreaCache
import letters.LetterAdapter
import section.SectionAreaHelper
import travel.CitySectionAdapter
import cn.quadavan.library_common.utils.UiUtils

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_res.bean.letterList
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CityBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_travel.databinding.TravelActivityCitySectionBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/module_travel/city_section")
class CitySectionActivity: BaseActivity<TravelActivityCitySectionBinding>() {
    // 业务场景：出发城市0  到达城市1
    @JvmField
    @Autowired
    var formType = 0
    // 起点城市
    @JvmField
    @Autowired
    var startArea: AreaBean? = null

    /**
     * Null until initView resolves it; while null, initCityListByLetter returns without touching
     * the list.
     */
    private var sectionArea: SectionAreaBean? = null
    private lateinit var letterAdapter: LetterAdapter
    private lateinit var citySectionAdapter: CitySectionAdapter
    /**
     * Sections derived once from sectionArea in initView; destination mode narrows a copy of it by
     * start area before each filter.
     */
    private var sectionList: List<Section> = ArrayList()
    private var letter = "全部"
    private var cityList: MutableList<CityBean> = ArrayList()

    private fun initAdapter() {
        letterAdapter = LetterAdapter(R.layout.res_adapter_letter).apply {
            val list = letterList
            setList(list)
            // Clears the flag on every entry of the shared letterList and sets it on the tapped
            // one, so a single tab stays highlighted, then refilters with that tab's letter.
            setOnItemClickListener { _, _, position ->
                for (bean in letterList) {
                    bean.isSelected = false
                }
                letterList[position].isSelected = true

                letter = letterList[position].letter

                notifyDataSetChanged()
                initCityListByLetter(letter)
            }
        }

        mVB.letterFirstList.apply {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = letterAdapter
        }


        citySectionAdapter = CitySectionAdapter(R.layout.res_adapter_city_station).apply {
            setItemClick { child ->
                LiveEventBus.get("travel_area_station", AreaBean::class.java).post(child)
                finish()
            }
        }
        mVB.citySectionList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = citySectionAdapter
        }


    }

    /**
     * In departure mode (formType 0) every section takes part; in destination mode only sections
     * leaving from startArea do. Example: areaId "54" or "232160003" keeps sections whose
     * startAreaId is "7", "54" or "232160003", while areaId "12" keeps only startAreaId "12"; an
     * empty areaId keeps all sections.
     */
    private fun initCityListByLetter(letter: String = "全部") {
        if (sectionArea == null) return

        cityList = if (formType == 0) {
            SectionAreaHelper.filterCities(sectionArea!!.cities, letter, sectionList, formType)
        } else {
            // A null startArea maps to an empty id and so to no narrowing, though initView already
            // closes destination mode without a start area.
            val areaId = startArea?.areaId ?: ""
            var list = sectionList

            if (areaId.isNotEmpty()) {
                list = list.filter { section ->
                    // 从 54 或 232160003 出发时，7、54、232160003 出发的线路都可选
                    if (areaId == "54" || areaId == "232160003") {
                        section.startAreaId == "7" || section.startAreaId == "54" || section.startAreaId == "232160003"
                    } else {
                        section.startAreaId == areaId
                    }
                }
            }

            SectionAreaHelper.filterCities(sectionArea!!.cities, letter, list, formType)
        }

        citySectionAdapter.setList(cityList)

    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.barView)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
            init()
        }


        // Only a parsed result that has cities is written back to UiUtils.sectionArea. The
        // screen closes if the JSON is empty, parses to null or has no cities.
        sectionArea = UiUtils.sectionArea
        if (sectionArea == null) {
            val sectionStr = SectionAreaCache.getSectionAreaJson()
            if (sectionStr.isNotEmpty()) {
                sectionArea = Gson().fromJson(sectionStr, SectionAreaBean::class.java)
                if (sectionArea == null) {
                    finish()
                    return
                }
                if (sectionArea!!.cities.isNullOrEmpty()) {
                    finish()
                    return
                }
                UiUtils.sectionArea = sectionArea!!
            } else {
                finish()
                return
            }
        }


        // Destination mode cannot narrow sections without a start area, so the screen closes
        // instead.
        if (formType == 1 && startArea == null) {
            finish()
            return
        }

        mVB.toolbar.also {
            it.title = if (formType == 0) "选择出发城市" else "选择目的城市"

        }

        // letterList is shared and may keep a selection from an earlier visit; this highlights its
        // first entry and throws if the list is empty.
        letterList.also { list ->
            list.forEach { it.isSelected = false }
            list[0].isSelected = true
        }

        // Must run before initCityListByLetter, which calls setList on the lateinit
        // citySectionAdapter.
        initAdapter()

        sectionArea?.run {
            sectionList = SectionAreaHelper.toSectionList(this)
            initCityListByLetter(letter)
        }



    }

}
