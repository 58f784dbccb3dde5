/*
 * Base type for rows in an expected-cost list, where each subclass passes its type id and
 * overrides item, price or warningText while the shared getters derive reservation, badge, color
 * and formatted price from them. reservationIndex selects an entry in the item's reservation list,
 * and isShowOnlyReservation switches the row into reservation mode. Equality and hash use only id
 * and that flag.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.extension.addWonWithDecimalForamt
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.RouteItem

open class ExpectedEstimate(val id: Int) {

    companion object {
        const val DIRECT_ADD_PRICE_NULL = "금액 입력 시 예상 비용 총액에 합산됩니다."
    }

    /**
     * 예약정보 리스트에서 현재 아이템 인덱스
     */
    var reservationIndex = -1

    /**
     * 예약 정보 보여주기 유무
     */
    var isShowOnlyReservation = false
    open val item: RouteItem? get() = null
    open val items: List<RouteItem>? get() = null
    open val hasReservation : Boolean get() = isShowOnlyReservation && reservation?.reservationNo.isNullOrBlank().not()
    open val hasWarning : Boolean get() = warningText.isNotEmpty()
    open val reservationCode get() = reservation?.reservationNo ?: ""
    /**
     * getOrNull yields null for the default index -1 or any out-of-range index, so hasReservation
     * stays false until a valid index is set.
     */
    open val reservation: RouteItem.Reservation? get() = item?.reservationList?.getOrNull(reservationIndex)

    open val isUserCreated: Boolean get() = item?.isUserCreated ?: false
    open val price: Int get() = 0
    open val warningText: String get() = ""
    open val warningColor get() = if (warningText == DIRECT_ADD_PRICE_NULL) R.color.tplib_c_dc941b else item?.warningColor ?:  R.color.interlib_red
    /**
     * User-created items always show a formatted amount, even 0; other items show the no-fare text
     * when price is 0 or less.
     */
    open val priceWon get() =  if (isUserCreated) addWonWithDecimalForamt(price) else price.takeIf { it > 0 }?.let { addWonWithDecimalForamt(it) } ?: "요금 정보 없음"
    val priceInfoHide get() = isUserCreated && item?.isUserPriceEmpty == true
    open val badgeText : String  get() =   if (isShowOnlyReservation) "예약" else  item?.badgeTextWithOutReservation ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpectedEstimate) return false
        if (id != other.id) return false
        if (isShowOnlyReservation != other.isShowOnlyReservation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + isShowOnlyReservation.hashCode()
        return result
    }
}
