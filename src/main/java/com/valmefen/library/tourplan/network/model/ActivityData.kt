/*
 * Gson model carrying one nullable goods ID from the "goodsId" key.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("goodsId")
    val goodsId: String?
)
