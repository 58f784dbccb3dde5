/*
 * Holds one push notification entry that Gson fills from JSON keys via the SerializedName
 * annotations, and makes it Parcelable for passing between Android components. The secondary
 * constructor and writeToParcel must handle the same seventeen fields in the same order, and
 * CREATOR hands that constructor to the framework.
 */
package com.valmefen.library.noticenter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * itemType and isTopLine have no SerializedName, so Gson matches them by field name; grpId, msgId
 * and appId default to empty strings, not null.
 */
data class PushMessageItem(
        var itemType: Int = 0,
        var isTopLine: Boolean = false,
        @SerializedName("img")
        var img: String? = null,
        @SerializedName("os")
        var os: String? = null,
        @SerializedName("created")
        var created: Long = 0,
        @SerializedName("grp_id")
        var grpId: String = "",
        @SerializedName("link")
        var link: String? = null,
        @SerializedName("link_label")
        var linkLabel: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("body")
        var body: String? = null,
        @SerializedName("tpl")
        var tpl: String? = null,
        @SerializedName("badge")
        var badge: Int = 0,
        @SerializedName("trace")
        var trace: String? = null,
        @SerializedName("read_yn")
        var readYn: String? = null,
        @SerializedName("msg_id")
        var msgId: String = "",
        @SerializedName("app_id")
        var appId: String = "",
        @SerializedName("detail")
        var detail: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, since a mismatch would shift every later
     * field; null reads for the three non-null strings become empty strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString())

    /**
     * Gives a year/month/day string in the Korean locale, or an empty string when created is zero
     * or negative.
     */
    fun getPushDate(): String {
        if (created > 0) {
            val date = Date(created / 1000)
            return SimpleDateFormat("yyyy/MM/dd", Locale.KOREA).format(date)
        } else
            return ""
    }

    /**
     * If dest is null, the safe calls skip every write.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(itemType)
        // Byte 1 or 0, read back as true for any nonzero byte.
        dest?.writeByte((if (isTopLine) 1 else 0).toByte())
        dest?.writeString(img)
        dest?.writeString(os)
        dest?.writeLong(created)
        dest?.writeString(grpId)
        dest?.writeString(link)
        dest?.writeString(linkLabel)
        dest?.writeString(title)
        dest?.writeString(body)
        dest?.writeString(tpl)
        dest?.writeInt(badge)
        dest?.writeString(trace)
        dest?.writeString(readYn)
        dest?.writeString(msgId)
        dest?.writeString(appId)
        dest?.writeString(detail)
    }

    /**
     * Zero marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this CREATOR to rebuild items from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PushMessageItem> {
        override fun createFromParcel(parcel: Parcel): PushMessageItem {
            return PushMessageItem(parcel)
        }

        override fun newArray(size: Int): Array<PushMessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
