/*
 * Holds the right menu's int style codes and string tags. Styles are grouped by hundreds: 0 and
 * 1xx for the header, 2xx for menu rows, 3xx for the end of the menu. The tags name the action a
 * menu row performs.
 */
package com.valmefen.tour.mobile.main.consts;

/**
 * 우측 메뉴의 상수<br>
 */
public class RightMenuConst {

    final static public int STYLE = 100;

    final static public int STYLE_EMPTY = 0;
    final static public int STYLE_MEMBER = 101;

    /**
     * STYLE_MENU_TOURPLAN (204) continues this 2xx run further down.
     */
    final static public int STYLE_GROUP = 201;
    final static public int STYLE_MENU = 202;
    final static public int STYLE_SECRET_PRICE = 203;

    /**
     * Tags are matched as exact strings.
     */
    final static public String TAG_MEMBER_INFO = "memberInfo";
    final static public String TAG_LOGIN = "login";
    final static public String TAG_LOGOUT = "logout";
    final static public String TAG_TOUR_TALK = "tourTalk";
    final static public String TAG_WEB_VIEW = "webView";
    final static public String TAG_WEB_VIEW_COUNT = "webViewCount";
    final static public String TAG_WEB_VIEW_EVAL = "webViewNewEval";
    final static public String TAG_WEB_VIEW_NEED_LOGIN = "webViewNeedLogin";
    final static public String TAG_WEB_VIEW_NEW = "webViewNew";
    final static public String TAG_WEB_VIEW_RESERVATION = "webViewCountReservation";
    final static public int STYLE_MENU_TOURPLAN = 204;

    final static public int STYLE_LAST = 301;
    final static public int STYLE_IMAGE_BANNER = 302;
}
