/*
 * Binds each driver to be rated and keeps every choice on the item itself. The picked score is the
 * labelConfigs entry with isSelect, ticked labels are flagged on LabelBean.isSelect, and the text
 * is kept in otherComment. Score and label taps change that state and then call notifyItemChanged.
 * The row is then redrawn from the item, never edited in place.
 */
package adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.widget.WarpLinearLayout
import cn.quadavan.module_api.bean.order.CommentLabelConfig
import cn.quadavan.module_api.bean.order.DriverInfoBean
import cn.quadavan.module_api.bean.order.LabelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The drivers of an order to comment on: a driver, the three scores (poor 3, normal 4, good 5)
 * to pick, the picked score's labels to tick, and a text.
 */
class DriverCommentAdapter(layoutResId: Int) : BaseQuickAdapter<DriverInfoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DriverInfoBean) {
        holder.setText(R.id.tvDriverTypeName, item.driverTypeName)
        holder.setText(R.id.tvDriverName, item.driverName)
        holder.setText(R.id.tvCarPlate, item.vehicleNo)
        // The first config with isSelect is the picked score; if none is picked, no icon is marked
        // and no labels show.
        val picked = item.labelConfigs.firstOrNull { it.isSelect }
        for ((view, image, score) in listOf(Triple(R.id.llScorePoor, R.id.ivScorePoor, 3), Triple(R.id.llScoreNormal, R.id.ivScoreNormal, 4),
            Triple(R.id.llScoreOptimal, R.id.ivScoreOptimal, 5))) {
            holder.setImageResource(image, if (picked?.score == score) R.mipmap.icon_selected else R.mipmap.icon_unselected)
            // The position is captured at bind time and used later for notifyItemChanged when the
            // score is tapped.
            holder.getView<android.view.View>(view).setOnClickListener { pick(item, score, holder.bindingAdapterPosition) }
        }
        val labels = holder.getView<WarpLinearLayout>(R.id.warpLabel)
        labels.removeAllViews()
        picked?.let { config -> labelsOf(config).forEach { label -> labels.addView(labelView(labels, label, holder.bindingAdapterPosition)) } }
        val edit = holder.getView<EditText>(R.id.etComment)
        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.setText(item.otherComment)
        val watcher = registerTextWatcher { afterTextChanged = { item.otherComment = it.toString() } }
        edit.addTextChangedListener(watcher)
        // Stores the watcher so the next bind of this holder can remove it.
        edit.tag = watcher
    }

    /** The labels of the score: a poor score the poor ones, and so on. */
    private fun labelsOf(config: CommentLabelConfig): List<LabelBean> = when (config.score) {
        // Any score other than 3 or 4 falls to the optimal labels, and a null list yields no
        // labels.
        3 -> config.labelList.poor
        4 -> config.labelList.normal
        else -> config.labelList.optimal
    } ?: emptyList()

    /**
     * Marks exactly the configs whose score matches: with configs 3, 4 and 5, picking 4 selects
     * only the 4 config. Ticks on other scores' labels are kept.
     */
    private fun pick(item: DriverInfoBean, score: Int, position: Int) {
        item.labelConfigs.forEach { it.isSelect = it.score == score }
        item.score = score
        notifyItemChanged(position)
    }

    private fun labelView(parent: WarpLinearLayout, label: LabelBean, position: Int): android.view.View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.travel_item_comment_label, parent, false)
        val text = view.findViewById<TextView>(R.id.tvLabel)
        text.text = label.labelName
        text.isSelected = label.isSelect
        text.setTextColor(if (label.isSelect) 0xFFFF751A.toInt() else 0xFF666666.toInt())
        view.setOnClickListener {
            // Flips the label's flag, then rebinds the row so the chip's look follows the new
            // value.
            label.isSelect = !label.isSelect
            notifyItemChanged(position)
        }
        return view
    }
}
