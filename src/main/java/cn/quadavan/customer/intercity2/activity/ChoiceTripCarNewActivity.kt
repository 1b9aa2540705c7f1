/*
 * Shows the intercity trip sections between two areas. The user can filter them by park, time, car
 * type, seats and several yes/no options, and can open the seat detail screen for a chosen trip.
 * onCreate reads the ChoiceTripCarBean extra and starts four independent requests: remark, car
 * types, query options and parks. Each response appends one or more Condition objects and calls
 * initFilters, which re-inflates every condition's chip row. Selections live in each Condition's
 * selectApiVal set, where CON_VAL_ALL means no restriction; grabCondition turns those sets and the
 * date held in detailMap into a paged QuerySectionRequest. onResume, the date controls, the filter
 * buttons and returned park choices all reload the list from page 1.
 */
package cn.quadavan.customer.intercity2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.SimpleAnimationListener
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean
import cn.quadavan.customer.intercity2.bean.request.IntervalTimeRequest
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.intercity2.util.LogUtils
import cn.quadavan.customer.intercity2.util.TimeUtil
import cn.quadavan.customer.intercity2.util.changeDateOfMap
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.util.DateUtil
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil
import com.annimon.stream.Stream
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import cn.quadavan.customer.common.GsonHelper.joAsJsonArray
import cn.quadavan.customer.common.GsonHelper.joAsString
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.time.DateFormatUtils

/**
 * The activity is also the drag listener for the floating select_car view. Row taps arrive through
 * onItemClick and view taps through onClick.
 */
class ChoiceTripCarNewActivity : TopBarActivity(), View.OnTouchListener {

    /**
     * Read from the launching intent in init and replaced in onNewIntent. It supplies the area
     * ids, route addresses, the isChange flag and the old section number used by the requests.
     */
    internal lateinit var choiceTripCarBean: ChoiceTripCarBean
    private var llConditions: ViewGroup? = null
    private var isLoading: Boolean = false
    /**
     * Raw touch position and the view's top, captured on ACTION_DOWN; onTouch measures every later
     * move against them.
     */
    private var startX: Int = 0
    private var startY: Int = 0
    private var topY: Int = 0
    private lateinit var services: IntercityServices
    /**
     * Labels for day offsets 0 to 3 from today. ShowTimeDailog indexes it by offset, and
     * onDayChanged passes it to changeDateOfMap.
     */
    private val days = arrayOf("今天", "明天", "后天", "大后天")
    private lateinit var refreshLayout: RefreshLayout
    private lateinit var wvRemark: WebView

    private lateinit var rv: RecyclerView
    private lateinit var nodata: TextView
    /**
     * Created in initArrangesRv. Its itemList is the list the result callbacks fill, so reloadData
     * and the queries require initView to have run first.
     */
    private var arrangesAdapter: RvBindAdapter<Map<String, Any>>? = null
    private val arrangeList: MutableList<Map<String, Any>> = ArrayList()
    /**
     * Raw car type array from getCarTypeList. Each entry gains _text and _val and may hold a
     * carTypeSeats array, which is read when a car type chip is tapped.
     */
    private var carTypeBean: JsonArray? = null
    /**
     * Park array from getListByAreaId. Entries keep their id and value keys next to the added
     * _text and _val, and onActivityResult relies on this to map a park id to its name.
     */
    private var parkBean: JsonArray? = null
    /**
     * Seats of the currently chosen car type, or null when all car types are selected. Null yields
     * a seat condition holding only the all option.
     */
    private var seatBean: JsonArray? = null
    /**
     * Payload of getQueryOptions, holding the option arrays for the time, remaining seats,
     * children, score and preferential conditions.
     */
    private var optionsBean: JsonObject? = null
    /**
     * Tab names decide which conditions the filter pop shows together. Car type and seat share
     * CON_TAB_SEAT, and the four yes/no style groups share CON_TAB_FILTER.
     */
    private val CON_TAB_PARK = "车场"
    private val CON_TAB_TIME = "时间"
    private val CON_TAB_SEAT = "座位"
    private val CON_TAB_FILTER = "筛选"
    /**
     * Group names identify a condition and are also the heading shown above its chips.
     * grabCondition and the click handlers match on them. CON_GROUP_PARK equals CON_TAB_PARK,
     * which recommendPark depends on because it searches by tab.
     */
    private val CON_GROUP_PARK = "车场"
    private val CON_GROUP_TIME = "时间"
    private val CON_GROUP_CARTYPE = "车型"
    private val CON_GROUP_SEAT = "座位"
    private val CON_GROUP_SURPLUS_SEAT = "剩余座位"
    private val CON_GROUP_IS_ChILDREN = "可购儿童座"
    private val CON_GROUP_IS_CREDIT = "可使用积分"
    private val CON_GROUP_IS_PRIVILEGE = "有无优惠"

    /**
     * Sentinel option value meaning no restriction. A selection set holding it is treated as all,
     * and grabCondition then sends an empty list or string for that field.
     */
    private val CON_VAL_ALL = ""
    /**
     * Filled in the order the three option responses arrive, so the order of chip rows can vary
     * between launches. initFilters rebuilds the views of every entry each time any of those
     * responses lands.
     */
    private val conditions: MutableList<Condition> = ArrayList()
    private val PRO_LINE_LIST = "line_list"
    /**
     * 1-based page to request next. A successful page increments it only while more records
     * remain.
     */
    private var current = 1
    private val size = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_choice_trip_car_new)

        hideSpitLine()
        setAndroidNativeLightStatusBar(false)
        init()
    }

    /**
     * Reuses this instance for a new trip and an optional preferred park. Conditions and filters
     * from the first launch are kept, the date resets to today, and the park chip whose value
     * matches car_park_id is toggled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val carParkId = intent.getStringExtra("car_park_id")
        choiceTripCarBean = intent.getSerializableExtra("ChoiceTripCarBean") as ChoiceTripCarBean
        reloadData()
        recommendPark(carParkId)
    }

    /**
     * The service must exist before the four fetches below, and initView must run before
     * reloadData because reloadData touches arrangesAdapter. The first trip page is not requested
     * here; onResume requests it.
     */
    private fun init() {
        choiceTripCarBean = intent.getSerializableExtra("ChoiceTripCarBean") as ChoiceTripCarBean
        services = RetrofitUtils.createApi(
            IntercityServices::class.java, "https://intercity.example/")

        initView()
        getRemark()
        getCarTypeList()
        getQueryOptions()
        getListByAreaId()
        reloadData()
    }

    private fun initView() {
        llConditions = findViewById(R.id.llConditions)
        refreshLayout = findViewById<View>(R.id.srl) as RefreshLayout
        wvRemark = MyHelper.initWebView(findViewById(R.id.wv_remark))
        rv = findViewById(R.id.rv)
        nodata=findViewById(R.id.tvNoData)
        // Pull-to-refresh restarts at page 1, while load-more keeps current where the previous
        // success left it.
        refreshLayout.setOnRefreshListener {
            current = 1
            pageQuerySection()
        }

        refreshLayout.setOnLoadMoreListener {
            pageQuerySection()
        }
        initHtmlTextView()
        initArrangesRv()
    }


    /**
     * The remark block is hidden when the response is missing or its data is empty. Otherwise the
     * HTML is parsed with Html.fromHtml, and the WebView loads the plain text form of the result.
     */
    private fun getRemark() {
        val request = JsonObject()
        request.addProperty("startAreaId", choiceTripCarBean.startAreaId)
        request.addProperty("endAreaId", choiceTripCarBean.endAreaId)
        // Every request in this class is bound to ON_DESTROY through AutoDispose, so its callback
        // does not run after the activity is destroyed.
        services.getRemark(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :
                DefaultSubscriber<BaseResponse<String>>(this) {
                override fun success(t: BaseResponse<String>?) {
                    if (t == null || TextUtils.isEmpty(t.data)){
                       findViewById<LinearLayout>(R.id.ll_remark).visibility=View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.ll_remark).visibility=View.VISIBLE
                        val htmlContent=Html.fromHtml(t!!.data).toString()
                        wvRemark.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                    }
                }
            })
    }

    /**
     * Car types come from their own request. The seat condition is created here as well and holds
     * only the all option, because seatBean is still null at this point.
     */
    private fun getCarTypeList() {
        val request = JsonObject()
        request.addProperty("startAreaId", choiceTripCarBean.startAreaId)
        request.addProperty("endAreaId", choiceTripCarBean.endAreaId)
        services.getCarTypeList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :
                DefaultSubscriber<BaseResponse<JsonArray>>(this) {
                override fun success(t: BaseResponse<JsonArray>?) {
                    if (t == null || t.data == null) {
                        return
                    }
                    carTypeBean = t.data
                    // Both conditions are appended before initFilters runs, so their chip rows
                    // exist when the seat tab is opened.
                    initCarTypeCondition()
                    initSeatsCondition()
                    initFilters()
                }
            })
    }

    /**
     * Fetches the parks of the start area, then appends the park condition and rebuilds all chip
     * rows.
     */
    private fun getListByAreaId() {
        services.getListByAreaId(choiceTripCarBean.startAreaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :
                DefaultSubscriber<BaseResponse<JsonArray>>(this) {
                override fun success(t: BaseResponse<JsonArray>?) {
                    if (t == null || t.data == null) {
                        return
                    }
                    parkBean = t.data
                    initParksCondition()
                    initFilters()
                }
            })
    }

    private fun getQueryOptions() {
        services.getQueryOptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :
                DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                override fun success(t: BaseResponse<JsonObject>?) {
                    if (t == null) {
                        return
                    }
                    // Five conditions come from this one payload, each reading its own option
                    // array. The order of the calls fixes their order within the filter tab.
                    optionsBean = t.data
                    initTimesCondition()
                    initSurplusSeatsCondition()
                    initIsChildCondition()
                    initIsCreditCondition()
                    initIsPrivilegeCondition()
                    initFilters()
                }
            })
    }

    /**
     * Used by refresh and load-more, where the refresh layout shows the progress. Example with
     * total 23 and size 10: page 1 leaves 10 items and current 2; page 2 leaves 20 items and
     * current 3; page 3 leaves 23 items, reaches the total, disables load-more and keeps current
     * at 3.
     */
    private fun pageQuerySection() {
        services.pageQuerySection(grabCondition())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :
                DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                override fun success(t: BaseResponse<JsonObject>) {
                    val records = t.data.getAsJsonArray("records")
                    // A page-1 result replaces the list and ends the refresh animation. Later
                    // pages append to it and end the load-more animation.
                    if (current == 1) {
                        arrangesAdapter!!.itemList.clear()
                        refreshLayout.finishRefresh()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                    arrangesAdapter!!.itemList.addAll(Stream.of(records)
                        .map { GsonHelper.toMap(it.asJsonObject) }.toList())
                    // Completion compares the accumulated count with the server total, so a total
                    // of 0 with no records reports no more data at once.
                    if (arrangesAdapter!!.itemList.size >= t.data.get("total").asInt) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        current++
                        refreshLayout.setNoMoreData(false)
                    }
                    arrangesAdapter!!.notifyDataSetChanged()

                    // Whenever the accumulated list is empty, the no-data text is shown in place
                    // of the list.
                    if (arrangesAdapter!!.itemList.size>0){
                        rv.visibility=View.VISIBLE
                        nodata.visibility=View.GONE
                    }else{
                        rv.visibility=View.GONE
                        nodata.visibility=View.VISIBLE
                    }
                }
            })
    }

    /**
     * Same handling as pageQuerySection, but shows a progress indicator. It always queries from
     * page 1.
     */
    private fun initPageQuerySection() {
        // Reset before grabCondition reads it. After a page-1 success, current becomes 2 only if
        // more records remain.
        current = 1
        services.pageQuerySection(grabCondition())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :
                ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                override fun success(t: BaseResponse<JsonObject>) {
                    val records = t.data.getAsJsonArray("records")
                    if (current == 1) {
                        arrangesAdapter!!.itemList.clear()
                        refreshLayout.finishRefresh()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                    arrangesAdapter!!.itemList.addAll(Stream.of(records)
                        .map { GsonHelper.toMap(it.asJsonObject) }.toList())
                    if (arrangesAdapter!!.itemList.size >= t.data.get("total").asInt) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        current++
                        refreshLayout.setNoMoreData(false)
                    }
                    arrangesAdapter!!.notifyDataSetChanged()

                    if (arrangesAdapter!!.itemList.size>0){
                        rv.visibility=View.VISIBLE
                        nodata.visibility=View.GONE
                    }else{
                        rv.visibility=View.GONE
                        nodata.visibility=View.VISIBLE
                    }
                }
            })
    }

    /**
     * Row clicks return through onItemClick because the activity is registered as the item click
     * listener. Rows are separated by a bottom space of 7.6 dp converted to pixels.
     */
    private fun initArrangesRv() {
        arrangesAdapter = RvBindAdapter(
            this,
            R.layout.item_trip_car_new,
            8,
            2
        )
        arrangesAdapter!!.setOnRvItemClickListener(this)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6f)))
        rv.adapter = arrangesAdapter
    }

    /**
     * Every view under root whose content description contains the text HTML gets
     * LinkMovementMethod, so links inside its text respond to taps.
     */
    private fun initHtmlTextView() {
        val root = findViewById<View>(R.id.root)
        val list = ArrayList<View>()
        root.findViewsWithText(list, "HTML", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        for (v in list) {
            if (v is TextView) {
                v.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Resets the screen for the current choiceTripCarBean. It closes the filter pop, empties the
     * list, and rebuilds detailMap with the route cities, the change flag and today's date tagged
     * as today. _isMaxDay starts false because today is offset 0.
     */
    private fun reloadData() {
        val llFilterPop = findViewById<View>(R.id.llFilterPop)
        llFilterPop.visibility = View.GONE
        arrangesAdapter!!.itemList.clear()
        arrangesAdapter!!.notifyDataSetChanged()

        // Clearing first drops every other key, including a date picked earlier, conTab and
        // _parkCount.
        detailMap.clear()
        detailMap["_isChange"] = if (choiceTripCarBean.isChange) "1" else "0"
        detailMap["start_city"] = choiceTripCarBean.startAddress
        detailMap["end_city"] = choiceTripCarBean.endAddress
        val date = DateFormatUtils.format(Calendar.getInstance(), "yyyy-MM-dd")
        detailMap["_date"] = date
        detailMap["_dateTag"] = "今天"
        detailMap["_isMaxDay"] = false

        transContentHtml()
        rebindDetail()
    }


    /**
     * Does nothing for an empty id. It finds the park condition by its tab and toggles the option
     * whose _val equals the id through selectWllItem. An id that is already selected is therefore
     * removed, and an id not among the options changes nothing.
     */
    private fun recommendPark(carParkId: String?) {
        if (TextUtils.isEmpty(carParkId)) {
            return
        }
        val con = conditions.firstOrNull { it.tab == CON_GROUP_PARK }
        var element: JsonElement? = null
        if (con?.options != null) {
            for (elem in con.options!!) {
                if (joAsString(elem, "_val") == carParkId) {
                    element = elem
                    break
                }
            }
        }
        if (element != null) {
            val asJsonObject = element.asJsonObject
            selectWllItem(con, asJsonObject)
        }

    }


    /**
     * Turns total_group_content_html into styled text in place. Paragraphs are coloured white when
     * _parkCount exceeds 1 and orange-red otherwise, and the result is parsed with the
     * Html.fromHtml variant suited to the SDK level.
     */
    private fun transContentHtml() {
        if (detailMap["total_group_content_html"] == null) {
            return
        }
        var total = "" + detailMap["total_group_content_html"]
        total = if (NumUtil.getInt(detailMap["_parkCount"]) > 1) {
            total.replace("<p>", "<p style='color:#ffffff'>")
        } else {
            total.replace("<p>", "<p style='color:#FB6E52'>")
        }
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(total, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(total)
        }
        val builder = spanned as SpannableStringBuilder
        if (builder.isEmpty()) {
            return
        }
        // Strips newlines from both ends; for example, a parsed text of newline, A, newline
        // becomes A. builder and spanned are the same object, so the trimmed text is what goes
        // back into detailMap.
        while (builder[0] == '\n' || builder[builder.length - 1] == '\n') {
            if (builder[0] == '\n') {
                builder.replace(0, 1, "")
            }
            if (builder[builder.length - 1] == '\n') {
                builder.replace(builder.length - 1, builder.length, "")
            }
        }
        detailMap["total_group_content_html"] = spanned
    }


    /**
     * The floating select_car view is shown only when there is more than one park, and onTouch
     * makes it draggable. Parks allow multiple selection.
     */
    private fun initParksCondition() {
        findViewById<View>(R.id.select_car).visibility = if (parkBean!!.size() > 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.select_car).setOnTouchListener(this)
        val con = Condition(CON_TAB_PARK, CON_GROUP_PARK)
        con.apiPro = "parkIds"
        con.canMultiple = true
        // _text and _val are written into the parkBean objects themselves. The same objects then
        // follow the all entry, so later reads of parkBean see the added keys.
        Stream.of(parkBean!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "value"))
                it.addProperty("_val", joAsString(it, "id"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(parkBean)
        con.options = arr
        // _parkCount includes the all entry, so three parks store 4; transContentHtml compares
        // this value with 1.
        detailMap["_parkCount"] = con.options!!.size()
        conditions.add(con)
    }

    /**
     * Time ranges are single-choice because canMultiple stays false. Each option's value is the
     * range string that getFilterStartEndDateTime later splits on a tilde.
     */
    private fun initTimesCondition() {
        val con = Condition(CON_TAB_TIME, CON_GROUP_TIME)
        con.apiPro = "timeRange"
        con.options = optionsBean!!.getAsJsonArray("timeOptionVO")
        Stream.of(con.options!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "label"))
                it.addProperty("_val", joAsString(it, "value"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    /**
     * Car type is single-choice, so choosing one type replaces the previous choice. Its chips
     * share the seat tab with the seat condition.
     */
    private fun initCarTypeCondition() {
        val con = Condition(CON_TAB_SEAT, CON_GROUP_CARTYPE)
        con.apiPro = "carTypeId"
        con.canMultiple = false
        con.options = carTypeBean
        Stream.of(con.options!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "carTypeName"))
                it.addProperty("_val", joAsString(it, "carTypeId"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    /**
     * Built from seatBean, which is null on the first load, so only the all option exists at
     * first. Entries with an empty seatNo are skipped, and the seat number serves as both label
     * and value.
     */
    private fun initSeatsCondition() {
        val con = Condition(CON_TAB_SEAT, CON_GROUP_SEAT)
        con.apiPro = "seatNos"
        con.canMultiple = true
        con.options = JsonArray()
        if (seatBean != null) {
            Stream.of(seatBean!!)
                .map { it.asJsonObject }
                .filter { !TextUtils.isEmpty(joAsString(it, "seatNo")) }
                .forEach {
                    it.addProperty("_text", joAsString(it, "seatNo"))
                    it.addProperty("_val", joAsString(it, "seatNo"))
                    con.options!!.add(it)
                }
        }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    /**
     * Rebuilds an existing seat condition in place after a car type tap. The condition keeps its
     * view so fillWll can redraw it, and it is not appended to conditions again.
     */
    private fun initSeatsCondition2(con: Condition) {
        con.apiPro = "seatNos"
        con.canMultiple = true
        con.options = JsonArray()
        if (seatBean != null) {
            Stream.of(seatBean!!)
                .map { it.asJsonObject }
                .filter { !TextUtils.isEmpty(joAsString(it, "seatNo")) }
                .forEach {
                    it.addProperty("_text", joAsString(it, "seatNo"))
                    it.addProperty("_val", joAsString(it, "seatNo"))
                    con.options!!.add(it)
                }
        }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
    }

    /**
     * The remaining-seat, children, score and preferential conditions share this shape: single
     * choice, label and value taken from their option array, the all entry first, and placement on
     * the filter tab.
     */
    private fun initSurplusSeatsCondition() {
        val con = Condition(CON_TAB_FILTER, CON_GROUP_SURPLUS_SEAT)
        con.apiPro = "remainingSeats"
        con.options = optionsBean!!.getAsJsonArray("remainingSeatsOptionVO")
        Stream.of(con.options!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "label"))
                it.addProperty("_val", joAsString(it, "value"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    private fun initIsChildCondition() {
        val con = Condition(CON_TAB_FILTER, CON_GROUP_IS_ChILDREN)
        con.apiPro = "isChildrenAvailable"
        // Reads childrenAvailableOptionVO; grabCondition sends the selection as
        // isChildrenAvailable.
        con.options = optionsBean!!.getAsJsonArray("childrenAvailableOptionVO")
        Stream.of(con.options!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "label"))
                it.addProperty("_val", joAsString(it, "value"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    private fun initIsCreditCondition() {
        val con = Condition(CON_TAB_FILTER, CON_GROUP_IS_CREDIT)
        con.apiPro = "isUseScore"
        // Reads useScoreOptionVO; grabCondition sends the selection as isUseScore.
        con.options = optionsBean!!.getAsJsonArray("useScoreOptionVO")
        Stream.of(con.options!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "label"))
                it.addProperty("_val", joAsString(it, "value"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    private fun initIsPrivilegeCondition() {
        val con = Condition(CON_TAB_FILTER, CON_GROUP_IS_PRIVILEGE)
        con.apiPro = "isPreferential"
        // Reads preferentialOptionVO; grabCondition sends the selection as isPreferential.
        con.options = optionsBean!!.getAsJsonArray("preferentialOptionVO")
        Stream.of(con.options!!)
            .map { it.asJsonObject }
            .forEach {
                it.addProperty("_text", joAsString(it, "label"))
                it.addProperty("_val", joAsString(it, "value"))
            }
        val all = JsonObject()
        all.addProperty("_text", "全部")
        all.addProperty("_val", CON_VAL_ALL)
        val arr = JsonArray()
        arr.add(all)
        arr.addAll(con.options)
        con.options = arr
        conditions.add(con)
    }

    /**
     * Discards and re-inflates the chip row of every condition. Each row passes through fillWll,
     * which resets its selection to the all option, so a choice made before a later option
     * response arrives does not survive that response.
     */
    private fun initFilters() {
        llConditions!!.removeAllViews()
        for (i in 0 until conditions.size) {
            val con = conditions[i]
            con.view = View.inflate(this, R.layout.trip_condition_group, null)
            val tvGroupName = con.view!!.findViewById<TextView>(R.id.tvGroupName)
            val tvLeastDistance = con.view!!.findViewById<TextView>(R.id.tvLeastDistance)
            tvLeastDistance.setOnClickListener { onClick(it) }
            tvLeastDistance.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The nearest-park link appears only in the park group, and only when there are at
            // least two real parks besides the all entry.
            tvLeastDistance.visibility = if (CON_GROUP_PARK == con.group && con.options!!.size() > 2) View.VISIBLE else View.GONE
            tvGroupName.text = con.group
            fillWll(con)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.bottomMargin = getResDimension(R.dimen.h1dot5).toInt()
            llConditions!!.addView(con.view, lp)
        }
    }

    /**
     * Runs on first start and on every return, for example from the detail or nearest-park
     * screens, and reloads page 1 with a progress indicator. onActivityResult runs before
     * onResume, so a park returned there is already in the selection for this query.
     */
    override fun onResume() {
        super.onResume()
        initPageQuerySection()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request code 1 returns from the nearest-park screen with a park name. Request code 2
        // returns from the detail screen with a park id, which is translated to the park's value
        // through parkBean.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val carParkName = data!!.getStringExtra("car_park_name")
                selectPark(carParkName)
            } else if (requestCode == 2) {
                val parkId = data!!.getStringExtra("parkId")
                // Matches by the id key and selects by the value text, which is the same string as
                // the chip's _text.
                for(item in parkBean!!){
                    val element = item.asJsonObject["id"]
                    if (element.asString == parkId) {
                        val element = item.asJsonObject["value"]
                        selectPark(element.asString)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Finds the park chip whose label equals the name, replaces the whole park selection with that
     * chip's tag, and reloads page 1; an unknown name changes nothing. The park condition must
     * already exist, or get throws. Chip colours are not repainted here; they catch up at the next
     * changeConTab or selectWllItem.
     */
    fun selectPark(parkName: String?) {
        val parkCondition = Stream.of(conditions)
            .filter{condition->CON_GROUP_PARK == condition.group}
            .findFirst().get()
        val wll = parkCondition.view!!.findViewById<ViewGroup>(R.id.wll)
        val parkTag = Stream.range(0, wll.childCount)
            .map { wll.getChildAt(it) as TextView }
            .filter { it.text.toString() == parkName }
            .map { it.tag.toString() }
            .findFirst()
        if (parkTag.isPresent) {
            parkCondition.selectApiVal.clear()
            parkCondition.selectApiVal.add(parkTag.get())
            initPageQuerySection()
        }
    }

    /**
     * The row map is converted back to a JsonObject. If either the start or the end
     * default-address flag is 1, a styled confirmation dialog shows default_address_tips, and only
     * its confirm action continues to goToChoiceSeat. Otherwise the detail step starts directly.
     */
    override fun onItemClick(
        view: View,
        item: Any,
        position: Int
    ) {
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        if (isLoading) {
            return
        }
        val line = item as Map<String, Any>
        val trip = GsonHelper.fromObject(line)
        val isUseStartDefaultAddress = GsonHelper.joAsString(trip, "is_use_start_default_address")
        val isUseEndDefaultAddress = GsonHelper.joAsString(trip, "is_use_end_default_address")
        val defaultAddressTips = GsonHelper.joAsString(trip, "default_address_tips")
        if ("1" == isUseStartDefaultAddress || "1" == isUseEndDefaultAddress) {
            val dlg = DialogUtil.createCancelConfirmDlg(this, defaultAddressTips) { goToChoiceSeat(trip) }
            dlg.setCanceledOnTouchOutside(true)
            dlg.findViewById<View>(R.id.rlTop).visibility = View.VISIBLE
            dlg.findViewById<View>(R.id.vSpitLine0).visibility = View.VISIBLE
            dlg.findViewById<View>(R.id.fivClose).setOnClickListener { dlg.dismiss() }
            val tvTitle = dlg.findViewById<TextView>(R.id.tvTitle)
            val tvContent = dlg.findViewById<TextView>(R.id.tvContent)
            val btnCancel = dlg.findViewById<TextView>(R.id.btnCancel)
            val btnConfirm = dlg.findViewById<TextView>(R.id.btnConfirm)
            tvTitle.text = "提示"
            tvTitle.setTextColor(getResColor(R.color.dy_text_red))
            tvContent.setTextColor(getResColor(R.color.dy_text_red))
            tvTitle.paint.isFakeBoldText = true
            tvContent.setLineSpacing(0f, 1.2f)
            tvContent.gravity = Gravity.LEFT
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimension(R.dimen.dy_ts36))
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimension(R.dimen.dy_ts34))
            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimension(R.dimen.dy_ts36))
            btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimension(R.dimen.dy_ts36))
            dlg.show()
        } else {
            goToChoiceSeat(trip)
        }
    }


    /**
     * 填充筛选条件
     */
    private fun fillWll(con: Condition?) {
        // Builds one TextView per option, with _text as the label and _val as the tag. The tag is
        // what selectWllItem and changeConTab compare against the selection set.
        val wll = con?.view!!.findViewById<ViewGroup>(R.id.wll) ?: return
        wll.removeAllViews() // 清空以前的
        if (con == null || con.options == null) {
            return
        }
        val ts = resources.getDimensionPixelSize(R.dimen.ts24)
        val plr = resources.getDimensionPixelSize(R.dimen.h0dot7)
        val ptb = resources.getDimensionPixelSize(R.dimen.h0dot7)
        for (i in 0 until con.options!!.size()) {
            val item = con.options!![i].asJsonObject
            val value = GsonHelper.joAsString(item, "_val")
            val tv = TextView(this)
            tv.setTextColor(getResColor(R.color.nc_text_black_1f))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
            tv.setBackgroundResource(R.drawable.conner2_grey_f3)
            tv.setPadding(plr, ptb, plr, ptb)
            tv.text = GsonHelper.joAsString(item, "_text")
            tv.tag = value
            tv.isClickable = true
            // Each tap toggles this chip's value. For the car type group, the tap also swaps the
            // seat options.
            tv.setOnClickListener {
                selectWllItem(con,item!!)
                // 调整座位为和车型绑定,选择车型后,座位为当前车型下所属座位
                if (con.group == CON_GROUP_CARTYPE) {
                    var conSeat: Condition?=null
                    for (condition in conditions) {
                        if (condition.group == CON_GROUP_SEAT) {
                            conSeat = condition
                            break
                        }
                    }
                    // With all car types selected, the seat list falls back to the all option
                    // alone. Otherwise seatBean becomes the carTypeSeats of the selected type; car
                    // type is single-choice, so at most one type matches.
                    if (isSelectedAll(con)) {
                        seatBean = null
                    } else {
                        for (item in carTypeBean!!) {
                            if (con.selectApiVal.contains(joAsString(item, "carTypeId"))){
                                seatBean = joAsJsonArray(item, "carTypeSeats")
                            }
                        }
                    }
                    if (conSeat != null) {
                        // Rebuilding the seat chips also resets the seat selection to all, so
                        // seats chosen under another car type are dropped.
                        initSeatsCondition2(conSeat)
                        fillWll(conSeat)
                    }
                    // Keeps the seat tab visible and repaints the chips of every condition from
                    // their sets.
                    changeConTab(CON_TAB_SEAT)
                    return@setOnClickListener
                }
            }
            wll.addView(tv)
            // The first option is always the all entry. Selecting it here ends with only the all
            // value, whatever the set held. On a multi-choice row holding {3}, the toggle gives
            // {3, all}, which collapses to {all}; a single-choice row is cleared before all is
            // added.
            if (i == 0) {
                selectWllItem(con, item)
                con.selectApiVal.add(value)
            }
        }
    }

    /**
     * 选择一个wll子控件
     */
    private fun selectWllItem(
        con: Condition?,
        item: JsonObject?
    ) {
        // The all marker is removed first so a real value toggles against the concrete choices.
        // Example on a multi-choice row starting at {all}: tapping 3 gives {3}, tapping 5 gives
        // {3, 5}, tapping 3 again gives {5}, and tapping 5 empties the set, which falls back to
        // {all}. Tapping the all chip adds the marker, which then wipes every other value.
        val value = GsonHelper.joAsString(item, "_val")
        val set = con!!.selectApiVal
        set.remove(CON_VAL_ALL)
        if (set.contains(value)) {
            set.remove(value)
        } else {
            // Single-choice rows drop the previous value before the new one is added.
            if (!con.canMultiple) {
                set.clear()
            }
            set.add(value)
        }

        if (set.isEmpty() || set.contains(CON_VAL_ALL)) {
            set.clear()
            set.add(CON_VAL_ALL)
        }
        // Repaints every chip of the row: orange outline and orange text for values in the set,
        // grey for the rest.
        val wll = con.view!!.findViewById<ViewGroup>(R.id.wll)
        for (i in 0 until wll.childCount) {
            val tv = wll.getChildAt(i) as TextView
            val tvVal = tv.tag.toString()
            val flag = set.contains(tvVal)
            tv.setBackgroundResource(
                if (flag) R.drawable.orange_stroke_conner2_orange else R.drawable.conner2_grey_f3
            )
            tv.setTextColor(getResColor(if (flag) R.color.nc_orange_dp else R.color.nc_text_black_1f))
        }
    }

    private fun ShowTimeDailog() {
        val curDate = Date(System.currentTimeMillis())
        var formatterYear = SimpleDateFormat("yyyy ")
        val yearStr = formatterYear.format(curDate)
        val yearInt = yearStr.toDouble().toInt()
        var formatterMouth = SimpleDateFormat("MM ")
        val mouthStr = formatterMouth.format(curDate)
        val mouthInt = mouthStr.toDouble().toInt()
        var formatterDay = SimpleDateFormat("dd ")
        val dayStr = formatterDay.format(curDate)
        val dayInt = dayStr.toDouble().toInt()

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        selectedDate.set(yearInt, mouthInt - 1, dayInt)
        val endDate = Calendar.getInstance()
        // maxDelta is the last selectable offset; with the default presell_day of 5 it is 4.
        val maxDelta = NumUtil.getInt(detailMap["presell_day"], 5) - 1
        endDate.set(yearInt, mouthInt - 1, dayInt)
        endDate.add(Calendar.DATE, maxDelta)

        val pvTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(
                date: Date,
                v: View?
            ) {
                val nowDate = DateFormatUtils.format(Date(), "yyyy-MM-dd")
                // Whole days between the picked date and the start of today, truncated by integer
                // division on the Long difference before narrowing to Int. Offsets 0 to 3 index
                // days; later offsets are labelled with the weekday, with 星期 shortened to 周.
                val delta = ((date.time - TimeUtil.strToMillis(nowDate)) / (3600 * 24 * 1000)).toInt()
                // _isMaxDay is true only on the last selectable day. For example, picking the day
                // after tomorrow gives delta 2, the tag days[2] and _isMaxDay false.
                detailMap["_isMaxDay"] = delta == maxDelta
                detailMap["_date"] = DateFormatUtils.format(date, "yyyy-MM-dd")
                if (delta >= days.size) {
                    val week = DateUtil.getWeek(date)
                    val chineseName = week!!.getChineseName()
                    detailMap["_dateTag"] = chineseName.replace("星期", "周")
                } else {
                    detailMap["_dateTag"] = days[delta]
                }
                // The query picks up the new date through _date, which getFilterStartEndDateTime
                // reads.
                rebindDetail()
                initPageQuerySection()
            }
        })
            .setCancelText("取消").setSubmitText("确定")//确认按钮文字
            .setContentTextSize(18) //文字大小
            .setTitleSize(20)
            .setTitleText("")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(resources.getColor(R.color.nc_orange_dp))//确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.nc_text_grey999))//取消按钮文字颜色
            .setDate(startDate)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build()
        pvTime.show()
    }

    /**
     * 按指定方式修改日期
     * @param flag 传"前一天"表示减一天，传"后一天"表示加一天
     */
    private fun onDayChanged(flag: String) {
        // changeDateOfMap receives detailMap, the day labels and 5. A null result means nothing is
        // reloaded; otherwise its entries overwrite detailMap and the list reloads from page 1.
        val changed = changeDateOfMap(this, flag, detailMap, days, 5)
        if (changed != null) {
            detailMap.putAll(changed)
            rebindDetail()
            initPageQuerySection()
        }
    }

    /**
     * Builds the request from the paging state, the route and every condition present; groups that
     * have not loaded leave their fields unset. String fields get the selected values joined with
     * commas. parkIds and seatNos are lists that stay empty when all is selected.
     */
    internal fun grabCondition(): QuerySectionRequest {
        val request = QuerySectionRequest()
        request.current = current
        request.size = size
        // The area ids are strings converted with toInt, which throws NumberFormatException on
        // non-numeric text.
        request.startStationId = choiceTripCarBean.startAreaId.toInt()
        request.endStationId = choiceTripCarBean.endAreaId.toInt()
        for (con in conditions) {
            if (con.group == CON_GROUP_TIME) {
                request.startDatetime = getFilterStartEndDateTime()["start_datetime"]
                request.endDatetime = getFilterStartEndDateTime()["end_datetime"]
            } else if (con.group == CON_GROUP_PARK) {
                request.parkIds = if (isSelectedAll(con)) ArrayList<Any>() as MutableList<String> else con.selectApiVal.toList()
            } else if (con.group == CON_GROUP_CARTYPE) {
                var carTypeId = ""
                if (!isSelectedAll(con)) {
                    carTypeId = StringUtils.join(con.selectApiVal, ",")
                }
                request.carTypeId = carTypeId
            }else if (con.group == CON_GROUP_SEAT) {
                request.seatNos = if (isSelectedAll(con)) ArrayList<Any>() as MutableList<String> else con.selectApiVal.toList()
            }else if (con.group == CON_GROUP_SURPLUS_SEAT) {
                var remaining = ""
                if (!isSelectedAll(con)) {
                    remaining = StringUtils.join(con.selectApiVal, ",")
                }
                request.remainingSeats = remaining
            }else if (con.group == CON_GROUP_IS_ChILDREN) {
                var isChild = ""
                if (!isSelectedAll(con)) {
                    isChild = StringUtils.join(con.selectApiVal, ",")
                }
                request.isChildrenAvailable = isChild
            }else if (con.group == CON_GROUP_IS_CREDIT) {
                var isUseScore = ""
                if (!isSelectedAll(con)) {
                    isUseScore = StringUtils.join(con.selectApiVal, ",")
                }
                request.isUseScore = isUseScore
            }else if (con.group == CON_GROUP_IS_PRIVILEGE) {
                var isPreferential = ""
                if (!isSelectedAll(con)) {
                    isPreferential = StringUtils.join(con.selectApiVal, ",")
                }
                request.isPreferential = isPreferential
            }
        }
        // Until the time condition exists, the range falls back to the whole current day, whatever
        // _date holds.
        if (TextUtils.isEmpty(request.startDatetime)){
            request.startDatetime=TimeUtil.getCurrentDayStr("yyyy-MM-dd")+" 00:00"
            request.endDatetime=TimeUtil.getCurrentDayStr("yyyy-MM-dd")+" 23:59"
        }
        LogUtils.e("TAG",request.toString())
        return request
    }

    /**
     * 是否选中全部
     */
    private fun isSelectedAll(con: Condition): Boolean {
        return con!!.selectApiVal.contains(CON_VAL_ALL)
    }

    /**
     * True only when a condition with this group exists and its set holds the value. The all
     * marker counts as a value here.
     */
    private fun isValSelected(
        conGroup: String,
        value: String
    ): Boolean {
        val condition = Stream.of(conditions)
            .filter { it.group == conGroup }
            .findFirst()
        return condition.isPresent && condition.get().selectApiVal.contains(value)
    }

    /**
     * For a change of an existing booking, intervalTime is called first with the old and new
     * section numbers, and only a successful response opens the detail screen, which then also
     * receives choiceTripCarBean. A normal booking opens the detail screen directly. Both paths
     * pass the current filter request and use request code 2.
     */
    private fun goToChoiceSeat(line: JsonObject?) {
        if (choiceTripCarBean.isChange) {
            val request = IntervalTimeRequest()
            request.oldArrangeSectionNo=choiceTripCarBean.arrangeSectionNo
            request.newArrangeSectionNo=line!!["arrangeSectionNo"].asString
            services.intervalTime(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object :
                    DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    override fun success(t: BaseResponse<JsonObject>?) {
                        val intent =
                            Intent(this@ChoiceTripCarNewActivity, ChoiceDetailActivity::class.java)
                                .putExtra("arrangeNo", line["arrangeNo"].asString)
                                .putExtra("arrangeSectionNo", line["arrangeSectionNo"].asString)
                                .putExtra("ChoiceTripCarBean", choiceTripCarBean)
                                .putExtra("QuerySectionRequest", grabCondition())
                        startActivityForResult(intent, 2)
                    }
                })
        } else {
            val intent =
                Intent(this, ChoiceDetailActivity::class.java)
                    .putExtra("arrangeNo", line!!["arrangeNo"].asString)
                    .putExtra("arrangeSectionNo", line["arrangeSectionNo"].asString)
                    .putExtra("QuerySectionRequest", grabCondition())
            startActivityForResult(intent, 2)
        }
    }

    /**
     * Starts from the whole chosen day and narrows it by the selected time option. Example: date D
     * with value 08:00~12:00 gives start D 08:00 and end D 12:00. A value without a tilde sets
     * only the start and keeps the 23:59 end. The time condition must exist, or get throws.
     */
    private fun getFilterStartEndDateTime(): Map<String, String> {
        val pair = HashMap<String, String>()
        val date = "" + detailMap["_date"]
        pair["start_datetime"] = "$date 00:00"
        pair["end_datetime"] = "$date 23:59"

        val times = Stream.of(conditions).filter { condition -> CON_GROUP_TIME == condition.group }.findFirst().get().selectApiVal
        var timeRange = ""
        if (!times.contains(CON_VAL_ALL)) {
            // Values are joined with no separator; the time row is single-choice, so this yields a
            // single value.
            timeRange = StringUtils.join(times, "")
        }
        if (TextUtils.isEmpty(timeRange)) {
            return pair
        }
        val ranges = TextUtils.split(timeRange, "~")
        if (ranges == null || ranges.isEmpty()) {
            return pair
        }
        pair["start_datetime"] = "" + date + " " + ranges[0].trim { it <= ' ' }
        if (ranges.size > 1) {
            pair["end_datetime"] = "" + date + " " + ranges[1].trim { it <= ' ' }
        }
        return pair
    }

    /**
     * The tab switch runs even when the pop is already open, so tapping another filter button
     * changes the page without replaying the slide-in animation.
     */
    private fun showFilterPop(conTab: String) {
        val llFilterPop = findViewById<View>(R.id.llFilterPop)
        changeConTab(conTab)
        if (llFilterPop.visibility == View.VISIBLE) {
            return
        }
        llFilterPop.visibility = View.VISIBLE
        val llFilterContent = findViewById<View>(R.id.llFilterContent)
        val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
        llFilterContent.startAnimation(anim)
    }

    /**
     * The pop is hidden only after the slide-out animation ends. The conTab marker is then removed
     * from detailMap and rebindDetail is called.
     */
    private fun dismissFilterPop() {
        val llFilterPop = findViewById<View>(R.id.llFilterPop)
        if (llFilterPop.visibility == View.GONE) {
            return
        }
        val llFilterContent = findViewById<View>(R.id.llFilterContent)
        val anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
        anim.setAnimationListener(object :
            SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                llFilterPop.visibility = View.GONE
                detailMap.remove("conTab")
                rebindDetail()
            }
        })
        llFilterContent.startAnimation(anim)
    }

    /**
     * Shows the condition rows whose tab matches and hides the others, then repaints each chip
     * from its selection set. This is how colours catch up after selectPark or reset change the
     * sets directly. Every condition needs a view, which initFilters provides.
     */
    private fun changeConTab(conTab: String) {
        for (con in conditions) {
            con!!.view!!.visibility = if (con.tab == conTab) View.VISIBLE else View.GONE

            val wll = con.view!!.findViewById<ViewGroup>(R.id.wll)
            for (i in 0 until wll.childCount) {
                val tv = wll.getChildAt(i) as TextView
                val tvVal = tv.tag.toString()
                val flag = con.selectApiVal.contains(tvVal)
                tv.setBackgroundResource(
                    if (flag) R.drawable.orange_stroke_conner2_orange else R.drawable.conner2_grey_f3
                )
                tv.setTextColor(getResColor(if (flag) R.color.nc_orange_dp else R.color.nc_text_black_1f))
            }
        }
    }

    override fun onClick(view: View) {
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        if (isLoading) {
            return
        }
        val id = view.id
        // These taps pass the same fast-double-click and isLoading guards as row taps.
        when (id) {
            R.id.vShadow -> dismissFilterPop()
            R.id.fivClosePark -> {
                detailMap.remove("total_group_content")
                rebindDetail()
            }
            // The four filter buttons carry their tab name as their tag. It is stored as conTab
            // and used to open the pop on that page.
            R.id.llFilterItem, R.id.llPark, R.id.llSeats, R.id.llTime -> {
                val tag = "" + view.tag.toString()
                detailMap["conTab"] = tag!!
                rebindDetail()
                showFilterPop(tag)
            }
            R.id.llLastDay -> onDayChanged("前一天")
            R.id.llNextDay -> onDayChanged("后一天")
            // Reset puts every condition back to all in the sets only, then reloads page 1. The
            // chips repaint the next time the pop opens a tab.
            R.id.tvReset -> {
                dismissFilterPop()
                for (con in conditions) {
                    con.selectApiVal.clear()
                    con.selectApiVal.add(CON_VAL_ALL)
                }
                initPageQuerySection()
            }
            // Chip taps change only the sets. Confirm, reset, the date controls and park choices
            // are what actually query with the new selection.
            R.id.tvConfirm -> {
                dismissFilterPop()
                initPageQuerySection()
            }
            // The expand state is read from the label text itself. 展开 switches the label to 收起 and
            // shows the WebView; any other text collapses it. The icon text switches between two
            // icon-font entity codes.
            R.id.ll_open -> {
                val tv_status = findViewById<TextView>(R.id.remark_status)
                val iv_status = findViewById<TextView>(R.id.remark_icon)
                if (tv_status.text.equals("展开")) {
                    tv_status.text = "收起"
                    iv_status.text = Html.fromHtml("&#xe85b;");
                    val webView = findViewById<WebView>(R.id.wv_remark)
                    webView.visibility = View.VISIBLE
                } else {
                    tv_status.text = "展开"
                    iv_status.text = Html.fromHtml("&#xe625;");
                    val webView = findViewById<WebView>(R.id.wv_remark)
                    webView.visibility = View.GONE
                }
            }
            // The nearest-park link and the floating view both close the pop and open the
            // nearest-park screen with request code 1.
            R.id.tvLeastDistance -> {
                dismissFilterPop()
                val intent = Intent(this,NearestParkNewActivity::class.java)
                intent.putExtra("choiceTripCarBean", choiceTripCarBean)
                startActivityForResult(intent, 1)
            }
            R.id.select_car -> {
                dismissFilterPop()
                val intent = Intent(this,NearestParkNewActivity::class.java)
                intent.putExtra("choiceTripCarBean", choiceTripCarBean)
                startActivityForResult(intent, 1)
            }
            R.id.tv_time->
                ShowTimeDailog()
            else -> super.onClick(view)
        }
    }

    /**
     * Lets the floating park view be dragged vertically. ACTION_MOVE shifts the view by the
     * vertical distance while the finger stays more than 30 px above the window bottom and below
     * the filter bar. ACTION_UP turns a move of more than 2 px into a bottom margin, so the
     * position survives the next layout pass.
     */
    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        var isMove = false
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.e("TAGG", "ACTION_DOWN")
                startX = x
                startY = y
                topY = v.top
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - startX
                val dy = y - startY

                if (y < window.decorView.bottom - 30) {
                    if (y > findViewById<LinearLayout>(R.id.llFilter).bottom) {
                        v.layout(
                            v.left, topY + dy,
                            v.right, topY + dy + v.height
                        )

                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                LogUtils.e("TAGG", "ACTION_UP")
                if (Math.abs(x - startX) > 2 || Math.abs(y - startY) > 2) {
                    val lp = v.layoutParams as ConstraintLayout.LayoutParams
                    lp.setMargins(
                        0, 0, 0,
                        window.decorView.bottom - v.bottom
                    )
                    v.layoutParams = lp
                    isMove = true
                }
            }
        }
        // A drag consumes the event, so no click fires. A tap goes to the activity's onTouchEvent;
        // when that returns false, the view handles the event as a normal click.
        return if (!isMove) {
            onTouchEvent(event)
        } else {
            true
        }
    }

    /**
     * One filter group: the page it appears on, its heading, its chip row view, its options and
     * the set of selected values. As an inner class, it holds a reference to the activity.
     */
    inner class Condition
    constructor(// 左侧页签
        var tab: String, // 实际分组
        var group: String
    ) {
        val selectApiVal = HashSet<String>()// 为空或者包含""表示全部，否则根据内容筛选。
        var view: View? = null
        var apiPro: String? = null// 填充到上传值的字段key
        var options: JsonArray? = null // [{_text:"显示内容",_val:"上传内容"}]
        // When false, selecting a value clears the others first. The park and seat conditions set
        // it to true.
        var canMultiple: Boolean = false
    }

}
