/*
 * Drives the invoice confirmation screen. It builds one invoice row, or a user-chosen number of
 * rows, and lets each row take a billing-info entry and the page take a delivery address, both
 * picked from bottom pops filled by server lists. It validates the rows, shows a confirmation
 * dialog, and posts the request. When a paper invoice carries an express fee, the flow goes on to
 * payment, which reports back through the IPayProc callbacks. Page-level values live in detailMap,
 * and each row view carries its own map as its tag. selectingInvoiceInfoIndex links the
 * billing-info pop to the row that opened it.
 */
package cn.quadavan.customer.ui.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.OnRvItemClickListener
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.intercity2.widget.DecimalDigitsInputFilter
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.PopUtil
import cn.quadavan.customer.util.ScreenUtil

import com.annimon.stream.Stream
import com.annimon.stream.function.BiConsumer
import com.annimon.stream.function.Consumer
import com.bigkoo.pickerview.view.TimePickerView
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.third.wx.IPayProc
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer as RxConsumer

import java.math.BigDecimal

class ConfirmInvoiceActivity : TopBarActivity(), IPayProc {

    /**
     * Pops are built once in init and reused; their adapters are assigned inside the pop builder
     * callbacks, and the query methods fill those adapters before showing.
     */
    private var addressPop: TimePickerView? = null
    private var invoiceInfoPop: TimePickerView? = null
    private var addressAdapter: RvBindAdapter<Map<String, Any>>? = null
    private var invoiceInfoAdapter: RvBindAdapter<Map<String, Any>>? = null
    /**
     * Index of the row whose billing info is being chosen. -1 means none, and while it is 0 or
     * more, further tvChooseInfo taps are ignored.
     */
    private var selectingInvoiceInfoIndex = -1
    private var countPop: TimePickerView? = null
    /**
     * Parsed from the "detail" extra; in this class it is only read for the "tips" text in the
     * confirmation dialog.
     */
    var invoiceData: JsonObject? = null


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_confirm_invoice)
        setTopBarTitle("确认发票")
        showSpitLine()
        hideSpitGap()
        init()
    }


    /**
     * The pops are built before any row exists. The single-invoice case then creates its one row
     * right away, while the multiple case waits for a count picked from countPop.
     */
    private fun init(){
        val detail = intent.getStringExtra("detail")
        invoiceData = GsonHelper.fromJson(detail, JsonObject::class.java)
        initCountPop()
        initInvoiceInfoPop()
        initAddressPop()


        detailMap["detail_type"] = "0"
        detailMap["invoice_attribute"] = "1"
        // _canInvoiceMoney is computed from the original amounts, and invoice_money is then
        // overwritten with the same capped value. For example, with invoice_money 300 and
        // invoice_max_amount 200, both become 200.
        detailMap["_canInvoiceMoney"] = "${getCanInvoiceMoney()}"
        detailMap["invoice_money"] = "${getCanInvoiceMoney()}"

        // Each row copies detailMap when it is created, so the defaults set above must be in place
        // first.
        if(!isMultiple) changeInvoiceCount(1)
        rebindDetail()
    }

    private fun initInvoiceInfoPop(){
        invoiceInfoPop = PopUtil.buildBasePop(this, R.layout.pop_addresses_notes, Consumer {
            it.run {
                (findViewById<TextView>(R.id.tvTitle)).setText("开票信息")
                (findViewById<TextView>(R.id.tvTitle2)).setText("新增开票信息")
                findViewById<View>(R.id.fivClose).setOnClickListener { invoiceInfoPop!!.dismiss() }
                // A null argument opens the add screen with request code 0x01.
                findViewById<View>(R.id.llAddAddress).setOnClickListener{ goToAddInvoiceInfo(null); invoiceInfoPop!!.dismiss() }

                invoiceInfoAdapter = RvBindAdapter(this@ConfirmInvoiceActivity, R.layout.invoice_info_cell, 8, 2)
                invoiceInfoAdapter!!.setOnRvItemClickListener(this@ConfirmInvoiceActivity)
                findViewById<RecyclerView>(R.id.rvAddresses).run {
                    layoutManager = LinearLayoutManager(this@ConfirmInvoiceActivity)
                    addItemDecoration(SpaceItem(0,0,0,ScreenUtil.dip2px(this@ConfirmInvoiceActivity, 7.6f)))
                    adapter = invoiceInfoAdapter
                }


            }
        })

        // Clearing the index on every dismiss lets the next tvChooseInfo tap open the pop again.
        invoiceInfoPop?.setOnDismissListener {
            this.selectingInvoiceInfoIndex = -1
        }
    }

    private fun initAddressPop(){
        // The adapter handed in by the builder is kept so queryAddress and delAddress can refill
        // it, and its item clicks go to onItemClick.
        addressPop = PopUtil.buildChooseRvPop(this, "收货信息", "新增收货信息", R.layout.invoice_receive_address_item, BiConsumer { v, adapter ->
            addressAdapter = adapter as RvBindAdapter<Map<String, Any>>
            addressAdapter!!.setOnRvItemClickListener(this)
            v.findViewById<View>(R.id.llAdd).setOnClickListener {
                goToAddAddress(null)
                addressPop!!.dismiss()
            }
        })
    }

    private fun popAddress(){
        queryAddress(true)
    }

    private fun popInvoiceInfo(){
        queryInvoiceInfos(true)
    }

    /**
     * Replaces the whole address list with the server response, and shows the pop only after the
     * list is filled. A non-array "data" yields an empty list.
     */
    private fun queryAddress(isShowPop: Boolean){
        val ps = myApp.getReqParams("api_invoice", "getMemberConsigneeList")
        HttpTask.launchPost(this, ps, RxConsumer {
            addressAdapter!!.itemList.clear()
            val data = it.get("data")
            val ja = if(data.isJsonArray) data.asJsonArray else JsonArray()
            addressAdapter!!.itemList.addAll(
                    Stream.of(ja).map { p ->
                        val jo = GsonHelper.toMap(p.asJsonObject)
                        // The original JsonObject is kept under "_data" so the edit action (type
                        // 0x06) can pass it to the edit screen.
                        jo["_data"] = p.asJsonObject
                        jo
                    }.toList())

            addressAdapter!!.notifyDataSetChanged()
            if(isShowPop) addressPop!!.show()
        })

    }

    private fun queryInvoiceInfos(isShowPop: Boolean){
        val ps = myApp.getReqParams("api_invoice", "getMemberOpenInvoiceInfoList")
        // A one-element array lets both lambdas share a writable success flag.
        val isSuc = booleanArrayOf(false)


        HttpTask.launchPost(this, ps, RxConsumer {
            isSuc[0] = true
            invoiceInfoAdapter!!.itemList.clear()
            val data = it.get("data")
            val ja = if(data.isJsonArray) data.asJsonArray else JsonArray()
            invoiceInfoAdapter!!.itemList.addAll(
                    Stream.of(ja).map { p ->
                        val jo = GsonHelper.toMap(p.asJsonObject)
                        jo["_data"] = p.asJsonObject
                        jo
                    }.toList())
            invoiceInfoAdapter!!.notifyDataSetChanged()
            if(isShowPop) invoiceInfoPop!!.show()
        }, Runnable {
            // If the list fetch started from a row never reached the success consumer, the row
            // selection is released. Otherwise the index would stay set, and onClick would ignore
            // later tvChooseInfo taps.
            if(isShowPop && !isSuc[0]) selectingInvoiceInfoIndex = -1
        })
    }

    /**
     * A null info starts the add screen with request code 0x01, and an existing entry starts the
     * edit screen with 0x02 and passes its JSON text under "detail". goToAddAddress follows the
     * same pattern with codes 0x03 and 0x04.
     */
    fun goToAddInvoiceInfo(info: JsonObject?){
        startActivityForResult(Intent(this, AddInvoiceInfoActivity::class.java)
                .putExtra("topBarTitle",if(info==null) "添加开票信息" else "修改开票信息")
                .apply { info?.let { putExtra("detail", "$it") } },
                if(info==null) 0x01 else 0x02)
    }

    fun goToAddAddress(info: JsonObject?){
        startActivityForResult(Intent(this, AddInvoiceAddressActivity::class.java)
                .putExtra("topBarTitle",if(info==null) "添加收件信息" else "修改收件信息")
                .apply { info?.let{ putExtra("detail", "$it") } },
                if(info==null) 0x03 else 0x04)
    }

    /**
     * Returns the smaller of the open amount and invoice_max_amount. The open amount is
     * no_open_invoice_amount when that key exists, otherwise invoice_money. For example, open 300
     * with max 500 gives 300, and open 300 with max 200 gives 200.
     */
    private fun getCanInvoiceMoney(): BigDecimal{
        val orderMoney = NumUtil.getBigDecimal(detailMap[if(!detailMap.containsKey("no_open_invoice_amount"))  "invoice_money" else "no_open_invoice_amount"])
        var maxAmount = NumUtil.getBigDecimal(detailMap["invoice_max_amount"])
        if(maxAmount >= orderMoney) maxAmount = orderMoney
        return maxAmount
    }
    private val orderIds: String get() = "${detailMap["orderIds"]}"
    private val invoiceModelChosen: Int get() = NumUtil.getInt(detailMap["_invoiceModelChosen"])
    /**
     * True only when _isMultiple reads as 1.
     */
    private val isMultiple: Boolean get() = NumUtil.getInt(detailMap["_isMultiple"]) == 1



    /**
     * Offers counts from 1 up to surplus_seat_num. For example, 3 gives the items "1张", "2张" and
     * "3张" with invoiceCount 1 to 3, and 0 gives an empty list.
     */
    private fun initCountPop(){
        countPop = PopUtil.buildChooseRvPop(this,"选择开票张数","", R.layout.rv_item2, BiConsumer { v, adapter ->
            (0 until NumUtil.getInt(detailMap["surplus_seat_num"])).forEach {
                adapter.itemList.add(hashMapOf<String, Any>().apply {
                    put("text", "${it+1}张")
                    put("invoiceCount", it+1)
                    put("_itemType", "开票张数")
                })
            }
            adapter.notifyDataSetChanged()

            adapter.setOnRvItemClickListener(object : OnRvItemClickListener{
                override fun onItemClick(view: View, item: Any, variate: Int) {
                    // Forwards with type 4 so onItemClick treats the pick as a count change and
                    // dismisses countPop.
                    this@ConfirmInvoiceActivity.onItemClick(v, item, 4)
                }
            })
        })
    }

    /**
     * After the user confirms and the server accepts, only the first local item whose id equals
     * the given string is removed. The rest of the list is not refetched.
     */
    private fun delInvoiceInfo(id: String){
        DialogUtil.showCancelConfirmDlg(this, "确认删除发票信息吗？") {

            val ps = myApp.getReqParams("api_invoice", "delMemberOpenInvoiceInfo")
            ps["id"] = id
            HttpTask.launchPost(this, ps, RxConsumer {
                Stream.of(invoiceInfoAdapter!!.itemList).findIndexed { p, q -> id == q["id"] }.ifPresent {
                    invoiceInfoAdapter!!.itemList.removeAt(it.first)
                    invoiceInfoAdapter!!.notifyItemRemoved(it.first)
                }
            })
        }
    }

    private fun delAddress(id: String){
        DialogUtil.showCancelConfirmDlg(this, "确认删除收件信息吗？") {
            val ps = myApp.getReqParams("api_invoice", "delMemberConsignee")
            ps["id"] = id
            HttpTask.launchPost(this, ps, RxConsumer {
                Stream.of(addressAdapter!!.itemList).findIndexed { p, q -> id == q["id"] }.ifPresent {
                    addressAdapter!!.itemList.removeAt(it.first)
                    addressAdapter!!.notifyItemRemoved(it.first)
                }
            })
        }
    }

    /**
     * Merges the chosen entry into the selected row's tag map but keeps that row's own remark. The
     * entry id is stored as _invoiceInfoId, which invoiceEmptyMsg requires.
     */
    private fun selectInvoiceInfo(itemMap: Map<String, Any?>){
        val vg = findViewById<ViewGroup>(R.id.llInvoiceInfo)
        // An index outside the current rows, for example after the rows were rebuilt, leaves
        // everything unchanged and the pop open.
        if(selectingInvoiceInfoIndex < 0 || selectingInvoiceInfoIndex >= vg.childCount) return

        vg.getChildAt(selectingInvoiceInfoIndex).run {
            val map = tag as MutableMap<String, Any?>
            val remark = map["remark"]
            map.putAll(itemMap)
            map["remark"] = remark
            map["_invoiceInfoId"] = itemMap["id"]

            // In single mode the chosen email is also written to the page map, because
            // showConfirmDlg later copies page fields over the row's.
            if(!isMultiple) { detailMap["email"] = itemMap["email"]; rebindDetail() }
            DataBindingUtil.getBinding<ViewDataBinding>(this)!!.setVariable(8, map)
        }

        invoiceInfoPop!!.dismiss()
    }

    /**
     * Addresses are stored once on the page map; save copies them into every row in multiple mode.
     */
    private fun selectAddress(itemMap: Map<String, *>){
        arrayOf("consignee_user_name", "consignee_user_mobile", "consignee_province", "consignee_city", "consignee_district", "consignee_address").forEach {
            detailMap[it] = itemMap[it]
        }

        rebindDetail()
        addressPop!!.dismiss()
    }

    /**
     * Type codes: 0x01 select, 0x02 edit and 0x03 delete a billing entry; 0x04 pick a count; 0x05
     * select, 0x06 edit and 0x07 delete an address. Every click ends with rebindDetail, whatever
     * the type.
     */
    override fun onItemClick(view: View, item: Any, type: Int){
        item as Map<String, *>
        when(type){
            0x01 -> selectInvoiceInfo(item)
            0x02 -> {
                goToAddInvoiceInfo(item["_data"] as JsonObject?)
                invoiceInfoPop!!.dismiss()
            }
            0X03 -> delInvoiceInfo(""+item["id"])
            0x04 -> {
                changeInvoiceCount(NumUtil.getInt(item["invoiceCount"]))
                countPop!!.dismiss()
            }
            0x05 -> selectAddress(item)
            0x06 -> {
                goToAddAddress(item["_data"] as JsonObject?)
                addressPop!!.dismiss()
            }
            0x07 -> delAddress(""+item["id"])
        }

        rebindDetail()

    }

    /**
     * Discards every existing row and anything entered in it, then inflates count fresh rows. A
     * count below 1 is ignored.
     */
    private fun changeInvoiceCount(count: Int){
        if(count < 1) return

        val vg = findViewById<ViewGroup>(R.id.llInvoiceInfo)
        vg.removeAllViews()
        val lp = LinearLayout.LayoutParams(-1,-2).apply {
            topMargin = getResDimension(R.dimen.h1dot2).toInt()
        }

        repeat(count){i ->
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.invoice_info_item, null, false).run {
                val v = root
                val chooseInfo = v.findViewById<View>(R.id.tvChooseInfo)
                val invoiceMoney = v.findViewById<EditText>(R.id.et_invoice_money)
                invoiceMoney.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(9, 18))
                // every invoice row keeps its own copy of the detail map as the view tag
                root.tag = hashMapOf<String, Any?>().let {dt ->
                    dt.putAll(detailMap)
                    // In multiple mode each row starts with no amount and a numbered title, for
                    // example "发票2信息" for i = 1. In single mode the row keeps the capped
                    // invoice_money.
                    if(isMultiple) {
                        dt.remove("invoice_money")
                        dt["_invoiceInfoTitle"] = "发票${i+1}信息"
                    }
                    setVariable(8, dt)
                    dt
                }
                setVariable(2, this@ConfirmInvoiceActivity)
                // The row index on the choose button is what onClick reads into
                // selectingInvoiceInfoIndex.
                chooseInfo.tag = i
                vg.addView(v, lp)
            }
        }

        detailMap["invoiceCount"] = count
        rebindDetail()

    }

    /**
     * An existing dialog found by tag is shown again as it is, and the express fee is set only on
     * a newly created one.
     */
    private fun showNotice(){
        var dialog = supportFragmentManager.findFragmentByTag("纸质发票说明") as PaperInvoiceNotice?
        if (dialog == null) {
            dialog = PaperInvoiceNotice()
            dialog.setExpressFee("${detailMap["invoice_express_fee"]}")
        }
        dialog.show(supportFragmentManager, "纸质发票说明")
    }

    private fun save(){
        val vg = findViewById<ViewGroup>(R.id.llInvoiceInfo)
        val ps = myApp.getReqParams("api_invoice", "")

        // In single mode the page map and the row map are merged. Only the listed keys that are
        // present in the merged result are sent, each as a string.
        if(!isMultiple){
            val temp = vg.getChildAt(0).run {
                val itemMap = tag as Map<String, Any?>
                val itemJo = GsonHelper.fromObject(itemMap)
                val psJo = GsonHelper.fromObject(detailMap)
                GsonHelper.toMapS( GsonHelper.mergeJsonObject(psJo, itemJo))
            }

            arrayOf("order_ids", "invoice_attribute", "email", "consignee_user_name", "consignee_user_mobile", "consignee_province", "consignee_city", "consignee_district", "consignee_address",
                    "invoice_type", "user_name", "id_card", "user_mobile", "company_name", "company_phone", "tax_sn", "company_address", "opening_bank", "bank_account", "invoice_money", "remark","detail_type")
                    .filter { temp.containsKey(it) }
                    .forEach { ps[it] = "${temp[it]}" }

        }else{
            // In multiple mode the page contributes only order keys and invoice_attribute. Each
            // row sends every key that does not start with "_" and does not match the pipe-joined
            // order list. For example, row 0's invoice_money is sent as
            // invoice_info_list[0][invoice_money].
            arrayOf("order_ids", "order_id", "invoice_attribute").filter{detailMap.containsKey(it)}.forEach { ps[it] = "${detailMap[it]}" }
            // each invoice row is sent as invoice_info_list[index][key]
            repeat(vg.childCount){ i ->
                vg.getChildAt(i).run {
                    val itemMap = tag as Map<String, Any?>
                    itemMap.keys.filter { !it.startsWith("_") && !"order_info|order_ids|order_list|".contains("$it|") }.forEach {
                        ps[String.format("invoice_info_list[%d][%s]", i, it)] = "${itemMap[it]}"
                    }

                    // These are written after the row's own keys, so the page-level address
                    // replaces any consignee values held in a row's map.
                    arrayOf("consignee_user_name", "consignee_user_mobile", "consignee_province", "consignee_city", "consignee_district", "consignee_address").filter{detailMap.containsKey(it)}.forEach {
                        ps[String.format("invoice_info_list[%d][%s]", i, it)] = "${detailMap[it]}"
                    }
                }
            }
        }

        // _invoiceModelChosen picks the server operation; for any other value this block adds no
        // _op.
        when(invoiceModelChosen){
            0x01 -> ps["_op"] = "insertInvoice"
            0x02 -> ps["_op"] = "insertInvoiceMultiple"
            0x03 -> ps["_op"] = "insertInvoiceMultipleByOrders"
        }

        HttpTask.launchPost(this, ps, RxConsumer {
            val invoiceAttribute = NumUtil.getInt(detailMap["invoice_attribute"])
            val epressFee = NumUtil.getDouble(detailMap["invoice_express_fee"])

            // paper invoices with an express fee are paid through WeChat first
            if(invoiceAttribute == 2 && epressFee > 0){
                // The response "msg" is handed to the payment call, and the outcome arrives in
                // paySuccess, payFail or payCancel.
                myApp.toWxPay(this, this, "" + it.get("msg").toString())
            }else{
                val msg = GsonHelper.joAsString(it, "msg")
                DialogUtil.showConfirmDlg(this, msg) {
                    startActivity(Intent(this, InvoiceHistoryActivity::class.java))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }

    /**
     * Ends the same way as the no-fee path in save: opens the history screen, sets RESULT_OK and
     * closes.
     */
    override fun paySuccess(orderId: String){
        DialogUtil.showConfirmDlg(this, "开票成功") {
            startActivity(Intent(this, InvoiceHistoryActivity::class.java))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun payFail(msg: String){
        toastMsg("支付失败，请重试")
    }

    override fun payCancel(){
        toastMsg("支付已取消")
    }

    /**
     * Checks run in order and stop at the first message: each row's fields via invoiceEmptyMsg,
     * then the total, then the address for paper invoices. Only when all pass is the dialog shown,
     * and its confirm button calls save.
     */
    private fun showConfirmDlg(){
        var msg = ""
        val isEle = "1" == detailMap["invoice_attribute"]
        var amount  = BigDecimal.ZERO


        findViewById<ViewGroup>(R.id.llInvoiceInfo).apply {
            val invoiceMax = NumUtil.getBigDecimal(detailMap[if(!detailMap.containsKey("no_open_invoice_amount"))  "invoice_money" else "no_open_invoice_amount"])
            repeat(childCount){i ->
                val itemMap = getChildAt(i).run {
                    tag as MutableMap<String, Any?>
                }
                val money = NumUtil.getBigDecimal(itemMap["invoice_money"])
                // In single mode the page's email, remark and address overwrite the row map before
                // the check, so values set on the page are what get validated.
                if(!isMultiple)
                    arrayOf("email", "remark", "consignee_user_name", "consignee_user_mobile", "consignee_province", "consignee_city", "consignee_district", "consignee_address")
                            .filter { detailMap.containsKey(it) }
                            .forEach { itemMap[it] = detailMap[it] }

                msg = invoiceEmptyMsg(i+1,isEle, itemMap)
                // This return leaves showConfirmDlg itself, because repeat and apply are inline,
                // so later rows are not checked.
                if(!TextUtils.isEmpty(msg)) { toastMsg(msg); return }
                amount = amount.add(money)
            }
            // Each row is capped on its own in invoiceEmptyMsg. Here the sum is checked against
            // no_open_invoice_amount, or invoice_money when it is absent. For example, rows of 60
            // and 50 against 100 are rejected.
            if(TextUtils.isEmpty(msg) && amount > invoiceMax)
                msg = "最大开票金额为$invoiceMax,请重新填写开票金额"
        }

        // Any attribute other than "1" counts as paper and needs a chosen address.
        if(!isEle && MyHelper.isEmpty(detailMap["consignee_user_name"]))
            msg = "请选择收货地址"

        if(!TextUtils.isEmpty(msg)) { toastMsg(msg); return }
        val localTips = "请您仔细确认开票信息，如因开票信息填写错误导致需要重新开票，请联系客服电话：0000-00000000"
        val sequence = invoiceData.joAsString("tips")
        // The server-provided "tips" text is used when it is non-empty; otherwise the built-in
        // text is used.
        val content = sequence.ifEmpty { localTips }


        // the part after the full-width colon is the phone number and becomes clickable
        val tips = content.split("：")
        val spannableString = SpannableString(content)
        // The span runs from just after the first full-width colon to the end. It is only set
        // when the content contains that colon.
        if(tips.size > 1) spannableString.setSpan(TelClickSpan(tips[1]), ("${tips[0]}：").length,content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Confirming the dialog is the only place save is called from.
        val dlg = DialogUtil.createCancelConfirmDlg(this, spannableString){save()}
        dlg.findViewById<View>(R.id.rlTop).visibility = View.VISIBLE
        (dlg.findViewById<TextView>(R.id.tvTitle)).text = "开票提醒"
        (dlg.findViewById<TextView>(R.id.tvContent)).run {
            setTextColor(getResColor(R.color.ml_text_red))
            movementMethod = LinkMovementMethod.getInstance()
        }
        dlg.setCanceledOnTouchOutside(true)
        dlg.show()
    }

    /**
     * Renders the phone part in blue with an underline, and a tap passes that text to
     * MyHelper.callMobile.
     */
    inner class TelClickSpan(val phone: String) : ClickableSpan() {
        override fun onClick(v: View) {
            MyHelper.callMobile(this@ConfirmInvoiceActivity, phone)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.ml_text_blue2)
            ds.isUnderlineText = true
        }
    }

    /**
     * Returns the first failing rule, checked in this order: no billing entry chosen, missing
     * email for electronic invoices, missing amount, amount of 0 or less, and amount above
     * getCanInvoiceMoney. In multiple mode the row number is included. For example, row 2 with
     * amount 0 gives "发票2开票金额必须大于0". An empty string means the row passed.
     */
    private fun invoiceEmptyMsg(number: Int,isEle: Boolean, itemMap: Map<String, *>): String{
        when {
            MyHelper.isEmpty(itemMap["_invoiceInfoId"]) ->
                return if(isMultiple) "请选择发票${number}开票信息" else "请选择开票信息"
            isEle && MyHelper.isEmpty(itemMap["email"]) ->
                return if(isMultiple) "请填写发票${number}电子邮箱" else "请填写电子邮箱"
            MyHelper.isEmpty(itemMap["invoice_money"]) ->
                return if(isMultiple) "请填写发票${number}开票金额" else "请填写开票金额"
            NumUtil.getBigDecimal(itemMap["invoice_money"]) <= BigDecimal.ZERO ->
                return  if(isMultiple) "发票${number}开票金额必须大于0" else "开票金额必须大于0"
            NumUtil.getBigDecimal(itemMap["invoice_money"]) > getCanInvoiceMoney() ->
                return if(isMultiple) "发票${number}开票金额过大,单张发票金额不能大于${getCanInvoiceMoney()}" else   "开票金额不能大于${getCanInvoiceMoney()}"
        }

        return ""
    }

    /**
     * Choosing the attribute that is already set does nothing. Otherwise the page and every row
     * get the new value, and each row is rebound at once with executePendingBindings. Paper (2)
     * also shows the notice.
     */
    private fun changeInvoiceAttribute(type: Int){
        if("$type" == detailMap.get("invoice_attribute")) return


        detailMap["invoice_attribute"] = "$type"
        rebindDetail()
        if(type == 2) showNotice()


        findViewById<ViewGroup>(R.id.llInvoiceInfo).apply {
            repeat(childCount){i ->
                getChildAt(i).run {
                    (tag as MutableMap<String, Any?>)["invoice_attribute"] = "$type"
                    DataBindingUtil.getBinding<ViewDataBinding>(this)!!.apply { setVariable(8, root.tag) }.executePendingBindings()
                }
            }
        }
    }


    override fun onClick(view: View){
        super.onClick(view)
        when(view.id){
            R.id.btnConfirm -> showConfirmDlg()
            R.id.llChooseCount -> countPop!!.show()
            R.id.llEleInvoice, R.id.tvPaperInvoice -> {
                val att = if(view.id == R.id.llEleInvoice) 1 else 2
                changeInvoiceAttribute(att)
            }

            R.id.tvDetailType0 ,R.id.tvDetailType1 -> {
                // The new detail_type is written into every row map, but the rows are not rebound
                // here.
                detailMap["detail_type"] = view.tag
                rebindDetail()
                findViewById<ViewGroup>(R.id.llInvoiceInfo).apply {
                    repeat(childCount){i -> (getChildAt(i).tag as MutableMap<String, Any?>)["detail_type"] = view.tag }
                }
            }

            R.id.tvChooseInfo -> {
                // While a selection is pending, taps on other rows' choose buttons are ignored
                // until the pop is dismissed or the fetch fails.
                if(selectingInvoiceInfoIndex >= 0) return
                selectingInvoiceInfoIndex = NumUtil.getInt(view.tag)
                popInvoiceInfo()
            }
            R.id.tvChooseAddress -> popAddress()
        }
    }
}
