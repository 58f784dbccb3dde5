/*
 * Drives a WebView for the app: it shows and hides an optional progress bar around page loads and
 * registers the WebView with the application as each page starts. It clears back history on
 * home-level pages and refuses pages with certificate errors, showing a dialog. Link clicks are
 * routed in order through deep-link and scheme handlers, then app-scheme commands that open or
 * close a web fragment, then login pages, the home page and the my-page address, before falling
 * back to default loading. The last finished page URL is kept in originUrl so later login
 * redirects can be compared against it.
 */
package com.valmefen.tour.mobile.main.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.fragment.WebFragment;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.record.RecordWeb;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.SchemeManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class WebBaseViewClient extends WebViewClient {
    private static final String LOG_TAG = WebBaseViewClient.class.getName();
    public static boolean isLocalIPOnly = false;

    protected AppCompatActivity activity;
    protected BaseInterface baseInterface;
    protected ProgressBar progressBar;

    /**
     * Script handed over by a fragment opened through window.open; a later bind overwrites an
     * earlier one, and invokeScript runs it on this client's WebView once, then sets it to null.
     */
    String mJsCallbackScriptStr;

    /**
     * URL of the last page reported by onPageFinished; it stays empty until a first page finishes.
     */
    private String originUrl = "";

    /**
     * Leaves progressBar null, and every use of it checks for null first.
     */
    public WebBaseViewClient(AppCompatActivity activity, BaseInterface baseInterface) {
        this.activity = activity;
        this.baseInterface = baseInterface;
    }

    public WebBaseViewClient(AppCompatActivity activity, BaseInterface baseInterface, ProgressBar progressBar) {
        this.activity = activity;
        this.baseInterface = baseInterface;
        this.progressBar = progressBar;
    }

    private long ipToLongValue(String ipString) {
        String[] ips = ipString.split("\\.");
        long ipValue = 0;

        // 4자리의 쌓인 IP 문자열이 아닐 경우는 리턴
        if (ips.length != 4) {
            return ipValue;
        }

        // LongValue로 변경한다.
        ipValue += Integer.parseInt(ips[0]) << 24;
        ipValue += Integer.parseInt(ips[1]) << 16;
        ipValue += Integer.parseInt(ips[2]) << 8;
        ipValue += Integer.parseInt(ips[3]);

        return ipValue;
    }

    /**
     * Accepts the service domain itself, any subdomain of it, or the host of UrlConst.URL_HOME;
     * the host is lowercased first, so "M.Example-Sub" style casing still matches the suffix test.
     * Empty URLs and URLs with no host return false.
     */
    private boolean isServiceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        String homeHost = Uri.parse(UrlConst.URL_HOME).getHost();
        return host.equals("valmefen.com") || host.endsWith(".valmefen.com") || host.equalsIgnoreCase(homeHost);
    }

    private boolean isLocalIP(String checkIP) {

        boolean rst = false;
        long checkIPValue;

        if (checkIP == "") return rst;

//        IP값은 Long형이므로 연산을 위해서 변환을 수행한다.
        checkIPValue = ipToLongValue(checkIP);

//       아래 3종 IP대역에 속하는지 체크한다.
        // 10.1.0.1 ~ 10.1.3.254
        rst = ((ipToLongValue("10.1.0.1") <= checkIPValue) && (checkIPValue <= ipToLongValue("10.1.3.254")));

        if (!rst) {
            // 10.20.100.1 ~ 10.20.101.254
            rst = ((ipToLongValue("10.20.100.1") <= checkIPValue) && (checkIPValue <= ipToLongValue("10.20.101.254")));
        }

        if (!rst) {
            // 10.20.14.1 ~ 10.20.14.254
            rst = ((ipToLongValue("10.20.14.1") <= checkIPValue) && (checkIPValue <= ipToLongValue("10.20.14.254")));
        }

        return rst;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Always re-posts the form data without asking the user.
        resend.sendToTarget();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Recorded before the home check so that a later login redirect can be compared to the
            // page just shown.
            originUrl = url;

            if (url.contains(UrlConst.URL_HOME)) {
                Uri parseWebUrl = Uri.parse(url);
                Uri parseHomeUrl = Uri.parse(UrlConst.URL_HOME);
//                이동한 페이지의 세그먼트 수와 홈의 세그먼트 수가 일치하면 페이지를 클리어
                if (parseWebUrl.getPathSegments().size() == parseHomeUrl.getPathSegments().size()) {
                    view.clearHistory();
                }
            }
            SchemeManager.handleDeepLink(activity, url);
        } catch (Exception e) {
            // Errors are logged and reported to Crashlytics, never rethrown into the WebView
            // callback.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Assumes the Application object is an AnalyticsApplication; a ClassCastException here
            // is caught and reported below.
            AnalyticsApplication analyticsApplication = (AnalyticsApplication)activity.getApplication();
            analyticsApplication.setAppboyInAppMesssageWebView(view);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The load is cancelled before any dialog, so the page never proceeds whatever the user
        // taps.
        handler.cancel();
        try {
            // The dialog is skipped when the activity is null or finishing, since a finishing
            // activity cannot host it.
            if (activity != null && !activity.isFinishing()) {
                final StringBuilder message = new StringBuilder();
                // A null error leaves the message empty, giving a dialog with only a title and OK
                // button.
                if (error != null) {
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_NOTYETVALID:
                            message.append("이 사이트의 보안 인증서가 아직 유효하지 않습니다.\n");
                            break;
                        case SslError.SSL_EXPIRED:
                            message.append("이 사이트의 보안 인증서가 만료되었습니다.\n");
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message.append("이 사이트의 보안 인증서 ID가 일치하지 않습니다.\n");
                            break;
                        case SslError.SSL_UNTRUSTED:
                            message.append("이 사이트의 보안 인증서는 신뢰할 수 없습니다.\n");
                            break;
                        default:
                            message.append("보안 인증서에 오류가 있습니다.\n");
                            break;
                    }
                }

                new AlertDialog.Builder(activity).setTitle("알림").setMessage(message.toString().trim())
                        .setPositiveButton(activity.getString(android.R.string.ok), null).setCancelable(false).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @SuppressLint({"DefaultLocale", "StaticFieldLeak"})
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

        view.getContext();
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);

        // Dynamic-link checking runs for every URL before anything else and does not stop the
        // later handling.
        SchemeManager.checkFirebaseDynamicLink(activity, url);

        // A true result from the scheme manager consumes the URL before any of the branches below
        // are tried.
        if (SchemeManager.handleScheme(activity, url, Uri.parse(url), view, baseInterface, false)) {
            return true;
        }

        // Every URL with this app scheme is consumed by returning true, including commands other
        // than window.open and window.close, which do nothing.
        if (url.startsWith("interparkapp://")) {

            // Opens a new WebFragment on the UI thread whose link is the url query parameter,
            // sliding in from the bottom.
            if (url.startsWith("interparkapp://window.open")) {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            Uri uri = Uri.parse(url);
                            Bundle extras = new Bundle();
                            RecordWeb recordWeb = new RecordWeb();
                            recordWeb.setStyle(WebFragment.STYLE_DEFAULT);
                            recordWeb.setLinkUrl(uri.getQueryParameter("url"));
                            extras.putSerializable(RecordWeb.class.getName(), recordWeb);
                            WebFragment webFragment = new WebFragment();
                            webFragment.setArguments(extras);
                            webFragment.setCallbackListener(new ICallbackJSListener() {
                                @Override
                                public void invokeScript() {
                                    // 저장해 둔 콜백 스크립트를 한 번만 실행한다.
                                    if (mJsCallbackScriptStr != null) {
                                        view.evaluateJavascript(mJsCallbackScriptStr, null);
                                        mJsCallbackScriptStr = null;
                                    }
                                }

                                @Override
                                public void onBindScriptStr(String script) {
                                    mJsCallbackScriptStr = script;
                                }
                            });
                            baseInterface.addFragment(webFragment, new int[]{R.animator.slide_in_bottom, R.animator.slide_out_top, R.animator.slide_in_top, R.animator.slide_out_bottom});
                        }
                    });
                }
            }

            if (url.startsWith("interparkapp://window.close")) {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Passing null asks the base interface to remove its current fragment.
                            baseInterface.removeFragment(null);
                        }
                    });
                }
            }

            return true;
        } else if (url.contains("/auth/login.html") || url.contains("mtour.valmefen.com/login") || url.contains("accounts.valmefen.com/login")) {

            if (SessionDBSingleton.getInstance(view.getContext()).getSessionDBQuery().isExist()) {
                // The session cookie is handed to the page only when both the target URL and the
                // page currently shown belong to the service hosts; otherwise nothing happens and
                // the URL is still consumed.
                if (isServiceUrl(url) && isServiceUrl(view.getUrl())) {
                    try {
                        // The cookie is URL-encoded so quotes or spaces in it cannot break out of
                        // the JavaScript string literal.
                        view.loadUrl("javascript:App.auth('" + URLEncoder.encode(SessionDBSingleton.getInstance(view.getContext()).getSessionDBQuery().select().getCookieVal(), "UTF-8") + "');");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } else {
                Uri uri = Uri.parse(url);
                String redirectUrl = uri.getQueryParameter("retUrl");

                // A missing or malformed retUrl becomes empty, which then selects the first
                // request code.
                if (!URLUtil.isValidUrl(redirectUrl)) {
                    redirectUrl = "";
                }

                int requestCode;

                if (TextUtils.isEmpty(redirectUrl) || UrlConst.isSameUrl(originUrl, redirectUrl)) {
                    requestCode = 70778;
                } else {
                    requestCode = 70777;
                }

                ActivityManager.callLogin(activity, redirectUrl, requestCode);
            }
            return true;
        } else if (UrlConst.isHomeUrl(url) && activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("appGoMain", true);
            activity.startActivity(intent);
        }
//        마이페이지 주소 후처리
        if (url.equals(UrlConst.URL_MYPAGE_WEB)) {
            if (activity != null) {
                ActivityManager.callMyPageActivity(activity);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
