/*
 * Holds a report row's mode, count and price; priceWon formats the price in won and shows negative
 * prices as zero.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.extension.addWonWithDecimalForamt

data class ExpectedEstimateReportItemList(
    var mode: String,
    var count: Int,
    var price: Long
){
    val priceWon: String
            get() {
            return addWonWithDecimalForamt(if (this.price > 0) this.price else 0L)
        }
}
