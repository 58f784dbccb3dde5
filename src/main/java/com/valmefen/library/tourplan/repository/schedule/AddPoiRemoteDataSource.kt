/*
 * Sends place requests: add or edit a place, load place categories, and list saved, nearby or
 * searched places. The three list requests build their JSON bodies through listBody and return raw
 * text through stringCallback. The other two parse the response with bodyCallback, so failures
 * give null.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.PoiCategoryResponse
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService
import com.valmefen.library.tourplan.util.RequestUtil
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONArray

class AddPoiRemoteDataSource @Inject constructor(private val service: IAddPoiApiService) {

    fun addOrEditPoi(planSeq: Int, date: String, body: RequestBody, callback: (AddPlanResponse?) -> Unit) {
        // The third argument is always true and the "item" argument is fixed.
        service.addOrEditPoi(planSeq, date, true, "item", body).enqueue(bodyCallback(callback))
    }

    fun getMyzzimPoi(memNo: String, sort: String, start: Int, rows: Int, cityId: List<String>, callback: (String?) -> Unit) {
        // Only the member number differs from the other list requests; sort, paging and cities are
        // added by listBody.
        service.getMyzzimPoi(listBody(mapOf("memNo" to memNo), sort, start, rows, cityId)).enqueue(stringCallback(callback))
    }

    fun getNearPoi(mode: String, sort: String, start: Int, rows: Int, cityId: List<String>, callback: (String?) -> Unit) {
        service.getNearPoi(listBody(mapOf("mode" to mode), sort, start, rows, cityId)).enqueue(stringCallback(callback))
    }

    fun getPoiCategory(callback: (PoiCategoryResponse?) -> Unit) {
        service.getPoiCategory().enqueue(bodyCallback(callback))
    }

    fun searchPoi(keyword: String, sort: String, start: Int, rows: Int, cityId: List<String>, callback: (String?) -> Unit) {
        service.searchPoi(listBody(mapOf("keyword" to keyword), sort, start, rows, cityId)).enqueue(stringCallback(callback))
    }

    /**
     * Merges the request's own key with the shared paging keys, and the right-hand map wins on a
     * clash. For example, mapOf("keyword" to "x") gives keyword, sort, start, rows and city, with
     * the city ids as a JSONArray.
     */
    private fun listBody(params: Map<String, Any?>, sort: String, start: Int, rows: Int, cityId: List<String>) =
        jsonBody(RequestUtil.makeParameter(params + mapOf("sort" to sort, "start" to start, "rows" to rows, "city" to JSONArray(cityId))))
}
