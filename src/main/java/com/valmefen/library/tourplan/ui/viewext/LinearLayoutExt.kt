/*
 * Draws a row of ImageViews, one per whole unit of ratioTotal, filling the first ones up to ratio;
 * nothing changes while either value is null.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.valmefen.library.tourplan.R

@BindingAdapter("ratioTotal", "ratio")
fun LinearLayout.setRatio(ratioTotal: Double?, ratio: Double?) {
    ratioTotal?.let { total ->
        ratio?.let {
            removeAllViews()
            for (i in 0 until total.toInt()) {
                val imageView = ImageView(context)
                // Compares the Int index with the Double ratio, so total 5.0 and ratio 2.5 fill
                // indices 0, 1 and 2 and leave 3 and 4 empty.
                imageView.setImageResource(if (i < it) R.drawable.tplib_plan_detail_schedule_ratio_1 else R.drawable.tplib_plan_detail_schedule_ratio_0)
                this.addView(imageView)
            }
        }
    }
}
