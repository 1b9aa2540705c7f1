/*
 * A progress subscriber whose success step asks the user to confirm, then picks the next seat
 * screen from whichever payload its constructor stored: a section JsonObject or a ZH trip bean.
 */
package cn.quadavan.customer.intercity2.activity

import android.content.Context
import android.content.Intent
import android.view.View

import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarZHBean
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.DialogUtil

import com.google.gson.JsonObject

import java.io.Serializable

/**
 * Shows the server's message in t.data as a confirm prompt. Only confirming opens the seat screen:
 * ChoiceDetailActivity for a section of ChoiceTripCarNewActivity's list, ChoiceDetailZHActivity
 * with the chosen bean for a trip of ChoiceTripCarZHActivity's.
 */
class GoToChoiceSeatSubscriber private constructor(
    private val activity: TopBarActivity,
    private val line: JsonObject?,
    private val bean: ChoiceTripCarZHBean?,
    context: Context
) : ProgressSubscriber<BaseResponse<String>>(context) {

    /**
     * Stores the section and leaves bean null, so success takes the ChoiceDetailActivity path and
     * the later cast to ChoiceTripCarNewActivity holds.
     */
    constructor(activity: ChoiceTripCarNewActivity, line: JsonObject, context: Context) : this(activity, line, null, context)

    /**
     * Leaves line null; the non-null bean sends success straight to ChoiceDetailZHActivity.
     */
    constructor(activity: ChoiceTripCarZHActivity, bean: ChoiceTripCarZHBean, context: Context) : this(activity, null, bean, context)

    override fun success(t: BaseResponse<String>) {
        DialogUtil.showConfirmDlg(activity.getThisActivity(), t.data, View.OnClickListener {
            // Bean is tested first; each public constructor sets exactly one of bean and line, so
            // falling through means line is non-null.
            if (bean != null) {
                val intent = Intent(activity.getThisActivity(), ChoiceDetailZHActivity::class.java)
                intent.putExtra("ChoiceTripCarZHBean", bean as Serializable)
                activity.startActivity(intent)
                return@OnClickListener
            }
            val newActivity = activity as ChoiceTripCarNewActivity
            val intent = Intent(activity.getThisActivity(), ChoiceDetailActivity::class.java)
            intent.putExtra("arrangeNo", line!!["arrangeNo"].asString)
            intent.putExtra("arrangeSectionNo", line["arrangeSectionNo"].asString)
            intent.putExtra("ChoiceTripCarBean", newActivity.choiceTripCarBean)
            intent.putExtra("QuerySectionRequest", newActivity.grabCondition())
            // Request code 2 sends the detail screen's result back to the list activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 2)
        })
    }
}
