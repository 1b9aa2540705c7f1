/*
 * Settings screen that shows the installed version name and routes each clicked row to its
 * destination. The destinations are logout behind a confirmation, account deletion, one of two
 * agreement web pages, or a query for the newest version. The version query opens VersionActivity
 * only when the server returns a JSON object under "data"; any other reply leaves the screen
 * unchanged.
 */
package cn.quadavan.customer.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import cn.quadavan.customer.R
import cn.quadavan.customer.common.SystemHelper
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.ui.TopBarWebActivity
import cn.quadavan.customer.ui.account.LoginActivity
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.ui.version.VersionActivity
import cn.quadavan.customer.util.DialogUtil

class SettingActivity : TopBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        setTopBarTitle("设置")
        hideSpitLine()

        initView()
    }

    private fun initView() {
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        tvVersion.text = SystemHelper.getAppVersionName(this)
    }

    /**
     * Back is consumed and just finishes the activity instead of reaching the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goToWeb(type: String) {
        val intent = Intent(this, TopBarWebActivity::class.java)
        intent.putExtra("tapBarTitle", type)
        // Only the exact title "用户协议" selects the first page. Every other title, including "隐私政策",
        // gets the second page.
        intent.putExtra(
            "url",
            if ("用户协议" == type) "https://web.carpool.example/sfc_h5_v2/#/agreement/detail/22222000000005"
            else "https://web.carpool.example/sfc_h5_v2/#/agreement/detail/22222000000003"
        )
        startActivity(intent)
    }


    //最新版本
    private fun goToVersion() {
        // The module is overridden to "mobile_manage" and app_user_type is fixed at "3". The
        // history query in MyUpdateDialog sends the same pair.
        val map = myApp.getReqParams("api_version", "newest")
        map["m"] = "mobile_manage"
        map["app_user_type"] = "3"
        HttpTask.launchGet(this, map) {
            // The data object is passed on as its JSON string under "detail".
            if (it.has("data") && it["data"].isJsonObject) {
                val intent = Intent(this, VersionActivity::class.java)
                intent.putExtra("detail", it.get("data").toString())
                startActivity(intent)
            }
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnLogout -> {
                DialogUtil.showCancelConfirmDlg(
                    this, "确定退出登录?"
                ) {
                    // Runs only after the user confirms. The session is cleared first, then the
                    // login screen opens and this screen finishes.
                    myApp.logout()
                    startActivity(Intent(getThisActivity(), LoginActivity::class.java))
                    finish()
                }
            }
            R.id.delete_account ->{ //删除账户
                startActivity(Intent(this, DeleAccountActivity::class.java))
            }
            R.id.lin_agreement -> goToWeb("用户协议")
            R.id.lin_privacy -> goToWeb("隐私政策")
            R.id.llVersion -> goToVersion()

            else -> super.onClick(view)
        }
    }
}
