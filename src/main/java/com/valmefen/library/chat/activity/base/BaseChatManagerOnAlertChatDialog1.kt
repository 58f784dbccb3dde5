package com.valmefen.library.chat.activity.base

import android.content.DialogInterface

/** onAlertChatDialog Impl */
internal object BaseChatManagerOnAlertChatDialog1 : DialogInterface.OnClickListener{
    /**
     * Every button only dismisses the dialog, because which is not checked.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
