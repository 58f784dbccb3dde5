/*
 * Data binding adapter that sets the expanded and collapsed title typefaces of a
 * CollapsingToolbarLayout from font type enum constant names. Each attribute is handled on its
 * own, so one can be set while the other stays unchanged. Both use the same name-to-font mapping,
 * with regular as the fallback for unknown names.
 */
package com.valmefen.library.tourplan.ui.viewext

import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.valmefen.library.widget.InterparkFont

@BindingAdapter("expandedTitleFont", "collapsedTitleFont")
fun CollapsingToolbarLayout.setCollapsingToolbarTitleFont(expandedTitleFont:String?, collapsedTitleFont:String?) {
    // A null expandedTitleFont keeps the existing expanded title typeface.
    expandedTitleFont?.let { type ->
        setExpandedTitleTypeface(
            when (type) {
                InterparkFont.FontType.BOLD.name -> InterparkFont.getBold(context)
                InterparkFont.FontType.MEDIUM.name -> InterparkFont.getMedium(context)
                InterparkFont.FontType.REGULAR.name -> InterparkFont.getRegular(context)
                InterparkFont.FontType.LIGHT.name -> InterparkFont.getLight(context)
                else -> InterparkFont.getRegular(context)
            }
        )
    }
    // A null collapsedTitleFont keeps the existing collapsed title typeface.
    collapsedTitleFont?.let { type ->
        setCollapsedTitleTypeface(
            when (type) {
                InterparkFont.FontType.BOLD.name -> InterparkFont.getBold(context)
                InterparkFont.FontType.MEDIUM.name -> InterparkFont.getMedium(context)
                InterparkFont.FontType.REGULAR.name -> InterparkFont.getRegular(context)
                InterparkFont.FontType.LIGHT.name -> InterparkFont.getLight(context)
                else -> InterparkFont.getRegular(context)
            }
        )
    }


}
