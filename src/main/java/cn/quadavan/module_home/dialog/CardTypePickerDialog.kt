/*
 * Lists the identity document types from ArouterNavigator.loadCardTypes as one tappable text row
 * each, colouring the row whose id equals selectedId orange and the rest dark grey. A tap closes
 * the dialog and then hands that type to the listener.
 */
package cn.quadavan.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.loadCardTypes
import cn.quadavan.library_res.bean.PassengerCardType

/** Picks an identity document type; the current one ([selectedId]) stands out; the listener hears the pick. */
class CardTypePickerDialog(context: Context, private val selectedId: Int) : Dialog(context) {
    /**
     * This is null until setOnSelectListener is called. It is read only when a row is tapped, so
     * it may be set after construction. A tap with no listener only closes the dialog.
     */
    private var listener: ((PassengerCardType) -> Unit)? = null

    fun setOnSelectListener(listener: (PassengerCardType) -> Unit) {
        this.listener = listener
    }

    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        ArouterNavigator.loadCardTypes().forEach { type ->
            list.addView(TextView(context).apply {
                text = type.name
                setPadding(40, 24, 40, 24)
                setTextColor(if (type.id == selectedId) Color.parseColor("#FF761A") else Color.parseColor("#333333"))
                setOnClickListener {
                    dismiss()
                    listener?.invoke(type)
                }
            })
        }
        setContentView(list)
    }
}
