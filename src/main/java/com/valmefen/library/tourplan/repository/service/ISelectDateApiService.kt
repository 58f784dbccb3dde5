/*
 * Declares form-encoded Retrofit POST calls that load and save a SelectDateModel; saving sends the
 * caller's DEV_OS form field, which Retrofit leaves out when it is null.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.plan.config.SelectDateModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ISelectDateApiService {

    /**
     * 호출 URL 기입 필요
     */
    @FormUrlEncoded
    @POST("")
    fun loadSelectDate (): Call<SelectDateModel>?

    @FormUrlEncoded
    @POST("majorCity/setRecommNotice.do")
    fun saveSelectDate(@Field("DEV_OS") devOs: String?): Call<SelectDateModel>?
}
