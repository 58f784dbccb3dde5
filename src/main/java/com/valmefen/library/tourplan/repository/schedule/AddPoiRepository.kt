/*
 * Fetches POI lists, categories and add/edit results through the remote data source and turns the
 * JSON list responses into Place objects for callers. Each list response is decoded twice: Gson
 * reads it into PoiResponse for the typed fields and the total count, and JsonParserUtil reads it
 * into a plain map so each item's raw additional_info object can travel with its Place. Results
 * reach callers only through callbacks run inside the data source's callbacks.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.PoiCategoryListData
import com.valmefen.library.tourplan.model.addschedule.PoiInfoData
import com.valmefen.library.tourplan.model.addschedule.PoiResponse
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.model.schedule.PlaceAdditionalInfo
import com.valmefen.library.utility.JsonParserUtil
import javax.inject.Inject
import okhttp3.RequestBody

class AddPoiRepository @Inject constructor(
    private val localDataSource: AddPoiLocalDataSource,
    private val remoteDataSource: AddPoiRemoteDataSource
) {
    /**
     * Builds a Place from one typed POI and its raw additional_info map. The tag list holds at
     * most one POI tag followed by the city name. For example, tags ["", "a", "b"] filter to ["a",
     * "b"], which gives ["b", cityName].
     */
    private fun convertPoiToPlace(poiData: PoiInfoData.PoiData, additionalInfoMap: Map<*, *>?): Place{
        return Place(
            id = poiData.id, nameKr = poiData.name, nameEng = poiData.name_en,
            cityId = poiData.city_id, cityName = poiData.city_name,
            coord = poiData.coord,
            mode = poiData.mode, theme = poiData.theme,
            imageUrl = "https://travel.example/trip/place/${poiData.id}",
            tag = arrayListOf<String>().apply {
                // second non-blank tag, or the first when there is only one
                val tags = poiData.tag.filter { !it.isNullOrBlank() }
                (tags.getOrNull(1) ?: tags.getOrNull(0))?.let { add(it) }
                add(poiData.city_name)
            },
            grade = poiData.grade, point_type = poiData.value_info.point_type,
            specifyDur = poiData.value_info.specify_dur,
            placeAdditionalInfo = PlaceAdditionalInfo(category1d = poiData.additional_info.category_1d,
                category2d = poiData.additional_info.category_2d,
                category3d = poiData.additional_info.category_3d, reviewCount = poiData.additional_info.review_cnt.toLong(),
                image = poiData.additional_info.image)
        ).apply {
            // The untyped map is kept next to the typed fields so callers can read additional_info
            // keys that PoiData does not model.
            this.additionalInfoMap = additionalInfoMap
            this.poiData = poiData
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getPoiPlaceList(response: String?): Pair<List<Place>, Int>{
        // A null response is parsed as an empty string. Any parse failure is printed and becomes
        // null, which leads to an empty list and a count of 0.
        val responseObj = try {
            Gson().fromJson<PoiResponse>(response ?: "", object : TypeToken<PoiResponse>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The count falls back to 0 when parsing failed or data is missing.
        val cnt = if (responseObj != null && responseObj.data != null) responseObj.data?.cnt ?: 0 else 0
        val responseMap = JsonParserUtil.jsonToMap(response)
        val dataList = (responseMap?.get("data") as? Map<String, Any>)?.get("list") as? List<Any>
        // Typed items and raw items are matched by index, which relies on both lists keeping the
        // response order. A missing raw item gives that Place a null map.
        return Pair(responseObj?.data?.dataList?.mapIndexed { index, poiData ->
                val addInfoMap = (dataList?.getOrNull(index) as? Map<String, Any>)?.get("additional_info") as? Map<*, *>
                convertPoiToPlace(poiData, addInfoMap)
            } ?: listOf(), cnt)
    }

    /**단건 추가 및 단건 수정*/
    fun addOrEditPoi(planSeq: Int, date: String, body: RequestBody, callback: (response: AddPlanResponse?) -> Unit){
        remoteDataSource.addOrEditPoi(planSeq, date, body) { callback(it) }
    }

    /**내 POI 찜 목록 조회*/
    fun getMyPoiZzimList(memNo: String, sort: String, start: Int, rows: Int,
                         cityId: List<String>, callback: (places: List<Place>, Int) -> Unit){
        // The count is passed along with the places so the caller can page with start and rows.
        remoteDataSource.getMyzzimPoi(memNo, sort, start, rows, cityId) {
            val pair = getPoiPlaceList(it)
            callback(pair.first, pair.second)
        }
    }

    /**근처 POI 목록 조회*/
    fun getNearPopularList(mode: String, sort: String, start: Int, rows: Int, cityId: List<String>, callback: (places: List<Place>, Int) -> Unit){
        remoteDataSource.getNearPoi(mode, sort, start, rows, cityId) {
            val pair = getPoiPlaceList(it)
            callback(pair.first, pair.second)
        }
    }

    /**POI 카테고리 조회*/
    fun getPoiCategoryList(callback: (categories: List<PoiCategoryListData>?) -> Unit){
        // Only the category list reaches the caller, and it is null when the response is null.
        remoteDataSource.getPoiCategory {
            callback(it?.data)
        }
    }

    /**POI 검색*/
    fun searchPoi(keyword: String, sort: String, start: Int, rows: Int, cityId: List<String>, callback: (places: List<Place>) -> Unit){
        // Search returns only the places. The total count is dropped.
        remoteDataSource.searchPoi(keyword, sort, start, rows, cityId) { callback(getPoiPlaceList(it).first) }
    }
}
