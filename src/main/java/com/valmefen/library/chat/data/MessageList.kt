/*
 * Groups chat rows as MqttPayload objects with optional system notice, menu and update blocks;
 * every field is nullable, so a reader must handle any missing block.
 */
package com.valmefen.library.chat.data

import com.google.gson.JsonObject
import com.valmefen.library.chat.mqtt.data.MqttPayload

/** Answer of the chat server's message list call. */
class MessageList {
    var msg_list: ArrayList<MqttPayload>? = null
    var system_noti: SystemNoti? = null
    var system_menu: SystemMenu? = null
    var update_message: UpdateMessage? = null

    class SystemMenu {
        var evaluate: SystemEvaluate? = null
        var common: Common? = null
    }

    class Common {
        /**
         * Items are kept as untyped JsonObject rows.
         */
        var items: ArrayList<JsonObject>? = null
        var search_type: String? = null
    }
}
