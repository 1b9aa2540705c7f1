/*
 * Lists the car types that can carry a parcel for the lines passed in through the "lines" extra,
 * and hands the chosen type to the car selection flow. The line types in the extra, with
 * duplicates removed, are sent as "carTypeIds" to the "expressCarTypes" transaction, and the
 * returned carTypes fill the list. When a type is tapped, the ids of lines whose line_type equals
 * its car_type_id are collected and passed to ExpressPresenter. A result with request code 1 is
 * passed back unchanged to this screen's caller.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.ui.intercity.express.presenter.ExpressPresenter

import com.selsaza.p.core.adapter.RvBindAdapter
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.ButtonUtils
import com.selsaza.p.core.util.GSON
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.util.NumUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

class CarTypesActivity: TopBarActivity() {

    /**
     * Parsed once in init; both the request and the per-type filtering read it.
     */
    private lateinit var lines: JsonArray
    /**
     * Worked case: lines with line_type 2, 2 and 4 give the set {"2","4"}, which pull sends as
     * "2,4".
     */
    private val lineTypes: Set<String> get() = lines.map { it.joAsString("line_type") }.toSet()
    private lateinit var rvAdapter: RvBindAdapter<Map<String, Any>>
    private lateinit var presenter: ExpressPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.topbar_rv)
        setTopBarTitle("选择带货车辆类型")
        setAndroidNativeLightStatusBar(true)

        init()
    }

    private fun init(){
        presenter = ExpressPresenter(this)
        lines = GSON.fromJson(intent.getStringExtra("lines"), JsonArray::class.java)

        initView()
        // initView must run first because loadData fills rvAdapter when the response arrives.
        pull()
    }

    private fun initView() {
        rvAdapter = RvBindAdapter(this, R.layout.express_car_type_item, 8, 2)
        rvAdapter.setOnRvItemClickListener(this)
        findViewById<RecyclerView>(R.id.rv).apply {
            val divider = DividerItemDecoration(this@CarTypesActivity, DividerItemDecoration.VERTICAL)
            divider.setDrawable(resources.getDrawable(R.drawable.linear_vertical_divider_1dot2))
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(this@CarTypesActivity)
            adapter = rvAdapter
        }

    }

    private fun pull(){
        val ed = JsonObject().apply { addProperty("carTypeIds", lineTypes.joinToString(",")) }
        val ps = getMyApp(this).getTransParams("expressCarTypes", ed)
        DyHpTask().launchTrans(this, ps, null, Consumer {
            // The response is stored in detailData before loadData reads it back from that field.
            detailData = it.getAsJsonObject("data")
            loadData()
        })
    }

    private fun loadData() {
        // If there is no stored response, loadData leaves the list unchanged.
        val detailData = detailData ?: return
        val carTypes = detailData.getAsJsonArray("carTypes")
        rvAdapter.itemList.clear()
        carTypes.map { toMap(it.asJsonObject) }.forEach { rvAdapter.itemList.add(it) }
        rvAdapter.notifyDataSetChanged()
    }

    /**
     * Worked case: lines {id 3, type 2}, {id 5, type 2} and {id 7, type 4} with lineType 2 give
     * {3, 5}.
     */
    private fun getLineIds(lineType: Int): Set<Int>{
        return lines.filter { it.joAsInt("line_type") == lineType }.map { it.joAsInt("id") }.toSet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result data is passed up unchanged, so this screen's caller receives what the car
        // choice screen returned.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                1 -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun onItemClick(view: View?, item: Any?, type: Int) {
        // A second tap that comes right after the first is ignored, so one selection cannot start
        // the flow twice.
        if (ButtonUtils.isFastDoubleClick()){
            return
        }
        val itemMap = item as Map<String, Any>
        // 获取对应车型 可选的线路
        val lineType = NumUtil.getInt(itemMap["car_type_id"])
        val line_ids = getLineIds(lineType).joinToString(",")
        // The ids are joined with commas, for example "3,5", and the trailing 1 is the same
        // request code that onActivityResult checks.
        presenter.goToChoiceExpressCar(line_ids, GsonHelper.fromObject(itemMap), 1)
    }
}
