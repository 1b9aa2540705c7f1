/*
 * Shows a travel agency's name, registration number and license photos, using fields filled from
 * the launch Intent. initView styles the status bar and then calls setViewInfo. setViewInfo writes
 * the text views and builds one image row per URL inside businessLicenseLayout.
 */
package cn.quadavan.module_travel.ui.activity.tour

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.load
import cn.quadavan.module_travel.databinding.TravelActivityTravelAgencyLicenseBinding
import cn.quadavan.module_travel.databinding.TravelLayoutAgencyBusinessLicenseBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/travel/travel_agency_licenses")
class TravelAgencyLicenseActivity : BaseActivity<TravelActivityTravelAgencyLicenseBinding>() {

    @Autowired
    lateinit var travelAgencyName: String

    @Autowired
    lateinit var travelAgencyLicense: String

    @Autowired
    lateinit var travelAgencyLicenseImages: ArrayList<String>

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mvb.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
            init()
        }
        // Reads all three lateinit fields; if any extra was absent at launch, the first read
        // throws UninitializedPropertyAccessException.
        setViewInfo()
    }

    private fun setViewInfo() {
        mvb.run {
            // 旅行社名字
            travelAgencyNameText.text = travelAgencyName
            // The same name is shown in two places.
            travelAgencyNameTwoText.text = travelAgencyName
            // 营业执照注册号
            travelAgencyLicenseText.text = travelAgencyLicense
            // 营业执照图片
            businessLicenseLayout.removeAllViews()
            // Clearing first means a repeat call rebuilds the rows instead of appending to them.
            // Rows follow list order, so three URLs give three rows, and an empty list leaves the
            // layout empty.
            travelAgencyLicenseImages.forEach {
                val bind = TravelLayoutAgencyBusinessLicenseBinding.inflate(layoutInflater)
                bind.ivLicense.load(it)
                businessLicenseLayout.addView(bind.root)
            }
        }
    }

}
