package cn.quadavan.module_travel.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.module_travel.databinding.TravelFragmentCandidateOrderBinding

/** Shows the alternate order list's back-to-top button while the list is away from its top. */
class AdRepository(private val binding: TravelFragmentCandidateOrderBinding) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        binding.cvScrollTop.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }
}
