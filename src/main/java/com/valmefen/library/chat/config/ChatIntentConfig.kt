/*
 * Names the string keys, request values and category defaults the chat library uses for intent
 * extras and image sending. Most members carry @JvmStatic, so Java reaches them as static
 * accessors. REQ_ORDER_DELV and REQ_GALLERY lack it and are reached through INSTANCE from Java.
 */
package com.valmefen.library.chat.config

object ChatIntentConfig {
    /**
     * Can only be changed inside this object, unlike sAppCategoryProduct below, which shares the
     * "common" default but has a public setter.
     */
    @JvmStatic
    var APP_CATEGORY_PRODUCT = "common"
        private set
    @JvmStatic
    var CHAT_USER_AGENT: String? = null

    // 추가 상품 카테고리
    @JvmStatic
    var sAppCategoryProduct: String = "common"
    @JvmStatic
    var CHAT_CONSULT_APP_ID = "CHAT_CONSULT_APP_ID"
        private set
    @JvmStatic
    var CHAT_CONSULT_SITE_ID = "CHAT_CONSULT_SITE_ID"
        private set
    @JvmStatic
    var EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private set
    @JvmStatic
    var EXTRA_USER_INFO = "EXTRA_USER_INFO"
        private set
    @JvmStatic
    var EXTRA_SERVER_INFO = "EXTRA_SERVER_INFO"
        private set
    @JvmStatic
    var EXTRA_API_INFO: String = "EXTRA_API_INFO"
        private set
    @JvmStatic
    var EXTRA_SHOW_LOG: String = "EXTRA_SHOW_LOG"
        private set
    @JvmStatic
    var EXTRA_ACTIVITY_CLASS: String = "EXTRA_ACTIVITY_CLASS"
        private set

    // 상품
    @JvmStatic
    var SHOP_PRODUCT = "SHOP_PRODUCT"
        private set

    @JvmStatic
    var SHOP_WEB = "SHOP_WEB"
        private set

    // 투어 상품
    @JvmStatic
    var TOUR_PRODUCT_JSON: String = "TOUR_PRODUCT_JSON"
        private set
    @JvmStatic
    var TICKET_PRODUCT_JSON: String = "TICKET_PRODUCT_JSON"
        private set

    var REQ_ORDER_DELV = "ORDER_DELV"
        private set
    var REQ_GALLERY = 1100
        private set

    @JvmStatic
    var WEBVIEW_URL = "webview_url"
        private set

    // 채팅 이미지 전송 방식
    @JvmStatic
    var CHAT_IMAGE_URL_TYPE = "URL"
        private set
    @JvmStatic
    var CHAT_IMAGE_FILE_TYPE = "FILE"
        private set

    /**
     * Compile-time constants, so their values are copied into callers when they are built, unlike
     * the vars above, which are read at runtime.
     */
    const val SCHEME_MYPAGE = "mypage"
    const val SCHEME_NOTI_STATUS = "noti_status"
}
