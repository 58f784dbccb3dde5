package com.valmefen.library.openid.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Alert with one or two buttons. The buttons only close the dialog until the caller sets its own click listeners
 * after show().
 */
class OpenIdDialog(context: Context) : AlertDialog(context) {

    var isCancelable = true
        @JvmName("updateCancelable") set(value) {
            field = value
            setCancelable(value)
        }

    companion object {
        @JvmStatic
        fun returnOneBtnDialog(context: Context, title: String, msg: String, btn: String): OpenIdDialog? =
            OpenIdDialog(context).apply {
                setTitle(title)
                setMessage(msg)
                setButton(BUTTON_POSITIVE, btn) { d, _ -> d.dismiss() }
            }

        @JvmStatic
        fun returnTwoBtnDialog(context: Context, title: String, msg: String, positive: String, negative: String): OpenIdDialog? =
            returnOneBtnDialog(context, title, msg, positive)?.apply {
                setButton(BUTTON_NEGATIVE, negative) { d, _ -> d.dismiss() }
            }
    }
}
