/*
 * Runs one live chat session. It keeps the room and user identity in singleton fields, fetches a
 * member's nickname over HTTP when needed, and then opens an MQTT connection whose callbacks parse
 * incoming JSON into ChatMessage objects and pass them to the registered LiveChatInterface. The
 * room-info, nickname-check, nickname-update and older-message requests use Retrofit and report
 * through callbacks or the same interface. Every method reads the shared fields, so connect should
 * run before sending or requesting, and initInterface must be set for results to reach the screen.
 * setTest picks the MQTT server type read at connect time and the API stage read on each request.
 */
package com.valmefen.library.tv.chat

import android.app.Activity
import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.MqttCallbackHandler
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.tv.model.ChatMessage
import com.valmefen.library.tv.model.CheckNickName
import com.valmefen.library.tv.model.RoomInfo
import com.valmefen.library.tv.model.UserInfo
import com.valmefen.library.tv.network.ApiInterface
import com.valmefen.library.tv.network.LiveChatNetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LiveChatManager {

    /**
     * Handler built by the latest liveConnect and handed to the MQTT manager; disconnect only
     * drops this reference.
     */
    private var mqttHandler: MqttCallbackHandler? = null
    internal var chatInterface: LiveChatInterface? = null
    /**
     * Set by getUserInfo, updateUserInfo and incoming "user.update" messages, and used as the
     * writer name in every outgoing payload; stays empty for guests.
     */
    private var nickName = ""
    /**
     * An empty value marks a guest: it selects the guest username in liveConnect and is sent as-is
     * in request bodies.
     */
    private var memNo = ""
    private var userId = ""
    private var roomId = ""
    private var deviceId = ""
    // 개발과 실서버 스테이지 구분
    internal var type = MqttServer.Type.REAL
    /**
     * Last event message passed on, kept so that an event arriving again with the same id is
     * dropped.
     */
    private var eventMessage: ChatMessage? = null
    /**
     * Passed to LiveChatNetworkService on every request, so a setTest change affects the next
     * call.
     */
    internal var isApiUserServerStage = false

    // 채팅 연결, MemNo 유무로 닉네임 받아오기 실행 여부
    @JvmStatic fun connect(
        activity: Activity, roomId: String,
        memNo: String?, userId: String?, deviceId: String
    ) {
        // Null ids become empty strings because the fields are non-null and the empty string is
        // what marks a guest.
        this.memNo = memNo ?: ""
        this.userId = userId ?: ""
        this.roomId = roomId
        this.deviceId = deviceId
        // Clears the duplicate-event guard so the first event of the new session is always shown.
        eventMessage = null
        MqttLog.i("MqttCallbackHandler connect!! roomId = $roomId")
        // A guest connects at once. A member connects after the nickname lookup answers, even if
        // the lookup failed, but not if no network service was available, since then the callback
        // never runs.
        if (memNo.isNullOrEmpty()) liveConnect(activity)
        else getUserInfo(activity) { liveConnect(activity) }
    }

    private fun noticeMessage() {

    }

    // 채팅 서버로부터 채팅방 정보 가져오기
    @JvmStatic fun getRoomInfo(activity: Activity) {
        // A failed request gives null, so getRoomInfoSuccess is still called and both flags fall
        // back to false.
        getRoomInfo(activity) { roomInfo ->
            chatInterface?.getRoomInfoSuccess()
            chatInterface?.setBanFlag(roomInfo?.banFlag ?: false)
            chatInterface?.setBlackList(roomInfo?.blacklist ?: false)
            // The stored chat history goes through the list filter, so only this room's or private
            // messages reach the screen.
            roomInfo?.let { info ->
                info.chat?.let { chat ->
                    chatInterface?.oldMessageReceived(getChatMessage(chat))
                }
            }
            roomInfo?.let { info ->
                info.notice?.let { notice ->
                    getChatMessage(notice)?.let {
                        chatInterface?.noticeMessageReceived(it)
                    }
                }
            }
        }
    }

    // 채팅 서버에 채팅방 정보 요청
    @JvmStatic fun getRoomInfo(activity: Activity, callback: (RoomInfo?) -> Unit) {
        val params = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("memNo", memNo)
        }

        // With no ApiInterface, it returns without calling the callback at all.
        val call = getNetworkService()?.getRoomInfo(params) ?: return
        call.enqueue(object: Callback<RoomInfo> {
            override fun onFailure(call: Call<RoomInfo>, t: Throwable) {
                ChatLog.e("특정 방정보 가져오기 onFailed : $t")
                callback(null)
            }
            override fun onResponse(call: Call<RoomInfo>, response: Response<RoomInfo>) {
                ChatLog.e("특정 방정보 가져오기 onSuccess : $response")

                // A non-2xx answer gives null; a successful answer may still carry a null body.
                if (response.isSuccessful) callback(response.body())
                else callback(null)
            }
        })
    }

    // 채팅 서버로부터 닉네임 받아오기
    private fun getUserInfo(activity: Activity, callback: (UserInfo?) -> Unit) {
        val call = getNetworkService()?.getUserInfo(memNo) ?: return
        call.enqueue(object: Callback<UserInfo> {
            override fun onFailure(call: Call<UserInfo>, t: Throwable) {
                ChatLog.e("닉네임 가져오기 onFailed : $t")
                callback(null)
            }
            override fun onResponse(call: Call<UserInfo>, response: Response<UserInfo>) {
                ChatLog.e("닉네임 가져오기 onSuccess : $response")

                if (response.isSuccessful) {
                    val userInfo = response.body()
                    // nickName is overwritten even when the name is missing, so a failed lookup
                    // leaves it empty and the callback receives null.
                    nickName = userInfo?.name ?: ""
                    if (nickName.isNotEmpty()) {
                        callback(userInfo)
                    } else callback(null)
                } else callback(null)
            }
        })
    }

    // MQTT Connect 사전 처리
    private fun liveConnect(context: Context) {
        // Server type comes from setTest, so it must be set before connect.
        val mqttServer = MqttServerLive(type)

        // Username 생성 member:회원번호:닉네임:아이디(Id):단말코드 guest::::단말코드
        val username = if (memNo.isNotEmpty()) "member:$memNo:$nickName:$userId:$deviceId"
        else "guest::::$deviceId"

        // MQTT 콜백 함수
        mqttHandler = MqttCallbackHandler(object : MqttCallbackHandler.OnMqttActionListener {
            override fun onConnectionSuccess() {
                MqttLog.i("MqttCallbackHandler onConnectionSuccess")
                // Subscription happens only after the connection succeeds.
                ChatMqttMgrImpl.getInstance(context)?.subscribe()
                chatInterface?.onConnectionSuccess()
            }

            override fun onConnectionFail() {
                MqttLog.i("MqttCallbackHandler onConnectionFail")
                chatInterface?.onConnectionFail()
            }

            override fun onConnectionLost() {
                MqttLog.i("MqttCallbackHandler onConnectionLost")
                chatInterface?.onConnectionLost()
            }

            override fun onMessageArrived(message: String?) {
                MqttLog.i("MqttCallbackHandler onMessageArrived = $message")
                message?.also { msg ->
                    try {
                        // Malformed JSON throws here and is caught below, so that message is
                        // simply dropped.
                        val json = Gson().fromJson(msg, ChatMessage::class.java)
                        // Any cmd other than the ones below is ignored.
                        when (json?.cmd) {
                            // 최근 메시지 & 관리자 메시지
                            "msg.write", "msg.admin" -> {
                                // Messages for other rooms become null here and are skipped.
                                getChatMessage(json)?.let { message ->
                                    val info = message.data
                                    if (info?.isEvent == true) {
                                        MqttLog.d("저장된 eventMessage?.id = ${eventMessage?.id}")
                                        MqttLog.d("입장메시지 message.id = ${message.id}")
                                        // return@let skips both the recent and notice dispatch.
                                        // Example: saved id "e1", a new event "e1" is dropped, an
                                        // event "e2" replaces it and is shown; non-event messages
                                        // never touch the guard.
                                        if (message.id == eventMessage?.id) return@let
                                        else eventMessage = message
                                    }

                                    chatInterface?.recentMessageReceived(message)
                                    // A notice is delivered twice: once as a recent message and
                                    // once as a notice.
                                    if (info?.isNotice == true) chatInterface?.noticeMessageReceived(message)
                                }
                            }
                            // 본인 업데이트 닉네임
                            "user.update" -> {
                                // Missing flags count as false; this command is applied without
                                // the room filter.
                                chatInterface?.setBanFlag(json.data?.banFlag ?: false)
                                chatInterface?.setBlackList(json.data?.blacklist ?: false)
                                // The name changes only when the payload carries one.
                                json.data?.name?.let { nickName = it }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

            // 이 부분은 Client -> Server의 Message가 전송되었는지를 알려주는 것입니다.
            // 다른 콜백함수는 Sever -> Client 관련 함수
            override fun onDeliveryComplete() {
                MqttLog.i("MqttCallbackHandler onDeliveryComplete")
            }

            override fun onMessageFailed() {
                MqttLog.i("MqttCallbackHandler onMessageFailed")
            }
        })

        // MQTT 연결
        ChatMqttMgrImpl.getInstance(context)?.liveChatConnect(mqttServer, username, roomId, mqttHandler)
    }

    // MQTT Send
    @JvmStatic fun sendMessage(context: Context, sendMessage: String? = null) {
        // Command 설정
        val cmd = when (sendMessage.isNullOrEmpty()) {
            // An empty or null text means a nickname broadcast; sendMessage(context) sends the
            // current memNo and nickName as "user.update".
            true -> "user.update"
            else -> "msg.write"
        }

        // 메시지 형식 구성
        val message: JsonElement? = setWriteMessage(cmd, sendMessage)
        // If building the payload failed, nothing is published.
        message?.let { msg ->
            ChatMqttMgrImpl.getInstance(context)?.publish(msg.toString())
        }
    }

    // 변경할 닉네임 중복 체크
    @JvmStatic fun checkUserInfo(activity: Activity, name: String, callback: (CheckNickName?) -> Unit) {
        // Failure and non-2xx answers both give null, so callers cannot tell a network error from
        // a rejected check.
        val call = getNetworkService()?.checkUserInfo(name) ?: return
        call.enqueue(object: Callback<CheckNickName> {
            override fun onFailure(call: Call<CheckNickName>, t: Throwable) {
                ChatLog.e("닉네임 변경하기 onFailed : $t")
                callback(null)
            }
            override fun onResponse(call: Call<CheckNickName>, response: Response<CheckNickName>) {
                ChatLog.e("닉네임 중복체크 onSuccess : $response")

                if (response.isSuccessful) callback(response.body())
                else callback(null)
            }
        })
    }

    // 닉네임 업데이트 (닉네임 변경 신청)
    @JvmStatic fun updateUserInfo(activity: Activity, name: String, callback: (UserInfo?) -> Unit) {
        val params = JsonObject().apply {
            addProperty("name", name)
            addProperty("memNo", memNo)
            addProperty("userId", userId)
        }

        val call = getNetworkService()?.updateUserInfo(params) ?: return
        call.enqueue(object: Callback<UserInfo> {
            override fun onFailure(call: Call<UserInfo>, t: Throwable) {
                ChatLog.e("닉네임 변경하기 onFailed : $t")
                callback(null)
            }
            override fun onResponse(call: Call<UserInfo>, response: Response<UserInfo>) {
                ChatLog.e("닉네임 변경하기 onSuccess : $response")

                if (response.isSuccessful) {
                    val userInfo = response.body()
                    nickName = userInfo?.name ?: ""
                    // Success only when the server returns the requested name; nickName keeps the
                    // server's value even when it differs.
                    if (nickName == name) {
                        callback(userInfo)
                        // Publishes a "user.update" so other clients learn the new name.
                        sendMessage(activity)
                    } else callback(null)
                } else callback(null)
            }
        })
    }

    // 이전 대화 불러오기
    @JvmStatic fun getBeforeChat(activity: Activity, messageId: String, callback: (Boolean?) -> Unit) {
        val params = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("memNo", memNo)
            addProperty("messageId", messageId)
            // Asks for at most 30 messages before the given messageId.
            addProperty("limit", 30)
        }

        val call = getNetworkService()?.getBeforeChat(params) ?: return
        call.enqueue(object: Callback<List<ChatMessage>> {
            override fun onFailure(call: Call<List<ChatMessage>>, t: Throwable) {
                ChatLog.e("이전 대화 가져오기 가져오기 onFailed : $t")
                callback(false)
            }

            override fun onResponse(call: Call<List<ChatMessage>>, response: Response<List<ChatMessage>>) {
                ChatLog.e("이전 대화 가져오기 가져오기 onSuccess : $response")

                if (response.isSuccessful) {
                    val chatMessage = response.body()
                    // The callback fires before the filtered, possibly empty, list is delivered to
                    // the interface.
                    callback(true)
                    chatInterface?.oldMessageReceived(getChatMessage(chatMessage))
                } else callback(false)
            }
        })
    }

    // 서버로 전달할 메시지 만들기
    private fun setWriteMessage(cmd: String, sendMessage: String?): JsonObject? {
        // Builds {cmd, data, roomId, writer}; the writer type is always "member", and an unknown
        // cmd leaves data empty.
        return try {
            val jsonData = JsonObject().apply {
                addProperty(LiveMqttPayloadData.MESSAGE_CMD, cmd)
                add(LiveMqttPayloadData.MESSAGE_DATA, JsonObject().apply {
                    when (cmd) {
                        "msg.write" -> {
                            addProperty(LiveMqttPayloadData.MESSAGE_VIEW_TYPE, "normal")
                            add(LiveMqttPayloadData.MESSAGE_VIEW_MESSAGE, JsonArray().apply {
                                add(JsonObject().apply {
                                    addProperty(LiveMqttPayloadData.MESSAGE_VIEW_MESSAGE_TYPE, "text")
                                    addProperty(LiveMqttPayloadData.MESSAGE_VIEW_MESSAGE_BODY, sendMessage)
                                })
                            })
                        }

                        "user.update" -> {
                            addProperty(LiveMqttPayloadData.MESSAGE_DATA_MEM_NO, memNo)
                            addProperty(LiveMqttPayloadData.MESSAGE_DATA_NAME, nickName)
                        }
                    }
                })
                addProperty(LiveMqttPayloadData.MESSAGE_ROOM_ID, roomId)
                add(LiveMqttPayloadData.MESSAGE_WRITER, JsonObject().apply {
                    addProperty(LiveMqttPayloadData.MESSAGE_USER_TP, "member")
                    addProperty(LiveMqttPayloadData.MESSAGE_USER_NM, nickName)
                    addProperty(LiveMqttPayloadData.MESSAGE_MEM_NO, memNo)
                    addProperty(LiveMqttPayloadData.MESSAGE_USER_ID, userId)
                })
            }

            return jsonData
        } catch (e: Exception) {
            MqttLog.e("setWriteMessage Error : $e")
            return null
        }
    }

    private fun getNetworkService(): ApiInterface? {
        // A new LiveChatNetworkService is created on each call, and the stage flag picks the API
        // server.
        return LiveChatNetworkService().getInstance(isApiUserServerStage)
    }

    // 현재 채팅방(또는 개인) 메시지인지 검사
    private fun checkChatMessage(chatMessage: ChatMessage?): Boolean {
        // A null message has a null room_id and fails both checks; "private" passes in any room.
        return roomId == chatMessage?.room_id || "private" == chatMessage?.room_id
    }

    // 현재 채팅방 메시지만 반환
    private fun getChatMessage(chatMessage: ChatMessage?): ChatMessage? {
        return if (checkChatMessage(chatMessage)) chatMessage else null
    }

    // 현재 채팅방 메시지만 걸러내기
    private fun getChatMessage(chatMessage: List<ChatMessage>?): List<ChatMessage> {
        // Always returns a new list, which is empty for null input.
        val messages = ArrayList<ChatMessage>()
        chatMessage?.let { chats ->
            messages.addAll(chats.filter { checkChatMessage(it) })
        }

        return messages
    }

    // LiveChat 서버 요청 콜백 선언
    @JvmStatic fun initInterface(chatInterface: LiveChatInterface?) {
        // Passing null stops delivery, because every dispatch goes through a safe call.
        this.chatInterface = chatInterface
    }

    // MQTT Disconnect
    @JvmStatic fun disconnect(context: Context) {
        // Unsubscribes before disconnecting, both on the shared ChatMqttMgrImpl instance.
        mqttHandler = null
        ChatMqttMgrImpl.getInstance(context)?.unsubscribe()
        ChatMqttMgrImpl.getInstance(context)?.disconnect()
    }

    // 닉네임 불러오기
    @JvmStatic fun getNickName(): String = nickName

    // 개발과 실서버 스테이지 구분
    @JvmStatic fun setTest(isMqttServerDev: Boolean = false, isApiUserServerStage: Boolean = false) {
        // The MQTT type applies only from the next connect; the API stage applies from the next
        // request.
        type = if (isMqttServerDev) MqttServer.Type.DEV else MqttServer.Type.REAL
        this.isApiUserServerStage = isApiUserServerStage
    }
}
