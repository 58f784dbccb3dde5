package com.valmefen.library.utility

import java.text.DecimalFormat

object StringUtil {
    /** 1234567 -> "1,234,567". */
    @JvmStatic
    fun numberFormat(number: Int): String = DecimalFormat("#,###").format(number)

    /** "15000" -> "15,000" (+ "원" when addWon); text that is no number comes back as it is. */
    @JvmStatic
    fun priceFormat(price: String, addWon: Boolean): String {
        val number = price.replace(",", "").trim().toLongOrNull() ?: return price
        return DecimalFormat("#,###").format(number) + if (addWon) "원" else ""
    }
}
