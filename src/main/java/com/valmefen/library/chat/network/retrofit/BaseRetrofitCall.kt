/*
 * Holds a generated Retrofit service of type T and a HandlingCallBack bound to an Activity, and
 * calls are enqueued or executed through that callback. setRetrofit must come before setService.
 * Otherwise setService does nothing and getService returns null.
 */
package com.valmefen.library.chat.network.retrofit

import android.app.Activity
import com.valmefen.library.chat.network.retrofit.response.HandlingCallBack
import com.valmefen.library.chat.network.retrofit.response.MyCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import retrofit2.Retrofit

open class BaseRetrofitCall<T> constructor(activity: Activity) {

    protected var mRetrofit: Retrofit? = null
    private val mHandleCallBack = HandlingCallBack(activity)
    private var service: T? = null

    fun enqueueCall(call: MyCall<*>?, listener: OnNetworkListener<*>?) {
        // The listener is stored on the single shared callback, so each enqueueCall replaces the
        // listener from the previous call.
        mHandleCallBack.setListener(listener)
        mHandleCallBack.enqueue(call)
    }

    fun executeCall(call: MyCall<*>?) {
        mHandleCallBack.execute(call)
    }

    val isExecuted: Boolean
        get() = mHandleCallBack.isExecuted()

    fun getService(): T? {
        return service
    }

    fun setRetrofit(retrofit: Retrofit) {
        mRetrofit = retrofit
    }

    fun setRetryDialog(show: Boolean) {
        mHandleCallBack.setRetryDialog(show)
    }

    fun setService(service: Class<T>) {
        mRetrofit?.run {
            this@BaseRetrofitCall.service = mRetrofit!!.create(service)
        }
    }

    fun setToast(show: Boolean) {
        mHandleCallBack.setToast(show)
    }

}
