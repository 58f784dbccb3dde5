/*
 * Holds display state for one calendar day cell: enablement, date, day text, state label, pressed
 * flag and three background drawable ids. bindItem stores the Calendar and position, then one
 * configure method is called for the cell's role: default, between start and end, start, end, or
 * single start or end. Each configure method reads mCalendar and mItemEnable with !!, so both must
 * be set first. The role methods set the day number, a label that depends on selectDateType, and
 * background ids through setBgRedId, which reports through changeBackgroundResId whether the three
 * ids changed.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.model.planning.TourCalendarDate
import com.valmefen.library.tourplan.ui.common.IResourcesProvider

import java.util.Calendar

class CalendarViewModel(private val mResourceProvider: IResourcesProvider) : ViewModel() {
    /**
     * 사용가능 / 사용불가
     */
    var mItemEnable: TSLiveData<Boolean> = TSLiveData()

    /**
     * 화면에 표시되는 날짜
     */
    var mCalendar: TSLiveData<Calendar> = TSLiveData()

    /**
     * 현재 선택여부
     */
    var mSelected: TSLiveData<Boolean> = TSLiveData()

    /**
     * 배경색 || 모양.. 변화가 있는지
     */
    val changeBackgroundResId = MutableLiveData<Boolean>()

    /**
     * 선택 된 왼쪽날짜배경 모양
     */
    var mBgLeftResId = R.drawable.tplib_transparent

    /**
     * 선택 된 오른쪽날짜배경 모양
     */
    var mBgRightResId = R.drawable.tplib_transparent

    /**
     * 선택 된 날짜 모양
     */
    var mBgRoundResId = R.drawable.tplib_transparent

    /**
     * 달력 일(날짜)
     */
    var mItemText: TSLiveData<String> = TSLiveData()

    /**
     * 날짜 상태 문구 (출발/도착 등)
     */
    var mItemStateText: TSLiveData<String> = TSLiveData()

    /**
     * pressed 상태 여부
     */
    var isPressed: TSLiveData<Boolean> = TSLiveData()

    /**
     * 바인딩된 아이템 position
     */
    var mPosition = 0

    /**
     * 달력 선택 타입
     */
    private var selectDateType: SelectDateType? = null

    var isChangeByClick = false

    /**
     * Only its holiday flag is read, in configureDefaultUI; when null, only weekends are shown
     * pressed.
     */
    var mTourCalendarDate: TourCalendarDate? = null

    /**
     * 날짜 데이터 변경시 호출 된다.
     */
    @SuppressLint("RestrictedApi")
    fun bindItem(item: Any, position: Int) {
        // Any other item type leaves the previous calendar in place, but the position is still
        // updated.
        if (item is Calendar) {
            setCalendar(item)
        }
        mPosition = position
    }

    /**
     * 기본 달력 UI 설정
     */
    fun configureDefaultUI() {

        val mCalendar = mCalendar.value!!
        val iDate = mCalendar[Calendar.DATE]

        setText(iDate.toString())
        // Because && binds tighter than ||, a Saturday or Sunday is pressed even when
        // mTourCalendarDate is null; a holiday needs a non-null date object.
        if (mItemEnable.value!!) {
            // 주말 or 공휴일인 경우 pressed 상태로 표시
            if (mTourCalendarDate != null && mTourCalendarDate!!.holiday ||
                    mCalendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || mCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                setPressed(true)
            } else {
                setPressed(false)
            }
        } else {
            setDisableUI()
        }
    }

    /**
     * 선택 구간 사이 날짜 달력 UI 설정
     */
    fun configureSelectNormalUI() {
        val mCalendar = mCalendar.value!!
        val iDate = mCalendar[Calendar.DATE]

        setText(iDate.toString())

        // With neither start nor end set, an in-range weekday gets filled sides and a transparent
        // round.
        updateBackgroundIdForRound(iDate, mCalendar)
    }

    /**
     * 종료일(단일) 달력 UI 설정
     */
    fun configureSelectOnlyEndUI() {
        configureSelectOnceDay(false)
    }

    /**
     * 시작일(단일) 달력 UI 설정
     */
    fun configureSelectOnlyStartUI() {
        configureSelectOnceDay(true)
    }

    /**
     * 종료일 달력 UI 설정
     */
    fun configureSelectEndUI() {
        val mCalendar = mCalendar.value!!
        val iDate = mCalendar[Calendar.DATE]

        setText(iDate.toString())

        // A null selectDateType counts as not CheckInOut, so it gets the "도착" label.
        if (selectDateType !is SelectDateType.CheckInOut) {
            setStateText("도착")
        } else {
            setStateText("체크아웃")
        }

        updateBackgroundIdForRound(iDate, mCalendar, false, true)
    }

    /**
     * 시작일 달력 UI 설정
     */
    fun configureSelectStartUI() {
        val mCalendar = mCalendar.value!!
        val iDate = mCalendar[Calendar.DATE]
        setText(iDate.toString())
        if (selectDateType !is SelectDateType.CheckInOut) {
            setStateText("출발")
        } else {
            setStateText("체크인")
        }
        updateBackgroundIdForRound(iDate, mCalendar, true)
    }

    /**
     * 사용 불가 날짜 UI 처리 (현재 별도 처리 없음)
     */
    private fun setDisableUI() {
    }

    /**
     * 달력 UI 설정 (기본)
     */
    private fun configureSelectOnceDay(bPick: Boolean) {
        // bPick picks the start label; false gives the end label, "당일" or "체크아웃".
        val cal = mCalendar.value!!
        val date = cal[Calendar.DATE]
        setText(date.toString())
        if (selectDateType !is SelectDateType.CheckInOut) {
            setStateText(if (bPick) "출발" else "당일")
        } else {
            setStateText(if (bPick) "체크인" else "체크아웃")
        }
        updateBackgroundId(date, cal)
    }

    /**
     * 주중 / 주말 / 공휴일 배경 및 모양 업데이트
     */
    private fun updateBackgroundId(
        iDate: Int,
        cal: Calendar,
        res_round_choice: Int = R.drawable.tplib_circle_8b6bff,
        res_bg_choice: Int = R.drawable.tplib_shape_ffc5b7fd,
        res_bg: Int = R.drawable.tplib_shape_ffffff,
        res_round: Int = R.drawable.tplib_circle_ffc5b7fd,
        res_round_tran: Int = R.drawable.tplib_transparent) {

        // For an enabled day, all three branches set res_bg on both sides and res_round_choice as
        // the round.
        if (mItemEnable.value!!) {
            if (iDate == cal.getMinimum(Calendar.DATE)) {
                setBgRedId(res_bg, res_bg, res_round_choice)
            } else if (iDate == cal.getActualMaximum(Calendar.DATE)) {
                setBgRedId(res_bg, res_bg, res_round_choice)
            } else { // 주중, 주말
                setBgRedId(res_bg, res_bg, res_round_choice)
            }
        } else {
            setDisableUI()
        }
    }

    /**
     * 주중 / 주말 / 공휴일 배경 및 모양 업데이트 (라운딩 처리)
     */
    private fun updateBackgroundIdForRound(
        iDate: Int,
        cal: Calendar,
        startDate: Boolean = false,
        endDate: Boolean = false,
        res_round_choice: Int = R.drawable.tplib_circle_8b6bff,
        res_bg_choice: Int = R.drawable.tplib_shape_ffc5b7fd,
        res_bg: Int = R.drawable.tplib_shape_ffffff,
        res_round: Int = R.drawable.tplib_circle_ffc5b7fd,
        res_round_tran: Int = R.drawable.tplib_transparent) {

        // CheckInOut and StartModify style a disabled day too, but mItemEnable is read first and
        // still must be non-null.
        if (mItemEnable.value!! || selectDateType is SelectDateType.CheckInOut || selectDateType is SelectDateType.StartModify) {
            // getMinimum(DATE) is 1, so this is the first of the month. The left side stays plain,
            // and the right side is filled unless the day is an end or a Saturday. For example, a
            // start on Wednesday the 1st gets res_bg, res_bg_choice and res_round_choice.
            if (iDate == cal.getMinimum(Calendar.DATE)) { // 월의 첫째일
                if (cal[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY) {
                    setBgRedId(res_bg, if (endDate) res_bg else res_bg_choice, if (startDate || endDate) res_round_choice else res_round)
                } else {
                    setBgRedId(res_bg, res_bg, if (startDate || endDate) res_round_choice else res_round)
                }
            } else if (iDate == cal.getActualMaximum(Calendar.DATE)) { // 월의 막날
                // On the last day of the month the right side stays plain; the left side is filled
                // unless the day is a start or a Sunday.
                if (cal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                    setBgRedId(if (startDate) res_bg else res_bg_choice, res_bg, if (startDate || endDate) res_round_choice else res_round)
                } else {
                    setBgRedId(res_bg, res_bg, if (startDate || endDate) res_round_choice else res_round)
                }
            } else { // 주중, 주말
                // A Sunday never fills its left side and a Saturday never fills its right side.
                // Other days fill both sides, except a start's left and an end's right. A
                // Wednesday inside the range gets res_bg_choice on both sides and a transparent
                // round.
                when (cal[Calendar.DAY_OF_WEEK]) {
                    Calendar.SUNDAY -> {
                        setBgRedId(res_bg, if (endDate) res_bg else res_bg_choice, if (startDate || endDate) res_round_choice else res_round)
                    }
                    Calendar.SATURDAY -> {
                        setBgRedId(if (startDate) res_bg else res_bg_choice, res_bg, if (startDate || endDate) res_round_choice else res_round)
                    }
                    else -> {
                        setBgRedId(if (startDate) res_bg else res_bg_choice, if (endDate) res_bg else res_bg_choice, if (startDate || endDate) res_round_choice else res_round_tran)
                    }
                }
            }
        } else {
            setDisableUI()
        }
    }

    /**
     * 테두리 및 배경색 교체
     * 변경 여부를 changeBackgroundResId로 Observer에 알림
     */

    fun setBgRedId(bgLeftResId: Int, bgRightResId: Int, roundResId: Int) {
        // The flag is true when any of the three ids differs. It is posted on every call, even
        // when false, via setValue, which must run on the main thread.
        val bChanged = !(mBgLeftResId == bgLeftResId && mBgRightResId == bgRightResId && mBgRoundResId == roundResId)
        mBgLeftResId = bgLeftResId
        mBgRightResId = bgRightResId
        mBgRoundResId = roundResId
        changeBackgroundResId.value = bChanged
    }

    fun setEnable(b: Boolean) {
        mItemEnable.value = b
    }

    fun setCalendar(calendar: Calendar) {
        mCalendar.value = calendar
    }

    fun setSelected(selected: Boolean) {
        mSelected.value = selected
    }

    fun setText(text: String) {
        mItemText.value = text
    }

    fun setStateText(text: String) {
        mItemStateText.value = text
    }

    fun setType(type: SelectDateType?) {
        // Null falls back to the non-CheckInOut labels and removes the CheckInOut and StartModify
        // styling for disabled days.
        this.selectDateType = type
    }

    fun setPressed(bPress: Boolean) {
        isPressed.value = bPress
    }
}
