/*
 * Lists the scheduled trips for one intercity coach line, lets the user filter them by park,
 * departure time window, seat type and a few flags, and leads on to seat selection. The line
 * arrives as a JSON string in the intent. reloadData resets detailMap and rebuilds the filter
 * groups and their chips, while onResume, pull-to-refresh, day changes and filter actions call
 * queryLine, which turns the selections into request parameters and refills the list from the
 * response. Each Condition keeps a committed selection that requests use and a draft that the
 * filter panel edits. showFilterPop copies the committed selection into the draft, confirmCon
 * copies it back and resetCon puts every group back to CON_VAL_ALL. Tapping a trip opens
 * ChoiceDetailActivity directly when from_type is "15", or otherwise fetches seat data and opens
 * ChoiceSeatActivity.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.content.Intent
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
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.custom.SimpleAnimationListener
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.intercity2.activity.ChoiceDetailActivity
import cn.quadavan.customer.intercity2.util.changeDateOfMap
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil

import com.annimon.stream.Stream
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.util.DialogUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet

import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.time.DateFormatUtils

class ChoiceTripCarActivity : TopBarActivity(), OnRefreshListener {
	private var arrangesAdapter: RvBindAdapter<Map<String, Any>>? = null
	private val days = arrayOf("今天", "明天", "后天", "大后天")
	private val arrangeList = mutableListOf<Map<String, Any>>()
	/**
	 * Read from the "isChange" extra. When it is true, detailMap gets "_isChange" = "1" and both
	 * the seat request and ChoiceSeatActivity receive the intent's "order_id".
	 */
	private var isChange = false
	/**
	 * Set at the start of queryLine and cleared in its first callback; onClick ignores every tap
	 * while it is true.
	 */
	private var isLoading = false // 是否正在请求数据
	/**
	 * Holds one inflated group view per Condition, in the order initConditions adds them.
	 */
	private var llConditions: ViewGroup? = null
	private lateinit var refreshLayout: RefreshLayout
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bindContentView(R.layout.activity_choice_trip_car)
		hideSpitLine()
		init()
	}

	/**
	 * Parsed from the "lineInfo" extra. reloadData returns early when it is null, but most other
	 * methods dereference it with !! and assume it is set.
	 */
	private var lineInfo: JsonObject? = null
	private fun init() {
		intent.run {
			lineInfo = GsonHelper.fromJson(getStringExtra("lineInfo"), JsonObject::class.java)
			isChange = getBooleanExtra("isChange",false)
		}
		initView()
		reloadData()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// lineInfo is replaced only when the new extra parses to non-null, while isChange is
		// always overwritten and falls back to false.
		val li = GsonHelper.fromJson(intent.getStringExtra("lineInfo"), JsonObject::class.java)
		val carParkId = intent.getStringExtra("car_park_id")
		if (null!=li){
			lineInfo = li
		}
		isChange = intent.getBooleanExtra("isChange",false)
		// reloadData rebuilds the conditions first, so recommendPark preselects a chip in fresh
		// groups; the query itself comes from onResume, which Android calls after onNewIntent.
		reloadData()
		recommendPark(carParkId)
	}

	private fun initView() {
		llConditions = findViewById(R.id.llConditions)
		refreshLayout = findViewById<View>(R.id.srl) as RefreshLayout
		refreshLayout.setOnRefreshListener(this)
		// Only pull-to-refresh is enabled; it calls queryLine(false), so no loading dialog is
		// shown.
		refreshLayout.setEnableLoadMore(false)
		initHtmlTextView()
		initArrangesRv()
	}

	private fun initHtmlTextView() {
		val root = findViewById<View>(R.id.root)
		val list = ArrayList<View>()
		// Enables link taps on every TextView under root whose content description matches "HTML".
		root.findViewsWithText(list, "HTML", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
		list.forEach {
			if (it is TextView) {
				it.movementMethod = LinkMovementMethod.getInstance()
			}
		}
	}

	private fun reloadData() {
		// The order below matters: the adapter must exist (initView runs before this in init), and
		// initFilters must run before transContentHtml because it sets "_parkCount".
		findViewById<View>(R.id.llFilterPop).visibility = View.GONE
		val lineInfo = this.lineInfo ?: return
		arrangesAdapter!!.itemList.clear()
		arrangesAdapter!!.notifyDataSetChanged()
		detailMap.clear()
		// detailMap was just cleared, so nothing from the previous line survives a reload.
		detailMap["_isChange"] = if (isChange) "1" else "0"
		val map = GsonHelper.toMap(lineInfo, true)
		detailMap.putAll(map)
		// Assumes line_list has at least one entry; the title uses the first entry's start and end
		// addresses.
		val line = lineInfo.getAsJsonArray(PRO_LINE_LIST)[0]
		val startCity = GsonHelper.joAsString(line, "start_address")
		val endCity = GsonHelper.joAsString(line, "end_address")
		val car_type_name = GsonHelper.joAsString(lineInfo, "car_type_name")
		setTopBarTitle(Html.fromHtml("预约 " + startCity + " &#8594; " + endCity + car_type_name))
		// Today's date in yyyy-MM-dd form; filterStartEndDateTime later appends the chosen times
		// to it.
		val date = DateFormatUtils.format(Calendar.getInstance(), "yyyy-MM-dd")
		detailMap["_date"] = date
		detailMap["_dateTag"] = "今天"
		detailMap["_isMaxDay"] = false
		initFilters()
		transContentHtml()
		rebindDetail()
	}

	private fun recommendPark(carParkId: String?) {
		// An empty id returns early, so the "全部" chip, whose _val is CON_VAL_ALL, is never matched
		// here.
		if (TextUtils.isEmpty(carParkId)){
			return
		}
		val con = conditions.firstOrNull{ it.tab == CON_GROUP_PARK }
		val element = con?.options?.firstOrNull{ it.joAsString("_val") == carParkId }
		if (null!=con && null!=element){
			// On a fresh group the draft is {CON_VAL_ALL}; picking park "7" removes it, which
			// gives {"7"}, and confirmCon then commits that. dismissFilterPop returns at once here
			// because the panel is already hidden.
			selectWllItem(con,element.asJsonObject)
			confirmCon()
		}
	}

	// 显示全部内容
	private fun transContentHtml() {
		// Colours paragraphs white when the line has more than one park and orange-red otherwise,
		// parses the HTML and then writes the Spanned back over the string in detailMap.
		val map = detailMap
		if (map["total_group_content_html"] == null) {
			return
		}
		var str = map["total_group_content_html"].toString()
		if (NumUtil.getInt(map["_parkCount"]) > 1) {
			str = str.replace("<p>", "<p style='color:#ffffff'>")
		} else {
			str = str.replace("<p>", "<p style='color:#FB6E52'>")
		}
		val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT)
		} else {
			Html.fromHtml(str)
		}
		// value and spanned are the same object, so the newline trimming below changes what gets
		// stored.
		val value = spanned as SpannableStringBuilder
		if (value.isEmpty()) {
			return
		}
		// 去掉首尾换行
		while (value.isNotEmpty() && (value[0] == '\n' || value[value.length - 1] == '\n')) {
			if (value[0] == '\n') value.replace(0, 1, "")
			if (value.isNotEmpty() && value[value.length - 1] == '\n') value.replace(value.length - 1, value.length, "")
		}
		map["total_group_content_html"] = spanned

	}

	/**
	 * Tab names decide which groups the filter panel shows together; group names identify a single
	 * Condition for lookups.
	 */
	private val CON_TAB_PARK = "车场"
	private val CON_TAB_TIME = "时间"
	private val CON_TAB_SEAT = "座位"
	private val CON_TAB_FILTER = "筛选"
	private val CON_GROUP_PARK = "车场"
	private val CON_GROUP_TIME = "时间"
	private val CON_GROUP_SEAT = "座位"
	private val CON_GROUP_SURPLUS_SEAT = "剩余座位"
	private val CON_GROUP_IS_CREDIT = "可使用积分"
	private val CON_GROUP_IS_PRIVILEGE = "有无优惠"
	/**
	 * The _val of the "全部" chip; a selection containing it means no restriction on that group.
	 */
	private val CON_VAL_ALL = ""
	private val PRO_LINE_LIST = "line_list"
	/**
	 * The order of these calls fixes the order of group views and of request parameters. All four
	 * flag groups share CON_TAB_FILTER, so they appear on one tab.
	 */
	private fun initConditions() {
		conditions.clear()
		initSeatsCondition()
		initTimesCondition()
		initParksCondition()
		initSurplusSeatsCondition()
		initIsChildCondition()
		initIsCreditCondition()
		initIsPrivilegeCondition()
	}

	private fun initParksCondition() {
		// Builds one option from each line_list entry that has a car_park_info object, with the
		// park name as _text and the entry's car_park_id as _val.
		val con = Condition(CON_TAB_PARK, CON_GROUP_PARK)
		con.apiPro = "car_park_ids"
		con.canMultiple = true
		con.options = JsonArray()
		Stream.of(lineInfo!!.getAsJsonArray(PRO_LINE_LIST))
			.map { p: JsonElement -> p.asJsonObject }
			.filter { p: JsonObject -> p.has("car_park_info") && p["car_park_info"].isJsonObject }
			.map { p: JsonObject ->
				val jo = p.getAsJsonObject("car_park_info")
				jo.addProperty("_text", GsonHelper.joAsString(jo, "car_park_name"))
				jo.addProperty("_val", GsonHelper.joAsString(p, "car_park_id"))
				jo
			}
			.forEach { p: JsonObject -> con.options!!.add(p) }
		// Counts the parks before fillWll prepends "全部", so a line with two parks stores 2.
		detailMap["_parkCount"] = con.options!!.size()
		conditions.add(con)
	}

	private fun initTimesCondition() {
		// Single-select, with four fixed ranges whose value is the range text itself;
		// filterStartEndDateTime splits it at "-".
		val con = Condition(CON_TAB_TIME, CON_GROUP_TIME)
		con.apiPro = "timeRange"
		con.options = JsonArray()
		Stream.of(*arrayOf<String?>("06:00-11:59", "12:00-17:59", "18:00-23:59", "00:00-05:59"))
			.map { p: String? ->
				val item = JsonObject()
				item.addProperty("_text", p)
				item.addProperty("_val", p)
				item
			}
			.forEach { p: JsonObject -> con.options!!.add(p) }
		conditions.add(con)
	}

	private fun initSeatsCondition() {
		val con = Condition(CON_TAB_SEAT, CON_GROUP_SEAT)
		con.apiPro = "seat_ids"
		con.canMultiple = true
		// The options start as lineInfo's own seat_list. _text and _val are added onto those seat
		// objects, which must all have seat_name and seat_no.
		con.options = lineInfo!!.getAsJsonArray("seat_list")
		con.options!!.map{ it.asJsonObject }.forEach {
			it.addProperty("_text",it.get("seat_name").asString)
			it.addProperty("_val",it.get("seat_no").asString)
		}
		conditions.add(con)
	}

	private fun initSurplusSeatsCondition() {
		val con = Condition(CON_TAB_FILTER, CON_GROUP_SURPLUS_SEAT)
		con.apiPro = "surplus_seat_num"
		con.options = JsonArray()
		val seat_list = lineInfo!!.getAsJsonArray("seat_list")
		// The end of range is exclusive: with 5 seats p runs 0..3, which gives "1座以上" to "4座以上"
		// with values 1 to 4. With one seat no option is added.
		Stream.range(0, seat_list.size() - 1)
			.forEach { p: Int ->
				val item = JsonObject()
				item.addProperty("_text", (p + 1).toString() + "座以上")
				item.addProperty("_val", p + 1)
				con.options!!.add(item)
			}
		conditions.add(con)
	}

	private fun initIsChildCondition() {
		// The flag groups below send 1 for the positive choice and 0 for the negative one, or
		// CON_VAL_ALL when "全部" stays selected.
		val con = Condition(CON_TAB_FILTER, "可购儿童座")
		con.apiPro = "is_child"
		con.options = JsonArray()
		Stream.of(*arrayOf<String?>("可购", "不可购"))
			.forEach { p: String? ->
				val item = JsonObject()
				item.addProperty("_text", p)
				item.addProperty("_val", if (p == "可购") 1 else 0)
				con.options!!.add(item)
			}
		conditions.add(con)
	}

	private fun initIsCreditCondition() {
		val con = Condition(CON_TAB_FILTER, CON_GROUP_IS_CREDIT)
		con.apiPro = "is_credit"
		con.options = JsonArray()
		Stream.of(*arrayOf<String?>("可用", "不可用"))
			.forEach { p: String? ->
				val item = JsonObject()
				item.addProperty("_text", p)
				item.addProperty("_val", if (p == "可用") 1 else 0)
				con.options!!.add(item)
			}
		conditions.add(con)
	}

	private fun initIsPrivilegeCondition() {
		val con = Condition(CON_TAB_FILTER, CON_GROUP_IS_PRIVILEGE)
		con.apiPro = "is_privilege"
		con.options = JsonArray()
		Stream.of(*arrayOf<String?>("有优惠", "无优惠"))
			.forEach { p: String? ->
				val item = JsonObject()
				item.addProperty("_text", p)
				item.addProperty("_val", if (p == "有优惠") 1 else 0)
				con.options!!.add(item)
			}
		conditions.add(con)
	}

	private val conditions = mutableListOf<Condition>()
	private fun initFilters() {
		// Rebuilds the conditions and their views. Each con.view is kept so that chip lookups and
		// tab switching can find the group later.
		initConditions()
		llConditions!!.removeAllViews()
		conditions.forEach {
			val con = it
			con.view = View.inflate(this, R.layout.trip_condition_group, null)
			val tvGroupName = con.view!!.findViewById<TextView>(R.id.tvGroupName)
			val tvLeastDistance = con.view!!.findViewById<TextView>(R.id.tvLeastDistance)
			// Shown only for the park group; it routes to onClick, which opens NearestParkActivity
			// with request code 1.
			tvLeastDistance.setOnClickListener { view -> onClick(view) }
			tvLeastDistance.paint.flags = Paint.UNDERLINE_TEXT_FLAG
			tvLeastDistance.visibility = if (CON_GROUP_PARK == con.group) View.VISIBLE else View.GONE
			tvGroupName.text = con.group
			val wll = con.view!!.findViewById<ViewGroup>(R.id.wll)
			fillWll(wll, con)
			val lp = LinearLayout.LayoutParams(-1, -2)
			lp.bottomMargin = getResDimension(R.dimen.h1dot5).toInt()
			llConditions!!.addView(con.view, lp)
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including the first start and each return from a screen this
		// activity opened.
		queryLine(true)
	}

	// 根据获取到的数据，填充内容
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Request 1 comes from NearestParkActivity. The returned park name is matched against the
		// chip text, and that chip's tag becomes the only committed park value.
		if (resultCode == RESULT_OK) {
			when (requestCode) {
				1 -> {
					val car_park_name = data!!.getStringExtra("car_park_name")
					// 筛选已选车场，清除原有车场筛选
					val con = Stream.of(conditions).filter { p: Condition -> p.group == CON_GROUP_PARK }
						.findFirst().get()
					// initConditions always adds a park group, so the findFirst above finds one.
					// Only the committed set changes here, and the draft is refreshed from it the
					// next time the panel opens.
					val wll = con.view!!.findViewById<ViewGroup>(R.id.wll)
					val op = Stream.range(0, wll.childCount)
						.map { p: Int -> wll.getChildAt(p) as TextView }
						.filter { p: TextView -> car_park_name == p.text.toString() }
						.map { p: TextView -> p.tag.toString() + "" }.findFirst()
					if (op.isPresent) {
						// 取消其它筛选
						con.selectApiVal.clear()
						con.selectApiVal.add(op.get())
						// 重新加载数据
						queryLine(true)
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onItemClick(view: View, item: Any, position: Int) {
		// item is one of the maps built from the response in queryLine.
		val trip = GsonHelper.fromObject(item as Map<*, *>)
		val is_use_start_default_address = GsonHelper.joAsString(trip, "is_use_start_default_address")
		val is_use_end_default_address = GsonHelper.joAsString(trip, "is_use_end_default_address")
		val default_address_tips = GsonHelper.joAsString(trip, "default_address_tips")
		// If either default-address flag is "1", a styled confirm dialog shows
		// default_address_tips and continues to seat selection only on confirm.
		if ("1" == is_use_start_default_address || "1" == is_use_end_default_address) {
			val dlg = DialogUtil.createCancelConfirmDlg(this, default_address_tips) { goToChoiceSeat(trip) }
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

	override fun onRefresh(rl: RefreshLayout) {
		queryLine(false)
	}

	private fun fillWll(wll: ViewGroup?, con: Condition?) {
		// Expected once per Condition after initConditions. It prepends a "全部" option, creates one
		// chip per option tagged with its _val, and preselects "全部" in both the draft and the
		// committed set.
		if (wll == null) return
		wll.removeAllViews()
		if (con == null || con.options == null) return
		// 添加一个全部选项
		val all = JsonObject()
		all.addProperty("_text", "全部")
		all.addProperty("_val", CON_VAL_ALL)
		val arr = JsonArray()
		arr.add(all)
		arr.addAll(con.options)
		con.options = arr
		val ts = resources.getDimensionPixelSize(R.dimen.ts24)
		val plr = resources.getDimensionPixelSize(R.dimen.w2dot7)
		val ptb = resources.getDimensionPixelSize(R.dimen.h0dot7)
		val l = con.options!!.size()
		for (i in 0 until l) {
			val item = con.options!![i].asJsonObject
			val `val` = GsonHelper.joAsString(item, "_val")
			val tv = TextView(this)
			tv.setTextColor(getResColor(R.color.ml_text_grey))
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
			tv.setBackgroundResource(R.drawable.conner3_light_grey)
			tv.setPadding(plr, ptb, plr, ptb)
			tv.text = GsonHelper.joAsString(item, "_text")
			tv.tag = `val`
			tv.isClickable = true
			val finalI = i
			tv.setOnClickListener { selectWllItem(con, item) }
			wll.addView(tv)
			if (finalI == 0) {
				selectWllItem(con, item)
				// 默认选中“全部”
				con.selectApiVal.add(`val`)
			}
		}
	}

	private fun selectWllItem(con: Condition, item: JsonObject) {
		// Toggles value in the draft set and then repaints chips by tag. Multi-select: {all} tap A
		// gives {A}, tap B gives {A,B}, tap A gives {B}, tap B gives an empty set, which falls
		// back to {all}. Tapping "全部" always yields {all}.
		val value = GsonHelper.joAsString(item, "_val")
		val set = con.selectApiValTemp
		set.remove(CON_VAL_ALL)
		if (set.contains(value)) set.remove(value) else {
			// Single-select groups keep at most one value.
			if (!con.canMultiple) set.clear()
			set.add(value)
		}
		if (set.isEmpty() || set.contains(CON_VAL_ALL)) {
			set.clear()
			set.add(CON_VAL_ALL)
		}
		val wll = con.view!!.findViewById<ViewGroup>(R.id.wll)
		val l = wll.childCount
		for (i in 0 until l) {
			val tv = wll.getChildAt(i) as TextView
			val tvVal = tv.tag.toString()
			val isSelected = set.contains(tvVal)
			tv.setBackgroundResource(if (isSelected) R.drawable.conner3_light_yellow else R.drawable.conner3_light_grey)
			tv.setTextColor(getResColor(if (isSelected) R.color.ml_text_orange2 else R.color.ml_text_grey))
		}
	}

	// 前一天/后一天
	private fun onDayChanged(flag: String) {
		// The result is merged into detailMap only when changeDateOfMap returns non-null; then the
		// list is queried for the new date.
		val it = changeDateOfMap(this, flag, detailMap, days, 3)
		if (null != it) {
			detailMap.putAll(it)
			rebindDetail()
			queryLine(true)
		}
	}

	// 获取筛选条件
	private fun grabCondition(): Map<String?, String> {
		// Each non-time group adds its apiPro key with CON_VAL_ALL or the comma-joined values,
		// e.g. seat_ids "2,5" in HashSet order. The time group adds start_datetime and
		// end_datetime instead.
		val ps = HashMap<String?, String>()
		conditions.forEach {
			val con = it
			if (con.group == CON_GROUP_TIME) {
				ps.putAll(filterStartEndDateTime)
			} else {
				val apiPro = con.apiPro
				val apiVal =
					if (isSelectedAll(con)) CON_VAL_ALL else StringUtils.join(con.selectApiVal, ",")
				ps[apiPro] = apiVal
			}
		}
		return ps
	}

	private val pickUpType: String
		get() {
			// Returns an empty string when line_list is empty; otherwise it reads pick_up_type
			// from the first entry.
			val line_list = lineInfo!!.getAsJsonArray(PRO_LINE_LIST)
			return if (line_list.size() == 0) "" else GsonHelper.joAsString(line_list[0], "pick_up_type")
		}

	// 全部是否被选中
	private fun isSelectedAll(con: Condition): Boolean {
		return con.selectApiVal.contains(CON_VAL_ALL)
	}

	// 指定的筛选条件是否有选择某一项
	private fun isValSelected(conGroup: String, `val`: String): Boolean {
		// Returns false when no group has that name.
		val op = Stream.of(conditions).filter { p: Condition -> p.group == conGroup }.findFirst()
		return op.isPresent && op.get().selectApiVal.contains(`val`)
	}

	// 网络请求
	private fun queryLine(isNeedLoadingDlg: Boolean) {
		// Parameters are the base "arranges" params, then the filter values, then lineInfo's
		// "arrangesParam" when present. The activity goes to launchTrans only when a loading
		// dialog is wanted.
		isLoading = true
		var ps = myApp.getTransParams("arranges")
		ps = GsonHelper.mergeJsonObject(ps, GsonHelper.fromObject(grabCondition()))
		// 如果有传额外参数则添加上
		if (lineInfo?.has("arrangesParam") == true) {
			ps = GsonHelper.mergeJsonObject(ps, lineInfo!!.getAsJsonObject("arrangesParam"))
		}
		DyHpTask().launchTrans(if (isNeedLoadingDlg) this else null, ps, {
			isLoading = false
			findViewById<View>(R.id.tvNoData)
				.setVisibility(if (arrangesAdapter!!.itemCount > 0) View.GONE else View.VISIBLE)
			refreshLayout.finishLoadMore()
			refreshLayout.finishRefresh()
		}) { res: JsonObject ->
			arrangeList.clear()
			val arr = res.getAsJsonArray("data")
			val list = Stream.of(arr)
				.map { p: JsonElement -> GsonHelper.toMap(p.asJsonObject) }
				.toList()
			arrangeList.addAll(list)
			loadArranges()
		}
	}

	private fun loadArranges() {
		// Copies arrangeList into the adapter and scrolls back to the top when there is anything
		// to show.
		arrangesAdapter!!.itemList.clear()
		arrangeList.forEach { p: Map<String, Any> -> arrangesAdapter!!.itemList.add(p) }
		arrangesAdapter!!.notifyDataSetChanged()
		if (arrangesAdapter!!.itemCount > 0) {
			val rv = findViewById<RecyclerView>(R.id.rv)
			rv.scrollToPosition(0)
		}
	}

	private fun initArrangesRv() {
		arrangesAdapter = RvBindAdapter(this, R.layout.trip_car_item, 8, 2)
		val rv = findViewById<RecyclerView>(R.id.rv)
		arrangesAdapter!!.setOnRvItemClickListener(this)
		rv.setLayoutManager(LinearLayoutManager(this))
		// Adds 7.6dp of bottom spacing under each trip row.
		rv.addItemDecoration(SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6f)))
		rv.setAdapter(arrangesAdapter)
	}

	private fun goToChoiceSeat(line: JsonObject) {
		val fromType = line["from_type"].asString
		if (fromType == "15") {
			val it = Intent(this, ChoiceDetailActivity::class.java)
			it.putExtra("arrangeNo", line["arrange_code"].asString)
			it.putExtra("arrangeSectionNo", line["arrange_no"].asString)
			startActivity(it)
			return
		}
		// Fetches seat data for the trip by its id and arrange_code. In change mode the intent
		// must carry "order_id", or the !! throws.
		val map = myApp.getReqParams("api_intercity_v3", "getSeatListData")
		map["arrange_id"] = GsonHelper.joAsString(line, "id")
		map["arrange_code"] = GsonHelper.joAsString(line, "arrange_code")
		// 转车
		if (isChange)
			map["order_id"] = intent.getStringExtra("order_id")!!
		DyHpTask().launchGet(this, map, null) { respData: JsonObject ->
			val startCity = GsonHelper.joAsString(lineInfo, "line_info.start_address")
			val endCity = GsonHelper.joAsString(lineInfo, "line_info.end_address")
			val data = respData.getAsJsonObject("data")
			val arrange_info = data.getAsJsonObject("arrange_info")
			// Adds the line's addresses, the ids sent in the request and the trip's start_time to
			// arrange_info before the whole data object goes to ChoiceSeatActivity.
			arrange_info.addProperty("start_address", startCity)
			arrange_info.addProperty("end_address", endCity)
			arrange_info.addProperty("arrange_id", map["arrange_id"] as String)
			arrange_info.addProperty("arrange_code", map["arrange_code"] as String)
			arrange_info.addProperty("start_time", GsonHelper.joAsString(line, "start_time"))
			val it = Intent(this, ChoiceSeatActivity::class.java)
			it.putExtra("seatInfo", data.toString())
			it.putExtra("isChange", isChange)
			// 转车时传递订单id
			if (isChange)
				it.putExtra("order_id", intent.getStringExtra("order_id"))
			startActivity(it)
		}
	}

	override fun onClick(view: View) {
		// Taps are dropped during a fast double click or while a query is running, so filters
		// cannot change mid-request.
		if (ButtonUtils.isFastDoubleClick() || isLoading) return
		when (view.id) {
			R.id.tvReset -> { resetCon();queryLine(true) }
			R.id.tvConfirm -> { confirmCon();queryLine(true) }
			R.id.tvLeastDistance, R.id.tvLeastDistance2 -> {
				dismissFilterPop()
				val it = Intent(this, NearestParkActivity::class.java)
				it.putExtra("lineInfo", lineInfo.toString())
				startActivityForResult(it, 1)
			}
			R.id.llTime,R.id.llPark,R.id.llSeats,R.id.llFilterItem -> {
				// Each tab view's tag holds a tab name; it is stored as "conTab" and picks which
				// groups the panel shows.
				val tag = view.tag.toString() + ""
				detailMap["conTab"] = tag
				rebindDetail()
				showFilterPop(tag)
			}
			R.id.vShadow,R.id.fivClosePark -> {
				if (view.id == R.id.fivClosePark){
					detailMap.remove("total_group_content")
					rebindDetail()
				}else{
					dismissFilterPop()
				}
			}
			R.id.llNextDay,R.id.llLastDay -> {
				onDayChanged(if (view.id == R.id.llLastDay) "前一天" else "后一天")
			}
			else -> super.onClick(view)
		}
	}

	/**
	 * With date D and no time chosen it gives "D 00:00" to "D 23:59"; choosing "12:00-17:59" gives
	 * "D 12:00" to "D 17:59". Joining with "" works because the time group is single-select.
	 */
	private val filterStartEndDateTime: Map<String, String>
		get() {
			val pair = HashMap<String, String>()
			val date = detailMap["_date"].toString() + ""
			var timeRange = ""
			pair["start_datetime"] = "$date 00:00"
			pair["end_datetime"] = "$date 23:59"
			// 如果选择的不是“全部” 则记录选择的值
			val times = Stream.of(conditions)
				.filter { p: Condition -> p.group == CON_GROUP_TIME }
				.findFirst()
				.get().selectApiVal
			if (!times.contains(CON_VAL_ALL)) {
				timeRange = StringUtils.join(times, "")
			}
			if (TextUtils.isEmpty(timeRange))
			// 没有时间就直接用开始结束时间
				return pair
			val ranges = TextUtils.split(timeRange, "-")
			if (ranges == null || ranges.isEmpty())
			// 没有合法时间范围也直接用开始结束时间
				return pair
			pair["start_datetime"] = "$date ${ranges[0].trim { it <= ' ' }}"
			if (ranges.size > 1)
				pair["end_datetime"] = "$date ${ranges[1].trim { it <= ' ' }}"
			return pair
		}

	private fun showFilterPop(conTab: String?) {
		// Every opening resets the drafts from the committed selections, so edits that are closed
		// without confirming are discarded.
		val llFilterPop = findViewById<View>(R.id.llFilterPop)
		conditions.forEach {
			it.selectApiValTemp.clear()
			it.selectApiValTemp.addAll(it.selectApiVal)
		}
		changeConTab(conTab)
		// If the panel is already open, only the tab changes and the slide-in animation is not
		// replayed.
		if (llFilterPop.visibility == View.VISIBLE) return
		llFilterPop.visibility = View.VISIBLE
		val llFilterContent = findViewById<View>(R.id.llFilterContent)
		val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
		llFilterContent.startAnimation(anim)
	}

	private fun dismissFilterPop() {
		// The panel is hidden and "conTab" is removed only when the slide-out ends, so it stays
		// visible while the animation runs.
		val llFilterPop = findViewById<View>(R.id.llFilterPop)
		if (llFilterPop.visibility == View.GONE) return
		val llFilterContent = findViewById<View>(R.id.llFilterContent)
		val anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
		anim.setAnimationListener(object : SimpleAnimationListener() {
			override fun onAnimationEnd(animation: Animation) {
				llFilterPop.visibility = View.GONE
				detailMap.remove("conTab")
				rebindDetail()
			}
		})
		llFilterContent.startAnimation(anim)
	}

	private fun changeConTab(conTab: String?) {
		// Shows only the groups of the chosen tab and paints their chips from the draft selection.
		conditions.forEach {
			val con = it
			con.view!!.visibility = if (con.tab == conTab) View.VISIBLE else View.GONE
			val wll = con.view!!.findViewById<ViewGroup>(R.id.wll)
			val l = wll.childCount
			for (i in 0 until l) {
				val tv = wll.getChildAt(i) as TextView
				val tvVal = tv.tag.toString()
				val isSelected = con.selectApiValTemp.contains(tvVal)
				tv.setBackgroundResource(if (isSelected) R.drawable.conner3_light_yellow else R.drawable.conner3_light_grey)
				tv.setTextColor(getResColor(if (isSelected) R.color.ml_text_orange2 else R.color.ml_text_grey))
			}
		}
	}

	/**
	 * 重置筛选
	 */
	private fun resetCon() {
		// Only the committed sets are reset; the drafts are overwritten the next time the panel
		// opens.
		dismissFilterPop()
		conditions.forEach {
			val con = it
			con.selectApiVal.clear()
			con.selectApiVal.add(CON_VAL_ALL)
		}
	}

	/**
	 * 确定筛选
	 */
	private fun confirmCon() {
		// Commits each draft, including groups on tabs other than the visible one.
		dismissFilterPop()
		conditions.forEach {
			val con = it
			con.selectApiVal.clear()
			con.selectApiVal.addAll(con.selectApiValTemp)
		}
	}

	// 筛选条件
	internal class Condition(var tab: String, var group: String) {
		/**
		 * tab picks the panel page and group names the condition, while apiPro is the request key.
		 * options holds _text/_val objects, and view is the inflated group that contains the chip
		 * container.
		 */
		var view: View? = null
		val selectApiVal : MutableSet<String> = HashSet()
		val selectApiValTemp : MutableSet<String> = HashSet()
		var canMultiple = false
		var options: JsonArray? = null
		var apiPro: String? = null
	}

}
