package com.valmefen.library.tv.minipreview

import com.valmefen.library.tv.model.ResponseInterparkTv

/**
 * How the mini preview asks its manager to show or hide it.
 */
interface LiveMiniPreviewVisibilityListener {
    fun hideView(broadcastData: ResponseInterparkTv.BroadcastInfo?, isOnlyPause: Boolean)
    fun showView(broadcastData: ResponseInterparkTv.BroadcastInfo?)
    fun slideDownView()
    fun slideUpView()
}
