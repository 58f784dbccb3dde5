/*
 * Keeps one OkHttpClient builder and a mutable header map, and produces clients whose requests
 * carry those headers, plus body logging in WebView debug mode. Each interceptor is attached at
 * most once, guarded by a flag. This happens either through addInterceptors or through the client
 * getter, which calls it before every build. The header interceptor reads the map on every
 * request, so later addHeader, removeHeader or clearHeaders calls also affect clients built
 * earlier, provided the map was non-empty when the interceptor was added.
 */
package com.valmefen.library.chat.network.retrofit

import com.valmefen.library.chat.listener.TalkListenerImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class CustomOkHttpClient {
    private val mOkHttpBuilder: OkHttpClient.Builder

    private val mHeaders: MutableMap<String, String> = HashMap()

    private var mHeaderInterceptorAdded = false

    private var mLoggingInterceptorAdded = false

    public fun addHeader(key: String, value: String) {
        mHeaders.put(key, value)
    }

    public fun addHeaders(headers: Map<String, String>) {
        mHeaders.putAll(headers)
    }

    public fun addInterceptors() {
        // If the map is empty on the first call, no interceptor is added then. A later call, made
        // once headers exist, adds it.
        if (!mHeaders.isEmpty() && !mHeaderInterceptorAdded) {
            mHeaderInterceptorAdded = true
            mOkHttpBuilder.addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    builder.headers(request.headers)
                    for ((key, value) in mHeaders) {
                        // addHeader appends rather than replaces. For example, a request already
                        // carrying Accept: a, with Accept mapped to b, is sent with both values.
                        builder.addHeader(key, value)
                    }
                    return chain.proceed(builder.build())
                }
            })
        }

        // The debug flag is checked only here, so logging stays on for later builds once it has
        // been added.
        if (TalkListenerImpl.WEBVIEW_DEBUG && !mLoggingInterceptorAdded) {
            mLoggingInterceptorAdded = true
            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            mOkHttpBuilder.addInterceptor(logging)
        }
    }

    public fun clearHeaders() {
        mHeaders.clear()
    }

    public val client: OkHttpClient
        get() {
            addInterceptors()
            return mOkHttpBuilder.build()
        }

    public val headers: MutableMap<String, String>
        get() = mHeaders

    public fun removeHeader(key: String) {
        mHeaders.remove(key)
    }

    public fun setTimeout(connectTimeout: Long, writeTimeout: Long, readTimeout: Long) {
        mOkHttpBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        mOkHttpBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        mOkHttpBuilder.readTimeout(readTimeout, TimeUnit.SECONDS)
    }

    companion object {
        /**
         * setTimeout takes seconds, so passing these values gives a 30 s connect timeout and 10 s
         * read and write timeouts.
         */
        val CONNECT_TIMEOUT: Int = 30
        val READ_TIMEOUT: Int = 10
        val WRITE_TIMEOUT: Int = 10
    }

    init {
        mOkHttpBuilder = OkHttpClient().newBuilder()
    }
}
