/*
 * Single callback, handed to TalkListener.setBackgroundListener along with a Context.
 */
package com.valmefen.library.chat.listener

interface OnActivityBackgroundListener {
    fun onActivityBackgroundListener()
}
