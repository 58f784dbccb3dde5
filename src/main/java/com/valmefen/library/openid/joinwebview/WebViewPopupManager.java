package com.valmefen.library.openid.joinwebview;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Popup windows (window.open) over the join web view, newest last.
 */
public class WebViewPopupManager {
    private static WebViewPopupManager instance;

    private final ArrayList<WebView> popupWebViews = new ArrayList<>();

    public static synchronized WebViewPopupManager getInstance() {
        if (instance == null) instance = new WebViewPopupManager();
        return instance;
    }

    public void addPopupWebView(WebView webView) {
        popupWebViews.add(webView);
    }

    public void removePopupWebView(WebView webView) {
        popupWebViews.remove(webView);
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public int getPopupWebViewList() {
        return popupWebViews.size();
    }

    /**
     * Goes back in the newest popup (closing it when it has no history), else in the main web view.
     * @return true when there was nothing to go back to, so the screen itself may close
     */
    public boolean popupWebViewBackPressed(WebView webView) {
        if (!popupWebViews.isEmpty()) {
            WebView popup = popupWebViews.get(popupWebViews.size() - 1);
            if (popup.canGoBack()) popup.goBack();
            else removePopupWebView(popup);
            return false;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }

    public void clear() {
        for (WebView webView : new ArrayList<>(popupWebViews)) removePopupWebView(webView);
    }
}
