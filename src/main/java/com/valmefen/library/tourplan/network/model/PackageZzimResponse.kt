/*
 * Package bookmark reply holding two YN flag values, kept as raw strings.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class PackageZzimResponse(
    @SerializedName("SuccessYN") val SuccessYN: String?,
    @SerializedName("CheckYN") val CheckYN: String?,
)
