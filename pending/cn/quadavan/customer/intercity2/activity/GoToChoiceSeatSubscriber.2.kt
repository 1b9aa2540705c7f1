package cn.quadavan.customer.intercity2.activity

import android.content.Context
import android.content.Intent

import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarZHBean
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.util.DialogUtil

import java.io.Serializable

/**
 * Shows the server's message in t.data as a confirm prompt. Only confirming opens
 * ChoiceDetailZHActivity with the chosen bean.
 */
class GoToChoiceSeatSubscriber(private val activity: ChoiceTripCarZHActivity, private val bean: ChoiceTripCarZHBean, context: Context) : ProgressSubscriber<BaseResponse<String>>(context) {
    override fun success(t: BaseResponse<String>) {
        DialogUtil.showConfirmDlg(activity.thisActivity, t.data, { v ->
            val intent = Intent(activity.thisActivity, ChoiceDetailZHActivity::class.java)
            // The cast throws ClassCastException unless the bean implements Serializable.
            intent.putExtra("ChoiceTripCarZHBean", bean as Serializable)
            activity.startActivity(intent)
        })
    }
}
