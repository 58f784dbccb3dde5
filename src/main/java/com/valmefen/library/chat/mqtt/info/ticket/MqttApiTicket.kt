/*
 * Supplies the ticket chat's HTTP endpoint defaults to MqttApi on a separate API host, and each
 * property can be overridden for a single instance.
 */
package com.valmefen.library.chat.mqtt.info.ticket

import com.valmefen.library.chat.mqtt.info.MqttApi

/**
 * Only apiUrl differs from the shop defaults; the version and all paths are the same.
 */
class MqttApiTicket(
    override val apiUrl: String? = "https://api-chat-ent.example/",
    override val apiVersion: String? = "s1",
    override val msgList: String? =
        "s1/channel.message/",
    override val chatOut: String? =
        "s1/channel.message/delete",
    override val imageUpload: String? =
        "s1/upload.image/",

    ) : MqttApi(apiUrl, apiVersion, msgList, chatOut, imageUpload)
