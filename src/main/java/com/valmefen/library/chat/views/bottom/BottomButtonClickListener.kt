/*
 * Callbacks for the chat bottom menu: a button position, or a last-menu index.
 */
package com.valmefen.library.chat.views.bottom

interface BottomButtonClickListener {
    fun buttonClick(position: Int)
    fun lastMenuClick(index: Int)
}
