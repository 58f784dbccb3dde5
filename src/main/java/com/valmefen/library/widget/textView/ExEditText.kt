/*
 * onKeyPreIme sees each key before the input method consumes it. A back-key release seen while
 * this field has focus therefore reaches receiver as onReceiverResult(false), and the key still
 * goes on to the default handling.
 */
package com.valmefen.library.widget.textView

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/** An EditText that tells its receiver when the back key closes the soft keyboard. */
class ExEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    interface KeyReceiver {
        fun onReceiverResult(isShow: Boolean)
    }

    var receiver: KeyReceiver? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP counts, so one back press reports once rather than for both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            receiver?.onReceiverResult(false)
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
