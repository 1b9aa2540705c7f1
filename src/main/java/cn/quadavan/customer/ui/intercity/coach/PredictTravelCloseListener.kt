/*
 * Click handler that dismisses the activity's pvPredictTravel popup.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.view.View

internal class PredictTravelCloseListener(private val activity: ConfirmOrderActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.pvPredictTravel.dismiss()
    }
}
