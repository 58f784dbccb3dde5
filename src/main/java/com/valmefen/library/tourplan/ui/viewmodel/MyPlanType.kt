/*
 * Lists the marker and section types that are mixed into the merged plan list, each with a numeric
 * value and a label resource. parseValue maps only the PLANNING, DONE, ONCOMING and MORE values
 * back; any other value, MORE_DONE's included, yields DONE.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.annotation.StringRes
import com.valmefen.library.tourplan.R

enum class MyPlanType(val value: Int, @StringRes val strResId: Int) {

    PLANNING(3, R.string.str_my_plan_creating),
    PLANNING_ITEM(10, R.string.str_my_plan_creating),
    DONE(1, R.string.str_my_plan_gone),
    DONE_ITEM(11, R.string.str_my_plan_gone),
    ONCOMING(2, R.string.str_my_plan_oncoming),
    ONCOMING_ITEM(12, R.string.str_my_plan_oncoming),
    MORE(4, R.string.str_show_more),
    MORE_DONE(5, R.string.str_show_more),
    MAKE(6, R.string.plan_create_make_btn);

    companion object {
        fun parseValue(value: Int): MyPlanType {
            return when (value) {
                PLANNING.value -> PLANNING
                DONE.value -> DONE
                ONCOMING.value -> ONCOMING
                MORE.value -> MORE
                else -> DONE
            }
        }
    }
}
