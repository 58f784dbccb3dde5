/*
 * Holds five string keys for product and plan data. Each is readable everywhere, writable only
 * inside this object, and exposed to Java as a static accessor through @JvmStatic.
 */
package com.valmefen.library.chat.config

/**
 * 투어에서 OA Intent 로 넘어오는 ex)항공
 */
object ChatTourIntentConfig {
    // 직렬화 할때 태그값
    @JvmStatic
    var REQ_PRODUCT_SYSTEM_TYPE: String = "SYSTEM_TYPE_PRODUCT"
        private set
    @JvmStatic
    var REQ_PRODUCT_RESERVATION_NO: String = "RESERVATION_NO_PRODUCT"
        private set
    @JvmStatic
    var REQ_PRODUCT_OA_JSON: String = "REQ_OA_JSON"
        private set
    @JvmStatic
    var REQ_PLAN_SEQ: String = "REQ_PLAN_SEQ"
        private set
    @JvmStatic
    var REQ_PLAN_JSON: String = "REQ_PLAN_JSON"
        private set
}
