/*
 * Resets a customer's password in two steps: an SMS code is requested for the entered mobile
 * number, then the number and code are submitted. Both buttons check the number with MyHelper
 * before any request is built with getReqParams. Once the code is sent, SmsRunnable runs on
 * smsHandler to count down and disable the resend button. A successful submit stores the returned
 * user id and temporary token on the app object, then opens RepwdActivity.
 */
package cn.quadavan.customer.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import cn.quadavan.customer.R
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.ui.base.TopBarActivity
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.getDyApp
import com.selsaza.p.dycom.http.DyHpTask
import io.reactivex.functions.Consumer

/**
 * 忘记密码
 *
 */
class ForgotActivity : TopBarActivity() {

    private lateinit var etCMobile: EditText
    private lateinit var etCVCode: EditText
    private lateinit var btnCVCode: TextView
    /**
     * Blocks duplicate submits; set in next and cleared only in the Runnable passed to launchGet.
     */
    private var btnForgotFlag = false
    /**
     * Countdown value shown on the resend button; SmsRunnable puts it back to 60 when it finishes.
     */
    private var smsMin = 60
    private val smsHandler = Handler()
    /**
     * One shared instance, so removeCallbacks(r) can cancel any pending tick.
     */
    private val r = SmsRunnable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_forgot)
        setAndroidNativeLightStatusBar(true)
        setTopBarTitle("忘记密码")
        showSpitLine()
        hideSpitGap()
        etCMobile = findViewById(R.id.etCMobile)
        etCVCode = findViewById(R.id.etCVCode)
        btnCVCode = findViewById<Button>(R.id.btnCVCode)
        btnCVCode.setOnClickListener { sendVCode() }
        val btnCForgot = findViewById<Button>(R.id.btnCForgot)
        btnCForgot.setOnClickListener {
            next(it as Button)
        }
    }

    override fun onDestroy() {
        // Drops queued ticks so the runnable does not touch views after the activity is gone.
        smsHandler.removeCallbacks(r)
        super.onDestroy()
    }

    /**
     * 下一步
     */
    private fun next(btn: Button) {
        val mobile = etCMobile.text.toString().trim()
        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(this, "手机号有误，请检查", Toast.LENGTH_SHORT).show()
            return
        }
        val vCode = etCVCode.text.toString().trim()
        if (MyHelper.isEmpty(vCode)) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show()
            return
        }

        // Checked after validation, so the toasts still show while a request is in flight.
        if (btnForgotFlag) return
        btnForgotFlag = true
        btn.text = "请稍后"
        btn.background = resources.getDrawable(R.drawable.customer_login_btn_off)
        val params = getDyApp()!!.getReqParams("api_customer_login", "forgot")
        params["mobile"] = MyHelper.getSubmitVal(mobile)
        params["sms_code"] = vCode
        DyHpTask().launchGet(this, params, Runnable {
            btnForgotFlag = false
            btn.text = "下一步"
            btn.background = resources.getDrawable(R.drawable.customer_login_btn_on)
        }, Consumer {
            // The user id and token are stored before RepwdActivity starts.
            val u = it.getAsJsonObject("data")
            getMyApp()!!.userId = u.joAsString("user_id")
            getMyApp()!!.token = u.joAsString("temp_token")
            startActivity(Intent(this, RepwdActivity::class.java))
        })

    }

    /**
     * 发送验证码
     */
    private fun sendVCode() {
        val mobile = etCMobile.text.toString().trim()
        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(this, "手机号有误，请检查", Toast.LENGTH_SHORT).show()
            return
        }
        val params = getDyApp()!!.getReqParams("api_customer_login", "send_code")
        params["code_type"] = "101"
        params["mobile"] = MyHelper.getSubmitVal(mobile)
        DyHpTask().launchPost(this, params, null, Consumer {
            // The countdown starts only in the success callback, so a failed send leaves the
            // button usable.
            sendInterval()
            toastMsg("验证码已发出")
        })
    }

    /**
     * 发送间隔
     */
    private fun sendInterval() {
        btnCVCode.isEnabled = false
        btnCVCode.setTextColor(Color.parseColor("#828282"))
        // Clearing first stops a second send from running two countdown chains at once.
        smsHandler.removeCallbacks(r)
        smsHandler.post(r)
    }

    /**
     * 发送间隔Runnable
     */
    private inner class SmsRunnable : Runnable {
        override fun run() {
            // With 60 at start, the ticks show 59 down to 1 at one-second steps; the next run sees
            // 1, re-enables the button and resets.
            if (smsMin < 2) {
                smsHandler.removeCallbacks(r)
                btnCVCode.isEnabled = true
                btnCVCode.text = "获取验证码"
                btnCVCode.setTextColor(Color.parseColor("#e37610"))
                smsMin = 60
                return
            }
            // Pre-decrement, so the first tick, posted with no delay, already shows 59.
            btnCVCode.text = "${--smsMin}秒后可重发"
            smsHandler.postDelayed(r, 1000)
        }
    }
}
