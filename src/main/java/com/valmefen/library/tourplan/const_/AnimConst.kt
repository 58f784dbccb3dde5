package com.valmefen.library.tourplan.const_

import com.valmefen.library.tourplan.R

/** Fragment transition sets: enter, exit, pop enter, pop exit. */
object AnimConst {
    val ANIM_SLIDE_IN_RIGHT = intArrayOf(R.anim.tplib_slide_in_right, R.anim.tplib_slide_none, R.anim.tplib_slide_none, R.anim.tplib_slide_out_right)
    val ANIM_SLIDE_IN_BOTTOM = intArrayOf(R.anim.slide_in_up, R.anim.tplib_slide_none, R.anim.tplib_slide_none, R.anim.slide_out_down)
}
