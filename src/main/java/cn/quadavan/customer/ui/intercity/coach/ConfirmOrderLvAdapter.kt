/*
 * List adapter for the order confirmation popup that binds rows with SimpleAdapter, then adjusts
 * each row by the activity's bottomPopTitle. Titles containing "新增地址" (add address) show the
 * ivAbove and ivBlow icons and make the row body clickable. Titles containing "新增乘车人" (add
 * passenger) hide the delete icon, and show the checkbox only when more than one seat is booked.
 * Each button keeps its row position in its view tag and looks up the row in the activity's
 * lvAdapterSrc when clicked.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SimpleAdapter
import cn.quadavan.customer.R

class ConfirmOrderLvAdapter(
    private val activity: ConfirmOrderActivity,
    private val seatCount: Int,
    mContext: Context,
    data: MutableList<out MutableMap<String, Any?>>,
    resource: Int,
    from: Array<String>,
    to: IntArray
) : SimpleAdapter(mContext, data, resource, from, to) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val type = activity.bottomPopTitle
        val v = super.getView(position, convertView, parent)
        val tlBody = v.findViewById<View>(R.id.tlBody)
        // The tag is refreshed on every bind, while the listener below is attached only once per
        // view.
        tlBody.tag = position
        // Recycled views already carry a listener; it reads the current tag, so it still acts on
        // the row the view now shows.
        if (!tlBody.hasOnClickListeners()) {
            tlBody.setOnClickListener { activity.onClick(it) }
        }
        tlBody.isClickable = type.contains("新增地址")

        v.findViewById<View>(R.id.ivDel0).visibility = View.GONE
        v.findViewById<View>(R.id.ivAbove).visibility =
            if (type.contains("新增地址")) View.VISIBLE else View.GONE
        v.findViewById<View>(R.id.ivBlow).visibility =
            if (type.contains("新增地址")) View.VISIBLE else View.GONE

        v.findViewById<CheckBox>(R.id.ckb).visibility =
            if (type.contains("新增乘车人") && seatCount > 1) View.VISIBLE else View.GONE

        v.findViewById<View>(R.id.ivDel).apply {
            visibility = if (type.contains("新增乘车人")) View.GONE else View.VISIBLE
            tag = position
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    // The row is looked up by tag at click time, e.g. tag 2 reads lvAdapterSrc[2]
                    // and deletes that row's id.
                    val id = (activity.lvAdapterSrc[it.tag.toString().toInt()] as Map<*, *>)["id"].toString()
                    activity.delContact(id)
                }
            }
        }
        v.findViewById<View>(R.id.ivEdit).apply {
            tag = position
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    val id = (activity.lvAdapterSrc[it.tag.toString().toInt()] as Map<*, *>)["id"].toString()
                    val per = activity.getContact(id)
                    // Passenger edits use request code 2 and contact edits use 3; both the code
                    // and the title extra are chosen from the popup title at click time.
                    activity.startActivityForResult(
                        Intent(activity, AddContactActivity::class.java).apply {
                            putExtra("title", if (activity.bottomPopTitle.contains("新增乘车人")) "修改乘客" else "修改联系人")
                            putExtra("data", per.toString())
                        },
                        if (activity.bottomPopTitle.contains("新增乘车人")) 2 else 3
                    )
                }
            }
        }
        return v
    }
}
