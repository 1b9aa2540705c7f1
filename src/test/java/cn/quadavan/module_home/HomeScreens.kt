package cn.quadavan.module_home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.router.RouteNavigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Opens home screens by their route against a fresh stand-in server, and reads what they show. */
object HomeScreens {
    lateinit var server: StandInServer

    fun startServer(): StandInServer = StandInServer.start().also { server = it }

    /** Navigates to the route with the extras as the callers pass them, and starts the screen it opens. */
    fun open(path: String, extras: Map<String, Any?> = emptyMap()): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val postcard = RouteNavigator.build(path)
        extras.forEach { (k, v) ->
            when (v) {
                is Int -> postcard.withInt(k, v)
                is Boolean -> postcard.withBoolean(k, v)
                is String -> postcard.withString(k, v)
                is java.io.Serializable -> postcard.withSerializable(k, v)
            }
        }
        postcard.navigation(app)
        return startNext()
    }

    /**
     * Starts the activity the app last asked to start, with its extras passed through a parcel as
     * Android passes them (the started screen gets copies of the lists it is handed, not the
     * caller's own).
     */
    fun startNext(): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val started: Intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        val parcel = android.os.Parcel.obtain()
        started.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until the condition holds (or 30 s pass: a cold start under load is slow). */
    fun await(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The home screen's 查询接送站 for the pick-up and drop-off its address picker hands on, the two
     * rows and the button touched as a finger would: the screen it opens.
     */
    fun queryFromHome(start: cn.quadavan.module_api.bean.travel.SectionAreaAddress, end: cn.quadavan.module_api.bean.travel.SectionAreaAddress): Activity {
        val home = open("/module_home/home")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        for ((row, picked) in listOf(cn.quadavan.customer.R.id.llStartStation to start, cn.quadavan.customer.R.id.llEndStation to end)) {
            cn.quadavan.customer.OldAppTesting.touch(home.findViewById(row))
            await("the address picker") { shadowOf(app).nextStartedActivity?.component?.className == cn.quadavan.module_map.ui.HomeAddressActivity::class.java.name }
            com.jeremyliao.liveeventbus.LiveEventBus.get("home_section_address", cn.quadavan.module_api.bean.travel.SectionAreaAddress::class.java).post(picked)
        }
        cn.quadavan.customer.OldAppTesting.touch(home.findViewById(cn.quadavan.customer.R.id.tvQueryStation))
        return startNext()
    }

    /** The list's row at the position, scrolled to until laid out in the window (a later answer of the list may take it back to its top). */
    fun rowAt(list: androidx.recyclerview.widget.RecyclerView, at: Int): View {
        await("row $at") { list.scrollToPosition(at); cn.quadavan.customer.OldAppTesting.settle(); list.findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The list's rows, all laid out (the test window is too short for long lists). */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Every visible text under the view. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Waits until the screen shows the text. */
    fun awaitText(activity: Activity, text: String) =
        await("\"$text\" in ${texts(activity)}") { texts(activity).any { it.contains(text) } }

    /** Taps the list's row that shows the text, as a finger would (the adapter's row listener). */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, text: String) {
        await("row $text") { rows(list).any { texts(it).any { t -> t.contains(text) } } }
        val position = rows(list).indexOfFirst { texts(it).any { t -> t.contains(text) } }
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.getChildAt(0), position + adapter.headerLayoutCount)
    }

    /** Taps a child view (by id) of the list's row at the position (the adapter's child listener). */
    fun tapChild(list: androidx.recyclerview.widget.RecyclerView, position: Int, id: Int) {
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, rows(list)[position].findViewById(id), position)
    }

    /** The signed-in user of the server's store, cached as the Mine tab caches it from mine/member-info. */
    fun cacheUser(uid: String = "u1") = cn.quadavan.library_common.cache.UserCache.saveUser(
        com.google.gson.Gson().fromJson(server.store.find("users", "uid", uid).toString(), cn.quadavan.library_common.bean.UserBean::class.java))

    /** Clicks the view under root whose text is exactly the text (e.g. a key of a keypad dialog). */
    fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        (find(root) ?: error("no \"$text\" in ${texts(root)}")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The latest dialog's window content. */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** Types each character on the latest keypad dialog. */
    fun typeKeys(keys: String) = keys.forEach { click(dialog(), it.toString()) }

    /** The view and every view under it. */
    fun allViews(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } + v else listOf(v)

    /** Types the password into the company pay password dialog (PasswordDialogUtils) once it shows, and confirms. */
    fun companyPassword(password: String) {
        await("password dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains("请输入企业支付密码") } == true }
        allViews(dialog()).filterIsInstance<android.widget.EditText>().first().setText(password)
        click(dialog(), "确定")
    }

    /** Posts a request of the older app (its user's token) to the stand-in. */
    fun postAsOlderApp(path: String, body: String) {
        val post = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("authorization", "i2-token")
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(body.toByteArray()) }
        org.junit.Assert.assertEquals(200, post.responseCode)
    }

    /** The cancel screen: picks the first reason of the first group, submits and confirms; gives back what the confirm dialog asked. */
    fun cancelWithFirstReason(screen: android.app.Activity): List<String> {
        val list = screen.findViewById<android.widget.ExpandableListView>(cn.quadavan.customer.R.id.elvCancelReason)
        await("reasons") { (list.expandableListAdapter?.groupCount ?: 0) > 0 }
        list.expandGroup(0)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.expandableListAdapter.getChildView(0, 0, false, null, list).performClick()
        screen.findViewById<android.view.View>(cn.quadavan.customer.R.id.tvSubmit).performClick()
        val asked = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(cn.quadavan.customer.R.id.tvSure).performClick()
        await("done") { screen.isFinishing }
        return asked
    }

    /** The text of the latest toast. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** The signed-in user (u1, cached) offered the digital wallet, its pay password abc12345 set. */
    fun offerTheWallet() {
        cacheUser()
        cn.quadavan.library_common.cache.MmkvStoreHolder.mmkv.encode("digital_pay", true)
        server.store.add("walletPasswords", com.google.gson.JsonParser.parseString("""{"userId": "u1", "securityCode": "abc12345"}""").asJsonObject)
    }

    /** In the payment picker, touches the wallet and 确认支付, types the pay password, touches 确定 and waits for the hand back. */
    fun payByWallet(picker: Activity, password: String) {
        cn.quadavan.customer.OldAppTesting.touch(picker.findViewById(cn.quadavan.customer.R.id.clDigitalWallet))
        cn.quadavan.customer.OldAppTesting.touch(picker.findViewById(cn.quadavan.customer.R.id.tvPay))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(cn.quadavan.customer.R.id.edtPassword).setText(password)
        cn.quadavan.customer.OldAppTesting.touch(dialog.findViewById(cn.quadavan.customer.R.id.btnConfirm))
        await("handed back") { picker.isFinishing }
    }
}
