/*
 * Drives the wallet screens under Robolectric against a local test server, checking what they show
 * and how the pay password is set and changed. Before each test the user is signed in through
 * HomeScreens.cacheUser and one bill of the current month is seeded in walletBills. Each test
 * opens a screen by its route with HomeScreens.open and follows the screens it starts with
 * HomeScreens.startNext. Answers arrive off the main thread, so checks go through
 * HomeScreens.await and awaitText. The server's store is seeded before the screens open and read
 * back afterwards to check what they sent.
 */
package cn.quadavan.module_home

import android.view.View
import android.widget.EditText
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The digital RMB wallet screens the Mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    private val server = HomeScreens.startServer()

    /**
     * Runs before every test, so each wallet screen opens signed in.
     */
    @Before fun signIn() {
        HomeScreens.cacheUser()
        // A payment of this month, which the wallet screens show.
        server.store.add("walletBills", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("appTxt", "包车出行"); addProperty("tradeType", 1)
            addProperty("walletId", "0021000012345678"); addProperty("operatorId", "C1010211000012")
            // The bill's date is built from LocalDate.now(), so it always falls in the month the
            // screens list; the amount 120.5 shows as -120.50 on the wallet and as 支付￥120.50 on
            // the bill screen.
            addProperty("tradeAmount", 120.5); addProperty("tradeTime", "${LocalDate.now()} 09:00:00")
        })
    }

    @After fun stop() = server.stop()

    /**
     * Seeds a stored pay password for u1, so the password entry treats one as already set.
     */
    private fun walletPassword(code: String) = server.store.add("walletPasswords", JsonObject().apply {
        addProperty("userId", "u1"); addProperty("securityCode", code)
    })

    /**
     * The wallet page fills from several answers, so the test waits for the bill first and then
     * for the password state; 未设置 shows because no walletPasswords record exists.
     */
    @Test fun walletShowsItsStateAndTheMonthsBills() {
        val screen = open("/module_home/digital_wallet")
        awaitText(screen, "包车出行")
        assertTrue(texts(screen).containsAll(listOf("已绑定", "-120.50", "工商银行 0021****5678")))
        awaitText(screen, "未设置")
        assertTrue(texts(screen).contains("（请设置支付密码）"))
        // The bill screen sums the month: one payment of 120.50 and no refunds.
        screen.findViewById<View>(R.id.tvMoreBill).performClick()
        val bill = HomeScreens.startNext()
        awaitText(bill, "支付\uFFE5120.50  退款\uFFE50.00")
    }

    @Test fun walletManagerListsWalletsAndOpensTheUnbindGuide() {
        val screen = open("/module_home/digital_wallet")
        screen.findViewById<View>(R.id.clDigitalWalletInfo).performClick()
        val manager = HomeScreens.startNext()
        // The manager lists two wallets; the second row's first text is its masked card line, and
        // its manage button opens a dialog whose unbind action starts the guide.
        awaitText(manager, "已添加钱包（2个）")
        val rows = HomeScreens.rows(manager.findViewById(R.id.rvWallet))
        assertEquals("建设银行 0051****4321", texts(rows[1])[0])
        rows[1].findViewById<View>(R.id.tvBankManager).performClick()
        assertTrue(texts(HomeScreens.dialog()).contains("2024-04-12 15:30:00"))
        HomeScreens.click(HomeScreens.dialog(), "解绑钱包")
        val guide = HomeScreens.startNext()
        assertTrue(texts(guide).contains("钱包解绑攻略"))
        guide.findViewById<View>(R.id.tvNextStep).performClick()
        // Tapping next moves the guide's pager from page 0 to page 1.
        assertEquals(1, guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
    }

    @Test fun walletPasswordIsSetWithTheSmsCode() {
        val wallet = open("/module_home/digital_wallet")
        awaitText(wallet, "未设置")
        // Each hop that waits for a server answer is awaited with peekNextStartedActivity, because
        // startNext before the answer would find no started screen.
        awaitText(wallet, "工商银行 0021****5678") // the wallet a password needs, which may come after the password's state
        wallet.findViewById<View>(R.id.llPayPassword).performClick()
        val entry = HomeScreens.startNext()
        entry.findViewById<View>(R.id.tvSetPayPassword).performClick()
        // Sending the code adds one walletSigns record holding it, which the test reads back to
        // type in.
        HomeScreens.await("code sent") { server.store.list("walletSigns").size() == 1 }
        HomeScreens.await("code screen") { org.robolectric.Shadows.shadowOf(entry.application).peekNextStartedActivity() != null }
        val code = HomeScreens.startNext()
        assertTrue(texts(code).contains("验证码已发送至 138****5678"))
        code.findViewById<EditText>(R.id.etCode).setText(server.store.list("walletSigns")[0].asJsonObject.get("code").asString)
        code.findViewById<View>(R.id.tvNext).performClick()
        HomeScreens.await("set screen") { org.robolectric.Shadows.shadowOf(entry.application).peekNextStartedActivity() != null }
        val set = HomeScreens.startNext()
        set.findViewById<EditText>(R.id.etOldPassword).setText("abc12345")
        set.findViewById<View>(R.id.llNext).performClick()
        val confirm = HomeScreens.startNext()
        confirm.findViewById<EditText>(R.id.etOldPassword).setText("abc12346")
        confirm.findViewById<View>(R.id.llNext).performClick()
        // Checked at once without waiting: a confirmation that differs in its last character gets
        // this toast, and the matching entry that follows stores the password.
        assertEquals("两次输入密码不一致", HomeScreens.toast())
        confirm.findViewById<EditText>(R.id.etOldPassword).setText("abc12345")
        confirm.findViewById<View>(R.id.llNext).performClick()
        HomeScreens.await("password set") { server.store.find("walletPasswords", "userId", "u1") != null }
        assertEquals("abc12345", server.store.find("walletPasswords", "userId", "u1").get("securityCode").asString)
        // The wallet screen opened at the start shows 已设置 once the password is stored.
        awaitText(wallet, "已设置")
    }

    @Test fun walletPasswordIsChangedAfterTheOldOne() {
        walletPassword("abc12345")
        // Opened with isSetPayPwd true, so the entry offers the change path; a wrong old password
        // is refused with a toast, and the right one leads on.
        val entry = open("/module_home/digital_wallet_password", mapOf("isSetPayPwd" to true))
        entry.findViewById<View>(R.id.tvChangePayPassword).performClick()
        HomeScreens.await("old password screen") { org.robolectric.Shadows.shadowOf(entry.application).peekNextStartedActivity() != null }
        val old = HomeScreens.startNext()
        old.findViewById<EditText>(R.id.etOldPassword).setText("xyz98765")
        old.findViewById<View>(R.id.llNext).performClick()
        HomeScreens.await("refused") { HomeScreens.toast() == "原支付密码错误" }
        old.findViewById<EditText>(R.id.etOldPassword).setText("abc12345")
        old.findViewById<View>(R.id.llNext).performClick()
        HomeScreens.await("set screen") { org.robolectric.Shadows.shadowOf(entry.application).peekNextStartedActivity() != null }
        val set = HomeScreens.startNext()
        set.findViewById<EditText>(R.id.etOldPassword).setText("new12345")
        set.findViewById<View>(R.id.llNext).performClick()
        val confirm = HomeScreens.startNext()
        confirm.findViewById<EditText>(R.id.etOldPassword).setText("new12345")
        confirm.findViewById<View>(R.id.llNext).performClick()
        // The stored record is updated for u1, so the find on userId returns it with the new
        // securityCode.
        HomeScreens.await("password changed") { server.store.find("walletPasswords", "userId", "u1").get("securityCode").asString == "new12345" }
    }
}
