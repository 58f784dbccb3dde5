/*
 * Generic reply envelope holding a result flag, a code, a description and a typed payload, with
 * nested wrappers for list payloads. isSuccess combines the flag and the code.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class ObjectDataResponse<T>(
    val result: Boolean? = null,
    val code: Int? = null,
    val desc: String? = null,
    val data: T? = null
) {
    data class ListWrapper<T>(
        val list: List<T>?
    )

    data class SuggestionListWrapper<T>(
        val list: List<T>?,
        val suggestion: String?,
        val existCity: String?,
        val koreaCity: String?
    ) {
        companion object {
            /**
             * Builds an empty result that keeps the searched keyword as the suggestion and sets
             * both city fields to empty strings.
             */
            fun <R> empty(keyword: String?): SuggestionListWrapper<R> {
                return SuggestionListWrapper(emptyList(), keyword, "", "")
            }
        }
    }

    data class LocationCityWrapper<T>(
        val list: List<T>?,
        @SerializedName("location_info")
        val map: Map<String, Any>?
    )

    /**
     * True only when result is exactly true and code is 200. A null result, or a code such as 201,
     * gives false.
     */
    val isSuccess: Boolean
        get() = result == true && code == 200
}
