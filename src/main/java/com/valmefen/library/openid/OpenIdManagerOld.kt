package com.valmefen.library.openid

import android.app.Activity
import android.content.Intent

/**
 * The earlier cookie-session login, still reachable from the join web view when mIsUse is set: the session cookies
 * the login page left (INTERPARK_SNO and the rest) are handed back to the calling screen as the result.
 */
object OpenIdManagerOld {
    @JvmField
    var mIsUse = false

    @JvmStatic
    fun interparkLoginSync(activity: Activity, cookies: String, sectionType: String?) {
        DLog.i("interparkLoginSync sectionType = $sectionType")
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("COOKIES", cookies).putExtra("SECTION_TYPE", sectionType))
        activity.finish()
    }
}
