/*
 * Holds one plan's per-category prices and item lists as read from JSON, builds a four-row cost
 * report from them, and derives a flight list with return legs removed. getExpectedEstimateReport
 * takes flight and activity figures from the caller but reads hotel and traffic figures from its
 * own fields. flightsDistinct is rebuilt from flights on every access.
 */
package com.valmefen.library.tourplan.model.schedule

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import java.io.Serializable

/**
 * Every field is nullable, so the code below treats null prices as 0 and null lists as empty.
 */
data class MyPlanSummaryData(

    @SerializedName("plan_seq") val planSeq: Int? = 0,
    @SerializedName("plan") val plan: Plan? = null,

    //flight
    @SerializedName("recommend_airport_price") val recommendFlightPrice: Double? = null,
    @SerializedName("user_created_airport_price") val userCreatedFlightPrice: Double? = null,
    @SerializedName("airport_price") val flightPrice: Double? = null,
    @SerializedName("flights") val flights: List<RouteItem>? = null,

    //hotel
    @SerializedName("recommend_hotel_price") val recommendHotelPrice: Double? = null,
    @SerializedName("user_created_hotel_price") val userCreatedHotelPrice: Double? = null,
    @SerializedName("hotel_price") val hotelPrice: Double? = null,
    @SerializedName("hotels_distinct") val hotels: List<RouteItem>? = null,

    //fun
    @SerializedName("recommend_fun_price") val recommendFunPrice: Double? = null,
    @SerializedName("user_created_fun_price") val userCreatedFunPrice: Double? = null,
    @SerializedName("fun_price") val funPrice: Double? = null,
    @SerializedName("funs") val funs: List<RouteItem>? = null,
    @SerializedName("funs_distinct") val funsDistinct: List<RouteItem>? = null,

    //traffic
    @SerializedName("recommend_traffic_price") val recommendTrafficPrice: Double? = null,
    @SerializedName("user_created_traffic_price") val userCreatedTrafficPrice: Double? = null,
    @SerializedName("traffic_price") val trafficPrice: Double? = null,
    @SerializedName("traffics") val traffics: List<RouteItem>? = null

): Serializable {

    // get MyPlan Item Select Price List
    fun getExpectedEstimateReport(
        flightCount: Int?,
        flightPrice: Long?,

        funCount: Int?,
        funPrice: Long?
    ): ExpectedEstimateReport {

        // Rows are always added in the order flight, hotel, activity, traffic.
        val expectedEstimateReportItemList = arrayListOf<ExpectedEstimateReportItemList>()

        // build the per-category price items
        expectedEstimateReportItemList.let {

            // Inside this method, flightPrice and funPrice are the Long parameters, which hide the
            // Double properties with the same names.
            it.add(
                ExpectedEstimateReportItemList(ExpectedEstimateType.FLIGHT.typeName, flightCount ?: 0, flightPrice ?: 0L)
            )

            // The hotel count is the size of the distinct hotel list, and toLong drops the
            // fraction, so 300.7 becomes 300.
            it.add(
                ExpectedEstimateReportItemList(ExpectedEstimateType.HOTEL.typeName, hotels?.size ?: 0, hotelPrice?.toLong() ?: 0L)
            )

            // The activity count comes from the caller, not from funs or funsDistinct.
            it.add(
                ExpectedEstimateReportItemList(ExpectedEstimateType.ACTIVITY.typeName, funCount ?: 0, funPrice ?: 0L)
            )

            it.add(
                ExpectedEstimateReportItemList(ExpectedEstimateType.TRAFFIC.typeName, traffics?.size ?: 0, trafficPrice?.toLong() ?: 0L)
            )
        }

        // The total adds the same four values as the rows: flight 500, hotel 300.7 → 300, activity
        // null → 0 and traffic 80.0 → 80 give 880.
        return ExpectedEstimateReport(
            originReportingList = expectedEstimateReportItemList,
            originTotalPrice = (flightPrice ?: 0L) + (hotelPrice?.toLong() ?: 0L) + (funPrice ?: 0L) + (trafficPrice?.toLong() ?: 0L)
        )
    }

    // Remove return legs already referenced by a round-trip flight
    val flightsDistinct : List<RouteItem>
        get() {
            // The copy leaves flights untouched and is empty when flights is null.
            val copiedFlight = arrayListOf<RouteItem>()
            flights?.let {
                copiedFlight.addAll(it)
            }
            flights?.forEach { item ->
                if (item is RouteItem.Flight) {
                    if (!item.backFlightItemPath.isNullOrEmpty()) {
                        // This walks the original list and removes every copy whose itemPath
                        // matches. If A has back path "b" and B has itemPath "b", [A, B] becomes
                        // [A].
                        copiedFlight.removeAll { it.itemPath == item.backFlightItemPath }
                    }
                }
            }
            return copiedFlight
        }
}
