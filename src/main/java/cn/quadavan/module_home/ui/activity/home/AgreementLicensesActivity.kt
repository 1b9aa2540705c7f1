/*
 * Shows one of two link lists, platform agreements or certificate information, and picks between
 * them with the injected formType. Every row opens the same "/module_web/agreement" route and
 * passes a different Int under the key "formType", which picks the document to show. initView
 * reads formType only once, so the value has to be set before it runs. A later change to formType
 * does not switch the visible section.
 */
package cn.quadavan.module_home.ui.activity.home

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.databinding.HomeActivityAgreementLicensesBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_home/agreement_Licenses")
class AgreementLicensesActivity : BaseActivity<HomeActivityAgreementLicensesBinding>(), View.OnClickListener {

    @Autowired
    @JvmField
    var formType = -1 // 接收Int类型参数
    /**
     * Routes all eight rows to onClick. A row that is not registered here never reaches its branch
     * in onClick.
     */
    override fun initListener() {

        mVB.tvUserProtocol.setOnClickListener(this)
        mVB.tvUserPrivacy.setOnClickListener(this)
        mVB.tvChildrenProtocol.setOnClickListener(this)
        mVB.tvTripAudioProtocol.setOnClickListener(this)
        mVB.tvBusinessLicense.setOnClickListener(this)
        mVB.tvOnlineCarBusinessLicense.setOnClickListener(this)
        mVB.tvTelecommunicationsBusinessLicense.setOnClickListener(this)
        mVB.tvThirdPartnerCompany.setOnClickListener(this)
    }

    override fun initView() {

        // Attaches the status bar to viewBar and uses dark status bar text over this screen's
        // header.
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            init()
        }

        mVB.run {
            // For example, formType 0 sets the title "平台协议" and hides llCertificateInfo. A value
            // of 1 or -1 sets "证照信息" and shows only llCertificateInfo.
            if (formType==0){
                toolbar.title = "平台协议"
                UiUtils.visible(llPlatformAgreement)
                UiUtils.gone(llCertificateInfo)
            }else{
                toolbar.title = "证照信息"
                UiUtils.gone(llPlatformAgreement)
                UiUtils.visible(llCertificateInfo)
            }
        }
    }

    /**
     * Every branch makes the same navigation call and differs only in the Int it hands to the web
     * page. The codes are passed on unchanged, so adding a row means registering it in
     * initListener and adding a branch here.
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens. Unlisted ids
        // are also ignored.
        when (v?.id) {
            R.id.tvUserProtocol -> {
                //用户协议
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(0, "formType")
                )
            }

            R.id.tvUserPrivacy -> {
                //用户隐私协议
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(1, "formType")
                )
            }

            R.id.tvChildrenProtocol->{
                //未成年人保护政策
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(18, "formType")
                )
            }

            R.id.tvTripAudioProtocol->{
                //行程录音录像政策协议
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(21, "formType")
                )
            }

            R.id.tvBusinessLicense -> { //经营许可证
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(23, "formType")
                )
            }

            R.id.tvOnlineCarBusinessLicense -> {  //客运服务网约车经营许可证
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(20, "formType")
                )
            }

            R.id.tvTelecommunicationsBusinessLicense -> {  //增值电信业务许可证
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(22, "formType")
                )
            }

            R.id.tvThirdPartnerCompany -> {  //第三方合作企业
                ArouterNavigator.navigateTo(
                    this,
                    "/module_web/agreement",
                    ServiceLocator.intBundle(24, "formType")
                )
            }

        }

    }

}
