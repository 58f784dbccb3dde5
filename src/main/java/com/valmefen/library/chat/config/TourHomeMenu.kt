package com.valmefen.library.chat.config

/**
 *  투어 홈 메뉴 정의
 */
object TourHomeMenu {
    /**
     * Menu keys are plain strings, so they must stay distinct.
     */
    val LOCAL_QA = "local"        // 여행일정 상담
    val RESERVED = "reserved"     // 예약/취소내역
}
