/*
 * Walks the user through four illustrated steps for either adding or unbinding a digital wallet,
 * chosen by formType. initView builds the step list, inflates one page per step into viewList,
 * attaches the pager and sets the step buttons. Each stage reads what the previous one filled in,
 * so this order matters. viewPosition is the current step index that the button listeners and
 * setStepMenuView share.
 */
package cn.quadavan.module_home.ui.activity.digital

import cn.quadavan.module_home.adapter.GuidePagerAdapter
import cn.quadavan.library_common.utils.UiUtils
import android.text.Html
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_home.bean.WalletGuide
import cn.quadavan.module_home.databinding.HomeActivityWalletGuideBinding
import cn.quadavan.module_home.databinding.HomeLayoutDigitalWalletGuideBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import listener.GuidePageListener
import kotlin.jvm.JvmField

@Route(path = "/module_home/digital_wallet_guide")
class WalletGuideActivity : BaseActivity<HomeActivityWalletGuideBinding>() {
    /**
     * Filled from the "formType" intent extra by the ARouter injector; 0 selects the adding steps
     * and title, and any other value selects the unbinding ones.
     */
    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * Zero-based index of the step on screen, from 0 to guideList.size - 1; the step buttons
     * change it and then move the pager to it.
     */
    @JvmField
    var viewPosition: Int = 0
    private var guideList: MutableList<WalletGuide> = mutableListOf()
    /**
     * One inflated page per guide entry, in the same order as guideList.
     */
    var viewList: MutableList<View> = mutableListOf()

    private fun initGuideData() {
        // Clearing first means a repeated call still leaves exactly four entries instead of eight.
        guideList.clear()
        if (formType == 0) {
            guideList.add(
                WalletGuide(
                    message = "<p>1.打开数字人民币APP，找到<font size=\"18\" color=\"#333333\"><b>钱包快付管理</b></font>，若未安装请先前往手机应用市场进行下载  (苹果手机用户前往App Stroe下载)</p>",
                    image = R.mipmap.icon_digital_wallet_bind_guide_one
                )
            )
            guideList.add(
                WalletGuide(
                    message = "<p>2.通过搜索/已开通找到 <font color=\"#333333\"><b>“示例应用”</b></font></p>",
                    image = R.mipmap.icon_digital_wallet_bind_guide_two
                )
            )
            guideList.add(
                WalletGuide(
                    message = "<p>3.点击 <font color=\"#333333\"><b>“开通更多”</b></font></p>",
                    image = R.mipmap.icon_digital_wallet_bind_guide_three
                )
            )
            guideList.add(
                WalletGuide(
                    message = "<p>4.选择要添加的钱包，按照流程完成即可</p>",
                    image = R.mipmap.icon_digital_wallet_bind_guide_four
                )
            )
        } else {
            guideList.add(
                WalletGuide(
                    message = "<p>1.打开数字人民币APP，点<font color=\"#333333\"><b>“我的-钱包快付管理”</b></font></p>",
                    image = R.mipmap.icon_digital_wallet_bind_guide_one
                )
            )
            guideList.add(
                WalletGuide(
                    message = "<p>2.在已开通的应用内找到 <font color=\"#333333\"><b>“示例应用”</b></font></p>",
                    image = R.mipmap.icon_digital_wallet_unbind_guide_two
                )
            )
            guideList.add(
                WalletGuide(
                    message = "<p>3.点需要解绑的钱包</p>",
                    image = R.mipmap.icon_digital_wallet_unbind_guide_three
                )
            )
            guideList.add(
                WalletGuide(
                    message = "<p>4.点<font color=\"#333333\"><b>“取消钱包快付”</b></font>即可</p>",
                    image = R.mipmap.icon_digital_wallet_unbind_guide_four
                )
            )
        }
    }

    private fun initViewList() {
        viewList.clear()
        guideList.forEach { guide ->
            val pageBinding = HomeLayoutDigitalWalletGuideBinding.inflate(layoutInflater)
            // The message contains HTML font and bold tags, so it goes through Html.fromHtml
            // rather than being set as plain text.
            pageBinding.guideMessage.text = Html.fromHtml(guide.message)
            ImageLoader.display(
                pageBinding.guideImage,
                guide.image
            )
            viewList.add(pageBinding.root)
        }
    }

    private fun initViewPager() {
        // The page count is fixed at 4, matching the four entries that each branch of
        // initGuideData adds.
        mVB.viewPager.adapter = GuidePagerAdapter(this, 4)
        mVB.viewPager.addOnPageChangeListener(
            GuidePageListener(this)
        )
    }

    fun setStepMenuView() {
        // With four steps, position 0 hides "previous", position 3 (size - 1) hides "next", and
        // positions 1 and 2 show both.
        if (viewPosition == 0) {
            UiUtils.hide(mVB.tvPreviousStep)
            UiUtils.show(mVB.tvNextStep)
        } else if (viewPosition == guideList.size - 1) {
            UiUtils.show(mVB.tvPreviousStep)
            UiUtils.hide(mVB.tvNextStep)
        } else {
            UiUtils.show(mVB.tvPreviousStep)
            UiUtils.show(mVB.tvNextStep)
        }
    }

    override fun initListener() {
        mVB.tvPreviousStep.setOnClickListener {
            // Keeps viewPosition from going below 0.
            if (viewPosition == 0) {
                return@setOnClickListener
            }
            viewPosition -= 1
            mVB.viewPager.setCurrentItem(viewPosition)
            setStepMenuView()
        }
        mVB.tvNextStep.setOnClickListener {
            // 3 is the last index of the four steps; this literal has to stay in line with the
            // page count given to GuidePagerAdapter and the size of guideList.
            if (viewPosition == 3) {
                return@setOnClickListener
            }
            viewPosition += 1
            mVB.viewPager.setCurrentItem(viewPosition)
            setStepMenuView()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        // formType must already be injected here for the title and the steps to agree.
        mVB.toolbar.title = if (formType == 0) "钱包添加攻略" else "钱包解绑攻略"
        // viewList is built from guideList, and setStepMenuView compares viewPosition with
        // guideList.size - 1, so the list must be filled first.
        initGuideData()
        initViewList()
        initViewPager()
        setStepMenuView()
    }
}
