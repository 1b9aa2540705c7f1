/*
 * Shows one supplier certificate on its own screen, with its title in the toolbar and its image
 * loaded into the image view. initView first sets a white status bar with dark text, then calls
 * setViewInfo. setViewInfo reads the @Autowired certificate field, which must be assigned before
 * initView runs. If it was never set, the lateinit access throws.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.module_api.bean.travel.SupplierCertificate
import cn.quadavan.module_travel.databinding.TravelBusActivitySupplierImageGalleyBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_travel/bus_supplier_image")
class SupplierImageGalleyActivity : BaseActivity<TravelBusActivitySupplierImageGalleyBinding>() {
    @Autowired
    lateinit var certificate: SupplierCertificate

    private fun setViewInfo() = mvb.run {
        toolbar.title = certificate.title
        imageView.loadImage(certificate.img)
    }

    override fun initView() {
        //状态栏字色要变深色
        ImmersionBar.with(this)
            .statusBarView(mvb.barView)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()
        setViewInfo()
    }
}
