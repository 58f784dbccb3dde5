/*
 * A single-line text input with a floating label: a large label sits inside the empty, unfocused
 * field and a small label shows once the field is focused or filled. `init` inflates the layout
 * and reads the XML attributes through `setTypeArray`, which applies defaults, text, sizes,
 * focusability and max length, then calls `setListener`. After that, text changes (`changedText`)
 * and focus changes (`updateChildUiByFocus`) both go to `setLabelVisible`. That method swaps the
 * hint and the two label views, with short fade animations. `tv_hint_dummy` holds the hint text so
 * it can be restored after the hint is blanked.
 */
package com.valmefen.library.widget.textView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.valmefen.library.extension.setInVisible
import com.valmefen.library.extension.setVisible
import com.valmefen.library.widget.R
import com.valmefen.library.widget.textView.base.SingleLineEditText
import kotlinx.android.synthetic.main.interlib_view_labeled_text_input.view.*

@Suppress("RestrictedApi")
class LabeledEditText : SingleLineEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    override var mIsEncode: Boolean = false
    override var TAG: String = "InterLibLabeledEditText"
    override fun getRootContainerView(): View? = cl_container

    override fun changedText() {
        setLabelVisible()
    }

    // The base class gets its input view here; `et` is the `EditText` from the inflated layout.
    override fun getEditTextView(): EditText? = et

    // Returning null means this widget has no delete button for the base class to manage.
    override fun getDeleteButton(): View? = null

    override fun getLargeLabelView(): TextView? = tv_large_label

    override fun getSmallLabelView(): TextView? = tv_small_label

    // The layout must be inflated and added before `setTypeArray` runs, because that method writes
    // straight into `et`, `tv_hint_dummy` and the label views. When `attrs` is null, only the
    // theme supplies values for the styleable.
    override fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parent = inflater.inflate(
                R.layout.interlib_view_labeled_text_input, this,
                false
        )
        addView(parent)
        et.clearFocus()
        if (attrs != null && defStyleAttr != null) {
            context.obtainStyledAttributes(
                    attrs, R.styleable.InterLibLabeldEditText
            ).run {
                setTypeArray(this)
            }
        } else if (attrs != null) {
            context.obtainStyledAttributes(
                    attrs, R.styleable.InterLibLabeldEditText
            ).run {
                setTypeArray(this)
            }
        } else {
            setTypeArray(context.obtainStyledAttributes(R.styleable.InterLibLabeldEditText))
        }
    }

    // Hard-coded defaults are set before any attribute is read. Size attributes give 0 when unset
    // and gravity attributes give 0 when unset. The disable color falls back to black.
    override fun setTypeArray(typedArray: TypedArray) {

        defaultHintTextColor = R.color.interlib_grey_ccc

        defaultHintTextSize = 17f

        defaultEditTextColor = R.color.interlib_black

        defaultEditTextSize = 17f

        mEditTextBold = true

        mIsButton = typedArray.getBoolean(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_isButton,
                        false
                )

        mDisableEditText = typedArray.getBoolean(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_disable,
                        false
                )

        mHintTextSize = typedArray.getDimensionPixelSize(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_hintTextSize,
                        0
                ).toFloat()

        mEditTextSize = typedArray.getDimensionPixelSize(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_editTextSize,
                        0
                ).toFloat()

        mHintTextGravity = typedArray.getInteger(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_hintTextGravity,
                        0
                )

        mEditTextGravity = typedArray.getInteger(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_editTextGravity,
                        0
                )

        mEditTextDisableColor = typedArray.getResourceId(
                        R.styleable.InterLibLabeldEditText_interlib_lbet_editTextDisableColor,
                        R.color.interlib_black
                )

        // A missing hint attribute becomes an empty hint rather than null. The same text is copied
        // into `tv_hint_dummy`, which `setLabelVisible` uses to restore the hint after blanking
        // it.
        val hintText: CharSequence = typedArray.getText(
                R.styleable.InterLibLabeldEditText_interlib_lbet_hintText
        ) ?: ""

        setHintText(hintText)

        tv_hint_dummy.text = hintText

        // Initial text and label are applied only when the attribute holds at least one character,
        // so an empty attribute leaves the current value alone.
        typedArray.getText(
                R.styleable.InterLibLabeldEditText_interlib_lbet_editText
        ).takeIf { (it?.length ?: 0) > 0 }?.let {
            setText(it)
        }
        // Colors, sizes, gravity and bold are applied after the text, using the fields read above.
        setHintTextColor(defaultHintTextColor)

        setTextColor(defaultEditTextColor)

        setTextSize()
        setTextGravity()
        setTextBold()

        typedArray.getText(
                R.styleable.InterLibLabeldEditText_interlib_lbet_labelText
        ).takeIf { (it?.length ?: 0) > 0 }?.let {
            setLabel(it)
        }

        val attr = typedArray.getBoolean(
                R.styleable.InterLibLabeldEditText_interlib_lbet_enableNotoFont,
                true
        )
        mEnableNotoFont = attr

        /**
         * 최대입력수
         * */
        val horizonalTextMaxLength = typedArray.getInt(
                R.styleable.InterLibLabeldEditText_interlib_lbet_editTextMaxLength,
                -1
        )
        mMaxLength = horizonalTextMaxLength
        // An unset attribute gives a max length of -1, which is passed on through mMaxLength.
        setEditTextMaxLength(mMaxLength)

        // `TYPE_NULL` is 0, so an unset input type fails the `> 0` check and the base input type
        // is kept.
        typedArray.getInteger(
                R.styleable.InterLibLabeldEditText_interlib_lbet_inputType,
                InputType.TYPE_NULL
        ).takeIf { it > 0 }?.run {
            setInputType(this)
        }
        et.imeOptions = EditorInfo.IME_ACTION_DONE

        // Only a field that is neither disabled nor a button can take focus. Otherwise focus, long
        // click and the cursor are all turned off, so the field shows text but cannot be edited.
        if (!mDisableEditText && !mIsButton) {
            et.isFocusable = true
            et.isFocusableInTouchMode = true
        } else {
            et.isFocusable = false
            et.isFocusableInTouchMode = false
            et.isLongClickable = false
            et.isCursorVisible = false
        }


        // Every attribute read must happen above this line, because the `TypedArray` may not be
        // used after `recycle`.
        typedArray.recycle()
        setListener()
    }

    override fun setListener() {
        super.setListener()

        setNormalText()
    }

    // Replaces whatever custom view is present. Passing null just clears the container.
    fun addCustomView(view: View?) {
        if (ll_custom.childCount > 0) {
            ll_custom.removeAllViews()
        }
        if (view != null) {
            ll_custom.addView(view)
        }
    }

    // All three `setLabel` overloads end in the `String` version, which writes the same text to
    // both labels and recomputes their visibility.
    fun setLabel(@StringRes resId: Int) {
        val text = context.getString(resId)
        setLabel(text)
    }

    fun setLabel(label: CharSequence) {
        setLabel(label.toString())
    }

    fun setLabel(label: String) {
        tv_small_label.text = label
        tv_large_label.text = label

        setLabelVisible()
    }

    // Focus changes pass a definite flag. `changedText` and the public `setLabelVisible()` pass
    // null, which takes the unfocused branch even if the field currently has focus.
    override fun updateChildUiByFocus(hasFocus: Boolean) {
        setLabelVisible(hasFocus)
    }

    fun setLabelVisible() {
        setLabelVisible(null)
    }

    // `label` is true when a label has been set. `isEmptyText` is true when the field contains
    // text.
    private fun setLabelVisible(hasFocus: Boolean?) {
        val label = tv_small_label.text.isNotEmpty()
        val isEmptyText = text.isNotEmpty()

        // A disabled field that has both a label and text always shows the small label, with no
        // animation and no change to the hint.
        if (mDisableEditText && (label && isEmptyText)) {
            tv_small_label.setInVisible(true)
            tv_large_label.setVisible(false)
        } else if (hasFocus == true) {
            val activeColor = tv_hint_dummy.text
            setHintText(activeColor)

            tv_large_label.setVisible(false)

            if (tv_small_label.visibility == View.VISIBLE) {
                return
            }

            val animator = ValueAnimator.ofFloat(0f, 1f)?.setDuration(80L)

            animator?.addUpdateListener {
                tv_small_label?.apply {
                    alpha = it.animatedValue as Float
                }
            }

            animator?.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        // The end state forces the small label fully opaque and keeps the large
                        // label hidden, even if an update frame left a partial alpha.
                        override fun onAnimationEnd(animation: Animator) {
                            tv_small_label?.setInVisible(true)
                            tv_small_label?.alpha = 1f

                            tv_large_label.setVisible(false)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {
                            tv_small_label?.setInVisible(true)
                            tv_small_label?.alpha = 0f
                        }
                    }
            )

            animator?.start()

        } else {
            // When unfocused, the large label is shown only if a label exists and the field is
            // empty. Example: label "Name" with empty text gives `isShowLabel` true, so the hint
            // becomes "" and the large label takes its place. Typing "a" makes it false, so the
            // hint returns and the large label is hidden.
            val isShowLabel = label && !isEmptyText

            val hintColor = if (isShowLabel) {
                ""
            } else {
                tv_hint_dummy.text
            }
            setHintText(hintColor)

            tv_small_label.setInVisible(isShowLabel.not())

            if (isShowLabel) {
                // If the large label is already visible, the fade is skipped so each text change
                // does not restart it.
                if (tv_large_label.visibility == View.VISIBLE) {
                    return
                }

                val animator = ValueAnimator.ofFloat(0f, 1f)?.setDuration(80L)

                animator?.addUpdateListener {
                    tv_large_label?.apply {
                        alpha = it.animatedValue as Float
                    }
                }

                animator?.addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            // State can change during the 80 ms fade, so visibility is checked
                            // again at the end: the large label stays only if a label exists, the
                            // text is still empty and `et` has no focus.
                            override fun onAnimationEnd(animation: Animator) {
                                val isVisible =
                                        tv_small_label.text.isNotEmpty() && text.isEmpty() && !et.hasFocus()
                                tv_large_label?.setVisible(isVisible)
                                tv_large_label?.alpha = 1f
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {
                                tv_large_label?.setVisible(true)
                                tv_large_label?.alpha = 0f
                            }
                        }
                )

                animator?.start()

            } else {
                // With no label, or with text present, the large label is hidden at once without
                // animation.
                tv_large_label.setVisible(false)
            }
        }
    }

    // Only stores the resource id. This method does not recolor anything itself.
    fun setDisableTextColor(@ColorRes resId: Int) {
        mEditTextDisableColor = resId
    }

    // Wraps the lambda in an `OnInputFocusListener` and replaces any previous listener.
    // `setOnInputChangeListener` does the same for text changes.
    fun setOnInputFocusListener(listener: (Boolean) -> Unit) {
        onInputFocusListener = object : OnInputFocusListener {
            override fun onFocus(hasFocus: Boolean) {
                listener(hasFocus)
            }
        }
    }

    fun setOnInputChangeListener(listener: (String?) -> Unit) {
        onInputChangeListener = object : OnInputChangeListener {
            override fun onChange(input: String?) {
                listener(input)
            }
        }
    }

}
