/*
 * Submits the typed nickname to the chat service once two gates pass, and UpdateUserInfoCallback
 * finishes the flow by updating the controls and closing the dialog on success.
 */
package com.valmefen.library.tv.fullscreen

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valmefen.library.tv.R
import com.valmefen.library.tv.chat.LiveChatManager

class NicknameSubmitClickListener(
    val outer: FullscreenTvActivityInitView,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nickname = dialog.findViewById<EditText>(R.id.et_nickname).text.toString()
        if (TextUtils.isEmpty(nickname)) {
            dialog.findViewById<TextView>(
                R.id.tv_alert
            ).text = outer.activity.resources.getString(R.string.interpark_tv_nickname_not_exist)
            return
        }
        // checkValid turns true only after a successful duplicate check, and any edit resets it,
        // so this gate blocks saving an unchecked name.
        if (!outer.activity.checkValid) {
            dialog.findViewById<TextView>(
                R.id.tv_alert
            ).text = outer.activity.resources.getString(R.string.interpark_tv_nickname_check)
            return
        }
        LiveChatManager.updateUserInfo(outer.activity, nickname, UpdateUserInfoCallback(this))
    }
}
