/*
 * Supplies the shop chat's HTTP endpoint defaults to MqttApi, and any property can be overridden
 * for a single instance.
 */
package com.valmefen.library.chat.mqtt.info.shop

import com.valmefen.library.chat.mqtt.info.MqttApi

/**
 * Every default here equals MqttApiPet's, so only the class type tells them apart.
 */
class MqttApiShop(
    override val apiUrl: String? = "https://api-chat.example/",
    override val apiVersion: String? = "s1",
    override val msgList: String? =
        "s1/channel.message/",
    override val chatOut: String? =
        "s1/channel.message/delete",
    override val imageUpload: String? =
        "s1/upload.image/",

    ) : MqttApi(apiUrl, apiVersion, msgList, chatOut, imageUpload)
