/*
 * Shows a caller-supplied body view inside a shared bottom-sheet dialog layout that has a header
 * and a body container. A constructor builds the body view with full width and content height.
 * onCreate sets the sheet style and dismisses a sheet that has no body. onCreateView inflates the
 * shell, moves the body into it and makes the header's close button dismiss. onViewCreated then
 * caps the body height once the first layout pass is done. The peek-height and header-text helpers
 * act on views that only exist after onCreateView, so calling them earlier has no effect.
 */
package com.valmefen.library.widget.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R
import com.valmefen.library.widget.header.BasePopUpHeaderView

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment {


    /**
     * Shell layout inflated in onCreateView; popupHeader and popupBody are looked up inside it.
     */
    private var rootView: View? = null
    private var popupHeader: BasePopUpHeaderView? = null
    private var popupBody: LinearLayout? = null
    /**
     * Caller content set by the constructors, null only when the no-argument constructor was used.
     */
    private var bodyView: View? = null




    // For the no-argument constructor a subclass needs, through which the system recreates a
    // shown sheet. Such a sheet has no body view, so onCreate closes it.
    constructor()

    constructor(context: Context, @LayoutRes contentLayoutId: Int) {
        // Inflating with a null parent drops the root layout params from the XML, so they are set
        // explicitly below.
        bodyView = LayoutInflater.from(context).inflate(contentLayoutId, null, false)
        bodyView?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(view: View) {
        bodyView = view
        bodyView?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(binding: ViewDataBinding) {
        bodyView = binding.root
        bodyView?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Registers a one-shot layout listener that limits popupBody to the display height minus twice
     * the status bar minus the header. For example, with a display of 2000, a status bar of 60 and
     * a header of 150, the limit is 1730: a body measured at 1900 is set to 1730, and one at 1500
     * is left alone.
     */
    private fun setBodyViewHeight() {
        popupBody?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var statusBarHeight = DeviceUtil.getStatusBarHeight(context)
                val popupHeaderH = popupHeader?.measuredHeight ?: 0
                val maxHeightBodyView = DeviceUtil.getDisplayHeight(context) - (statusBarHeight * 2) - popupHeaderH
                if ((popupBody?.measuredHeight ?: 0) > maxHeightBodyView) {
                    val param = popupBody?.layoutParams
                    param?.height = maxHeightBodyView
                    popupBody?.layoutParams = param
                }
                // Removing the listener keeps this to one pass, so content that grows later is not
                // capped again unless this method runs again.
                popupBody?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InterLibBottomSheetDialogTheme)
        // Without a body there is nothing to show.
        if (bodyView == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.interlib_fragment_base_bottom_sheet, container, false)
        popupHeader = rootView?.findViewById(R.id.popupHeader)
        popupBody = rootView?.findViewById(R.id.popupBody)
        // Clears whatever the shell layout placed in the container so that only the body view is
        // shown.
        popupBody?.removeAllViews()
        if (bodyView != null) {
            popupBody?.addView(bodyView)
        }

        popupHeader?.setOnClickPopUpHeaderCloseButtonListener { dismiss() }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBodyViewHeight()
    }

    /**
     * BottomSheetBehavior 의 peekHeight 를 설정합니다.
     */
    protected fun setPeekHeight(peekHeight :Int) {
        // dialog is null before the dialog exists, so calls made then do nothing.
        val d = dialog
        // The material sheet container inside the dialog; peek height is set through its behavior.
        val bottomSheet = d?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if(bottomSheet != null) {
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = peekHeight
            // Registers the height cap again, because the sheet container height changed.
            setBodyViewHeight()
        }
    }

    /**
     * setPeekHeight 를 원하는 비율로 설정합니다.
     */
    protected fun setPeekHeightRatio(ratio: Float) = setPeekHeight(DeviceUtil.getDisplayHeight(context).times(ratio).toInt())



    /**
     * These header setters forward to the header view and have no effect before onCreateView has
     * run.
     */
    protected fun setPopHeaderDescription(description : String) {
       popupHeader?.setPopHeaderDescription(description)
    }

    protected fun setPopHeaderTitle(title : String) {
        popupHeader?.setPopHeaderTitle(title)
    }

    protected fun setPopHeaderDescription(@StringRes stringResId : Int) {
        popupHeader?.setPopHeaderDescription(stringResId)
    }

    protected fun setPopHeaderTitle(@StringRes stringResId : Int) {
        popupHeader?.setPopHeaderTitle(stringResId)
    }
}
