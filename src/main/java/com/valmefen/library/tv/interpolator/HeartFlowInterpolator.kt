package com.valmefen.library.tv.interpolator

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Damped spring: overshoots and settles at 1. A smaller amplitude settles sooner, a higher
 * frequency swings more often.
 */
class HeartFlowInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
