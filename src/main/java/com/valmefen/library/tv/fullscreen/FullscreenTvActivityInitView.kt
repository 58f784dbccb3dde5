package com.valmefen.library.tv.fullscreen

/**
 * What the player screen's dialog buttons, callbacks and runnables reach it through.
 */
class FullscreenTvActivityInitView(val activity: FullscreenTvActivity)
