/*
 * Screen for entering goods details. It reads limits and two option lists (as JSON strings) from
 * the launching intent and marks the options that start selected. Each list is shown as a grid of
 * tappable cells, and tapping a cell flips an "isSelected" flag stored on that option's JSON
 * element. Weight, count and total weight live as strings in the inherited detailMap, and every
 * change is clamped and then rebound. On confirm the screen validates name, type, cost and limits,
 * then returns the merged JSON as the "data" result extra.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import cn.quadavan.customer.R

import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.ButtonUtils
import com.selsaza.p.core.util.GSON
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsBool
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.util.NumUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AddGoodsActivity : TopBarActivity() {

    /**
     * The limits are read from the intent on every access and are 0 when the extra is absent.
     */
    private val maxWeight get() = intent.getIntExtra("maxWeight", 0)
    private val maxCount get() = intent.getIntExtra("maxCount", 0)
    private val maxTotalWeight get() = intent.getIntExtra("maxTotalWeight", 0)
    /**
     * Modify mode is chosen purely by the presence of a "detail" extra.
     */
    private val isModify get() = intent.hasExtra("detail")

    /**
     * Elements carry the "isSelected" flag that the cell listener toggles and confirm() reads, so
     * these arrays are the selection state.
     */
    private lateinit var goodsTypes: JsonArray
    private lateinit var goodsCosts: JsonArray

    private lateinit var etWeight: EditText
    private lateinit var etCount: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_add_goods)
        setTopBarTitle("物品信息")
        setAndroidNativeLightStatusBar(true)
        init()
    }

    private fun init() {
        goodsCosts = GSON.fromJson(intent.getStringExtra("goods_cost_list"), JsonArray::class.java)
        goodsTypes = GSON.fromJson(intent.getStringExtra("goods_type_list"), JsonArray::class.java)
        // When editing, select the cost whose id matches the detail's goods_cost, and every type
        // whose id appears in the detail's goods_type_list.
        if (isModify) {
            val goodsTypeList = getDetailData()!!.getAsJsonArray("goods_type_list")
            val goodsCost = getDetailData()!!.getAsJsonObject("goods_cost")
            goodsCosts.filter { it.joAsString("id") == goodsCost.joAsString("id") }
                .forEach { it.asJsonObject.addProperty("isSelected", true) }
            goodsTypes.filter { g -> goodsTypeList.count { g.joAsString("id") == it.joAsString("id") } > 0 }
                .forEach { it.asJsonObject.addProperty("isSelected", true) }
        } else {
            // For a new entry, the first cost option is preselected and weight and count both
            // start at 1.
            goodsCosts.first()?.asJsonObject?.addProperty("isSelected", true)
            detailMap["goods_weight"] = "1"
            detailMap["goods_count"] = "1"
        }
        // totalWeight must be derived before the first bind. The arrays must be parsed before
        // initView, because the tables read their flags.
        calcTotalWeight()
        initView()
        rebindDetail()
    }

    private fun initView() {
        etWeight = findViewById(R.id.etWeight)
        etCount = findViewById(R.id.etCount)
        initTableOptions(R.id.tlGoodsTypes, goodsTypes, false)
        initTableOptions(R.id.tlGoodsCosts, goodsCosts, true)
        val nsv = findViewById<NestedScrollView>(R.id.nsv)
        // Scrolling down more than 20 px in one step hides the soft keyboard.
        nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY - oldScrollY > 20) {
                hideSoftInputFromWindow()
            }
        })
    }

    /**
     * The column count comes from the child count of the item layout, and each row is a fresh
     * inflation of it. When isSingle is true, exactly one cell stays selected.
     */
    private fun initTableOptions(tlId: Int, data: JsonArray, isSingle: Boolean) {
        val gv: ViewGroup = findViewById(tlId)
        val rowModel = View.inflate(this, R.layout.express_goods_type_item, null) as ViewGroup
        val columnSize = rowModel.childCount
        if (columnSize <= 0) {
            return
        }
        // Ceiling division: 7 items in 3 columns gives 2 + 1 = 3 rows, and the last row has two
        // empty cells.
        val n = (data.size() / columnSize) + (if (data.size() % columnSize == 0) 0 else 1)
        val lp = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
        lp.topMargin = getResDimension(R.dimen.dy_h1dot2).toInt()
        // Holds the latest selected cell. The row loop seeds it from preselected data and the
        // listener updates it.
        var lastSelectTv:View?=null
        // lets the listener deselect the previously selected cell in single-choice mode
        var listenerT: View.OnClickListener? = null
        // Flips the cell's JSON flag and restyles the cell. In single mode it then re-invokes
        // itself on the previous selection. Example: A is selected and B is tapped. B turns on and
        // becomes lastSelectTv, and the nested call turns A off. That nested call then targets B,
        // which now equals lastSelectTv, so the recursion stops.
        val listener = View.OnClickListener { view ->
            val tv = view as TextView
            // Tapping the already selected cell in single mode is ignored, so a single-choice
            // table can never end with nothing selected.
            if (isSingle && tv==lastSelectTv) {
                return@OnClickListener
            }
            val ele = tv.tag as JsonObject
            var isSelected = ele.joAsBool("isSelected")
            ele.addProperty("isSelected", (!isSelected).also { isSelected = it })
            view.setBackgroundResource(if (isSelected) R.drawable.dy_orange_stroke else R.drawable.dy_grey_stroke_conner5)
            tv.setTextColor(getResColor(if (isSelected) R.color.dy_text_orange else R.color.dy_text_grey))
            val lastT = lastSelectTv
            if (isSelected) {
                lastSelectTv = view
            }
            if (isSingle && lastT!=null) {
                listenerT?.onClick(lastT)
            }
        }
        // The listener is assigned here, after creation, so the lambda can reach itself through
        // listenerT.
        listenerT = listener
        for (i in 0..n - 1) {
            val v = View.inflate(this, R.layout.express_goods_type_item, null) as ViewGroup
            for (column in 0..columnSize - 1) {
                // Row-major mapping: with 3 columns, row 1 and column 2 map to item 5.
                val index = i * columnSize + column
                val cell = v.getChildAt(column) as TextView
                if (index >= data.size()) {
                    // INVISIBLE rather than GONE keeps the empty cell's space, so the columns stay
                    // aligned in the last row.
                    cell.visibility = View.INVISIBLE
                } else {
                    val ele = data.get(index).asJsonObject
                    cell.tag = ele
                    cell.text = ele.joAsString("title")
                    cell.visibility = View.VISIBLE
                    val isSelected = ele.joAsBool("isSelected")
                    cell.setBackgroundResource(if (isSelected) R.drawable.dy_orange_stroke else R.drawable.dy_grey_stroke_conner5)
                    cell.setTextColor(getResColor(if (isSelected) R.color.dy_text_orange else R.color.dy_text_grey))
                    if(isSelected){
                        lastSelectTv = cell
                    }
                    cell.setOnClickListener(listener)
                }
            }
            gv.addView(v, lp)
        }
    }

    /**
     * Clamps the weight to 1..maxWeight, stores it, moves the cursor to the end, and lightens the
     * button at whichever bound is reached. Example: with maxWeight 50, a request of 51 becomes 50
     * and the add button turns light grey.
     */
    private fun onWeightChanged(weight: Int) {
        val w = if (weight < 1) 1 else if (weight > maxWeight) maxWeight else weight
        val fivWeightSubtract = findViewById<TextView>(R.id.fivWeightSubtract)
        val fivWeightAdd = findViewById<TextView>(R.id.fivWeightAdd)
        detailMap["goods_weight"] = w.toString()
        etWeight.setText(w.toString())
        etWeight.setSelection(w.toString().length)
        fivWeightSubtract.setBackgroundResource(if (w == 1) R.color.dy_bg_light_grey else R.color.dy_bg_grey)
        fivWeightAdd.setBackgroundResource(if (w == maxWeight) R.color.dy_bg_light_grey else R.color.dy_bg_grey)
        calcTotalWeight()
    }

    /**
     * Same clamping as for weight, but for count: the weight parameter carries the requested
     * count, and the range is 1..maxCount.
     */
    private fun onCountChanged(weight: Int) {
        val w = if (weight < 1) 1 else if (weight > maxCount) maxCount else weight
        val fivCountSubtract = findViewById<TextView>(R.id.fivCountSubtract)
        val fivCountAdd = findViewById<TextView>(R.id.fivCountAdd)
        detailMap["goods_count"] = w.toString()
        etCount.setText(w.toString())
        etCount.setSelection(w.toString().length)
        fivCountSubtract.setBackgroundResource(if (w == 1) R.color.dy_bg_light_grey else R.color.dy_bg_grey)
        fivCountAdd.setBackgroundResource(if (w == maxCount) R.color.dy_bg_light_grey else R.color.dy_bg_grey)
        calcTotalWeight()
    }

    /**
     * Example: weight "3" and count "4" store totalWeight "12". The result is rebound immediately.
     */
    private fun calcTotalWeight() {
        val w = NumUtil.getInt(detailMap["goods_weight"])
        val c = NumUtil.getInt(detailMap["goods_count"])
        detailMap["totalWeight"] = (w * c).toString()
        rebindDetail()
    }

    /**
     * The checks run in a fixed order and only the first failure is reported. For limit failures,
     * the offending values are reset to 1, and both are reset when only the total is exceeded.
     * Example: with maxTotalWeight 100, weight 30 and count 4 give 120, which fails the third
     * limit.
     */
    private fun confirm() {
        val data: JsonObject = GsonHelper.fromObject(detailMap)
        val goodsName = data.joAsString("goods_name")
        val w = data.joAsInt("goods_weight")
        val c = data.joAsInt("goods_count")
        // In single-choice cost mode at most one element is flagged, so firstOrNull finds it or
        // returns null.
        val selectedGoodsCost = goodsCosts.firstOrNull { it.joAsBool("isSelected") }
        val selectedGoodsTypes = JsonArray()
        goodsTypes.filter { it.joAsBool("isSelected") }.forEach {
            selectedGoodsTypes.add(it)
        }
        var errType = 0
        val msg = when {
            TextUtils.isEmpty(goodsName) -> "请输入物品名称"
            selectedGoodsTypes.size() == 0 -> "请选择物品类型"
            selectedGoodsCost == null -> "请选择物品价值"
            w > maxWeight -> {
                errType = 1
                "单件货物不能超过${maxWeight}公斤"
            }
            c > maxCount -> {
                errType = 2
                "货物件数不能超过${maxCount}件"
            }
            w * c > maxTotalWeight -> {
                errType = 3
                "总重量不能超过${maxTotalWeight}公斤"
            }
            else -> ""
        }
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            when (errType) {
                1 -> onWeightChanged(1)
                2 -> onCountChanged(1)
                3 -> {
                    onWeightChanged(1)
                    onCountChanged(1)
                }
            }
            return
        }
        // The selected types and the cost object are attached only after validation passes. They
        // are returned as a JSON string with RESULT_OK.
        data.add("goods_type_list", selectedGoodsTypes)
        data.add("goods_cost", selectedGoodsCost)
        val result = Intent()
        result.putExtra("data", data.toString())
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onClick(v: View?) {
        // Taps that ButtonUtils reports as fast repeats are dropped before any branch runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.fivWeightSubtract -> {
                // The plus and minus buttons read the stored value rather than the EditText, then
                // rely on onWeightChanged or onCountChanged to clamp it.
                val w = NumUtil.getInt(detailMap["goods_weight"])
                onWeightChanged(w - 1)
            }
            R.id.fivWeightAdd -> {
                val w = NumUtil.getInt(detailMap["goods_weight"])
                onWeightChanged(w + 1)
            }
            R.id.fivCountSubtract -> {
                val w = NumUtil.getInt(detailMap["goods_count"])
                onCountChanged(w - 1)
            }
            R.id.fivCountAdd -> {
                val w = NumUtil.getInt(detailMap["goods_count"])
                onCountChanged(w + 1)
            }
            R.id.tvConfirm -> {
                confirm()
            }
            else -> {
                super.onClick(v)
            }
        }
    }
}
