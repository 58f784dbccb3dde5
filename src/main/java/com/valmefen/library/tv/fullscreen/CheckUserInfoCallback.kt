/*
 * Handles the server's answer to a nickname duplicate check by writing the outcome into the
 * dialog's alert text and the activity's checkValid flag, which the submit step later requires to
 * be true.
 */
package com.valmefen.library.tv.fullscreen

import android.widget.TextView
import android.widget.Toast
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.CheckNickName

class CheckUserInfoCallback(val listener: NicknameCheckClickListener) :
    Function1<CheckNickName?, Unit> {
    override fun invoke(result: CheckNickName?) {
        if (result != null) {
            // Only a code of 0 marks the nickname as free; any other code is treated as a
            // duplicate.
            if (result.code == 0) {
                listener.dialog.findViewById<TextView>(R.id.tv_alert).text = listener.outer.activity.resources.getString(R.string.interpark_tv_nickname_valid)
                listener.outer.activity.checkValid = true
            } else {
                listener.dialog.findViewById<TextView>(R.id.tv_alert).text = listener.outer.activity.resources.getString(R.string.interpark_tv_nickname_duplicate)
                listener.outer.activity.checkValid = false
            }
        } else {
            listener.outer.activity.checkValid = false
            Toast.makeText(listener.outer.activity, "닉네임 중복확인에 실패하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
        }
    }
}
