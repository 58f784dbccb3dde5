/*
 * Wraps the hotel remote data source. Reservation lookup, search, availability and price checks,
 * and plan edits are passed straight through to it, while the two list calls turn the raw JSON
 * into Place objects. Each response is parsed twice: once with Gson into HotelInfoResponse for the
 * typed hotel data and total count, and once into a plain map so each item's "additional_info"
 * object can be attached by matching list index. Each hotel then becomes a Place with rating and
 * star tags, a reservation link and a check-in/out label.
 */
package com.valmefen.library.tourplan.repository.schedule

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.HotelInfoData
import com.valmefen.library.tourplan.model.addschedule.HotelInfoResponse
import com.valmefen.library.tourplan.model.addschedule.HotelRoomListResponse
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.model.schedule.PlaceAdditionalInfo
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.JsonParserUtil
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Call
import kotlin.math.roundToInt

/**
 * 호텔 관련
 */
class AddHotelRepository @Inject constructor(
    private val localDataSource: AddHotelLocalDataSource,
    private val remoteDataSource: AddHotelRemoteDataSource
) {

    /**
     * 예약된 호텔 리스트 가져오기
     */
    fun getReservedHotelList(
        memNo: String,
        startDay: String,
        date: String,
        isDonePlan: Boolean,
        cityId: String,
        checkInAbleDate: String?,
        checkOutAbleDate: String?,
        callback: (List<Place>) -> Unit
    ) {
        // A date is passed here, so getHotelPlaceList filters by stay dates. Only the list half of
        // the returned pair reaches the callback, and the total count is dropped.
        remoteDataSource.getReservedHotelList(memNo, startDay, cityId) { jsonStr ->
            callback(
                getHotelPlaceList(
                    jsonStr,
                    date,
                    isDonePlan,
                    checkInAbleDate,
                    checkOutAbleDate
                ).first
            )
        }
    }

    /**
     * 호텔 검색하기
     * @param cityId : 검색 도시 (city id list)
     */
    fun searchHotel(
        keyword: String,
        sort: String,
        start: Int,
        rows: Int,
        cityId: List<String>,
        callback: (List<Place>, Int) -> Unit
    ) {
        // No date is passed, so every parsed hotel is kept, and the callback also gets the
        // server's total count (data.cnt), which is 0 when parsing fails.
        remoteDataSource.searchHotel(keyword, sort, start, rows, cityId) { jsonStr ->
            getHotelPlaceList(jsonStr).let {
                callback(
                    it.first,
                    it.second
                )
            }
        }
    }

    /**
     * 호텔 예약가능 여부 조회
     */
    fun checkHotel(data: String): LiveData<Boolean> {
        // Uses the remote source's single-argument overload with the raw request string, and
        // returns its LiveData unchanged.
        return remoteDataSource.checkHotelPrice(data)
    }

    fun checkHotelPrice(
        place: Place,
        checkin: String,
        checkout: String,
        roomList: List<Room>?
    ): LiveData<Pair<Call<*>, List<HotelRoomListResponse>>> {
        // A null place id is sent as an empty string, so the id list always holds exactly one
        // entry.
        return remoteDataSource.checkHotelPrice(
            checkin,
            checkout,
            listOf(place.id ?: ""),
            roomList
        )
    }

    /**
     * 호텔 추가
     */
    fun editHotel(
        planSeq: Int,
        date: String,
        cityId: String,
        data: RequestBody,
        userCreated: String,
        userSelected: String,
        emptyPrice: Boolean,
        userChangedPeriod: String,
        callback: (AddPlanResponse?) -> Unit
    ) {
        // Callback form. Only this overload forwards emptyPrice; the LiveData overload below has
        // no such parameter.
        remoteDataSource.editHotel(
            planSeq,
            date,
            cityId,
            data,
            userCreated,
            userSelected,
            emptyPrice,
            userChangedPeriod,
            callback
        )
    }

    fun editHotel(
        planSeq: Int,
        date: String,
        cityId: String,
        data: RequestBody,
        userCreated: String,
        userSelected: String,
        userChangedPeriod: String
    ): LiveData<AddPlanResponse> {
        return remoteDataSource.editHotel(planSeq, date, cityId, data, userCreated, userSelected, userChangedPeriod)
    }

    /**
     * 서버 json으로 부터 HotelPlace 리스트 만들기
     */
    private fun getHotelPlaceList(
        response: String?,
        date: String? = null,
        isDonePlan: Boolean = false,
        checkInAbleDate: String? = null,
        checkOutAbleDate: String? = null
    ): Pair<List<Place>, Int> {
        // If parsing throws, hotelResponse becomes null, totalCount falls to 0 and an empty list
        // is returned.
        val hotelResponse = try {
            val hotelInfoType = object : TypeToken<HotelInfoResponse>() {}.type
            Gson().fromJson<HotelInfoResponse>(response ?: "", hotelInfoType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val totalCount = hotelResponse?.data?.cnt ?: 0

        // This untyped parse is only used to reach each item's raw "additional_info". When this
        // list is shorter than dataList, getOrNull yields null for that index and the Place gets
        // no additional map.
        val jsonMap = JsonParserUtil.jsonToMap(response)
        val dataMap = jsonMap?.get("data") as? Map<*, *>
        val listMap = dataMap?.get("list") as? List<*>

        val list = mutableListOf<Place>()
        val listData = hotelResponse?.data?.dataList
        listData?.forEachIndexed { index, hotelData ->
            val addInfo = listMap?.getOrNull(index) as? Map<String, Any>
            val additionalInfo = addInfo?.get("additional_info") as? Map<String, Any>

            // With no date (as in search), every hotel is kept. Otherwise a hotel is kept only
            // when DateUtil.isInDate accepts its yyyyMMdd check-in/out against the allowed range
            // and the plan is not done, so a done plan always yields an empty list.
            if (date.isNullOrEmpty()) {
                list.add(convertHotelToPlace(hotelData, additionalInfo))
            } else {
                if (DateUtil.isInDate(
                        hotelData.checkin,
                        hotelData.checkout,
                        checkInAbleDate,
                        checkOutAbleDate,
                        "yyyyMMdd"
                    )
                    && !isDonePlan
                ) {
                    list.add(convertHotelToPlace(hotelData, additionalInfo))
                } else {
                    // 체크인 체크아웃 날짜가 해당 일정과 다르면 넣지 않는다.
                }
            }
        }

        return Pair(list, totalCount)
    }

    private fun convertHotelToPlace(
        hotelData: HotelInfoData.HotelData,
        additionalInfo: Map<String, Any>?
    ): Place {
        val tags = ArrayList<String>()
        val priceStr: String
        val ratingCount = hotelData.additionalInfo?.commentCount ?: 0
        val ratingValue = hotelData.additionalInfo?.customerValuation ?: 0f
        val hasRating = ratingValue > 0f && ratingCount > 0
        // Example: a rating of 4.5 with 1200 comments gives the tag "4.5 (리뷰 999+)", and with 20
        // comments it gives "4.5 (리뷰 20)". The tag is added only when both the rating and the
        // count are positive.
        val hasRatingCount =
            "(리뷰 ${Math.min(MAX_RATING_COUNT, ratingCount)}${if (ratingCount > MAX_RATING_COUNT) "+" else ""})"

        // 평가 정보
        if (hasRating) tags.add("$ratingValue $hasRatingCount")

        // 성급
        if (hotelData.star != null) priceStr = "${hotelData.star!!.toDouble().roundToInt()}성급"
        else priceStr = ""

        // Example: a star of 3.6 rounds to "4성급" and is tagged. A star of 0.3 rounds to "0성급" and
        // is skipped, and a null star leaves the string blank.
        if (priceStr.isNotBlank() && priceStr != "0성급") {
            tags.add(priceStr)
        }
        val additionalInfoPlace = PlaceAdditionalInfo().also {
            it.image = hotelData.additionalInfo?.imageUrl
        }
        return Place(
            id = hotelData.hotel_id,
            nameKr = hotelData.name,
            nameEng = hotelData.name_en,
            coord = hotelData.coord,
            url = hotelData.additionalInfo?.goodsUrl,
            tag = tags,
            grade = hotelData.grade,
            star = hotelData.additionalInfo?.star ?: 0f,
            placeAdditionalInfo = additionalInfoPlace
        ).also {
            it.reservationNo = hotelData.additionalInfo?.reservationHotel?.reservationNo
            // The link is built even when reservationNo is null.
            it.reservationLink = UrlConst.getHotelReservationUrl(it.reservationNo)
            it.additionalInfoMap = additionalInfo
            it.hotelData = hotelData
            // True only when the raw value is the string "Y"; a missing key gives false.
            it.bestPlace = additionalInfo?.get("bestYN") == "Y"
            if (hasRating) {
                it.descStartStar = true
            }

            // A non-blank reservation number replaces the rating and star tags with the stored
            // price.
            it.reservationNo?.let { reservationNo ->
                if (reservationNo.isNotBlank()) {
                    // 리스트가 아닌 호텔이름 옆 마크를 붙이기 위해서 desc를 없앤다.(호텔은 평점이 desc에 있다.)
                    it.tag = emptyList()
                    it.descStartStar = false
                    it.price = hotelData.price
                }
            }
            // Null or malformed dates make parse or substring throw, which silently leaves
            // checkInout unset.
            try {
                val inputFormat = SimpleDateFormat("yyyyMMdd")
                val outputFormat1 = SimpleDateFormat("yy.M.d(E)", Locale.KOREA)
                val outputFormat2 = SimpleDateFormat("M.d(E)", Locale.KOREA)
                val checkInDate = inputFormat.parse(hotelData.checkin)
                val checkOutDate = inputFormat.parse(hotelData.checkout)
                val checkInStr = outputFormat1.format(checkInDate)
                // The two year variables hold the opposite dates from their names, but only their
                // equality is compared, so the result is the same. When both dates share a year,
                // the check-out date drops the year, as in "yy.M.d(E) - M.d(E) 2박".
                val checkoutYear: String? = hotelData.checkin?.substring(0, 4)
                val checkinYear: String? = hotelData.checkout?.substring(0, 4)
                val checkoutStr = when (checkoutYear) {
                    checkinYear -> outputFormat2.format(checkOutDate)
                    else -> outputFormat1.format(checkOutDate)
                }
                // Rounding absorbs stays that are not whole multiples of 24 hours. For example, 47
                // hours gives 1.96, which rounds to 2 nights.
                val dateDiff =
                    ((checkOutDate.time - checkInDate.time) / (24 * 3_600_000.0)).roundToInt() // 24시간 * 3600초 * 1000

                it.checkInout = "$checkInStr - $checkoutStr ${dateDiff}박"
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * Review counts above this are shown as 999+.
         */
        private const val MAX_RATING_COUNT = 999
    }
}
