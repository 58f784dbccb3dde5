/*
 * Sends analytics events for app startup and the login flow to a remote tracking service through
 * Volley. Callers pass one of the integer tracking codes to sendEGSLogging; trackingUrl maps the
 * code to one of three endpoints, and getTrackingJsonObject maps it to a JSON builder. The JSON is
 * built inside getParams, when Volley assembles the request body, and is sent as a form field
 * named json. Each payload identifies the device by the SHA-256 of Utils.getDeviceUUID in both
 * pcid and device_id; only the startup payload carries a user ID and a nested app-info block.
 */
package com.valmefen.tour.mobile.main.consts;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.valmefen.tour.mobile.main.util.AdvertisingIdSingleton;
import com.valmefen.tour.mobile.main.util.SeedSecurity;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.VolleySingleton;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class EGSConst {
    public static final String EGS_SITE_KEY = "site";
    public static final String EGS_SITE_VALUE = "tour.app";
    public static final String EGS_URL_KEY = "url";
    public static final String EGS_URL_VALUE = "android.native";
    public static final String EGS_UID_KEY = "uid"; // 고객번호
    public static final String EGS_PCID_KEY = "pcid"; // uuid
    public static final String EGS_DEVICE_ID_KEY = "device_id"; // uuid
    public static final String EGS_ACTION_KEY = "action"; // startup : 기동 / login : 로그인 페이징
    public static final String EGS_ACTION_VALUE = "startup"; // startup : 기동 / login : 로그인 페이징
    public static final String EGS_ACTION_LOGIN_VALUE = "login"; // startup : 기동 / login : 로그인 페이징
    public static final String EGS_BRAND_KEY = "brand";

    /**
     * Value of the _key field in login-page payloads; EGS_EVENT_CLICK_KEY below is the counterpart
     * for click payloads.
     */
    public static final String EGS_EVENT_ACYION_KEY = "tour.action.view"; // 이벤트 전송 공통 키 : 해당 액션에 view 이벤트 전송
    public static final String EGS_EVENT_CLICK_KEY = "tour.event.click"; // 이벤트 전송 공통 키 : 해당 액션에 click 이벤트 전송

    public static final String EGS_MODEL_KEY = "model"; // 단말 모델
    public static final String EGS_APP_INFO_KEY = "appinfo"; // app_info : 관련 정보 나열

    /**
     * Key for the advertising ID inside the appinfo block of the startup payload.
     */
    public static final String EGS_AD_ID = "AD_ID"; // 광고 ID

    /**********************
     * app info 하위 목록 파라미터
     */
    public static final String EGS_APP_ID_KEY = "app_id";
    public static final String EGS_APP_VERSION_KEY = "app_version";
    public static final String EGS_OS_KEY = "os";
    public static final String EGS_OS_VALUE = "Android";
    public static final String EGS_OS_VERSION_KEY = "os_version";
    public static final String EGS_OPERATOR_KEY = "operator"; // 통신사 정보

    public static final String EGS_SECTION_ID_KEY = "section_id";
    public static final String EGS_KEY = "_key";

    public static final String EGS_LOGIN_SUCCESS_BASIC = "login_success_basic";
    public static final String EGS_LOGIN_SUCCESS_SNS = "login_success_sns";
    public static final String EGS_LOGIN_BASIC = "login_basic";
    public static final String EGS_LOGIN_FACEBOOK = "login_facebook";
    public static final String EGS_LOGIN_NAVER = "login_naver";
    public static final String EGS_LOGIN_KAKAO = "login_kakao";
    public static final String EGS_LOGIN_PAYCO = "login_payco";
    public static final String EGS_LOGIN_GOOGLE = "login_google";
    /**
     * Not final; getTrackingJsonObject appends the numeric error code to it to form the failure
     * section ID.
     */
    public static String EGS_LOGIN_FAIL = "login_fail_";
    public static final String EGS_FIND_ID = "find_id";
    public static final String EGS_FIND_PW = "find_pw";

    /**
     * Form field that carries the serialized payload in sendEGSLogging.
     */
    public static final String EGS_JSON = "json";

    public static final String EGS_MEMBER_JOIN = "memberjoin";


    /**********************
     *   TrackingCode (ActivityName)
     */

    public static final int APP_START_UP = 1;
    /**
     * The tracking codes 1 to 14 are passed to sendEGSLogging. Each must appear in both
     * trackingUrl and getTrackingJsonObject, or it posts to an empty URL or sends an empty object.
     */
    public static final int APP_PAGING_LOGIN = 2;
    public static final int APP_CLICK_LOGIN_NORMAL = 3;
    public static final int APP_CLICK_LOGIN_FACEBOOK = 4;
    public static final int APP_CLICK_LOGIN_NAVER = 5;
    public static final int APP_CLICK_LOGIN_KAKAO = 6;
    public static final int APP_CLICK_LOGIN_PAYCO = 7;
    public static final int APP_CLICK_LOGIN_GOOGLE = 8;
    public static final int APP_CLICK_SIGN_UP = 9; // 회원 가입 클릭
    public static final int APP_CLICK_FIND_ID = 10; // 아이디 찾기 클릭
    public static final int APP_CLICK_FORGOT_PW = 11; // 비밀번호 찾기 클릭
    public static final int APP_CLICK_LOGIN_OK_NORMAL = 12; // 일반 로그인 성공
    public static final int APP_CLICK_LOGIN_OK_SNS = 13; // SNS 로그인 성공
    public static final int APP_CLICK_LOGIN_FAIL = 14; // 로그인 실패

    /**
     * Queues a POST for the given code on the shared Volley queue and returns at once; the
     * response is ignored and errors are only printed. tag is attached to the request so callers
     * can cancel pending ones with RequestQueue.cancelAll(tag); errCode is used only for
     * APP_CLICK_LOGIN_FAIL.
     */
    public static void sendEGSLogging(final AppCompatActivity activity, final String tag, final int trackingCode, final int errCode) {
        RequestQueue queue = VolleySingleton.getInstance(activity.getApplicationContext()).getRequestQueue();
        // For a code with no URL mapping, trackingUrl supplies an empty string as the target.
        StringRequest request = new StringRequest(Request.Method.POST, trackingUrl(trackingCode), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");

                String jsonObject = "";
                // Built here, at send time, so the payload reflects the session and device state
                // at the moment Volley asks for the body.
                jsonObject = getTrackingJsonObject(activity.getApplicationContext(), trackingCode, errCode).toString();
                if (null != jsonObject && !jsonObject.isEmpty()) {
                    // Length in characters of the JSON text.
                    params.put("Content-Length", String.valueOf(jsonObject.length()));
                    params.put(EGS_JSON, jsonObject);
                }
                return params;
            }
        };

        request.setTag(tag);

        queue.add(request);
    }

    /**
     * Startup goes to the app-info endpoint, login-page views go to the action-view endpoint, and
     * every click and login-result code goes to the event-click endpoint; any other code gets an
     * empty string.
     */
    private static String trackingUrl(int trackingCode) {
        switch (trackingCode) {
            case APP_START_UP:
                return "https://es.tracking.example/elog/tour.app.info";
            case APP_PAGING_LOGIN:
                return "https://es.tracking.example/elog/tour.action.view";
            case APP_CLICK_LOGIN_NORMAL:
            case APP_CLICK_LOGIN_FACEBOOK:
            case APP_CLICK_LOGIN_NAVER:
            case APP_CLICK_LOGIN_KAKAO:
            case APP_CLICK_LOGIN_PAYCO:
            case APP_CLICK_LOGIN_GOOGLE:
            case APP_CLICK_SIGN_UP:
            case APP_CLICK_FIND_ID:
            case APP_CLICK_FORGOT_PW:
            case APP_CLICK_LOGIN_OK_NORMAL:
            case APP_CLICK_LOGIN_OK_SNS:
            case APP_CLICK_LOGIN_FAIL:
                return "https://es.tracking.example/elog/tour.event.click";
            default:
                return "";
        }
    }

    /**
     * Dispatches to one builder per code: the startup builder, the login-page builder, or
     * getLoginClickTracking with a section ID such as login_basic, find_id or memberjoin. An
     * unlisted code leaves the empty object, and an exception from a builder also yields an empty
     * object after it is reported, so the caller always gets a non-null object.
     */
    private static JsonObject getTrackingJsonObject(Context context, int trackingCode, int errCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            switch (trackingCode) {
                case APP_START_UP:
                    Log.e("EgsConst", "App StartUp");
                    jsonObject = getAppInitTracking(context);
                    break;
                case APP_PAGING_LOGIN:
                    Log.e("EGSConst", "회원 로그인 Paging Tracking");
                    jsonObject = getLoginPageTracking(context);
                    break;
                case APP_CLICK_LOGIN_NORMAL:
                    Log.e("EGSConst", "로그인 Click");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_BASIC);
                    break;
                case APP_CLICK_LOGIN_FACEBOOK:
                    Log.e("EGSConst", "로그인 Facebook");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_FACEBOOK);
                    break;
                case APP_CLICK_LOGIN_NAVER:
                    Log.e("EGSConst", "로그인 Naver");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_NAVER);
                    break;
                case APP_CLICK_LOGIN_KAKAO:
                    Log.e("EGSConst", "로그인 KaKao");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_KAKAO);
                    break;
                case APP_CLICK_LOGIN_PAYCO:
                    Log.e("EGSConst", "로그인 Payco");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_PAYCO);
                    break;
                case APP_CLICK_LOGIN_GOOGLE:
                    Log.e("EGSConst", "로그인 Google");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_GOOGLE);
                    break;
                case APP_CLICK_LOGIN_FAIL:
                    Log.e("EGSConst", "로그인 실패");
                    // The error code is appended to the section ID; for example, errCode 500 gives
                    // login_fail_500.
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_FAIL + String.valueOf(errCode));
                    break;
                case APP_CLICK_SIGN_UP:
                    Log.e("EGSConst", "회원가입");
                    jsonObject = getLoginClickTracking(context, EGS_MEMBER_JOIN);
                    break;
                case APP_CLICK_FIND_ID:
                    Log.e("EGSConst", "아이디 찾기");
                    jsonObject = getLoginClickTracking(context, EGS_FIND_ID);
                    break;
                case APP_CLICK_FORGOT_PW:
                    Log.e("EGSConst", "비밀번호 찾기");
                    jsonObject = getLoginClickTracking(context, EGS_FIND_PW);
                    break;
                case APP_CLICK_LOGIN_OK_NORMAL:
                    Log.e("EGSConst", "일반 로그인 성공");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_SUCCESS_BASIC);
                    break;
                case APP_CLICK_LOGIN_OK_SNS:
                    Log.e("EGSConst", "SNS 로그인 성공");
                    jsonObject = getLoginClickTracking(context, EGS_LOGIN_SUCCESS_SNS);
                    break;
            }
        } catch (Exception e) {
            jsonObject = new JsonObject();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return jsonObject;
    }

    /**
     * Builds the startup payload: site, url, uid, pcid, device_id and action=startup at the top
     * level, plus an appinfo object describing the OS, device, app and advertising ID.
     */
    private static JsonObject getAppInitTracking(Context context) {
        Log.e("EGSConst", "App 기동 완료 트래킹");
        JsonObject appTracking = new JsonObject();
        appTracking.addProperty(EGS_SITE_KEY, EGS_SITE_VALUE);
        appTracking.addProperty(EGS_URL_KEY, EGS_URL_VALUE);
        try {
            // With a session, uid is the session guest value encrypted with SeedSecurity and then
            // URL-decoded; without one, uid is empty. If this block throws, uid is left out and
            // the rest of the payload is still built.
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) { // Session 존재 시
                final String TempinterparkGuest = SeedSecurity.encrypt(SessionDBSingleton.getInstance(context).getSessionDBQuery().select().getTempinterparkGuest());
                String value = URLDecoder.decode(TempinterparkGuest, "UTF-8");
                appTracking.addProperty(EGS_UID_KEY, value);
            } else {
                appTracking.addProperty(EGS_UID_KEY, "");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // pcid and device_id carry the same hash, so the payload holds only the hash and not the
        // raw device UUID.
        appTracking.addProperty(EGS_PCID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        appTracking.addProperty(EGS_DEVICE_ID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        appTracking.addProperty(EGS_ACTION_KEY, EGS_ACTION_VALUE);

        JsonObject appInfo = new JsonObject();
        appInfo.addProperty(EGS_OS_KEY, EGS_OS_VALUE);
        appInfo.addProperty(EGS_APP_ID_KEY, "Tour");
        appInfo.addProperty(EGS_DEVICE_ID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        // The app ID and version are fixed strings here; they are not read from the package
        // manager or from UtilCommon.getAppVersionName.
        appInfo.addProperty(EGS_APP_VERSION_KEY, "3.2.0");
        appInfo.addProperty(EGS_OS_VERSION_KEY, Build.VERSION.RELEASE);
        appInfo.addProperty(EGS_BRAND_KEY, Build.BRAND);
        appInfo.addProperty(EGS_MODEL_KEY, Build.MODEL);
        // The operator field is always sent as an empty string.
        appInfo.addProperty(EGS_OPERATOR_KEY, "");
        // Read from the static field when the payload is built; with Gson, a null value there
        // becomes a JSON null.
        appInfo.addProperty(EGS_AD_ID, AdvertisingIdSingleton.adId);

        appTracking.add(EGS_APP_INFO_KEY, appInfo);
        return appTracking;
    }

    /**
     * Login-page view payload with _key=tour.action.view and action=login; uid is always empty.
     */
    private static JsonObject getLoginPageTracking(Context context) {
        JsonObject eventPageTracking = new JsonObject();
        eventPageTracking.addProperty(EGS_KEY, EGS_EVENT_ACYION_KEY);
        eventPageTracking.addProperty(EGS_ACTION_KEY, EGS_ACTION_LOGIN_VALUE);
        eventPageTracking.addProperty(EGS_SITE_KEY, EGS_SITE_VALUE);
        eventPageTracking.addProperty(EGS_PCID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        eventPageTracking.addProperty(EGS_DEVICE_ID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        eventPageTracking.addProperty(EGS_URL_KEY, EGS_URL_VALUE);
        eventPageTracking.addProperty(EGS_UID_KEY, "");

        return eventPageTracking;
    }

    /**
     * Shared by every click and login-result code, with only section_id differing between them;
     * uid is always empty, even for the login-success codes.
     */
    private static JsonObject getLoginClickTracking(Context context, String sectionID) {
        JsonObject eventActionTracking = new JsonObject();
        eventActionTracking.addProperty(EGS_KEY, EGS_EVENT_CLICK_KEY);
        eventActionTracking.addProperty(EGS_ACTION_KEY, EGS_ACTION_LOGIN_VALUE);
        eventActionTracking.addProperty(EGS_SECTION_ID_KEY, sectionID);
        eventActionTracking.addProperty(EGS_SITE_KEY, EGS_SITE_VALUE);
        eventActionTracking.addProperty(EGS_PCID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        eventActionTracking.addProperty(EGS_DEVICE_ID_KEY, Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context)));
        eventActionTracking.addProperty(EGS_UID_KEY, "");

        return eventActionTracking;
    }
}
