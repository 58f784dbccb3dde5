package com.valmefen.tour.mobile.main.consts;

/**
 * 호스트 관련 상수<br>
 */
public class HostConst {
    //PC Host
    private static final String HOST_PC = "tour.tourapp.example";

    //Mobile Host
    private static final String HOST_MOBILE = "mtour.tourapp.example";

    //Travel Host
    private static final String HOST_TRAVEL = "mtravel.tourapp.example";

    private static final String HOST_SEARCH = "search-travel.tourapp.example";
    
    public static final String HOST_SET_PUSH = "setpush"; //NOTITOME

    public static final String HOST_NOTITOME_INSTALL_CHK = "INSTALL_CHK"; //NOTITOME

    public static final String HOST_FIREBASE_DYNAMIC_LINK = "tourlink.example"; // FIREBASE SCHEME and HOST
    public static final String HOST_FIREBASE_DEEP_PUSH_EVENT = "interparkpushevent"; // FIREBASE SCHEME and HOST

    public static final String HOST_NOTITOME_GETPUID = "GETPUID"; //NOTITOME
    
    /**
     * Returns a full base URL with its scheme, while getHost and the other host getters return
     * bare host names.
     */
    public static String getApiMobile() {
        return "http://api-mobile.tourapp.example";
    }

    public static String getHost() {
        // getHost and getOurMobileHost return the same host.
        return HOST_MOBILE;
    }

    public static String getOurHost() {
        return HOST_PC;
    }

    public static String getOurMobileHost() {
        return HOST_MOBILE;
    }

    public static String getTravelHost() {
        return HOST_TRAVEL;
    }

    /**
     * Returns the same host as getTravelHost; there is no separate staging value.
     */
    public static String getTravelHostWithStaging() {
        return HOST_TRAVEL;
    }

    public static String getHostPC() { return HOST_PC; }
    public static String getHostInterpark() { return "m.tourapp.example"; }
    public static String getHostIncorp() { return "incorp.tourapp.example"; }

    public static String isSecure(boolean secure) {
        return secure ? "https://" : "http://";
    }

    public static String getA1Host() {
        return "http://addb.tourapp.example";
    }

    public static String getTourSeeHot() {
        return "http://toursse.tourapp.example";
    }

    /**
     * API용 호스트<br>
     */
    public static String getApiTour() {
        //API TOUR 관련 url
        return "http://api-tour.tourapp.example";
    }

    public static String getApiHotel() {
        //API HOTEL 관련 url
        // The hotel and mobileapi base URLs use https, while the tour, air and api-mobile ones use
        // http.
        return "https://api-hotel.tourapp.example";
    }

    public static String getApiAir() {
        //API AIR 관련 url
        return "http://api-air.tourapp.example";
    }

    public static String getMobileApi() {
        return "https://mobileapi.tourapp.example";
    }

    public static String getHostSearch() {
        return HOST_SEARCH;
    }

    /**
     * Host parts of the matching Braze, Branch, external and login URLs in SchemeConst.
     */
    public static final String HOST_BRAZE_SYSTEM_SETTING = "system_setting";        //Braze 시스템 설정화면으로 이동
    public static final String HOST_BRAZE_PUSH_SETTING = "push_setting";            //Braze 푸시설정화면으로 이동
    public static final String HOST_BRAZE_PURCHASE = "braze_paylog";                //Braze 구매기록
    public static final String HOST_BRAZE = "braze";
    public static final String HOST_BRANCH = "branch";                              //Branch 이용
    public static final String HOST_EXTERNAL = "external";                          //외부 브라우저 이용
    public static final String HOST_LOGIN = "login";                                //Login Host
}
