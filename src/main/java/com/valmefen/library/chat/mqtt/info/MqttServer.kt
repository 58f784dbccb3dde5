/*
 * Parcelable broker description; the lower-case getters only return the constructor values, some
 * typed as nullable.
 */
package com.valmefen.library.chat.mqtt.info

import android.os.Parcel
import android.os.Parcelable

/** An MQTT chat broker: host, port and the image server of its bottom-menu icons. */
open class MqttServer(
    val chatServerType: Type,
    val URL: String,
    val PORT: Int,
    val CHAT_IMAGE_SERVER: String
) : Parcelable {
    enum class Type { REAL, DEV }

    val type: Type get() = chatServerType
    val url: String? get() = URL
    val port: Int? get() = PORT
    val imageServer: String? get() = CHAT_IMAGE_SERVER

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels as its name and is rebuilt with valueOf, so both sides must share the
        // constant names.
        dest.writeString(chatServerType.name)
        dest.writeString(URL)
        dest.writeInt(PORT)
        dest.writeString(CHAT_IMAGE_SERVER)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MqttServer> {
            override fun createFromParcel(p: Parcel) =
                MqttServer(Type.valueOf(p.readString()!!), p.readString()!!, p.readInt(), p.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MqttServer>(size)
        }
    }
}
