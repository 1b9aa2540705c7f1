package cn.quadavan.library_common.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.Province
import com.google.gson.Gson

/**
 * Picks a place of the province-city-district tree (res/raw/map_city_tree.json). Level 1 lists
 * the cities, with an empty district; any other level lists the districts.
 */
class CityPickerDialog(private val context: Context, private val level: Int) {
    private var listener: ((String, String, String) -> Unit)? = null

    fun setOnCitySelectedListener(listener: (province: String, city: String, district: String) -> Unit) {
        this.listener = listener
    }

    fun show() {
        val json = context.resources.openRawResource(R.raw.map_city_tree).bufferedReader().use { it.readText() }
        val choices = ArrayList<Triple<String, String, String>>()
        Gson().fromJson(json, Array<Province>::class.java).forEach { p ->
            p.areaList.forEach { c ->
                if (level == 1) choices.add(Triple(p.name, c.name, ""))
                else c.areaList.forEach { d -> choices.add(Triple(p.name, c.name, d.name)) }
            }
        }
        AlertDialog.Builder(context)
            .setItems(choices.map { (p, c, d) -> "$p $c $d".trim() }.toTypedArray()) { _, which ->
                val (p, c, d) = choices[which]
                listener?.invoke(p, c, d)
            }
            .show()
    }
}
