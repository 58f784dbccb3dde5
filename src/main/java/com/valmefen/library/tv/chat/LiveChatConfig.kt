/*
 * Two internal string constants used as live chat configuration keys.
 */
package com.valmefen.library.tv.chat

internal object LiveChatConfig {
    const val LIVE_CHAT_PREF_NAME = "liveChatPreference"
    const val INTERFACE_NAME = "INTERFACE_NAME"
}
