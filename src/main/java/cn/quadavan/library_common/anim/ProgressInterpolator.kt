package cn.quadavan.library_common.anim

import android.animation.TimeInterpolator

/**
 * Interpolator of the loading animation: [easing] blends plain linear time (0) with an ease-in-out
 * curve (1).
 */
class ProgressInterpolator : TimeInterpolator {
    @JvmField
    var easing = 0.45f

    override fun getInterpolation(input: Float): Float {
        val smooth = input * input * (3 - 2 * input)
        return (1 - easing) * input + easing * smooth
    }
}
