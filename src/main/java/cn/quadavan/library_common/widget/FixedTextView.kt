package cn.quadavan.library_common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text keeps its size whatever font scale the system sets (amounts and labels in
 * tight rows): sizes are taken as dp, not sp.
 */
class FixedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / resources.configuration.fontScale)
    }

    override fun setTextSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
