/*
 * Fills in the address picker popup's view when the picker library hands it over. The bottom
 * spacer is sized to the navigation bar, and the close and add-address buttons both dismiss the
 * fragment's addressPop. A new RvBindAdapter is created and attached to the list, so the fragment
 * can load and handle its rows.
 */
package cn.quadavan.customer.ui.intercity.express

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.util.ScreenUtil
import com.bigkoo.pickerview.listener.CustomListener

class AddressesPopLayout(private val fragment: ExpressFragment) : CustomListener {

    override fun customLayout(v: View) {
        val vNav = v.findViewById<View>(R.id.vNav)
        val lp = vNav.layoutParams
        // Sizes the vNav spacer so the popup's content sits above the virtual navigation bar.
        lp.height = ScreenUtil.getVirtualNavigationBarHeight(fragment.activity)
        v.findViewById<View>(R.id.fivClose).setOnClickListener { fragment.addressPop!!.dismiss() }
        v.findViewById<View>(R.id.llAddAddress).setOnClickListener {
            // Opens the address form with a title chosen by isDirectionOn, then closes this popup.
            fragment.goToFillInAddress(if (fragment.isDirectionOn) "添加发货信息" else "添加收货信息", null)
            fragment.addressPop!!.dismiss()
        }
        // Stored on the fragment, which is also the item click listener; DelMemberAddressListener
        // later removes rows from this same adapter.
        fragment.addressesAdapter = RvBindAdapter(fragment.activity, R.layout.address_note_item, 8, 2)
        fragment.addressesAdapter!!.setOnRvItemClickListener(fragment)
        val rv = v.findViewById<RecyclerView>(R.id.rvAddresses)
        val llManager = LinearLayoutManager(fragment.activity)
        rv.layoutManager = llManager
        rv.addItemDecoration(SpaceItem(0, 0, 0, ScreenUtil.dip2px(fragment.activity, 7.6f)))
        rv.adapter = fragment.addressesAdapter
    }
}
