/*
 * Builds a bordered text-input box around an inflated layout that holds an EditText (et), a
 * container (cl_container), a length counter (tv_length) and a shade view, and configures it from
 * InterLibBoxEditText attributes. Each constructor ends in setTypeArray, which applies the
 * attributes and then installs the listeners. setText swaps out the focus listener while it writes
 * and reinstalls every listener afterwards. Lengths are counted with CharacterUtil's emoji-aware
 * helpers: typing past maxLength is cut back in the text watcher, and getText and setText truncate
 * the same way. Focus is mirrored in currentHasFocus through updateUiByFocus, and the click,
 * focus, keyboard and action-button code all read or write it. After useDoneActionButton stores an
 * activity and a parent, showActionButton lazily adds a "완료" bar to that parent, places it at the
 * bottom of the window's visible frame and fades it in.
 */
package com.valmefen.library.widget.textView

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.extension.decodeEmoji
import com.valmefen.library.extension.encodeEmoji
import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.extension.setVisible
import com.valmefen.library.extension.showKeyboard
import com.valmefen.library.utility.CharacterUtil
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R
import com.valmefen.library.widget.overlaystatus.OverlayStatusActivity
import com.valmefen.library.widget.textView.base.withInputType

import kotlinx.android.synthetic.main.interlib_view_box_text_input.view.*

/**
 *
 * # 기본사용 방법
 *
 * ## 나타나는 위치 지정 안하고 사용
 * - 엑티비티에 EditTextBox를 추가 후 아래와 같이 사용
 * ````
 * editTextBoxBottom.useDoneActionButton(this, true)
 * ````
 *
 * ### customActionButton 을 사용하는 경우 위의 함수를 사용하면 안되고 아래 함수를 사용
 * ````
 * editTextBoxBottom.useDoneActionButton(this, findViewById(R.id.activity_main_customActionButtonContainer), true)
 * ````
 *
 */
class EditTextBox : LinearLayout {

    // Without attributes, init reads the defaults from the theme through setTypeArray, which
    // attaches the listeners.
    constructor(context: Context) : super(context) {
        init()
    }

    // With attributes but no style attribute, init reads them through getAttrs(attrs).
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    // A null attrs with a defStyleAttr falls to init's theme-only branch, so defStyleAttr is then
    // not used.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

	// Done-button bar, built once by drawActionButton and added to parentView; later calls only
	// show, fade in or hide this same view.
	private var actionButtonView : LinearLayout? = null
    // Source of the decor view and of the OverlayStatusActivity check in getActionButtonY.
    private var activity: Activity? = null
    // Host for the done-button bar; drawActionButton does nothing while it is null, so
    // useDoneActionButton must run first.
    private var parentView: ViewGroup? = null

    private var isEnableDoneActionButton   = false
    private var hideLengthInfo             = false
    // Mirror of the focus state, written only by updateUiByFocus; the focus listener compares
    // against it to skip repeated UI updates, and drawActionButton reads it before reusing the
    // bar.
    private var currentHasFocus            = false
    private var isReadMode                 = false

    private var onInputChangeListener : OnInputChangeListener? = null
    private var onInputFocusListener  : OnInputFocusListener?  = null
    private var textWatcher           : TextWatcher?           = null

    // Color resource IDs, not resolved colors; setEditTextColor picks the hint or edit color by
    // whether the trimmed text is empty.
    private var hintTextColor  = HINT_TEXT_COLOR
    // Pixel sizes read from the attributes, where 0 means absent; setEditTextSize then falls back
    // to the HINT_TEXT_SIZE or EDIT_TEXT_SIZE dp values.
    private var hintTextSize   = HINT_TEXT_SIZE
    private var editTextColor  = EDIT_TEXT_COLOR
    private var editTextSize   = EDIT_TEXT_SIZE
    // Emoji-aware character limit shared by the text watcher, getText, setText and the counter; it
    // starts at EDIT_TEXT_MAX_LENGTH.
    private var maxLength      = EDIT_TEXT_MAX_LENGTH
    private var isEnable       = true


    /**
     * drawActionButton
     *
     * @param delay
     */
    private fun drawActionButton(delay : Long) {
        // Without a host there is nowhere to add the bar.
        if(parentView == null) {
            return
        }

        if(actionButtonView != null) {
            // Reuse path: the bar appears only while the field is focused and the feature is
            // enabled, and a delay of 0 or less becomes 200 ms.
            if(currentHasFocus && isEnableDoneActionButton) {
                startActionButtonAnimation(if(delay <= 0L) 200L else delay)
            }
            else {
                actionButtonView?.setVisible(isVisible = false)
            }

            return
        }

        // 버튼 높이
        val buttonHeight = DeviceUtil.dpToPx(context, 40)

        // 구분선
        val divider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DeviceUtil.dpToPx(context, 1)
            )

            background = ContextCompat.getDrawable(context, R.color.interlib_grey_ddd)
        }

        // 버튼 텍스트
        val textView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER

            DeviceUtil.dpToPx(context, 9).let { padding ->
                setPadding(
                    DeviceUtil.dpToPx(context, 20),
                    padding,
                    DeviceUtil.dpToPx(context, 20),
                    padding
                )
            }

            setTextSize(TypedValue.COMPLEX_UNIT_DIP, HINT_TEXT_SIZE)
            setTextColor(ContextCompat.getColor(context, R.color.interlib_grey_333))
            typeface = ResourcesCompat.getFont(context, R.font.interlib_regular)

            text = "완료"

            // A click hides the keyboard, and hideKeyboard also hides this bar through
            // updateUiByFocus.
            setOnClickListener { hideKeyboard() }
        }

        // 버튼 컨테이너
        actionButtonView = LinearLayout(context).apply {
            // The bar is full width and 40 dp tall; its vertical place is set through y.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                buttonHeight
            ).apply {
                gravity = Gravity.BOTTOM
            }

            orientation = VERTICAL
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            background = ContextCompat.getDrawable(context, R.color.interlib_white)

            // Starts hidden and transparent so startActionButtonAnimation, which skips a bar that
            // is already visible, can fade it in.
            setVisible(isVisible = false)
            alpha = 0f

            addView(divider)
            addView(textView)

            // Placed at the device height first, below the visible area, until the delayed step
            // moves it.
            y = DeviceUtil.getDeviceHeight(context).toFloat()

            parentView?.addView(this)
        }

        // After 200 ms the bar moves to the bottom of the visible frame and fades in with no extra
        // delay. This first-creation path does not check currentHasFocus or
        // isEnableDoneActionButton.
        actionButtonView?.postDelayed({
            actionButtonView?.y = getActionButtonY(buttonHeight)
            startActionButtonAnimation(0)
        }, 200)
    }

    /**
     * getActionButtonY
     *
     * @param buttonHeight
     * @return
     */
    private fun getActionButtonY(buttonHeight : Int) : Float {
        val decorView: View? = this.activity?.window?.decorView
        val isOverlay = this.activity is OverlayStatusActivity<*>
        val rect  = Rect()
        decorView?.getWindowVisibleDisplayFrame(rect)
        // The result is the height of the window's visible display frame minus the bar height.
        // Example: a frame top of 72 and bottom of 1200 give 1128, so a 100 px bar gets y 1028;
        // for an OverlayStatusActivity with a 72 px status bar, the status bar height is added
        // back for 1100. Without an activity the rect stays at 0 and the result is -buttonHeight.
        val height      = rect.bottom - rect.top
        val statusHeight: Int = DeviceUtil.getStatusBarHeight(context)

        return when {
            isOverlay -> (height - buttonHeight + statusHeight).toFloat()
            else -> (height - buttonHeight).toFloat()
        }
    }

    /**
     * getAttrs
     *
     * @param attrs
     */
    private fun getAttrs(attrs : AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.InterLibBoxEditText
        )
        setTypeArray(typedArray)
    }

    /**
     * getAttrs
     *
     * @param attrs
     * @param defStyle
     */
    private fun getAttrs(attrs : AttributeSet, defStyle : Int) {
        // Passes defStyle as the default style attribute and 0 as the default style resource.
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.InterLibBoxEditText, defStyle, 0
        )
        setTypeArray(typedArray)
    }

    /**
     * init
     *
     * @param attrs
     * @param defStyle
     */
    private fun init(attrs: AttributeSet? = null, defStyle: Int? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching and then added, so the layout root becomes this box's only
        // child; et, cl_container, tv_length and v_shawding are found inside it.
        val view = inflater.inflate(R.layout.interlib_view_box_text_input, this, false)

        addView(view)
		
		// The field starts unfocused before any attribute or listener is applied.
		et.clearFocus()

        // With both attrs and defStyle the styled overload is used, with attrs alone the plain
        // one, and otherwise only the theme is read.
        if (attrs != null && defStyle != null) {
            getAttrs(attrs, defStyle)
        }
        else if (attrs != null) {
            getAttrs(attrs)
        }
        else {
            setTypeArray(context.obtainStyledAttributes(R.styleable.InterLibBoxEditText))
        }
    }

    /**
     * removeListener
     */
    private fun removeListener() {
        // The focus callback is replaced by a no-op while setText writes. setListener reinstalls
        // the real listeners afterwards; the one text watcher stays attached and is swapped there.
        et.setOnFocusChangeListener { _, _ ->
        }
    }

    /**
     * onClickListener
     *
     */
    private fun setListener() {
        // Tapping the container area focuses the field and opens the keyboard.
        cl_container.setOnClickListener {
            showKeyboard()
            onInputFocusListener?.onFocus(true)
        }

        // A tap on the field only updates the UI and reports focus; the focus listener below may
        // then report true a second time.
        et.setOnClickListener {
            updateUiByFocus(hasFocus = true)
            onInputFocusListener?.onFocus(true)
        }

        // showKeyboard, hideKeyboard and the click handlers already call updateUiByFocus, so this
        // listener repeats it only when the state differs. Gaining focus also moves the cursor to
        // the end, and every change is forwarded to onInputFocusListener.
        et.setOnFocusChangeListener { view, hasFocus ->
            if(currentHasFocus != hasFocus) {
                updateUiByFocus(hasFocus)
            }

            if(hasFocus) {
                setSelection()
            }

            onInputFocusListener?.onFocus(hasFocus)
        }

        // setListener runs on every setText, so the previous watcher is removed first to keep
        // exactly one attached.
        textWatcher?.let { et.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only text over the emoji-aware limit is rewritten; text within it passes
                // untouched.
                if(CharacterUtil.isOverMaxLengthWithEmojitxt(s, maxLength)) {
                    // A new overflow, such as a paste, is cut to getMaxLengthWithEmoji's index,
                    // clamped to the trimmed length because trimming can leave the text shorter
                    // than that index.
                    if(lastInputText != s.toString().trim()) {
                        s.toString().trim().let { text ->
                            CharacterUtil.getMaxLengthWithEmoji(s, maxLength).let { index ->
                                lastInputText = text.substring(0, minOf(index, text.length))
                            }
                        }
                    } else {
                        // Equal text means this call came from the setText below writing
                        // lastInputText back while it still counts as too long, so one more
                        // character is dropped and each pass repeats until the text fits. That
                        // setText is the EditText's own, so the focus listener stays in place and
                        // this watcher fires again.
                        s.toString().trim().dropLast(1).let { text ->
                            lastInputText = text
                        }
                    }

                    (et as EditText).setText(lastInputText)
                    this@EditTextBox.setSelection()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, programmatic ones included: color and size switch between
                // hint and edit values, the counter updates and the listener gets the trimmed
                // text. Any exception is printed and swallowed.
                try {
                    setEditTextColor()
                    setEditTextSize()
                    setEditTextLength()
                    onInputChangeListener?.onChange(et.text.toString().trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.also { et.addTextChangedListener(it) }

        // While focused, the parent is asked not to intercept touches, so a scrolling container
        // does not take drags meant for the field; ACTION_SCROLL allows interception again and is
        // consumed. Returning false otherwise leaves normal EditText touch handling in place.
        et.setOnTouchListener { view, event ->
            if(et.hasFocus()) {
                view?.parent?.requestDisallowInterceptTouchEvent(true)

                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view?.parent?.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }

            return@setOnTouchListener false
        }
    }

    /**
     * setSelection
     *
     */
    fun setSelection() {
        // The cursor goes to the end now and again after queued messages run, so a selection
        // changed by work already queued behind this call is moved back.
        et.setSelection(et.text.length)
        et.post { et.setSelection(et.text.length) }
    }

    // Last text written by setText or by the watcher's overflow cut; typing within the limit does
    // not update it. Like every property here, it is initialized before a secondary constructor's
    // body calls init.
    private var lastInputText = ""
    /**
     * setTypeArray
     *
     * @param t
     */
    private fun setTypeArray(t : TypedArray) {
        hintTextSize = t.getDimensionPixelSize(R.styleable.InterLibBoxEditText_interlib_bet_hintTextSize, 0).toFloat()
        editTextSize = t.getDimensionPixelSize(R.styleable.InterLibBoxEditText_interlib_bet_editTextSize, 0).toFloat()

        // hint text
        t.getText(R.styleable.InterLibBoxEditText_interlib_bet_hintText)?.let { str ->
            if (str.isNotEmpty()) {
                et.hint = str
            }
        }

        // edit text
        t.getText(R.styleable.InterLibBoxEditText_interlib_bet_editText)?.let { str ->
            if (str.isNotEmpty()) {
                // Runs before the max length attribute is read, so this text is checked against
                // the maxLength held at this point, and through setText it installs the listeners
                // early.
                setText(str)
            }
        }

        // edit text size
        setEditTextSize()

        // edit text max length
        maxLength = t.getInt(R.styleable.InterLibBoxEditText_interlib_bet_editTextMaxLength, EDIT_TEXT_MAX_LENGTH)
        // maxLength is assigned before setEditTextMaxLength is called, so an absent attribute
        // keeps the -1 default even though that method ignores negative values.
        this.setEditTextMaxLength(maxLength)

        // input type
        val inputType = t.getInteger(R.styleable.InterLibBoxEditText_interlib_bet_inputType, 0).takeIf { it > 0 }
        // A value of 0 or an absent attribute leaves the EditText's own input type, so
        // setInputType's 0 branch is never reached from here.
        inputType?.let { this.setInputType(it) }

        // is show number info
        hideLengthInfo = t.getBoolean(R.styleable.InterLibBoxEditText_interlib_bet_hideLengthInfo, false)
        hideEditTextLengthInfo(isHide = hideLengthInfo)
        // Fills the counter now, before any text change.
        setEditTextLength()

        // is enable
        isEnable = t.getBoolean(R.styleable.InterLibBoxEditText_interlib_bet_enable, true)
        setEnable(isEnabled = isEnable)

        // custom min, max height
        val minHeight = t.getDimensionPixelSize(R.styleable.InterLibBoxEditText_interlib_bet_minHeight, DeviceUtil.dpToPx(context, MIN_HEIGHT))
        val maxHeight = t.getDimensionPixelSize(R.styleable.InterLibBoxEditText_interlib_bet_maxHeight, DeviceUtil.dpToPx(context, MAX_HEIGHT))

        cl_container.setMinHeight(minHeight)
        cl_container.setMaxHeight(maxHeight)

        // set link
        val isLinkClickable = t.getBoolean(R.styleable.InterLibBoxEditText_interlib_bet_linksClickable, false)
        setLinkClickable(isLinkClickable)

        // The link movement method is set whether or not links are clickable.
        et.movementMethod = LinkMovementMethod.getInstance()

        val linkTextColor = t.getResourceId(R.styleable.InterLibBoxEditText_interlib_bet_textColorLink,R.color.interlib_puple)
        setTextColorLink(linkTextColor)

        isReadMode = t.getBoolean(R.styleable.InterLibBoxEditText_interlib_bet_isReadMode, false)
        // Applied only when true: setReadMode(false) calls showKeyboard, which would take focus
        // and open the keyboard while the view is being built.
        if (isReadMode) {
            setReadMode(isReadMode = isReadMode)
        }

        et.setShadowLayer(0F, 0F, 0F, 0)

        // Recycled after the last attribute read and before the listeners go in.
        t.recycle()

        // Listeners are installed last, replacing any that setText installed above.
        setListener()
    }

	///////////////////////////////////////////////////////////////////////////
	/**
	 * showActionButton
	 *
	 * @param isShow True면 노출, False면 미노출 처리
	 * @param delay Delay 값을 조절할 수 있다(단위: ms)
	 */
	///////////////////////////////////////////////////////////////////////////
	fun showActionButton(isShow : Boolean, delay : Long = 0) {
		// drawActionButton decides the rest: on first use it builds and shows the bar, and
		// afterwards it checks focus and isEnableDoneActionButton.
		if(isShow) {
			drawActionButton(delay)
		} else {
			actionButtonView?.setVisible(isVisible = false)
		}
	}

    /**
     * startActionButtonAnimation
     *
     * @param delay
     */
    private fun startActionButtonAnimation(delay : Long) {
        if(actionButtonView == null) {
            return
        }

        // 보여지고 있는 경우 애니메이션 작동하지 않음
        if(actionButtonView?.visibility == VISIBLE) {
            return
        }

        // Fades alpha from 0 to 1 over 300 ms; the start callback makes the bar visible at alpha 0
        // and the end callback leaves it visible at alpha 1.
        ValueAnimator.ofFloat(0f, 1f).setDuration(300).apply {
            if(delay > 0L) {
                startDelay = delay
            }

            addUpdateListener {
                actionButtonView?.alpha = it.animatedValue as Float
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    actionButtonView?.setVisible(isVisible = true)
                    actionButtonView?.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    actionButtonView?.setVisible(isVisible = true)
                    actionButtonView?.alpha = 0f
                }
            })

            start()
        }
    }

    /**
     * text 조회
     *
     * @param encode true이면 이모지를 인코딩한 문자열을 반환
     */
    fun getText(encode : Boolean? = true) : String {
        // Reads the raw, untrimmed text and cuts it to the emoji-aware limit the same way setText
        // does, without changing the field.
        var str1 = et.text.toString()

        when {
            CharacterUtil.isOverMaxLengthWithEmojitxt(str1, maxLength) -> {
                CharacterUtil.getMaxLengthWithEmoji(str1, maxLength).let {
                    str1 = str1.substring(0, it)
                }
            }

        }

        // Only an explicit true encodes emoji; false and null return the cut text as it is.
        return if(encode == true) str1.encodeEmoji() else str1
    }

    /**
     * Linkify 사용여부
     *
     * @return
     */
    fun getLinkClickable() : Boolean {
        return et.linksClickable
    }

    /**
     * hideEditTextLengthInfo
     * EditText 내부 글자수를 노출/미노출 처리
     *
     * @param isHide
     */
    fun hideEditTextLengthInfo(isHide : Boolean) {
        hideLengthInfo = isHide
        tv_length.setVisible(isVisible = !isHide)
    }


    /**
     * hideKeyboard
     *
     */
    fun hideKeyboard() {
        // The UI state changes first, so the field looks unfocused and the bar hides even if the
        // keyboard call throws; any such exception is caught and printed.
        updateUiByFocus(hasFocus = false)

        try {
            et.hideKeyboard()
        }
        catch(e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isEmptyEditText
     *
     * @return
     */
    fun isEmptyEditText() : Boolean {
        return (et.text.toString().trim().isEmpty())
    }

    /**
     * isReadMode
     *
     * @return
     */
    fun isReadMode(): Boolean {
        return isReadMode
    }

    /**
     * removeFocus
     * 포커스 제거
     */
    fun removeFocus() {
        hideKeyboard()
        // clearFocus fires the focus listener with false; currentHasFocus is already false, so
        // only onInputFocusListener is notified.
        et.clearFocus()
    }

    /**
     * setEditTextColor
     *
     * @param colorId
     */
    fun setEditTextColor(@ColorRes colorId: Int) {
        // Stores the resource ID and reapplies it; the edit color shows only while the trimmed
        // text is non-empty.
        editTextColor = colorId
        setEditTextColor()
    }


    /**
     * setEditTextLength
     *
     */
    fun setEditTextLength() {
        val length = CharacterUtil.getLengthWithEmoji(et.text)
        // The counter reads count/limit followed by 자, with the count from the emoji-aware length;
        // for example, a count of 2 with a limit of 100 shows 2/100자.
        tv_length.text = "$length/${maxLength}자"
    }

    /**
     * setEditTextMaxLength
     *
     * @param length
     */
    fun setEditTextMaxLength(length: Int) {
        // Negative values are ignored and 0 is accepted. Only the limit is stored; the existing
        // text and the counter follow on the next text change.
        if(length < 0) {
            return
        }

        maxLength = length
    }

    /**
     * setEnable
     *
     * @param isEnabled
     */
    fun setEnable(isEnabled : Boolean) {
        // Enables the box and switches the field's focus, long-click and cursor together, so a
        // disabled box cannot take focus by touch.
        setEnabled(isEnabled)
        et.isEnabled = isEnabled
        et.isFocusable = isEnabled
        et.isFocusableInTouchMode = isEnabled
        et.isLongClickable = isEnabled
        et.isCursorVisible = isEnabled
    }

    /**
     * setHintText
     * @param str
     */
    fun setHintText(str : String) {
        et.hint = str
    }

    fun setHintText(@StringRes resId: Int) {
        et.setHint(resId)
    }

    fun setHintText(str : CharSequence) {
        et.hint = str
    }

    fun setHintText(liveData: MutableLiveData<String>) {
        // Reads the current value once without observing it; a null value leaves the hint
        // unchanged.
        liveData.value?.let { t ->
            et.setHint(t)
        }
    }

    /**
     * setHintTextColor
     *
     * @param colorId
     */
    fun setHintTextColor(@ColorRes colorId: Int) {
        // Stores the resource ID and reapplies it; the hint color shows only while the trimmed
        // text is empty.
        hintTextColor = colorId
        setEditTextColor()
    }

    /**
     * setInputType
     *
     * @param type
     */
    fun setInputType(type : Int) {
        // The type is merged as withInputType does. 0 replaces the flags with TYPE_CLASS_NUMBER,
        // and the visible-password variation gets masked characters.
        et.inputType = withInputType(et.inputType, type)

        when (type) {
            0 -> { et.inputType = InputType.TYPE_CLASS_NUMBER }
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD -> {et.transformationMethod = PasswordTransformationMethod.getInstance() }
        }
    }

    /**
     * Linkify 사용여부
     * <p>
     * true이면 지정된 옵션값으로 링크를 변경
     *
     * @param linkClickable
     */
    fun setLinkClickable(linkClickable: Boolean) {
        et.setLinksClickable(linkClickable)
        // autoLinkMask ALL also makes later text assignments linkify automatically, and addLinks
        // applies spans to the current text now. Turning links off strips the URLSpans already in
        // the text.
        et.autoLinkMask = if (linkClickable) Linkify.ALL else 0

        if (linkClickable){
            Linkify.addLinks(et, et.autoLinkMask)
        } else {
            for (span in et.text.getSpans(0, et.text.length, URLSpan::class.java)) {
                et.text.removeSpan(span)
            }
        }
    }

    /**
     * setOnChangeListener
     *
     * @param listener
     */
    fun setOnInputChangeListener(listener : (String?) -> Unit) {
        // Replaces any earlier listener; afterTextChanged calls it with the trimmed text on each
        // change, programmatic ones included.
        onInputChangeListener = object : OnInputChangeListener {
            override fun onChange(input : String?) {
                listener.invoke(input)
            }
        }
    }

    /**
     * setOnFocusListener
     *
     * @param listener
     */
    fun setOnInputFocusListener(listener : (Boolean) -> Unit) {
        // Replaces any earlier listener; both click handlers and the focus listener call it, so
        // one tap can report true more than once.
        onInputFocusListener = object : OnInputFocusListener {
            override fun onFocus(hasFocus: Boolean) {
                listener.invoke(hasFocus)
            }
        }
    }

    /**
     * setReadMode
     *
     * @param isReadMode
     */
    fun setReadMode(isReadMode: Boolean) {
        // Read mode blocks focus and the cursor but leaves the field enabled; leaving read mode
        // calls showKeyboard, which focuses the field and opens the keyboard.
        this.isReadMode = isReadMode
        et.isFocusable = !isReadMode
        et.isFocusableInTouchMode = !isReadMode
        et.isCursorVisible = !isReadMode

        if (!isReadMode) {
            showKeyboard()
        }
    }

    /**
     * setSelected
     *
     * @param isSelected
     */
    override fun setSelected(isSelected : Boolean) {
        // Forwards the selected state only to the EditText; the box's own selected state is not
        // changed.
        et.isSelected = isSelected
    }

    /**
     * text 설정
     * @param str
     */
    fun setText(str: String) {
        // Decodes emoji, swaps the focus listener for a no-op, cuts the text to the emoji-aware
        // limit, stores it as lastInputText and writes it, then reinstalls all listeners. Unlike
        // the watcher's cut, the text is not trimmed here.
        str.decodeEmoji().let {
            this.removeListener()

            when {
                CharacterUtil.isOverMaxLengthWithEmojitxt(it, maxLength) -> {
                    CharacterUtil.getMaxLengthWithEmoji(it, maxLength).let { last->
                        lastInputText = it.substring(0,last)
                    }
                }

                else -> {
                    lastInputText = it
                }
            }

            // The text watcher is still attached, so this write also updates the color, size and
            // counter and calls onInputChangeListener.
            et.setText(lastInputText)

            this.setListener()
        }
    }
    fun setText(@StringRes resId: Int) {
        val text = context.getString(resId)
        setText(text)
    }

    fun setText(str : CharSequence) {
        // Only the plain characters are kept; any spans in the argument are dropped.
        val text = str.toString()
        setText(text)
    }

    fun setText(str : Spanned) {
        val text = str.toString()
        setText(text)
    }

    fun setText(liveData: MutableLiveData<String>) {
        // Reads the current value once without observing it; a null value leaves the text
        // unchanged.
        liveData.value?.let { t ->
            setText(t.toString())
        }
    }


    /**
     * setColor
     *
     * @param colorId
     */
    fun setTextColorLink(@ColorRes colorId: Int) {
        // Resolves the resource to a color before applying it.
        this.et.setLinkTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * showKeyboard
     */
    fun showKeyboard() {
        // The UI is marked focused before focus is requested, so the focus listener that follows
        // sees no change and skips a second update; exceptions from the focus or keyboard calls
        // are printed.
        updateUiByFocus(hasFocus = true)

        try {
            this.requestFocus()
            et.showKeyboard()
        }
        catch(e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * updateUiByFocus
     *
     * @param hasFocus
     */
    fun updateUiByFocus(hasFocus: Boolean) {
        currentHasFocus     = hasFocus

        et.isCursorVisible   = hasFocus
        cl_container.isSelected = hasFocus
        v_shawding.setVisible(isVisible = !hasFocus)

        // This only hides the bar; showing it goes through showActionButton.
        if(!hasFocus || !isEnableDoneActionButton) {
            actionButtonView?.setVisible(isVisible = false)
        }

        if(!hasFocus) {
            // On blur the text color is set straight to grey or black, not from hintTextColor and
            // editTextColor. getText is untrimmed, so whitespace-only text counts as non-empty
            // here, while isEmptyEditText counts it as empty.
            et.setTextColor(ContextCompat.getColor(context, if(getText().isEmpty()) R.color.interlib_grey_999 else R.color.interlib_black))
        }
    }

    /**
     * useDoneActionButton
     *
     * @param activity
     * @param enable
     */
    fun useDoneActionButton(
            activity: Activity?,
            enable : Boolean) {
        // Uses the activity's content view as the host.
        useDoneActionButton(activity, activity?.window?.decorView?.findViewById(android.R.id.content), enable)
    }

    /**
     * useDoneActionButton
     *
     * @param activity
     * @param parentView
     * @param enable
     */
    fun useDoneActionButton(
            activity: Activity?,
            parentView: ViewGroup?,
            enable: Boolean
    ) {
        this.activity = activity
        // A null parent falls back to the activity's content view; nothing is drawn until
        // showActionButton is called.
        this.parentView = parentView
			?: activity?.window?.decorView?.findViewById(android.R.id.content)
        this.isEnableDoneActionButton = enable
    }

    /**
     * setEditTextColor
     *
     */
    private fun setEditTextColor() {
        // Whitespace-only text counts as empty and takes the hint color.
        val color = if(isEmptyEditText()) hintTextColor else editTextColor
        et.setTextColor(ContextCompat.getColor(context, color))
    }


    /**
     * setEditTextSize
     */
    private fun setEditTextSize() {
        // Example: with no size attributes both sizes are 0, so empty text shows at 15 dp and
        // other text at 17 dp; an edit size of 48 px applies as 48 px once text is entered.
        var size = if(isEmptyEditText()) hintTextSize else editTextSize
        var dp = if(isEmptyEditText()) HINT_TEXT_SIZE else EDIT_TEXT_SIZE

        when {
            size > 0f -> {
                et.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }

            else -> {
                et.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp)
            }
        }
    }

    companion object {
        private const val TAG                     = "InterLibEditTextBox"
        private val HINT_TEXT_COLOR               = R.color.interlib_grey_999
        /**
         * Dp sizes used when no pixel size attribute is given; HINT_TEXT_SIZE also sizes the
         * done-button label.
         */
        private const val HINT_TEXT_SIZE          = 15F

        private val EDIT_TEXT_COLOR               = R.color.interlib_black
        private const val EDIT_TEXT_SIZE          = 17F
        private const val EDIT_TEXT_MAX_LENGTH    = -1
        /**
         * Default minimum and maximum container heights in dp, converted to pixels in setTypeArray
         * when the attributes are absent.
         */
        private const val MIN_HEIGHT              = 168 // dp
        private const val MAX_HEIGHT              = 300 // dp
    }
}
