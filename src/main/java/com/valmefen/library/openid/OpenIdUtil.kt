/*
 * Collects helper data: a device identifier taken from a chain of fallbacks, the app's label and
 * icon, a guest value read from the WebView cookie store, and a PMD_SEQ value kept in the
 * openIdPreference shared preferences. xmlParsing turns a flat DATA XML reply into a map. The map
 * overload of setPmdSeq can take that map and store PMD_SEQ, and getPmdSeq reads it back later.
 * Apart from that preference entry the object keeps no state. Most failures are caught and turned
 * into empty, null or partial results rather than thrown.
 */
package com.valmefen.library.openid

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.media.MediaDrm
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import java.io.StringReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import kotlin.jvm.JvmStatic

object OpenIdUtil {
    private const val MEDIA_DRM_UUID_KEY_ONE = -1301668207276963122L
    private const val MEDIA_DRM_UUID_KEY_TWO = -6645017420763422227L

    // Wi-Fi가 꺼져 있으면 잠시 켜서 MAC 주소를 읽은 뒤 다시 끈다
    private fun getCurrentMacAddress(context: Context?): String {
        var value = ""
        var wifi: WifiManager
        wifi = try {
            // A null context makes the !! throw, and the catch turns that into an empty result, as
            // it does for any failed service lookup.
            context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        try {
            // off records whether this method switched Wi-Fi on, so only in that case is it
            // switched back off after the read.
            var off = false
            if (!wifi.isWifiEnabled) {
                wifi.isWifiEnabled = true
                off = true
            }
            val info = wifi.connectionInfo
            value = info.macAddress
            if (off) {
                try {
                    wifi.isWifiEnabled = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getPmdSeq(context: Context): String? {
        // Reads the value written by setPmdSeq from the openIdPreference file; returns null when
        // nothing has been stored.
        val pref = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        val value = pref.getString("PMD_SEQ", null)
        DLog.i("가져온 PMD_SEQ값 = $value")
        return value
    }

    @JvmStatic
    fun setPmdSeq(context: Context, pmdSeq: String?) {
        val pref = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
        pref.putString("PMD_SEQ", pmdSeq)
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so an immediate getPmdSeq already sees the new value.
        pref.apply()
        DLog.i("저장된 PMD_SEQ값 = $pmdSeq")
    }

    @JvmStatic
    fun setPmdSeq(context: Context, mapData: Map<*, *>?) {
        // Stores PMD_SEQ only when the map holds it as a non-empty string, so a reply without it
        // leaves the saved value in place; a present value that is not a String makes the cast
        // throw.
        if (mapData != null && mapData.containsKey("PMD_SEQ")) {
            val pmdSeq = mapData["PMD_SEQ"] as String?
            if (pmdSeq != null && pmdSeq.isNotEmpty()) {
                setPmdSeq(context, pmdSeq)
            }
        }
    }

    /***********************************************************************************************
     *
     *  XML Parsing
     *
     **********************************************************************************************/
    @JvmStatic
    fun xmlParsing(stringData: String?): Map<*, *> {
        // Expects a DATA root whose children hold only text, e.g.
        // <DATA><PMD_SEQ>7</PMD_SEQ></DATA> gives {PMD_SEQ=7}. A repeated tag keeps its last text.
        // On a parse error the entries read so far are returned, and null input ends in the catch
        // with an empty map.
        val mapData: MutableMap<String, String> = HashMap()
        try {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(stringData))
            var tagName: String
            parser.nextTag()
            parser.require(XmlPullParser.START_TAG, null, "DATA")
            // nextTag() returning END_TAG means the closing DATA tag was reached, which ends the
            // loop; a nested child element makes nextText throw.
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                tagName = parser.name
                DLog.i("tag_name = $tagName")
                parser.require(XmlPullParser.START_TAG, null, tagName)
                var itemText = parser.nextText()
                // nextText normally leaves the parser on the end tag already; this step advances
                // only when it did not, so the require below checks the matching close.
                if (parser.eventType != XmlPullParser.END_TAG) {
                    parser.nextTag()
                }
                parser.require(XmlPullParser.END_TAG, null, tagName)
                DLog.i("itemText = $itemText")
                mapData[tagName] = itemText
            }
            parser.require(XmlPullParser.END_TAG, null, "DATA")
        } catch (e: Exception) {
            DLog.e("샘플몰 오픈아이디 XML파싱에러 = " + e.localizedMessage)
        }
        return mapData
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateToTimestamp(day: Int, month: Int, year: Int): Long {
        // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
        // failing, and it parses in the device's default time zone. For day 5 and month 3 the
        // string is 5.3 followed by the year, and the result is that day's midnight in epoch
        // seconds.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy")
        return TimeUnit.MILLISECONDS.toSeconds(dateFormat.parse("$day.$month.$year")?.time ?: 0L)
    }

    /***********************************************************************************************
     *
     *  APP_ICON가져오기
     *
     **********************************************************************************************/
    fun getApplicationIconDrawable(context: Context): BitmapDrawable? {
        var icon: BitmapDrawable? = null
        val pm = context.packageManager
        try {
            // The safe cast yields null when the icon is not a BitmapDrawable, for instance an
            // adaptive icon, so null covers both that case and a missing package.
            icon = pm.getApplicationIcon(
                pm.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            ) as? BitmapDrawable
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return icon
    }

    /***********************************************************************************************
     *
     *  APP_NAME가져오기
     *
     **********************************************************************************************/
    fun getApplicationName(context: Context): String {
        var appName = ""
        val pm = context.packageManager
        try {
            val applicationInfo = pm.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // If the package lookup fails, the empty string set above is returned.
            appName = pm.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return appName
    }

    // MediaDrm 고유값(Android 10 이상) 또는 IMEI, 없으면 ANDROID_ID, 그래도 없으면 MAC 주소
    @SuppressLint("HardwareIds", "MissingPermission")
    internal fun getDeviceId(context: Context?): String {
        if (context == null) return ""

        var temp = ""
        if (TextUtils.isEmpty(temp)) {
            var deviceId = ""
            // Sources are tried in order and the first non-empty one wins: on Android 10 and above
            // a MediaDrm device-unique property, below that the telephony device ID, then
            // ANDROID_ID, then the Wi-Fi MAC. Exceptions from the first two are only printed, so
            // the fallbacks still run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val uuid = UUID(MEDIA_DRM_UUID_KEY_ONE, MEDIA_DRM_UUID_KEY_TWO)
                val mediaDrm: MediaDrm
                try {
                    mediaDrm = MediaDrm(uuid)
                    val raw = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                    // Base64.DEFAULT appends a line break, which the trim removes so the ID
                    // carries no trailing whitespace.
                    deviceId = Base64.encodeToString(raw, Base64.DEFAULT).trim { it <= ' ' }
                    mediaDrm.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    deviceId = tm.deviceId
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId += Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = getCurrentMacAddress(context)
                }
            }
            temp = deviceId
        }
        return temp
    }

    fun getTempinterparkGuest(): String? {
        val REG_TEMP_GUEST = "tempinterparkGUEST"
        val cookieCh = CookieManager.getInstance()
        // Returns the value of the first cookie entry for this domain that contains the
        // REG_TEMP_GUEST text and has a non-empty value, or null if there is none.
        val tempCookieVal = cookieCh.getCookie(".sampleshop.example")
        if (!tempCookieVal.isNullOrEmpty()) {
            val tempCookieVals = tempCookieVal.split("; ".toRegex()).toTypedArray()
            for (sV in tempCookieVals) {
                DLog.i("cookie item = $sV")
                if (sV.contains(REG_TEMP_GUEST)) {
                    // Matching uses contains, so the key text anywhere in an entry counts. The
                    // limit of 2 splits at the first '=' only, so an entry k=b=c yields b=c.
                    // Entries with an empty value are skipped and the search goes on.
                    val guest = sV.split("=".toRegex(), 2).toTypedArray()
                    if (guest.getOrNull(1).orEmpty().isNotEmpty()) return guest[1]
                }
            }
        }
        return null
    }

    fun isNull(value: String?): Boolean {
        // True for null, empty, or text made only of spaces and control characters. All spaces are
        // removed first, then characters at or below ' ' are trimmed from both ends, so "  " gives
        // true and " a " gives false.
        return value == null || value.replace(" ", "").trim { it <= ' ' }.isEmpty()
    }
}
