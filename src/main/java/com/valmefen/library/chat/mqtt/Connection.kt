/*
 * A lazily created singleton wraps a Paho MqttAndroidClient together with the last connect options
 * and a status value that callers set; nothing here opens a connection. setConnection must run
 * before client is used. destroy only drops the shared instance, so the next getInstance builds a
 * new one.
 */
package com.valmefen.library.chat.mqtt

import android.content.Context
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/** The one MQTT client of the app (ssl://host:port), its options and status. */
class Connection private constructor(private val context: Context) {
    enum class ConnectionStatus { CONNECTED, CONNECTING, DISCONNECTING, ERROR }

    var client: MqttAndroidClient? = null
    /**
     * Changes only through changeConnectionStatus, and stays null until its first call.
     */
    var status: ConnectionStatus? = null
        private set
    var options: MqttConnectOptions? = null
        private set

    /** Keeps the current client when it already talks to the same broker as the same client id. */
    fun setConnection(clientId: String, host: String, port: Int, ssl: Boolean) {
        val uri = (if (ssl) "ssl://" else "tcp://") + host + ":" + port
        val current = client
        if (current == null || current.serverURI != uri || current.clientId != clientId) {
            client = MqttAndroidClient(context, uri, clientId)
        }
    }

    fun addConnectionOptions(connectOptions: MqttConnectOptions) {
        options = connectOptions
    }

    fun changeConnectionStatus(connectionStatus: ConnectionStatus) {
        status = connectionStatus
    }

    /**
     * False while no client has been made.
     */
    fun isConnected(): Boolean = client?.isConnected == true

    fun destroy() {
        // Clears the singleton only while this object is still it, so a stale Connection cannot
        // drop a newer one.
        if (instance === this) instance = null
    }

    companion object {
        private var instance: Connection? = null

        fun getInstance(context: Context?): Connection? {
            // Keeps the application context rather than the one passed in, so the singleton does
            // not hold an Activity; a null context before the first creation returns null.
            if (instance == null && context != null) instance = Connection(context.applicationContext)
            return instance
        }
    }
}
