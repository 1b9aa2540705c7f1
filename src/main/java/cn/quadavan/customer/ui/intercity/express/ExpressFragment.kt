/*
 * Runs an intercity express-shipping order form. The user picks start and end cities, a park,
 * sender and receiver addresses, a vehicle slot and cargo details, then submits the order and
 * pays. Every choice collects in detailMap, and rebindDetail pushes that map into the layout after
 * each change; keys starting with an underscore hold values computed for display and are never
 * among the fields submitOrder sends. Data arrives in stages: initExpress gives the lines and
 * cities, line_info gives the parks, addresses and goods kinds for a line, and arrange_list and
 * receive_free follow once a park and addresses are set, after which calcCargoFee and refreshFee
 * work out the total.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.GridLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.quadavan.customer.R
import cn.quadavan.customer.R.ViewId
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyApplication
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.OnRvItemClickListener
import cn.quadavan.customer.custom.WarpLinearLayout
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.ui.TopBarWebActivity
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.intercity.coach.ChoiceCityActivity
import cn.quadavan.customer.ui.intercity.coach.NearestParkActivity
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.EditTextUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil

import com.annimon.stream.Stream
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.third.wx.IPayProc
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.components.support.RxFragment

import io.reactivex.functions.Consumer

import java.math.BigDecimal
import java.util.Arrays

import org.apache.commons.lang3.StringUtils

/**
 * Implements IPayProc so the payment started in submitOrder reports back here through paySuccess,
 * payFail and payCancel; UI actions arrive at onItemClick as numeric codes.
 */
class ExpressFragment : RxFragment(), OnRvItemClickListener, IPayProc {
    /**
     * Goods kinds from the line_info response; loadGoodsTypes turns each entry into a toggle
     * button in the cargo popup.
     */
    var mGoodsTypes: JsonArray? = null

    /**
     * Must be set before popCargoInfo or selectPark touch it, otherwise reading this lateinit
     * property throws.
     */
    lateinit var seekBar: SeekBar
    /**
     * Stops the city screen from being opened twice; goToCities sets it and the request-20 result
     * clears it, whatever the result code.
     */
    private var isGoingToChoiceCity = false
    /**
     * Blocks calcFree while a receive_free or order_submit request is running; the Runnable passed
     * with those requests clears it.
     */
    private var isLoading = false

    /**
     * The tag of this layout holds the TextView of the currently selected park, and getParkId and
     * selectPark read it from there.
     */
    private var wllParks: WarpLinearLayout? = null
    private var mLinesData: JsonObject? = null
    /**
     * Every park button built by loadParks, kept so a park returned by name from
     * NearestParkActivity can be matched to its button.
     */
    private val parkTVs = ArrayList<TextView>()

    /**
     * Root view of the cargo popup; loadGoodsTypes does nothing while it is null.
     */
    var cargoInfoPopV: View? = null
    var cargoInfoPop: TimePickerView? = null
    /**
     * goodsTypesTemp is the working selection toggled inside the popup; popCargoInfo copies
     * goodsTypes into it so each opening starts from the committed choice.
     */
    val goodsTypes = HashSet<Int>()// 选中的货物类别
    val goodsTypesTemp = HashSet<Int>()
    /**
     * Chooses the start_ or end_ key prefix in selectAddress and is passed on to the address-edit
     * screen.
     */
    var isDirectionOn = true// 发货为true，收货为false

    private var arrangesPop: OptionsPickerView<String>? = null
    /**
     * Null means the slots have not been fetched for the current park; selectPark sets it back to
     * null so queryArranges fetches again.
     */
    private var mArranges: JsonArray? = null
    private var mCardTypes: JsonArray? = null

    var addressPop: TimePickerView? = null
    var mAddresses: JsonArray? = null
    var addressesAdapter: RvBindAdapter<Map<String, Any>>? = null

    private var tvStartCity: TextView? = null
    private var tvEndCity: TextView? = null

    var pvFeeDetail: TimePickerView? = null
    lateinit var feeDetailBinding: ViewDataBinding

    /**
     * The shared form state: request fields, server results merged by calcFree, and underscore
     * display values, all bound to the layout by rebindDetail.
     */
    val detailMap = HashMap<String, Any>()

    private lateinit var binding: ViewDataBinding
    lateinit var myApp: MyApplication

    private var mTipList: JsonArray? = null
    /**
     * The initExpress data object; filterLine, goToCities and showExpressNotice all do nothing
     * useful until it is loaded.
     */
    private var initData: JsonObject? = null

    private var lastRefreshTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Casts the application context, so the app must run under MyApplication.
        myApp = activity!!.applicationContext as MyApplication

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express, container, false)
        // Hands this fragment to the layout binding as a variable; detailMap is bound separately
        // under another id in rebindDetail.
        binding.setVariable(2, this)

        init()
        return binding.root
    }

    private fun init() {
        initView()
        initData()
    }

    private fun getAddressById(id: Int): JsonObject? {
        val index = GsonHelper.indexOf(mAddresses, "id", "" + id)
        return if (index < 0) null else mAddresses!!.get(index).asJsonObject
    }

    private fun initView() {
        tvStartCity = binding.root.findViewById(ViewId.tvStartCity)
        tvEndCity = binding.root.findViewById(ViewId.tvEndCity)

        wllParks = binding.root.findViewById(ViewId.wllParks)

        EditTextUtil.addEmoticonFilter(binding.root.findViewById(ViewId.etRemark), 100)

        initCargoInfoPop()
        initAddressesPop()
        initArrangesPop()

        initFeeDetailPop()
    }

    fun rebindDetail() {
        binding.setVariable(5, detailMap)
    }


    /**
     * Handles the three request codes started here: 20 from goToCities, 1 from the nearest-park
     * action and 2 from goToFillInAddress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared before the result check so that a cancelled city pick still lets the user open
        // the city screen again.
        if (requestCode == 20)
            isGoingToChoiceCity = false
        if (resultCode != Activity.RESULT_OK)
            return
        if (requestCode == 20) {// 城市
            val selectedCity = data!!.getStringExtra("selectedCity")!!
            val choiceFlag = data.getStringExtra("choiceFlag")!!
            selectedCity(selectedCity, choiceFlag)
        } else if (requestCode == 1) {// 停车场
            val car_park_name = data!!.getStringExtra("car_park_name")
            val findFirst = Stream.of(parkTVs).filter(ParkNameFilter(car_park_name)).findFirst()
            if (findFirst.isPresent)
                selectPark(findFirst.get())
        } else if (requestCode == 2) {// 地址
            val address = GsonHelper.fromObject(data!!.getStringExtra("address"))
            val addressId = GsonHelper.joAsInt(address, "id")
            val index = GsonHelper.indexOf(mAddresses, "id", "" + addressId)
            if (index >= 0)
                mAddresses!!.set(index, address)
            else
                mAddresses!!.add(address)
            selectAddress(address)
        }
    }

    /**
     * Also runs each time the fragment is shown again from onHiddenChanged, so the line data and
     * notice are fetched again on every return.
     */
    private fun initData() {
        val ps = myApp.getTransParams("initExpress")
        DyHpTask().launchTrans(activity, ps) {
            initData = it.getAsJsonObject("data")

            //加载提示
            showExpressNotice()
        }
    }

    private fun showExpressNotice() {
        val initData1 = initData
        // Leaves the WebView untouched until initExpress has answered.
        if (initData1 == null) {
            return
        }
        val html = initData1.joAsString("notice_message")
        val wv = binding.root.findViewById<WebView>(ViewId.wv)
        wv.settings.builtInZoomControls = true
        wv.settings.displayZoomControls = false
        wv.settings.blockNetworkImage = false
        wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The notice HTML is loaded with a null base URL, and isShowNotice is then set so the
        // layout can show the notice area.
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        detailMap["isShowNotice"] = "1"
        rebindDetail()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    private fun initCargoInfoPop() {
        // TimePickerBuilder is used only as a popup host: it has no time listener, and
        // CargoInfoPopLayout, given this fragment, supplies the content.
        cargoInfoPop = TimePickerBuilder(activity, null)
                .setLayoutRes(R.layout.pop_cargo_info, CargoInfoPopLayout(this))
                .isDialog(false).build()
    }

    private fun popCargoInfo() {
        // The cargo popup needs a start and end city joined by a line.
        if (!checkOnOffCities(true))
            return

        // Works on a copy so the popup can change goodsTypesTemp without touching goodsTypes.
        goodsTypesTemp.clear()
        goodsTypesTemp.addAll(goodsTypes)// 备份

        refreshGoodsTypesStatus()

        val etCargoName = cargoInfoPopV!!.findViewById<TextView>(ViewId.etCargoName)
        val tvCargoWeight = cargoInfoPopV!!.findViewById<TextView>(ViewId.tvCargoWeight)

        // A missing or zero weight shows "小于1公斤"; a stored weight of 3 sets the seek bar to 3 and
        // shows "3公斤".
        val goods_weight = NumUtil.getInt(detailMap["goods_weight"])
        seekBar.progress = goods_weight
        etCargoName.setText(if (detailMap["goods_name"] == null) "" else "" + detailMap["goods_name"])
        tvCargoWeight.text = if (goods_weight == 0) "小于1公斤" else goods_weight.toString() + "公斤"

        cargoInfoPop!!.show()
    }

    private fun initAddressesPop() {
        addressPop = TimePickerBuilder(activity, null)
                .setLayoutRes(R.layout.pop_addresses_notes, AddressesPopLayout(this)).isDialog(false).build()
    }

    private fun initArrangesPop() {
        // A three-level picker of day, section and time; the picked indexes go back into
        // mArranges, so its order must match what loadArranges built.
        arrangesPop = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, option3, v ->
            val firstL = mArranges!!.get(options1).asJsonObject
            val secondL = firstL.getAsJsonArray("children").get(option2).asJsonObject
            val thirdL = secondL.getAsJsonArray("children").get(option3).asJsonObject

            val day = GsonHelper.joAsString(firstL, "label")
            val section = GsonHelper.joAsString(secondL, "label")
            val time = GsonHelper.joAsString(thirdL, "label")

            // For a day label "D(x)" this gives "D<strong>(x</strong>)", then the section is
            // appended and the time in bold, all prefixed with the vehicle text.
            var carInfo = day.replace("(", "<strong>(").replace(")", "</strong>)")
            carInfo += section + "<strong>" + time + "</strong>"

            detailMap["_carInfo"] = "七座商务车 $carInfo"
            // The arrange id of the chosen time is what calcFree and submitOrder send.
            detailMap["arrange_id"] = GsonHelper.joAsString(thirdL, "id")

            rebindDetail()

            calcFree()
        }).setSubmitText("确定").setCancelText("取消").setTitleText("车辆选择")
                .setSubCalSize(ScreenUtil.px2sp(activity, resources.getDimensionPixelOffset(R.dimen.ts26)))
                .setTitleSize(ScreenUtil.px2sp(activity, resources.getDimensionPixelOffset(R.dimen.ts30)))
                .setTitleColor(resources.getColor(R.color.ml_text_black))
                .setSubmitColor(resources.getColor(R.color.ml_text_yellow))
                .setCancelColor(resources.getColor(R.color.ml_text_yellow))
                .setTitleBgColor(resources.getColor(R.color.ml_bg_grey2)).setBgColor(Color.WHITE)
                .setContentTextSize(ScreenUtil.px2sp(activity, resources.getDimensionPixelOffset(R.dimen.ts30)))
                .setLineSpacingMultiplier(2.5f).isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true).isDialog(false).isRestoreItem(true).build()
    }

    private fun popArranges() {
        // Three cases: already loaded and empty shows a message, loaded shows the picker, and not
        // yet fetched starts queryArranges, which opens the picker when the data returns.
        if (arrangesPop!!.isShowing)
            return

        if (mArranges != null) {
            if (mArranges!!.size() == 0) {
                MyHelper.showMsg(activity, "没有带货车辆")
                return
            }
            arrangesPop!!.show()
        } else
            queryArranges(true)
    }

    /**
     * Builds the parallel day, section and time lists the picker needs; index i at each level
     * stands for the same child position in mArranges.
     */
    private fun loadArranges() {
        if (mArranges == null)
            return
        val days = ArrayList<String>()
        val sections = ArrayList<ArrayList<String>>()
        val times = ArrayList<ArrayList<ArrayList<String>>>()
        for (firstL in mArranges!!) {
            days.add(GsonHelper.joAsString(firstL, "label"))//第一级
            val section = ArrayList<String>()
            val time = ArrayList<ArrayList<String>>()
            for (secondL in firstL.asJsonObject.getAsJsonArray("children")) {
                section.add(GsonHelper.joAsString(secondL, "label"))//第二级
                val ts = ArrayList<String>()
                for (thirdL in secondL.asJsonObject.getAsJsonArray("children")) {
                    ts.add(GsonHelper.joAsString(thirdL, "label"))//第三级
                }
                time.add(ts)
            }
            sections.add(section)
            times.add(time)
        }
        // The casts only widen the mutable lists to the read-only list types that setPicker takes.
        arrangesPop!!.setPicker(days, sections as List<List<String>>, times as List<List<List<String>>>)
    }

    private fun initFeeDetailPop() {
        pvFeeDetail = TimePickerBuilder(activity, null)
                .setLayoutRes(R.layout.base_pop_root, FeeDetailPopListener(this)).isDialog(false).build()
    }


    /**
     * Rebuilds the goods-kind grid for a new line and resets both selection sets, so a change of
     * line drops the earlier goods choice.
     */
    private fun loadGoodsTypes() {
        if (cargoInfoPopV == null || mGoodsTypes == null) {
            return
        }
        goodsTypes.clear()
        goodsTypesTemp.clear()

        val gl = cargoInfoPopV!!.findViewById<GridLayout>(ViewId.glGoodsTypes)
        gl.removeAllViews()

        val ts = resources.getDimensionPixelSize(R.dimen.ts28)
        val mt = resources.getDimensionPixelSize(R.dimen.h1dot4)
        val ptb = resources.getDimensionPixelSize(R.dimen.h0dot7)
        val mlr = resources.getDimensionPixelSize(R.dimen.w3dot2)

        // One listener for all buttons: it toggles the id of the tagged JSON entry in
        // goodsTypesTemp and restyles the whole grid.
        val listener = View.OnClickListener { v ->
            val type = v.tag as JsonObject
            val id = GsonHelper.joAsInt(type, "id")
            if (goodsTypesTemp.contains(id))
                goodsTypesTemp.remove(id)
            else
                goodsTypesTemp.add(id)
            refreshGoodsTypesStatus()
        }

        val l = mGoodsTypes!!.size()
        for (i in 0 until l) {
            val type = mGoodsTypes!!.get(i).asJsonObject

            val tv = TextView(activity)
            tv.setTextColor(activity!!.resources.getColor(if (i == 0) R.color.ml_text_orange else R.color.ml_text_black))
            tv.setBackgroundResource(if (i == 0) R.drawable.orange_stroke_conner5_white else R.drawable.grey_stroke_conner5_white)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
            tv.setPadding(0, ptb, 0, ptb)
            tv.gravity = Gravity.CENTER
            tv.text = GsonHelper.joAsString(type, "title")
            tv.tag = type
            tv.isClickable = true
            tv.setOnClickListener(listener)

            val lp = GridLayout.LayoutParams()
            // The spacing assumes three buttons per row: buttons after index 2 get a top margin,
            // and the middle column, where i % 3 == 1, gets side margins.
            if (i > 2)
                lp.topMargin = mt
            if (i % 3 == 1)
                lp.leftMargin = mlr.also { lp.rightMargin = it }
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)

            gl.addView(tv, lp)

            // Clicking the first button adds its id to the freshly cleared goodsTypesTemp, which
            // matches the orange style given to it above.
            if (i == 0)
                tv.callOnClick()
        }
    }

    /**
     * Styles each button from goodsTypesTemp only; the tagged JSON supplies the id to look up.
     */
    private fun refreshGoodsTypesStatus() {
        val gl = cargoInfoPopV!!.findViewById<GridLayout>(ViewId.glGoodsTypes)
        val l = gl.childCount
        for (i in 0 until l) {
            val tv = gl.getChildAt(i) as TextView
            val type = tv.tag as JsonObject?
            val id = GsonHelper.joAsInt(type, "id")
            val flag = goodsTypesTemp.contains(id)

            tv.setTextColor(activity!!.resources.getColor(if (flag) R.color.ml_text_orange else R.color.ml_text_black))
            tv.setBackgroundResource(if (flag) R.drawable.orange_stroke_conner5_white else R.drawable.grey_stroke_conner5_white)
        }
    }

    private fun selectedCity(city: String, flag: String) {
        // The flag "出发城市" means the picked city is the start, and the other end keeps its current
        // text.
        val isStart = "出发城市" == flag
        val another = MyHelper.getText(if (isStart) tvEndCity else tvStartCity)
        if (isStart)
            selectLine(city, another)
        else
            selectLine(another, city)
    }

    private fun selectLine(startCity: String, endCity: String) {
        val sFlag = TextUtils.isEmpty(startCity)
        val eFlag = TextUtils.isEmpty(endCity)
        // A tag of 1 or 0 records whether each city text is filled.
        tvStartCity!!.tag = if (!sFlag) 1 else 0
        tvEndCity!!.tag = if (!eFlag) 1 else 0
        detailMap["_startCityName"] = startCity
        detailMap["_endCityName"] = endCity

        tvStartCity?.setText(startCity)
        tvEndCity?.setText(endCity)

        // If both cities are set but no line joins them, this calls itself with an empty end city,
        // which clears the destination; the second call stops because eFlag is then true.
        if (!sFlag && !eFlag) {
            if (filterLine(startCity, endCity).isEmpty())
                selectLine(startCity, "")
            else
                queryParks(startCity, endCity)
        }
    }

    /**
     * Returns the ids of the lines in all_line_list that join the two cities; the result is empty
     * when initData or the list is missing, or either city is blank.
     */
    private fun filterLine(startCity: String, endCity: String): List<Int> {
        if (initData == null || StringUtils.isAnyBlank(startCity, endCity))
            return kotlin.collections.emptyList()
        if (!initData!!.has("all_line_list"))
            return kotlin.collections.emptyList()
        val all_line_list = initData!!.getAsJsonArray("all_line_list")
        return Stream.of(all_line_list).filter(FilterLinePredicate<Any>(startCity, endCity)).map(FilterLineIdMapper).toList()
    }

    private fun choiceCity(flag: String) {
        if (isGoingToChoiceCity)
            return

        val startCity = (detailMap["_startCityName"] ?: "").toString()
        // A destination can only be picked after a start city.
        if (TextUtils.isEmpty(startCity) && "目的城市" == flag) {
            MyHelper.showMsg(activity, "请先选择发货城市")
            return
        }

        goToCities(flag)
    }

    /**
     * The station data goes through the application instance rather than as intent extras, and the
     * activity is started with request code 20.
     */
    private fun goToCities(flag: String) {
        if (initData == null)
            return
        isGoingToChoiceCity = true

        val station_data = JsonObject()
        val it = initData
        if (it != null) {
            station_data.add("all_line_list", it["all_line_list"])
            station_data.add("letter_arr", it["letter_list"])
            station_data.add("city_data", it["city_list"])
        }

        val intent = Intent(activity, ChoiceCityActivity::class.java)
        intent.putExtra("startCity", MyHelper.getText(tvStartCity))
        intent.putExtra("choiceFlag", flag)

        val instance = MyApplication.getInstance()
        instance?.stationData = station_data.toString()

        intent.putExtra("topTitle", if ("出发城市" == flag) "选择发货城市" else "选择收货城市")
        startActivityForResult(intent, 20)
    }

    /**
     * Swaps the cities once both are set. Clearing the park tag first means the next selectPark
     * has no previous park, so it neither returns early nor carries addresses over.
     */
    private fun transposition() {
        val startCity = MyHelper.getText(tvStartCity)
        val endCity = MyHelper.getText(tvEndCity)
        val sFlag = TextUtils.isEmpty(startCity)
        val eFlag = TextUtils.isEmpty(endCity)
        if (sFlag || eFlag)
            return
        wllParks!!.tag = null
        selectLine(endCity, startCity)
    }

    private fun queryParks(startCity: String, endCity: String) {
        if (!checkOnOffCities(true))
            return
        val line = filterLine(startCity, endCity)
        val map = myApp.getReqParams("api_express", "line_info")
        map["m"] = "dy_express"
        // Line ids are joined with commas, so ids 3 and 7 are sent as "3,7".
        map["line_ids"] = StringUtils.join(line, ",")
        HttpTask.launchGet(activity, map, Consumer {
            mLinesData = it.getAsJsonObject("data")
            // Writes the sent ids back into mLinesData, which is later passed whole to
            // NearestParkActivity.
            mLinesData!!.addProperty("line_id", map["line_ids"])
            // the lines' answer carries the user's addresses on them, the goods kinds and card types
            mAddresses = mLinesData!!.getAsJsonArray("address_list")
            mGoodsTypes = mLinesData!!.getAsJsonArray("goods_type_list")
            mCardTypes = mLinesData!!.getAsJsonArray("card_types")
            loadGoodsTypes()
            loadParks(mLinesData!!)//重置
            rebindDetail()
        })
    }

    /**
     * Replaces the park buttons with one for each line that has a car_park_info object, copying
     * car_park_id into that object so each button's tag carries the id.
     */
    private fun loadParks(lineInfo: JsonObject) {
        parkTVs.clear()
        wllParks!!.removeAllViews()
        val line_list = lineInfo.getAsJsonArray("line_list")
        val ts = resources.getDimensionPixelSize(R.dimen.ts28)
        val plr = resources.getDimensionPixelSize(R.dimen.w3)
        val ptb = resources.getDimensionPixelSize(R.dimen.h1)
        var i = 0
        val l = line_list.size()
        while (i < l) {
            val line = line_list.get(i).asJsonObject

            if (!line.has("car_park_info") || !line["car_park_info"].isJsonObject) {
                i++
                continue
            }
            val park = line.getAsJsonObject("car_park_info")
            park.add("car_park_id", line["car_park_id"])

            val tv = TextView(activity)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
            // Styling and auto-selection use the line index, so only the line at index 0 is
            // preselected, and only if it has park info.
            tv.setTextColor(activity!!.resources.getColor(if (i == 0) android.R.color.white else R.color.ml_text_black))
            tv.setBackgroundResource(if (i == 0) R.drawable.conner5_orange else R.drawable.grey_stroke_conner5_white)
            tv.setPadding(plr, ptb, plr, ptb)
            tv.text = GsonHelper.joAsString(park, "car_park_name")
            tv.tag = park
            tv.isClickable = true
            tv.setOnClickListener { selectPark(tv) }

            wllParks!!.addView(tv)
            parkTVs.add(tv)

            if (i == 0)
                selectPark(tv)
            i++
        }
        detailMap["_parkCount"] = parkTVs.size
    }


    /**
     * Returns 0 when no line matches or line data is not loaded.
     */
    private fun parseLineIdByParkId(parkId: Int): Int {
        val line = parseLineByParkId(parkId)
        return if (line == null) 0 else GsonHelper.joAsInt(line, "id")
    }

    private fun parseLineByParkId(parkId: Int): JsonObject? {
        if (mLinesData == null)
            return null
        val lines = mLinesData!!.getAsJsonArray("line_list")
        val op = Stream.of(lines).filter(ParkIdFilter(parkId)).findFirst()
        return if (op.isPresent) op.get().asJsonObject else null
    }

    /**
     * Makes the tapped park current and brings the form in line with its line: seek bar limit,
     * station ids, fees, cargo limits and slots.
     */
    private fun selectPark(tv: TextView?) {
        if (tv == null)
            return

        // The previous park view, taken from the layout tag; when it is the same park the method
        // returns before doing anything else.
        val lastParkV = wllParks?.tag as TextView?

        val park = tv.tag as JsonObject
        val parkId = GsonHelper.joAsInt(park, "car_park_id")

        if (lastParkV != null) {
            val lastPark = lastParkV.tag as JsonObject
            if (parkId == GsonHelper.joAsInt(lastPark, "car_park_id"))
                return
            lastParkV.setBackgroundResource(R.drawable.grey_stroke_conner5_white)
            lastParkV.setTextColor(activity!!.resources.getColor(R.color.ml_text_black))
        }
        tv.setBackgroundResource(R.drawable.conner5_orange)
        tv.setTextColor(activity!!.resources.getColor(android.R.color.white))
        wllParks!!.tag = tv

        // Weight is read before the cargo keys may be removed below.
        val weight = NumUtil.getInt(detailMap["goods_weight"])

        val line = parseLineByParkId(parkId)
        val maxWeight = GsonHelper.joAsInt(line, "take_goods_max_weight")
        // Resets the seek bar limit and its label only when the new line's maximum weight differs.
        if (maxWeight != seekBar.max) {
            seekBar.max = maxWeight
            MyHelper.setText("" + maxWeight + "公斤", cargoInfoPopV, ViewId.tvMaxWeight)
        }

        // Takes a copy of the address-related keys, from AddressKeyFunction, for each side that
        // already has an address, before the station ids overwrite start_address_id and
        // end_address_id.
        val addresses = HashMap<String, Any>()
        Stream.of("start_", "end_").filter { detailMap[it + "address"] != null }.flatMap(AddressKeyFunction).filter { detailMap[it] != null }.forEach { addresses[it] = detailMap[it]!!}

        val cargoInfo = HashMap<String, Any>()
        Stream.of("goods_name", "goods_type", "goods_weight", "_cargoInfo").filter { detailMap[it] != null }.forEach { cargoInfo[it] = detailMap[it]!!}

        detailMap["_parkCount"] = parkTVs.size

        detailMap["pick_up_type"] = GsonHelper.joAsString(line, "pick_up_type")
        detailMap["line_name"] = GsonHelper.joAsString(line, "line_name")// 线路名
        detailMap["car_park_name"] = GsonHelper.joAsString(line, "car_park_info.car_park_name")// 停车场名

        val start_station = line?.getAsJsonObject("start_station_info")
        val end_station = line?.getAsJsonObject("end_station_info")
        detailMap["start_address_id"] = GsonHelper.joAsString(start_station, "id")
        detailMap["end_address_id"] = GsonHelper.joAsString(end_station, "id")
        // The copy is put back only when switching from an earlier park; on the first selection
        // the station ids stay.
        if (lastParkV != null)
            detailMap.putAll(addresses)
        // The old fee results no longer fit the new line, so they are dropped until they are
        // worked out again.
        detailMap.remove("_calcFree")
        detailMap.remove("_cargoFee")

        // 新停车场限制货品信息必须符合新停车场的运载限制
        if (weight > maxWeight) {
            goodsTypes.clear()
            cargoInfo.keys.forEach { detailMap.remove(it) }
        } else
            detailMap.putAll(cargoInfo)

        // The slots belong to the line, so the cache is emptied and fetched again, though only
        // once both addresses are set.
        mArranges = null//重置
        queryArranges(false)

        rebindDetail()
        calcCargoFee()
    }

    //选择地址
    private fun selectAddress(address: JsonObject) {
        // Writes the address to the side named by isDirectionOn, then tries to work out the fee
        // and load slots, each of which waits for its own inputs.
        val pre = if (isDirectionOn) "start_" else "end_"
        detailMap[pre + "address_id"] = GsonHelper.joAsString(address, "id")
        detailMap[pre + "address"] = GsonHelper.joAsString(address, "address")
        detailMap[pre + "user_name"] = GsonHelper.joAsString(address, "user_name")
        detailMap[pre + "user_mobile"] = GsonHelper.joAsString(address, "user_mobile")

        rebindDetail()

        if (addressPop!!.isShowing)
            addressPop!!.dismiss()

        calcFree()
        queryArranges(false)
    }

    private fun queryArranges(isPop: Boolean) {
        // Does nothing while slots are already cached or either address id is missing.
        if (mArranges != null || !checkAddresses(false))
            return
        val ps = myApp.getReqParams("api_express", "arrange_list")
        ps["m"] = "dy_express"
        ps["format"] = "1"
        // The slots are asked for by the current park's line id, so a park must be selected.
        ps["line_id"] = "" + parseLineIdByParkId(getParkId())
        HttpTask.launchPost(null, ps, Consumer {
            mArranges = it.getAsJsonArray("data")
            loadArranges()

            if (isPop && !arrangesPop!!.isShowing)
                arrangesPop!!.show()
        })
    }

    /**
     * Needs both address ids and a slot id; the receive_free result is merged into detailMap
     * whole, _calcFree marks that it arrived, and refreshFee then recomputes the total.
     */
    private fun calcFree() {
        if (isLoading)
            return
        val start_address_id = "" + if (detailMap.containsKey("start_address_id")) detailMap["start_address_id"] else ""
        val end_address_id = "" + if (detailMap.containsKey("end_address_id")) detailMap["end_address_id"] else ""
        val arrange_id = "" + if (detailMap.containsKey("arrange_id")) detailMap["arrange_id"] else ""
        if (StringUtils.isAnyBlank(start_address_id, end_address_id, arrange_id))
            return
        val ps = myApp.getReqParams("api_express", "receive_free")
        ps["m"] = "dy_express"
        ps["start_address_id"] = start_address_id
        ps["end_address_id"] = end_address_id
        ps["arrange_id"] = arrange_id
        ps["line_id"] = "" + parseLineIdByParkId(getParkId())

        isLoading = true

        HttpTask.launchPost(activity, ps, Consumer {
            val data = it.getAsJsonObject("data")
            detailMap.putAll(GsonHelper.toMap(data))

            detailMap["_calcFree"] = "1"

            rebindDetail()

            refreshFee()
        }, Runnable { isLoading = false })
    }

    /**
     * Reads the selected park button from the layout tag; it throws when no park is selected, so
     * callers need a selected park.
     */
    private fun getParkId(): Int {
        val tag = wllParks!!.tag
        val parkV = tag as View
        val tag1 = parkV.tag
        val park = tag1 as JsonObject
        return GsonHelper.joAsInt(park, "car_park_id")
    }

    /**
     * Also returns false, without a message, when the two cities are set but no line joins them.
     */
    private fun checkOnOffCities(isShowMsg: Boolean): Boolean {
        val startCity = MyHelper.getText(tvStartCity)
        val endCity = MyHelper.getText(tvEndCity)

        val sFlag = TextUtils.isEmpty(startCity)
        val eFlag = TextUtils.isEmpty(endCity)
        if (sFlag) {
            if (isShowMsg)
                MyHelper.showMsg(activity, "请选择发货城市")
            return false
        }
        if (eFlag) {
            if (isShowMsg)
                MyHelper.showMsg(activity, "请选择收货城市")
            return false
        }

        return filterLine(startCity, endCity).isNotEmpty()
    }

    /**
     * Only checks that the id strings are non-empty, not that the addresses exist.
     */
    private fun checkAddresses(isShowMsg: Boolean): Boolean {
        val start_address_id = "" + if (detailMap.containsKey("start_address_id")) detailMap["start_address_id"] else ""
        val end_address_id = "" + if (detailMap.containsKey("end_address_id")) detailMap["end_address_id"] else ""

        if (TextUtils.isEmpty(start_address_id)) {
            if (isShowMsg)
                MyHelper.showMsg(activity, "请选择发货信息")
            return false
        }
        if (TextUtils.isEmpty(end_address_id)) {
            if (isShowMsg)
                MyHelper.showMsg(activity, "请选择收货信息")
            return false
        }

        return true
    }

    /**
     * Checks in form order (cities, addresses, slot, goods type), and only the first failure shows
     * its message.
     */
    private fun checkAll(isShowMsg: Boolean): Boolean {
        if (!checkOnOffCities(isShowMsg))
            return false

        if (!checkAddresses(isShowMsg))
            return false

        var arrange_id = "" + if (detailMap.containsKey("arrange_id")) detailMap["arrange_id"] else ""

        if (TextUtils.isEmpty(arrange_id)) {
            if (isShowMsg)
                MyHelper.showMsg(activity, "请选择带货车辆")
            return false
        }

        val goods_type = "" + if (detailMap.containsKey("goods_type")) detailMap["goods_type"] else ""

        if (TextUtils.isEmpty(goods_type)) {
            if (isShowMsg)
                MyHelper.showMsg(activity, "请选择物品信息")
            return false
        }

        return true
    }

    /**
     * Shows only the saved addresses tied to the selected line's start or end station; _isLast
     * marks the final row and _data keeps the source JSON for editing or selecting.
     */
    private fun popAddresses(isStart: Boolean) {
        if (!checkOnOffCities(true) || mAddresses == null || addressPop!!.isShowing)
            return

        addressesAdapter!!.itemList.clear()

        val line = parseLineByParkId(getParkId())
        val stationId = GsonHelper.joAsInt(line, if (isStart) "start_station_info.id" else "end_station_info.id")

        val list = Stream.of(mAddresses!!).filter(StationFilter(stationId)).toList()
        val l = list.size
        for (i in 0 until l) {
            val itemMap = GsonHelper.toMap(list[i].asJsonObject)
            itemMap["_data"] = list[i]
            itemMap["_isLast"] = i == l - 1

            addressesAdapter!!.itemList.add(itemMap)
        }
        addressesAdapter!!.notifyDataSetChanged()

        addressPop!!.show()
    }

    /**
     * Asks for confirmation first; DelMemberAddressListener receives the id.
     */
    private fun delMemberAddress(address_id: String?) {
        if (TextUtils.isEmpty(address_id))
            return
        DialogUtil.showCancelConfirmDlg(activity, "你确定要删除吗？", DelMemberAddressListener(this, address_id!!))
    }

    /**
     * Builds the service-rules page address by switching the m parameter to dy_express and
     * appending the explain action, the app flag, and the uid and token from the request params.
     */
    private fun goToServiceRule() {
        val ps = myApp.getReqParams()

        var url = "https://wx.app-host.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8"
        url = url.replace("m=hf_special_car", "m=dy_express")
        url = String.format("%1\$s&do=explain&is_app=1&uid=%2\$s&token=%3\$s", url, ps["uid"], ps["token"])
        val it = Intent(activity, TopBarWebActivity::class.java)
        it.putExtra("tapBarTitle", "速运信息服务须知")
        it.putExtra("url", url)
        startActivity(it)
    }

    /**
     * Opens the address editor for the current line with request code 2, so the saved address
     * comes back through the address branch of onActivityResult.
     */
    fun goToFillInAddress(topBarTitle: String, address: JsonElement?) {
        val line = parseLineByParkId(getParkId())

        val it = Intent(activity, AddExpressAddressActivity::class.java)
        it.putExtra("lineInfo", line.toString())
        it.putExtra("cardTypes", if (mCardTypes == null) "" else mCardTypes.toString())
        it.putExtra("isDirectionOn", isDirectionOn)
        it.putExtra("topBarTitle", topBarTitle)
        it.putExtra("address", address?.toString() ?: "")
        startActivityForResult(it, 2)
    }

    private fun submitOrder() {
        if (!checkAll(true))
            return

        // detailMap is turned into JSON and then into a string map, and only the keys PsNameFilter
        // accepts from psNames are copied into the request.
        val params = GsonHelper.toMapS(GsonHelper.fromObject(detailMap))
        val psNames = Arrays.asList(
                "arrange_id", "goods_name", "goods_type", "goods_weight",
                "start_address_id", "end_address_id", "passenger_remark",
                "km_pick_up_distance", "km_map_range_id", "start_map_range_id", "end_map_range_id", "km_pick_up_time")
        val nPs = LinkedHashMap<String, String>()
        Stream.of(params.keys).filter(PsNameFilter(psNames)).forEach(PsCollector(nPs, params))

        val weight = NumUtil.getInt(detailMap["goods_weight"])

        val ps = myApp.getReqParams("api_express", "order_submit")
        ps["m"] = "dy_express"
        ps.putAll(nPs)
        // The submitted pick-up time is whatever suggest_pick_up_time holds in detailMap, or empty
        // when it is not set.
        ps["custom_pick_up_time"] = params["suggest_pick_up_time"] ?: ""
        ps["from_type"] = "3"

        if (weight <= 0)
            detailMap["goods_weight"] = "0.5"

        isLoading = true

        HttpTask.launchPost(activity, ps, Consumer {
            // The response data is passed to the app's payment call with this fragment as the
            // IPayProc that receives the outcome.
            myApp.toWxPay(activity, this@ExpressFragment, "" + it.get("data").toString())
        }, Runnable { isLoading = false })
    }


    /**
     * Looks up the cargo price in the first rule of the line's price list that
     * CargoFeeRulePredicate accepts for the weight; with no match _cargoFee stays as it was.
     */
    fun calcCargoFee() {// 计算货物运费
        if (detailMap["goods_weight"] == null) {
            return
        }

        val weight = NumUtil.getInt(detailMap["goods_weight"])

        // Requires a selected park whose line is found, or the non-null assertion throws.
        val line = parseLineByParkId(getParkId())!!
        val line_price_list = line.getAsJsonArray("line_price_list")

        val weightDecimal = BigDecimal.valueOf(weight.toLong())

        val first = Stream.of<JsonElement>(line_price_list).filter(CargoFeeRulePredicate<Any>(weight, weightDecimal)).findFirst()

        if (!first.isPresent) {
            return
        }

        val price = GsonHelper.joAsBigDecimal(first.get(), "price")
        detailMap["_cargoFee"] = price.toString()

        refreshFee()
    }

    /**
     * Adds the cargo fee to both side charges in BigDecimal, for example 20 + 5 + 3 gives 28, but
     * only once checkAll passes.
     */
    private fun refreshFee() {
        if (!checkAll(false))
            return

        // 货物运费加上发货端、收货端附加费
        val _cargoFee = NumUtil.getBigDecimal(detailMap["_cargoFee"])
        val start_additional_money = NumUtil.getBigDecimal(detailMap["start_additional_money"])
        val end_additional_money = NumUtil.getBigDecimal(detailMap["end_additional_money"])

        val fee = _cargoFee.add(start_additional_money).add(end_additional_money)
        detailMap["_totalFee"] = fee.toString()

        rebindDetail()
    }

    /**
     * After opening the paid-orders tab, the form state and goods choice are cleared so the next
     * order starts empty.
     */
    override fun paySuccess(orderId: String?) {
        MyHelper.showMsg(activity, "支付成功")
        val intent = Intent(activity, NavFunctionsActivity::class.java)
        intent.putExtra("navName", "订单")
        intent.putExtra("tabType", "长途网约车")
        intent.putExtra("tabName", "已支付")
        startActivity(intent)
        detailMap.clear()
        goodsTypes.clear()
        rebindDetail()
    }

    override fun payFail(msg: String?) {
        MyHelper.showMsg(activity, "支付失败，请重试")
    }

    override fun payCancel() {
        MyHelper.showMsg(activity, "支付已取消")
    }

    /**
     * Numeric action codes: 1–2 pick cities, 3 nearest park, 4–5 address lists, 6 slots, 7 cargo,
     * 8 fee detail, 9 submit, 10 swap cities, 11–13 edit, delete or pick a listed address, 14
     * rules page.
     */
    override fun onItemClick(view: View, item: Any, variate: Int) {
        when (variate) {
            1, 2 -> choiceCity(if (variate == 1) "出发城市" else "目的城市")
            3 -> {// 最近停车场
                val intent = Intent(activity, NearestParkActivity::class.java)
                intent.putExtra("lineInfo", mLinesData.toString())
                intent.putExtra("comeFrom", "速运")
                startActivityForResult(intent, 1)
            }
            4, 5 -> {// 发货地址，收货地址
                // The direction must be set before the list opens, because later edit and select
                // actions read isDirectionOn.
                isDirectionOn = variate == 4
                popAddresses(variate == 4)
            }
            // Slots need valid cities and both addresses before the picker or the fetch may run.
            6 -> if (checkOnOffCities(true) && checkAddresses(true))
                popArranges() else
                return
            7 -> popCargoInfo()
            8 -> {// 查看运费明细
                if (!checkAll(true))
                    return
                // The fee popup gets its own binding of detailMap at the moment it opens.
                feeDetailBinding.setVariable(5, detailMap)
                pvFeeDetail!!.show()
            }
            9 -> submitOrder()
            10 -> transposition()
            11 -> {
                val itemMap = item as Map<*, *>
                val address = itemMap["_data"] as JsonElement?
                goToFillInAddress(if (isDirectionOn) "编辑发货信息" else "编辑收货信息", address)
            }
            12 -> {
                val itemMap = item as Map<*, *>
                delMemberAddress("" + itemMap["id"])
            }
            13 -> {// 选择地址
                val itemMap = item as Map<*, *>
                val verify_idcard = NumUtil.getInt(itemMap["verify_idcard"])
                // A sender address with verify_idcard 0 goes to the editor for identity
                // verification instead of being selected; receiver addresses are selected without
                // this check.
                if (isDirectionOn && verify_idcard == 0) {
                    val address = itemMap["_data"] as JsonElement?
                    goToFillInAddress("发货人需实名认证", address)
                } else
                    selectAddress(itemMap["_data"] as JsonObject)
            }
            14 -> goToServiceRule()
        }
    }
}
