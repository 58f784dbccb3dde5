/*
 * Copies a non-empty string to the system clipboard as plain text through the application context,
 * then by default shows a fixed confirmation toast.
 */
package com.valmefen.library.tourplan.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.valmefen.library.widget.toast.InterparkToast

object UtilsExt {
    /**
     * 클립보드 복사
     *
     * @param context       Context
     * @param copyText      복사할 text
     * @param isShowToast   toast message 출력 유무
     */
    @JvmStatic
    fun copyClipboard(
        context: Context,
        copyText: String?,
        @Suppress("SameParameterValue")
        isShowToast: Boolean = true
    ) {
        // Null or empty input returns here, so the clipboard keeps its old clip and no toast is
        // shown.
        if (copyText.isNullOrEmpty()) return

        (context.applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", copyText))

        // The toast uses the caller's context, while the clipboard service above comes from the
        // application context.
        if (isShowToast) {
            InterparkToast.show(context, "주소가 클립보드에 복사되었습니다.")
        }
    }
}
