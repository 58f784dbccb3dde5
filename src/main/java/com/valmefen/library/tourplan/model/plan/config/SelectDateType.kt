package com.valmefen.library.tourplan.model.plan.config

import android.os.Parcelable
import com.valmefen.library.tourplan.R
import kotlinx.android.parcel.Parcelize
import java.security.SecureRandom

/**
 * 일정(선택) 타입
 */
sealed class SelectDateType(val resId: Int, val isEditMode: Boolean) : Parcelable {
    /**
     * - 일정이 없이 처음 일정을 등록하는 경우.
     * - 언제 (title)
     */
    @Parcelize
    class New : SelectDateType(R.string.str_when_departure_txt, false)

    /**
     * - 일정이 있고 이미 출발일이 등록된 경우 - 출발일은 수정불가.
     * - 일정을 수정 (title)
     */
    @Parcelize
    class Modify : SelectDateType(R.string.str_when_selectdate_modify_txt, true)

    /**
     * - 일정이 있고, 아직 출발일 선택안된경우.
     * - 여행기간 선택 (title)
     */
    @Parcelize
    class Add : SelectDateType(R.string.str_when_selectdate_add_txt, true)

    /**
     * 편집 -> 일정수정 -> 일정 등록 (check in)
     * 편집 -> 일정수정 -> 일정 수정 (check in , check out)
     */
    @Parcelize
    class CheckInOut : SelectDateType(R.string.str_when_selectdate_checkinout_txt, true)

    /**
     * Index 4 in getRandomType.
     */
    @Parcelize
    class StartModify : SelectDateType(R.string.str_when_selectdate_start_modify_txt, true)

    companion object {
        /**
         * select date type 랜덤으로 반환
         */
        fun getRandomType(sr: SecureRandom): SelectDateType {
            // nestedClasses also counts Companion, so there are six entries and the bound is 5,
            // drawing 0..4. A new nested class raises the bound, and an index without a branch
            // here throws at !!.
            return when (sr.nextInt(SelectDateType::class.nestedClasses.size - 1)) {
                0 -> New()
                1 -> Modify()
                2 -> Add()
                3 -> CheckInOut()
                4 -> StartModify()
                else -> null
            }!!
        }
    }
}
