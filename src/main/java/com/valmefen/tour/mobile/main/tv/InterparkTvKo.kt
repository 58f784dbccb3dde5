/*
 * Exposes the TV library's manager to Java callers as static methods, passing each call straight
 * through. Several of the wrappers take a Context that their bodies never use.
 */
package com.valmefen.tour.mobile.main.tv

import android.content.Context
import android.util.Log
import com.valmefen.library.tv.InterparkTVManager
import kotlin.jvm.JvmStatic

object InterparkTvKo {
    val TAG: String = InterparkTvKo::class.java.simpleName

    @JvmStatic
    fun initInterparkTv(context: Context) {
        InterparkTVManager.initPipContext(context)
    }

    @JvmStatic
    fun startTestListActivity(context: Context) {
        InterparkTVManager.startTestListActivity(context)
    }

    @JvmStatic
    fun startInterparkTV(context: Context, channelCode : String?){
        // A null channel code skips the launch entirely, with no error and no log.
        channelCode?.let { InterparkTVManager.startInterparkTV(context, it, true) }
    }

    @JvmStatic
    fun showPip(context: Context) {
        InterparkTVManager.showPip()
    }

    @JvmStatic
    fun hidePip(context: Context) {
        InterparkTVManager.hidePip()
    }

    @JvmStatic
    fun clearPip(context: Context) {
        InterparkTVManager.clearPip()
    }

    @JvmStatic
    fun getBroadcastList(context : Context, date : String) {
        // Passes null as the first argument along with the given date. The callback only logs the
        // list size, or a null notice, and nothing is returned to the caller.
        InterparkTVManager.getBroadcastList(null, date){broadcastList ->
            broadcastList?.let {
                Log.d(TAG, "방송 갯수 : ${it.size}")
            } ?: run {
                Log.d(TAG, "방송 널 : ")
            }
        }
    }
}
