/*
 * Builds one Retrofit client for the push API and exposes the APIService proxy made from it.
 * Request and response bodies are logged only when isDebug() returns true.
 */
package com.valmefen.library.noticenter.api

import com.valmefen.library.noticenter.util.isDebug
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object APIManager {
    private val retrofit: Retrofit = run {

        val client = OkHttpClient().newBuilder().apply {
            if (isDebug()) {
                val loggingInterceptor = HttpLoggingInterceptor()
                // Level BODY writes headers and full bodies of every call to the log.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                addInterceptor(loggingInterceptor)
            }
        }.build()


        Retrofit.Builder().apply {
            client(client)
            baseUrl("https://push-api.example/")
            addConverterFactory(GsonConverterFactory.create())
            // Gson parses JSON bodies into the response models. The RxJava 2 adapter lets service
            // methods return Observables.
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build()
    }

    val service: APIService by lazy {
        retrofit.create(APIService::class.java)
    }
}
