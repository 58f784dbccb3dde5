/*
 * Hosts the fragment_onepay WebView, configured through Web.setWebView with the host activity, and
 * sends an analytics screen view each time the fragment starts. A caller can hand in a child
 * WebView and a URL with setWebViewUrl before the view exists. onActivityCreated, which runs after
 * onViewCreated has found webView, then adds the child into it and loads the URL. A script string
 * delivered through the JS callback is kept until invokeScript runs it once.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.util.Web;

public class OnePayFragment extends BaseFragment {

    private static final String LOG_TAG = OnePayFragment.class.getName();

    public WebView webView;

    public WebView openWebView;
    private String url;

    private BaseInterface baseInterface;
    private AppCompatActivity appCompatActivity;

    private String mJsCallbackScriptStr;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            if (openWebView != null) {
                // Both steps are skipped when setWebViewUrl was not called, leaving webView as
                // Web.setWebView set it up.
                webView.addView(openWebView);
            }

            if (url != null) {
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement BaseInterface and extend AppCompatActivity; otherwise these
        // casts throw ClassCastException on attach.
        this.baseInterface = (BaseInterface) activity;
        this.appCompatActivity = (AppCompatActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onepay, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Tracker tracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
        // The screen name joins the category string and the title string as "category - title".
        tracker.setScreenName(String.format("%s - %s", getString(R.string.ga_screen_name_category_app), getString(R.string.onepay_title)));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = (WebView) view.findViewById(R.id.webView);

        Web.setWebView(appCompatActivity, baseInterface, webView, new ICallbackJSListener() {
            @Override
            public void invokeScript() {
                // Runs the stored script once and clears it, so a later invokeScript without a new
                // onBindScriptStr does nothing.
                if (mJsCallbackScriptStr != null) {
                    webView.evaluateJavascript(mJsCallbackScriptStr, null);
                    mJsCallbackScriptStr = null;
                }
            }

            @Override
            public void onBindScriptStr(String result) {
                mJsCallbackScriptStr = result;
            }
        });
    }

    /**
     * Only stores its arguments, which take effect in onActivityCreated, so this must be called
     * before that point.
     */
    public void setWebViewUrl(WebView webView, String url) {
        try {
            this.openWebView = webView;
            this.url = url;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
