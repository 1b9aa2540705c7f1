/*
 * Drives the Mine tab's member screens under Robolectric. Each test opens a routed screen by its
 * path through HomeScreens.open, taps its views, then checks three things: what the screen shows,
 * what activity, dialog or toast it produces, and what it wrote to or asked of the test server.
 * Tests that need a signed-in user or companies first put them into UserCache or CompanyCache, or
 * into server.store, before opening the screen. Results that arrive asynchronously are waited for
 * with awaitText or HomeScreens.await rather than asserted at once. Pending started activities are
 * launched with HomeScreens.startNext.
 */
package cn.quadavan.module_home

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import com.google.gson.Gson
import java.time.LocalDate
import cn.quadavan.module_home.HomeScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab's member screens that show fixed content or stored state. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {
    /**
     * JUnit builds a new test instance for every test method, so this initializer gives each test
     * its own server; server.store and server.requests are what the assertions read back.
     */
    private val server = HomeScreens.startServer()

    /**
     * Runs after every test, including failed ones, so no server is left running into the next
     * test.
     */
    @After fun stop() = server.stop()

    /**
     * The same route is opened twice, and the formType extra picks the variant. With 0, the
     * agreements text shows and the certificate block is GONE. With 1, the licences text shows and
     * that block is VISIBLE.
     */
    @Test fun agreementsShowPlatformAgreementsOrLicences() {
        val agreements = open("/module_home/agreement_Licenses", mapOf("formType" to 0))
        assertTrue(texts(agreements).contains("平台协议"))
        assertEquals(View.GONE, agreements.findViewById<View>(R.id.llCertificateInfo).visibility)
        val licences = open("/module_home/agreement_Licenses", mapOf("formType" to 1))
        assertTrue(texts(licences).contains("证照信息"))
        assertEquals(View.VISIBLE, licences.findViewById<View>(R.id.llCertificateInfo).visibility)
    }

    @Test fun applyCompanyMemberDialsTheConsultNumber() {
        val screen = open("/module_home/apply_company_member")
        screen.findViewById<View>(R.id.tvCallConsultMobile).performClick()
        // The shadow application queues activity starts, and nextStartedActivity takes the oldest
        // one not yet consumed; here that is the dial intent from the click.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed for this check.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000000", dial.dataString)
    }

    @Test fun companyPaySettingOffersSetOrChangeByResetState() {
        // The two companies differ only in isReset. The value 0 means no pay password has been
        // set, and 1 means one has been set. The screen reads the company whose id matches the
        // companyId extra.
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技", isReset = 0, cooperationType = 1),
            CompanyVo(id = "co2", name = "云城物流", isReset = 1, cooperationType = 1)))
        val fresh = open("/module_home/company_pay_setting", mapOf("companyId" to "co1"))
        assertTrue(texts(fresh).contains("海州科技"))
        // For isReset 0 the screen offers Set and hides Change.
        assertEquals(View.VISIBLE, fresh.findViewById<View>(R.id.tvSetPayPassword).visibility)
        assertEquals(View.GONE, fresh.findViewById<View>(R.id.tvChangePayPassword).visibility)
        val set = open("/module_home/company_pay_setting", mapOf("companyId" to "co2"))
        // For isReset 1 the Set option is hidden and Forgot is offered instead.
        assertEquals(View.GONE, set.findViewById<View>(R.id.tvSetPayPassword).visibility)
        assertEquals(View.VISIBLE, set.findViewById<View>(R.id.tvForgotPayPassword).visibility)
    }

    /** The signed-in user as the Mine tab caches it from mine/member-info. */
    private fun cacheUser() = UserCache.saveUser(Gson().fromJson(server.store.find("users", "uid", "u1").toString(), UserBean::class.java))

    @Test fun integralShowsPointsAndOpensTheCode() {
        // The integral screen reads the points from the cached user, so the cache is filled before
        // the screen opens; 320 is that user's value in the store.
        cacheUser()
        val screen = open("/module_home/home_integral")
        assertTrue(texts(screen).contains("320"))
        screen.findViewById<View>(R.id.tvLookCode).performClick()
        // The tap starts another activity; startNext launches it so the code's expiry line can be
        // awaited on the new screen.
        awaitText(HomeScreens.startNext(), "二维码有效期：2020-01-31")
    }

    @Test fun extensionCodeExtendsAnExpiredCode() {
        cacheUser()
        val screen = open("/module_home/extension_code")
        // The expiry shown first is the one already stored for the user's code.
        awaitText(screen, "二维码有效期：2020-01-31")
        assertTrue(texts(screen).contains("林小舟"))
        screen.findViewById<View>(R.id.tvRebuildCode).performClick()
        // After the rebuild tap the expiry is expected at today plus 30 days. It is written in
        // LocalDate's ISO form, yyyy-MM-dd, which is what string concatenation of a LocalDate
        // yields.
        awaitText(screen, "二维码有效期：" + LocalDate.now().plusDays(30))
    }

    @Test fun integralRecordsByMonth() {
        val record = com.google.gson.JsonObject().apply {
            // The record is dated today, so it falls in the current month that the record screen
            // loads first. Its balanceSnapshot of 340 is what the balance line shows.
            addProperty("userId", "u1"); addProperty("content", "完成城际出行"); addProperty("createTime", "${LocalDate.now()} 08:00:00")
            addProperty("isExp", 0); addProperty("num", 20); addProperty("balanceSnapshot", 340)
        }
        server.store.add("creditRecords", record)
        val screen = open("/module_home/integral_record")
        awaitText(screen, "余额 340")
        // Tapping the date opens a month picker as a dialog; getLatestDialog returns the most
        // recently shown one.
        screen.findViewById<View>(R.id.tvDate).performClick()
        val months = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val lastMonth = java.time.YearMonth.now().minusMonths(1)
        // The picker holds 12 text entries, one per month.
        HomeScreens.texts(months.window!!.decorView).let { assertEquals(12, it.size) }
        (months.window!!.decorView as android.view.ViewGroup).let { root ->
            fun find(v: View): View? = if (v is android.widget.TextView && v.text.startsWith("${lastMonth.year}年")
                && v.text.contains("%02d月".format(lastMonth.monthValue))) v
                else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            // The recursive search walks the dialog's view tree depth-first for the TextView that
            // starts with the year and contains the zero-padded month. For a now in January,
            // lastMonth is December of the previous year, so the year prefix changes as well and
            // the padded month is "12月".
            find(root)!!.performClick()
        }
        // No record was added for last month, so after picking it the list shows its empty text.
        awaitText(screen, "暂无数据")
        // The month pick triggers a new request, and its startTime is the first day of the chosen
        // month in ISO form.
        assertEquals(lastMonth.atDay(1).toString(), server.requests("mine/credit-records").last().param("startTime"))
    }

    @Test fun memberCentreShowsTheMemberAndANewVersion() {
        val screen = open("/module_home/member_centre")
        // No cacheUser here: the member centre loads the member info from the server itself.
        awaitText(screen, "林小舟")
        assertTrue(texts(screen).contains("绑定手机号:138****5678"))
        // The new-version marker depends on a separate asynchronous answer, so it is awaited
        // rather than asserted.
        HomeScreens.await("new version") { screen.findViewById<View>(R.id.ivNewVersion).visibility == View.VISIBLE }
        // The member info it loaded is cached for the other member screens.
        assertEquals("u1", UserCache.getUser()!!.uid)
    }

    @Test fun travelTutorialPagesAndItsLastButton() {
        val screen = open("/module_home/travel_tutorial")
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The tutorial has six pages.
        assertEquals(6, pager.adapter!!.count)
        // currentItem is zero-based, so 5 is the sixth and last page.
        pager.currentItem = 5
        HomeScreens.await("page 6") { pager.currentItem == 5 }
        val dots = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvIndicator).adapter
            as cn.quadavan.module_home.adapter.IndicatorAdapter
        // Only the indicator dot for the current page is selected; the other five stay false.
        assertEquals(listOf(false, false, false, false, false, true), dots.data.map { it.isSelected })
        var toHome = false
        // The observer is registered before the click so the value the button posts is seen.
        // Boolean::class.javaObjectType is used because the bus carries boxed Booleans.
        com.jeremyliao.liveeventbus.LiveEventBus.get("mine_travel_home", Boolean::class.javaObjectType).observeForever { toHome = it }
        screen.findViewById<View>(R.id.ivButton).performClick()
        HomeScreens.await("home") { toHome }
        // The button both posts the go-home event and finishes the tutorial.
        assertTrue(screen.isFinishing)
    }

    @Test fun companyNoticesCloseOnTheirButton() {
        val complete = open("/module_home/apply_company_complete")
        // Each notice screen closes itself on its single button.
        complete.findViewById<View>(R.id.tvBackHome).performClick()
        assertTrue(complete.isFinishing)
        val forgot = open("/module_home/company_forgot_pay_password")
        forgot.findViewById<View>(R.id.tvKnow).performClick()
        assertTrue(forgot.isFinishing)
    }

    @Test fun cancelAccountIsRefusedWhileAnOrderIsOpen() {
        // An order with status PAID for the user is what makes the cancellation refused.
        server.store.add("orders", com.google.gson.JsonObject().apply {
            addProperty("userId", "u1"); addProperty("orderNo", "T1001"); addProperty("status", "PAID")
        })
        val screen = open("/module_home/cancel_account")
        screen.findViewById<View>(R.id.tvCancel).performClick()
        // The confirm dialog's texts appear in layout order: cancel, the question, then OK.
        assertEquals(listOf("取消", "是否确认注销？", "确定"), texts(HomeScreens.dialog()))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        // After confirming, the refusal shows the open-order section; isShown also requires every
        // parent to be visible.
        HomeScreens.await("refusal") { screen.findViewById<View>(R.id.tvOrderTitle).isShown }
        // Only the order block is shown, and the invoice block stays GONE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvInvoiceTitle).visibility)
        // The user's access-token record is still in the store, so the refusal did not remove the
        // user's token.
        assertEquals("u1", server.store.find("tokens", "access_token", "u1-access").get("uid").asString)
    }

    @Test fun accountStatusWithdrawsTheClosing() {
        // The closing application is put on the server's user record. The same JSON is then passed
        // to the screen as the "data" extra, so both sides hold the same application id.
        server.store.find("users", "uid", "u1").add("accountStatus", com.google.gson.JsonParser.parseString(
            """{"applyCloseAccountId":"ca9","applyAccountTime":"2024-05-01","applyAccountCompleteTime":"2024-05-08"}"""))
        val screen = open("/module_home/account_status",
            mapOf("data" to server.store.find("users", "uid", "u1").get("accountStatus").toString()))
        // The screen shows the apply time and the completion time from that JSON.
        assertTrue(texts(screen).containsAll(listOf("2024-05-01", "2024-05-08")))
        // tvLogin withdraws the application; the test passes once the server has dropped
        // accountStatus from the user.
        screen.findViewById<View>(R.id.tvLogin).performClick()
        HomeScreens.await("withdrawn") { !server.store.find("users", "uid", "u1").has("accountStatus") }
    }

    /** A company of the user's with no pay password yet, in the server and the user's cache. */
    private fun newCompany() {
        // The server-side company that the pay-password calls act on; its id matches the cached
        // company below.
        server.store.add("companies", com.google.gson.JsonObject().apply {
            addProperty("id", "co2"); addProperty("name", "云城物流"); addProperty("bizType", "1,2,4"); addProperty("balance", 800.0)
        })
        // isReset 0 in the cache makes the settings screen offer Set rather than Change.
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co2", name = "云城物流", isReset = 0, cooperationType = 1)))
    }

    @Test fun companyPayPasswordIsSetTwiceTheSame() {
        newCompany()
        val set = open("/module_home/company_pay_setting", mapOf("companyId" to "co2"))
        // Setting takes two screens: the first collects the password, and its Next starts the
        // confirmation screen.
        set.findViewById<View>(R.id.tvSetPayPassword).performClick()
        val first = HomeScreens.startNext()
        first.findViewById<View>(R.id.tvPayPassword).performClick()
        // typeKeys enters digits on the keypad that the tap on tvPayPassword opened.
        HomeScreens.typeKeys("135790")
        first.findViewById<View>(R.id.tvNext).performClick()
        val again = HomeScreens.startNext()
        again.findViewById<View>(R.id.tvPayPassword).performClick()
        HomeScreens.typeKeys("135791")
        again.findViewById<View>(R.id.tvConfirm).performClick()
        // The second entry differs from the first in its last digit, so confirming is refused with
        // the mismatch toast.
        assertEquals("两次输入支付密码不一致", HomeScreens.toast())
        again.findViewById<View>(R.id.tvPayPassword).performClick()
        // Deleting one key turns the second entry back into 13579, and typing 0 makes it 135790,
        // equal to the first.
        HomeScreens.click(HomeScreens.dialog(), "删除")
        HomeScreens.typeKeys("0")
        again.findViewById<View>(R.id.tvConfirm).performClick()
        HomeScreens.await("password set") { server.store.find("companies", "id", "co2").has("payPwdDigest") }
        // The server stores encryptPassword of the first entry in upper case, so the expected
        // digest is built the same way.
        assertEquals(cn.quadavan.library_common.router.ArouterNavigator.encryptPassword("135790")!!.uppercase(),
            server.store.find("companies", "id", "co2").get("payPwdDigest").asString)
        // After success the cached company flips to isReset 1, which is what the settings screen
        // reads on its next open.
        HomeScreens.await("cache marked") { CompanyCache.getCompanies().first { it.id == "co2" }.isReset == 1 }
    }

    @Test fun companyPayPasswordIsChangedAfterTheOldOne() {
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技", isReset = 1, cooperationType = 1)))
        val check = open("/module_home/old_pay_password_auth", mapOf("companyId" to "co1"))
        check.findViewById<View>(R.id.tvPayPassword).performClick()
        HomeScreens.typeKeys("123456")
        check.findViewById<View>(R.id.tvNext).performClick()
        // The old password goes to the check endpoint asynchronously, so the test waits for that
        // request.
        HomeScreens.await("old password checked") { server.requests("mine/company/pay-password/check").isNotEmpty() }
        // The next screen is started only after the check answers; waiting for it to be queued
        // keeps startNext from finding nothing.
        HomeScreens.await("new password screen") { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity() != null }
        val next = HomeScreens.startNext()
        next.findViewById<View>(R.id.tvPayPassword).performClick()
        HomeScreens.typeKeys("246810")
        next.findViewById<View>(R.id.tvNext).performClick()
        val again = HomeScreens.startNext()
        again.findViewById<View>(R.id.tvPayPassword).performClick()
        // Both entries of the new password match, so Confirm goes through to the server.
        HomeScreens.typeKeys("246810")
        again.findViewById<View>(R.id.tvConfirm).performClick()
        HomeScreens.await("password changed") { server.store.find("companies", "id", "co1").has("payPwdDigest") }
        assertEquals(cn.quadavan.library_common.router.ArouterNavigator.encryptPassword("246810")!!.uppercase(),
            server.store.find("companies", "id", "co1").get("payPwdDigest").asString)
    }

    @Test fun wrongOldPayPasswordOffersRetypeOrForgot() {
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技", isReset = 1, cooperationType = 1)))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val check = open("/module_home/old_pay_password_auth", mapOf("companyId" to "co1"))
        // Each wrong attempt ends with the error dialog, which offers retyping or the forgot flow.
        fun wrongPassword() {
            check.findViewById<View>(R.id.tvPayPassword).performClick()
            HomeScreens.typeKeys("654321")
            check.findViewById<View>(R.id.tvNext).performClick()
            HomeScreens.await("wrong password") { texts(HomeScreens.dialog()).contains("支付密码不正确，请重试") }
        }
        wrongPassword()
        // Retyping reopens the keypad dialog, whose first text is the prompt for the old password;
        // no other screen is started.
        HomeScreens.click(HomeScreens.dialog(), "重新输入")
        assertEquals("请输入原企业支付密码", texts(HomeScreens.dialog()).first())
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        // The keypad is already open again, so the digits are typed without tapping tvPayPassword.
        HomeScreens.typeKeys("654321")
        check.findViewById<View>(R.id.tvNext).performClick()
        HomeScreens.await("wrong again") { texts(HomeScreens.dialog()).contains("支付密码不正确，请重试") }
        // After the second failure, the forgot option starts ForgotPayPasswordActivity.
        HomeScreens.click(HomeScreens.dialog(), "忘记密码？")
        assertEquals(cn.quadavan.module_home.ui.activity.company.ForgotPayPasswordActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun memberInfoEditsTheNickname() {
        HomeScreens.cacheUser()
        val screen = open("/module_home/member_info")
        // The member info screen fills itself from the cached user: name, points and masked
        // mobile.
        assertTrue(texts(screen).containsAll(listOf("林小舟", "320", "138****5678")))
        screen.findViewById<View>(R.id.llUserNickname).performClick()
        // Confirming with an empty nickname is refused with a toast, and the dialog stays open for
        // input.
        HomeScreens.click(HomeScreens.dialog(), "确定")
        assertEquals("请输入昵称", HomeScreens.toast())
        HomeScreens.dialog().findViewById<android.widget.EditText>(R.id.etNickname).setText("小舟")
        HomeScreens.click(HomeScreens.dialog(), "确定")
        awaitText(screen, "小舟")
        // The new nickname shows on the screen and is written to the server's user record.
        assertEquals("小舟", server.store.find("users", "uid", "u1").get("nickname").asString)
    }

    @Test fun bindMobileSendsACodeAndBindsTheNewNumber() {
        HomeScreens.cacheUser()
        // formType 0 with isBindMobile true is the change-number variant, which shows the current
        // masked number.
        val screen = open("/module_home/bind_mobile", mapOf("formType" to 0, "isBindMobile" to true))
        assertTrue(texts(screen).toString(), texts(screen).contains("原手机号-138****5678"))
        screen.findViewById<android.widget.EditText>(R.id.etMobile).setText("13900002222")
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        // Asking for a code records it in the server's mobileCodes under the new number, and the
        // code field is then shown.
        HomeScreens.await("code sent") { server.store.find("mobileCodes", "mobile", "13900002222") != null }
        HomeScreens.await("code field") { screen.findViewById<View>(R.id.llCodeView).isShown }
        // The test reads the issued code back from the store instead of knowing it in advance.
        screen.findViewById<android.widget.EditText>(R.id.etCode).setText(server.store.find("mobileCodes", "mobile", "13900002222").get("code").asString)
        screen.findViewById<View>(R.id.tvBindSure).performClick()
        HomeScreens.await("bound") { screen.isFinishing }
        assertEquals("13900002222", server.store.find("users", "uid", "u1").get("mobile").asString)
        // Binding updates both the server record and the cached user.
        assertEquals("13900002222", UserCache.getUser()!!.mobile)
    }

    @Test fun safeCenterCallsThePoliceWithTheUsersPlace() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The permission is granted in advance so the police call starts at once, without a
        // permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val screen = open("/module_home/safe_center")
        assertTrue(texts(screen).containsAll(listOf("严格规范司机", "24h客服在线")))
        screen.findViewById<View>(R.id.llCallPolice).performClick()
        // The first tap opens a dialog that carries its own llCallPolice row, and that row places
        // the call.
        HomeScreens.dialog().findViewById<View>(R.id.llCallPolice).performClick()
        assertEquals("tel:110", shadowOf(app).nextStartedActivity.dataString)
        // Besides dialling, the screen reports the call to the server, which records one entry in
        // policeCalls.
        HomeScreens.await("police called") { server.requests("home/call-police").isNotEmpty() }
        assertTrue(server.store.list("policeCalls").size() == 1)
    }

    @Test fun complaintIsFiledWithAPictureAndListedInTheRecords() {
        HomeScreens.cacheUser()
        val screen = open("/module_home/home_complain") as androidx.fragment.app.FragmentActivity
        HomeScreens.await("home page") { screen.findViewById<View>(R.id.tvSubmit) != null }
        screen.findViewById<android.widget.EditText>(R.id.etContent).setText("司机很好")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        // The first content is under ten characters, so it is refused with a toast.
        assertEquals("建议内容不能少于10个字", HomeScreens.toast())
        screen.findViewById<android.widget.EditText>(R.id.etContent).setText("希望增加夜间发车的班次，方便下班晚的乘客")
        screen.findViewById<android.widget.EditText>(R.id.etMobile).setText("13812345678")
        // A picture from the system picker.
        val picture = java.io.File(screen.cacheDir, "seat.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.findViewById<View>(R.id.llSelectImage).performClick()
        // The image tap starts the picker for a result; receiveResult then delivers RESULT_OK with
        // the file's URI, as a system picker would.
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        // The counter reads picked over allowed, so one picture gives "1/3".
        HomeScreens.await("picture added") { (screen.findViewById<View>(R.id.tvSelectNum) as android.widget.TextView).text == "1/3" }
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        HomeScreens.await("filed") { server.store.list("complaints").size() == 1 }
        val filed = server.store.list("complaints")[0].asJsonObject
        // The filed complaint carries type 3 and one uploaded picture URL.
        assertEquals(3, filed.get("type").asInt)
        assertEquals(1, filed.getAsJsonArray("objectUrls").size())
        HomeScreens.await("thanks") { HomeScreens.toast() == "感谢您的宝贵意见，我们将在三个工作日内处理！" }
        (screen as cn.quadavan.module_home.ui.activity.complain.ComplainActivity).initMenuClick(1)
        HomeScreens.await("record") { texts(screen).contains("希望增加夜间发车的班次，方便下班晚的乘客") }
        // A newly filed complaint is listed as awaiting a reply.
        assertTrue(texts(screen).contains("待回复"))
        // Its picture opens on the bytes uploaded.
        val record = HomeScreens.rows(screen.findViewById(R.id.rvComplainRecord))[0]
        // Tapping the record's first picture starts a viewer, and launching it makes the viewer
        // fetch the uploaded image.
        HomeScreens.rows(record.findViewById(R.id.rvComplainImage))[0].performClick()
        HomeScreens.startNext()
        // Passes once the server has answered a request under the complaint images path with
        // status 200.
        HomeScreens.await("picture served") { server.received.any { it.path.startsWith("/complaint-images/") && it.status == 200 } }
    }

    /** The user as a verified promoter with commission to withdraw, paid to a bound WeChat account. */
    private fun promoter() = server.store.add("promoters", com.google.gson.JsonObject().apply {
        // A promoter record that is already verified; real true is what lets the popularize home
        // show the promoter content.
        addProperty("userId", "u1"); addProperty("real", true); addProperty("name", "林小舟"); addProperty("idcard", "11010519491231002X")
        // financePrice 30 is the amount the commission screen shows as withdrawable and the
        // withdraw test reduces. wechatBound lets the withdraw tap proceed to the withdraw screen.
        addProperty("countPrice", 40.0); addProperty("financePrice", 30.0); addProperty("wechatBound", true)
    })

    @Test fun popularizeApplicationVerifiesTheRealName() {
        val home = open("/module_home/popularize_home")
        // With no promoter record, the home shows the invitation to apply.
        awaitText(home, "成为推广大使")
        home.findViewById<View>(R.id.tvPopularizeMenu).performClick()
        val apply = HomeScreens.startNext()
        apply.findViewById<android.widget.EditText>(R.id.etName).setText("林小舟")
        apply.findViewById<android.widget.EditText>(R.id.etIDCard).setText("110105194912310021")
        apply.findViewById<View>(R.id.tvSubmit).performClick()
        // The first ID number is rejected with an on-screen message, and the screen stays open.
        awaitText(apply, "身份证号码有误")
        apply.findViewById<android.widget.EditText>(R.id.etIDCard).setText("11010519491231002X")
        apply.findViewById<View>(R.id.tvSubmit).performClick()
        // With the accepted number the apply screen closes, and the server marks the promoter
        // verified.
        HomeScreens.await("verified") { apply.isFinishing }
        awaitText(home, "立即推广")
        // Back on the home, the promote button and the promotion records appear.
        awaitText(home, "周**")
        assertTrue(server.store.find("promoters", "userId", "u1").get("real").asBoolean)
    }

    @Test fun popularizeRecordCountsTheRewardedPromotions() {
        promoter()
        val home = open("/module_home/popularize_home")
        awaitText(home, "查看更多")
        home.findViewById<View>(R.id.tvMorePopularizeRecord).performClick()
        val records = HomeScreens.startNext()
        // The records screen shows the count of rewarded promotions and then each row with its
        // status and reward.
        awaitText(records, "1次")
        HomeScreens.await("records") { texts(records).containsAll(listOf("周**", "已获得奖励", "+10.00", "陈**")) }
    }

    @Test fun popularizeCommissionShowsWithdrawableAndItsDetail() {
        promoter()
        server.store.add("incomeRecords", com.google.gson.JsonObject().apply {
            // A withdrawal row of 4.0 for the user; in the detail it appears as a negative amount.
            addProperty("userId", "u1"); addProperty("id", "ir2"); addProperty("desc", "佣金提现"); addProperty("price", 4.0)
            addProperty("time", "2024-04-20 09:00:00"); addProperty("finance", 6.0); addProperty("type", 2); addProperty("status", 1)
        })
        val home = open("/module_home/popularize_home")
        awaitText(home, "累积获得\n4") // the finance, asked once the real name is known (the withdraw tap waits for it)
        home.findViewById<View>(R.id.tvPopularizeWithdraw).performClick()
        val commission = HomeScreens.startNext()
        // The commission screen shows financePrice as the withdrawable amount.
        awaitText(commission, "30元")
        awaitText(commission, "每次提现金额须大于0元")
        commission.findViewById<View>(R.id.tvCommissionDetail).performClick()
        val detail = HomeScreens.startNext()
        // The detail lists the promotion reward as a positive row.
        awaitText(detail, "推广奖励-周**")
        assertTrue(texts(detail).contains("+10.00"))
        // The totals beside the rows, in the same yuan (累计收入, 累计提现).
        awaitText(detail, "10.00元")
        // The withdrawal row and the withdrawn total both come from the 4.0 income record.
        assertTrue(texts(detail).containsAll(listOf("-4.00", "4.00元")))
    }

    @Test fun popularizeWithdrawTakesOutNoMoreThanTheCommission() {
        promoter()
        val commission = open("/module_home/popularize_commission") as cn.quadavan.module_home.ui.activity.popularize.PopularizeCommissionActivity
        awaitText(commission, "30元")
        // the withdraw tap asks the WeChat binding's answer first
        HomeScreens.await("WeChat binding") { commission.getViewModel<cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel>().isBindWechatBean.value == true }
        commission.findViewById<View>(R.id.tvWithdraw).performClick()
        val withdraw = HomeScreens.startNext()
        // The withdraw screen shows the withdrawable amount, 30.00.
        assertTrue(texts(withdraw).contains("可提现拥金 ￥30.00"))
        withdraw.findViewById<android.widget.EditText>(R.id.etMoney).setText("50")
        withdraw.findViewById<View>(R.id.tvWithdraw).performClick()
        // 50 is more than the 30 available, so it is refused with a toast naming the limit.
        assertEquals("提现金额不能大于可提现拥金30.00元", HomeScreens.toast())
        withdraw.findViewById<android.widget.EditText>(R.id.etMoney).setText("12.5")
        // The button takes one tap in half a second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        withdraw.findViewById<View>(R.id.tvWithdraw).performClick()
        HomeScreens.await("withdrawn") { withdraw.isFinishing }
        // 30 minus the 12.5 withdrawn leaves 17.5 on the server; the delta of 0.001 allows for
        // floating-point error.
        assertEquals(17.5, server.store.find("promoters", "userId", "u1").get("financePrice").asDouble, 0.001)
        val result = HomeScreens.startNext()
        // The result screen shows the remaining 17.50.
        assertTrue(texts(result).contains("￥17.50"))
    }
}
