/*
 * Shows the points on a wheel by their business text. Sure closes the sheet and passes the point
 * under the wheel to the listener given to setOnSelectListener; close only dismisses.
 */
package dialog

import android.content.Context
import android.view.Gravity
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_map.databinding.MapDialogTravelPointBinding

/** Bottom picker of the boarding points along the line: a wheel of their names. */
class BusPointDialog(private val context: Context, private val points: List<AddressBean>) {
    /**
     * Null until a listener is set; sure then still dismisses but hands nothing on.
     */
    private var onSelect: ((AddressBean) -> Unit)? = null

    fun setOnSelectListener(listener: (AddressBean) -> Unit) {
        onSelect = listener
    }

    fun show() {
        val dialog = createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = MapDialogTravelPointBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.wheelView.setViewAdapter(object : AbstractWheelTextAdapter(context) {
            override fun getItemsCount(): Int = points.size
            override fun getItemText(index: Int): CharSequence = points[index].business
        })
        binding.tvPickerClose.setOnClickListener { dialog.dismiss() }
        binding.tvPickerSure.setOnClickListener {
            dialog.dismiss()
            // The empty check keeps points[currentItem] from being read when there are no points.
            if (points.isNotEmpty()) onSelect?.invoke(points[binding.wheelView.currentItem])
        }
        dialog.show()
    }
}
