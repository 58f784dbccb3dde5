/*
 * Single click callback for a video upload row, with an optional message id.
 */
package com.valmefen.library.chat.listener

import com.google.gson.JsonObject

interface OnVideoUploadItemListener {
    fun onVideoUploadItemClick(message: JsonObject, type: String, position: Int, msgId: String?)
}
