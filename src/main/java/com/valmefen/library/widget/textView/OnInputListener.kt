package com.valmefen.library.widget.textView

enum class InputErrorType {
    /** A number input that does not parse (e.g. too large for its type). */
    NUMBER_FORMAT
}

fun interface OnInputChangeListener {
    fun onChange(input: String?)
}

fun interface OnInputFocusListener {
    fun onFocus(hasFocus: Boolean)
}

fun interface OnInputErrorListener {
    fun onError(errorType: InputErrorType)
}
