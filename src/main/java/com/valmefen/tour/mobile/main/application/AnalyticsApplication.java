/*
 * Bootstraps the process and holds app-wide services. onCreate initializes, in order: the system
 * check, Crashlytics, Braze, Branch, the notification center, first-run notification flags, Kakao,
 * picture-in-picture callbacks, the install referrer, OpenID, trip planning and TV libraries. A
 * process lifecycle observer ties foreground and background to two checks. Going to the background
 * re-arms the member-status gate that activities use through checkTokenValidationOnForeground.
 * Coming to the foreground polls a server-time endpoint until it reports wt as N, which is then
 * persisted. The class also keeps the Braze listener to forward intro and WebView settings, and
 * lazily builds Google Analytics trackers.
 */
package com.valmefen.tour.mobile.main.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.library.noticenter.NotiCenterConfig;
import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.library.openid.InterparkAPIListener;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.library.openid.token.OpenIdClientId;
import com.valmefen.library.systemcheck.SystemCheckManager;
import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.library.tv.InterparkTVManager;
import com.valmefen.library.tv.pip.PipLifecycleCallback;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.TourPlanInterfaceImpl;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.appboy.CustomInAppMessageListener;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.interfaceImpl.TourOpenIdInterfaceImpl;
import com.valmefen.tour.mobile.main.interfaceImpl.TourSystemCheckInterfaceImpl;
import com.valmefen.tour.mobile.main.record.ServerTime;
import com.valmefen.tour.mobile.main.service.CustomNotiCenter;
import com.valmefen.tour.mobile.main.service.RetrofitService;
import com.valmefen.tour.mobile.main.tv.TourInterparkTvInterface;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitCall;
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitRequest;
import com.kakao.sdk.common.KakaoSdk;

import io.branch.referral.Branch;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsApplication extends Application implements InstallReferrerStateListener {

    /**
     * Assigned in onCreate, so get() returns null before the application is created.
     */
    private static AnalyticsApplication mContext;
    private InstallReferrerClient referrerClient;
    private CustomInAppMessageListener mCustomInAppMessageListener;
    private PipLifecycleCallback mPipLifecycleCallback;
    private Tracker mTracker;
    /**
     * Static gate read by checkTokenValidationOnForeground. It is cleared when a check starts and
     * set again on every background, so that method sends one member-status request per foreground
     * session.
     */
    public static boolean checkMemberStatus = true;
    /**
     * Observes the whole process rather than single activities, so ON_STOP fires only when no
     * activity of the app is visible.
     */
    private LifecycleObserver processLifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            checkMemberStatus = true;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            checkTestApi();
        }

    };

    public static AnalyticsApplication get() {
        return mContext;
    }

    public static AnalyticsApplication getApplication(Context context){
        return (AnalyticsApplication) context.getApplicationContext();
    }

    public AnalyticsApplication get(Context context) {
        return (AnalyticsApplication) context.getApplicationContext();
    }

    /**
     * Builds a Retrofit service at the secure scheme plus the travel host plus "/", then asks for
     * server time. A body whose wt equals N, in any case, stores N so later foregrounds skip this
     * call. Failures, null bodies and any other wt change nothing, so the call repeats on the next
     * foreground.
     */
    private void callTestApi() {

        String httpUrl = HostConst.isSecure(true);
        String travelHost = HostConst.getTravelHost();
        RetrofitService retrofitService = RetrofitRequest.createRetrofitService(RetrofitService.class, httpUrl + travelHost + "/", true);

        try {
            RetrofitCall.enqueue(retrofitService.getServerTime(), new Callback<ServerTime>() {
                @Override
                public void onResponse(Call<ServerTime> call, Response<ServerTime> response) {
                    ServerTime serverTime = response.body();
                    if (serverTime != null && "N".equalsIgnoreCase(serverTime.getWt())){
                        disableTestApi();
                    }
                }

                @Override
                public void onFailure(Call<ServerTime> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The default of Y means the call is made until a stored N, compared case-insensitively, turns
     * it off; for example, "n" also stops it.
     */
    private void checkTestApi() {
        SharedPreferences pres = getSharedPreferences("TEST", Context.MODE_PRIVATE);

        String wt = pres.getString("wt", "Y");
        if (!"N".equalsIgnoreCase(wt)) {
            callTestApi();
        }
    }

    private void disableTestApi() {
        SharedPreferences pres = getSharedPreferences("TEST", Context.MODE_PRIVATE);
        // apply writes asynchronously; the value is visible to later reads in this process at
        // once.
        pres.edit().putString("wt", "N").apply();
    }

    /**
     * BrazeManager.onAppInit supplies the listener. Keeping it in a field lets the two setter
     * methods reach it later. If init throws, the field stays null and those setters do nothing.
     */
    private void initAppboy() {
        try {
            mCustomInAppMessageListener = BrazeManager.onAppInit(this);
            AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(mCustomInAppMessageListener);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Branch init
     */
    private void initBranch() {

        try {
            Branch.enableLogging();

            // Branch object initialization
            Branch.getAutoInstance(this);

            // getDefaultTracker creates the tracker here if needed. Its &cid client id is passed
            // to Branch request metadata and stored as a cookie.
            String branchClientId = getDefaultTracker().get("&cid");
            Branch.getInstance().setRequestMetadata("$google_analytics_client_id", branchClientId);
            Utils.setCIDCookie(branchClientId);
        } catch (Exception e) {
            Logger.e("branch", e.getMessage());
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void initBrazeNotiSetting(){
        // Runs once: the extra_is_first_alarm_setting flag is written last, so later launches skip
        // the block. With notifications on, all six topic flags start true, then the air flags are
        // turned off where getNotificationStatus reports "0" for types 1 and 2. For example, type
        // 1 giving "1" and type 2 giving "0" leaves airShort true and airLong false. With
        // notifications off, all six are false.
        if(!GCMConst.getShareadValue(mContext, "extra_is_first_alarm_setting", false)){
            if(GCMConst.isNotificationStatus(mContext)){
                GCMConst.setShareadValue(mContext, "tour_and_airShort", true);
                GCMConst.setShareadValue(mContext, "tour_and_airLong", true);
                GCMConst.setShareadValue(mContext, "tour_and_hotelShort", true);
                GCMConst.setShareadValue(mContext, "tour_and_packShort", true);
                GCMConst.setShareadValue(mContext, "tour_and_hotelLong", true);
                GCMConst.setShareadValue(mContext, "tour_and_packLong", true);

                String airShort = GCMConst.getNotificationStatus(mContext,1);
                String airLong = GCMConst.getNotificationStatus(mContext,2);

                if(airShort.equals("0")){
                    GCMConst.setShareadValue(mContext, "tour_and_airShort", false);
                }
                if(airLong.equals("0")){
                    GCMConst.setShareadValue(mContext, "tour_and_airLong", false);
                }

            }else{
                GCMConst.setShareadValue(mContext, "tour_and_airShort", false);
                GCMConst.setShareadValue(mContext, "tour_and_airLong", false);
                GCMConst.setShareadValue(mContext, "tour_and_hotelShort", false);
                GCMConst.setShareadValue(mContext, "tour_and_packShort", false);
                GCMConst.setShareadValue(mContext, "tour_and_hotelLong", false);
                GCMConst.setShareadValue(mContext, "tour_and_packLong", false);
            }

            GCMConst.setShareadValue(mContext, "extra_is_first_alarm_setting", true);
        }
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Collection is forced on in code, so it does not depend on manifest settings.
        crashlytics.setCrashlyticsCollectionEnabled(true);
        crashlytics.log("Init FirebaseCrashlytics");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init steps, because initBrazeNotiSetting, setNotiConfig and the referrer
        // builder read the static mContext.
        mContext = this;

        SystemCheckManager.init(this, TourSystemCheckInterfaceImpl.class);

        // Initialized before the steps whose catch blocks record exceptions to Crashlytics.
        initFirebase();

        initAppboy();

        initBranch();

        setNotiConfig();

        initBrazeNotiSetting();

        KakaoSdk.init(this, getString(R.string.kakao_app_key));
        mPipLifecycleCallback = new PipLifecycleCallback();
        registerActivityLifecycleCallbacks(mPipLifecycleCallback);

        // The referrer connection opens only when a push agreement is stored;
        // onInstallReferrerSetupFinished records install time and closes it.
        if (GCMConst.getPushAgreement(getBaseContext())) {
            referrerClient = InstallReferrerClient.newBuilder(mContext).build();
            referrerClient.startConnection(this);
        }

        OpenIdManager.showLog(false);
        OpenIdManager.init(this, OpenIdClientId.TOUR_APP, TourOpenIdInterfaceImpl.class);
        OpenIdManager.setEgsInfo(UtilCommon.getDeviceID(mContext), "60");

        // Registration comes after the init steps, so the first ON_START, which triggers
        // checkTestApi, finds everything initialized.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processLifecycleObserver);

        TourPlanManager.init(this, TourPlanManager.App.TOUR, TourPlanInterfaceImpl.class);

        InterparkTVManager.init(this, TourInterparkTvInterface.class);
    }

    private void setNotiConfig(){
        // Push categories registered with the notification center. The device id is passed as the
        // SHA-256 hash of the device UUID.
        ArrayList<String> list = new ArrayList<>(Arrays.asList("notice", "chat", "event", "etc", "plan"));

        NotiCenterConfig config = new NotiCenterConfig.Builder()
                .appId("tour")
                .appTitle(getString(R.string.app_name))
                .pushConfig(list)
                .deviceId(Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(mContext)))
                .notificationChannelId("default")
                .smallIconResName("ic_notification")
                .colorResName("colorAccent")
                .pushAgreeForm(getString(R.string.app_name), getString(R.string.popup_push_message), false)
                .notiCenterInterface(new CustomNotiCenter(mContext))
                .isDebug(false)
                .build();

        NotiCenterManager.getInstance(this)
                .setConfig(config);

        //set Push Notification Channel for Android 8+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CustomNotiCenter.setNotificationChannel(this);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext makes classes in secondary dex files loadable
        // before onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Decodes the stored member number as UTF-8. If there is no session or decoding throws, memId
     * stays empty and the request is still sent. The request is asynchronous; results arrive in
     * the listener below.
     */
    public void checkTokenValidation(Activity activity) {
        String memId = "";
        try {
            memId = URLDecoder.decode(SessionDBSingleton.getInstance(this).getSessionDBQuery().select().getMemNo(), "UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }

        OpenIdManager.interparkMemberStatus(activity, memId,
                UtilCommon.getDeviceID(this),new InterparkAPIListener() {
                    @Override
                    public void onSuccess(Map<String, String> resultMap, String rsp) {
                        try {
                            // A null or empty map means nothing to apply, so neither the cookies
                            // nor the logout branch run.
                            if (resultMap == null || resultMap.isEmpty()) {
                                return;
                            }

                            //토큰 갱신
                            try {
                                if (!TextUtils.isEmpty(resultMap.get("COOKIE_VAL"))){
                                    // split takes a regex, so the pipe is escaped; for example
                                    // "a|b" yields the two parts a and b.
                                    Utils.setLoginCookie(resultMap.get("COOKIE_VAL").split("\\|"));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            String resCode = resultMap.get("RES_CODE");

                            if (!TextUtils.isEmpty(resCode)) {
                                // Only RES_CODE 409 or 410 forces a logout, shows RES_MESSAGE and
                                // returns to the main activity; other codes leave the session as
                                // it is.
                                if ("409".equals(resCode) || "410".equals(resCode)) {
                                    Toast.makeText(activity, resultMap.get("RES_MESSAGE"), Toast.LENGTH_SHORT).show();
                                    Utils.setLogoutSetting(activity);
                                    ActivityManager.goMainActivity(activity);
                                }
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        Log.e("xxxx", "onFailed : " + errorCode);
                    }
                });
    }

    public void checkTokenValidationOnForeground(Activity activity){
        boolean exist = SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist();
        // Requires a stored session and an open gate. The gate is closed before the asynchronous
        // call, so repeated resumes in one foreground send a single request.
        if( activity != null && exist && checkMemberStatus ){
            checkMemberStatus = false;
            checkTokenValidation(activity);
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first calls build one tracker. Auto activity
     * tracking is off, so screens are recorded only where code sends them.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.app_analytics_id));
            mTracker.enableExceptionReporting(true);
            mTracker.enableAutoActivityTracking(false);
            mTracker.enableAdvertisingIdCollection(true);
        }

        return mTracker;
    }
    private Tracker mGaTracker;

    /**
     * A second, separate tracker, also created lazily under the same lock.
     */
    synchronized public Tracker getGaTracker() {
        if (mGaTracker == null) {
            mGaTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        }
        return mGaTracker;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only OK records the install time and ends the connection; other response codes are
        // ignored.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            Utils.setInstallTime(mContext);
            //end connection
            referrerClient.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, never on production devices.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(processLifecycleObserver);
        unregisterActivityLifecycleCallbacks(mPipLifecycleCallback);
    }

    public void setAppboyInAppMessageIntro(boolean isIntro){
        // Does nothing if initAppboy failed and left the listener null.
        if (mCustomInAppMessageListener != null){
            mCustomInAppMessageListener.setIsIntro(isIntro);
        }
    }

    public void setAppboyInAppMesssageWebView(WebView webView){
        // Does nothing if initAppboy failed and left the listener null.
        if (mCustomInAppMessageListener!=null){
            mCustomInAppMessageListener.setWebView(webView);
        }
    }
}
