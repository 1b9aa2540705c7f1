package adapter

import android.view.View
import cn.quadavan.module_api.bean.order.QuestionOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import feedback.DriverFeedbackDialog

/** A list's row taps: 12, an option of the driver feedback dialog answers its current question. */
class AdapterItemClickListener(
    private val type: Int,
    private val dialog: DriverFeedbackDialog,
    private val optionAdapter: FeedbackQuestionAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 12) dialog.answer(optionAdapter.data[position] as QuestionOption)
    }
}
