/*
 * Runs the nickname check in two stages: a local validation by the activity, then, only when that
 * passes, a server duplicate check whose answer CheckUserInfoCallback applies to this listener's
 * dialog.
 */
package com.valmefen.library.tv.fullscreen

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valmefen.library.tv.R
import com.valmefen.library.tv.chat.LiveChatManager

class NicknameCheckClickListener(val outer: FullscreenTvActivityInitView, val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val nickname = dialog.findViewById<EditText>(R.id.et_nickname).text.toString()
        val text = outer.activity.checkValidNickName(nickname)
        // The local check passes only when it returns exactly the valid-nickname message string.
        if (text == outer.activity.resources.getString(R.string.interpark_tv_nickname_valid)) {
            LiveChatManager.checkUserInfo(outer.activity, nickname, CheckUserInfoCallback(this))
        } else {
            dialog.findViewById<TextView>(R.id.tv_alert).text = text
            outer.activity.checkValid = false
        }
    }
}
