/*
 * Receives the server response for the section-suit request. When the response carries data, it
 * shows a cancel/confirm dialog with the returned msg, and the dialog's confirm button is wired to
 * SectionSuitConfirmListener.
 */
package cn.quadavan.customer.intercity2.activity

import android.content.Context

import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber
import cn.quadavan.customer.util.DialogUtil

import com.google.gson.JsonObject

class SectionSuitSubscriber internal constructor(
    val activity: ChoiceDetailActivity,
    context: Context?
) :
    DefaultSubscriber<BaseResponse<JsonObject>>(context) {

    override fun success(value: BaseResponse<JsonObject>) {
        // With null data no dialog is shown and the activity stays open.
        if (value.data != null) {
            // msg must be present and primitive for asString to succeed.
            val msg = value.data!!["msg"]
            val dlg = DialogUtil.createCancelConfirmDlgNew(
                activity,
                msg.asString,
                SectionSuitConfirmListener(this, value)
            )
            dlg.show()
        }
    }
}
