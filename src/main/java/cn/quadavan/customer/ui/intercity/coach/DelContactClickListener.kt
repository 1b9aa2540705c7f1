/*
 * Click handler that sends a "delContact" request for one contact id, then reuses the activity's
 * result handling from the request's callback.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.quadavan.customer.kt.getMyApp
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

internal class DelContactClickListener(
    private val activity: ConfirmOrderActivity,
    private val contact_id: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ps = activity.getMyApp().getTransParams("delContact")
        ps.addProperty("contact_id", contact_id)
        DyHpTask().launchTrans(activity, ps, null, Consumer<JsonObject> {
            // Request code 3 with a deletion title sends the deletion through the same
            // onActivityResult branch as a returned contact edit.
            val data = Intent().apply { putExtra("title", "删除联系人") }
            activity.onActivityResult(3, Activity.RESULT_OK, data)
        })
    }
}
