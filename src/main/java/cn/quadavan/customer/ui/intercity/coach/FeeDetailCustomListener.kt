/*
 * Builds the custom layout of the fee detail picker popup. It inflates the pop_fee_detail binding
 * into flContent and stores it on the activity, so the binding exists only after this runs. It
 * also sizes the vNav spacer to the virtual navigation bar height. Both the close icon and the
 * done button dismiss pvFeeDetail.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.quadavan.customer.R
import com.annimon.stream.Stream
import com.bigkoo.pickerview.listener.CustomListener
import com.selsaza.p.core.util.ScreenUtil

internal class FeeDetailCustomListener(private val activity: ConfirmOrderActivity) :
    CustomListener {
    override fun customLayout(v: View) {
        val flContent = v.findViewById<ViewGroup>(R.id.flContent)
        activity.feeDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.pop_fee_detail, null, false
        )
        flContent.addView(activity.feeDetailBinding.root)

        val vNav = v.findViewById<View>(R.id.vNav)
        vNav.layoutParams.height = ScreenUtil.getVirtualNavigationBarHeight(activity)

        Stream.of(R.id.fivClose, R.id.tvDone).forEach { id ->
            activity.feeDetailBinding.root.findViewById<View>(id)
                .setOnClickListener { activity.pvFeeDetail?.dismiss() }
        }
    }
}
