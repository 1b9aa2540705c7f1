/*
 * Binds each complaint record to its row: time, text, a label chosen from the status number, and a
 * nested wrapping grid of its pictures. Taps on pictures in every row's grid go through the one
 * callback stored by setItemClick, which gets the tapped entry of that grid's data.
 */
package homeadapter

import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.ComplainRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import recycler.FeedbackQuestionAdapter

/**
 * The user's suggestions and complaints (home_adapter_complain_record): time, what was said,
 * its state (1 waiting for a reply, 2 replied, 3 expired, 4 withdrawn) and its pictures, a tap on
 * one handed to [setItemClick].
 */
class ComplainRecordAdapter(layoutResId: Int) : BaseQuickAdapter<ComplainRecord, BaseViewHolder>(layoutResId) {
    /**
     * Read at tap time, not at bind time, so a callback set after rows are bound still applies;
     * while it is null, taps do nothing.
     */
    private var itemClick: ((String) -> Unit)? = null

    fun setItemClick(click: (String) -> Unit) {
        itemClick = click
    }

    override fun convert(holder: BaseViewHolder, item: ComplainRecord) {
        holder.setText(R.id.tvComplainTime, item.complaintTime)
        holder.setText(R.id.tvComplainContext, item.detail)
        // Any status other than 1, 2 or 3, not only 4, shows the withdrawn label.
        holder.setText(R.id.tvComplainStatus, when (item.status) {
            1 -> "待回复"
            2 -> "已回复"
            3 -> "已失效"
            else -> "已撤销"
        })
        val images = holder.getView<RecyclerView>(R.id.rvComplainImage)
        // A new layout manager and adapter are built on every bind, so a recycled row shows only
        // the current record's pictures.
        images.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        images.adapter = FeedbackQuestionAdapter(10).apply {
            setList(item.objectUrls)
            setOnItemClickListener { _, _, position -> itemClick?.invoke(data[position]) }
        }
    }
}
