package com.valmefen.library.tourplan.util.webview

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager

import androidx.fragment.app.Fragment

import com.valmefen.library.tourplan.TourPlanInterface
import com.valmefen.library.tourplan.TourPlanManager

import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 *
 * WebView에서 사용할 url manager
 *
 */
object WebPageUrlManager {

    /**
     * 쿠키 처리
     *  - 빈 쿠키를 만나면 이후 처리를 중단
     *
     * @param context       Context
     * @param url           url
     * @param cookieValue   쿠키 정보
     */
    private fun setCookie(context: Context?, url: String?, cookieValue: ArrayList<String>) {
        // An empty list does nothing: no appFlag, no flush.
        if (cookieValue.isNotEmpty()) {
            val cookieManager = CookieManager.getInstance()

            val cal = Calendar.getInstance()
            // 336 hours = 14 days from now.
            cal.add(Calendar.HOUR_OF_DAY, 336) // 2weeks

            // English locale keeps the day and month names in the English form the cookie Expires
            // field uses.
            val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val sTime = sdf.format(cal.time) + " GMT"

            for (cookie in cookieValue) {
                // An empty entry returns at once, so later entries, appFlag and flush are all
                // skipped.
                if (cookie.isEmpty()) {
                    return
                }

                // Split only at the first "="; an entry without "=" gets an empty value.
                val splitCookie = cookie.split("=", limit = 2)
                // A past Expires date makes the cookie store drop this cookie for url.
                cookieManager.setCookie(url, "$cookie=; Expires=Wed, 09 Jun 2021 10:10:10 GMT")
                // Sets the cookie again on the domain, with the two-week expiry.
                cookieManager.setCookie(".valmefen.com", splitCookie[0] + "=" + splitCookie.getOrElse(1) { "" } + "; Expires=" + sTime)
            }

            // Set after the entries with no Expires, so it lasts only for the session.
            cookieManager.setCookie(".valmefen.com", "appFlag=2")
            // Writes the cookie changes to persistent storage.
            cookieManager.flush()
        }
    }

    /**
     * 쿠키 삭제
     *
     * @param context   Context
     * @param url       url
     * @param cookie    삭제할 쿠키 이름
     */
    fun removeCookie(context: Context?, url: String, vararg cookie: String) {
        val cookieManager = CookieManager.getInstance()

        cookie.forEach {
            // Empty names are skipped and later names are still handled, unlike in setCookie.
            if (it.isNotEmpty()) {
                cookieManager.setCookie(url, "$it=; Expires=Wed, 09 Jun 2021 10:10:10 GMT")
                cookieManager.setCookie(".valmefen.com", "$it=")
            }
        }

        // Runs even when no names were given.
        cookieManager.setCookie(".valmefen.com", "appFlag=2")
        cookieManager.flush()
    }

    /**
     * 해당 Context에서 웹뷰 실행
     *
     * @param context       Context
     * @param url           이동할 url
     * @param title         상단바 title
    */
    fun openWebView(context: Context, url: String?, title: String = "") = openWebView(context, url, ArrayList(), title)

    fun openWebView(context: Context, url: String?, cookie: String?, title: String = "") {
        // A null cookie becomes an empty list, so no cookies are set.
        openWebView(context, url, if (cookie == null) ArrayList() else arrayListOf(cookie), title)
    }

    fun openWebView(context: Context, url: String?, cookieValue: ArrayList<String>, title: String = "") {
        // Null or empty url opens nothing and sets no cookies.
        if (url.isNullOrEmpty()) return

        // Cookies are set before the web view opens, so its first request can carry them.
        setCookie(context, url, cookieValue)
        // If no interface is found, nothing opens, but the cookies stay set. requestCode is 0
        // here.
        TourPlanManager.getInterface(context)?.executeWebView(context, url, title, "", "", 0)
    }

    /**
     * 해당 Activity에서 웹뷰 실행
     *
     * @param activity      Activity
     * @param url           이동할 url
     * @param title         상단바 title
     * @param requestCode   requestCode
     */
    fun openWebView(activity: Activity, url: String?, title: String = "", requestCode: Int)
            = openWebView(activity, url, ArrayList(), title, requestCode)

    fun openWebView(activity: Activity, url: String?, cookieValue: ArrayList<String>, title: String = "", requestCode: Int) {
        if (url.isNullOrEmpty()) return

        setCookie(activity, url, cookieValue)
        TourPlanManager.getInterface(activity)?.executeWebView(activity, url, title, "", "", requestCode)
    }

    /**
     * 해당 Fragment에서 웹뷰 실행
     *
     * @param fragment      Fragment
     * @param url           이동할 url
     * @param title         상단바 title
     * @param requestCode   requestCode
     */
    @Throws(UnsupportedEncodingException::class)
    fun openWebView(fragment: Fragment, url: String?, title: String = "", requestCode: Int)
            = openWebView(fragment, url, ArrayList(), title, requestCode)

    @Throws(UnsupportedEncodingException::class)
    fun openWebView(fragment: Fragment, url: String?, cookieValue: ArrayList<String>, title: String = "", requestCode: Int) {
        if (url.isNullOrEmpty()) return

        // fragment.context is null when the fragment is not attached. Then getInterface gets null
        // too.
        setCookie(fragment.context, url, cookieValue)
        TourPlanManager.getInterface(fragment.context)?.executeWebView(fragment, url, title, "", "", requestCode)
    }
}
