/*
 * A single-line input widget that inflates its own layout, holding a title, an edit field, a
 * suffix, a delete button and a search icon, and configures them from InterLibLineEditText XML
 * attributes. init adds the layout, clears focus from the field and passes a TypedArray to
 * setTypeArray. setTypeArray stores flags, sizes and gravities in inherited fields, applies them,
 * recycles the array and only then calls setListener. That order matters because setListener reads
 * mIsAddComma, which setTypeArray has just set. Callers attach focus, change and error callbacks
 * through lambda setters, which wrap each lambda in the matching inherited listener interface.
 */
package com.valmefen.library.widget.textView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.extension.setVisible
import com.valmefen.library.widget.R
import com.valmefen.library.widget.textView.base.SingleLineEditText

class LineEditText : SingleLineEditText {
    override var TAG = "InterLibLineEditText"
    /**
     * Starts as true; setOnInputChangeListener overwrites it and treats a null argument as true.
     */
    override var mIsEncode = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * These lookups search the layout added in init, so each returns null until that layout has
     * been added.
     */
    override fun getRootContainerView(): View? = findViewById<ConstraintLayout>(R.id.cl_container)
    override fun getDeleteButton(): View? = findViewById<ImageView>(R.id.iv_delete)
    override fun getEditTextView(): EditText? = findViewById(R.id.et)
    override fun getTitleView(): TextView? = findViewById(R.id.tv_title)
    override fun getSearchIconView(): View? = findViewById<ImageView>(R.id.iv_search)


    fun hasOnInputErrorListener(): Boolean = onInputErrorListener != null

    fun hasOnInputChangeListener(): Boolean = onInputChangeListener != null

    fun hasOnInputFocusListener(): Boolean = onInputFocusListener != null


    override fun init(attrs: AttributeSet?, defStyle: Int?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with attachToRoot false and then added explicitly, so it becomes
        // a child of this view.
        inflater.inflate(R.layout.interlib_view_line_text_input, this, false).run {
            addView(this)
        }

        findViewById<EditText>(R.id.et).run { clearFocus() }

        // Both branches read the same styleable. With null attrs the defaults come from the theme,
        // so setTypeArray and setListener still run.
        if (attrs != null && defStyle != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.InterLibLineEditText)
            setTypeArray(a)
        } else if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.InterLibLineEditText)
            setTypeArray(a)
        } else {
            setTypeArray(context.obtainStyledAttributes(R.styleable.InterLibLineEditText))
        }
    }

    override fun setTypeArray(typedArray: TypedArray) {
        defaultHintTextColor = R.color.interlib_grey_999
        defaultHintTextSize = 15f
        defaultEditTextColor = R.color.interlib_black
        defaultEditTextSize = 15f

        mIsButton = typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_isButton, false)
        mDisableEditText = typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_disable, false)
        setSearchIconViisible(
            typedArray.getBoolean(
                R.styleable.InterLibLineEditText_interlib_let_isShowSearchIcon,
                false
            )
        )
        // A non-empty suffix attribute later overrides this value: setSuffixVisible(true) sets
        // mIsDisableDeleteButton to true even when this attribute was false.
        mIsDisableDeleteButton =
            typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_disableDeleteButton, false)


        // Title and suffix are applied only when the attribute text is non-empty; a missing or
        // empty value leaves those views as the layout defines them.
        typedArray.getText(R.styleable.InterLibLineEditText_interlib_let_title)?.let {
            if (it.isNotEmpty()) {
                setTitle(it)
                setTitleVisible(true)
            }
        }
        typedArray.getText(R.styleable.InterLibLineEditText_interlib_let_suffix)?.let {
            if (it.isNotEmpty()) {
                setSuffix(it)
                setSuffixVisible(true)
            }
        }

        // A missing size attribute gives 0f because getDimensionPixelSize falls back to 0. Sizes
        // and gravities must be assigned before setTextSize and setTextGravity below apply them.
        mHintTextSize =
            typedArray.getDimensionPixelSize(R.styleable.InterLibLineEditText_interlib_let_hintTextSize, 0).toFloat()
        mEditTextSize =
            typedArray.getDimensionPixelSize(R.styleable.InterLibLineEditText_interlib_let_editTextSize, 0).toFloat()

        mHintTextGravity = typedArray.getInteger(R.styleable.InterLibLineEditText_interlib_let_hintTextGravity, 0)
        mEditTextGravity = typedArray.getInteger(R.styleable.InterLibLineEditText_interlib_let_editTextGravity, 0)

        // The hint is written straight onto the field, not stored in a field of the class.
        typedArray.getText(R.styleable.InterLibLineEditText_interlib_let_hintText)?.let {
            if (it.isNotEmpty())
                findViewById<EditText>(R.id.et).hint = it
        }

        typedArray.getText(R.styleable.InterLibLineEditText_interlib_let_editText)?.let {
            if (it.isNotEmpty()) {
                setText(it)
            }
        }

        setTextSize()
        setTextGravity()

        mEnableNotoFont = typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_enableNotoFont, true)
        mIsAddComma = typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_addComma, false)
        mEditTextChangeColor =
            typedArray.getResourceId(R.styleable.InterLibLineEditText_interlib_let_editTextChangeColor, R.color.interlib_black)
        // A missing max length gives -1, which is passed unchanged to setEditTextMaxLength.
        mMaxLength = typedArray.getInt(R.styleable.InterLibLineEditText_interlib_let_editTextMaxLength, -1)
        setEditTextMaxLength(mMaxLength)
        // takeIf keeps the input type only when it is positive, so a missing attribute (0) leaves
        // the field's input type untouched.
        typedArray.getInteger(R.styleable.InterLibLineEditText_interlib_let_inputType, 0).takeIf { it > 0 }?.let {
            setInputType(it)
        }
        mIsDisableEmoji = typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_disableEmoji, false)
        mIsDisableSpecialChar =
            typedArray.getBoolean(R.styleable.InterLibLineEditText_interlib_let_disableSpecialChar, false)

        // Emoji filtering is installed here only when the flag is set, while mIsDisableSpecialChar
        // is just stored.
        if (mIsDisableEmoji) {
            disableEmojiIn()
        }

        findViewById<EditText>(R.id.et).imeOptions = EditorInfo.IME_ACTION_DONE
        // A disabled or button-style instance can't take focus, can't be long-pressed and shows no
        // cursor; otherwise focusability is switched on explicitly.
        if (mDisableEditText || mIsButton) {
            findViewById<EditText>(R.id.et).run {
                this.isFocusable = false
                this.isFocusableInTouchMode = false
                this.isLongClickable = false
                this.isCursorVisible = false
            }
        } else {
            findViewById<EditText>(R.id.et).run {
                this.isFocusable = true
                this.isFocusableInTouchMode = true
            }
        }

        // The array is recycled here, so nothing after this line may read it.
        typedArray.recycle()

        // setListener reads mIsAddComma, so calling it before that flag is read above would use
        // its earlier value.
        setListener()
    }

    override fun updateChildUiByFocus(hasFocus: Boolean) {
        // do nothing - do not set enable ui
    }

    /**
     * After the base listeners are set up, the text switches to comma-formatted mode starting from
     * empty text when mIsAddComma is true, and to plain mode otherwise.
     */
    override fun setListener() {
        super.setListener()
        if (mIsAddComma) {
            setAddCommaText("")
        } else {
            setNormalText()
        }
    }


    fun setTitleVisible(isShow: Boolean) {
        findViewById<TextView>(R.id.tv_title).setVisible(isShow)
    }

    /**
     * The delete-button flag mirrors isShow, so showing the suffix disables the delete button and
     * hiding it enables the button again.
     */
    fun setSuffixVisible(isShow: Boolean) {
        findViewById<TextView>(R.id.tv_suffix).setVisible(isShow)
        mIsDisableDeleteButton = isShow
    }

    /**
     * set title
     */
    fun setTitle(@StringRes title: Int) {
        // The resource is resolved to a String and routed through that overload, so the visibility
        // rule lives in one place.
        context.getString(title).run {
            setTitle(this)
        }
    }

    fun setTitle(title: CharSequence) {
        setTitle(title.toString())
    }

    /**
     * Visibility depends on the trimmed text, so a blank title such as "  " is still stored but
     * hidden. setTextGravity runs again after the text changes.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title).run {
            text = title
            setTextGravity()
            setTitleVisible(title.trim().isNotEmpty())
        }
    }

    /**
     * set suffix
     */
    fun setSuffix(@StringRes suffix: Int) {
        findViewById<TextView>(R.id.tv_suffix).run {
            setText(suffix)
        }
    }

    fun setSuffix(suffix: CharSequence) {
        findViewById<TextView>(R.id.tv_suffix).run {
            text = suffix
        }
    }

    fun setSuffix(suffix: String) {
        findViewById<TextView>(R.id.tv_suffix).run {
            text = suffix
        }
    }

    /**
     * Only the LiveData's current value is read, once. A null value leaves the suffix unchanged,
     * and later changes to the LiveData are not picked up.
     */
    fun setSuffix(liveData: MutableLiveData<String>) {
        liveData.value?.let {
            findViewById<TextView>(R.id.tv_suffix).run {
                text = it
            }
        }
    }

    fun setOnInputFocusListener(
        listener: (Boolean) -> Unit
    ) {
        // Each call replaces any earlier focus listener, and hasOnInputFocusListener reports
        // whether one is set.
        onInputFocusListener = object : OnInputFocusListener {
            override fun onFocus(hasFocus: Boolean) {
                listener(hasFocus)
            }
        }

    }

    fun setOnInputChangeListener(
        isEncode: Boolean? = true,
        listener: (String?) -> Unit
    ) {
        // A null isEncode falls back to true, the same as the default argument.
        mIsEncode = isEncode ?: true
        onInputChangeListener = object : OnInputChangeListener {
            override fun onChange(input: String?) {
                listener(input)
            }
        }
    }

    fun setOnInputErrorListener(
        listener: (InputErrorType) -> Unit
    ) {
        // The lambda receives the InputErrorType passed to onError, and each call replaces any
        // earlier error listener.
        onInputErrorListener = object : OnInputErrorListener {
            override fun onError(errorType: InputErrorType) {
                listener(errorType)
            }
        }
    }
}
