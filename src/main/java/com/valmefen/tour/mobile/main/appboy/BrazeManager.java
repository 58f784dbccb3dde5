/*
 * Routes the app's analytics, profile and push-consent updates to the Braze (Appboy) SDK through
 * one static facade. onAppInit must run first, from Application start-up, because it configures
 * the SDK and registers its activity lifecycle listener; every other public method then looks up
 * the SDK singleton per call, writes custom attributes or logs events on the current user, and
 * most request an immediate data flush. Login, logout and consent methods share private helpers
 * that turn booleans into "Y"/"N" attribute values. Nearly every public method catches all
 * exceptions, logs them, reports them to Crashlytics and returns without rethrowing.
 */
package com.valmefen.tour.mobile.main.appboy;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;
import com.appboy.enums.Month;
import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.models.InAppMessageBase;
import com.appboy.models.InAppMessageSlideup;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.util.LoginManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static-only holder; the private constructor below keeps it from being instantiated, and no state
 * is kept between calls beyond what the SDK itself stores.
 */
public class BrazeManager {

    /**
     * Log tag shared by every error log in this class except the guest-number branch of
     * onIntroInit, which uses its own tag.
     */
    private static String TAG = "BrazeManager";

    private BrazeManager() {

    }

    /**
     * AppBoy
     */
    private static Appboy getInstance(Context context) {

        // Fetched again on every call instead of being cached in a field, so each method works
        // with whatever instance the SDK holds for this context.
        return Appboy.getInstance(context);
    }

    /**
     * Custom In App Message
     *
     * @param message
     */
    public static void onAddInAppMessging(String message) {

        // Catch-all used throughout this class: any exception is logged and recorded to
        // Crashlytics, and the caller never sees it.
        try {

            // Builds a slide-up message that carries only the given text, with the SDK defaults
            // for everything else, and queues it with the in-app message manager for display.
            InAppMessageBase inAppMessage = new InAppMessageSlideup();
            inAppMessage.setMessage(message);

            AppboyInAppMessageManager brazeInAppMessageManager = AppboyInAppMessageManager.getInstance();
            brazeInAppMessageManager.addInAppMessage(inAppMessage);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Application Init 시 호출
     *
     * @param app
     */
    public static CustomInAppMessageListener onAppInit(Application app) {

        // Settings are collected on a builder and applied once by Appboy.configure below; changing
        // one later means editing this chain and relaunching the app.
        AppboyConfig.Builder appboyConfigurationBuilder = new AppboyConfig.Builder();
        appboyConfigurationBuilder.setApiKey("YOUR_BRAZE_API_KEY");

        Resources resources = app.getResources();
        // Push deep links are left to the app rather than opened by the SDK, HTML push rendering
        // is on, location collection is off, and notification icons are passed as resource entry
        // names rather than numeric ids.
        appboyConfigurationBuilder
                .setCustomEndpoint("sdk.iad-03.braze.com")
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                .setHandlePushDeepLinksAutomatically(false)
                .setPushHtmlRenderingEnabled(true)
                .setIsLocationCollectionEnabled(false)
                .setDefaultNotificationAccentColor(ContextCompat.getColor(app, R.color.colorAccent))
                .setSmallNotificationIcon(resources.getResourceEntryName(com.valmefen.tour.mobile.main.R.drawable.ic_appboy_notification))
                .setLargeNotificationIcon(resources.getResourceEntryName(R.drawable.ic_appboy_launcher))
                .setDefaultNotificationChannelName("com_appboy_default_notification_channel");

        // Configure runs before the lifecycle listener is registered, so the listener works
        // against the configured instance from the first activity onward.
        Appboy.configure(app, appboyConfigurationBuilder.build());
        app.registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());

        // A new listener is built for the caller on every call; this method does not register it
        // anywhere itself, so the caller decides what to do with it.
        return new CustomInAppMessageListener(app);
    }

    /**
     * 적재된 Push 수신
     *
     * @param context
     */
    public static void onIncrementPushCount(Context context) {

        try {
            Appboy appboy = getInstance(context);

            // Adds one to the "tour_pushReceived" counter on the current user, so after three
            // received pushes the attribute reads 3.
            appboy.getCurrentUser().incrementCustomUserAttribute("tour_pushReceived");

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Device Register
     * 앱 최초 기동 시, TempGuestNumber 가 있는 경우 External ID 전송
     */
    public static void onIntroInit(Context context) {

        // Decides at app start whether the device belongs to a member: an existing session row
        // means a member whose guest number is read from the stored cookie, otherwise the user is
        // marked as a guest. The device hash and a flush follow in both cases.
        try {
            Appboy appboy = getInstance(context);

            //UserId
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {

                String sessionData = SessionDBSingleton.getInstance(context).getSessionDBQuery().select().getCookieVal();
                // Reads the guest number from the raw cookie string kept in the session database;
                // a null result is handled in the else branch below.
                String tempNumber = Utils.getCookieInTempGuestNumber(sessionData);

                if (tempNumber != null) {
                    // Marks the user as a member and switches the SDK user to the URL-decoded
                    // guest number, which is then used as the external user id.
                    updateLogin(appboy, true);
                    updateChangeUser(appboy, tempNumber);
                } else {
                    // A session exists but carries no guest number, so the SDK user is left
                    // unchanged and the app session is ended instead.
                    Log.e("AsyncHttpClient", "AppBoy ChangeUser TempGuestNumber Null");

                    // Logout needs an activity, so when this is called with a plain application
                    // context only the error log happens.
                    if (context instanceof AppCompatActivity) {
                        LoginManager.logout(((AppCompatActivity) context));
                    }
                }

            } else {
                //비회원
                updateLogin(appboy, false);
            }

            //DeviceId
            updateDeviceId(context, appboy);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Custom Attribute
     *
     * @param jsonStrings
     */
    public static void onLogCustomAttribute(Context context, String jsonStrings) {

        try {
            Appboy appboy = getInstance(context);

            // TypeToken keeps the generic Map<String, Object> type at runtime, so Gson yields
            // strings, Doubles, Booleans, Lists and nested Maps as values.
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();

            Gson gson = new Gson();
            // A null or empty input gives a null map, so the first map.get below throws and the
            // catch ends the call without writing anything.
            Map<String, Object> map = gson.fromJson(jsonStrings, type);

            //앱 내부 설계에 따라 달라질 수 있음
            //{	"customName":"",		//String Custom Attribute Name
            //	"type":"",				//String ( int, float, string, date, boolean, array)
            //	"data":"",				//data ( set 일 경우 )
            //	"method":""				//set, add, remove ( int, float, string : set )
            //}

            switch (String.valueOf(map.get("type"))) {

                case "int":
                    // Gson reads JSON numbers in a Map<String, Object> as Double, so a bare 3
                    // becomes the text "3.0". It is read as a decimal and must be a whole number;
                    // otherwise the outer catch drops the call.
                    appboy.getCurrentUser().setCustomUserAttribute(String.valueOf(map.get("customName")), new BigDecimal(String.valueOf(map.get("data"))).intValueExact());
                    break;

                // A JSON number such as 1.5 arrives as a Double and its text "1.5" is parsed back
                // to a float; a non-numeric string throws and is caught.
                case "float":
                    appboy.getCurrentUser().setCustomUserAttribute(String.valueOf(map.get("customName")), Float.parseFloat(String.valueOf(map.get("data"))));
                    break;

                // Both types are stored as plain text, so a numeric date such as 20240101 is
                // stored as "2.0240101E7", the way Double prints.
                case "string":
                case "date":
                    appboy.getCurrentUser().setCustomUserAttribute(String.valueOf(map.get("customName")), String.valueOf(map.get("data")));
                    break;

                // Anything other than "true" in any letter case becomes false, so "yes" or 1 is
                // stored as false.
                case "boolean":
                    appboy.getCurrentUser().setCustomUserAttribute(String.valueOf(map.get("customName")), Boolean.parseBoolean(String.valueOf(map.get("data"))));
                    break;

                // Array values support three methods; any other method value leaves the attribute
                // untouched, and a missing "type" key reads as "null" and falls to default.
                case "array":

                    // Text form of the value, used only by add and remove, so they expect "data"
                    // to be a single item such as "beach".
                    String data = String.valueOf(map.get("data"));

                    if ("set".equals(map.get("method"))) {
                        // For set, "data" must be a JSON array, which Gson reads as an ArrayList;
                        // a non-array value makes this cast throw, and numeric elements (Doubles)
                        // make the String[] copy throw, both caught below.
                        ArrayList<String> tempArrayList = (ArrayList<String>) map.get("data");

                        String[] tempArrayString = tempArrayList.toArray(new String[tempArrayList.size()]);
                        appboy.getCurrentUser().setCustomAttributeArray(String.valueOf(map.get("customName")), tempArrayString);

                    } else if ("add".equals(map.get("method"))) {
                        // Appends one item; if "data" were an array here its printed list text,
                        // such as "[a, b]", would be added as a single item.
                        appboy.getCurrentUser().addToCustomAttributeArray(String.valueOf(map.get("customName")), data);

                    } else if ("remove".equals(map.get("method"))) {
                        appboy.getCurrentUser().removeFromCustomAttributeArray(String.valueOf(map.get("customName")), data);
                    }

                    break;

                // Unknown types are ignored silently; unlike most methods here, no immediate flush
                // is requested after this method writes anything.
                default:
                    break;
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Custom Event
     * eventName, key, value
     *
     * @param jsonStrings
     */
    public static void onLogCustomEvent(Context context, String jsonStrings) {

        try {
            Appboy appboy = getInstance(context);

            // Values are read as strings, so JSON numbers and booleans become their literal text,
            // while a nested object or array value makes parsing throw and nothing is logged.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            Gson gson = new Gson();
            Map<String, String> map = gson.fromJson(jsonStrings, type);

            //PROPERTIES SET
            AppboyProperties appboyProperties = new AppboyProperties();
            // Every key except "eventName" becomes a string property; for
            // {"eventName":"search","city":"Seoul"} the event "search" gets one property, city =
            // "Seoul".
            for (Map.Entry<String, String> entrySet : map.entrySet()) {
                if (!entrySet.getKey().equals("eventName")) {
                    appboyProperties.addProperty(entrySet.getKey(), entrySet.getValue());
                }
            }

            // The event name comes from the same map, so it must be present under the key
            // "eventName".
            appboy.logCustomEvent(map.get("eventName"), appboyProperties);

            //Immediate DataFlush
            appboy.requestImmediateDataFlush();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Custom Event
     * properties 가 비어있거나 파싱 실패 시 Properties 없이 전송
     *
     * @param eventName
     * @param properties
     */
    public static void onLogCustomEventJson(Context context, String eventName, String properties) {

        try {
            // An empty or null properties string skips JSON parsing and logs the bare event in the
            // else branch.
            if (!TextUtils.isEmpty(properties)) {
                // Unlike onLogCustomEvent, the properties text is parsed with org.json and handed
                // to the SDK as a JSONObject.
                JSONObject obj = new JSONObject(properties);
                AppboyProperties appboyProperties = new AppboyProperties(obj);
                Appboy.getInstance(context).logCustomEvent(eventName, appboyProperties);

                //Immediate DataFlush
                Appboy.getInstance(context).requestImmediateDataFlush();

            } else {
                Appboy.getInstance(context).logCustomEvent(eventName);

                //Immediate DataFlush
                Appboy.getInstance(context).requestImmediateDataFlush();
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            // A malformed properties string makes JSONObject throw, and the event is still logged
            // here without properties, so the event itself is not lost.
            Appboy.getInstance(context).logCustomEvent(eventName);

            //Immediate DataFlush
            Appboy.getInstance(context).requestImmediateDataFlush();

            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Main Menu Event
     *
     * @param menuName
     */
    public static void onLogCustomEventMain(Context context, String menuName) {

        try {
            Appboy appboy = getInstance(context);

            //NAME
            String menu = menuName;

            //CUSTOM ATTRIBUTE
            //ADD TO LIST
            appboy.getCurrentUser().addToCustomAttributeArray("tour_mainMenu", menu);

            //CUSTOM EVENT
            AppboyProperties appboyProperties = new AppboyProperties();
            // The menu name is recorded twice: appended to the "tour_mainMenu" array attribute
            // above and sent as the "mainMenu" property of an event with the same name.
            appboyProperties.addProperty("mainMenu", menu);
            appboy.logCustomEvent("tour_mainMenu", appboyProperties);

            //Immediate DataFlush
            appboy.requestImmediateDataFlush();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Custom Event ( Push Click 시 )
     *
     * @param urlString
     */
    public static void onLogCustomEventPushClick(Context context, String urlString) {

        try {
            Appboy appboy = getInstance(context);

            //CUSTOM EVENT
            AppboyProperties appboyProperties = new AppboyProperties();

            // Plain substring checks on the whole URL; a URL with neither marker still logs the
            // event, carrying only the click time, and a null URL throws and is caught before
            // anything is logged.
            if (urlString.contains("utm_medium=app-push")) {
                appboyProperties.addProperty("pushClick", "true");
            }

            // Like the check above, this only adds a property; neither check changes the event
            // name.
            if (urlString.contains("utm_source=interparktour")) {
                appboyProperties.addProperty("genre", "tour");
            }

            //날짜 형식 추가
            appboyProperties.addProperty("pushClickTime", Utils.getTimestampToStringFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

            // The click time is taken from the device clock when this runs and sent as formatted
            // text, not as a number.
            updateLogCustomEvent(appboy, "pushClick", appboyProperties);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Event purchase
     * productId, currencyCode, price, quantity, properties
     *
     * @param jsonStrings
     */
    public static void onLogPurchase(Context context, String jsonStrings) {

        try {
            Appboy appboy = getInstance(context);

            // Values are read as strings, so a JSON number like 2 arrives as the text "2" and is
            // parsed again below.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            Gson gson = new Gson();
            Map<String, String> map = gson.fromJson(jsonStrings, type);

            //PROPERTIES SET
            AppboyProperties appboyProperties = new AppboyProperties();
            // Keys other than the four purchase fields are passed on as string properties; for
            // example a "region" key becomes a property while "price" does not.
            for (Map.Entry<String, String> entrySet : map.entrySet()) {
                if (!entrySet.getKey().equals("productId") &&
                        !entrySet.getKey().equals("currencyCode") &&
                        !entrySet.getKey().equals("price") &&
                        !entrySet.getKey().equals("quantity")) {
                    appboyProperties.addProperty(entrySet.getKey(), entrySet.getValue());
                }
            }

            // A missing price or quantity throws here, so the purchase is not logged; the quantity
            // must be whole-number text such as "2", and "2.5" fails parseInt.
            appboy.logPurchase(map.get("productId"), map.get("currencyCode"), new BigDecimal(map.get("price")), Integer.parseInt(map.get("quantity")), appboyProperties);

            //Immediate DataFlush
            appboy.requestImmediateDataFlush();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Login Complete
     *
     * @param memGrade        : 회원등급
     * @param interparkNumber : InterParkNumber ( TempGuestNumber )
     * @param installTime     : INSTALL_TIME
     * @param installDevice   : DEVICE PUSH STATUS_yn ( true or false )
     */
    public static void onLoginCompleted(Context context, String memGrade, String interparkNumber, String installTime, boolean installDevice) {

        try {
            // Order matters: changeUser runs first, so every attribute written below lands on the
            // newly identified member and not on the previous user.
            Appboy appboy = getInstance(context);

            //유저 변경
            updateChangeUser(appboy, interparkNumber);

            //회원
            updateLogin(appboy, true);

            //회원등급
            updateMemGrade(appboy, memGrade);

            //DeviceId
            updateDeviceId(context, appboy);

            //INSTALL_TIME
            updateInstallTime(appboy, installTime);

            //SYSTEM PUSH로 설정
            updatePushStatus(context, appboy, installDevice);

            //Tour 마케팅 수신동의 여부 업데이트
            updatePushDetailAll(appboy, installDevice);

            // installDevice drives the app push flag, all six detail agreements and this
            // notification event together; this call fetches the SDK and requests its own flush,
            // so two flushes are requested per login.
            onUpdateTourNotification(context, installDevice);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logout
     *
     */
    public static void onLogout(Context context) {

        try {
            // No changeUser call is made, so the guest flag and push values below are written to
            // the user who was just logged in.
            Appboy appboy = getInstance(context);

            //비회원
            updateLogin(appboy, false);

            //DeviceId
            updateDeviceId(context, appboy);

            //PUSH STATUS_y|n
            updatePushStatus(context, appboy, false);

            //Tour 마케팅 수신동의 여부 업데이트
            updatePushDetailAll(appboy, false);

            // Logout always reports app push as off, so this event is sent whenever logout runs.
            onUpdateTourNotification(context, false);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * App 최초 실행시 & Push 수신동의 작업전 호출
     *
     * @param systemPush
     * @param airAndShort
     * @param airAndLong
     * @param hotelAndShort
     * @param hotelAndLong
     * @param packAndShort
     * @param packAndLong
     */
    public static void onMainInit(Context context, boolean systemPush, boolean airAndShort, boolean airAndLong, boolean hotelAndShort, boolean hotelAndLong, boolean packAndShort, boolean packAndLong) {

        try {
            // Writes the app version, the system and app push state and the six detail agreements
            // one by one, each flag mapped to its matching tag.
            Appboy appboy = getInstance(context);

            //APP VERSION
            String appVersion = "3.2.0";
            // The version is a fixed string here, not read from the package, so it has to be
            // changed by hand on each release.
            updateAppVersion(appboy, appVersion);

            //SYSTEM PUSH
            updatePushStatus(context, appboy, systemPush);

            //Tour 마케팅 수신동의 여부 업데이트
            updatePushDetailAgreement(appboy, "tour_and_airShort", airAndShort);
            // Each flag maps to one attribute, for example airAndLong to "tour_and_airLong",
            // stored as "Y" or "N".
            updatePushDetailAgreement(appboy, "tour_and_airLong", airAndLong);
            updatePushDetailAgreement(appboy, "tour_and_hotelShort", hotelAndShort);
            updatePushDetailAgreement(appboy, "tour_and_hotelLong", hotelAndLong);
            updatePushDetailAgreement(appboy, "tour_and_packShort", packAndShort);
            updatePushDetailAgreement(appboy, "tour_and_packLong", packAndLong);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 토큰 등록
     *
     * @param context
     * @param token
     */
    public static void onRegistToken(Context context, String token) {

        // The only public method without a try/catch, so any exception from token registration
        // reaches the caller.
        getInstance(context).registerAppboyPushMessages(token);
    }

    /**
     * 스킴으로 Push ON 할때
     *
     * @param context
     * @param onOff
     */
    public static void onSchemeSetPush(Context context, boolean onOff) {
        try {
            // Updates only the system flag, the app push flag and the subscription type; the six
            // detail agreements keep their previous values.
            Appboy appboy = getInstance(context);

            //SYSTEM PUSH
            updatePushStatus(context, appboy, onOff);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Push 수신동의
     * 상세 동의 값 전부 isPush 값으로 설정
     *
     * @param context
     * @param isPush
     */
    public static void onSelectPushAgreement(Context context, boolean isPush) {
        try {
            // One consent choice is copied to the app push flag, all six detail agreements and the
            // notification event.
            Appboy appboy = getInstance(context);

            //SYSTEM PUSH
            updatePushStatus(context, appboy, isPush);

            //Tour 마케팅 수신동의 여부 업데이트
            updatePushDetailAll(appboy, isPush);

            // Skipped inside when system notifications are on and isPush is true; otherwise it
            // logs "tour_notification" and flushes on its own.
            onUpdateTourNotification(context, isPush);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Push 수신 상세동의
     *
     * @param context
     * @param id         ( tour_and_airShort, tour_and_airLong, tour_and_hotelShort, tour_and_hotelLong, tour_and_packShort, tour_and_packLong )
     * @param value      ( true or false )
     */
    public static void onSelectPushDetailAgreement(Context context, String id, boolean value) {
        try {
            // An id outside the six known tags is ignored by updatePushDetailAgreement, yet a
            // flush is still requested.
            Appboy appboy = getInstance(context);

            //Tour 마케팅 수신동의
            updatePushDetailAgreement(appboy, id, value);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Tour 마케팅 동의를 바탕으로,
     * 알림설정과 다를경우, Appboy System Attribute 업데이트
     *
     * @param context
     */
    public static void onSystemAgreeSetting(Context context) {

        try {
            // Runs only for members, meaning a session row exists; guests are never checked.
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {

                // Last stored system notification state, read from shared values with false as the
                // default on first run.
                boolean saveStatus = GCMConst.getShareadValue(context, "system", false);
                boolean currentStatus = Utils.isNotificationEnabled(context);

                // Acts only when the OS setting changed since the last check; for example stored
                // false with notifications now enabled stores true and goes on to report it.
                if (saveStatus != currentStatus) {
                    GCMConst.setShareadValue(context, "system", currentStatus);
                    // Saving the new state first means a repeated call with no further OS change
                    // does nothing.
                    onUpdateTourNotification(context, GCMConst.isNotificationStatus(context));
                }
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 아바타 이미지 Update
     *
     * @param imageUrl
     */
    public static void onUpdateAvatarImage(Context context, String imageUrl) {

        try {
            // Passes the value through as given; no immediate flush is requested here or in the
            // other single-field profile setters below.
            Appboy appboy = getInstance(context);
            appboy.getCurrentUser().setAvatarImageUrl(imageUrl);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 생년월일 Update
     *
     * @param year
     * @param month
     * @param day
     */
    public static void onUpdateBirthDay(Context context, int year, Month month, int day) {

        try {
            Appboy appboy = getInstance(context);
            // The month is the SDK's Month enum, while year and day are plain integers handed
            // through without checks here.
            appboy.getCurrentUser().setDateOfBirth(year, month, day);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 국가명 Update
     *
     * @param countryName
     */
    public static void onUpdateCountry(Context context, String countryName) {

        try {
            Appboy appboy = getInstance(context);
            // Country text is stored as given, with no format check here.
            appboy.getCurrentUser().setCountry(countryName);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 회원 이메일 Update
     *
     * @param email
     */
    public static void onUpdateEmail(Context context, String email) {

        try {
            Appboy appboy = getInstance(context);
            // The address is passed unchanged; any validation is left to the SDK.
            appboy.getCurrentUser().setEmail(email);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 회원 이름 Update
     *
     * @param firstName
     */
    public static void onUpdateFirstName(Context context, String firstName) {

        try {
            Appboy appboy = getInstance(context);
            // Sets only the first name; the last name has its own method below.
            appboy.getCurrentUser().setFirstName(firstName);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 회원 HomeCity Update
     *
     * @param homeCity
     */
    public static void onUpdateHomeCity(Context context, String homeCity) {

        try {
            Appboy appboy = getInstance(context);
            // Home city is sent as free text from the caller.
            appboy.getCurrentUser().setHomeCity(homeCity);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 언어정보 Update
     *
     * @param language
     */
    public static void onUpdateLanguage(Context context, String language) {

        try {
            Appboy appboy = getInstance(context);
            // Language text is forwarded as given, with no flush afterward.
            appboy.getCurrentUser().setLanguage(language);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 회원 lastName Update
     *
     * @param lastName
     */
    public static void onUpdateLastName(Context context, String lastName) {

        try {
            Appboy appboy = getInstance(context);
            // Counterpart of onUpdateFirstName, also without a flush.
            appboy.getCurrentUser().setLastName(lastName);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * MyPage > PUSH 설정 으로 들어갈때
     *
     * @param appPush
     */
    public static void onUpdateMyPage(Context context, boolean appPush) {

        // Unlike onUpdateTourNotification, this event is always logged, even when both values are
        // "Y".
        try {
            Appboy appboy = getInstance(context);

            //SYSTEM PUSH STATUS_y|n
            String systemPush = "N";
            // System state comes from the OS notification setting at call time, while app push
            // comes from the caller.
            if (Utils.isNotificationEnabled(context)) {
                systemPush = "Y";
            }

            //APP PUSH STATUS_y|n
            String isAppPush = "N";

            if (appPush) {
                isAppPush = "Y";
            }

            //EVENT
            AppboyProperties appboyProperties = new AppboyProperties();
            appboyProperties.addProperty("system", systemPush);
            appboyProperties.addProperty("app", isAppPush);
            // Each opening of the push settings screen logs one "tour_myPageNative" event with
            // both values.
            updateLogCustomEvent(appboy, "tour_myPageNative", appboyProperties);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 전화번호 Update
     *
     * @param phoneNum
     */
    public static void onUpdatePhoneNumber(Context context, String phoneNum) {

        try {
            Appboy appboy = getInstance(context);
            // The number is passed as text exactly as given.
            appboy.getCurrentUser().setPhoneNumber(phoneNum);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 시스템 동의 여부 업데이트 후 전송
     *
     * @param context
     */
    public static void onUpdateSystemAgree(Context context) {

        try {
            // Refreshes only the "tour_and_system" attribute from the current OS setting and
            // flushes; app push values stay as they were.
            Appboy appboy = getInstance(context);

            //SYSTEM PUSH STATUS_y|n
            updateSystemAgree(context, appboy);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Tour 알림 설정 이벤트
     * 시스템 알림과 앱 PUSH 가 모두 ON 이면 전송하지 않음
     *
     * @param context
     * @param appPush
     */
    public static void onUpdateTourNotification(Context context, boolean appPush) {

        try {
            // Nothing is sent when both are on; for example system on and appPush false goes on
            // and logs system = "Y", app = "N".
            if (Utils.isNotificationEnabled(context) && appPush) {
                return;
            }

            Appboy appboy = getInstance(context);

            // The OS setting is read again here; it can only be "Y" when appPush is false, because
            // the case where both are on returned above.
            String systemPush = "N";
            if (Utils.isNotificationEnabled(context)) {
                systemPush = "Y";
            }

            String isAppPush = "N";
            if (appPush) {
                isAppPush = "Y";
            }

            AppboyProperties appboyProperties = new AppboyProperties();
            appboyProperties.addProperty("system", systemPush);
            appboyProperties.addProperty("app", isAppPush);
            // Event properties are the same "system"/"app" pair used by onUpdateMyPage, under a
            // different event name.
            updateLogCustomEvent(appboy, "tour_notification", appboyProperties);

            //Immediate DataFlush
            requestImmediate(appboy);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Immediate DataFlush
     *
     * @param appboy
     */
    private static void requestImmediate(Appboy appboy) {

        // Same effect as the direct requestImmediateDataFlush calls used elsewhere in this class.
        appboy.requestImmediateDataFlush();
    }

    /**
     * App Version
     *
     * @param appboy
     * @param appVersion
     */
    private static void updateAppVersion(Appboy appboy, String appVersion) {

        // Stored under an Android-specific attribute name, as plain text.
        appboy.getCurrentUser().setCustomUserAttribute("tourAppVersion_Android", appVersion);
    }

    /**
     * 유저 계정 설정
     * User Account Id
     *
     * @param appboy
     * @param userId
     */
    private static void updateChangeUser(Appboy appboy, String userId) {

        // A null id leaves the current SDK user unchanged.
        if (userId != null) {

            // The id is URL-decoded before use, so "ab%3D" becomes "ab=" and a "+" becomes a
            // space; a malformed "%" escape throws IllegalArgumentException, which is not caught
            // here and ends the caller's try block.
            try {
                //URL 디코드 후 설정
                String res = URLDecoder.decode(userId, "UTF-8");
                // From this call on, attributes and events go to the user with this external id.
                appboy.changeUser(res);
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * interpark_tour_device
     * - SHA-256 처리된 디바이스 UUID 저장.
     *
     * @param appboy
     */
    private static void updateDeviceId(Context context, Appboy appboy) {

        // The device UUID is hashed by Utils before it is stored, so the raw UUID is not written
        // here.
        String deviceId = Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(context));

        // A null or empty hash leaves the previous attribute value in place.
        if (!TextUtils.isEmpty(deviceId)) {
            appboy.getCurrentUser().setCustomUserAttribute("interpark_tour_device", deviceId);
        }
    }

    /**
     * Install Time
     *
     * @param appboy
     * @param installTime
     */
    private static void updateInstallTime(Appboy appboy, String installTime) {

        // Null skips the write, but an empty string is stored as it is.
        if (installTime != null) {
            appboy.getCurrentUser().setCustomUserAttribute("Tour_Install", installTime);
        }
    }

    /**
     * Custom Event 로깅
     *
     * @param appboy
     * @param eventName
     * @param appboyProperties
     */
    private static void updateLogCustomEvent(Appboy appboy, String eventName, AppboyProperties appboyProperties) {

        // Thin wrapper; callers build the properties and request the flush themselves.
        appboy.logCustomEvent(eventName, appboyProperties);
    }

    /**
     * 로그인 정보
     *
     * @param appboy
     * @param isLogin
     */
    private static void updateLogin(Appboy appboy, boolean isLogin) {

        // Membership is stored as text, "Y" for members and "N" for guests, under
        // "tour_and_login".
        String result = "N";
        if (isLogin) result = "Y";

        //회원 YN
        appboy.getCurrentUser().setCustomUserAttribute("tour_and_login", result);
    }

    /**
     * 회원등급 저장
     *
     * @param appboy
     * @param memGrade
     */
    private static void updateMemGrade(Appboy appboy, String memGrade) {

        // No null check here, unlike updateInstallTime, so the grade is passed to the SDK even
        // when null.
        appboy.getCurrentUser().setCustomUserAttribute("memGrade", memGrade);
    }

    /**
     * 앱 고유 PUSH설정 Y, N
     *
     * @param appboy
     * @param isPush
     */
    private static void updatePushAgree(Appboy appboy, String isPush) {

        // The app's own push flag, separate from the SDK subscription type set by
        // updatePushSubscriptionType.
        appboy.getCurrentUser().setCustomUserAttribute("tour_and_push", isPush);
    }

    /**
     * 마케팅 수신 상세정보 ( True[Y] or False[N] )
     *
     * @param appboy
     * @param tag
     * @param isAgree
     */
    private static void updatePushDetailAgreement(Appboy appboy, String tag, boolean isAgree) {

        // Only these six tags are written; any other tag, including null, is ignored without an
        // error.
        if ("tour_and_airShort".equals(tag) ||
                "tour_and_airLong".equals(tag) ||
                "tour_and_hotelShort".equals(tag) ||
                "tour_and_hotelLong".equals(tag) ||
                "tour_and_packShort".equals(tag) ||
                "tour_and_packLong".equals(tag)) {

            // The boolean is stored as "Y" or "N", matching the other consent attributes.
            appboy.getCurrentUser().setCustomUserAttribute(tag, isAgree ? "Y" : "N");
        }
    }

    /**
     * 마케팅 수신동의
     *
     * @param appboy
     * @param isAction
     */
    private static void updatePushDetailAll(Appboy appboy, boolean isAction) {

        // Writes the same value to all six detail tags, in the same order onMainInit uses.
        try {
            //Tour 마케팅 수신동의 여부 업데이트
            updatePushDetailAgreement(appboy, "tour_and_airShort", isAction);
            updatePushDetailAgreement(appboy, "tour_and_airLong", isAction);
            updatePushDetailAgreement(appboy, "tour_and_hotelShort", isAction);
            updatePushDetailAgreement(appboy, "tour_and_hotelLong", isAction);
            updatePushDetailAgreement(appboy, "tour_and_packShort", isAction);
            updatePushDetailAgreement(appboy, "tour_and_packLong", isAction);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Push Status 업데이트. Tour 앱 설정.
     *
     * @param appboy
     * @param isPush
     */
    private static void updatePushStatus(Context context, Appboy appboy, boolean isPush) {

        //SYSTEM동의
        updateSystemAgree(context, appboy);

        //TOUR PUSH 설정
        if (isPush) {
            // On: the app flag becomes "Y" and the SDK subscription is set to OPTED_IN.
            updatePushAgree(appboy, "Y");
            updatePushSubscriptionType(appboy, NotificationSubscriptionType.OPTED_IN);

        } else {
            updatePushAgree(appboy, "N");
            // Off: the app flag becomes "N", while the subscription type is set to SUBSCRIBED
            // rather than UNSUBSCRIBED.
            updatePushSubscriptionType(appboy, NotificationSubscriptionType.SUBSCRIBED);
        }
    }

    /**
     * Subscription Type
     *
     * @param appboy
     * @param type
     */
    private static void updatePushSubscriptionType(Appboy appboy, NotificationSubscriptionType type) {

        // Sets the subscription state on the current user, so it follows whichever user changeUser
        // last selected.
        appboy.getCurrentUser().setPushNotificationSubscriptionType(type);
    }

    /**
     * 시스템 동의 여부 업데이트
     *
     * @param appboy
     */
    private static void updateSystemAgree(Context context, Appboy appboy) {
        //SYSTEM PUSH STATUS_y|n
        String systemPush = "N";
        // The OS-level notification setting decides the value, so this reflects the device setting
        // and not any in-app choice.
        if (Utils.isNotificationEnabled(context)) {
            systemPush = "Y";
        }

        appboy.getCurrentUser().setCustomUserAttribute("tour_and_system", systemPush);
    }

    /**
     * Event purchase
     *
     * @param productId
     * @param currencyCode
     * @param price
     * @param quantity
     */
    public static void onLogPurchase(Context context, String productId, String currencyCode, BigDecimal price, int quantity) {

        try {
            // Takes typed values directly, so no JSON parsing or extra properties are involved,
            // and the price is passed on as given.
            Appboy appboy = getInstance(context);

            //Parameter 사용
            appboy.logPurchase(productId, currencyCode, price, quantity);

            //Immediate DataFlush
            appboy.requestImmediateDataFlush();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
