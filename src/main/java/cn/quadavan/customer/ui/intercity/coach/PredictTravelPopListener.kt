/*
 * Builds the custom layout for a picker dialog. It inflates the travel-prediction view into the
 * dialog's content frame, hands that view to the activity, and wires its close button. It then
 * sets a spacer's height to the virtual navigation bar height.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.view.View
import android.view.ViewGroup
import cn.quadavan.customer.R
import com.bigkoo.pickerview.listener.CustomListener
import com.selsaza.p.core.util.ScreenUtil

class PredictTravelPopListener(private val activity: ConfirmOrderActivity) : CustomListener {

    override fun customLayout(v: View) {
        val flContent = v.findViewById<ViewGroup>(R.id.flContent)
        val pView = View.inflate(activity, R.layout.pop_predict_travel, null)
        // This exposes the inflated view on the activity.
        activity.vPredictTravel = pView
        pView.findViewById<View>(R.id.fivClose).setOnClickListener(PredictTravelCloseListener(activity))
        flContent.addView(pView)

        // keep the content clear of the virtual navigation bar
        val vNav = v.findViewById<View>(R.id.vNav)
        val lp = vNav.layoutParams
        lp.height = ScreenUtil.getVirtualNavigationBarHeight(activity)
    }

}
