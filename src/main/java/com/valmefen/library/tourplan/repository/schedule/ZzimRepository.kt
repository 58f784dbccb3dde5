/*
 * Checks and toggles the zzim state of places, hotels, activities and packages through four remote
 * data sources, reporting each outcome as a LiveData<Boolean>. Every method creates its own
 * MutableLiveData, passes a callback to the matching data source, and returns the LiveData right
 * away; the value is set only when the callback runs. Errors are sent to CrashReport, printed, and
 * published as false. No state is shared between calls, so each caller observes only the LiveData
 * it got back.
 */
package com.valmefen.library.tourplan.repository.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.network.model.ActivityZzimDataResponse
import com.valmefen.library.tourplan.network.model.ActivityZzimResponse
import com.valmefen.library.tourplan.network.model.HotelZzimResponse
import com.valmefen.library.tourplan.network.model.PackageZzimResponse
import com.valmefen.library.tourplan.network.model.PlaceZzimDataResponse
import com.valmefen.library.tourplan.network.model.PlaceZzimResponse
import com.valmefen.library.tourplan.repository.BaseRepository
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.util.CrashReport

import javax.inject.Inject

/**
 * All four data sources are nullable; when one is null, the safe call skips the request and the
 * returned LiveData never receives a value.
 */
class ZzimRepository @Inject constructor(
    private val tourRemoteDataSource: PlaceZzimRemoteDataSource?,
    private val hotelZzimRemoteDataSource: HotelZzimRemoteDataSource?,
    private val activityZzimRemoteDataSource: ActivityZzimRemoteDataSource?,
    private val packageZzimRemoteDataSource: PackageZzimRemoteDataSource?
) : BaseRepository() {

    /**
     * The result is true only when the member number is non-empty and the response carries a
     * non-empty data list.
     */
    fun getActivityZzim(memNo: String, goodsId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        activityZzimRemoteDataSource?.getActivityZzim(
            memNo,
            goodsId,
            object : ISingleResultCallback<ActivityZzimDataResponse?> {
                override fun onError(e: java.lang.Exception) {
                    CrashReport.log(e)
                    e.printStackTrace()
                    data.value = false
                }

                override fun onSuccess(result: ActivityZzimDataResponse?) {
                    // An empty memNo forces false even when the server returns entries, and a null
                    // result or null data list also yields false.
                    data.value = (memNo.isNotEmpty() && result?.data?.isNotEmpty() == true)
                }
            })
        return data
    }

    /**
     * Unlike the other getters, memNo is not checked here, so the result depends only on the hotel
     * list in the response.
     */
    fun getHotelZzim(memNo: String, hotelCd: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        hotelZzimRemoteDataSource?.getHotelZzim(
            memNo, hotelCd,
            object : ISingleResultCallback<HotelZzimResponse?> {
                override fun onError(e: java.lang.Exception) {
                    CrashReport.log(e)
                    e.printStackTrace()
                    data.value = false
                }

                override fun onSuccess(result: HotelZzimResponse?) {
                    // If the result or its HotelList is null, the value published is null rather
                    // than false, so observers can receive null.
                    data.value = result?.HotelList?.isNotEmpty()
                }
            })
        return data
    }

    /**
     * Only the first element of the returned list is consulted, and its CheckYN must be exactly
     * "Y".
     */
    fun getPackageZzim(memNo: String, goodscode: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        packageZzimRemoteDataSource?.getPackageZzim(
            memNo,
            goodscode,
            object : ISingleResultCallback<List<PackageZzimResponse>?> {
                override fun onError(e: java.lang.Exception) {
                    CrashReport.log(e)
                    e.printStackTrace()
                    data.value = false
                }

                override fun onSuccess(result: List<PackageZzimResponse>?) {
                    // An empty or null list gives firstOrNull() null, so the comparison fails and
                    // the value is false, as it is for an empty memNo.
                    data.value =
                        memNo.isNotEmpty() && result?.firstOrNull()?.CheckYN == "Y"
                }
            })
        return data
    }

    fun getPlaceZzim(memNo: String, placeId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        tourRemoteDataSource?.getPlaceZzim(
            memNo,
            placeId,
            object : ISingleResultCallback<PlaceZzimDataResponse?> {
                override fun onError(e: java.lang.Exception) {
                    CrashReport.log(e)
                    e.printStackTrace()
                    data.value = false
                }

                override fun onSuccess(result: PlaceZzimDataResponse?) {
                    // Putting the literal first keeps the comparison null-tolerant: a null result,
                    // data or flag all give false.
                    data.value = "Y" == result?.data?.bookmarkFlag
                }
            })
        return data
    }

    /**
     * isZzim picks add or delete, and one callback serves both, so true means the chosen operation
     * succeeded, not that the item is now zzimmed.
     */
    fun setActivityZzim(isZzim: Boolean, memNo: String, placeId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val callBack = object : ISingleResultCallback<ActivityZzimResponse?> {
            override fun onError(e: java.lang.Exception) {
                CrashReport.log(e)
                e.printStackTrace()
                data.value = false
            }

            override fun onSuccess(result: ActivityZzimResponse?) {
                // Success requires data to equal exactly 1; a null result, 0 or any other number
                // publishes false.
                data.value = result?.data == 1
            }
        }
        // The add and delete branches receive identical arguments, so only isZzim decides which
        // server operation is requested.
        if (isZzim) {
            activityZzimRemoteDataSource?.addActivityZzim(memNo, placeId, callBack)
        } else {
            activityZzimRemoteDataSource?.deleteActivityZzim(memNo, placeId, callBack)
        }
        return data
    }

    /**
     * Uses the same add-or-delete pattern, with success signalled by a Success field equal to "S".
     */
    fun setHotelZzim(
        isZzim: Boolean, memNo: String, hotelCd: String
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val callBack = object : ISingleResultCallback<HotelZzimResponse?> {
            override fun onError(e: java.lang.Exception) {
                CrashReport.log(e)
                e.printStackTrace()
                data.value = false
            }

            override fun onSuccess(result: HotelZzimResponse?) {
                // Any value other than "S", including null, is treated as failure.
                data.value = "S" == result?.Success
            }
        }

        if (isZzim) {
            hotelZzimRemoteDataSource?.addHotelZzim(memNo, hotelCd, callBack)
        } else {
            hotelZzimRemoteDataSource?.deleteHotelZzim(memNo, hotelCd, callBack)
        }
        return data
    }

    /**
     * Success is read from SuccessYN, which must be exactly "Y" for either add or delete.
     */
    fun setPackageZzim(isZzim: Boolean, memNo: String, goodscode: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val callBack = object : ISingleResultCallback<PackageZzimResponse?> {
            override fun onError(e: java.lang.Exception) {
                CrashReport.log(e)
                e.printStackTrace()
                data.value = false
            }

            override fun onSuccess(result: PackageZzimResponse?) {
                data.value = "Y" == result?.SuccessYN
            }
        }
        if (isZzim) {
            packageZzimRemoteDataSource?.addPackageZzim(memNo, goodscode, callBack)
        } else {
            packageZzimRemoteDataSource?.deletePackageZzim(memNo, goodscode, callBack)
        }
        return data
    }

    /**
     * Place add and delete requests go through tourRemoteDataSource, and success is judged the
     * same way as for activities.
     */
    fun setPlaceZzim(isZzim: Boolean, memNo: String, placeId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val callBack = object : ISingleResultCallback<PlaceZzimResponse?> {
            override fun onError(e: java.lang.Exception) {
                CrashReport.log(e)
                e.printStackTrace()
                data.value = false
            }

            override fun onSuccess(result: PlaceZzimResponse?) {
                // As with activities, only a data value of exactly 1 counts as success.
                data.value = result?.data == 1
            }
        }
        if (isZzim) {
            tourRemoteDataSource?.addPlaceZzim(memNo, placeId, callBack)
        } else {
            tourRemoteDataSource?.deletePlaceZzim(memNo, placeId, callBack)
        }
        return data
    }
}
