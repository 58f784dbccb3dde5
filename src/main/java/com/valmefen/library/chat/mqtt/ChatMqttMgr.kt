/*
 * Two connect paths exist: connect takes an MqttServer plus the MQTTConnectData identity, while
 * liveChatConnect takes a client id and a room id instead. Both hand connection and message events
 * to an MqttCallbackHandler. The send-style calls that return a JsonObject declare it nullable, so
 * callers must check the result.
 */
package com.valmefen.library.chat.mqtt

import com.google.gson.JsonObject
import com.valmefen.library.chat.mqtt.data.MQTTConnectData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.info.MqttServer

/** The chat's MQTT connection: connect, publish chat commands on the member topic. */
interface ChatMqttMgr {
    fun confirmRead(message: MqttPayload?)
    fun confirmReadSendMessage(sendMessage: String?)
    /**
     * Kotlin callers may omit appPkgName, which is then null; Java sees only the four-parameter
     * form, because interface defaults get no Java overloads.
     */
    fun connect(serverInfo: MqttServer, connectData: MQTTConnectData, mqtthandler: MqttCallbackHandler?, appPkgName: String? = null)
    fun disconnect()
    fun getWriterJsonData(): JsonObject?
    fun isConnected(): Boolean
    fun liveChatConnect(serverInfo: MqttServer, clientId: String, roomId: String, mqtthandler: MqttCallbackHandler?)
    fun publish(sendMessage: String?)
    fun removeUserData()
    fun sendActionMessage(actionPayload: JsonObject?, roomId: String?)
    fun sendMessage(type: String?, message: String?, roomId: String?, dispId: String?): JsonObject?
    fun sendOutMessage(type: String?, message: String?, roomId: String?): JsonObject?
    fun setMemNo(memNo: String?)
    fun setWriteMessage(message: JsonObject?, roomId: String?, dispId: String? = null, key: String? = null): JsonObject?
    fun subscribe()
}
