/*
 * Applies the settings every web view of the app shares. Scripts, DOM storage and the database are
 * on, pages fit the screen width, zoom is off and text scale is fixed at 100, media plays without
 * a tap, mixed content runs in compatibility mode, and cookies, third-party ones included, are
 * accepted. It also appends an app tag carrying the version name to the user agent.
 */
package com.valmefen.tour.mobile.main.web;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmefen.tour.mobile.main.chat.UtilCommon;

/** Settings every web view of the app shares; the user agent tells the pages it is the app. */
public class WebBaseSettings {
    public static void setWebViewSettings(AppCompatActivity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setTextZoom(100);
        String userAgent = settings.getUserAgentString();
        String appAgent = " TourApp/" + UtilCommon.getAppVersionName(activity);
        // The contains check keeps the tag from being appended twice when the same view is set up
        // again; a null agent becomes just the tag.
        if (userAgent == null || !userAgent.contains(appAgent)) {
            settings.setUserAgentString((userAgent == null ? "" : userAgent) + appAgent);
        }
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }
}
