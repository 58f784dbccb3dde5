/*
 * Builds a Retrofit ApiInterface for a given base URL and response format. A static OkHttp builder
 * is configured once with a connection pool and timeouts; every call then builds a client from it
 * and a new Retrofit instance, storing the result in a static field that the next call replaces.
 */
package com.valmefen.library.tv.network;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class NetworkService {

    public static final int CONNECT_TIMEOUT = 90;
    public static final int WRITE_TIMEOUT = 45;
    public static final int READ_TIMEOUT = 45;

    public static final String RESPONSE_200 = "200";

    public static final int CONVERT_TYPE_JSON = 1;
    public static final int CONVERT_TYPE_XML = 2;
    public static final int CONVERT_TYPE_STRING = 3;

    private static OkHttpClient.Builder http_builder;
    private static ApiInterface mApiInterface;
    private static final long CONNECTION_POOL_TIMEOUT_MILLISECONDS = 3600000;

    /**
     * Synchronized so two first calls cannot both set up the shared builder; any convert_type
     * other than CONVERT_TYPE_JSON, CONVERT_TYPE_STRING included, gets the XML converter.
     */
    public static synchronized ApiInterface getInstance(String host_url, int convert_type) {

        if (http_builder == null) {
            http_builder = new OkHttpClient().newBuilder();

            //connection Pool
            ConnectionPool conn = new ConnectionPool(8, CONNECTION_POOL_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);
            http_builder.connectionPool(conn);
            // Connecting may take 90 s, twice the 45 s allowed for each write and read.
            http_builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
            http_builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
            http_builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        }
        OkHttpClient client = http_builder.build();

        Retrofit.Builder retrofit_builder = new Retrofit.Builder();
        retrofit_builder.client(client);
        retrofit_builder.baseUrl(host_url);
        if (convert_type == CONVERT_TYPE_JSON) {
            retrofit_builder.addConverterFactory(GsonConverterFactory.create());
        }
        else {
            retrofit_builder.addConverterFactory(SimpleXmlConverterFactory.create());//사용할 컨버터 선언
        }

        Retrofit retrofit = retrofit_builder.build();
        mApiInterface = retrofit.create(ApiInterface.class);	//서버통신을 위한 인터페이스 등록

        return mApiInterface;

    }
}
