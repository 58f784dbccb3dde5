/*
 * Base for tour-plan screens drawn under an overlay status bar. It shares the activity-scoped
 * TourPlanViewModel with its host TourPlanActivity and sends navigation back to that activity. An
 * optional IFragmentListener gets an open callback on view creation and a close callback on view
 * teardown. The onFragmentResume hook runs on every resume and also when the activity's back stack
 * listener finds this fragment on top. Helpers turn on-screen rectangles into scroll offsets.
 */
package com.valmefen.library.tourplan.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel
import com.valmefen.library.widget.overlaystatus.OverlayStatusDataBindingFragment
import kotlin.math.abs

abstract class BaseOverlayStatusFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int
    , @ColorRes private val statusBarColor: Int = R.color.interlib_transparent
    , @ColorRes private val backgroundColorId: Int = R.color.interlib_white
    , private val isHideBackgroundGradient: Boolean = false
    , private val isSecure: Boolean = false
) : OverlayStatusDataBindingFragment<T>(
    contentLayoutId,
    statusBarColor,
    backgroundColorId,
    isHideBackgroundGradient,
    isSecure
) {

    interface IFragmentListener {
        fun onFragmentOpen()
        fun onFragmentClose()
    }

    /**
     * Scoped to the activity, so sibling fragments and the host activity share one instance.
     */
    protected val tourPlanViewModel : TourPlanViewModel by activityViewModels()

    private val TAG = BaseOverlayStatusFragment::class.java.simpleName

    private var listener : IFragmentListener? = null

    fun popFragment(vararg fragment: Fragment)
    {
        // The host must be a TourPlanActivity or absent, since any other activity type fails this
        // cast. commitFragment instead skips quietly.
        val activity = activity as TourPlanActivity?
        activity?.popFragment(*fragment)
    }
    open fun setFragmentListener(listener : IFragmentListener?)
    {
        this.listener = listener
    }

    protected open fun getFragmentMgr() : FragmentManager?
    {
        // Prefers the activity's manager and falls back to the one that added this fragment. A
        // NullPointerException is printed and null is returned.
        var result : FragmentManager? = null
        try {
            result = activity?.supportFragmentManager
            if (result == null)
            {
                result = fragmentManager
            }
        } catch (e : NullPointerException) {
            e.printStackTrace()
        }
        return result
    }
    override fun closeFragment() {
        try
        {
            // Pops whatever entry is on top of the activity back stack, which need not be this
            // fragment. Failures are printed, not rethrown.
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
        catch (e : Exception)
        {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        // onFragmentResume can also fire from TourPlanActivity's back stack listener, so overrides
        // should tolerate repeated calls.
        onFragmentResume()
    }

    open fun onFragmentResume()
    {}
    protected open fun invokeListenerOpen(){
        listener?.onFragmentOpen()
    }

    protected open fun invokeListenerClose(){
        listener?.onFragmentClose()
    }

    protected open fun commitFragment(fragment : Fragment?) {
        if (fragment == null) return
        (activity as? TourPlanActivity)?.commitFragment(fragment)
    }

    protected open fun commitModalFragment(fragment : Fragment?, withAnimation : Boolean = true) {
        if (fragment == null) return
        (activity as? TourPlanActivity)?.commitModalFragment(fragment, withAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener must be set before the view is created for the open callback to fire.
        // Open fires on each view creation and close fires on view teardown, not on destroy.
        invokeListenerOpen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        invokeListenerClose()
    }

    private fun calculateRectOnScreen(view: View): Rect {
        val location = IntArray(2)
        // The size comes from measuredWidth and measuredHeight, so before the first measure pass
        // the rect has zero size.
        view.getLocationOnScreen(location)
        return Rect(
            location[0],
            location[1],
            location[0] + view.measuredWidth,
            location[1] + view.measuredHeight
        )
    }

    /**
     * Adds scrollY to the view's screen top and subtracts the scroll view's screen top, giving the
     * view's offset from the content start. For example, a scroll view top of 100, scrollY of 300
     * and view top of 250 give |100 - 550| = 450.
     */
    protected fun computeDistanceToView(scrollView: ScrollView, view: View): Int {
        return abs(
            calculateRectOnScreen(scrollView).top -
                    (scrollView.scrollY + calculateRectOnScreen(view).top)
        )
    }
}
