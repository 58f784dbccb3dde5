/*
 * Formats dates, prices and text widths for the tour plan screens and reads the device's Wi-Fi
 * IPv4 address. Instance methods run on the single object returned by getInstance. The price
 * formatters read applicationContext, which stays null until init is called, so init should run
 * first or they fall back to a plain "%s" pattern. getTextWidth is static and needs only the
 * caller's Context.
 */
package com.valmefen.library.tourplan.util

import android.content.Context
import android.graphics.Paint
import android.net.wifi.WifiManager
import androidx.annotation.StringRes
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont
import java.text.DecimalFormat

/**
 * The private constructor means getInstance is the only way to get an instance.
 */
class StringUtil private constructor() {
    var applicationContext: Context? = null

    fun init(applicationContext: Context) {
        this.applicationContext = applicationContext
    }

    /**
     * Removes every dot and space, then keeps the text before the first "(", so "a.b (c)" becomes
     * "ab"; with no "(" the whole stripped string is returned.
     */
    fun convertMiogiDate(miogiDate: String): String {
        return miogiDate.replace(".", "").replace(" ", "").split("(")[0]
    }

    /**
     * Integer division drops the remainder before thousands grouping, so 25,000,000 gives "2,500"
     * and 9,999 gives "0"; the result fills the first placeholder of resId's string.
     */
    fun getDecimalFormatStr(price: Int, @StringRes resId: Int): String {
        val format = DecimalFormat("#,###")

        return String.format(applicationContext?.getString(resId) ?: "%s", format.format(price / 10000))
    }

    /**
     * Float division keeps the fraction, which the pattern then rounds away, so 1,234,567f becomes
     * 123.4567 and then "123".
     */
    fun getDecimalFormatStr(price: Float, @StringRes resId: Int): String {
        val format = DecimalFormat("#,###")

        return String.format(applicationContext?.getString(resId) ?: "%s", format.format(price / 10000))
    }

    fun getIPAddress(context: Context?, useIPv4: Boolean): String {
        try {
            return if (context == null) {
                "0.0.0.0"
            } else {
                val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                val info = wm.connectionInfo
                val address = info.ipAddress
                "${address and 255}" + "." +
                        "${address shr 8 and 255}" + "." +
                        "${address shr 16 and 255}" + "." +
                        "${address shr 24 and 255}"

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "0.0.0.0"
    }

    companion object {
        @Volatile
        private var instance: StringUtil? = null

        @JvmStatic
        fun getInstance(): StringUtil {
            if (instance == null) {
                instance = StringUtil()
            }

            return instance!!
        }

        @JvmStatic
        fun getTextWidth(context: Context, text: String, textSizeOfDp: Int): Float {
            val p = Paint()
            p.typeface = InterparkFont.getRegular(context)
            p.isAntiAlias = true
            p.textSize = DeviceUtil.dpToPx(context, textSizeOfDp).toFloat()
            // Holds one width per character; their sum is the text's total width in pixels at the
            // size from DeviceUtil.dpToPx.
            val widths = FloatArray(text.length)

            p.getTextWidths(text, widths)
            return widths.sum()
        }
    }
}
