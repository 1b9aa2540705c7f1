package cn.quadavan.module_map.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class AddressLayoutManager(context: Context, private val isScrollEnabled: Boolean) :
    LinearLayoutManager(context) {
    /**
     * Vertical scrolling follows isScrollEnabled, which is fixed when the manager is built.
     */
    override fun canScrollVertically(): Boolean {
        return isScrollEnabled
    }
}
