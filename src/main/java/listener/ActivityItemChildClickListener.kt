package listener

import android.view.View
import cn.quadavan.library_res.pop.MoreOptionPop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A popup list's row taps: 3, an option of the more-options popup, goes to its callback and closes it. */
class ActivityItemChildClickListener(private val pop: MoreOptionPop, private val type: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 3) {
            pop.dismiss()
            pop.onOptionSelected?.invoke(adapter.data[position]!!)
        }
    }
}
