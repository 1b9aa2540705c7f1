/*
 * Deletes one saved address by posting an address_del request. When the response arrives, the
 * address is removed from the fragment's mAddresses and from the popup adapter. Any start or end
 * choice in detailMap that points to it is cleared. Local state changes only inside this callback,
 * after the request returns.
 */
package cn.quadavan.customer.ui.intercity.express

import android.view.View
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.http.HttpTask
import com.annimon.stream.Stream
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

class DelMemberAddressListener(
    private val fragment: ExpressFragment,
    private val addressId: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        val map = fragment.myApp!!.getReqParams("api_express", "address_del")
        map["m"] = "dy_express"
        map["address_id"] = addressId
        // The response body is not read; getting the callback at all is what triggers the local
        // removals.
        HttpTask.launchPost(fragment.activity, map, Consumer<JsonObject> { res ->
            val index = GsonHelper.indexOf(fragment.mAddresses, "id", addressId)
            if (index >= 0) {
                fragment.mAddresses!!.remove(index)
            }
            // The adapter holds maps, so its position is searched for by id on its own instead of
            // reusing the mAddresses index.
            val adapterIndex = Stream.range(0, fragment.addressesAdapter!!.itemList.size)
                .filter { it -> addressId == (fragment.addressesAdapter!!.getItem(it) as MutableMap<String, Any>)["id"] }
                .findFirst()
            if (adapterIndex.isPresent) {
                fragment.addressesAdapter!!.itemList.removeAt(adapterIndex.get())
                // notifyItemRemoved at the same position removes just that row rather than
                // rebinding the whole list.
                fragment.addressesAdapter!!.notifyItemRemoved(adapterIndex.get())
            }
            // Start and end are checked separately, so if both use this address, both sets of
            // fields are cleared.
            if (addressId == fragment.detailMap["start_address_id"]) {
                fragment.detailMap.remove("start_address_id")
                fragment.detailMap.remove("start_address")
                fragment.rebindDetail()
            }
            if (addressId == fragment.detailMap["end_address_id"]) {
                fragment.detailMap.remove("end_address_id")
                fragment.detailMap.remove("end_address")
                fragment.rebindDetail()
            }
        })
    }
}
