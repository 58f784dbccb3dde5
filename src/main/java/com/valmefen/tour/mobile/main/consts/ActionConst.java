/*
 * Holds four string constants naming the app's shortcut actions (talk, search, reservation list
 * and app share), each a dotted identifier under one shared prefix.
 */
package com.valmefen.tour.mobile.main.consts;

public class ActionConst {
    public static final String SHORTCUT_TOUR_TALK = "com.valmefen.shortcut.tour.talk";        // 투어톡 바로가기
    public static final String SHORTCUT_SEARCH = "com.valmefen.shortcut.search";              // 검색 바로가기
    public static final String SHORTCUT_RESERVE_LIST = "com.valmefen.shortcut.reserve.list";  // 예약확인 바로가기
    public static final String SHORTCUT_APP_SHARE = "com.valmefen.shortcut.app.share";        // 앱공유 바로가기
}
