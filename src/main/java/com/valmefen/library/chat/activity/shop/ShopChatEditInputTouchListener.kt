/*
 * Touch listener that returns false for every action. It therefore never consumes an event, and
 * the view's own touch handling and click listeners still run.
 */
package com.valmefen.library.chat.activity.shop

import android.view.MotionEvent
import android.view.View

internal object ShopChatEditInputTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                false
            }

            MotionEvent.ACTION_MOVE -> {
                false
            }

            MotionEvent.ACTION_HOVER_ENTER -> {
                false
            }

            MotionEvent.ACTION_UP -> {
                false
            }

            else -> {
                false
            }
        }
    }
}
