/*
 * Resizes the map on each animation frame: the animator's current Int value becomes the view's
 * layout height, and reassigning the params makes the view lay itself out again.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies each animated height to the map view.
 */
internal class MapExpandUpdateListener(private val mapView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        mapView.layoutParams = mapView.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
