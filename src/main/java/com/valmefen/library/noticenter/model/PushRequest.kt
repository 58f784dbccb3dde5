/*
 * Carries an optional namepath, method and version, serialized by Gson under the same JSON keys.
 */
package com.valmefen.library.noticenter.model

import com.google.gson.annotations.SerializedName

class PushRequest(
        @SerializedName("namepath")
        var namepath: String? = null,
        @SerializedName("method")
        var method: String? = null,
        @SerializedName("version")
        var version: String? = null
)
