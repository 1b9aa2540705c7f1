/*
 * Handles the confirm button of the section-suit dialog. It returns the response's parkId to the
 * calling screen with RESULT_OK and then finishes ChoiceDetailActivity.
 */
package cn.quadavan.customer.intercity2.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.quadavan.customer.intercity2.bean.BaseResponse

import com.google.gson.JsonObject

class SectionSuitConfirmListener(
    private val subscriber: SectionSuitSubscriber,
    private val value: BaseResponse<JsonObject>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent()
        // Both data and its parkId member must be present, and asString expects parkId to be a
        // primitive JSON value.
        val parkId = value.data!!["parkId"]
        intent.putExtra("parkId", parkId!!.asString)
        subscriber.activity.setResult(Activity.RESULT_OK, intent)
        subscriber.activity.finish()
    }
}
