/*
 * Publishes the waiting-for-admin text and url to LiveData. Failure, HTTP error and a missing data
 * field all become a WaitingAdminText with empty text and url, so observers see no difference
 * between them.
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.planning.WaitingAdminText
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetWaitingAdminTextCallback(private val liveData: MutableLiveData<WaitingAdminText>) : Callback<ObjectDataResponse<WaitingAdminText>> {
    override fun onFailure(call: Call<ObjectDataResponse<WaitingAdminText>>, t: Throwable) {
        liveData.value = WaitingAdminText(text = "", url = "")
    }

    override fun onResponse(call: Call<ObjectDataResponse<WaitingAdminText>>, response: Response<ObjectDataResponse<WaitingAdminText>>) {
        if (response.isSuccessful) {
            liveData.value = response.body()?.data ?: WaitingAdminText(text = "", url = "")
        } else liveData.value = WaitingAdminText(text = "", url = "")
    }
}
