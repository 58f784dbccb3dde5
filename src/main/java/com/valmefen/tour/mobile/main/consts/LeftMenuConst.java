/*
 * Holds the int style codes, string category keys and int loading-state flags for the left menu.
 * Top-level styles use 1xx codes and sub-item styles use 2xx codes. The two string arrays list
 * which category keys belong to the group style and which to the general style.
 */
package com.valmefen.tour.mobile.main.consts;

/**
 * 좌측 메뉴의 상수<br>
 */
public class LeftMenuConst {
    /**
     * 9999 sits outside both the 1xx and 2xx ranges, which marks an item with no style.
     */
    final static public int STYLE_NONE = 9999;
    final static public int STYLE_GROUP = 101;
    final static public int STYLE_RECOMMEND = 102;
    final static public int STYLE_BANNER = 103;
    final static public int STYLE_SUB_GENERAL = 201;
    final static public int STYLE_SUB_EXPERT_MALL = 202;
    final static public int STYLE_SUB_RECOMMEND = 203;
    final static public int STYLE_CS = 105;
    /**
     * The category keys are literal strings and must match the values they are compared against,
     * case included.
     */
    final static public String AIR = "Air";                     //항공
    final static public String ABROAD_HOTEL = "AbroadHotel";    //해외 호텔
    final static public String HOUSING = "Housing";             //숙박&랜드
    final static public String ABROAD_TOUR = "AbroadTour";      //해외여행
    final static public String DOMESTIC_TOUR = "DomesticTour";  //국내투어
    final static public String EXPERT_MALL = "ExpertMall";
    final static public String GROUP_TOUR = "GroupTour";        //패키지/에어텔
    final static public String ACTIVITY = "Activity";           //액티비티
    final static public String RECOMMEND = "RecommendCate";     //추천카테고리
    final static public String EVENT_ZONE = "EvtZone";
    final static public String CS_CENTER = "CSCenter";
    final static public String BANNER_CALL = "CallBanner";
    final static public String BANNER_SIDE = "SideBanner";
    final static public String APP_INFO = "AppInfo";

    //STYLE_GROUP 관련 데이터
    final static public String[] STYLES_GROUP = new String[] {AIR, ABROAD_HOTEL, HOUSING, ACTIVITY, ABROAD_TOUR, DOMESTIC_TOUR, EXPERT_MALL, GROUP_TOUR, EVENT_ZONE, RECOMMEND};

    //STYLE_GROUP이 아닌 경우의 데이터 유형
    final static public String[] STYLES_GENERAL = new String[] {AIR, ABROAD_HOTEL, HOUSING, ABROAD_TOUR, DOMESTIC_TOUR};
    
    //로딩 상태 플래그 값
    final static public int STATE_INIT = 0;
    /**
     * The loading states run in order from 0 (init) through 1 (loading) to 2 (success) or 3
     * (fail), one per load attempt.
     */
    final static public int STATE_LOADING = 1;
    final static public int STATE_SUCCESS = 2;
    final static public int STATE_FAIL = 3;
}
