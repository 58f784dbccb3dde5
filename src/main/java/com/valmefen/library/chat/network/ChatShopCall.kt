/*
 * The constructor mirrors ChatPetCall: a Gson-converting Retrofit for baseUrl and ShopService
 * registered with the base class. Each public method builds its call, hands it to enqueueCall with
 * the listener and returns it, or returns null when no service is set. The two fixed paths are
 * relative, so they resolve against baseUrl, while getAutoSearch takes its address per call.
 */
package com.valmefen.library.chat.network

import android.app.Activity
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.models.AutoSearch
import com.valmefen.library.chat.models.ServerRecent
import com.valmefen.library.chat.network.retrofit.BaseRetrofit
import com.valmefen.library.chat.network.retrofit.BaseRetrofitCall
import com.valmefen.library.chat.network.retrofit.response.MyCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Shop calls of the chat: search suggestions, recent products and their display info. */
class ChatShopCall(activity: Activity, baseUrl: String) : BaseRetrofitCall<ChatShopCall.ShopService>(activity) {

    init {
        val baseRetrofit = BaseRetrofit(baseUrl)
        baseRetrofit.addConverter(GsonConverterFactory.create())
        baseRetrofit.retrofit?.let { setRetrofit(it) }
        setService(ShopService::class.java)
    }

    interface ShopService {
        @GET
        fun getAutoSearch(@Url url: String, @QueryMap params: Map<String, String>): MyCall<AutoSearch>

        @GET(RECENT_PRODUCT_URL)
        fun getRecentPrd(@Query("prdNos") prdNos: String?, @Query("fields") fields: String): MyCall<ServerRecent>

        @GET(ChatConfig.PRD_DETAIL_INFO_URL)
        fun getRecentProductDetailInfo(@Query("prdNo") productNo: String?): MyCall<RecentProductDetail>
    }

    fun getAutoSearch(url: String, params: Map<String, String>, listener: OnNetworkListener<*>): MyCall<*>? =
        getService()?.getAutoSearch(url, params).also { enqueueCall(it, listener) }

    fun getRecentPrd(prdNos: String?, fields: String, listener: OnNetworkListener<*>): MyCall<*>? =
        getService()?.getRecentPrd(prdNos, fields).also { enqueueCall(it, listener) }

    fun getRecentProductDetailInfo(productno: String?, listener: OnNetworkListener<*>): MyCall<*>? =
        getService()?.getRecentProductDetailInfo(productno).also { enqueueCall(it, listener) }

    companion object {
        /**
         * Has no leading slash, so it is appended to the baseUrl path, which Retrofit requires to
         * end with a slash.
         */
        const val RECENT_PRODUCT_URL = "_api/recent_products.html"
    }
}
