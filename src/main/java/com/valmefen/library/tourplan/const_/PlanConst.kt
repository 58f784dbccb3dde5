/*
 * Gathers fixed values for tour plans: limits and negative date markers, keys, Korean display
 * labels, mode and item type strings, system type and error codes, and flight seat codes. Five
 * small functions turn a nullable number, code or Korean transport name into a label through a
 * when lookup. Each lookup ends in an else branch, so null or unknown input still yields a string.
 */
package com.valmefen.library.tourplan.const_

@Suppress("ConstPropertyName")
object PlanConst {
    const val PLAN_CITIES_MAX = 12
    const val PLAN_CITY_DATES_MIN = 0
    /**
     * Both markers are negative, so neither can equal any value in the range from
     * PLAN_CITY_DATES_MIN (0) to PLAN_CITY_DATES_MAX (29).
     */
    const val PLAN_CITY_DATES_SELECT = -1
    const val PLAN_CITY_DATES_PREV = -99
    const val PLAN_CITY_DATES_MAX = 29
    const val PLAN_ANIMATION_DONE_DURATION_MS = 150L
    /**
     * Each of these five key strings equals its own constant name, so no two of them share a
     * value.
     */
    const val PLAN_FLIGHT_DATE = "PLAN_FLIGHT_DATE"
    const val PLAN_FLIGHT_CITY = "PLAN_FLIGHT_CITY"
    const val PLAN_HOTEL_DATE = "PLAN_HOTEL_DATE"
    const val PLAN_HOTEL_CITY = "PLAN_HOTEL_CITY"
    const val PLAN_END_DATE = "PLAN_END_DATE"

    /**
     * This is the Android package name of the Google Maps app.
     */
    const val GOOGLE_MAP_PACKAGE_NAME = "com.google.android.apps.maps"
    const val RESULT_SUMMARY_PRODUCT_MAX = 5
    const val RESULT_SUMMARY_SIMILAR_MAX = 5
    const val COPY = "복사"
    const val DAY = "일"
    const val NIGHT = "박"
    const val DIRECT_ADD = "직접등록"
    const val ACTIVITY_NAME = "액티비티"
    const val AIRPORT_NAME = "공항"
    const val FLIGHT_NAME = "항공"
    const val HOTEL_NAME = "호텔"
    const val EAT_NAME = "맛집"
    const val MODE_FLIGHT = "flight" // 항공
    const val MODE_ACTIVITY = "activity" // 액티비티
    const val MODE_RESTAURANT = "restaurant" // 식당
    const val MODE_FUN = "fun" // 놀이
    const val MODE_MEMO = "memo" // 메모
    const val MODE_LOCAL_TOUR = "local_tour" // 지역투어
    const val MODE_PLAY = "play" // 놀이
    const val MODE_TICKET = "ticket" // 입장권
    const val MODE_VIEW = "view" // 명소
    const val MODE_MEAL = "meal" // 맛집
    const val MODE_PUBLIC_TRANSIT = "publicTransit" // 대중교통
    const val MODE__TRAFFIC = "traffic" // 교통

    /**
     * These codes are kept as strings, so their leading zeros survive comparison and transport.
     */
    const val SYSTEM_TYPE_DDAENG_FLIGHT = "005001"
    const val SYSTEM_TYPE_ACTIVITY = "005002"
    const val SYSTEM_TYPE_OVERSEAS_FLIGHT = "005003"
    const val SYSTEM_TYPE_OVERSEAS_HOTEL = "005004"

    /**
     * These are the Korean tab labels for the travel plan and the expected cost.
     */
    const val PLAN_DETAIL_TAB_TOUR_PLAN = "여행계획"
    const val PLAN_DETAIL_TAB_EXPECTED_ESTIMATE = "예상비용"

    /**
     * Several item types share their text with a MODE_ constant, for example "flight", "memo" and
     * "traffic". Because they are separate constants, changing one does not change the other, even
     * though string comparisons treat the two as equal.
     */
    const val ITEM_TYPE_TRAFFIC = "traffic"
    const val ITEM_TYPE_MEMO = "memo"
    const val ITEM_TYPE_AIRPORT = "airport"
    const val ITEM_TYPE_CITY = "city"
    const val ITEM_TYPE_FLIGHT = "flight"
    const val ITEM_TYPE_FUN = "fun"
    const val ITEM_TYPE_HOTEL = "hotel"
    const val ITEM_TYPE_POI = "poi"
    const val ITEM_TYPE_PUBLIC_TRANSIT = "publicTransit"
    const val ITEM_TYPE_TRAIN = "train"
    const val ITEM_TYPE_STATION = "station"
    const val ITEM_TYPE_TICKET = "ticket"

    /**
     * Each error code equals its own constant name.
     */
    const val ERROR_EDIT_FORBIDDEN_PLAN = "ERROR_EDIT_FORBIDDEN_PLAN"
    const val ERROR_NOT_FOUND_OR_DELETE_PLAN = "ERROR_NOT_FOUND_OR_DELETE_PLAN"
    const val ERROR_EDIT_AUTHORITY_PLAN = "ERROR_EDIT_AUTHORITY_PLAN" //액세스 권한 오류
    const val ERROR_CREATE_FORBIDDEN_INVITE_URL = "ERROR_CREATE_FORBIDDEN_INVITE_URL" //링크 생성 실패
    const val ERROR_MEMBER_N_SHARE_YN = "ERROR_MEMBER_N_SHARE_YN" //초대 불가능한 관광플랜
    const val ERROR_MEMBER_ALREADY_JOINED_MEMBER = "ERROR_MEMBER_ALREADY_JOINED_MEMBER" //이미 초대된 회원
    const val ERROR_MEMBER_MAX_COUNT_MEMBER = "ERROR_MEMBER_MAX_COUNT_MEMBER" //최대 인원
    const val ERROR_EDIT_FLIGHT_AIRPORT_DEPARTURE = "ERROR_EDIT_FLIGHT_AIRPORT_DEPARTURE" //항공 편집 에러
    const val ERROR_EDIT_FLIGHT_AIRPORT_ARRIVAL = "ERROR_EDIT_FLIGHT_AIRPORT_ARRIVAL" //항공 편집 에러

    const val CAR_NAME = "자동차"
    const val CHARTERED_CAR_NAME = "대절차"
    const val PERI_NAME = "페리"
    const val BUS_STATION_NAME = "버스정류장"
    const val STATION_NAME = "역"
    const val SEAPORT_NAME = "항구"
    const val U_RAIL_PASS_NAME = "유레일패스"
    const val WALK_NAME = "도보"
    const val RENTER_CAR_NAME = "렌터카"
    const val PUBLIC_TRANSIT_NAME = "대중교통"
    const val SHIP_NAME = "배"
    const val SUBWAY_NAME = "지하철"
    const val TRAIN_NAME = "기차"
    const val BUS_NAME = "버스"
    const val BUS_STOP_NAME = "정류장"
    const val TRAIL_STATION_NAME = "기차역"
    const val ETC_NAME = "기타"
    const val TRAFFIC_NAME = "교통"
    const val CITY_NAME = "도시"
    const val POI_NAME = "관광지"

    const val TRAFFIC_USER_TYPE_ADULT = "성인"
    const val TRAFFIC_USER_TYPE_YOUTH = "유스"
    const val TRAFFIC_USER_TYPE_SENIOR = "시니어"
    const val TRAFFIC_USER_TYPE_CHILD = "차일드"
    const val TRAFFIC_USER_TYPE_OTHERS = "기타"

    /**
     * Numbers 1 to 4 map to adult, youth, senior and child. Null, 0, 5 or any other number falls
     * to the "기타" label, which is the same text as ETC_NAME. For example, 3 gives "시니어".
     */
    fun getTrafficUserTypeName(type: Int?): String = when (type) {
        1 -> TRAFFIC_USER_TYPE_ADULT
        2 -> TRAFFIC_USER_TYPE_YOUTH
        3 -> TRAFFIC_USER_TYPE_SENIOR
        4 -> TRAFFIC_USER_TYPE_CHILD
        else -> TRAFFIC_USER_TYPE_OTHERS
    }

    const val ACTIVITY_MWEB_TITLE = "액티비티 상세 정보"
    const val FLIGHT_MWEB_TITLE = "항공"
    const val ADD_FLIGHT_MWEB_TITLE = "항공권 추가"
    const val HOTEL_MWEB_TITLE = "호텔"
    const val HOTEL_DETAIL_MWEB_TITLE = "호텔 상세 정보"
    const val RENT_CAR_MWEB_TITLE = "렌터카"
    const val PLACE_HOME_MWEB_TITLE = "장소홈"

    const val RESERVATION = "예약"
    const val RECOMMEND = "추천"
    const val RECOMMEND_PRODUCT = "추천상품"

    const val TRIP_TYPE_RT = "RT"
    const val TRIP_TYPE_OW = "OW"

    const val RESERVATION_AY = "AY"
    const val RESERVATION_TQ = "TQ"
    const val RESERVATION_TY = "TY"

    const val SEAT_GRADE_1 = "1등급"
    const val SEAT_GRADE_2 = "2등급"
    const val SEAT_GRADE_3 = "3등급"
    const val SEAT_GRADE_4 = "4등급"

    /**
     * These are the Korean labels for a connecting flight and a direct flight.
     */
    const val FLIGHT_PASS_THROUGH = "경유"
    const val FLIGHT_DIRECT = "직항"
    /**
     * These single-letter codes pair with the names below through getFlightSeatGradeName.
     */
    const val FLIGHT_SEAT_GRADE_CODE_Y = "Y"
    const val FLIGHT_SEAT_GRADE_CODE_P = "P"
    const val FLIGHT_SEAT_GRADE_CODE_C = "C"
    const val FLIGHT_SEAT_GRADE_CODE_F = "F"
    const val FLIGHT_SEAT_GRADE_NAME_Y = "일반"
    const val FLIGHT_SEAT_GRADE_NAME_P = "프리미엄 일반"
    const val FLIGHT_SEAT_GRADE_NAME_C = "비즈니스"
    const val FLIGHT_SEAT_GRADE_NAME_F = "일등"

    const val UNIT_SEAT = "석"

    /**
     * Matching uses string literals rather than BUS_NAME, PERI_NAME or TRAIN_NAME, even though the
     * values are the same, so editing those constants does not change this lookup. Bus gives a bus
     * station, ferry a seaport, airplane an airport and train TRAIL_STATION_NAME. Null or any
     * other name gives the plain "역".
     */
    fun convertDetailStationName(name: String?): String = when (name) {
        "버스" -> BUS_STATION_NAME
        "페리" -> SEAPORT_NAME
        "비행기" -> AIRPORT_NAME
        "기차" -> TRAIL_STATION_NAME
        else -> STATION_NAME
    }

    /**
     * This is the shorter variant: only bus and ferry get their own label. For example, "기차" gives
     * "역" here but "기차역" in convertDetailStationName.
     */
    fun convertGeneralStationName(name: String?): String = when (name) {
        "버스" -> BUS_STOP_NAME
        "페리" -> SEAPORT_NAME
        else -> STATION_NAME
    }

    /**
     * Values 2, 3 and 4 give P, C and F. Value 1, null or anything else gives Y.
     */
    fun getFlightSeatGradeCode(value: Int?) = when (value) {
        2 -> FLIGHT_SEAT_GRADE_CODE_P
        3 -> FLIGHT_SEAT_GRADE_CODE_C
        4 -> FLIGHT_SEAT_GRADE_CODE_F
        else -> FLIGHT_SEAT_GRADE_CODE_Y
    }

    /**
     * An unknown or null code falls back to the "일반" name. The unit suffix is added after the name
     * is chosen, so ("C", true) gives "비즈니스석" and (null, true) gives "일반석". Passing the result of
     * getFlightSeatGradeCode here turns a number into a name.
     */
    fun getFlightSeatGradeName(seatType: String?, addUnit: Boolean = false): String = when (seatType) {
        FLIGHT_SEAT_GRADE_CODE_P -> FLIGHT_SEAT_GRADE_NAME_P
        FLIGHT_SEAT_GRADE_CODE_C -> FLIGHT_SEAT_GRADE_NAME_C
        FLIGHT_SEAT_GRADE_CODE_F -> FLIGHT_SEAT_GRADE_NAME_F
        else -> FLIGHT_SEAT_GRADE_NAME_Y
    }.let { if (addUnit) "$it$UNIT_SEAT" else it }
}
