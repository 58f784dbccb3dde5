/*
 * Product row that @Parcelize makes Parcelable from its constructor properties; is_check starts
 * false and every other field null.
 */
package com.valmefen.library.chat.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class RecentlyProduct(
    var productno: String? = null,
    var title: String? = null,
    var pageurl: String? = null,
    var imageurl: String? = null,
    var price: String? = null,
    var is_check: Boolean = false
) : Parcelable
