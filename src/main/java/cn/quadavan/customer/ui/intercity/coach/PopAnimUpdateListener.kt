/*
 * Animates a bottom popup by setting its container height on each animator frame and fading the
 * two backdrop views with it.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.animation.ValueAnimator
import android.view.View

internal class PopAnimUpdateListener(
    private val height: Int,
    private val rlPop: View,
    private val llPop: View,
    private val vPopMinHeight: View,
    private val vPopFiller: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val isReverse = animation.repeatMode == ValueAnimator.REVERSE
        val value = animation.animatedValue as Int
        // In reverse mode the value counts from the other end: with height 400 and value 100, the
        // popup is 300 tall.
        val popHeight = if (isReverse) height - value else value
        rlPop.layoutParams.height = popHeight
        if (popHeight == 0) {
            llPop.visibility = if (isReverse) View.GONE else View.VISIBLE
        }
        // Alpha rises linearly to 0.3 at full height, e.g. 200 of 400 gives 0.15.
        vPopMinHeight.alpha = 0.3f * popHeight / height
        vPopFiller.alpha = 0.3f * popHeight / height
        // The outside areas only dismiss on tap when fully open, so taps during the animation are
        // ignored.
        vPopMinHeight.isClickable = popHeight == height
        vPopFiller.isClickable = popHeight == height

        // Reassigning the params makes the view apply the changed height.
        rlPop.layoutParams = rlPop.layoutParams
        llPop.requestLayout()
    }
}
