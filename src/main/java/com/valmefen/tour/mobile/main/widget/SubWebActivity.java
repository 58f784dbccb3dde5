/*
 * Hosts a secondary web page in a full-screen activity that slides in from the right, with either
 * a back/close header or a titled header with a search button. onCreate wires the views, bottom
 * tabs and the web view callbacks, then checkIntent loads the URL from the launching intent;
 * onNewIntent repeats that load for a reused instance. Back navigation goes through the fragment
 * back stack, then web history, then closes the activity. File chooser results are handed to the
 * pending web callback, and a JavaScript string stored by the page bridge runs at most once.
 */
package com.valmefen.tour.mobile.main.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.BaseActivity;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.BottomTabManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.UpDownloadManager;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.Web;

public class SubWebActivity extends BaseActivity implements BaseInterface {
    private ProgressBar mProgressBar;
    private ImageView mHistoryBackBtn, mCloseBtn;
    private String mPageUrl = "";

    public static final String SUB_WEBVIEW_APP_URL = "subWebViewURL";
    public ValueCallback<Uri> valueCallback;
    public ValueCallback<Uri[]> valueCallbacks;

    /**
     * A null intent skips loading but still sets the header. Without the URL extra, openUrl
     * reloads the previous mPageUrl, which is "" on first creation. The header mode is read from
     * getIntent(), not from the intent argument.
     */
    private void checkIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra(SUB_WEBVIEW_APP_URL)) {
                mPageUrl = intent.getStringExtra(SUB_WEBVIEW_APP_URL);
            }
            openUrl();
        }
        // 테마여행 (영상) 앱 Native Header, Search 영역 처리
        this.isFreeTour = getIntent().getBooleanExtra(IS_FREE_TOUR, false);
        setHeaderView();
    }

    public static final String IS_FREE_TOUR = "IS_FREE_TOUR";
    public static final String SUB_WEBVIEW_HEADER_TITLE = "SUB_WEBVIEW_HEADER_TITLE";
    private boolean isFreeTour = false;


    /**
     * In free-tour mode the standard header is hidden and the alternate one shown; its title is
     * set only when the extra is non-empty. Tapping search loads UrlConst.URL_SEARCH in this same
     * web view.
     */
    private void setHeaderView() {
        if (isFreeTour) {
            findViewById(R.id.rl_header).setVisibility(View.GONE);
            findViewById(R.id.cl_freetour_header).setVisibility(View.VISIBLE);
            String headerTitle = getIntent().getStringExtra(SUB_WEBVIEW_HEADER_TITLE);
            if (!TextUtils.isEmpty(headerTitle)) {
                ((TextView) findViewById(R.id.tv_freetour_title)).setText(headerTitle);
            }
            findViewById(R.id.iv_freetour_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebView.loadUrl(UrlConst.URL_SEARCH);
                }
            });
        } else {
            findViewById(R.id.rl_header).setVisibility(View.VISIBLE);
            findViewById(R.id.cl_freetour_header).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("InApp_OnNewIntent", "Url Open");
        checkIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // valueCallbacks must already have been set when the chooser was launched, since both
        // branches call it without a null check. Clearing it afterwards means it is answered only
        // once; a result code other than OK or CANCELED leaves it pending.
        if (requestCode == UpDownloadManager.REQ_FILE_CHOOSER) {
            if (resultCode == RESULT_OK) {
                Uri result[] = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                // parseResult turns the returned intent into the Uri array the web page expects.
                valueCallbacks.onReceiveValue(result);
                valueCallbacks = null;
            } else if (resultCode == RESULT_CANCELED) {
                // Passing null tells the page that no file was chosen.
                valueCallbacks.onReceiveValue(null);
                valueCallbacks = null;
            }
        }


    }

    public void openUrl() {
        mWebView.loadUrl(mPageUrl);
    }

    @Override
    public void openUrl(String pageUrl) {
        this.mPageUrl = pageUrl;
        openUrl();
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
    public void addFragment(Fragment fragment, int[] animIds) {
        // Stack index 2 is the method that called addFragment, so the log names the caller along
        // with the fragment class.
        Logger.d("AsyncHttpClient", Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + fragment.getClass().getSimpleName());

        // The add runs on the UI thread, so this can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The fragment is skipped if it is already attached or the activity is no
                    // longer usable. Any exception is logged and reported to Crashlytics, not
                    // thrown.
                    if (!fragment.isAdded() && Utils.isActivityAvailable(SubWebActivity.this)) {
                        SubWebActivity.this.addFragmentOnBase(fragment, animIds);
                    }else{
                        Log.e("InterparkAppBrowser", "fragment added !! ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }


    @Override
    public boolean removeFragment(View v) {
        // Pops the top back stack entry right away, whatever view is passed, and always reports
        // false.
        getSupportFragmentManager().popBackStackImmediate();
        return false;
    }

    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void imageUploadTrigger() {
        super.imageUploadTrigger();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.tplib_slide_none, R.anim.tplib_slide_out_right);
    }

    @Override
    public void openWebViewBrowser(String pageUrl, int type) {
        // Opening another browser is delegated to the shared BASE_INTERFACE held by
        // ActivityManager.
        ActivityManager.BASE_INTERFACE.openWebViewBrowser(pageUrl, type);
    }

    @Override
    public void onBackPressed() {
        // Open fragments close first, then the page goes back in its history, and the activity
        // closes only when neither is possible.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Script saved by onBindScriptStr and cleared once invokeScript has run it, so it never runs
     * twice.
     */
    private String mJsCallbackScriptStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initSetting runs before setContentView.
        initSetting(true);
        setContentView(R.layout.activity_subweb);
        overridePendingTransition(R.anim.tplib_slide_in_right, R.anim.tplib_slide_none);
        // mWebView is inherited; it must be assigned here before Web.setSubWebView and checkIntent
        // use it.
        mWebView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progressBar);


        mHistoryBackBtn = (ImageView) findViewById(R.id.historyBackBtn);
        mHistoryBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCloseBtn = (ImageView) findViewById(R.id.closeBtn);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


       
        ViewGroup bottomTab = findViewById(R.id.view_bottom_tab);
        for (int i = 0; i < bottomTab.getChildCount(); i++) {
            bottomTab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the tab whose page is already showing reloads it. Each match needs
                    // both the exact current URL and the tab id; any other tap goes to
                    // BottomTabManager.
                    if (UrlConst.URL_CATEGORY.equals(mWebView.getUrl()) && v.getId() == R.id.tplib_view_bottom_tab_category) {
                        //카테고리 클릭시. 카테고리 페이지이면 리로딩
                        mWebView.reload();
                    } else if (UrlConst.URL_MYPAGE_WEB.equals(mWebView.getUrl()) && v.getId() == R.id.tplib_view_bottom_tab_my) {
                        //마이 탭
                        mWebView.reload();
                    } else if (UrlConst.URL_RECENT_VIEW.equals(mWebView.getUrl()) && v.getId() == R.id.tplib_view_bottom_tab_recent) {
                        //최근 본 탭
                        mWebView.reload();
                    } else {
                        BottomTabManager.click(SubWebActivity.this, v);
                    }
                }
            });

        }

        // A later onBindScriptStr replaces any script not yet run.
        Web.setSubWebView(SubWebActivity.this, this, mWebView, mProgressBar, new ICallbackJSListener() {
            @Override
            public void invokeScript() { // 저장해 둔 콜백 스크립트를 한 번 실행하고 비움
                if (mJsCallbackScriptStr != null) {
                    mWebView.evaluateJavascript(mJsCallbackScriptStr, null);
                    mJsCallbackScriptStr = null;
                }
            }

            @Override
            public void onBindScriptStr(String scriptStr) { // 나중에 실행할 콜백 스크립트를 저장
                mJsCallbackScriptStr = scriptStr;
            }
        });


        Log.e("InApp_OnCreate", "Url Open");
        // The URL is loaded last, after the web view, header views and callbacks exist.
        checkIntent(getIntent());
    }

    @Override
    protected void onPause() {
        // The web view pauses before the activity does, and resumes before it in onResume.
        pauseWebView();
        super.onPause();
    }

    @Override
    protected void onResume() {
        resumeWebView();
        super.onResume();
    }

    public void setHeaderTitle(String title) {
        TextView tv = (TextView) findViewById(R.id.tv_freetour_title);
        // The title is only set when the header is empty, so a title from the intent extra is
        // kept.
        if (TextUtils.isEmpty(tv.getText())) {
            tv.setText(title);
        }
    }

    @Override
    protected void refreshByLogin() {
        super.refreshByLogin();
        // After a login change the current page reloads so it reflects the new session.
        if (mWebView != null) {
            mWebView.reload();
        }
    }
}
