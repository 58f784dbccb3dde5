/*
 * Every helper goes through two private steps. format builds a fresh SimpleDateFormat, in the
 * Korean locale unless one is given, and parseToDate wraps parse in a catch; the null that a
 * failure yields then becomes "" in getFormatString. Day comparisons work on formatted yyyyMMdd
 * strings, so they look at calendar days in the default time zone rather than at instants.
 */
package com.valmefen.library.tourplan.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date parsing and formatting for the planner. Unparsable input gives "" or null, never an exception. */
object DateUtil {
    /**
     * 24 hours in milliseconds: 86,400,000.
     */
    const val MILLS_ONE_DAY = 24L * 60 * 60 * 1000
    /**
     * Weekday labels in Sunday-to-Saturday order.
     */
    val DAYS = arrayOf("일", "월", "화", "수", "목", "금", "토")

    /**
     * A new formatter on each call, because SimpleDateFormat is not thread-safe and a shared
     * instance could corrupt results across threads.
     */
    private fun format(fmt: String, locale: Locale? = null) = SimpleDateFormat(fmt, locale ?: Locale.KOREA)

    /**
     * The formatter is lenient by default, so an input such as 2024-02-30 rolls over to March 1
     * rather than failing, and text after a matched date is ignored.
     */
    fun parseToDate(fmt: String, str: String?): Date? =
        if (str.isNullOrEmpty()) null else try { format(fmt).parse(str) } catch (e: Exception) { null }

    fun parseToDate(str: String?): Date? = parseToDate("yyyy-MM-dd", str)

    fun convertStringToDate(str: String?, fmt: String): Date? = parseToDate(fmt, str)

    fun getFormatString(date: Date?, fmt: String, locale: Locale? = null): String =
        if (date == null) "" else format(fmt, locale).format(date)

    fun convertDate(src: String?, fromFmt: String, toFmt: String): String = getFormatString(parseToDate(fromFmt, src), toFmt)

    fun convertDate(date: Date?, toFmt: String): String = getFormatString(date, toFmt)

    fun getConvertedFormatStr(str: String?, fromFmt: String, toFmt: String): String? =
        parseToDate(fromFmt, str)?.let { getFormatString(it, toFmt) }

    fun getCurrentDate(): Date = Date()

    fun getCurrentDateYYYYMMDD(): String = getFormatString(getCurrentDate(), "yyyyMMdd")

    fun parseCurrentYearMonthDateDotStr(str: String?): Date? = parseToDate("yyyy.MM.dd", str)

    fun getCurrentYearMonthDateDotStr(date: Date?, fmt: String): String = getFormatString(date, fmt)

    fun getCurrentMonthDateDotStr(date: Date?, fmt: String): String = getFormatString(date, fmt)

    fun getTimestampToStringFormat(ms: Long, fmt: String): String = getFormatString(Date(ms), fmt)

    fun getCalendarByDate(date: Date?): Calendar = Calendar.getInstance().apply { if (date != null) time = date }

    /**
     * A null date counts from now, since getCalendarByDate then leaves the calendar on the current
     * time.
     */
    fun getAddDays(date: Date?, days: Int): Date = getCalendarByDate(date).apply { add(Calendar.DATE, days) }.time

    fun getAddMonth(months: Int): Date = getCalendarByDate(getCurrentDate()).apply { add(Calendar.MONTH, months) }.time

    /**
     * Null dates also fall back to now, so two nulls compare as the same year.
     */
    fun checkSameYear(d1: Date?, d2: Date?): Boolean =
        getCalendarByDate(d1).get(Calendar.YEAR) == getCalendarByDate(d2).get(Calendar.YEAR)

    /**
     * Equality holds at the precision of fmt; with the default, two times on the same calendar day
     * are equal.
     */
    fun isEqualDate(d1: Date?, d2: Date?, fmt: String = "yyyyMMdd"): Boolean =
        d1 != null && d2 != null && getFormatString(d1, fmt) == getFormatString(d2, fmt)

    /** True when d1 is on a day before d2. */
    fun isPreviousDate(d1: Date?, d2: Date?): Boolean =
        d1 != null && d2 != null && getFormatString(d1, "yyyyMMdd") < getFormatString(d2, "yyyyMMdd")

    /** Whole days from start to end, counted on calendar days. */
    fun calculateDiffDay(start: Date?, end: Date?): Long {
        // A missing date counts as zero days apart, not as an error.
        if (start == null || end == null) return 0
        // Reparsing the formatted day drops the time of day, so 23:00 on the 1st and 01:00 on the
        // 2nd are one day apart.
        val s = parseToDate("yyyyMMdd", getFormatString(start, "yyyyMMdd"))!!.time
        val e = parseToDate("yyyyMMdd", getFormatString(end, "yyyyMMdd"))!!.time
        // Rounding absorbs a daylight-saving shift: a 23-hour day gives about 0.958 and still
        // counts as 1.
        return Math.round((e - s).toDouble() / MILLS_ONE_DAY)
    }

    /** True when date lies within [start, end]; false when one of them is not a date. */
    fun isInDate(date: String?, start: String?, end: String?, fmt: String): Boolean = isInDate(date, date, start, end, fmt)

    /** True when the period [inDate, outDate] lies within [ableIn, ableOut]. */
    fun isInDate(inDate: String?, outDate: String?, ableIn: String?, ableOut: String?, fmt: String): Boolean {
        // The return inside map exits the whole function, so the first unparsable value makes the
        // call false.
        val dates = listOf(inDate, outDate, ableIn, ableOut).map { parseToDate(fmt, it) ?: return false }
        // The order is in, out, ableIn, ableOut; both bounds are inclusive, and a period that ends
        // before it starts is rejected. Example: 05-10 to 05-12 within 05-01 to 05-31 gives true,
        // while 05-30 to 06-02 gives false.
        return !dates[0].before(dates[2]) && !dates[1].after(dates[3]) && !dates[0].after(dates[1])
    }
}
