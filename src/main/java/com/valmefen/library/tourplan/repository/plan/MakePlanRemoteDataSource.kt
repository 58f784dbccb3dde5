/*
 * Sends plan-making requests for temporary plans, saved plans, route recommendation, the tour
 * calendar, plan status and preference settings through IMakePlanApiService. Most methods return a
 * new LiveData per call; getMyPlanCount reports to a listener instead. Instances come from the
 * lazily built get() singleton, which makes its own Retrofit service. Simple results go through
 * envelope, which turns both Retrofit outcomes into one lambda call taking the body or the
 * throwable, while the rest use named callback classes that are handed the LiveData to fill. A
 * null input is answered before returning by setting a null or error value, and no request is
 * sent.
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.module.NetworkModule
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PlanStatus
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.RecommendRoute
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.model.planning.TourCalendar
import com.valmefen.library.tourplan.model.planning.WaitingAdminText
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IMakePlanApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MakePlanRemoteDataSource(private val service: IMakePlanApiService) {

    companion object {
        /**
         * Built on the first get() call and then shared by every later caller.
         */
        private var instance: MakePlanRemoteDataSource? = null

        fun get(): MakePlanRemoteDataSource {
            if (instance == null) {
                // A throwaway NetworkModule object supplies the client builder, pointed at the
                // endpoint that IMakePlanApiService declares.
                val service = object : NetworkModule() {}.getClientBuilder(IMakePlanApiService.ENDPOINT)
                    .build().create(IMakePlanApiService::class.java)
                instance = MakePlanRemoteDataSource(service)
            }
            return instance!!
        }
    }

    /**
     * Both overloads convert their input with RecommendRoute.build and share recommendRoute;
     * build's nullable result is handled there.
     */
    fun checkRecommendRoute(tmpMyPlan: TmpPlan?): LiveData<RecommendRoute> = recommendRoute(RecommendRoute.build(tmpMyPlan))

    fun checkRecommendRoute(plan: Plan?): LiveData<RecommendRoute> = recommendRoute(RecommendRoute.build(plan))

    /** The server's order of the cities; on a failure the request comes back with the error. */
    private fun recommendRoute(route: RecommendRoute?): LiveData<RecommendRoute> {
        val result = MutableLiveData<RecommendRoute>()
        // With no route to send, the null value is set before returning and no request is made.
        if (route == null) return result.apply { value = null }
        // Success with data publishes the server's route. Otherwise a copy of the sent route
        // carries an Error whose message is the throwable's message on a failure, or the body's
        // desc on a response; for example, a body with null data and desc "X" gives Error("",
        // "X"), while an HTTP error has neither and gives a null message.
        service.checkRecommendRoute(route).enqueue(envelope { response, t ->
            result.value = response?.data ?: route.copy(error = RecommendRoute.Error("", t?.message ?: response?.desc))
        })
        return result
    }

    fun deleteTmpPlan(tmpMyPlan: TmpPlan?): LiveData<TmpPlan> {
        val result = MutableLiveData<TmpPlan>()
        // A null plan sends a null seq; on success the same TmpPlan object is published so the
        // caller can drop it, otherwise null.
        service.deleteTmpPlan(tmpMyPlan?.seq).enqueue(envelope<Any> { response, _ ->
            result.value = if (response?.isSuccess == true) tmpMyPlan else null
        })
        return result
    }

    fun deleteTmpPlanByMemNo(memNo: String?): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // True only when the body arrives and its isSuccess is true; HTTP errors and failures give
        // false.
        service.deleteTmpPlanByMemNo(memNo).enqueue(envelope<Any> { response, _ -> result.value = response?.isSuccess == true })
        return result
    }

    /** A plan with a number is updated, one without is stored as new. */
    fun saveTmpPlan(tmpMyPlan: TmpPlan?): LiveData<TmpPlan> {
        val result = MutableLiveData<TmpPlan>()
        // With no plan, the null value is set before returning and no request is made.
        if (tmpMyPlan == null) return result.apply { value = null }
        // A seq of "" counts as missing, so a plan with seq "" is stored as new under its memNo
        // rather than updated.
        val call = if (tmpMyPlan.seq.isNullOrEmpty()) service.saveTmpPlan(tmpMyPlan.memNo, tmpMyPlan)
        else service.updateTmpPlan(tmpMyPlan.seq, tmpMyPlan.memNo, tmpMyPlan)
        // The callback receives the plan that was sent as well as the result holder.
        call.enqueue(SaveTmpPlanCallback(result, tmpMyPlan))
        return result
    }

    fun getTmpPlanList(memNo: String?): LiveData<List<TmpPlan>> {
        val result = MutableLiveData<List<TmpPlan>>()
        service.getTmpPlanList(memNo).enqueue(GetTmpPlanListCallback(result))
        return result
    }

    fun getTourCalendar(year: Int, month: Int): LiveData<TourCalendar> {
        val result = MutableLiveData<TourCalendar>()
        // The requested year and month go to the callback along with the result holder.
        service.getTourCalendar(year, month).enqueue(GetTourCalendarCallback(result, year, month))
        return result
    }

    fun getWaitingAdminText(): LiveData<WaitingAdminText> {
        val result = MutableLiveData<WaitingAdminText>()
        service.getWaitingAdminText().enqueue(GetWaitingAdminTextCallback(result))
        return result
    }

    fun changePlanDate(planSeq: Int, newYn: String, startDt: String, endDt: String): LiveData<ObjectDataResponse<DetailSchedule>> {
        val result = MutableLiveData<ObjectDataResponse<DetailSchedule>>()
        // The envelope is published as received, or null on an HTTP error or a network failure.
        service.changePlanDate(planSeq, newYn, startDt, endDt).enqueue(envelope { response, _ -> result.value = response })
        return result
    }

    fun savePlan(app: TourPlanManager.App, memNo: String, memId: String, memName: String, plan: Plan?): LiveData<Plan> {
        val result = MutableLiveData<Plan>()
        // A null plan gives Plan.errorPlan() rather than null, so observers get a non-null Plan.
        if (plan == null) return result.apply { value = Plan.errorPlan() }
        // The flag after preferSeq is "N" when preferSeq is null or empty and "Y" otherwise;
        // appType is the enum constant's name.
        service.savePlan(memNo, memId, memName, plan.startDate, plan.endDate, plan.preferSeq,
            if (plan.preferSeq.isNullOrEmpty()) "N" else "Y", appType = app.name, data = plan).enqueue(SavePlanCallback(result))
        return result
    }

    /** The response echoes the plan's seq when the plan was removed; a failure gives an empty response. */
    fun cancelSavePlan(seq: Int): LiveData<ObjectDataResponse<Plan>> {
        val result = MutableLiveData<ObjectDataResponse<Plan>>()
        // A fresh default ObjectDataResponse replaces null, so observers never receive null.
        service.cancelSavePlan(seq).enqueue(envelope { response, _ -> result.value = response ?: ObjectDataResponse() })
        return result
    }

    /** The plan's build status code, or NETWORK_ERROR when the server was not reached. */
    fun checkPlanStatus(plan: Plan): LiveData<String> {
        val result = MutableLiveData<String>()
        // A missing body, data or status all map to NetworkError's code, so an HTTP error response
        // is reported the same way as an unreachable server.
        service.checkPlanStatus(plan.seq.toString()).enqueue(envelope<PlanStatus> { response, _ ->
            result.value = response?.data?.status ?: Plan.Status.NetworkError.statusCode
        })
        return result
    }

    fun getMyPlanCount(memNo: String, listener: ISingleResultCallback<MyPlanCount>?) {
        // The listener may be null and is passed to the callback as given.
        service.getMyPlanCount(memNo).enqueue(GetMyPlanCountCallback(listener))
    }

    fun getPreferSettingList(): LiveData<PreferVersion> {
        val result = MutableLiveData<PreferVersion>()
        service.getPreferSettingList().enqueue(GetPreferSettingListCallback(result))
        return result
    }

    /**
     * onResponse passes body() with a null throwable and onFailure passes a null body with the
     * throwable, so an HTTP error reaches done as (null, null).
     */
    private fun <T> envelope(done: (ObjectDataResponse<T>?, Throwable?) -> Unit) = object : Callback<ObjectDataResponse<T>> {
        override fun onResponse(call: Call<ObjectDataResponse<T>>, response: Response<ObjectDataResponse<T>>) = done(response.body(), null)
        override fun onFailure(call: Call<ObjectDataResponse<T>>, t: Throwable) = done(null, t)
    }
}
