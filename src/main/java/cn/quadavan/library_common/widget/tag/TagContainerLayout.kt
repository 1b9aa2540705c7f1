package cn.quadavan.library_common.widget.tag

import android.content.Context
import android.util.AttributeSet

/** The tag row of the newer screens: the older app's tag container (one coloured label per tag). */
class TagContainerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    cn.quadavan.customer.intercity2.tag.TagContainerLayout(context, attrs)
