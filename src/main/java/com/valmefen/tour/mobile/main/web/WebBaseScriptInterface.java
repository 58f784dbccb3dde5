/*
 * Connects JavaScript in a hosted WebView page to native app actions: opening screens, external
 * apps and browsers, reading location, sharing, sending analytics events, starting chat screens
 * and posting forms. Each bridge method takes a string from the page, usually a URL whose query
 * parameters carry the arguments and sometimes URL-encoded JSON, and hands the values to helper
 * managers or the hosting activity. Bridge calls arrive on a background thread, so work that
 * touches views moves to the UI thread through runOnUiThread, webView.post or javascriptHandler.
 * Results go back to the page by loading "javascript:" URLs or through evaluateJavascript. Two
 * pieces of state link calls: nonMember, which appNonMemberReservation must fill before
 * appNonMemberTourTalkOpen reads it, and mJsCallbackScriptStr, which a child WebFragment stores
 * and a later invokeScript runs once.
 */
package com.valmefen.tour.mobile.main.web;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appboy.enums.Gender;
import com.appboy.enums.Month;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment;
import com.valmefen.tour.mobile.main.fragment.WebFragment;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.record.RecordSession;
import com.valmefen.tour.mobile.main.record.RecordTourTalk;
import com.valmefen.tour.mobile.main.record.RecordWeb;
import com.valmefen.tour.mobile.main.tv.InterparkTvKo;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.LocationManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.OnChangeLocationListener;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.ShareManager;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.widget.InAppBrowserActivity;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the hosting activity, the screen's BaseInterface and the WebView whose page calls these
 * methods. The bridge methods and the nested handler all reach back through these fields to show
 * UI, start activities or run script.
 */
public class WebBaseScriptInterface {
    /**
     * Uses the fully qualified class name as the log tag.
     */
    private static final String LOG_TAG = WebBaseScriptInterface.class.getName();
    protected AppCompatActivity activity;
    protected BaseInterface baseInterface;
    protected WebView webView;

    /**
     * Listener set through setmJSCallbackListener. appWindowClose calls its invokeScript only
     * while this instance holds no pending script string.
     */
    protected ICallbackJSListener mJSCallbackListener;
    /**
     * Script text a child WebFragment hands over through onBindScriptStr. invokeScript evaluates
     * it on this webView and then sets it back to null, so each stored script runs at most once.
     */
    protected String mJsCallbackScriptStr;
    /**
     * Stored from the four-argument constructor. It stays false when the three-argument
     * constructor is used.
     */
    protected boolean mIsSubWebView = false;

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates this object. locationAuthorization posts to it so that script evaluation and the
     * permission dialog run on that thread rather than on the bridge thread.
     */
    public Handler javascriptHandler = new JavascriptHandler();
    /**
     * Message codes for javascriptHandler. WHAT_SCRIPT carries JavaScript text to evaluate, and
     * WHAT_PERMISSION carries a permission name that may trigger the settings dialog.
     */
    private int WHAT_SCRIPT = 1;
    private int WHAT_PERMISSION = 2;

    /**
     * Shorthand for a main (non-sub) web view: it delegates with isSubWebView set to false.
     */
    public WebBaseScriptInterface(AppCompatActivity activity, BaseInterface baseInterface, WebView webView) {
        this(activity, baseInterface, webView, false);
    }

    public WebBaseScriptInterface(AppCompatActivity activity, BaseInterface baseInterface, WebView webView, boolean isSubWebView) {
        this.activity = activity;
        this.baseInterface = baseInterface;
        this.webView = webView;
        this.mIsSubWebView = isSubWebView;
    }

    /**
     * Applies the logout settings first and only then opens the main activity, so the main screen
     * is started after the stored login state has been changed.
     */
    @JavascriptInterface
    public void appLogout() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        Utils.setLogoutSetting(activity);
        ActivityManager.goMainActivity(activity);
    }

    @JavascriptInterface
    public void appSetting() {
        ActivityManager.callSettingActivity(activity);
    }

    @JavascriptInterface
    public void appExternalLink(String url) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);

        try {
            String linkUrl = Uri.parse(url).getQueryParameter("url");
            if (URLUtil.isValidUrl(linkUrl)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.toast_msg_malformed_url), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the name of the page's JavaScript callback from the "callback" query parameter.
     * LocationManager then reports coordinates through the listener, and the result is sent back
     * to the page as a script call.
     */
    @JavascriptInterface
    public void appLocation(String url) {
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);

        try {
            Uri uri = Uri.parse(url);
            final String callback = uri.getQueryParameter("callback");

            LocationManager.connectLocationService(activity, callback, new OnChangeLocationListener() {
                @Override
                public void onChange(final String defaultCallback, final double latitude, final double longitude) {
                    // Skips delivery once the activity is gone or finishing. It hops to the UI
                    // thread because WebView methods must be called there, and the listener may
                    // fire on another thread.
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.i(LOG_TAG, "load Location latitude : " + latitude + ", longitude : " + longitude);

                                // If the page supplied no callback name, the default name handed
                                // over by LocationManager is used instead.
                                String jsCallback = TextUtils.isEmpty(callback) ? defaultCallback : callback;

                                // Arguments go longitude first. For example, callback "onLoc" with
                                // latitude 37.5 and longitude 127.0 loads "javascript:onLoc(127.0,
                                // 37.5);".
                                webView.loadUrl("javascript:" + jsCallback + "(" + longitude + ", " + latitude + ");");
                                // Closes the LocationManager dialog only after the result has been
                                // pushed to the page.
                                LocationManager.dismissDialog(activity);
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            // On any failure while parsing or connecting, the error is recorded, a toast is shown
            // and the LocationManager dialog is closed, so none is left open.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(activity.getBaseContext(), activity.getString(R.string.toast_msg_malformed_url), Toast.LENGTH_SHORT).show();
            LocationManager.dismissDialog(activity);
        }
    }

    /**
     * Chooses a maps app by the "provider" query parameter and builds that app's URI from the
     * "lat", "lng" and "title" parameters. Latitude and longitude are pasted in as given; only the
     * title is URI-encoded.
     */
    @SuppressLint("StringFormatInvalid")
    @JavascriptInterface
    public void appMap(final String url) {
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);

        Uri uri = Uri.parse(url);
        String provider = uri.getQueryParameter("provider");
        final String type = uri.getQueryParameter("type");
        final String title = uri.getQueryParameter("title");

        final String lat = uri.getQueryParameter("lat");
        final String lng = uri.getQueryParameter("lng");

        // A missing provider is replaced by the default branch's value, and any unrecognized
        // provider also falls through to the default branch.
        switch (provider != null ? provider : "google") {
            case "naver":
                try {
                    // setPackage pins the intent to one app, so no chooser appears.
                    // Utils.sendOtherApp receives the intent and decides how to launch it.
                    Uri mapUri = Uri.parse("navermaps://?menu=location&lat=" + lat + "&lng=" + lng + "&title=" + Utils.getStringEncodeURIComponent(title));
                    Intent intent = new Intent(Intent.ACTION_VIEW, mapUri).setPackage("com.nhn.android.nmap");
                    Utils.sendOtherApp(activity, intent, false);
                } catch (UnsupportedEncodingException e) {
                    Toast.makeText(activity.getBaseContext(), activity.getString(R.string.toast_msg_malformed_url), Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "daum":
                // This app's scheme takes only the coordinates; the title is not used in this
                // branch.
                Uri mapUri = Uri.parse("daummaps://look?p=" + lat + "," + lng);
                Intent intent = new Intent(Intent.ACTION_VIEW, mapUri).setPackage("net.daum.android.map");
                Utils.sendOtherApp(activity, intent, false);
                break;
            case "google":
            default:
                try {
                    // For example, lat=37.5, lng=127.0 and title "Tower" give
                    // "geo:37.5,127.0?q=37.5,127.0(Tower)". The q part places a labelled pin at
                    // the same point.
                    Uri geoUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Utils.getStringEncodeURIComponent(title) + ")");
                    // Assigns the intent variable declared in the previous case. A switch body is
                    // one scope, so the name is visible here, and it is assigned before it is
                    // used.
                    intent = new Intent(Intent.ACTION_VIEW, geoUri).setPackage("com.google.android.apps.maps");
                    Utils.sendOtherApp(activity, intent, false);
                } catch (UnsupportedEncodingException e) {
                    Toast.makeText(activity.getBaseContext(), activity.getString(R.string.toast_msg_malformed_url), Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
        }
    }

    @JavascriptInterface
    public void appInAppBrowser(final String url) {
        if (activity != null) {
            // Starting an activity for result moves to the UI thread. Without an activity, the
            // call is dropped.
            activity.runOnUiThread(() -> openInAppBrowser(url));
        }
    }

    private void openInAppBrowser(final String link) {
        Uri linkUri = Uri.parse(link);

        if (linkUri != null) {
            String tempURL = linkUri.getQueryParameter("url");
            if (tempURL != null) {
                try {
                    Intent popupBrowser = new Intent(activity, InAppBrowserActivity.class);
                    popupBrowser.putExtra("inappURL", URLDecoder.decode(tempURL, "UTF-8"));
                    // Started with InAppBrowserActivity.I_REQ_IN_APP_ACTIVITY as the request code,
                    // so the browser's result comes back to this activity's onActivityResult.
                    activity.startActivityForResult(popupBrowser, InAppBrowserActivity.I_REQ_IN_APP_ACTIVITY);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * paramObj is ignored. The method sets result code 9900 with the FROM_WEB_SEARCH flag and
     * finishes the activity, so whichever screen started it for a result receives that flag.
     */
    @JavascriptInterface
    public void moveTripPlan(String paramObj) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("FROM_WEB_SEARCH", true);
        if (activity != null) {
            activity.setResult(9900, returnIntent);
            activity.finish();
        }
    }

    /**
     * Works the same way as moveTripPlan with the same result code. Only the extra's key,
     * DIRECT_ADD_AIR, differs, so the receiver must tell the two apart by that key.
     */
    @JavascriptInterface
    public void moveAirAdd(String paramObj) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("DIRECT_ADD_AIR", true);
        if (activity != null) {
            activity.setResult(9900, returnIntent);
            activity.finish();
        }
    }

    /**
     * inParam is not passed on, so this opens the same talk screen as openNewTourTalk.
     */
    @JavascriptInterface
    public void openTourTalkMain(final String inParam) {
        Log.d(LOG_TAG, "톡집사 호출 openTourTalkMain");
        ActivityManager.callTalkActivity(activity);
    }

    @JavascriptInterface
    public void openTourTalkOA(final String inParam) {
        Log.d(LOG_TAG, "톡집사 호출 openTourTalkOA");

        // Passes the page's parameter string unchanged in the sixth argument position, with no
        // system type or reservation number.
        ActivityManager.callTalkActivity(activity, null, false, null, null, inParam, null, true);
    }

    @JavascriptInterface
    public void openNewTourTalk() {
        Log.d(LOG_TAG, "톡집사 호출 openNewTourTalk");

        ActivityManager.callTalkActivity(activity);
    }

    @JavascriptInterface
    public void openTourTalkReservation(final String systemType, final String reservationNo) {
        Log.d(LOG_TAG, "톡집사 호출 openTourTalkReservation");
        // Passes the page's system type and reservation number straight through, with no other
        // data.
        ActivityManager.callTalkActivity(activity, null, false, systemType, reservationNo, null, null, true);
    }

    /**
     * Filled by appNonMemberReservation and read by appNonMemberTourTalkOpen. It stays null until
     * the first reservation call, and each later call replaces it with a fresh record.
     */
    private RecordSession nonMember;

    /**
     * Expects URL-encoded JSON, decoded once before parsing. For example,
     * "%7B%22hpNO%22%3A%22010%22...%7D" becomes {"hpNO":"010",...}. All six keys are read with
     * getString, which throws JSONException when a key is absent.
     */
    @JavascriptInterface
    public void appNonMemberReservation(String inParam) {
        try {

            Logger.e(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

            inParam = URLDecoder.decode(inParam, "utf-8");
            JSONObject jsonObject = new JSONObject(inParam);

            // The new record is assigned before the fields are read, so a missing key leaves
            // nonMember as a record holding only the fields set before the exception.
            nonMember = new RecordSession();
            nonMember.setNMemInfo(jsonObject.getString("NMemInfo"));
            nonMember.setNMemEncKey(jsonObject.getString("NMemEncKey"));
            nonMember.setCstmInfo(jsonObject.getString("CstmInfo"));
            nonMember.setHpNO(jsonObject.getString("hpNO"));
            nonMember.setCustomerNO(jsonObject.getString("customerNO"));
            nonMember.setCustomerNM(jsonObject.getString("customerNM"));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void appNonMemberTourTalkOpen(String inParam) {
        try {
            // The parameter is decoded here for logging and then again for parsing. Both decodes
            // apply to the same original string, so it is not decoded twice in a row.
            Logger.e(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + URLDecoder.decode(inParam, "utf-8"));

            inParam = URLDecoder.decode(inParam, "utf-8");
            JSONObject jsonObject = new JSONObject(inParam);

            RecordTourTalk recordTourTalk = new RecordTourTalk();
            // getString makes systemType, reservationNo and siteId all required; a missing key
            // jumps to the catch block.
            recordTourTalk.setSystemType(jsonObject.getString("systemType"));
            recordTourTalk.setReservationNo(jsonObject.getString("reservationNo"));
            recordTourTalk.setSiteId(jsonObject.getString("siteId"));

            // Only in test builds: shows the three parsed values in a long toast.
            if (Utils.isTest()) {
                Toast.makeText(activity, "Alpha Test\n" + "systemType : " + recordTourTalk.getSystemType() + "\n reservationNo : " + recordTourTalk.getReservationNo() + "\n" + "siteId : " + recordTourTalk.getSiteId(), Toast.LENGTH_LONG).show();
            }

            // appNonMemberReservation must have stored nonMember first. While nonMember is still
            // null, this line throws and the catch block logs the exception. The chat screen opens
            // only when the stored phone and customer numbers and all three chat fields are
            // non-empty; otherwise a toast is shown.
            if (!Utils.isEmpty(nonMember.getHpNO()) && !Utils.isEmpty(nonMember.getCustomerNO())
                    && !Utils.isEmpty(recordTourTalk.getSystemType()) && !Utils.isEmpty(recordTourTalk.getReservationNo()) && !Utils.isEmpty(recordTourTalk.getSiteId())) {
                recordTourTalk.setCustomerNO(nonMember.getCustomerNO());
                recordTourTalk.setHpNO(nonMember.getHpNO());
                recordTourTalk.setCustomerNM(nonMember.getCustomerNM());

                // The caller-supplied system type and reservation number are passed as empty
                // strings here; the values travel inside recordTourTalk instead.
                ActivityManager.callTalkActivity(activity, baseInterface, true, "", "", null, recordTourTalk, true);
            } else {
                Toast.makeText(activity, "톡집사를 실행할 수 없습니다.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void appWindowOpen(final String url) {
        if (activity != null) {
            // Fragment work must happen on the UI thread. Without an activity, the request is
            // dropped.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri uri = Uri.parse(url);

                    RecordWeb webViewInfo = new RecordWeb();
                    // getQueryParameter decodes the "url" value once. A missing parameter stores
                    // null as the link.
                    webViewInfo.setLinkUrl(uri.getQueryParameter("url"));

                    Bundle bundle = new Bundle();
                    bundle.putSerializable(RecordWeb.class.getName(), webViewInfo);

                    WebFragment fragment = new WebFragment();
                    fragment.setArguments(bundle);
                    // Links the child page back to this one. The child stores a script through
                    // onBindScriptStr, and a later invokeScript runs it on this instance's webView
                    // and clears it.
                    fragment.setCallbackListener(new ICallbackJSListener() {
                        @Override
                        public void invokeScript() {
                            if (mJsCallbackScriptStr != null) {
                                webView.evaluateJavascript(mJsCallbackScriptStr, null);
                                mJsCallbackScriptStr = null;
                            }
                        }

                        @Override
                        public void onBindScriptStr(String scriptStr) {
                            mJsCallbackScriptStr = scriptStr;
                        }
                    });
                    baseInterface.addFragment(fragment, new int[]{R.animator.slide_in_bottom, R.animator.slide_out_top, R.animator.slide_in_top, R.animator.slide_out_bottom});
                }
            });
        }
    }

    @JavascriptInterface
    public void appWindowClose() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the current fragment first, then possibly runs the listener's
                    // script. The mJsCallbackScriptStr check reads this instance's own field, not
                    // the child's.
                    baseInterface.removeFragment(null);

                    if (mJSCallbackListener != null && mJsCallbackScriptStr == null) {
                        mJSCallbackListener.invokeScript();
                    }
                }
            });
        }
    }

    /**
     * Picks a share channel from the "type" query parameter. Each channel except clipboard passes
     * the whole original string to ShareManager, which reads its own parameters. Unlisted types do
     * nothing.
     */
    @JavascriptInterface
    public void appShare(final String shareInfo) {
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + shareInfo);

        Uri uri = Uri.parse(shareInfo);
        String shareType = uri.getQueryParameter("type");
        Logger.i(LOG_TAG, "type - " + shareType);

        switch (shareType) {
            case "clipboard":
                String msg = uri.getQueryParameter("msg");
                String url = uri.getQueryParameter("url");
                Logger.i(LOG_TAG, "msg - " + msg);
                Logger.i(LOG_TAG, "url - " + url);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // ClipData.newPlainText takes (label, text), so "msg" becomes the clip's label and
                // "url" becomes the text that is actually copied.
                clipboard.setPrimaryClip(ClipData.newPlainText(msg, url));

                Toast.makeText(activity, activity.getString(R.string.sns_msg_copyed), Toast.LENGTH_SHORT).show();
                break;
            case "facebook":
                ShareManager.shareFacebook(activity, shareInfo);
                break;
            case "twitter":
                ShareManager.shareTwitter(activity, shareInfo);
                break;
            case "mail":
            case "sms":
                ShareManager.shareEmailOrSms(activity, shareInfo);
                break;
            case "kakaotalk":
                ShareManager.shareKakaoLinkFeedForm(activity, shareInfo);
                break;
        }
    }

    /**
     * Routes Braze events by the "event" query parameter. The "data" value is forwarded raw for
     * each case except standardAttribute, where it is parsed as a JSON object of strings. A
     * missing event parameter makes the switch throw, and the catch block records it.
     */
    @JavascriptInterface
    public void appboyEvents(String eventInfo) {
        try {
            Uri uri = Uri.parse(eventInfo);

            String eventType = uri.getQueryParameter("event");

            switch (eventType) {
                case "inAppMsg":
                    String msg = uri.getQueryParameter("Message");
                    BrazeManager.onAddInAppMessging(msg);
                    break;
                case "purchase":
                    String pucahseData = uri.getQueryParameter("data");
                    BrazeManager.onLogPurchase(activity, pucahseData);
                    break;
                case "customEvent":
                    String eventData = uri.getQueryParameter("data");
                    BrazeManager.onLogCustomEvent(activity, eventData);
                    break;
                case "customAttribute":
                    String attributeData = uri.getQueryParameter("data");
                    BrazeManager.onLogCustomAttribute(activity, attributeData);
                    break;
                case "standardAttribute":
                    String standardAttribute = uri.getQueryParameter("data");
                    Gson standardAttributeGson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic Map<String, String> type
                    // that erasure would lose. An input such as
                    // {"firstName":"Min","dateOfBirth":"1990-03-15"} becomes a two-entry map.
                    Map<String, String> standardAttributeMap = standardAttributeGson.fromJson(standardAttribute, new TypeToken<Map<String, String>>() {
                    }.getType());

                    Set<String> standardKey = standardAttributeMap.keySet();
                    // Each key is handled on its own, and keys not listed are ignored. Key names
                    // are case-sensitive: "Email" starts with a capital letter, while the others
                    // start in lower case.
                    for (String key : standardKey) {
                        if (key.equals("firstName")) {
                            BrazeManager.onUpdateFirstName(activity, standardAttributeMap.get(key));
                        } else if (key.equals("lastName")) {
                            BrazeManager.onUpdateLastName(activity, standardAttributeMap.get(key));
                        } else if (key.equals("country")) {
                            BrazeManager.onUpdateCountry(activity, standardAttributeMap.get(key));
                        } else if (key.equals("language")) {
                            BrazeManager.onUpdateLanguage(activity, standardAttributeMap.get(key));
                        } else if (key.equals("dateOfBirth")) {
                            try {
                                // The expected format is yyyy-MM-dd. For example, "1990-03-15"
                                // gives year 1990, MONTH 2 and day 15, which leads to
                                // setMonth(1990, Month.MARCH, 15). SimpleDateFormat is lenient by
                                // default, so "1990-13-01" rolls over to January 1991.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Calendar calendar = Calendar.getInstance();
                                Date realDate = simpleDateFormat.parse(standardAttributeMap.get(key));
                                calendar.setTime(realDate);

                                int year = calendar.get(calendar.YEAR);
                                int day = calendar.get(calendar.DAY_OF_MONTH);
                                // Calendar.MONTH is already zero-based (January == 0)
                                int month = calendar.get(calendar.MONTH);

                                // Maps the zero-based month index onto the SDK's Month enum. The
                                // index is always between 0 and 11, so exactly one case matches.
                                switch (month) {
                                    case 0:
                                        setMonth(year, Month.JANUARY, day);
                                        break;
                                    case 1:
                                        setMonth(year, Month.FEBRUARY, day);
                                        break;
                                    case 2:
                                        setMonth(year, Month.MARCH, day);
                                        break;
                                    case 3:
                                        setMonth(year, Month.APRIL, day);
                                        break;
                                    case 4:
                                        setMonth(year, Month.MAY, day);
                                        break;
                                    case 5:
                                        setMonth(year, Month.JUNE, day);
                                        break;
                                    case 6:
                                        setMonth(year, Month.JULY, day);
                                        break;
                                    case 7:
                                        setMonth(year, Month.AUGUST, day);
                                        break;
                                    case 8:
                                        setMonth(year, Month.SEPTEMBER, day);
                                        break;
                                    case 9:
                                        setMonth(year, Month.OCTOBER, day);
                                        break;
                                    case 10:
                                        setMonth(year, Month.NOVEMBER, day);
                                        break;
                                    case 11:
                                        setMonth(year, Month.DECEMBER, day);
                                        break;
                                }
                            } catch (ParseException e) {
                                // A bad date only skips this key, and the loop continues with the
                                // remaining attributes.
                                e.printStackTrace();
                            }
                        } else if (key.equals("Email")) {
                            BrazeManager.onUpdateEmail(activity, standardAttributeMap.get(key));
                        } else if (key.equals("imageUrl")) {
                            BrazeManager.onUpdateAvatarImage(activity, standardAttributeMap.get(key));
                        } else if (key.equals("gender")) {
                            if (standardAttributeMap.get(key).equals("M")) {
                                Gender gender = Gender.MALE;
                            } else if (standardAttributeMap.get(key).equals("F")) {
                                Gender gender = Gender.FEMALE;
                            } else {
                                Gender gender = Gender.UNKNOWN;
                            }
                        } else if (key.equals("homeCity")) {
                            // The home city and phone number strings are forwarded unchanged to
                            // BrazeManager.
                            BrazeManager.onUpdateHomeCity(activity, standardAttributeMap.get(key));
                        } else if (key.equals("phoneNumber")) {
                            BrazeManager.onUpdatePhoneNumber(activity, standardAttributeMap.get(key));
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            // Any other exception, including one thrown partway through the attribute loop, stops
            // the remaining keys from being processed and is recorded.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("AppboyAttribute", "Send Attribute Tracking Data Error");
        }
    }

    /**
     * Forwards the whole birthday (year, month and day) to BrazeManager, not only the month.
     */
    private void setMonth(int year, Month month, int day) {
        BrazeManager.onUpdateBirthDay(activity, year, month, day);
    }

    /**
     * Logs one of three standard app events, matched by comparing the "event" parameter with the
     * SDK's event-name constants; other names are ignored. A missing event or a purchase with a
     * missing or non-numeric "value" throws, and the catch block shows the malformed-URL toast.
     */
    @JavascriptInterface
    public void appFbLogEvent(final String eventInfo) {
        Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + eventInfo);

        AppEventsLogger logger = AppEventsLogger.newLogger(activity);

        try {
            Uri uri = Uri.parse(eventInfo);
            String eventName = uri.getQueryParameter("event");

            switch (eventName) {
                case AppEventsConstants.EVENT_NAME_PURCHASED:
                    Bundle dp = new Bundle();
                    dp.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, uri.getQueryParameter("fb_num_items"));
                    dp.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, uri.getQueryParameter("fb_content_id"));
                    dp.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, uri.getQueryParameter("fb_content_type"));
                    dp.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, uri.getQueryParameter("fb_currency"));
                    // For a purchase, "value" becomes the amount to sum. For example, value=12000
                    // logs 12000.0, with the item count, content and currency in the bundle.
                    logger.logEvent(eventName, Double.parseDouble(uri.getQueryParameter("value")), dp);
                    break;
                case AppEventsConstants.EVENT_NAME_SEARCHED:
                    Bundle ds = new Bundle();
                    ds.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, uri.getQueryParameter("fb_content_type"));
                    ds.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, uri.getQueryParameter("fb_search_string"));
                    ds.putString(AppEventsConstants.EVENT_PARAM_SUCCESS, uri.getQueryParameter("fb_success"));
                    logger.logEvent(eventName, ds);
                    break;
                case AppEventsConstants.EVENT_NAME_VIEWED_CONTENT:
                    Bundle dc = new Bundle();
                    dc.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, uri.getQueryParameter("fb_content_id"));
                    dc.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, uri.getQueryParameter("fb_content_type"));
                    dc.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, uri.getQueryParameter("fb_currency"));
                    logger.logEvent(eventName, dc);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(activity.getBaseContext(), activity.getString(R.string.toast_msg_malformed_url), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns a comma-separated "productCode" into a JSON-style array string and logs a content-view
     * event or a purchase event, depending on "type".
     */
    @JavascriptInterface
    public void appFbCustomAudiencePixel(final String eventInfo) {
        try {
            Uri uri = Uri.parse(eventInfo);
            String type = uri.getQueryParameter("type");
            String productCode = uri.getQueryParameter("productCode");

            String content_id = "";

            ArrayList array = new ArrayList();

            // For example, "A1,B2" yields "A1" and "B2", and "A1" alone yields one element.
            // String.split drops trailing empty strings, so "A1," also yields just "A1".
            if (productCode.contains(",")) {
                String[] codes = productCode.split(",");

                for (int i = 0; i < codes.length; i++) {
                    array.add(codes[i]);
                }
            } else {
                array.add(productCode);
            }

            // Wraps each code in double quotes and puts commas only between codes. The two-code
            // example builds "A1","B2", and the bundle then stores ["A1","B2"].
            for (int i = 0; i < array.size(); i++) {
                if (i != 0) {
                    content_id += ",";
                }

                content_id += "\"" + array.get(i) + "\"";
            }

            Bundle dp = new Bundle();
            dp.putString("fb_currency", "KRW");
            dp.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
            dp.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "[" + content_id + "]");

            AppEventsLogger logger = AppEventsLogger.newLogger(activity);

            // Type "1" logs a content view with a fixed value of 1000. Type "2" logs a purchase
            // whose amount is the integer "purchase" parameter, where a non-integer such as "12.5"
            // throws and is recorded. Any other type builds the bundle but logs nothing.
            if (type.equals("1")) {
                logger.logEvent("fb_mobile_content_view", 1000, dp);
            } else if (type.equals("2")) {
                String purchase = uri.getQueryParameter("purchase");
                logger.logEvent("fb_mobile_purchase", Integer.parseInt(purchase), dp);
            }
        } catch (Exception e) {
            Logger.e(LOG_TAG, activity.getString(R.string.alert_msg_exception_error));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends a Google Analytics hit whose kind is chosen by the "type" query parameter: an
     * ecommerce transaction, an ecommerce item or a screen view. Other types are ignored.
     */
    @JavascriptInterface
    public void appGATrackingCode(final String url) {

        Uri uri = Uri.parse(url);

        String setType = uri.getQueryParameter("type");

        if (setType.equals("transaction")) {
            String id = uri.getQueryParameter("id");
            String affiliation = uri.getQueryParameter("affiliation");
            String revenue = uri.getQueryParameter("revenue");
            String shipping = uri.getQueryParameter("shipping");

            Tracker mTracker = null;

            try {
                // Revenue and shipping are parsed inside the try block. For example, "15000" and
                // "0" become 15000.0 and 0.0. A missing or non-numeric value throws, and the hit
                // is not sent.
                HitBuilders.HitBuilder hitBuilder = new HitBuilders.TransactionBuilder().setTransactionId(id).setAffiliation(affiliation).setRevenue(Double.valueOf(revenue)).setShipping(Double.valueOf(shipping)).setCurrencyCode("KRW");
                mTracker = ((AnalyticsApplication) activity.getApplication()).getDefaultTracker();
                // The screen name is set before sending, so the hit carries it. It also stays set
                // on the tracker for later hits. For transactions and items it is the category
                // name followed by the whole bridge URL.
                mTracker.setScreenName(String.format("%s - %s", activity.getString(R.string.ga_screen_name_category_web), url));
                mTracker.send(hitBuilder.build());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (setType.equals("item")) {
            String id = uri.getQueryParameter("id");
            String name = uri.getQueryParameter("name");
            String sku = uri.getQueryParameter("sku");
            String category = uri.getQueryParameter("category");
            String price = uri.getQueryParameter("price");
            String quantity = uri.getQueryParameter("quantity");

            Tracker mTracker = null;

            try {
                // Quantity must be a whole number for Long.valueOf. For example, "2" works, but
                // "2.0" throws and the item hit is not sent.
                HitBuilders.HitBuilder hitBuilder = new HitBuilders.ItemBuilder().setTransactionId(id).setName(name).setSku(sku).setCategory(category).setPrice(Double.valueOf(price)).setQuantity(Long.valueOf(quantity)).setCurrencyCode("KRW");
                mTracker = ((AnalyticsApplication) activity.getApplication()).getDefaultTracker();
                mTracker.setScreenName(String.format("%s - %s", activity.getString(R.string.ga_screen_name_category_web), url));
                mTracker.send(hitBuilder.build());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (setType.equals("url")) {
            String pageUrl = uri.getQueryParameter("url");
            Tracker mTracker = null;
            try {
                mTracker = ((AnalyticsApplication) activity.getApplication()).getDefaultTracker();
                // For screen views, the screen name uses the "url" parameter instead of the whole
                // bridge string.
                mTracker.setScreenName(String.format("%s - %s", activity.getString(R.string.ga_screen_name_category_web), pageUrl));
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @JavascriptInterface
    public void appGetNewInstallUserAdId() {
        // For a logged-in user, fetches the advertising ID on an IO thread, because that lookup
        // blocks and may not run on the main thread. The result is delivered on the main thread,
        // where sendAdIdToWeb loads script. Without a session, the login screen is opened on the
        // UI thread instead.
        if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
            Observable.fromCallable(() -> getAdvertisingId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(id -> {
                sendAdIdToWeb(id);
            }, (e) -> {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            });

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityManager.callLogin(activity);
                }
            });
        }
    }

    /**
     * Returns the advertising ID, or an empty string when the ID is empty or any exception occurs.
     * Failures surface to the caller only as that empty string.
     */
    private String getAdvertisingId() throws Exception {
        try {
            AdvertisingIdClient.Info id = AdvertisingIdClient.getAdvertisingIdInfo(activity);
            if (TextUtils.isEmpty(id.getId()) == false) {
                return id.getId();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * An empty ID shows an error toast. Otherwise the method builds a JSON object and passes it to
     * the page's GetBackUserInfoFromApp function. JSONObject.toString yields text that is also a
     * valid JavaScript object literal, so it can be pasted into the call as is.
     */
    private void sendAdIdToWeb(String id) throws Exception {
        if (TextUtils.isEmpty(id) == false) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adid", id);
                jsonObject.put("os", "a");
                jsonObject.put("isAdveertisingTrackingEnabled", true);
                jsonObject.put("appName", "interparktourmain");

                webView.loadUrl("javascript:GetBackUserInfoFromApp(" + jsonObject.toString() + ")");
            } catch (JSONException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.alert_msg_exception_error), Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void sendFormDataNewWebView(final String url) {
        // Runs on the UI thread because it reads the session and then posts through the WebView.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(url);
                String redirectUrl = uri.getQueryParameter("redirectUrl");
                // Uri.encode escapes the form data as a single value. For example, "a=b&c" becomes
                // "a%3Db%26c", so its '=' and '&' characters cannot split into extra fields.
                String formData = "formData=" + Uri.encode(uri.getQueryParameter("formData"));


                // The checks run in order: login first, then the target host. The session cookie
                // is read only after both pass, so it is never attached to a post bound for
                // another host.
                if (!SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
                    ActivityManager.callLogin(activity);
                    return;
                }

                if (!isOurHostUrl(redirectUrl, HostConst.getOurHost())) {
                    return;
                }

                try {
                    // Appends the URL-encoded session cookie. The body then looks like
                    // "formData=a%3Db%26c&cookie=..." and is sent as a POST to redirectUrl in this
                    // WebView.
                    String cookie = "&cookie=" + URLEncoder.encode(SessionDBSingleton.getInstance(activity).getSessionDBQuery().select().getCookieVal(), "UTF-8");
                    formData += cookie;
                    webView.postUrl(redirectUrl, formData.getBytes());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    /**
     * Returns true only for an http or https URL whose host equals ourHost's host or is a
     * subdomain of it. ourHost may be a full URL or a bare host name. A bare name such as
     * "example.com" has no scheme, so Uri.parse finds no host and the raw string is used instead.
     */
    private boolean isOurHostUrl(String url, String ourHost) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        String host = target.getHost();
        if (host == null || TextUtils.isEmpty(ourHost)
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        String ourHostName = Uri.parse(ourHost).getHost();
        if (TextUtils.isEmpty(ourHostName)) {
            ourHostName = ourHost;
        }
        // Lowercases with Locale.ROOT so that locale rules, such as Turkish dotted and dotless i,
        // cannot change the comparison.
        host = host.toLowerCase(Locale.ROOT);
        ourHostName = ourHostName.toLowerCase(Locale.ROOT);
        // The leading dot keeps look-alikes out. With "example.com", "m.example.com" matches, but
        // "badexample.com" and "example.com.other.net" do not.
        return host.equals(ourHostName) || host.endsWith("." + ourHostName);
    }

    @JavascriptInterface
    public void onepayConfirm(String data) {
        // data is ignored. This method works with the activity's own main WebView, which may
        // differ from the webView field, and reports success to the page's onRegisterPayment
        // function. Activities of other types do nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity instanceof MainActivity || activity instanceof SubWebActivity) {
                        WebView webView = (activity instanceof MainActivity) ? ((MainActivity) activity).getWebView() : ((SubWebActivity) activity).getWebView();

                        if (webView == null)
                            return;

                        webView.loadUrl("javascript:onRegisterPayment('result=success')");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(activity, activity.getString(R.string.alert_msg_exception_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @JavascriptInterface
    public void imageUploadTrigger() {
        // Delegates to the hosting activity on the calling bridge thread, without switching
        // threads. Activities of other types ignore the call.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).imageUploadTrigger();
        } else if (activity instanceof SubWebActivity) {
            ((SubWebActivity) activity).imageUploadTrigger();
        }
    }

    @JavascriptInterface
    public void editMemberInfo() {
        // Passes the SHA-256 hash of the device UUID and the code "60" to OpenIdManager before
        // starting the member-info edit screen, so those values are set first.
        OpenIdManager.setEgsInfo(Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(activity)), "60");
        OpenIdManager.startMemberInfoEdit(activity);
    }

    @JavascriptInterface
    public void interparktv(String param) {
        // Hands the raw parameter string to InterparkTvKo.startInterparkTV unchanged.
        InterparkTvKo.startInterparkTV(activity, param);
    }

    @JavascriptInterface
    public void openWebBrowser(final String url, int type) {
        try {
            // type 0 with our own host (PC or mobile) opens inside the app, everything else goes to the browser
            if (type == 0 && (isOurHostUrl(URLDecoder.decode(url, "UTF-8"), HostConst.getOurHost())
                    || isOurHostUrl(URLDecoder.decode(url, "UTF-8"), HostConst.getOurMobileHost()))) {
                // webView.post moves openUrl onto the UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            baseInterface.openUrl(URLDecoder.decode(url, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });
            } else {
                // This branch runs on the bridge thread and passes the url still encoded, together
                // with the type, to openWebViewBrowser.
                baseInterface.openWebViewBrowser(url, type);
            }
        } catch (Exception e) {
            // A decoding error or any exception from either branch is only recorded.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @JavascriptInterface
    public void pushList() {
        // Runs on the calling thread. With a session, the notifications list is added as a
        // fragment; without one, the login screen is opened with the fragment's name and request
        // code 70777.
        if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
            baseInterface.addFragment(new NotificationsFragment(), new int[]{R.animator.slide_in_bottom, R.animator.slide_out_top, R.animator.slide_in_top, R.animator.slide_out_bottom});
        } else {
            ActivityManager.callLogin(activity, NotificationsFragment.class.getSimpleName(), 70777);
        }
    }

    /**
     * Runs bridge results on its Looper's thread. Messages whose code is neither WHAT_SCRIPT nor
     * WHAT_PERMISSION are ignored.
     */
    private class JavascriptHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == WHAT_SCRIPT) {
                script(msg);
            } else if (msg.what == WHAT_PERMISSION) {
                permission(msg);
            }
        }

        private void script(@NonNull Message msg) {
            // Only String payloads are evaluated. A page that leaves out a key in
            // locationAuthorization produces a null payload, which fails the instanceof test, so
            // nothing runs.
            if (webView == null || !(msg.obj instanceof String)) {
                return;
            }

            // Adding "" turns the payload into a String for evaluateJavascript, and no result
            // callback is registered.
            webView.evaluateJavascript(msg.obj + "", null);
        }

        private void permission(@NonNull Message msg) {
            // Skips the dialog when there is no activity or it is finishing, because showing a
            // dialog then would fail.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Only the fine-location permission name leads to a dialog; any other payload is
            // ignored.
            if (msg.obj instanceof String && "android.permission.ACCESS_FINE_LOCATION".equals(msg.obj)) {
                new AlertDialog.Builder(activity)
                        .setMessage("이 기능을 사용하려면 위치 권한을 허용해야 합니다.\n설정으로 이동하여 위치 권한을 허용해주세요.")
                        .setPositiveButton("설정으로 이동", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 위치 권한에 대한 알림에서 확인 버튼을 누르면 설정된 앱의 상세 화면으로 이동함.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" URI tells the settings screen to open this app's
                                // details page.
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    @JavascriptInterface
    public void locationAuthorization(String param) {
        Log.e(LOG_TAG, "auth >> " + param);

        Gson gson = new Gson();
        // Parsed into a raw HashMap, so each value must be a JSON string. A number or object value
        // would not be a String when it is read into the String variables below.
        HashMap<String, String> result = gson.fromJson(param, HashMap.class);
        String authorized = result.get("authorized"); // 사용자에 의해 허용됨 (항상 + 앱 사용 중일때)
        String denied = result.get("denied"); // 사용자에 의해 거부됨
        String notDetermined = result.get("notDetermined"); // 사용자가 피하고 있음
        String useSystemAlertYN = result.get("useSystemAlertYN"); // Y or N (기본값: Y)
        // Any value other than "N" in either case, including a missing key, turns the system alert
        // on.
        boolean isUseSystemAlert = !("N".equalsIgnoreCase(useSystemAlertYN));

        // Before Android 6.0 permissions are granted at install time, so the "authorized" script
        // is reported without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 권한 확인
            int fineLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);

            // Both fine and coarse location must be granted to count as authorized.
            if (fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED) {
                // 허용되어 있는 상태
                Message message = Message.obtain();
                message.what = WHAT_SCRIPT;
                message.obj = authorized;
                javascriptHandler.sendMessage(message);
            } else {
                // shouldShowRequestPermissionRationale returns false both when the app has never
                // asked and when the user chose not to be asked again. Both of those cases report
                // the "notDetermined" script.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 피하고 있는 상태
                    Message message = Message.obtain();
                    message.what = WHAT_SCRIPT;
                    message.obj = notDetermined;
                    javascriptHandler.sendMessage(message);
                } else {
                    // The rationale flag is true after a plain denial. In that case, the settings
                    // dialog is shown if the system alert is on; otherwise the "denied" script is
                    // sent.
                    if (isUseSystemAlert) {
                        // 거부하였고, 시스템 다시 보지 않기를 사용하지 않았을때
                        Message message = Message.obtain();
                        message.what = WHAT_PERMISSION;
                        message.obj = android.Manifest.permission.ACCESS_FINE_LOCATION;
                        javascriptHandler.sendMessage(message);
                    } else {
                        // 거부됨
                        Message message = Message.obtain();
                        message.what = WHAT_SCRIPT;
                        message.obj = denied;
                        javascriptHandler.sendMessage(message);
                    }
                }
            }
        } else {
            Message message = Message.obtain();
            message.what = WHAT_SCRIPT;
            message.obj = authorized;
            javascriptHandler.sendMessage(message);
        }
    }

    /**
     * Sets the listener that appWindowClose calls.
     */
    public void setmJSCallbackListener(ICallbackJSListener mJSCallbackListener) {
        this.mJSCallbackListener = mJSCallbackListener;
    }
}
