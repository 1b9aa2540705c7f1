/*
 * Runs the seat picking screen for an intercity coach trip. Seat data arrives as a JSON string
 * extra and is split into rows for a RecyclerView grid, while chosen seats are mirrored in a
 * GridView list with a running total. The JSON object seatInfo is the shared source: loadData
 * rebuilds the page from it and drops all selections, and pickSeat adds or removes a single
 * selection, keeping the grid item flags, the chosen list, the child seat name and the total in
 * step. One chosen seat may be marked as a child seat, priced at half its original_price.
 * Returning to the screen fetches seat data again, and tvNext sends the selection and opens a
 * confirm screen.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.customer.R.id as VI
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.custom.GridDecoration
import cn.quadavan.customer.kt.callHotLine
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.util.DateUtil
import cn.quadavan.customer.util.DialogUtil
import cn.quadavan.customer.util.MoneyUtil
import cn.quadavan.customer.util.NumUtil
import com.annimon.stream.Stream
import com.selsaza.p.core.adapter.RvBindAdapter
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

class ChoiceSeatActivity : TopBarActivity() {

    /**
     * Parsed from the "seatInfo" extra and replaced by refreshData. It holds arrange_info,
     * line_info, frontArr (an array of seats) and behindArr (an object whose values are seat
     * arrays), and seat lookups read it afresh each time.
     */
    lateinit var seatInfo: JsonObject// line_info arrange_info
    /**
     * Seat rows in display order: index 0 is the frontArr row, added even when empty, followed by
     * one row per behindArr entry.
     */
    private val seatRows = mutableListOf<List<JsonObject>>() // seats

    private var seatsAdapter: RvBindAdapter<MutableMap<String, Any>>? = null

    private var gvAdapter: SimpleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_choice_seat)
        hideSpitLine()
        showSpitGap()
        showTopRightIcon()
        setTopBarTitle("预约座位")
        init()
    }

    /**
     * Lets onResume skip the server refresh on the first showing, because init has already loaded
     * data from the intent extra.
     */
    private var isFirst = true // 记录，是否为首次进入本页面

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            refreshData()
        }
        isFirst = false
    }

    /**
     * Order matters: both adapters must exist before loadData, which clears and notifies the
     * chosen-seat adapter and fills the seat adapter.
     */
    private fun init() {
        seatInfo = GsonHelper.fromJson(
            intent.getStringExtra("seatInfo"), JsonObject::class.java
        )
        initGv()
        initRV()
        loadData()
    }

    /**
     * A click in the seat grid toggles the seat, and the item's _selected flag, set in relayoutRV
     * and pickSeat, decides between removing and adding.
     */
    override fun onItemClick(view: View, item: Any?, type: Int) {
        val itemMap = item as Map<String, Any>
        val name = "" + itemMap["name"]
        val selected = "1" == itemMap["_selected"]
        pickSeat(name, if (selected) "删除" else "添加")
    }

    /**
     * Builds the front row first and then the behindArr rows, the same order getArrangeSeats uses,
     * so adapter positions follow the flattened seat list.
     */
    private fun reloadSeatRows() {
        seatRows.clear()
        if (null == seatInfo) return
        // frontArr B35 B36 B37
        val frontArr =
            if (seatInfo.has("frontArr")
                && seatInfo["frontArr"].isJsonArray
            ) seatInfo.getAsJsonArray("frontArr")
            else JsonArray()
        // behindArr {B1:[B1 B2] B3:[B3 B4] B5:[B5 B6] B7:[B7 B8]}
        val list = Stream.of(frontArr)
            .map { it.asJsonObject }.toList()
        seatRows.add(list)
        val behindArr =
            if (seatInfo.has("behindArr")
                && seatInfo["behindArr"].isJsonObject
            ) seatInfo.getAsJsonObject("behindArr")
            else JsonObject()
        Stream.of(behindArr.entrySet())
            .forEach { p ->
                val list = Stream.of(p.value.asJsonArray)
                    .map { it.asJsonObject }.toList()
                seatRows.add(list)
            }
        relayoutRV()
    }

    private fun initRV() {
        seatsAdapter = RvBindAdapter(this, R.layout.seat, 8, 2)
        seatsAdapter!!.setOnRvItemClickListener(this)
        val rv = findViewById<RecyclerView>(VI.rv)
        if (rv.itemAnimator is DefaultItemAnimator) {
            // 禁用 Change Animation
            val itemAnimator = rv.itemAnimator as DefaultItemAnimator
            itemAnimator.supportsChangeAnimations = false
        }
        rv.addItemDecoration(GridDecoration(this, R.dimen.h1dot5, R.dimen.h1dot5))
        rv.adapter = seatsAdapter
    }

    /**
     * The span count is the least common multiple of the longest and shortest non-empty rows, so
     * rows fill the full width. For example, a 3-seat front row and 2-seat rear rows give lcm 6,
     * so front seats span 2 and rear seats span 3.
     */
    private fun relayoutRV() {
        val adapter = seatsAdapter ?: return
        if (seatRows.isEmpty()) return
        val activityPrivilegeValue =
            GsonHelper.joAsString(seatInfo, "arrange_info.activity_privilege_value")
        val maxC = Stream.of(seatRows).mapToInt { it.size }.max().asInt
        // Empty rows are filtered out so that an empty frontArr does not make the minimum zero.
        val minC = Stream.of(seatRows).mapToInt { it.size }.filter { it > 0 }.min().orElse(0)
        val lcm = NumUtil.lcm(maxC, minC)
        val glm = GridLayoutManager(
            this,
            if (lcm <= 0) 1 else lcm
        )
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Finds the row holding this position by walking cumulative row sizes. An empty
                // row adds nothing to the sum and is never matched, which keeps count above zero
                // in the division below.
                var row = -1
                var rowCountSum = 0
                for (i in 0 until seatRows.size) {
                    rowCountSum += seatRows[i].size
                    if (position < rowCountSum) {
                        row = i
                        break
                    }
                }
                // A position past the last seat takes the whole width.
                if (row < 0) {
                    return glm.spanCount
                }
                val count = seatRows[row].size
                return lcm / count
            }
        }
        val rv = findViewById<RecyclerView>(VI.rv)
        rv.layoutManager = glm
        adapter.itemList.clear()
        // Seats are flattened in row order. Each item gets the arrange's activity_privilege_value,
        // starts unselected and takes its child flag from childSeatName.
        adapter.itemList.addAll(Stream.of(seatRows)
            .flatMap { Stream.of(it) }
            .map { p: JsonObject ->
                val item = GsonHelper.toMap(p)
                item["activity_privilege_value"] = activityPrivilegeValue
                item["_selected"] = "0"
                item["_selectedForChild"] =
                    if (!TextUtils.isEmpty(childSeatName) && childSeatName == item["name"]) "1" else "0"
                item
            }.toList()
        )
        seatsAdapter!!.notifyDataSetChanged()
    }

    /**
     * True when the screen was opened to change an order; it decides whether order_id is sent and
     * which confirm screen opens.
     */
    private fun isChange() = intent.getBooleanExtra("isChange", false)

    fun loadData() {
        if (null == seatInfo) return
        // Later putAll calls overwrite earlier keys, so arrange_info values win over top-level
        // fields and line_info values win over both.
        detailMap.clear()
        detailMap["_isChange"] = if (isChange()) "1" else "0"
        detailMap.putAll(GsonHelper.toMap(seatInfo, true))
        detailMap.putAll(GsonHelper.toMap(seatInfo.getAsJsonObject("arrange_info")))
        detailMap.putAll(GsonHelper.toMap(seatInfo.getAsJsonObject("line_info")))
        // run_time is read as seconds and multiplied by 1000 to get milliseconds, e.g. 5400
        // becomes 5400000 before formatting.
        val runTime = GsonHelper.joAsBigDecimal(
            seatInfo, "arrange_info.run_time"
        ).toLong() * 1000
        val runTimeSection = DateUtil.millisS2Section("" + runTime)
        detailMap["runTimeSection"] = runTimeSection
        rebindDetail()
        childSeatName = ""// 重置准备为儿童预定的座位名称
        // The chosen list and child seat are cleared before reloadSeatRows, so the rebuilt seat
        // items carry no selection, and the total covers no seats.
        gvAdapterSrc.clear()
        gvAdapter!!.notifyDataSetChanged()
        reloadSeatRows()
        relayoutGv()
        findViewById<TextView>(VI.tvAmount).text =
            "¥${getAmount()}"
    }

    // 获取当前座位名称的在 rv 中的位置，返回 -1 表示找不到或传参有误
    private fun seatPosition(seatName: String?): Int {
        if (TextUtils.isEmpty(seatName)) return -1
        val adapter = seatsAdapter ?: return -1
        // Linear scan over the adapter items by name; the first match wins.
        for (i in 0 until adapter.itemCount) {
            val item = adapter.itemList[i]
            if (seatName == item["name"]) {
                return i
            }
        }
        return -1
    }

    /**
     * Each entry is a map holding only "name", in the order seats were added; this list backs the
     * GridView.
     */
    private val gvAdapterSrc = mutableListOf<MutableMap<String, String?>>() // 已选择的座位

    /**
     * Each row's delete icon goes through pickSeat, so the seat grid flag, child seat and total
     * update together with the list.
     */
    private fun initGv() {
        gvAdapter = object : SimpleAdapter(
            this, gvAdapterSrc,
            R.layout.choiced_seat, arrayOf("name"), intArrayOf(VI.tvName)
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                val v = super.getView(position, convertView, parent)
                val ivDel = v.findViewById<View>(VI.ivDel)
                // 删除按钮
                ivDel.setOnClickListener {
                    val name = gvAdapterSrc[position]["name"]
                    pickSeat(name, "删除")
                }
                return v
            }
        }
        val gv = findViewById<GridView>(VI.gv)
        gv.adapter = gvAdapter
    }

    /**
     * Distinct names in selection order; blockingGet returns at once because the source is an
     * in-memory list.
     */
    private fun getChosenSeatNames(): List<String?> {
        return Observable.fromIterable(gvAdapterSrc)
            .map { it["name"] }
            .distinct()
            .toList()
            .blockingGet()
    }

    // 提取已选择的座位对象
    private fun getChosenSeats(): JsonArray {
        // The result follows seat layout order, not selection order, because it filters the full
        // seat list by chosen names.
        val arr = JsonArray()
        getArrangeSeats()
            .filter { getChosenSeatNames().contains(GsonHelper.joAsString(it, "name")) }
            .forEach { arr.add(it) }
        return arr
    }

    // 提取出全部座位
    private fun getArrangeSeats(): JsonArray {
        // frontArr B35 B36 B37
        val frontArr =
            if (seatInfo.has("frontArr")
                && seatInfo["frontArr"].isJsonArray
            ) seatInfo.getAsJsonArray("frontArr")
            else JsonArray()
        // behindArr {B1:[B1 B2] B3:[B3 B4] B5:[B5 B6] B7:[B7 B8]}
        val behindArr =
            if (seatInfo.has("behindArr")
                && seatInfo["behindArr"].isJsonObject
            ) seatInfo.getAsJsonObject("behindArr")
            else JsonObject()
        // Front seats come first, then each behindArr array in entry order, matching the order
        // used to build the seat rows.
        val temp = JsonArray()
        temp.addAll(frontArr)
        Stream.of(behindArr.entrySet())
            .forEach { p -> temp.addAll(p.value.asJsonArray) }
        return temp
    }

    /**
     * Returns the first seat whose name matches, or null when none does.
     */
    private fun getSeatByName(name: String?): JsonObject? {
        val op = Stream
            .of(getArrangeSeats())
            .filter { GsonHelper.joAsString(it, "name") == name }
            .findFirst() // Optional<JsonElement>
        return if (op.isPresent) op.get().asJsonObject else null
    }

    /**
     * Fetches seat data again for the same arrange_id and arrange_code. On success the response
     * data replaces seatInfo and loadData resets the page.
     */
    private fun refreshData() {
        if (null == seatInfo) return
        val reqParams = getMyApp(this)
            .getReqParams("api_intercity_v3", "getSeatListData")
        reqParams["arrange_id"] =
            GsonHelper.joAsString(seatInfo, "arrange_info.arrange_id")
        reqParams["arrange_code"] =
            GsonHelper.joAsString(seatInfo, "arrange_info.arrange_code")
        DyHpTask().launchGet(this, reqParams, onSuccess = Consumer<JsonObject> { respData ->
            val data = respData.getAsJsonObject("data")
            val arrangeInfo = data.getAsJsonObject("arrange_info")
            // These five fields are carried over from the current arrange_info into the new one
            // before it replaces seatInfo.
            Stream.of(
                "start_address", "end_address",
                "arrange_id", "arrange_code", "start_time"
            ).forEach { p ->
                arrangeInfo.addProperty(p, GsonHelper.joAsString(seatInfo, "arrange_info.$p"))
            }
            seatInfo = data
            loadData()
        })
    }

    // 选择或取消选择座位
    fun pickSeat(name: String?, flag: String?) {
        // Only the flags 添加 (add) and 删除 (delete) are acted on. Adding a seat that is already
        // chosen, or deleting one that is not, returns without change, so repeated calls do
        // nothing.
        if (flag != "添加" && flag != "删除") return
        val chosen = getChosenSeatNames().contains(name)
        if (flag == "添加" && chosen) return
        if (flag == "删除" && !chosen) return
        val position = seatPosition(name)
        val seatMap = seatsAdapter!!.getItem(position)
        if ("添加" == flag) {
            val map = HashMap<String, String?>()
            val seat = getSeatByName(name)
            // A seat whose is_sale_child_ticket is "2" becomes the child seat as soon as it is
            // chosen, replacing any earlier child seat name.
            if ("2" == GsonHelper.joAsString(seat, "is_sale_child_ticket")) {
                childSeatName = name
            }
            map["name"] = name
            seatMap["_selected"] = "1"
            seatMap["_selectedForChild"] = if (name == childSeatName) "1" else "0"
            gvAdapterSrc.add(map)
        } else {
            // Removing the child seat also clears childSeatName, so getAmount prices remaining
            // seats at now_price.
            if (name == childSeatName) {
                // 取消儿童座
                childSeatName = ""
                seatMap["_selectedForChild"] = "0"
            }
            // Removes the first entry with this name; the chosen check above means one exists.
            val targetSeat = Observable.fromIterable(gvAdapterSrc)
                .filter { it["name"] == name }
                .blockingFirst()
            gvAdapterSrc.remove(targetSeat)
            seatMap["_selected"] = "0"
        }
        // Every change relayouts the list, refreshes it, redraws the one seat item and updates the
        // total.
        relayoutGv()
        gvAdapter!!.notifyDataSetChanged()
        seatsAdapter!!.notifyItemChanged(position)
        findViewById<TextView>(VI.tvAmount).text =
            "¥${getAmount()}"
    }

    /**
     * Columns and height are recalculated only with two or more entries, measured from the first
     * child view. A 1000px grid with 200px items and 20px spacing fits 1000/220 = 4 columns, so 6
     * seats need ceil(6/4) = 2 rows of item height plus spacing.
     */
    private fun relayoutGv() {
        val gv = findViewById<GridView>(VI.gv)
        if (gvAdapterSrc.size > 1) {
            // 每行放多少 item
            val sp = gv.requestedHorizontalSpacing
            val childView = gv.getChildAt(0)
            val gvWidth = gv.width
            val numColumns = gvWidth / (childView.width + sp)
            gv.numColumns = numColumns
            gv.verticalSpacing = sp
            val rowCount = Math.ceil(
                gvAdapterSrc.size / numColumns.toDouble()
            ).toInt()
            val layoutParams = gv.layoutParams
            layoutParams.height = (childView.height + gv.verticalSpacing) * rowCount
            gv.layoutParams = layoutParams
        }
        gv.visibility =
            if (gvAdapterSrc.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Each chosen seat costs now_price, except the child seat, which costs original_price halved
     * to 2 decimals with HALF_UP (45.05 gives 22.53). Each amount passes through
     * MoneyUtil.getMoneyD2I, the results are summed, and getMoneyI2D gives the total.
     */
    private fun getAmount(): BigDecimal {
        // 儿童票，按半价计算
        val sum = getChosenSeats().map {
            val name = GsonHelper.joAsString(it, "name")
            val price =
                GsonHelper.joAsBigDecimal(it, if (name == childSeatName) "original_price" else "now_price")
            val divisor = BigDecimal.valueOf(if (name == childSeatName) 2L else 1L)
            MoneyUtil.getMoneyD2I(
                price.divide(divisor, 2, RoundingMode.HALF_UP)
            )
        }.sum()
        return MoneyUtil.getMoneyI2D(sum)
    }

    // 确认座位，跳转到订单确认
    private fun goToConfirmOrder() {
        // Checks run in order: first no seats, then a child seat with fewer than two seats. The
        // first failing check is shown as a toast and stops the step.
        var msg = ""
        if (getChosenSeats().size() == 0) {
            msg = "请选择座位"
        } else if (!TextUtils.isEmpty(childSeatName)
            && getChosenSeats().size() < 2
        ) {
            msg = "两个座位以上才可订儿童座"
        }
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            return
        }
        // The request carries arrange_info, the chosen seat objects, the child seat name and, in
        // change mode, the order_id extra. The response data becomes the seatInfo extra of the
        // next screen.
        val data = JsonObject()
        data.add("arrangeInfo", seatInfo.get("arrange_info"))
        data.add("chosenSeats", getChosenSeats())
        if (isChange()) {
            data.addProperty("order_id", intent.getStringExtra("order_id"))
        }
        data.addProperty("childSeatName", childSeatName)
        val ps = getMyApp(this).getTransParams("initConfirmOrder")
        ps.add("data", data)
        DyHpTask().launchTrans(this, ps, onSuccess = Consumer<JsonObject> {
            val data = it.getAsJsonObject("data")
            val intent = Intent(
                this,
                if (isChange()) ConfirmChangeActivity::class.java
                else ConfirmOrderActivity::class.java
            )
            intent.putExtra("seatInfo", data.toString())
            startActivity(intent)
        })
    }

    // 设置为儿童预定的座位名称，未设置，则 childSeatName = ""
    private var childSeatName: String? = ""

    // 设置儿童座位
    private fun showSetChildSeatDlg() {
        if (getChosenSeats().size() < 2) {
            toastMsg("少于两个座位，不可设置儿童座")
            return
        }
        // Only chosen seats whose is_sale_child_ticket is 1 are offered, and an entry named "无" is
        // put at index 0 as the no-child-seat option.
        val childSeats = getChosenSeats()
            .filter { GsonHelper.joAsInt(it, "is_sale_child_ticket") == 1 }
            .toMutableList()
        if (childSeats.isEmpty()) {
            toastMsg("当前所选座位没有可设置儿童座的座位")
            return
        }
        val wu = JsonObject()
        wu.addProperty("name", "无")
        childSeats.add(0, wu)
        // Held in an array so the click listeners can change it; index 0 means no child seat.
        val selectIndex = intArrayOf(0)
        // The dialog has four rows, so it shows the "无" entry plus at most three candidate seats.
        val llIds = listOf(VI.ll0, VI.ll1, VI.ll2, VI.ll3)
        val dlg = DialogUtil.createDlg(this, R.layout.dlg_set_child_seat)
        dlg.findViewById<View>(VI.tvCancel).setOnClickListener { dlg.dismiss() }
        dlg.findViewById<View>(VI.tvConfirm).setOnClickListener {
            // Index 0 passes null, which only clears the old child seat in setChildSeat.
            val seat = if (selectIndex[0] <= 0) null else childSeats[selectIndex[0]]
            setChildSeat(seat?.asJsonObject)
            dlg.dismiss()
        }
        // Marks the clicked row as selected and every other visible row as unselected by switching
        // the tagged icon text and colour; only rows up to the candidate count are visited.
        val rowClickListener = View.OnClickListener { v ->
            Stream.range(0, llIds.size.coerceAtMost(childSeats.size))
                .forEach { p ->
                    val ll = dlg.findViewById<View>(llIds[p])
                    if (ll === v) {
                        selectIndex[0] = p
                    }
                    val fiv = ll.findViewWithTag<TextView>("按钮")
                    fiv.text = Html.fromHtml(if (ll === v) "&#xe637;" else "&#xe623;")
                    fiv.setTextColor(resources.getColor(if (ll === v) R.color.ml_text_blue2 else R.color.ml_text_grey))
                }
        }
        Stream.of(llIds).forEach { id -> dlg.findViewById<View>(id).setOnClickListener(rowClickListener) }

        // Hides unused rows, labels the rest and preselects the row of the current child seat.
        Stream.range(0, llIds.size)
            .forEach { p ->
                val ll = dlg.findViewById<View>(llIds[p])
                ll.visibility = if (p >= childSeats.size) View.GONE else View.VISIBLE
                if (p < childSeats.size) {
                    val name = GsonHelper.joAsString(childSeats[p], "name")
                    val tv = ll.findViewWithTag<TextView>("文字")
                    val fiv = ll.findViewWithTag<TextView>("按钮")
                    tv.text = name
                    val flag = name == childSeatName
                    if (flag) selectIndex[0] = p
                    fiv.text = Html.fromHtml(if (flag) "&#xe637;" else "&#xe623;")
                    fiv.setTextColor(resources.getColor(if (flag) R.color.ml_text_blue2 else R.color.ml_text_grey))
                }
                ll.setOnClickListener(rowClickListener)
            }
        // When no child seat is set, clicking the first row preselects the "无" option.
        if (TextUtils.isEmpty(childSeatName)) {
            dlg.findViewById<View>(VI.ll0).callOnClick()
        }
        dlg.show()
    }

    /**
     * Re-adds the old child seat as a plain seat, then marks the new one. Deleting and re-adding
     * through pickSeat keeps the flags, list and total in step.
     */
    private fun setChildSeat(seat: JsonObject?) {
        if (!TextUtils.isEmpty(childSeatName)) {
            // Deleting the old child seat clears childSeatName, so adding it back prices it as a
            // plain seat unless its is_sale_child_ticket is "2".
            val or = childSeatName
            pickSeat(or, "删除")
            pickSeat(or, "添加")
        }
        seat ?: return
        val name = GsonHelper.joAsString(seat, "name")
        // childSeatName must be set between the delete and the add: the delete would clear it for
        // this name, and the add reads it to set the child flag.
        pickSeat(name, "删除")
        childSeatName = name
        pickSeat(name, "添加")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The top-right icon and the hotline text both call the hotline.
            VI.fivTopRight,
            VI.tvHotLine -> callHotLine(this)
            VI.llChild -> showSetChildSeatDlg()
            VI.tvNext -> goToConfirmOrder()
            else -> super.onClick(v)
        }
    }
}
