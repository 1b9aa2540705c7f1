/*
 * Folds or unfolds the nearby-places list of three address pickers as it scrolls. It flips the
 * host's isOpen flag and has the host resize the list through poiSearchHeight. The same rule is
 * repeated for each host type, and any other host is ignored.
 */
package listener

import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity

/**
 * Scrolls of the address pickers' lists of nearby places; host is the picker. Scrolling the folded
 * list up unfolds it; scrolling the unfolded list back to its top folds it.
 */
class ScrollListener(private val host: Any) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (host) {
            is CandidateAddressActivity -> {
                // The isOpen check means a long scroll resizes the list once, not on every scroll
                // event.
                if (dy > 0 && !host.isOpen) {
                    host.isOpen = true
                    host.poiSearchHeight()
                } else if (dy < 0 && host.isOpen && !recyclerView.canScrollVertically(-1)) {
                    host.isOpen = false
                    host.poiSearchHeight()
                }
            }
            is TourAddressActivity -> {
                if (dy > 0 && !host.isOpen) {
                    host.isOpen = true
                    host.poiSearchHeight()
                } else if (dy < 0 && host.isOpen && !recyclerView.canScrollVertically(-1)) {
                    host.isOpen = false
                    host.poiSearchHeight()
                }
            }
            is TravelAddressActivity -> {
                if (dy > 0 && !host.isOpen) {
                    host.isOpen = true
                    host.poiSearchHeight()
                } else if (dy < 0 && host.isOpen && !recyclerView.canScrollVertically(-1)) {
                    host.isOpen = false
                    host.poiSearchHeight()
                }
            }
        }
    }
}
