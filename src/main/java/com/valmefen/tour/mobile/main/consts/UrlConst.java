/*
 * Central table of string constants for the app's web pages, login addresses, mobile API endpoints
 * and event-log endpoints, plus helpers that compare URLs. Most page addresses are built by
 * joining the result of an inherited isSecure call, an inherited host getter and a fixed path.
 * Because the fields are static final, those parent methods run only once, at class
 * initialization, and their results stay fixed for the life of the process. isHomeUrl checks an
 * address against the two home constants, and isSameUrl compares two addresses after both pass
 * through getDecodedUrl.
 */
package com.valmefen.tour.mobile.main.consts;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Extends HostConst so the static initializers below can call isSecure and the host getters
 * without qualification.
 */
public class UrlConst extends HostConst {
    public static final String SVC = "Tour";
    public static final String SCHEME = "interparktourmain";
    public static final String INTERPARK_HOST = ".travelshop.example";

    //================================================
    // 사용 URL
    //================================================
    public static final String URL_TOUR_IMAGE = "http://tourimage.travelshop.example//Sites/Tour/ByTemplate/080";
    public static final String URL_I_POINT_MALL = "http://ipointmall.travelshop.example/ipoint/MyIpointDtl.do?_method=initialMobile";
    public static final String URL_WORKER = "http://www.ftc.go.kr/info/bizinfo/communicationViewPopup.jsp?wrkr_no=2148798889";
    /**
     * These carry no scheme, and URL_LOGIN is only a path, so none of them is a complete address
     * on its own.
     */
    public static final String URL_LOGIN_ACCOUNT = "accounts.travelshop.example/login";
    public static final String URL_LOGIN_TOUR = "mtour.travelshop.example/login";
    public static final String URL_LOGIN = "/auth/login.html";

    // 기본 URL
    public static final String URL_DEFAULT = isSecure(true) + getTravelHost();
    /**
     * URL_HOME is URL_DEFAULT plus "/home"; these two are the only values isHomeUrl accepts, so
     * changing either changes which pages count as home.
     */
    public static final String URL_HOME = isSecure(true) + getTravelHost() + "/home";

    /**
     * The boolean passed to isSecure varies from entry to entry (false here, true for most others)
     * and is evaluated per constant, so copy it along with the path when editing or moving an
     * entry.
     */
    public static final String URL_RECENT_VIEW = isSecure(false) + getHost() + "/recentview";
    public static final String URL_CATEGORY = isSecure(true) + getTravelHost() + "/home/category";

    public static final String URL_MYPAGE_WEB = isSecure(true) + getTravelHost() + "/home/mypage";
    public static final String URL_MYPAGE = isSecure(true) + getHost() + "/MyPage.aspx";
    public static final String URL_MYPAGE_AIR = isSecure(true) + getHost() + "/air/mypage/overseas/";
    public static final String URL_MYPAGE_DOM_AIR = isSecure(true) + getHost() + "/air/mypage/domestic/";
    public static final String URL_MYPAGE_HOTEL = isSecure(true) + getHost() + "/hotel/MyPage.aspx";
    public static final String URL_MYPAGE_HOUSING = isSecure(true) + getTravelHost() + "/checkinnow/reservation";
    public static final String URL_MYPAGE_TOUR = isSecure(true) + getHost() + "/tour/MyPage.aspx";
    public static final String URL_MYPAGE_AIR_HOTEL = isSecure(false) + getHost() + "/Airtel/Mypage.aspx";
    public static final String URL_MYPAGE_JEJU = isSecure(true) + getHost() + "/tour/MyPageJeju.aspx";
    public static final String URL_MYPAGE_ACTIVITY = isSecure(true) + getTravelHost() + "/voucher/reservationList";

    public static final String URL_WISHLIST_TOUR = isSecure(true) + getHost() + "/tour/WishList.aspx";
    public static final String URL_WISHLIST_HOTEL = isSecure(true) + getHost() + "/hotel/WishList.aspx";
    public static final String URL_WISHLIST_AIR = isSecure(true) + getHost() + "/air/mypage/bookmark";
    public static final String URL_WISHLIST_HOTEL_DOMESTIC = isSecure(true) + getTravelHost() + "/trip/bookmark/checkinnow";
    public static final String URL_WISHLIST_ACTIVITY = isSecure(true) + getTravelHost() + "/trip/bookmark/voucher";
    public static final String URL_WISHLIST_CITY = isSecure(true) + getTravelHost() + "/trip/bookmark/city";
    public static final String URL_NONMEMBER_RESERVATION_HOUSING = isSecure(true) + getHost() + "/checkinnow/nonmember/login";

    public static final String URL_NONMEMBER_RESERVATION = isSecure(true) + getHost() + "/NMemInfo/Login?fromApp=Y";

    public static final String URL_MY_EVAL = isSecure(true) + getHost() + "/mypage/myevallist";
    public static final String URL_MY_PLACE_REVIEW = isSecure(true) + getTravelHost() + "/trip/place/member/reviews";

    public static final String URL_MY_INQUIRY = isSecure(true) + getHost() + "/mypage/myinquiry";
    public static final String URL_CUSTOMER = isSecure(false) + getHost() + "/Tour/Customer";
    public static final String URL_CUSTOMER_FAQ = isSecure(false) + getHost() + "/Tour/Customer/Faq";
    public static final String URL_CUSTOMER_NOTICE = isSecure(false) + getHost() + "/Tour/Customer/Notice";

    public static final String URL_MY_OCCUPANT = isSecure(false) + getTravelHost() + "/home/mypage/tourist";    // 함께 이용하는 사람 리스트

    /**
     * Unlike its neighbours, this entry writes its host name into the string instead of taking it
     * from a host getter.
     */
    public static final String URL_MYPAGE_SCRECTMALL_PAGE = isSecure(false) + "commevent.travelshop.example/event/secretCouponRenewal.do";

    /**
     * These two use getHostIncorp() and the terms pages below use getHostInterpark(), so their
     * host can differ from the getHost() entries.
     */
    public static final String URL_MEMBER_INFO_MANAGE = isSecure(true) + getHostIncorp() + "/member/memberjoin.do";
    public static final String URL_MEMBER_GOOD_SERVICE_CHECK = isSecure(true) + getHostIncorp() + "/member/MemberGoodService.do?_method=GoodServiceChk";

    public static final String URL_MY_COUPON = isSecure(true) + getHost() + "/tour/mypage/mycouponlist";

    public static final String URL_TERMSINFO_TERMS = isSecure(false) + getHost() + "/Terms.aspx";
    public static final String URL_TERMSINFO_MEMBER_CLAUSE = isSecure(true) + getHostInterpark() + "/auth/terms/termsInfo.html?termsType=mem_clause";
    public static final String URL_TERMSINFO_PROTECT_PRIVACY = isSecure(true) + getHostInterpark() + "/auth/terms/termsInfo.html?termsType=protect_privacy";


    public static final String URL_TOUR_TALK_MAIN = isSecure(false) + getHost() + "/chat/";
    public static final String URL_TOUR_TALK_SETTING = isSecure(false) + getHost() + "/chat/setting";

    public static final String URL_SEARCH = isSecure(true) + getHostSearch() + "/msearch/result/";

    /**
     * Each shortcut holds the same value as the constant it names, so changing URL_TOUR_TALK_MAIN
     * or URL_MYPAGE also changes these.
     */
    public static final String URL_SHORTCUT_TOUR_TALK = URL_TOUR_TALK_MAIN;
    public static final String URL_SHORTCUT_RESERVE_LIST = URL_MYPAGE;
    public static final String URL_SHORTCUT_APP_SHARE = isSecure(false) + getHost() + "/app/gate.html?svc=main";

    /**
     * API endpoints start from getApiMobile() with no isSecure prefix, so any scheme in these
     * comes from that getter's value.
     */
    public static final String API_MOBILE_GET_SPLASH = getApiMobile() + "/app/splash/android/tour";
    public static final String API_MOBILE_POST_MYPAGE = getApiMobile() + "/Members/";
    public static final String API_MOBILE_POST_MYEVAL = getApiMobile() + "/Members/Review/WriteCount";
    public static final String API_MOBILE_GET_LOGIN_BANNER = getApiMobile() + "/app/LoginBanner";
    public static final String API_MOBILE_GET_APP_POPUP = getApiMobile() + "/app/apppopup/android/tour";

    public static final String GA_SERVICE = "TourApp";

    /* Event Log */
    public static final String API_EGS_APP_TRACKING_URL = "http://es.travelshop.example/elog/tour.app.info";
    /**
     * Event-log endpoints are fixed absolute addresses and do not depend on the HostConst getters.
     */
    public static final String API_EGS_APP_PAGING_TRACKING_URL = "http://es.travelshop.example/elog/tour.action.view";
    public static final String API_EGS_APP_EVENT_TRACKING_URL = "http://es.travelshop.example/elog/tour.event.click";

    public static final String API_TOUR_SEE_GCM_BENEFIT = getTourSeeHot() + "http://toursse.travelshop.example";

    /**
     * Returns true only for an exact, case-sensitive match with URL_DEFAULT or URL_HOME, with or
     * without one trailing slash; null and empty input give false. For example, URL_HOME + "/"
     * matches, but URL_HOME + "?tab=1" and URL_HOME + "//" do not. Unlike isSameUrl, no decoding
     * is applied.
     */
    public static boolean isHomeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.equals(URL_DEFAULT) || url.equals(URL_DEFAULT + "/")
                || url.equals(URL_HOME) || url.equals(URL_HOME + "/")) {
            return true;
        }
        return false;
    }

    /**
     * Equal when both inputs decode to the same string, so "a%20b", "a+b" and "a b" all match one
     * another.
     */
    public static boolean isSameUrl(String url1, String url2) {
        return TextUtils.equals(getDecodedUrl(url1), getDecodedUrl(url2));
    }

    /**
     * Decodes percent escapes and '+' as UTF-8; if the charset lookup fails, the input is returned
     * unchanged. A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException,
     * which is not caught here and reaches the caller.
     */
    public static String getDecodedUrl(String url) {
        String decodedUrl = url;
        try {
            decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decodedUrl;
    }
}
