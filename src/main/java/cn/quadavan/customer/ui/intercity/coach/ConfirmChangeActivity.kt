/*
 * Shows a confirmation screen for changing an intercity coach booking, built from the JSON string
 * passed as the "seatInfo" intent extra. onCreate parses it, then loadDetail flattens it into the
 * shared detailMap and fills the seat and passenger rows, and init builds two bottom pop-ups for
 * the predicted travel steps and the fee details. detailMap is the state everything else works on:
 * the pick-up time chooser (request code 6) writes custom_pick_up_time back into it, popFeeDetail
 * binds it to the fee view, and submitChange sends it to the server together with seatInfo. A
 * reply whose data is a JSON object goes to myApp.toWxPay, which reports back through the IPayProc
 * callbacks. Any other reply, or a successful payment, leads to the orders tab.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.quadavan.customer.R
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.kt.myApp
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.task.TripGuideActivity
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.ScreenUtil

import com.annimon.stream.Stream
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.third.wx.IPayProc
import com.google.gson.JsonObject

/**
 * 确认改签
 */
class ConfirmChangeActivity : TopBarActivity(), IPayProc {
    
    /**
     * Assigned only inside the custom layout callback given in initFeeDetailPop, and popFeeDetail
     * sets a variable on it, so that callback must have run before the fee pop-up is opened.
     */
    private lateinit var feeDetailBinding: ViewDataBinding

    /**
     * Both pickers are used only as bottom pop-up hosts with custom layouts, not for picking
     * times. They stay null until init builds them, and the click handlers dereference them with
     * !!.
     */
    private var pvFeeDetail: TimePickerView? = null
    private var pvPredictTravel: TimePickerView? = null
    
    /**
     * Source of every seat, passenger, address and time shown. loadDetail skips all filling when
     * it is null, but loadSeats, loadPassengers and the change-rule dialog still dereference it
     * with !!.
     */
    private var seatInfo: JsonObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_confirm_change)
        setTopBarTitle("确认改签")

        seatInfo = GsonHelper.fromJson(intent.getStringExtra("seatInfo"), JsonObject::class.java)

        showSpitLine()
        hideSpitGap()
        // seatInfo must be parsed before this call, because loadDetail reads it and
        // initPredictTravelPop copies its travel times into the step list right away.
        init()
    }

    private fun init() {
        loadDetail()
        initPredictTravelPop()
        initFeeDetailPop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Code 6 is the request started by goToChoosePickTime. Any result other than OK keeps the
        // current pick-up time. An OK result must carry the extra, because both reads use !!.
        if (requestCode == 6) {
            detailMap["custom_pick_up_time"] = data!!.getStringExtra("custom_pick_up_time")!!
            rebindDetail()
        }
    }

    private fun loadDetail() {
        if (seatInfo == null) return
        detailMap["_isChange"] = "1"
        // putAll overwrites existing keys, so for a key present in several sources order_info wins
        // over top-level fields, which win over arrange_info. end_pick_up_time must come out of
        // this merge, because the default pick-up time below reads it with !!.
        detailMap.putAll(GsonHelper.toMap(seatInfo!!.getAsJsonObject("arrange_info")))
        detailMap.putAll(GsonHelper.toMap(seatInfo, true))
        // 订单信息
        detailMap.putAll(GsonHelper.toMap(seatInfo!!.getAsJsonObject("order_info")))
        // 设置默认用车时间
        detailMap["custom_pick_up_time"] = detailMap["end_pick_up_time"]!!
        loadSeats("原座位")
        loadSeats("新座位")
        loadPassengers()
        rebindDetail()
    }

    /**
     * "原座位" selects order_seat_list, read through item_name, into wllOSeats. Any other type
     * selects arrange_seat_list, read through seat_name, into wllCSeats. Each seat becomes one
     * bordered label; for example name A1, is_child_ticket 1 and origin_money 50 give "A1(儿童票)
     * ¥50". Clearing the container first means a repeated call does not duplicate rows.
     */
    private fun loadSeats(type: String) {
        val pro = if ("原座位" == type) "order_seat_list" else "arrange_seat_list"
        val vId = if ("原座位" == type) R.id.wllOSeats else R.id.wllCSeats
        val llSeats = findViewById<ViewGroup>(vId)
        llSeats.removeAllViews()
        val color = resources.getColor(R.color.ml_text_black)
        val ts = resources.getDimensionPixelSize(R.dimen.ts26)
        val pd = resources.getDimensionPixelSize(R.dimen.w1dot3)
        Stream.of(seatInfo!!.getAsJsonArray(pro)).forEach { p ->
            val name = GsonHelper.joAsString(p, if ("原座位" == type) "item_name" else "seat_name")
            val money = GsonHelper.joAsString(p, "origin_money")
            val isChild = GsonHelper.joAsInt(p, "is_child_ticket")
            val tv = TextView(this@ConfirmChangeActivity)
            tv.setTextColor(color)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
            tv.setPadding(pd, pd, pd, pd)
            tv.setBackgroundResource(R.drawable.grey_stroke_conner3)
            tv.text = name +
                    (if (isChild == 1) "(儿童票)" else "") +
                            " ¥" +
                            money
            llSeats.addView(tv)
        }
    }

    /**
     * Adds one right-aligned "name(id_card)" line per passenger. Bottom padding goes on every row
     * except the last, so with three passengers rows 0 and 1 get pd and row 2 gets 0.
     */
    private fun loadPassengers() {
        val vg = findViewById<ViewGroup>(R.id.llPassengers)
        vg.removeAllViews()
        val color = resources.getColor(R.color.ml_text_black)
        val ts = resources.getDimensionPixelSize(R.dimen.ts26)
        val pd = resources.getDimensionPixelSize(R.dimen.h1dot1)
        val arr = seatInfo!!.getAsJsonArray("passenger_list")
        val l = arr.size()
        for (i in 0 until l) {
            val p = arr[i]
            val name = GsonHelper.joAsString(p, "user_name")
            val id_card = GsonHelper.joAsString(p, "id_card")
            val tv = TextView(this)
            tv.gravity = Gravity.RIGHT
            tv.setTextColor(color)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts.toFloat())
            tv.setPadding(0, 0, 0, if (i < l - 1) pd else 0)
            tv.text = name + "(" + id_card + ")"
            vg.addView(tv)
        }
    }

    private fun initFeeDetailPop() {
        // The null listener and the custom layout place pop_fee_detail inside flContent. vNav is
        // sized to the virtual navigation bar height so the content sits above that bar, and both
        // the close icon and the Done button dismiss the pop-up.
        pvFeeDetail = TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.base_pop_root) { v ->
                    val flContent = v.findViewById<ViewGroup>(R.id.flContent)
                    feeDetailBinding = DataBindingUtil
                            .inflate(LayoutInflater.from(this@ConfirmChangeActivity),
                                    R.layout.pop_fee_detail,
                                    null, false)
                    flContent.addView(feeDetailBinding.root)
                    val vNav = v.findViewById<View>(R.id.vNav)
                    val lp = vNav.layoutParams
                    lp.height = ScreenUtil.getVirtualNavigationBarHeight(this@ConfirmChangeActivity)
                    Stream.of(R.id.fivClose, R.id.tvDone)
                            .forEach({ feeDetailBinding.root.findViewById<View>(it).setOnClickListener { v -> pvFeeDetail!!.dismiss() } })
                }
                .isDialog(false)
                .build()
    }

    /**
     * Each step carries name, hint, date and time, with the times read from
     * arrange_info.travel_time. A start address of "昆明" gives five steps, because the transfer
     * step is added only in that case. Any other start gives four steps, and both the first hint
     * and the departure wording change with it.
     */
    private fun initPredictTravelPop() {
        val start_address = getStartAddress()
        val end_address = getEndAddress()
        val steps = ArrayList<Map<String, String>>()
        val stepJR = HashMap<String, String>()
        stepJR["name"] = "开始接人"
        if ("昆明" == start_address) {
            stepJR["hint"] = "昆明市内的摆渡司机联系您确认上车位置，并出发接您至【滇约车场(归十西路车场)】"
        } else {
            stepJR["hint"] = String.format(
                    "【%1\$s】城际商务车联系您确认上车位置，并出发去接您", start_address)
        }
        stepJR["date"] = getTravelTime("start_time", "date")
        // "左右" marks the time as approximate. The departure step below shows run_time without it.
        stepJR["time"] = getTravelTime("start_time", "time") + "左右"
        steps.add(stepJR)

        val stepDY = HashMap<String, String>()
        stepDY["name"] = "到达滇约车场，换乘城际商务车"
        stepDY["hint"] = "到达【滇约车场(归十西路车场)】，按预订的座位换乘城际商务车"
        stepDY["date"] = getTravelTime("to_station_time", "date")
        stepDY["time"] = getTravelTime("to_station_time", "time") + "左右"
        if ("昆明" == start_address) {
            steps.add(stepDY)
        }

        val stepCF = HashMap<String, String>()
        stepCF["name"] = if ("昆明" == start_address) "开始出发" else "接齐全部客人，开始出发"
        stepCF["hint"] = String.format("出发时间已到，城际商务车出发驶向目的城市【%1\$s】", end_address)
        stepCF["date"] = getTravelTime("run_time", "date")
        stepCF["time"] = getTravelTime("run_time", "time")
        steps.add(stepCF)

        val stepDD = HashMap<String, String>()
        stepDD["name"] = if ("昆明" == end_address) "到达滇约车场，换乘摆渡车" else "到达目的城市"
        // The arrival hint and name depend only on end_address, independently of the start branch
        // above.
        if ("昆明" == end_address) {
            stepDD["hint"] = "城际商务车到达昆明【滇约车场(归十西路车场)】，按目的地不同方向，换乘昆明市内写出所有安排的摆渡专车"
        } else {
            stepDD["hint"] = String.format(
                    "城际商务车到达目的城市【%1\$s】，城际商务车会直接送您到下车地点", end_address)
        }
        stepDD["date"] = getTravelTime("plan_arrival_time", "date")
        stepDD["time"] = getTravelTime("plan_arrival_time", "time") + "左右"
        steps.add(stepDD)

        val stepJS = HashMap<String, String>()
        stepJS["name"] = "到达下车地点"
        stepJS["hint"] = "到达下车地点，行程结束"
        stepJS["date"] = getTravelTime("end_time", "date")
        stepJS["time"] = getTravelTime("end_time", "time") + "左右"
        steps.add(stepJS)

        // Rows are built from the steps list captured when the pop-up is created, so later changes
        // to detailMap do not reach this pop-up.
        pvPredictTravel = TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.base_pop_root) { v ->
                    val flContent = v.findViewById<ViewGroup>(R.id.flContent)
                    val pView = View.inflate(this@ConfirmChangeActivity, R.layout.pop_predict_travel, null)
                    pView.findViewById<View>(R.id.fivClose).setOnClickListener { l -> pvPredictTravel!!.dismiss() }
                    val ll = pView.findViewById<ViewGroup>(R.id.ll)
                    ll.removeAllViews()
                    Stream.of(steps).forEach { p ->
                        val row = View.inflate(this@ConfirmChangeActivity,
                                R.layout.predict_travel_row, null)
                        MyHelper.setText(p["name"], row, R.id.tvStep)
                        MyHelper.setText(p["hint"], row, R.id.tvStepInfo)
                        MyHelper.setText(p["date"], row, R.id.tvDate)
                        MyHelper.setText(p["time"], row, R.id.tvTime)
                        ll.addView(row)
                    }
                    flContent.addView(pView)
                    val vNav = v.findViewById<View>(R.id.vNav)
                    val lp = vNav.layoutParams
                    lp.height = ScreenUtil.getVirtualNavigationBarHeight(this@ConfirmChangeActivity)
                }
                .isDialog(false)
                .build()
    }

    private fun goToChoosePickTime() {
        val detail = GsonHelper.fromObject(detailMap)
        // The whole detailMap goes to ChoosePickUpTimeActivity. addProperty replaces whatever
        // start_address/end_address the merged map held (order_info's values, when it has them),
        // so the chooser receives the arrange addresses under the plain keys and the order's
        // addresses under the onOff_ keys.
        detail.addProperty(
                "start_address",
                GsonHelper.joAsString(seatInfo, "arrange_info.start_address"))
        detail.addProperty(
                "end_address",
                GsonHelper.joAsString(seatInfo, "arrange_info.end_address"))
        detail.addProperty(
                "onOff_start_address",
                GsonHelper.joAsString(seatInfo, "order_info.start_address"))
        detail.addProperty(
                "onOff_end_address",
                GsonHelper.joAsString(seatInfo, "order_info.end_address"))
        val it = Intent(this, ChoosePickUpTimeActivity::class.java)
        it.putExtra("detail", detail.toString())
        startActivityForResult(it, 6)
    }

    private fun getStartAddress(): String {
        return GsonHelper.joAsString(seatInfo, "arrange_info.start_address")
    }

    private fun getEndAddress(): String {
        return GsonHelper.joAsString(seatInfo, "arrange_info.end_address")
    }

    /**
     * Builds a dotted path into seatInfo; for example ("run_time", "date") reads
     * arrange_info.travel_time.run_time.date.
     */
    private fun getTravelTime(pro: String, dt: String): String {
        return GsonHelper.joAsString(seatInfo, String.format("arrange_info.travel_time.%1\$s.%2\$s", pro, dt))
    }

    private fun popFeeDetail() {
        val pickUpType = GsonHelper.joAsInt(seatInfo, "line_info.pick_up_type")
        val parkName = GsonHelper.joAsString(seatInfo, "car_park_info.car_park_name")
        // A missing distance shows as "0". The "" + concatenation turns whatever type the map
        // holds into a string.
        val km_pick_up_distance = if (detailMap["km_pick_up_distance"] == null) "0" else "" + detailMap["km_pick_up_distance"]
       
        // 附加费
        var sRegion = if (detailMap["start_additional_money_region"] == null) "" else "" + detailMap["start_additional_money_region"]
        if (TextUtils.isEmpty(sRegion)) sRegion = detailMap["start_address"].toString() + "区域"
        var eRegion = ""
        if (detailMap["end_additional_money_region"] != null) eRegion = "" + detailMap["end_additional_money_region"]
        if (TextUtils.isEmpty(eRegion)) eRegion = detailMap["end_address"].toString() + "区域"
        // Type 2 shows the distance from the pick-up address to the car park, type 3 from the car
        // park to the drop-off address; "&#8594;" is the HTML entity for a right arrow. Any other
        // type leaves the previous _feeDetailDistance value untouched.
        if (pickUpType == 2) {
            detailMap["_feeDetailDistance"] = "上车地址&#8594;" + parkName + " " + km_pick_up_distance
        } else if (pickUpType == 3) {
            detailMap["_feeDetailDistance"] = parkName + "&#8594;下车地址 " + km_pick_up_distance
        }
        // 数据绑定变量 id 5
        feeDetailBinding.setVariable(5, detailMap)
        // The binding variable must be set before show, so the pop-up renders the current
        // detailMap including _feeDetailDistance.
        pvFeeDetail!!.show()
    }

    private fun submitChange() {
        // The request sends the untouched seatInfo as initData next to the edited detailMap, so
        // the server receives both the original data and the chosen values such as
        // custom_pick_up_time.
        val ps = myApp.getTransParams("submitChange")
        val detail = com.selsaza.p.core.util.GsonHelper.fromObject(detailMap)
        val data = JsonObject()
        data.add("initData", seatInfo)
        data.add("detailMap", detail)
        ps.add("data", data)
        DyHpTask().launchTrans(this, ps) { t ->
            GsonHelper.joAsString(t, "msg")
            // A reply whose data is not a JSON object is treated as finished. An object is passed
            // as a string to toWxPay, and the outcome returns through paySuccess, payFail or
            // payCancel below.
            if (!t.get("data").isJsonObject) {
                goToOrders()
            } else {
                myApp.toWxPay(this@ConfirmChangeActivity, this@ConfirmChangeActivity, "" + t.get("data").toString())
            }
        }
    }

    private fun intercityPayTest(order_no: String) {
        // Posts order_no to intercityPayTest and, on a response, treats the order as paid: it
        // shows a success toast and leaves for the orders tab.
        val ps = myApp.getReqParams("api_intercity_v3", "intercityPayTest")
        ps["order_no"] = order_no
        HttpTask.launchPost(this, ps, io.reactivex.functions.Consumer<JsonObject> {
            toastMsg("支付成功")
            goToOrders()
        })
    }

    // 微信支付回调 ***************************************************
    override fun paySuccess(orderId: String?) { // 支付成功
        // Uses the same exit as a finished submit without payment.
        toastMsg("支付成功")
        goToOrders()
    }

    override fun payFail(msg: String?) { // 支付失败
        // Failure and cancel only show a toast; the screen stays open, so the user can tap pay
        // again.
        toastMsg("支付失败，请重试")
    }

    override fun payCancel() { // 支付取消
        toastMsg("支付已取消")
    }
    
    private fun goToOrders() {
        // Opens the orders tab with a refresh flag and finishes this screen, so Back cannot return
        // to a change that was already submitted.
        val it = Intent(this, NavFunctionsActivity::class.java)
        it.putExtra("navName", "订单")
        it.putExtra("isNeedRefresh", true)
        startActivity(it)
        finish()
    }

    override fun onClick(v: View?) {
        // Repeated fast taps are dropped, so pay, submit and the dialogs cannot fire twice.
        if (ButtonUtils.isFastDoubleClick()) return
        val integer = v?.id
        when {
            integer == R.id.llPassengerNotice -> startActivity(Intent(this, TripGuideActivity::class.java))
            integer == R.id.llChangeRule -> {
                val dlg = DialogUtil.createDlg(this@ConfirmChangeActivity, R.layout.dlg_change_rule)
                val content = StringBuffer()
                // Rules are joined one per line. With no rules the text stays empty and the dialog
                // keeps its layout's own text.
                Stream.of(seatInfo!!.getAsJsonArray("change_rules")).forEach({ p -> content.append(p.joAsString() + "\n") })
                if (!TextUtils.isEmpty(content)) {
                    val v = dlg.findViewById<View>(R.id.tvContent) as TextView
                    v.text = content
                }
                dlg.findViewById<View>(R.id.fivClose).setOnClickListener { dlg.dismiss() }
                dlg.show()
            }
            integer == R.id.tvChoosePickTime -> goToChoosePickTime()
            integer == R.id.tvDetail -> pvPredictTravel!!.show()
            integer == R.id.tvFeeDetail -> popFeeDetail()
            integer == R.id.tvPay ->
                if (detailMap["custom_pick_up_time"] == null) {
                    toastMsg("请选择接你的时间")
                } else {
                    DialogUtil.showCancelConfirmDlg(this@ConfirmChangeActivity,
                            "是否确认改签？",
                            View.OnClickListener { submitChange() })
                }
            else -> super.onClick(v)
        }
    }

}
