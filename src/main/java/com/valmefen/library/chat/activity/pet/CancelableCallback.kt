/*
 * A Retrofit callback base that lets pending requests be silenced by tag or all at once. Each
 * instance adds itself to a shared companion list when built. It leaves that list when canceled or
 * when its call completes. Canceling only sets a flag; a later response or failure is then
 * ignored. Otherwise the result goes to onSuccess or onError, and the request URL and status code
 * are sent to the tracker listener.
 */
package com.valmefen.library.chat.activity.pet

import com.valmefen.library.chat.listener.TrackerListenerImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CancelableCallback<T> : Callback<T> {

    val API_RES_CODE = "API_RES_CODE"
    val API_URL = "API_URL"
    val SEPARATOR = " : "
    /**
     * Sent as the response code for failures, since they carry no HTTP status.
     */
    val API_ERR_CODE = "-999"

    companion object {
        private val mList: ArrayList<CancelableCallback<*>> = ArrayList()

        /**
         * A null tag does nothing, and callbacks built without a tag keep a null mTag, so only
         * cancelAll or their own cancel reaches them.
         */
        fun cancel(tag: Any?) {
            if (tag != null) {
                val iterator = mList.iterator()
                while (iterator.hasNext()) {
                    val cancelableCallback = iterator.next()
                    // Uses equals, so a tag that is not an equal String never matches.
                    if (tag == cancelableCallback.mTag) {
                        cancelableCallback.isCanceled = true
                        iterator.remove()
                    }
                }
            }
        }


        fun cancelAll() {
            val iterator = mList.iterator()
            while (iterator.hasNext()) {
                val cancelableCallback = iterator.next()
                cancelableCallback.isCanceled = true
                iterator.remove()
            }
        }
    }

    private var mTag: String? = null
    private var isCanceled = false

    constructor() {
        mList.add(this)
    }

    constructor(tag: String) {
        mTag = tag
        mList.add(this)
    }

    fun cancel() {
        isCanceled = true
        mList.remove(this)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (!isCanceled) {
            this.onError(call, t)
            TrackerListenerImpl.trackerListener?.callCrashlyticsEvent(API_URL + SEPARATOR + call.request().url.toString())
            TrackerListenerImpl.trackerListener?.callCrashlyticsEvent(API_RES_CODE + SEPARATOR + API_ERR_CODE)
        }
        // Runs even when canceled, so a completed callback never stays in the list.
        mList.remove(this)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!isCanceled) {
            this.onSuccess(call, response)
            TrackerListenerImpl.trackerListener?.callCrashlyticsEvent(API_URL + SEPARATOR + call.request().url.toString())
            TrackerListenerImpl.trackerListener?.callCrashlyticsEvent(API_RES_CODE + SEPARATOR + response.code())
        }
        mList.remove(this)
    }

    abstract fun onError(call: Call<*>, t: Throwable)

    abstract fun onSuccess(call: Call<*>, response: Response<*>)

}
