package com.valmefen.library.tv.player

import android.content.Context
import android.view.TextureView

/**
 * Texture view that fills its bounds; the video view lays it out with the crop scale type.
 */
class InterparkCenterCropTextureView(context: Context) : TextureView(context)
