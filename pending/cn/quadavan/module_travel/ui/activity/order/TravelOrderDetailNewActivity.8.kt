package cn.quadavan.module_travel.ui.activity.order

import adapter.ActionClickListener
import adapter.AdapterItemClickListener
import adapter.FeedbackQuestionAdapter
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.Origin
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.DriverFeedbackQuestion
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogDriverServiceFeedbackBinding
import com.alibaba.android.arouter.facade.annotation.Route
import comparator.DistanceComparator
import dialog.BasseDialog
import feedback.DriverFeedbackDialog
import feedback.DriverFeedbackDialogClickListener
import navigation.MapNavigationLauncher
import password.PasswordDialogUtils
import utils.getScreenWidth
import cn.quadavan.library_common.router.navigate

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(),
    View.OnClickListener {

    private lateinit var orderDetail: SingleOrderDetailBean

    private var optionType = -1

    private var driverFeedback: DriverFeedbackBean? = null

    private var navLat = 0.0
    private var navLng = 0.0
    private var navAddress = ""
    private var locLat = 0.0
    private var locLng = 0.0
    private var locAddress = ""
    private var isCarryChild = false

    /**
     * Shows nothing if there is no scheduling, no main driver id, no feedback data, or feedback
     * was already submitted.
     */
    private fun showDriverFeedbackDialog() {
        val scheduling = orderDetail.scheduling
        if (scheduling.isEmpty()) return
        val mainInfo = scheduling[0].mainInfo
        if (mainInfo?.driverId.isNullOrBlank()) return
        val feedback = driverFeedback ?: return
        if (feedback.hasSubmitted) return
        val dialog = DriverFeedbackDialog(
            mContext,
            orderDetail.orderArgSectionDetails[0],
            orderDetail.scheduling[0],
            feedback
        )
        val callback: (List<DriverFeedbackQuestion>) -> Unit = { questions ->
            submitDriverFeedback(questions)
        }
        // Window features must be requested before setContentView below; Android throws if a
        // feature is requested after the content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogOutStyle)
        val bindingTemp = TravelDialogDriverServiceFeedbackBinding.inflate(dialog.layoutInflater)
        dialog.feedbackView = bindingTemp
        dialog.setContentView(bindingTemp.root)
        val feedbackView = dialog.feedbackView
        feedbackView.ivClose.setOnClickListener(DriverFeedbackDialogClickListener(dialog, 0))
        feedbackView.tvSkip.setOnClickListener(DriverFeedbackDialogClickListener(dialog, 1))
        val questionAdapter = FeedbackQuestionAdapter(19)
        questionAdapter.setOnItemClickListener(AdapterItemClickListener(12, dialog, questionAdapter))
        dialog.feedbackQuestionAdapter = questionAdapter
        val rvOption = feedbackView.rvOption
        // Feedback options are laid out three per row.
        rvOption.layoutManager = GridLayoutManager(rvOption.context, 3)
        rvOption.adapter = dialog.feedbackQuestionAdapter
        feedbackView.tvSubmit.setOnClickListener(ActionClickListener(6, callback, dialog))

        // Driver of the city leg: pick-up driver at the start, send-off driver at the end
        val sectionDetail = dialog.sectionDetail
        val dialogScheduling = dialog.scheduling
        var cityDriverId = ""
        var cityDriverName = ""
        var cityHeadImg = ""
        var cityVehicle = ""
        if (sectionDetail.startAreaId == "7") {
            dialog.pickInfo = dialogScheduling.pickInfo
            // Throws if the start area id is "7" but the scheduling has no pickInfo.
            cityDriverId = dialog.pickInfo!!.driverId ?: ""
            cityDriverName = dialog.pickInfo!!.pickDriver ?: ""
            cityHeadImg = dialog.pickInfo!!.headImg ?: ""
            cityVehicle = dialog.pickInfo!!.pickVehicle ?: ""
        }
        // Runs after the pick-up branch, so when both start and end area ids are "7" the send-off
        // driver's details replace the pick-up driver's.
        if (sectionDetail.endAreaId == "7") {
            dialog.sendInfo = dialogScheduling.sendInfo
            // Throws if the end area id is "7" but the scheduling has no sendInfo.
            cityDriverId = dialog.sendInfo!!.driverId ?: ""
            cityDriverName = dialog.sendInfo!!.sendDriver ?: ""
            cityHeadImg = dialog.sendInfo!!.headImg ?: ""
            cityVehicle = dialog.sendInfo!!.sendVehicle ?: ""
        }
        dialog.mainInfo = dialogScheduling.mainInfo
        val questionList = dialog.questionList
        // Cleared first so the list holds only this pass's questions and never earlier entries.
        questionList.clear()
        // Numbering only advances for questions that were actually added
        var index = 1
        for (driver in dialog.driverFeedback.data.sortedWith(DistanceComparator(3))) {
            for (questions in driver.questions) {
                val driverMainInfo = dialog.mainInfo
                // Intercity questions need a main driver with an id, and city questions need a
                // city driver id from above. Any other question is skipped, leaving its number
                // free for the next one added.
                if (driver.driverType == "intercity" && driverMainInfo != null &&
                    !driverMainInfo.driverId.isNullOrEmpty()
                ) {
                    questionList.add(
                        DriverFeedbackQuestion(
                            index,
                            driver.driverType,
                            driverMainInfo.driverId ?: "",
                            driverMainInfo.mainDriver ?: "",
                            driverMainInfo.headImg ?: "",
                            driverMainInfo.mainVehicle ?: "",
                            questions.questionVersionId,
                            questions.questionText,
                            DriverFeedbackDialog.convertOptions(questions.options)
                        )
                    )
                } else if (driver.driverType == "city" && cityDriverId.isNotEmpty()) {
                    questionList.add(
                        DriverFeedbackQuestion(
                            index,
                            driver.driverType,
                            cityDriverId,
                            cityDriverName,
                            cityHeadImg,
                            cityVehicle,
                            questions.questionVersionId,
                            questions.questionText,
                            DriverFeedbackDialog.convertOptions(questions.options)
                        )
                    )
                } else {
                    continue
                }
                index++
            }
        }
        if (questionList.isEmpty()) {
            dialog.dismiss()
        } else {
            dialog.updateQuestionView()
        }

        // The width is applied only when the changed attributes are assigned back to the window,
        // making the bottom-anchored dialog span the full screen width.
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = getScreenWidth()
        dialog.window?.attributes = lp
        dialog.show()
    }

    private fun showMapNavDialog() {
        // Both points start at 0.0 and an empty address until they are assigned.
        val origin = Origin(locLat, locLng)
        val destination = Origin(navLat, navLng)
        MapNavigationLauncher.launch(mContext, origin, destination, locAddress, navAddress)
    }

    private fun showPaymentNotPwdDialog() {
        BasseDialog.paymentPasswordNotSetDialog(mContext) { which ->
            if (which == 1) {
                // Throws if companyVo is still null when this button is chosen.
                val chMap = mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to "")
                navigate(
                    "/module_home/new_pay_password_set",
                    chMap
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        PasswordDialogUtils.showInputPasswordDialog(mContext, PwdInputCompleteListener(this))
    }

    private fun showSeatHasCarryChildrenDialog(type: Int) {
        // Stored so the dialog callback knows whether to continue with a ticket change (0) or a
        // seat refund (any other value).
        optionType = type
        // Type 0 gets the ticket-change wording; any other value gets the refund wording.
        val title = if (type == 0) {
            "改签乘车人携带儿童，是否保留此订单儿童座"
        } else {
            "退款时，所携带儿童也将一起退座，是否保留此订单儿童座？"
        }
        val buttonText = if (type == 0) {
            "改签"
        } else {
            "退座"
        }
        BasseDialog.carryChildrenDialog(
            mContext,
            content = title,
            cancelText = buttonText,
            sureText = "保留"
        ) { which ->
            if (which == 0) {
                // Set before navigating so the chosen child-seat option is kept on the activity.
                isCarryChild = true
                if (optionType == 0) {
                    goToChangeTicket(true)
                } else {
                    goToRefundSeat(true)
                }
            }
            if (which == 1) {
                // Clears the child-seat flag and rebinds the related view instead of navigating.
                isCarryChild = false
                rebindCarryChild()
            }
        }
    }

    var companyVo: CompanyVo? = null
}
