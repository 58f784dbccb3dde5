/*
 * Price summary row holding the original list and total plus reservation-only ones, with
 * isShowOnlyReservation choosing which the getters return. Its generated data-class equals
 * compares only originReportingList and originTotalPrice.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.extension.addWonWithDecimalForamt

data class ExpectedEstimateReport(
    val originReportingList: List<ExpectedEstimateReportItemList>,
    val originTotalPrice: Long = 0
) : ExpectedEstimate(ExpectedEstimateType.REPORT.id) {

    /**
     * 요금 정보 확장
     */
    var isExpand = false

    /**
     * 예약 데이터의 여부
     */
    var hasReservationData : Boolean = false

    var reservationReportingList: List<ExpectedEstimateReportItemList> = mutableListOf()
    var reservationTotalPrice: Long = 0

    val totalPrice: Long get() = if (isShowOnlyReservation) reservationTotalPrice else originTotalPrice
    /**
     * Clamps a negative total to 0 before formatting, so it shows the same as zero.
     */
    val totalPriceWon: String get() = addWonWithDecimalForamt(if (totalPrice > 0L) totalPrice else 0L)
    val totalPriceTitle: String get() = if(isShowOnlyReservation) "총 예약요금" else "총 예상요금"
    val title : String get() = if (isShowOnlyReservation) "예약요금정보" else "요금정보"

    val reportingList:  List<ExpectedEstimateReportItemList>
        get() = if (isShowOnlyReservation) {
            reservationReportingList
        } else {
            originReportingList
        }
}
