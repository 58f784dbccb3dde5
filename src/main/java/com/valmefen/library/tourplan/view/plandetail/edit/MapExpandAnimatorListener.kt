package com.valmefen.library.tourplan.view.plandetail.edit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows the map before it opens and hides it once it has closed.
 */
internal class MapExpandAnimatorListener(private val isExpand: Boolean, private val mapView: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (isExpand) mapView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!isExpand) mapView.visibility = View.GONE
    }
}
