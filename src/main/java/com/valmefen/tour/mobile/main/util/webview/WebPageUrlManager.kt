package com.valmefen.tour.mobile.main.util.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager

import androidx.fragment.app.Fragment

import com.valmefen.tour.mobile.main.widget.SubWebActivity

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * 유틸
 * 웹뷰에 획득한 쿠기를 갱신하고 각종 페이지 링크를 웹뷰로 보여 주는 역할
 * class to refresh a session, cookie to web view, open web view
 */
object WebPageUrlManager {
    //투어 도메인
    const val TOUR_DOMAIN = "http://mtour.travel.example/"

    /**
     * 쿠키에 있는 변수명 이름과 값 분리
     */
    private fun setCookie(url:String, cookieValue:ArrayList<String>) {
        if(cookieValue.isNotEmpty()) {
            val cookieManager = CookieManager.getInstance()
            for(value in cookieValue){
                // Empty entries are passed over.
                if(value.isEmpty()) continue
                val splitValue = value.split("=".toRegex(), 2).toTypedArray() //변수명과 값 분리
                // The value keeps everything after the first "="; an entry with no "=" is passed over.
                if(splitValue.size < 2) continue
                cookieManager.setCookie(url, splitValue[0]+"="+splitValue[1])
            }
            // appFlag=2 is written after the given entries on every call that has any.
            cookieManager.setCookie(url, "appFlag=2")
            cookieManager.flush()
        }
    }

    /**
     * 쿠키 값을 비워서 제거
     */
    fun removeCookie(url:String, vararg cookie:String) {
        val cookieManager = CookieManager.getInstance()
        for(value in cookie) {
            if(value.isEmpty()) continue
            // Setting a name with an empty value overwrites that cookie for the url; empty names
            // are passed over.
            cookieManager.setCookie(url, value+"=")
        }
        cookieManager.setCookie(url, "appFlag=2")
        cookieManager.flush()
    }

    /**
     * 컨텍스트에 웹뷰 열기 / 쿠키 갱신
     */
    @Throws(UnsupportedEncodingException::class)
    fun openWebView(context: Context, url:String?, cookieValue:ArrayList<String>, title:String="") {
        // A null or empty url returns before any cookie is written.
        if(url == null || url.isEmpty() ) return
        setCookie(url, cookieValue)
        openWebView(context, url, title)
    }

    /**
     * 컨텍스트에 서브 웹뷰 열기 / 쿠키 갱신 X
     */
    @Throws(UnsupportedEncodingException::class)
    fun openWebView(context: Context, url:String?, title:String="") {
        if(url == null || url.isEmpty() ) return
        val subWeb = Intent(context, SubWebActivity::class.java)
        // The extra holds the decoded url, so "%20" arrives as a space.
        subWeb.putExtra("subWebViewURL", URLDecoder.decode(url, StandardCharsets.UTF_8.name()))
        subWeb.putExtra("IS_FREE_TOUR", true)
        subWeb.putExtra("SUB_WEBVIEW_HEADER_TITLE", title)
        context.startActivity(subWeb)
    }

    /**
     * 액티비티에서 핑백을 받기 위해 startActivityForResult로 서브 웹뷰 열기
     */
    @Throws(UnsupportedEncodingException::class)
    fun openWebView(activity: Activity, url:String?, title:String="", requestCode:Int) {
        if(url == null || url.isEmpty() ) return
        val subWeb = Intent(activity, SubWebActivity::class.java)
        subWeb.putExtra("subWebViewURL", URLDecoder.decode(url, StandardCharsets.UTF_8.name()))
        subWeb.putExtra("IS_FREE_TOUR", true)
        subWeb.putExtra("SUB_WEBVIEW_HEADER_TITLE", title)
        activity.startActivityForResult(subWeb, requestCode)
    }

    /**
     * 프래그먼트에서 startActivityForResult로 서브 웹뷰 열기
     */
    @Throws(UnsupportedEncodingException::class)
    fun openWebView(fragment: Fragment, url: String?, title:String="", requestCode:Int) {
        if(url == null || url.isEmpty() ) return
        val subWeb = Intent(fragment.context, SubWebActivity::class.java)
        subWeb.putExtra("subWebViewURL", URLDecoder.decode(url, StandardCharsets.UTF_8.name()))
        subWeb.putExtra("IS_FREE_TOUR", true)
        subWeb.putExtra("SUB_WEBVIEW_HEADER_TITLE", title)
        fragment.startActivityForResult(subWeb, requestCode)
    }
}
