/*
 * Runs the customer sign-up screen: it checks the mobile number, password and SMS code, posts a
 * register request through DyHpTask, and on success stores the returned "data" object with
 * storeLoginPref and opens NavFunctionsActivity. Requesting a code posts a send_code request, and
 * a good reply starts a countdown that keeps the code button disabled. The countdown is the single
 * SmsRunnable r, which reschedules itself on smsHandler and shares smsMin with sendInterval.
 * btnRegisterFlag blocks repeat register taps until the Runnable handed to launchPost clears it.
 */
package cn.quadavan.customer.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import cn.quadavan.customer.R
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.lbsapi.util.CommonUtil
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.base.TopBarActivity
import com.selsaza.p.dycom.getDyApp
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonObject

class RegisterActivity : TopBarActivity() {

    private lateinit var etCMobile: EditText
    private lateinit var etCPwd: EditText
    private lateinit var etCVCode: EditText
    private lateinit var btnCVCode: Button

    /**
     * Set when a register request is launched; while it is true, register returns before sending
     * anything, and only the reset Runnable given to launchPost clears it.
     */
    private var btnRegisterFlag = false

    /**
     * Seconds left before another code can be requested; SmsRunnable lowers it before showing it
     * and sets it back to 60 when the countdown ends.
     */
    private var smsMin = 60
    private val smsHandler = Handler()
    /**
     * One shared instance, so removeCallbacks(r) cancels whichever countdown tick is pending.
     */
    private val r = SmsRunnable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_customer_register)
        setAndroidNativeLightStatusBar(true)
        setTopBarTitle("注 册")
        hideSpitLine()
        hideSpitGap()

        etCMobile = findViewById(R.id.etCMobile)
        etCPwd = findViewById(R.id.etCPwd)
        etCVCode = findViewById(R.id.etCVCode)

        btnCVCode = findViewById(R.id.btnCVCode)
        btnCVCode.setOnClickListener { sendVCode() }
        val btnRegister = findViewById<Button>(R.id.btnCRegister)
        btnRegister.setOnClickListener { btn -> register(btn as Button) }
    }

    private fun register(btn: Button) {
        val mobile = etCMobile.text.toString().trim()
        val pwd = etCPwd.text.toString().trim()
        val smsVCode = etCVCode.text.toString().trim()

        var errMsg = ""
        // Only the first failing rule sets errMsg, so an empty mobile reports that even if the
        // password is also empty; the 8-character minimum counts the trimmed password.
        when {
            TextUtils.isEmpty(mobile) -> errMsg = "请填写手机号"
            !MyHelper.isMobile(mobile) -> errMsg = "手机号有误，请检查"
            TextUtils.isEmpty(pwd) -> errMsg = "请填写密码"
            pwd.length < 8 -> errMsg = "密码不能少于8位"
            TextUtils.isEmpty(smsVCode) -> errMsg = "请填写验证码"
        }
        if (!TextUtils.isEmpty(errMsg)) {
            toastMsg(errMsg)
            return
        }

        // This check comes after validation, so a rejected form never sets the flag.
        if (btnRegisterFlag) return
        btnRegisterFlag = true
        btn.text = "请稍后"
        btn.setBackgroundResource(R.drawable.customer_login_btn_off)
        val myApp = getMyApp(this@RegisterActivity)
        val dyApp = getDyApp(this@RegisterActivity)

        val params = dyApp.getReqParams("api_customer_login", "register")
        params.put("mobile", MyHelper.getSubmitVal(mobile))
        params.put("password", MyHelper.getSubmitPwd(pwd))
        params.put("sms_code", smsVCode)
        params.put("unique_dev_id", CommonUtil.getUniquePsuedoID())
        params.put("jpush_dev_id", myApp.jPushId)
        // The Runnable puts the button back to its enabled look and clears the flag; the Consumer
        // handles a successful reply, and this screen stays open beneath NavFunctionsActivity.
        DyHpTask().launchPost(this, params, Runnable {
            btnRegisterFlag = false
            btn.text = "注 册"
            btn.setBackgroundResource(R.drawable.customer_login_btn_on)
        }, io.reactivex.functions.Consumer<JsonObject> {
            val u = it.getAsJsonObject("data")
            getMyApp(this@RegisterActivity).storeLoginPref(u)
            startActivity(Intent(this@RegisterActivity, NavFunctionsActivity::class.java))
        })
    }


    /**
     * Only the mobile number is checked, and the countdown starts only from the success callback,
     * so a failed send leaves the button usable.
     */
    private fun sendVCode() {
        val mobile = etCMobile.text.toString().trim()
        var errMsg = ""
        when {
            TextUtils.isEmpty(mobile) -> errMsg = "请填写手机号"
            !MyHelper.isMobile(mobile) -> errMsg = "手机号有误，请检查"
        }
        if (!TextUtils.isEmpty(errMsg)) {
            toastMsg(errMsg)
            return
        }
        val myApp = getMyApp(this@RegisterActivity)
        val params = myApp.getReqParams("api_customer_login", "send_code")
        params.put("code_type", "100")
        params.put("mobile", MyHelper.getSubmitVal(mobile))
        DyHpTask().launchPost(this@RegisterActivity, params) { _: JsonObject ->
            sendInterval()
            toastMsg("验证码已发出")
        }
    }

    /**
     * Removing r first keeps a repeat call from running two chains that would lower smsMin twice a
     * second; post runs the first tick at once.
     */
    private fun sendInterval() {
        btnCVCode.isEnabled = false
        btnCVCode.setTextColor(Color.parseColor("#828282"))
        smsHandler.removeCallbacks(r)
        smsHandler.post(r)
    }

    private inner class SmsRunnable : Runnable {
        override fun run() {
            // Starting at 60, the ticks show 59 down to 1; when smsMin reaches 1, the next tick
            // enables the button and resets to 60, about 60 seconds in total.
            if (smsMin < 2) {
                smsHandler.removeCallbacks(r)
                btnCVCode.isEnabled = true
                btnCVCode.text = "获取验证码"
                btnCVCode.setTextColor(Color.parseColor("#e37610"))
                smsMin = 60
            } else {
                btnCVCode.text = "${--smsMin}秒后可重发"
                smsHandler.postDelayed(r, 1000)
            }
        }
    }

    /**
     * Dropping the pending tick stops the runnable from updating the button after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        smsHandler.removeCallbacks(r)
        super.onDestroy()
    }

    /**
     * Back closes this screen directly and consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
