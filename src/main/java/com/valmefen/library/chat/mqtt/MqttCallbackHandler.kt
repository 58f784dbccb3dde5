/*
 * connectionSuccess and connectionFail are public so the code that starts a connection can report
 * its first result, while Paho drives the overrides afterwards. Every path ends in the single
 * listener given at construction, and only connection loss and message traffic reach it without a
 * caller. A listener therefore sees onConnectionSuccess once per successful first connect and once
 * per automatic reconnect.
 */
package com.valmefen.library.chat.mqtt

import com.valmefen.library.chat.mqtt.util.MqttLog
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage

/** Turns Paho's callbacks into the chat's OnMqttActionListener calls. */
class MqttCallbackHandler(private val listener: OnMqttActionListener) : MqttCallbackExtended {

    interface OnMqttActionListener {
        fun onDeliveryComplete()
        fun onConnectionSuccess()
        fun onConnectionFail()
        fun onConnectionLost()
        fun onMessageArrived(message: String?)
        fun onMessageFailed()
    }

    fun connectionSuccess() = listener.onConnectionSuccess()

    fun connectionFail() = listener.onConnectionFail()

    /** An automatic reconnect counts as a new connection success; the first one is reported by connectionSuccess. */
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        MqttLog.d("connectComplete reconnect=$reconnect $serverURI")
        if (reconnect) listener.onConnectionSuccess()
    }

    override fun connectionLost(cause: Throwable?) {
        MqttLog.e("connectionLost $cause")
        // The cause is only logged, so the listener gets no reason for the loss.
        listener.onConnectionLost()
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // The payload bytes are decoded as UTF-8 and the topic is dropped, so the listener cannot
        // tell topics apart; a null message is ignored.
        if (message != null) listener.onMessageArrived(String(message.payload, Charsets.UTF_8))
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        // A token that carries an exception reports onMessageFailed, while a null token counts as
        // delivered.
        if (token?.exception != null) listener.onMessageFailed() else listener.onDeliveryComplete()
    }
}
