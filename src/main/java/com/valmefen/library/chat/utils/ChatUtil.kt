/*
 * Helpers for a chat screen, all kept in one singleton object. They format prices, file sizes and
 * message times, check app versions and domains, validate text, copy Gson trees and animate views
 * open or shut. Most helpers are stateless, but isPreventBtn reads and updates the click-time
 * fields, which persist for the life of the process. setTimeData uses convertStartTime to fill an
 * MQTT payload's date and time fields.
 */
package com.valmefen.library.chat.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.ExifInterface
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.valmefen.library.chat.R
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MsgTimeData

import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

object ChatUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // The dp value is scaled by the display density and truncated toward zero, so 10.5dp at
        // density 2 gives 21.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * isPreventBtn shares these fields: the time of the last accepted click and the window, in
     * milliseconds, during which further clicks are blocked.
     */
    private const val BTN_DEFAULT_PREVENT_TIME = 3000L
    private var m_btnClickTime: Long = 0
    private var m_prevent_time: Long = BTN_DEFAULT_PREVENT_TIME

    /**
     * 큰 금액 콤마 추가
     * @param data
     * @return
     */
    fun changePriceFormat(data: String?): String {
        try {
            // Null or empty input skips formatting and yields "0". Text that toLong rejects, such
            // as "12.5" or "abc", throws, is logged and also yields "0".
            if (data != null && data.isNotEmpty()) {
                val dataMoney = data.toLong()
                val formatter = DecimalFormat("#,###")
                // For example, "1234567" becomes "1,234,567".
                return formatter.format(dataMoney)
            }
        } catch (e: Exception) {
            ChatLog.e("금액 콤마 추가 에러 = $e")
        }
        return "0"
    }

    /**
     * 앱 사용 도메인 설정 체크
     * @param curAppDomain
     * @param availAppDomain
     * @return
     */
    fun checkAvailApp(curAppDomain: String?, availAppDomain: String?): Boolean {
        // A missing value on either side yields false before any containment test.
        if (curAppDomain.isNullOrEmpty() || availAppDomain.isNullOrEmpty()) {
            return false
        }
        return !availAppDomain.contains(curAppDomain)
    }

    fun checkNumberVersion(minVersionName: String, curVersionName: String?): Boolean {
        //update 조건 (최소버전 > 현재버전)
        if (curVersionName == null) {
            return false
        }
        // The segments are compared one by one, in the order of the current version. Comparison
        // stops at the first segment that differs: current "1.1.9" against minimum "1.2.0" is
        // equal at index 0, then 1 < 2 returns true. Equal versions return false. A current
        // version with fewer segments also returns false.
        val minVer = minVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val nowVer = curVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        nowVer.forEachIndexed { index, _ ->
            val inow = nowVer[index].toInt()
            // A current version with more segments than the minimum returns false once the minimum
            // runs out. Any segment that is not numeric throws NumberFormatException, which is not
            // caught.
            val imin = minVer.getOrNull(index)?.toInt() ?: return false
            if (inow < imin) {
                return true
            } else if (inow > imin) {
                return false
            }
        }
        return false
    }

    fun collapseAnimation(view: View?) {
        view?.let {
            // The height as of the last measure is the start height. The layout height then
            // shrinks linearly toward zero as the animation runs.
            val mHeight = view.measuredHeight
            val mAnimation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // At the last frame the view is hidden rather than given a zero height, so it
                    // takes no space in the layout.
                    if (interpolatedTime == 1f) {
                        view.visibility = View.GONE
                    } else {
                        view.layoutParams.height = mHeight - (mHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // The duration in milliseconds equals the height in dp, so 300px at density 2 animates
            // for 150ms.
            mAnimation.duration = (mHeight / view.context.resources.displayMetrics.density).toInt().toLong()
            view.startAnimation(mAnimation)
        }
    }

    fun convertStartTime(msgTime: String): Array<String> {
        // The text is parsed as a double so that fractional keys such as "1700000000000.123456"
        // are accepted. It is then truncated to whole epoch milliseconds. Text that is not numeric
        // throws.
        val longDate = msgTime.toDouble().toLong()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = longDate
        val sdfDate = SimpleDateFormat("yyyy년 MM월 dd일 E요일", Locale.KOREA)
        val currentDate: String = sdfDate.format(calendar.timeInMillis)
        val sdfTime = SimpleDateFormat("a h:mm", Locale.KOREA)
        val currentTime: String = sdfTime.format(calendar.timeInMillis)
        // Index 0 is the Korean date with the weekday, index 1 is the time with an AM/PM marker.
        return arrayOf(currentDate, currentTime)
    }

    fun deepCopy(obj: JsonObject): JsonObject {
        val retVal = JsonObject()
        for (entry in obj.entrySet()) {
            val name = entry.key
            val value = entry.value
            if (value.isJsonObject) {
                retVal.add(name, deepCopy(value.asJsonObject))
            } else if (value.isJsonArray) {
                retVal.add(name, deepCopy(value.asJsonArray))
            } else if (value.isJsonPrimitive) {
                // Each primitive is rebuilt from its string form, so numbers and booleans become
                // string primitives in the copy. JSON nulls match no branch and are left out.
                retVal.add(name, JsonPrimitive(value.asString))
            }
        }
        return retVal
    }

    private fun deepCopy(array: JsonArray): JsonArray {
        val retVal = JsonArray()
        for (element in array) {
            if (element.isJsonObject) {
                retVal.add(deepCopy(element.asJsonObject))
            } else if (element.isJsonArray) {
                retVal.add(deepCopy(element.asJsonArray))
            } else if (element.isJsonPrimitive) {
                retVal.add(JsonPrimitive(element.asString))
            }
        }
        return retVal
    }

    fun expandAnimation(view: View?) {
        view?.let {
            // The view is measured before it becomes visible so that its full target height is
            // known up front.
            it.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val mHeight = view.measuredHeight
            // A one-pixel start height keeps the view from drawing at full size for a frame before
            // the animation begins.
            view.layoutParams.height = 1
            view.visibility = View.VISIBLE
            val mAnimation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // The last frame switches to WRAP_CONTENT so that the view can still resize if
                    // its content changes later.
                    view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (mHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            mAnimation.duration = (mHeight / view.context.resources.displayMetrics.density).toInt().toLong()
            view.startAnimation(mAnimation)
        }
    }

    fun getAppVersionName(mContext: Context): String {
        var version = ""
        try {
            val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // "0.0.0" is returned when the package manager cannot find this package.
            version = "0.0.0"
        }
        return version
    }

    fun getCurrentMessageKey(): String {
        // 현재 시각 기반 메시지 키 (소수점 6자리)
        val currentTimeMillis = System.currentTimeMillis()
        val nanoTime = System.nanoTime()
        // The sum is in microseconds. Dividing by one million turns it into a decimal with six
        // places.
        val timeInNanos = (currentTimeMillis * 1000L) + (nanoTime / 1000L) - if (nanoTime > 1000000L) (nanoTime / 1000000L) * 1000L else 0L
        return String.format(Locale.KOREA, "%.6f", timeInNanos / 1000000.0)
    }

    fun getFileSize(fileSize: Long, isUnit: Boolean): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val size = fileSize.toDouble()
        // digitGroups is the whole number of 1024 steps, so 1536 gives log1024 of about 1.06,
        // which becomes 1 and then "1.50 KB". Zero or negative sizes use group 0, in bytes.
        val digitGroups = if (size > 0) (log10(size) / log10(1024.0)).toInt() else 0
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        return String.format("%.2f", size / 1024.0.pow(digitGroups.toDouble())) + if (isUnit) " " + units[digitGroups] else ""
    }

    fun getMaterialSelected(context: Context, borderless: Boolean): Int {
        val type = if (borderless) R.attr.selectableItemBackgroundBorderless else R.attr.selectableItemBackground
        val outValue = TypedValue()
        // The attribute is resolved through the theme. resourceId is 0 if the attribute does not
        // point to a resource.
        context.theme.resolveAttribute(type, outValue, true)
        return outValue.resourceId
    }

    fun getNavigationBarHeight(context: Context, orientation: Int): Int {
        val resources = context.resources
        // Portrait reads the system bar-height dimension, and any other orientation reads the
        // bar-width dimension.
        val id = resources.getIdentifier(if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_width", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist, and this returns 0 in that
        // case.
        return if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else 0
    }

    fun getOrientationFromExif(imagePath: String?): Int {
        val orientation: Int
        try {
            if (imagePath.isNullOrEmpty()) {
                return -1
            }
            val exif = ExifInterface(imagePath)
            // A file with no orientation tag is treated as normal and returns 0.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> return 0
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
            }
        } catch (e: IOException) {
        }
        // -1 covers an empty path, an unreadable file and any orientation other than the four
        // plain rotations, such as flipped images.
        return -1
    }

    fun getProductUrl(link: String?, productNo: String?, prefix: String, postfix: String): String {
        return if (!link.isNullOrEmpty()) {
            // The chat flag is appended with "&" if the link already has a query string, otherwise
            // with "?".
            if (link.contains("?")) "$link&chat=Y" else "$link?chat=Y"
        } else {
            prefix + productNo + postfix
        }
    }

    fun getUserAge(userBirth: String?): String {
        return try {
            val calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)
            // The current year minus the birth year, plus one: a birth year one below the current
            // year gives "2". A null or non-numeric input throws, and "00" is returned.
            val age: Int = year - userBirth!!.toInt() + 1
            java.lang.String.valueOf(age)
        } catch (e: Exception) {
            "00"
        }
    }

    fun isNavigationBarCheck(context: Context): Boolean {
        val resources = context.resources
        // The system configuration flag is used when the platform defines it.
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return if (id > 0) {
            resources.getBoolean(id)
        } else {
            val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
            // Without that flag, a navigation bar is assumed when the hardware back key or home
            // key is missing.
            !hasBackKey || !hasHomeKey
        }
    }

    fun isPreventBtn(): Boolean {
            val nowClickTime = System.currentTimeMillis()
            // The window is counted from the last accepted click, and blocked clicks do not extend
            // it. With a 3000ms window, a call 2000ms after an accepted click returns true, and a
            // call 3001ms after returns false.
            return if (nowClickTime - m_btnClickTime <= m_prevent_time) {
                true
            } else {
                m_btnClickTime = nowClickTime
                false
            }
        }

    fun isValidEmail(target: String): Boolean {
        // matches() requires the whole string to be an address, not just contain one.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun isValidPhone(target: String): Boolean {
        val regex = ".*[[0-9]{3}[-.]?]*[0-9]{3,4}[-.]?[0-9]{4}.*"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(target).find()
    }

    fun isValidUrl(target: String): Boolean {
        return Patterns.WEB_URL.matcher(target).matches()
    }

    fun setTimeData(payLoad: MqttPayload): MqttPayload {
        if (payLoad.getMsgTimeData() == null) {
            payLoad.setMsgTimeData(MsgTimeData())
        }
        // The date and time text are written only when a timestamp is present. The payload is
        // changed in place and the same object is returned.
        if (!TextUtils.isEmpty(payLoad.timestamp)) {
            val result = convertStartTime(payLoad.timestamp!!)
            if (payLoad.getMsgTimeData() != null) {
                payLoad.getMsgTimeData()!!.time_data = result[0]
            }
            if (payLoad.getMsgTimeData() != null) {
                payLoad.getMsgTimeData()!!.time_time = result[1]
            }
        }
        return payLoad
    }
}
