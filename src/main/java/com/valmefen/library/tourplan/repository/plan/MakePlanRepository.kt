/*
 * Routes tour-plan requests to two sources. Most calls pass straight to the remote source and hand
 * back its LiveData unchanged, while the recent-city list is read and written through the local
 * source with suspend functions. getMyPlanCount is the only method that turns a callback-style
 * remote call into LiveData itself. One shared instance is built lazily by the companion's get().
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.RecommendRoute
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.model.planning.TourCalendar
import com.valmefen.library.tourplan.model.planning.WaitingAdminText
import com.valmefen.library.tourplan.repository.ISingleResultCallback

class MakePlanRepository(
    private val localDataSource: MakePlanLocalDataSource,
    private val remoteDataSource: MakePlanRemoteDataSource) {

    /**
     * get() builds the repository on the first call with a fresh local source and the remote
     * source from its own get(). Later calls return that same object, but instance is a public
     * var, so any code can replace or clear it, and the next get() then returns that value or
     * builds a new one.
     */
    companion object {
        var instance: MakePlanRepository? = null
        fun get(): MakePlanRepository {
            if (instance == null) {
                instance = MakePlanRepository(MakePlanLocalDataSource(),MakePlanRemoteDataSource.get())
            }
            return instance!!
        }
    }

    /**
     * This overload and the one taking Plan differ only in parameter type, so a bare null argument
     * is ambiguous and has to be typed as TmpPlan? or Plan?.
     */
    fun checkRecommendRoute(tmpMyPlan: TmpPlan?) : LiveData<RecommendRoute> = remoteDataSource.checkRecommendRoute(tmpMyPlan)

    fun deleteTmpPlan(tmpMyPlan: TmpPlan?) : LiveData<TmpPlan> = remoteDataSource.deleteTmpPlan(tmpMyPlan)

    fun deleteTmpPlanByMemNo(memNo: String?) : LiveData<Boolean> = remoteDataSource.deleteTmpPlanByMemNo(memNo)

    fun saveTmpPlan(tmpMyPlan: TmpPlan?) : LiveData<TmpPlan> = remoteDataSource.saveTmpPlan(tmpMyPlan)

    fun getTmpPlanList(memNo: String?) : LiveData<List<TmpPlan>> = remoteDataSource.getTmpPlanList(memNo)

    fun getTourCalendar(year: Int, month: Int) : LiveData<TourCalendar> = remoteDataSource.getTourCalendar(year, month)

    fun checkRecommendRoute(plan: Plan?) : LiveData<RecommendRoute> = remoteDataSource.checkRecommendRoute(plan)

    fun getWaitingAdminText() : LiveData<WaitingAdminText> = remoteDataSource.getWaitingAdminText()

    fun changePlanDate(planSeq: Int, newYn: String, startDt: String, endDt: String) = remoteDataSource.changePlanDate(planSeq, newYn, startDt, endDt)

    fun savePlan(app: TourPlanManager.App, memNo: String, memId: String, memName: String, plan: Plan?) : LiveData<Plan> = remoteDataSource.savePlan(app, memNo, memId, memName, plan)

    fun cancelSavePlan(seq: Int) = remoteDataSource.cancelSavePlan(seq)

    fun checkPlanStatus(plan: Plan) : LiveData<String> = remoteDataSource.checkPlanStatus(plan)

    /**
     * The LiveData starts with no value and is filled once the callback fires. An error still
     * emits a MyPlanCount, with all four fields null, rather than leaving observers without a
     * value. Both branches use setValue, so the callback has to arrive on the main thread.
     */
    fun getMyPlanCount(memNo: String) : LiveData<MyPlanCount> {
        val result = MutableLiveData<MyPlanCount>()

        remoteDataSource.getMyPlanCount(memNo, object: ISingleResultCallback<MyPlanCount> {
            override fun onSuccess(myPlanCount: MyPlanCount) {
                result.value = myPlanCount
            }

            override fun onError(exception: Exception) {
                result.value = MyPlanCount(null, null, null, null)
            }
        })

        return result
    }

    fun getPreferSettingList() : LiveData<PreferVersion> = remoteDataSource.getPreferSettingList()

    /**
     * Entries in the returned list may be null, so callers must handle null cities.
     */
    suspend fun getRecentCityList(): List<City?> = localDataSource.getVisitCityList()

    suspend fun addRecentCity(city: City) {
        localDataSource.addRecentCity(city)
    }

    suspend fun deleteRecentCityAll() {
        localDataSource.deleteRecentCityAll()
    }
}
