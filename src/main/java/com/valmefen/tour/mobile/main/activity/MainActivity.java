/*
 * Hosts the app's main web view and routes every URL, deep link and launch extra into it or into
 * separate browser activities. openUrl loads home and javascript: URLs in the main view and sends
 * everything else through openWebViewBrowser, which picks SubWebActivity or InAppBrowserActivity.
 * onResume consumes the current intent once by swapping in an empty one, and onNewIntent hands it
 * new intents. The back key is handled in layers: the left menu, the top fragment, the back stack,
 * web history, and finally finish(). finish() needs a second call within two seconds, tracked by
 * the static isFinish flag and the EXIT message. A popup fragment, a push agreement fragment and a
 * lazily inflated left menu are laid over the web view.
 */
package com.valmefen.tour.mobile.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.library.widget.popup.InterparkAlert;
import com.valmefen.library.widget.popup.InterparkAlretCustomSettingListener;
import com.valmefen.library.widget.toast.InterparkToast;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.adapter.LeftMenuAdapter;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.consts.LeftMenuConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.databinding.DrawerLeftBinding;
import com.valmefen.tour.mobile.main.fragment.PopupFragment;
import com.valmefen.tour.mobile.main.fragment.PushAgreementFragment;
import com.valmefen.tour.mobile.main.fragment.WebFragment;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.valmefen.tour.mobile.main.tv.InterparkTvKo;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.BottomTabManager;
import com.valmefen.tour.mobile.main.util.LeftMenuSingleton;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.Property;
import com.valmefen.tour.mobile.main.util.SchemeManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.UpDownloadManager;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.Web;
import com.valmefen.tour.mobile.main.widget.InAppBrowserActivity;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;
import com.valmefen.tour.mobile.main.widget.TourWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * The main activity for the app. This activity has the web view needed to
 * display the web app.
 */

public class MainActivity extends BaseActivity implements BaseInterface, View.OnClickListener {
    private static final String LOG_TAG = MainActivity.class.getName();
    /**
     * Intent extra key read by onResume and onNewIntent; when true, the home page is reloaded if
     * already shown and opened otherwise.
     */
    public static final String APP_GO_MAIN_PAGE = "appGoMain";
    /**
     * Message code that finish() posts 2000 ms after a first exit attempt, so the handler can end
     * the confirmation window.
     */
    private static final int EXIT = 10;
    /**
     * Static, so it is shared across instances; while true, the next finish() call really closes
     * the activity instead of showing the exit toast.
     */
    private static boolean isFinish = false;
    private boolean mGoMainPage = false;
    /**
     * When 1, setUrlDirection appends "isDeepLink=1" to the incoming URL through
     * Utils.getEndPointURL; it is reset to 0 after each routing.
     */
    private int isDeepLink = 0;
    /**
     * Taken from the "popupUrl" extra; an empty value means no popup is shown and popupDismiss
     * runs instead.
     */
    private String mPopupUrl = "";
    private AnalyticsApplication mApplication;
    /**
     * Script waiting to run in the main web view; invokeScript evaluates it once and then clears
     * it, so it never runs twice from that path.
     */
    private String mJsCallbackScriptStr;

    /**
     * A handler for the QUIT confirmation message.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if(msg.what == EXIT) {
                isFinish = false;
            }
        }
    };
    public ValueCallback<Uri> valueCallback;
    /**
     * Pending file chooser callback; onActivityResult answers it for REQ_FILE_CHOOSER and nulls
     * it, so each chooser request gets one answer.
     */
    public ValueCallback<Uri[]> valueCallbacks;
    private Context context;
    /**
     * onKeyDown sets this to null once back reaches the web history; after that, addFragment and
     * popupDismiss skip it.
     */
    private FrameLayout mPopupViewContainer; //popupLayer
    private DrawerLeftBinding leftMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        mApplication = (AnalyticsApplication) getApplication();
        // Set before super.onCreate; it stays true until popupDismiss clears it and asks
        // AppboyInAppMessageManager to display an in-app message.
        mApplication.setAppboyInAppMessageIntro(true);
        super.onCreate(savedInstanceState);
        initSetting(true);
        setContentView(R.layout.activity_main);
        // context must be set before initPushAgreeView and initTracker read it. initLayout must
        // run before initPushAgreeView, because openUrl reads mWebView.
        context = this;
        // Interpark Tv
        InterparkTvKo.initInterparkTv(this);
        //init popup
        initPopup();
        // init layout
        initLayout();
        // init push view
        initPushAgreeView();
        initTracker();
        initTestButton();
    }

    /**
     * Shows a popup when the launch intent carries "popupUrl". The fragment goes into the
     * popupFragment container, and showPopup decides whether that container becomes visible. An
     * absent or empty URL, or any failure while building the fragment, ends in popupDismiss.
     */
    private void initPopup() {
        mPopupViewContainer = findViewById(R.id.popupFragment);
        if(getIntent().hasExtra("popupUrl"))
            mPopupUrl = getIntent().getStringExtra("popupUrl");
        // getStringExtra can return null, so null is checked along with the empty string.
        if(mPopupUrl != null && !mPopupUrl.isEmpty()) {
            try {
                Fragment fragment = new PopupFragment().newInstance(GCMConst.getPushAgreement(getBaseContext()), mPopupUrl);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.popupFragment, fragment, PopupFragment.class.getName());
                // commitAllowingStateLoss commits even after the state has been saved, instead of
                // throwing IllegalStateException.
                transaction.commitAllowingStateLoss();
                showPopup();
            }catch(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                popupDismiss();
            }
        }
        else {
            popupDismiss();
        }
    }

    /**
     * Hands BrazeManager.onMainInit a flag that is true only when a session row exists and
     * notifications are enabled, plus six stored preference flags. Each preference defaults to
     * true when nothing is stored. Failures are recorded, not rethrown, so onCreate goes on.
     */
    private void initTracker() {
        try {
            BrazeManager.onMainInit(MainActivity.this,
                    SessionDBSingleton.getInstance(getApplicationContext()).getSessionDBQuery().isExist()
                            && GCMConst.isNotificationStatus(context),
                    GCMConst.getShareadValue(context, "tour_and_airShort", true),
                    GCMConst.getShareadValue(context, "tour_and_airLong", true),
                    GCMConst.getShareadValue(context, "tour_and_hotelShort", true),
                    GCMConst.getShareadValue(context, "tour_and_hotelLong", true),
                    GCMConst.getShareadValue(context, "tour_and_packShort", true),
                    GCMConst.getShareadValue(context, "tour_and_packLong", true)
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    private void initLayout() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        // header top view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the translucent status flag is cleared, so the header is laid
            // out below the status bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        FrameLayout rootView = findViewById(R.id.root);
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs whenever the root's bottom edge moves. It forces the footer up and
                // recomputes the web view height to fit the new bottom.
                if (bottom != oldBottom) {
                    try {
                        mWebView.setIsFooterForceUp(true).setInitWebViewHeight();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            }
        });
        // mWebView is assigned here; onClick, openUrl and onResume all dereference it, so
        // initLayout must run first.
        mWebView = findViewById(R.id.webView);
        RelativeLayout headerView = findViewById(R.id.main_header);
        LinearLayout bottomMenu = findViewById(R.id.main_footer);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // bottom menu
        ViewGroup parentView = findViewById(R.id.view_bottom_tab);
        // The back tab is hidden because the main screen uses the footer and the key for back.
        // Every other tab forwards its click to BottomTabManager.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            if(parentView.getChildAt(i).getId() == R.id.tplib_view_bottom_tab_back){ // the back tab's block and word
                parentView.getChildAt(i).setVisibility(View.GONE);
            }else{
                parentView.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomTabManager.click(MainActivity.this, v);
                    }
                });
            }
        }

        // mWebViewClient, CodeJSInterface setup
        Web.setMainWebView(this, this, mWebView, progressBar, new ICallbackJSListener() {
            @Override
            public void invokeScript() {
                if (mJsCallbackScriptStr != null) {
                    mWebView.evaluateJavascript(mJsCallbackScriptStr, null);
                    mJsCallbackScriptStr = null;
                }
            }

            @Override
            public void onBindScriptStr(String script) {
                mJsCallbackScriptStr = script;
            }
        });
        // header & footer control setup
        mWebView.setHeaderBottomView(context, mWebView, headerView, bottomMenu);
        mWebView.setInitWebViewHeight();
    }

    /**
     * Registers this activity as ActivityManager.BASE_INTERFACE and starts the first load. openUrl
     * runs before the agreement fragment is added because openUrl pops the whole back stack. Both
     * transactions are queued in order, so the reverse order would pop the new fragment again.
     */
    private void initPushAgreeView() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        ActivityManager.BASE_INTERFACE = this;
        // With no URL loaded yet, openUrl takes its loadUrl branch for this home URL.
        openUrl(UrlConst.URL_HOME + "?isAppLaunch=1");
        try {
            // Old preferences are migrated before getPushAgreement reads them, so it sees the
            // current values.
            GCMConst.migrateOldPref(getBaseContext());
            if (GCMConst.getPushAgreement(getBaseContext())) {
                PushAgreementFragment fragment = new PushAgreementFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.main, fragment, PushAgreementFragment.class.getName());
                // Putting the fragment on the back stack lets onKeyDown's back stack branch close
                // it with the back key.
                transaction.addToBackStack(PushAgreementFragment.class.getName());
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The device id is the SHA-256 of the device UUID as computed by Utils.
        NotiCenterManager.getInstance(context).setDeviceId(Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
    }

    @Override
    public void onClick(View v) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        // One handler serves the header, footer and left menu buttons. The left menu buttons are
        // registered in openLeftMenu.
        switch (v.getId()) {
            case R.id.main_header_btn_logo:
                openUrl(UrlConst.URL_HOME);
                break;
            case R.id.main_header_btn_search:
                openUrl(UrlConst.URL_SEARCH);
                break;
            case R.id.main_header_btn_category:
                openLeftMenu();
                break;
            case R.id.main_header_btn_my:
            case R.id.iv_left_menu_header_my_page:
                startActivity(new Intent(this, MyActivity.class));
                break;
            case R.id.iv_left_menu_header_home:
                openUrl(UrlConst.URL_HOME);
                // The home button loads home and also hides the menu, while close only hides it.
                leftMenu.getRoot().setVisibility(View.GONE);
                break;
            case R.id.iv_left_menu_header_close:
                leftMenu.getRoot().setVisibility(View.GONE);
                break;
            case R.id.ll_left_menu_refresh:
                // The result of the reload comes back through the callback registered in
                // openLeftMenu.
                LeftMenuSingleton.getInstance(this).reload();
                break;
            case R.id.main_footer_menu_back:
                mWebView.goBack();
                break;
            case R.id.main_footer_menu_next:
                mWebView.goForward();
                break;
            case R.id.main_footer_menu_home:
                openUrl(UrlConst.URL_HOME);
                break;
            case R.id.main_footer_menu_refresh:
                mWebView.reload();
                break;
            case R.id.main_footer_menu_top:
                mWebView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 좌측 메뉴: laid over the main screen with the menu the intro loaded (loaded now if there is none yet), or the
     * failure row with its refresh when the load failed.
     */
    private void openLeftMenu() {
        // Inflated only once and attached to root, so later calls reuse the same views and
        // listeners and only toggle visibility.
        if (leftMenu == null) {
            leftMenu = DrawerLeftBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.root), true);
            leftMenu.rvLeftMenu.setLayoutManager(new LinearLayoutManager(this));
            for (View button : new View[]{leftMenu.ivLeftMenuHeaderClose, leftMenu.ivLeftMenuHeaderHome, leftMenu.ivLeftMenuHeaderMyPage, leftMenu.llLeftMenuRefresh}) {
                button.setOnClickListener(this);
            }
        }
        leftMenu.getRoot().setVisibility(View.VISIBLE);
        // Shows the failure row from the current static state right away, before any callback
        // arrives.
        leftMenu.llLeftMenuFail.setVisibility(LeftMenuSingleton.state == LeftMenuConst.STATE_FAIL ? View.VISIBLE : View.GONE);
        // The callback shows the failure row only for STATE_FAIL and replaces the adapter only for
        // STATE_SUCCESS, so other states leave the current list in place.
        LeftMenuSingleton menu = LeftMenuSingleton.getInstance(this, new LeftMenuSingleton.LeftMenuDataCallback() {
            @Override
            public void onLeftMenuDataCallback(int state, ArrayList<RecordMenu> data) {
                leftMenu.llLeftMenuFail.setVisibility(state == LeftMenuConst.STATE_FAIL ? View.VISIBLE : View.GONE);
                if (state == LeftMenuConst.STATE_SUCCESS) {
                    leftMenu.rvLeftMenu.setAdapter(new LeftMenuAdapter(MainActivity.this, data));
                }
            }
        });
        if (LeftMenuSingleton.state == LeftMenuConst.STATE_LOADING) { // the load still on its way (the intro's) answers its own caller only
            menu.reload();
        } else {
            menu.getLeftMenuData();
        }
    }

    @Override
    public void addFragment(Fragment fragment, int[] popInAndOut) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + fragment.getClass().getSimpleName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(mPopupViewContainer != null)
                        mPopupViewContainer.setVisibility(View.GONE);
                    if (!fragment.isAdded() && Utils.isActivityAvailable(MainActivity.this))
                        addFragmentOnBase(fragment, popInAndOut, R.id.main);
                    else
                        Logger.e(LOG_TAG, "fragment added !! ");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean removeFragment(View layoutView) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        boolean res = false;
        try {
            res = getSupportFragmentManager().popBackStackImmediate();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public void openUrl(String url) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + url);

        try {
            // Pops every back stack entry first, so overlay fragments close whenever a URL is
            // opened.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }catch(Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (url != null && url.startsWith("interparkapp://")) {
            // The custom scheme is handed to the page as a javascript: navigation.
            // toJsStringLiteral escapes it so it cannot break out of the quoted string.
            url = String.format("javascript:location.href=%s;", toJsStringLiteral(url));
        }
        // Both URLs are compared by "contains", so a home URL with extra query text still counts
        // as home and just reloads the current page.
        if(!TextUtils.isEmpty(url) && url.contains(UrlConst.URL_HOME)) {
            if(!TextUtils.isEmpty(mWebView.getUrl()) && mWebView.getUrl().contains(UrlConst.URL_HOME)) {
                mWebView.reload();
                return;
            }
        }
        if ((url != null && url.startsWith("javascript")) || (!TextUtils.isEmpty(url) && url.contains(UrlConst.URL_HOME))) {
            mWebView.loadUrl(url);
        } else {
            openWebViewBrowser(url, 1);
        }
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ':' || c == '/' || c == '.' || c == '?' || c == '=' || c == '&' || c == '-' || c == '_') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    @Override
    public void openWebViewBrowser(String url, int viewType) {
        try {
            if (viewType == 0) {
                String host = Uri.parse(URLDecoder.decode(url, "UTF-8")).getHost();
                if (HostConst.getOurHost().equalsIgnoreCase(host) || HostConst.getOurMobileHost().equalsIgnoreCase(host)) { //내부 url 체크
                    openUrl(url);
                } else {
                    Intent intent = new Intent(MainActivity.this, InAppBrowserActivity.class);
                    intent.putExtra("inappURL", URLDecoder.decode(url, "UTF-8"));
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(MainActivity.this, SubWebActivity.class);
                intent.putExtra("subWebViewURL", URLDecoder.decode(url, "UTF-8"));
                startActivity(intent);
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().log(url);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every launch through these three overrides pauses the main web view; onResume resumes
        // it.
        pauseWebView();
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        pauseWebView();
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        pauseWebView();
    }

    @Override
    public void reLoadUrl() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mWebView != null)
                        mWebView.reload();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }, 700);
    }

    @Override
    protected void onPause() {
        pauseWebView();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(LOG_TAG, "onResume() " + mWebView.getUrl());
        resumeWebView();
        // The current intent is read once and replaced by an empty one, so its extras drive at
        // most one resume. onNewIntent puts later intents in place for the next resume.
        Intent intent = getIntent();
        setIntent(new Intent());
        if (intent != null) {
            try {
                mGoMainPage = intent.getBooleanExtra(APP_GO_MAIN_PAGE, false);
                isDeepLink = intent.getIntExtra("isDeepLink", 0);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        if (mGoMainPage) {
            if(UrlConst.isHomeUrl(mWebView.getUrl())) {
                mWebView.reload();
            }
            else
                openUrl(UrlConst.URL_HOME);
            mGoMainPage = false;
        }
        boolean isLoaded = false;
        // The "url" extra is routed after 300 ms through setUrlDirection. isLoaded stops the
        // fallback reload below. isFinish=true makes the next finish() close without the exit
        // toast.
        if (intent != null && intent.hasExtra("url")) {
            boolean isDynamicLink = intent.getBooleanExtra("firebaseDynamicLink", false);
            final String url = intent.getStringExtra("url");
            new Handler((Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUrlDirection(url, isDynamicLink);
                }
            }, 300);
            isFinish = true;
            isLoaded = true;
        }
        if (intent != null && intent.hasExtra("tourTalk")) {
            new Handler((Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityManager.callTalkActivity(MainActivity.this);
                }
            }, 500);
            isFinish = true;
        }
        // The share chooser goes through startActivity, so the web view is paused while it is
        // open.
        if (intent != null && intent.hasExtra("appShare")) {
            Intent shortcutIntent = new Intent(Intent.ACTION_SEND);
            shortcutIntent.setType("text/plain");
            shortcutIntent.putExtra(Intent.EXTRA_TEXT, UrlConst.URL_SHORTCUT_APP_SHARE);
            startActivity(Intent.createChooser(shortcutIntent, "예제 앱 공유"));
            isFinish = true;
        }
        String dataUrl = intent != null ? intent.getDataString() : null;
        // URLUtil.isNetworkUrl accepts only http and https data, so custom-scheme data is not
        // routed here.
        if (intent != null && URLUtil.isNetworkUrl(dataUrl)) {
            // An off-site link that only carries the home address opens in the sub web view.
            if (!dataUrl.contains(UrlConst.URL_HOME) || TextUtils.equals(Uri.parse(dataUrl).getHost(), Uri.parse(UrlConst.URL_HOME).getHost())) {
                openUrl(dataUrl);
            } else {
                openWebViewBrowser(dataUrl, 1);
            }
            isFinish = true;
            isLoaded = true;
        }
        // Fallback when no intent loaded anything: isContent stays true when the content height is
        // 0 or the view can't scroll further down, which includes a page scrolled to its bottom.
        // In that case the view loads home if it has no URL, and reloads otherwise.
        mWebView.setInitWebViewHeight();
        boolean isContent = true;
        if (mWebView.getContentHeight() > 0 && mWebView.canScrollVertically(1)) {
            isContent = false;
        }
        if (isContent && !isLoaded) {
            if (TextUtils.isEmpty(mWebView.getUrl())) {
                mWebView.loadUrl(UrlConst.URL_HOME);
            } else {
                mWebView.reload();
            }
        }
    }

    /**
     * A dynamic link is handed to SchemeManager after another 300 ms and clears the deep-link flag
     * and the intent. Otherwise the viewType, chat and oa query parameters decide the route.
     * viewType "InAppBrowser" maps to type 0 and any other value to type 1. chat "1" or "true"
     * opens the talk screen after 1000 ms, with oa when present. With none of the three, the URL
     * goes to openUrl. Any exception falls back to openUrl with the unmodified URL.
     */
    private void setUrlDirection(String url, boolean isDynamicLink) {
        try {
            if (isDynamicLink) {
                // new Handler() uses the calling thread's looper; this code runs from a
                // main-looper post.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SchemeManager.handleDynamicLink(MainActivity.this, url);
                    }
                }, 300);
                isDeepLink = 0;
                setIntent(new Intent());
                return;
            }
            String strEndPointURL = url;
            if(isDeepLink == 1) {
                strEndPointURL = Utils.getEndPointURL(strEndPointURL, "isDeepLink="+isDeepLink);
            }
            Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + strEndPointURL);
            Uri uri = Uri.parse(strEndPointURL);
            String viewType = uri.getQueryParameter("viewType");
            String chat = uri.getQueryParameter("chat");
            String oa = uri.getQueryParameter("oa");
            // A URL with only chat or oa opens no page here; it can only lead to the talk screen.
            if (viewType != null || chat != null || oa != null) {
                if (viewType != null) {
                    openWebViewBrowser(strEndPointURL, viewType.equals("InAppBrowser") ? 0 : 1);
                }
                //채팅 예외처리
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chat != null && (chat.equals("1") || chat.equals("true"))) {
                            if(oa != null) {
                                ActivityManager.callTalkActivity(MainActivity.this, null, false, null, null, oa, null, true);
                            } else {
                                ActivityManager.callTalkActivity(MainActivity.this);
                            }
                        }
                    }
                }, 1000);
            } else {
                openUrl(strEndPointURL);
            }
            isDeepLink = 0;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            openUrl(url);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.e(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onNewIntent(intent);
        // Read here as well, but onResume reads it again from the same intent, because setIntent
        // makes the intent pending for that resume.
        mGoMainPage = intent.getBooleanExtra(APP_GO_MAIN_PAGE, false);
        setIntent(intent); // onNewIntent() 콜백로 전달받은 intent를 현재 intent로 변경
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and picture-in-picture cleared before super.onDestroy.
        destroyWebView();
        InterparkTvKo.clearPip(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 백 버튼을 눌렀을 때
            if (leftMenu != null && leftMenu.getRoot().getVisibility() == View.VISIBLE) { // 좌측 메뉴가 열려 있으면 닫기처럼 닫는다
                leftMenu.getRoot().setVisibility(View.GONE);
                return true;
            }
            // The last fragment in the manager's list gets the first chance to handle back if it
            // implements OnFragmentKeyListener.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (!fragmentList.isEmpty()) {
                Fragment topFragment = fragmentList.get(fragmentList.size() - 1);
                if (topFragment instanceof OnFragmentKeyListener) {
                    if (((OnFragmentKeyListener) topFragment).onBackPressed()) {
                        return true;
                    }
                }
            }

            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                popFragment();
                return true;
            } else {
                // With an empty back stack, the web view handles back only when no push agreement
                // fragment is found and the popup container is hidden or already null. While the
                // popup is visible, back does nothing.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(PushAgreementFragment.class.getName());
                boolean visible = true;
                if(mPopupViewContainer != null)
                    visible = mPopupViewContainer.getVisibility() == View.GONE;
                if (fragment == null && visible) {
                    // Nulled so later back presses skip the popup check and addFragment and
                    // popupDismiss no longer touch it.
                    mPopupViewContainer = null;
                    WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(WebFragment.class.getSimpleName());
                    if (webFragment != null) {
                        webFragment.onKey(null, keyCode, event);
                    } else {
                        // With an empty back stack removeFragment normally returns false, so back
                        // moves through web history and calls finish() on the first page.
                        if (!removeFragment(null)) {
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                finish();
                            }
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        if (!isFinish) {
            isFinish = true;
            handler.sendEmptyMessageDelayed(EXIT, 2000);
            Toast.makeText(this, R.string.toast_msg_exit, Toast.LENGTH_SHORT).show();
        } else {
            isFinish = false;
            super.finish();
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void imageUploadTrigger() {
        super.imageUploadTrigger();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        try {
            if (requestCode == UpDownloadManager.REQ_FILE_CHOOSER) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    valueCallbacks.onReceiveValue(results);
                    valueCallbacks = null;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    valueCallbacks.onReceiveValue(null);
                    valueCallbacks = null;
                }
            } else if (requestCode == InAppBrowserActivity.I_REQ_IN_APP_ACTIVITY) {
                if (data != null) {
                    String jsScript = data.getStringExtra("jsString");
                    if (jsScript != null) {
                        // The script runs now and is also stored, so the next invokeScript
                        // evaluates it once more and then clears it.
                        mJsCallbackScriptStr = jsScript;
                        mWebView.evaluateJavascript(jsScript, null);
                    }
                }
            } else if (requestCode == 10001) {
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // On any exception the result still goes to the base class before the error is
            // recorded.
            super.onActivityResult(requestCode, resultCode, data);
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("MainActivity", e.getMessage());
        }
    }

    private void destroyWebView() {
        try {
            mWebView.destroy();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The test button is visible only in TourPlanManager debug mode. A tap opens the plan home. A
     * long press opens an alert whose field takes a plan number.
     */
    public void initTestButton() {
        final View testBtn = findViewById(R.id.btn_japle);
        testBtn.setVisibility(TourPlanManager.getInterface(this).isDebugMode() ? View.VISIBLE : View.GONE);
        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TourPlanManager.executeTourPlanHome(MainActivity.this);
            }
        });

        testBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new InterparkAlert.Builder(MainActivity.this, "TRANSPARENT")
                        .setLayout(R.layout.tplib_alert_move_plan_by_seq)
                        .setCustomViewSetting(new InterparkAlretCustomSettingListener() {
                            @Override
                            public void onSetting(@NotNull Dialog dialog) {
                                EditText et = dialog.findViewById(R.id.et);
                                View moverBtn = dialog.findViewById(R.id.btnMoveToDetail);
                                moverBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String txt = et.getText().toString();
                                        try {
                                            // Any text that Integer.parseInt rejects keeps the
                                            // dialog open and shows a toast. A parsed value such
                                            // as "42" closes the dialog and opens that plan's
                                            // detail.
                                            int seqNo = Integer.parseInt(txt);
                                            dialog.dismiss();
                                            TourPlanManager.executeTourPlanDetail(MainActivity.this, seqNo);
                                        }catch (Exception e) {
                                            InterparkToast.Companion.show(MainActivity.this, "여행 번호를 입력하세요.");
                                        }
                                    }
                                });

                            }
                        })
                        .setBackPressCancelAble(true)
                        .show();
                return true;
            }
        });
    }

    @Override
    protected void refreshByLogin() {
        super.refreshByLogin();
        // After the base refresh for a login change, the main web view reloads so the page
        // reflects the new session.
        if(mWebView != null)
            mWebView.reload();
    }

    /**
     * Hides the popup container if it still exists, clears the intro flag set in onCreate, and
     * asks AppboyInAppMessageManager to display an in-app message, so in-app display is requested
     * only once the popup is out of the way.
     */
    public void popupDismiss(){
        if(mPopupViewContainer != null)
            mPopupViewContainer.setVisibility(View.GONE);
        mApplication.setAppboyInAppMessageIntro(false);
        AppboyInAppMessageManager.getInstance().requestDisplayInAppMessage();
    }

    public void showPopup() {
        // A non-empty but invalid URL changes nothing: the container keeps its visibility and the
        // intro flag stays set.
        if(!mPopupUrl.isEmpty()) {
            if (URLUtil.isValidUrl(mPopupUrl)) {
                int day = Property.getValue(getApplicationContext(), "popup", "dismissday", 0);  // 띄우지 않을 날짜 ex) 2 -> 월요일
                String url = Property.getValue(getApplicationContext(), "popup", "dismissurl", "");
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the default of 0 never
                // matches. With day 2 stored for this same URL, the popup is dismissed on a Monday
                // and shown on a Tuesday (3).
                if (day == java.util.Calendar.getInstance().get(Calendar.DAY_OF_WEEK) && url.equals(mPopupUrl)) {
                    popupDismiss();
                } else {
                    mPopupViewContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        else {
            popupDismiss();
        }
    }
}
