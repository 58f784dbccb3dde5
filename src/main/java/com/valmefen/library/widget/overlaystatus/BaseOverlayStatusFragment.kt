/*
 * Presents content as a full-screen popup overlay made of a header and a body, drawn over the
 * activity. onCreateView inflates a fixed layout under an overlay theme. It then moves a
 * previously stored body view into the body container and wires the header's close button. It also
 * registers a one-shot layout callback that reports the measured header and body heights. Callers
 * must set the body view and any listeners before the view is created, because these are read only
 * during view creation. The secure-window flag and the open/close callbacks follow the view
 * lifecycle, not the fragment lifecycle.
 */
package com.valmefen.library.widget.overlaystatus

import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.extension.setVisible
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerFragment
import com.valmefen.library.widget.R
import com.valmefen.library.widget.header.BasePopUpHeaderView

abstract class BaseOverlayStatusFragment(
    @ColorRes
    private val statusBarColor:Int = R.color.interlib_transparent,
    @ColorRes
    private val backgroundColorId:Int = R.color.interlib_white,
    private var isHideBackgroundGradient:Boolean? = false, // 그라데이션 배경 숨김 여부
    private val isSecure:Boolean = false) : SystemCheckerFragment() {

    private var defaultSystemUiVisibility:Int = 0
    private var defaultFlag:Int = 0

    private var overlayStatusFragmentListener:OverlayStatusFragmentListener? = null

    /**
     * When set, this replaces the default closeFragment() call on the header's close button.
     */
    private var onCloseButtonClickListener:OnClickCloseButtonListener? = null // 인터랙션에 따라 닫기 버튼 리스너 사용시,

    private var rootView:View? = null
    private var llContainer:LinearLayout? = null
    private var llPopupHeader:LinearLayout? = null
    private var popupHeader: BasePopUpHeaderView? = null
    private var popupBody:LinearLayout? = null

    /**
     * Kept across view recreation, so the same body view is re-attached each time onCreateView
     * runs.
     */
    private var bodyView:View? = null

    private var onGlobalLayoutListener:OnGlobalLayoutListener? = null

    interface OverlayStatusFragmentListener {
        fun onFragmentOpen()
        fun onFragmentClose()
    }

    interface OnGlobalLayoutListener{
        /**
         * 팝업 헤더와 바디의 측정된 높이 전달
         * @param popupHeaderHeight 타이틀 팝업 영역
         * @param popupBodyHeight 팝업 바디 영역
         */
        fun onGlobalLayout(popupHeaderHeight:Int?, popupBodyHeight:Int?)
    }

    interface OnClickCloseButtonListener {
        fun onClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with a theme wrapper styles only the views inflated here; the
        // activity's own theme stays unchanged.
        val localInflater = inflater.cloneInContext(
            ContextThemeWrapper(activity, R.style.InterLib_AppTheme_OverlayStatus))
        rootView = localInflater.inflate(R.layout.interlib_fragment_base_overlay_status, container, false)
        // A clickable root consumes touches, so taps on the overlay do not reach the views
        // underneath.
        rootView?.isClickable = true
        // FLAG_SECURE is set on the host activity's window while this view exists and is cleared
        // again in onDestroyView.
        if (isSecure) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        llContainer = rootView?.findViewById(R.id.llContainer)
        // Reapplies the stored gradient choice, because a setter called before the view existed
        // could only update the field.
        setBackgroundGradientVisibility(isHideBackgroundGradient)

        llPopupHeader = rootView?.findViewById(R.id.llPopupHeader)
        popupHeader = rootView?.findViewById(R.id.popupHeader)
        popupBody = rootView?.findViewById(R.id.popupBody)

        // A view can have only one parent, so the body is detached from any earlier container
        // before it is added. Without this, re-adding it after view recreation would throw.
        popupBody?.removeAllViews()
        bodyView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            popupBody?.addView(it)
        }

        popupHeader?.setOnClickPopUpHeaderCloseButtonListener {
            if(onCloseButtonClickListener != null){ // Null 이 아닌경우만,
                onCloseButtonClickListener?.onClick()
            } else {
                closeFragment() // 기본 닫기.
            }
        }

        // Measures after the body has been attached, so the reported body height includes it.
        getGlobalLayout()
        return rootView
    }

    /**
     * The listener removes itself after its first callback, so the heights are reported once per
     * registration. Either height may be null if the view was not found.
     */
    private fun getGlobalLayout() {
        popupBody?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onGlobalLayoutListener?.onGlobalLayout(popupHeader?.measuredHeight, popupBody?.measuredHeight)
                popupBody?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setTranslucentStatus()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onFragmentOpen fires when the view is created, so the listener must be set before that;
        // the close callback fires when the view is destroyed, and a recreated view opens again.
        overlayStatusFragmentListener?.onFragmentOpen()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This mirrors the addFlags call in onCreateView, so the flag lasts exactly as long as the
        // view.
        if (isSecure) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // This pairs with onFragmentOpen in onViewCreated, so each view creation gets one open and
        // one close.
        overlayStatusFragmentListener?.onFragmentClose()
    }

    private fun resetStatus() {
        if(context == null) return

        llContainer?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.interlib_transparent))

        activity?.window?.attributes?.flags = defaultFlag
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, 0)
        activity?.window?.decorView?.systemUiVisibility = defaultSystemUiVisibility

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        }


        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            activity?.window?.setFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS )
            activity?.window?.statusBarColor = ContextCompat.getColor(context!!, statusBarColor)
        }

        activity?.findViewById<View>(android.R.id.content)?.requestLayout()
    }

    /**
     * Apply the background color to the container
     */
    private fun setTranslucentStatus()  {
        if(context == null) return
        llContainer?.setBackgroundColor(ContextCompat.getColor(context!!, backgroundColorId))
    }


    /**
     * Sets or clears bits in the window's flags. For example, flags 0b1010 with bits 0b0010 and
     * on=false gives 0b1000. Assigning the attributes back is what applies the change to the
     * window.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = activity?.window ?: return
        val winParams = win.attributes

        winParams.flags = if (on)
            winParams.flags or bits
        else
            winParams.flags and bits.inv()

        win.attributes = winParams
    }

    /**
     * Set desired drawable to background gradient
     *
     * @param backgroundResId background gradient drawable
     */
    fun setBackgroundGradientDrawable(@DrawableRes backgroundResId: Int) {
        // Takes effect only if the view already exists. The drawable id is not stored, so a later
        // onCreateView applies the default gradient instead.
        isHideBackgroundGradient = false
        llContainer?.setBackgroundResource(backgroundResId)
    }

    /**
     * Toggle visibility of background gradient
     *
     * @param isHide whether gradient should be hidden
     */
    fun setBackgroundGradientVisibility(isHide:Boolean? = false) {
        isHideBackgroundGradient = isHide
        // Null is treated the same as false, so the default gradient is shown.
        llContainer?.setBackgroundResource(
            if(isHide == true) R.drawable.interlib_transparent_white else R.drawable.interlib_status_overlay_fragment_bg)
    }

    /** 팝업 바디에 들어갈 view 지정하기
     *
     * @param binding
     */
    open fun setBodyView(binding: ViewDataBinding) {
        // Each body setter only stores the view with MATCH_PARENT size. It appears on screen only
        // if it is set before onCreateView, which does the attaching.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        bodyView = binding.root
    }

    open fun setBodyView(@LayoutRes contentLayoutId: Int) {
        // Inflating with a null root drops the layout root's own params, which are replaced on the
        // next line. The context must be attached at this point.
        val contentLayoutView = LayoutInflater.from(context).inflate(contentLayoutId, null, false)
        contentLayoutView.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        bodyView = contentLayoutView
    }

    open fun setBodyView(view: View) {
        view.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        bodyView = view
    }

    protected fun setPopHeaderTitle(title:String) {
        popupHeader?.run {
            // An empty title hides the whole default header, and a non-empty title shows it again.
            setVisible(title.isNotEmpty())// 타이틀 있을때만 노출.
        }
        popupHeader?.setPopHeaderTitle(title)
    }
    
    protected fun setPopHeaderTitle(@StringRes title:Int) {
        context?.let {
            // This delegates to the String overload and does nothing while the fragment has no
            // context.
            it.getString(title)?.let{ title -> setPopHeaderTitle(title) }
        }
    }

    protected fun setPopHeaderDescription(description:String) {
        popupHeader?.setPopHeaderDescription(description)
    }

    protected fun setPopHeaderDescription(@StringRes description:Int) {
        context?.let {
            it.getString(description)?.let{ desc -> setPopHeaderDescription(desc) }
        }
    }

    protected fun setPopHeaderVerticalPadding(topPadding:Int? = null, bottomPadding:Int? = null) {
        popupHeader?.setPopHeaderVerticalPadding(topPadding, bottomPadding)
    }

    fun setOverlayStatusFragmentListener(listener:OverlayStatusFragmentListener) {
        this.overlayStatusFragmentListener = listener
    }

    fun setOnGlobalLayoutListener(listener:OnGlobalLayoutListener) {
        this.onGlobalLayoutListener = listener
    }

    fun setOnClickCloseButtonListener(listener:OnClickCloseButtonListener) {
        this.onCloseButtonClickListener = listener
    }

    /**
     * 팝업 상단 기본 타이틀 대신 커스텀 헤더 view 추가
     * @param customView 헤더 영역에 추가할 view
     */
    protected fun addCustomHeader(customView:View? = null) {
        // A null customView leaves the header untouched.
        if(customView != null) {
            popupHeader.setVisible(false)
            try {
                if ((llPopupHeader?.childCount ?: 0) > 0) {
                    // Iterating from the last index down means each removal does not shift the
                    // children still to be visited. For example, with children [popupHeader, A,
                    // B], B and then A are removed and popupHeader is kept, hidden.
                    for (i in llPopupHeader!!.childCount - 1 downTo 0) {
                        llPopupHeader!!.getChildAt(i)?.let {
                            if (it.id != R.id.popupHeader)
                                llPopupHeader!!.removeViewAt(i)
                        }
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }
            // The new header is appended after the hidden default header.
            llPopupHeader?.addView(customView)
            // Registers a fresh one-shot measurement, because the earlier listener has already
            // removed itself.
            getGlobalLayout()
        }
    }

    open fun closeFragment() {
        // The keyboard is hidden before the fragment leaves the screen. popBackStackImmediate then
        // pops the top back stack entry synchronously, and any exception it throws is printed and
        // swallowed.
        rootView?.hideKeyboard()
        try {
            activity?.supportFragmentManager?.popBackStackImmediate()
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
