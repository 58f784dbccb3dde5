/*
 * Sends plan-detail requests: copying and deleting plans, deleting or updating items, editing
 * cities and places, inventories, coupons, reservations and summaries. Instances come either from
 * injection or from the lazily built get() singleton, which makes its own service. Most methods go
 * through two private helpers. body publishes the parsed response, or a fallback value when the
 * request fails. data publishes an envelope's data only when its isSuccess is true. Both helpers
 * rely on bodyCallback, so HTTP errors and network failures become null before any fallback
 * applies.
 */
package com.valmefen.library.tourplan.repository.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.dagger.module.NetworkModule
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
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService
import com.valmefen.library.tourplan.util.RequestUtil
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback

class DetailScheduleRemoteDataSource @Inject constructor(private val service: IDetailScheduleApiService) {

    companion object {
        /**
         * Built on the first get() call and shared after that; injected instances are separate
         * from it.
         */
        private var instance: DetailScheduleRemoteDataSource? = null

        fun get(): DetailScheduleRemoteDataSource {
            if (instance == null) {
                // This path uses a fixed base URL and not the injected service.
                val service = object : NetworkModule() {}.getClientBuilder("https://api-plan.example/front/api/")
                    .build().create(IDetailScheduleApiService::class.java)
                instance = DetailScheduleRemoteDataSource(service)
            }
            return instance!!
        }
    }

    fun copyPlan(planSeq: Int, memNo: String, memId: String, memName: String, callback: Callback<ObjectDataResponse<Plan>>) {
        // The caller's own Retrofit callback handles the response; no LiveData is involved.
        service.copyPlan(planSeq, memNo, memId, memName).enqueue(callback)
    }

    fun deletePlan(planSeq: Int, callback: Callback<ObjectDataResponse<Plan>>) {
        service.deletePlan(planSeq).enqueue(callback)
    }

    /** Deletes an item of the plan by its kind; the new schedule, or null when it failed. */
    fun deleteItem(item: RouteItem?, isFun: Boolean?): LiveData<DetailSchedule> {
        // With no item, the null value is set before returning and no request is made.
        if (item == null) return MutableLiveData<DetailSchedule>().apply { value = null }
        // A null item path is sent as "".
        val path = item.itemPath ?: ""
        // Branch order matters: isFun overrides the item's kind, and a Hotel with a non-empty
        // hotels list goes to the recommended-hotel delete before the general hotel branch. For
        // example, a Hotel with an empty hotels list is deleted by seq, date and cityId, and any
        // other kind falls to the place delete.
        val call = when {
            isFun == true -> service.requestDeleteFun(item.seq, path)
            item is RouteItem.Airport -> service.requestDeleteAirport(item.seq, item.date ?: "", item.cityId ?: "", true)
            item is RouteItem.Hotel && item.hotels.isNullOrEmpty().not() -> service.requestDeleteRecommendHotel(item.seq, path)
            item is RouteItem.Hotel || item is RouteItem.UserHotel -> service.requestDeleteHotel(item.seq, item.date ?: "", item.cityId ?: "", true)
            else -> service.requestDeletePoi(item.seq, path, true)
        }
        // The new schedule is published only when isSuccess is true, and null otherwise.
        return data(call)
    }

    fun editCityOfPlan(planSeq: Int, data: RequestBody): LiveData<ObjectDataResponse<DetailSchedule>> =
        body(service.editCityOfPlan(planSeq, data))

    fun editSchedulePoi(planSeq: Int, optimize: String, data: RequestBody): LiveData<ObjectDataResponse<DetailSchedule>> =
        body(service.editSchedulePoi(planSeq, optimize, data))

    /**
     * City ids are joined with commas and null ids are skipped, so ids "1", null, "3" give "1,3";
     * a null list sends "". A failure publishes the empty inventory.
     */
    fun getActivityInventory(cityList: List<City.ValueInfo>?): LiveData<ActivityInventoryResponse> =
        body(service.getActivityInventory(cityList?.mapNotNull { it.id }?.joinToString(",") ?: ""), ActivityInventoryResponse.empty())

    /**
     * A failed request publishes null.
     */
    fun getCustomerOpinionBanner(): LiveData<CustomerOpinion> = body(service.getCustomerOpinionBanner())

    fun getDetailScheduleList(planSeq: Int, memNo: String): LiveData<DetailSchedule> = data(service.getDetailScheduleList(planSeq, memNo))

    /**
     * A null planSeq is sent as 0.
     */
    fun getDetailSummary(planSeq: Int?): LiveData<MyPlanSummaryResponse> = body(service.getPlanSummary(planSeq ?: 0))

    fun getOriginDetailSchedule(planSeq: Int, memNo: String): LiveData<OriginDetailSchedule> = data(service.getOriginDetailSchedule(planSeq, memNo))

    /**
     * City names with null values are dropped, and a null list sends an empty name list.
     */
    fun getPackageInventory(cityList: List<City.ValueInfo>?): LiveData<PackageInventoryResponse> =
        body(service.getPackageInventory(IDetailScheduleApiService.PackageInventoryParam(cityList?.mapNotNull { it.name } ?: emptyList())))

    fun getPoiCoupon(placeCode: String): LiveData<PoiCouponResponse> = body(service.getPoiCoupon(placeCode))

    fun getPoiValidCouponList(placeIdList: List<String>): LiveData<List<PoiValidCoupon>> {
        val result = MutableLiveData<List<PoiValidCoupon>>()
        // Place ids are joined with commas; a failure or null data publishes an empty list.
        service.getPoiValidCouponList(placeIdList.joinToString(",")).enqueue(bodyCallback { result.value = it?.data ?: emptyList() })
        return result
    }

    /**
     * A failed request publishes an empty list rather than null.
     */
    fun getReservationList(memNo: String, fromDate: String, toDate: String): LiveData<List<RouteItem.Reservation>> =
        body(service.getReservationList(RequestUtil.makeParameter("memNo", memNo, "fromDate", fromDate, "toDate", toDate)), emptyList())

    /**
     * A null item sends seq 0 and an empty path.
     */
    fun updateHotel(item: RouteItem.Hotel?): LiveData<DetailSchedule> = data(service.updateHotel(item?.seq ?: 0, item?.itemPath ?: ""))

    /**
     * Seq, date, cityId and poiIdx come from the parent and default to 0 or ""; only the path
     * comes from the item.
     */
    fun updateReferFun(parent: RouteItem.Poi?, item: RouteItem.Poi?): LiveData<DetailSchedule> =
        data(service.updateReferFun(parent?.seq ?: 0, parent?.date ?: "", parent?.cityId ?: "", parent?.poiIdx ?: 0, item?.itemPath ?: ""))

    /**
     * onError is the fallback used when bodyCallback gives null; by default it is null too.
     */
    private fun <T> body(call: Call<T>, onError: T? = null): LiveData<T> {
        val result = MutableLiveData<T>()
        call.enqueue(bodyCallback { result.value = it ?: onError })
        return result
    }

    /** The data of a successful envelope, or null. */
    private fun <T> data(call: Call<ObjectDataResponse<T>>): LiveData<T> {
        val result = MutableLiveData<T>()
        // Any body whose isSuccess is false or null publishes null, even when the body has data.
        call.enqueue(bodyCallback { result.value = if (it?.isSuccess == true) it.data else null })
        return result
    }
}
