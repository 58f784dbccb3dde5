/*
 * Converts between dp and px using the context's display metrics, and reports screen and
 * system-bar sizes. The bar sizes are read from framework resources found by name. It also reports
 * whether the active network is Wi-Fi. Functions taking a nullable Context return 0 or false when
 * it is null or a resource is missing. getDisplayHeight combines the real screen height with the
 * status-bar and navigation-bar helpers below.
 */
package com.valmefen.library.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

class DeviceUtil {
    companion object{
        @JvmStatic
        fun dpToPx(c: Context, dp: Int): Int {
            return dpToPx(c, dp.toFloat())
        }

        @JvmStatic
        fun dpToPx(c: Context, dp: Float): Int {
            val r = c.resources
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.displayMetrics
            )
                .toInt()
        }

        @JvmStatic
        fun pxToDp(c: Context, px: Int): Int {
            return pxToDp(c, px.toFloat())
        }

        @JvmStatic
        fun pxToDp(c: Context, px: Float): Int {
            val r = c.resources
            val dm = r.displayMetrics
            // Divides by densityDpi/160, the dp scale factor. For example, 100px at 480dpi is
            // 100/3 = 33.33, truncated to 33.
            return (px / (dm.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        }

        @JvmStatic
        fun getDeviceWidth(context: Context?) :Int = context?.resources?.displayMetrics?.widthPixels ?: 0

        @JvmStatic
        fun getDeviceHeight(context: Context?) :Int = context?.resources?.displayMetrics?.heightPixels ?: 0

        @JvmStatic
        fun getDisplayHeight(context : Context?) : Int {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                wm?.defaultDisplay?.getRealMetrics(metrics)
            else
                wm?.defaultDisplay?.getMetrics(metrics)
            var height = metrics.heightPixels
            height -= getStatusBarHeight(context)
            if(isSoftNavigationBar(context)) {
                height -= getNavigationBarHeight(context)
            }
            return height
        }
        @JvmStatic
        fun getStatusBarHeight(context: Context?) :Int {
            var result = 0
            // getIdentifier returns 0 when the framework has no resource of that name, and the
            // height then stays 0.
            val resourceId = context?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
            if (resourceId > 0) {
                result = context?.resources?.getDimensionPixelSize(resourceId) ?: 0
            }
            return result
        }
        @JvmStatic
        fun isSoftNavigationBar(context: Context?) : Boolean {
            var hasSoftwareKeys = false
            // Reads the framework's config_showNavigationBar flag. When it is absent, the device
            // counts as having no software navigation bar.
            val nId = context?.resources?.getIdentifier("config_showNavigationBar", "bool", "android") ?: 0
            if(nId > 0) {
                hasSoftwareKeys = context?.resources?.getBoolean(nId) ?: false
            }
            return hasSoftwareKeys
        }
        @JvmStatic
        fun getNavigationBarHeight(context: Context?) : Int {
            val resourceId = context?.resources?.getIdentifier("navigation_bar_height", "dimen", "android") ?: 0
            return if (resourceId > 0) {
                context?.resources?.getDimensionPixelSize(resourceId) ?: 0
            } else 0
        }
        @JvmStatic
        fun isWifi(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 23 and later, only the transports of the active network are checked. No
            // active network gives null capabilities and a false result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    return true
                }
            } else {
                // Older devices use NetworkInfo, which must also be connected and of type Wi-Fi.
                val activeNetwork = connectivityManager.activeNetworkInfo
                return activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
            }
            return false
        }
    }

}
