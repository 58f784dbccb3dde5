/*
 * Click handler that only closes the nickname dialog it was given.
 */
package com.valmefen.library.tv.fullscreen

import android.app.Dialog
import android.view.View

class ClickNickNameDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
