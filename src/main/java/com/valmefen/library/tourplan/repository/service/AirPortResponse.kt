/*
 * Airport lookup reply: a result flag, description and code, with the airport list nested under
 * data.
 */
package com.valmefen.library.tourplan.repository.service

import com.google.gson.annotations.SerializedName

data class AirPortResponse (

    @SerializedName("result")
    val result: Boolean? = null,

    @SerializedName("desc")
    val desc: String,

    @SerializedName("code")
    val code: Int,

    @SerializedName("data")
    val data: AirPortDataList? = null
)
