/*
 * Routes MQTT connection and message callbacks into a BaseChatManager, reading and mutating its
 * shared state (room id, send queue, handler and runnable pair, sending flag) and driving its UI
 * listener. A successful connection subscribes and notifies the manager, while a lost connection
 * cancels pending send work and empties the queue. Arriving text is parsed into an MqttPayload and
 * dispatched by command: invite loads the room, write either completes an own send or queues and
 * shows the message, and close tears down and may restart the server connection. Write commands
 * are then acknowledged, and non-null raw text is handed to the manager.
 */
package com.valmefen.library.chat.activity.base

import android.os.Handler
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.MqttCallbackHandler
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.utils.ChatUtil

/**  mListener callback Impl */
class BaseChatManagerMqttActionListener constructor(private val manager: BaseChatManager) : MqttCallbackHandler.OnMqttActionListener{
    override fun onDeliveryComplete() {
    }

    override fun onConnectionSuccess() {
        MqttLog.e("톡집사 연결 성공")
        ChatMqttMgrImpl.getInstance(manager.mActivity)?.subscribe()
        // The second argument is true only when a room id is already known from an earlier invite.
        manager.connected(null, manager.mRoomId != null)
    }

    override fun onConnectionFail() {
        MqttLog.e("톡집사 연결 실패")
    }

    override fun onConnectionLost() {
        MqttLog.e("톡집사 연결 끊어짐")
        manager.connectionLost()

        // The pending runnable is removed before the handler reference is dropped, so a posted
        // send cannot run after the connection is gone; the queue and flag reset leave the sender
        // idle for the next connection.
        if (manager.mRunnable != null) {
            if( manager.mHandler != null ) {
                manager.mHandler?.removeCallbacks(manager.mRunnable!!)
            }
        }
        manager.mHandler = null
        manager.mRunnable = null
        manager.mSendMessageQueueList.clear()
        manager.mIsSendMessage = false
    }

    override fun onMessageArrived(message: String?) {
        MqttLog.d("톡집사 도착 메세지")
        MqttLog.jd(message)
        manager.mBaseChatListener?.networkStateVisible(false)
        var payload: MqttPayload? = null
        try {
            // Parse failures are only logged; payload stays null, which skips dispatch but still
            // reaches the acknowledgement check and raw forwarding below.
            payload = Gson().fromJson(message, MqttPayload::class.java)
        } catch (e: Exception) {
            MqttLog.e("message parse error : " + e)
        }
        if (payload != null) {
            // setTimeData may return null, so the result is checked again before reading cmd.
            payload = ChatUtil.setTimeData(payload)
            if (payload != null && !TextUtils.isEmpty(payload.cmd)) {
                if (payload.cmd == MqttPayloadData.CMD_INVITE) {
                    manager.mRoomId = payload.room_id

                    if (!TextUtils.isEmpty(manager.mRoomId)) {
                        // When the tour-close flag is set, the message list is not reloaded and
                        // the talk view is shown instead; the flag is cleared in both cases once a
                        // room id exists.
                        if (!manager.isTourClose()) {
                            manager.getChatMessageList()
                        } else {
                            manager.mBaseChatListener?.showLoadingView(false, R.color.chat_star_point)
                            manager.mBaseChatListener?.showChatTalk()
                        }
                        manager.setTourClose(false)
                    }
                } else if (payload.cmd == MqttPayloadData.CMD_WRITE) {
                    manager.mBaseChatListener?.checkShowMessagePopup(payload)
                    // A payload matching the manager's pending send completes that send; any other
                    // write is queued, shown and may close the room.
                    if (manager.isSendMessageData(payload)) {
                        manager.afterSendData()
                    } else {
                        // 큐에 쌓기
                        manager.mSendMessageQueueList.add(payload)
                        val message: JsonObject? = payload.message
                        if (message != null) {
                            val element: JsonElement? = message?.get("room_close")
                            if (element != null) {
                                if (element.getAsBoolean()) {
                                    manager.resetMenuList()
                                    val element: JsonElement? = message?.get("room_close_delay")
                                    if (element != null) {
                                        // The delay is read as seconds: a value of 3 becomes 3000
                                        // ms before finish is called on the listener.
                                        val i: Int = message.get("room_close_delay").asInt
                                        (i * 1000).toLong().let {
                                            Handler().postDelayed(Runnable {
                                                manager.mBaseChatListener?.finish()
                                            }, it)
                                        }
                                    } else {
                                        manager.mBaseChatListener?.finish()
                                    }
                                }
                            }
                        }
                        manager.mBaseChatListener?.sendMessageUI(payload)
                        // The sender is started only when the flag shows none running, otherwise
                        // the queued payload waits for the running send.
                        if (!manager.mIsSendMessage) {
                            manager.sendMessage()
                        }
                    }
                } else if (payload.cmd == MqttPayloadData.CMD_CLOSE) {
                    // Close handling is skipped while the screen is finishing.
                    if (manager.mBaseChatListener != null && !manager.mBaseChatListener!!.getIsFinishing()) {
                        if (!(manager.mBaseChatListener?.getIsUserCloseRoom() ?: false)) {
                            // Disconnecting and restarting happen only when the room was not
                            // closed by the user; a fresh callback handler bound to this listener
                            // is installed before startChatServer.
                            ChatMqttMgrImpl.getInstance(manager.mActivity)?.disconnect()
                        }
                        manager.endChatServer()
                        if (manager.mRunnable != null) {
                            if (manager.mHandler != null) {
                                manager.mHandler?.removeCallbacks(manager.mRunnable!!)
                            }
                        }
                        manager.mHandler = null
                        manager.mRunnable = null
                        manager.mSendMessageQueueList.clear()
                        manager.mIsSendMessage = false
                        if (!(manager.mBaseChatListener?.getIsUserCloseRoom() ?: false)) {
                            manager.mMqttHandler = MqttCallbackHandler(this)
                            manager.startChatServer()
                        }
                    }
                    // For the tour app the close flag is set so the next invite shows the talk
                    // view rather than reloading messages; this runs even when the screen is
                    // finishing.
                    if (manager.mMqttUserInfo?.appId == MqttUserInfo.APP_ID_TOUR) {
                        manager.setTourClose(true)
                        manager.resetMenuList()
                        manager.mBaseChatListener?.setMenuData(manager.mHomeMenu, true, false)
                    }
                }
            }
        }
        if (manager.mBaseChatListener != null && !manager.mBaseChatListener!!.getIsFinishing()) {
            // 수신확인
            try {
                // A read receipt carrying the raw message text is sent only for TYPE_CMD payloads
                // with CMD_WRITE; errors are logged and do not stop forwarding.
                if (!TextUtils.isEmpty(payload?.type)) {
                    if (payload?.type == MqttPayloadData.TYPE_CMD) {
                        if (payload?.cmd == MqttPayloadData.CMD_WRITE) {
                            ChatMqttMgrImpl.getInstance(manager.mActivity)?.confirmReadSendMessage(message)
                        }
                    }
                }
            } catch (e: Exception) {
                MqttLog.e("confirm read send message error : " + e)
            }
        }
        if (message != null) {
            manager.messageArrived(message)
        }
    }

    override fun onMessageFailed() {
        manager.messageFailed()
    }

}
