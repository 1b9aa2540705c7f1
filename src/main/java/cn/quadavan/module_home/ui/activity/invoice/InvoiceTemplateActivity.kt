/*
 * Displays one invoice template image chosen by the routed bizType, under a status bar that
 * ImmersionBar colours and sets to dark font.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_home.databinding.HomeActivityInvoiceTemplateBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

@Route(path = "/module_home/invoice_template")
class InvoiceTemplateActivity : BaseActivity<HomeActivityInvoiceTemplateBinding>() {
    /**
     * Set by the generated injector from the "bizType" extra; stays -1 when it is absent.
     */
    @Autowired
    @JvmField
    var bizType: Int = -1

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.viewBar)
        mImmersionBar.statusBarColor(R.color.color_00)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
        // bizType 3 shows the express template; any other value, the default -1 included, shows
        // the travel template.
        ImageLoader.load(
            mVB.imageView,
            if (bizType == 3) R.mipmap.icon_invoice_express_template else R.mipmap.icon_invoice_travel_template
        )
    }
}
