package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 일정 요청 결과
 * ok 면 정상, 나머지 오류
 */
@Parcelize
data class ScheduleError(
        @SerializedName("id") val id: String? = null,
        @SerializedName("reason") val reason: String? = null,
        @SerializedName("message_title") val messageTitle: String? = null,
        @SerializedName("message_desc") val messageDescription: String? = null,
        @SerializedName("message_bold") var messageBold: List<String>? = null
) : Parcelable {

    /**
     * ScheduleErrorID 에 의해서만 각 오류를 판별한다.
     *
     * true: 에러
     * false: 정상
     */
    val isError: Boolean
        get() = if (id.isNullOrEmpty())
            /**
             * A missing or empty id is treated as success, not as an error.
             */
            false
        else {
            // The match ignores case, so "OK" or "Ok" also mean success.
            if ("ok" == id?.toLowerCase())
                false
            else
                true
        }

}
