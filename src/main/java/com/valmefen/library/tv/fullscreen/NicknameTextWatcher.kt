/*
 * Invalidates an earlier duplicate check whenever the nickname text changes, so the user must
 * check again before submitting.
 */
package com.valmefen.library.tv.fullscreen

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.valmefen.library.tv.R

class NicknameTextWatcher(val outer: FullscreenTvActivityInitView, val dialog: Dialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the alert removes a stale valid or duplicate message left from the last check.
        dialog.findViewById<TextView>(R.id.tv_alert).text = ""
        outer.activity.checkValid = false
    }

    override fun afterTextChanged(s: Editable?) {}
}
