/*
 * Creates an OkHttp client with fixed timeouts, full body logging, an HTML interceptor and an
 * optional caller-supplied interceptor. NetworkModule calls it directly rather than through
 * injection.
 */
package com.valmefen.library.tourplan.dagger.module

import com.valmefen.library.systemcheck.periodicinspection.HtmlInterceptor
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.utility.log.LineBreakHttpLogger

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal object OkHttpClientModule {
    @JvmStatic
    @Provides
    fun provideOkHttpClient(interceptor: Interceptor? = null): OkHttpClient {
        return with(OkHttpClient.Builder()) {
            // Connection setup may take up to 150 seconds, while reads and writes allow up to 90
            // seconds each.
            connectTimeout(150L, TimeUnit.SECONDS)
            readTimeout(90L, TimeUnit.SECONDS)
            writeTimeout(90L, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added. The logger therefore sees
            // requests before, and responses after, the HTML and custom interceptors.
            addInterceptor(HttpLoggingInterceptor(LineBreakHttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
            // TourPlanManager.applicationContext is read each time a client is built, not once.
            addInterceptor(HtmlInterceptor(TourPlanManager.applicationContext))
            interceptor?.let { addInterceptor(it) }
            build()
        }
    }
}
