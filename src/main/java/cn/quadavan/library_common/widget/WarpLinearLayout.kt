package cn.quadavan.library_common.widget

import android.content.Context
import android.util.AttributeSet

/** The wrapping row of the newer screens: the older app's WarpLinearLayout (children wrap onto new lines). */
class WarpLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    cn.quadavan.customer.custom.WarpLinearLayout(context, attrs)
