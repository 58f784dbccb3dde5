/*
 * Fronts the remote data source for detailed tour schedules, plans, coupons, inventories and
 * reservations, and most methods hand back the LiveData that the remote source returns, unchanged.
 * Copying and deleting a plan work differently: they run as Retrofit callbacks and are translated
 * into IApiVoCallback results. Transport failures go to onFail, while any HTTP response reaches
 * onSuccess, with Plan.emptyPlan() used when the status is not successful or the body or its data
 * is null. An instance comes either from injection or from the companion accessor, which builds
 * one from the data sources' own get() accessors.
 */
package com.valmefen.library.tourplan.repository.schedule

import androidx.lifecycle.LiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.OriginDetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.MyPlanSummaryResponse
import com.valmefen.library.tourplan.network.model.ActivityInventoryResponse
import com.valmefen.library.tourplan.network.model.CustomerOpinion
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.network.model.PackageInventoryResponse
import com.valmefen.library.tourplan.network.model.PoiCouponResponse
import com.valmefen.library.tourplan.network.model.PoiValidCoupon
import com.valmefen.library.tourplan.repository.common.IApiVoCallback
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method shown forwards to the remote data source, and the class keeps no state of its own
 * beyond the two sources.
 */
class DetailScheduleRepository @Inject constructor(
    private val localDataSource: DetailScheduleLocalDataSource,
    private val remoteDataSource: DetailScheduleRemoteDataSource
) {
    /**
     * Copies the plan identified by planSeq for the given member, and the result arrives
     * asynchronously through callback once the remote call completes.
     */
    fun copyPlan(planSeq: Int, memNo: String, memId: String, memName: String, callback: IApiVoCallback<Plan>) {
        remoteDataSource.copyPlan(planSeq, memNo, memId, memName, object : Callback<ObjectDataResponse<Plan>> {
            override fun onFailure(call: Call<ObjectDataResponse<Plan>>, t: Throwable) {
                callback.onFail(t)
            }

            override fun onResponse(call: Call<ObjectDataResponse<Plan>>, response: Response<ObjectDataResponse<Plan>>) {
                // A successful status with a null body or null data still reports success,
                // carrying Plan.emptyPlan(), so it looks the same to the caller as the branch
                // below.
                if(response.isSuccessful) {
                    callback.onSuccess(response.body()?.data ?: Plan.emptyPlan())
                } else {
                    // HTTP error statuses such as 404 or 500 are not routed to onFail: they reach
                    // onSuccess with an empty plan, so only failures of the call itself reach
                    // onFail.
                    callback.onSuccess(Plan.emptyPlan())
                }
            }
        })
    }
    /**
     * isFun defaults to false and may also be passed as null; either value is handed to the remote
     * source unchanged.
     */
    fun deleteItem(item: RouteItem?, isFun: Boolean?= false): LiveData<DetailSchedule> = remoteDataSource.deleteItem(item, isFun)

    /**
     * Uses the same callback translation as copyPlan: a failed call goes to onFail, and every HTTP
     * response goes to onSuccess.
     */
    fun deletePlan(planSeq: Int, callback: IApiVoCallback<Plan>) {
        remoteDataSource.deletePlan(planSeq, object : Callback<ObjectDataResponse<Plan>> {
            override fun onFailure(call: Call<ObjectDataResponse<Plan>>, t: Throwable) {
                callback.onFail(t)
            }

            override fun onResponse(call: Call<ObjectDataResponse<Plan>>, response: Response<ObjectDataResponse<Plan>>) {
                if(response.isSuccessful) {
                    callback.onSuccess(response.body()?.data ?: Plan.emptyPlan())
                } else {
                    callback.onSuccess(Plan.emptyPlan())
                }
            }
        })
    }

    fun editCityOfPlan(planSeq: Int, request: RequestBody): LiveData<ObjectDataResponse<DetailSchedule>> = remoteDataSource.editCityOfPlan(planSeq, request)

    fun editSchedulePoi(planSeq: Int, optimize: String, request: RequestBody): LiveData<ObjectDataResponse<DetailSchedule>> = remoteDataSource.editSchedulePoi(planSeq, optimize, request)

    fun getActivityInventory(cityList: List<City.ValueInfo>?): LiveData<ActivityInventoryResponse> = remoteDataSource.getActivityInventory(cityList)

    fun getCustomerOpinionBanner(): LiveData<CustomerOpinion> = remoteDataSource.getCustomerOpinionBanner()

    fun getDetailScheduleList(planSeq: Int, memNo: String): LiveData<DetailSchedule> = remoteDataSource.getDetailScheduleList(planSeq, memNo)

    /**
     * Unlike the other plan lookups, planSeq may be null here, and it is passed through as is.
     */
    fun getDetailScheduleSummary(planSeq: Int?): LiveData<MyPlanSummaryResponse> = remoteDataSource.getDetailSummary(planSeq)

    fun getOriginDetailSchedule(planSeq: Int, memNo: String): LiveData<OriginDetailSchedule> = remoteDataSource.getOriginDetailSchedule(planSeq, memNo)

    fun getPackageInventory(cityList: List<City.ValueInfo>?): LiveData<PackageInventoryResponse> = remoteDataSource.getPackageInventory(cityList)

    fun getPoiCoupon(placeCode: String): LiveData<PoiCouponResponse> = remoteDataSource.getPoiCoupon(placeCode)

    fun getPoiValidCouponList(placeIdList: List<String>): LiveData<List<PoiValidCoupon>> = remoteDataSource.getPoiValidCouponList(placeIdList)

    /**
     * The date strings are forwarded without parsing or validation, so their format is whatever
     * the remote source expects.
     */
    fun getReservationList(memNo: String, fromDate: String, toDate: String): LiveData<List<RouteItem.Reservation>> = remoteDataSource.getReservationList(memNo, fromDate, toDate)

    fun updateHotel(item: RouteItem.Hotel?): LiveData<DetailSchedule> = remoteDataSource.updateHotel(item)

    fun updateReferFun(parent: RouteItem.Poi?, item: RouteItem.Poi?): LiveData<DetailSchedule> = remoteDataSource.updateReferFun(parent, item)

    /**
     * instance is public and mutable, so assigning it directly changes what later get() calls
     * return.
     */
    companion object {
        var instance: DetailScheduleRepository? = null

        // Creates the repository on the first call and returns the same object on later calls, as
        // long as instance is not reassigned.
        fun get(): DetailScheduleRepository {
            if (instance == null) {
                instance = DetailScheduleRepository(DetailScheduleLocalDataSource.get(), DetailScheduleRemoteDataSource.get())
            }
            return instance!!
        }
    }

}
