/*
 * Collects a real name and an ID card number, submits them through the popularize view model and
 * reports the result. The view model is set in initView, and initObserve and initListener rely on
 * it. Each edit to either field re-checks whether submit is enabled. A click validates the fields,
 * shows loading, serializes the request to JSON and uploads it. A real result posts true on the
 * "popularize_real_result" bus and closes the screen; an error shows an inline message.
 */
package cn.quadavan.module_home.ui.activity.popularize

import requestbean.RealNameRequest
import cn.quadavan.library_common.codec.toJsonRequestBody
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.ext.textLength
import cn.quadavan.library_common.ext.registerTextWatcher

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_home.databinding.HomeActivityApplyPopularizeBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 申请成为推广员
 */
@Route(path = "/module_home/apply_popularize")
class ApplyPopularizeActivity : BaseVMActivity<HomeActivityApplyPopularizeBinding>() {

    /**
     * Lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popularizeViewModel: PopularizeViewModel

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()
        popularizeViewModel = getViewModel()
    }

    override fun initObserve() {
        popularizeViewModel.popularizeRealNameBean
            .observe(this) {
                hideLoading()
                // Loading is hidden for every result, but only a true real flag broadcasts success
                // and finishes; a false result leaves the screen open with no message.
                if (it.real) {
                    LiveEventBus
                        .get(
                            "popularize_real_result",
                            Boolean::class.javaObjectType
                        )
                        .post(true)
                    finish()
                }
            }
        popularizeViewModel.popularizeRealNameError
            .observe(this) {
                hideLoading()
                mVB.tvSubmitError.visible()
                // Server messages longer than 20 characters are replaced by a fixed retry tip, so
                // a 25-character message shows the tip while a 10-character one is shown as is.
                val errorTip = if (it.errorMsg.length > 20) {
                    "实名认证错误，请稍后重试"
                } else {
                    it.errorMsg
                }
                mVB.tvSubmitError.text = errorTip
            }
    }

    override fun initListener() {
        mVB.etName.addTextChangedListener(registerTextWatcher {
            onTextChanged = { _, _, _, _ ->
                setSubmitEnabled()
            }
        })
        mVB.etIDCard.addTextChangedListener(registerTextWatcher {
            onTextChanged = { _, _, _, _ ->
                setSubmitEnabled()
            }
        })
        mVB.tvSubmit.setOnClickListener {
            // The name is checked before the ID card, so with both empty only the name toast
            // appears.
            if (mVB.etName.textLength() == 0) {
                showToast("请输入真实姓名")
                return@setOnClickListener
            }
            if (mVB.etIDCard.textLength() == 0) {
                showToast("请输入身份证号")
                return@setOnClickListener
            }
            showLoading()
            // RealNameRequest takes the ID card first and the name second, so swapping these
            // arguments would send the fields reversed.
            val json = Gson().toJson(
                RealNameRequest(
                    mVB.etIDCard.text.toString(),
                    mVB.etName.text.toString()
                )
            )
            popularizeViewModel.uploadRealName(
                json.toJsonRequestBody()
            )
        }
    }

    /**
     * Enabled only when both fields are non-empty; whitespace counts as content, so a name of two
     * spaces still enables submit.
     */
    private fun setSubmitEnabled() {
        if (mVB.etName.text.toString().isNotEmpty()
            && mVB.etIDCard.text.toString().isNotEmpty()
        ) {
            mVB.tvSubmit.setBackgroundResource(R.drawable.home_bg_ff793b_radius_25)
            mVB.tvSubmit.isEnabled = true
        } else {
            mVB.tvSubmit.setBackgroundResource(R.drawable.home_bg_ffe8db_radius_25)
            mVB.tvSubmit.isEnabled = false
        }
    }

}
