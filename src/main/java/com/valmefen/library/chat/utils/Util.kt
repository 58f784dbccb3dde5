package com.valmefen.library.chat.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.text.DecimalFormat

object Util {
    /** True when every permission is granted; otherwise asks for the missing ones with requestCode. */
    fun permissionListCheck(activity: Activity?, permissions: Array<String>, requestCode: Int): Boolean {
        if (activity == null) return false
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }

    /**
     * text with every occurrence of boldWord in bold and of colorWord in color (#RRGGBB, or the
     * search accent when null). prefix is put in front.
     */
    fun setTextOptions(text: String?, boldWord: String?, colorWord: String?, color: String?): CharSequence {
        val sb = SpannableStringBuilder(text ?: "")
        fun mark(word: String?, span: () -> Any) {
            if (word.isNullOrEmpty()) return
            var i = sb.indexOf(word)
            while (i >= 0) {
                sb.setSpan(span(), i, i + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i = sb.indexOf(word, i + word.length)
            }
        }
        mark(boldWord) { StyleSpan(android.graphics.Typeface.BOLD) }
        mark(colorWord) { ForegroundColorSpan(Color.parseColor(color ?: "#007AFF")) }
        return sb
    }

    fun getDeviceWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /** "12345" -> "12,345"; text that is no number comes back as it is (null as ""). */
    fun toNumFormat(num: String?): String =
        try { DecimalFormat("#,###").format(num!!.trim().toLong()) } catch (e: Exception) { num ?: "" }

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
