/*
 * Each of the three Paho trace callbacks becomes one MQTT log line of tag and message: debug goes
 * to MqttLog.d, and errors and exceptions go to MqttLog.e.
 */
package com.valmefen.library.chat.mqtt

import com.valmefen.library.chat.mqtt.util.MqttLog
import org.eclipse.paho.android.service.MqttTraceHandler

/** Writes the Paho client's trace to the MQTT log. */
class MqttTraceCallback : MqttTraceHandler {
    override fun traceDebug(tag: String?, message: String?) = MqttLog.d("$tag $message")
    override fun traceError(tag: String?, message: String?) = MqttLog.e("$tag $message")
    override fun traceException(tag: String?, message: String?, e: Exception?) = MqttLog.e("$tag $message $e")
}
