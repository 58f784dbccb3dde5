/*
 * Lets content draw under the status bar while pushing parent-anchored children clear of the
 * system window insets, and paints a drawable behind the status bar area. Nothing happens until
 * init() is called on a layout whose fitsSystemWindows is set; the constructors never call it. The
 * installed inset listener feeds each dispatch to setChildInsets, which stores the insets,
 * rebuilds child margins from saved originals and requests layout. onDraw then reads the stored
 * top inset to size the status bar drawable, which the setters can replace at any time.
 */
package com.valmefen.library.widget.overlaystatus

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R

class OverlayStatusConstraintLayout : ConstraintLayout {
    /**
     * True only when the last inset dispatch had a top inset above zero; onDraw paints nothing
     * while it is false.
     */
    private var mDrawStatusBarBackground = false
    private var statusBarBackgroundDrawable: Drawable? = null
    private var mLastInsets: WindowInsetsCompat? = null
    /**
     * Keyed by child view, holds the margins recorded before any inset was added, ordered left,
     * top, right, bottom.
     */
    private val childsMargins = HashMap<View, IntArray>()

    /**
     * 초기 생성
     */
    constructor(context: Context) : this(context, null)

    /**
     * XML 속성과 함께 생성
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Margins are always rebuilt as original plus the current inset, so repeated dispatches never
     * stack.
     */
    private fun setChildInsets(insets: WindowInsetsCompat, draw: Boolean) {
        mLastInsets = insets
        mDrawStatusBarBackground = draw
        // ViewGroups skip onDraw while willNotDraw is set, so drawing stays on whenever the status
        // bar drawable or a background must be painted.
        setWillNotDraw(!draw && background == null)
        val count = childCount
        if (count > 0) {
            var i = 0
            while (i < count) {
                val child = getChildAt(i)
                // The check is on this layout's fitsSystemWindows, not the child's.
                if (child.visibility != View.GONE && ViewCompat.getFitsSystemWindows(this)) {
                    val layoutParams = child.layoutParams as LayoutParams
                    // 자식의 원래 마진을 한 번만 저장해 두고 인셋을 더한다
                    var margins = childsMargins[child]
                    // Saved once per child: a topMargin of 8 with a top inset of 24 becomes 32,
                    // and a later dispatch with inset 0 restores 8 rather than 32.
                    if (margins == null) {
                        margins = intArrayOf(
                            layoutParams.leftMargin,
                            layoutParams.topMargin,
                            layoutParams.rightMargin,
                            layoutParams.bottomMargin
                        )
                        childsMargins[child] = margins
                    }
                    // Only sides constrained to the parent receive the inset; sides anchored to
                    // siblings keep their margin.
                    if (layoutParams.leftToLeft == ConstraintSet.PARENT_ID) {
                        layoutParams.leftMargin = margins[0] + insets.systemWindowInsetLeft
                    }
                    if (layoutParams.topToTop == ConstraintSet.PARENT_ID) {
                        layoutParams.topMargin = margins[1] + insets.systemWindowInsetTop
                    }
                    if (layoutParams.rightToRight == ConstraintSet.PARENT_ID) {
                        layoutParams.rightMargin = margins[2] + insets.systemWindowInsetRight
                    }
                    if (layoutParams.bottomToBottom == ConstraintSet.PARENT_ID) {
                        layoutParams.bottomMargin = margins[3] + insets.systemWindowInsetBottom
                    }
                }
                i++
            }
        }
        requestLayout()
    }

    /**
     * Call after fitsSystemWindows is set; if it is off, the status bar drawable is cleared and no
     * listener is installed.
     */
    fun init() {
        if (ViewCompat.getFitsSystemWindows(this)) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { v: View?, insets: WindowInsetsCompat ->
            (v as OverlayStatusConstraintLayout).setChildInsets(insets, insets.systemWindowInsetTop > 0)
            // Returning the consumed insets stops them from being dispatched further to the
            // children, which are shifted by margins instead.
            insets.consumeSystemWindowInsets()
        }
        // These flags let the layout extend behind the status bar, which is what makes a nonzero
        // top inset arrive.
        systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarBackgroundDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.interlib_status
            )
        } else statusBarBackgroundDrawable = null
    }

    /**
     * Drawn after super, so it covers the layout's own background in the band from the top to the
     * top inset plus 13 as converted by DeviceUtil.dpToPx.
     */
    override fun onDraw(c: Canvas?) {
        super.onDraw(c)
        if (mDrawStatusBarBackground && statusBarBackgroundDrawable != null) {
            val inset = mLastInsets?.systemWindowInsetTop ?: 0
            if (inset > 0 && c != null) {
                val height = inset + DeviceUtil.dpToPx(context, 13)
                statusBarBackgroundDrawable?.setBounds(0, 0, width, height)
                statusBarBackgroundDrawable?.draw(c)
            }
        }
    }

    /**
     * The setters only swap the drawable; painting still depends on the flag set from the insets.
     */
    fun setStatusBarBackground(bg: Drawable?) {
        statusBarBackgroundDrawable = bg
        invalidate()
    }

    fun setStatusBarBackgroundColor(@ColorInt color: Int) {
        statusBarBackgroundDrawable = ColorDrawable(color)
        invalidate()
    }

    /**
     * A resource id of 0 clears the drawable.
     */
    fun setStatusBarBackground(@DrawableRes resId: Int) {
        statusBarBackgroundDrawable = if (resId != 0) ContextCompat.getDrawable(
            context,
            resId
        ) else null
        invalidate()
    }
}
