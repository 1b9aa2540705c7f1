/*
 * Lets the user pick a delivery car arrangement from a list and hand it back to the caller, with a
 * slide-down filter panel for departure time and car park. On creation it reads lineType from the
 * intent and builds the list and the filter chips from detailData, which must already be set; each
 * condition's first option starts selected. Each condition keeps a committed selection, which is
 * sent with queries, and a draft, which is edited while the panel is open. Opening the panel
 * copies committed into draft, confirm copies the draft back, and reset returns to the first
 * options; confirm and reset then re-run the expressArranges query, whose result replaces
 * detailData and refills the list. Tapping a row fetches the full arrangement and finishes with it
 * as the result.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.customer.custom.SimpleAnimationListener
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.ui.intercity.coach.NearestParkActivity
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.util.ScreenUtil

import com.selsaza.p.core.adapter.RvBindAdapter
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.apache.commons.lang3.StringUtils

class ChoiceCarActivity : TopBarActivity() {
    private lateinit var lineType: JsonObject
    /**
     * Read from the intent on every access and sent as line_ids with each list query.
     */
    private val lineIds
        get() = intent.getStringExtra("line_ids")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_choice_express_car)
        setTopBarTitle("选择带货车辆")
        hideSpitGap()
        init()
    }

    private fun init() {
        // The lineType extra is a JSON string; the parsed object is sent with both the list query
        // and the single-arrangement request.
        lineType = GsonHelper.fromObject(intent.getStringExtra("lineType"))
        initView()
    }

    private fun initView() {
        llConditions = findViewById(R.id.llConditions)
        // The list is filled before the filters are built, and both read detailData, so it has to
        // be non-null by this point.
        initArrangesRv()
        initFilters()
        rebindDetail()
    }

    /**
     * Rebuilds the condition list and one group view per condition, replacing any views already in
     * llConditions. Each view is stored on its Condition because selection painting and tab
     * switching later look up its wll container.
     */
    private fun initFilters() {
        initConditions()
        llConditions.removeAllViews()
        var l = conditions.size
        for (i in 0 until l) {
            var con = conditions[i]
            con.view = View.inflate(this, R.layout.trip_condition_group, null)
            var llTitle: View = con.view.findViewById(R.id.llTitle)
            var tvGroupName: TextView = con.view.findViewById(R.id.tvGroupName)
            var tvLeastDistance: TextView = con.view.findViewById(R.id.tvLeastDistance)
            tvLeastDistance.setOnClickListener { view -> onClick(view) }
            tvLeastDistance.paint.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
            // Only the car-park group shows its title row and the nearest-park link; the time
            // group shows chips only.
            tvLeastDistance.visibility = if (CON_GROUP_PARK == con.group) View.VISIBLE else View.GONE
            llTitle.visibility = if (CON_GROUP_PARK == con.group) View.VISIBLE else View.GONE
            // INVISIBLE hides the name but keeps its space in the layout.
            tvGroupName.visibility = View.INVISIBLE
            tvGroupName.text = con.group
            var wll: ViewGroup = con.view.findViewById(R.id.wll)
            fillWll(wll, con)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            var lp = LinearLayout.LayoutParams(-1, -2)
            lp.bottomMargin = getResDimension(R.dimen.h1dot5).toInt()
            llConditions.addView(con.view, lp)
        }
    }

    /**
     * Creates one chip per option and tags each with the option's apiPro value, so painting code
     * can match chips to selected values by tag alone.
     */
    private fun fillWll(wll: ViewGroup, con: Condition) {
        wll.removeAllViews()
        var ts = resources.getDimensionPixelSize(R.dimen.ts24)
        var plr = resources.getDimensionPixelSize(R.dimen.w2dot7)
        var ptb = resources.getDimensionPixelSize(R.dimen.h0dot7)
        var l = con.options.size()
        for (i in 0 until l) {
            var element = con.options.get(i)
            var item = element.asJsonObject
            var apiValue = item.joAsString(con.apiPro)
            var tv = TextView(this)
            tv.setTextColor(getResColor(R.color.ml_text_grey))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
            tv.setBackgroundResource(R.drawable.conner3_light_grey)
            tv.setPadding(plr, ptb, plr, ptb)
            tv.text = item.joAsString("title")
            tv.tag = apiValue
            tv.isClickable = true
            tv.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        selectWllItem(con, item)
                    }
                }
            )
            wll.addView(tv)
            // The first option becomes the default: selectWllItem puts it in the draft set and
            // paints it, and the add puts it in the committed set, so the first query sends it
            // even before the panel is opened.
            if (i == 0) {
                selectWllItem(con, item)
                con.selectApiVal.add(apiValue)
            }
        }
    }

    /**
     * Toggles one option in the draft set and repaints every chip of the group. Single-select
     * groups clear first, and an emptied set falls back to the first option, so a group never ends
     * with nothing chosen. Example with options A and B, single-select, draft {A}: tapping B gives
     * {B}; tapping B again removes it, leaves the set empty and refills it to {A}.
     */
    private fun selectWllItem(con: Condition, item: JsonObject) {
        var apiValue = item.joAsString(con.apiPro)
        var selected = con.selectApiValTemp
        if (selected.contains(apiValue)) {
            selected.remove(apiValue)
        } else {
            // No condition built in this activity sets canMultiple, so every group here behaves as
            // single-select.
            if (!con.canMultiple) {
                selected.clear()
            }
            selected.add(apiValue)
        }
        if (selected.isEmpty()) {
            var first = con.options.get(0)
            selected.add(first.joAsString(con.apiPro))
        }
        var wll = con.view.findViewById<ViewGroup>(R.id.wll)
        var l = wll.childCount
        for (i in 0 until l) {
            var tv = wll.getChildAt(i) as TextView
            var tvVal = tv.tag.toString()
            var flag = selected.contains(tvVal)
            tv.setBackgroundResource(if (flag) R.drawable.conner3_light_yellow else R.drawable.conner3_light_grey)
            tv.setTextColor(getResColor(if (flag) R.color.ml_text_orange2 else R.color.ml_text_grey))
        }
    }

    /**
     * The order of these calls sets the order of the chip groups: time first, then car park.
     */
    private fun initConditions() {
        conditions.clear()
        initTimesCondition()
        initParksCondition()
    }

    private fun initTimesCondition() {
        var con = Condition(CON_TAB_TIME, CON_GROUP_TIME)
        con.apiPro = "day_type"
        // The date_list entries supply the day_type values; detailData has to be present here.
        con.options = detailData!!.getAsJsonArray("date_list")
        conditions.add(con)
    }

    private fun initParksCondition() {
        if (detailData == null)
            return
        var con = Condition(CON_TAB_PARK, CON_GROUP_PARK)
        con.apiPro = "car_park_id"
        con.options = detailData!!.getAsJsonArray("car_park_list")
        // Stores the car-park option count in detailMap under _parkCount, next to the other bound
        // detail values.
        detailMap["_parkCount"] = con.options.size()

        conditions.add(con)
    }

    private fun initArrangesRv() {
        arrangesAdapter = RvBindAdapter(this, R.layout.express_car_item, 8, 2)
        var rv: RecyclerView = findViewById(R.id.rv)
        arrangesAdapter.setOnRvItemClickListener(this)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6F)))
        rv.adapter = arrangesAdapter
        loadArranges()
    }

    //// filter pop
    private fun showFilterPop(conTab: String) {
        // Restores each draft from the committed set, which discards taps left unconfirmed from an
        // earlier opening. It then shows only the tapped tab's group; if the panel is already
        // open, it only switches tabs and skips the slide-in animation.
        var llFilterPop = findViewById<View>(R.id.llFilterPop)
        for (con in conditions) {
            con.selectApiValTemp.clear()
            con.selectApiValTemp.addAll(con.selectApiVal)
        }
        changeConTab(conTab)
        if (llFilterPop.visibility == View.VISIBLE)
            return
        llFilterPop.visibility = View.VISIBLE
        var llFilterContent = findViewById<View>(R.id.llFilterContent)
        var anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
        llFilterContent.startAnimation(anim)
    }

    /**
     * The panel is hidden only when the slide-out animation ends; only then is conTab dropped from
     * detailMap and the page rebound.
     */
    private fun dismissFilterPop() {
        var llFilterPop = findViewById<View>(R.id.llFilterPop)
        if (llFilterPop.visibility == View.GONE)
            return
        var llFilterContent = findViewById<View>(R.id.llFilterContent)
        var anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
        anim.setAnimationListener(
            object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    llFilterPop.visibility = View.GONE
                    detailMap.remove("conTab")
                    rebindDetail()
                }
            }
        )
        llFilterContent.startAnimation(anim)
    }

    private fun changeConTab(conTab: String) {
        for (con in conditions) {
            // Only the group whose tab matches stays visible; its chips are painted from the draft
            // set, in the same way selectWllItem paints them.
            con.view.visibility = if (con.tab == conTab) View.VISIBLE else View.GONE
            var wll = con.view.findViewById<ViewGroup>(R.id.wll)
            var l = wll.childCount
            for (i in 0 until l) {
                var tv = wll.getChildAt(i) as TextView
                var tvVal = tv.tag.toString()
                var flag = con.selectApiValTemp.contains(tvVal)
                tv.setBackgroundResource(if (flag) R.drawable.conner3_light_yellow else R.drawable.conner3_light_grey)
                tv.setTextColor(getResColor(if (flag) R.color.ml_text_orange2 else R.color.ml_text_grey))
            }
        }
    }

    ///  conditions

    private class Condition(var tab: String, var group: String) {

        /**
         * Key used both to read each option's value and as the query parameter name.
         */
        var apiPro: String? = null
        var options: JsonArray = JsonArray()
        var canMultiple: Boolean = false

        /**
         * Committed selection read by grabCondition; a LinkedHashSet keeps insertion order, so the
         * joined values follow the order they were added.
         */
        val selectApiVal = LinkedHashSet<String>()
        /**
         * Draft selection edited by chip taps while the panel is open; it only takes effect when
         * confirmCon copies it.
         */
        val selectApiValTemp = LinkedHashSet<String>()
        /**
         * Set in initFilters; selectWllItem and changeConTab need it before they run.
         */
        lateinit var view: View
    }

    /**
     * Tab strings must equal the tags of the llPark and llTime views, because onClick passes those
     * tags to showFilterPop.
     */
    private val CON_TAB_PARK = "车场";
    private val CON_TAB_TIME = "时间";
    private val CON_GROUP_PARK = "车场";
    private val CON_GROUP_TIME = "时间";
    private val conditions = ArrayList<Condition>()
    private lateinit var llConditions: ViewGroup

    /**
     * Returns every committed selection to its first option. The draft sets and chip colours are
     * left unchanged here; showFilterPop copies the committed set into the draft on the next
     * opening.
     */
    private fun resetCon() {
        dismissFilterPop()
        for (con in conditions) {
            con.selectApiVal.clear()
            var first = con.options.get(0)
            con.selectApiVal.add(first.joAsString(con.apiPro))
        }
    }

    /**
     * Commits the draft of every condition, including groups hidden in the current tab.
     */
    private fun confirmCon() {
        dismissFilterPop()
        for (con in conditions) {
            con.selectApiVal.clear()
            con.selectApiVal.addAll(con.selectApiValTemp)
        }
    }

    /**
     * Maps each apiPro to its committed values joined with commas; for example, car_park_id values
     * 3 then 5 give car_park_id=3,5.
     */
    private fun grabCondition(): Map<String?, String> {
        var ps = HashMap<String?, String>()
        for (con in conditions) {
            var p = con.apiPro
            var v = StringUtils.join(con.selectApiVal, ",");
            ps[p] = v
        }
        return ps
    }

    ///// query
    private var isLoading = false;

    /**
     * Sets isLoading so that onClick ignores taps until the request completes. The first callback
     * clears the flag and shows tvNoData when the list is empty. The second, on success, merges
     * the data into detailMap, rebinds the page and reloads the list. The filter chips are not
     * rebuilt from the new data.
     */
    private fun queryLine(isNeedLoadingDlg: Boolean) {
        isLoading = true;
        var ed = GsonHelper.fromObject(grabCondition());
        var ps = getMyApp().getTransParams("expressArranges", ed);
        ps.addProperty("line_ids", lineIds)
        ps.add("lineType", lineType)
        DyHpTask().launchTrans(
            if (isNeedLoadingDlg) this else null,
            ps,
            {
                isLoading = false
                var tvNoData: View = findViewById(R.id.tvNoData)
                tvNoData.visibility = (if (arrangesAdapter.itemCount > 0) View.GONE else View.VISIBLE)
            }
        ) {
            detailData = it.getAsJsonObject("data")
            detailMap.putAll(detailData.toMap())
            rebindDetail()
            loadArranges()
        }
    }

    /////  arranges
    private lateinit var arrangesAdapter: RvBindAdapter<Map<String, Any?>>

    /**
     * Replaces the adapter's items with arrange_list converted to maps, hides the filter panel at
     * once without animation, and scrolls back to the top when there are rows.
     */
    private fun loadArranges() {
        var llFilterPop = findViewById<View>(R.id.llFilterPop)
        llFilterPop.visibility = View.GONE
        var arranges = detailData!!.getAsJsonArray("arrange_list")
        arrangesAdapter.itemList.clear()
        for (p in arranges) {
            var item = p.asJsonObject
            var item_map = item.toMap()
            arrangesAdapter.itemList.add(item_map)
        }
        arrangesAdapter.notifyDataSetChanged()
        if (arrangesAdapter.itemCount > 0) {
            var rv: RecyclerView = findViewById(R.id.rv)
            rv.scrollToPosition(0)
        }
    }

    /**
     * Ignores rapid repeat taps, then requests the full arrangement by id and returns its JSON
     * string in the arrange extra with RESULT_OK, closing the screen.
     */
    override fun onItemClick(view: View?, item: Any?, type: Int) {
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        var item_map = item as Map<*, *>
        // The string template turns a missing id into the text null.
        var id = "${item_map["id"]}"
        var ps = getMyApp().getTransParams("expressArrange")
        ps.addProperty("arrange_id", id)
        ps.add("lineType", lineType)
        DyHpTask().launchTrans(this, ps) {
            var data = it.getAsJsonObject("data")
            var intent = Intent()
            intent.putExtra("arrange", data.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    /**
     * Every tap is dropped while a query is running, so the filters can't change in the middle of
     * a request.
     */
    override fun onClick(view: View?) {
        if (ButtonUtils.isFastDoubleClick())
            return
        if (isLoading)
            return
        when (view?.id) {
            R.id.llPark, R.id.llTime -> {
                // The view tag is the tab name; it is stored as conTab in detailMap before the
                // panel opens.
                var conTab = "" + view!!.tag.toString()
                detailMap["conTab"] = conTab
                rebindDetail()
                showFilterPop(conTab)
            }
            R.id.tvReset -> {
                resetCon()
                queryLine(true)
            }
            R.id.tvConfirm -> {
                confirmCon()
                queryLine(true)
            }
            R.id.vShadow -> {
                dismissFilterPop()
            }
            R.id.fivClosePark -> {
                // Removes total_group_content from the bound page data and rebinds the page.
                detailMap.remove("total_group_content")
                rebindDetail()
            }
            R.id.tvLeastDistance, R.id.tvLeastDistance2 -> {
                dismissFilterPop()
                var it = Intent(this, NearestParkActivity::class.java)
                // Closes the panel first, then opens the nearest-park screen with request code 1.
                startActivityForResult(it, 1)
            }
            else -> {
                // Ids not handled here fall back to TopBarActivity's handling.
                super.onClick(view)
            }
        }
    }
}
