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
        String host = "http://api-mobile.tourapp.example";
        return host;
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
        String host = HOST_TRAVEL;
        return host;
    }

    /**
     * Returns the same host as getTravelHost; there is no separate staging value.
     */
    public static String getTravelHostWithStaging() {
        String host;

        host = HOST_TRAVEL;

        return host;
    }

    public static String getHostPC() { return HOST_PC; }
    public static String getHostInterpark() { return "m.tourapp.example"; }
    public static String getHostIncorp() { return "incorp.tourapp.example"; }

    public static String isSecure(boolean secure) {
        return secure ? "https://" : "http://";
    }

    public static String getA1Host() {
        String host;

        host = "http://addb.tourapp.example";

        return host;
    }

    public static String getTourSeeHot() {
        String host;

        host = "http://toursse.tourapp.example";

        return host;
    }

    /**
     * API용 호스트<br>
     */
    public static String getApiTour() {
        //API TOUR 관련 url
        String apiTourHost;

        apiTourHost = "http://api-tour.tourapp.example";

        return apiTourHost;
    }

    public static String getApiHotel() {
        //API HOTEL 관련 url
        String apiHotelHost;

        // The hotel and mobileapi base URLs use https, while the tour, air and api-mobile ones use
        // http.
        apiHotelHost = "https://api-hotel.tourapp.example";

        return apiHotelHost;
    }

    public static String getApiAir() {
        //API AIR 관련 url
        String apiAirHost;

        apiAirHost = "http://api-air.tourapp.example";

        return apiAirHost;
    }

    public static String getMobileApi() {
        String mobileApiHost;

        mobileApiHost = "https://mobileapi.tourapp.example";

        return mobileApiHost;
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
