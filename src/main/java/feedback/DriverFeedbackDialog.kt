package feedback

import android.app.Dialog
import android.content.Context
import android.view.View
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.loadAvatar
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.DriverFeedbackQuestion
import cn.quadavan.module_api.bean.order.MainInfo
import cn.quadavan.module_api.bean.order.OrderSectionDetail
import cn.quadavan.module_api.bean.order.PickInfo
import cn.quadavan.module_api.bean.order.QuestionOption
import cn.quadavan.module_api.bean.order.Scheduling
import cn.quadavan.module_api.bean.order.SendInfo
import cn.quadavan.module_travel.databinding.TravelDialogDriverServiceFeedbackBinding
import adapter.FeedbackQuestionAdapter

/**
 * Asks the order's questions about its drivers, one at a time: the driver, the question and its
 * options; an option picked answers the question and moves on; submit hands the answers on once
 * every question is answered.
 */
class DriverFeedbackDialog(
    context: Context,
    val sectionDetail: OrderSectionDetail,
    val scheduling: Scheduling,
    val driverFeedback: DriverFeedbackBean
) : Dialog(context) {
    lateinit var feedbackView: TravelDialogDriverServiceFeedbackBinding
    var feedbackQuestionAdapter: FeedbackQuestionAdapter? = null
    var pickInfo: PickInfo? = null
    var sendInfo: SendInfo? = null
    var mainInfo: MainInfo? = null
    val questionList: MutableList<DriverFeedbackQuestion> = ArrayList()

    /** The question shown. */
    var current = 0

    /** Shows the current question with its driver and options (and the dialog, when not yet shown). */
    fun updateQuestionView() {
        if (!isShowing) show()
        val question = questionList[current]
        feedbackView.tvQuestionIndex.text = "${current + 1}/${questionList.size}"
        feedbackView.tvDriverName.text = "${question.driverName} ${question.plateNo}"
        feedbackView.ivDriverHead.loadAvatar(question.driverHead, R.mipmap.icon_default_driver_img_big)
        feedbackView.tvQuestion.text = question.questionText
        question.options.forEach { it.isSelected = it.option == question.option }
        feedbackQuestionAdapter?.setList(question.options)
        feedbackView.tvSubmit.visibility = if (questionList.all { it.option.isNotEmpty() }) View.VISIBLE else View.GONE
    }

    /** Answers the current question with the option and moves to the next unanswered one. */
    fun answer(option: QuestionOption) {
        questionList[current].option = option.option
        val next = questionList.indexOfFirst { it.option.isEmpty() }
        if (next >= 0) current = next
        updateQuestionView()
    }

    /** Hands the answers on when every question has one. */
    fun submit(callback: (List<DriverFeedbackQuestion>) -> Unit) {
        if (questionList.any { it.option.isEmpty() }) {
            UiUtils.showToast(context, "请完成所有问题")
            return
        }
        dismiss()
        callback(questionList)
    }

    companion object {
        /** A question's options as choices, none picked. */
        fun convertOptions(options: List<String>): List<QuestionOption> = options.map { QuestionOption(it) }
    }
}

/** The feedback dialog's close (0) and skip (1) buttons: both close it unanswered. */
class DriverFeedbackDialogClickListener(private val dialog: DriverFeedbackDialog, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
