/*
 * Collects string keys and values for Braze-related data: a preference key, keys for push and
 * system consent, recent and long-unused air, hotel and package markers, app version, login and
 * member grade, install and push-click names, and Y/N flag values.
 */
package com.valmefen.tour.mobile.main.appboy;

public class BrazeConst {
    public static final String PREF_APPOBY_NOTIFICATION = "pref_appboy_notification";

    public static final String APPBOY_TOUR_NOTIFICATION = "tour_notification"; //푸쉬수신동의여부
    public static final String APPBOY_TOUR_AIRSHORT = "tour_and_airShort";      //최근항공
    public static final String APPBOY_TOUR_HOTELSHORT = "tour_and_hotelShort";     //최근호텔
    public static final String APPBOY_TOUR_PACKSHORT = "tour_and_packShort";      //최근패키지
    public static final String APPBOY_TOUR_AIRLONG = "tour_and_airLong";       //장기미사용항공
    public static final String APPBOY_TOUR_HOTELLONG = "tour_and_hotelLong";      //장기미사용호텔
    public static final String APPBOY_TOUR_PACKLONG = "tour_and_packLong";       //장기미사용패키지
    public static final String APPBOY_TOUR_APPVERSION = "tourAppVersion_Android"; //사용앱버전

    public static final String APPBOY_TOUR_MY_PAGE = "tour_myPageNative";
    /**
     * System and app settings values, listed beside the my-page key they follow.
     */
    public static final String APPBOY_TOUR_MY_PAGE_SYSTEM = "system";  //시스템설정
    public static final String APPBOY_TOUR_MY_PAGE_APP = "app";      //앱설정

    public static final String APPBOY_TOUR_PUSH_RECEIVED = "tour_pushReceived";
    public static final String APPBOY_PUSH_AGREEMENT_KEY = "tour_and_push";     //푸시알림동의
    public static final String APPBOY_LOGIN_KEY = "tour_and_login";          //회원구분
    /**
     * Unlike the neighbouring keys, this one carries no tour_ prefix.
     */
    public static final String APPBOY_MEMGRADE_KEY = "memGrade";           //회원그레이드
    public static final String APPBOY_SYSTEM_AGREEMENT_KEY = "tour_and_system";   //시스템동의

    /**
     * Install and push-click names use different casing from the tour_ keys above.
     */
    public static final String APPBOY_TOUR_INSTALL = "Tour_Install";
    public static final String APPBOY_GENRE = "genre";
    public static final String APPBOY_PUSHCLICK = "pushClick";

    /**
     * Agree and disagree are written as the single letters Y and N.
     */
    public static final String APPBOY_AGREE_STR = "Y";
    public static final String APPBOY_DISAGREE_STR = "N";

    public static final String APPBOY_PUSHCLICKTIME = "pushClickTime";

    public static final String APPBOY_INTERPARK_TOUR_DEVICE = "interpark_tour_device";
}
