/*
 * Data binding adapters for ConstraintLayout rows. One draws tab backgrounds, one sets a
 * RecyclerView item's top margin, and one enables continent tabs.
 */
package com.valmefen.library.tourplan.ui.viewext

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.Continent

@BindingAdapter("isTabSelected", "isTabLeft", "isTabRight")
fun ConstraintLayout.setAddTourRestaurantNearTabBg(isTabSelected: Boolean?, isTabLeft: Boolean?, isTabRight: Boolean?) {
    // Left takes priority over right, so a middle tab gets a plain color. Unselected tabs, and
    // selected tabs with a null side flag, get their background cleared.
    if (isTabSelected == true && isTabLeft != null && isTabRight != null) {
        if (isTabLeft)
            background = ContextCompat.getDrawable(context, R.drawable.tplib_shape_corner_radius_10_dp_8b6bff_left)
        else if (isTabRight)
            background = ContextCompat.getDrawable(context, R.drawable.tplib_shape_corner_radius_10_dp_8b6bff_right)
        else
            setBackgroundColor(ContextCompat.getColor(context, R.color.tplib_c_8b6bff))
    } else {
        background = null
    }
}

/**
 * The view must be a direct RecyclerView child, because its layoutParams are cast to
 * RecyclerView.LayoutParams and any other type throws.
 */
@BindingAdapter("highlightDayFirst")
fun ConstraintLayout.setResultSummaryHighlightFirstMargin(highlightDayFirst: Boolean?) {
    // ResultSummary 의 첫번째 highlight 에서만 적용 되어야 함
    if (highlightDayFirst == true) {
        (layoutParams as RecyclerView.LayoutParams).run {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.tplib_dp_0)
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            layoutParams = this
        }
    }
}

@BindingAdapter(value = ["tabItem", "tabBg"], requireAll = false)
fun ConstraintLayout.setSelectDestRecommendTabBg(item: Continent?, selectedTab: Continent?) {
    // The tab is disabled only when it equals the selected tab, and a null on either side leaves
    // isEnabled as it is.
    item?.let { i ->
        selectedTab?.let { st ->
            isEnabled = i != st
        }
    }
}
