/*
 * Checks the passenger list screen and its add-passenger form under Robolectric, opening the list
 * by route with arrangeType, formType and seatNum extras. The list is filled from the server's
 * passengers store. Deleting and adding passengers are checked both on screen and in that store.
 * Some tests run at a phone-sized qualifier and reach views through OldAppTesting.touch or tap
 * instead of performClick.
 */
package cn.quadavan.module_home

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** My passengers, as the Mine tab opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PassengerScreensTest {
    /**
     * Created once per test instance, so each test gets its own server.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * Returns the first row whose texts contain the name; first throws NoSuchElementException when
     * no row matches.
     */
    private fun row(list: RecyclerView, name: String) = HomeScreens.rows(list).first { texts(it).contains(name) }

    @Test fun myPassengersListsAndDeletes() {
        val screen = open("/module_home/passenger", mapOf("arrangeType" to 0, "formType" to 0))
        awaitText(screen, "周明远")
        // The list starts with three passengers from the store.
        assertEquals(listOf("林小舟", "周明远", "林朵朵").size, screen.findViewById<RecyclerView>(R.id.rvPassenger).adapter!!.itemCount)
        val list = screen.findViewById<RecyclerView>(R.id.rvPassenger)
        // On this non-picking list, ivOption on a deletable row starts the delete, which then asks
        // for confirmation.
        row(list, "周明远").findViewById<android.view.View>(R.id.ivOption).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()
        await("deleted") { list.adapter!!.itemCount == 2 }
        // The deleted passenger's record is gone from the store as well as from the list.
        assertNull(server.store.find("passengers", "contactId", "12"))
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
    }

    @Test fun aDeletedPassengerStaysGoneOnTheAdultsTab() {
        val screen = open("/module_home/passenger", mapOf("arrangeType" to 0, "formType" to 0))
        awaitText(screen, "周明远")
        val list = screen.findViewById<RecyclerView>(R.id.rvPassenger)
        row(list, "周明远").findViewById<android.view.View>(R.id.ivOption).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()
        await("deleted") { list.adapter!!.itemCount == 2 }
        // Switching tabs must not bring the deleted passenger back.
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertFalse(HomeScreens.rows(list).any { texts(it).contains("周明远") })
    }

    @Test fun childrenTabAndSeatLimit() {
        // formType 1 with seatNum 1 makes rows pickable, with at most one pick.
        val screen = open("/module_home/passenger", mapOf("formType" to 1, "seatNum" to 1))
        val list = screen.findViewById<RecyclerView>(R.id.rvPassenger)
        await("passengers") { list.adapter!!.itemCount == 3 }
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(2)!!.select()
        // Tab 2 filters the list to children, leaving one of the three.
        await("children only") { list.adapter!!.itemCount == 1 }
        tabs.getTabAt(0)!!.select()
        await("all") { list.adapter!!.itemCount == 3 }
        row(list, "林小舟").performClick()
        row(list, "周明远").performClick()
        // One seat: the second pick is refused.
        assertEquals("只能选择1位乘车人", ShadowToast.getTextOfLatestToast())
        assertTrue(row(list, "林小舟").findViewById<android.view.View>(R.id.ivOption).isSelected)
        assertFalse(row(list, "周明远").findViewById<android.view.View>(R.id.ivOption).isSelected)
        // Where rows are picked, a deletable passenger shows its pick box too, not the delete image.
        assertTrue(row(list, "周明远").findViewById<android.widget.ImageView>(R.id.ivOption).drawable is android.graphics.drawable.StateListDrawable)
    }

    @Test fun addPassengerReachesTheServer() {
        val list = open("/module_home/passenger", mapOf("arrangeType" to 0, "formType" to 0))
        list.findViewById<android.view.View>(R.id.llAddPassenger).performClick()
        val form = HomeScreens.startNext()
        form.findViewById<TextView>(R.id.etPassengerName).text = "陈一帆"
        form.findViewById<TextView>(R.id.etCardNo).text = "110101199203035678"
        // Ten digits, so the form refuses it as a wrong contact number.
        form.findViewById<TextView>(R.id.etContactMobile).text = "1370000222"
        form.findViewById<android.view.View>(R.id.tvSure).performClick()
        assertEquals("联系方式有误", ShadowToast.getTextOfLatestToast())
        // With the spaces removed this has eleven digits; it is accepted and stored without
        // spaces.
        form.findViewById<TextView>(R.id.etContactMobile).text = "137 0000 2222"
        form.findViewById<android.view.View>(R.id.tvSure).performClick()
        // Saving asks for confirmation in a dialog before the request is sent.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()
        await("added") { form.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        val added = server.store.find("passengers", "idCard", "110101199203035678")
        assertEquals("陈一帆", added.get("userName").asString)
        assertEquals("13700002222", added.get("mobile").asString)
        // The ID type is stored as 1 for this ID card number.
        assertEquals(1, added.get("idCardType").asInt)
    }

    /** An adult added from 我的乘车人 is asked no guardian, and the form's 保存 is reached by a finger on a phone. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun adultIsAskedNoGuardianAndSavesByTouch() {
        // The form is opened at the 360x640dp screen set by the Config qualifier.
        val list = open("/module_home/passenger", mapOf("arrangeType" to 0, "formType" to 0))
        OldAppTesting.touch(list.findViewById(R.id.llAddPassenger))
        val form = HomeScreens.startNext()
        // The form starts with adult selected, so no guardian fields are shown.
        assertTrue(form.findViewById<android.widget.RadioButton>(R.id.rbAdult).isChecked)
        assertFalse(form.findViewById<android.view.View>(R.id.llGuardianView).isShown)
        assertFalse(form.findViewById<android.view.View>(R.id.etGuardianName).isShown)
        form.findViewById<TextView>(R.id.etPassengerName).text = "陈一帆"
        form.findViewById<TextView>(R.id.etCardNo).text = "110101199203035678"
        form.findViewById<TextView>(R.id.etContactMobile).text = "13700002222"
        OldAppTesting.touch(form.findViewById(R.id.tvSure))
        OldAppTesting.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure))
        await("added") { form.isFinishing }
        val added = server.store.find("passengers", "idCard", "110101199203035678")
        // Saved as userType 1 with an empty guardian.
        assertEquals(1, added.get("userType").asInt)
        assertEquals("", added.get("guardian").asString)
    }

    /** The form's bottom confirmation, which asks the full width, opens as wide as the screen. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun saveConfirmationOpensFullWidth() {
        OldAppTesting.touch(open("/module_home/passenger", mapOf("arrangeType" to 0, "formType" to 0)).findViewById(R.id.llAddPassenger))
        val form = HomeScreens.startNext()
        form.findViewById<TextView>(R.id.etPassengerName).text = "陈一帆"
        form.findViewById<TextView>(R.id.etCardNo).text = "110101199203035678"
        form.findViewById<TextView>(R.id.etContactMobile).text = "13700002222"
        OldAppTesting.touch(form.findViewById(R.id.tvSure))
        // The confirmation dialog's decor view is as wide as the form's window.
        assertEquals(form.window.decorView.width, ShadowDialog.getLatestDialog().window!!.decorView.width)
    }

    /** The address-book icon asks for the contacts permission its dialog names. */
    @Test fun addressBookAsksForContacts() {
        OldAppTesting.tap(open("/module_home/passenger", mapOf("arrangeType" to 0, "formType" to 0)).findViewById(R.id.llAddPassenger))
        val form = HomeScreens.startNext()
        OldAppTesting.tap(form.findViewById(R.id.tvAddressBook))
        // Running the main looper lets the permission request made after the tap actually happen.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(form).lastRequestedPermission.requestedPermissions.toList())
    }
}
