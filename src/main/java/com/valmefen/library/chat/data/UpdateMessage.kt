/*
 * Carries up to three message updates, each a JSON message plus its writer; MenuClick extends Msg
 * to add an _id.
 */
package com.valmefen.library.chat.data

import com.google.gson.JsonObject
import com.valmefen.library.chat.mqtt.data.MessageWriter

class UpdateMessage {
    var replace_msg: Msg? = null
    var restric_msg: Msg? = null
    var menu_click: MenuClick? = null

    open class Msg {
        var message: JsonObject? = null
        var writer: MessageWriter? = null
    }

    class MenuClick : Msg() {
        var _id: String? = null
    }
}
