package com.valmefen.library.tourplan.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont

object Utils {

    /**
     * 문구 크기 계산
     *
     * @param context       Context
     * @param text          text
     * @param textSizeOfDp  text font size(dp단위)
     * @param textFont      FontType
     * @return Float 글자 width
     */
    fun getTextWidth(
        context: Context,
        text: CharSequence?,
        textSizeOfDp: Int,
        textFont: InterparkFont.FontType
    ): Float {
        // Null or empty text measures as 0 and skips building a Paint.
        if (text == null || text.isEmpty()) return 0f

        val paint = Paint()
        paint.typeface = InterparkFont.getFontByCode(context, textFont.code)
        paint.isAntiAlias = true
        // Paint measures in pixels, so the dp size is converted first.
        paint.textSize = DeviceUtil.dpToPx(context, textSizeOfDp).toFloat()

        // One advance per UTF-16 char; their sum is the width of the whole string.
        val widths = FloatArray(text.length)
        paint.getTextWidths(text.toString(), widths)

        return widths.sum()
    }

    /**
     * GPS 서비스 확인
     */
    fun isGpsServiceOn(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either the GPS or the network provider is enabled, so network-only location also
        // counts as on.
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * 위치 퍼미션 권한 여부 체크
     *  - 위치 퍼미션 권한이 있는지 체크
     *  - Manifest 에 ACCESS_FINE_LOCATION 권한 추가 필요
     *  - ACCESS_COARSE_LOCATION 권한 보유 여부 체크 안함
     * @return boolean      true: 권한 있음, false: 권한이 없음
     */
    fun isGrantedFindLocationPermission(context: Context?): Boolean {
        // A null context always counts as not granted.
        if (context == null) return false
        return when {
            // Below API 23 (M) permissions are granted at install, so no runtime check is made.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> true
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> true
            else -> false
        }
    }

    /**
     * 위치 퍼미션 권한 여부 체크
     *  - 위치 퍼미션 권한이 있는지 체크
     *  - Manifest 에 ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION 권한 추가 필요
     * @return boolean      true: 모든 권한 있음, false: 권한이 없는 권한이 있음.
     */
    fun isGrantedLocationAllPermission(context: Context?): Boolean {
        if (context == null) return false
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> true
            // True only when both fine and coarse location are granted.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> true
            else -> false
        }
    }
}
