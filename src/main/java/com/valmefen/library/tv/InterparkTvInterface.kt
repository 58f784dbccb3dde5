/*
 * Implementations expose Boolean flags and optional mini-preview test data, return user, member
 * and device identifiers given a nullable Context, and carry out the actions for entering the TV
 * screen, clicking a mini preview by channel code, logging in with a request code and clicking a
 * broadcast product.
 */
package com.valmefen.library.tv

import android.app.Activity
import android.content.Context
import com.valmefen.library.tv.model.ResponseInterparkTv

interface InterparkTvInterface {
    val isShowLog: Boolean
    val isMiniPreviewTest: Boolean
    val isChatMqttServerDev: Boolean
    val isChatUserServerStage: Boolean
    val enablePipMode: Boolean
    val miniPreviewTestData: ResponseInterparkTv?

    fun getUserId(context: Context?): String?
    fun getMemberNo(context: Context?): String?
    fun getDeviceId(context: Context?): String?

    /** 인터파크 TV 진입 */
    fun goToInterparkTv(activity: Activity)

    /** 인터파크 TV 미니 프리뷰 클릭시 동작 */
    fun clickLiveMiniPreview(context: Context?, channelCode: String?)

    /** 인터파크 TV 로그인 */
    fun clickLogin(activity: Activity, requestCode: Int)

    /** 인터파크 TV 상품 클릭 */
    fun clickProduct(activity: Activity, product: ResponseInterparkTv.BroadcastProduct?)
}
