package transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Pages of a step picker slide in smaller and fainter, the one in front at full size. */
class PagerTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.1f * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * offset
    }
}
