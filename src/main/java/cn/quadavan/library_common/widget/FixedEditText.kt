package cn.quadavan.library_common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/** An input whose text keeps its size whatever font scale the system sets (as [FixedTextView]). */
class FixedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / resources.configuration.fontScale)
    }
}
