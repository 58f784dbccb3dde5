/*
 * Starts a host-chosen activity with the JSON payload and the display id as extras. It uses the
 * application context held by a lazily created process-wide instance.
 */
package com.valmefen.library.chat.utils

import android.content.Context
import android.content.Intent
import com.valmefen.library.chat.config.ChatIntentConfig

/** Opens a chat screen (the host's chat activity class) that will post the given message. */
class ChatMqttConfigImpl private constructor(private val context: Context) {

    fun goChatActivity(json: String, dispId: String?, activityName: Class<*>?) {
        if (activityName == null) return
        val intent = Intent(context, activityName)
        intent.putExtra(ChatIntentConfig.SHOP_PRODUCT, json)
        intent.putExtra(DISP_ID, dispId)
        // NEW_TASK is needed because the held context is the application context, not an activity.
        // CLEAR_TOP with SINGLE_TOP brings an already open chat screen to the top and reuses it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    companion object {
        const val DISP_ID = "disp_id"
        private var sInstance: ChatMqttConfigImpl? = null

        fun getInstance(context: Context?): ChatMqttConfigImpl? {
            if (sInstance == null && context != null) sInstance = ChatMqttConfigImpl(context.applicationContext)
            return sInstance
        }
    }
}
