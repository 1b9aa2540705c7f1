package listener

import androidx.viewpager.widget.ViewPager
import cn.quadavan.module_travel.ui.activity.tour.AttractionImageGalleyActivity

/** Shows the attraction gallery's page number ("2/5") as the pages turn. */
class PageChangeListener(private val activity: AttractionImageGalleyActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.mVB.tvPageNumbers.text = "${position + 1}/${activity.mImageViewList.size}"
    }
}
