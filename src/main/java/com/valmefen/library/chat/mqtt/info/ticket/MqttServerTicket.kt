/*
 * Builds the ticket chat's MQTT server settings, picking a dev or real host and port from its own
 * companion values by server type before calling MqttServer.
 */
package com.valmefen.library.chat.mqtt.info.ticket

import com.valmefen.library.chat.mqtt.info.MqttServer

/**
 * Type.DEV gives chat-dev-ent.example:4883; any other type gives mqtts-chat-ent.example:443.
 */
class MqttServerTicket(serverType: Type) :
    MqttServer(
        chatServerType = serverType,
        URL = if (serverType == Type.DEV) URL_DEV else URL_REAL,
        PORT = if (serverType == Type.DEV) PORT_DEV else PORT_REAL,
        CHAT_IMAGE_SERVER = CHAT_IMAGE_SERVER
    ) {
    companion object {
        var URL_REAL = "mqtts-chat-ent.example"
            private set
        var URL_DEV = "chat-dev-ent.example"
            private set
        var PORT_REAL = 443
            private set
        /**
         * This dev port is 4883, where both shop servers use 1883.
         */
        var PORT_DEV = 4883
            private set

        var CHAT_IMAGE_SERVER =
            "https://file-chat-ent.example/static/ent/img/app/android/"
            private set

        var TEST_APP_VERSION = "4.3.1"
            private set
    }
}
