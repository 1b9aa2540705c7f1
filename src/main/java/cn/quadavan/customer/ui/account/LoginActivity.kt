/*
 * Runs the customer login screen, where a login is allowed only after the agreement checkbox is
 * ticked. The checkbox drives the enabled state of the login, register and forgot-password
 * buttons. A valid mobile number and password are sent as a "login" transaction. The returned data
 * is stored, and its ids and token are exchanged through a Retrofit service for a second token.
 * Both tokens are saved before the home activity opens and this screen finishes. The back key
 * sends the user to the launcher rather than closing the screen.
 */
package cn.quadavan.customer.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import cn.quadavan.customer.R
import cn.quadavan.customer.common.Constants
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.common.SystemHelper
import cn.quadavan.customer.http.HttpService
import cn.quadavan.customer.http.RetrofitManager
import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber
import cn.quadavan.customer.intercity2.util.LogUtils
import cn.quadavan.customer.intercity2.util.SpUtils
import cn.quadavan.customer.kt.myApp
import cn.quadavan.customer.lbsapi.util.CommonUtil
import cn.quadavan.customer.ui.TopBarWebActivity
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.ui.base.TopBarActivity
import com.selsaza.p.dycom.common.PermissionHelper
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LoginActivity : TopBarActivity() {
    private val isRemember = true
    /**
     * Assigned in init(), so these must not be read before onCreate has run it.
     */
    private lateinit var btnCReg: Button
    private lateinit var btnForgotPwd: Button
    private lateinit var btnCLogin: TextView
    private lateinit var cbAgree:CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init(), because init() looks up views by id.
        setContentView(R.layout.activity_customer_login)
        immergeBar(null)
        setAndroidNativeLightStatusBar(true)
        init()
    }

    /**
     * Binds the views and applies the checkbox's current state once. The listener then keeps the
     * buttons in step with every later change.
     */
    private fun init(){
        btnCLogin = findViewById(R.id.tvLogin) as TextView

        btnForgotPwd = findViewById(R.id.btnForgotPwd) as Button
        btnCReg = findViewById(R.id.btnCReg) as Button
        cbAgree = findViewById(R.id.cbAgree) as CheckBox
        switchLoginBtnState(cbAgree.isChecked)
        cbAgree.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                switchLoginBtnState(isChecked)
            }
        })
        val tvAgree = findViewById(R.id.tvAgree) as TextView
        tvAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View ) {
                // Flipping isChecked fires the listener above, so tapping the label updates the
                // buttons the same way as tapping the box.
                cbAgree.isChecked = !cbAgree.isChecked
            }

        })
    }

    /**
     * All three buttons follow the checkbox. Unchecked gives the "off" drawable and disables them,
     * so no login, register or reset can start before agreeing.
     */
    private fun switchLoginBtnState(isChecked: Boolean){
        btnCLogin.setBackground(resources.getDrawable(if (isChecked) R.drawable.customer_login_btn_on else R.drawable.customer_login_btn_off))
        btnCLogin.isEnabled = isChecked
        btnCReg.isEnabled = isChecked
        btnForgotPwd.isEnabled = isChecked
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first time the screen opens.
        SystemHelper.checkUpdate(thisActivity, myApp.getReqParams())
    }

    private fun login() {
        val etCMobile = findViewById(R.id.etCMobile) as TextView
        val etCPwd = findViewById(R.id.etCPwd) as TextView
        // Input is trimmed before it is checked, so "  12345678  " passes the length rule with 8
        // characters.
        val mobile : String = etCMobile.text.toString().trim()
        val password : String = etCPwd.text.toString().trim()
        var msg = ""
        // The first failing check sets msg and the later checks are skipped. For example, a valid
        // mobile with password "1234567" (7 chars) gives the 8-character message.
        if (MyHelper.isEmpty(mobile)) {
            msg = "请填写手机号"
        } else if (!MyHelper.isMobile(mobile)) {
            msg = "手机号有误，请检查"
        } else if (MyHelper.isEmpty(password)) {
            msg = "请填写密码"
        } else if (password.length < 8) {
            msg = "密码不能少于8位"
        }

        // Any message means nothing is sent and the login button stays enabled.
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            return
        }

        val tvLogin = findViewById<View>(R.id.tvLogin)
        // Disabled to stop a second submit while the request is pending. The Runnable below
        // re-enables it.
        tvLogin.isEnabled = false
        val ps = myApp.getTransParams("login")
        ps.addProperty("mobile", MyHelper.getSubmitVal(mobile))
        ps.addProperty("password", MyHelper.getSubmitPwd(password))
        val jpush_dev_id = myApp.getJPushId()
        ps.addProperty("jpush_dev_id", jpush_dev_id)
        // only the field names are logged, the values hold credentials
        LogUtils.e("TAGG", ps.keySet().toString())
        // A one-element array so the success lambda can write a flag that the Runnable later
        // reads.
        val rst = booleanArrayOf(false)

        DyHpTask().launchTrans(this,ps,  object : Runnable {
            override fun run() {
                tvLogin.isEnabled = true
                // If the success consumer has not set the flag, the update check runs again.
                if (!rst[0]) {
                    SystemHelper.checkUpdate(
                        thisActivity,
                        myApp.getReqParams()
                    )
                }
            }
        } , Consumer<JsonObject> { it ->
            rst[0] = true
            val u = it.getAsJsonObject("data")
            println("登录成功了！")
            println(u?.keySet())
            // The login data is stored before loginByMp reads uid and the intercity token fields
            // from it.
            myApp.storeLoginPref(u)
            loginByMp(u)
        })
    }
    /**
     * 引导登录接口
     *
     */

    private fun loginByMp(json: JsonObject) {
        val service = RetrofitUtils.createApi<IntercityServices>(cn.quadavan.customer.intercity2.http.retrofit.IntercityServices::class.java, "https://mini.ict.shuttle.example/")

        val params = JsonObject()
        // uid, intercity_token and intercity_token_end_time must all be present in the data. Each
        // is read as a string.
        params.addProperty("memberId", json.get("uid").getAsString())
        params.addProperty("intercityToken", json.get("intercity_token").getAsString())
        params.addProperty("intercityTokenEndTime", json.get("intercity_token_end_time").getAsString())
        
        // The request runs on the io scheduler and the result arrives on the main thread.
        // AutoDispose cancels it at ON_DESTROY, so success never touches a destroyed activity.
        service.loginByMp(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : DefaultSubscriber<BaseResponse<JsonObject>>(this@LoginActivity) {
                override fun success(value: BaseResponse<JsonObject>) {

                    //存储Token
                    Constants.newToken = value.data.get("token").getAsString()
                    SpUtils.put(thisActivity, "newToken", value.data.get("token").getAsString())
                    SpUtils.put(thisActivity, "intercityToken", value.data.get("oldSystemAuth").asJsonObject.get("intercityToken").getAsString())

                    startActivity(Intent(this@LoginActivity, NavFunctionsActivity::class.java))
                    // Finishing removes the login screen from the back stack once the home
                    // activity starts.
                    finish()
                }


            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back event is consumed and the launcher home is started instead, so this activity is
        // not finished. Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //前提  必须是返回键
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)

            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after any permission result, but the folders are only created once storage
        // permission is held.
        if (PermissionHelper.hasStoragePermission(this)) { //获取sd卡权限之后，才可以创建文件夹
            myApp.createDirs()
        }
    }
    /**
     * 登录
     */
    private fun login(mobile:String, password: String): Observable<JsonObject> {
        val service: HttpService = RetrofitManager.getHttpService()
        // Builds the same credentials as login(), but as a string map that also adds
        // unique_dev_id. It returns the postMap Observable for "login" without subscribing to it.
        val params = myApp.getReqParams() as MutableMap<String, String>
        params["mobile"] = MyHelper.getSubmitVal(mobile)
        params["password"] = MyHelper.getSubmitPwd(password)
        val unique_dev_id: String = CommonUtil.getUniquePsuedoID()
        params["unique_dev_id"] = unique_dev_id
        val jpush_dev_id = myApp.getJPushId()
        params["jpush_dev_id"] = jpush_dev_id
        return service.postMap("api_customer_login", "login", params)
    }


    private fun goToWeb(type: String?) {
        val it: Intent = Intent(this, TopBarWebActivity::class.java)
        it.putExtra("tapBarTitle", type)
        val protocol: String = "https://web.rides.example/sfc_h5_v2/#/agreement/detail/"
        val userAgreement = protocol+"22222000000005"
        val privacyAgreement = protocol+"22222000000003"
        // Any type other than the user agreement title, including null, opens the privacy page.
        it.putExtra("url", if ("用户协议" == type) userAgreement else privacyAgreement)
        startActivity(it)
    }

    override fun onClick(v: View?) {
        // A click inside the fast-click window is dropped entirely, including taps on root.
        if (ButtonUtils.isFastDoubleClick()) {//防止快速点击
            return
        }
        when(v?.id) {
            R.id.root -> {
                hideSoftInputFromWindow()
            }
            R.id.btnCReg->{//注册
                startActivity(Intent(this, RegisterActivity::class.java))
            }
            R.id.btnForgotPwd->{//忘记密码
                startActivity(Intent(this, ForgotActivity::class.java))
            }
            R.id.tvLogin->{//登录
                // Reachable only while the agreement box is ticked, since tvLogin is disabled
                // otherwise.
                login()
            }
            R.id.tvAgreement->{//用户协议
                goToWeb("用户协议")
            }
            R.id.tvPrivacy->{//隐私政策
                goToWeb("隐私政策")
            }
            else -> super.onClick(v)
        }
    }
}
