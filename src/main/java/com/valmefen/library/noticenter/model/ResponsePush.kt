package com.valmefen.library.noticenter.model

import com.google.gson.annotations.SerializedName

/** Answer of the device calls: the stored device and its badge counts. */
data class ResponsePushDevice(
    var status: Int = 0,
    var response: Device? = null
) {
    data class Device(
        var badge: Map<String, String>? = null,
        @SerializedName("app_ver") var appVer: String? = null,
        @SerializedName("os_ver") var osVer: String? = null,
        @SerializedName("push_key") var pushKey: String? = null,
        @SerializedName("mem_no") var memNo: String? = null,
        var message: String? = null
    )
}

/** Answer of the badge calls: count per push group. */
data class ResponsePushBadge(
    var status: Int = 0,
    var response: Map<String, String>? = null
)

/** Answer of the message calls. */
data class ResponsePushMessage(
    var status: Int = 0,
    var response: PushMessage? = null
)
