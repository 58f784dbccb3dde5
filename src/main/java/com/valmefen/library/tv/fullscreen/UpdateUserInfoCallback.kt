/*
 * Finishes the nickname submit. A non-null user info means success, so the activity shows the
 * nickname-change notice, the control view stops asking for a nickname and the dialog closes; a
 * null result shows a failure toast.
 */
package com.valmefen.library.tv.fullscreen

import android.widget.Toast
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.UserInfo

class UpdateUserInfoCallback(val listener: NicknameSubmitClickListener) :
    Function1<UserInfo?, Unit> {
    override fun invoke(result: UserInfo?) {
        if (result != null) {
            listener.outer.activity.showNickNameDes("nickname_change")
            listener.outer.activity.findViewById<FullscreenControlView>(R.id.v_interpark_controlview)
                .needSettingNickName(false)
            listener.dialog.dismiss()
        } else {
            Toast.makeText(
                listener.outer.activity,
                "닉네임 설정을 실패하였습니다.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
