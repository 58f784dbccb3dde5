/*
 * Counts started activities so that floating-view changes happen only when the whole app enters or
 * leaves the foreground. On the first start the floating view is shown again, and on the last stop
 * it is hidden; a live broadcast also needs its broadcast date to allow floating, while a replay
 * needs only the earlier floating flag.
 */
package com.valmefen.library.tv.pip

import android.app.Activity
import android.app.Application
import android.os.Bundle

class PipLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Example: A starts (1), B starts (2), A stops (1); nothing happens until B stops and the
     * count reaches 0.
     */
    private var runningActivity = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // Reaching 1 means the app just moved to the foreground from having no started activity.
        if (++runningActivity == 1
        ) {
            if(InterparkTv.isLive()) {
                if(InterparkTv.canShowFloating() && InterparkTv.isPreviousFloating())
                    InterparkTv.showFloatingView()
            } else {
                if(InterparkTv.isPreviousFloating())
                    InterparkTv.showFloatingView()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Reaching 0 means no activity is started, so the app has gone to the background.
        if (--runningActivity == 0
        ) {
            if(InterparkTv.isLive()) {
                if(InterparkTv.canShowFloating() && InterparkTv.isPreviousFloating())
                    InterparkTv.hideFloatingView()
            } else {
                if(InterparkTv.isPreviousFloating())
                    InterparkTv.hideFloatingView()
            }
        }
    }
}
