package com.valmefen.library.tourplan.util

import android.util.Range
import kotlin.math.ceil
import kotlin.math.floor

internal object MathUtil {

    // 정렬된 값 목록의 사분위수(Q1, Q3)로 IQR*1.5 허용 범위를 구함
    fun getValidValueRange(list : List<Float>) : Range<Float>? {
        // The list must be sorted ascending. Example: [10,20,30,40] gives positions 1.25 and 3.75,
        // q1=12.5, q3=37.5, range [-25,75]. Out-of-range indexes read as 0, and any exception
        // returns null.
        try {
            val listSize = list.size
            val listSizeFloat = listSize.toFloat()+1f
            val lowerFraction = listSizeFloat.times(0.25f)
            val upperFraction = listSizeFloat.times(0.75f)

            val q1 = (list.getOrNull(floor(lowerFraction).toInt() - 1) ?: 0f).times(1f - lowerFraction % 1f).plus((list.getOrNull(ceil(lowerFraction).toInt() - 1) ?: 0f).times(lowerFraction % 1f))
            val q3 = (list.getOrNull(floor(upperFraction).toInt() - 1) ?: 0f).times(1f - upperFraction % 1f).plus((list.getOrNull(ceil(upperFraction).toInt() - 1) ?: 0f).times(upperFraction % 1f))

            val iqr = q3.minus(q1).times(1.5f)

            val upper = q3.plus(iqr)
            val lower = q1.minus(iqr)

            return Range(lower, upper)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

}
