package com.valmefen.library.tourplan.ui.common

import com.valmefen.library.tourplan.R

open class PeopleAgePolicy {

	companion object {

		/**
		 * 최소 아동 나이
		 * 12세 미만 부터 만 2세 이상까지 아동
		 */
		const val I_MIN_CHILD_AGE = 2

		/**
		 * 최대 아동 나이
		 * 12세 미만 부터 만 2세 이상까지 아동
		 */
		const val I_MAX_CHILD_AGE = 12

		/**
		 * 기본 아동 나이
		 * 아동 선택 시 기본 아동 나이 수량
		 */
		const val I_DEFAULT_CHILD_AGE = 2

		/**
		 * Maps an age to a label resource and the same age. Ages 12 and over are adults, 2 to 11
		 * are children, 0 to 1 are babies, and negative ages give null.
		 */
		fun parseCurrentAgeText(age: Int): Pair<Int, Int>? {
			return when {
				(age >= I_MAX_CHILD_AGE) -> Pair(R.string.option_room_calculate_adult, age)
				(age >= I_MIN_CHILD_AGE) -> Pair(R.string.option_room_calculate_child, age)
				(age >= 0) -> Pair(R.string.option_room_calculate_baby, age)
				else -> null
			}
		}
	}
}
