package cn.quadavan.library_common.anim

import android.animation.ValueAnimator
import cn.quadavan.library_common.widget.LoadingView

/**
 * Animator update listener of the library's animated views: mode 0 feeds the animated value into
 * [LoadingView.progress] and redraws the view.
 */
class ViewInvalidateListener(private val view: LoadingView, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (mode == 0) {
            view.progress = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
