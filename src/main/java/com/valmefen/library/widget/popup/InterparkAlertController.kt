/*
 * Builds the content of an AppCompatDialog for several alert styles picked by the alertType
 * string: centered and bottom alerts with a title, descriptions and up to three buttons, a bottom
 * panel hosting an inflated body, and anchored spinner, action sheet and info panels. AlertParam
 * gathers every option, and its apply method drives the controller in a fixed order. setLayout
 * must run first, because it inflates the layout, fills the view fields and sets the content view
 * that later methods search with dialog.findViewById. The anchored panels register one-shot global
 * layout listeners that place the panel from the anchor's on-screen rectangle once the dialog has
 * been measured.
 */
package com.valmefen.library.widget.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.valmefen.library.extension.setVisible
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.header.BasePopUpHeaderView
import com.valmefen.library.widget.scrollview.MaxHeightScrollView
import com.valmefen.library.widget.shadow.ShadowConstraintLayout
import com.valmefen.library.widget.util.Util

import kotlin.math.abs

/**
 * The type string picks both the default layout in setLayout and the window size and gravity in
 * setWindowAttributes. Every view field stays null until setLayout runs, and an id missing from
 * the chosen layout leaves its field null, so the setters work through safe calls and quietly skip
 * absent views.
 */
class InterparkAlertController(
    internal val context: Context,
    private val dialog: AppCompatDialog,
    private var window: Window?,
    private val alertType: String
) {

    /**
     * Views cached from the inflated layout. setLayout fills them once, and the text, padding and
     * button setters read them.
     */
    private var tvMainTitle: TextView? = null
    private var tvRegularDescription: TextView? = null
    private var tvBoldDescription: TextView? = null
    private var negativeButton: TextView? = null
    private var positiveButton: TextView? = null
    private var neutralButton: TextView? = null
    private var twoButtonContainer: LinearLayout? = null
    private var llCustomView: LinearLayout? = null
    private var llContent: ConstraintLayout? = null

    /**
     * Maps the Dialog button constants to the cached buttons. Any other value, or a call made
     * before setLayout, gives null.
     */
    fun getButton(buttonType: Int): TextView? {
        return when (buttonType) {
            Dialog.BUTTON_POSITIVE -> positiveButton
            Dialog.BUTTON_NEGATIVE -> negativeButton
            Dialog.BUTTON_NEUTRAL -> neutralButton
            else -> null
        }
    }

    fun getAlert(): Dialog {
        return dialog
    }

    /**
     * Must be the first layout call. A non-null layoutResId replaces the type-based choice, and
     * every later lookup depends on the view inflated here.
     */
    fun setLayout(@LayoutRes layoutResId: Int?) {
        // Android only accepts requestFeature before content is set, so this has to come before
        // setContentView below. With a null window the call is skipped.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The types are checked in order, and anything unmatched, including "TRANSPARENT", falls
        // to the full layout. setWindowAttributes handles "TRANSPARENT" in its own branch.
        val useLayoutResId = layoutResId ?: when (alertType) {
            "CENTER", "CENTER_TRANSPARENT" -> R.layout.interlib_alert_center
            "BOTTOM", "BOTTOM_TRANSPARENT" -> R.layout.interlib_alert_bottom_up
            "ACTION_SHEET" -> R.layout.interlib_alert_action_sheet
            "SPINNER_RADIUS_6" -> R.layout.interlib_alert_spinner_radius_6
            "SPINNER_RADIUS_10" -> R.layout.interlib_alert_spinner_radius_10
            else -> R.layout.interlib_alert_full
        }

        // Inflated with a null root, so the root element's XML layout params are not applied. Its
        // padding is then forced to zero.
        val view = LayoutInflater.from(context).inflate(useLayoutResId, null)
        view.setPadding(0, 0, 0, 0)
        llContent = view.findViewById(R.id.llContent)
        llCustomView = view.findViewById(R.id.layoutCustom)
        tvMainTitle = view.findViewById(R.id.tvMainTitle)
        tvRegularDescription = view.findViewById(R.id.tvRegularDesc)
        tvBoldDescription = view.findViewById(R.id.tvBoldDesc)
        twoButtonContainer = view.findViewById(R.id.twoButtonContainer)
        positiveButton = view.findViewById(R.id.btnPositive)
        negativeButton = view.findViewById(R.id.btnNegative)
        neutralButton = view.findViewById(R.id.btnNeutral)
        dialog.setContentView(view)
        // Runs after setContentView, so the size and gravity apply to the window that now holds
        // this view.
        setWindowAttributes()
    }

    /**
     * Empty text hides the title and non-empty text shows it. A given textSize is applied in dip
     * units, so 18 means 18 dip whatever the XML says. apply only calls this for non-empty text,
     * so in that path the XML visibility stays when no title is set.
     */
    fun setMainTitle(title: Spanned, textSize: Int? = null) {
        tvMainTitle?.apply {
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            text = title
            textSize?.let {setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
        }
    }

    /**
     * Same visibility and size rule as setMainTitle, applied to the regular description view.
     */
    fun setRegularDescription(description: Spanned, textSize: Int? = null) {
        tvRegularDescription?.apply {
            visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
            text = description
            textSize?.let {setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
        }
    }

    /**
     * When the flag is true, the bold description is chained to the parent top and the regular
     * description is hung below it. When false, nothing changes. A flag of true needs llContent
     * and both description views present, because a null id makes the as Int casts throw.
     */
    @Deprecated("")
    fun orderDescriptionView(isBoldDescriptionTop: Boolean) {
        if (isBoldDescriptionTop) {
            llContent ?: return
            (tvRegularDescription?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = tvBoldDescription?.id as Int
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // requestLayout makes the edited constraint params take effect on the next pass.
            tvRegularDescription?.requestLayout()
            (tvBoldDescription?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = tvRegularDescription?.id as Int
            }
            tvBoldDescription?.requestLayout()
        }
    }

    /**
     * Same visibility and size rule as setMainTitle, for the bold description view.
     */
    fun setBoldDescription(description: Spanned, textSize: Int? = null) {
        tvBoldDescription?.apply {
            visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
            text = description
            textSize?.let {setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
        }
    }

    /**
     * Shows, labels and wires the positive button. For a custom layout the button's presence in
     * that layout decides visibility, and the label and color are left as the layout defines them.
     */
    fun setPositiveButton(isCustomDialog: Boolean, label: String, @ColorRes positiveButtonColor: Int = R.color.interlib_black, listener: InterparkAlretButtonClickListener?) {
        // Decides visibility. A custom dialog shows the button whenever the view exists. Otherwise
        // a non-empty label is required, so an empty label hides it.
        var hasText = false
        if (isCustomDialog) {
            hasText = positiveButton != null
        } else if (label.isNotEmpty()) {
            hasText = true
        }
        // The shared two-button row takes this button's visibility. setNegativeButton writes the
        // same field afterwards in apply, so the later call decides the final state.
        twoButtonContainer?.visibility = if (hasText) View.VISIBLE else View.GONE
        positiveButton?.apply {
            visibility = if (hasText) View.VISIBLE else View.GONE
            if (!isCustomDialog && label.isNotEmpty()) text = label
            if (!isCustomDialog) setTextColor(ContextCompat.getColor(context, positiveButtonColor))
            // With no listener set, a tap dismisses the dialog. With a listener, the listener gets
            // the tapped TextView and the dialog and handles dismissal itself.
            setOnClickListener {
                listener?.onClick(it as TextView, dialog) ?: dialog.dismiss()
            }
        }
    }

    /**
     * Mirrors setPositiveButton for the negative button, using the same visibility rule, shared
     * row and dismiss-on-null-listener click.
     */
    fun setNegativeButton(isCustomDialog: Boolean, label: String, @ColorRes negativeButtonColor: Int = R.color.interlib_black, listener: InterparkAlretButtonClickListener?) {
        var hasText = false
        if (isCustomDialog) {
            hasText = negativeButton != null
        } else if (label.isNotEmpty()) {
            hasText = true
        }
        twoButtonContainer?.visibility = if (hasText) View.VISIBLE else View.GONE
        negativeButton?.apply {
            visibility = if (hasText) View.VISIBLE else View.GONE
            if (!isCustomDialog && label.isNotEmpty()) text = label
            if (!isCustomDialog) setTextColor(ContextCompat.getColor(context, negativeButtonColor))
            setOnClickListener {
                listener?.onClick(it as TextView, dialog) ?: dialog.dismiss()
            }
        }
    }

    /**
     * Neutral button with the same label and color rule. When shown, it replaces the two-button
     * row instead of joining it.
     */
    fun setNeutralButton(isCustomDialog: Boolean, label: String, @ColorRes neutralButtonColor: Int = R.color.interlib_black, listener: InterparkAlretButtonClickListener?) {
        var hasText = false
        if (isCustomDialog) {
            hasText = neutralButton != null
        } else if (label.isNotEmpty()) {
            hasText = true
        }
        neutralButton?.visibility = if (hasText) View.VISIBLE else View.GONE
        // Hides the two-button row whenever the neutral button is visible. apply calls this last
        // of the three, so a visible neutral button always ends with the row gone.
        if (hasText) twoButtonContainer?.visibility = View.GONE
        neutralButton?.apply {
            if (!isCustomDialog && label.isNotEmpty()) text = label
            if (!isCustomDialog) setTextColor(ContextCompat.getColor(context, neutralButtonColor))
            setOnClickListener {
                listener?.onClick(it as TextView, dialog) ?: dialog.dismiss()
            }
        }
    }

    /**
     * Collapses the whole content block when the title and both descriptions are all hidden, and
     * shows it when at least one is visible. apply calls this only when a custom view is set.
     */
    fun setDescriptionView() {
        llContent?.apply {
            val visible = tvMainTitle?.isVisible == true || tvRegularDescription?.isVisible == true || tvBoldDescription?.isVisible == true
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both "CENTER" types get a wrap-content window in the center. "ACTION_SHEET", "TRANSPARENT"
     * and both spinner types fill the screen, so the anchored panels can be placed by absolute x
     * and y. Every other type is full width, wrap height and pinned to the bottom.
     */
    private fun setWindowAttributes() {
        when (alertType) {
            "CENTER" -> {
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.CENTER)
            }

            "CENTER_TRANSPARENT" -> {
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.CENTER)
            }

            "ACTION_SHEET", "TRANSPARENT" ->  {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window?.setGravity(Gravity.CENTER)
            }

            "SPINNER_RADIUS_6" -> {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window?.setGravity(Gravity.CENTER)
            }

            "SPINNER_RADIUS_10" -> {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window?.setGravity(Gravity.CENTER)
            }

            else -> {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.BOTTOM)
                // Only the bottom-docked branch sets a soft input mode: resize for the keyboard
                // and keep it hidden on open.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }


    /**
     * Hands the dialog to the caller's listener so it can change views directly. A null listener
     * does nothing.
     */
    fun setCustomViewSetting(listener: InterparkAlretCustomSettingListener?) {
        listener?.onSetting(dialog)
    }

    /**
     * Clears the custom container before adding, so repeated calls replace the view instead of
     * stacking. A null view just empties the container.
     */
    fun setCustomView(view: View?) {
        llCustomView?.apply {
            removeAllViews()
            view?.let { addView(it) }
        }
    }

    /**
     * The gap is split across two neighbours, so each text view gets half the gap above and below.
     * Outer padding is reduced by that half so the total at the block edge equals the requested
     * value. For example, if dpToPx turns the gap into 32 px and the top into 48 px, each text
     * view gets 16 px, llContent gets 32 px on top, and 32 + 16 = 48 px ends above the first text.
     */
    fun setPaddingDescriptionView(topPadding: Int? = null, bottomPadding: Int? = null, gapPadding: Int? = null) {
        val paddingGap = (gapPadding?.let {
            DeviceUtil.dpToPx(context, it) / 2f
        } ?: context.resources.getDimensionPixelSize(R.dimen.interlib_center_alret_gap_padding_default).toFloat()).toInt()

        val defaultTopPadding = topPadding?.let {
            DeviceUtil.dpToPx(context, it) - paddingGap
        } ?: (context.resources.getDimensionPixelSize(R.dimen.interlib_center_alret_vertical_padding_default) - paddingGap)

        val defaultBottomPadding = bottomPadding?.let {
            DeviceUtil.dpToPx(context, it) - paddingGap
        } ?: (context.resources.getDimensionPixelSize(R.dimen.interlib_center_alret_vertical_padding_default) - paddingGap)
        // Horizontal padding always comes from the dimension resource; none of the arguments
        // change it.
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.interlib_center_alret_horizontal_padding_default)

        llContent?.setPadding(horizontalPadding, defaultTopPadding, horizontalPadding, defaultBottomPadding)
        tvMainTitle?.setPadding(0, paddingGap, 0, paddingGap)
        tvRegularDescription?.setPadding(0, paddingGap, 0, paddingGap)
        tvBoldDescription?.setPadding(0, paddingGap, 0, paddingGap)
    }

    /**
     * Fills the bottom-panel layout: header title, description and close action, plus an inflated
     * body placed in llBottomBody. The views are looked up through the dialog, so setLayout must
     * already have set a layout that contains these ids.
     */
    fun setBottomViewLayout(
        layoutResId: Int,
        title: String,
        description: String,
        bottomViewBackgroundResId: Int? = null,
        bottomViewHeaderPaddingTop: Int? = null,
        bottomViewHeaderPaddingBottom: Int? = null,
        listener: InterparkBottomAlretCustomSettingListener? = null
    ) {
        val popUpHeaderView = dialog.findViewById<BasePopUpHeaderView>(R.id.popupHeader)
        val cl_header = popUpHeaderView?.findViewById<ConstraintLayout>(R.id.cl_header)
        val contentLayout = dialog.findViewById<ConstraintLayout>(R.id.clPopup)
        val llBottom = dialog.findViewById<LinearLayout>(R.id.llBottomBody)

        bottomViewBackgroundResId?.let {
            contentLayout?.setBackgroundResource(it)
        }

        // Header padding is touched only when at least one value is given. The side left null
        // keeps its current padding, so passing only a top of 12 changes the top alone.
        if (!(bottomViewHeaderPaddingTop == null && bottomViewHeaderPaddingBottom == null)) {
            cl_header?.setPadding(
                cl_header?.paddingLeft ?: 0,
                bottomViewHeaderPaddingTop ?: cl_header?.paddingTop ?: 0,
                cl_header?.paddingRight ?: 0,
                bottomViewHeaderPaddingBottom ?: cl_header?.paddingBottom ?: 0
            )
        }
        // Caps the panel at the height reported by DeviceUtil.getDeviceHeight.
        contentLayout?.maxHeight = DeviceUtil.getDeviceHeight(context)
        popUpHeaderView?.apply {
            // An empty title hides the whole header, including its close button. The layout
            // listener below then removes the body's margins.
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            setPopHeaderTitle(title)
            setPopHeaderDescription(description)
            setOnClickPopUpHeaderCloseButtonListener {
                // The close button dismisses first and only then notifies closeAlert.
                dialog.dismiss()
                listener?.closeAlert()
            }
        }

        // The body is inflated without a parent and given match-parent params before it replaces
        // whatever llBottomBody held.
        val contentView = LayoutInflater
            .from(context).inflate(layoutResId, null, false).apply {
                layoutParams =  ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
        llBottom?.removeAllViews()
        llBottom?.addView(contentView)

        // One-shot listener: after the first layout pass it zeroes llBottom's margins when the
        // header is gone, then removes itself so later passes leave the margins alone.
        llBottom?.viewTreeObserver?.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (popUpHeaderView?.visibility == View.GONE) {
                    (llBottom.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                        lp.setMargins(0, 0, 0, 0)
                        llBottom.layoutParams = lp
                    }
                }
                llBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // The listener receives the freshly inflated body so it can bind data into it.
        listener?.onSetting(dialog, contentView)
    }

    /**
     * @param anchorView 스피너를 표시하기 위한 anchorView(버튼, 텍스트박스 ... )
     * @param defaultSelectedSpinnerItem 기본 선택된 스피너 항목
     * @param defaultScrollToSpinnerItem 스피너를 열었을 경우 해당 아이템 위치로 스크롤함
     * @param spinnerList 스피너 항목 목록
     * @param spinnerMaxHeight 스피너 영역 최대 높이
     * @param spinnerMaxLength 스피너 항목 최대 줄 수(이 줄 수를 넘어서는 항목은 tail 처리함)
     * @param showAlwaysScrollBar 스크롤바 항상 표시여부
     * @param listener 스피너 항목 선택시 콜백
     */
    fun setSpinnerLayout(
        anchorView: View?,
        headerView: View,
        width: Int,
        spinnerItemTextSize: Int = 15,
        defaultSelectedSpinnerItem: String? = "",
        defaultScrollToSpinnerItem: String? = null,
        spinnerList: List<String>,
        spinnerMaxHeight: Int? = null,
        spinnerMaxLength: Int? = null,
        showAlwaysScrollBar: Boolean = false,
        listener: InterparkSpinnerClickListener?
    ) {
        // Spinner panel pieces looked up in the dialog's content. Each may be null when the layout
        // lacks the id, and the code below skips a missing one.
        val flPopupParent = dialog.findViewById<FrameLayout>(R.id.flPopupParent)
        val sclSpinner = dialog.findViewById<ShadowConstraintLayout>(R.id.sclSpinner)
        val rlSpinner = dialog.findViewById<RelativeLayout>(R.id.rlSpinner)
        val llHeader = dialog.findViewById<LinearLayout>(R.id.llHeader)
        val sv = dialog.findViewById<MaxHeightScrollView>(R.id.sv)
        val llSpinner = dialog.findViewById<LinearLayout>(R.id.llSpinner)

        if (sclSpinner != null) {
            // Panel width is the requested width plus a fixed 30 dp, each converted separately, so
            // width 200 gives dpToPx(200) + dpToPx(30).
            sclSpinner.layoutParams.width = DeviceUtil.dpToPx(sclSpinner.context, width) + DeviceUtil.dpToPx(sclSpinner.context, 30)
        }

        // The caller's header replaces any earlier one, and tapping it dismisses the dialog.
        llHeader?.let {
            it.removeAllViews()
            it.addView(headerView)
            it.setOnClickListener {
                dialog.dismiss()
            }
        }
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val layoutItems = ArrayList<View>()
        val textViewList = ArrayList<TextView>()

        llSpinner?.removeAllViews()
        // One row per list entry, in list order. The row layout depends on the radius type, and
        // any type other than "SPINNER_RADIUS_6" gets the radius-10 row.
        spinnerList.forEachIndexed { index, name ->
            val layout =
                if (alertType == "SPINNER_RADIUS_6") {
                    R.layout.interlib_alret_spinner_radius_6_item
                } else {
                    R.layout.interlib_alret_spinner_radius_10_item
                }
            val layoutItem = inflater.inflate(layout, null, false)
            val tvItem = layoutItem.findViewById<TextView>(R.id.tvSpinner)
            // Matching is by exact string equality, so every entry equal to the default gets the
            // bold typeface, not just the first.
            val isContainDefaultSelectedProperties = name == defaultSelectedSpinnerItem
            tvItem.text = name
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spinnerItemTextSize.toFloat())
            tvItem.setTypeface(
                if (isContainDefaultSelectedProperties) InterparkFont.getBold(context) else InterparkFont.getRegular(
                    context
                )
            )

            // Each row's click handler shares textViewList, so a later click sees every row built
            // in this call.
            tvItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    handleSpinnerItemClick(
                        textViewList,
                        listener,
                        this@InterparkAlertController,
                        layoutItem,
                        index,
                        name,
                        view
                    )
                }
            })

            // Without spinnerMaxLength the XML line settings stay. With it, longer text is cut
            // with an ellipsis at the end.
            spinnerMaxLength?.let {
                tvItem.maxLines = it
                tvItem.ellipsize = TextUtils.TruncateAt.END
            }

            layoutItems.add(layoutItem)

            textViewList.add(tvItem)

            llSpinner?.addView(layoutItem)
        }

        if (showAlwaysScrollBar) {
            sv?.isScrollbarFadingEnabled = false
            sv?.isVerticalScrollBarEnabled = true
        }

        // Scroll target precedence: a non-empty scroll-to item, then a non-empty default
        // selection, then the first row. indexOf gives -1 for an item not in the list, and
        // getOrNull then returns null, so no scroll happens.
        val selectedItemPosition = if (defaultScrollToSpinnerItem.isNullOrEmpty()) {
            if (defaultSelectedSpinnerItem.isNullOrEmpty()) {
                0
            } else {
                spinnerList.indexOf(defaultSelectedSpinnerItem)
            }
        } else {
            spinnerList.indexOf(defaultScrollToSpinnerItem)
        }
        val selectedView = layoutItems.getOrNull(selectedItemPosition)
        selectedView?.let { item ->
            sv?.postDelayed({
                sv.smoothScrollTo(0, item.top)
            }, 20)
        }
        // Runs once, after the first layout of the full-screen parent, when the panel's measured
        // height is known. It chooses whether the panel opens upward or downward, caps its scroll
        // height and sets its absolute x and y.
        flPopupParent?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener
        {
            override fun onGlobalLayout() {
                // Usable height is the device height minus 20 dp and the navigation bar height;
                // halfHeight is its midpoint.
                val height = DeviceUtil.getDeviceHeight(context) - DeviceUtil.dpToPx(context, 20) -
                        DeviceUtil.getNavigationBarHeight(context)
                val halfHeight = (height / 2)
                val statusBarHeight = DeviceUtil.getStatusBarHeight(context)

                val rootRect = Rect()
                anchorView?.rootView?.getGlobalVisibleRect(rootRect)
                val rect = Rect()
                anchorView?.getGlobalVisibleRect(rect)
                // Shifts both rectangles so the root's top becomes 0, giving anchor coordinates
                // relative to the root view. With a null anchor, every rectangle stays at zero.
                val rootTop = rootRect.top
                rootRect.top = rootTop - rootTop
                rootRect.bottom = rootRect.bottom - rootTop
                rect.top = rect.top - rootTop
                val top = rect.top
                val bottom = rect.bottom - rootTop
                rect.bottom = bottom
                val anchorHeight = bottom - top

                // True when the anchor's bottom edge sits at or past the midpoint in screen y,
                // which grows downward. spaceupAnchor is the usable height left below that edge.
                val isAnchorHigerHalfPosition = bottom >= halfHeight
                val spaceupAnchor = height - bottom
                val topMarginDp = 20
                val bottomMarginDp = 10
                // The panel is drawn above the anchor only when the anchor is past the midpoint
                // and the measured panel is taller than the room below. For example, with height
                // 2000 and anchor bottom 1500, halfHeight is 1000 and the room below is 500, so an
                // 800 px panel opens upward.
                val showMaxHeightByClassRoomListEventCategory =
                    isAnchorHigerHalfPosition && (sclSpinner?.measuredHeight ?: 0) > spaceupAnchor

                // Opening upward caps the list at half the anchor's bottom y, so 1500 gives 750.
                // Otherwise the cap is the room below plus the anchor height minus the status bar.
                var spinnerViewMaxHeight =
                    if (showMaxHeightByClassRoomListEventCategory) {
                        rect.bottom / 2
                    } else {
                        spaceupAnchor + anchorHeight - statusBarHeight
                    }
                // A caller maximum in dp lowers the cap only when it is smaller; it never raises
                // it.
                if (spinnerMaxHeight != null && spinnerViewMaxHeight > DeviceUtil.dpToPx(context, spinnerMaxHeight)) {
                    spinnerViewMaxHeight = DeviceUtil.dpToPx(context, spinnerMaxHeight)
                }

                // The margin is 20 dp when opening upward and 10 dp otherwise.
                val bottomMargin = DeviceUtil.dpToPx(
                    context,
                    if (showMaxHeightByClassRoomListEventCategory) topMarginDp else bottomMarginDp
                ).toFloat()

                // Opening upward puts the panel's bottom at the anchor's bottom minus the margin.
                // Otherwise the panel's top sits at the anchor's top minus the margin and the
                // status bar, so the panel covers the anchor.
                val popupY =
                    if (showMaxHeightByClassRoomListEventCategory) {
                        rect.bottom - (sclSpinner?.measuredHeight ?: 0) - bottomMargin
                    } else {
                        rect.top - bottomMargin - statusBarHeight
                    }


                // Shifts the panel 15 dp left of the anchor's left edge.
                sclSpinner?.x = rect.left.toFloat() - DeviceUtil.dpToPx(context, 15)
                sclSpinner?.y = popupY

                sv?.let {
                    it.setMaxHeight(spinnerViewMaxHeight)
                    it.requestLayout()
                }

                // When opening upward, the posted task places the panel again after the new max
                // height has been applied. It uses rlSpinner's measured height and twice the
                // margin.
                if (showMaxHeightByClassRoomListEventCategory) {
                    Handler().post {
                        sclSpinner?.y = rect.bottom - (rlSpinner?.measuredHeight ?: 0) - bottomMargin * 2
                    }
                }
                // Removing the listener keeps later layout passes, such as those from scrolling or
                // resizing, from moving the panel again.
                flPopupParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // Tapping anywhere on the parent outside a consuming child dismisses the dialog.
        flPopupParent?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Convenience overload that forwards with fixed paddings: left 15, top 5, right 15, bottom 10
     * and item vertical 10, all in dp, matching the full overload's fallbacks for null.
     */
    fun setActionSheetLayout(
        anchorView: View?,
        width: Int,
        actionList: List<String>,
        actionMenuGravity: Int = Gravity.CENTER,
        actionSheetItemTextSize: Int = 15,
        defaultSelectedActionSheetItem: String? = "",
        isShowActionSheetArrowIcon: Boolean? = null,
        topMargin: Int?,
        rightMargin: Int?,
        excludeBottomHeight: Int?,
        listener: InterparkActionSheetClickListener?
    ) {
        val originalBottomMargin = 5
        val bottomPadding = 10
        val horizontalPadding = 15
        DeviceUtil.dpToPx(context, 20)
        setActionSheetLayout(
            anchorView,
            width,
            actionList,
            actionMenuGravity,
            actionSheetItemTextSize,
            defaultSelectedActionSheetItem,
            isShowActionSheetArrowIcon,
            topMargin,
            rightMargin,
            horizontalPadding,
            originalBottomMargin,
            horizontalPadding,
            bottomPadding,
            bottomPadding,
            excludeBottomHeight,
            listener
        )
    }

    /**
     * @param actionMenuAnchorView 액션 시트를 표시하기 위한 anchorView(버튼, 텍스트박스 ...)
     * @param defaultSelectedActionSheetItem 기본 선택된 아이템 항목
     * @param actionList 액션 시트 항목 목록
     * @param listener 액션 시트 항목 선택시 콜백
     */
    fun setActionSheetLayout(
        actionMenuAnchorView: View?,
        width: Int,
        actionList: List<String>,
        actionMenuGravity: Int = Gravity.CENTER,
        actionSheetItemTextSize: Int = 15,
        defaultSelectedActionSheetItem: String? = "",
        isShowActionSheetArrowIcon: Boolean? = null,
        topMargin: Int?,
        rightMargin: Int?,
        actionSheetLeftPadding: Int?,
        actionSheetTopPadding: Int?,
        actionSheetRightPadding: Int?,
        actionSheetBottomPadding: Int?,
        actionSheetItemVerticalPadding: Int?,
        excludeBottomHeight: Int?,
        listener: InterparkActionSheetClickListener?
    ) {
        // All padding arguments are in dp and converted here. A null falls back to the listed
        // default, while an explicit 0 gives zero padding.
        val originalBottomMargin = DeviceUtil.dpToPx(context, 5)
        val actionSheetLeftPadding = actionSheetLeftPadding?.let { DeviceUtil.dpToPx(context, it) } ?: DeviceUtil.dpToPx(context, 15)
        val actionSheetRightPadding = actionSheetRightPadding?.let { DeviceUtil.dpToPx(context, it) } ?: DeviceUtil.dpToPx(context, 15)
        val actionSheetTopPadding = actionSheetTopPadding?.let { DeviceUtil.dpToPx(context, it) } ?: DeviceUtil.dpToPx(context, 5)
        val actionSheetBottomPadding = actionSheetBottomPadding?.let { DeviceUtil.dpToPx(context, it) } ?: DeviceUtil.dpToPx(context, 10)
        val actionSheetItemVerticalPadding = actionSheetItemVerticalPadding?.let { DeviceUtil.dpToPx(context, it) } ?: DeviceUtil.dpToPx(context, 10)
        val arrowWidth = DeviceUtil.dpToPx(context, 20)
        val clPopupParent = dialog.findViewById<ConstraintLayout>(R.id.clPopupParent)
        val sclSheet = dialog.findViewById<ShadowConstraintLayout>(R.id.sclSheet)
        val clSheet = dialog.findViewById<ConstraintLayout>(R.id.clSheet)
        val llSheet = dialog.findViewById<LinearLayout>(R.id.llSheet)
        val ivArrowUp = dialog.findViewById<ImageView>(R.id.ivArrowUp)

        // Finds the longest label; on equal length the earlier one wins. An empty list gives "".
        val text = actionList.fold("") { max, next -> if (max.length >= next.length) max else next }
        val maxWidth = Util.getTextWidth(context, text, actionSheetItemTextSize).toInt()

        // An explicit width in dp wins. Otherwise the width is the measured pixel width of the
        // longest label plus both side paddings.
        var actionSheetWidth = if (width > 0) DeviceUtil.dpToPx(context, width) else maxWidth + actionSheetLeftPadding + actionSheetRightPadding

        // The arrow adds its 20 dp plus the 5 dp margin to the width and shows the arrow icon.
        if (isShowActionSheetArrowIcon == true) {
            actionSheetWidth = actionSheetWidth + arrowWidth + originalBottomMargin
            ivArrowUp.setVisible(true)
        }

        clSheet?.apply {
            layoutParams.width = actionSheetWidth
            setPadding(actionSheetLeftPadding, 0, actionSheetRightPadding, 0)
        }
        llSheet?.apply {
            // A single item gets the top padding on both sides, so its vertical spacing is
            // symmetric. Longer lists use the bottom padding value at the end.
            setPadding(0, actionSheetTopPadding, 0, if (actionList.size == 1) actionSheetTopPadding else actionSheetBottomPadding)
            removeAllViews()
        }
        val inflater: LayoutInflater = LayoutInflater.from(context)
        actionList.forEachIndexed { index, name ->
            val isContainDefaultSelectedProperties = name == defaultSelectedActionSheetItem
            val layoutItem =
                inflater.inflate(R.layout.interlib_alret_action_sheet_item, null, false)

            val tvItem = layoutItem.findViewById<TextView>(R.id.tvAction)
            tvItem.text = name
            tvItem.gravity = actionMenuGravity
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, actionSheetItemTextSize.toFloat())
            tvItem.setTypeface(
                if (isContainDefaultSelectedProperties) InterparkFont.getBold(context) else InterparkFont.getRegular(
                    context
                )
            )

            tvItem.setPadding(0, actionSheetItemVerticalPadding, 0, actionSheetItemVerticalPadding)
            tvItem.setOnClickListener {
                listener?.onClick(
                    dialog,
                    it,
                    index,
                    name
                )
            }

            llSheet?.addView(layoutItem)
            // Posted so the text layout exists. A label that wraps widens the sheet by the 5 dp
            // margin. Every wrapping item sets the same base-plus-margin width, so two wrapped
            // items still widen it only once.
            tvItem.post {
                val newActionSheetWidth = actionSheetWidth
                val lineCount = tvItem.layout?.lineCount ?: 0
                if (lineCount > 1) {
                    val params = clSheet?.layoutParams
                    params?.width = newActionSheetWidth + originalBottomMargin
                    clSheet?.layoutParams = params
                }
            }
        }

        // One-shot placement after the first layout, once the sheet's measured height is known.
        clPopupParent?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener
        {
            override fun onGlobalLayout() {
                val deviceViewHeight = DeviceUtil.getDeviceHeight(context)
                var statusBarHeight = DeviceUtil.getStatusBarHeight(context).toFloat()
                if (statusBarHeight < 1f) { // 일부 단말기에서 statusBarHeight 구하지 못하는 경우
                    statusBarHeight = DeviceUtil.dpToPx(context, 25).toFloat()
                }

                val spacing = DeviceUtil.dpToPx(context, 10).toFloat()
                val rightMarginSpacing = DeviceUtil.dpToPx(context, 15).toFloat()
                // Positive values are converted from dp, and negative ones are converted by
                // magnitude and negated, so -8 gives -dpToPx(8). Null becomes 0.
                val topMarginValue = when {
                    topMargin == null -> null
                    topMargin > 0 -> DeviceUtil.dpToPx(context, topMargin).toFloat()
                    else -> DeviceUtil.dpToPx(context, abs(topMargin)) * -1f
                } ?: 0f
                val rightMarginValue = when {
                    rightMargin == null -> null
                    rightMargin > 0 -> DeviceUtil.dpToPx(context, rightMargin).toFloat()
                    else -> DeviceUtil.dpToPx(context, abs(rightMargin)) * -1f
                } ?: 0f

                val rootRect = Rect()
                actionMenuAnchorView?.rootView?.getGlobalVisibleRect(rootRect)

                val anchorViewRect = Rect()
                actionMenuAnchorView?.getGlobalVisibleRect(anchorViewRect)

                val excludeHeight = excludeBottomHeight?.let { DeviceUtil.dpToPx(context, it) } ?: 0

                // The sheet starts just under the anchor, less the status bar and 10 dp, plus the
                // top margin. If it would run past the device height minus the excluded bottom
                // area, it is pulled up until its bottom meets that limit. For example, with
                // device 2000, sheet 600, exclude 0 and a start of 1500, it becomes 1400.
                val popupY =
                    (anchorViewRect.bottom.toFloat() - statusBarHeight - spacing).plus(topMarginValue).let { topY ->
                        if (topY >= deviceViewHeight - (sclSheet?.measuredHeight ?: 0) - excludeHeight) {
                            topY - (topY + (sclSheet?.measuredHeight ?: 0) + excludeHeight - DeviceUtil.getDeviceHeight(context))
                        } else {
                            topY
                        }
                    }

                // Right-aligns the sheet to the anchor's right edge, moved a further 15 dp plus
                // the right margin to the left.
                val popupX = anchorViewRect.right - actionSheetWidth - rightMarginSpacing - rightMarginValue

                sclSheet?.x = popupX
                sclSheet?.y = popupY

                clPopupParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        clPopupParent?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Inflates the given layout into the info container and, after the first layout, places it
     * with its top-left at the anchor's top-left. topMargin in dp shifts it vertically, and a tap
     * on the parent dismisses the dialog.
     */
    fun setInfoViewLayout(anchorView: View?, layoutResId: Int, topMargin: Int?) {
        val flPopupParent = dialog.findViewById<FrameLayout>(R.id.flPopupParent)
        val llInfo = dialog.findViewById<LinearLayout>(R.id.llInfo)

        llInfo?.removeAllViews()
        val infoView = LayoutInflater.from(context).inflate(layoutResId, null, false)
        llInfo?.addView(infoView)

        flPopupParent?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener
        {
            override fun onGlobalLayout() {
                val spacing = 0

                // Same sign handling as the action sheet margins, but in integer pixels.
                val topMarginValue = when {
                    topMargin == null -> null
                    topMargin > 0 -> DeviceUtil.dpToPx(context, topMargin)
                    else -> DeviceUtil.dpToPx(context, abs(topMargin)) * -1
                } ?: 0

                val anchorRect = Rect()
                anchorView?.getGlobalVisibleRect(anchorRect)

                val parentRect = Rect()
                flPopupParent?.getGlobalVisibleRect(parentRect)

                val popupX = anchorRect.left

                val popupY = anchorRect.top + spacing + topMarginValue

                llInfo?.x = popupX.toFloat()
                llInfo?.y = popupY.toFloat()

                flPopupParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        flPopupParent?.setOnClickListener {
            dialog.dismiss()
        }
    }

    // 선택된 항목의 텍스트와 같은 항목만 표시하고 리스너에 선택 결과를 전달함
    private fun handleSpinnerItemClick(
        textViewList: ArrayList<TextView>,
        listener: InterparkSpinnerClickListener?,
        alertController: InterparkAlertController,
        layoutItem: View,
        index: Int,
        name: String,
        clickedView: View
    ) {
        // Hides every row whose text differs from the clicked text, so only the chosen row, and
        // any row with the same text, stays visible. The listener then gets the tapped row's index
        // and text.
        textViewList.forEach { it ->
            it.setVisible(it.text == (clickedView as TextView).text)
        }

        listener?.onClick(
            alertController.dialog,
            layoutItem,
            index,
            name
        )
    }

    /**
     * Mutable option holder. The caller sets fields and then calls apply once with a controller,
     * and apply decides which sections are built from which fields.
     */
    class AlertParam {
        var width = 0

        var layoutResId: Int? = null

        /**
         * True only for a set, positive layout id that is neither the stock bottom-up nor the
         * stock center layout. It switches the button setters to layout-defined labels and colors.
         */
        private val isCustomDialog: Boolean
            get() = layoutResId != null
                    && layoutResId!! > 0
                    && layoutResId != R.layout.interlib_alert_bottom_up
                    && layoutResId != R.layout.interlib_alert_center

        var topPadding: Int? = null
        var bottomPadding: Int? = null
        var descriptionGapPadding: Int? = null

        var backPressCancelable: Boolean = false
        var outsideTouchCancelable: Boolean = false
        var cancelListener: InterparkAlretCancelListener? = null

        var customSettingListener: InterparkAlretCustomSettingListener? = null

        var customView: View? = null

        var bottomViewLayoutResId: Int? = null
        var headerTitle: String = ""
        var headerDescription: String = ""
        var bottomCustomSettingListener: InterparkBottomAlretCustomSettingListener? = null

        @Deprecated( "", level = DeprecationLevel.WARNING)
        var isBoldDescriptionTop: Boolean = false
        /**
         * Text fields default to empty, and apply skips the matching setter for empty text.
         */
        var mainTitle: Spanned = SpannableStringBuilder("")
        var mainTitleSize: Int? = null
        var regularDescription: Spanned = SpannableStringBuilder("")
        var regularDescriptionSize: Int? = null
        @Deprecated( "", level = DeprecationLevel.WARNING)
        var boldDescription: Spanned = SpannableStringBuilder("")
        @Deprecated( "", level = DeprecationLevel.WARNING)
        var boldDescriptionSize: Int? = null

        var positiveButtonLabel: String = ""
        var positiveButtonColor: Int = R.color.interlib_black
        var positiveButtonClickListener: InterparkAlretButtonClickListener? = null

        var negativeButtonLabel: String = ""
        var negativeButtonColor: Int = R.color.interlib_black
        var negativeButtonClickListener: InterparkAlretButtonClickListener? = null

        var neutralButtonLabel: String = ""
        var neutralButtonColor: Int = R.color.interlib_black
        var neutralButtonClickListener: InterparkAlretButtonClickListener? = null

        var spinnerHeaderView: View? = null
        var spinnerAnchorView: View? = null
        var spinnerList: List<String> = arrayListOf()
        var spinnerItemTextSize: Int = 15
        var defaultSelectedSpinnerItem: String? = null
        var defaultScrollToSpinnerItem: String? = null
        var spinnerMaxHeight: Int? = null
        var spinnerMaxLength: Int? = null
        var spinnerListener: InterparkSpinnerClickListener? = null
        var showAlwaysScrollBar: Boolean = false

        var actionList: List<String> = arrayListOf()
        var actionMenuAnchorView: View? = null
        var actionMenuGravity: Int = Gravity.CENTER
        var actionSheetItemTextSize: Int = 15
        var defaultSelectedActionSheetItem: String? = ""
        var actionSheetListener: InterparkActionSheetClickListener? = null

        var isShowActionSheetArrowIcon: Boolean? = null

        /**
         * These default to 0, not null, so the full action sheet method uses zero padding here
         * instead of its dp fallbacks. Set them to null to get the fallbacks.
         */
        var actionSheetLeftPadding: Int? = 0
        var actionSheetRightPadding: Int? = 0
        var actionSheetTopPadding: Int? = 0
        var actionSheetBottomPadding: Int? = 0
        var actionSheetItemVerticalPadding: Int? = 0

        var bottomViewBackgroundResId: Int? = null
        var bottomViewHeaderPaddingTop: Int? = null
        var bottomViewHeaderPaddingBottom: Int? = null

        var infoViewLayoutResId: Int? = null
        var infoAnchorView: View? = null

        /**
         * topMargin is shared: apply passes it to both the action sheet and the info view.
         */
        var topMargin: Int? = 0
        var rightMargin: Int? = 0

        var excludeBottomHeight: Int? = 0

        /**
         * Order matters: setLayout first, then text and padding, the custom view, buttons, and
         * last the optional bottom, action sheet, spinner and info sections. Each optional section
         * is built only when its trigger field is set.
         */
        fun apply(controller: InterparkAlertController) {
            // Read before setLayout, since it depends only on layoutResId.
            val alertIsCustomDialog = isCustomDialog
            controller.setLayout(layoutResId)

            if (mainTitle.isNotEmpty()) {
                controller.setMainTitle(mainTitle, mainTitleSize)
            }

            if (regularDescription.isNotEmpty()) {
                controller.setRegularDescription(regularDescription, regularDescriptionSize)
            }

            if (boldDescription.isNotEmpty()) {
                controller.setBoldDescription(boldDescription, boldDescriptionSize)
            }

            // Always called, but it only changes the layout when isBoldDescriptionTop is true.
            controller.orderDescriptionView(isBoldDescriptionTop)

            controller.setPaddingDescriptionView(topPadding, bottomPadding, descriptionGapPadding)

            // Only a non-null custom view triggers the content-block visibility check before the
            // view is added.
            customView?.also {
                controller.setDescriptionView()
                controller.setCustomView(it)
            }

            customSettingListener?.also {
                controller.setCustomViewSetting(it)
            }

            // Buttons run positive, negative, then neutral, so each can override the visibility
            // the earlier ones set on the shared row.
            controller.setPositiveButton(
                alertIsCustomDialog,
                positiveButtonLabel,
                positiveButtonColor,
                positiveButtonClickListener
            )
            controller.setNegativeButton(
                alertIsCustomDialog,
                negativeButtonLabel,
                negativeButtonColor,
                negativeButtonClickListener
            )
            controller.setNeutralButton(
                alertIsCustomDialog,
                neutralButtonLabel,
                neutralButtonColor,
                neutralButtonClickListener
            )

            // Needs a positive layout id. Null or 0 skips the bottom body entirely.
            bottomViewLayoutResId?.let {
                if (it > 0) {
                    controller.setBottomViewLayout(
                        it, headerTitle, headerDescription,
                        bottomViewBackgroundResId,
                        bottomViewHeaderPaddingTop,
                        bottomViewHeaderPaddingBottom,
                        bottomCustomSettingListener
                    )
                }
            }

            // A non-empty action list is what builds the action sheet; the shared width field is
            // reused for the sheet.
            actionList.takeIf { it.isEmpty() == false }?.also {
                controller.setActionSheetLayout(
                    actionMenuAnchorView,
                    width,
                    it,
                    actionMenuGravity,
                    actionSheetItemTextSize,
                    defaultSelectedActionSheetItem,
                    isShowActionSheetArrowIcon,
                    topMargin,
                    rightMargin,
                    actionSheetLeftPadding,
                    actionSheetTopPadding,
                    actionSheetRightPadding,
                    actionSheetBottomPadding,
                    actionSheetItemVerticalPadding,
                    excludeBottomHeight,
                    actionSheetListener
                )
            }

            // The spinner is built only when a header view is set; an empty spinnerList then just
            // produces no rows.
            spinnerHeaderView?.also {
                controller.setSpinnerLayout(
                    spinnerAnchorView,
                    it,
                    width,
                    spinnerItemTextSize,
                    defaultSelectedSpinnerItem,
                    defaultScrollToSpinnerItem,
                    spinnerList,
                    spinnerMaxHeight,
                    spinnerMaxLength,
                    showAlwaysScrollBar,
                    spinnerListener
                )
            }

            // An info view needs a positive layout id. Its anchor may be null, which places the
            // view at the origin.
            infoViewLayoutResId?.let {
                if (it > 0) {
                    controller.setInfoViewLayout(infoAnchorView, it, topMargin)
                }
            }
        }
    }
}
