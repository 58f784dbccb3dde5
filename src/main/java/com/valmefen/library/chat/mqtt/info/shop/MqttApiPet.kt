/*
 * Supplies the pet chat's HTTP endpoint defaults to MqttApi, passing each overridable property
 * straight to the base constructor, and holds a separate video upload host in its companion.
 */
package com.valmefen.library.chat.mqtt.info.shop

import com.valmefen.library.chat.mqtt.info.MqttApi

class MqttApiPet(
    override val apiUrl: String? = "https://api-chat.example/",
    override val apiVersion: String? = "s1",
    override val msgList: String? =
        "s1/channel.message/",
    override val chatOut: String? =
        "s1/channel.message/delete",
    override val imageUpload: String? =
        "s1/upload.image/",

    ) :
    MqttApi(apiUrl, apiVersion, msgList, chatOut, imageUpload) {
    /**
     * The upload host can be read from anywhere but only assigned inside this class.
     */
    companion object {
        var CHAT_VIDEO_UPLOAD = "http://upload-chat.example"
            private set
    }
}
