/*
 * Validates two dotted date fields, works out completed age at departure and publishes results
 * through observable fields. calculateAge checks both fields, then convertAmericanAge uses
 * java.time on API 26 and above or Calendar below. The age goes to
 * PeopleAgePolicy.parseCurrentAgeText. A null result sets an error message id and clears
 * resultText; otherwise pairFormatRes receives the pair. inputChangeBirthDate keeps the birthday
 * field in yyyy.MM.dd form, and initDay decides both the default date and whether the date is
 * editable.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.os.Build
import android.util.Log
import android.widget.EditText

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.repository.common.CalculateAgeRepository
import com.valmefen.library.tourplan.ui.common.PeopleAgePolicy
import com.valmefen.library.tourplan.util.DateUtil

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class CalculateAgeViewModel(private val calculageAgeRepository: CalculateAgeRepository) : ViewModel() {
    /**
     * Holds a string resource id for a toast; the initial -1 is not a resource id.
     */
    val msgToast = TSLiveData(-1)
    var resultText = TSLiveData("")
    var pairFormatRes = TSLiveData<Pair<Int, Int>>(Pair(-1, -1))
    var initDay: String? = null

    fun calculateAge(etDepart: EditText, etBirthday: EditText) {

        // 생년월일 길이(yyyy.MM.dd) 체크 예외처리
        if (etBirthday.text.length != 10) {
            msgToast.value = R.string.please_set_birthday
            resetResultText()
            return
        }

        // 출발일 길이(yyyy.MM.dd) 체크 예외처리
        if (etDepart.text.length != 10) {
            msgToast.value = R.string.please_set_departure
            resetResultText()
            return
        }

        // 만나이 계산
        val age = convertAmericanAge(etBirthday.text.toString(), etDepart.text.toString())

        // 계산 결과 예외처리
        age.let {
            // A null pair is handled as an invalid age: error message id, cleared result text, and
            // pairFormatRes keeps its previous value.
            val pairResult = PeopleAgePolicy.parseCurrentAgeText(it)
            if (pairResult == null) {   // age 값 음수일때
                msgToast.value = R.string.please_birthday_greater_than_departure
                resetResultText()
                return
            } else {
                pairFormatRes.value = pairResult
            }
        }
    }

    private fun convertAmericanAge(birthDate: String, departureDate: String) : Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getAmericanAgeUpperOreo(birthDate , departureDate)
        } else {
            getAmericanAge(birthDate, departureDate)
        }
    }

    private fun getAmericanAge(birthDate: String, departureDate: String) : Int {
        // 출발 할 당시 년도와 생일 년도의 차가 만나이
        val departureCalendar = DateUtil.getCalendarByDate(DateUtil.parseCurrentYearMonthDateDotStr(departureDate))
        val departureYear = departureCalendar[Calendar.YEAR]

        val birthCalendar = DateUtil.getCalendarByDate(DateUtil.parseCurrentYearMonthDateDotStr(birthDate))
        val age = departureYear - birthCalendar[Calendar.YEAR]

        // 출발일이 생일 보다 전이면 만나이 - 1
        birthCalendar.add(Calendar.YEAR, age)
        return  if (birthCalendar.compareTo(departureCalendar) > 0) {
            age - 1
        } else {
            age
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getAmericanAgeUpperOreo(birthDate: String, departureDate: String) : Int {
        try {
            val departDate = LocalDate.parse(departureDate, DateTimeFormatter.ofPattern("yyyy.MM.dd"))
            val birthdayDate = LocalDate.parse(birthDate, DateTimeFormatter.ofPattern("yyyy.MM.dd"))
            // Subtracting the birth year leaves the raw year difference, e.g. 2024.03.01 minus
            // 2000 years has year 24, then the same birthday check as getAmericanAge applies.
            val period = departDate.minusYears(birthdayDate.year.toLong())
            val age = period.year
            return if (birthdayDate.plusYears(age.toLong()).isAfter(departDate)) {
                age - 1
            } else {
                age
            }

        } catch (e: Exception) {
            // A parse failure such as month 13 sets the error message id, clears the result and
            // returns -1 as the age.
            msgToast.value = R.string.please_birthday_greater_than_departure
            resetResultText()
            return -1
        }
    }

    private fun resetResultText() {
        updateResultText("")
    }

    /**
     * 생년월일 입력칸 입력시 [yyyy.mm.dd] 형식 유지를 위한 포멧처리
     */
    fun inputChangeBirthDate(editText: EditText, date: CharSequence, start: Int, before: Int, count: Int) {

        Log.e("text change", "input :: $date $start $before $count")

        // 초기화
        var resultText = date.toString().replace(".", "")
        resultText = resultText.slice(0 until kotlin.math.min(8, resultText.length))

        val builderNumber = StringBuilder(resultText)
        // 4자리를 초과하는 숫자가 들어온 경우 .을 붙여준다.
        if (builderNumber.length > 4) {
            builderNumber.insert(4, ".")
        }

        if (builderNumber.length > 7) {
            builderNumber.insert(7, ".")
        }

        // text에 셋팅하면 자동 포커스가 마지막에 가서 커서 위치를 다시 잡아준다.
        if (date.toString() != builderNumber.toString()) {
            val position = editText.selectionEnd
            editText.setText(builderNumber)

            // A cursor one before the new end or past it goes to the end: typing 20240 with the
            // cursor at 5 gives 2024.0 (length 6), so the cursor moves to 6.
            if (position == builderNumber.length - 1 || position > builderNumber.length) {
                editText.setSelection(editText.text.length)
            } else {
                editText.setSelection(position)
            }
        }
    }

    /**
     * Uses the default locale and time zone.
     */
    fun today(): String {
        val format = SimpleDateFormat("yyyy.MM.dd")
        val c = Calendar.getInstance()
        return format.format(c.time)
    }

    fun editable(): Boolean {
        // Editing is allowed only when no initial day was supplied.
        return (initDay == null)
    }

    fun initDay(): String {
        // initDay is expected as yyyyMMdd; if conversion yields null, today's date is used, as in
        // today().
        if (initDay?.let { DateUtil.convertDate(it, "yyyyMMdd", "yyyy.MM.dd") } != null) {
            return initDay?.let { DateUtil.convertDate(it, "yyyyMMdd", "yyyy.MM.dd") }!!
        } else {
            val format = SimpleDateFormat("yyyy.MM.dd")
            val c = Calendar.getInstance()
            return format.format(c.time)
        }
    }

    fun updateResultText(result: String?) {
        resultText.value = result
    }
}
