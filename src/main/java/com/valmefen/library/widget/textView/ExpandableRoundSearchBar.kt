/*
 * A search bar that switches between a collapsed button and an expanded input by animating the
 * width of the expanded container between 40dp and the bar's own measured width. Taps on the
 * collapsed container and the close icon go through forceExpand and forceCollapse, which notify
 * the optional expand listener first and then start the private animation. While either animation
 * runs, the search icon, edit text and close icon stay hidden. Expand reveals them and requests
 * the keyboard at the end; collapse hides the container and clears focus. The setView, setListener
 * and setTypeArray overrides supply layout views, click handlers and attribute values to the
 * SearchBar base class.
 */
package com.valmefen.library.widget.textView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmefen.library.extension.setVisible
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R
import com.valmefen.library.widget.textView.base.SearchBar

class ExpandableRoundSearchBar : SearchBar {
    /**
     * Stays null until setOnSearchExpandListener is called, and each call replaces the previous
     * listener; while null, expand and collapse run without notifying anyone.
     */
    private var onSearchExpandListener: OnSearchExpandListener? = null

    constructor(context: Context) : super(
        context,
        R.layout.interlib_view_expandable_round_search_bar,
        R.styleable.InterLibExpandableRoundSearchBar
    )

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.layout.interlib_view_expandable_round_search_bar,
        R.styleable.InterLibExpandableRoundSearchBar
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr,
        R.layout.interlib_view_expandable_round_search_bar,
        R.styleable.InterLibExpandableRoundSearchBar
    )

    /**
     * Shrinks the expanded container from the current width down to 40dp,
     * then hides it and clears the focus.
     */
    private fun collapse() {
        // The container is forced visible and its children hidden before shrinking, so the
        // animation shows an empty bar narrowing.
        findViewById<ConstraintLayout>(R.id.cl_expanded_container).setVisible(true)
        findViewById<ImageView>(R.id.iv_search).setVisible(false)
        et?.setVisible(false)
        findViewById<ImageView>(R.id.iv_close).setVisible(false)

        // The start is the whole bar's measured width rather than the container's current width,
        // so a collapse always begins from full bar width.
        val startWidth = measuredWidth
        val endWidth = DeviceUtil.dpToPx(context, 40)
        val widthInDp = startWidth / context.resources.displayMetrics.density
        // Duration is 0.8 ms per dp of width: a 900px bar at density 3 is 300dp, giving 240ms.
        val duration = (widthInDp * 0.8f).toLong()
        val animator = ValueAnimator.ofInt(
            startWidth,
            endWidth
        ).setDuration(duration)
        // Each frame writes the animated pixel width into the container's layout params;
        // requestLayout is needed for the new width to take effect.
        animator.addUpdateListener { animation ->
            findViewById<ConstraintLayout>(R.id.cl_expanded_container).layoutParams.width =
                animation.animatedValue as Int
            findViewById<ConstraintLayout>(R.id.cl_expanded_container).requestLayout()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                findViewById<ConstraintLayout>(R.id.cl_expanded_container).setVisible(true)
            }

            // The container hides only after shrinking, which is the point where isExpand starts
            // reporting false.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<ConstraintLayout>(R.id.cl_expanded_container).setVisible(false)
                removeFocus()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    override fun setListener() {
        super.setListener()
        // super runs first, so the base handlers are in place before these two are added.
        findViewById<ConstraintLayout>(R.id.cl_collapsed_container).setOnClickListener {
            forceExpand()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            forceCollapse()
        }
    }

    fun setOnSearchExpandListener(listener: (Boolean) -> Unit) {
        onSearchExpandListener = object : OnSearchExpandListener {
            override fun onExpand(isExpanded: Boolean) {
                listener.invoke(isExpanded)
            }
        }
    }

    /**
     * The listener hears the new state before the animation starts, while the width is still
     * changing.
     */
    fun forceExpand() {
        onSearchExpandListener?.onExpand(true)
        expand()
    }

    fun forceCollapse() {
        onSearchExpandListener?.onExpand(false)
        collapse()
    }

    /**
     * Judged by the expanded container's visibility, so it is true for the whole collapse
     * animation and from the first frame of an expand.
     */
    fun isExpand() = findViewById<ConstraintLayout>(R.id.cl_expanded_container).visibility == View.VISIBLE

    private fun expand() {
        findViewById<ConstraintLayout>(R.id.cl_expanded_container).setVisible(true)
        findViewById<ImageView>(R.id.iv_search).setVisible(false)
        et?.setVisible(false)
        findViewById<ImageView>(R.id.iv_close).setVisible(false)

        val startWidth = DeviceUtil.dpToPx(context, 40)
        // The end width is the bar's measured width, so the bar must already be measured; with a
        // measuredWidth of 0 the animation shrinks to 0px in 0ms.
        val endWidth = measuredWidth
        val widthInDp = endWidth / context.resources.displayMetrics.density
        val duration = (widthInDp * 0.8f).toLong()
        val animator = ValueAnimator.ofInt(
            startWidth,
            endWidth
        ).setDuration(duration)

        animator.addUpdateListener { animation ->
            findViewById<ConstraintLayout>(R.id.cl_expanded_container).layoutParams.width =
                animation.animatedValue as Int
            findViewById<ConstraintLayout>(R.id.cl_expanded_container).requestLayout()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                findViewById<ConstraintLayout>(R.id.cl_expanded_container).setVisible(true)
                findViewById<ImageView>(R.id.iv_search).setVisible(false)
                et?.setVisible(false)
                findViewById<ImageView>(R.id.iv_close).setVisible(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The children reappear only at full width, and then the keyboard is requested.
                findViewById<ConstraintLayout>(R.id.cl_expanded_container).setVisible(true)
                findViewById<ImageView>(R.id.iv_search).setVisible(true)
                et?.setVisible(true)
                findViewById<ImageView>(R.id.iv_close).setVisible(true)
                showKeyboard()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        animator.start()
    }

    override fun setView(view: View) {
        super.setView(view)
        // barContainer and et point at views inside the expanded container, which expand and
        // collapse show and hide.
        barContainer = view.findViewById(R.id.cl_expanded_container)
        et = view.findViewById(R.id.et)
    }

    override fun setTypeArray(typedArray: TypedArray) {
        // If an attribute is absent, the defaults are: not a button, search icon shown, text sizes
        // 0, no hint or text, and max length 200; the input type and editor action fall back to
        // raw integers.
        mIsButton = typedArray.getBoolean(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_isButton,
            false
        )

        // This initial icon visibility lasts only until the first expand or collapse, because both
        // set the icon explicitly.
        findViewById<ImageView>(R.id.iv_search).setVisible(
            typedArray.getBoolean(
                R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_isShowSearchIcon,
                true
            )
        )
        mHintTextSize = typedArray.getDimensionPixelSize(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_hintTextSize,
            0
        ).toFloat()
        mEditTextSize = typedArray.getDimensionPixelSize(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_editTextSize,
            0
        ).toFloat()
        mHintText = typedArray.getText(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_hintText
        )
        mEditText = typedArray.getText(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_editText
        )
        mMaxLength = typedArray.getInt(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_editTextMaxLength,
            200
        )

        mInputType = typedArray.getInteger(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_inputType,
            524288
        )
        mEditorAction = typedArray.getInteger(
            R.styleable.InterLibExpandableRoundSearchBar_interlib_exprsb_action,
            6
        )

        // The base class's attribute handling runs only after every field above is filled.
        super.setTypeArray(typedArray)
    }
}
