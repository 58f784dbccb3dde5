package com.valmefen.library.noticenter.ui

import android.app.AlertDialog
import android.os.Bundle
import android.app.Activity

/**
 * Shows the push consent notice (extra PUSH_AGREE_MESSAGE) over the current screen; confirming closes it.
 */
class NotiAgreeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setMessage(intent.getStringExtra("PUSH_AGREE_MESSAGE"))
            .setPositiveButton("확인", null)
            .setOnDismissListener { finish() }
            .show()
    }
}
