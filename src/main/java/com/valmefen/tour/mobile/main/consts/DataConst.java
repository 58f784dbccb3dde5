/*
 * Holds string keys and numeric settings shared across the app: user-agent pieces, intent extra
 * names for push, chat and marketing flows, a settings request code, and an install-tracking
 * preference key.
 */
package com.valmefen.tour.mobile.main.consts;

public class DataConst {

    /**
     * Takes exactly one argument: String.format(USER_AGENT_FORMAT, "Build/1") gives "TourApp/1.0 (
     * Build/1 )".
     */
    public static final String USER_AGENT_FORMAT = "TourApp/1.0 ( %s )";
    public static final String USER_AGENT_BUILD = "Build";

    public static final String USER_AGENT_VERSION = "Version";
    public static final String USER_AGENT_PLATFORM = "Platform";
    public static final String USER_AGENT_TYPE = "Type";
    public static final String USER_AGENT_SCHEME = "Scheme";
    public static final String USER_AGENT_MARKET = "Market";
    public static final String USER_AGENT_SVC = "Svc";


    /**********************
     *  Push Intent 해더  *
     **********************/
    public static final String POPUP_URL = "popupUrl";
    public static final String EXTRA_IS_BRAZE = "is_braze";
    public static final String URL = "url";
    public static final int DATA_LOADING_DELAYED = 250;

    /**********************
     *  Chat Intent 변수  *
     **********************/
    public static final String EXTRA_KEY_OA = "oa";
    /**
     * Extra names for chat-related intents; receivers must read them with these exact strings, so
     * renaming a value breaks intents already built with the old key.
     */
    public static final String EXTRA_KEY_TOUR_TALK = "tourTalk";
    public static final String EXTRA_KEY_CHAT = "chat";
    public static final String EXTRA_KEY_CALLBACK = "callback";
    public static final String EXTRA_KEY_APP_SHARE = "appShare";
    public static final String EXTRA_KEY_IS_DEEP_LINK = "isDeepLink";
    public static final String EXTRA_KEY_VIEW_TYPE = "viewType";
    /**
     * The two string values paired with the EXTRA_KEY_VIEW_TYPE key, naming the sub web view and
     * the in-app browser.
     */
    public static final String EXTRA_VALUE_VIEW_TYPE_SUBWEB = "SubWebView";
    public static final String EXTRA_VALUE_VIEW_TYPE_INAPP = "InAppBrowser";

    /**********************
     *  Braze Intent 변수  *
     **********************/
    public static final String EXTRA_IS_FIRST_ALARM_SETTING = "extra_is_first_alarm_setting";



    /**********************
     *  권한Tour List 설정
     **********************/
    public static final int REQUEST_CODE_OPEN_SETTING = 10001;

    // Tour 최초 설치 여부 Prefenrence, Braze Intent키
    public static final String PREF_TOUR_INSTALL = "pref_tour_install";
    public static final String EXTRA_TOUR_INSTALL_TIME = "install_time";

    public static final String FIREBASE_DYNAMIC_LINK = "firebaseDynamicLink";
}
