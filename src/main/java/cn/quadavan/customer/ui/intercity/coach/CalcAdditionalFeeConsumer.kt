/*
 * Handles a fee calculation response by merging its "data" object into the activity's detailMap
 * and then refreshing the credit and amount displays. When the data carries "recommendPark", it
 * first shows a confirm dialog built from that object's title and HTML content. The dialog's
 * confirm action opens ChoiceTripCarActivity with the recommended car_park_id and finishes the
 * current screen.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.content.Intent
import android.text.Html
import android.view.View
import cn.quadavan.customer.kt.createCustomerCancelConfirmDlg
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

internal class CalcAdditionalFeeConsumer(private val activity: ConfirmOrderActivity) :
    Consumer<JsonObject> {
    override fun accept(response: JsonObject) {
        val data = response.getAsJsonObject("data")
        if (data.has("recommendPark")) {
            val rpk = data.getAsJsonObject("recommendPark")
            val car_park_id = rpk.joAsString("car_park_id")
            val dlgTitle = rpk.joAsString("dlgTitle")
            val dlgContent = rpk.joAsString("dlgContent")
            val dc = Html.fromHtml(dlgContent, Html.FROM_HTML_MODE_LEGACY)
            val dlg = createCustomerCancelConfirmDlg(
                activity, dc, dlgTitle,
                View.OnClickListener {
                    val i = Intent(activity, ChoiceTripCarActivity::class.java)
                    i.putExtra("car_park_id", car_park_id)
                    activity.startActivity(i)
                    activity.finish()
                }
            )
            dlg.show()
        }
        // Runs whether or not the dialog was shown, so the amounts refresh while the dialog is
        // still open.
        activity.detailMap.putAll(data.toMap())
        activity.refreshMaxCredit()
        activity.refreshAmount()
    }
}
