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
import com.valmefen.library.chat.mqtt.info.tour.MqttApiTour
import com.valmefen.library.chat.network.retrofit.BaseRetrofit
import com.valmefen.library.chat.network.retrofit.BaseRetrofitCall
import com.valmefen.library.chat.network.retrofit.response.MyCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.TourUtil
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Tour chat: a reservation's counselling case comes from the mobile API and an air booking is synced
 * by the air API first; counselling, OA (product inquiry) hand-off, travel plans and the menu go to
 * the room as $NODE / $MSG / $CMD actions; the room state decides the input. A reservation the
 * rules refuse (no trip status, cancelled, an air booking with no adult or child, 여행일정 상담 when not
 * travelling on a local-service booking, a booking not found) goes to the room as its
 * node.reserved.*_fail node, which answers why.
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
    /** The member's reservations as the room last listed them (the reserved cards); null until listed. */
    var mReservationList: List<JsonObject>? = null
    private var mLocalPosition: Int? = null

    interface TourService {
        @FormUrlEncoded
        @POST
        fun getReservationCaseByCase(@Url url: String, @Field("mem_no") memNo: String?, @Field("site_id") siteId: String?,
                                     @Field("r_no") reservationNo: String?, @Field("r_system_type") systemType: String?): MyCall<JsonObject>

        @FormUrlEncoded
        @POST
        fun getAirSyncInfo(@Url url: String, @Field("r_no") reservationNo: String?, @Field("passenger") passenger: String?,
                           @Field("locale") locale: String?): MyCall<JsonObject>
    }

    private val mTourCall = object : BaseRetrofitCall<TourService>(activity) {
        init {
            BaseRetrofit(MqttApiTour.apiMobile + "/").apply { addConverter(GsonConverterFactory.create()) }.retrofit?.let { setRetrofit(it) }
            setService(TourService::class.java)
        }
    }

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
            // Only a message carrying the room's state switches input; the member's own returned message has none.
            MqttPayloadData.CMD_LIST, MqttPayloadData.CMD_WRITE -> if (getRoomState(payload.cmd, message) != null) mBaseChatListener?.setEnableInput(payload.cmd, message)
        }
        val cards = payload.message?.get(MqttPayloadData.MESSAGE_TYPE_SWIPE_LIST)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: return
        if (cards.any { str(it, MqttPayloadData.TYPE) != MqttPayloadData.MESSAGE_TYPE_RESERVED }) return
        mReservationList = cards
        mLocalPosition?.let { mLocalPosition = null; getIsLocalTraveler(it) }
    }

    private fun str(json: JsonObject?, key: String) = json?.get(key)?.takeIf { !it.isJsonNull }?.asString

    /** A refusal: the room's node for it answers why. */
    private fun fail(cmd: String, reservationNo: String?) {
        val message = JsonObject()
        message.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_TEXT)
        message.addProperty(MqttPayloadData.MESSAGE_R_NO, reservationNo)
        send(MqttPayloadData.TYPE_NODE, cmd, message)
    }

    /** Asks for the member's reservation list (once until the next home-menu tap). */
    fun getReservationList() {
        if (mIsSendLock) return
        mIsSendLock = true
        val message = JsonObject()
        message.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_TEXT)
        send(MqttPayloadData.TYPE_NODE, MqttPayloadData.CMD_NODE_RESERVED, message)
    }

    /** 여행일정 상담 only while travelling on a local-service booking; the reservations are listed first when not known. */
    fun getIsLocalTraveler(position: Int) {
        val list = mReservationList
        if (list == null) {
            mLocalPosition = position
            mIsSendLock = false
            getReservationList()
            return
        }
        val travelling = list.filter { str(it, MqttPayloadData.MESSAGE_TRIP_STATUS) == TourProductData.TRAVEL_LOCAL_USER }
        when {
            travelling.isEmpty() -> fail(MqttPayloadData.CMD_NODE_RESERVED_LOCAL_NONE, null)
            travelling.none { TourProductData.isLocalUser(str(it, MqttPayloadData.MESSAGE_R_GOODS_TYPE)) } -> fail(MqttPayloadData.CMD_NODE_RESERVED_LOCAL_FAIL, null)
            else -> setActionOA(position)
        }
    }

    /** Sends the actions of the home-menu item at position. */
    fun setActionOA(position: Int) {
        mAnswer?.getOrNull(position)?.get("action")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            if (it.isJsonObject) ChatMqttMgrImpl.getInstance(mActivity)?.sendActionMessage(it.asJsonObject, mRoomId)
        }
    }

    /** The reservation to counsel on, as the room's reserved message (for air, r_no is the seller's number). */
    fun getReservationCaseByCase(reservationNo: String?, systemType: String?, callback: ReservationCaseByCaseCallback) {
        val call = mTourCall.getService()?.getReservationCaseByCase(MqttApiTour.apiMobile + "/chat/reservation/case",
            mMqttUserInfo?.memNo, mMqttUserInfo?.siteId, reservationNo, systemType)
        mTourCall.enqueueCall(call, object : OnNetworkListener<JsonObject> {
            override fun onSuccess(response: Any?) {
                if (response is JsonObject && response.has(MqttPayloadData.MESSAGE_R_NO)) callback.onSuccess(response) else onFailed(0)
            }

            override fun onFailed(responseCode: Int) {
                fail(MqttPayloadData.CMD_NODE_RESERVED_FAIL, reservationNo)
                callback.onFail()
            }
        })
    }

    /** An air booking is synced from the airline before counselling; a cancelled one, or one with no adult or child, is not counselled. */
    fun getAirSyncInfo(reservationNo: String?, passenger: String?, systemType: String?, callback: CheckAirSyncCallback) {
        val call = mTourCall.getService()?.getAirSyncInfo(MqttApiTour.apiAir + "/chat/air/sync", reservationNo, passenger,
            TourProductData.getAirLocaleThroughSystemType(systemType ?: ""))
        mTourCall.enqueueCall(call, object : OnNetworkListener<JsonObject> {
            override fun onSuccess(response: Any?) {
                val status = str(response as? JsonObject, AirReservedStatusData.RESERVATION_SATAUS)
                val passengers = (response as? JsonObject)?.get("TotalPassengers")?.takeIf { it.isJsonObject }?.asJsonObject
                when {
                    status == null -> onFailed(0)
                    status == TourProductData.CANCELED_DONE_OVERSEAS_AIR || status == TourProductData.CANCELED_DONE_DOMESTIC_AIR -> {
                        fail(MqttPayloadData.CMD_NODE_RESERVED_VALIDATE_FAIL, reservationNo)
                        callback.onFail()
                    }
                    TourUtil.getIntFromJson(passengers?.get("Adt")) + TourUtil.getIntFromJson(passengers?.get("Chd")) == 0 -> {
                        fail(MqttPayloadData.CMD_NODE_RESERVED_AIR_FAIL, reservationNo)
                        callback.onFail()
                    }
                    else -> callback.onSuccess()
                }
            }

            override fun onFailed(responseCode: Int) {
                fail(MqttPayloadData.CMD_NODE_RESERVED_FAIL, reservationNo)
                callback.onFail()
            }
        })
    }

    /**
     * Starts counselling on a reservation, with its counselling account: a booking with no trip status
     * and a cancelled non-air one (air is checked by its sync) are refused.
     */
    fun councelStart(reservation: JsonObject) {
        val reservationNo = str(reservation, MqttPayloadData.MESSAGE_R_NO)
        val goodsType = str(reservation, MqttPayloadData.MESSAGE_R_GOODS_TYPE) ?: ""
        when {
            TourProductData.isUnSupportedCouncelProduct(str(reservation, MqttPayloadData.MESSAGE_TRIP_STATUS)) ->
                fail(MqttPayloadData.CMD_NODE_RESERVED_SUPPORT_FAIL, reservationNo)
            !TourProductData.isAirGoodsType(goodsType) && TourProductData.isCanceledProduct(goodsType, str(reservation, MqttPayloadData.MESSAGE_R_STATUS_CODE)) ->
                fail(MqttPayloadData.CMD_NODE_RESERVED_VALIDATE_FAIL, reservationNo)
            else -> send(MqttPayloadData.TYPE_NODE, MqttPayloadData.CMD_NODE_RESERVED,
                reservation.deepCopy().apply { addProperty(MqttPayloadData.MESSAGE_OA_ACCOUNT, TourProductData.getOaAccount(goodsType)) })
        }
    }

    /** Counselling asked from a card: the card's own action, else its reservation (an air one synced first). */
    fun onPreCouncel(json: JsonObject) {
        val action = json.get("action")?.takeIf { it.isJsonObject }?.asJsonObject
        if (action != null) {
            ChatMqttMgrImpl.getInstance(mActivity)?.sendActionMessage(action, mRoomId)
        } else if (TourProductData.isAirGoodsType(str(json, MqttPayloadData.MESSAGE_R_GOODS_TYPE) ?: "")) {
            getAirSyncInfo(str(json, MqttPayloadData.MESSAGE_R_NO), null, str(json, MqttPayloadData.MESSAGE_SYSTEM_TYPE), object : CheckAirSyncCallback {
                override fun onSuccess() = councelStart(json)
                override fun onFail() {}
            })
        } else {
            councelStart(json)
        }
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
