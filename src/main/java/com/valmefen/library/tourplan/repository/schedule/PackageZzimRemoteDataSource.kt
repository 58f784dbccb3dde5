/*
 * Wraps the package Zzim API service in three asynchronous calls: a lookup of the member's entries
 * for a goods code, and an add and a delete that differ only in the flag sent. Each call is
 * enqueued through Retrofit, and one shared callback adapter hands the outcome to an optional
 * listener. Results never come back on the caller's stack, and a null listener drops them.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.JsonObject
import com.valmefen.library.tourplan.network.model.PackageZzimResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IPackageZzimApiService
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class PackageZzimRemoteDataSource @Inject constructor(private val serviceZzim: IPackageZzimApiService) {

    fun getPackageZzim(memNo: String, goodscode: String, listener: ISingleResultCallback<List<PackageZzimResponse>?>?) {
        // The goods code is URL-encoded as UTF-8 here, so callers pass it raw.
        serviceZzim.getPackageZzim(memNo, URLEncoder.encode(goodscode, "UTF-8")).enqueue(callback(listener))
    }

    fun addPackageZzim(memNo: String, goodscode: String, listener: ISingleResultCallback<PackageZzimResponse?>?) =
        setPackageZzim(memNo, goodscode, "I", listener)

    fun deletePackageZzim(memNo: String, goodscode: String, listener: ISingleResultCallback<PackageZzimResponse?>?) =
        setPackageZzim(memNo, goodscode, "D", listener)

    /**
     * Add and delete build the same JSON body; only the Flag value differs.
     */
    private fun setPackageZzim(memNo: String, goodscode: String, flag: String, listener: ISingleResultCallback<PackageZzimResponse?>?) {
        val json = JsonObject().apply {
            addProperty("MemberNo", memNo)
            addProperty("GoodsCD", goodscode)
            addProperty("Flag", flag)
        }
        serviceZzim.setPackageZzim(jsonBody(json.toString())).enqueue(callback(listener))
    }

    private fun <T> callback(listener: ISingleResultCallback<T?>?) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                listener?.onSuccess(response.body())
            } else {
                listener?.onError(Exception("" + response.errorBody()))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            listener?.onError(Exception(t))
        }
    }
}
