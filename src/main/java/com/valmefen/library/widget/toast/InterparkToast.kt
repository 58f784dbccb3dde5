/*
 * Short toast helpers. The resource form resolves the string through the context, then shares the
 * null and empty checks of the text form.
 */
package com.valmefen.library.widget.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

class InterparkToast {
    companion object {
        /** A null context or an empty message shows nothing. */
        fun show(context: Context?, message: String?) {
            if (context == null || message.isNullOrEmpty()) return
            // Falls back to the given context when applicationContext is null.
            Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show()
        }

        fun show(context: Context?, @StringRes resId: Int) {
            show(context, context?.getString(resId))
        }
    }
}
