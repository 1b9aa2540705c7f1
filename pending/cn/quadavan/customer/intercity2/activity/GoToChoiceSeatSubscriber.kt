package cn.quadavan.customer.intercity2.activity

import android.content.Context
import android.content.Intent
import android.view.View

import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.util.DialogUtil

import com.google.gson.JsonObject

class GoToChoiceSeatSubscriber(private val activity: ChoiceTripCarNewActivity, private val line: JsonObject, context: Context) : ProgressSubscriber<BaseResponse<String>>(context) {
    override fun success(t: BaseResponse<String>) {
        // Nothing navigates until the user confirms; t.data is the dialog text, and line is read
        // only on that click.
        DialogUtil.showConfirmDlg(activity.getThisActivity(), t.data, View.OnClickListener {
            val intent = Intent(activity.getThisActivity(), ChoiceDetailActivity::class.java)
            // A missing arrangeNo or arrangeSectionNo key fails at click time, not when this
            // subscriber is built.
            intent.putExtra("arrangeNo", line["arrangeNo"].asString)
            intent.putExtra("arrangeSectionNo", line["arrangeSectionNo"].asString)
            intent.putExtra("ChoiceTripCarBean", activity.choiceTripCarBean)
            intent.putExtra("QuerySectionRequest", activity.grabCondition())
            // The result comes back to the activity's onActivityResult under request code 2.
            activity.startActivityForResult(intent, 2)
        })
    }
}
