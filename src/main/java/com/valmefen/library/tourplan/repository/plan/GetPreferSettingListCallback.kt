/*
 * Feeds the preference version result into LiveData and always emits a value. The server object is
 * emitted on success; network failure, HTTP error, or data that nullOrEmpty flags all emit
 * PreferVersion.emptyObject().
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.nullOrEmpty
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPreferSettingListCallback(private val liveData: MutableLiveData<PreferVersion>) : Callback<ObjectDataResponse<PreferVersion>> {
    override fun onFailure(call: Call<ObjectDataResponse<PreferVersion>>, t: Throwable) {
        liveData.value = PreferVersion.emptyObject()
    }

    override fun onResponse(call: Call<ObjectDataResponse<PreferVersion>>, response: Response<ObjectDataResponse<PreferVersion>>) {
        if (response.isSuccessful) {
            var data = response.body()?.data
            // Swaps flagged data for the empty object. The !! below throws if data is null and
            // nullOrEmpty does not report null as empty.
            if (data.nullOrEmpty()) {
                data = PreferVersion.emptyObject()
            }
            liveData.value = data!!
        } else liveData.value = PreferVersion.emptyObject()
    }
}
