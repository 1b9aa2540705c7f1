/*
 * Shows one of a fixed set of agreement, policy and information pages, chosen by an integer code.
 * The code arrives as formType from the launching intent. initView styles the status bar, then
 * initWebIntent turns the code into a toolbar title and a URL. Finally loadUrl builds the web
 * agent through the base class, tunes its WebView and loads that URL. The title and URL are
 * written only in initWebIntent, so it must run before loadUrl.
 */
package cn.quadavan.module_web.ui

import android.view.ViewGroup
import android.webkit.WebView

import cn.quadavan.customer.R
import cn.quadavan.module_web.base.BaseWebActivity
import cn.quadavan.module_web.databinding.WebActivityAgreementBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/agreement")
class AgreementActivity : BaseWebActivity<WebActivityAgreementBinding>() {

    /**
     * Page code, 0 when the intent carries no "formType" extra; it is read only by initWebIntent,
     * so changing it after initView has no effect on the shown page.
     */
    @JvmField
    @Autowired(name = "formType")
    var formType = 0

    /**
     * Title and address for the current code; both keep their empty initial values when formType
     * matches no branch.
     */
    private var webTitle = ""

    private var webUrl = ""

    /**
     * Nullable, so every use below is a safe call; if initBaseWebAgent yields null, loadUrl skips
     * all setup and loads nothing.
     */
    private var mAgentWeb: AgentWeb? = null

    /**
     * Maps formType with a plain when: codes 0 to 4 and 6 to 33 have branches, while 5 and
     * anything outside that range fall into the empty else and leave both values unset. Several
     * codes reuse a title with a different URL, e.g. 4, 9 and 11 share one title and 8 and 14
     * share another, so the title alone does not identify the page.
     */
    private fun initWebIntent() {
        when(formType) {
            0 -> {
                webTitle = "悦途服务及用户协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2060238666710982657.html"
            }
            1 -> {
                webTitle = "个人信息保护及隐私政策"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2060238496150626305.html"
            }
            2 -> {
                webTitle = "开票规则"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856535097727094785.html"
            }
            3 -> {
                webTitle = "开票帮助"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856535269022470145.html"
            }
            4 -> {
                webTitle = "乘车服务须知"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856534699381460993.html"
            }
            6 -> {
                webTitle = "退款规则"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1955196069609934849.html"
            }
            7 -> {
                webTitle = "订座教程"
                webUrl = "https://mp.weixin.qq.com/s/nXjimS66OhdnETqqiyVWug"
            }
            8 -> {
                webTitle = "服务协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856536843442556930.html"
            }
            9 -> {
                webTitle = "乘车服务须知"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856534941705490434.html"
            }
            10 -> {
                webTitle = "委托拼座包车信息服务协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1859763868559413250.html"
            }
            11 -> {
                webTitle = "乘车服务须知"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856539388015857666.html"
            }
            12 -> {
                webTitle = "我要加盟"
                webUrl = "https://www.portal.example/#/join"
            }
            13 -> {
                webTitle = "保价协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856536684644323330.html"
            }
            14 -> {
                webTitle = "服务协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856535716198191105.html"
            }
            15 -> {
                webTitle = "契约条款"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1856535531277832194.html"
            }
            16 -> {
                webTitle = "候补规则说明"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1901105564572127234.html"
            }
            17 -> {
                webTitle = "数字化电子发票介绍"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1901197108566867970.html"
            }
            18 -> {
                webTitle = "儿童个人信息保护政策"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_1954799472833138689.html"
            }
            19 -> {
                webTitle = "投保须知、保险条款"
                webUrl = "https://insurance.example/web/partner/#/product/P001"
            }
            20 -> {
                webTitle = "网约车业务经营许可证"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2009074545554956289.html"
            }
            21 -> {
                webTitle = "行程录音录像信息收集及隐私保护协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2009077098158800898.html"
            }
            22 -> {
                webTitle = "增值电信业务经营许可证"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2009078436392673281.html"
            }
            23 -> {
                webTitle = "营业职照"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2009074408254414849.html"
            }
            24 -> {
                webTitle = "第三方合作公司"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2011327920350765057.html"
            }
            25 -> {
                webTitle = "引导"
                webUrl = "https://h5.agreements.example/guide/park/park1.png"
            }
            26 -> {
                webTitle = "个人信息授权声明"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2030918591781838850.html"
            }
            27 -> {
                webTitle = "预订须知"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2030919200164618241.html"
            }
            28 -> {
                webTitle = "境内旅游“一日游”合同"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2051582161602289666.html"
            }
            29 -> {
                webTitle = "禁送清单"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2037056214195806209.html"
            }
            30 -> {
                webTitle = "拼团须知"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2046047376831193090.html"
            }
            31 -> {
                webTitle = "悦途拼团车服务协议"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2046064796294782978.html"
            }
            32 -> {
                webTitle = "宠物托运免责声明"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2062424343645069313.html"
            }
            33 -> {
                webTitle = "悦途宠伴行服务合同"
                webUrl = "https://h5.agreements.example/docs/agreement/agreement_2068899280887029762.html"
            }
            else -> {}
        }
        // Set after the when, so the toolbar shows the matched code's title, or an empty title for
        // an unmatched code.
        mVB.toolbar.title = webTitle
    }

    /**
     * The cache is cleared and the WebView configured before the URL reaches the loader, so these
     * settings apply to this load.
     */
    private fun loadUrl() {
        mAgentWeb = initBaseWebAgent()
        // Clearing the agent's web cache first makes the page come from the network rather than a
        // cached copy.
        mAgentWeb?.clearWebCache()
        mAgentWeb?.webCreator?.webView?.run{
            overScrollMode = WebView.OVER_SCROLL_NEVER
            settings.run {
                // Script may not open new windows on its own and images load without further
                // calls; a wide viewport with overview mode lays the page out at its declared
                // width and zooms out to fit the screen.
                javaScriptCanOpenWindowsAutomatically = false
                loadsImagesAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
        }
        // webUrl is whatever initWebIntent left, empty for an unmatched code.
        mAgentWeb?.urlLoader?.loadUrl(webUrl)
    }

    override fun getContainer(): ViewGroup = mVB.flWeb

    /**
     * Returns a color resource id from R, not a resolved ARGB value.
     */
    override fun getIndicatorColor(): Int = R.color.color_FF

    /**
     * statusBarView sizes viewBar to the status bar height and init applies the bar settings; the
     * title and URL are resolved only after that, right before the page loads.
     */
    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            init()
        }
        initWebIntent()
        loadUrl()
    }

}
