/*
 * Two string constants: the member marker and the OS name android.
 */
package com.valmefen.library.chat.mqtt.data

object MqttUserData {
    const val APP_MEMBER = "member"
    const val APP_OS_NAME = "android"
}
