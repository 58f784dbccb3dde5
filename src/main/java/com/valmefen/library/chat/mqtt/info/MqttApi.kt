/*
 * A Parcelable set of five nullable strings, written and read in one fixed order.
 */
package com.valmefen.library.chat.mqtt.info

import android.os.Parcel
import android.os.Parcelable

/** The chat server's REST paths, relative to apiUrl. */
open class MqttApi(
    open val apiUrl: String?,
    open val apiVersion: String?,
    open val msgList: String?,
    open val chatOut: String?,
    open val imageUpload: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel: apiUrl, apiVersion, msgList,
        // chatOut, imageUpload; writeString accepts null.
        for (s in arrayOf(apiUrl, apiVersion, msgList, chatOut, imageUpload)) dest.writeString(s)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MqttApi> {
            override fun createFromParcel(p: Parcel) =
                MqttApi(p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

            override fun newArray(size: Int) = arrayOfNulls<MqttApi>(size)
        }
    }
}
