/*
 * Builds the live chat MqttServer from its type: DEV selects the dev host and port 8883, and any
 * other type selects the real host and port 443, with the image server constant passed last.
 */
package com.valmefen.library.tv.chat

import android.annotation.SuppressLint
import com.valmefen.library.chat.mqtt.info.MqttServer

@SuppressLint("ParcelCreator")
class MqttServerLive(serverType: MqttServer.Type) : MqttServer(
    serverType,
    if (serverType == MqttServer.Type.DEV) URL_DEV else URL_REAL,
    if (serverType == MqttServer.Type.DEV) PORT_DEV else PORT_REAL,
    CHAT_IMAGE_SERVER
) {

    companion object {
        const val URL_DEV = "chat-dev.example"
        const val URL_REAL = "chat-mqtt.example"

        const val CHAT_IMAGE_SERVER = "" // 이미지 전송 서버.


        const val PORT_DEV = 8883
        const val PORT_REAL = 443
    }

}
