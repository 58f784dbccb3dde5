/*
 * Drives a date-range picker screen. It builds a flat 13-month calendar list for a grid adapter.
 * It handles the adapter's term-selection callbacks by storing the chosen start and end dates and
 * rewriting the confirm button text. On confirm it checks the stored range and reports the result
 * to a listener. setType must run before any selection callback, because setDefaultUIByType reads
 * the lateinit mType. initCalendarList records the optional preselected range and then builds the
 * list. dStartDate and dEndDate are shared by the selection path and onConfirm.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.plan.config.SelectDateModel
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.ui.adapter.CalendarAdapter
import com.valmefen.library.tourplan.ui.common.IResourcesProvider
import com.valmefen.library.tourplan.util.DateUtil
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Date
import java.util.GregorianCalendar

class SelectDateViewModel: BaseViewModel(), CalendarAdapter.IOnTermSelectListener {

    companion object {
        /**
         * Upper bound for a range: checkDiffDaysNotOver accepts only a day difference strictly
         * below this value.
         */
        val MAX_TERM: Int = 30
    }

    /**
     * Marker placed in mCalendarList for blank grid cells before a month's first day and after its
     * last day.
     */
    val EMPTY: String = "empty"
    /**
     * Single instance returned by genSelectDateModel and updated in place on later valid confirms.
     */
    private var sdm: SelectDateModel? = null

    private val TAG: String? = SelectDateViewModel::class.java.simpleName
    var mResourcesProvider: IResourcesProvider? = null

    var mBtnConfirm: TSLiveData<String> = TSLiveData<String>()
    var isClickAble: TSLiveData<Boolean> = TSLiveData<Boolean>(false)
    var mTitle: TSLiveData<String> = TSLiveData<String>()
    /**
     * Mixed item list: -1 separators, Long month headers in millis, EMPTY padding strings and one
     * GregorianCalendar per day.
     */
    var mCalendarList: TSLiveData<ArrayList<Any>> = TSLiveData<ArrayList<Any>>(ArrayList<Any>())
    var mBottomVisibility: TSLiveData<Int> = TSLiveData<Int>(View.VISIBLE)
    var mEditVisibility: TSLiveData<Int> = TSLiveData<Int>(View.GONE)
    private lateinit var mType: SelectDateType

    var mPreSelect: SelectDateModel? = null

    //편집인 경우에는 startDate 가지고 온 position
    var mStartDatePosition: Int = 0

    //날짜 선택 데이터
    private var dStartDate: Date? = null
    private var dEndDate: Date? = null
    public var days: String = ""
    //calendar 첫번째 달 (0 == 등록, 1 이상 == 편집)
    var mFirstScrollPosition: Int = 0

    /**
     * Must be called before onSelected can reach its reset path, since setDefaultUIByType reads
     * mType. It throws if mResourcesProvider is null, because the title is force-unwrapped.
     */
    fun setType(type: SelectDateType) {
        mType = type;
        val strTitle = mResourcesProvider?.getString(type.resId)
        this.setTitle(strTitle!!)
        setDefaultUIByType()
    }

    fun setTitle(title: String) {
        this.mTitle.value = title
    }

    /**
     * Returns to the unselected state: confirm is not clickable, the button shows the default
     * prompt and the edit area is hidden.
     */
    fun setDefaultUIByType() {
        val isEditMode = mType.isEditMode

        isClickAble.value = false
        if(isEditMode) {
            mBtnConfirm.postValue(mResourcesProvider?.getString(R.string.str_please_select_days_default))
            mEditVisibility.value = View.GONE
        } else {
            mBtnConfirm.postValue(mResourcesProvider?.getString(R.string.str_please_select_days_default))
            mEditVisibility.value = View.GONE
        }
    }

    fun getMaxTerm(): Int {
        return MAX_TERM
    }

    /**
     * Builds 13 months, from cal's month through the same month a year later. A month value past
     * December rolls into the next year because GregorianCalendar is lenient by default.
     */
    fun setCalendarList(cal: GregorianCalendar) {
        //그리드 구성에 사용
        val calendarList: ArrayList<Any>? = ArrayList<Any>()

        for(month in 0..12) {
            try {
                val thisYearMonth = GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + month, 1, 0, 0, 0)
                // Without a preselect, the scroll target is the first month at index 0. With one,
                // both positions become the list index where the preselected start's month begins
                // (its -1 separator, or 0 for the first month), matched by the yyyyMM pattern.
                if (mPreSelect == null) {
                    if(month == 0) {
                        mFirstScrollPosition = calendarList!!.size
                    }
                } else {
                    if (DateUtil.isEqualDate(thisYearMonth.time, mPreSelect!!.startDate, "yyyyMM")) {
                        mFirstScrollPosition = calendarList!!.size
                        mStartDatePosition = calendarList!!.size
                    } else if(DateUtil.isEqualDate(thisYearMonth.time, mPreSelect!!.endDate)) {
                    }
                }

                if (month != 0) {
                    //달력 첫번째 달에는 footer 나오면 안됨
                    calendarList!!.add(-1)
                }
                //month
                calendarList!!.add(thisYearMonth.timeInMillis)

                //1. 해당월 첫일 요일 구하기 ex) 수요일
                var monthFirstDayOfWeek = thisYearMonth.get(Calendar.DAY_OF_WEEK)
                //공백 append
                for (space in 1 until monthFirstDayOfWeek)
                    // DAY_OF_WEEK counts from Sunday = 1, so a month starting on Wednesday (4)
                    // gets three leading blanks and one starting on Sunday gets none.
                    calendarList!!.add(EMPTY)

                //2. 해당 월 총 일자 구하기
                val lastDate = thisYearMonth.getActualMaximum(DATE)
                for (date in 1..lastDate) {
                    val calendarByMonth = GregorianCalendar(thisYearMonth.get(Calendar.YEAR), thisYearMonth.get(Calendar.MONTH), date)
                    calendarList!!.add(calendarByMonth)
                }

                //3. 해당 월 총 일자 % 7 나누기
                val lastDateToThe7Val = lastDate % 7
                // Adding lastDate % 7 and wrapping into 1..7 gives the weekday after the month's
                // last day. For example, a 31-day month starting Wednesday gives 4 + 3 = 7: the
                // 31st is a Friday, so the next cell is a Saturday.
                monthFirstDayOfWeek += lastDateToThe7Val
                while (monthFirstDayOfWeek > 7) {
                    monthFirstDayOfWeek -= 7
                }

                // Pads the final week through Saturday. The loop runs at most six times, adding a
                // blank only while the counter is at most SATURDAY, so a Saturday value gets one
                // blank and a Monday value gets six.
                if (monthFirstDayOfWeek != Calendar.SUNDAY) {
                    val remainEmptySpace = (MONDAY..SATURDAY).count()
                    for (space in 1..remainEmptySpace) {
                        if (monthFirstDayOfWeek <= Calendar.SATURDAY) {
                            calendarList!!.add(EMPTY)
                            monthFirstDayOfWeek++
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // A failure abandons only the rest of that month; items already added for it stay,
                // and the loop continues with the next month.
                e.printStackTrace()
            }
        }
        mCalendarList.setValue(calendarList)
    }

    /**
     * A positive day count, or zero days with a start chosen, updates the button text; anything
     * else restores the default UI. The bottom area is made visible in every case.
     */
    override fun onSelected(days: Int, startDate: Any?, endDate: Any?, isSelectedStart: Boolean) {

        if(days > 0) {
            mBottomVisibility.setValue(View.VISIBLE)

            invokeOnSelectAddUI(days, startDate, endDate)
        } else if(days == 0 && isSelectedStart) {
            mBottomVisibility.setValue(View.VISIBLE)

            invokeOnSelectAddUI(days, startDate, endDate)
        } else {
            mBottomVisibility.setValue(View.VISIBLE)
            setDefaultUIByType()
        }
    }

    private fun invokeOnSelectAddUI(days: Int, startDate: Any?, endDate: Any?) {
        var sStartDate: String? = null
        var sStartDays: String? = ""
        var nStartYear: Int = 0
        var nEndYear: Int = 0
        sStartDate = if(startDate == null) {
            ""
        } else {
            // Non-null dates must be GregorianCalendar or the cast throws. A null start leaves
            // the previously stored start untouched; a null end clears the stored end.
            val gStart: GregorianCalendar = startDate as GregorianCalendar
            nStartYear = gStart.get(Calendar.YEAR)
            // DAY_OF_WEEK - 1 maps Sunday through Saturday to indices 0..6 of DateUtil.DAYS.
            sStartDays = (DateUtil.DAYS[gStart.get(Calendar.DAY_OF_WEEK) - 1]).toString()

            dStartDate = startDate.time
            // This string becomes sStartDate; a null start gives an empty string instead.
            DateUtil.getCurrentYearMonthDateDotStr(startDate.time, "yy.M.d")

        }
        var sEndDate = ""
        var sEndDays: String = ""
        sEndDate = if(endDate == null) {
            dEndDate = null
            ""
        } else {
            val gEnd = endDate as GregorianCalendar
            nEndYear = gEnd.get(Calendar.YEAR)

            sEndDays = (DateUtil.DAYS[gEnd.get(Calendar.DAY_OF_WEEK) - 1]).toString()
            dEndDate = endDate.time

            // When the years differ, the end uses the year-formatted string; this includes a null
            // start, which leaves nStartYear at 0. Otherwise the month-only formatter is used.
            if(nEndYear != nStartYear) {
                DateUtil.getCurrentYearMonthDateDotStr(endDate.time, "yy.M.d")
            } else {
                DateUtil.getCurrentMonthDateDotStr(endDate.time, "yy.M.d")
            }

        }
        setDateTextUI(days, sStartDate!!, sStartDays!!, sEndDate, sEndDays)
    }

    private fun setDateTextUI(days: Int, sStartDate: String, sStartDays: String, sEndDate: String, sEndDays: String) {
        var sBtnText = StringBuilder("")

         // Zero days means a single date was picked, so the text shows only the start date
         // followed by the one-day suffix.
         if(days == 0) {
            sBtnText.append(mResourcesProvider?.getString(R.string.str_format_select_days, sStartDate, sStartDays))
            sBtnText.append(" ")
            sBtnText.append(mResourcesProvider?.getString(R.string.str_format_select_one_day_done_edit_button))
        } else {
            sBtnText.append(mResourcesProvider?.getString(R.string.str_format_select_days, sStartDate, sStartDays))
            sBtnText.append(" ~ ")
            // If the start and end strings share the part before their first dot, the end drops
            // that part. For example, '24.3.5' and '24.3.9' would show the end as '3.9'.
            sBtnText.append(mResourcesProvider?.getString(R.string.str_format_select_days, if(sStartDate.split(".").firstOrNull() == sEndDate.split(".").firstOrNull()) sEndDate.substring(sEndDate.indexOf(".") + 1) else sEndDate, sEndDays))
            sBtnText.append(" ")
            sBtnText.append(mResourcesProvider?.getString(R.string.str_format_select_days_done_edit_button, days))
        }

        // Keeps the day count as text in the public days field.
        days.toString()?.also {
            this.days = it
        }

        mBtnConfirm.postValue(sBtnText.toString())
        // Confirm becomes clickable only after the button text has been posted.
        isClickAble.value = true
    }

    /**
     * Does nothing when listener is null. A missing start or end is reported first, then the term
     * limit is checked, and only a range that passes both produces a SelectDateModel.
     */
    fun onConfirm(v: View?, listener: IValidateResultListener?) {
        listener?.let {
            val isStartNull = isStartDateNull()
            val isEndNull = isEndDateNull()
            if(isStartNull || isEndNull) {
                listener?.onNecessaryParams(isStartNull, isEndNull)
                return;
            }

            if(!checkDiffDaysNotOver(dStartDate, dEndDate)) {
                listener?.onTermOver()
                return;
            }

            listener?.onValidate(genSelectDateModel())
        }
    }

    /**
     * A null argument keeps any earlier mPreSelect; the grid always starts at the current month.
     */
    fun initCalendarList(preSelectDate: SelectDateModel?) {
        val calendar = GregorianCalendar()
        if(preSelectDate != null) mPreSelect = preSelectDate
        setCalendarList(calendar)
    }

    /**
     * Listeners receive the same object on every confirm, so a later confirm changes a model they
     * may still hold.
     */
    private fun genSelectDateModel() : SelectDateModel {
        if(sdm == null) {
            sdm = SelectDateModel(dStartDate, dEndDate)
        } else {
            sdm!!.startDate = dStartDate
            sdm!!.endDate = dEndDate
        }
        return sdm!!;
    }

    /**
     * The result depends on DateUtil.calculateDiffDay: with MAX_TERM at 30, a difference of 29
     * passes and 30 fails.
     */
    fun checkDiffDaysNotOver(dStartDate: Date?, dEndDate: Date?): Boolean {
        return (DateUtil.calculateDiffDay(dStartDate, dEndDate) < MAX_TERM)
    }

    private fun isEndDateNull(): Boolean = (dEndDate == null)
    private fun isStartDateNull(): Boolean = (dStartDate == null)

    interface IValidateResultListener {
        //null parameter
        fun onNecessaryParams(bStartNull: Boolean, bEndNull: Boolean)

        //최대 한달
        fun onTermOver()

        //유효성 검사 통과
        fun onValidate(sdm: SelectDateModel)
    }
}
