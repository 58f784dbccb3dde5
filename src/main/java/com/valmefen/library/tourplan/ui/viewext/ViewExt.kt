package com.valmefen.library.tourplan.ui.viewext

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.ui.common.HeaderView
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.shadow.ShadowConstraintLayout

/**
 * Ids are looked up from the root view, and ids with no matching view are skipped. Passing null
 * clears the listener on every referenced view.
 */
inline fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach {
        rootView.findViewById<View>(it)?.setOnClickListener(listener)
    }
}

/**
 * View 배경 변경
 *
 * @param background drawable resource id
 */
@BindingAdapter("android:background")
fun View.setBackground(background: Int? = R.drawable.tplib_transparent) {
    try {
        // A null id falls back to the transparent drawable. Any failure, such as an unknown id, is
        // swallowed and leaves the old background.
        setBackground(ContextCompat.getDrawable(context, background ?: R.drawable.tplib_transparent))
    } catch (e: Exception) {
        //nop
    }
}

/**
 * View 배경 변경
 *
 * @param resId drawable resource name
 */
@BindingAdapter("background")
fun View.setBackgroundByResName(resId: String?) {
    // Both a null name and an unknown name yield 0, and setBackgroundResource(0) removes the
    // background.
    val id = resId?.run {
        resources.getIdentifier(this, "drawable", context.packageName)
    } ?: 0

    setBackgroundResource(id)
}

/**
 * View InVisible 설정
 *
 * @param visible 보여주기 여부
 */
@BindingAdapter("inVisible")
fun View?.setInVisible(visible: Boolean?) {
    // A null view is ignored. Both null and false give INVISIBLE, so the view keeps its space.
    this?.run {
        visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * View bottomMargin 설정
 *
 * @param marginBottom bottomMargin dimen resource id
 */
@BindingAdapter("android:layout_marginBottom")
fun View.setLayoutBottomMargin(marginBottom: Int?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // getDimension returns px as a float and toInt truncates it, so 7.6 becomes 7. A null id
        // keeps the current margin.
        params.bottomMargin = marginBottom?.run {
            context.resources.getDimension(this).toInt()
        } ?: params.bottomMargin
        // Reassigning the same params object makes the view request a new layout, which mutating
        // the fields alone does not.
        layoutParams = params
    }
}

/**
 * View 의 layoutParams.height 설정
 *
 * @param height
 */
@BindingAdapter("containerHeight")
fun View.setLayoutHeight(height: Int?) {
    height ?: return

    // The params are changed in place without being reassigned, so no relayout is requested; the
    // new height shows at the next layout pass. The value is raw px or a MATCH_PARENT/WRAP_CONTENT
    // constant.
    layoutParams.height = height
}

/**
 * View 의 layoutParams.height 설정
 *
 * @param height dimen resource id
 */
@BindingAdapter("containerHeight")
fun View.setLayoutHeightById(@DimenRes height: Int?) {
    height ?: return

    try {
        // getDimensionPixelSize rounds, while the margin and padding adapters truncate
        // getDimension. If the id cannot be resolved, the trace is printed and the height is left
        // unchanged.
        layoutParams.height = context.resources.getDimensionPixelSize(height)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * View leftMargin 설정
 *
 * @param marginLeft leftMargin (px)
 */
@BindingAdapter("android:layout_marginLeft")
fun View.setLayoutLeftMargin(marginLeft: Int?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // A null value keeps the current margin; the value is used as px without conversion.
        params.leftMargin = marginLeft ?: params.leftMargin
        layoutParams = params
    }
}

/**
 * View leftMargin 설정
 *
 * @param marginLeft leftMargin dimen resource id
 */
@BindingAdapter("android:layout_marginLeft")
fun View.setLayoutLeftMarginById(@DimenRes marginLeft: Int?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.leftMargin = marginLeft?.run {
            context.resources.getDimension(this).toInt()
        } ?: params.leftMargin
        layoutParams = params
    }
}

/**
 * View margin 설정
 *
 * @param marginLeft leftMargin (px)
 * @param marginTop topMargin (px)
 * @param marginRight rightMargin (px)
 * @param marginBottom bottomMargin (px)
 */
@BindingAdapter(*arrayOf("layout_marginLeft", "layout_marginTop", "layout_marginRight", "layout_marginBottom"), requireAll = false)
fun View.setLayoutMargin(marginLeft: Float?, marginTop: Float?, marginRight: Float?, marginBottom: Float?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // Values are px; the fractions are truncated, so 12.9 becomes 12. A null side keeps its
        // current margin.
        params.leftMargin = marginLeft?.toInt() ?: params.leftMargin
        params.topMargin = marginTop?.toInt() ?: params.topMargin
        params.rightMargin = marginRight?.toInt() ?: params.rightMargin
        params.bottomMargin = marginBottom?.toInt() ?: params.bottomMargin
        layoutParams = params
    }
}

/**
 * View rightMargin 설정
 *
 * @param marginRight rightMargin (px)
 */
@BindingAdapter("android:layout_marginRight")
fun View.setLayoutRightMargin(marginRight: Int?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.rightMargin = marginRight ?: params.rightMargin
        layoutParams = params
    }
}

/**
 * View rightMargin 설정
 *
 * @param marginRight rightMargin dimen resource id
 */
@BindingAdapter("android:layout_marginRight")
fun View.setLayoutRightMarginById(@DimenRes marginRight: Int?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.rightMargin = marginRight?.run {
            context.resources.getDimension(this).toInt()
        } ?: params.rightMargin
        layoutParams = params
    }
}

/**
 * View topMargin 설정
 *
 * @param marginTop topMargin dimen resource id
 */
@BindingAdapter("android:layout_marginTop")
fun View.setLayoutTopMargin(marginTop: Int?) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // Despite the name, this takes a dimen resource id, not px.
        params.topMargin = marginTop?.run {
            context.resources.getDimension(this).toInt()
        } ?: params.topMargin
        layoutParams = params
    }
}

/**
 * View 의 layoutParams.width 설정
 *
 * @param width
 */
@BindingAdapter("containerWidth")
fun View.setLayoutWidth(width: Int?) {
    width ?: return

    layoutParams.width = width
}

/**
 * Wrap 설정 for ConstraintLayout
 *
 * @param isWrapWidth
 * @param isWrapHeight
 */
@BindingAdapter("wrapWidth", "wrapHeight", requireAll = false)
fun ConstraintLayout.setLayoutWrap(isWrapWidth: Boolean? = null, isWrapHeight: Boolean? = null) {
    when {
        // Each branch replaces the params with a fresh ConstraintLayout.LayoutParams that carries
        // only width and height, so margins and constraints set earlier are not kept. The
        // both-true case must stay first, or a single-flag branch would win.
        isWrapWidth == true && isWrapHeight == true ->
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        isWrapWidth == true ->
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                layoutParams.height
            )
        isWrapHeight == true ->
            layoutParams = ConstraintLayout.LayoutParams(
                layoutParams.width,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        else -> {
            // Even with neither flag true, the params are rebuilt, so earlier margins and
            // constraints are dropped here as well.
            layoutParams = ConstraintLayout.LayoutParams(
                layoutParams.width,
                layoutParams.height
            )
        }
    }
}


/**
 * View setPadding (dp)
 *
 * @param top : padding top
 * @param bottom : padding bottom
 * @param start : padding left
 * @param end : padding right
 */
@BindingAdapter("android:paddingTop", "android:paddingBottom", "android:paddingStart", "android:paddingEnd", requireAll = false)
fun View.setPadding(top: Int? = 0, bottom: Int? = 0, start: Int? = 0, end: Int? = 0) {
    // Values are dp and are converted to px. Start and end are written as left and right. A null
    // side keeps its current pixel padding.
    val l = if (start != null) DeviceUtil.dpToPx(context, start) else paddingLeft
    val r = if (end != null) DeviceUtil.dpToPx(context, end) else paddingRight
    val t = if (top != null) DeviceUtil.dpToPx(context, top) else paddingTop
    val b = if (bottom != null) DeviceUtil.dpToPx(context, bottom) else paddingBottom

    setPadding(l, t, r, b)
}

/**
 * View setPadding
 *
 * @param top : padding top resource id
 * @param bottom : padding bottom resource id
 * @param left : padding left resource id
 * @param right : padding right resource id
 */
@BindingAdapter("android:paddingTop", "android:paddingBottom", "android:paddingLeft", "android:paddingRight", requireAll = false)
fun View.setPaddingLRById(@DimenRes top: Int?, @DimenRes bottom: Int? = 0, @DimenRes left: Int? = 0, @DimenRes right: Int? = 0) {
    // Values are dimen ids whose px values are truncated. A null side keeps its current padding.
    val l = left?.let { context.resources.getDimension(it).toInt() } ?: paddingLeft
    val r = right?.let { context.resources.getDimension(it).toInt() } ?: paddingRight
    val t = top?.let { context.resources.getDimension(it).toInt() } ?: paddingTop
    val b = bottom?.let { context.resources.getDimension(it).toInt() } ?: paddingBottom

    setPadding(l, t, r, b)
}

/**
 * View setPadding
 *
 * @param top : padding top resource id
 * @param bottom : padding bottom resource id
 * @param start : padding left resource id
 * @param end : padding right resource id
 */

@BindingAdapter("android:paddingTop", "android:paddingBottom", "android:paddingStart", "android:paddingEnd", requireAll = false)
fun View.setPaddingSEById(@DimenRes top: Int?, @DimenRes bottom: Int? = 0, @DimenRes start: Int? = 0, @DimenRes end: Int? = 0) {
    val l = start?.let { context.resources.getDimension(it).toInt() }
        ?: paddingLeft
    val r = end?.let { context.resources.getDimension(it).toInt() }
        ?: paddingRight
    val t = top?.let { context.resources.getDimension(it).toInt() }
        ?: paddingTop
    val b = bottom?.let { context.resources.getDimension(it).toInt() }
        ?: paddingBottom

    setPadding(l, t, r, b)
}

@BindingAdapter("isSelected")
fun View?.setSelected(isSelected: Boolean?) {
    this?.run {
        // A null value deselects the view.
        this.isSelected = isSelected ?: false
    }
}

/**
 * Toolbar View 공통컨트롤 More 버튼 보여주기
 *
 * @param show 보여주기 여부
 */
@BindingAdapter("showMoreButton")
fun HeaderView.setShowMoreButton(show: Boolean?) {
    // A null value hides the button.
    this.setMoreButton(show ?: false)
}

@BindingAdapter("visible")
fun View?.setVisible(visible: Boolean?) {
    // Both null and false give GONE, unlike inVisible, which keeps the space.
    this?.run {
        visibility = if (visible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

@BindingAdapter("shadowShow")
fun setSelected(layout: ShadowConstraintLayout, isShow: Boolean?) {
    // A null value hides the shadow.
    layout.setVisibilityShadow(isShow ?: false)
}
@BindingAdapter("visible")
fun View?.setVisible(visible: Int?) {
    this?.run {
        // Any value other than VISIBLE or INVISIBLE, null included, maps to GONE.
        visibility = when (visible) {
            View.VISIBLE -> View.VISIBLE
            View.INVISIBLE -> View.INVISIBLE
            else -> View.GONE
        }
    }
}

/**
 * Wrap 설정 for LinearLayout
 *
 * @param isWrapWidth
 * @param isWrapHeight
 */
@BindingAdapter("wrapWidth", "wrapHeight", requireAll = false)
fun LinearLayout.setLayoutWrap(isWrapWidth: Boolean? = null, isWrapHeight: Boolean? = null) {
    when {
        isWrapWidth == true && isWrapHeight == true ->
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        isWrapWidth == true ->
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                layoutParams.height
            )
        isWrapHeight == true ->
            layoutParams = LinearLayout.LayoutParams(
                layoutParams.width,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        else -> {
            // Same rebuild as the ConstraintLayout variant; weight, gravity and margins of the
            // previous params are not carried over.
            layoutParams = LinearLayout.LayoutParams(
                layoutParams.width,
                layoutParams.height
            )
        }
    }
}
