/*
 * Routes URLs and URIs from web views and deep links to app actions, with handleScheme as the
 * central dispatcher: it returns true when it has consumed a URL and false when the web view
 * should load it itself. checkFirebaseDynamicLink resolves dynamic links in the background and
 * re-enters handleScheme with the resolved link. Two shared fields, deepLinkHost and
 * deepLinkWebUrl, carry state across calls. handleDynamicLink records and opens the web URL taken
 * from a push-event link, and a later handleDeepLink with that same URL runs the push-agree flow
 * and clears both fields. Results go back to web pages by calling the JavaScript function named in
 * a "callback" query parameter.
 */
package com.valmefen.tour.mobile.main.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.valmefen.library.noticenter.NotiCenterManager
import com.valmefen.library.noticenter.model.ResponsePushDevice
import com.valmefen.library.noticenter.util.EditConfigListener
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.util.StringUtil
import com.valmefen.library.widget.toast.InterparkToast
import com.valmefen.tour.mobile.main.BuildConfig
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.appboy.BrazeManager
import com.valmefen.tour.mobile.main.consts.GCMConst
import com.valmefen.tour.mobile.main.consts.HostConst
import com.valmefen.tour.mobile.main.interfaces.BaseInterface

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLEncoder

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton, so the deep-link fields below are shared by every caller and every activity for the
 * life of the process.
 */
object SchemeManager {
    private var TAG = SchemeManager::class.java.simpleName

    /**
     * Host of the most recently resolved dynamic link, or the value given to setDeepLinkHost; an
     * empty value means none. handleDeepLink compares it with the push-event host.
     */
    private var deepLinkHost: String = ""

    @JvmStatic
    fun setDeepLinkHost(host: String?) {
        deepLinkHost = host ?: ""
    }
    /**
     * The "link" query parameter captured by handleDynamicLink. handleDeepLink matches it exactly
     * against a loaded URL, then clears it, so the push-agree flow runs at most once per captured
     * link.
     */
    private var deepLinkWebUrl: String = ""

    fun getTAG(): String {
        return TAG
    }

    fun setTAG(TAG: String) {
        SchemeManager.TAG = TAG
    }

    @JvmStatic
    fun checkFirebaseDynamicLink (activity : Activity?, url : String) {
        // This is a substring test on the whole URL string, not a host comparison, so the domain
        // appearing anywhere in the URL sends it down the asynchronous path. All other URLs go
        // straight to handleDeepLink.
        if (url.contains("interparktour.page.link")) {
            // Resolution is asynchronous and only a success listener is attached. A failed lookup
            // does nothing, and by the time the listener runs the activity may already be
            // finishing.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(Uri.parse(url))
                .addOnSuccessListener { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData == null) return@addOnSuccessListener

                    val deepLink = pendingDynamicLinkData.link ?: return@addOnSuccessListener
                    // The host is stored before the call, so a later handleDeepLink can match on
                    // it. handleScheme gets the original url but the resolved uri, so its scheme
                    // and host checks see the resolved link. The push-agree flow and the tour-plan
                    // check see the original string. The true flag makes the push-event branch run
                    // the push-agree flow at once instead of opening the link.
                    deepLinkHost = deepLink.host ?: ""
                    handleScheme(
                        activity = activity,
                        url = url,
                        uri = deepLink,
                        isFirebaseDynamicLinkFromWeb = true
                    )
                }
        } else {
            handleDeepLink(activity, url)
        }
    }

    /**
     * 푸시 동의 딥링크로 열린 웹 URL 이면 푸시 허용 처리를 진행하고, 저장된 딥링크 정보를 초기화한다.
     */
    @JvmStatic
    fun handleDeepLink(activity: Activity?, url: String) {
        Log.d(TAG, "::::::::::::::::::::::::::::::::::::::::::::::::")
        Log.d(TAG, "handleDeepLink deepLinkHost = $deepLinkHost, deepLinkWebUrl = $deepLinkWebUrl")
        Log.d(TAG, "handleDeepLink url = $url")

        // Both conditions must hold. For example, after handleDynamicLink stored link X and
        // deepLinkHost holds the push-event host, loading X runs the flow, but loading X with any
        // other stored host does not.
        if (deepLinkHost == "interparkpushevent" && deepLinkWebUrl == url) {
            // 푸시 허용 처리 요청에 따른 딥링크 처리
            handlePushAgreeDeepLink(activity, url)
        }

        // Clearing depends only on the URL match, so a matching URL resets both fields even when
        // the host check above failed.
        if (deepLinkWebUrl == url) {
            deepLinkHost = ""
            deepLinkWebUrl = ""
        }
    }

    /**
     * Firebase Dynamic Link 실제 사용 web 주소
     */
    @JvmStatic
    fun handleDynamicLink(activity: Activity?, url: String) {
        Log.d(TAG, "handleDynamicLink url = $url")
        // Only an https URI whose host is the push-event host is acted on. For that URI,
        // deepLinkWebUrl is overwritten (with an empty string when "link" is missing) and a
        // non-empty link opens in a sub web activity. Other URLs leave the stored value untouched.
        val uri = Uri.parse(url)
        val uriSchema = uri.scheme
        val uriHost = uri.host

        if( uriSchema == "https" && uriHost == "interparkpushevent") {
            deepLinkWebUrl = uri.getQueryParameter("link").orEmpty()
            if (deepLinkWebUrl.isNotEmpty()) {
                ActivityManager.callSubWebActivity(activity, deepLinkWebUrl, false, "")
            }
        }
    }

    /**
     * With no live activity, the login screen is posted after 300 ms. With a session, push is
     * enabled after 1500 ms in Braze, in the local popup and flag, and in the notification-center
     * config. Without a session, the login screen is posted after 300 ms. The original url and
     * request code 70777 are passed along in both login cases.
     */
    private fun handlePushAgreeDeepLink(activity: Activity?, url: String) {
        Log.d(TAG,"handlePushAgreeDeepLink in url = $url")
        if (activity == null || activity.isFinishing) {
            Handler(Looper.getMainLooper()).postDelayed({
                ActivityManager.callLogin(activity, url, 70777)
            }, 300)
        } else {
            val session = SessionDBSingleton.getInstance(activity).sessionDBQuery
            if (session.isExist) {
                Handler(Looper.getMainLooper()).postDelayed({
                    BrazeManager.onSchemeSetPush(activity, true)
                    Utils.pushPopup(activity, true){ _, _ -> }

                    GCMConst.setLogInOutCompleted(activity, true)
                    NotiCenterManager.getInstance(activity).editConfigAll(
                        showPushPopup = false,
                        isPushSetting = true,
                        listener = object : EditConfigListener {
                            override fun onSuccess(data: ResponsePushDevice) {
                                val resultCode = data.status
                            }

                            override fun onFailed(errorCode: Int, t: Throwable) {
                                // Config-update failures go to Crashlytics only when the build
                                // type is neither debug nor staging. Successes are ignored.
                                if (!BuildConfig.BUILD_TYPE.equals("debug") && !BuildConfig.BUILD_TYPE.equals("staging")) {
                                    FirebaseCrashlytics.getInstance().recordException(t)
                                }
                            }
                        }
                    )
                }, 1500)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    ActivityManager.callLogin(activity, url, 70777)
                }, 300)
            }
        }
    }

    /**
     * - HTTP, HTTPS 이외에 스킴을 처리하기 위한 Function
     * */
    @JvmStatic
    fun handleScheme(activity: Activity?, url: String, uri: Uri, webView: WebView? = null, baseInterface: BaseInterface? = null, isFirebaseDynamicLinkFromWeb: Boolean = false): Boolean {
        // The checks run in a fixed order: dynamic-link host, push-event host, tour-plan scheme,
        // the app scheme's hosts, then everything else. Any exception thrown inside is printed and
        // turns into false, so the web view loads the URL normally.
        val scheme = uri.scheme
        val uriHost = uri.host
        Log.d(TAG, "handleScheme scheme = $scheme, host = $uriHost, uri = $uri, isFirebaseDynamicLinkFromWeb = $isFirebaseDynamicLinkFromWeb")

        try {
            // Returning true stops the web view from loading the dynamic link, which leaves the
            // link to the Firebase resolution in checkFirebaseDynamicLink.
            if (scheme == "https" && uriHost == "interparktour.page.link") {
                // Firebase Dynamic Link 사용시 Firebase 처리를 정상 작동하게 하기 위해 해당 webview 영역에서는 아무 작업을 하지 않도록 한다.
                return true
            }

            if (scheme == "https" && uriHost == "interparkpushevent") {
                // 푸시 허용 처리 요청에 따른 딥링크 처리
                val deepLinkWebUrl = uri.getQueryParameter("link")
                Log.d(TAG, "handleScheme $uriHost link = $deepLinkWebUrl")
                // Returning false here lets the web view load the push-event URL itself when there
                // is no usable activity or no link.
                if (activity == null || activity.isFinishing || deepLinkWebUrl == null || deepLinkWebUrl.isEmpty()) {
                    return false
                }

                if (isFirebaseDynamicLinkFromWeb) {
                    handlePushAgreeDeepLink(activity, url)
                } else {
                    handleDynamicLink(activity, url)
                }
                return true
            }

            /** url -> i_tourplan : 투어플랜 용 딥링크 **/
            if (TourPlanManager.isTourPlanScheme(url)){
                moveToTourPlan(activity, url)
                return true
            }
            else if (scheme == "interparkapp") {
                // A host under the app scheme that matches none of these cases falls out of the
                // when and ends in the final return false.
                when (uriHost) {
                    "login" -> {
                        val session = SessionDBSingleton.getInstance(activity).sessionDBQuery

                        if (session.isExist) {
                            try {
                                // The cookie is URL-encoded so that quote characters in it cannot
                                // end the single-quoted JavaScript argument early. Without a web
                                // view, nothing is sent.
                                val cookie = SessionDBSingleton.getInstance(activity).sessionDBQuery.select().cookieVal
                                val encodingCookie = URLEncoder.encode(cookie, "UTF-8")
                                webView?.loadUrl("javascript:App.auth('$encodingCookie');")

                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                        else {
                            // With no session, the login screen opens and the page gets no
                            // callback.
                            ActivityManager.callLogin(activity)
                        }
                        return true
                    }
                    "external" -> {
                        try {
                            // A missing or empty "url" parameter does nothing, but the link still
                            // counts as handled.
                            if (!TextUtils.isEmpty(uri.getQueryParameter("url"))) {
                                val externalUrl = uri.getQueryParameter("url")
                                if (URLUtil.isValidUrl(externalUrl)) {
                                    // When no installed app can view the URL, the
                                    // ActivityNotFoundException is caught below and recorded. The
                                    // link is still reported as handled.
                                    activity?.startActivity(Intent("android.intent.action.VIEW", Uri.parse(externalUrl)))
                                } else { //정상적인 URL이 아닌 경우
                                    var msg = ""
                                    if (activity != null) {
                                        val resources = activity.resources
                                        if (resources != null) {
                                            // Without an activity the toast text stays empty.
                                            msg = resources.getString(R.string.toast_msg_malformed_url)
                                        }
                                    }
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        return true
                    }
                    "branch" -> {
                        // Both "name" and "callback" must be non-empty. The page function is
                        // called and its return value is parsed as a JSON object for the Branch
                        // event. A function that returns nothing yields the text "null", which is
                        // not empty, so JSONObject throws and the catch records it.
                        val callback = uri.getQueryParameter("callback")
                        val branchEvent = uri.getQueryParameter("name")
                        if (!TextUtils.isEmpty(branchEvent)) {
                            if (!TextUtils.isEmpty(callback)) {
                                webView?.evaluateJavascript(
                                    "$callback();",
                                ) { value ->
                                    if (!TextUtils.isEmpty(branchEvent)) {
                                        try {
                                            if (!TextUtils.isEmpty(value)) {
                                                BranchUtil.sendEvent(activity?.applicationContext, JSONObject(value), branchEvent)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                        }
                                    }
                                }
                            }
                        }
                        return true
                    }
                    "braze_paylog" -> {
                        // The callback must return a JSON array of purchase objects, and each
                        // object is logged to Braze in order. Missing fields default to an empty
                        // string or 0. Price is read with optLong, so 12000 becomes a BigDecimal
                        // of 12000. A non-object element throws, and every element after it is
                        // skipped.
                        val callback = uri.getQueryParameter("callback")
                        if(!TextUtils.isEmpty(callback)){
                            webView?.evaluateJavascript(
                                "$callback();",
                                ValueCallback {  value ->
                                    try {
                                        if(!TextUtils.isEmpty(value)){
                                            val jsonArray = JSONArray(value)
                                            for(i in 0 until jsonArray.length()){
                                                val subObj = jsonArray.getJSONObject(i)
                                                val productId = subObj.optString("productId")
                                                val price = BigDecimal.valueOf(subObj.optLong("price"))
                                                val currencyCode = subObj.optString("currencyCode")
                                                val quantity = subObj.optInt("quantity")
                                                BrazeManager.onLogPurchase(activity, productId, currencyCode, price, quantity)
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            )
                        }
                        return true
                    }
                    "braze" -> {
                        // Unlike "branch", the returned value is passed to Braze as raw text,
                        // without being parsed here.
                        val callback = uri.getQueryParameter("callback")
                        val event = uri.getQueryParameter("name")
                        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(callback))
                            webView?.evaluateJavascript("$callback();"
                            ) { value -> BrazeManager.onLogCustomEventJson(activity, event, value) }
                        return true
                    }
                    "GETPUID" -> {
                        // Answered asynchronously, so this returns true before the page receives
                        // the IDs.
                        returnDeviceId(context = activity, webView = webView, uri = uri)
                        return true
                    }
                    "INSTALL_CHK" -> {
                        // The "callback" and "scheme" values are placed into the script unchecked.
                        // A missing callback becomes the text null in the script, and the
                        // existence result is passed as a quoted string.
                        webView?.loadUrl("javascript:" + uri.getQueryParameter("callback") + "('" + Utils.isApplicationExist(activity, uri.getQueryParameter("scheme")) + "')")
                        return true
                    }

                    "setpush" -> {
                        // "on" in any letter case enables marketing push, and any other non-empty
                        // value disables it. Without a session nothing changes, and unlike the
                        // push-agree flow nothing is delayed.
                        val status: String? = uri.getQueryParameter("status")
                        if (activity == null || activity.isFinishing || TextUtils.isEmpty(status)) {
                            return true
                        }
                        val isMarketingPush = if (status?.lowercase() == "on") true else false
                        val session = SessionDBSingleton.getInstance(activity).sessionDBQuery
                        if (session.isExist) {
                            BrazeManager.onSchemeSetPush(activity, isMarketingPush)
                            Utils.pushPopup(activity, isMarketingPush){ _, _ -> }
                            GCMConst.setLogInOutCompleted(activity, isMarketingPush)
                            NotiCenterManager.getInstance(activity).editConfigAll(
                                showPushPopup = false,
                                isPushSetting = isMarketingPush,
                                listener = object : EditConfigListener {
                                    override fun onSuccess(data: ResponsePushDevice) {
                                        val resultCode = data.status
                                    }

                                    override fun onFailed(errorCode: Int, t: Throwable) {
                                        if (!BuildConfig.BUILD_TYPE.equals("debug") && !BuildConfig.BUILD_TYPE.equals("staging")) {
                                            FirebaseCrashlytics.getInstance().recordException(t)
                                        }
                                    }
                                }
                            )
                        }
                        return true
                    }

                    "system_setting" -> {
                        Utils.goToNotificationSettings(null, activity)
                        return true
                    }
                }
            } else {
                val strHttps = HostConst.isSecure(true)
                val strHttp = HostConst.isSecure(false)
                if (url.startsWith(strHttps) || url.startsWith(strHttp) || url.startsWith("javascript:") || url.startsWith("chrome-extension://")) {
                    // 웹뷰에서 그대로 처리
                } else {
                    if (activity != null) {
                        Utils.sendOtherApp(activity, url, true)
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * returnDeviceId
     * - 암호화한 ADID 와 기기 UUID 를 웹 요청의 callback 으로 리턴하는 함수.
     */
    private fun returnDeviceId(context: Context?, webView: WebView?, uri: Uri) {
        // Runs on the IO scheduler and returns a two-slot array, with the ADID in slot 0 and the
        // device UUID in slot 1. The result is delivered on the main thread.
        Observable.fromCallable {
            val resultStringArr = arrayOf("", "") //ADID[0], 기기 UUID[1]

            try {
                val ANDROID_ID = Utils.getDeviceUUID(context)
                resultStringArr[1] = ANDROID_ID

                try {
                    if (context != null) {
                        // ADID 조회 중 발생하는 에러에 대한 exception 처리
                        // ADID 를 얻지 못한 경우 기기 UUID 값을 ADID 로 사용
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        // When limited ad tracking is on, the ID is not stored, so slot 0 stays
                        // empty and the finally block fills it.
                        if (!adInfo.isLimitAdTrackingEnabled) {
                            resultStringArr[0] = adInfo.id
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                } finally {
                    // The finally block runs on success and on every caught failure. Slot 0
                    // therefore falls back to the device UUID whenever no ADID was obtained.
                    if (resultStringArr[0].isEmpty()) {
                        resultStringArr[0] = resultStringArr[1]
                    }
                }

                var encryptedADID = SeedSecurity.encrypt(resultStringArr[0])
                // Carriage returns and newlines are stripped from the encrypted text, because a
                // line break would break the single-quoted JavaScript string built below.
                encryptedADID = encryptedADID.replace("[\n\r]".toRegex(), "")
                resultStringArr[0] = encryptedADID

                var encryptedAndroidID = SeedSecurity.encrypt(resultStringArr[1])
                encryptedAndroidID = encryptedAndroidID.replace("[\n\r]".toRegex(), "")
                resultStringArr[1] = encryptedAndroidID
            } catch (e:Exception){
                // If reading the UUID throws, both slots stay empty and the subscriber skips the
                // callback.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            resultStringArr
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { resultStringArr ->
            if (resultStringArr != null) {
                // The page is called only when both values are non-empty. The call passes them as
                // two quoted arguments to the function named in "callback".
                if (!TextUtils.isEmpty(resultStringArr[0]) && !TextUtils.isEmpty(resultStringArr[1])) {
                    Logger.d(TAG,
                            "javascript:"
                                    + uri.getQueryParameter("callback")
                                    + "('"
                                    + resultStringArr[0]
                                    + "', '"
                                    + resultStringArr[1]
                                    + "')"
                    )
                    webView?.loadUrl(
                        "javascript:"
                                + uri.getQueryParameter("callback")
                                + "('"
                                + resultStringArr[0]
                                + "', '"
                                + resultStringArr[1]
                                + "')"
                    )
                }
            }
        }
    }

    /**
     * When true, moveToTourPlan opens tour-plan links only for clients whose IP falls in the
     * ranges checked by isLocalIP. Otherwise it shows a toast.
     */
    private var isLocalIPOnly = false

    /**
     * 투어플랜 이동
     * @param url 투어플랜 URL
     */
    @JvmStatic
    fun moveToTourPlan(activity: Activity?, url: String) {
        // A null activity or an empty url does nothing. handleScheme still reports the link as
        // handled.
        if (activity == null) return

        if(url.isEmpty()) return

        if (isLocalIPOnly) {
            val clientIp = StringUtil.getInstance().getIPAddress(activity, true)
            if (isLocalIP(clientIp)) {
                TourPlanManager.executeTourPlanScheme(activity, url)
            } else {
                InterparkToast.show(activity, "사내망에서만 접근이 허용됩니다.")
            }
        } else {
            TourPlanManager.executeTourPlanScheme(activity, url)
        }
    }

    /**
     * Packs four dot-separated parts into one number. For example, parts 1, 2, 3 and 4 give
     * 16777216 + 131072 + 768 + 4 = 16909060.
     */
    private fun ipToLongValue(ipAddress: String): Long {
        val ipComponents = ipAddress.split("\\.".toRegex()).toTypedArray()
        // Any count other than four parts yields 0. That is below every range start in isLocalIP,
        // so such input is treated as not local.
        if (ipComponents.size != 4) return 0 // 올바르지 않은 IP 주소
        return ((ipComponents[0].toInt() shl 24) + (ipComponents[1].toInt() shl 16) + (ipComponents[2].toInt() shl 8)
                + ipComponents[3].toInt()).toLong()
    }

    /**
     * An empty address is not local. Otherwise the address is tested against three hard-coded
     * inclusive ranges in turn, and a hit in any of them returns true.
     */
    private fun isLocalIP(ipAddress: String): Boolean {
        if (TextUtils.isEmpty(ipAddress)) return false

        val ipValue = ipToLongValue(ipAddress)

        // 10.1.0.x ~ 10.1.3.x
        val startRangeValueOfA = ipToLongValue("10.1.0.1")
        val endRangeValueOfA = ipToLongValue("10.1.3.254")
        // The ranges are nested so that the next range is checked only when the address misses the
        // current one.
        if (!(startRangeValueOfA <= ipValue && endRangeValueOfA >= ipValue)) {
            // 10.20.100.x ~ 10.20.101.x
            val startRangeValueOfB = ipToLongValue("10.20.100.1")
            val endRangeValueOfB = ipToLongValue("10.20.101.254")
            if (!(startRangeValueOfB <= ipValue && endRangeValueOfB >= ipValue)) {
                //10.20.14.x
                val startRangeValueOfC = ipToLongValue("10.20.14.1")
                val endRangeValueOfC = ipToLongValue("10.20.14.254")
                if (!(startRangeValueOfC <= ipValue && endRangeValueOfC >= ipValue)) {
                    return false
                }
            }
        }
        return true
    }
}
