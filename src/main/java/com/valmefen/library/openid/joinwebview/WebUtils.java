/*
 * Prepares the WebViews of the join and SNS login pages and runs page scripts. setWebSetting
 * enables JavaScript, DOM storage, geolocation, pop-up windows and cookies, including third-party
 * cookies for this view; evaluateJavascript ignores a null view and discards the script's result.
 */
package com.valmefen.library.openid.joinwebview;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView settings of the join / SNS login screens.
 */
public class WebUtils {

    public static void setWebSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    public static void evaluateJavascript(WebView webView, String script) {
        if (webView != null) webView.evaluateJavascript(script, null);
    }
}
