/*
 * Sends the chat REST requests through Retrofit. The constructor builds a Retrofit instance for
 * the base URL with a user agent and Gson conversion, then registers ChatService. Each public
 * method fills the form or multipart fields of one ChatService call and adds the app id (and, for
 * lists, the page limit) that this class holds. It then passes the call and listener to
 * enqueueCall and returns that same call to the caller. Most endpoints are the given api path with
 * the room id appended. chatOut sends the room id as a field instead, and setChatPushCount takes a
 * whole URL.
 */
package com.valmefen.library.chat.network

import android.app.Activity
import android.os.Build
import android.text.TextUtils

import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.data.ChatOutResponse
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.PushRead
import com.valmefen.library.chat.network.retrofit.BaseRetrofit
import com.valmefen.library.chat.network.retrofit.BaseRetrofitCall
import com.valmefen.library.chat.network.retrofit.response.MyCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

class ChatCall(activity: Activity,
               private val mAppId: String,
               private val appVersion: String,
               baseUrl: String,
               private val mApiVersion: String) : BaseRetrofitCall<ChatCall.ChatService>(activity) {


    /**
     * setRetrofit is skipped when BaseRetrofit's retrofit property is null, but setService still
     * runs.
     */
    init {
        val baseRetrofit = BaseRetrofit(baseUrl)
        baseRetrofit.setUserAgent(userAgent)
        baseRetrofit.addConverter(GsonConverterFactory.create())
        baseRetrofit.retrofit?.let {
            setRetrofit(it)
        }
        setService(ChatService::class.java)
    }


    /**
     * A null or empty domain falls back to the app id. For example, ("app1", "") gives "app1".
     */
    private fun getAppDomain(appId: String, appDomain: String?): String {
        return if (!appDomain.isNullOrEmpty()) appDomain else appId
    }


    /**
     * Each {url} path is marked encoded, so slashes inside the api path are inserted as they are
     * rather than escaped, and they act as path separators.
     */
    interface ChatService {
        @POST("{url}")
        @FormUrlEncoded
        fun getMessageListTour(
                @Path(value = "url", encoded = true) chat_api: String,
                @Field("app_id") app_id: String?,
                @Field("app_domain") app_domain: String?,
                @Field("mem_no") mem_no: String?,
                @Field("msg_id") msg_id: String?,
                @Field("limit") limit: Int,
                @Field("site_id") site_id: String?): MyCall<MessageList>

        @POST("{url}")
        @FormUrlEncoded
        fun getMessageListShop(
                @Path(value = "url", encoded = true) chat_api: String,
                @Field("app_id") app_id: String,
                @Field("app_domain") app_domain: String?,
                @Field("mem_no") mem_no: String?,
                @Field("msg_id") msg_id: String?,
                @Field("limit") limit: Int,
                @Field("site_id") site_id: String?): MyCall<MessageList>

        @POST("{url}")
        @FormUrlEncoded
        fun getMessageListPet(
                @Path(value = "url", encoded = true) chat_api: String,
                @Field("app_id") app_id: String,
                @Field("app_domain") app_domain: String?,
                @Field("mem_no") mem_no: String?,
                @Field("msg_id") msg_id: String?,
                @Field("limit") limit: Int): MyCall<MessageList>

        /**
         * The ticket list is the only list request that also sends client_msg.
         */
        @POST("{url}")
        @FormUrlEncoded
        fun getMessageListTicket(
                @Path(value = "url", encoded = true) chat_api: String,
                @Field("app_id") app_id: String,
                @Field("app_domain") app_domain: String?,
                @Field("mem_no") mem_no: String?,
                @Field("msg_id") msg_id: String?,
                @Field("client_msg") client_msg: String?,
                @Field("limit") limit: Int,
                @Field("site_id") site_id: String?): MyCall<MessageList>

        /**
         * Each text value goes as its own multipart part next to the file part.
         */
        @Multipart
        @POST("{url}")
        fun imageUpload(
                @Path(value = "url", encoded = true) chat_api: String,
                @Part("mem_no") mem_no: RequestBody,
                @Part("app_id") app_id: RequestBody,
                @Part file: MultipartBody.Part): MyCall<ResponseBody>

        @POST("{url}")
        @FormUrlEncoded
        fun chatOut(
                @Path(value = "url", encoded = true) chat_api: String,
                @Field("room_id") room_id: String,
                @Field("mem_no") mem_no: String?,
                @Field("msg_id") msg_id: String?,
                @Field("app_id") app_id: String?,
                @Field("site_id") site_id: String?): MyCall<ChatOutResponse>


        @POST
        @FormUrlEncoded
        fun setChatPushCount(
                @Url url: String,
                @Field("CMD") cmd: String,
                @Field("msg_type") msgType: String,
                @Field("count") count: String,
                @Field(value = "mem_no", encoded = false) mem_no: String,
                @Field("AI") ai: String): MyCall<PushRead>
    }

    companion object {
        /**
         * Separates the fields inside the parentheses of the user agent string.
         */
        private const val AI_SEPARATOR = ";"

        /**
         * Page size that is sent as limit in every message-list request.
         */
        val MSG_LIMIT_COUNT = 20

        /**
         * Used as the media type for the image file and for the text parts alike.
         */
        private const val MULTIPART_FORMDATA = "multipart/form-data"
        private const val IMAGE_PARAM_NAME = "img_file"

        private const val SET_CHAT_PUSH_COUNT = "SetBadgeCount"
    }

    /**
     * This has no backing field, so reading it in init, which sits above its declaration, still
     * works. The string is built once into the shared ChatIntentConfig.CHAT_USER_AGENT, so a later
     * ChatCall with another app id or version reuses the first value. For example, app id tour,
     * version 3.0.0 and api s1 give tour(3.0.0;s1;Android <release>;<model>).
     */
    private val userAgent: String
        get() {
            if (TextUtils.isEmpty(ChatIntentConfig.CHAT_USER_AGENT)) {
                ChatIntentConfig.CHAT_USER_AGENT = "$mAppId($appVersion$AI_SEPARATOR" +
                        "$mApiVersion$AI_SEPARATOR" + "Android " + Build.VERSION.RELEASE +
                        AI_SEPARATOR + Build.MODEL + ")"
            }
            return ChatIntentConfig.CHAT_USER_AGENT ?: ""
        }

    /**
     * No separator is added between chatApi and roomId, so chatApi must end with a slash. For
     * example, "s1/channel.message/" + "42" gives "s1/channel.message/42".
     */
    fun getMessageListTour(appDomain: String?, chatApi: String, roomId: String,
                           memNo: String?, msgId: String?,
                           siteId: String?, listener: OnNetworkListener<MessageList>?): MyCall<*>? {
        val call = getService()?.getMessageListTour(chatApi + roomId, mAppId, getAppDomain(mAppId, appDomain), memNo, msgId, MSG_LIMIT_COUNT, siteId)
        enqueueCall(call, listener)
        return call
    }

    /** The newest messages of a room again, after a reconnect. */
    fun getReconnectMessage(chatApi: String, roomId: String?, listener: OnNetworkListener<MessageList>?): MyCall<*>? =
        getMessageListShop(null, chatApi, roomId ?: "", null, null, null, listener)

    /**
     * The pet list sends no site_id field.
     */
    fun getMessageListPet(appDomain: String?, chatApi: String, roomId: String,
                          memNo: String?, msgId: String?, listener: OnNetworkListener<MessageList>?): MyCall<*>? {
        val call = getService()?.getMessageListPet(chatApi + roomId, mAppId, getAppDomain(mAppId, appDomain), memNo, msgId, MSG_LIMIT_COUNT)
        enqueueCall(call, listener)
        return call
    }

    fun getMessageListShop(appDomain: String?, chatApi: String, roomId: String,
                           memNo: String?, msgId: String?, siteId: String?, listener: OnNetworkListener<MessageList>?): MyCall<*>? {
        val call = getService()?.getMessageListShop(chatApi + roomId, mAppId, getAppDomain(mAppId, appDomain), memNo, msgId, MSG_LIMIT_COUNT, siteId)
        enqueueCall(call, listener)
        return call
    }

    fun getMessageListTicket(appDomain: String?, chatApi: String, roomId: String,
                             memNo: String?, msgId: String?, clientMsg: String?,
                             siteId: String?, listener: OnNetworkListener<MessageList>?): MyCall<*>? {
        val call = getService()?.getMessageListTicket(chatApi + roomId, mAppId, getAppDomain(mAppId, appDomain), memNo, msgId, clientMsg, MSG_LIMIT_COUNT, siteId)
        enqueueCall(call, listener)
        return call
    }

    /**
     * The file is sent under part name img_file with its own file name. A null memNo becomes an
     * empty text part rather than being left out.
     */
    fun imageUpload(chatApi: String, roomId: String, memNo: String?, image: File, listener: OnNetworkListener<ResponseBody>?): MyCall<*>? {
        val requestBody = image.asRequestBody(MULTIPART_FORMDATA.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(IMAGE_PARAM_NAME, image.name, requestBody)

        val memNoBody = (memNo ?: "").toRequestBody(MULTIPART_FORMDATA.toMediaTypeOrNull())
        val appIdBody = mAppId.toRequestBody(MULTIPART_FORMDATA.toMediaTypeOrNull())

        val call = getService()?.imageUpload(chatApi + roomId, memNoBody, appIdBody, body)
        enqueueCall(call, listener)
        return call
    }

    /**
     * Here chatApi is the whole path, and roomId travels as the room_id form field.
     */
    fun chatOut(chatApi: String, roomId: String, memNo: String?,
                msgId: String?, siteId: String?, listener: OnNetworkListener<ChatOutResponse>?): MyCall<*>? {
        val call = getService()?.chatOut(chatApi, roomId, memNo, msgId, mAppId, siteId)
        enqueueCall(call, listener)
        return call
    }

    /**
     * The CMD field is always SetBadgeCount and the count field is always "0".
     */
    fun setChatPushCount(url: String, memNo: String, ai: String, msgType: String, listener: OnNetworkListener<PushRead>?): MyCall<*>? {
        val call = getService()?.setChatPushCount(url, SET_CHAT_PUSH_COUNT, msgType, "0", memNo, ai)
        enqueueCall(call, listener)
        return call
    }

}
