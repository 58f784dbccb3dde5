package com.valmefen.library.tv.minipreview

/**
 * Host screen callbacks for the mini preview.
 */
interface LiveMiniPreviewUiListener {
    fun forceHideMoveToTopButton()
    fun exposedLiveMiniPreview()
    fun removedLiveMiniPreview()
    fun todayBroadcastCount(today: Int, coming: Int, isLive: Boolean)
}
