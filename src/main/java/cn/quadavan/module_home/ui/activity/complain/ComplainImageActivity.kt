/*
 * Shows one image, loaded from the routed "path" extra, under a white status bar with dark icons.
 */
package cn.quadavan.module_home.ui.activity.complain

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_home.databinding.HomeActivityComplainImageBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/complain_image")
class ComplainImageActivity : BaseActivity<HomeActivityComplainImageBinding>() {

    /**
     * lateinit, so it must be set by the generated injector before initView reads it, or the read
     * throws.
     */
    @Autowired
    lateinit var path: String
    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true).init()
        ImageLoader.load(mVB.ivImage, path)
    }

}
