package com.valmefen.tour.mobile.main.consts;

/**
 * 앱 스킴 상수<br>
 */
public class SchemeConst {
    //Deep Link Scheme 정리
    public static final String INTERPARK_INTERNAL_SCHEME = "interparkapp"; // Scheme Pattern 구분자

    /**
     * Each URL is INTERPARK_INTERNAL_SCHEME + "://" + the matching HostConst value, so edit both
     * sides together.
     */
    public static final String INTERPARK_APP_SETPUSH = "interparkapp://setpush"; // setPush - FCM
    public static final String INTERPARK_APP_NOTITOME_INSTALL_CHK = "interparkapp://INSTALL_CHK";   //NOTITOME
    public static final String INTERPARK_APP_NOTITOME_GETPUID = "interparkapp://GETPUID";   //NOTITOME

    /**
     * OPEN_TOURTALK and CHAT are the same string, so they cannot both be case labels in one
     * switch, and in an if/else chain only the first check is ever hit.
     */
    public static final String INTERPARK_APP_OPEN_TOURTALK = "interparkapp://chat"; // OpenTourtalk
    public static final String INTERPARK_APP_FREETOUR = "interparkapp://fitmakeplan"; // FreeTour
    public static final String INTERPARK_APP_WINDOW_OPEN = "interparkapp://window.open"; // 내부 WebView로 URL 열기
    public static final String INTERPARK_APP_WINDOW_CLOSE = "interparkapp://window.close";  // 현재 webview 종료
    public static final String INTERPARK_APP_CHAT = "interparkapp://chat"; //Chat

    public static final String INTERPARK_APP_LOGIN = "interparkapp://login"; //Login
    /**
     * This is a prefix of every other URL here, so a startsWith check on it matches all of them.
     */
    public static final String INTERPARK_APP = "interparkapp://"; //App Scheme
    public static final String INTERPARK_APP_BRAZE_SYSTEM_SETTING = "interparkapp://system_setting";        //Braze 시스템 설정화면으로 이동
    public static final String  INTERPARK_APP_BRAZE_PUSH_SETTING = "interparkapp://push_setting";           //Braze 푸시설정화면으로 이동
    public static final String  INTERPARK_APP_BRAZE_PURCHASE = "interparkapp://braze_paylog";               //Braze 구매리스트 화면으로 이동
    public static final String  INTERPARK_APP_BRAZE = "interparkapp://braze";       //Braze
    public static final String  INTERPARK_APP_BRANCH = "interparkapp://branch";     //Branch 이용
    public static final String  INTERPARK_APP_EXTERNAL = "interparkapp://external"; //외부 브라우저를 띄워야하는 경우
    public static final String INTERPARK_APP_UPLOAD = "interparkapp://upload"; // 이미지 및 파일 업로드
    public static final String INTERPARK_APP_SAVE = "interparkapp://save"; // 이미지 및 파일 저장
}
