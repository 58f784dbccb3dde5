/*
 * Dialog button handler that sends the user to the system screen where this app's package can be
 * granted permission to draw over other apps.
 */
package com.valmefen.library.tv.fullscreen

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.valmefen.library.tv.InterparkTVManager

class ClickFloatingOverlayPermissionListener(val outer: FullscreenTvActivityInitView) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di?.dismiss()
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + outer.activity.packageName)
        )
        // Started for a result with REQ_OVERLAY so the activity can recognize the return from
        // settings.
        outer.activity.startActivityForResult(
            intent,
            InterparkTVManager.REQ_OVERLAY
        )
    }
}
