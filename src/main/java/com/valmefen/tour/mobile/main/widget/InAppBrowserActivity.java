/*
 * Hosts a WebView that opens the URL passed in the intent and hands navigation back to the main
 * app when a page on the app's own hosts starts loading, or when a link leads to the home page.
 * The nested view client watches link clicks. App-scheme and web login links are answered either
 * by passing the stored session cookie to the page's App.auth or by starting the login screen,
 * with a request code chosen from the return URL. Pages call back through a JavaScript bridge
 * registered as both device and android. A page can hand over a script and then close the window,
 * which finishes this activity with that script as its result. Back presses pop fragments first,
 * then web history, then finish.
 */
package com.valmefen.tour.mobile.main.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appboy.support.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.BaseActivity;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.interfaces.WebTitleCallback;
import com.valmefen.tour.mobile.main.tv.InterparkTvKo;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.Web;
import com.valmefen.tour.mobile.main.web.WebBaseChromeClient;
import com.valmefen.tour.mobile.main.web.WebBaseViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

public class InAppBrowserActivity extends BaseActivity implements BaseInterface {

    private static final String TAG = InAppBrowserActivity.class.getName();
    /**
     * Request code for starting this activity for a result; a successful result carries the script
     * under PARAM_JS_STR.
     */
    public static final int I_REQ_IN_APP_ACTIVITY = 9987;

    public static final String IN_APP_URL = "inappURL";
    public static final String PARAM_JS_STR = "jsString";

    /**
     * Holds the script handed over through appWindowCallOpener until the page asks to close.
     */
    private String mJsCallbackScriptStr;
    private ProgressBar mProgressBar;
    private ImageView mCloseBtn;
    /**
     * Keeps its last value when a new intent has no IN_APP_URL extra, so openUrl then reloads the
     * previous page.
     */
    private String mPageUrl = "";
    private TextView mTitleView;

    /**
     * Called from onCreate and onNewIntent. A null intent does nothing; any other intent loads its
     * URL, or reloads the stored one if the extra is absent.
     */
    private void checkIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra(IN_APP_URL)) {
                mPageUrl = intent.getStringExtra(IN_APP_URL);
            }
            openUrl();
        }
    }

    @Override
    public void addFragment(final Fragment currentFragment, final int[] anim) {
        // Index 2 of the stack trace is the caller of addFragment, since index 0 is getStackTrace
        // and index 1 is addFragment itself.
        Logger.d("AsyncHttpClient", Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + currentFragment.getClass().getSimpleName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Adds the fragment only when it isn't attached yet and Utils reports the
                    // activity available; otherwise the call just logs.
                    if (!currentFragment.isAdded() && Utils.isActivityAvailable(InAppBrowserActivity.this)) {
                        addFragmentOnBase(currentFragment, anim);
                    } else {
                        Logger.e("AsyncHttpClient", "fragment added !! ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

        });
    }

    @Override
    public void onBackPressed() {
        int backStack = getSupportFragmentManager().getBackStackEntryCount();
        // Fragment 없으면 WebView 를 BackKey를 가로채 처리.
        if (backStack == 0) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else {
            // Pops one fragment per press. Web history is consulted only once the back stack is
            // empty.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSetting(false);

        setContentView(R.layout.activity_inapp);

        mWebView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progressBar);

        mCloseBtn = findViewById(R.id.closeBtn);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InAppBrowserActivity.this.finish();
            }
        });

        mTitleView = findViewById(R.id.titleView);

        Web.setInAppWebView(this, mWebView);

        // The client gets ActivityManager.BASE_INTERFACE, not this activity, so the openUrl call
        // it makes in onPageStarted goes to that shared interface.
        mWebView.setWebViewClient(new SubWebExtendViewClient(this, ActivityManager.BASE_INTERFACE, mProgressBar));

        mWebView.setWebChromeClient(new WebBaseChromeClient(this, ActivityManager.BASE_INTERFACE, mProgressBar, new WebTitleCallback() {
            @Override
            public void setWebTitle(String title) {
                mTitleView.setText(title);
            }
        }));

        // The bridge's two callbacks share mJsCallbackScriptStr. onBindScriptStr stores a script,
        // and invokeScript returns it as a RESULT_OK with PARAM_JS_STR and finishes. If no script
        // has been stored, a close request leaves the activity open.
        WebScriptInterface scriptInterface = new WebScriptInterface(this, new ICallbackJSListener() {
            @Override
            public void invokeScript() {
                if (mJsCallbackScriptStr != null) {
                    // The field is read into a local and cleared before finishing, so a repeated
                    // close call finds null and does nothing.
                    String scriptStr = mJsCallbackScriptStr;
                    mJsCallbackScriptStr = null;
                    Intent intent = new Intent();
                    intent.putExtra(PARAM_JS_STR, scriptStr);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onBindScriptStr(String scriptStr) {
                mJsCallbackScriptStr = scriptStr;
            }
        });
        // javascript 에 bind
        mWebView.addJavascriptInterface(scriptInterface, "device");
        // The same object is registered under two names, so page script calling either
        // window.device or window.android reaches the same methods.
        mWebView.addJavascriptInterface(scriptInterface, "android");

        Log.e("InApp_OnCreate", "Url Open");
        // The first page loads only after both clients and the bridge are in place, so it already
        // has them.
        checkIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("InApp_OnNewIntent", "Url Open");
        // A reused activity loads the new intent's URL in the same WebView. getIntent still
        // returns the first intent.
        checkIntent(intent);
    }

    public void openUrl() {
        Log.e("InApp_openUrl", "Url " + mPageUrl);
        mWebView.loadUrl(mPageUrl);
    }

    @Override
    public void reLoadUrl() {
        try {
            if (mWebView != null) {
                mWebView.reload();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void refreshByLogin() {
        super.refreshByLogin();
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void openWebViewBrowser(String url, int viewType) {

    }

    @Override
    public boolean removeFragment(View v) {
        // Pops the top fragment immediately and always returns false.
        getSupportFragmentManager().popBackStackImmediate();
        return false;
    }

    @Override
    public void openUrl(String url) {
        try {
            // Clears every fragment from the back stack and closes this activity. The URL is then
            // opened through the shared base interface, and any failure is only recorded.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            finish();
            ActivityManager.BASE_INTERFACE.openUrl(url);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * An inner class, so it can call the activity's finish, startActivity and getBaseContext and
     * read mPageUrl.
     */
    public class SubWebExtendViewClient extends WebBaseViewClient {

        public SubWebExtendViewClient(AppCompatActivity activity, BaseInterface baseInterface) {
            super(activity, baseInterface);
        }

        public SubWebExtendViewClient(AppCompatActivity activity, BaseInterface baseInterface, ProgressBar progressBar) {
            super(activity, baseInterface, progressBar);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            try {
                // new URL throws for a malformed URL. The exception is caught and recorded, and
                // the page keeps loading here.
                URL urlstr = new URL(url);
                Logger.e(TAG, "host : " + urlstr.getHost());
                String host = urlstr.getHost();
                // A page on either of the app's own hosts is not shown here. Its URL goes to the
                // base interface and this activity closes.
                if (HostConst.getOurHost().equals(host) || HostConst.getOurMobileHost().equals(host)) {
                    baseInterface.openUrl(url);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // App-scheme links never load in the WebView. Only the login link acts, and any other
            // app-scheme link is consumed with no effect.
            if (url.startsWith("interparkapp://")) {
                if (url.startsWith("interparkapp://login")) {
                    // With a stored session and the current page on an own host, the cookie value
                    // is URL-encoded and passed to the page's App.auth. On any other host the link
                    // is consumed without sending the cookie.
                    if (SessionDBSingleton.getInstance(view.getContext()).getSessionDBQuery().isExist()) {
                        if (!isOwnPage(view.getUrl())) {
                            return true;
                        }
                        try {
                            String cookieValue = SessionDBSingleton.getInstance(view.getContext()).getSessionDBQuery().select().getCookieVal();
                            view.loadUrl("javascript:App.auth('" +
                                    URLEncoder.encode(cookieValue, "UTF-8") +
                                    "');");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        // With no stored session, the login screen opens with no return URL and
                        // request code 70778.
                        ActivityManager.callLogin(activity, "", 70778);
                    }
                }
                return true;
            } else if (url.contains("/auth/login.html") || url.contains("mtour.valmefen.com/login")) {
                if (SessionDBSingleton.getInstance(view.getContext()).getSessionDBQuery().isExist()) {
                    if (!isOwnPage(view.getUrl())) {
                        return true;
                    }
                    try {
                        String cookieValue = SessionDBSingleton.getInstance(view.getContext()).getSessionDBQuery().select().getCookieVal();
                        view.loadUrl("javascript:App.auth('" +
                                URLEncoder.encode(cookieValue, "UTF-8") +
                                "');");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    String retUrl = "";
                    Uri uri = Uri.parse(url);
                    // retUrl is kept only if it is a valid URL containing HostConst.getHost();
                    // otherwise it stays empty, which selects 70778.
                    if (URLUtil.isValidUrl(uri.getQueryParameter("retUrl")) && uri.getQueryParameter("retUrl").contains(HostConst.getHost())) {
                        retUrl = uri.getQueryParameter("retUrl");
                    }

                    // retUrl이 없거나 현재 inapp 로딩 url과 같으면 70778, 아니면 70777
                    int requestCode;
                    if (TextUtils.isEmpty(retUrl) || UrlConst.isSameUrl(mPageUrl, retUrl)) {
                        requestCode = 70778;
                    } else {
                        requestCode = 70777;
                    }
                    ActivityManager.callLogin(activity, retUrl, requestCode);
                }
                return true;
            } else {
                // The home URL starts MainActivity with appGoMain set but still falls through to
                // the base class, which decides what the WebView does with the link.
                if (UrlConst.isHomeUrl(url)) {
                    Intent i = new Intent(getBaseContext(), MainActivity.class);
                    i.putExtra("appGoMain", true);
                    startActivity(i);
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Returns false for a null URL or one without a host, and true for either own host, the
         * base host, or any subdomain of the base host. Example: with base host example.com,
         * m.example.com matches, but notexample.com does not, because the suffix check includes
         * the leading dot.
         */
        private boolean isOwnPage(String pageUrl) {
            if (pageUrl == null) {
                return false;
            }
            String host = Uri.parse(pageUrl).getHost();
            if (host == null) {
                return false;
            }
            String baseHost = HostConst.getHost();
            return host.equals(HostConst.getOurHost()) || host.equals(HostConst.getOurMobileHost())
                    || (baseHost != null && (host.equals(baseHost) || host.endsWith("." + baseHost)));
        }
    }

    public class WebScriptInterface {
        private Context mContext;
        private ICallbackJSListener mJSCallbackListener;

        public WebScriptInterface(Context context, ICallbackJSListener listener) {
            this.mContext = context;
            this.mJSCallbackListener = listener;
        }

        @JavascriptInterface
        public void appWindowClose() {
            if (mJSCallbackListener != null) {
                mJSCallbackListener.invokeScript();
            }
        }

        @JavascriptInterface
        public void appWindowCallOpener(String callbackUrl) {
            Log.d("AsyncHttpClient", "url = " + callbackUrl);

            if (!StringUtils.isNullOrEmpty(callbackUrl)) {
                Uri uri = Uri.parse(callbackUrl);
                if (uri != null) {
                    String host = uri.getAuthority();
                    if ("runJs".equalsIgnoreCase(host)) {
                        String script = uri.getEncodedQuery();
                        Log.d("AsyncHttpClient", "callbackScript = " + script);
                        if (mJSCallbackListener != null) {
                            mJSCallbackListener.onBindScriptStr(script);
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        public void interparktv(String url) {
            InterparkTvKo.startInterparkTV(mContext, url);
        }

        @JavascriptInterface
        public void openNewTourTalk() {
            ActivityManager.callTalkActivity(InAppBrowserActivity.this);
        }

        @JavascriptInterface
        public void openTourTalkMain(String inquiryId) {
            ActivityManager.callTalkActivity(InAppBrowserActivity.this);
        }

        @JavascriptInterface
        public void openTourTalkOA(String param) {
            // The OA variant passes param in a different argument slot from the one the
            // reservation variant uses for its uid and param; both end with true.
            ActivityManager.callTalkActivity(InAppBrowserActivity.this, null, false, null, null, param, null, true);
        }

        @JavascriptInterface
        public void openTourTalkReservation(String uid, String param) {
            ActivityManager.callTalkActivity(InAppBrowserActivity.this, null, false, uid, param, null, null, true);
        }
    }
}
