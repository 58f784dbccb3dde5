/*
 * Manages one MQTT chat connection through a shared Connection object, and publishes JSON chat
 * commands over it. The two connect paths (member and live chat) each build MqttConnectOptions,
 * set the topic in TOPIC_STR, attach the callback handler and then try to connect only when the
 * first running process is in the foreground. The send methods (confirmRead, sendMessage,
 * sendOutMessage, sendActionMessage) build JSON envelopes and funnel them into publish, which
 * writes to TOPIC_STR. State shared across calls is the writer identity (mWriterJson, mMemNo,
 * mAppId), the topic and the static mContext. That context must be set by getInstance before any
 * other call.
 */
package com.valmefen.library.chat.mqtt

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MQTTConnectData
import com.valmefen.library.chat.mqtt.data.MessageWriter
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.mqtt.util.MqttUtil

import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.json.JSONObject

/**
 * Used as a process-wide singleton obtained from the companion getInstance, so its fields carry
 * identity and topic between connect, send and disconnect calls.
 */
class ChatMqttMgrImpl : ChatMqttMgr {
    val TOPIC: String = "/member/"
    /**
     * Single topic used by publish, subscribe and unsubscribe; connect derives it from the member
     * data, while liveChatConnect replaces it with the room id.
     */
    var TOPIC_STR: String = TOPIC
    val IS_SSL_CONNECTION: Boolean = true

    /**
     * False keeps broker-side session state across reconnects for member connections;
     * liveChatConnect uses a clean session instead.
     */
    private var CLEAN_SESSION = false
    /**
     * Connection timeout in seconds, shared by both connect paths.
     */
    private val MQTT_TIMEOUT = 60
    /**
     * Keep-alive interval in seconds for member connections only; liveChatConnect uses 60.
     */
    private val MQTT_KEEP_ALIVE_TIMEOUT = 200
    /**
     * When set through setMemNo before connect, this value wins over connectData.mem_no in the
     * writer JSON and topic.
     */
    private var mMemNo: String? = null
    /**
     * Only overwritten when connectData.app_id is non-empty; sendOutMessage copies it into the
     * leave message.
     */
    private var mAppId: String? = null
    val MQTT_PASSWORD: String = "password"
    /**
     * Writer identity attached to outgoing write and action messages; built once in connect and
     * reused until removeUserData clears it.
     */
    var mWriterJson: JsonObject? = null

    private fun connect(
        client: MqttAndroidClient?, conOpt: MqttConnectOptions,
        connection: Connection?, mqtthandler: MqttCallbackHandler?
    ) {
        MqttLog.d("connect = $connection")
        // mContext must already be set by getInstance; with a null context this non-null cast
        // throws.
        val am = mContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = am.runningAppProcesses
        // 앱이 포그라운드 상태일 때만 연결
        if (procInfos != null && client != null && connection != null) {
            // Only the first entry of the process list is checked, and lower importance numbers
            // mean more important, so FOREGROUND or below passes. On failure nothing is attempted,
            // and the CONNECTING status set by the caller is left as is.
            if (procInfos[0].importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                connectClient(client, conOpt, connection, mqtthandler)
            }
        }
    }

    private fun connectClient(
        client: MqttAndroidClient?, conOpt: MqttConnectOptions,
        connection: Connection, mqtthandler: MqttCallbackHandler?
    ) {
        try {
            MqttLog.d("connectClient = $connection")
            // The connect is asynchronous: the Connection status moves to CONNECTED or ERROR only
            // inside these callbacks, and then the handler is notified.
            client?.connect(conOpt, mContext, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    MqttLog.d("톡집사 연결 onSuccess")
                    connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTED)
                    mqtthandler?.connectionSuccess()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    MqttLog.e("톡집사 연결 onFailure = $exception")
                    connection.changeConnectionStatus(Connection.ConnectionStatus.ERROR)
                    mqtthandler?.connectionFail()
                }
            })
        } catch (e: MqttException) {
            // A synchronous failure is only logged; the status stays CONNECTING and the handler
            // gets no callback.
            MqttLog.e("MqttException Occured $e")
        }
    }

    private fun setSSlDoing(conOpt: MqttConnectOptions) {
        try {
            val caStream = mContext?.assets?.open("cert.der")
            val cf = CertificateFactory.getInstance("X.509")
            val caCertificate = try {
                cf.generateCertificate(caStream)
            } finally {
                caStream?.close()
            }

            val caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            caKeyStore.load(null, null)
            caKeyStore.setCertificateEntry("ca", caCertificate)

            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(caKeyStore)

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, tmf.trustManagers, null)

            conOpt.socketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            MqttLog.e("ERROR : $e")
        }
    }

    /**
     * Builds a read receipt by hand with org.json: the room id, the message id, a writer object
     * copied from the message's own writer and the original message body. It is published to the
     * current topic.
     */
    override fun confirmRead(message: MqttPayload?) {
        try {
            val messageObject = JSONObject()
            val data = MqttPayloadData
            messageObject.put(data.TYPE, data.TYPE_CMD)
            messageObject.put(data.CMD, data.CMD_READ)
            messageObject.put(data.ROOM_ID, message?.room_id)
            // Falls back to _id when msg_id is null or empty, e.g. msg_id "" and _id "abc" send
            // "abc".
            if (TextUtils.isEmpty(message?.msg_id)) {
                messageObject.put(data.MESSAGE_ID, message?._id)
            } else {
                messageObject.put(data.MESSAGE_ID, message?.msg_id)
            }
            val writerObject: JSONObject = JSONObject()
            val writer: MessageWriter? = message?.writer
            writerObject.put(data.MESSAGE_WRITER_MEMNO, writer?.mem_no)
            writerObject.put(data.MESSAGE_WRITER_USERID, writer?.user_id)
            writerObject.put(data.MESSAGE_WRITER_USERNM, writer?.user_nm)
            writerObject.put(data.MESSAGE_WRITER_USERTP, writer?.user_tp)
            messageObject.put(data.MESSAGE_WRITER, writerObject)
            messageObject.put(data.MESSAGE, message?.message)
            publish(messageObject.toString())
        } catch (e: Exception) {
            MqttLog.e("Error : $e")
        }
    }

    /**
     * Reuses the caller's JSON and overwrites its type and cmd fields as a read command; a null or
     * malformed string throws inside the try, so nothing is published.
     */
    override fun confirmReadSendMessage(sendMessage: String?) {
        try {
            val messageObject = JSONObject(sendMessage)
            val data = MqttPayloadData
            messageObject.put(data.TYPE, data.TYPE_CMD)
            messageObject.put(data.CMD, data.CMD_READ)
            publish(messageObject.toString())
        } catch (e: Exception) {
            MqttLog.e("Error : $e")
        }
    }

    /**
     * Member connect: it configures the shared Connection and builds the writer identity and topic
     * on first use. It then passes the full connect data as the MQTT username and attempts a
     * connection when the client is not already connected.
     */
    override fun connect(
        serverInfo: MqttServer, connectData: MQTTConnectData,
        mqtthandler: MqttCallbackHandler?, appPkgName: String?
    ) {
        val connection = Connection.getInstance(mContext)
        // An absent port falls back to 443; the device id and URL fall back to empty strings.
        connection?.setConnection(
            connectData.device_id ?: "",
            serverInfo.url ?: "",
            serverInfo.port?.toInt()
                ?: 443,
            IS_SSL_CONNECTION
        )
        val conOpt = MqttConnectOptions()
        conOpt.setCleanSession(CLEAN_SESSION)
        conOpt.setConnectionTimeout(MQTT_TIMEOUT)
        conOpt.setKeepAliveInterval(MQTT_KEEP_ALIVE_TIMEOUT)
        conOpt.setAutomaticReconnect(true)
        connection?.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING)

        // The whole block, including the TOPIC_STR update, runs only when no writer JSON exists. A
        // repeated connect therefore keeps the earlier identity and topic until removeUserData is
        // called.
        if (mWriterJson == null) {
            mWriterJson = JsonObject()
            if (!TextUtils.isEmpty(mMemNo)) {
                mWriterJson?.addProperty(MqttPayloadData.MESSAGE_WRITER_MEMNO, mMemNo)
            } else {
                mWriterJson?.addProperty(
                    MqttPayloadData.MESSAGE_WRITER_MEMNO,
                    connectData.mem_no
                )
                mMemNo = connectData.mem_no
            }
            if (!TextUtils.isEmpty(connectData.app_id)) {
                mAppId = connectData.app_id
            }
            // E.g. mem_no "123" gives "/member/123"; for a non-user with site_id "S1" it becomes
            // "/member/S1/123".
            TOPIC_STR = TOPIC + mMemNo
            if (!connectData.is_user) {
                TOPIC_STR = TOPIC + connectData.site_id + "/" + mMemNo
                mWriterJson?.addProperty(MqttPayloadData.MESSAGE_WRITER_USERHP, connectData.user_hp)
                mWriterJson?.addProperty(MqttPayloadData.MESSAGE_WRITER_SITEID, connectData.site_id)
            }
            mWriterJson?.addProperty(MqttPayloadData.MESSAGE_WRITER_USERID, connectData.user_id)
            mWriterJson?.addProperty(MqttPayloadData.MESSAGE_WRITER_USERNM, connectData.user_nm)
            mWriterJson?.addProperty(MqttPayloadData.MESSAGE_WRITER_USERTP, "member")
        }
        MqttLog.i("Connection Category = ${connectData.category}")
        // Every field of connectData is serialized with Gson and sent as the MQTT username.
        val userData = Gson().toJson(connectData)
        MqttLog.d("톡집사 서버연결 UserData : $userData")
        conOpt.userName = userData
        conOpt.password = MQTT_PASSWORD.toCharArray()
        connection?.addConnectionOptions(conOpt)
        val client = connection?.client
        if (TalkListenerImpl.WEBVIEW_DEBUG) {
            client?.setTraceEnabled(true)
            client?.setTraceCallback(MqttTraceCallback())
        }
        // The handler is registered even when the client is already connected, so a later call
        // swaps the callback without reconnecting.
        client?.setCallback(mqtthandler)
        if (client != null && connection != null) {
            if (!client.isConnected) {
                connect(client, conOpt, connection, mqtthandler)
            }
        }
    }

    /**
     * Tears down the shared client: it releases resources, closes the client, clears the callback,
     * drops the reference and destroys the Connection. Afterwards publish and subscribe find no
     * client and do nothing.
     */
    override fun disconnect() {
        val connection = Connection.getInstance(mContext)
        if (connection?.client != null) {
            try {
                MqttLog.d("톡집사 disconnect")
                // Exceptions other than MqttException are not caught here and propagate to the
                // caller.
                connection.client?.unregisterResources()

                connection.client?.close()

                if (connection.client?.isConnected == true) {
                    connection.client?.disconnect()
                }
                connection.client?.setCallback(null)
                connection.client = null
                connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTING)
                connection.destroy()
            } catch (e: MqttException) {
                MqttLog.e("Failed to disconnect the client with the handle $e")
            }
        }
    }

    override fun getWriterJsonData(): JsonObject? = mWriterJson

    /**
     * False when no Connection instance exists; otherwise it defers to the Connection's own state.
     */
    override fun isConnected(): Boolean {
        val connection = Connection.getInstance(mContext)
        return connection != null && connection.isConnected()
    }

    /**
     * Live-chat connect: it uses the caller's client id and a clean session, and makes the room id
     * the topic. The writer identity is left untouched.
     */
    override fun liveChatConnect(
        serverInfo: MqttServer, clientId: String,
        roomId: String, mqtthandler: MqttCallbackHandler?
    ) {
        MqttLog.i("MqttCallbackHandler liveChatConnect :::")
        val connection = Connection.getInstance(mContext)
        connection?.setConnection(
            clientId,
            serverInfo!!.url ?: "",
            serverInfo!!.port?.toInt() ?: 443,
            IS_SSL_CONNECTION
        )
        val conOpt = MqttConnectOptions()
        conOpt.setCleanSession(true)
        conOpt.setConnectionTimeout(MQTT_TIMEOUT)
        conOpt.setKeepAliveInterval(60)
        conOpt.setAutomaticReconnect(true)

        connection?.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING)
        // From here on publish, subscribe and unsubscribe target this room until another connect
        // changes TOPIC_STR.
        TOPIC_STR = roomId
        MqttLog.d("톡집사 서버연결 clientId : $clientId")
        conOpt.userName = "ichat"
        conOpt.password = "ichat".toCharArray()

        connection?.addConnectionOptions(conOpt)

        val client = connection?.client

        if (TalkListenerImpl.WEBVIEW_DEBUG) {
            client?.setTraceEnabled(true)
            client?.setTraceCallback(MqttTraceCallback())
        }
        client?.setCallback(mqtthandler)
        if (connection != null && client != null) {
            if (!client.isConnected) {
                connect(client, conOpt, connection, mqtthandler)
            }
        }
    }

    /**
     * Sends UTF-8 bytes at QoS 0, not retained, to TOPIC_STR. When there is no connected client
     * the message is dropped without any error, and send methods still return their payload.
     */
    override fun publish(sendMessage: String?) {
        try {
            val connection = Connection.getInstance(mContext)
            val client = connection?.client
            if (client != null && client.isConnected) {
                MqttLog.d("톡집사 보내는 메세지")
                MqttLog.jd(sendMessage)
                client.publish(
                    TOPIC_STR, sendMessage?.toByteArray(Charsets.UTF_8), 0,
                    false, mContext, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            MqttLog.i("메세지 보내기 성공 = $sendMessage")
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken,
                            exception: Throwable
                        ) {
                            MqttLog.e("메세지 보내기 실패 = $exception")
                        }
                    })
            }
        } catch (e: MqttException) {
            MqttLog.e("Failed to sendMessage the client $e")
        }
    }

    /**
     * Clearing these makes the next connect rebuild the writer JSON and the topic; mAppId is kept.
     */
    override fun removeUserData() {
        mMemNo = null
        mWriterJson = null
    }

    /**
     * Adds the room id, a message key, a timestamp and the writer to a copy of the payload, then
     * publishes it; a null payload is ignored.
     */
    override fun sendActionMessage(actionPayload: JsonObject?, roomId: String?) {
        if (actionPayload != null) {
            try {
                // A deep copy so that the caller's JsonObject is not changed by the added fields.
                val action = actionPayload.deepCopy()
                val data = MqttPayloadData
                action.addProperty(data.ROOM_ID, roomId)
                val actionMessage = action.get("message")
                // If the message member exists but is not a JSON object, getAsJsonObject throws
                // and the catch skips publishing.
                if (actionMessage != null && !actionMessage.isJsonNull) {
                    val actionMessageObject = action.getAsJsonObject(data.MESSAGE)
                    actionMessageObject.addProperty(
                        data.MESSAGE_KEY,
                        MqttUtil.getCurrentMessageKey()
                    )
                }
                // Epoch milliseconds at send time.
                action.addProperty(data.TIMESTAMP, System.currentTimeMillis())
                mWriterJson?.let { action.add(data.MESSAGE_WRITER, it) }
                publish(action.toString())
            } catch (e: Exception) {
                MqttLog.e("sendWriterMessage Error : $e")
            }
        }
    }

    /**
     * Wraps the type and body in a write envelope and publishes it. It returns the envelope for
     * the caller to use, or null when building fails.
     */
    override fun sendMessage(
        type: String?,
        message: String?,
        roomId: String?,
        dispId: String?
    ): JsonObject? {
        var payload: JsonObject? = null
        val messageObject = JsonObject()
        try {
            val data = MqttPayloadData
            messageObject.addProperty(data.MESSAGE_TYPE, type)
            messageObject.addProperty(data.MESSAGE_BODY, message)
            payload = setWriteMessage(messageObject, roomId, dispId)
            payload?.let { publish(it.toString()) }
        } catch (e: Exception) {
            MqttLog.e("메세지 서버에 보내기만 에러 $e")
            return null
        }
        return payload
    }

    /**
     * Leave message: like sendMessage but with event status 0 and the stored app id, which is JSON
     * null if no connect supplied one. No context id is set.
     */
    override fun sendOutMessage(type: String?, message: String?, roomId: String?): JsonObject? {
        var payload: JsonObject? = null
        val messageObject = JsonObject()
        try {
            val data = MqttPayloadData
            messageObject.addProperty(data.MESSAGE_EVENT_STATUS, 0)
            messageObject.addProperty(data.MESSAGE_TYPE, type)
            messageObject.addProperty(data.MESSAGE_BODY, message)
            messageObject.addProperty(data.MESSAGE_WRITER_APP_ID, mAppId)
            payload = setWriteMessage(messageObject, roomId, null)
            payload?.let { publish(it.toString()) }
        } catch (e: Exception) {
            MqttLog.e("나가기 메세지 전송 서버에 보내기 에러 $e")
            return null
        }
        return payload
    }

    override fun setMemNo(memNo: String?) {
        mMemNo = memNo
    }

    /**
     * Builds the write-command envelope around message and also changes the passed message in
     * place by adding its key and optional context id.
     */
    override fun setWriteMessage(
        message: JsonObject?,
        roomId: String?,
        dispId: String?,
        key: String?
    ): JsonObject? {
        var writeMessage: JsonObject? = null
        try {
            writeMessage = JsonObject()
            val data = MqttPayloadData
            writeMessage.addProperty(data.TYPE, data.TYPE_CMD)
            writeMessage.addProperty(data.CMD, data.CMD_WRITE)
            writeMessage.addProperty(data.ROOM_ID, roomId)
            // An empty or null key gets a generated one from MqttUtil.
            if (!TextUtils.isEmpty(key)) {
                message?.addProperty(data.MESSAGE_KEY, key)
            } else {
                message?.addProperty(data.MESSAGE_KEY, MqttUtil.getCurrentMessageKey())
            }
            if (dispId != null) {
                message?.addProperty(data.MESSAGE_CONTEXT, dispId)
            }
            // Without a stored writer JSON, a minimal writer with only the member number and type
            // "member" is used.
            if (mWriterJson != null) {
                writeMessage.add(data.MESSAGE_WRITER, mWriterJson)
            } else {
                val writerJson = JsonObject()
                writerJson.addProperty(data.MESSAGE_WRITER_MEMNO, mMemNo)
                writerJson.addProperty(data.MESSAGE_WRITER_USERTP, "member")
                writeMessage.add(data.MESSAGE_WRITER, writerJson)
            }
            writeMessage.add(data.MESSAGE, message)
        } catch (e: Exception) {
            MqttLog.e("setWriteMessage Error : $e")
            return null
        }
        return writeMessage
    }

    /**
     * Subscribes at QoS 2 to the current topic. It has an effect only once the client reports it
     * is connected, and an empty topic is skipped.
     */
    override fun subscribe() {
        try {
            val connection = Connection.getInstance(mContext)
            val client = connection?.client
            MqttLog.d("토픽 구독 : TOPIC_STR = $TOPIC_STR")
            if (client != null && client.isConnected) {
                if (TOPIC_STR.isNotEmpty()) {
                    client.subscribe(TOPIC_STR, 2)
                }
            }
        } catch (e: MqttException) {
            MqttLog.e("Failed to sendMessage the client $e")
        }
    }

    /**
     * MQTT 토픽 구독 해제
     */
    fun unsubscribe() {
        // It uses the current TOPIC_STR, so it must run before a connect call changes the topic,
        // or the old topic stays subscribed.
        try {
            val connection = Connection.getInstance(mContext)
            val client = connection?.client
            MqttLog.d("토픽 구독 해제 : TOPIC_STR = $TOPIC_STR")
            if (client != null && client.isConnected) {
                if (TOPIC_STR.isNotEmpty()) {
                    client.unsubscribe(TOPIC_STR)
                }
            }
        } catch (e: MqttException) {
            MqttLog.e("Failed to sendMessage the client $e")
        }
    }

    /**
     * Static state shared by all callers; mContext is overwritten on every getInstance call.
     */
    companion object {
        var mContext: Context? = null
        var RETRY_CONNECTION = 1
        var RETRY_CONNECTION_MAX = 64
            private set
        var instance: ChatMqttMgrImpl? = null

        /**
         * Creates the singleton lazily and always stores the latest context, which the connection,
         * foreground check and publish calls depend on.
         */
        fun getInstance(context: Context): ChatMqttMgrImpl? {
            if (instance == null) {
                instance = ChatMqttMgrImpl()
            }
            mContext = context
            return instance
        }
    }
}
