/*
 * Exercises the login flows against one test server shared by the whole class: mobile code, WeChat
 * auth code, one-key login, the guide, token refresh and an account being closed. Each test starts
 * signed out, and the until helper waits for asynchronous answers by pumping the main looper.
 * Results are checked in LoginCache, where a successful login keeps its tokens. They are also
 * checked in the server's tokens collection, which records every token issued. This lets the
 * cached access token be compared with the last one issued to the same uid.
 */
package cn.quadavan.module_login

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.module_api.mvvm.login.LoginViewModel
import cn.quadavan.module_login.ui.LoginActivity
import cn.quadavan.module_login.ui.LoginGuideActivity
import cn.quadavan.module_login.ui.OneKeyLoginActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cn.quadavan.module_home.ui.activity.mine.AccountStatusActivity

/** Logging in by mobile code, WeChat and one-key login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The server lives for the whole class, started before the first test and stopped after the
     * last, so its store keeps records across tests; each test uses its own mobile number or auth
     * code.
     */
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start() }

        @AfterClass @JvmStatic fun stop() = server.stop()

        /** Runs the main looper until the condition holds (or 10 s pass). */
        fun until(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assert(condition())
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Nobody is signed in on the device yet. */
    @Before fun signedOut() = LoginCache.clear()

    /**
     * Yields an empty string when the object or field is absent, so lookups on missing records
     * compare as unequal rather than throw.
     */
    private fun str(o: JsonObject?, field: String) = o?.get(field)?.asString ?: ""

    /** The access token the server issued last to the user. */
    private fun token(uid: String) = str(server.store.where("tokens") { str(it, "uid") == uid }.last(), "access_token")

    /** The login screen as the guide opens it, with the agreement ticked and a code sent to mobile. */
    private fun loginWithCodeSent(mobile: String): LoginActivity {
        // Builds the code login screen with formType 0, ticks the agreement and asks for a code.
        // It then waits for the server to store the code and for the toast, which masks the middle
        // four digits: 13900001111 shows as 139****1111.
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("formType", 0)).setup().get()
        login.mVB.cbAgree.isChecked = true
        login.mVB.etMobile.setText(mobile)
        login.mVB.tvGetCode.performClick()
        until { server.store.find("mobileCodes", "mobile", mobile) != null }
        until { ShadowToast.getTextOfLatestToast() == "验证码已发送至" + mobile.take(3) + "****" + mobile.takeLast(4) }
        return login
    }

    @Test fun mobileCodeLogsInAndStoresToken() {
        val login = loginWithCodeSent("13900001111")
        val code = str(server.store.find("mobileCodes", "mobile", "13900001111"), "code")

        // Entering the code alone logs in, with no tap on a login button; the button text turns to
        // 登录成功 once the answer is handled.
        login.mVB.etCode.setText(code)

        until { login.mVB.tvLogin.text == "登录成功" }
        val user = server.store.find("users", "mobile", "13900001111")
        assertEquals(token(str(user, "uid")), LoginCache.getLogin()!!.access_token)
    }

    @Test fun anAccountBeingClosedOpensItsStatusInsteadOfLoggingIn() {
        // This user has an accountStatus record, so the code login answers with the closing
        // request instead of tokens; the status screen gets that record as JSON in its data extra,
        // and no login is cached.
        server.store.add("users", JsonParser.parseString("""{"uid": "u77", "mobile": "13900007777", "companyIds": [],
            "accountStatus": {"applyCloseAccountId": "ca7", "applyAccountTime": "2024-05-01", "applyAccountCompleteTime": "2024-05-08"}}""").asJsonObject)
        val login = loginWithCodeSent("13900007777")

        login.mVB.etCode.setText(str(server.store.find("mobileCodes", "mobile", "13900007777"), "code"))

        until { shadowOf(app).peekNextStartedActivity()?.component?.className == AccountStatusActivity::class.java.name }
        assertEquals("ca7", JsonParser.parseString(shadowOf(app).nextStartedActivity.getStringExtra("data")).asJsonObject.get("applyCloseAccountId").asString)
        assertNull(LoginCache.getLogin())
    }

    @Test fun wrongCodeIsRefused() {
        val login = loginWithCodeSent("13900002222")
        val code = str(server.store.find("mobileCodes", "mobile", "13900002222"), "code")

        // Picks a code that surely differs from the one sent, whatever that is.
        login.mVB.etCode.setText(if (code == "000000") "111111" else "000000")

        until { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("登录 →", login.mVB.tvLogin.text)
        assertNull(LoginCache.getLogin())
        // A wrong attempt leaves the sent code stored unchanged on the server.
        assertEquals(code, str(server.store.find("mobileCodes", "mobile", "13900002222"), "code"))
    }

    @Test fun wechatCodeLogsInAndAsksToBindAMobile() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        // The auth code arrives on the wechat_auth_code event bus channel, which the open login
        // screen observes; the user it logs in is asked to bind a mobile in a dialog.
        LiveEventBus.get("wechat_auth_code", String::class.java).post("wx-auth-code-1")

        // Scans every shown dialog for one with a tvContent view and takes the latest.
        val prompt = { ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tvContent) }.lastOrNull() }
        until { prompt() != null }
        assertEquals(token(LoginCache.getLogin()!!.uid), LoginCache.getLogin()!!.access_token)
        assertEquals("尊敬的星途用户，您的账户还未绑定手机号码，绑定手机号码关联账号可获得更多服务！", prompt()!!.text.toString())
    }

    @Test fun oneKeyLoginAfterAgreeingLogsInTheDevicesNumber() {
        // The permission and line number let one-key login read the device's number. The page it
        // starts is built from the next started intent, and the login click followed by the agree
        // tap completes the login.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13700003333")
        OneKeyLoginManager.getInstance().init(app, "sy-app-2f6c") { _, _ -> }
        Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup()
        val page = Robolectric.buildActivity(ShanYanOneKeyActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()

        OneKeyLoginManager.getInstance().performLoginClick()
        page.findViewById<TextView>(R.id.tvAgree).performClick()

        until { LoginCache.getLogin() != null }
        val user = server.store.find("users", "mobile", "13700003333")
        assertEquals(token(str(user, "uid")), LoginCache.getLogin()!!.access_token)
    }

    /**
     * Drives LoginViewModel directly from a bare ComponentActivity. The first tokens come from a
     * WeChat login, and refreshing with their refresh token issues new ones. Reusing the same
     * refresh token is then refused, while loginBean keeps the rotated tokens.
     */
    @Test fun refreshRotatesTheTokensAndRefusesTheOldOne() {
        val login = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().getViewModel<LoginViewModel>()
        login.weChatLogin("wx-auth-code-2")
        until { login.loginBean.value != null }
        val first = login.loginBean.value!!

        login.refreshToken(first.refresh_token)
        // Compares by identity, so it waits for a newly posted bean and not merely an equal one.
        until { login.loginBean.value !== first }
        login.refreshToken(first.refresh_token)
        until { login.loginError.value != null }

        assertEquals(token(first.uid), login.loginBean.value!!.access_token)
        // Not 401, which would post login_token_past and ask for yet another refresh.
        assertEquals(400, login.loginError.value!!.errorCode)
    }

    @Test fun guideOpensTheCodeLoginWhenTheDeviceHasNoNumber() {
        val guide = Robolectric.buildActivity(LoginGuideActivity::class.java).setup().get()

        // With no line number set on the device, confirming the guide opens the code login with
        // formType 0.
        guide.mVB.tvSure.performClick()

        until { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("formType", -1))
    }
}
