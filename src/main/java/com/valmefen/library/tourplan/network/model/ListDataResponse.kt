/*
 * Generic reply whose property names serve as JSON keys, carrying a nullable list of T.
 */
package com.valmefen.library.tourplan.network.model

data class ListDataResponse<T>(
    val result: Boolean?,
    val code: Int,
    val desc: String?,
    val data: List<T>?
)
