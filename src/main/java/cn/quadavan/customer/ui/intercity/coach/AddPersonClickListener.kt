/*
 * Click handler that sets a person's "checked" flag to false and removes that person's view from
 * the containing layout.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.view.View
import android.widget.LinearLayout
import com.google.gson.JsonObject

internal class AddPersonClickListener(
    private val per: JsonObject,
    private val ll: LinearLayout,
    private val addr: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        per.addProperty("checked", false)
        ll.removeView(addr)
    }
}
