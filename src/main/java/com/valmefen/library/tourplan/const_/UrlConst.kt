/*
 * Builds the web addresses and cookie strings that link plan items (hotels, vouchers, flights,
 * places, cities) to the travel site's pages. Host names are composed at compile time from one
 * shared domain suffix, so every URL constant follows any change to INTERPARK_DOMAIN. The helper
 * functions append IDs, dates, passenger counts and route data from Plan and RouteItem models onto
 * those constants. Most single-ID helpers return an empty string when the ID is null or empty, so
 * callers can test for "" instead of null. Flight search URLs delegate query building to two
 * private getSearchLinkParam overloads, one for planned flights and one for user-entered flights.
 */
package com.valmefen.library.tourplan.const_

import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.DateUtil
import java.net.URLEncoder

object UrlConst {
    private const val HTTPS = "https://"
    private const val HTTP = "http://"

    /**
     * Every host below is a compile-time template over this suffix, so the subdomain prefix plus
     * this value forms each host name.
     */
    const val INTERPARK_DOMAIN = ".tourshop.example"
    const val TRAVEL = "travel$INTERPARK_DOMAIN"
    const val SEARCH_TRAVEL = "search-$TRAVEL"
    const val HTTPS_TRAVEL = "$HTTPS$TRAVEL"
    const val MTOUR = "mtour$INTERPARK_DOMAIN"
    const val SEARCH_TOUR = "search-tour$INTERPARK_DOMAIN"
    const val HTTPS_MTOUR = "$HTTPS$MTOUR"
    const val HTTP_MTOUR = "$HTTP$MTOUR"
    const val MTRAVEL = "mtravel$INTERPARK_DOMAIN"
    const val HTTPS_MTRAVEL = "$HTTPS$MTRAVEL"
    const val HTTP_MTRAVEL = "$HTTP$MTRAVEL"


    const val AIR_LOGO = "${HTTP}openimage$INTERPARK_DOMAIN/tourpark/air/air_logo/m/"
    const val TRIP_PLACE = "$HTTPS_MTRAVEL/trip/place/"
    const val VOUCHER_LIST = "$HTTPS_TRAVEL/voucher/list"
    const val VOUCHER_GOODS = "$HTTPS_MTRAVEL/voucher/goods/"
    const val VOUCHER_RESERVATION = "$HTTPS_TRAVEL/voucher/reservation/"
    const val CITY_HOME = "$HTTPS_MTRAVEL/trip/city"
    const val CUSTOMER_COMMUNICATION_PAGE = "${HTTPS}tourplatform$INTERPARK_DOMAIN"

    const val RENTER_CAR_HOME = "https://www.rentalcars.com/Home.do?affiliateCode=AFFILIATE_CODE&adplat=mobileleftmenu"

    const val OVERSEAS_AIR: String = "$HTTPS_MTOUR/air/"
    const val OVERSEAS_AIR_SEARCH: String = "$HTTP_MTOUR/air/overseas/search/"
    const val OVERSEAS_AIR_DDAENG: String = "$HTTPS_MTOUR/tour/MyResv.aspx?resNo="
    const val OVERSEAS_AIR_LANDING: String = "$HTTPS_MTOUR/air/Landing"
    const val OVERSEAS_AIR_MYPAGE: String = "${HTTPS_MTOUR}/air/mypage/overseas/detail/"
    const val OVERSEAS_HOTEL: String = "$HTTP_MTOUR/hotel/Goods.aspx?hotelCD="
    const val OVERSEAS_HOTEL_RESERVATION: String = "$HTTPS_MTOUR/hotel/MyResv.aspx?resvno="

    const val TOURPLAN_DETAIL_WEB_LINK = "$HTTPS_MTRAVEL/plan/detail/"
    const val TOURPLAN_DETAIL_PATH_SEGMENT_1 = "plan"
    const val TOURPLAN_DETAIL_PATH_SEGMENT_2 = "detail"

    /**
     * Cookie prefixes; the cookie builders append "seq_id" or a route string directly after the
     * "=".
     */
    const val FIT_OVERSEA_AIR = "fitOversea_air="
    const val FIT_OVERSEA_AIR_TOUR = "fitOversea_airTour="
    const val FIT_OVERSEA_VOUCHER = "fitOversea_voucher="
    const val FIT_OVERSEA_HOTEL = "fitOversea_hotel="

    fun getCityHomeUrl(cityId: String?) = if (cityId.isNullOrEmpty()) "" else "$CITY_HOME/$cityId"
    fun getPlaceUrl(id: String?) = if (id.isNullOrEmpty()) "" else "$TRIP_PLACE$id"
    /**
     * Only disp_q and standard2 carry values; the other query keys are sent empty so the page
     * still receives the full parameter set.
     */
    fun getVoucherListUrl(dispRegion1: String?, standard2: String?) = "$VOUCHER_LIST?q=&disp_q=$dispRegion1&region1=&region2=&category1=&category2=&standard1=&standard2=$standard2&geo="
    fun getVoucherReservationUrl(reservationCode: String?) = if (reservationCode.isNullOrEmpty()) "" else "$VOUCHER_RESERVATION$reservationCode"
    fun getAirLogoImageUrl(id: String?) : String {
        if (id.isNullOrEmpty()) return ""
        return "$AIR_LOGO$id.png"
    }
    /**
     * Check-in and check-out are reformatted from dateFormat to dotted yyyy.MM.dd before being
     * appended, since OVERSEAS_HOTEL already ends in "?hotelCD=" and the dates follow as extra "&"
     * parameters.
     */
    fun getHotelUrl(hotelId: String?, checkin: String?, checkout: String?, dateFormat: String = "yyyyMMdd"): String {
        if (hotelId.isNullOrBlank()) return ""

        // 접근 파라미터형식 2018.12.29
        val formatIn = DateUtil.convertDate(checkin, dateFormat, "yyyy.MM.dd")
        val formatOut = DateUtil.convertDate(checkout, dateFormat, "yyyy.MM.dd")

        val sb = StringBuilder("$OVERSEAS_HOTEL${hotelId }")
        // Dates are added only as a pair; if either conversion yields a blank string, the URL
        // carries the hotel ID alone.
        if(!formatIn.isBlank() && !formatOut.isBlank()) {
            sb.append("&iDT=$formatIn")
            sb.append("&oDT=$formatOut")
        }

        return sb.toString()
    }

    fun getHotelReservationUrl(reservationCode: String?) = if (reservationCode.isNullOrEmpty()) "" else "$OVERSEAS_HOTEL_RESERVATION$reservationCode"

    // detail 쿠키 생성
    fun getHotelDetailCookie(seq: Int?, id: String?) = "$FIT_OVERSEA_HOTEL${seq}_${id ?: ""}"
    fun getVoucherUrl(id: String?) = if (id.isNullOrEmpty()) "" else "$VOUCHER_GOODS$id"
    /**
     * With a null id the cookie still ends in "seq_", because the elvis operator substitutes an
     * empty string.
     */
    fun getVoucherCookie(seq: Int?, id: String?) = "$FIT_OVERSEA_VOUCHER${seq}_${id ?: ""}"
    fun getSearchUrlByRegionId(regionId: String?) = "${HTTP}$SEARCH_TOUR/#/?regionId=${regionId}&code1=O&code2="
    fun getSearchTravelUrlByKeyword(keyword: String?) = "$HTTPS$SEARCH_TRAVEL/tour/list?rootCateCD=1&keyword=${encodeKeyword(keyword)}"
    fun getMobileSearchUrlByKeyword(keyword: String?) = "$HTTPS$SEARCH_TRAVEL/msearch/result/${encodeKeyword(keyword)}"
    /**
     * URLEncoder turns spaces into "+", which is rewritten to "%20" for path and query use, e.g.
     * "new york" becomes "new%20york"; a literal "+" is already encoded as "%2B" and is untouched
     * by the replace.
     */
    private fun encodeKeyword(keyword: String?): String = URLEncoder.encode("$keyword", "UTF-8").replace("+", "%20")
    fun getHotelUrl(plan: Plan?, defaultUrl: String): String {
        // The largest room is picked by the key adults*100 + children + babies, so adults
        // dominate: 2 adults with 1 child scores 201 and beats 1 adult with 3 children at 103.
        var url = defaultUrl

        // 가장 큰 객실 선정 -> 객실에 지정한 여행자가 가장 큰 객실
        val room = plan?.roomList?.sortedByDescending { room ->
            room.adultTotalCount * 100 + (room.childTotalCount + room.babyTotalCount)
        }?.firstOrNull()

        // The number of entries equals the number of rooms in the plan, and each entry is built
        // from the room chosen above.
        val roomList = mutableListOf<String>()    // 객실별 여행자 인원 리스트
        for(index in 0 until (plan?.roomList?.size ?: 0)) {
            room?.let {
                val roomTravelers = StringBuilder("${it.adultTotalCount}")

                // When the room holds non-adults, their ages are appended in list order, joined by
                // "_": 2 adults plus ages 7 and 1 gives "2-7_1".
                if(it.totalCount != it.adultTotalCount) {
                    val age = it.list?.filter { !it.isAdult }?.map { it.age }?.joinToString(separator = "_")
                    roomTravelers.append("-${age}")
                }
                roomList.add(roomTravelers.toString())
            }
        }

        // Room entries are joined by commas; if the plan has no rooms, the list is empty and
        // defaultUrl is returned unchanged.
        val reservationTravelerInfo = roomList.joinToString(separator = ",")
        if(!roomList.isEmpty()) {
            url = "$defaultUrl&sRinfo=$reservationTravelerInfo"
        }

        return url
    }

    fun getFlightDetailCookie(item: RouteItem.InputFlight) : String {
        return if (item.trip_type == "OW") {
            "$FIT_OVERSEA_AIR"
        } else {
            "$FIT_OVERSEA_AIR"
        }
    }

    /**
     * Package flights (non-blank goodsCode) get the airTour prefix with seq and goods code, and
     * skip the route-based format below.
     */
    fun getFlightDetailCookie(item: RouteItem.Flight) : String {
        with (item) {
            // 패키지 항공건일때
            additionalInfo?.goodsCode?.let {
                if (it.isNotBlank()) {
                    return "$FIT_OVERSEA_AIR_TOUR${seq}_${additionalInfo!!.goodsCode}"
                }
            }

            // For a round trip, the leg whose date equals the departure date is treated as
            // outbound and its pair as the return, giving
            // "air=seq_deptDate|outNos_arrvDate|backNos".
            if (trip_type == "RT") {
                val flight = if (date == fromToInfo?.dept_date)
                    this
                else
                    roundTripPairFlight
                val airback = if (date == fromToInfo?.dept_date)
                    roundTripPairFlight
                else
                    this

                return "$FIT_OVERSEA_AIR${seq}_${fromToInfo?.dept_date}|${flight?.flightNoList}_${fromToInfo?.arrv_date}|${airback?.flightNoList ?: null}"
            } else {
                // One-way cookies use the first section's departure date and this flight's number
                // list.
                return "$FIT_OVERSEA_AIR${seq}_${sectionList?.firstOrNull()?.departureDate}|${flightNoList}"
            }
        }
    }

    fun getFlightSearchUrl(plan: Plan?, item: RouteItem.Flight, withPlanParam: Boolean = true) : String = OVERSEAS_AIR_SEARCH + getSearchLinkParam(plan, item, withPlanParam)
    fun getFlightSearchUrl(
        plan: Plan?,
        item: RouteItem.InputFlight,
        isRoundTrip: Boolean,
        s1: RouteItem.AirportTicket?,
        e1: RouteItem.AirportTicket?,
        s2: RouteItem.AirportTicket?,
        e2: RouteItem.AirportTicket?,
        sDate1: String?,
        sDate2: String?,
        withPlanParam: Boolean
    ): String = OVERSEAS_AIR_SEARCH + getSearchLinkParam(plan, item, isRoundTrip, s1, e1, s2, e2, sDate1, sDate2, withPlanParam)

    /**
     * Reservation codes with "|" become path segments, e.g. "A|B" yields ".../detail/A/B"; the
     * DDAENG flag instead uses the query-string reservation page with the raw code.
     */
    fun getFlightReservationUrl(reservationCode: String?, isFlightDdaeng: Boolean? = null): String {
        return if (reservationCode.isNullOrEmpty()) {
            ""
        } else {
            if (isFlightDdaeng == true) OVERSEAS_AIR_DDAENG + reservationCode else "$OVERSEAS_AIR_MYPAGE${reservationCode.replace("|", "/")}"
        }
    }

    fun getFlightETicketUrl(reservationCode: String?) : String {
        return if (reservationCode.isNullOrEmpty()) "" else "$OVERSEAS_AIR_MYPAGE${reservationCode.replace("|", "/")}#eticket"
    }

    fun getFlightDetailUrl(item: RouteItem.Flight): String {
        // The search-page path prefix is stripped from the departure parameter so that it can be
        // appended after the landing address; one-way trips omit the arrival parameter.
        val depResParam = (item.additionalInfo?.depResParam ?: "").replace("/AirSearch/PrsCreate.aspx", "")
        val arrResParam = item.additionalInfo?.arrResParam ?: ""
        val commonResParam = item.additionalInfo?.commonResParam ?: ""
        if (item.trip_type == "OW"){
            return "$OVERSEAS_AIR_LANDING$depResParam$commonResParam"
        } else {
            return "$OVERSEAS_AIR_LANDING$depResParam$arrResParam$commonResParam"
        }
    }

    /**
     * Builds the query string for a flight that is already in the plan, starting with planSeq,
     * then channel, trip type, passenger counts and seat grade.
     */
    private fun getSearchLinkParam(plan: Plan?, item: RouteItem.Flight, withPlanParam: Boolean) : String {
        var link = "?planSeq=" + item.seq.toString()

        // 커스텀일때 chart param 추가
        if (withPlanParam) {
            link += "&Channel=makeplan"
        }

        link += "&trip=${item.trip_type ?: "OW"}"

        // Without a plan, the search defaults to one adult and no children or infants.
        val adt = plan?.adultCount ?: 1
        val chd = plan?.childCount ?: 0
        val inf = plan?.babyCount ?: 0

        link += "&adt=${adt}&chd=${chd}&inf=${inf}"

        // The flight_class preference is a comma list; non-numeric entries count as 1 and the
        // smallest value wins, e.g. "3,x,2" maps to [3,1,2] and yields 1, while a missing
        // preference passes null.
        val airClasses = plan?.prefer?.sectionList?.find{ it.id == "flight" }
                ?.sectionItemList?.find { it.id == "flight_class" }
                ?.userValue?.split(",")?.map{ (it.toIntOrNull() ?: 1) }?.minOrNull()

        link += "&comp=${PlanConst.getFlightSeatGradeCode(airClasses)}"

        // Round trips send both dates and both legs' first origin and last destination, taking
        // outbound and return legs by the same date comparison as the cookie builder.
        if (item.trip_type == "RT"){
            link += "&sDate1=${item.fromToInfo?.dept_date}"
            link += "&sDate2=${item.fromToInfo?.arrv_date}"
            val airTo = if (item.date == item.fromToInfo?.dept_date) item else item.roundTripPairFlight
            val airBack = if (item.date == item.fromToInfo?.dept_date) item.roundTripPairFlight else item

            val firstSctionTo = airTo?.sectionList?.firstOrNull()?.from
            val lastSectionTo = airTo?.sectionList?.lastOrNull()?.to
            val firstSectionBack = airBack?.sectionList?.firstOrNull()?.from
            val lastSectionBack = airBack?.sectionList?.lastOrNull()?.to
            link += "&sCity1=${firstSctionTo?.id}&sCity1Name=${firstSctionTo?.airPortNameAndCode}"
            link += "&eCity1=${lastSectionTo?.id}&eCity1Name=${lastSectionTo?.airPortNameAndCode}"
            link += "&sCity2=${firstSectionBack?.id}&sCity2Name=${firstSectionBack?.airPortNameAndCode}"
            link += "&eCity2=${lastSectionBack?.id}&eCity2Name=${lastSectionBack?.airPortNameAndCode}"
            // Without plan parameters, the exact flight numbers and departure time (colon removed,
            // e.g. "09:30" becomes "0930") are sent so that the search can locate the booked
            // flights.
            if(!withPlanParam) {
                link += "&fno1=${airTo?.flightNoList}"
                link += "&fno2=${airBack?.flightNoList}"
                link += "&sTime1=${airTo?.sectionList?.firstOrNull()?.departureTime?.replace(":", "")}"
            }
        } else {
            val firstSction = item.sectionList?.firstOrNull()?.from
            link += "&sCity1=${firstSction?.id}&sCity1Name=${firstSction?.airPortNameAndCode}"

            val lastSection = item.sectionList?.lastOrNull()?.to
            link += "&eCity1=${lastSection?.id}&eCity1Name=${lastSection?.airPortNameAndCode}"

            link += "&sDate1=${item.sectionList?.firstOrNull()?.departureDate}"
            if(!withPlanParam) {
                // 항공권 변경 파라미터 추가
                link += "&fno1=${item.flightNoList}"
                link += "&sTime1=${item.sectionList?.firstOrNull()?.departureTime?.replace(":", "")}"
            }
        }
        return link
    }

    // 신규항공권검색 보낼때 파라미터
    private fun getSearchLinkParam(
        plan: Plan?,
        item: RouteItem.InputFlight,
        isRoundTrip: Boolean,
        airPortStart: RouteItem.AirportTicket?,
        airPortEnd: RouteItem.AirportTicket?,
        opAirPortStart: RouteItem.AirportTicket?,
        opAirPortEnd: RouteItem.AirportTicket?,
        startDate: String?,
        goDate: String?,
        withPlanParam: Boolean
    ) : String {
        // Builds the query string for a new search from user-chosen airports and dates rather than
        // from stored sections.
        var link = "?planSeq=" + item.seq.toString()

        // 커스텀일때 chart param 추가
        if (withPlanParam) {
            link += "&Channel=makeplan"
        }

        // The opposite-direction airports count as usable only when both have a non-empty id and
        // bridge name and a return date is present; "RT" is sent only if the caller also asked for
        // a round trip.
        var isItemRoundTrip = !opAirPortStart?.id.isNullOrEmpty() && !opAirPortStart?.airPortNameAndCodeForBridge.isNullOrEmpty()
                && !opAirPortEnd?.id.isNullOrEmpty() && !opAirPortEnd?.airPortNameAndCodeForBridge.isNullOrEmpty() && !goDate.isNullOrEmpty()
        link += "&trip=${if (isRoundTrip && isItemRoundTrip) "RT" else "OW"}"

        val adt = plan?.adultCount ?: 1
        val chd = plan?.childCount ?: 0
        val inf = plan?.babyCount ?: 0

        link += "&adt=${adt}&chd=${chd}&inf=${inf}"

        val airClasses = plan?.prefer?.sectionList?.find{ it.id == "flight" }
            ?.sectionItemList?.find { it.id == "flight_class" }
            ?.userValue?.split(",")?.map{ (it.toIntOrNull() ?: 1) }?.minOrNull()

        link += "&comp=${PlanConst.getFlightSeatGradeCode(airClasses)}"

        // Three cases: a full round trip sends both legs; when
        // item.isSearchOutPointOWTicket(isRoundTrip) holds and the opposite airports are usable,
        // only the return leg is searched as sCity1/eCity1 with goDate; otherwise only the
        // outbound leg with startDate is searched.
        if (isRoundTrip && isItemRoundTrip) {  // 왕복을 추가하는 경우
            link += "&sDate1=${startDate ?: ""}"
            link += "&sDate2=${goDate ?: ""}"
            link += "&sCity1=${airPortStart?.id}&sCity1Name=${airPortStart?.airPortNameAndCodeForBridge}"
            link += "&eCity1=${airPortEnd?.id}&eCity1Name=${airPortEnd?.airPortNameAndCodeForBridge}"
            link += "&sCity2=${opAirPortStart?.id}&sCity2Name=${opAirPortStart?.airPortNameAndCodeForBridge}"
            link += "&eCity2=${opAirPortEnd?.id}&eCity2Name=${opAirPortEnd?.airPortNameAndCodeForBridge ?: null}"
        } else if (item.isSearchOutPointOWTicket(isRoundTrip) && isItemRoundTrip) {    // 왕복중 편도를 추가하는 경우
            link += "&sCity1=${opAirPortStart?.id}&sCity1Name=${opAirPortStart?.airPortNameAndCodeForBridge}&sDate1=${goDate ?: ""}"
            link += "&eCity1=${opAirPortEnd?.id}&eCity1Name=${opAirPortEnd?.airPortNameAndCodeForBridge ?: null}"
        } else {
            link += "&sCity1=${airPortStart?.id}&sCity1Name=${airPortStart?.airPortNameAndCodeForBridge}&sDate1=${startDate ?: ""}"
            link += "&eCity1=${airPortEnd?.id}&eCity1Name=${airPortEnd?.airPortNameAndCodeForBridge ?: null}"
        }
        return link
    }
}
