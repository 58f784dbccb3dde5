/*
 * Holds Braze constants: production and test API keys, the SDK endpoint host, key=value tags
 * attached to push-open events, and menu names.
 */
package com.valmefen.tour.mobile.main.appboy;

public class AppboyData {

    public static final String APPBOY_API_KEY = "YOUR_BRAZE_API_KEY";

    public static final String TEST_APPBOY_API_KEY = "YOUR_TEST_BRAZE_API_KEY";

    public static final String APPBOY_SDK_URL = "sdk.iad-03.braze.com";

    public static final String APPBOY_PUSH_OEPN_EVENT_GENRE = "utm_source=interparktour";
    public static final String APPBOY_PUSH_OEPN_EVENT_PUSHCLICK = "utm_medium=app-push";

    public static final String APPBOY_MAIN_MENU = "mainMenu";
    /**
     * Concatenated at compile time, giving "tour_mainMenu".
     */
    public static final String APPBOY_TOUR_MAIN_MENU = "tour_" + APPBOY_MAIN_MENU;
}
