/*
 * Serves two row kinds, chosen by the runtime type of each item rather than by item view types.
 * CommentLabel rows show a label with its count. OrderCommentBean rows show a finished, read-only
 * comment: the driver, the score icon, the label chips and the text. The given layout must contain
 * the views that the bound item type uses.
 */
package adapter

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.library_common.widget.WarpLinearLayout
import cn.quadavan.module_api.bean.order.CommentLabel
import cn.quadavan.module_api.bean.order.OrderCommentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Comment rows in the layout given: a driver's praise labels with how often they were given
 * (CommentLabel), or a comment already given on an order's driver (OrderCommentBean: the driver,
 * the score picked, its labels and text, not to be changed).
 */
class CommentAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // An item that is neither type binds nothing, so its row keeps whatever it showed before.
        when (item) {
            is CommentLabel -> holder.setText(R.id.tvLabel, "${item.labelName} ${item.totalTimes}")
            is OrderCommentBean -> {
                holder.setText(R.id.tvDriverTypeName, if (item.isMainDriver) "主线司机" else "接送司机")
                holder.setText(R.id.tvDriverName, item.driverName)
                holder.setText(R.id.tvCarPlate, item.vehicleNo)
                // Scores 3, 4 and 5 each light one of the three icons; any other score leaves all
                // three unselected.
                holder.setImageResource(R.id.ivScorePoor, if (item.score == 3) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                holder.setImageResource(R.id.ivScoreNormal, if (item.score == 4) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                holder.setImageResource(R.id.ivScoreOptimal, if (item.score == 5) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                val labels = holder.getView<WarpLinearLayout>(R.id.warpLabel)
                // The chips are cleared before adding, so labels from a recycled row do not pile
                // up.
                labels.removeAllViews()
                item.labelStr.forEach { name ->
                    val view = LayoutInflater.from(labels.context).inflate(R.layout.travel_item_comment_label, labels, false)
                    view.findViewById<TextView>(R.id.tvLabel).text = name
                    labels.addView(view)
                }
                holder.getView<EditText>(R.id.etComment).apply {
                    // A null comment shows an empty box, and disabling the box keeps the given
                    // comment from being edited.
                    setText(item.otherComment ?: "")
                    isEnabled = false
                }
            }
        }
    }
}
