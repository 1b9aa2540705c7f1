/*
 * Shows the customer's orders in four status tabs (the entries of tabNames) under two order types,
 * 市内打车 and 长途网约车, and caches each tab's fetched pages in recordsMap. Type and tab switches go
 * through changeTabType and changeTab, which fetch page 1 only when a tab has no cached entry.
 * Pull-to-refresh and load-more call queryRecords, which posts to one of two endpoints and merges
 * the result into recordsMap before calling refreshXlv. Item clicks are dispatched by an action
 * code, and payment results come back through the IPayProc callbacks. isLoading is set for each
 * request and blocks tab switches until the request's second callback clears it.
 */
package cn.quadavan.customer.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.enums.BMOD
import cn.quadavan.customer.enums.OrderType
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.intercity2.util.LogUtils
import cn.quadavan.customer.ui.aftersale.CommentActivity
import cn.quadavan.customer.ui.base.TopBarTabFragment
import cn.quadavan.customer.ui.order.OrderMapActivity
import cn.quadavan.customer.ui.order.presenter.OrderPresenter
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil

import com.annimon.stream.Stream
import com.selsaza.p.dycom.third.wx.IPayProc
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.functions.Consumer

import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.StringUtils

class OrdersFragment : TopBarTabFragment(), IPayProc, View.OnTouchListener {
    /**
     * Order type, either 市内打车 or 长途网约车; it stays empty until changeTabType runs, and the private
     * overload treats empty as 长途网约车.
     */
    private var tabType = ""
    /**
     * Set by queryRecords and cleared in its second HttpTask callback; while it is true, changeTab
     * and the private changeTabType do nothing.
     */
    private var isLoading = false
    /**
     * Raw screen coordinates at ACTION_DOWN and the dragged view's top at that moment, used by
     * onTouch to compute the drag offset.
     */
    private var startX = 0
    private var startY = 0
    private var topY = 0
    var tvNoData: View? = null
    private lateinit var vShadow: View
    private lateinit var presenter: OrderPresenter
    private lateinit var cvMore: View
    private lateinit var changeOrder: LinearLayout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tabNames = arrayOf("已支付", "已评论", "已退款", "待支付")
        bindContentView(R.layout.activity_my_orders, container)
        binding.setVariable(2, this)
        setTopBarTitle("我的订单")
        hideSpitLine()
        hideSpitGap()
        // init needs the content view bound just above, because every lookup in it goes through
        // findViewById.
        init()
        return contentView
    }

    private fun init() {
        cvMore = findViewById(R.id.cvMore)
        vShadow = findViewById(R.id.vShadow)
        presenter = OrderPresenter(activity)
        tvNoData = findViewById(R.id.tvNoData)
        changeOrder = findViewById(R.id.change_order)
        changeOrder.visibility = View.VISIBLE
        changeOrder.setOnTouchListener(this)
        initRV(R.layout.order_item)
        // Keeps a tab name that changeTabType stored before the view existed; otherwise it starts
        // on the first tab.
        currentTabName = if (TextUtils.isEmpty(currentTabName)) tabNames[0] else currentTabName
        // The safe call skips any of these ids that the layout lacks, so no listener is set for
        // it.
        intArrayOf(R.id.fivTopLeft, R.id.tvTypeTab0, R.id.tvTypeTab1, R.id.vShadow, R.id.change_order).forEach { p: Int ->  findViewById<View>(p)?.setOnClickListener{onClick(it)} }
    }

    override fun onResume() {
        super.onResume()
        setAndroidNativeLightStatusBar(true)
        // An empty cache means first display or a type change, so the current type and tab are
        // applied again; that triggers the page-1 fetch through changeTab.
        if (recordsMap.isEmpty()) changeTabType(tabType, this.currentTabName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code (0 for the map screen, 1 for comments) with RESULT_OK drops every tab's
        // cache and reloads the current tab with the loading dialog.
        if (Activity.RESULT_OK == resultCode) {
            clearTabsData()
            queryRecords(this.currentTabName, 1, true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initRV(itemLayout: Int) {
        mRV = findViewById(R.id.rv)
        rvAdapter = object :RvBindAdapter<Map<String, Any?>>(activity, itemLayout, 8,2){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                // The view type is the item's "order_type" value from getItemViewType below;
                // EXPRESS and TAXI get their own layouts, and every other type uses order_item.
                val ot = OrderType.getOrderType(viewType)
                val il = when(ot) {
                    OrderType.EXPRESS-> R.layout.express_order_item
                    OrderType.TAXI-> R.layout.taxi_order_item
                    else-> R.layout.order_item
                }
                return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this@OrdersFragment.activity), il, parent, false))
            }
            override fun getItemViewType(position: Int): Int {
                return NumUtil.getInt((this@OrdersFragment.rvAdapter.getItem(position) as Map<*,*>)["order_type"]);
            }
        }
        llManager = LinearLayoutManager(activity)
        mRV.layoutManager = llManager
        mRV.addItemDecoration(SpaceItem(0, 0, 0, ScreenUtil.dip2px(activity,7.6f)))
        rvAdapter.setOnRvItemClickListener(this)
        mRV.adapter = rvAdapter
    }

    override fun onItemClick(view: View, item: Any, type: Int) {
        dismissMoreButtons()
        // Items are the adapter's maps, so removing this same instance later finds it in itemList.
        val itemMap:MutableMap<String,Any?> = item as MutableMap<String, Any?>
        // On the 市内打车 type, every click opens the map screen whatever the action code; its
        // RESULT_OK reload happens in onActivityResult.
        if ("市内打车" == tabType) {
            Intent(activity, OrderMapActivity::class.java).let {i-> i.putExtra("order_id", "${itemMap["id"]}"); startActivityForResult(i, 0) }
            return
        }
        when (type) {
            0 -> presenter.goToDetail(itemMap)
            // After the server confirms, the item leaves the adapter list and the same index
            // leaves the cached records array. The index is read before removal, so both lose the
            // same row.
            1 -> presenter.delOrder("${itemMap["id"]}", Consumer {
                val records = recordsMap[currentTabName]!!.getAsJsonArray("records")
                val index = rvAdapter.indexItem(itemMap)
                rvAdapter.itemList.remove(item)
                if (index >= 0) {
                    records.remove(index)
                    rvAdapter.notifyItemRemoved(index)
                }
            })
            2 -> goToComment("${itemMap["order_no"]}")
            3 -> presenter.goToRefund(itemMap)
            4 -> presenter.goToChange(itemMap)
            5-> presenter.goToModifyAddress(itemMap)
            6 -> callDriver("${itemMap["driver_mobile"]}","城际")
            7 -> callDriver("${itemMap["km_driver_mobile"]}","接送")
            8 ->
                presenter.wxPay(this, "${itemMap["id"]}")
            9 -> callHotLine()
            10 -> {
                // detailMap is refilled and rebound before showMoreButtons measures the panel, so
                // the panel is sized with this item's buttons.
                detailMap.clear()
                detailMap.putAll(itemMap)
                rebindDetail()
                showMoreButtons(view)
            }
        }
    }

    private fun goToComment(order_no: String) {
        // Fetches the label configuration for order_no, then opens CommentActivity with the
        // response's data object as a JSON string, using request code 1.
        HttpTask.launchGet(activity,myApp.getReqParams("api_intercity_v3", "getLabelConfig").apply { this["order_no"] = order_no }, object: Consumer<JsonObject>{
            override fun accept(response: JsonObject) {
                val data = response.getAsJsonObject("data")
                val commentIntent = Intent(activity, CommentActivity::class.java)
                commentIntent.putExtra("detail",data.toString())
                commentIntent.putExtra("order_no",order_no)
                startActivityForResult(commentIntent,1)
            }
        })
    }

    private fun showMoreButtons(view: View) {
        val location = IntArray(2)
        val parentLocation = IntArray(2)
        binding?.executePendingBindings()
        view.getLocationOnScreen(location)
        (cvMore.parent as View).getLocationOnScreen(parentLocation)
        // Moves cvMore so its bottom edge sits at the clicked view's screen Y, measured from
        // cvMore's laid-out top; its height is measured with the buttons just bound.
        cvMore.measure(View.MeasureSpec.makeMeasureSpec(cvMore.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Example: click at screen Y 900, parent top 200, cvMore.top 300, measured height 250
        // gives a translation of 900 - 200 - 300 - 250 = 150 px.
        cvMore.translationY = (location[1] - parentLocation[1] - cvMore.top - cvMore.measuredHeight).toFloat()
        cvMore.visibility = View.VISIBLE
        vShadow.visibility = View.VISIBLE
    }
    private fun dismissMoreButtons() {
        // INVISIBLE keeps cvMore laid out, so its top and width stay valid for the next
        // showMoreButtons.
        cvMore.visibility = View.INVISIBLE
        vShadow.visibility = View.GONE
    }

    private fun clearTabsData() {
        // Removes only the four status-tab entries, unlike the full recordsMap.clear done on a
        // type change.
        Stream.of(*tabNames).forEach { p: String -> recordsMap.remove(p) }
    }

    private fun callDriver(mobile: String, type: String) {
        // The type word is inserted into the prompt, and only the confirm action dials.
        val dlg: Dialog = DialogUtil.createCancelConfirmDlg(activity, "是否呼叫${type}司机？", {MyHelper.callMobile(activity,mobile)})
        dlg.setCanceledOnTouchOutside(true)
        dlg.findViewById<TextView>(R.id.btnConfirm).text = "拨打"
        dlg.show()
    }

    override fun changeTab(tag: String) {
        if (isLoading) return
        super.changeTab(tag)
        refreshXlv()
        // The empty view and load-more are set from whatever is cached for the new tab before any
        // fetch, so a tab with no cache briefly shows the empty view.
        tvNoData!!.visibility = if (rvAdapter.itemCount == 0) View.VISIBLE else View.GONE
        refreshLayout.setEnableLoadMore(rvAdapter.itemCount > 0)
        // A tab that has never been fetched loads page 1 with the loading dialog; a cached tab
        // restores its saved scroll position.
        if (!recordsMap.containsKey(tag)) queryRecords(tag, 1, true) else recoverXlvPosition()
    }

    override fun onRefresh(rl: RefreshLayout) {
        super.onRefresh(rl)
        // Hides the empty view during the pull, and the page-1 fetch runs without the dialog
        // because the refresh header already shows progress.
        tvNoData!!.visibility = View.GONE
        queryRecords(this.currentTabName, 1, false)
    }

    override fun onLoadMore(rl: RefreshLayout) {
        super.onLoadMore(rl)
        queryRecords(this.currentTabName, nextPage(this.currentTabName), false)
    }

    /**
     * Builds the request for the current type, posts it, and files the result under tabName.
     * Passing null instead of the activity to launchPost is how the loading dialog is left out.
     */
    override fun queryRecords(tabName: String, page: Int, isShowLoading: Boolean) {
        isLoading = true
        val isTaxi ="市内打车" == tabType
        var map = myApp.getReqParams("api_intercity_v3", "getOrderList")
            .also{ it["status"] = "${statusS2I(tabName)}" }
        if (isTaxi) {
            map = myApp.getReqParams("api_driver_order", "getCustomerOrderList")
                .also{ it["order_type"] = "6"
                        it["order_status"] = "${statusS2I(tabName)}"}
        }
        map["page_index"] = "$page"
        map["page_size"] = "8"
        HttpTask.launchPost(if (isShowLoading) activity else null, map, object: Consumer<JsonObject> {
            override fun accept(res: JsonObject) {
                // A response with no data, or null data, leaves the cache untouched; the second
                // callback still clears isLoading.
                if (!res.has("data") || res.get("data").isJsonNull) return
                var dataList = JsonArray()
                if (isTaxi) dataList = res.getAsJsonArray("data")
                else {
                    // Each non-taxi order gets two display fields: _statusName from its status
                    // code, and _seats, the seat names joined by spaces. For example, seats A1
                    // (is_child_ticket 0) and A2 (is_child_ticket 1) give "A1 A2(儿童座)".
                    dataList = res.getAsJsonObject("data").getAsJsonArray("data_list")
                    Stream.of(dataList).map { it.asJsonObject }
                        .forEach { p ->
                            val status  = GsonHelper.joAsInt(p, "status")
                            p.addProperty("_statusName", statusI2S(status))
                            val seatList = p.getAsJsonArray("seat_list")
                            p.addProperty("_seats", StringUtils.join(Stream.of(seatList)
                                .map{ q -> "${GsonHelper.joAsString(q, "item_name")}${if (1 == GsonHelper.joAsInt(q, "is_child_ticket")) "(儿童座)" else ""}"}.toList(), " "))
                        }
                }
                // Results are filed under tabName. The tab must not change while a request is in
                // flight; changeTab and changeTabType return early while isLoading is set.
                if (!recordsMap.containsKey(tabName)) {
                    recordsMap[tabName] = JsonObject().apply { add("records",
                        JsonArray()
                    ) }
                }
                val job = recordsMap[tabName]!!
                // The page stored here is what nextPage reads for the following load-more.
                job.addProperty("page", page)
                // Page 1 replaces the records, so a refresh does not append duplicates; later
                // pages append.
                if (page <= 1) job.add("records", JsonArray())
                job.getAsJsonArray("records").addAll(dataList)
                refreshXlv()
                tvNoData!!.visibility = if (rvAdapter.itemCount == 0) View.VISIBLE else View.GONE
                // Load-more stays enabled only while pages come back non-empty, and only the
                // visible tab's footer is changed.
                if (tabName == currentTabName) refreshLayout.setEnableLoadMore(dataList.size() > 0)
            }
        }, {
            // Runs after the response is handled and clears the lock that blocks tab switches.
            // Both refresh and load-more are finished because this callback does not know which
            // one started the request.
            isLoading = false
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }


    /**
     * Maps a tab name to the server status by position: 已支付→5, 已评论→7, 已退款→-1, 待支付→1; any other
     * name gives 0.
     */
    private fun statusS2I(status: String): Int {
        val statuses = intArrayOf(5, 7, -1, 1)
        val index = ArrayUtils.indexOf(tabNames, status)
        return if (index >= 0 && index < statuses.size) statuses[index] else 0
    }

    /**
     * The reverse of statusS2I; for example -1 gives "已退款", and a code not in the table, such as
     * 3, gives "".
     */
    fun statusI2S(status: Int): String {
        val index = ArrayUtils.indexOf(intArrayOf(5, 7, -1, 1), status)
        return if (index >= 0 && index < tabNames.size) tabNames[index] else ""
    }

    override fun paySuccess(orderId: String?) {
        // With no order id, the first tab's page 1 is reloaded silently; the result is filed under
        // that tab even if another tab is showing.
        if (TextUtils.isEmpty(orderId)) {
            queryRecords(this.tabNames[0], 1,false)
            return
        }
        var index = -1
        val l = rvAdapter.itemCount
        for (i in 0 until l)
            // Linear search of the visible items by "id"; the first match is removed from the
            // adapter and from the current tab's cached records at the same index.
            if (orderId == rvAdapter.getItem(i)["id"]) {
                index = i
                break
            }
        // If the order is not among the visible items, nothing is removed and the first tab is
        // reloaded instead.
        if (index < 0) {
            queryRecords(this.tabNames[0], 1,false)
            return
        }
        rvAdapter.itemList.removeAt(index)
        recordsMap[currentTabName]!!.getAsJsonArray("records").remove(index)
        rvAdapter.notifyItemRangeRemoved(index, 1)
    }

    override fun payFail(msg: String?) {
        toastMsg("支付失败，请重试")
    }

    override fun payCancel() {
        toastMsg("支付已取消")
    }

    /**
     * Before onCreateView, contentView is null, so only the type and tab are stored; onResume
     * applies them once the view exists.
     */
    fun changeTabType(type: String, tabName: String, isNeedRefresh: Boolean) {
        if (contentView == null) {
            tabType = type
            this.currentTabName = tabName
            return
        }
        // An empty tabName skips the switch, leaving the current type and tab as they are.
        if (!TextUtils.isEmpty(tabName)) changeTabType(type, tabName)
        if (isNeedRefresh) {
            // A forced refresh drops every tab's cache and reloads the current tab with the
            // dialog.
            clearTabsData()
            queryRecords(this.currentTabName, 1, true)
        }
    }

    private fun changeTabType(type: String, tabName: String) {
        if (isLoading) return
        // Changing the type drops all cached pages and saved scroll positions, because the same
        // tab names hold different orders for each type.
        val actualType = if (TextUtils.isEmpty(type)) "长途网约车" else type
        if (tabType != actualType) {
            recordsMap.clear()
            xlvItemPosition.clear()
        }
        val isTaix ="市内打车" == actualType
        tabType = actualType
        // Styles the selected type label with orange text, a red-cornered background and a light
        // orange tint; the other label gets grey text on white with no tint.
        findViewById<TextView>(R.id.tvTypeTab0).apply {
            setTextColor(resources.getColor(if (isTaix) R.color.ml_text_orange2 else R.color.ml_text_grey))
            setBackgroundResource(if (isTaix) R.drawable.conner20_red else android.R.color.white)
            backgroundTintList= if (isTaix) ColorStateList.valueOf(resources.getColor(R.color.ml_bg_light_orange)) else null
        }
        findViewById<TextView>(R.id.tvTypeTab1).apply {
            setTextColor(resources.getColor(if (isTaix) R.color.ml_text_grey else R.color.ml_text_orange2))
            setBackgroundResource(if (isTaix) android.R.color.white else R.drawable.conner20_red)
            backgroundTintList= if (!isTaix) ColorStateList.valueOf(resources.getColor(R.color.ml_bg_light_orange)) else null
        }
        changeTab(tabName)
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.change_order -> {
                val navIntent = Intent(activity, NavFunctionsActivity::class.java)
                navIntent.putExtra("navName","订单")
                navIntent.putExtra("tabName","全部")
                navIntent.putExtra("source","new")
                startActivity(navIntent)
            }
            R.id.fivTopLeft -> {
                val navIntent = Intent(activity, NavFunctionsActivity::class.java)
                // The hosting activity's "backFgm" extra selects the destination: the BMOD.CHARTER
                // name opens fgIndex 1, and anything else, including no extra, opens 首页.
                activity!!.intent
                    .getStringExtra("backFgm").let{backFgm->
                        if (BMOD.CHARTER.getName() == backFgm) navIntent.putExtra("fgIndex",1)
                        else navIntent.putExtra("navName","首页")
                        startActivity(navIntent)
                        // The extra is removed once used, so later taps of this button fall back
                        // to 首页.
                        if (!TextUtils.isEmpty(backFgm)) activity!!.intent.removeExtra("backFgm")
                    }
            }
            R.id.tvTypeTab0, R.id.tvTypeTab1 -> {
                val type = if (view.id == R.id.tvTypeTab0) "市内打车" else "长途网约车"
                if (tabType == type) return
                // A type switch always lands on the 已支付 tab, and tapping the type already selected
                // does nothing.
                changeTabType(type, "已支付")
            }
            R.id.vShadow -> dismissMoreButtons()
            else ->super.onClick(view)
        }
    }

    // Lets the touched view be dragged vertically; a drag consumes the touch, otherwise it goes to the activity.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var isMove =false
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.e("TAGG","ACTION_DOWN")
                startX = x
                startY = y
                // The view's top at touch-down is the base that each move offsets from, so the
                // drag follows the finger without accumulating error.
                topY = v.top
            }
            MotionEvent.ACTION_MOVE -> {
                val offSetX = x - startX
                val offSetY = y - startY
                // Only the vertical offset is applied, and only while the raw Y is between the
                // list's top and the fragment view's bottom.
                if (y < this.view!!.bottom && y > mRV.top) v.layout(v.left, topY + offSetY, v.right, topY + v.height + offSetY)
            }
            MotionEvent.ACTION_UP -> {
                LogUtils.e("TAGG","ACTION_UP")
                // Movement over 2 px on either axis counts as a drag. The position is then fixed
                // as a bottom margin measured from the fragment view's bottom, so the next layout
                // pass keeps the view where it was dropped.
                if (Math.abs(x - startX) > 2 || Math.abs(y - startY) > 2) {
                    val lp = v.layoutParams as ConstraintLayout.LayoutParams
                    lp.setMargins(0, 0, 0, view!!.bottom - v.bottom)
                    v.layoutParams = lp
                    isMove = true
                }
            }
        }
        // A drag consumes the event. Otherwise the activity's onTouchEvent result is returned, and
        // when that is false the view's own click handling runs, so a tap still reaches onClick.
        return isMove || super.getActivity()!!.onTouchEvent(event)
    }
}
