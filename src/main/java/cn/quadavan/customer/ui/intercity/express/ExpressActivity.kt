/*
 * Drives a parcel-shipping order form. It loads an initial payload from the server, then lets the
 * user pick cities, a line and car arrangement, sender and receiver addresses, goods and
 * insurance, each through a child screen whose result returns via onActivityResult under a fixed
 * request code. Picked values are merged into in-memory maps and pushed into the data binding.
 * Most changes cascade into fee work: addresses trigger a flow-fee request, goods trigger a
 * main-fee request, and a filled main fee enables the local script calculation of the total.
 * parkParam bundles all maps into one body for fee calls and order submission, after which the
 * presenter starts payment and the IPayProc callbacks report the outcome.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.quadavan.customer.R
import cn.quadavan.customer.common.MyApplication
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.ui.TopBarWebActivity
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.intercity.coach.ChoiceCityActivity
import cn.quadavan.customer.ui.intercity.express.presenter.ExpressPresenter

import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.JsHelper
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.third.wx.IPayProc
import com.selsaza.p.dycom.util.DialogUtil
import com.selsaza.p.dycom.util.NumUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

/**
 * Also acts as the payment callback target: payFail and payCancel only toast, while paySuccess
 * opens the order list and finishes this screen.
 */
class ExpressActivity : TopBarActivity(), IPayProc {
    companion object {
        /**
         * Kept in the companion so other classes can read it. It is set from the initExpress
         * response and replaced by an empty object in onDestroy.
         */
        lateinit var initData: JsonObject
            private set
        /**
         * Holds the last arrangement result from the car-type step (request code 1). The sender
         * and receiver clicks read its arrange_info.
         */
        var lineArrange: JsonObject? = null
            private set
    }

    lateinit var presenter: ExpressPresenter

    /**
     * Each map mirrors one part of the form and is merged with putAll, so keys from earlier picks
     * stay unless overwritten. parkParam serializes all of them.
     */
    private val arrangeMap = mutableMapOf<String, Any?>()
    private val senderMap = mutableMapOf<String, Any?>()
    private val receiverMap = mutableMapOf<String, Any?>()
    private val flowFeeMap = mutableMapOf<String, Any?>()
    private val mainFeeMap = mutableMapOf<String, Any?>()
    /**
     * Each goods object carries an "index" equal to its position. Adding, replacing and removing
     * all keep that match, and item clicks look items up by it.
     */
    private val goodsList = JsonArray()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_express)
        setTopBarTitle("速运服务")
        setAndroidNativeLightStatusBar(true)
        init()
    }

    private fun init() {
        presenter = ExpressPresenter(this)
        initView()
        pullInitData()
    }

    private fun initView() {
        val tvCredit = findViewById<TextView>(R.id.tvCredit)
        // Recalculates the total after every edit of the credit field. calcExpressFee returns at
        // once while no main fee is loaded.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calcExpressFee()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        tvCredit.addTextChangedListener(watcher)
    }

    private fun pullInitData() {
        val ps = getMyApp(this).getTransParams("initExpress")
        // detailData is set to the same payload, since loadData, the line filters and the
        // child-screen launchers all read detailData and return early while it is null.
        DyHpTask().launchTrans(this, ps) {
            initData = it.getAsJsonObject("data")
            detailData = initData
            loadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or empty result leaves all form state untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return

        resultCode.apply {
            when (requestCode) {
                1 -> {
                    // choice carType
                    val result = GsonHelper.fromObject(data.getStringExtra("arrange"))
                    // The result holds arrange_info, dft and control, and each is merged into its
                    // map so later address and goods requests carry the chosen arrangement.
                    lineArrange = result
                    val arrange = lineArrange!!.getAsJsonObject("arrange_info")
                    val dft = lineArrange!!.getAsJsonObject("dft")
                    val control = lineArrange!!.getAsJsonObject("control")
                    detailMap.putAll(control.toMap())
                    dataMap.putAll(dft.toMap())
                    arrangeMap.putAll(arrange.toMap())
                    binding?.setVariable(1, arrangeMap)
                    binding?.setVariable(4, dataMap)
                    rebindDetail()
                }
                4 -> {
                    // add goods
                    val d = GsonHelper.fromObject(data.getStringExtra("data"))
                    // An object returned with an index came from editing an existing item.
                    // Otherwise it is appended; for example, with two items the new one gets index
                    // 2.
                    if (d.has("index")) { // replace
                        val index = d.joAsInt("index")
                        goodsList[index] = d
                    } else {
                        // add
                        d.addProperty("index", goodsList.size())
                        goodsList.add(d)
                    }
                    refreshGoodsList()
                }
                // from address book
                2, 3 -> {
                    val d = GsonHelper.fromObject(data.getStringExtra("data"))
                    selectAddress(d, requestCode == 2)
                }
                5 -> {
                    // insure
                    val d = GsonHelper.fromObject(data.getStringExtra("data"))
                    // Clears the insured flag on the first item that has it before the returned
                    // item replaces its own slot, so the earlier insured choice does not stay
                    // beside the new one.
                    goodsList.find {
                        it.joAsInt("is_insured_fee") == 1
                    }?.asJsonObject?.addProperty("is_insured_fee", 0)
                    val index = d.joAsInt("index")
                    goodsList[index] = d
                    refreshInsureInfo()
                }

                //  choice city
                20 -> {
                    // The flag echoes the string passed to goToCities, which selectedCity compares
                    // to decide which end was picked.
                    val selectedCity = data.getStringExtra("selectedCity")!!
                    val choiceFlag = data.getStringExtra("choiceFlag")!!
                    selectedCity(selectedCity, choiceFlag)
                }
            }
        }
    }

    /**
     * Opens the order list with tab extras and finishes, so going back does not return to the paid
     * form.
     */
    override fun paySuccess(orderId: String?) {
        toastMsg("支付成功")
        val intent = Intent(this, NavFunctionsActivity::class.java)
        intent.putExtra("navName", "订单")
        intent.putExtra("tabType", "长途网约车")
        intent.putExtra("tabName", "已支付")
        intent.putExtra("isNeedRefresh", true)
        startActivity(intent)

        finish()
    }

    override fun payFail(msg: String?) {
        toastMsg("支付失败，请重试")
    }

    override fun payCancel() {
        toastMsg("支付已取消")
    }

    /**
     * 选中联系人
     */
    private fun selectAddress(address: JsonObject, isStart: Boolean) {
        // The first address picked is stored without a fee request, since a flow fee needs both
        // ends. Any later pick goes through calcFlowFee, which stores it only after the server
        // answers.
        if (senderMap.isEmpty() && receiverMap.isEmpty()) {
            if (isStart) {
                senderMap.putAll(address.toMap())
                binding?.setVariable(12, senderMap)
            } else {
                receiverMap.putAll(address.toMap())
                binding?.setVariable(11, receiverMap)
            }
        } else {
            // complete flow fee
            calcFlowFee(address, isStart)
        }
    }

    private fun calcFlowFee(address: JsonObject, isStart: Boolean) {
        // Returns without storing the address when the opposite party is still empty, for example
        // when picking a receiver while only a receiver exists.
        if (senderMap.isEmpty() && isStart.not()) return
        if (receiverMap.isEmpty() && isStart) return
        val ed = JsonObject()
        val senderInfo = if (isStart) address else GsonHelper.fromObject(senderMap)
        val receiverInfo = if (isStart) GsonHelper.fromObject(receiverMap) else address
        ed.add("senderInfo", senderInfo)
        ed.add("receiverInfo", receiverInfo)
        ed.add("arrangeInfo", GsonHelper.fromObject(arrangeMap))
        val ps = getMyApp(this).getTransParams("calcExpressFlowFee", ed)
        // The address is committed only in the success callback, so a failed request keeps the
        // previous sender or receiver and flow fee.
        DyHpTask().launchTrans(this, ps) {
            if (isStart) {
                senderMap.putAll(address.toMap())
                binding?.setVariable(12, senderMap)
            } else {
                receiverMap.putAll(address.toMap())
                binding?.setVariable(11, receiverMap)
            }
            val data = it.getAsJsonObject("data")
            flowFeeMap.putAll(data.toMap())
            binding?.setVariable(7, flowFeeMap)
        }
    }

    private fun calcMainFee() {
        // With no goods the main fee is cleared and pushed, which also keeps calcExpressFee from
        // running on stale figures.
        if (goodsList.size() == 0) {
            mainFeeMap.clear()
            binding?.setVariable(9, mainFeeMap)
            return
        }
        // Cleared before the request, so a failed call leaves calcExpressFee disabled rather than
        // using the previous total.
        mainFeeMap.clear()
        val ed = JsonObject()
        ed.add("goodsList", goodsList)
        ed.add("arrangeInfo", GsonHelper.fromObject(arrangeMap))
        val ps = getMyApp(this).getTransParams("calcExpressMainFee", ed)
        // The Runnable pushes mainFeeMap into the binding. The Consumer fills it from the response
        // and then recomputes the total.
        DyHpTask().launchTrans(this, ps, Runnable {
            binding?.setVariable(9, mainFeeMap)
        }, Consumer {
            val data = it.getAsJsonObject("data")
            mainFeeMap.putAll(data.toMap())
            calcExpressFee()
        })
    }

    private fun loadData() {
        // dft feeds dataMap and control feeds detailMap, the same split used by the car-type
        // result.
        if (detailData == null) return
        val dft = detailData!!.getAsJsonObject("dft")
        val control = detailData!!.getAsJsonObject("control")
        dataMap.putAll(dft.toMap())
        detailMap.putAll(control.toMap())
        showExpressNotice()
        binding?.setVariable(4, dataMap)
        rebindDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion field outlives this instance, and replacing it drops the reference to the
        // loaded payload.
        initData = JsonObject()
    }

    override fun onItemClick(view: View?, item: Any?, type: Int) {
        // item is the map bound into each goods row by refreshGoodsList, so its "index" matches a
        // position in goodsList.
        val index = NumUtil.getInt((item as Map<String, *>)["index"])
        when (type) {
            0 -> {
                // Type 0 edits an item: the existing object is sent to AddGoodsActivity and comes
                // back with its index under request code 4.
                val element = goodsList[index]
                goToAddGoods(element.asJsonObject)
                refreshGoodsList()
            }
            1 -> {
                // Type 1 deletes and renumbers; for example, removing index 1 from three items
                // leaves indexes 0 and 1. Insurance info is refreshed in case the removed item was
                // insured.
                goodsList.remove(index)
                goodsList.forEachIndexed { i, e -> e.asJsonObject.addProperty("index", i) }
                refreshGoodsList()

                refreshInsureInfo()
            }
        }
    }

    private fun refreshGoodsList() {
        val llGoodsContainer = findViewById<ViewGroup>(R.id.llGoodsContainer)
        // Rows are rebuilt from scratch each time. Each binds the item as a map plus this activity
        // for click handling.
        llGoodsContainer.removeAllViews()
        // goodsListSize holds the count as text and is removed at zero instead of being set to
        // "0".
        detailMap["goodsListSize"] = goodsList.size().toString()
        if (goodsList.size() == 0)
            detailMap.remove("goodsListSize")
        goodsList.forEach {
            val bd = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                R.layout.express_goods_item, null, false
            )
            val map = it.asJsonObject.toMap()
            bd.setVariable(8, map)
            bd.setVariable(2, this)
            val v: View = bd.root
            llGoodsContainer.addView(v)
        }
        rebindDetail()
        // Every list change ends with a new main-fee request, which in turn recomputes the total.
        calcMainFee()
    }

    private fun refreshInsureInfo() {
        // Copies the insured item's fees into detailMap. With no insured item only
        // insured_fee_cost is removed, and insureFee stays.
        goodsList.find {
            it.joAsInt("is_insured_fee") == 1
        }?.apply {
            detailMap["insured_fee_cost"] = joAsString("insured_fee_cost")
            detailMap["insureFee"] = joAsString("insureFee")
        } ?: detailMap.remove("insured_fee_cost")
        rebindDetail()
        calcExpressFee()
    }

    /**
     * 选择城市
     */
    private fun selectedCity(city: String, flag: String) {
        // Only the changed end is replaced and the other keeps its current name, so picking start
        // "A" while the end is "B" calls selectLine("A", "B").
        val isStart = "出发城市" == flag
        val startCityT = detailMap["startCityName"]?.toString() ?: ""
        val endCityT = detailMap["endCityName"]?.toString() ?: ""
        if (isStart) {
            selectLine(city, endCityT)
        } else {
            selectLine(startCityT, city)
        }
    }

    /**
     * 是否选中了城市
     */
    private fun isSelectedCities(): Boolean {
        // The start city is checked first, so with both missing only the start message shows.
        var startCityT = detailMap["startCityName"]?.toString() ?: ""
        var endCityT = detailMap["endCityName"]?.toString() ?: ""
        var msg = ""
        when {
            TextUtils.isEmpty(startCityT) -> {
                msg = "请选择发货城市"
            }
            TextUtils.isEmpty(endCityT) -> {
                msg = "请选择收货城市"
            }
        }
        if (!TextUtils.isEmpty(msg))
            toastMsg(msg)

        // true when both cities are selected
        return TextUtils.isEmpty(msg)
    }

    /**
     * 选择线路
     */
    private fun selectLine(startCity: String, endCity: String) {
        // Names are stored and shown even when the pair is incomplete, so the first picked city
        // appears before the second is chosen.
        detailMap["startCityName"] = startCity
        detailMap["endCityName"] = endCity
        rebindDetail()
        if (TextUtils.isEmpty(startCity) || TextUtils.isEmpty(endCity)) return

        val lineIds = filterLine(startCity, endCity)
        // An unknown pair clears the end city: the recursive call stores an empty end and stops at
        // the empty check above.
        if (lineIds.isEmpty()) {
            toastMsg("没有这条线路")
            selectLine(startCity, "")
            return
        }

        goToChooseCarTypeAndArrange(lineIds)
    }

    /**
     * 选择车型
     */
    private fun goToChooseCarTypeAndArrange(lineIds: List<Int>) {
        if (detailData == null || lineIds.isEmpty()) return
        val allLines = detailData!!.getAsJsonArray("all_line_list")
        val lines = JsonArray()
        // Collects the matching lines into lines for CarTypesActivity and the distinct line_type
        // values into carTypeIds. For example, two lines both of type 2 give one id.
        val carTypeIds = allLines
            .filter {
                lineIds.contains(it.joAsInt("id"))
            }.also {
                it.forEach { j ->
                    lines.add(j)
                }
            }.map {
                it.joAsInt("line_type")
            }.toSet().toIntArray()

        // One distinct type skips the chooser and goes straight to the presenter with request code
        // 1. If no carTypes entry matches that id, nothing happens.
        if (carTypeIds.size == 1) {
            // skip choice carType activity
            val carType = detailData!!.getAsJsonArray("carTypes").find {
                carTypeIds.contains(it.joAsInt("car_type_id"))
            }
            if (carType != null) {
                val lineIdsS = lineIds.joinToString(",")
                presenter.goToChoiceExpressCar(lineIdsS, carType.asJsonObject, 1)
            }
        } else {
            // let the user choose the car type
            val intent = Intent(this, CarTypesActivity::class.java)
            intent.putExtra("lines", lines.toString())
            startActivityForResult(intent, 1)
        }
    }

    private fun filterLine(startCity: String, endCity: String): List<Int> {
        if (detailData == null) return emptyList()
        val all_line_list = detailData!!.getAsJsonArray("all_line_list")
        // Matches by exact name on both ends and returns every matching line id.
        return all_line_list.filter {
            startCity == it.joAsString("start_address") && endCity == it
                .joAsString("end_address")
        }.map {
            it.joAsInt("id")
        }.toList()
    }

    private fun showExpressNotice() {
        if (detailData == null) return
        // The notice HTML is loaded into the WebView with no base URL. isShowNotice keeps the
        // notice block visible until tvISee removes the flag.
        val html = detailData.joAsString("notice_message")
        val v = binding!!.root
        val wv = v.findViewById<WebView>(R.id.wv)
        val webSettings = wv.settings
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        detailMap["isShowNotice"] = "1"
        rebindDetail()
    }

    /**
     * 选择发货、目的地城市
     */
    private fun goToCities(flag: String) {
        if (detailData == null) return
        val station_data = JsonObject()
        // The line, letter and city lists are handed over through the application object's
        // stationData rather than through intent extras.
        detailData?.apply {
            station_data.add("all_line_list", get("all_line_list"))
            station_data.add("letter_arr", get("letter_list"))
            station_data.add("city_data", get("city_list"))
        }
        val intent = Intent(this, ChoiceCityActivity::class.java)
        intent.putExtra("startCity", detailMap["startCityName"]?.toString() ?: "")
        intent.putExtra("choiceFlag", flag)
        MyApplication.getInstance()?.stationData = station_data.toString()
        startActivityForResult(intent, 20)
    }

    private fun goToWeb(title: String, url: String) {
        val intent = Intent(this, TopBarWebActivity::class.java)
        intent.putExtra("tapBarTitle", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun goToAddGoods(goods: JsonObject? = null) {
        if (detailData == null) return
        // Goods need the cities, an arrangement, a sender and a receiver first. These are checked
        // in that order, and only the first missing one is toasted.
        if (!isSelectedCities()) return

        var msg = ""
        when {
            arrangeMap.isEmpty() -> msg = "请选择带货车辆"
            senderMap.isEmpty() -> msg = "请选择发货信息"
            receiverMap.isEmpty() -> msg = "请选择收货信息"
        }
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            return
        }
        val intent = Intent(this, AddGoodsActivity::class.java)
        // Lists and limits come from the init payload. The detail extra is present only when an
        // existing item is edited.
        intent.putExtra("goods_type_list", detailData?.get("goods_type_list").toString())
        intent.putExtra("goods_cost_list", detailData?.get("goods_cost_list").toString())
        intent.putExtra("maxWeight", detailData?.joAsInt("maxWeight"))
        intent.putExtra("maxCount", detailData?.joAsInt("maxCount"))
        intent.putExtra("maxTotalWeight", detailData?.joAsInt("maxTotalWeight"))
        goods?.apply { intent.putExtra("detail", toString()) }
        startActivityForResult(intent, 4)
    }

    /**
     * Bundles the full form state into one body. calcExpressFee and the order submission both send
     * it, so a new form map only reaches the server if it is added here.
     */
    fun parkParam(): JsonObject {
        val ed = JsonObject()
        ed.add("arrangeInfo", GsonHelper.fromObject(arrangeMap))
        ed.add("controlInfo", GsonHelper.fromObject(detailMap))
        ed.add("goodsList", goodsList)
        ed.add("dataInfo", GsonHelper.fromObject(dataMap))
        ed.add("senderInfo", GsonHelper.fromObject(senderMap))
        ed.add("receiverInfo", GsonHelper.fromObject(receiverMap))
        ed.add("flowFeeInfo", GsonHelper.fromObject(flowFeeMap))
        ed.add("mainFeeInfo", GsonHelper.fromObject(mainFeeMap))
        return ed
    }

    // calc the fee locally, or fetch and show the fee detail page
    private fun calcExpressFee(isShowDetail: Boolean = false) {
        // No total is computed until a main fee exists, so credit and privilege changes made
        // before goods are priced have no effect yet.
        if (mainFeeMap.isEmpty()) return
        val ed = parkParam()
        val ps = getMyApp(this).getTransParams("calcExpressFee", ed)

        if (isShowDetail.not()) {
            // calc fee by JS
            val js = initData.joAsString("calcExpressFeeJs")
            // Runs the script from the init payload on the same params the server call would get.
            // Only data.control is read back and merged into detailMap.
            val rst = JsHelper.execJSO(ps, js)
            if (rst.has("data")) {
                val data = rst.getAsJsonObject("data")
                if (data.has("control")) {
                    val control = data.getAsJsonObject("control")
                    detailMap.putAll(control.toMap())
                    rebindDetail()
                }
            }
            return
        }

        // The detail path asks the server instead and opens the returned feeDetailHtml in a web
        // page.
        DyHpTask().launchTrans(null, ps) {
            val data = it.getAsJsonObject("data")
            val feeDetailHtml = data.joAsString("feeDetailHtml")
            val itt = Intent(this, TopBarWebActivity::class.java)
            itt.putExtra("tapBarTitle", "费用明细")
            itt.putExtra("html", feeDetailHtml)
            startActivity(itt)
        }
    }

    private fun toPay() {
        if (!isSelectedCities()) return
        var msg = ""
        // Checks run in order and only the first failure is toasted. isAgreed must be exactly the
        // string "1", which llAgree toggles.
        when {
            arrangeMap.isEmpty() -> msg = "请选择带货车辆"
            senderMap.isEmpty() -> msg = "请选择发货信息"
            receiverMap.isEmpty() -> msg = "请选择收货信息"
            goodsList.size() == 0 -> msg = "请填写物品信息"
            "1" != detailMap["isAgreed"].toString() -> msg = "请阅读并同意协议"
        }
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            return
        }
        // The order is submitted only after confirmation. The returned order_id goes to the
        // presenter's wxPay, and the IPayProc callbacks report the result.
        DialogUtil.showCancelConfirmDlg(this, "是否确认提交订单？") {
            // submit order
            val ed = parkParam()
            val ps = getMyApp(this).getTransParams("submitExpress", ed)
            DyHpTask().launchTrans(this, ps) {
                val data = it.getAsJsonObject("data")
                val order_id = data.joAsString("order_id")
                // go and wx pay
                presenter.wxPay(this, order_id)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvISee -> {
                // hide notice view
                detailMap.remove("isShowNotice")
                rebindDetail()
                // Returns the scroll view to the top once the notice block collapses.
                val nsv = findViewById<NestedScrollView>(R.id.nsv)
                nsv.smoothScrollTo(0, 0)
            }
            // go to choice start city
            R.id.tvStartCity -> goToCities("出发城市")
            R.id.tvEndCity -> goToCities("目的城市")
            // go to choice car
            R.id.llCarInfo -> {
                // Re-runs line matching on the stored cities, so the car choice reopens with the
                // current pair.
                if (!isSelectedCities()) return
                val startCityT = detailMap["startCityName"]?.toString() ?: ""
                val endCityT = detailMap["endCityName"]?.toString() ?: ""
                selectLine(startCityT, endCityT)
            }
            // choice sender or receiver
            R.id.llSender, R.id.llReceiver -> {
                if (!isSelectedCities()) return
                // arrangeMap is filled only by the request-1 result, which also sets lineArrange,
                // so this check comes before the non-null assertion below. Request code 2 picks
                // the sender and 3 the receiver.
                if (arrangeMap.isEmpty()) {
                    toastMsg("请先选择带货车辆")
                    return
                }

                val ed = JsonObject()
                ed.add("arrangeInfo", lineArrange!!["arrange_info"])
                presenter.goToExpressAddressBook(if (v!!.id == R.id.llSender) 2 else 3, ed)
            }
            // add goods
            R.id.llAddGoods, R.id.llAddGoods2 -> goToAddGoods()
            // credit
            R.id.llCredit -> {
                // privilege_scheme is "2" here and "1" for llAct. The total is recomputed under
                // the new scheme.
                dataMap["privilege_scheme"] = "2"
                binding?.setVariable(4, dataMap)
                calcExpressFee()
            }
            // activity privilege
            R.id.llAct -> {
                dataMap["privilege_scheme"] = "1"
                binding?.setVariable(4, dataMap)
                calcExpressFee()
            }
            // 保险服务
            R.id.llInsureService -> {
                // Insurance works on the goods list, so it needs at least one item. The result
                // returns under code 5.
                if (goodsList.size() == 0) {
                    toastMsg("请添加商品")
                    return
                }
                val intent = Intent(this, InsureServiceActivity::class.java)
                intent.putExtra("goodsList", goodsList.toString())
                startActivityForResult(intent, 5)
            }
            // 订单资费
            R.id.tvFeeDetail -> {
                calcExpressFee(true)
            }
            // waybill contract terms
            R.id.tvContract -> {
                goToWeb("蓝鸟速运运单契约条款", detailData.joAsString("contractUrl"))
            }
            // express service agreement
            R.id.tvProtocol -> {
                goToWeb("蓝鸟速运服务协议", detailData.joAsString("serviceUrl"))
            }
            // to agree
            R.id.llAgree -> {
                // Any value other than 1 becomes "1", and 1 becomes "0".
                val temp = NumUtil.getInt(detailMap["isAgreed"])
                detailMap["isAgreed"] = if (temp == 1) "0" else "1"
                rebindDetail()
            }
            // to pay
            R.id.tvPay -> {
                // submit order and pay with wx; the page finishes after a successful payment
                toPay()
            }
        }
        // The base onClick runs after the local handling, except on the paths above that return
        // early.
        super.onClick(v)
    }
}
