/*
 * Declares the Retrofit calls that check and change whether a member has wished a package product.
 * The check is a GET that takes a member number and a comma-joined list of product codes. That
 * list is sent without further URL encoding, and the call returns a list of results. The update is
 * a POST whose JSON body the caller builds as a RequestBody. Both calls send a fixed API key
 * header.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.model.PackageZzimResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IPackageZzimApiService {

    companion object {
        /**
         * Base address for this service; the paths below start with a slash, so Retrofit resolves
         * them from this host's root.
         */
        const val PACKAGE_ENDPOINT = "https://api-tour.example"
    }

    /**
     * 패키지 찜여부 조회 api
     *
     * @param memberNo 회원번호
     * @param goodsCDs 상품코드(복수개) GOODS_CD_1,GOODS_CD_2,GOODS_CD_3
     * @return List<PackageZzimResponse>
     */
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:application/json", "openapikey:OPENAPI_KEY_PLACEHOLDER")
    @GET("/MyPage/WishCheckYN")
    fun getPackageZzim(@Query("memberNo") memberNo: String, @Query(value = "goodsCDs", encoded = true) goodsCDs: String): Call<List<PackageZzimResponse>>

    /**
     * 패키지 찜등록/해제 api
     *
     * @param data RequestBody
     * @return PackageZzimResponse
     */
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:application/json", "openapikey:OPENAPI_KEY_PLACEHOLDER")
    @POST("/MyPage/WishGoodsUPD")
    fun setPackageZzim(@Body data: RequestBody): Call<PackageZzimResponse>
}
