/*
 * Turns a CoordinatorLayout into a host for a bottom sheet whose first child is marked by a tag
 * named in an XML attribute. When the view is attached, it finds that child, attaches a
 * BaseBottomSheetBehavior to it and starts it with a full-height peek. It tells the registered
 * BottomSheetClose listener whenever the sheet reaches the collapsed or hidden state. setExpanded
 * and the listener setter only take effect once a behavior has been attached.
 */
package com.valmefen.library.widget.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R

class BaseCoordinatorBottomSheet : CoordinatorLayout {

    /**
     * viewName comes from the attribute read in init. view and bottomSheetBehavior stay null until
     * attachment finds the tagged child.
     */
    var mContext :Context? = null
    var viewName: String? = null
    var view :View? = null
    var bottomSheetBehavior: BaseBottomSheetBehavior<*>? = null

    var bottomSheetClose: BottomSheetClose? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context, attrs, 0 , 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr , 0)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr : Int, defStyleRes : Int) {
        mContext = context
        // A null context gives a null array, which leaves viewName null.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.BaseCoordinatorBottomSheet, defStyleAttr, defStyleRes)
        viewName = typedArray?.getString(R.styleable.BaseCoordinatorBottomSheet_bottomSheetViewTagName)
        typedArray?.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first child is checked. If its tag does not match, no behavior is attached and
        // setExpanded does nothing.
        if(getChildAt(0).tag == viewName) {
            view = findViewWithTag(viewName)
            bottomSheetBehavior = BaseBottomSheetBehavior.from(view)
            bottomSheetBehavior?.isHideable = true
            // Sets the starting peek to the whole device height.
            bottomSheetBehavior?.peekHeight = DeviceUtil.getDeviceHeight(context)

            bottomSheetBehavior?.setBottomSheetCallback(object : BaseBottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // collapsed (4) or hidden (5)
                    if (newState == 4 || newState == 5) {
                        // Called on every transition into either state, so the listener may run
                        // more than once.
                        bottomSheetClose?.bottomSheetClosed()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })

        }
    }

    fun setExpanded() {
        // Sets a half-height peek, requests the expanded state, then sets the peek to zero, in
        // that order.
        bottomSheetBehavior?.peekHeight = DeviceUtil.getDeviceHeight(context) / 2
        // expanded (3)
        bottomSheetBehavior?.state = 3
        bottomSheetBehavior?.peekHeight = 0
    }

    /**
     * Keeps a single listener, replacing any earlier one.
     */
    fun setOnBottomSheetListener(bottomSheet : BottomSheetClose) {
        this.bottomSheetClose = bottomSheet
    }

    interface BottomSheetClose{
        fun bottomSheetClosed()
    }
}
