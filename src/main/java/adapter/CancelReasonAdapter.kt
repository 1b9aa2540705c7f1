/*
 * Feeds an ExpandableListView with cancel reasons: each OrderCancelContentBean is a group, and its
 * configs are the children. Group rows show the label and an arrow that follows the expanded
 * state. Child rows show a selection icon and, for a selected custom reason, an edit box whose
 * text is written back into the configs list. The adapter never changes isSelect itself; it only
 * reports taps through childClickListener. Whoever handles that callback must update the selection
 * and refresh the list.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.module_api.bean.order.CancelReasonConfig
import cn.quadavan.module_api.bean.order.OrderCancelContentBean
import cn.quadavan.module_travel.databinding.TravelAdapterOrderCancelReasonChildBinding
import cn.quadavan.module_travel.databinding.TravelAdapterOrderCancelReasonGroupBinding

/**
 * The cancel reasons: each group a kind of reason, its children the reasons to pick. A custom
 * reason (isCustom 1) is titled by its labelContent and takes the text typed into it as its
 * cancelLabel, where the cancel screen reads it. A tap on a child goes to [childClickListener]
 * (group, child).
 */
class CancelReasonAdapter(private val context: Context, private var reasons: MutableList<OrderCancelContentBean>) : BaseExpandableListAdapter() {
    /**
     * Receives (groupPosition, childPosition) when a child row is tapped; while it is null, taps
     * do nothing.
     */
    var childClickListener: ((Int, Int) -> Unit)? = null

    val data: List<OrderCancelContentBean> get() = reasons

    /**
     * Only swaps the backing list and does not notify the list view, so the caller must call
     * notifyDataSetChanged for the change to show.
     */
    fun setData(list: MutableList<OrderCancelContentBean>) {
        reasons = list
    }

    override fun getGroupCount() = data.size
    override fun getChildrenCount(groupPosition: Int) = data[groupPosition].configs.size
    override fun getGroup(groupPosition: Int): OrderCancelContentBean = data[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int): CancelReasonConfig = data[groupPosition].configs[childPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    /**
     * Child ids are just the child position, so they repeat across groups; that is why
     * hasStableIds reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Group rows reuse convertView when given; the title and arrow are reset on every bind, so
        // reused rows show the right group.
        val view = convertView ?: TravelAdapterOrderCancelReasonGroupBinding.inflate(LayoutInflater.from(context), parent, false).root
        view.findViewById<android.widget.TextView>(R.id.tvGroupTitle).text = getGroup(groupPosition).cancelLabel
        view.findViewById<android.widget.ImageView>(R.id.ivGroupImage)
            .setImageResource(if (isExpanded) R.mipmap.icon_arrow_top_33 else R.mipmap.icon_arrow_down_33)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Child rows ignore convertView and inflate fresh each time, so each EditText gets exactly
        // one watcher and never carries a watcher from another row.
        val binding = TravelAdapterOrderCancelReasonChildBinding.inflate(LayoutInflater.from(context), parent, false)
        val view = binding.root
        val reason = getChild(groupPosition, childPosition)
        // A custom reason is titled by labelContent, because its cancelLabel holds the user's
        // typed text.
        view.findViewById<android.widget.TextView>(R.id.tvChildTitle).text = if (reason.isCustom == 1) reason.labelContent else reason.cancelLabel
        view.findViewById<android.widget.ImageView>(R.id.ivChildImage)
            .setImageResource(if (reason.isSelect) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        val edit = view.findViewById<android.widget.EditText>(R.id.etReason)
        // The edit box shows only for a custom reason that is selected; every other child hides
        // it.
        edit.visibility = if (reason.isCustom == 1 && reason.isSelect) View.VISIBLE else View.GONE
        // The text is filled in before the watcher is added, so this prefill does not trigger a
        // copy.
        edit.setText(reason.cancelLabel)
        // cancelLabel is a val: the typed text goes in a copy that takes the child's place
        edit.addTextChangedListener(registerTextWatcher { afterTextChanged = {
            val child = getChild(groupPosition, childPosition)
            data[groupPosition].configs[childPosition] = CancelReasonConfig(it.toString(), child.sort, child.isCustom, child.labelContent, child.isSelect)
        } })
        view.setOnClickListener { childClickListener?.invoke(groupPosition, childPosition) }
        return view
    }
}
