/*
 * Package inventory reply: the datalist object holds an item array of package info entries, and
 * every level is nullable.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.RouteItem

data class PackageInventoryResponse(
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("datalist")
    val item: DataItem?,
) {
    companion object {
        /**
         * Leaves both fields null, giving a placeholder reply when none is available.
         */
        fun empty(): PackageInventoryResponse {
            return PackageInventoryResponse(null, null)
        }
    }

    data class DataItem(
        @SerializedName("item")
        val list: List<RouteItem.InventoryActivity.PackageInfo>?,
    )
}
