/*
 * Declares GET calls for Retrofit, which builds each one against the base URL of the Retrofit
 * instance that creates this interface. The paths have no leading slash, so they are appended to
 * that base URL's path.
 */
package com.valmefen.tour.mobile.main.service;

import com.valmefen.tour.mobile.main.record.AppVersion;
import com.valmefen.tour.mobile.main.record.RecordA1flatformData;
import com.valmefen.tour.mobile.main.record.RecordMyEval;
import com.valmefen.tour.mobile.main.record.RecordMyPage;
import com.valmefen.tour.mobile.main.record.ServerTime;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The app's own APIs: the travel host (server time, versions), the ad host and the mobile API host. */
public interface RetrofitService {
    @GET("api/common/serverTime")
    Call<ServerTime> getServerTime();

    @GET("api/common/appVersion")
    Call<AppVersion> getVersionInfo(@Query("os") String os, @Query("version") String version, @Query("app") String app);

    @GET("a1/banner/tour/mypage")
    Call<RecordA1flatformData> getA1banner();

    /**
     * guestNo is URL-encoded into the path and the key goes in the openapikey header; Retrofit
     * omits a null header.
     */
    @GET("Members/{guestNo}")
    Call<RecordMyPage> getMyPageData(@Path("guestNo") String guestNo, @Header("openapikey") String key);

    @GET("Members/Review/WriteCount")
    Call<RecordMyEval> getMyEvalData(@Query("svc") String svc, @Query("guestNo") String guestNo, @Header("openapikey") String key);
}
