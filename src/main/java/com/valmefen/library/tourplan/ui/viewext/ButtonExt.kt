/*
 * Data binding adapter that sets a Button typeface from a font type's enum constant name.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.widget.Button

import androidx.databinding.BindingAdapter

import com.valmefen.library.widget.InterparkFont

@BindingAdapter("textFont")
fun Button.setTextFont(fontType: String?) {
    // A null fontType leaves the current typeface unchanged, and unknown names fall back to
    // regular.
    fontType?.let { type ->
        typeface = when (type) {
            InterparkFont.FontType.BOLD.name -> InterparkFont.getBold(context)
            InterparkFont.FontType.MEDIUM.name -> InterparkFont.getMedium(context)
            InterparkFont.FontType.REGULAR.name -> InterparkFont.getRegular(context)
            InterparkFont.FontType.LIGHT.name -> InterparkFont.getLight(context)
            else -> InterparkFont.getRegular(context)
        }
    }
}
