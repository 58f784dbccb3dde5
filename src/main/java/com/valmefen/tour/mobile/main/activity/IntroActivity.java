package com.valmefen.tour.mobile.main.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity;
import com.valmefen.library.ui.config.PermissionConfig;
import com.valmefen.library.ui.dialog.PermissionDialog;
import com.valmefen.library.ui.interfaces.OnPermissionClickListener;
import com.valmefen.library.utility.DeviceUtil;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.consts.EGSConst;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.consts.SplashConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.record.AppVersion;
import com.valmefen.tour.mobile.main.service.RetrofitService;
import com.valmefen.tour.mobile.main.util.AdvertisingIdSingleton;
import com.valmefen.tour.mobile.main.util.BranchUtil;
import com.valmefen.tour.mobile.main.util.LeftMenuSingleton;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.ObjectUtils;
import com.valmefen.tour.mobile.main.util.PermissionUtil;
import com.valmefen.tour.mobile.main.util.Property;
import com.valmefen.tour.mobile.main.util.SchemeManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.VolleySingleton;
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitRequest;
import com.valmefen.tour.mobile.main.widget.AlertDialogFragment;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Intro(Splash)
 */
public class IntroActivity extends SystemCheckerActivity {
    private static final String LOG_TAG = IntroActivity.class.getName();
    private Context mContext;
    private Intent activityIntent;
    private boolean isBranchIntent = false;
    private String mPopupUrl = "";
    private boolean isEnablePopup = true;

    static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * firebase Dynamic Link 조회
     */
    private void checkFirebaseDynamicLink() {
        activityIntent = new Intent(IntroActivity.this, MainActivity.class);
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink != null) {
                            Log.d(LOG_TAG, "getDynamicLink:onSuccess = " + deepLink);
                            SchemeManager.setDeepLinkHost(deepLink.getHost());
                            activityIntent.putExtra("firebaseDynamicLink", true);
                        }
                        initIntent(deepLink);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w(LOG_TAG, "getDynamicLink:onFailure", e);
                        initIntent(null);

                    }
                });
    }

    /**
     * Rooting 체크
     */
    private void checkRooting() {
        if (!isRooted()) {
            initIntro();

            if (!Property.getValue(IntroActivity.this, "PermissionNoti", "EmitFirst", false)) {
                setPermissionDialog();
            } else {
                startInit();
            }
        }
    }

    /**
     * 광고 아이디 체크
     */
    private void getAdvertisingId() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        try {
            AdvertisingIdSingleton.getInstance(getApplicationContext()).getAdId(new AdvertisingIdSingleton.CallBack() {
                @Override
                public void getAdId(String id) {
                    initInfo();
                }
            });
        } catch (Exception e) { // 광고 아이디 체크 오류시 진행
            initInfo();
        }
    }

    /**
     * 업데이트 체크
     */
    private void initInfo() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        String fullHostName = HostConst.isSecure(true) + HostConst.getTravelHostWithStaging() + "/";

        RetrofitService service = RetrofitRequest.createRetrofitService(RetrofitService.class, fullHostName, true);

        Call<AppVersion> call = service.getVersionInfo("a", UtilCommon.getAppVersionName(this), "tour");

        call.enqueue(new Callback<AppVersion>() {
            @Override
            public void onFailure(Call<AppVersion> call, Throwable t) {
                noUpdate();
            }

            @Override
            public void onResponse(Call<AppVersion> call, Response<AppVersion> response) {


                try {


                    if (response.isSuccessful()) {

                        AppVersion appVersion = response.body();

                        if (response.body() == null) {
                            appVersion = AppVersion.empty(mContext);
                        } else {
                            if (response.body().getAppVersion().isEmpty()) {
                                appVersion = AppVersion.empty(mContext);
                            }
                        }

                        if (appVersion.mustUpdate()) {
                            //강제 업데이트 정책
                            mustUpdate();


                        } else {
                            if (appVersion.requestUpdate()) {
                                //권장 업데이트 정책
                                requestUpdate();
                            } else {
                                //업데이트 안함
                                noUpdate();
                            }
                        }


                    } else {
                        // error response
                        noUpdate();
                    }
                } catch (Exception e) {
                    // for default handling
                    noUpdate();
                }
            }
        });
    }

    /**
     * 실행 Intent 를 분석하여 MainActivity 로 전달할 값 설정 후 이동
     *
     * @param dynamicLink firebase Dynamic Link
     */
    private void initIntent(@Nullable Uri dynamicLink) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        Intent intent = getIntent();
        String btnName = null;

        // 최근 앱 목록에서 실행된 경우(FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)가 아닐 때만 링크 처리
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            // 외부 앱 연결 딥링크
            if (dynamicLink != null) {
                activityIntent.putExtra("url", dynamicLink.toString());
            } else if (intent.getData() != null && URLUtil.isNetworkUrl(intent.getData().getQueryParameter("url"))) {
                // url 파라미터 값에 스킴이 포함되어 오는 경우가 있어 한번 파싱
                isEnablePopup = false;

                // url 값에 스킴이 포함된 경우 처리
                if (intent.getData().getEncodedQuery().contains("://") && URLUtil.isValidUrl(intent.getData().getEncodedQuery().replaceFirst("url=", ""))) {
                    String url = intent.getData().toString().split("url=")[1];
                    activityIntent.putExtra("url", url);
                } else {
                    activityIntent.putExtra("url", intent.getData().getQueryParameter("url"));
                }

                if (!intent.getBooleanExtra("is_braze", false)) {
                    if (intent.getData().toString().contains("interparktourmain://")) {
                        activityIntent.putExtra("isDeepLink", 1);
                    } else {
                        activityIntent.putExtra("isDeepLink", 0);
                    }
                }
            }

            if (getIntent().getExtras() != null) {
                String groupID = getIntent().getExtras().getString("grp_id");
                btnName = getIntent().getExtras().getString("link");

                if ("plan".equals(groupID) && TextUtils.isEmpty(btnName)) {
                    btnName = "interparkapp://fitmakeplan";
                }
                if (!TextUtils.isEmpty(btnName)) {
                    if (btnName.equals("interparkapp://chat")) {
                        activityIntent.putExtra("tourTalk", "tourTalk");

                    } else if (btnName.contains("interparkapp://fitmakeplan")) {
                        activityIntent.putExtra("url", btnName.substring(btnName.indexOf("interparkapp://fitmakeplan")));
                        activityIntent.putExtra("appGoMain", true);

                    } else if (URLUtil.isValidUrl(btnName)) {
                        activityIntent.putExtra("url", btnName);
                    }
                }
            }


            if (intent != null && intent.getData() != null) {
                btnName = intent.getData().toString();
                if (btnName.equals("interparkapp://chat")) {
                    activityIntent.putExtra("tourTalk", "tourTalk");
                } else if (btnName.contains("interparkapp://fitmakeplan")) {
                    activityIntent.putExtra("url", btnName.substring(btnName.indexOf("interparkapp://fitmakeplan")));
                    activityIntent.putExtra("appGoMain", true);

                } else if (URLUtil.isNetworkUrl(btnName)) {
                    activityIntent.putExtra("url", btnName);
                }
            }

            // shortcuts 연결 딥링크
            if (intent != null && intent.getAction() != null && intent.getAction().contains("com.valmefen.shortcut")) {
                isEnablePopup = false;
                if (intent.getAction().equals("com.valmefen.shortcut.app.share")) {
                    activityIntent.putExtra("appShare", "appShare");
                } else if (intent.getAction().equals("com.valmefen.shortcut.tour.talk")) {
                    activityIntent.putExtra("tourTalk", "tourTalk");
                } else if (intent.getAction().equals("com.valmefen.shortcut.reserve.list")) {
                    activityIntent.putExtra("url", UrlConst.URL_SHORTCUT_RESERVE_LIST);
                } else if (intent.getAction().equals("com.valmefen.shortcut.search")) {
                    activityIntent.putExtra("url", UrlConst.URL_SEARCH);
                }
            }

            // 페이스북 알람 딥링크
            AppLinkData appLinkData = AppLinkData.createFromActivity(this);
            if (appLinkData != null) {
                isEnablePopup = false;
                String arg_action = appLinkData.getTargetUri().toString().replace("interparkapp://url=", "");
                if (URLUtil.isValidUrl(arg_action)) {
                    activityIntent.putExtra("url", arg_action);
                }
            }

            // 페이스북 광고 내역 수신
            AppLinkData.fetchDeferredAppLinkData(getApplicationContext(), new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                    isEnablePopup = false;
                    if (appLinkData != null) {
                        try {
                            String applinkData = null;
                            Bundle outerBundle = appLinkData.getArgumentBundle();
                            if (outerBundle == null) {
                                return;
                            }
                            applinkData = outerBundle.getString("com.facebook.platform.APPLINK_NATIVE_URL");
                            Logger.d(LOG_TAG, applinkData);

                            try {
                                Intent activityIntent2 = new Intent(Intent.ACTION_VIEW);
                                activityIntent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                activityIntent2.setData(Uri.parse(applinkData));
                                startActivity(activityIntent2);
                            } catch (Exception e) {

                            }
                        } catch (Exception e) {
                            Logger.e(LOG_TAG, e.getMessage());
                        }
                    }
                }
            });


            // Criteo 광고 내역 수신
            try {
                if (intent.getData() != null) {
                    Branch.getInstance().setRequestMetadata("$criteo_deep_link_url", intent.getData().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Branch 내역 수신
            Branch branch = Branch.getInstance();
            branch.initSession(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    if (error == null) {

                        Intent mainIntent = new Intent(IntroActivity.this, MainActivity.class);

                        try {
                            String branchLink = referringParams.getString("link");
                            boolean isMath = referringParams.getBoolean("+match_guaranteed");
                            if (!ObjectUtils.isEmpty(branchLink) && isMath) {
                                mainIntent.putExtra("url", branchLink);
                                mainIntent.putExtra("appGoMain", true);
                                isBranchIntent = true;
                                BranchUtil.sendMainEvent(mContext);
                                startActivity(mainIntent);
                                finish();
                                overridePendingTransition(0, 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("BRANCH SDK", error.getMessage());
                    }
                }
            }, getIntent().getData(), this);
        }

        if (isEnablePopup) {
            if (!mPopupUrl.isEmpty()) activityIntent.putExtra("popupUrl", mPopupUrl);
        }

        // App 구동 EGSStatus
        EGSConst.sendEGSLogging(this, LOG_TAG, EGSConst.APP_START_UP, -1);

        BrazeManager.onIntroInit(this);


        if (!isBranchIntent) {
            startActivity(activityIntent);
            finish();
            overridePendingTransition(0,0);
        }

    }

    /**
     * 초기화
     */
    private void initIntro() {
        try {
            if (getIntent() != null) {
                if (!ObjectUtils.isEmpty(getIntent().getStringExtra("PUSH_MSG_ID"))) {
                    NotiCenterManager.getInstance(this).messageRead(getIntent().getStringExtra("PUSH_MSG_ID"));
                    Logger.e(LOG_TAG, "푸쉬 알림번호 = " + getIntent().getStringExtra("PUSH_MSG_ID") + " 읽음 처리 완료 ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMemberSessionValid() {
        getAdvertisingId();
    }

    /**
     * Rooting Device
     *
     * @return Rooting Device 여부
     */
    private boolean isRooted() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        boolean isRooted = false;
        try {
            if (CommonUtils.isRooted()) {
                new AlertDialog.Builder(this).setTitle(R.string.alert_title)
                        .setMessage(getString(R.string.intro_msg_is_rooted))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setCancelable(false).show();
                isRooted = true;
            }
        } catch (Exception e) {
            isRooted = false;
            e.printStackTrace();
        }
        return isRooted;
    }


    private void loadAppPopup() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        String url = UrlConst.API_MOBILE_GET_APP_POPUP;
        com.android.volley.Response.Listener<JSONArray> listener = new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (response != null) {
                    Logger.i(LOG_TAG, response.toString());

                    try {
                        JSONObject resObj = response.getJSONObject(0);
                        if (resObj != null) {
                            String popupURL = resObj.getString("PopupURL");
                            if (popupURL != null && !popupURL.isEmpty()) {
                                Log.e("App Popup URL", popupURL);
                                if(!URLUtil.isNetworkUrl(popupURL) && !popupURL.contains(HostConst.isSecure(false) + HostConst.getHost())) {
                                    mPopupUrl = HostConst.isSecure(true) + HostConst.getHost() + popupURL;
                                } else {
                                    mPopupUrl = popupURL;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        };

        JsonArrayRequest request = new JsonArrayRequest(url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("Platform-Type", "application/android");
                headers.put("openapikey", "YOUR_OPEN_API_KEY");
                return headers;
            }
        };

        VolleySingleton.getInstance(this.getBaseContext()).getRequestQueue().add(request).setTag(LOG_TAG);
    }

    /**
     * Splash Data Request
     */
    private void loadSplash() {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        String url = UrlConst.API_MOBILE_GET_SPLASH;
        com.android.volley.Response.Listener<JSONObject> listener = new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(LOG_TAG, response.toString());

                Context context = getApplicationContext();
                SplashConst.setSplashData(context, response.toString());
                loadAppPopup();
                initMemberSessionValidCheckPermission();
            }
        };

        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                loadAppPopup();
                initMemberSessionValidCheckPermission();
            }
        };

        JsonObjectRequest request = new JsonObjectRequest(url, null, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("Platform-Type", "application/android");
                headers.put("openapikey", "YOUR_OPEN_API_KEY");
                return headers;
            }
        };

        VolleySingleton.getInstance(this.getBaseContext()).getRequestQueue().add(request).setTag(LOG_TAG);
    }

    /**
     * 좌측 메뉴 데이터 요청
     */
    private void loadLeftMenuData() {
        LeftMenuSingleton.getInstance(getApplicationContext(), null).getLeftMenuData();
    }

    /**
     * Firebase Device 설정
     */
    private void regDevice() {
        try {
            if (SessionDBSingleton.getInstance(getBaseContext()).getSessionDBQuery().isExist()) {
                String key = SessionDBSingleton.getInstance(getBaseContext()).getSessionDBQuery().select().getMemNo();
                key = URLDecoder.decode(key, "utf-8");
                boolean isPush = GCMConst.isNotificationStatus(mContext);
                Logger.e(LOG_TAG, "regDevice MemberNo decode = " + key + ", isPush =" + isPush + ", member original = " + SessionDBSingleton.getInstance(getBaseContext()).getSessionDBQuery().select().getMemNo());
                NotiCenterManager.getInstance(mContext).deviceCheckFirst(key, isPush, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 권한 안내 다이얼로그
     */
    private void setPermissionDialog() {
        PermissionDialog pd = new PermissionDialog(this, getString(R.string.app_name));
        ArrayList<PermissionConfig> items = new ArrayList<PermissionConfig>();

        items.add(PermissionConfig.CALL);
        items.add(PermissionConfig.TOUR_MEDIA
                .setTitle("저장공간")
                .setDesc("톡집사 상담, 포토리뷰 작성 또는 저장, 증빙서류 업로드")
        );
        items.add(PermissionConfig.CAMERA);
        items.add(PermissionConfig.LOCATION);

        pd.setItems(items, true);
        pd.setOnPermissionClickListener(new OnPermissionClickListener() {

            @Override
            public void onClick() {
                Property.setValue(IntroActivity.this, "PermissionNoti", "EmitFirst", true);
                startInit();

            }
        });

        if (!isFinishing()) {
            pd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        int statusHeight = DeviceUtil.getStatusBarHeight(this);
        int navigationHeight = 0;
        if (DeviceUtil.isSoftNavigationBar(this)) {
            navigationHeight = DeviceUtil.getNavigationBarHeight(this);
        }

        if (findViewById(R.id.v_intro).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) findViewById(R.id.v_intro).getLayoutParams();
            lp.topMargin = -statusHeight;
            lp.bottomMargin = -navigationHeight;
            findViewById(R.id.v_intro).setLayoutParams(lp);
            findViewById(R.id.v_intro).setPadding(0, 0, 0, navigationHeight);
        }

        mContext = this;
        Utils.setNonmemberSetCookie(this);

        // Rooting 여부 체크
        checkRooting();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void startInit() {
        if (!Utils.isConnected(getBaseContext())) {
            new AlertDialogFragment(R.string.alert_msg_network_notavailable, android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show(((FragmentActivity) mContext).getSupportFragmentManager(), getClass().getName());
        } else {
            loadSplash();     // App 구동에 따른 Splash Data 요청
            loadLeftMenuData();
            regDevice();
        }
    }

    // READ_PHONE_STATE 권한 확인 (요청 코드 617) 후 회원 세션 처리
    public void initMemberSessionValidCheckPermission() {
        if (PermissionUtil.isCheckPermission(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 617)) {
            initMemberSessionValid();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 617:
                initMemberSessionValid();
                break;
        }
    }

    /**
     * 권장 업데이트 안내
     */
    private void requestUpdate() {
        new AlertDialog.Builder(IntroActivity.this).setTitle(R.string.alert_title)
                .setMessage(getString(R.string.intro_msg_update_recommend))
                .setPositiveButton(getString(R.string.intro_msg_update_recommend_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.goToAppMarketForUpdate(IntroActivity.this);
                        finish();
                    }
                }).setNegativeButton(R.string.intro_msg_update_recommend_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                noUpdate();
            }
        }).setCancelable(false).show();
    }

    /**
     * 강제 업데이트 정책
     */
    private void mustUpdate() {
        new AlertDialog.Builder(IntroActivity.this).setTitle(R.string.alert_title)
                .setMessage(getString(R.string.intro_msg_update_force))
                .setPositiveButton(getString(R.string.intro_msg_update_force_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.goToAppMarketForUpdate(IntroActivity.this);
                        finish();
                    }
                }).setNegativeButton(R.string.intro_msg_update_force_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConst.URL_HOME)));
                } catch (ActivityNotFoundException e) {
                }
                finish();
            }
        }).setCancelable(false).show();
    }

    /**
     * 업데이트 대상이 아니면
     */
    private void noUpdate() {
        checkFirebaseDynamicLink();
    }
}
