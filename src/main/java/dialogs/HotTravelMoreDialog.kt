package dialogs

import android.app.Dialog
import android.content.Context
import adapters.CancelCallback
import adapters.CarpoolRecordListener
import adapters.ComplainRecordFragmentCompanion
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.travel.CampusHotTravelBean

/**
 * All the hot campus trips of one direction ([hotTravelMenuPosition] 0 leaving, 1 returning),
 * filtered by a park ([filterParkId], empty for all), with their direction menu and park chips.
 */
class HotTravelMoreDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var hotTravelMenuPosition = 0
    var filterParkId = ""
    var hotTravelTempList: MutableList<CampusHotTravelBean> = ArrayList()
    var hotTravelMenuList: MutableList<TabMenu> = ArrayList()
    var filterTravelList: MutableList<CampusHotTravelBean> = ArrayList()
    var hotTravelList: MutableList<CampusHotTravelBean> = ArrayList()
    lateinit var hotTravelMenuAdapter: ComplainRecordFragmentCompanion
    lateinit var filterTravelAdapter: CancelCallback
    lateinit var hotTravelAdapter: CarpoolRecordListener

    private val type get() = if (hotTravelMenuPosition == 0) 2 else 1

    /** The trips of the direction at the picked park. */
    fun setHotTravelData() {
        hotTravelList.clear()
        hotTravelTempList.filter { it.campusExpressType == type }
            .filter { filterParkId.isEmpty() || filterParkId == if (type == 2) it.startParkId else it.endParkId }
            .forEach { hotTravelList.add(it) }
        hotTravelAdapter.setList(hotTravelList)
    }

    /** The park chips of the direction: 全部 (picked) and each park once. */
    fun setHotTravelFilterData() {
        filterParkId = ""
        filterTravelList.clear()
        hotTravelTempList.filter { it.campusExpressType == type }
            .distinctBy { if (type == 2) it.startParkId else it.endParkId }
            .forEach { it.isSelected = false; filterTravelList.add(it) }
        filterTravelList.add(0, CampusHotTravelBean(isSelected = true).apply { startParkName = "全部" })
        filterTravelAdapter.setList(filterTravelList)
    }
}
