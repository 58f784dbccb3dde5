/*
 * Picks the MQTT host and port for the MqttServer base class from the server type. DEV gets the
 * dev host on port 3883, and every other type gets the real host on 443. Both share one image
 * server address.
 */
package com.valmefen.library.chat.mqtt.info.tour

import com.valmefen.library.chat.mqtt.info.MqttServer

class MqttServerTour(serverType: MqttServer.Type) : MqttServer(
        serverType,
        if (serverType == MqttServer.Type.DEV) URL_DEV else URL_REAL,
        if (serverType == MqttServer.Type.DEV) PORT_DEV else PORT_REAL,
        CHAT_IMAGE_SERVER) {

    companion object {
        val URL_DEV = "chat-dev.example"
        val URL_REAL = "mqtts-chat.example"

        val PORT_DEV = 3883
        val PORT_REAL = 443

        val CHAT_IMAGE_SERVER = "http://file-chat.example/static/img/app/android/"

        val TEST_APP_VERSION = "3.0.0"
    }

}
