package com.valmefen.library.chat.activity.tour

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.BaseChatManager
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.info.MqttApi
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUser

/**
 * Tour chat: reservations, OA (product inquiry) hand-off, travel plans and counselling are asked
 * of the chat server as $NODE / $MSG actions in the room; the room state decides the input.
 */
class TourChatManager(activity: Activity, mqttServerInfo: MqttServer?, mqttApiInfo: MqttApi?, mqttUserInfo: MqttUser?, baseChatListener: BaseChatListener?) :
    BaseChatManager(activity, mqttServerInfo, mqttApiInfo, mqttUserInfo, baseChatListener) {

    interface ReservationCaseByCaseCallback {
        fun onSuccess(jsonObjectStr: JsonObject)
        fun onFail()
    }

    interface CheckAirSyncCallback {
        fun onSuccess()
        fun onFail()
    }

    var mIsSendLock = false
    var mFirstReservationListExist = false
    var mIsAlert = false
    var mTalkContext: String? = null

    private fun send(type: String, cmd: String, message: JsonObject) {
        val action = JsonObject()
        action.addProperty(MqttPayloadData.TYPE, type)
        action.addProperty(MqttPayloadData.CMD, cmd)
        action.add(MqttPayloadData.MESSAGE, message)
        ChatMqttMgrImpl.getInstance(mActivity)?.sendActionMessage(action, mRoomId)
    }

    override fun messageArrived(message: String?) {
        val payload = Gson().fromJson(message, MqttPayload::class.java) ?: return
        when (payload.cmd) {
            MqttPayloadData.CMD_LIST, MqttPayloadData.CMD_WRITE -> mBaseChatListener?.setEnableInput(payload.cmd, message)
        }
    }

    /** Asks for the member's reservation list (once until the next home-menu tap). */
    fun getReservationList() {
        if (mIsSendLock) return
        mIsSendLock = true
        val message = JsonObject()
        message.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_TEXT)
        send(MqttPayloadData.TYPE_NODE, MqttPayloadData.CMD_NODE_RESERVED, message)
    }

    fun getIsLocalTraveler(position: Int) = setActionOA(position)

    /** Sends the actions of the home-menu item at position. */
    fun setActionOA(position: Int) {
        mAnswer?.getOrNull(position)?.get("action")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            if (it.isJsonObject) ChatMqttMgrImpl.getInstance(mActivity)?.sendActionMessage(it.asJsonObject, mRoomId)
        }
    }

    /** The reservation to counsel on, as the room's reserved message. */
    fun getReservationCaseByCase(reservationNo: String?, systemType: String?, callback: ReservationCaseByCaseCallback) {
        if (TextUtils.isEmpty(reservationNo) || TextUtils.isEmpty(systemType)) {
            callback.onFail()
            return
        }
        val json = JsonObject()
        json.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_RESERVED)
        json.addProperty(MqttPayloadData.MESSAGE_R_NO, reservationNo)
        json.addProperty(MqttPayloadData.MESSAGE_SYSTEM_TYPE, systemType)
        callback.onSuccess(json)
    }

    /** An air reservation is synced by the server when counselling starts. */
    fun getAirSyncInfo(reservationNo: String?, passenger: String?, systemType: String?, callback: CheckAirSyncCallback) {
        if (TextUtils.isEmpty(reservationNo)) callback.onFail() else callback.onSuccess()
    }

    /** Starts counselling on a reservation. */
    fun councelStart(reservation: JsonObject) {
        send(MqttPayloadData.TYPE_NODE, MqttPayloadData.CMD_NODE_RESERVED, reservation)
    }

    /** Counselling asked from a card: the card's own action, else the direct ask. */
    fun onPreCouncel(json: JsonObject) {
        val action = json.get("action")?.takeIf { it.isJsonObject }?.asJsonObject
        if (action != null) ChatMqttMgrImpl.getInstance(mActivity)?.sendActionMessage(action, mRoomId) else councelStart(json)
    }

    /** OA hand-off from a product page: the JSON the page gave. */
    fun setEventActionOA(json: String) {
        val message = JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject ?: return
        send(MqttPayloadData.TYPE_CLIENT_CMD_MSG, MqttPayloadData.CMD_CLIENT_TYPE_WAIT, message)
    }

    fun sendPlanMessage(planSeq: Int, planJson: String?) {
        val message = JsonObject()
        message.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_PLAN)
        message.addProperty("plan_seq", planSeq)
        message.addProperty(MqttPayloadData.MESSAGE_BODY, planJson)
        send(MqttPayloadData.TYPE_CMD, MqttPayloadData.CMD_PLAN_INQUIRY, message)
    }

    /** Waiting step of the room ("rooms.ready" in a state message); null when it has none. */
    fun getRoomReady(message: String?): Int? = try {
        JsonParser.parseString(message).asJsonObject.getAsJsonObject("rooms")?.get("ready")?.asInt
    } catch (e: Exception) {
        null
    }
}
