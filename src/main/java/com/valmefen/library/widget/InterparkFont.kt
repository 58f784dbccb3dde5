/*
 * Each weight is loaded once through ResourcesCompat.getFont and kept in a shared cache. The four
 * getters and getFontByCode all go through the same lookup.
 */
package com.valmefen.library.widget

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** The app's four font weights, loaded from font resources and cached. */
object InterparkFont {
    /**
     * code holds the numbers getFontByCode matches, 0 to 3.
     */
    enum class FontType(val code: Int, val resId: Int) {
        BOLD(0, R.font.interlib_bold),
        REGULAR(1, R.font.interlib_regular),
        MEDIUM(2, R.font.interlib_medium),
        LIGHT(3, R.font.interlib_light)
    }

    private val cache = HashMap<FontType, Typeface>()

    /**
     * A missing or failing font resource falls back to the platform default, bold for BOLD. That
     * fallback is cached too, so later calls never retry the load.
     */
    private fun get(context: Context, type: FontType): Typeface = cache.getOrPut(type) {
        try {
            ResourcesCompat.getFont(context, type.resId)
        } catch (e: Exception) {
            null
        } ?: if (type == FontType.BOLD) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun getBold(context: Context): Typeface = get(context, FontType.BOLD)

    fun getRegular(context: Context): Typeface = get(context, FontType.REGULAR)

    fun getMedium(context: Context): Typeface = get(context, FontType.MEDIUM)

    fun getLight(context: Context): Typeface = get(context, FontType.LIGHT)

    /** An unknown code gives the regular face. */
    fun getFontByCode(context: Context, code: Int): Typeface =
        get(context, FontType.values().firstOrNull { it.code == code } ?: FontType.REGULAR)
}
