/*
 * The constructor builds a Retrofit instance for baseUrl with a Gson converter and registers
 * PetService with the BaseRetrofitCall base. Each public method then creates the matching call,
 * enqueues it with the listener and returns it. It returns null when getService gives no service.
 */
package com.valmefen.library.chat.network

import android.app.Activity
import com.valmefen.library.chat.data.VimeoUploadData
import com.valmefen.library.chat.data.VimeoUploadResetData
import com.valmefen.library.chat.network.retrofit.BaseRetrofit
import com.valmefen.library.chat.network.retrofit.BaseRetrofitCall
import com.valmefen.library.chat.network.retrofit.response.MyCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Pet chat's upload server: opens (or reopens) a resumable video upload, deletes a message. */
class ChatPetCall(activity: Activity, baseUrl: String) : BaseRetrofitCall<ChatPetCall.PetService>(activity) {

    init {
        val baseRetrofit = BaseRetrofit(baseUrl)
        baseRetrofit.addConverter(GsonConverterFactory.create())
        // setRetrofit is skipped when BaseRetrofit holds no Retrofit instance.
        baseRetrofit.retrofit?.let { setRetrofit(it) }
        setService(PetService::class.java)
    }

    interface PetService {
        @FormUrlEncoded
        @POST("video/upload")
        fun uploadTalkVimeo(@Field("mem_no") memNo: String, @Field("room_id") roomId: String, @Field("size") size: Long): MyCall<VimeoUploadData>

        @FormUrlEncoded
        @POST("video/reset")
        fun uploadResetVideo(@Field("video_id") videoId: String, @Field("size") size: Long): MyCall<VimeoUploadResetData>

        @FormUrlEncoded
        @POST("message/delete")
        fun deleteMessage(@Field("room_id") roomId: String, @Field("mem_no") memNo: String, @Field("msg_id") msgId: String): MyCall<ResponseBody>
    }

    /**
     * also runs even when getService() is null, so enqueueCall then receives null; the returned
     * call lets the caller keep a handle on it.
     */
    fun uploadTalkVimeo(memNo: String, roomId: String, size: Long, listener: OnNetworkListener<Any?>): MyCall<*>? =
        getService()?.uploadTalkVimeo(memNo, roomId, size).also { enqueueCall(it, listener) }

    fun uploadResetVideo(videoId: String, size: Long, listener: OnNetworkListener<Any?>): MyCall<*>? =
        getService()?.uploadResetVideo(videoId, size).also { enqueueCall(it, listener) }

    /**
     * The arguments pass straight through and become the room_id, mem_no and msg_id form fields.
     */
    fun deleteMessage(roomId: String, memNo: String, msgId: String, listener: OnNetworkListener<Any?>): MyCall<*>? =
        getService()?.deleteMessage(roomId, memNo, msgId).also { enqueueCall(it, listener) }
}
