/*
 * Collects the chat library's shared settings: API paths, URL schemes, delay values, permission
 * codes, string keys, and URLs that come as a real and a test pair. Each pair is resolved once, in
 * the init block, through serverChageUrl, which returns the real string when MQTT_RELEASE_SERVER
 * is true. Kotlin runs the property initializers and the init block in declaration order on first
 * access, so the flag already holds its initial value when the pairs are resolved.
 */
package com.valmefen.library.chat.config

object ChatConfig {
    /**
     * Read only during object initialization; writing it afterwards leaves SHOP_BASE_URL and the
     * other resolved URLs unchanged.
     */
    var MQTT_RELEASE_SERVER = true
    /**
     * Starts null and nothing here assigns it, so readers must cope with null until a caller sets
     * it.
     */
    var CHAT_IMAGE_SERVER: String? = null
    val SHOP_BASE_URL: String

    /**
     * 상품카드 정보 가져오는 API path
     */
    const val PRD_DETAIL_INFO_URL = "_api/lately_appuseinfo.html"

    /**
     * 상품 바로보기 던지는 스키마
     */
    const val INTERPARK_SHOP_SCHEME = "interparkshop"

    /**
     * 네이티브를 던지는 스키마
     */
    const val INTERPARK_INTERNAL_SCHEME = "interparkapp"

    const val DELAY_CHAT_SCROLL_DELAY = 700L
    const val DELAY_CHAT_KEYPAD_MENU_DELAY = 600L
    const val DELAY_TOUR_INPUT_ENABLE_TOAST = 800L
    const val DELAY_TOUR_AIR_OA_DELAY = 0L

    const val TOUR_APPLICATION_ID = "com.valmefen.tour.mobile.main"

    const val PERMISSION_CAMERA_UPLOAD = 42
    const val PERMISSION_DOCUMENT_GALLERY_UPLOAD = 47

    var AUTO_SEARCH_DOMAIN: String = "http://searchcloud.shop.example:8080"
        private set
    var TEST_SEARCH =
        "http://tm.shop.example/search/?req=compare&cate=talk&sort=pop-rank"
        private set
    var REAL_SEARCH = "http://m.shop.example/search/?req=compare&cate=talk&sort=pop-rank"
        private set
    val SEARCH_URL: String

    var TEST_SEARCH_PET = "https://tmpet.example/talk/search_pop"
        private set
    var REAL_SEARCH_PET = "https://mpet.example/talk/search_pop"
        private set
    val SEARCH_URL_PET: String

    var TEST_BASKET_PET = "https://tmpet.example/talk/cart_pop"
        private set
    var REAL_BASKET_PET = "https://mpet.example/talk/cart_pop"
        private set
    val BASKET_URL_PET: String

    var TEST_QNA_PET = "https://tmpet.example/talk/faq_pop"
        private set
    var REAL_QNA_PET = "https://mpet.example/talk/faq_pop"
        private set
    val QNA_URL_PET: String

    var SEARCH_TYPE = "search_type"
        private set
    var SEARCH_WORD = "search_word"
        private set

    var RECENT_PRODUCT_LIST = "recent_product_list"
        private set

    var RECENT_PRODUCT_KEYWORD = "recent_product_keyword"
        private set

    var WEB_USE_HEADER = "WEB_USE_HEADER"
        private set

    var WEB_HEADER_TITLE = "WEB_HEADER_TITLE"
        private set

    var WEB_IS_POPUP = "WEB_IS_POPUP"
        private set

    var RECENT_PRODUCT = "recent_product"
        private set

    var HOST_LOADING = "loading"
        private set
    /**
     * The const vals here are inlined into callers at compile time, while the vars beside them are
     * read at runtime and can change only inside this object.
     */
    const val HOST_CALL = "call"
    var HOST_SET_SEARCH = "setSearch"
        private set
    const val HOST_FIT_MAKE_PLAN = "fitmakeplan"
    const val HOST_FIT_PLAN_DETAIL = "fitPlanDetail"
    const val HOST_FIT_PLAN_LIST = "fitPlanList"

    var SCHEME_SETTING = "interparkticket://noti_status"
        private set

    init {
        // This works only because MQTT_RELEASE_SERVER is declared above this block and is
        // therefore already initialized when it is read.
        SHOP_BASE_URL = serverChageUrl(
            "http://m.shop.example/",
            "http://tm.shop.example/"
        )
        AUTO_SEARCH_DOMAIN = "http://searchcloud.shop.example:8080"
        TEST_SEARCH =
            "http://tm.shop.example/search/?req=compare&cate=talk&sort=pop-rank"
        REAL_SEARCH = "http://m.shop.example/search/?req=compare&cate=talk&sort=pop-rank"
        // Example: with the flag true, SEARCH_URL takes REAL_SEARCH, the m.shop search URL; with
        // false it would take the tm.shop one. Each such line must follow the REAL_/TEST_
        // assignments it reads.
        SEARCH_URL = serverChageUrl(REAL_SEARCH, TEST_SEARCH)

        TEST_SEARCH_PET = "https://tmpet.example/talk/search_pop"
        REAL_SEARCH_PET = "https://mpet.example/talk/search_pop"
        SEARCH_URL_PET = serverChageUrl(REAL_SEARCH_PET, TEST_SEARCH_PET)

        TEST_BASKET_PET = "https://tmpet.example/talk/cart_pop"
        REAL_BASKET_PET = "https://mpet.example/talk/cart_pop"
        BASKET_URL_PET = serverChageUrl(REAL_BASKET_PET, TEST_BASKET_PET)

        TEST_QNA_PET = "https://tmpet.example/talk/faq_pop"
        REAL_QNA_PET = "https://mpet.example/talk/faq_pop"
        QNA_URL_PET = serverChageUrl(REAL_QNA_PET, TEST_QNA_PET)

        SEARCH_TYPE = "search_type"
        SEARCH_WORD = "search_word"

        RECENT_PRODUCT_LIST = "recent_product_list"

        RECENT_PRODUCT_KEYWORD = "recent_product_keyword"

        WEB_USE_HEADER = "WEB_USE_HEADER"

        WEB_HEADER_TITLE = "WEB_HEADER_TITLE"

        WEB_IS_POPUP = "WEB_IS_POPUP"

        RECENT_PRODUCT = "recent_product"

        HOST_LOADING = "loading"
        HOST_SET_SEARCH = "setSearch"

        SCHEME_SETTING = "interparkticket://noti_status"
    }

    private fun serverChageUrl(stringReal: String, stringTest: String): String {
        return if (MQTT_RELEASE_SERVER) stringReal else stringTest
    }
}
