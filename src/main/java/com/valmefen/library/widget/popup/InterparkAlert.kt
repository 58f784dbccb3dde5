/*
 * Builder setters only store values in one AlertParam and return the builder for chaining. Nothing
 * is created until show(). show() builds a dialog, lets the param apply itself through a
 * controller, and then sets up the cancel behaviour. resolveDialogTheme maps the alert type string
 * to a style and falls back to one default style.
 */
package com.valmefen.library.widget.popup

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.valmefen.library.widget.R

/**
 * The app's dialog: a Builder fills an AlertParam, and show() lays it out through
 * InterparkAlertController in an AppCompatDialog themed by resolveDialogTheme(alertType).
 */
class InterparkAlert {
    /**
     * The alertType string chooses the theme and is also passed to the controller. Each setter
     * overwrites the previous value, so the last call wins.
     */
    class Builder(private val context: Context, private val alertType: String) {
        /**
         * Every call to show() makes a new dialog from this same param.
         */
        private val param = InterparkAlertController.AlertParam()

        @Suppress("DEPRECATION")
        fun isBoldDescriptionTop(isTop: Boolean) = apply { param.isBoldDescriptionTop = isTop }

        fun setMainTitle(title: String) = apply { param.mainTitle = SpannableStringBuilder(title) }

        fun setRegularDescription(description: CharSequence) = apply { param.regularDescription = SpannableStringBuilder(description) }

        @Suppress("DEPRECATION")
        fun setBoldDescription(description: String) = apply { param.boldDescription = SpannableStringBuilder(description) }

        fun setPositiveButton(label: String, listener: InterparkAlretButtonClickListener?) = apply {
            param.positiveButtonLabel = label
            param.positiveButtonClickListener = listener
        }

        fun setNegativeButton(label: String, listener: InterparkAlretButtonClickListener?) = apply {
            param.negativeButtonLabel = label
            param.negativeButtonClickListener = listener
        }

        fun setNeutralButton(label: String, listener: InterparkAlretButtonClickListener?) = apply {
            param.neutralButtonLabel = label
            param.neutralButtonClickListener = listener
        }

        fun setCustomView(view: View?) = apply { param.customView = view }

        fun setLayout(@LayoutRes layoutResId: Int) = apply { param.layoutResId = layoutResId }

        fun setCustomViewSetting(listener: InterparkAlretCustomSettingListener?) = apply { param.customSettingListener = listener }

        @JvmOverloads
        fun setBackPressCancelAble(cancelable: Boolean, listener: InterparkAlretCancelListener? = null) = apply {
            param.backPressCancelable = cancelable
            // A null listener keeps any listener that was set earlier. Both cancel setters write
            // the same cancelListener, so the last non-null one is used.
            listener?.let { param.cancelListener = it }
        }

        @JvmOverloads
        fun setOutsideTouchCancelable(cancelable: Boolean, listener: InterparkAlretCancelListener? = null) = apply {
            param.outsideTouchCancelable = cancelable
            listener?.let { param.cancelListener = it }
        }

        fun setBottomViewLayout(@LayoutRes contentViewId: Int, listener: InterparkBottomAlretCustomSettingListener?) = apply {
            param.bottomViewLayoutResId = contentViewId
            param.bottomCustomSettingListener = listener
        }

        fun setBottomViewHeader(title: String, description: String) = apply {
            param.headerTitle = title
            param.headerDescription = description
        }

        /**
         * The string resources are resolved right away with the builder's context.
         */
        fun setBottomViewHeader(@StringRes title: Int, @StringRes description: Int) =
            setBottomViewHeader(context.getString(title), context.getString(description))

        /**
         * Null paddings are stored as null and are not replaced with zero.
         */
        fun setBottomViewHeaderVerticalPadding(topPadding: Int?, bottomPadding: Int?) = apply {
            param.bottomViewHeaderPaddingTop = topPadding
            param.bottomViewHeaderPaddingBottom = bottomPadding
        }

        fun setBottomViewBackground(@DrawableRes backgroundResId: Int) = apply { param.bottomViewBackgroundResId = backgroundResId }

        /** margin moves the sheet down (dp), extraXOffset moves it left (dp), and titleMargin dp stay
         *  free at the screen bottom. */
        fun setActionSheet(anchor: View?, list: List<String>, gravity: Int, margin: Int, titleMargin: Int, extraXOffset: Int,
                           interparkActionSheetClickListener: InterparkActionSheetClickListener?) =
            setActionSheet(anchor, list, "", null, gravity, margin, titleMargin, extraXOffset, interparkActionSheetClickListener)

        /**
         * The shorter overload passes an empty default selection and a null arrow flag. margin is
         * stored as topMargin, extraXOffset as rightMargin, and titleMargin as
         * excludeBottomHeight.
         */
        fun setActionSheet(anchor: View?, list: List<String>, defaultSelected: String?, isShowArrowIcon: Boolean?, gravity: Int,
                           margin: Int, titleMargin: Int, extraXOffset: Int,
                           interparkActionSheetClickListener: InterparkActionSheetClickListener?) = apply {
            param.actionMenuAnchorView = anchor
            param.actionList = list
            param.defaultSelectedActionSheetItem = defaultSelected
            param.isShowActionSheetArrowIcon = isShowArrowIcon
            param.actionMenuGravity = gravity
            param.topMargin = margin
            param.rightMargin = extraXOffset
            param.excludeBottomHeight = titleMargin
            param.actionSheetListener = interparkActionSheetClickListener
        }

        /**
         * This overload forwards with a null maxLength.
         */
        fun setSpinner(anchor: View, header: View, width: Int, defaultSelected: String?, defaultScrollTo: String?, list: List<String>,
                       textSize: Int, maxHeight: Int, showAlwaysScrollBar: Boolean, listener: InterparkSpinnerClickListener?) =
            setSpinner(anchor, header, width, defaultSelected, defaultScrollTo, list, textSize, maxHeight, null, showAlwaysScrollBar, listener)

        fun setSpinner(anchor: View, header: View, width: Int, defaultSelected: String?, defaultScrollTo: String?, list: List<String>,
                       textSize: Int, maxHeight: Int, maxLength: Int?, showAlwaysScrollBar: Boolean, listener: InterparkSpinnerClickListener?) = apply {
            param.spinnerAnchorView = anchor
            param.spinnerHeaderView = header
            param.width = width
            param.defaultSelectedSpinnerItem = defaultSelected
            param.defaultScrollToSpinnerItem = defaultScrollTo
            param.spinnerList = list
            param.spinnerItemTextSize = textSize
            param.spinnerMaxHeight = maxHeight
            param.spinnerMaxLength = maxLength
            param.showAlwaysScrollBar = showAlwaysScrollBar
            param.spinnerListener = listener
        }

        /** Back press and outside touch cancel independently; a cancel reports to the cancel listener. */
        fun show(): Dialog {
            val dialog = AppCompatDialog(context, resolveDialogTheme(alertType))
            param.apply(InterparkAlertController(context, dialog, dialog.window, alertType))
            // The dialog is cancelable if either flag is set. For example, with back set to false
            // and outside touch set to true, setCancelable(true) lets outside touches cancel, and
            // the key listener below blocks back presses.
            dialog.setCancelable(param.backPressCancelable || param.outsideTouchCancelable)
            dialog.setCanceledOnTouchOutside(param.outsideTouchCancelable)
            if (!param.backPressCancelable) {
                // Returning true for KEYCODE_BACK consumes both the down and up events, so back
                // never cancels the dialog. All other keys return false and are handled normally.
                dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            }
            // The listener receives the dialog itself, not the interface passed to onCancel.
            param.cancelListener?.let { listener -> dialog.setOnCancelListener { listener.onCancel(dialog) } }
            // The dialog is shown only after all params and cancel settings are applied.
            dialog.show()
            return dialog
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "center" or any unlisted type gets InterLibUpAlert.
 */
fun resolveDialogTheme(alertType: String): Int {
    return when (alertType) {
        "CENTER" -> R.style.InterLibFillAlert

        "CENTER_TRANSPARENT" -> R.style.InterLibTransparentWarpAlert

        "BOTTOM_TRANSPARENT" -> R.style.InterLibUpTransparentAlert

        "TRANSPARENT",
        "SPINNER_RADIUS_10",
        "SPINNER_RADIUS_6",
        "ACTION_SHEET"
        -> R.style.InterLibTransparentMatchAlert

        else -> R.style.InterLibUpAlert
    }
}
