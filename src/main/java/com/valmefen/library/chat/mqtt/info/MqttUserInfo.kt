/*
 * The object parcels itself as one Gson JSON string and is rebuilt by Gson from that string. Every
 * field, including those inherited from MqttUser, therefore crosses the parcel with no
 * hand-written order.
 */
package com.valmefen.library.chat.mqtt.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** The chat user the host hands to a chat screen; its app (appInfo) gives the app id. */
class MqttUserInfo : MqttUser(), Parcelable {
    enum class APP(val id: String) { TOUR(APP_ID_TOUR), TICKET(APP_ID_TICKET) }

    var encMemNo: String? = null
    var appInfo: APP? = null
        set(value) {
            field = value
            appId = value?.id
        }
    var isUser: Boolean = true
    var tourSysType: String? = null
    var tourResNo: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object {
        const val APP_ID_TOUR = "tour"
        const val APP_ID_TICKET = "ent"
        const val APP_DOMAIN_TOUR = "tour"

        /**
         * True for any id that starts with pet, such as pet or petshop; null gives false.
         */
        fun isPetAppOrSolution(appId: String?): Boolean = appId?.startsWith("pet") == true

        @JvmField
        val CREATOR = object : Parcelable.Creator<MqttUserInfo> {
            override fun createFromParcel(p: Parcel): MqttUserInfo = Gson().fromJson(p.readString(), MqttUserInfo::class.java)
            override fun newArray(size: Int) = arrayOfNulls<MqttUserInfo>(size)
        }
    }
}
