/*
 * Builds the account screen: it inflates its layout, looks up five row views and sends their
 * clicks to the fragment's own onClick. That handler opens the QR code, invoice or settings
 * activity, or shows the customer service popup. On every resume it requests member info through a
 * service from RetrofitUtils.createApi and stores the result in the shared Constants.memberInfo.
 * When that result is present, it is also pushed into the data binding. The views are found in
 * initView before their listeners are set, and the request is tied to the fragment lifecycle so
 * that its callback stops at destroy.
 */
package cn.quadavan.customer.intercity2.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import butterknife.ButterKnife
import cn.quadavan.customer.R
import cn.quadavan.customer.common.Constants
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.intercity2.activity.MyQrCodeActivity
import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.bean.MemberInfo
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber
import cn.quadavan.customer.ui.TopBarWebActivity
import cn.quadavan.customer.ui.base.TopBarFragment
import cn.quadavan.customer.ui.invoice.MyInvoiceActivity
import cn.quadavan.customer.ui.mine.SettingActivity
import cn.quadavan.customer.ui.version.VersionActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineFragmentNew : TopBarFragment() {
    /**
     * These lateinit views are assigned only in initView, so reading one before onCreateView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var code: LinearLayout
    private lateinit var fapiao: LinearLayout
    private lateinit var keFu: LinearLayout
    private lateinit var set: LinearLayout
    private lateinit var exit: TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every later step reads contentView, so the layout is bound before ButterKnife, the view
        // lookups and the listeners.
        bindContentView(R.layout.fragment_mine_new, container)
        ButterKnife.bind(contentView)
        hideSpitLine()
        // init runs initView before initClickListener because the listeners are set on the fields
        // that initView fills.
        init()
        return contentView
    }

    private fun init() {
        initView()
        initClickListener()
    }

    private fun initView() {
        code = contentView.findViewById(R.id.code)
        fapiao = contentView.findViewById(R.id.fapiao)
        keFu = contentView.findViewById(R.id.ll_kefu)
        set = contentView.findViewById(R.id.set)
        exit = contentView.findViewById(R.id.exit)
    }

    private fun initClickListener() {
        // The fragment itself is the listener, so each of these clicks ends up in onClick below,
        // matched by view id.
        code.setOnClickListener(this)
        fapiao.setOnClickListener(this)
        keFu.setOnClickListener(this)
        set.setOnClickListener(this)
        exit.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        setAndroidNativeLightStatusBar(false)
        // Runs on each resume, so the member data is fetched again whenever the user comes back to
        // this screen.
        getMemberInfo()
    }

    fun getMemberInfo(){
        // createApi builds a new Retrofit service and OkHttp client on every call, so each refresh
        // uses a fresh client.
        var intercityServices = RetrofitUtils.createApi(IntercityServices::class.java, "https://api.intercity.example/")
        // The request runs on the io scheduler and delivers on the main thread, and AutoDispose
        // cancels it at ON_DESTROY so success never runs for a destroyed fragment.
        intercityServices.getMemberInfo(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable<BaseResponse<MemberInfo?>>(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : DefaultSubscriber<BaseResponse<MemberInfo?>>(getActivity()) {
                override fun success(t: BaseResponse<MemberInfo?>) {
                    // The shared value is overwritten even when data is null, so a response
                    // without data clears what an earlier call stored.
                    Constants.memberInfo = t.data

                    // The binding is only updated with a non-null member, so a null result leaves
                    // the screen showing the values it already had.
                    if(Constants.memberInfo!=null && binding!=null){
                        // 10 为数据绑定中 memberInfo 变量的 id
                        binding.setVariable(10, Constants.memberInfo)
                    }
                }
            })
    }
    /**
     * 跳转到版本
     */
    private fun goToVersion() {
        // Requests the newest version for app_user_type 3. VersionActivity opens only when the
        // response has a data member that is a JSON object, which is passed on as JSON text under
        // detail.
        val params = myApp!!.getReqParams("api_version", "newest")
        params["m"] = "mobile_manage"
        params["app_user_type"] = "3"
        HttpTask.launchGet(this@MineFragmentNew.activity, params
        ) { jsonEl ->
            if (jsonEl.has("data")) {
                val element = jsonEl["data"]
                if (element.isJsonObject) {
                    val intent = Intent(this@MineFragmentNew.activity, VersionActivity::class.java)
                    intent.putExtra("detail", jsonEl["data"].toString())
                    this@MineFragmentNew.startActivity(intent)
                }
            }
        }
    }

    private fun goToWeb(type: String) {
        val intent = Intent(this@MineFragmentNew.activity, TopBarWebActivity::class.java)
        intent.putExtra("tapBarTitle", type)
        // Only the exact title 用户协议 selects the first agreement page, and every other title gets
        // the second page.
        intent.putExtra("url", if ("用户协议" == type) "https://web.agreements.example/sfc_h5_v2/#/agreement/detail/22222000000005" else "https://web.agreements.example/sfc_h5_v2/#/agreement/detail/22222000000003")
        startActivity(intent)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val activity = activity
        // A detached fragment has no activity, so clicks are ignored then rather than building
        // intents with a null context.
        if (activity != null) {
            when (v.id) {
                R.id.code -> {
                    startActivity(
                        Intent(
                            activity, MyQrCodeActivity::class.java
                        )
                    )
                }

                R.id.fapiao -> {
                    startActivity(Intent(activity, MyInvoiceActivity::class.java))
                }

                R.id.ll_kefu -> {
                    // A new popup instance is created on each click, and it is shown only when the
                    // activity has a window and a decor view.
                    val customerServicePopWindow = CustomerServicePopWindow(activity)
                    // 不在显示为起点的控件下方
                    // 显示在Activity的根View的底部中间位置
                    val window = activity.window
                    if (window != null) {
                        val decorView = window.decorView
                        if (decorView != null) {
                            customerServicePopWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0)
                        }
                    }
                }

                R.id.set -> {
                    startActivity(
                            Intent(
                                    activity, SettingActivity::class.java
                            )
                    )
                }
                else -> {
                }
            }
        }
    }
}
