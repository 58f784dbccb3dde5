/*
 * Supplies the host app's answers to the TV library's callback interface. Identity values come
 * from UtilCommon, and login and product taps are routed into this app's activities. Most feature
 * flags are fixed constants: logging is on, while picture-in-picture, the dev MQTT server and the
 * mini-preview test are off. The mini-preview click and go-to-TV callbacks do nothing.
 */
package com.valmefen.tour.mobile.main.tv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.valmefen.library.tv.InterparkTvInterface
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.chat.UtilCommon
import com.valmefen.tour.mobile.main.util.ActivityManager

class TourInterparkTvInterface : InterparkTvInterface {

    override fun getDeviceId(activity: Context?): String? {
        return UtilCommon.getDeviceID(activity)
    }

    override val isShowLog: Boolean get() {
        return true
    }

    override fun clickLiveMiniPreview(
        activity: Context?,
        channelCode: String?
    ) {

    }

    override val isChatMqttServerDev: Boolean get() {
        return false
    }

    override val isChatUserServerStage: Boolean get() {
        // Compares two fixed string literals, so this property is false on every call.
        return "store" == "dev"
    }

    override fun clickProduct(activity: Activity, product: ResponseInterparkTv.BroadcastProduct?) {
        Log.d(InterparkTvKo.TAG, "상품 클릭 :: $product")
        // Only a product with a non-null link opens anything. MainActivity receives the link as
        // the url extra with appGoMain false, and the activity passed in by the library starts it.
        product?.prdLink?.let { link ->
            Intent(activity, MainActivity::class.java).apply {
                putExtra("appGoMain", false)
                putExtra("url", link)

            }.let { intent ->
                activity.startActivity(intent)
            }
        }
    }

    override fun clickLogin(activity: Activity, requestCode: Int) {
        ActivityManager.callLogin(activity, "", requestCode)
    }

    override fun getUserId(activity: Context?): String? {
        return UtilCommon.getUserId(activity)
    }

    override fun getMemberNo(activity: Context?): String? {
        return UtilCommon.getMemNo(activity)
    }

    override val enablePipMode: Boolean get() {
        return false
    }

    override fun goToInterparkTv(activity: Activity) {

    }

    override val isMiniPreviewTest: Boolean get() {
        return false
    }
    override val miniPreviewTestData: ResponseInterparkTv? get() {
        return null
    }

}
