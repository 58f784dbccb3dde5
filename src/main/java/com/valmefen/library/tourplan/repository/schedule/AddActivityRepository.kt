/*
 * Wraps the remote data source for activity calls and turns its results into app models, always
 * through callbacks. Add/edit results are passed through unchanged. The flat category list is
 * built into a two-level tree. Reserved-activity and search responses arrive as raw JSON strings.
 * getActivityPlaceList reads each string twice: once with Gson into typed objects, and once as a
 * generic map. Each typed item is paired by position with its raw additional_info map, and
 * convertActivityToPlace then builds one Place from the pair.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.addschedule.ActivityInfoData
import com.valmefen.library.tourplan.model.addschedule.ActivityInfoResponse
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.JsonParserUtil
import javax.inject.Inject
import okhttp3.RequestBody

class AddActivityRepository @Inject constructor(
    private val localDataSource: AddActivityLocalDataSource,
    private val remoteDataSource: AddActivityRemoteDataSource,
) {

    /**
     * 액티비티 list json -> place list
     *
     * @param response
     * @param city
     * @param date
     * @param isDonePlan
     * @return
     */
    private fun getActivityPlaceList(
        response: String?,
        city: List<String>,
        date: String? = null,
        isDonePlan: Boolean = false,
    ): Pair<List<Place>, Int> {
        // Stays 0 when parsing fails or data.cnt is missing, so callers see no results rather than
        // an error.
        var totalCount = 0
        // A malformed response is caught here and gives null. The method then returns an empty
        // list and 0 instead of throwing.
        val responseData = try {
            val type = object : TypeToken<ActivityInfoResponse>() {}.type
            Gson().fromJson<ActivityInfoResponse>(response ?: "", type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        responseData?.let { data ->
            totalCount = data.data?.cnt ?: 0
        }

        val json = JsonParserUtil.jsonToMap(response)
        // This is an untyped view of the same response. Its entries are matched to the typed items
        // by index, so both lists must keep the same order.
        var jsonList = (json?.get("data") as? Map<*, *>)?.get("list") as? List<*>

        val places = ArrayList<Place>()

        // The region index is set from the city list before filtering, because the date branch
        // below reads stdRegionIndex.
        responseData?.data?.dataList?.forEachIndexed { index, result ->
            result.valueInfo?.additionalInfo?.setRegionIndex(city)

            // If the raw list is shorter than the typed list, getOrNull gives null, and
            // additionalInfoMap ends up null rather than causing an exception.
            val jsonResult = jsonList?.getOrNull(index) as? Map<*, *>
            val additionalInfo =
                ((jsonResult?.get("value_info") as? Map<*, *>)?.get("additional_info") as? Map<*, *>)

            // With no date (search), every item is kept. With a date (reserved list), an item is
            // kept only when its region index is not below 0 (a missing index counts as 0), its
            // useDay matches the date, and the plan is not done. So isDonePlan = true always
            // yields an empty list.
            if (date.isNullOrEmpty()) {
                val place = convertActivityToPlace(result, additionalInfo)
                places.add(place)
            } else {
                val stdRegionIndex = result.valueInfo?.additionalInfo?.stdRegionIndex ?: 0
                if (stdRegionIndex > -1 && DateUtil.isInDate(
                        date, result.useDay, result.useDay, "yyyyMMdd"
                    ) && !isDonePlan
                ) {
                    val place = convertActivityToPlace(result, additionalInfo)
                    places.add(place)
                }
            }
        }
        return Pair(places, totalCount)
    }

    /**
     * 액티비티 data -> place
     *
     * @param item
     * @param additionalInfo
     * @return
     */
    private fun convertActivityToPlace(
        item: ActivityInfoData.ActivityData,
        additionalInfo: Map<*, *>?
    ): Place {
        return Place(
            id = item.id,
            nameKr = item.valueInfo?.name,
            nameEng = item.valueInfo?.nameEn,
            cityId = item.valueInfo?.additionalInfo?.getStdRegionId(),
            cityName = item.valueInfo?.additionalInfo?.getStdRegionName(),
            coord = item.valueInfo?.coord,
            mode = item.valueInfo?.mode,
            categry1 = item.dspyCategoryNm1,
            categry2 = item.dspyCategoryNm2,
            imageUrl = item.valueInfo?.additionalInfo?.goodImage,
            url = item.goodsUrl,
            tag = arrayListOf<String>().apply {
                // Category 2 takes priority over category 1, and blank values are skipped, so the
                // tag list holds zero to two entries.
                val categoryName = item.dspyCategoryNm2 ?: item.dspyCategoryNm1
                if (!categoryName.isNullOrBlank()) {
                    add(categoryName)
                }
                item.valueInfo?.additionalInfo?.getStdRegionName()?.let {
                    if (it.isNotBlank()) {
                        add(it)
                    }
                }
            },
            address = item.valueInfo?.additionalInfo?.address,
        ).apply {
            // The link is derived from reservationNo, so reservationNo must be assigned first.
            reservationNo = item.valueInfo?.additionalInfo?.reservationInfo?.resveNo
            reservationLink = UrlConst.getVoucherReservationUrl(reservationNo)
            additionalInfoMap = additionalInfo
            activityData = item
        }
    }


    /**
     * 액티비티 추가/수정
     *
     * @param planSeq
     * @param date
     * @param emptyPrice
     * @param sync
     * @param data
     * @param callback
     */
    fun addOrEditActivity(
        planSeq: Int,
        date: String,
        emptyPrice: Boolean,
        sync: Boolean,
        data: RequestBody,
        callback: (AddPlanResponse?) -> Unit
    ) {
        // The response may be null and is forwarded to the callback unchanged.
        remoteDataSource.addOrEditActivity(planSeq, date, emptyPrice, sync, data) { response ->
            callback(response)
        }
    }

    /**
     * 액티비티 검색어 카테고리 조회
     *
     * @param callback
     */
    fun getActivityCategory(
        callback: (List<ActivityCategoryInfo>) -> Unit
    ) {
        remoteDataSource.getActivityCategory { response ->
            val list = ArrayList<ActivityCategoryInfo>()

            // Items of type "1D" become parents, and each parent gets the items whose
            // parentCategoryCd equals its categoryCd. An item that is neither "1D" nor linked to a
            // "1D" parent is dropped.
            response?.data?.let { categoryList ->
                val parentObjList = ArrayList<ActivityCategoryInfo>()
                parentObjList.addAll(categoryList.filter { it.type == "1D" })

                // map is used only for its side effect of assigning children; its result is
                // discarded.
                parentObjList.map { parent ->
                    parent.childCategoryList =
                        categoryList.filter { it.parentCategoryCd == parent.categoryCd }.toMutableList()
                }

                list.addAll(parentObjList)
            }
            // The callback runs even for a null response, receiving an empty list.
            callback(list)
        }
    }

    /**
     * 예약한 액티비티 리스트 조회
     *
     * @param memNo
     * @param startDay
     * @param endDay
     * @param callback
     */
    fun getReservedActivity(
        memNo: String,
        startDay: String,
        endDay: String,
        date: String,
        isDonePlan: Boolean,
        city: List<String>,
        callback: (List<Place>) -> Unit
    ) {
        // The total count from parsing is discarded; only the date-filtered places are returned.
        remoteDataSource.getReservedActivityList(memNo, startDay, endDay) { json ->
            val pair = getActivityPlaceList(json, date = date, isDonePlan = isDonePlan, city = city)
            callback(pair.first)
        }
    }

    /**
     * 액티비티 검색
     *
     * @param keyword
     * @param sort
     * @param start
     * @param rows
     * @param userDay
     * @param city
     * @param callback
     */
    fun searchActivity(
        keyword: String,
        sort: String,
        start: Int,
        rows: Int,
        city: List<String>,
        userDay: String,
        callback: (List<Place>, totalCount:Int) -> Unit
    ) {
        // No date is passed, so every parsed item is returned together with the server count,
        // which is used for paging.
        remoteDataSource.searchActivity(
            keyword,
            sort,
            start,
            rows,
            city,
            userDay
        ) { json ->
            val pair = getActivityPlaceList(json, city,)
            callback(pair.first, pair.second)
        }
    }

}
