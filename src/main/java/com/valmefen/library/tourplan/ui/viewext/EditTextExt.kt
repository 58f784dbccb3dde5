/*
 * Binding adapters that let layouts set text, hint, title, input type and enabled state on the
 * custom text widgets, and pass input changes, clicks and keyboard actions on to listeners given
 * in the layout. Null text becomes an empty string. Each adapter runs on its own when its
 * attribute's bound value changes.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.valmefen.library.tourplan.R
import com.valmefen.library.widget.textView.EditTextBox
import com.valmefen.library.widget.textView.LineEditText
import com.valmefen.library.widget.textView.OnInputChangeListener
import com.valmefen.library.widget.textView.RoundSearchBar

const val STR_COMMA = ","

@BindingAdapter("interlib_let_inputType")
fun  LineEditText.setEditTextInputType(inputType: Int) {
    setInputType(inputType)
}

@BindingAdapter("interlib_let_hintText")
fun LineEditText.setHintText(text: Int?) {
    // A null resource id leaves the current hint as it is.
    text?.let {
        setHintText(context.getString(it))
    }
}

@BindingAdapter("interlib_let_editText")
fun LineEditText.setEditText(text: String?) {
    // Null becomes an empty string, so the field is cleared instead of keeping its old text.
    setText(text ?: "")
}

@BindingAdapter("interlib_bet_editText")
fun EditTextBox.setEditText(text: String?) {
    setText(text ?: "")
}

@BindingAdapter("interlib_bet_enable")
fun EditTextBox.setEditText(enable: Boolean) {
    setEnable(enable)
}

/**
 * Both attributes must be set, because requireAll defaults to true.
 */
@BindingAdapter("letTitle", "letHint")
fun LineEditText.setEditText(title: Int, hint: Int) {
    // Only the datetime hint resource is left-aligned. Any other hint id, for example a plain text
    // prompt, gives Gravity.RIGHT.
    setHintTextGravity(
        if (hint == R.string.hint_input_datetime) Gravity.LEFT
        else Gravity.RIGHT
    )
    setTitle(context.getString(title))
    setHintText(context.getString(hint))
}

@BindingAdapter("boxInputKeywordChanged")
fun EditTextBox.setOnInputChangeListener(listener: OnInputChangeListener) {
    setOnInputChangeListener {
        listener.onChange(it)
    }
}
@BindingAdapter("inputKeywordChanged")
fun RoundSearchBar.setOnInputChangeListener(listener: OnInputChangeListener) {
    setOnInputChangeListener {
        listener.onChange(it)
    }
}

/**
 * With requireAll false, the layout may leave out isEncode. Whatever value arrives, including
 * null, is passed on unchanged.
 */
@BindingAdapter(value = ["inputKeywordChanged", "isEncode"], requireAll = false)
fun LineEditText.setOnInputChangeListener(
    listener: OnInputChangeListener,
    isEncode: Boolean? = true
) {
    setOnInputChangeListener(isEncode = isEncode) {
        listener.onChange(it)
    }
}

@BindingAdapter(value = ["singleLineInputClick", "removeFocusEditText"], requireAll = false)
fun LineEditText.setOnInputChangeListener(
    listener: View.OnClickListener,
    removeFocusEditText: LineEditText?
) {
    setOnClickListener {

        // This field loses focus before the listener runs, but only when isButtonActive() is
        // false.
        if (!this.isButtonActive()) {
            removeFocus()
        }
        listener.onClick(it)
        // The second field's focus is removed after the listener has run.
        removeFocusEditText?.removeFocus()
    }
}

@BindingAdapter("inputByAction")
fun EditText.setOnInputByActionListener(listener: OnInputByActionListener?) {
    setOnEditorActionListener { _, action, _ ->
        if (action == EditorInfo.IME_ACTION_SEARCH || action == EditorInfo.IME_ACTION_DONE) {
            // Only search and done actions are forwarded, with trimmed text, so "  Rome " arrives
            // as "Rome".
            listener?.onAction(action, this.text.toString().trim())
        }
        // Returning false marks the action as not consumed, so the framework's default handling
        // still runs.
        return@setOnEditorActionListener false
    }
}
