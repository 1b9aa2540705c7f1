/*
 * Fills the fee-detail pop for an express order. It inflates the detail layout into the pop's
 * content frame and stores the binding on the fragment, so the fragment can fill it later. It then
 * sizes a spacer to the navigation bar and hands the close and done ids to FeeDetailConsumer.
 */
package cn.quadavan.customer.ui.intercity.express

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.quadavan.customer.R
import cn.quadavan.customer.util.ScreenUtil
import com.annimon.stream.Stream
import com.bigkoo.pickerview.listener.CustomListener

class FeeDetailPopListener(val fragment: ExpressFragment) : CustomListener {

    /** The fee detail goes into the pop's content; close and done dismiss it. */
    override fun customLayout(v: View) {
        fragment.feeDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.activity), R.layout.pop_express_fee_detail, null, false
        )
        v.findViewById<ViewGroup>(R.id.flContent).addView(fragment.feeDetailBinding.root)
        // The spacer takes the height of the on-screen navigation bar, so the pop's buttons are
        // not drawn under it.
        v.findViewById<View>(R.id.vNav).layoutParams.height = ScreenUtil.getVirtualNavigationBarHeight(fragment.activity)
        Stream.of(R.id.fivClose, R.id.tvDone).forEach(FeeDetailConsumer<Any>(this))
    }
}
