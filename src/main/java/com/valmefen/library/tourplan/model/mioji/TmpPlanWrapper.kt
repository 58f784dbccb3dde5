package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Mioji에 임시 저장된 일정
 *
 */
@Parcelize
data class TmpPlanWrapper(
    @SerializedName("user_data") val tmpPlan: TmpPlan?
) : Parcelable
