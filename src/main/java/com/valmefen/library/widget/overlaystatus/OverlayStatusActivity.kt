/*
 * Builds a popup screen in onCreate. A fixed frame layout is set as the content, and its
 * container, header and body are looked up. The background and header visibility are then applied
 * from the constructor flags, and the subclass layout is inflated through data binding into the
 * body. A one-shot global layout listener passes the measured header and body heights to whatever
 * OnGlobalLayoutListener is registered at that moment. The view fields stay null until onCreate
 * runs, so before then setBackgroundGradientVisibility only stores its flag and setPopHeaderTitle
 * does nothing.
 */
package com.valmefen.library.widget.overlaystatus

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmefen.library.extension.setVisible
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity
import com.valmefen.library.widget.R
import com.valmefen.library.widget.header.BasePopUpHeaderView

/**
 * The activity form of OverlayStatusDataBindingFragment: contentLayoutId is bound into the popup
 * body under a popup header (title and close button) on the overlay background.
 */
abstract class OverlayStatusActivity<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int,
    private val isShowPopupHeader: Boolean = true,
    private var isHideBackgroundGradient: Boolean = false
) : SystemCheckerActivity() {

    /** Set in onCreate. */
    protected lateinit var binding: T

    private var llContainer: LinearLayout? = null
    private var popupHeader: BasePopUpHeaderView? = null
    private var popupBody: LinearLayout? = null
    private var onGlobalLayoutListener: OnGlobalLayoutListener? = null

    /**
     * Heights are in pixels; either is null if its view was not found in the frame layout.
     */
    interface OnGlobalLayoutListener {
        fun onGlobalLayout(popupHeaderHeight: Int?, popupBodyHeight: Int?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interlib_fragment_base_overlay_status)
        llContainer = findViewById(R.id.llContainer)
        popupHeader = findViewById(R.id.popupHeader)
        popupBody = findViewById(R.id.popupBody)
        // Re-applies the flag, which setBackgroundGradientVisibility may have changed before the
        // views existed.
        setBackgroundGradientVisibility(isHideBackgroundGradient)
        popupHeader.setVisible(isShowPopupHeader)
        popupHeader?.setOnClickPopUpHeaderCloseButtonListener { onClickCloseButton() }
        // attachToRoot is true, so the bound content becomes a child of popupBody.
        binding = DataBindingUtil.inflate(layoutInflater, contentLayoutId, popupBody, true)
        // Heights are reported once, after the first layout pass.
        popupBody?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener field is read here, at the first layout pass, so a listener
                // registered after that pass never receives the heights.
                onGlobalLayoutListener?.onGlobalLayout(popupHeader?.measuredHeight, popupBody?.measuredHeight)
                popupBody?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    protected fun setPopHeaderTitle(@StringRes title: Int) {
        popupHeader?.setPopHeaderTitle(title)
    }

    fun setBackgroundGradientVisibility(isHide: Boolean) {
        isHideBackgroundGradient = isHide
        llContainer?.setBackgroundResource(
            if (isHide) R.drawable.interlib_transparent_white else R.drawable.interlib_status_overlay_fragment_bg)
    }

    fun setOnGlobalLayoutListener(listener: OnGlobalLayoutListener) {
        onGlobalLayoutListener = listener
    }

    /** The header's close button; closes the screen unless overridden. */
    open fun onClickCloseButton() {
        finish()
    }
}
