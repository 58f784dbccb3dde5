/*
 * Stores question data that can be put in a parcel, and the Parcelize plugin generates that code.
 */
package com.valmefen.library.chat.activity.tour

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PersonalQuestionData (
    var title : String? = null,
    var content : String? = null,
    var questionCode :Int = 0
) : Parcelable
