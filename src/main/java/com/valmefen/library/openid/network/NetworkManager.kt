/*
 * Builds Retrofit clients for OpenIdApiInterface against a given endpoint. Every call shares one
 * OkHttp builder with fixed timeouts, plus body logging when DLog.showLog is set. The parsing type
 * picks the converter and call adapter.
 */
package com.valmefen.library.openid.network

import com.valmefen.library.openid.DLog
import com.valmefen.library.openid.token.OpenIdApiInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

object NetworkManager {

    const val CONVERT_TYPE_JSON = 1
    const val CONVERT_TYPE_XML = 2
    const val CONVERT_TYPE_STRING = 3

    /**
     * The builder is configured once, when the object initializes, so changing DLog.showLog later
     * neither adds nor removes logging. Each getInstance still builds a new client from it.
     */
    private val okHttpBuilder =
        OkHttpClient().newBuilder().apply {
            connectTimeout(90, TimeUnit.SECONDS)
            writeTimeout(45, TimeUnit.SECONDS)
            readTimeout(45, TimeUnit.SECONDS)

            if (DLog.showLog) {
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                addInterceptor(loggingInterceptor)
            }
        }

    fun getInstance(endpoint: String, parsingType: Int): OpenIdApiInterface {
        DLog.d("NetworkManager $parsingType, endpoint = $endpoint")

        val retrofit = Retrofit.Builder().apply {
            client(okHttpBuilder.build())
            baseUrl(endpoint)
            // Only the string and JSON types get the RxJava2 call adapter. Any other value,
            // including CONVERT_TYPE_XML or an unknown number, gets the XML converter and no
            // RxJava adapter. The string type adds no converter, so only Retrofit's built-in
            // conversions apply.
            when (parsingType) {
                CONVERT_TYPE_STRING -> {
                    // RxJava 콜 어댑터 설정
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                }
                CONVERT_TYPE_JSON -> {
                    // RxJava(JsonType)용 컨버터 설정
                    addConverterFactory(GsonConverterFactory.create())
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                }
                else -> {
                    // XML 컨버터 설정
                    addConverterFactory(SimpleXmlConverterFactory.create())
                }
            }
        }.build()

        return retrofit.create(OpenIdApiInterface::class.java)
    }
}
