/*
 * Builds Retrofit service proxies over one lazily created OkHttp client builder, so every service
 * shares the same connection pool, timeouts and HtmlInterceptor. The caller chooses either a Gson
 * converter with RxJava2 call adapters or a Simple XML converter.
 */
package com.valmefen.tour.mobile.main.util.retrofit;

import com.valmefen.library.systemcheck.periodicinspection.HtmlInterceptor;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitRequest {

	public static final int CONNECT_TIMEOUT = 90;
	public static final int WRITE_TIMEOUT = 45;
	public static final int READ_TIMEOUT = 45;

 	/**
 	 * One hour, since 1000 * 60 * 60 = 3,600,000 ms; idle pooled connections are kept this long.
 	 */
 	private final static long CONNECTION_POOL_TIMEOUT_MILLISECONDS = 1000 * 60 * 60;

	private static OkHttpClient.Builder http_builder=null;

	public static <T> T createRetrofitService(final Class<T> clazz, String base_url, final boolean isRxJava) {
		// The builder is configured only once; without this check, each call would add another
		// HtmlInterceptor to the shared builder.
		if(http_builder == null) {
			http_builder = new OkHttpClient().newBuilder();
			ConnectionPool connectionPool = new ConnectionPool(8, CONNECTION_POOL_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);

			http_builder.connectionPool(connectionPool);
			http_builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
			http_builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
			http_builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
			http_builder.addInterceptor(new HtmlInterceptor(AnalyticsApplication.get()));
		}
		// A new client is built on every call, but each one reuses the pool object set on the
		// shared builder.
		final OkHttpClient http_client = http_builder.build();


		final Retrofit.Builder rt_builder = new Retrofit.Builder()
				.client(http_client)
				.baseUrl(base_url);
		if (isRxJava) {
			rt_builder.addConverterFactory(GsonConverterFactory.create());
			rt_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		} else {
			rt_builder.addConverterFactory(SimpleXmlConverterFactory.create());
		}
		final Retrofit rt_adapter = rt_builder.build();

		return rt_adapter.create(clazz);
	}

}
