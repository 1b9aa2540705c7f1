/*
 * Edit text that installs a fixed filter list in init: an XEditTextFilter(1), a length cap read
 * from the first styleable attribute (default 300), and for number or phone input an
 * XEditTextFilter(0).
 */
package cn.quadavan.library_common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import cn.quadavan.customer.R
import cn.quadavan.library_common.widget.XEditTextFilter

open class XEditText(context: Context?, attrs: AttributeSet?) : AppCompatEditText(context!!, attrs) {
    private var maxInputLength = 300

    init {
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.XEditText)
        maxInputLength = array.getInt(0, 300)
        array.recycle()
        val inputFilters = ArrayList<InputFilter>()
        inputFilters.add(XEditTextFilter(1))
        inputFilters.add(InputFilter.LengthFilter(maxInputLength))
        // Number and phone inputs get an extra filter
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        if (inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE) {
            inputFilters.add(XEditTextFilter(0))
        }
        // Assigning filters replaces any filters already set, including a LengthFilter created
        // from android:maxLength in XML.
        filters = inputFilters.toTypedArray()
    }
}
