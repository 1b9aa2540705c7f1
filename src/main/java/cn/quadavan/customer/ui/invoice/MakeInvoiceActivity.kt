/*
 * Shows a customer's orders in two tabs, not yet invoiced and invoiced, lets the user tick orders
 * and totals their can_invoice_money, then starts invoicing for the ticked ones. Each tab's pages
 * are cached in recordsMap under the tab name, as a JsonObject holding "page" and "records". The
 * Next button posts the ticked orders and may ask for single or multiple invoicing. It then loads
 * the confirm data and opens ConfirmInvoiceActivity for a result, and an OK result drops every
 * cache and reloads.
 */
package cn.quadavan.customer.ui.invoice

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.quadavan.customer.R
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.ui.base.TopBarTabActivity
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.NumUtil

import com.annimon.stream.Stream
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.functions.Consumer

import java.math.BigDecimal

/**
 * @description 申请发票
 */
class MakeInvoiceActivity : TopBarTabActivity() {

    /**
     * Set at the start of queryRecords and cleared only in its completion Runnable. Meanwhile
     * changeTab ignores switches, because the response is stored under currentTabName rather than
     * the requested tab.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so both are already set while the base onCreate runs;
        // queryRecords and the bottom bar test against the first name.
        tabNames = arrayOf("未开票", "已开票")
        tabTextColors = intArrayOf(R.color.nc_orange, R.color.ml_text_grey)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_make_invoice)
        // An agent mobile in the intent switches the title to offline orders and is also sent as
        // the "mobile" filter in queryRecords.
        val mobile = intent.getStringExtra("mobile")
        setTopBarTitle(if (TextUtils.isEmpty(mobile)) "我的订单" else "线下订单")
        hideSpitGap()
        showSpitLine()
        init()
    }

    private lateinit var tvNoData: View

    private fun init() {
        tvNoData = findViewById(R.id.tvNoData)
        initRV(R.layout.invoice_item)
        changeTab(tabNames[0])
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result, whatever the request code, drops both tabs' cached pages and reloads page
        // 1 of the current tab.
        if (resultCode == RESULT_OK) {
            clearTabsData()
            queryRecords(currentTabName, 1, true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(view: View, item: Any, type: Int) {
        val itemMap = item as MutableMap<String, Any?>
        // The glyph and colour of the new state are set before the flag flips: a "1" item turns
        // grey and becomes "0", anything else turns blue and becomes "1".
        val isChecked = "1" == itemMap["_isChecked"]
        val cb = view.findViewById<TextView>(R.id.fivCkbItem)
        cb.text = Html.fromHtml(if (isChecked) "&#xe690;" else "&#xe661;")
        cb.setTextColor(getResColor(if (isChecked) R.color.ml_text_grey else R.color.ml_text_blue))
        itemMap["_isChecked"] = if (isChecked) "0" else "1"
        refreshAmount()
    }

    override fun changeTab(tag: String) {
        // The switch is dropped entirely, not queued, while a request runs.
        if (isLoading) {
            return
        }

        super.changeTab(tag)
        refreshXlv()

        tvNoData.visibility = if (rvAdapter.itemCount == 0) View.VISIBLE else View.GONE
        refreshLayout.setEnableLoadMore(rvAdapter.itemCount > 0)

        // Only a tab with no cache entry is fetched, so switching back to a loaded tab shows its
        // cached pages without a request.
        if (!recordsMap.containsKey(tag)) {
            queryRecords(tag, 1, true)
        }

        val llBottom = findViewById<View>(R.id.llBottom)
        // The select-all, total and Next controls live in llBottom, so they are shown only on the
        // not-yet-invoiced tab.
        llBottom.visibility = if ("未开票" == tag) View.VISIBLE else View.GONE
    }

    /**
     * 查询订单
     */
    override fun queryRecords(tabName: String, page: Int, isShowLoading: Boolean) {
        isLoading = true
        val agentMobile = intent.getStringExtra("mobile") ?: ""
        val ps = myApp.getReqParams("api_invoice", "getIsOpenInvoiceOrderList")
        ps["page_index"] = "" + page
        // The first tab asks for uninvoiced orders ("0") and the other for invoiced ones ("1").
        ps["is_invoice"] = if (tabNames[0] == tabName) "0" else "1"
        if (!TextUtils.isEmpty(agentMobile)) {
            ps["mobile"] = agentMobile
        }

        HttpTask.launchPost(if (isShowLoading) this else null, ps, Consumer {
            val list = if (it.has("data") && it.get("data").isJsonArray) {
                it.getAsJsonArray("data")
            } else {
                JsonArray()
            }
            if (!recordsMap.containsKey(currentTabName)) {
                val tabInfo = JsonObject()
                tabInfo.add("records", JsonArray())
                recordsMap[currentTabName] = tabInfo
            }

            val tabInfo = recordsMap[currentTabName] as JsonObject
            tabInfo.addProperty("page", page)
            // Page 1 replaces the records instead of appending to them. Tagging select-all "1" and
            // clicking it makes onClick treat all as checked and clear them, which leaves tag "0"
            // and a recomputed total.
            if (page <= 1) {
                tabInfo.add("records", JsonArray())
                val ckbAll = findViewById<View>(R.id.llCkbAll)
                ckbAll.tag = "1"
                ckbAll.callOnClick()
            }
            tabInfo.getAsJsonArray("records").addAll(list)
            refreshXlv()
            tvNoData.visibility = if (rvAdapter.itemCount == 0) View.VISIBLE else View.GONE
            // Load-more stays on only while pages return rows: an empty page 3 leaves the records
            // as they were and turns loading more off.
            refreshLayout.setEnableLoadMore(list.size() > 0)
        }, Runnable {
            isLoading = false
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }

    private fun clearTabsData() {
        Stream.of(*tabNames).forEach { t -> recordsMap.remove(t) }
    }

    private fun getCheckedOrders(): List<MutableMap<String, Any?>> {
        // Only the exact string "1" counts as checked, so items that were never toggled are left
        // out.
        return Stream.of(rvAdapter.itemList).filter { `item` -> "1" == `item`["_isChecked"] }.toList()
    }

    private fun getAmount(): BigDecimal {
        // The reduce starts from zero, so nothing ticked gives 0. Ticking 12.50 and 7.5 gives
        // 20.00, shown as "¥20.00".
        return Stream.of(getCheckedOrders()).map { i ->
            NumUtil.getBigDecimal(i["can_invoice_money"])
        }.reduce(BigDecimal.ZERO) { bigDecimal, bigDecimal2 -> bigDecimal.add(bigDecimal2) }!!
    }

    private fun refreshAmount() {
        val amount = getAmount()
        findViewById<TextView>(R.id.tvAmount).text = ("¥" + amount)
    }

    override fun onRefresh(rl: RefreshLayout) {
        super.onRefresh(rl)
        tvNoData.visibility = View.GONE
        queryRecords(currentTabName, 1, false)
    }

    override fun onLoadMore(rl: RefreshLayout) {
        super.onLoadMore(rl)
        queryRecords(currentTabName, nextPage(currentTabName), false)
    }

    private fun preToConfirmInvoice() {
        val orders = getCheckedOrders()
        if (orders.isEmpty()) {
            toastMsg("请选择订单")
            return
        }

        val arr = JsonArray()
        for (item in orders) {
            // Each order is sent as its raw _data element inside {"orders": [...]}.
            arr.add(item["_data"] as JsonElement)
        }
        val ed = JsonObject()
        ed.add("orders", arr)
        val ps = myApp.getTransParams("onToConfirmInvoice", ed)
        val task = DyHpTask()
        task.dealErrorModel = 3
        task.launchTrans(this, ps) {
            // The server returns the ids as one string plus an opType. An opType of -1 lets the
            // user choose, and any other value goes straight to goToConfirmInvoice as the type.
            if (it.joAsString("error_code") == "0") {
                val data = it.getAsJsonObject("data")
                val orderIds = data.joAsString("orderIds")
                val opType = data.joAsInt("opType")
                if (opType == -1) {
                    showChooseDlg(orderIds)
                } else {
                    // 直接发起下一步操作
                    goToConfirmInvoice(orderIds, opType)
                }
            } else {
                DialogUtil.showTitleConfirmDlg(this, Html.fromHtml(it.joAsString("msg")), null)
            }
        }
    }

    /**
     * @description 选择开票方式
     */
    private fun showChooseDlg(orderIds: String) {
        val dlg = DialogUtil.createBindDlg(this, R.layout.dlg_choose_invoice_count)
        dlg.findViewById<View>(R.id.tvSingle).setOnClickListener {
            goToConfirmInvoice(orderIds, 1)// 单张开票
            dlg.dismiss()
        }
        dlg.findViewById<View>(R.id.tvMultiple).setOnClickListener {
            // Type 3 is used when the id string holds a comma, as in "101,102", and type 2 when it
            // holds one id, as in "101".
            goToConfirmInvoice(orderIds, if (orderIds.contains(",")) 3 else 2)// 多张开票
            dlg.dismiss()
        }
        dlg.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()
    }

    private fun goToConfirmInvoice(orderIds: String, type: Int) {
        val ps = myApp.getReqParams("api_invoice", "")
        // The type picks both the operation and the parameter name: types 1 and 3 send order_ids,
        // and type 2 sends order_id.
        when (type) {
            1 -> {
                ps["_op"] = "openSingleInvoicePageData"
                ps["order_ids"] = orderIds
            }
            2 -> {
                ps["_op"] = "invoiceMultiplePageData"
                ps["order_id"] = orderIds
            }
            3 -> {
                ps["_op"] = "invoiceMultipleByOrdersPageData"
                ps["order_ids"] = orderIds
            }
        }
        HttpTask.launchPost(this, ps, Consumer {
            val data = it.getAsJsonObject("data")
            // The ids are written back under the same key the request used, and the chosen type is
            // added before the object is serialized into the "detail" extra.
            data.addProperty(if (type == 2) "order_id" else "order_ids", orderIds)
            data.addProperty("_invoiceModelChosen", type)
            data.addProperty("_isMultiple", if (type == 1) "0" else "1")
            if (type == 1) {// 单张开票
                // For single invoicing, no_open_invoice_amount is set to the element held in
                // open_invoice_amount.
                data.add("no_open_invoice_amount", data["open_invoice_amount"])
            }

            val confirmIntent = Intent(this, ConfirmInvoiceActivity::class.java)
            confirmIntent.putExtra("detail", data.toString())
            startActivityForResult(confirmIntent, 1)
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.llCkbAll -> {// llCkbAll
                // The tag holds the select-all state, with "1" meaning all checked. Only items
                // whose is_can_open_invoice reads "1" as text are flipped, so the other items keep
                // their flag.
                val isAllChecked = "1" == view.tag
                // 全选/全不选
                Stream.of(rvAdapter.itemList)
                        .filter { `item` -> "1" == "" + `item`["is_can_open_invoice"] }// 是否可开发票
                        .forEach { `item` -> `item`["_isChecked"] = if (isAllChecked) "0" else "1" }
                rvAdapter.notifyDataSetChanged()
                view.tag = if (isAllChecked) "0" else "1"

                val ckbAll = findViewById<TextView>(R.id.fivCkbAll)
                ckbAll.text = Html.fromHtml(if (isAllChecked) "&#xe690;" else "&#xe661;")
                ckbAll.setTextColor(getResColor(if (isAllChecked) R.color.ml_text_grey else R.color.ml_text_blue))
                refreshAmount()
            }
            R.id.tvNext -> {// 下一步
                preToConfirmInvoice()
            }
        }
    }
}
