/*
 * Holds one keyword search result: text fields, an optional map position and image URL, and
 * nullable sort and price.
 */
package com.valmefen.library.tourplan.model.search

import com.google.android.gms.maps.model.LatLng

data class SearchKeywordModel(
    val id: String = "",
    val title: String = "",
    val desc: String = "",
    val fullText: String = "",
    var location: LatLng? = null,
    val imageUrl: String? = null,
    val sort: Int? = 0,
    val price: Int? = 0
)
