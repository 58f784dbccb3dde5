/*
 * Sends customer opinions and adds or removes memos on tour-plan route items through a Retrofit
 * service, and reports each outcome as LiveData. Every public method builds one call, enqueues it
 * and returns at once; the returned MutableLiveData gets its value later, from the callback. For
 * route items, the item's type decides the endpoint. Point-like items attach the memo by sequence
 * and item path, while other items send a full AddMemoData entry, which makeAddMemoData builds for
 * each RouteItem subclass. Callers outside injection can use one lazily created shared instance
 * through get().
 */
package com.valmefen.library.tourplan.repository.common

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.module.NetworkModule
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.ItemType
import com.valmefen.library.tourplan.network.model.CustomerOpinionRegisterResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.service.AddAMemoRequest
import com.valmefen.library.tourplan.repository.service.AddMemoData
import com.valmefen.library.tourplan.repository.service.IAddMemoApiService
import com.valmefen.library.tourplan.util.RequestUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class AddMemoRemoteDataSource @Inject constructor(private val service: IAddMemoApiService) {
    companion object {
        /**
         * Holds the object that get() creates. Because this is a public var, other code can also
         * replace it or reset it to null, and get() would then build a new one.
         */
        var instance: AddMemoRemoteDataSource? = null

        /**
         * Creates the service on the first call only, from an anonymous NetworkModule subclass
         * with a fixed base URL. Later calls return the same object until instance is changed.
         */
        fun get(): AddMemoRemoteDataSource {
            if (instance == null) {
                val tempNetworkModule = object : NetworkModule() {}
                val tempService = tempNetworkModule.getClientBuilder("https://api-tourplan.example/front/api/tour/plans/plan/")
                    .build().create(IAddMemoApiService::class.java)
                instance = AddMemoRemoteDataSource(tempService)
            }

            // The branch above assigns instance whenever it was null, so this non-null assertion
            // holds on return.
            return instance!!
        }
    }

    /**
     * RequestUtil.makeParameter receives alternating key/value arguments. The board code, memo and
     * flag keys are fixed, and only the member ids, the opinion text, the plan sequence and the
     * app flag vary per call.
     */
    fun registerCustomerOpinion(app: TourPlanManager.App, planSeq: Int, opinionText: String, memNo: String, memId: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        service.registerCustomerOpinion(
            RequestUtil.makeParameter(
                "board_code", "455",
                "member_id", memId,
                "member_no", memNo,
                "memo", opinionText,
                "memo1", planSeq.toString(),
                "flag2", when (app) {
                    // SHOP maps to upper-case "A". Every other TourPlanManager.App value maps to
                    // lower-case "a".
                    TourPlanManager.App.SHOP -> "A"
                    else -> "a"
                },

                "DelYN", "N",
                "enter_type", "C"
            )
        ).enqueue(object : Callback<CustomerOpinionRegisterResponse> {
            override fun onResponse(call: Call<CustomerOpinionRegisterResponse>, response: Response<CustomerOpinionRegisterResponse>) {
                // Only the HTTP status decides the result and the body is not read. For example, a
                // 500 response reaches onResponse but sets false.
                result.value = response.isSuccessful
            }

            override fun onFailure(call: Call<CustomerOpinionRegisterResponse>, t: Throwable) {
                // Network and conversion errors set false, so observers receive a value whether
                // the call fails or completes.
                result.value = false
            }
        })

        return result
    }

    /**
     * Returns LiveData that is first empty and is later set to the server's updated DetailSchedule
     * wrapper, or to null on any failure.
     */
    fun requestAddMemo(item: RouteItem?, recommendItemPath: String?, inputMemo: String): LiveData<ObjectDataResponse<DetailSchedule>?> {
        val result = MutableLiveData<ObjectDataResponse<DetailSchedule>?>()

        // A null item makes no request. The returned LiveData already holds null.
        if (item == null) {
            result.value = null
            return result
        }

        // The item type picks the call. Point-like types go to requestAddMemoWithPoi, and any type
        // not listed falls to the else branch.
        val addMemoData = when (item.getItemType()) {
            ItemType.FLIGHT,
            ItemType.USER_FLIGHT,
            ItemType.POI,
            ItemType.ACTIVITY,
            ItemType.AIRPORT,
            ItemType.STATION -> {
                // Attaches the memo to the item's own path. A null itemPath is sent as an empty
                // string.
                service.requestAddMemoWithPoi(
                    item.seq,
                    item.itemPath ?: "",
                    RequestUtil.makeParameter(
                        "memo", inputMemo
                    )
                )
            }
            ItemType.EAT -> {
                // With no recommendation path given, a restaurant item behaves like the point-like
                // types above.
                if (recommendItemPath.isNullOrEmpty()) {
                    service.requestAddMemoWithPoi(
                        item.seq,
                        item.itemPath ?: "",
                        RequestUtil.makeParameter(
                            "memo", inputMemo
                        )
                    )
                } else {
                    // Looks up the recommended meal whose path equals recommendItemPath and sends
                    // that same path, so the lookup only checks membership. A path not in
                    // recommendMeals, or a null list, sends "". The cast assumes an EAT item is a
                    // RouteItem.Eat and throws otherwise.
                    val recommendItem =
                        (item as RouteItem.Eat).recommendMeals?.firstOrNull { it.itemPath == recommendItemPath }
                            ?.itemPath ?: ""

                    service.requestAddMemoWithPoi(
                        item.seq,
                        recommendItem,
                        RequestUtil.makeParameter(
                            "memo", inputMemo
                        )
                    )
                }
            }
            ItemType.HOTEL -> {
                if (recommendItemPath.isNullOrEmpty()) {
                    service.requestAddMemoWithPoi(
                        item.seq,
                        item.itemPath ?: "",
                        RequestUtil.makeParameter(
                            "memo", inputMemo
                        )
                    )
                } else {
                    // Same membership lookup as for meals, applied to recommendHotels. The cast to
                    // RouteItem.Hotel carries the same precondition.
                    val recommendItem =
                        (item as RouteItem.Hotel).recommendHotels?.firstOrNull { it.itemPath == recommendItemPath }
                            ?.itemPath ?: ""

                    service.requestAddMemoWithPoi(
                        item.seq,
                        recommendItem,
                        RequestUtil.makeParameter(
                            "memo", inputMemo
                        )
                    )
                }
            }
            ItemType.USER_HOTEL -> {
                // A user hotel uses the path of its nested hotel, not its own itemPath. A missing
                // hotel sends "".
                service.requestAddMemoWithPoi(
                    item.seq,
                    (item as RouteItem.UserHotel).hotel?.itemPath ?: "",
                    RequestUtil.makeParameter(
                        "memo", inputMemo
                    )
                )
            }
            else -> {
                // Other types send a one-element list built by makeAddMemoData, together with the
                // item's seq and date and a true flag.
                val addMemoData = makeAddMemoData(item, inputMemo)

                service.requestAddMemo(
                    item.seq, item.date, true, AddAMemoRequest.Param(
                        listOf(addMemoData)
                    )
                )
            }
        }

        addMemoData.enqueue(object : Callback<ObjectDataResponse<DetailSchedule>> {
            override fun onResponse(
                call: Call<ObjectDataResponse<DetailSchedule>>,
                response: Response<ObjectDataResponse<DetailSchedule>>
            ) {
                // body() is null for non-2xx responses, so HTTP errors also reach observers as
                // null.
                result.value = response.body()
            }

            override fun onFailure(call: Call<ObjectDataResponse<DetailSchedule>>, t: Throwable) {
                result.value = null
            }
        })
        return result
    }

    /**
     * Mirrors requestAddMemo with the same type dispatch and path lookups, but sends no memo text,
     * and it has an extra MEMO case.
     */
    fun requestDeleteMemo(item: RouteItem?, recommendItemPath: String?): LiveData<ObjectDataResponse<DetailSchedule>?> {
        val result = MutableLiveData<ObjectDataResponse<DetailSchedule>?>()

        if (item == null) {
            result.value = null
            return result
        }

        // Named addMemoData like in requestAddMemo, but holds the delete call that is enqueued
        // below.
        val addMemoData = when (item.getItemType()) {
            ItemType.FLIGHT,
            ItemType.USER_FLIGHT,
            ItemType.POI,
            ItemType.ACTIVITY,
            ItemType.AIRPORT,
            ItemType.STATION -> {
                service.requestDeleteMemoWithPoi(
                    item.seq,
                    item.itemPath ?: ""
                )
            }
            ItemType.EAT -> {
                if (recommendItemPath.isNullOrEmpty()) {
                    service.requestDeleteMemoWithPoi(
                        item.seq,
                        item.itemPath ?: ""
                    )
                } else {
                    val recommendItem =
                        (item as RouteItem.Eat).recommendMeals?.firstOrNull { it.itemPath == recommendItemPath }
                            ?.itemPath ?: ""

                    service.requestDeleteMemoWithPoi(
                        item.seq,
                        recommendItem
                    )
                }
            }
            ItemType.HOTEL -> {
                if (recommendItemPath.isNullOrEmpty()) {
                    service.requestDeleteMemoWithPoi(
                        item.seq,
                        item.itemPath ?: ""
                    )
                } else {
                    val recommendItem =
                        (item as RouteItem.Hotel).recommendHotels?.firstOrNull { it.itemPath == recommendItemPath }
                            ?.itemPath ?: ""

                    service.requestDeleteMemoWithPoi(
                        item.seq,
                        recommendItem
                    )
                }
            }
            ItemType.USER_HOTEL -> {
                service.requestDeleteMemoWithPoi(
                    item.seq,
                    (item as RouteItem.UserHotel).hotel?.itemPath ?: ""
                )
            }
            // A MEMO item is itself the memo, so the whole entry is removed through
            // requestDeletePoi. A null cityId or itemPath is sent as "".
            ItemType.MEMO -> {
                service.requestDeletePoi(
                    item.seq,
                    item.date,
                    item.cityId ?: "",
                    item.itemPath ?: "",
                    true
                )
            }
            else -> {
                // Logs a warning each time a type falls through to this branch.
                Log.w("MEMO", "else del")
                // Here nothing is deleted by an endpoint. The entry is rebuilt with an empty memo
                // and sent through requestAddMemoWithItem, which overwrites the memo text with "".
                val addMemoData = makeAddMemoData(item, "")

                service.requestAddMemoWithItem(
                    item.seq, item.date, true, AddAMemoRequest.Param(
                        listOf(
                                addMemoData
                        )
                    )
                )
            }
        }

        addMemoData.enqueue(object : Callback<ObjectDataResponse<DetailSchedule>> {
            override fun onResponse(
                call: Call<ObjectDataResponse<DetailSchedule>>,
                response: Response<ObjectDataResponse<DetailSchedule>>
            ) {
                // As in requestAddMemo, a missing body or a failure gives null.
                result.value = response.body()
            }

            override fun onFailure(call: Call<ObjectDataResponse<DetailSchedule>>, t: Throwable) {
                result.value = null
            }
        })
        return result
    }

    /**
     * Maps each RouteItem subclass to one AddMemoData. The first two arguments are a category
     * string ("memo", "traffic", "fun" or "view") and that category's text. For user traffic,
     * activities and POIs, the memo goes into a new CustomInfo.
     */
    private fun makeAddMemoData(item: RouteItem, inputMemo: String): AddMemoData {
        return when (item) {
            is RouteItem.AddButton -> {
                // AddButton creates a new memo: no poiIdx or path, "N" and an empty id, where the
                // existing-entry kinds below pass "Y" with the item's id.
                AddMemoData(
                    "memo",
                    inputMemo,
                    item.cityId,
                    null,
                    null,
                    "N",
                    "",
                    "Y",
                    "N",
                    null,
                    null,
                    ""
                )
            }
            is RouteItem.Memo -> {
                // An existing memo keeps its poiIdx, path and id, so the server can match the
                // entry, and only the text changes.
                AddMemoData(
                    "memo",
                    inputMemo,
                    item.cityId,
                    item.poiIdx,
                    item.itemPath,
                    "Y",
                    item.id ?: "",
                    "Y",
                    "N",
                    null,
                    null,
                    ""
                )
            }
            is RouteItem.UserTraffic -> {
                // Traffic entries without a type are sent as "기타" (other)
                val key = item.customInfo?.traffic?.type ?: "기타"

                // The CustomInfo sent is freshly constructed and holds only traffic. Other parts
                // of the item's customInfo are not carried over.
                AddMemoData(
                    "traffic",
                    key,
                    item.cityId,
                    item.poiIdx,
                    item.itemPath,
                    "Y",
                    item.id ?: "",
                    "Y",
                    "N",
                    RouteItem.CustomInfo().apply {
                        // Reuses the existing traffic fields through copy and replaces only
                        // input_text. When there is no existing traffic, a new Traffic holding
                        // just the input text is used.
                        traffic = if (item.customInfo?.traffic == null) {
                            RouteItem.CustomInfo.Traffic(
                                input_text = inputMemo
                            )
                        } else {
                            // The null check just above makes both assertions non-null on this
                            // branch.
                            item.customInfo!!.traffic!!.copy(
                                input_text = inputMemo
                            )
                        }
                    }
                )
            }
            is RouteItem.UserActivity -> {
                // The activity's name goes in the text slot and the memo goes in activity.memo.
                // The mode type and coordinate are passed as extra arguments, each defaulting to
                // "".
                AddMemoData(
                    "fun",
                    item.name ?: "",
                    item.cityId,
                    item.poiIdx,
                    item.itemPath,
                    "Y",
                    item.id ?: "",
                    "Y",
                    "N",
                    RouteItem.CustomInfo().apply {
                        // Same pattern as traffic: copy the existing activity with the new memo,
                        // or create one that holds only the memo.
                        activity = if (item.customInfo?.activity == null) {
                            RouteItem.CustomInfo.Activity(
                                memo = inputMemo
                            )
                        } else {
                            item.customInfo!!.activity!!.copy(
                                memo = inputMemo
                            )
                        }
                    },
                    item.modeType ?: "",
                    item.coordinate ?: ""
                )
            }
            is RouteItem.UserPoi -> {
                // The POI's name goes in the text slot and the memo goes in poi.desc. An empty
                // mode type is always sent because this branch reads none from the item.
                AddMemoData(
                    "view",
                    item.name ?: "",
                    item.cityId,
                    item.poiIdx,
                    item.itemPath,
                    "Y",
                    item.id ?: "",
                    "Y",
                    "N",
                    RouteItem.CustomInfo().apply {
                        // Copies the existing poi info with the new description, or creates a Poi
                        // that holds only the description.
                        poi = if (item.customInfo?.poi == null) {
                            RouteItem.CustomInfo.Poi(
                                desc = inputMemo
                            )
                        } else {
                            item.customInfo!!.poi!!.copy(
                                desc = inputMemo
                            )
                        }
                    },
                    "",
                    item.coordinate ?: ""
                )
            }
            else -> {
                // The fallback matches the AddButton entry but passes nine arguments. The
                // remaining parameters take AddMemoData's default values.
                AddMemoData(
                    "memo",
                    inputMemo,
                    item.cityId,
                    null,
                    null,
                    "N",
                    "",
                    "Y",
                    "N"
                )
            }
        }
    }
}
