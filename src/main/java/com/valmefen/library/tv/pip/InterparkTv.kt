/*
 * Decides whether a floating player may be shown and drives a bound InterparkTvService to show,
 * play, hide and save position. State lives in one singleton: a weak context, the current
 * broadcast info, a floating flag and the service connection. Callers run initContext first, then
 * set broadcast info and call showFloatingView, and call hideFloatingView when leaving.
 * PipLifecycleCallback reads isLive, canShowFloating and isPreviousFloating to repeat show and
 * hide as the app enters and leaves the foreground.
 */
package com.valmefen.library.tv.pip

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.provider.Settings

import com.valmefen.library.tv.model.ResponseInterparkTv

import java.lang.ref.WeakReference

/**
 * 백그라운드및 플로팅 사용
 * Start or settings --------------------------------------------------------------------------
 * InterparkTv.initContext(this)
 *
 * in Activity
 *  override fun onStart() {
 *    super.onStart()
 *    InterparkTv.showFloatingView()
 *  }
 *
 * override fun onStop() {
 *    super.onStop()
 *    InterparkTv.hideFloatingView()
 *  }
 */
object InterparkTv {
    var isShowNickNameToast = false

    /**
     * A weak reference keeps the singleton from holding a context alive; once it is collected,
     * attach returns false until initContext runs again.
     */
    private var weakContext: WeakReference<Context>? = null
    private var broadcastInfo: ResponseInterparkTv.BroadcastInfo? = null
    /**
     * Read back through isPreviousFloating to decide whether a floating view should return when
     * the app comes to the foreground.
     */
    private var isFloating = false

    private var interparkTvService: InterparkTvService? = null
    private var mBindIntent: Intent? = null
    private var mConnection: ServiceConnection? = null

    /**
     * Afterwards isLive returns true and canShowFloating false, so the lifecycle callback shows
     * nothing until new info is set.
     */
    fun disConnection() {
        broadcastInfo = null
        isFloating = false
    }
    fun initContext(context: Context) {
        weakContext = WeakReference<Context>(context)
    }
    /**
     * Overlay permission is granted at runtime only from API 23; on older versions drawing is
     * assumed allowed.
     */
    fun isDrawable(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else true
    }

    /**
     * Returns true when the view is shown on an already bound service or when a bind is started or
     * pending, and false when floating is not allowed, the context is gone, overlay permission is
     * missing or binding fails.
     */
    @Synchronized private fun attach(): Boolean {
        val context = weakContext?.get()
        // A VOD id means a replay that may float at any time; live info may float only inside its
        // broadcast date. The flag is set before the context and permission checks, so it stays
        // true even when those checks fail.
        if(broadcastInfo?.brdcstVodId != null || canShowFloating()) {
            isFloating = true
        } else return false
        if(context == null) return false
        if(!isDrawable(context)) {
            return false
        }
        // With a bound service there is nothing to connect, so the existing view is shown and the
        // current info is played.
        if(interparkTvService != null && interparkTvService?.isBinded == true) {
            interparkTvService?.show(context)
            interparkTvService?.play(broadcastInfo)
            return true
        }
        // mConnection is stored when binding starts, so a pending bind is not started again
        if (mConnection != null) return true
        val connection = object : ServiceConnection {
            // Runs later than attach, so the context and broadcast info are read again here rather
            // than captured when binding started.
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                mConnection = this
                val binder = service as InterparkTvService.InterparkTvBinder
                interparkTvService = binder.service
                val context = weakContext?.get() ?: return
                interparkTvService?.setBroadcaseInfo(broadcastInfo)
                interparkTvService?.createView(context)
                interparkTvService?.play(broadcastInfo)
            }
            override fun onBindingDied(name: ComponentName) {}

            // Clearing all three fields lets the next attach start a fresh bind instead of
            // stopping at the pending-bind check.
            override fun onServiceDisconnected(name: ComponentName) {
                mConnection = null
                interparkTvService = null
                mBindIntent = null
            }
        }
        mConnection = connection
        mBindIntent = Intent(context, InterparkTvService::class.java)
        // The application context is used so the binding is not tied to the activity that
        // triggered it; BIND_AUTO_CREATE starts the service if needed.
        val bound = context.applicationContext.bindService(
            mBindIntent as Intent,
            connection,
            Context.BIND_AUTO_CREATE
        )
        // Clearing the connection after a failed bind lets a later attach try again.
        if (!bound) mConnection = null
        return bound
    }

    @JvmStatic
    @Synchronized
    fun isPreviousFloating(): Boolean {
        return isFloating
    }

    @JvmStatic
    @Synchronized
    fun canShowFloating(): Boolean {
        // False when no info is set, so live floating needs info whose broadcast date covers the
        // present.
        return broadcastInfo?.isInBroadcastDate() == true
    }

    @JvmStatic
    @Synchronized
    fun setFloatingBroadcastInfo(info: ResponseInterparkTv.BroadcastInfo?) {
        broadcastInfo = info
    }

    @JvmStatic
    @Synchronized
    fun showFloatingView(): Unit {
        attach()
    }


    /**
     *  @param info enter broadcast info
     *  @return need show floating view
     */
    @JvmStatic
    @Synchronized
    fun showFloatingView(info: ResponseInterparkTv.BroadcastInfo?): Boolean {
        // The info is replaced before attaching, and the result tells the caller whether a
        // floating view is showing or coming.
        broadcastInfo = info
        return attach()
    }

    @JvmStatic
    @Synchronized
    fun setIsFloating(isFloating: Boolean): Unit {
        this@InterparkTv.isFloating = isFloating
    }

    @JvmStatic
    @Synchronized
    fun hideFloatingView(): Unit {
        // Only replays have a position worth keeping; live streams are hidden without saving one.
        if(broadcastInfo?.brdcstVodId != null) interparkTvService?.saveSeekPosition()
        interparkTvService?.hide()
    }

    @JvmStatic
    @Synchronized
    fun isLive(): Boolean {
        // True also when no info is set, since only a VOD id marks a replay.
        return broadcastInfo?.brdcstVodId == null
    }
}
