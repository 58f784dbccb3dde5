package com.valmefen.library.chat.config

object ChatViewTypeConst {

    // product view type
    val USER_ZIPSA: Boolean = false               // 집사서비스
    val VERTICAL_VIEW: Boolean = false            // 세로뷰
    /**
     * USER_MY is the opposite of USER_ZIPSA and HORIZONTAL_VIEW the opposite of VERTICAL_VIEW, so
     * each pair names the two states of one Boolean. Changing one value alone makes both names
     * mean the same state.
     */
    val USER_MY: Boolean = true                   // 사용자
    val HORIZONTAL_VIEW: Boolean = true           // 가로뷰

    // Message
    val MESSAGE_TYPE_COUPON_ONEPAY = "coupon:onepay"
    val MESSAGE_TYPE_PRODUCT_EVENT_READY = "goods:event:ready"        // 이벤트 시작전
    val MESSAGE_TYPE_PRODUCT_EVENT_END = "goods:event:end"            // 이벤트 종료
    val MESSAGE_TYPE_BOT = "bot"
    val MESSAGE_TYPE_MULTI_PRD_LIST = "multiPrdList"
    val MESSAGE_TYPE_MINI_VIEW = "miniview"

    val VIDEO_TYPE_DELETE = "video_type_delete"
    val VIDEO_TYPE_CANCEL = "video_type_cancel"
    val VIDEO_RE_UPLOAD = "video_re_upload"

    val MESSAGE_TYPE_VIDEO = "video"

    // Shop Product URL
    val SHOP_PRODUCT_PREFIX = "http://m.shop.vendor.example/product/"
    val SHOP_PRODUCT_POSTFIX = "/0000100000?chat=Y"

    // chat view type
    val VIEWTYPE_IMG_ZIPSA = 10               // 이미지
    /**
     * Each MY code is its ZIPSA counterpart plus one inside the same tens group, as in 10/11,
     * 20/21 and 40/41. All view type values must stay unique so each selects one cell.
     */
    val VIEWTYPE_IMG_MY = 11

    val VIEWTYPE_PRODUCT_ZIPSA = 20           // 일반 상품 Card
    val VIEWTYPE_PRODUCT_MY = 21
    val VIEWTYPE_PRODUCT_EVENT_READY = 22     // 이벤트 상품 Card - 시작 전
    val VIEWTYPE_PRODUCT_EVENT_END = 23  // 이벤트 상품 Card - 종료 후

    val VIEWTYPE_COUPON = 30                  // 쿠폰
    val VIEWTYPE_COUPON_ONEPAY = 31           // 쿠폰
    val VIEWTYPE_TEXT_ZIPSA = 40              // 텍스트
    val VIEWTYPE_TEXT_MY = 41                 // 텍스트
    val VIEWTYPE_GOOD_OPTION_ZIPSA = 50       // 상품 옵션선택
    val VIEWTYPE_GOOD_OPTION_MY = 51          // 상품 옵션선택
    val VIEWTYPE_WAIT = 60                    // Wait Chat Talk
    val VIEWTYPE_WAIT_CLIENT = 61             // Wait Chat Client
    val VIEWTYPE_COMMIT_ZIPSA = 70            // 평가 Card
    val VIEWTYPE_COMMIT_MY = 71               // 평가 Card
    val VIEWTYPE_LINK = 80                    // 링크
    val VIEWTYPE_BOT = 81
    val VIEWTYPE_LINK_THUMB = 90              // 썸네일링크
    val VIEWTYPE_GROUP = 100                  // 서브 헤더 - 날짜
    val VIEWTYPE_NOTICE = 111                 // 공지메시지
    /**
     * This value is negative, so it never collides with the positive cell codes.
     */
    val VIEWTYPE_ERROR = -1                   // ERROR: CELL 타입핸들러가 없는 경우
    val VIEWTYPE_VIDEO = 120                  // 동영상

    val VIEWTYPE_RESERVED_ZIPSA_TICKET = 222  // 투어 직구 티켓 예약내역
    val VIEWTYPE_RESERVED_MY_TICKET = 223     // 투어 직구 티켓 예약내역

    val VIEWTYPE_RESERVED_ZIPSA_TOUR = 322    // 투어 직구 투어 예약내역
    val VIEWTYPE_RESERVED_MY_TOUR = 323       // 투어 직구 투어 예약내역

    val VIEWTYPE_TEXT_MY_QUESTION = 401

    // ------------ msgHType --------------------
    val MSG_H_TYPE_PRODUCT = 1                // 상품
    val MSG_H_TYPE_LINK = 2                   // 링크
    val MSG_H_TYPE_VIEW = 3                   // 영역
    val MSG_H_TYPE_ORDER = 4                  // 주문
    val MSG_H_TYPE_EVENT = 5                  // 이벤트
    val MSG_H_TYPE_RECOMMEND = 6              // 추천
    val MSG_H_TYPE_GOOD_BTN = 7               // 굿버튼
    val MSG_H_TYPE_MULTI_PRD_LIST = 8         // 멀티상품리스트
    val MSG_H_TYPE_MINI_VIEW = 9              // 미니뷰

    /**
     * msgHType codes run from 1 to 12 without gaps or repeats.
     */
    val MSG_H_TYPE_RESERVED_TICKET = 10       // 투어직구 티켓
    val MSG_H_TYPE_RESERVED_TOUR = 11         // 투어직구 투어
    val MSG_H_TYPE_PLAN = 12                  // 투어직구 티켓 여행일정
}
