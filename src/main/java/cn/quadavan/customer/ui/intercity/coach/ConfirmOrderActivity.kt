/*
 * Runs the order confirmation screen for an intercity coach trip: it reads the chosen seats as
 * JSON from the launching intent, copies their fields into detailMap, and lets the user pick
 * pick-up and drop-off addresses, passengers, a contact person, a pick-up time and a discount
 * type. Picking both addresses triggers a server fee calculation, and each price change runs
 * refreshAmount, which writes should_pay. Passenger selection lives in the "checked" flags of the
 * mContacts objects; the passenger rows and the bottom popup list are rebuilt from those flags.
 * Submitting posts seats, passengers and detailMap, then passes the server data to WeChat pay,
 * whose callbacks open the order list.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.quadavan.customer.R
import cn.quadavan.customer.bean.Address
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.custom.SimpleTextWatcher
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.intercity2.bean.SupplierInfo
import cn.quadavan.customer.intercity2.dialog.SupplierInfoPopWindow
import cn.quadavan.customer.kt.myApp
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.task.PassengerNotice
import cn.quadavan.customer.ui.task.TripGuideActivity
import cn.quadavan.customer.util.MoneyUtil
import cn.quadavan.customer.util.NumUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.ButtonUtils
import com.selsaza.p.core.util.GSON
import com.selsaza.p.core.util.ScreenUtil
import com.selsaza.p.core.util.joAsBool
import com.selsaza.p.core.util.joAsDouble
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.common.MyHelper
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.third.wx.IPayProc
import com.selsaza.p.dycom.util.DialogUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.trello.rxlifecycle2.components.support.RxDialogFragment
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.math.NumberUtils
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

class ConfirmOrderActivity : TopBarActivity(), IPayProc {
    /**
     * Bound data of the fee-detail popup; popFeeDetail reads it, so it must be assigned before
     * that popup is first shown, or the lateinit access throws.
     */
    internal lateinit var feeDetailBinding: ViewDataBinding
    private lateinit var lv: ListView
    private var lvAdapter: SimpleAdapter? = null
    /**
     * Rows of the bottom popup list, one per contact, with keys id, aboveTxt, belowTxt and
     * checked. reloadContacts rebuilds them, and the Confirm button reads the checked values.
     */
    internal val lvAdapterSrc: MutableList<MutableMap<String, Any?>> = ArrayList()
    private var lvHeader: View? = null
    /**
     * Height animator of the bottom popup; initPopAnim builds a new one on each showBottomPop
     * call, and dismissBottomPop starts the most recent one.
     */
    private lateinit var popAnim: ValueAnimator
    internal var pvFeeDetail: TimePickerView? = null
    internal lateinit var pvPredictTravel: TimePickerView
    /**
     * Seat and trip JSON taken from the intent extra "seatInfo"; goToChoiceAddress adds an
     * addressBook member to it.
     */
    private lateinit var seatInfo: JsonObject
    private var tvPopTitle: TextView? = null
    internal lateinit var vPredictTravel: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_confirm_order)
        setTopBarTitle("确认订单")
        // 必须放在init()前面，因为init()中可能会使用到seatsInfo对象
        seatInfo = GsonHelper.fromObject(intent.getStringExtra("seatInfo"))
        showSpitLine()
        hideSpitGap()
        init()
        showPassengerNotice()
        getContactList()
    }

    /**
     * Request codes come from this screen: 2 and 3 from the popup title (add passenger or add
     * contact), 4 from address choice and 6 from pick-up time choice. Any result that is not
     * RESULT_OK is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            2, 3 -> {
                val title = data!!.getStringExtra("title")
                val ps = myApp.getReqParams("api_intercity_v3", "getContactList")
                HttpTask.launchGet(
                    this, ps,
                    Consumer { res: JsonObject ->
                        val ori = mContacts
                        mContacts = res.getAsJsonArray("data")
                        val checkedIds = ori
                            .map { it.asJsonObject }
                            .filter {
                                it.run {
                                    has("checked") && get("checked").asBoolean
                                }
                            }
                            .map { it.joAsString("id") }
                        mContacts
                            .map { it.asJsonObject }
                            .filter { checkedIds.contains(it.joAsString("id"))}
                            .forEach { it.addProperty("checked", true) }
                        refreshPassengers()
                        // Reopens the popup in the mode matching the returned title, so the new
                        // entry appears in the list that was open.
                        val type = if (title!!.contains("联系人")) "+新增联系人"
                        else "+新增乘车人"
                        showBottomPop(type)
                    })
            }
            4 -> {
                val onOff = data!!.getStringExtra("onOff")
                val address = GSON.fromJson(data.getStringExtra("address"), Address::class.java)
                onSelectedAddress(onOff, address)
            }
            6 -> {
                // Stores the chosen time in detailMap, where goToPay checks for it when
                // pick_up_type is 2.
                val m = detailMap
                val pickUpTime = data!!.getStringExtra("custom_pick_up_time")!!
                m["custom_pick_up_time"] = pickUpTime
                rebindDetail()
            }
            else -> {
            }
        }
    }

    /**
     * Builds an animator from 0 to height pixels over 200 ms on rlPop; the update listener
     * receives the same views and the target height.
     */
    private fun initPopAnim(height: Int) {
        val llPop = findViewById<View>(R.id.llPop)
        val rlPop = findViewById<View>(R.id.rlPop)
        val vPopMinHeight = findViewById<View>(R.id.vPopMinHeight)
        val vPopFiller = findViewById<View>(R.id.vPopFiller)
        popAnim = ValueAnimator.ofInt(0, height).setDuration(200L)
        popAnim.setTarget(rlPop)
        popAnim.addUpdateListener(PopAnimUpdateListener(height, rlPop, llPop, vPopMinHeight, vPopFiller))
    }

    /**
     * Rebuilds the passenger rows from the checked flags. passengers is read first because it
     * holds the same objects as mContacts. All flags are then cleared, and addPerson sets each one
     * again while adding its row, so each passenger gets one row and no flag is left stale.
     */
    private fun refreshPassengers() {
        val ll = findViewById<LinearLayout>(R.id.llPassengers)
        ll.removeAllViews()
        val checkeds = passengers
        // mContacts内是否有乘车人被选中反映在每个item的checked属性上
        mContacts.map{ it.asJsonObject }.forEach{ it.addProperty("checked", false)}
        checkeds.map{it.asJsonObject }.forEach{ addPerson(it)}
        // The first passenger becomes the contact only while no contact mobile is set, so a
        // contact picked by hand is kept.
        if (checkeds.size() != 0 && MyHelper.isEmpty(detailMap["contact_mobile"])) {
            // checks最少有一条
            val passenger = checkeds[0]
            val id: String = passenger.joAsString("id")
            val user_name: String = passenger.joAsString("user_name")
            val mobile: String = passenger.joAsString("mobile")
            setContact(id, user_name, mobile)
        }
    }

    private val seatCount: Int
        get() = if (seatInfo == null) 0 else seatInfo.getAsJsonArray("seat_list").size()
    private val startCity: String
        get() = seatInfo.joAsString("arrange_info.start_city_name")
    private val endCity: String
        get() = seatInfo.joAsString("arrange_info.end_city_name")

    /**
     * Adds one passenger row and marks the contact as checked. A contact that is already checked
     * is skipped, which keeps rows from being added twice.
     */
    private fun addPerson(per: JsonObject?) {
        if (per == null) {
            return
        }
        if (per.joAsBool("checked")) {
            // 已经存在的人，不再添加
            return
        }

        // 根据余票最多可选乘车人
        val seatCount: Int = seatInfo.getAsJsonArray("seat_list").size()
        val ll = findViewById<LinearLayout>(R.id.llPassengers)
        // With one seat, the new person replaces the existing row instead of adding a second one.
        if (seatCount == 1) {
            // 对于一个座位的情况，应删除原乘车人
            ll.removeAllViews()
            Observable.fromIterable(mContacts)
                .map(AddPersonJsonMapper)
                .forEach(AddPersonUncheckConsumer)
        }
        val addr = View.inflate(this, R.layout.address_item, null)
        addr.findViewById<View>(R.id.ivDel0).visibility = View.VISIBLE
        addr.findViewById<View>(R.id.ivEdit).visibility = View.GONE
        addr.findViewById<View>(R.id.ivAbove).visibility = View.GONE
        addr.findViewById<View>(R.id.ivBlow).visibility = View.GONE
        addr.findViewById<View>(R.id.ivDel).visibility = View.GONE
        addr.findViewById<View>(R.id.ckb).visibility = View.GONE
        val tvAbove = addr.findViewById<TextView>(R.id.tvAbove)
        val tvBlow = addr.findViewById<TextView>(R.id.tvBlow)
        tvAbove.setTextColor(resources.getColor(R.color.nc_text_grey))
        tvBlow.setTextColor(resources.getColor(R.color.nc_text_grey))
        tvAbove.text = per.joAsString("user_name")
        tvBlow.text = per.joAsString("id_card")
        // The row tag is the contact id, which ties the row back to its contact.
        addr.tag = per.joAsString("id")
        addr.findViewById<View>(R.id.ivDel0)
            .setOnClickListener(AddPersonClickListener(per, ll, addr))
        ll.addView(addr)
        val divider = addr.findViewById<View>(R.id.v)
        // Hides the divider on the row that fills the last seat; with 2 seats, the first row keeps
        // its divider and the second hides it.
        divider.visibility = if (ll.childCount >= seatCount) View.GONE else View.VISIBLE
        per.addProperty("checked", true)
    }

    /**
     * Stores the contact in detailMap; goToPay needs contact_mobile to be non-empty.
     */
    private fun setContact(contact_id: String, contact_name: String, contact_mobile: String) {
        detailMap["contact_id"] = contact_id
        detailMap["contact_name"] = contact_name
        detailMap["contact_mobile"] = contact_mobile
        rebindDetail()
    }

    /**
     * Sends detailMap to calcAdditionalFee. The completion flag is removed before the request and
     * set to "1" only in the success callback, so goToPay rejects payment while a calculation is
     * pending or has failed.
     */
    private fun calcAdditionalFee() {
        val data = GsonHelper.fromObject(detailMap)
        val ps = myApp.getTransParams("calcAdditionalFee", data)
        detailMap.remove("isCalcAdditionalFeeCompleted")
        DyHpTask().launchTrans(this, ps) { result: JsonObject ->
            detailMap["isCalcAdditionalFeeCompleted"] = "1"
            // CalcAdditionalFeeConsumer runs refreshMaxCredit() before refreshAmount(), because it
            // resets cost_credits_quantity, and that value is the credit discount refreshAmount()
            // subtracts.
            CalcAdditionalFeeConsumer(this).accept(result)
        }
    }

    /**
     * The credit ceiling is the user's balance or the allowed credits plus the grade bonus,
     * whichever is smaller; for example, user_credit 500, cost_credit_num 200 and add_credit 50
     * give min(500, 250) = 250. The amount in use is reset to that ceiling.
     */
    internal fun refreshMaxCredit() {
        val user_credit: Int = NumUtil.getInt(detailMap["user_credit"])
        val cost_credit_num: Int = NumUtil.getInt(detailMap["cost_credit_num"])
        val add_credit: Int = NumUtil.getInt(detailMap["credit_grade.add_credit"])
        detailMap["max_use_credit_num"] =
            Math.min(user_credit, cost_credit_num + add_credit)
        detailMap["cost_credits_quantity"] = detailMap["max_use_credit_num"] as Any
    }

    /**
     * Reuses a dialog already registered under the same tag, for example after the activity is
     * recreated, and shows it only if it is not yet added, so the notice never appears twice.
     */
    private fun showPassengerNotice() {
        val dialog = (supportFragmentManager.findFragmentByTag("乘客须知")
                ?: PassengerNotice().apply {
                    setContents(seatInfo.getAsJsonArray("tip_list"))
                }) as RxDialogFragment
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, "乘客须知")
        }
    }

    /**
     * loadDetail must run first because initFavourable reads detailMap. fixedAddress runs last,
     * since it may call onSelectedAddress and, through it, the fee calculation that needs the
     * loaded fields.
     */
    private fun init() {
        if (seatInfo == null) {
            return
        }
        loadDetail()
        initSeats()
        initFavourable()
        initBottomPop()
        initFeeDetailPop()
        initPredictTravelPop()
        fixedAddress()
    }

    // 选定固定上车点
    private fun fixedAddress() {
        // Only the first side whose is_use_*_default_address is "1" is filled, checked in the
        // order start, end; if neither is "1", nothing is preselected.
        val arrangeInfo = seatInfo.getAsJsonObject("arrange_info")
        val flag = listOf("start", "end")
            .firstOrNull{ p: String -> ("1" == arrangeInfo.joAsString("is_use_${p}_default_address"))}
            ?: return

        val carParkInfo = seatInfo.getAsJsonObject("car_park_info")
        // The car park JSON is mapped to Address first, and the named fields are then set from
        // their own keys.
        val address = GSON.fromJson(carParkInfo, Address::class.java).apply {
            name = carParkInfo.joAsString("car_park_name")
            businessArea = carParkInfo.joAsString("business")
            addressDesc = carParkInfo.joAsString("address")
            latitude = carParkInfo.joAsDouble("lat")
            longitude = carParkInfo.joAsDouble("lng")
        }
        val onOff = if ("start" == flag) "上车" else "下车"
        onSelectedAddress(onOff, address)
    }

    /**
     * Arrange_info fields are copied first and the top-level seatInfo fields second, so a
     * top-level key overwrites an arrange_info key of the same name. supplier_index is the
     * supplier count, or 0 without a supplier array.
     */
    private fun loadDetail() {
        if (seatInfo == null) {
            return
        }
        detailMap.apply{
            val asJsonObject = seatInfo.getAsJsonObject("arrange_info")
            putAll(asJsonObject.toMap())
            putAll(seatInfo.toMap(true))
            this["supplier_index"] =
                if (seatInfo.getAsJsonArray("supplier") != null) seatInfo.getAsJsonArray("supplier").size() else 0
        }
        rebindDetail()
        setTopBarTitle("" + detailMap["line_name"])
    }

    private val startAddress: String?
        get() = seatInfo.joAsString("arrange_info.start_address")
    private val endAddress: String?
        get() = seatInfo.joAsString("arrange_info.end_address")

    // dt: date|time
    private fun getTravelTime(property: String, dt: String): String? {
        // For example, property "start" with dt "date" reads the path
        // arrange_info.travel_time.start.date.
        val s: String =
            java.lang.String.format("arrange_info.travel_time.%1\$s.%2\$s", property, dt)
        return seatInfo.joAsString(s)
    }

    /**
     * Builds a new array on each read from the contacts whose checked flag is true, in mContacts
     * order.
     */
    private val passengers: JsonArray
        get() = JsonArray().apply{
            mContacts.map { it.asJsonObject }.filter { it.joAsBool("checked")}.forEach {this.add(it)}
        }

    /**
     * A blank id returns null without searching; otherwise the first contact with an equal id is
     * returned.
     */
    internal fun getContact(id: String?): JsonObject? {
        val blank: Boolean = StringUtils.isBlank(id)
        if (blank) {
            return null
        }
        return mContacts.map{it.asJsonObject}.firstOrNull{ id == it.joAsString("id")}
    }
    private var mContacts = JsonArray()
    private var mAddresses = JsonArray()
    /**
     * Checks run in order and only the first failing message is shown. The fee check comes first
     * because the flag is set only after both addresses are chosen and the calculation has
     * succeeded. The passenger count must equal the seat count exactly, for example 2 passengers
     * for 2 seats.
     */
    private fun goToPay() {
        val isCalcAdditionalFeeCompleted = "1" == detailMap["isCalcAdditionalFeeCompleted"]
        var msg = ""
        if (!isCalcAdditionalFeeCompleted) {
            msg = "请选择上下车地址"
        } else if (pickUpType == 2 && detailMap["custom_pick_up_time"] == null) {
            msg = "请选择接你的时间"
        } else if (passengers.size() == 0) {
            msg = "请选择乘车人"
        } else if (passengers.size() != seatCount) {
            msg = "座位数与乘车人数不符"
        } else if (MyHelper.isEmpty(detailMap["contact_mobile"])) {
            msg = "请选择乘车联系人"
        }
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            return
        }
        submitOrder()
    }

    /**
     * The local detailMap is a JSON snapshot of the map. The server response data is passed as a
     * string to toWxPay, with this activity as the pay callback, so paySuccess, payFail or
     * payCancel handles the result.
     */
    private fun submitOrder() {
        val ps = myApp.getTransParams("submitOrder")
        val data = JsonObject()
        val detailMap = GsonHelper.fromObject(detailMap)
        data.add("seats", seatInfo.get("seat_list"))
        data.add("passengers", passengers)
        data.add("detailMap", detailMap)
        ps.add("data", data)
        DyHpTask().launchTrans(this, ps) { result: JsonObject ->
            myApp.toWxPay(this, this,
                result["data"].toString() + "")
        }
    }

    /**
     * Sends the order number and price to pay_test.pay without a host activity; the Runnable opens
     * the paid tab of the order list and closes this screen.
     */
    private fun intercityPayTest(order_no: String, should_pay: String) {
        val ps = myApp.getReqParams("pay_test", "pay")
        ps["order_no"] = order_no
        ps["price"] = should_pay
        HttpTask.launchGet(
            null, ps, IntercityPayTestConsumer,
            Runnable {
                toastMsg("支付成功")
                val intent = Intent(this, NavFunctionsActivity::class.java)
                intent.putExtra("navName", "订单")
                intent.putExtra("tabName", "已支付")
                intent.putExtra("tabType", "长途网约车")
                intent.putExtra("isNeedRefresh", true)
                startActivity(intent)
                finish()
            })
    }

    /**
     * Adds one text view per seat, showing its seat_name, in seat_list order.
     */
    private fun initSeats() {
        val llSeats = findViewById<ViewGroup>(R.id.wllSeats)
        for (ele in seatInfo.getAsJsonArray("seat_list")) {
            val tv = TextView(this)
            tv.setTextColor(getResColor(R.color.ml_text_black))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimension(R.dimen.ts30))
            tv.text = ele.joAsString("seat_name")
            llSeats.addView(tv)
        }
    }

    // 初始化优惠
    private fun initFavourable() {
        // 开启特惠价才可以使用优惠
        val isPrivilegePrice: Int = NumUtil.getInt(detailMap["isPrivilegePrice"])
        if (isPrivilegePrice == 0) {
            return
        }
        val etCredit = findViewById<EditText>(R.id.etCredit)
        etCredit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // An empty field keeps the previous cost_credits_quantity and does not refresh the
                // amount.
                if (StringUtils.isEmpty(s.toString())) {
                    return
                }
                val max: BigDecimal =
                    NumUtil.getBigDecimal(detailMap["max_use_credit_num"])
                val curr: BigDecimal = NumberUtils.toScaledBigDecimal(s.toString())
                // Clamps the input to the ceiling; with max 250, typing 300 stores 250 and
                // rewrites the field to "250". The rewrite calls this watcher again, but 250 is
                // not above the maximum, so it does not loop.
                val cost_credits_quantity = max.min(curr).toInt()
                detailMap["cost_credits_quantity"] = cost_credits_quantity
                if (curr.compareTo(max) > 0) {
                    etCredit.setText("" + cost_credits_quantity)
                    etCredit.setSelection(("" + cost_credits_quantity).length)
                }
                refreshAmount()
            }
        })
        // Scheme 2 selects the credit discount and any other value selects the activity discount;
        // refreshMaxCredit runs first so the credit amount is set before the price is computed.
        val privilege_scheme: Int = NumUtil.getInt(detailMap["privilege_scheme"])
        refreshMaxCredit()
        changeDiscountType(if (privilege_scheme == 2) "积分" else "活动")
    }

    private fun changeDiscountType(type: String) {
        detailMap["_discountType"] = type
        refreshAmount()
    }

    /**
     * should_pay is seat money plus both additional fees minus the selected discount, all
     * converted to integers by getMoneyS2I and converted back for display. For example, if those
     * integers are 10000, 500 and 0 and the discount is 1000, should_pay comes from 9500.
     */
    internal fun refreshAmount() {
        val start_additional_money: Int =
            MoneyUtil.getMoneyS2I("" + detailMap["start_additional_money"])
        val end_additional_money: Int =
            MoneyUtil.getMoneyS2I("" + detailMap["end_additional_money"])
        val totalSeatMoney: Int =
            com.selsaza.p.dycom.util.NumUtil.getMoneyS2I(detailMap["totalSeatMoney"]?.toString())
        val should_pay =
            totalSeatMoney + start_additional_money + end_additional_money - totalDiscount
        detailMap["should_pay"] = MoneyUtil.getMoneyI2S(should_pay)
        rebindDetail()
    }

    /**
     * Maps the discount type to its detailMap key: "活动" reads totalActivityDiscount and "积分" reads
     * cost_credits_quantity. Any other type, including an unset one, gives 0.
     */
    private val totalDiscount: Int
        get() {
            val types = arrayOf("活动", "积分")
            val pros = arrayOf("totalActivityDiscount", "cost_credits_quantity")
            val disType: String = "" + detailMap["_discountType"]
            val index: Int = ArrayUtils.indexOf(types, disType)
            return if (index >= 0 && index < pros.size) {
                MoneyUtil.getMoneyS2I("" + detailMap[pros[index]])
            } else 0
        }

    private fun initFeeDetailPop() {
        // The picker builder serves only as a host for the custom base_pop_root layout that
        // FeeDetailCustomListener fills; no time is picked here.
        pvFeeDetail = TimePickerBuilder(this, null)
            .setLayoutRes(R.layout.base_pop_root, FeeDetailCustomListener(this))
            .isDialog(false)
            .build()
    }

    private fun popFeeDetail() {
        // data binding variable id of the detail map
        feeDetailBinding.setVariable(5, detailMap)
        pvFeeDetail?.show()
    }

    /**
     * The minimum height is half the screen, for example 960 px on a 1920 px display. Taps on the
     * min-height and filler views outside the list close the popup.
     */
    private fun initBottomPop() {
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val minHeight: Int = outMetrics.heightPixels * 1 / 2 // 占满屏幕的1/ 2
        findViewById<View>(R.id.vPopMinHeight).minimumHeight = minHeight
        findViewById<View>(R.id.vPopMinHeight).setOnClickListener { dismissBottomPop() }
        findViewById<View>(R.id.vPopFiller).setOnClickListener { dismissBottomPop() }
        val llFixHeader = findViewById<View>(R.id.llFixHeader)
        tvPopTitle = llFixHeader.findViewById<View>(R.id.tvPopTitle) as TextView
        // Tapping the title opens the add screen: passenger mode uses request code 2 and contact
        // mode uses 3. onActivityResult then refetches the contacts and reopens the popup.
        tvPopTitle!!.setOnClickListener {
            val type = tvPopTitle!!.text.toString()
            val flag = type.contains("新增乘车人")
            val intent = Intent(this, AddContactActivity::class.java)
            intent.putExtra("title", if (flag) "添加乘客" else "添加联系人")
            startActivityForResult(intent, if (flag) 2 else 3)
            dismissBottomPop()
        }
        val llPopTop = llFixHeader.findViewById<View>(R.id.llPopTop)
        llPopTop.findViewById<View>(R.id.tvClose)
            .setOnClickListener { v: View? -> dismissBottomPop() }
        llPopTop.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            val size: Int = seatInfo.getAsJsonArray("seat_list").size()
            // Collects the entries of the list rows that are checked; they are matched against
            // contact ids below.
            val checked = Observable.fromIterable(lvAdapterSrc as List<Map<String, Any>>)
                .filter(CheckedPredicate)
                .map(CheckedIdFunction)
                .toList()
                .blockingGet()
            // Multi-seat selection is accepted only when the number of checked rows equals the
            // seat count.
            if (size != checked.size) {
                val s: String =
                    java.lang.String.format("乘车人数%1\$d不等于座位数%2\$d", checked.size, size)
                MyHelper.showMsg(this, s)
                return@setOnClickListener
            }
            val ll = findViewById<LinearLayout>(R.id.llPassengers)
            ll.removeAllViews()
            // Each flag is cleared before addPerson, because addPerson skips contacts that are
            // already checked; refreshPassengers then rebuilds the rows from the new flags.
            mContacts.map {it.asJsonObject }.forEach {p->
                val flag = checked.contains(p.joAsString("id"))
                p.addProperty("checked", false)
                if (flag) {
                    addPerson(p)
                }
            }
            refreshPassengers()
            dismissBottomPop()
        }
        initLv()
    }

    /**
     * The header view takes list position 0, so item positions are shifted by one; the empty
     * footer has no row, and getOrNull returns null for it, so a footer click is ignored.
     */
    private fun initLv() {
        lv = findViewById(R.id.lv)
        lvHeader = View.inflate(this, R.layout.address_header, null)
        lv.addHeaderView(lvHeader, null, true)
        lv.addFooterView(View(this))
        lv.setItemsCanFocus(true)
        val seatCount: Int = seatInfo.getAsJsonArray("seat_list").size()
        lv.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, rowId: Long ->
                val type = tvPopTitle!!.text.toString()
                val item = lvAdapterSrc.getOrNull(position - 1) ?: return@OnItemClickListener
                // In multi-seat passenger mode a click only toggles the row's checkbox, and
                // contacts are not changed until Confirm. In contact mode the click sets the
                // contact, and with one seat it also replaces the passenger and sets the contact.
                if (type.contains("新增乘车人") && seatCount > 1) {
                    item["checked"] = !(item["checked"] as Boolean)
                    lvAdapter!!.notifyDataSetChanged()
                    return@OnItemClickListener
                }
                val per = getContact("" + item["id"])
                val id = per.joAsString("id")
                val user_name = per.joAsString("user_name")
                val mobile = per.joAsString("mobile")
                if (type.contains("新增联系人")) {
                    setContact(id, user_name, mobile)
                } else if (seatCount == 1) {
                    addPerson(per)
                    setContact(id, user_name, mobile)
                }
                dismissBottomPop()
            }
        lvAdapter = ConfirmOrderLvAdapter(
            this, seatCount, this, lvAdapterSrc,
            R.layout.address_item,
            arrayOf("aboveTxt", "belowTxt", "checked"),
            intArrayOf(R.id.tvAbove, R.id.tvBlow, R.id.ckb)
        )
        lv.adapter = lvAdapter
    }

    /**
     * Fast repeated clicks are dropped before dispatch; ids not handled here go to the parent
     * class.
     */
    override fun onClick(v: View?) {
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.ll_supplier -> {
                val supplierInfos: List<SupplierInfo> =
                    GsonHelper.fromJson(seatInfo.getAsJsonArray("supplier").toString(),
                        SupplierInfoListToken()
                    )
                val popWindow = SupplierInfoPopWindow(this, supplierInfos)
                val window: Window = getWindow()
                popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }
            R.id.tvPassengerNotice -> startActivity(Intent(this, TripGuideActivity::class.java))
            R.id.vChoiceStartAddress -> goToChoiceAddress(true)
            R.id.vChoiceEndAddress -> goToChoiceAddress(false)
            R.id.tvChoosePickTime -> goToChoosePickTime()
            R.id.tvSelectPassenger -> showBottomPop("+新增乘车人")
            R.id.tvSelectContact -> showBottomPop("+新增联系人")
            R.id.tvDetail -> popPredictTravel()
            // Discount type comes from the clicked view's tag, which must be "活动" or "积分" for
            // totalDiscount to apply a discount.
            R.id.llAct, R.id.llCredit -> {
                detailMap["privilege_scheme"] =
                    if (v!!.id == R.id.llAct) 1 else 2
                changeDiscountType("" + v.tag.toString())
            }
            R.id.tvFeeDetail -> popFeeDetail()
            R.id.tvPay -> goToPay()
            else -> super.onClick(v)
        }
    }

    /**
     * Flattens the Address JSON into detailMap under a side prefix, for example name under 上车
     * becomes onOff_start_name. The fee is calculated only once both the start and end names are
     * present, so picking the second address triggers it.
     */
    private fun onSelectedAddress(onOff: String?, address: Address?) {
        if (TextUtils.isEmpty(onOff) || address == null) {
            return
        }
        val pro = if ("上车" == onOff) "onOff_start" else "onOff_end"
        val jo = GsonHelper.fromObject(address)
        val set = jo.entrySet()
        for (entry in set) {
            detailMap["${pro}_${entry.key}"] = entry.value.joAsString()
        }
        rebindDetail()
        if (detailMap.containsKey("onOff_start_name") &&
            detailMap.containsKey("onOff_end_name")
        ) {
            calcAdditionalFee()
        }
    }

    internal fun delContact(contact_id: String) {
        DialogUtil.showCancelConfirmDlg(
            this, "确定删除当前删除联系人吗？",
            // The server deletes the contact; the list is then fetched again as after an edit.
            DelContactClickListener(this, contact_id)
        )
    }

    /**
     * Fetches the address book for both stations, stores it in seatInfo and passes all of seatInfo
     * to the address screen, limited to the start or end city; the result returns as request code
     * 4.
     */
    private fun goToChoiceAddress(isOn: Boolean) {
        val inCase = if (isOn) "选择上车地址" else "选择下车地址"
        val onOff = if (isOn) "上车" else "下车"
        val stationsInfo = JsonObject()
        listOf("start", "end")
            .map{ it + "_station_info"}
            .forEach{ stationsInfo.add(it, seatInfo[it])}
        val ps = myApp.getTransParams("addressBook")
        ps.addProperty("inCase", inCase)
        ps.add("stationsInfo", stationsInfo)
        DyHpTask().launchTrans(this, ps) { result: JsonObject ->
            seatInfo.add("addressBook", result["data"])
            val intent =
                Intent(this, ChoiceAddressActivity::class.java)
            intent.putExtra("topBarTitle", inCase)
            intent.putExtra("initData", seatInfo.toString())
            intent.putExtra("onOff", onOff)
            intent.putExtra("limitCity", if (isOn) startCity else endCity)
            startActivityForResult(intent, 4)
        }
    }

    /**
     * The pick-up time screen needs the chosen pick-up address, so it is blocked until
     * onOff_start_address is set; the result returns as request code 6.
     */
    private fun goToChoosePickTime() {
        if (detailMap["onOff_start_address"] == null) {
            toastMsg("请先选择上下车地址")
            return
        }
        val detail = GsonHelper.fromObject(detailMap)
        val intent = Intent(this, ChoosePickUpTimeActivity::class.java)
        intent.putExtra("detail", detail.toString())
        startActivityForResult(intent, 6)
    }

    internal val bottomPopTitle: String
        get() = tvPopTitle!!.text.toString()

    /**
     * Rebuilds the list rows from mContacts, showing the mobile number in contact mode and the ID
     * card in passenger mode, with each row's checkbox copied from the contact's flag. lvAdapter
     * and tvPopTitle must already exist, which initBottomPop ensures.
     */
    private fun reloadContacts() {
        lvAdapterSrc.clear()
        val title = tvPopTitle!!.text.toString().trim() // 新增[联系人|乘车人]
        for (item in mContacts.map{it.asJsonObject}) {
            val map: MutableMap<String, Any?> = HashMap()
            map["id"] = item.joAsString("id")
            map["aboveTxt"] = item.joAsString("user_name")
            map["belowTxt"] = item.joAsString(
                if (title.contains("新增联系人")) "mobile" else "id_card"
            )
            map["checked"] = item.joAsBool("checked")
            lvAdapterSrc.add(map)
        }
        lvAdapter!!.notifyDataSetChanged()
    }

    private fun showBottomPop(title: String) {
        if (StringUtils.isEmpty(title)) {
            return
        }
        val seatCount: Int = seatInfo.getAsJsonArray("seat_list").size()
        val llPopTop = findViewById<View>(R.id.llFixHeader).findViewById<View>(R.id.llPopTop)
        // The Confirm bar is shown, in the fixed header and in the list header, only for passenger
        // selection with more than one seat; every other mode commits on a single click.
        llPopTop.visibility =
            if (title.contains("新增乘车人") && seatCount > 1) View.VISIBLE else View.GONE
        val view = lvHeader!!.findViewById<View>(R.id.llPopTop)
        view.visibility =
            if (title.contains("新增乘车人") && seatCount > 1) View.VISIBLE else View.GONE
        tvPopTitle!!.text = title
        reloadContacts()
        val vPopFooter = findViewById<View>(R.id.vPopFooter)
        vPopFooter.visibility = if (lvAdapterSrc.isEmpty()) View.VISIBLE else View.GONE
        // Measures a sample row for each entry off-screen to size the popup before it is laid out.
        var itemsHeight = 0
        var i = 0
        val l = lvAdapterSrc.size
        while (i < l) {
            val item = View.inflate(this, R.layout.address_item, null)
            val tvAbove = item.findViewById<TextView>(R.id.tvAbove)
            val tvBlow = item.findViewById<TextView>(R.id.tvBlow)
            val aboveTxt = "" + lvAdapterSrc[i]["aboveTxt"]
            val belowTxt = "" + lvAdapterSrc[i]["belowTxt"]
            tvAbove.text = aboveTxt
            tvBlow.text = belowTxt
            val itemSize = unDisplayViewSize(item)
            itemsHeight += itemSize[1]
            i++
        }
        val dot5 = ScreenUtil.dip2px(this, 0.5f)
        val headerSize = unDisplayViewSize(lvHeader)
        val footerSize = unDisplayViewSize(findViewById<View>(R.id.flPopFooter))
        val maxHeight: Int =
            ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 300f)
        // Adds one 0.5 dp divider per row, one more divider, the header and the footer. For
        // example, 3 rows of 120 px with 1 px dividers, a 100 px header and an 80 px footer give 3
        // + 360 + 1 + 100 + 80 = 544 px, capped at the screen height minus 300 dp.
        val height = lvAdapterSrc.size * dot5 + itemsHeight + dot5 + headerSize[1] + footerSize[1]
        lv.isVerticalScrollBarEnabled = maxHeight > height
        initPopAnim(Math.min(height, maxHeight))
        popAnim.repeatMode = ValueAnimator.RESTART
        popAnim.start()
    }

    /**
     * Measures a view that has not been laid out, with its width fixed to the screen width and its
     * height unbounded; it returns width at index 0 and height at index 1.
     */
    private fun unDisplayViewSize(view: View?): IntArray {
        val size = IntArray(2)
        val width: Int = View.MeasureSpec.makeMeasureSpec(
            ScreenUtil.getScreenWidth(
                this
            ), View.MeasureSpec.EXACTLY
        )
        val height: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view!!.measure(width, height)
        size[0] = view.measuredWidth
        size[1] = view.measuredHeight
        return size
    }

    private fun dismissBottomPop() {
        if (popAnim == null) {
            findViewById<View>(R.id.llPop).visibility = View.GONE
        } else {
            popAnim.repeatMode = ValueAnimator.REVERSE
            popAnim.start()
        }
    }

    /**
     * Fetches contacts without a host view; a response without a data array keeps the current
     * list. The rows are rebuilt either way.
     */
    private fun getContactList() {
        val map = myApp.getReqParams("api_intercity_v3", "getContactList")
        val task = HttpTask(
            null,
            Consumer { res: JsonObject ->
                val data: JsonArray? =
                    res.getAsJsonArray("data")
                mContacts = data ?: mContacts
                reloadContacts()
            }
        )
        task.setDealErrorModel(2)
        task.launch(map, "GET")
    }

    private fun initPredictTravelPop() {
        pvPredictTravel =
            TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.base_pop_root, PredictTravelPopListener(this))
                .isDialog(false)
                .build()
    }

    /**
     * Sends arrange_info and a detailMap snapshot, and fills the popup with one row per returned
     * step (name, hint, date and time) before showing it; earlier rows are removed first.
     */
    private fun popPredictTravel() {
        val ed = JsonObject()
        ed.add("arrangeInfo", seatInfo.get("arrange_info"))
        ed.add("detailMap", GsonHelper.fromObject(detailMap))
        val ps = myApp.getTransParams("predictTravel", ed)
        DyHpTask().launchTrans(null, ps) { result: JsonObject ->
            val data = result.getAsJsonArray("data")
            val ll = vPredictTravel.findViewById<ViewGroup>(R.id.ll)
            ll.removeAllViews()
            val maps = data.map { it.asJsonObject.toMap() }
            for (p in maps) {
                val row = View.inflate(this, R.layout.predict_travel_row, null)
                MyHelper.setText(p["name"].toString(), row, R.id.tvStep)
                MyHelper.setText(p["hint"].toString(), row, R.id.tvStepInfo)
                MyHelper.setText(p["date"].toString(), row, R.id.tvDate)
                MyHelper.setText(p["time"].toString(), row, R.id.tvTime)
                ll.addView(row)
            }
            pvPredictTravel.show()
        }
    }

    /**
     * Opens the order list on the paid tab, asks it to refresh and closes this screen.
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

    /**
     * Stays on this screen so the user can try again.
     */
    override fun payFail(msg: String?) {
        toastMsg("支付失败，请重试")
    }

    /**
     * Opens the order list on the unpaid tab, so the order can still be paid there.
     */
    override fun payCancel() {
        toastMsg("支付已取消")
        val intent = Intent(this, NavFunctionsActivity::class.java)
        intent.putExtra("navName", "订单")
        intent.putExtra("tabName", "待支付")
        intent.putExtra("tabType", "长途网约车")
        intent.putExtra("isNeedRefresh", true)
        startActivity(intent)
        finish()
    }

    /**
     * A value of 2 makes goToPay require custom_pick_up_time.
     */
    private val pickUpType: Int
        private get() = seatInfo.joAsInt("line_info.pick_up_type")
}
