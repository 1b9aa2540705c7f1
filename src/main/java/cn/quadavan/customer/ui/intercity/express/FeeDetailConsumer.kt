/*
 * Makes the view with the given id, inside the fee-detail binding's root, dismiss the fee-detail
 * picker pvFeeDetail when clicked.
 */
package cn.quadavan.customer.ui.intercity.express

import android.view.View
import com.annimon.stream.function.Consumer

class FeeDetailConsumer<T>(private val listener: FeeDetailPopListener) : Consumer<Int> {

    override fun accept(id: Int) {
        listener.fragment.feeDetailBinding.root.findViewById<View>(id).setOnClickListener { listener.fragment.pvFeeDetail!!.dismiss() }
    }
}
