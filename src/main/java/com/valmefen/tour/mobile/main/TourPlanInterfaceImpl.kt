/*
 * Connects the plan library's TourPlanInterface callbacks to this app's screens and helpers. The
 * library calls it to open login, chat, web pages and the main screen, to read member details, to
 * handle bottom-tab clicks and store updates, and to send analytics events. Each method either
 * hands off to an app helper such as ActivityManager, LoginManager, BottomTabManager, Utils or
 * GoogleAnalyticsUtil, or builds an Intent itself, and the class keeps no per-instance state. The
 * three executeWebView overloads build the same SubWebActivity intent and differ only in what
 * launches it: an Activity or Fragment waits for a result under requestCode, while a plain Context
 * does not. The fixed package name, app name, version and debug flag are also reported from here.
 */
package com.valmefen.tour.mobile.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.valmefen.library.tourplan.TourPlanInterface
import com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.chat.UtilCommon
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.ga.GoogleAnalyticsUtil
import com.valmefen.tour.mobile.main.util.ActivityManager
import com.valmefen.tour.mobile.main.util.BottomTabManager
import com.valmefen.tour.mobile.main.util.LoginManager
import com.valmefen.tour.mobile.main.util.Utils
import com.valmefen.tour.mobile.main.widget.SubWebActivity

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class TourPlanInterfaceImpl: TourPlanInterface {

    companion object {
        const val TAG = "TourPlanInterfaceImpl"
    }

    // ********** Activity Call ********** //

    /*******************************************************
     * 로그인 화면 호출(Activity 를 받는 경우) ============
     ********************************************************/
    override fun startLoginActivity(activity: Activity?, requestCode: Int, returnUrl: String) =
        ActivityManager.callLogin(activity, returnUrl, requestCode)

    /*******************************************************
     * 채팅 화면 호출 ===========================
     ********************************************************/
    override fun startTalk(context: Context?, planSeq: Int?, planJson: String?) {
        // Logged at error level before the null check, so a call with a null context is still
        // logged even though nothing opens.
        Log.e(TAG, "startTalk planSeq = $planSeq")
        // A null context skips the launch without any error being raised.
        context?.let {
            ActivityManager.callTalkActivity(it, planSeq, planJson, true)
        }
    }

    /*******************************************************
     * 로그인 화면 호출(Fragment 를 받는 경우) === ===========
     ********************************************************/
    override fun startLoginActivity(fragment: Fragment?, requestCode: Int, returnUrl: String) {
        ActivityManager.callLogin(fragment, returnUrl, requestCode)
    }

    /*******************************************************
     * WebView 로 연결하기 ====================
     ********************************************************/
    override fun executeWebView(activity: Activity?, url: String, title: String?, cookie: String?, removeCookie: String?, requestCode: Int) {
        // A null activity returns before decoding, so no intent is built and no exception is
        // thrown.
        if(activity == null) return
        val intent = Intent(activity, SubWebActivity::class.java)
        // The url is percent-decoded as UTF-8 before SubWebActivity sees it, so "%2F" becomes "/"
        // and "+" becomes a space; a url that is already plain but contains those characters is
        // changed too.
        intent.putExtra("subWebViewURL", ((URLDecoder.decode(url, StandardCharsets.UTF_8.name()))))
        intent.putExtra("IS_FREE_TOUR", true)
        intent.putExtra("SUB_WEBVIEW_HEADER_TITLE", title)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The annotation makes the checked decoding exception visible to Java callers; only this
     * overload declares it.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun executeWebView(fragment: Fragment?, url: String, title: String?, cookie: String?, removeCookie: String?, requestCode: Int) {
        if(fragment == null) return
        val intent = Intent(fragment.context, SubWebActivity::class.java)
        intent.putExtra("subWebViewURL", ((URLDecoder.decode(url, StandardCharsets.UTF_8.name()))))
        intent.putExtra("IS_FREE_TOUR", true)
        intent.putExtra("SUB_WEBVIEW_HEADER_TITLE", title)
        // Launching through the Fragment delivers the result to that fragment's onActivityResult
        // under requestCode, not to its host activity.
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * HOME starts MainActivity from the given context with no intent flags set here; SEARCH opens
     * the search page; a null context does nothing in either case.
     */
    override fun clickHeader(context: Context?, action: BaseViewModel.HeaderState.HeaderAction) {
        when(action.action) {
            BaseViewModel.HeaderState.Action.HOME -> {
                context?.apply {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
            BaseViewModel.HeaderState.Action.SEARCH -> {
                // With a Context argument this resolves to the Context overload below, which
                // starts SubWebActivity with plain startActivity rather than waiting for a result.
                executeWebView(
                    context,
                    url = UrlConst.URL_SEARCH,
                    title = "",
                    cookie = "",
                    removeCookie = "",
                    requestCode = 0
                )
            }
        }
    }

    override fun executeWebView(context: Context?, url: String, title: String?, cookie: String?, removeCookie: String?, requestCode: Int) {
        if(context == null) return
        val intent = Intent(context, SubWebActivity::class.java)
        intent.putExtra("subWebViewURL", ((URLDecoder.decode(url, StandardCharsets.UTF_8.name()))))
        intent.putExtra("IS_FREE_TOUR", true)
        intent.putExtra("SUB_WEBVIEW_HEADER_TITLE", title)
        context?.startActivity(intent)
    }

    // ****** 회원 정보 ****** //
    override fun getNotSeedMemNo(context: Context?): String {
        return LoginManager.getNotSeedMemNo(context)
    }

    override fun getMemNo(context: Context?): String {
        return LoginManager.getMemNo(context)
    }

    override fun getEncodedMemNo(context: Context?): String {
        return LoginManager.getEncodedMemNo(context)
    }

    override fun getUserId(context: Context?): String {
        // Unlike the sibling getters, which hand the nullable context to LoginManager, this one
        // guards null itself and returns an empty string.
        return context?.let { UtilCommon.getUserId(it) } ?: ""
    }

    override fun getUserName(context: Context?): String {
        return LoginManager.getUserName(context)
    }

    // ****** Bottom Tab 클릭 이벤트 ****** //
    override fun clickBottomTab(context: Context?, view: View) {
        view.let { BottomTabManager.click(context, it) }
    }

    override fun onResumeBottomTab(context: Context?, view: View) {
    }

    // ******* 업데이트 ******* //
    override fun moveToMarket(context: Context?) {
        Utils.goToAppMarketForUpdate(context)
    }

    /**
     * Fixed values rather than ones read from the package manager; AppInfoActivity shows the same
     * version string, so the two change together.
     */
    override val appPackageName: String get() {
        return "com.valmefen.tour.mobile.main"
    }

    override val appName: String get() {
        return "예시 여행"
    }

    override val appVersionName: String get() {
        return "3.2.0"
    }

    // ***** Debug Mode ***** //
    override val isDebugMode: Boolean get() {
        return false
    }

    override fun sendGtmEvent(context: Context?, action: String?, label: String?) {
        // Sends only when the context is present and both action and label are non-blank; for
        // example action "save" with label " " is dropped, and every event uses the fixed
        // "ATT-Plan" category.
        if(context != null && action != null && action.isNotBlank() && label != null && label.isNotBlank()) {
            GoogleAnalyticsUtil.sendGtmEvent(context,
                "ATT-Plan", action, label)
        }
    }

}
