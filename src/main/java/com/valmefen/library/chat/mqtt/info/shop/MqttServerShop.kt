/*
 * Builds the shop chat's MQTT server settings by choosing a dev or real host and port from the
 * companion values by server type and passing them to MqttServer.
 */
package com.valmefen.library.chat.mqtt.info.shop

import com.valmefen.library.chat.mqtt.info.MqttServer

/**
 * Type.DEV gives chat-dev.example:1883; any other type gives mqtts-chat.example:443, and the image
 * server does not depend on type.
 */
class MqttServerShop(serverType: Type) : MqttServer(
    chatServerType = serverType,
    URL = if (serverType == Type.DEV) URL_DEV else URL_REAL,
    PORT = if (serverType == Type.DEV) PORT_DEV else PORT_REAL,
    CHAT_IMAGE_SERVER = CHAT_IMAGE_SERVER
) {
    companion object {
        //real - mqtts
        var URL_REAL = "mqtts-chat.example"
            private set
        var URL_DEV = "chat-dev.example"
            private set
        var PORT_REAL = 443
            private set
        var PORT_DEV = 1883
            private set
        var CHAT_IMAGE_SERVER =
            "https://file-chat.example/static/shop/img/app/android/"
            private set
        /**
         * Apart from this version, every companion value matches MqttServerPet's.
         */
        var TEST_APP_VERSION = "3.9.6"
            private set
    }
}
