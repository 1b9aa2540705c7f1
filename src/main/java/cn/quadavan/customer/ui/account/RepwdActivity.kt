/*
 * Resets the customer's password: it checks that the new password and its confirmation are
 * present, at least 8 characters and equal, then posts a repwd request through DyHpTask. On
 * success it stores the returned "data" object with storeLoginPref, opens NavFunctionsActivity and
 * finishes itself. btnRepwdFlag blocks repeat submissions until the reset Runnable handed to
 * launchPost clears it.
 */
package cn.quadavan.customer.ui.account

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import cn.quadavan.customer.R
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.base.TopBarActivity
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonObject

class RepwdActivity : TopBarActivity() {

    private var btnRepwdFlag = false

    private lateinit var etCPwd: EditText
    private lateinit var etCRePwd: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_repwd)
        setAndroidNativeLightStatusBar(true)
        setTopBarTitle("重置密码")
        showSpitLine()
        hideSpitGap()

        etCPwd = findViewById(R.id.etCPwd)
        etCRePwd = findViewById(R.id.etCRePwd)

        val btnRepwd = findViewById<Button>(R.id.btnCRepwd)
        btnRepwd.setOnClickListener { btn -> updatePwd(btn as Button) }
    }

    /**
     * Checks run in order and stop at the first failure. Both fields are trimmed before comparing,
     * so "abc12345 " matches "abc12345", while "abc1234" fails the length rule before the match is
     * checked.
     */
    private fun updatePwd(btn: Button) {
        val pwd = etCPwd.text.toString().trim()
        if (MyHelper.isEmpty(pwd)) {
            Toast.makeText(this, "请设置新密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (pwd.length < 8) {
            Toast.makeText(this, "密码不能少于8位", Toast.LENGTH_SHORT).show()
            return
        }
        val repwd = etCRePwd.text.toString().trim()
        if (MyHelper.isEmpty(repwd)) {
            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (pwd != repwd) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
            return
        }

        // The flag is set only after every check passes, so an invalid form can be resubmitted at
        // once.
        if (btnRepwdFlag) return
        btnRepwdFlag = true
        btn.text = "请稍后"
        btn.background = resources.getDrawable(R.drawable.customer_login_btn_off)
        val myApp = getMyApp(this@RepwdActivity)

        // Only the first password field is sent; the confirmation never leaves the device.
        val params = myApp.getReqParams("api_customer_login", "repwd")
        params.put("pwd", MyHelper.getSubmitPwd(pwd))
        DyHpTask().launchPost(this@RepwdActivity, params, Runnable {
            btnRepwdFlag = false
            btn.text = "确 定"
            btn.background = resources.getDrawable(R.drawable.customer_login_btn_on)
        }, io.reactivex.functions.Consumer<JsonObject> {
            val u = it.getAsJsonObject("data")
            val myApp = getMyApp(this@RepwdActivity)
            myApp.storeLoginPref(u)

            toastMsg("密码修改成功")
            startActivity(Intent(this@RepwdActivity, NavFunctionsActivity::class.java))
            // Finishing removes this screen, so Back from NavFunctionsActivity does not return to
            // the reset form.
            finish()
        })
    }

}
