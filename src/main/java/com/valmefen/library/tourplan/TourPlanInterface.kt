/*
 * Declares what a host app implements so the library can read app identity, user data and debug
 * state, and report analytics events. It also lets the library hand off screens it does not own:
 * chat, web views, login, bottom tabs, header actions and the store page. TourPlanManager
 * instantiates the implementation by reflection from a stored class name, so an implementing class
 * needs a public no-argument constructor.
 */
package com.valmefen.library.tourplan

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel

import java.io.UnsupportedEncodingException

/**
 *
 *  다른 App에서 호출할 수 있는 Interface
 */
interface TourPlanInterface {

    val appName: String
    val appVersionName: String
    val appPackageName: String

    val isDebugMode: Boolean

    fun sendGtmEvent(context: Context?, action : String?, label : String?)

    // 사용자 정보 return get Function ##################################################################

    fun getMemNo( context: Context?) : String
    fun getEncodedMemNo( context: Context?) : String
    fun getUserId( context: Context?) : String
    fun getUserName( context: Context?) : String

    fun getNotSeedMemNo (context: Context?) : String

    // startActivity  ##################################################################

    fun startTalk(context: Context?, planSeq: Int?, planJson: String?)

    /**
     * title, cookie and removeCookie default to empty strings and may be omitted, but requestCode
     * has no default and must always be given; the three overloads differ only in the Context,
     * Fragment or Activity they start from.
     */
    fun executeWebView(context: Context?, url: String, title: String? = "", cookie: String? = "", removeCookie: String? = "", requestCode: Int)
    /**
     * Only the Fragment overload declares UnsupportedEncodingException, so Java callers of this
     * overload must catch or declare it.
     */
    @Throws(UnsupportedEncodingException::class)
    fun executeWebView(fragment: Fragment?, url: String, title: String? = "", cookie: String? = "", removeCookie: String? = "", requestCode: Int)
    fun executeWebView(activity: Activity?, url: String, title: String? = "", cookie: String? = "", removeCookie: String? = "", requestCode: Int)

    /**
     * TourPlanManager.executeTourPlanScheme calls the Activity overload with REQ_LOGIN and the
     * original scheme URL as returnUrl, or an empty string when that URL is null.
     */
    fun startLoginActivity(fragment: Fragment?, requestCode: Int, returnUrl: String)
    fun startLoginActivity(activity: Activity?, requestCode: Int, returnUrl: String)

    // clickListener ##################################################################

    fun clickBottomTab(context: Context?, view: View)
    fun onResumeBottomTab(context: Context?, view: View)

    fun clickHeader(context: Context?, action : BaseViewModel.HeaderState.HeaderAction)

    // 기타 ##################################################################

    fun moveToMarket( context: Context? ) // 앱버전 업데이트
}
