/*
 * Builds a Retrofit instance for one base URL from the call adapters, converters, headers,
 * timeouts and user agent that callers supply. Headers and timeouts are only stored at first. They
 * are applied when okHttpClient builds a client: a network interceptor writes each stored header
 * onto every request, and a body-level logging interceptor is added while ChatLog.showLog is set.
 * Reading retrofit attaches that client, appends a ResponseHandlingCallAdapterFactory and builds,
 * so all configuration calls must come before it.
 */
package com.valmefen.library.chat.network.retrofit

import com.valmefen.library.chat.network.retrofit.response.ResponseHandlingCallAdapterFactory
import com.valmefen.library.chat.utils.ChatLog
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class BaseRetrofit
constructor(baseUrl: String) {
    // Stays null until setTimeout creates it. After that, every okHttpClient read adds its
    // interceptors to this same builder instead of a fresh default one.
    private var mOkHttpBuilder: OkHttpClient.Builder? = null
    private var mRetrofit: Retrofit? = null
    private val mRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
    // Maps header name to value, so a later addHeader or setUserAgent for the same name replaces
    // the earlier value. The interceptor reads this live map on each request, so entries added
    // after a client is built still reach it, but only if the map was non-empty at build time.
    private val mHeaders = HashMap<String, String>()

    init {
        mRetrofitBuilder.baseUrl(baseUrl)
    }

    fun addCallAdapter(callAdapter: CallAdapter.Factory) {
        mRetrofitBuilder.addCallAdapterFactory(callAdapter)
    }

    fun addConverter(converter: Converter.Factory) {
        mRetrofitBuilder.addConverterFactory(converter)
    }

    fun addHeader(header: Map<String, String>) {
        mHeaders.putAll(header)
    }

    val okHttpClient: OkHttpClient
        get() {
            // Without a builder from setTimeout, a throwaway default builder is used
            (mOkHttpBuilder ?: OkHttpClient.Builder()).let { builder: OkHttpClient.Builder ->
                if (!mHeaders.isEmpty()) {
                    builder.addNetworkInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val request = chain.request()
                            val builder = request.newBuilder()
                            builder.headers(request.headers)
                            // Every header in the map is applied on each request, so removing an
                            // entry is the only way to stop sending it.
                            for ((key, value) in mHeaders) {
                                // header replaces any value already set for the name on the
                                // request.
                                builder.header(key, value)
                            }
                            return chain.proceed(builder.build())
                        }
                    })
                }
                // The flag is read when the client is built, not per request, so changing it
                // afterwards does not affect clients that already exist.
                if (ChatLog.showLog) {
                    val logging = HttpLoggingInterceptor()
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY)
                    builder.addInterceptor(logging)
                }
                return builder.build()
            }
        }

    val retrofit: Retrofit?
        get() {
            // okHttpClient never returns null, so the client is always set, and each read builds a
            // new OkHttpClient.
            okHttpClient?.let { mRetrofitBuilder.client(it) }
            // Each read appends one more copy of this factory after any added through
            // addCallAdapter. Retrofit asks factories in the order they were added, so the earlier
            // adapters are consulted first.
            mRetrofitBuilder.addCallAdapterFactory(ResponseHandlingCallAdapterFactory())
            mRetrofit = mRetrofitBuilder.build()
            return mRetrofit
        }

    // All three values are in seconds: setTimeout(30, 10, 10) gives a 30 s connect timeout and 10
    // s write and read timeouts.
    fun setTimeout(connectTimeout: Long, writeTimeout: Long, readTimeout: Long) {
        if (mOkHttpBuilder == null) mOkHttpBuilder = OkHttpClient.Builder()
        mOkHttpBuilder?.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        mOkHttpBuilder?.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        mOkHttpBuilder?.readTimeout(readTimeout, TimeUnit.SECONDS)
    }

    fun setUserAgent(userAgent: String) {
        mHeaders[USER_AGENT_HEADER_KEY] = userAgent
    }

    companion object {
        /**
         * Holds the platform's default user-agent property, which is null if the property is
         * unset.
         */
        val ANDROID_DEFAULT_USER_AGENT: String? = System.getProperty("http.agent")
        private var USER_AGENT_HEADER_KEY = "User-Agent"
    }
}
