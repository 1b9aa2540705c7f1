package anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** After the picture pops in (to 110 %), settles it back to its own size. */
class ImageAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.startAnimation(ScaleAnimation(1.1f, 1f, 1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 150 })
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
