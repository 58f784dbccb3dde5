/*
 * Supplies the chat endpoint paths to the MqttApi base class. Each relative path is prefixed by
 * API_VERSION, so changing it moves every path, and any value can be overridden through the
 * constructor.
 */
package com.valmefen.library.chat.mqtt.info.tour

import com.valmefen.library.chat.mqtt.info.MqttApi

class MqttApiTour(
        override val apiUrl: String? = API_URL,
        override val apiVersion: String? = API_VERSION,
        override val msgList: String? = MSGLIST,
        override val chatOut: String? = CHATOUT,
        override val imageUpload: String? = IMAGE_UPLOAD
) : MqttApi(apiUrl, apiVersion, msgList, chatOut, imageUpload) {

    companion object {

        private const val API_URL = "https://api-chat.example/"
        private const val API_VERSION = "s1"
        private const val MSGLIST = API_VERSION + "/channel.message/"
        private const val CHATOUT = API_VERSION + "/channel.message/delete"
        private const val IMAGE_UPLOAD = API_VERSION + "/upload.image/"

        /**
         * These two hosts are not passed to MqttApi and are reachable only through the companion
         * object.
         */
        val apiAir: String
            get() = "http://api-air.example"
        val apiMobile: String
            get() = "http://api-mobile.example"
    }
}
