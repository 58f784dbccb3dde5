/*
 * Provides an abstract single-line input widget on a LinearLayout; subclasses supply the concrete
 * views and configure them through init, which every constructor reaches. Text enters through the
 * setText overloads. These decode emoji and cut to the emoji-aware limit, then hand the text
 * either to a comma-formatting watcher or to the plain watcher installed by setNormalText. Both
 * watchers restyle color, size, gravity and weight after every edit. Clicks and focus changes flow
 * through the two updateUiByFocus methods, which share mCurrentHasFocus and mIsButtonActive.
 * setListener must run before setNormalText, because the debounced change subscription is only
 * collected into the CompositeDisposable that setListener creates.
 */
package com.valmefen.library.widget.textView.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.extension.decodeEmoji
import com.valmefen.library.extension.encodeEmoji
import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.extension.setVisible
import com.valmefen.library.extension.showKeyboard
import com.valmefen.library.utility.CharacterUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.R
import com.valmefen.library.widget.textView.InputErrorType
import com.valmefen.library.widget.textView.OnInputChangeListener
import com.valmefen.library.widget.textView.OnInputErrorListener
import com.valmefen.library.widget.textView.OnInputFocusListener
import com.jakewharton.rxbinding3.widget.textChangeEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.math.BigInteger
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Subclasses must provide the edit text, delete button and root container. The title, search icon,
 * suffix and label getters default to null, so every feature tied to them does nothing unless a
 * subclass overrides the getter.
 */
abstract class SingleLineEditText : LinearLayout {

    companion object {
        private const val STR_COMMA = ","

        /**
         * A negative value means no limit. setEditTextMaxLength returns early for lengths below
         * zero, so mMaxLength keeps -1 and no LengthFilter is added.
         */
        const val EDIT_TEXT_MAX_LENGTH = -1

        /**
         * These are internal gravity codes. setHintTextGravity and setTextGravity(Int) map Gravity
         * constants to them, and setTextGravity() maps them back to Gravity flags.
         */
        const val GRAVITY_LEFT = 0
        const val GRAVITY_CENTER = 1
        const val GRAVITY_RIGHT = 2
    }

    /**
     * Used only as the log tag when the debounced change stream reports an error.
     */
    abstract var TAG: String
    /**
     * Passed to getText when debounced changes are reported, so it decides whether onChange
     * receives emoji-encoded text.
     */
    abstract var mIsEncode: Boolean

    // 이모지 비활성화 여부
    protected var mIsDisableEmoji = false
    // 특수문자 입력만 비활성화 여부
    protected var mIsDisableSpecialChar = false

    // 버튼형 여부
    protected var mIsButton = false // 버튼형인지 EditText 형인지 판단
    /**
     * Toggled by clicks in button mode and cleared by hideKeyboard. isButtonActive reads it when
     * the edit text is unfocused, and updateUiByFocus() reads it to choose mEditTextChangeColor.
     */
    private var mIsButtonActive = false

    // 로그
    protected var mLogTag = id.toString()

    // 기본값
    protected var defaultHintTextColor = R.color.interlib_grey_999
    /**
     * The hint and edit sizes here act only as sp fallbacks in setTextSize, used when the
     * configured size is zero or negative.
     */
    protected var defaultHintTextSize = 15f
    protected var defaultEditTextColor = R.color.interlib_black
    protected var defaultEditTextSize = 15f

    // Font Family
    protected var mEnableNotoFont = true // 전체적으로 Noto 폰트 사용 적용

    // View Attrs
    protected var mHintTextColor = defaultHintTextColor
    /**
     * Positive sizes are applied as raw pixels. For example, the initial 15f is set as 15px, not
     * 15sp.
     */
    protected var mHintTextSize = defaultHintTextSize
    protected var mEditTextSize = defaultEditTextSize
    protected var mEditTextColor = defaultEditTextColor
    /**
     * Read only in button mode, while the button is active and the text is not empty.
     */
    protected var mEditTextChangeColor = defaultEditTextColor
    /**
     * Used instead of mEditTextColor for non-empty text when it is positive and differs from
     * defaultEditTextColor.
     */
    protected var mEditTextDisableColor = defaultEditTextColor
    protected var mEditTextBold = false
    protected var mMaxLength = EDIT_TEXT_MAX_LENGTH
    protected var mDisableEditText = false
    protected var mIsDisableDeleteButton = false // EditText 삭제버튼 제거
    /**
     * Routes setText to the comma formatter and skips emoji decoding, truncation and encoding in
     * setText and getText. setEditTextMaxLength also widens the limit to leave room for
     * separators.
     */
    protected var mIsAddComma = false

    // Gravity
    protected var mHintTextGravity = GRAVITY_LEFT
    /**
     * The hint gravity applies while the field is empty and the edit gravity once it has text; a
     * non-empty title overrides both.
     */
    protected var mEditTextGravity = GRAVITY_LEFT

    // 현재 포커스 상태
    private var mCurrentHasFocus:Boolean = false

    // Listener
    var onInputChangeListener:OnInputChangeListener? = null
    var onInputFocusListener: OnInputFocusListener? = null
    var onInputErrorListener: OnInputErrorListener? = null
    /**
     * Created only for non-button widgets in setListener. setNormalText adds its subscription only
     * if this already exists.
     */
    private var compositeDisposable:CompositeDisposable? = null

    /**
     * Holds the last trimmed text reported to onInputChangeListener. setText with isInit seeds it
     * so that an initial value is not reported as user input.
     */
    private var lastInputText = ""

    /**
     * Keeps the current comma watcher so that repeated setAddCommaText calls replace it instead of
     * stacking watchers.
     */
    private var mCommaTextWatcher: TextWatcher? = null

    /**
     * init runs from the base constructor body. At that point this class's property initializers
     * have run, but a subclass's initializers have not, so subclass fields are still at their
     * defaults.
     */
    constructor(context: Context) : super(context) {
        baseInit(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        baseInit(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        baseInit(attrs, defStyleAttr)
    }

    /**
     * The one- and two-argument constructors pass null for defStyleAttr.
     */
    private fun baseInit(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        init(attrs, defStyleAttr)
    }

    abstract fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null)

    abstract fun setTypeArray(typedArray: TypedArray)

    /**
     * Clicks on the title, the root container and the edit text share one behavior. They are
     * ignored when editing is disabled. In button mode a click toggles the active state and
     * recolors; otherwise it focuses and shows the keyboard. Either way onFocus(true) is reported,
     * even when the toggle just turned the button off.
     */
    open fun setListener() {
        // A null typeface makes each TextView fall back to the system default font.
        if (mEnableNotoFont == false) {
            getEditTextView()?.typeface = null
            getTitleView()?.typeface = null
            getSuffixView()?.typeface = null
            getLargeLabelView()?.typeface = null
            getSmallLabelView()?.typeface = null
        }

        // Button-mode widgets get no CompositeDisposable, so any subscription made by
        // setNormalText is not added to one.
        if (mIsButton == false) {
            this.compositeDisposable = CompositeDisposable()
        }

        getTitleView()?.setOnClickListener {
            if (mDisableEditText) {
                return@setOnClickListener
            }

            if (mIsButton) {
                mIsButtonActive = mIsButtonActive.not()

                updateUiByFocus()
            } else {
                showKeyboard()
            }

            onInputFocusListener?.onFocus(true)
        }

        getRootContainerView()?.setOnClickListener {
            if (mDisableEditText) {
                return@setOnClickListener
            }

            if (mIsButton) {
                mIsButtonActive = mIsButtonActive.not()

                updateUiByFocus()
            } else {
                showKeyboard()
            }

            onInputFocusListener?.onFocus(true)
        }

        getEditTextView()?.setOnClickListener {
            if (mDisableEditText) {
                return@setOnClickListener
            }

            if (mIsButton) {
                mIsButtonActive = mIsButtonActive.not()

                updateUiByFocus()
            } else {
                showKeyboard()
            }

            onInputFocusListener?.onFocus(true)
        }

        // The UI refresh is skipped when the new state already matches mCurrentHasFocus. For
        // example, showKeyboard calls updateUiByFocus(true) before requesting focus, so the
        // resulting focus event does not redo the work. The listener is still notified every time.
        getEditTextView()?.setOnFocusChangeListener { v, isFocused ->
            if (mDisableEditText) {
                return@setOnFocusChangeListener
            }

            if (mCurrentHasFocus != isFocused) {
                updateUiByFocus(isFocused)
            }

            onInputFocusListener?.onFocus(isFocused)
        }

        // The listener always returns true, so every editor action is consumed, including ones it
        // ignores, and the default IME handling (such as moving to the next field) does not run.
        getEditTextView()?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }

            if (event != null && event.isCanceled) {
                hideKeyboard()
            }

            true
        }

        // Clearing goes through setText(""), so the watchers and changedText run exactly as for
        // external text changes.
        getDeleteButton()?.setOnClickListener {
            if (mDisableEditText) {
                return@setOnClickListener
            }

            setText("")
        }
    }

    abstract fun getDeleteButton(): View?

    open fun getTitleView(): TextView? {
        return null
    }

    abstract fun getRootContainerView(): View?

    fun setSearchIconViisible(isShow: Boolean) {
        getSearchIconView()?.setVisible(isShow)
    }

    open fun getSearchIconView(): View? {
        return null
    }

    fun setLogTag(tag: String) {
        mLogTag = tag
    }

    /**
     * 콤마가 포함된 숫자로 표시
     *
     * @param input 입력할 문자열
     */
    protected fun setAddCommaText(input: String) {
        // The "#,###" pattern groups digits by thousands, so 1234567 formats as 1,234,567.
        val decimalFormat = DecimalFormat("#,###")
        // Shared by both watcher callbacks. It remembers the last formatted string so that the
        // re-entrant onTextChanged fired by this watcher's own setText returns early instead of
        // looping.
        var result = ""
        // The text is set while any previous comma watcher is still attached. The new watcher only
        // sees edits made after this point.
        getEditTextView()?.setText(input)

        mCommaTextWatcher?.let { getEditTextView()?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                try {
                    // The cursor is pushed to the end only after a formatted result exists,
                    // because inserting commas shifts character positions.
                    if (result.isNotEmpty() && editable.isNullOrEmpty().not()) {
                        setSelection()
                    }

                    setTextColor()
                    setTextSize()
                    setTextGravity()
                    setTextBold()
                    updateUiByFocus()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted. A deletion (count 0) hides the
                // cursor, and its left gravity is then replaced by setTextGravity in
                // afterTextChanged, which runs after this callback.
                setHintLeftTextRight(count)

                if (charSequence.isNullOrEmpty() || charSequence.toString().equals(result)) return

                try {
                    // 콤마 제거 후 숫자 형식으로 변환
                    val number = charSequence.toString().replace(STR_COMMA, "")
                    // BigInteger accepts digit strings of any length. For example, typing 6 after
                    // "12,345" gives "12,3456", which becomes "123456" and then "123,456". Input
                    // such as "12a" throws and is reported as NUMBER_FORMAT, with the typed text
                    // left as is.
                    result = decimalFormat.format(BigInteger(number))
                    // This setText re-enters the watcher; the equals(result) check stops the
                    // second pass, and afterTextChanged moves the cursor back to the end.
                    getEditTextView()?.setText(result)
                } catch (exception: NumberFormatException) {
                    exception.printStackTrace()

                    onInputErrorListener?.onError(InputErrorType.NUMBER_FORMAT)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        mCommaTextWatcher = watcher
        getEditTextView()?.addTextChangedListener(watcher)
    }

    /**
     * 일반 텍스트 입력 처리
     */
    protected fun setNormalText() {
        // Holds the last truncated text, so the watcher can tell when the same over-limit text
        // comes back again.
        var result = ""

        // Each call adds another watcher and another debounced subscription without removing
        // earlier ones.
        getEditTextView()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                try {
                    // Here text is the class property (trimmed, not the editable), so
                    // whitespace-only input counts as empty and hides the delete button.
                    val isNotEmpty = text.isNotEmpty()

                    setTextColor()
                    setTextSize()
                    setTextGravity()
                    setTextBold()
                    updateUiByFocus()

                    getDeleteButton()?.setVisible(mIsDisableDeleteButton.not() && isNotEmpty)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // If the trimmed text differs from the last truncation, it is cut to the
                // emoji-aware maximum. If the same truncated text arrives and is still over the
                // limit, one more trailing character is dropped on each pass.
                if (CharacterUtil.isOverMaxLengthWithEmojitxt(charSequence, mMaxLength)) {
                    // 최대 길이를 넘으면 잘라서 다시 세팅
                    val text = if (result != charSequence.toString().trim()) {
                        val trimmedText = charSequence.toString().trim()
                        val maxLengthWithEmoji = CharacterUtil.getMaxLengthWithEmoji(trimmedText, mMaxLength)
                        trimmedText.take(maxLengthWithEmoji)
                    } else {
                        charSequence.toString().trim().dropLast(1)
                    }

                    result = text
                    // setText re-enters this watcher, which keeps trimming until the text is no
                    // longer over the limit. Leading and trailing spaces are removed along the
                    // way.
                    getEditTextView()?.setText(text)
                    setSelection()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // textChangeEvents also emits the current text when subscribed. If the field already holds
        // text, it is reported 500 ms later unless setText with isInit seeded lastInputText. The
        // debounce timer runs off the main thread, hence observeOn before touching listeners.
        getEditTextView()?.textChangeEvents()
                ?.debounce(500L, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnError { Log.d(TAG, "doOnError: $it") }
                ?.subscribe {
                    // Changes that only add or remove surrounding spaces are not reported: going
                    // from "abc" to "abc " keeps the trimmed value equal.
                    if (lastInputText != it.text.toString().trim()) {
                        onInputChangeListener?.onChange(getText(mIsEncode))

                        lastInputText = it.text.toString().trim()
                    }
                }
                ?.let { compositeDisposable?.add(it) }
    }

    abstract fun getEditTextView(): EditText?

    /**
     * 삭제 버튼 표시 여부
     */
    fun setDeleteButtonVisibility(isShow: Boolean) {
        getDeleteButton()?.setVisible(isShow)
    }

    /**
     * 글자 표시 방향
     *
     * @param gravity Gravity.*
     */
    fun setHintTextGravity(gravity: Int) {
        // Only exact values match. Combined flags such as CENTER_VERTICAL or START fall through to
        // GRAVITY_CENTER. The new value takes effect at the next setTextGravity() call.
        mHintTextGravity = when (gravity) {
            Gravity.LEFT, Gravity.START -> GRAVITY_LEFT
            Gravity.CENTER -> GRAVITY_CENTER
            Gravity.RIGHT, Gravity.END -> GRAVITY_RIGHT
            else -> GRAVITY_CENTER
        }
    }

    /**
     * 글자 표시 방향
     *
     * @param gravity Gravity.*
     */
    protected fun setTextGravity(gravity: Int) {
        // Uses the same mapping as setHintTextGravity, but stores the gravity used for non-empty
        // text.
        mEditTextGravity = when (gravity) {
            Gravity.LEFT, Gravity.START -> GRAVITY_LEFT
            Gravity.CENTER -> GRAVITY_CENTER
            Gravity.RIGHT, Gravity.END -> GRAVITY_RIGHT
            else -> GRAVITY_CENTER
        }
    }

    /**
     * 글자수 제한
     */
    fun setEditTextMaxLength(length: Int) {
        // A negative length leaves the previous mMaxLength untouched. A length of 0 installs
        // LengthFilter(0), which blocks all input.
        if (length < 0) return // DisableMaxLength

        var number = length

        if (mIsAddComma) { // 콤마 포함된 길이계산 구현
            // This adds one separator per full group after the first digit. For example, a length
            // of 7 gives 7 + 6/3 = 9, which fits "1,234,567". Lengths of 0 and 1 add nothing,
            // because integer division truncates toward zero.
            number += length.minus(1).div(3)
        } else {
            // The comparison is exact, so a number type with extra flags counts as non-numeric. In
            // that case, unless emoji are disabled, mMaxLength is stored for the emoji-aware
            // checks but no LengthFilter is added.
            if (getEditTextView()?.inputType != InputType.TYPE_CLASS_NUMBER && mIsDisableEmoji.not()) {
                mMaxLength = number
                return // 숫자 입력형이 아니고 이모지 비활성화가 아닌 경우
            }
        }

        mMaxLength = number

        // Filters are appended, so repeated calls stack several LengthFilters and the smallest
        // limit wins.
        setInputFilter(InputFilter.LengthFilter(mMaxLength))
    }

    /**
     * 글자색 변경
     *
     * @param colorId R.color.*
     */
    @SuppressLint("ResourceAsColor")
    fun setTextColor(@ColorRes colorId: Int) {
        // The color is stored and reapplied at once, and later text changes keep it through
        // setTextColor().
        mEditTextColor = colorId

        setTextColor()
    }

    /**
     * Hint 글자색 세팅
     *
     * @param colorId R.color.*
     */
    @SuppressLint("ResourceAsColor")
    fun setHintTextColor(@ColorRes colorId: Int) {
        // The hint color also serves as the text color whenever the field is empty.
        mHintTextColor = colorId

        setTextColor()
    }

    /**
     * 입력모드 설정
     *
     * @param type InputType.TYPE_*
     */
    fun setInputType(type: Int) {
        // The type is ORed into the current value first. Number types are then overwritten with
        // plain TYPE_CLASS_NUMBER, so TYPE_NUMBER_FLAG_DECIMAL ends up without the decimal flag
        // and passes the exact numeric check in setEditTextMaxLength.
        getEditTextView()?.apply {
            inputType = inputType or type

            when (type) {
                InputType.TYPE_NULL, InputType.TYPE_CLASS_NUMBER, InputType.TYPE_NUMBER_FLAG_DECIMAL -> {
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                // The flag is kept in inputType, but the password transformation masks the shown
                // characters.
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD -> {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

    /**
     * InputFilter 추가
     */
    fun setInputFilter(filter: InputFilter) {
        // Existing filters are kept, and the new one is added last. Filters run in array order,
        // and the whole array is replaced at once.
        getEditTextView()?.let { editText ->
            val list = mutableListOf<InputFilter>()

            if (editText.filters.isNullOrEmpty().not()) {
                list.addAll(editText.filters)
            }

            list.add(filter)

            editText.filters = list.toTypedArray()
        }
    }

    /**
     * 이모지 비활성화
     */
    protected fun disableEmojiIn() {
        // The filter scans only the inserted range. One matching character makes it return "",
        // which rejects the entire inserted chunk. For example, pasting "ab😀" also drops "ab",
        // because the emoji is a surrogate pair. Returning null at the end accepts the source
        // unchanged.
        setInputFilter(InputFilter { source, sourceStart, sourceEnd, destination, destinationStart, destinationEnd ->

            for (i in sourceStart until sourceEnd) {

                val nextIndex = i + 1

                val type = Character.getType(source[i])
                when (type) {

                    // 문자 뒤에 결합 문자가 붙은 이모지 조합
                    Character.LOWERCASE_LETTER.toInt() ->
                        if (nextIndex < sourceEnd) {
                            // A lowercase letter followed by a non-spacing mark is rejected, so an
                            // "e" followed by a combining accent cannot be entered.
                            if (Character.getType(source[nextIndex]) == Character.NON_SPACING_MARK.toInt()) {
                                return@InputFilter ""
                            }
                        }
                    // 숫자 + 결합 문자 + 둘러싸는 문자 조합 (키캡 이모지)
                    Character.DECIMAL_DIGIT_NUMBER.toInt() ->
                        if (nextIndex < sourceEnd && (i + 2) < sourceEnd) {
                            // This needs two characters after the digit: a non-spacing mark and
                            // then an enclosing mark.
                            if (Character.getType(source[nextIndex]) == Character.NON_SPACING_MARK.toInt() &&
                                    Character.getType(source[i + 2]) == Character.ENCLOSING_MARK.toInt()) {
                                return@InputFilter ""
                            }
                        }
                    42,
                    Character.SPACE_SEPARATOR.toInt(),
                    Character.LINE_SEPARATOR.toInt(),
                    Character.PARAGRAPH_SEPARATOR.toInt(),
                    Character.DASH_PUNCTUATION.toInt(),
                    Character.START_PUNCTUATION.toInt(),
                    Character.END_PUNCTUATION.toInt(),
                    Character.CONNECTOR_PUNCTUATION.toInt(),
                    Character.OTHER_PUNCTUATION.toInt(),
                    Character.MATH_SYMBOL.toInt(),
                    Character.CURRENCY_SYMBOL.toInt(),
                    Character.MODIFIER_SYMBOL.toInt(),
                    Character.OTHER_SYMBOL.toInt(),
                    Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                    Character.FINAL_QUOTE_PUNCTUATION.toInt() -> {

                        // Space separators are part of this group, so spaces are rejected too
                        // while mIsDisableSpecialChar is set.
                        if (mIsDisableSpecialChar) {
                            return@InputFilter ""
                        }

                        // 기호 뒤에 결합 문자가 붙은 이모지 조합
                        if (nextIndex < sourceEnd) {
                            if (Character.getType(source[nextIndex]) == Character.NON_SPACING_MARK.toInt()) {
                                return@InputFilter ""
                            }
                        }
                    }
                    // 서로게이트 문자는 모두 차단
                    Character.SURROGATE.toInt() ->
                        return@InputFilter ""
                }
            }
            null
        })
    }

    /**
     * Every overload ends here. The watchers run synchronously during the edit text's setText, so
     * changedText is called only after the text has been restyled.
     */
    fun setText(str: String, isInit: Boolean = false) {
        var s = str

        if (mIsAddComma.not() && mIsDisableEmoji.not()) {
            s = s.decodeEmoji()
        }

        if (mIsAddComma.not() && mIsDisableEmoji.not()) {
            if (CharacterUtil.isOverMaxLengthWithEmojitxt(s, mMaxLength)) {
                val maxLengthWithEmoji = CharacterUtil.getMaxLengthWithEmoji(s, mMaxLength)
                s = s.substring(0, maxLengthWithEmoji)
            }
        }

        // lastInputText receives the decoded, truncated string, the same value the debounced
        // comparison will see.
        if (isInit) { // 초기값으로 설정한 경우해당 값이 입력처리되는 현상을 없애기 위해서 값 세팅
            lastInputText = s
        }

        // The comma path re-installs the comma watcher on every call.
        if (mIsAddComma) {
            setAddCommaText(s)
        } else {
            getEditTextView()?.setText(s)
        }

        changedText()
    }

    fun setText(str: CharSequence, isInit: Boolean = false) {
        setText(str.toString(), isInit)
    }

    fun setText(@StringRes resId: Int, isInit: Boolean = false) {
        setText(context.getString(resId), isInit)
    }

    fun setText(liveData: MutableLiveData<String>, isInit: Boolean = false) {
        // A null value leaves the current text unchanged. The value is read once and is not
        // observed.
        if (liveData.value != null) {
            setText(liveData.value.toString(), isInit)
        }
    }

    fun setHintText(str: String) {
        getEditTextView()?.hint = str

        // Gravity is reapplied because an empty field uses the hint gravity.
        setTextGravity()
    }

    fun setHintText(str: CharSequence) {
        setHintText(str.toString())
    }

    fun setHintText(@StringRes resId: Int) {
        setHintText(context.getString(resId))
    }

    // The text unencoded, while getText() with no argument takes the other overload's default
    // (encoded).
    val text: String
        get() = getText(false)

    /**
     * The text is trimmed and, unless comma mode is on or emoji are disabled, cut to the
     * emoji-aware limit. It is encoded only when encode is exactly true, so passing null behaves
     * like false.
     */
    fun getText(encode: Boolean? = true): String {
        val editTextView = getEditTextView()?.text.toString().trim()

        var text = editTextView

        if (mIsAddComma.not() && mIsDisableEmoji.not()) {
            if (CharacterUtil.isOverMaxLengthWithEmojitxt(text, mMaxLength)) {
                val maxLengthWithEmoji = CharacterUtil.getMaxLengthWithEmoji(text, mMaxLength)
                text = text.substring(0, maxLengthWithEmoji)
            }
        }

        return if (encode == true && mIsAddComma.not() && mIsDisableEmoji.not()) {
            text.encodeEmoji()
        } else {
            text
        }
    }

    /**
     * The focus UI is applied before focus is requested, so the cursor, selection and delete
     * button appear even if requestFocus fails. Exceptions are printed and swallowed.
     */
    fun showKeyboard() {
        // 클릭했을때 포커스 강제 활성화
        updateUiByFocus(true)

        try {
            this.requestFocus()

            getEditTextView()?.showKeyboard()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The keyboard is hidden but focus is kept; removeFocus also clears focus. In button mode the
     * call recolors with the active state already false.
     */
    fun hideKeyboard() {
        mIsButtonActive = false

        // 키보드 비활성화 시 처리
        updateUiByFocus(false)

        try {
            getEditTextView()?.hideKeyboard()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Focus 여부
     */
    fun isButtonActive(): Boolean {
        // A focused edit text counts as active even when the widget is not in button mode.
        return if (getEditTextView()?.isFocused == true) true else mIsButtonActive
    }

    /**
     * This does not refresh the UI; call updateUiByFocus to apply the new state.
     */
    fun setButtonActive(isActive: Boolean) {
        mIsButtonActive = isActive
    }

    fun isEmptyText(): Boolean {
        // Whitespace-only text counts as empty, and that decides whether hint color, size, gravity
        // and regular weight are used.
        return getEditTextView()?.text.toString().trim().isEmpty()
    }

    // 자식들이 업데이트 처리시 사용해야 함
    open fun changedText() {

    }

    fun setFocus() {
        // Posting defers the request until the view's message queue runs it, so this works when
        // called before the view is attached.
        getEditTextView()?.post {
            getEditTextView()?.requestFocus()
        }
    }

    fun removeFocus() {
        hideKeyboard()

        getEditTextView()?.clearFocus()
    }

    /**
     * In button mode hasFocus is ignored and only the button recolor runs. Otherwise the cursor,
     * root selection, caret position and delete button follow hasFocus, and subclasses get
     * updateChildUiByFocus.
     */
    fun updateUiByFocus(hasFocus: Boolean) {
        if (mIsButton) {
            updateUiByFocus() // 버튼 처리쪽에서 처리하도록
        } else {
            mCurrentHasFocus = hasFocus

            getEditTextView()?.isCursorVisible = hasFocus

            getRootContainerView()?.isSelected = hasFocus

            if (hasFocus) {
                setSelection()

                getDeleteButton()?.setVisible(mIsDisableDeleteButton.not() && getEditTextView()?.text.toString().isNotEmpty() == true)

                updateChildUiByFocus(true)
            } else {
                setTextColor()

                getDeleteButton()?.setVisible(false)

                updateChildUiByFocus(false)
            }
        }
    }

    abstract fun updateChildUiByFocus(hasFocus: Boolean)

    /**
     * This does nothing outside button mode. Active, non-empty text uses the change color;
     * everything else goes through the normal color rules.
     */
    protected fun updateUiByFocus() {
        if (mIsButton.not()) return

        if (mIsButtonActive && text.isNotEmpty()) {
            getEditTextView()?.setTextColor(ContextCompat.getColor(context, mEditTextChangeColor))
        } else {
            setTextColor()
        }
    }

    /**
     * super is not called, so the layout's own selected state never changes here. Only the edit
     * text is marked.
     */
    override fun setSelected(isSelected: Boolean) {
        getEditTextView()?.isSelected = isSelected
    }

    fun setSelection() {
        getEditTextView()?.apply {
            // The caret is set now and again after a post, because a pending setText or layout
            // pass can reset it. The posted call uses the text length at the time it runs.
            setSelection(text?.length ?: 0)

            post {
                setSelection(text?.length ?: 0)
            }
        }
    }

    open fun getSuffixView(): TextView? {
        return null
    }

    open fun getLargeLabelView(): TextView? {
        return null
    }

    open fun getSmallLabelView(): TextView? {
        return null
    }

    /**
     * 글자색 변경
     */
    protected fun setTextColor() {
        // ContextCompat.getColor throws for an unknown resource id. The watchers' try/catch blocks
        // absorb that when this runs during an edit.
        getEditTextView()?.let { editText ->
            val color = if (isEmptyText()) {
                mHintTextColor
            } else {
                if (mEditTextDisableColor > 0 && mEditTextDisableColor != defaultEditTextColor) {
                    mEditTextDisableColor
                } else {
                    mEditTextColor
                }
            }

            editText.setTextColor(ContextCompat.getColor(editText.context, color))
            editText.setHintTextColor(ContextCompat.getColor(editText.context, mHintTextColor))
        }
    }

    protected fun setTextBold() {
        // Empty text uses the regular weight, so the hint is never bold.
        if (mEditTextBold.not()) {
            return
        }

        getEditTextView()?.let { editText ->
            if (!mEnableNotoFont) {
                if (isEmptyText())
                    editText.setTypeface(null, Typeface.NORMAL)
                else
                    editText.setTypeface(null, Typeface.BOLD)
            } else {
                editText.setTypeface(
                    if (isEmptyText())
                        InterparkFont.getRegular(editText.context)
                    else
                        InterparkFont.getBold(editText.context)
                )
            }
        }
    }

    /**
     * 글자 크기 변경
     */
    protected fun setTextSize() {
        // Empty fields use the hint size and filled fields the edit size. Positive values are set
        // in px; otherwise the matching default is set in sp.
        getEditTextView()?.let { editText ->
            val size = if (isEmptyText()) mHintTextSize else mEditTextSize
            val defaultSize = if (isEmptyText()) defaultHintTextSize else defaultEditTextSize

            if (size > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            } else {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSize)
            }
        }
    }

    protected fun setTextGravity() {
        // A non-empty title forces end alignment, whatever gravity is configured.
        val hasTitle = getTitleView() != null && getTitleView()!!.text.toString().isNotEmpty()

        getEditTextView()?.let { editText ->
            val gravity = if (isEmptyText())
                mHintTextGravity
            else
                mEditTextGravity

            editText.gravity = when {
                hasTitle ->
                    Gravity.CENTER_VERTICAL or Gravity.END
                gravity == GRAVITY_LEFT ->
                    Gravity.CENTER_VERTICAL or Gravity.START
                gravity == GRAVITY_CENTER ->
                    Gravity.CENTER
                gravity == GRAVITY_RIGHT ->
                    Gravity.CENTER_VERTICAL or Gravity.END
                else ->
                    Gravity.CENTER_VERTICAL or Gravity.START
            }
        }
    }

    /**
     * Called only from the comma watcher. Typed input aligns right with a visible cursor, and
     * deletions hide the cursor.
     */
    protected fun setHintLeftTextRight(count: Int) {
        getEditTextView()?.let { editText ->
            if (count > 0) {
                editText.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT

                editText.isCursorVisible = true
            } else {
                editText.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

                editText.isCursorVisible = false
            }
        }
    }

}
