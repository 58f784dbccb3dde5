/*
 * Builds a search field from a layout supplied by a subclass. Each constructor runs init, which
 * inflates the layout into this LinearLayout, lets setView bind the views, and then calls
 * setTypeArray (with or without attributes), which applies the protected settings and attaches the
 * listeners. Focus state is held in currentHasFocus, so updateUiByFocus changes the cursor,
 * selection and colour only on a real change. In button mode, taps toggle isButtonActive and the
 * keyboard never opens. In normal mode, text changes are debounced by 500 ms and sent to
 * onInputChangeListener only when the trimmed text differs from the last text delivered.
 */
package com.valmefen.library.widget.textView.base

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.extension.showKeyboard
import com.valmefen.library.widget.R
import com.valmefen.library.widget.textView.OnInputChangeListener
import com.valmefen.library.widget.textView.OnInputFocusListener
import com.jakewharton.rxbinding3.widget.textChangeEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * The input type after [type] is set on a field of type [current]: a type carrying a class replaces
 * the existing class bits; otherwise it is OR-ed into the existing flags, so earlier variation bits
 * stay set.
 */
internal fun withInputType(current: Int, type: Int): Int =
    if ((type and InputType.TYPE_MASK_CLASS) != 0) (current and InputType.TYPE_MASK_CLASS.inv()) or type else current or type

/**
 * The base class only works through et and barContainer, and both stay null unless a subclass
 * assigns them in setView; while they are null, every et?/barContainer? call here does nothing.
 */
abstract class SearchBar : LinearLayout {

    protected var TAG: String = "SearchBar"
    /**
     * Holds the last trimmed text sent to onInputChangeListener, so the same text is never
     * reported twice in a row; setText(..., isInit = true) also writes it.
     */
    private var lastInputText: String = ""
    protected var barContainer: ConstraintLayout? = null
    protected var mIsButton: Boolean = false

    protected var mHintText: CharSequence? = null
    protected var mEditText: CharSequence? = null
    protected var mEditTextSize: Float = EDIT_TEXT_SIZE         //text_size 가 " px "
    protected var mHintTextSize: Float = HINT_TEXT_SIZE         //hint_size 가 " px "

    protected var mMaxLength: Int = 200
    protected var mInputType: Int = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    protected var mEditorAction: Int = EditorInfo.IME_ACTION_DONE

    //포커스 상태값 변화 체크
    private var currentHasFocus = false
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Toggled by taps in button mode and reset by hideKeyboard; isButtonActive() reports it
     * together with the field's focus.
     */
    private var isButtonActive = false
    protected var et: EditText? = null

    private var onInputFocusListener: OnInputFocusListener? = null
    private var onInputChangeListener: OnInputChangeListener? = null

    constructor(context: Context, @LayoutRes layoutResId: Int, @StyleableRes attributeId: IntArray) : super(context) {
        init(layoutResId, attributeId, null, null)
    }

    constructor(context: Context, attrs: AttributeSet?, @LayoutRes layoutResId: Int, @StyleableRes attributeId: IntArray) : super(context, attrs) {
        init(layoutResId, attributeId, attrs, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, @LayoutRes layoutResId: Int, @StyleableRes attributeId: IntArray) : super(context, attrs, defStyleAttr) {
        init(layoutResId, attributeId, attrs, defStyleAttr)
    }

    /**
     * [View Init]
     */
    private fun init(@LayoutRes layout: Int, @StyleableRes attrs: IntArray, attributeSet: AttributeSet?, defStyle: Int?) {
        // The view is inflated with attachToRoot false and then added explicitly, so the layout's
        // own root becomes the single child of this bar.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layout, this, false)

        addView(view)
        setView(view)

        // Attributes are read from the AttributeSet when one is given, otherwise from the theme;
        // listeners are attached through setTypeArray in both cases.
        if (attributeSet != null && defStyle != null)
            getAttrs(attrs, attributeSet, defStyle)
        else if (attributeSet != null)
            getAttrs(attrs, attributeSet)
        else
            setTypeArray(context.obtainStyledAttributes(attrs))
    }

    open fun setView(view: View) {
        et?.clearFocus()
    }

    /**
     * [Set TypedArray]
     */
    open fun setTypeArray(typedArray : TypedArray) {
        //set hint
        mHintText?.let {
            if (it.isNotEmpty()) {
                et?.hint = it
            }
        }

        mEditText?.takeIf { it.isNotEmpty() }?.let { text ->
            et?.setText(text)
            // A positive size is taken as pixels; only zero or a negative size falls back to 15
            // dip. With the default of EDIT_TEXT_SIZE, the result is therefore 15 px, not 15 dip.
            if (mEditTextSize > 0) et?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize)
            else et?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, EDIT_TEXT_SIZE)
        } ?: kotlin.run {
            if (mHintTextSize > 0) et?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mHintTextSize)
            else et?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, HINT_TEXT_SIZE)
        }

        setEditTextMaxLength(mMaxLength)

        // In button mode the field cannot take focus, so a tap reaches the click listeners, which
        // toggle isButtonActive instead of opening the keyboard.
        if(mIsButton) {
            et?.isFocusable = false
            et?.isFocusableInTouchMode = false
            et?.isLongClickable = false
            et?.isCursorVisible = false
        }
        else {
            et?.isFocusable = true
            et?.isFocusableInTouchMode = true
        }

        // Values of zero or below are skipped, so TYPE_NULL is never applied from here. The
        // default TYPE_TEXT_FLAG_NO_SUGGESTIONS has no class bits, so it is OR-ed into the field's
        // current type.
        if (mInputType > 0) setInputType(mInputType)
        if (mEditorAction > 0) setAction(mEditorAction)

        // The array is recycled before setListener runs, so an override must read everything it
        // needs from typedArray before calling super.
        typedArray.recycle()
        setListener()
    }

    /**
     * [Get TypedArray]
     */
    private fun getAttrs(@StyleableRes attrs: IntArray, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs)
        setTypeArray(typedArray)
    }

    /**
     * [Get TypedArray]
     */
    private fun getAttrs(@StyleableRes attrs: IntArray, attributeSet: AttributeSet, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyle, 0)
        setTypeArray(typedArray)
    }

    /**
     * [Listener Add]
     */
    open fun setListener() {
        // A disposable container is created only outside button mode; in button mode the add call
        // at the end of the debounce setup does nothing.
        if(mIsButton.not()) compositeDisposable = CompositeDisposable()

        barContainer?.setOnClickListener {
            // Focus true is reported on every tap, in either mode.
            if(mIsButton) isButtonActive = isButtonActive.not()
            else showKeyboard()
            onInputFocusListener?.let { it.onFocus(true) }
        }

        et?.let{editText ->
            editText.setOnClickListener {
                if(mIsButton) isButtonActive = isButtonActive.not()
                else showKeyboard()
                onInputFocusListener?.let { it.onFocus(true) }
            }

            // The UI is updated only when the focus value actually changes, but the external focus
            // listener is told about every focus change.
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                //포커스값이 안바뀌면 적용 안되도록
                if(currentHasFocus != hasFocus) updateUiByFocus(hasFocus)
                onInputFocusListener?.let { it.onFocus(hasFocus) }
            }

            //text changed listener
            editText.addTextChangedListener(object : TextWatcher {
                // Non-empty text gets the black colour and the edit size; empty text gets the grey
                // colour and the hint size. The remove icon shows only outside button mode and
                // only while text exists; whitespace counts as text here.
                override fun afterTextChanged(s: Editable?) {
                    editText.apply {
                        val isDone = text.toString().isNotEmpty()
                        if (isDone) {
                            setTextColor(ContextCompat.getColor(this@SearchBar.context, R.color.interlib_black))

                            if (mEditTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize)
                            else setTextSize(TypedValue.COMPLEX_UNIT_DIP, EDIT_TEXT_SIZE)
                        }
                        else {
                            setTextColor(ContextCompat.getColor(this@SearchBar.context, R.color.interlib_grey_999))

                            if (mHintTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, mHintTextSize)
                            else setTextSize(TypedValue.COMPLEX_UNIT_DIP, HINT_TEXT_SIZE)
                        }

                        changeVisibilityIconInputRemove(!mIsButton && isDone)
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            //rx debounce
            val listener = editText.textChangeEvents()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError{ error -> Log.d(TAG, "doOnError: $error") }
                .subscribe { textViewTextChangeEvent ->
                    if(lastInputText != textViewTextChangeEvent.text.toString().trim()) {
                        // Reached only after 500 ms without a text change. For example, typing
                        // "abc" and then "abc " produces one callback, because both trim to "abc".
                        onInputChangeListener?.let { it.onChange(textViewTextChangeEvent.text.toString().trim()) }
                        lastInputText = textViewTextChangeEvent.text.toString().trim()
                    }
                }
            compositeDisposable?.add(listener)

            //IME ACTION 처리
            editText.setOnEditorActionListener { _, actionId, event ->
                when(actionId) {
                    // These four actions hide the keyboard and clear focus; any other action id is
                    // left alone.
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_SEND -> removeFocus()
                }

                when {
                    // A key event marked as canceled also clears focus; for soft-keyboard actions
                    // the event is usually null, and this check is then skipped.
                    event?.isCanceled == true -> removeFocus()
                }

                // Returning true marks every action as handled, so the default IME handling of the
                // field is not applied after this listener.
                true
            }
        }
    }

    /**
     * [Ui Changed By Focus]
     */
    fun updateUiByFocus(hasFocus: Boolean) {
        // In button mode the cursor, selection and remove icon never change with focus.
        if(mIsButton) return

        if(currentHasFocus != hasFocus) currentHasFocus = hasFocus
        et?.isCursorVisible = hasFocus
        barContainer?.isSelected = hasFocus

        if(hasFocus) {
            setSelection()
            // The check trims the text, so a field holding only spaces shows the icon while typing
            // but hides it when focus returns.
            changeVisibilityIconInputRemove(!et?.text?.toString()?.trim().isNullOrEmpty())
        }
        else {
            // On losing focus the colour comes from the untrimmed text, which matches the rule
            // used in afterTextChanged.
            et?.setTextColor(ContextCompat.getColor(context, if(getText().isNotEmpty()) R.color.interlib_black else R.color.interlib_grey_999))
            changeVisibilityIconInputRemove(false)
        }
    }

    open fun changeVisibilityIconInputRemove(isShow: Boolean) { }

    fun setText(@StringRes resId: Int, isInit: Boolean = false) {
        setText(context.getString(resId), isInit)
    }

    fun setHint(@StringRes resId: Int) {
        et?.hint = context.getString(resId)
    }

    fun setHint(str: String) {
        et?.hint = str
    }

    fun setText(str: String, isInit: Boolean = false) {
        // With isInit set, the debounced stream later sees text equal to lastInputText and does
        // not report this text as user input.
        if(isInit) lastInputText = str
        et?.setText(str)
        setSelection()
    }

    fun setSelection() {
        et?.let {editText ->
            editText.setSelection(editText.text.length)
            // The posted call sets the cursor to the end again once the message queue gets to it,
            // after any layout or pending text work has run.
            editText.post {
                editText.setSelection(editText.text.length)
            }
        }
    }

    /**
     * Only the inner field receives the selected state; the bar's own selected state is not
     * changed here.
     */
    override fun setSelected(selected: Boolean) {
        et?.isSelected = selected
    }

    fun getText(): String {
        return et?.text?.toString() ?: ""
    }

    fun setInputType(type: Int) {
        // Example: a field of TYPE_CLASS_TEXT with NO_SUGGESTIONS, given TYPE_CLASS_NUMBER,
        // becomes TYPE_CLASS_NUMBER with NO_SUGGESTIONS, because the class bits are replaced and
        // the flags are kept.
        et?.let{editText->editText.inputType = withInputType(editText.inputType, type)

            when(type) {
                // TYPE_NULL leaves the type unchanged in withInputType and is then turned into the
                // number class.
                InputType.TYPE_NULL -> editText.inputType = InputType.TYPE_CLASS_NUMBER
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD -> editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    /**
     * [Set EditText Max Length]
     */
    fun setEditTextMaxLength(length: Int) {
        // Any existing input filters are replaced, leaving only this length limit; the default is
        // 200 characters.
        val editFilter: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(length))
        et?.filters = editFilter
    }

    fun setAction(action: Int) {
        // The whole imeOptions value is replaced, so any flags set earlier are dropped.
        et?.imeOptions = action
    }

    fun setButtonActive(isActive: Boolean) {
        isButtonActive = isActive
    }

    fun removeFocus() {
        // hideKeyboard resets isButtonActive and the focus UI before focus is cleared.
        hideKeyboard()
        et?.clearFocus()
    }

    fun isEmptyEditText() : Boolean {
        // Text made only of whitespace counts as empty, and so does a missing field.
        return et?.let{ it.text.toString().trim().isNullOrEmpty()} ?: kotlin.run{ true }
    }

    fun hideKeyboard() {
        isButtonActive = false
        updateUiByFocus(false)
        try {
            // Any exception raised while hiding the keyboard is printed and swallowed.
            et.hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKeyboard() {
        // The UI is updated before requestFocus, so the focus listener then sees currentHasFocus
        // already true and skips a second update.
        updateUiByFocus(true)
        try {
            et?.requestFocus()
            et.showKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isButtonActive() : Boolean {
        // The bar counts as active when the field has focus or when the button flag is set.
        return et?.let{editText-> editText.isFocused || isButtonActive} ?: kotlin.run{ isButtonActive }
    }

    fun setOnInputFocusListener(listener : (onFocus: Boolean) -> Unit) {
        // Each call replaces the previous listener; only one focus listener is kept, and the same
        // holds for the change listener.
        this.onInputFocusListener = object : OnInputFocusListener {
            override fun onFocus(onFocus: Boolean) = listener(onFocus)
        }
    }

    fun setOnInputChangeListener(listener : (onChange: String?) -> Unit) {
        this.onInputChangeListener = object : OnInputChangeListener {
            override fun onChange(input: String?) = listener(input)
        }
    }

    companion object {
        /**
         * These values serve both as the default pixel sizes of the fields and as the dip fallback
         * when a size is not positive.
         */
        private const val HINT_TEXT_SIZE = 15f
        private const val EDIT_TEXT_SIZE = 15f
    }
}
