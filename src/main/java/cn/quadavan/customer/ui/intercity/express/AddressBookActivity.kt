/*
 * Shows the user's saved express addresses and returns one to the caller, either an existing
 * address tapped in the list or one just created or edited on AddAddressActivity. The
 * "arrangeInfo" and "data" intent extras are parsed once in init, and the list, the isDirectionOn
 * flag and deletions all read or modify the parsed data object. Adding or editing first calls the
 * "initExpressAddress" transaction, then opens AddAddressActivity with request code 1, and
 * onActivityResult passes that result straight back. Deleting goes through ExpressPresenter and
 * then removes the entry by id from both the JSON array and the adapter.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.ui.intercity.express.presenter.ExpressPresenter
import cn.quadavan.customer.util.ScreenUtil

import com.selsaza.p.core.adapter.RvBindAdapter
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.GSON
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsBool
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

class AddressBookActivity: TopBarActivity() {

    /**
     * Only forwarded unchanged into the request built by goToFillInAddress.
     */
    private lateinit var arrangeInfo: JsonObject
    private lateinit var data: JsonObject
    /**
     * Both getters read the parsed data object on each access, so removing from addresses changes
     * data itself and later reads see the shorter list.
     */
    private val addresses: JsonArray get() = data.getAsJsonArray("addresses")
    private val isDirectionOn get() = data.joAsBool("isDirectionOn")
    private lateinit var addressAdapter: RvBindAdapter<Map<String, Any>>
    private lateinit var presenter: ExpressPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_express_address_book)
        setTopBarTitle("地址簿")
        setAndroidNativeLightStatusBar(true)

        init()
    }

    private fun init() {
        presenter = ExpressPresenter(this)
        arrangeInfo = GSON.fromJson(intent.getStringExtra("arrangeInfo"), JsonObject::class.java)
        data = GSON.fromJson(intent.getStringExtra("data"), JsonObject::class.java)

        // The adapter must exist before changeTab fills it, and the screen opens on tab 1, the
        // address list.
        initArrangesRv()
        changeTab(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1, the add or edit screen, is handled: its returned address is sent up with
        // isDirectionOn, so a saved address is selected at once and this screen closes.
        if (resultCode == Activity.RESULT_OK){
            data?.let {
                when(requestCode){
                    1 -> {
                        val address = GsonHelper.fromObject(data.getStringExtra("address"))
                        val it = Intent().apply {
                            putExtra("data", address.toString())
                            putExtra("isDirectionOn", isDirectionOn)
                        }
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Starts at -1 so the first changeTab call, for any index, passes the equality guard.
     */
    private var currentTabIndex = -1

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvSelfToPark -> {
                changeTab(0)
            }
            R.id.tvPickUp -> {
                changeTab(1)
            }
            R.id.tvAddAddress -> {
                goToFillInAddress()
            }
        }
        super.onClick(v)
    }

    private fun changeTab(index: Int){
        // Tapping the tab that is already shown neither clears nor rebuilds the list.
        if (index == currentTabIndex){
            return
        }
        addressAdapter.itemList.clear()
        // Only tab 1 lists addresses; tab 0 leaves the list empty, so switching from 1 to 0
        // removes every row.
        if (index == 1){
            addresses.map { toMap(it.asJsonObject) }.forEach { addressAdapter.itemList.add(it) }
        }
        addressAdapter.notifyDataSetChanged()
        // The index is stored in detailMap as a string, and rebindDetail runs last, after
        // currentTabIndex is updated.
        detailMap["tabIndex"] = index.toString()
        currentTabIndex = index
        rebindDetail()
    }

    private fun initArrangesRv(){
        addressAdapter = RvBindAdapter(this, R.layout.express_address_item, 8, 2)
        addressAdapter.setOnRvItemClickListener(this)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@AddressBookActivity)
            addItemDecoration(SpaceItem(0, 0, 0, ScreenUtil.dip2px(this@AddressBookActivity, 7.6f)))
            adapter = addressAdapter
        }
    }

    /**参数address有值时，为修改操作，否则为添加操作*/
    private fun goToFillInAddress(address: JsonObject? = null){
        // With no address this asks for a new entry, and with one it asks to edit it; in both
        // cases the response's "data" is passed as a string to AddAddressActivity.
        val ed = JsonObject().apply {
            addProperty("isDirectionOn", isDirectionOn)
            add("arrangeInfo", arrangeInfo)
            address?.let { add("address", it) }
        }
        val ps = getMyApp(this).getTransParams("initExpressAddress", ed)
        DyHpTask().launchTrans(this, ps, null, Consumer {
            val data = it.get("data").toString()
            val itent = Intent(this, AddAddressActivity::class.java).apply {
                putExtra("data", data)
                putExtra("isDirectionOn", isDirectionOn)
            }
            startActivityForResult(itent, 1)
        })
    }

    override fun onItemClick(view: View?, item: Any?, type: Int) {
        // Items are the maps built by toMap from the addresses array, so the cast holds for rows
        // this adapter shows.
        val itemMap = item as Map<String, Any>
        when(type){
            0 -> {// 选中item
                val it = Intent().apply {
                    // An existing item is returned as JSON without the isDirectionOn extra that
                    // the onActivityResult path adds.
                    putExtra("data", GsonHelper.fromObject(item).toString())
                }
                setResult(Activity.RESULT_OK, it)
                finish()
            }
            1 -> {// 编辑
                goToFillInAddress(GsonHelper.fromObject(item))
            }
            2 -> {// 删除
                val id = itemMap["id"].toString()
                presenter.delExpressAddress(id){
                    toastMsg("删除成功")
                    // The position is found by id after the server confirms; if no entry has that
                    // id, nothing is removed locally.
                    val index = addresses.indexOfFirst { it.joAsString("id") == id }
                    if (index >= 0){
                        addresses.remove(index)
                        // On tab 1 the adapter rows match addresses one to one, so the same index
                        // is valid; deleting id 42 found at index 2 removes addresses[2] and row
                        // 2.
                        if (currentTabIndex == 1){
                            addressAdapter.itemList.removeAt(index)
                            addressAdapter.notifyItemRemoved(index)
                        }
                    }
                }
            }
        }
    }
}
