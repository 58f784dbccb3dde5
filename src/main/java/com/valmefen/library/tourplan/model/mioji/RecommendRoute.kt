/*
 * Models a route recommendation that Gson reads from JSON and that Android passes between
 * components as a Parcelable. A route holds optional plan data, an error and a start and end date.
 * Its Data holds the departure, return and destination cities and a Reason with distance, duration
 * and price. The two build factories turn a TmpPlan or a Plan into this shape, leaving error and
 * reason null.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendRoute(
    @SerializedName(value = "plan", alternate = ["data"]) var data: Data?,
    @SerializedName("error") val error: Error?,
    @SerializedName("startDt") val startDate: String?,
    @SerializedName("endDt") val endDate: String?
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("dept") val startCity: City.ValueInfo?,
        @SerializedName("back") val endCity: City.ValueInfo?,
        @SerializedName("dest") val cityList: List<City.ValueInfo>?,
        @SerializedName("reason") val reason: Reason?
    ) : Parcelable

    @Parcelize
    data class Error(
        @SerializedName("id") val id: String?,
        @SerializedName("reason") val reason: String?
    ) : Parcelable

    @Parcelize
    data class Reason(
        @SerializedName("dist") val distance: Float?,
        @SerializedName("dur") val time: Float?,
        @SerializedName("price") val price: Float?
    ) : Parcelable {
        fun hasRecommend(): Boolean {
            // A null distance or duration counts as zero here, so only a negative value signals a
            // recommendation.
            return distance ?: 0F < 0F || time ?: 0F < 0F
        }

        fun recommendText(): String {
            val stringBuilder = StringBuilder()
            // The stored values are negative, so they are negated before scaling; for example, a
            // distance of -12500 becomes "약 13km".
            stringBuilder.append(String.format("약 %.0fkm", -(distance ?: 0F) / 1000))
            if (time ?: 0F < 0F) {
                stringBuilder.append(String.format(" (%.0f시간)", -(time ?: 0F) / 60))
            }
            return stringBuilder.toString()
        }
    }

    companion object {
        fun build(tmpPlan: TmpPlan?): RecommendRoute? {
            return if (tmpPlan == null) null
            else {
                val plan = tmpPlan.plan
                RecommendRoute(
                    Data(
                        plan?.startCity?.valueInfo,
                        plan?.endCity?.valueInfo,
                        plan?.cityList?.mapNotNull { it.valueInfo },
                        null
                    ),
                    null,
                    plan?.date?.startDate,
                    plan?.date?.endDate
                )
            }
        }

        fun build(plan: Plan?): RecommendRoute? {
            return if (plan == null) null
            else {
                val cities = plan.cities
                RecommendRoute(
                    Data(
                        cities?.startCity,
                        cities?.endCity,
                        cities?.cityList?.mapNotNull { it },
                        null
                    ),
                    null,
                    plan.startDate,
                    plan.endDate
                )
            }
        }
    }
}
