/*
 * Shows a push toggle and a label saying whether system notifications are enabled. The toggle's
 * checked state is read from and written back to SpUtils under the key "enableSwitch". The label
 * is recomputed in onResume rather than onCreate, so it is refreshed each time the screen comes
 * back to the foreground, including after whatever the notify_switch row opens.
 */
package cn.quadavan.customer.ui.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Switch
import android.widget.TextView

import cn.quadavan.customer.R
import cn.quadavan.customer.intercity2.util.SpUtils
import cn.quadavan.customer.intercity2.util.goToAppNotify
import cn.quadavan.customer.intercity2.util.isNotifyEnabled
import cn.quadavan.customer.ui.base.TopBarActivity

class AccountPrivacyActivity : TopBarActivity() {
    private lateinit var pushSwitch: Switch
    private lateinit var switchState: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_privacy)

        setTopBarTitle("账号和隐私设置")
        hideSpitLine()

        initView()
    }

    private fun initView() {
        switchState = findViewById<TextView>(R.id.switch_state)

        pushSwitch = findViewById<Switch>(R.id.push_switch)
        // The stored value is cast to Boolean, and the default false leaves the switch unchecked
        // until the user first changes it.
        pushSwitch.isChecked = SpUtils.get(this, "enableSwitch", false) as Boolean
        pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.put(this, "enableSwitch", isChecked)
        }
    }

    override fun onResume() {
        super.onResume()

        switchState.text = if (isNotifyEnabled()) "[已开启]" else "[已关闭]"
    }

    /**
     * Back is consumed here and simply finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.notify_switch -> {
                goToAppNotify()
            }

            else -> super.onClick(view)
        }
    }
}
