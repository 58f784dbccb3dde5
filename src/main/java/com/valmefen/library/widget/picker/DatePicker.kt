/*
 * Shows a date wheel and optional hour and five-minute wheels inside a collapsible panel, and
 * reports the chosen moment as text shaped like yyyy.MM.dd (E) HH:mm through a single change
 * listener. setInitPickerRange builds the date labels and the hour and minute lists, and it must
 * run first because later steps read their first entries; setInitPicker or showPicker then seed
 * the selection. Wheel scrolls write into tempDate, tempHour and tempMin, which getTempDateTime
 * joins into a string that convertDate parses and reformats into dateTime before the listener
 * fires. setPickerRange works the other way, turning dateTime back into wheel indexes through
 * getSelectedDate. showPicker and resetPickerDateTime also drive openCount and isShow, which
 * decide whether changes are reported and whether a dependency time is applied.
 */
package com.valmefen.library.widget.picker

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.valmefen.library.extension.setVisible
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.R
import kotlinx.android.synthetic.main.interlib_view_date_picker.view.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Extends LinearLayout so that the inflated layout holding np_date, np_hour and np_minute becomes
 * its only child.
 */
class DatePicker : LinearLayout {

    companion object {
        private const val TAG = "InterLibDatePicker"
        /**
         * The suffixes mark label forms: text containing SUFFIX_YEAR already carries a year, and
         * convertDate checks SUFFIX_MONTH when it detects weekday text.
         */
        private const val SUFFIX_YEAR = "년"
        private const val SUFFIX_MONTH = "월"
        private const val SUFFIX_DAY = "일"
        /**
         * convertDate treats text containing DIVIDER as yyyy-MM-dd input.
         */
        private const val DIVIDER = "-"

        /**
         * All patterns are used with Locale.KOREA. YEAR_MONTH_DATE is the dotted form that
         * dateTime and listener output start with, and YEAR_MM_DD_E is the full label form used
         * for dates in another year.
         */
        private const val YEAR_MONTH_DAY = "yyyy-MM-dd"
        private const val YEAR_MONTH_DATE = "yyyy.MM.dd"
        private const val YEAR_MONTH_DATE_PURE = "yyyyMMdd"
        private const val YEAR_MM_DD_E = "yyyy년 MM월 dd일 E"

        private const val YYYY = "yyyy년"
        private const val MM = "MM월"
        private const val DD = "dd일"

        /**
         * Short label form for dates in the current year; it must match what getSelectedDate
         * builds so that indexOf can find it.
         */
        private const val MM_DD_E = "MM월 dd일 E"
    }

    /**
     * 선택된 날짜 시간
     * ex) yyyy.MM.dd (E) HH:mm
     */
    private var dateTime: String? = null

    /**
     * [showPicker] 에 전달된 기준 날짜 시간
     */
    private var dependecyDateTime: String? = null

    /**
     * Date wheel labels, index-aligned with arrDateRawList and rebuilt only through
     * setInitPickerRange.
     */
    private var arrCalendar: ArrayList<String> = arrayListOf()
    /**
     * Assigned in initDays, so reading it before setInitPickerRange throws.
     */
    private lateinit var arrDateRawList: ArrayList<Calendar>

    /**
     * Hour labels 00 to 23, indexed the same as the hour wheel values.
     */
    private var arrHours: ArrayList<String> = arrayListOf()
    /**
     * Minute labels in five-minute steps, 00 to 55.
     */
    private var arrMinutes: ArrayList<String> = arrayListOf()

    /**
     * Range start as yyyyMMdd text, parsed by parseStringToDate; empty means seven days before
     * now.
     */
    private var startDate = ""
    /**
     * Number of days after the start; zero or less means 365.
     */
    private var maxDay = 0

    /**
     * Counts showPicker(true) calls since the last reset, and setInitPicker sets it to 1. A count
     * of 1 inside showPicker means a first open without an initial value, and a count above 1 lets
     * setDisableTimePicker notify.
     */
    private var openCount = 0
    /**
     * Requested visibility. While it is false, disPlayDateValue ignores wheel changes; while it is
     * true, resetPickerDateTime does nothing.
     */
    private var isShow = false
    private var isDisableTimePicker = false

    private var defaultIndex = -1

    /**
     * Pending wheel values. tempDate holds a date label (the today label, the MM월 dd일 E form or
     * the full year form) rather than a parsed date; tempHour and tempMin hold two-digit text.
     */
    private var tempDate: String? = null
    private var tempHour: String? = null
    private var tempMin: String? = null

    /**
     * Read-only view of dateTime for callers.
     */
    val displayDateTime: String?
        get() = dateTime

    private var onChangeSelectedDateListener: OnChangeSelectedDateListener? = null

    fun interface OnChangeSelectedDateListener {
        fun onChange(dateTime: String)
    }

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    fun setOnChangeSelectedDateListener(listener: (dateTime: String) -> Unit) {
        onChangeSelectedDateListener = OnChangeSelectedDateListener { dateTime ->
            listener.invoke(dateTime)
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so np_date, np_hour and
     * np_minute resolve through the synthetic accessors as descendants of this layout.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        val llLayer = inflater.inflate(
            R.layout.interlib_view_date_picker,
            this,
            false,
        )

        addView(llLayer)
    }

    fun setInitPickerRange(
        startDate: String,
        maxDay: Int,
    ) {
        this.startDate = startDate
        this.maxDay = maxDay

        // Must run before setInitPicker, showPicker or onChangePicker, because setTempDateTime
        // reads arrCalendar[0] and the wheels need these lists.
        arrCalendar = initDays()
        arrHours = initHours()
        arrMinutes = initMinutes()

        // The selection starts at the first date label, hour 00 and minute 00.
        tempDate = arrCalendar[0]
        tempHour = arrHours[0]
        tempMin = arrMinutes[0]

        setPickerRange()
    }

    fun setInitPicker(
        date: String,
        hour: String? = "",
    ) {
        // Marks the picker as already initialised, so the next showPicker raises the count to 2,
        // skips the dependency branch and lets setDisableTimePicker notify.
        openCount = 1

        // Builds yyyyMMdd_HHmm text: a yyyyMMdd date with hour 14 becomes yyyyMMdd_1400, and an
        // empty or null hour becomes 00, which gives midnight. convertDate spots the underscore
        // and parses with that pattern.
        dateTime = convertDateTimeFormat(
            "${date}_${hour?.takeIf { it.isNotEmpty() } ?: "00"}00",
            YEAR_MONTH_DATE + " (E) HH:mm",
        )

        // Passes the raw hour as the default. A null hour falls back to the first hour label, and
        // the parsed hour overrides either value when the conversion succeeds.
        setTempDateTime(dateTime, hour)

        setPickerRange()
    }

    fun setDisableTimePicker(isDisable: Boolean) {
        this.isDisableTimePicker = isDisable
        np_hour.setVisible(!isDisable)
        np_minute.setVisible(!isDisable)

        // Reformats the stored value so that it gains or loses its HH:mm part to match the new
        // mode.
        dateTime = convertDateTimeFormat()

        // Fires only after the picker has been opened past its initial state, so configuring the
        // view before its first display does not call the listener.
        if (openCount > 1) {
            onChangeSelectedDateListener?.onChange(dateTime ?: "")
        }
    }

    /**
     * * 기존 선택필드에 설정될 현재값
     * ex) yyyy.MM.dd (E) HH:mm
     */
    private fun getSelectedDateTimeFormat() =
        if (isDisableTimePicker) {
            "$YEAR_MONTH_DATE (E)"
        } else {
            "$YEAR_MONTH_DATE (E) HH:mm"
        }

    fun showPicker(
        isShow: Boolean,
        dependecyDateTime: String? = null,
    ) {
        if (isShow) {
            // The count rises only on show, so hiding the panel keeps it unchanged.
            openCount++
        }

        this.isShow = isShow
        this.dependecyDateTime = dependecyDateTime

        if (isShow) {
            // On a first open that has a dependency time and no earlier setInitPicker, the
            // selection moves to one hour after that time unless the current wheel values are
            // already later. Otherwise the current wheel values are reported again.
            if (!dependecyDateTime.isNullOrEmpty() && openCount == 1) {
                onChangePicker(getOverOneHourDate(dependecyDateTime))
            } else {
                onChangePicker(getTempDateTime())
            }
        }

        // Runs for both show and hide; expandPicker returns early when the visibility already
        // matches.
        expandPicker()
    }

    fun resetPickerDateTime(date: String?) {
        // Ignored while the panel is open, so only a closed picker can be reset.
        if (isShow) return

        isShow = false
        // Clearing openCount makes the next showPicker count as a first open again, which
        // re-enables the dependency branch.
        openCount = 0

        // An empty date reports an empty string but leaves dateTime and the wheels as they were.
        if (date.isNullOrEmpty()) {
            onChangeSelectedDateListener?.onChange("")
        } else {
            onChangePicker(date)
        }
    }

    fun onChangePicker(date: String) {
        if (date.isNotEmpty()) {
            // Accepts any text that convertDate can recognise and rewrites it in the current
            // output format before notifying.
            dateTime = convertDateTimeFormat(date)

            onChangeSelectedDateListener?.onChange(dateTime ?: "")

            // Temp values are refreshed first so that they match dateTime; setPickerRange then
            // places the wheels according to dateTime.
            setTempDateTime(dateTime)
            setPickerRange()
        } else {
            onChangeSelectedDateListener?.onChange("")
        }
    }

    private fun expandPicker() {
        // Parsed as (visibility == VISIBLE) == isShow, so it returns when a show is asked of a
        // visible view or a hide is asked of a view that is not visible.
        if (visibility == VISIBLE == isShow) return

        // Posted so that layoutParams exist and the animation starts after the current layout
        // pass; isExpand captures isShow at that moment.
        post {
            val isExpand = isShow
            val maxLength = DeviceUtil.dpToPx(context, 178)
            // Dividing the pixel length by density gives back the dp count, so if dpToPx converts
            // 178 dp the animation lasts about 178 ms.
            val duration = (maxLength / context.resources.displayMetrics.density).toLong()
            // Height runs from 1 pixel to maxLength on expand and back down to 1 on collapse.
            val animator = ValueAnimator
                .ofInt(if (isExpand) 1 else maxLength, if (isExpand) maxLength else 1)
                .setDuration(duration)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                // Writes the animated height straight into layoutParams; the requestLayout call
                // below applies it.
                layoutParams.height = value

                alpha = (value * 0.01).toFloat()

                requestLayout()
            }
            animator.addListener(object : Animator.AnimatorListener {
                // On expand the view becomes visible before the first frame, starting at alpha 0;
                // on collapse it stays visible until the end.
                override fun onAnimationStart(animation: Animator) {
                    if (isExpand) this@DatePicker.setVisible(true)
                    alpha = if (isExpand) 0f else 1f
                }

                override fun onAnimationEnd(animation: Animator) {
                    // End state: visible and opaque after an expand, and setVisible(false) with
                    // alpha 0 after a collapse.
                    this@DatePicker.setVisible(isExpand)
                    alpha = if (isExpand) 1f else 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    private fun initDays(): ArrayList<String> {
        // startDate is parsed as yyyyMMdd. When it is empty the range begins seven days before
        // now, and a parse failure starts the range now.
        val startDate = if (startDate.isNotEmpty()) {
            stringToDate(startDate)
        } else {
            getAddDays(-7)
        }

        // The default of 365, with the inclusive list built below, gives 366 entries.
        val days = if (maxDay > 0) {
            maxDay
        } else {
            365
        }

        val currentDate = getCurrentDate()
        arrDateRawList = getCalendarListByAddDays(startDate, days)

        val dateFormatDefault = SimpleDateFormat(MM_DD_E, Locale.KOREA)
        val dateFormatYear = SimpleDateFormat(YYYY + " " + MM_DD_E, Locale.KOREA)

        // Each day gets a label: the today label for the current date, MM월 dd일 E for other dates
        // in the current year, and yyyy년 MM월 dd일 E otherwise. getSelectedDate produces the same
        // three forms, which lets setDatePicker find a label by indexOf.
        return arrDateRawList.map { calendar ->
            if (isEqualDate(currentDate, calendar.time)) {
                "오늘"
            } else if (checkSameYear(currentDate, calendar.time)) {
                dateFormatDefault.format(calendar.time)
            } else {
                dateFormatYear.format(calendar.time)
            }
        } as ArrayList<String>
    }

    private fun setPickerRange() {
        // Order is date, then hour, then minute. Each step reads getSelectedDate, which uses
        // dateTime, or the temp values when dateTime is empty.
        setDatePicker()

        setHourPicker()

        setMinutePicker()
    }

    private fun setDatePicker() {
        if (arrCalendar.isNotEmpty()) {
            // getSelectedDate returns label-hour-minute, and the first segment is looked up among
            // the labels. A miss gives -1, which leaves both the wheel value and tempDate
            // unchanged. The date wheel is set not to wrap, so scrolling stops at the range ends.
            val index = arrCalendar.indexOf(getSelectedDate().split("-").getOrNull(0))

            setRange(np_date, arrCalendar, index, false)
            setSelectedDate(index)
        } else {
            // With no labels only the formatter is cleared; the listener is still attached below.
            np_date.setFormatter(null)
        }

        // The listener is reattached on every range update. NumberPicker keeps only one, so the
        // previous one is replaced.
        np_date.setOnValueChangedListener { _, _, newVal ->
            onChangeDate(newVal)
        }
    }

    private fun getCurrentDate(): Date {
        return Date()
    }

    private fun stringToDate(date: String): Date {
        return parseStringToDate(date)
    }

    private fun getAddDays(
        amount: Int,
    ): Date {
        val calendar = getCalendar()
        calendar.add(Calendar.DATE, amount)

        return calendar.time
    }

    private fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    private fun getCalendarListByAddDays(date: Date, addDays: Int): ArrayList<Calendar> {
        return genCalendarListByAddField(date, addDays, Calendar.DATE)
    }

    private fun genCalendarListByAddField(
        date: Date,
        addYears: Int,
        field: Int,
    ): ArrayList<Calendar> {
        val list = arrayListOf<Calendar>()
        val startDate = getCalendar()
        startDate.time = date

        val endDate = getCalendar()
        endDate.time = date

        // Calendar.YEAR or Calendar.DATE...
        endDate.add(field, addYears)

        // compareTo returns 1 only when startDate is after endDate, so both ends are included:
        // adding 2 days yields 3 entries, and adding 0 yields only the start.
        while (startDate.compareTo(endDate) != 1) {
            // Each entry is a fresh Calendar copy, because startDate keeps moving.
            list.add(getCalendar().apply {
                this.time = startDate.time
            })

            startDate.add(field, 1)
        }
        return list
    }

    /**
     * Compares only the YEAR fields in the default time zone.
     */
    private fun checkSameYear(d1: Date, d2: Date): Boolean {
        val calendar = getCalendar()

        calendar.time = d1
        val v1 = calendar.get(Calendar.YEAR)

        calendar.time = d2
        val v2 = calendar.get(Calendar.YEAR)

        return v1 == v2
    }

    private fun initHours(): ArrayList<String> {
        val list = arrayListOf<String>()
        var hour = 0

        while (hour < 24) {
            list.add(String.format("%02d", hour))

            hour++
        }
        return list
    }

    private fun initMinutes(): ArrayList<String> {
        val list = arrayListOf<String>()
        var min = 0

        // Twelve entries, 00 through 55, so minute values must land on five-minute marks for
        // indexOf to find them.
        while (min < 12) {
            list.add(String.format("%02d", 5 * min))
            min++
        }

        return list
    }

    private fun onChangeDate(index: Int) {
        // The wheel value maps straight to a list index because setRange sets minValue to 0.
        tempDate = arrCalendar[index]

        disPlayDateValue()
    }

    private fun onChangeHours(index: Int) {
        tempHour = arrHours[index]

        disPlayDateValue()
    }

    private fun onChangeMinutes(index: Int) {
        tempMin = arrMinutes[index]

        disPlayDateValue()
    }

    private fun disPlayDateValue(isDefault: Boolean? = false) {
        // Wheel scrolls are reported only while the panel is open and isDefault is false; any
        // other isDefault value, including null, suppresses the update.
        if (isDefault != false || !isShow) return

        // Joins the temp values into yyyy.MM.dd (E) HH:mm, reformats the result to the current
        // output format, notifies, then derives the temp values again so tempDate takes the parsed
        // label form. The wheels are not rebuilt, so they stay where the user left them.
        val tempDateTime = getTempDateTime()
        if (tempDateTime.isNotEmpty()) {
            dateTime = convertDateTimeFormat(tempDateTime)

            onChangeSelectedDateListener?.onChange(dateTime ?: "")

            setTempDateTime(dateTime)
        }
    }

    /**
     * return: ex) str:yyyy.MM.dd (E) HH:mm
     */
    private fun getTempDateTime(): String {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val dateFormat = SimpleDateFormat(YEAR_MM_DD_E, Locale.KOREA)
        val dateTime = dateFormat.format(System.currentTimeMillis())
        var startDateTime = dateTime

        // The today label is replaced by today's full YEAR_MM_DD_E text. A label that already
        // carries the year suffix is used as it is, and a month-day label gets the current year in
        // front.
        if (tempDate == null || !tempDate!!.contains("오늘")) {
            startDateTime = if (tempDate?.contains(SUFFIX_YEAR) == true) {
                tempDate ?: ""
            } else {
                "$currentYear$SUFFIX_YEAR $tempDate"
            }
        }

        // Turns yyyy년 MM월 dd일 E into yyyy.MM.dd (E); if parsing fails, convertDate returns its
        // input unchanged.
        val dateRawTime = convertDate(startDateTime, YEAR_MM_DD_E, YEAR_MONTH_DATE + " (E)")
        // Hour and minute are appended as stored, so 14 and 20 give the dotted date, the weekday
        // in parentheses, then 14:20.
        val time = String.format("%s %s:%s", dateRawTime, tempHour, tempMin)

        return time
    }

    private fun setTempDateTime(dateTime: String?, defaultHour: String? = "00", defaultMinute: String? = "00") {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Resets all three temp values first, so a null or empty dateTime leaves the first label
        // together with the given hour and minute, or the first list entries when those are null.
        tempDate = arrCalendar[0]
        tempHour = defaultHour ?: arrHours[0]
        tempMin = defaultMinute ?: arrMinutes[0]

        if (dateTime.isNullOrEmpty()) return

        // The two-argument convertDate strips the parentheses and detects the input shape.
        // yyyy.MM.dd (E) HH:mm becomes yyyy.MM.dd E HH:mm, which is then used as input below.
        val selectDate = convertDate(dateTime, "$YEAR_MONTH_DATE E HH:mm")
        val selectYear = convertDate(dateTime, "yyyy")

        // Current-year values get the short MM월 dd일 E label and other years keep the full form.
        // Today also gets the short form, which getTempDateTime still accepts.
        val dateRawFormat =
            if (currentYear.toString() == selectYear) {
                MM_DD_E
            } else {
                YEAR_MM_DD_E
            }

        // Each part is set only when its conversion yields text; otherwise the reset value stays.
        convertDateTimeFormat(selectDate, dateRawFormat)
            .takeIf { it.isNotEmpty() }
            ?.let { tempDate = it }

        convertDateTimeFormat(selectDate, "HH")
            .takeIf { it.isNotEmpty() }
            ?.let { tempHour = it }

        convertDateTimeFormat(selectDate, "mm")
            .takeIf { it.isNotEmpty() }
            ?.let { tempMin = it }
    }

    private fun setSelectedDate(value: Int) {
        // A negative index means the label was not found, so nothing changes.
        if (value < 0) return

        tempDate = arrCalendar[value]
        defaultIndex = value
    }

    private fun setHourPicker() {
        np_hour.setDefaultPickerUI(true)

        val selectedDate = getSelectedDate().split("-")
        // The hour comes from the middle segment of getSelectedDate. When that segment is missing,
        // 01 is used if a dependency time was given and 00 otherwise.
        val time = selectedDate.getOrNull(1)?.takeIf { it.isNotEmpty() }
            ?: if (dependecyDateTime == null) "00" else "01"

        // Values outside 00 to 23 give -1, which both setRange and setSelectedHour ignore.
        val index = arrHours.indexOf(time)
        setRange(np_hour, arrHours, index)

        setSelectedHour(index)

        np_hour.setOnValueChangedListener { _, _, newVal ->
            onChangeHours(newVal)
        }
    }

    private fun setSelectedHour(value: Int) {
        if (value < 0) return

        tempHour = arrHours[value]
    }

    private fun setMinutePicker() {
        np_minute.setDefaultPickerUI(true)

        val selectedDate = getSelectedDate().split("-")
        // getSelectedDate rounds up to a five-minute mark, so the value is normally found in
        // arrMinutes.
        val minute = selectedDate.getOrNull(2)?.takeIf { it.isNotEmpty() } ?: "00"

        val index = arrMinutes.indexOf(minute)
        setRange(np_minute, arrMinutes, index)

        setSelectedMinute(index)

        np_minute.setOnValueChangedListener { _, _, newVal ->
            onChangeMinutes(newVal)
        }
    }

    private fun setSelectedMinute(value: Int) {
        if (value < 0) return

        tempMin = arrMinutes[value]
    }

    /**
     * return: ex) 오늘-00-00
     */
    private fun getSelectedDate(): String {
        val selectedDateTime = getSelectedDateTime()

        return getSelectedDate(selectedDateTime)
    }

    /**
     * return: ex) 오늘-00-00 11월 25일 일-14-20
     */
    private fun getSelectedDate(dateTime: Date?): String {
        // Returns empty for null, which makes the callers' lookups miss and fall back to their
        // defaults.
        if (dateTime == null) return ""

        val fullDateFormat = SimpleDateFormat(YEAR_MM_DD_E, Locale.KOREA)
        val dateFormat = SimpleDateFormat(MM_DD_E, Locale.KOREA)

        val fullDate = fullDateFormat.format(dateTime)
        var shortDate = dateFormat.format(dateTime)

        val calendar = Calendar.getInstance()
        calendar.setTime(dateTime)

        val dateYear = calendar.get(Calendar.YEAR)
        val dateHour = calendar.get(Calendar.HOUR_OF_DAY)
        val dateMinute = calendar.get(Calendar.MINUTE)

        val currYear = Calendar.getInstance().get(Calendar.YEAR)

        val currentDate = fullDateFormat.format(System.currentTimeMillis())

        val today = "오늘"
        // Today is detected by comparing the full formatted text, so only the same calendar day in
        // the same year matches.
        val isToday = currentDate == fullDate

        // The label form matches the labels initDays builds: the today label, the full form for
        // another year, and the short form otherwise.
        shortDate = when {
            isToday -> today
            currYear != dateYear -> fullDate
            else -> shortDate
        }

        val lastTime = "00"

        // The time is rounded up to the next 5-minute step. For example, 14:22 gives 14-25, 14:57
        // gives 15-00, and the 23 o'clock hour keeps its hour, so 23:10 gives 23-10 and 23:57
        // gives 23-55.
        val hour = when {
            dateHour == 23 -> "23"
            dateHour < 23 && dateMinute > 55 -> (dateHour + 1).toString()
                .let { if (it.length == 1) "0$it" else it }
            else -> dateHour.toString().let { if (it.length == 1) "0$it" else it }
        }

        // More minute cases: 20 stays 20, 3 becomes (0 + 1) * 5 = 05, and 56 to 59 become 00 with
        // the hour bumped by the branch above, or become 55 in the 23 o'clock hour.
        val min = when {
            dateMinute <= 55 -> {
                when {
                    dateMinute % 5 == 0 -> dateMinute.toString()
                        .let {
                            if (it.length == 1) {
                                "0$it"
                            } else {
                                it
                            }
                        }
                    else -> { // dateMinute ~55
                        val min = ((dateMinute / 5 + 1) * 5).toString()
                        if (min == "60") {
                            lastTime
                        } else {
                            if (min.length == 1) {
                                "0$min"
                            } else {
                                min
                            }
                        }
                    }
                }
            }
            else -> if (dateHour == 23) "55" else lastTime
        }

        // The parts are joined with hyphens so that callers can split them into label, hour and
        // minute; none of the labels contains a hyphen.
        return "$shortDate-$hour-$min"
    }

    private fun getSelectedDateTime(): Date? {
        var currentDateTime: Date? = null

        // Parentheses are stripped and a missing time becomes 00:00, so a yyyy.MM.dd (E) value
        // without a time parses as midnight with the yyyy.MM.dd E HH:mm pattern.
        dateTime?.takeIf { it.isNotEmpty() }?.let { ct ->
            val time = if (!ct.contains(":")) {
                ct + " 00:00"
            } else {
                ct
            }.replace("(", "").replace(")", "")
            // A parse failure leaves null, which getSelectedDate turns into an empty string.
            currentDateTime = convertStringToDate(time, "yyyy.MM.dd E HH:mm")
        } ?: run {
            // dateTime 이 없으면 임시 선택값 사용
            val tempDate = getTempDateTime()
            val time = if (!tempDate.contains(":")) {
                tempDate + " 00:00"
            } else {
                tempDate
            }.replace("(", "").replace(")", "")
            currentDateTime = convertStringToDate(time, "yyyy.MM.dd E HH:mm")
        }

        return currentDateTime
    }

    private fun onChangePicker(date: Date?) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // current time
        val tempDate = if (tempDate?.contains("오늘") == true) {
            SimpleDateFormat(YEAR_MM_DD_E, Locale.KOREA).format(System.currentTimeMillis())
        } else if (tempDate?.contains(SUFFIX_YEAR) == true) {
            tempDate.toString()
        } else {
            "$currentYear$SUFFIX_YEAR $tempDate"
        }

        // The temp values are joined into yyyy년 MM월 dd일 E HH:mm and parsed; an unparseable result
        // counts as time 0.
        val tempDateTime = "$tempDate $tempHour:$tempMin"
        val tempDateTimeFormat = "$YEAR_MM_DD_E HH:mm"
        val tempDateTimeValue = convertStringToDate(tempDateTime, tempDateTimeFormat)
        val tempTime = tempDateTimeValue?.time ?: 0L

        // selected time
        val selectedTime = date?.time ?: 0L

        // The later of the current wheel selection and the given date wins. If the wheels are
        // already later, dateTime takes their value and the listener fires, but the temp values
        // and wheels stay as they are. A null date counts as 0, so any parseable wheel value wins.
        if (tempTime > selectedTime) {
            val dateRawTime = convertDate(tempDateTime, tempDateTimeFormat, YEAR_MONTH_DATE + " (E) HH:mm")
            dateTime = convertDateTimeFormat(dateRawTime)
            onChangeSelectedDateListener?.onChange(dateTime ?: "")
            return
        }

        // Otherwise the given date becomes the selection. setTempDateTime gets 01 as its default
        // hour, which is used only if the hour cannot be read back from dateTime.
        dateTime = convertDateTimeFormat(convertDate(date, YEAR_MONTH_DATE + " (E) HH:mm"))
        onChangeSelectedDateListener?.onChange(dateTime ?: "")
        setTempDateTime(dateTime, "01")
        setPickerRange()
    }

    private fun isEqualDate(d1: Date, d2: Date): Boolean {
        // Compares calendar days by formatting both values as yyyy.MM.dd, ignoring the time of
        // day.
        val str1 = getCurrentYearMonthDateDotStr(d1)
        val str2 = getCurrentYearMonthDateDotStr(d2)

        return str1 == str2
    }

    private fun getCurrentYearMonthDateDotStr(d: Date, format: String = YEAR_MONTH_DATE): String {
        return formatToString(format, d)
    }

    private fun formatToString(format: String, d: Date): String {
        return getDateFormat(format).format(d)
    }

    private fun getDateFormat(originalFormat: String): SimpleDateFormat {
        return SimpleDateFormat(originalFormat, Locale.KOREA)
    }

    private fun setRange(
        np: NumberPicker,
        arrDisplayValue: ArrayList<String>,
        initValue: Int,
        wrapSelectorWheel: Boolean = true,
    ) {
        try {
            np.setDefaultPickerUI(wrapSelectorWheel)

            // Values run from 0 to size - 1, and the formatter shows the label at each index, so
            // wheel values are list indexes.
            np.minValue = 0

            np.maxValue = arrDisplayValue.size - 1

            np.setFormatter { position ->
                arrDisplayValue[position]
            }

            // A -1 from a failed lookup keeps whatever value the wheel already had.
            if (initValue > -1) {
                np.value = initValue
            }

            // Only the first EditText child is changed: input is disabled, its text is centred and
            // its font is set, so the wheel cannot be typed into.
            val childCount = np.childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    val child = np.getChildAt(index)
                    if (child is EditText) {
                        child.apply {
                            isClickable = false
                            isEnabled = false
                            isFocusableInTouchMode = false
                            isFocusable = false
                            isLongClickable = false
                            isCursorVisible = false
                            gravity = Gravity.CENTER
                            inputType = InputType.TYPE_NULL

                            typeface = InterparkFont.getRegular(this@DatePicker.context)
                        }

                        break
                    }
                }
            }

            // Hides the first child view, whatever its type.
            np.getChildAt(0)?.visibility = INVISIBLE

            np.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * * NumberPicker 기본 UI 설정 (클릭/포커스 차단, 구분선 색상)
     */
    private fun NumberPicker.setDefaultPickerUI(wrapSelectorWheel: Boolean) {
        this.isClickable = false
        // Blocking descendant focus stops the inner EditText from taking focus.
        this.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        this.wrapSelectorWheel = wrapSelectorWheel
        this.setOnClickListener {}

        this.setDividerColor(Color.WHITE)
    }

    private fun NumberPicker.setDividerColor(color: Int) {
        // Looks up the private mSelectionDivider field of the platform NumberPicker by reflection
        // and swaps in a solid color drawable; if no field has that name, nothing changes.
        // Reflection errors are printed and ignored, and the loop stops at the first match.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(color)
                    pf[this] = colorDrawable
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    private fun parseToDate(dateStr: String?): Date {
        // Parses yyyy-MM-dd text and falls back to the current time when parsing throws
        // ParseException.
        val dateFormat = getDateFormat("yyyy-MM-dd")
        try {
            val date = dateFormat.parse(dateStr)
            return date
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return getCalendar().time
    }

    private fun parseStringToDate(dateStr: String?): Date {
        // Same fallback for yyyyMMdd text. initDays uses this through stringToDate, so a bad
        // startDate makes the range start now.
        val dateFormat = getDateFormat("yyyyMMdd")
        try {
            val date = dateFormat.parse(dateStr)
            return date
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return getCalendar().time
    }

    /**
     * * 기준 날짜 시간에서 1시간 후
     */
    private fun getOverOneHourDate(dateTime: String?): Date? {
        if (dateTime == null) return null

        // Adds 00:00 when there is no time, then converts the yyyy.MM.dd (E) HH:mm text to
        // yyyyMMdd_HHmm and parses it back into a Date.
        val currentTime = if (!dateTime!!.contains(":")) {
            dateTime + " 00:00"
        } else {
            dateTime
        }

        val startFormat = YEAR_MONTH_DATE + " (E) HH:mm"
        val convertFormat = YEAR_MONTH_DATE_PURE + "_HHmm"

        val time = convertDate(currentTime, startFormat, convertFormat)
        val date = convertStringToDate(time, convertFormat)
        // Adding one hour rolls over the day, so 23:30 becomes 00:30 on the next day. A null from
        // parsing makes Calendar.setTime throw, and the catch then returns null.
        return try {
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            calendar.time
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun convertDateTimeFormat(
        dateTime: String?,
        toFormat: String,
    ): String {
        return convertDate(dateTime, toFormat)
    }

    /**
     * Reformats the stored dateTime into the current output format.
     */
    private fun convertDateTimeFormat() = convertDateTimeFormat(dateTime)

    private fun convertDateTimeFormat(
        dateTime: String?,
    ): String {
        // The output format follows getSelectedDateTimeFormat, so HH:mm is dropped while the time
        // wheels are disabled.
        return convertDateTimeFormat(dateTime, getSelectedDateTimeFormat())
    }

    private fun convertStringToDate(
        dateTime: String?,
        convertDateFormat: String,
    ): Date? {
        // Returns null for empty input or for any parse failure instead of throwing.
        if (dateTime.isNullOrEmpty()) return null

        var date: Date? = null
        try {
            date = SimpleDateFormat(convertDateFormat, Locale.KOREA).parse(dateTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    private fun convertDate(
        dateTime: String?,
        convertDateFormat: String,
    ): String {
        var hasWeekday = false
        var hasTime = false

        var time = dateTime
        if (!dateTime.isNullOrEmpty()) {
            // hasWeekday is set when the text contains SUFFIX_MONTH or any of the other listed
            // characters, and hasTime when it contains a colon. Parentheses around the weekday are
            // removed so that the E pattern can match.
            hasWeekday = dateTime.contains(SUFFIX_MONTH) ||
                dateTime.contains("화") ||
                dateTime.contains("수") ||
                dateTime.contains("목") ||
                dateTime.contains("금") ||
                dateTime.contains("토") ||
                dateTime.contains("일")
            hasTime = dateTime.contains(":")
            if (dateTime.contains("(")) {
                time = dateTime.replace("(", "").replace(")", "")
            }
        }

        // The input shape is guessed: an underscore means yyyyMMdd_HHmm, a dot means yyyy.MM.dd, a
        // hyphen means yyyy-MM-dd, and anything else means yyyyMMdd. Only the last three gain E
        // and HH:mm when detected, so yyyy.MM.dd (E) 14:20 is read with yyyy.MM.dd E HH:mm.
        val fromFormat = when {
            time != null && time.contains("_") -> "yyyyMMdd_HHmm"
            else -> when {
                time != null && time.contains(".") -> YEAR_MONTH_DATE
                time != null && time.contains(DIVIDER) -> YEAR_MONTH_DAY
                else -> YEAR_MONTH_DATE_PURE
            }.let {
                var format = it
                if (hasWeekday) {
                    format += " E"
                }
                if (hasTime) {
                    format += " HH:mm"
                }

                format
            }
        }

        return convertDate(time, fromFormat, convertDateFormat)
    }

    private fun convertDate(
        date: Date?,
        format: String,
    ): String {
        // Formats a Date with the given pattern; a null date or a formatting error gives an empty
        // string.
        var value = ""
        try {
            if (date != null) {
                value = SimpleDateFormat(format, Locale.KOREA).format(date)
            }
        } catch (e: Exception) {
        }

        return value
    }

    private fun convertDate(
        dateTime: String?,
        currentFormat: String,
        convertDateFormat: String,
    ): String {
        // Null or empty input returns an empty string.
        if (dateTime.isNullOrEmpty()) return ""

        var date = dateTime

        try {
            val format = SimpleDateFormat(currentFormat, Locale.KOREA)
            // Parses with currentFormat and formats with convertDateFormat. On any parse failure
            // the input text is returned unchanged, so callers can receive text still in its
            // original shape.
            date = format.parse(dateTime)?.let { dt ->
                val sdf = SimpleDateFormat(convertDateFormat, Locale.KOREA)
                sdf.format(dt)
            } ?: dateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date ?: dateTime
    }
}
