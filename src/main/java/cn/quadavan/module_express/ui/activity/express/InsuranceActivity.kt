/*
 * Insurance page where the user enters the value of the goods and sees the premium, which is
 * ceil(value × 0.005) yuan with 1 yuan as the floor. insuredCost is injected before initView
 * prefills the field. Confirm posts the value on "express_insurance_cost", and cancel posts an
 * empty string on the same key. Both then finish the page.
 */
package cn.quadavan.module_express.ui.activity.express

import android.text.Editable
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_express.databinding.ExpressActivityInsuranceBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

/**
 * 快递保价
 */
@Route(path = "/module_express/express_insurance")
class InsuranceActivity : BaseActivity<ExpressActivityInsuranceBinding>() {
    @Autowired
    lateinit var insuredCost: String

    /**
     * 货物金额
     */
    private fun onAmountChanged(
        activity: InsuranceActivity,
        binding: ExpressActivityInsuranceBinding,
        editable: Editable?
    ) {
        // Empty input returns early, so the last premium text stays on screen.
        if (editable.toString().isEmpty()) return
        // BigInteger compares digit strings of any length. For 12000 the field is reset to
        // "10000". That setText fires this watcher again, which takes the else branch and shows
        // 50元.
        if (editable.toString().toBigInteger() > 10000.toBigInteger()) { //如果输入大于10000，则设为10000
            // The clamp also overwrites the injected insuredCost field.
            activity.insuredCost = "10000"
            binding.etGoodsPrice.setText(activity.insuredCost)
            binding.etGoodsPrice.setSelection(activity.insuredCost.length)
        } else {
            setInsurancePrice(editable.toString())
        }
    }

    /**
     * 设置保费
     * @param insuranceCost
     */
    private fun setInsurancePrice(insuranceCost: String) {
        if (insuranceCost.isEmpty()) return
        // For 2500 the product is 12.5 and ceil gives 13.0. Rounding up means any positive value
        // reaches at least 1.0, for example 150 gives 0.75 and then 1.0, so the "1元" branch only
        // covers results of zero or less.
        val result: Double =
            CommonUtils.multiply(insuranceCost, "0.005").toDouble() //结果必须是double类型
        val citePrice: Double = kotlin.math.ceil(result)
        //赋值给控件
        mVB.tvInsurancePrice.text =
            if (citePrice < 1.0) "1元" else "${CommonUtils.formatNumber(citePrice)}元"
    }


    override fun initListener() {
        val binds = mVB
        //货物金额
        binds.etGoodsPrice.addTextChangedListener(
            ArouterNavigator.registerTextWatcher {
                /**
                 * 变更监听，变更保险保费
                 */
                watcher = { onAmountChanged(this@InsuranceActivity, binds, it) }
            }
        )


        //保险服务
        binds.tvInsuranceService.setOnClickListener {
            ArouterNavigator.navigate(
                this,
                "/module_web/agreement",
                mapOf("formType" to 13)
            )
        }

        //取消保险
        binds.tvCancelInsurance.setOnClickListener {
            // The empty string tells listeners on this key that insurance was cancelled.
            LiveEventBus.get<String>(
                "express_insurance_cost",
                String::class.java
            )
                .post("")
            finish()
        }
        //确认保险
        binds.tvSureInsurance.setOnClickListener {
            if (!binds.cbAgree.isChecked) {
                UiUtils.showToast(this, "阅读并同意《保价协议》")

                return@setOnClickListener
            }
            if (binds.etGoodsPrice.text.toString().isEmpty()) {
                UiUtils.showToast(this, "请输入实物价值")
                return@setOnClickListener
            }
            // The accepted range is inclusive, so 1000 and 10000 pass while 999 shows the limits
            // toast.
            if (Integer.valueOf(binds.etGoodsPrice.text.toString()) in 1000..10000) {
                LiveEventBus.get<String>(
                    "express_insurance_cost",
                    String::class.java
                )
                    .post(binds.etGoodsPrice.text.toString())
                finish()
            } else {
                UiUtils.showToast(this, "保价金额最低1千元，最高1万元")
            }
        }
    }

    override fun initObserve() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_00)
            statusBarDarkFont(true)
            init()
        }

        // This relies on insuredCost having been injected, since reading an unset lateinit throws.
        // The cursor is placed at the end, and the premium is computed for the prefilled value.
        mVB.etGoodsPrice.setText(insuredCost)
        mVB.etGoodsPrice.setSelection(insuredCost.length)
        setInsurancePrice(insuredCost)
    }
}
