/*
 * Home screen for booking intercity trips, where the user picks a start and destination city, sees
 * frequently used lines and opens a trip list for the chosen pair. When the view is created it
 * fetches the line index data into initData. A second request then appends joint lines to
 * initData's station_data.all_line_list, each tagged with system_version "4". City picking goes
 * through ChoiceCityActivity under request code 20, and its result is shown through selectLine.
 * doQuery collects the matching line ids from initData and opens one of three trip-list screens,
 * chosen by the system_version of those lines.
 */
package cn.quadavan.customer.intercity2.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import butterknife.BindView
import butterknife.ButterKnife

import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.LvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyApplication
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.enums.LineType
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarNewActivity
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarZHActivity
import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.intercity2.util.immergeBar
import cn.quadavan.customer.intercity2.util.setAndroidNativeLightStatusBar
import cn.quadavan.customer.ui.intercity.coach.ChoiceCityActivity
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity
import cn.quadavan.customer.util.DialogUtil

import com.annimon.stream.Stream
import com.selsaza.p.core.custom.FontIconView
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.components.support.RxFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.Calendar

import org.apache.commons.lang3.StringUtils

class NewRangedFragment : RxFragment(), View.OnClickListener {
    /**
     * Holds the system_version string of the last matching line read in doQuery; that method also
     * declares a local Int of the same name, so the field is written only through this.
     */
    private var system_version: String? = null
    private var contentView: View? = null
    private var tvStartCity: TextView? = null
    private var tvEndCity: TextView? = null

    @JvmField
    @BindView(R.id.start_label)
    var startLabel: TextView? = null

    @JvmField
    @BindView(R.id.end_label)
    var endLabel: TextView? = null

    @JvmField
    @BindView(R.id.tv_start)
    var tvStart: TextView? = null

    @JvmField
    @BindView(R.id.tv_end)
    var tvEnd: TextView? = null

    @JvmField
    @BindView(R.id.lin_group)
    var group: Group? = null

    /**
     * Area ids returned by the city chooser; transposition swaps them and the query button passes
     * them to doQuery.
     */
    private var startAreaId: String? = null
    private var endAreaId: String? = null

    private var oftenLineAdapter: LvBindAdapter<Map<String, Any>>? = null
    /**
     * Epoch millis of the last successful line refresh; choiceCity reuses initData if it is under
     * five minutes old.
     */
    private var lastRefreshTime: Long = 0
    /**
     * The "data" object of the getLineIndexData response; getEfficientList appends joint lines to
     * it in place.
     */
    private var initData: JsonObject? = null
    /**
     * 正在前往城市选择页面时为true，从城市选择页面返回后复位，用来防止重复进入
     */
    private var isGoingToChoiceCity = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.fragment_ranged_new, container, false)
        // Binding must come before init, because initView already uses the bound startLabel and
        // endLabel.
        ButterKnife.bind(this, contentView!!)
        init()
        return contentView
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        contentView?.findViewById<FontIconView>(R.id.fivTopLeft)?.isVisible = false
        contentView?.findViewById<FontIconView>(R.id.fivTopRight)?.isVisible = false
        contentView?.findViewById<View>(R.id.vSpitGap)?.isVisible = false
        contentView?.findViewById<TextView>(R.id.tvTopTitle)?.also {
            it.text = "首页"
            val paint = it.paint
            paint.isFakeBoldText = true
        }
        tvStartCity = contentView!!.findViewById(R.id.tvStartCity)
        tvEndCity = contentView!!.findViewById(R.id.tvEndCity)
        // Both labels start bold because no city is selected yet, matching what selectLine does
        // for an unselected side.
        switchTextBold(true, startLabel)
        switchTextBold(true, endLabel)
        initOftenLineLv()
        // Every listed view shares onClick as its listener, and onClick dispatches on the view id.
        Stream.of(
                R.id.tvStartCity, R.id.tvEndCity, R.id.btnQuery, R.id.tlTransposition
                , R.id.tv_start, R.id.tv_end, R.id.font_kefu
        ).forEach { id: Int -> contentView!!.findViewById<View>(id).setOnClickListener(this) }
        // The initial load passes no follow-up, so refreshLines also hands HttpTask a null
        // activity for this call.
        refreshLines(null)
    }

    override fun onResume() {
        super.onResume()
        immergeBar(requireActivity(), contentView?.findViewById<TextView>(R.id.tvBar))
        setAndroidNativeLightStatusBar(requireActivity(), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The in-progress flag is cleared before the result code is checked, so a cancelled
        // chooser still allows opening it again.
        if (requestCode == 20) {
            isGoingToChoiceCity = false
        }
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 20 && data != null) {
            //从城市选择器返回
            val city = data.getStringExtra("selectedCity") ?: ""
            val flag = data.getStringExtra("choiceFlag") ?: ""
            val id = data.getStringExtra("id") ?: ""
            selectedCity(city, flag, id)
        }
    }

    private fun initOftenLineLv() {
        oftenLineAdapter = LvBindAdapter(activity, R.layout.often_line_item, 8, 0)
        val lv = contentView!!.findViewById<View>(R.id.lvOften) as ListView
        // Tapping a frequent line queries its stored addresses and station ids directly, without
        // changing the city fields on screen.
        lv.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val item = oftenLineAdapter!!.getItem(position) as Map<String, Any?>
            val start = "" + item["start_address"]
            val end = "" + item["end_address"]
            doQuery(start, end, item["start_station_id"] as String?, item["end_station_id"] as String?)
        }
        lv.adapter = oftenLineAdapter
    }

    private fun doQuery(startCity: String, endCity: String, startAreaId: String?, endAreaId: String?) {
        // The placeholder texts count as empty, because the city TextViews show them when nothing
        // is chosen.
        val sFlag = TextUtils.isEmpty(startCity) || "请选择出发城市" == startCity
        val eFlag = TextUtils.isEmpty(endCity) || "请选择目的城市" == endCity
        if (sFlag) {
            MyHelper.showMsg(activity, "请选择出发城市")
            return
        }
        if (eFlag) {
            MyHelper.showMsg(activity, "请选择目的城市")
            return
        }
        // The list is non-empty only when initData holds station_data.all_line_list, which is what
        // lets the initData!! below pass.
        val line = filterLine(startCity, endCity) as ArrayList<String?>
        if (line.isEmpty()) {
            MyHelper.showMsg(activity, "没有线路：" + startCity + " -> " + endCity + ",请重新选择！")
            return
        }
        var system_version = 1
        var isNew = true
        val jsonArray = initData!!.getAsJsonObject("station_data").getAsJsonArray("all_line_list")
        // Every matching line is scanned. A version other than "2" clears isNew, and the first "4"
        // selects the joint list and stops the scan. For example, matches with versions ["2","2"]
        // open the new list, ["1","2"] open the old list, and ["2","4"] open the joint list.
        for (jsonElement in jsonArray) {
            val startAddress = GsonHelper.joAsString(jsonElement, "start_address")
            val endAddress = GsonHelper.joAsString(jsonElement, "end_address")
            if (startCity == startAddress && endCity == endAddress) {
                this.system_version = GsonHelper.joAsString(jsonElement, "system_version")
                if (this.system_version != "2") {
                    isNew = false
                }
                if (this.system_version == "4") {
                    system_version = 3
                    break
                }
            }
        }
        if (isNew) {
            val choiceTripCarBean = ChoiceTripCarBean().let {
                it.startAreaId = startAreaId
                it.endAreaId = endAreaId
                it.startAddress = startCity
                it.endAddress = endCity
                it.lineIds = line
                it
            }
            val intent = Intent(activity, ChoiceTripCarNewActivity::class.java)
            intent.putExtra("ChoiceTripCarBean", choiceTripCarBean as Serializable)
            startActivity(intent)
        } else if (system_version == 1) {
            //跳转老一代列表
            val ps = (activity!!.application as MyApplication).getTransParams("cityLines")
            ps.addProperty("line_ids", StringUtils.join(line, ","))
            DyHpTask().launchTrans(activity, ps, null, { res: JsonObject ->
                val data = res.getAsJsonObject("data")
                val intent = Intent(activity, ChoiceTripCarActivity::class.java)
                intent.putExtra("lineInfo", data.toString())
                startActivity(intent)
            })
        } else if (system_version == 3) {
            //跳转联运列表
            val choiceTripCarBean = ChoiceTripCarBean().let {
                it.startAreaId = startAreaId
                it.endAreaId = endAreaId
                it.startAddress = startCity
                it.endAddress = endCity
                it.lineIds = line
                it
            }
            val intent = Intent(activity, ChoiceTripCarZHActivity::class.java)
            intent.putExtra("ChoiceTripCarBean", choiceTripCarBean as Serializable)
            startActivity(intent)
        }
    }

    private fun selectedCity(city: String, flag: String, id: String) {
        // The flag tells which side was picked; the other side keeps the text currently shown in
        // its TextView.
        val startCity = "出发城市" == flag
        val tvCity = if (startCity) tvEndCity else tvStartCity
        val text = MyHelper.getText(tvCity)
        if (startCity) {
            // selectLine may reset the destination when no line exists. The area id is stored
            // afterwards regardless.
            selectLine(city, text)
            startAreaId = id
        } else {
            selectLine(text, city)
            endAreaId = id
        }
    }

    /**
     * Repaints both city fields from the given names. An unselected side gets placeholder text,
     * grey color, tag 0 and a bold label, while a selected side gets black bold text and tag 1.
     * The summary group is shown only when both sides are set.
     */
    private fun selectLine(startCity: String, endCity: String) {
        val sFlag = TextUtils.isEmpty(startCity) || "请选择出发城市" == startCity
        val eFlag = TextUtils.isEmpty(endCity) || "请选择目的城市" == endCity
        tvStartCity!!.tag = if (sFlag) 0 else 1
        tvEndCity!!.tag = if (eFlag) 0 else 1
        tvStartCity!!.text = if (sFlag) "请选择出发城市" else startCity
        tvEndCity!!.text = if (eFlag) "请选择目的城市" else endCity
        tvStartCity!!.setTextColor(resources.getColor(if (sFlag) R.color.nc_text_grey else R.color.nc_text_black_1f))
        tvEndCity!!.setTextColor(resources.getColor(if (eFlag) R.color.nc_text_grey else R.color.nc_text_black_1f))
        startLabel!!.setTextColor(resources.getColor(if (sFlag) R.color.nc_text_black_1f else R.color.nc_text_grey))
        endLabel!!.setTextColor(resources.getColor(if (eFlag) R.color.nc_text_black_1f else R.color.nc_text_grey))
        switchTextBold(sFlag, startLabel)
        switchTextBold(!sFlag, tvStartCity)
        switchTextBold(eFlag, endLabel)
        switchTextBold(!eFlag, tvEndCity)
        if (sFlag || eFlag) {
            group!!.visibility = View.GONE
        } else {
            tvStart!!.text = startCity
            tvEnd!!.text = endCity
            group!!.visibility = View.VISIBLE
            if (!sFlag && !eFlag) {
                // If no line runs between the two cities, the method calls itself with an empty
                // destination. That resets the destination to its placeholder and hides the group,
                // and the second call stops because eFlag is then true.
                if (filterLine(startCity, endCity).isEmpty()) {
                    selectLine(tvStartCity!!.text.toString(), "")
                }
            }
        }
    }

    /**
     * FILL_AND_STROKE with a stroke width of 2 draws a faux-bold glyph, and width 0 reverts it.
     * invalidate forces the redraw.
     */
    private fun switchTextBold(isBold: Boolean, textView: TextView?) {
        val tp = textView!!.paint
        tp.style = Paint.Style.FILL_AND_STROKE
        if (isBold) tp.strokeWidth = 2f else tp.strokeWidth = 0f
        textView.invalidate()
    }

    /***
     * 选择城市组件
     */
    private fun choiceCity(choiceFlag: String) {
        // Ignores clicks while the chooser is already being opened; onActivityResult clears the
        // flag.
        if (isGoingToChoiceCity) return
        val startCity = MyHelper.getText(contentView, R.id.tvStartCity)
        // A destination can be chosen only after a start city, because the chooser needs the start
        // to narrow its options.
        if ("请选择出发城市" == startCity && "目的城市" == choiceFlag) {
            MyHelper.showMsg(activity, "请先选择出发城市")
            return
        }
        val now = Calendar.getInstance()
        val timeOffset = now.timeInMillis - lastRefreshTime
        // 5分钟内已刷新过线路数据则直接使用
        if (timeOffset / 60000 < 5 && initData != null) {
            goToCities(choiceFlag)
        } else {
            // The follow-up runs from getEfficientList's termination, so the chooser opens only
            // after the joint lines are merged or that request has ended in error.
            refreshLines { goToCities(choiceFlag) }
        }
    }

    private fun goToCities(choiceFlag: String) {
        // Does nothing while no line data has been loaded.
        if (initData == null) return
        isGoingToChoiceCity = true
        val stationData = initData!!.getAsJsonObject("station_data")
        val intent = Intent(activity, ChoiceCityActivity::class.java)
        intent.putExtra("startCity", MyHelper.getText(tvStartCity))
        intent.putExtra("choiceFlag", choiceFlag)
        // The station data reaches the chooser through the application object's stationData, not
        // through an intent extra.
        val instance = MyApplication.getInstance()
        instance?.stationData = stationData.toString()
        startActivityForResult(intent, 20)
    }

    /***
     * 重新获取线路数据
     */
    private fun refreshLines(after: Runnable?) {
        val pb = contentView!!.findViewById<ProgressBar>(R.id.progressBar)
        val flOfter = contentView!!.findViewById<View>(R.id.flOfter)
        // Hides the frequent-line area and shows the progress bar; the last launchGet argument
        // reverses this.
        flOfter.visibility = View.GONE
        pb.visibility = View.VISIBLE
        val ps = (activity!!.application as MyApplication).getReqParams("api_intercity_v3", "getLineIndexData")
        // line_type is sent as the ordinal of LineType.INTERCITY.
        ps.put("line_type", "" + LineType.INTERCITY.ordinal.toString())
        ps.put("is_tourist_bus", "0")
        HttpTask.launchGet(if (after == null) null else activity, ps, { response: JsonObject ->
            lastRefreshTime = Calendar.getInstance().timeInMillis
            initData = response.getAsJsonObject("data")
            // 请求第三代联运数据
            getEfficientList(after)
            // The frequent lines are reloaded right away, without waiting for the joint-line
            // request, because they come only from often_list.
            reloadOftenLine()
        }, Runnable {
            pb.visibility = View.GONE
            flOfter.visibility = View.VISIBLE
        })
    }


    /**
     * 获取联运线路
     */
    private fun getEfficientList(after: Runnable?) { // 请求接口数据
        // A new Retrofit service instance is created on every call.
        val client = (RetrofitUtils.createApi(IntercityCombinationServices::class.java, "https://api.intercity.example/"))
        client.efficientList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The follow-up runs once the joint lines are in, or once the request has failed.
                .doAfterTerminate { after?.run() }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : ProgressSubscriber<BaseResponse<JsonArray?>>(activity) {
                    // Each joint line is copied under the snake_case keys used by all_line_list
                    // and tagged "4". filterLine, doQuery and the city chooser then treat it like
                    // any other line, and doQuery routes it to the joint list.
                    override fun success(value: BaseResponse<JsonArray?>) {
                        if (value.data != null) {
                            val jsonArray = initData!!.getAsJsonObject("station_data").getAsJsonArray("all_line_list")
                            val data = value.data
                            for (jsonElement in data!!.asJsonArray) {
                                val jsonObject = JsonObject()
                                jsonObject.add("id", jsonElement.asJsonObject["combinationLineId"])
                                jsonObject.add("start_address", jsonElement.asJsonObject["startAreaName"])
                                jsonObject.add("end_address", jsonElement.asJsonObject["endAreaName"])
                                jsonObject.add("line_group_id", jsonElement.asJsonObject["combinationLineSectionId"])
                                jsonObject.add("line_group_name", jsonElement.asJsonObject["combinationLineSectionName"])
                                jsonObject.add("start_city_name", jsonElement.asJsonObject["startCityName"])
                                jsonObject.add("end_city_name", jsonElement.asJsonObject["endCityName"])
                                jsonObject.add("start_station_id", jsonElement.asJsonObject["startAreaId"])
                                jsonObject.add("end_station_id", jsonElement.asJsonObject["endAreaId"])
                                jsonObject.addProperty("system_version", "4")
                                jsonArray.add(jsonObject)
                            }
                        }
                    }
                })
    }

    /**
     * 从返回的数据中过滤出线路
     */
    private fun filterLine(startCity: String, endCity: String): List<String> {
        // Returns the ids of all lines whose start and end match exactly. For example, lines {7:
        // A→B}, {9: A→B} and {3: B→A} queried with A and B give ["7","9"]. Missing data or
        // placeholder names give an empty list.
        if (initData == null
                || !initData!!.has("station_data")
                || "请选择出发城市" == startCity
                || "请选择目的城市" == endCity) return emptyList()
        val stationData = initData!!.getAsJsonObject("station_data")
        if (!stationData.has("all_line_list")) return emptyList()
        val lineList = stationData.getAsJsonArray("all_line_list")
        return Stream.of(lineList)
                .filter { p: JsonElement ->
                    GsonHelper.joAsString(p, "start_address") == startCity
                            && GsonHelper.joAsString(p, "end_address") == endCity
                }
                .map { p: JsonElement -> GsonHelper.joAsString(p, "id") }
                .toList()
    }

    /**
     * 重置常用线路
     */
    private fun reloadOftenLine() {
        // Replaces the adapter's items with one map per often_list entry. Without that key the
        // current items stay.
        if (initData == null || !initData!!.has("often_list")) return
        oftenLineAdapter!!.itemList.clear()
        val jsonArray = initData!!.getAsJsonArray("often_list")
        oftenLineAdapter!!.itemList.addAll(Stream.of(jsonArray)
                .map { p: JsonElement -> GsonHelper.toMap(p.asJsonObject) }
                .toList())
        oftenLineAdapter!!.notifyDataSetChanged()
    }

    /**
     * 两端城市换位
     */
    private fun transposition() {
        // Works only when both sides are selected, and it swaps the area ids along with the names.
        // If no reverse line exists, selectLine resets the destination: with only A→B, swapping
        // shows B as the start and an empty destination.
        val startCity = MyHelper.getText(tvStartCity)
        val endCity = MyHelper.getText(tvEndCity)
        val sFlag = TextUtils.isEmpty(startCity) || "请选择出发城市" == startCity
        val eFlag = TextUtils.isEmpty(endCity) || "请选择目的城市" == endCity
        if (sFlag || eFlag) return
        val temp = startAreaId
        startAreaId = endAreaId
        endAreaId = temp
        selectLine(endCity, startCity)
    }

    /**
     * Asks for confirmation before dialling; the confirm button's text is changed after the dialog
     * is created, by looking it up by id.
     */
    private fun callHotLine() {
        val context: Context? = activity
        val dlg = DialogUtil.createCancelConfirmDlg(context,
                "立即拨打客服电话？"
        ) { MyHelper.callMobile(activity, "000-00000000") }
        dlg.setCanceledOnTouchOutside(true)
        val btnConfirm = dlg.findViewById<TextView>(R.id.btnConfirm)
        btnConfirm.text = "拨打"
        dlg.show()
    }

    override fun onClick(v: View) {
        when (val id = v.id) {
            // The summary texts inside the group open the chooser for the same side as the top
            // city fields.
            R.id.tvStartCity, R.id.tvEndCity, R.id.tv_start, R.id.tv_end -> {
                val flag = if (id == R.id.tvStartCity || id == R.id.tv_start) "出发城市" else "目的城市"
                choiceCity(flag)
            }
            R.id.btnQuery -> {
                // The values are read from the field texts, so placeholders reach doQuery and
                // trigger its prompts.
                val start = MyHelper.getText(tvStartCity)
                val end = MyHelper.getText(tvEndCity)
                doQuery(start, end, startAreaId, endAreaId)
            }

            R.id.tlTransposition -> transposition()
            R.id.font_kefu -> callHotLine()
        }
    }

}
