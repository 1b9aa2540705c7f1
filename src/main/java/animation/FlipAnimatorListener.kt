package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The end of the schedule list's flip between its two views: [mode] 1 turns the regular list
 * ([listView]) away for the compact view ([compactView]), 0 turns back; the view turned away
 * goes and the other comes, both facing front again.
 */
class FlipAnimatorListener(private val listView: View, private val compactView: View, private val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        listView.rotationY = 0f
        compactView.rotationY = 0f
        listView.visibility = if (mode == 1) View.GONE else View.VISIBLE
        compactView.visibility = if (mode == 1) View.VISIBLE else View.GONE
    }
}
