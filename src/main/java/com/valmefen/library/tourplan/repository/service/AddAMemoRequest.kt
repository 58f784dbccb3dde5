/*
 * Request body wrapper that carries a list of AddMemoData under the JSON key "data".
 */
package com.valmefen.library.tourplan.repository.service

import com.google.gson.annotations.SerializedName
import retrofit2.http.Field

class AddAMemoRequest(val param: Param) {

    class Param(
        @Field("data") @SerializedName("data") val data: List<AddMemoData>
    )
}
