/*
 * Steps the user through four fixed questions about refund fees before the refund flow continues.
 * initView resolves TravelViewModel and loads the questions. initData asks for refund start data
 * by orderNo, and the observer keeps the returned record number. Revealing an answer marks the
 * current question revealed and starts a countdown timer; "next" advances classPosition. On the
 * last question, "next" posts recordNo on the "travel_refund_record_id" bus key and finishes.
 * classList, classPosition and isReveal are the shared state that setClassViewInfo redraws from.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_travel.ui.activity.other

import timer.CodeCountDownTimer

import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible

import android.text.Html

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.RefundSeatClass
import cn.quadavan.module_travel.databinding.TravelActivityRefundSeatClassBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Route(path = "/module_travel/travel_refund_seat_class")
class RefundSeatClassActivity :BaseVMActivity<TravelActivityRefundSeatClassBinding>(){

    private lateinit var travelViewModel: TravelViewModel

    /**
     * Without the "orderNo" extra this lateinit stays unset and initData throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var orderNo:String
    /**
     * Set only when the response has errorCode 0, and cleared again on any other code.
     */
    private var recordNo = ""
    /**
     * Index into classList, from 0 to classList.size - 1.
     */
    var classPosition = 0
    var classList: MutableList<RefundSeatClass> = mutableListOf()

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mvb.viewBar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()

        travelViewModel = resolveViewModel(
            TravelViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )

        initClassData()
    }

    override fun initData() {
        travelViewModel.refundClassStartTime(orderNo)
    }

    override fun initObserve() {
        travelViewModel.refundStartTimeError.observe(this){
            // Code 0 counts as success, and errorMsg then carries the record number.
            if (it.errorCode == 0){
                mvb.statusLayout.showContent()
                recordNo = it.errorMsg
            }else{
                mvb.statusLayout.showErrorMessage(it.errorMsg)
                recordNo = ""
            }
        }
    }

    override fun initListener() {
        // Retrying from the status layout simply re-sends the same request.
        mvb.statusLayout.setMLoadingListener {
            initData()
        }
        mvb.llRevealAnswer.setOnClickListener {
            // The reveal button is hidden once a question is revealed, so normally one timer
            // starts per question.
            classList[classPosition].isReveal = true
            setClassViewInfo()
            initCountDownTimer()
        }
        mvb.tvRefundNext.setOnClickListener {
            // With four questions, index 3 is the last: "next" there posts recordNo and closes;
            // from index 1 it moves to 2.
            if (classPosition == classList.size - 1){
                LiveEventBus.get("travel_refund_record_id", String::class.java).post(recordNo)
                finish()
            }else{
                classPosition++
                setClassViewInfo()
            }
        }
    }

    private fun initClassData(){
        classList.clear()
        // The first answer is empty because, once revealed, question 0 shows the refund rule block
        // instead of answer text.
        classList.add(RefundSeatClass("问: 取消订单手续费如何收取呢?", "", false, false))
        classList.add(RefundSeatClass("问: 若已超过预约出发时间，还可以退款吗?", "已经超过预约出发时间的情况下，是不可以退款的哦。", false, false))
        classList.add(RefundSeatClass("问:免费改签后的订单若要取消，是如何收取手续费呢?", "免费改签过的订单取消订单退款时，改签创建时间距离原订单预约出发时间所应收手续费、取消订单创建时间距离当前预约出发时间所应收手续费，两者相比按最高手续费收取。", false, false))
        // Inline HTML (br and font colour) is rendered by Html.fromHtml in setClassViewInfo.
        classList.add(RefundSeatClass("问:有偿改签后的订单若要取消，是如何收取手续费呢?<br><font color = '#FF751A'>有偿改签订单指支付改签手续费的订单</font>", "有偿改签后订单若要取消，则统一<font color = '#FF751A'>按照实付金额的25%</font>收取退款手续费", false, false))

        classPosition = 0
        setClassViewInfo()
    }

    private fun initCountDownTimer(){
        // A new timer is created and started on every call.
        val countDownTimer = CodeCountDownTimer(this)
        countDownTimer.start()
    }

    /**
     * Redraws everything from classList[classPosition], so it must run after classPosition or
     * isReveal changes.
     */
    fun setClassViewInfo(){
        // Shown as 1-based, so index 0 displays "1".
        mvb.tvClassNum.text = "${classPosition + 1}"
        val refundSeatClass = classList[classPosition]
        mvb.tvClassAsk.text = Html.fromHtml(refundSeatClass.getAsk())

        // Only a revealed first question uses the rule block; its text is blue when isEnable is
        // true, grey otherwise.
        if (refundSeatClass.isReveal && classPosition == 0) {
            mvb.ilClassRefundRule.llClassRefundRule.visible()
            mvb.ilClassRefundRule.classRefundRuleText.setTextColor(
                getColor(
                    if (refundSeatClass.isEnable) R.color.color_4883F8 else R.color.color_99
                )
            )
            mvb.tvClassAnswer.gone()
        }else{
            mvb.ilClassRefundRule.llClassRefundRule.gone()
            mvb.tvClassAnswer.visible()
            // An unrevealed question shows a placeholder instead of the answer.
            mvb.tvClassAnswer.text = Html.fromHtml(if (refundSeatClass.isReveal) refundSeatClass.getAnswer() else "······ ：答")
        }

        // Revealing swaps the reveal button for the option menu that holds "next".
        if (refundSeatClass.isReveal){
            mvb.llRevealAnswer.gone()
            mvb.llOptionMenu.visible()
        }else{
            mvb.llRevealAnswer.visible()
            mvb.llOptionMenu.gone()
        }

        // The finish tip needs all three: last question, revealed, and isEnable true.
        if (refundSeatClass.isReveal && refundSeatClass.isEnable && classPosition == classList.size - 1){
            mvb.llLearningClassFinishTips.visible()
        }
    }
}
