/*
 * Hosts the tour-plan fragment stack in one container whose id subclasses supply. Each commit adds
 * a fragment on top of the previous one with custom animations and allows state loss. A back stack
 * listener finds the topmost visible BaseFragment or BaseOverlayStatusFragment and calls its
 * onFragmentResume, so a screen revealed by a pop refreshes. Back presses go first to the last
 * fragment if it implements OnFragmentKeyListener.
 */
package com.valmefen.library.tourplan.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.const_.AnimConst
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel

abstract class TourPlanActivity : SystemCheckerActivity() {

    interface OnFragmentKeyListener
    {
        // Return true to consume the press. Returning false lets the activity run its default back
        // handling.
        fun onBackPressed() : Boolean
    }

    protected val tourPlanViewModel: TourPlanViewModel by viewModels()

    /**
     * Subclasses must override this with a real container id. While it stays at -1, every commit
     * and init method returns without doing anything.
     */
    @IdRes
    open val fragmentLayoutId = -1

    //fragment 변경시 동작.
    private val backStackChanListener = FragmentManager.OnBackStackChangedListener {
        val currentFragment = getCurrentTopFragment()

        //설정한 fragment만 리플레시 한다.
        (currentFragment as? BaseFragment)?.onFragmentResume()
        (currentFragment as? BaseOverlayStatusFragment<*>)?.onFragmentResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.tplib_slide_in_right, R.anim.tplib_slide_none)
        tourPlanViewModel.init(this)
        // Registered here and removed in onDestroy, so refreshes only run during the activity's
        // lifetime.
        supportFragmentManager.addOnBackStackChangedListener(backStackChanListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(backStackChanListener)
    }

    override fun finish() {
        super.finish()
        // Plays the slide-out-right exit after finishing, mirroring the slide-in set in onCreate.
        overridePendingTransition(R.anim.tplib_slide_none, R.anim.tplib_slide_out_right)
    }

    protected fun getCurrentTopFragment() : Fragment?{

        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {

            // Scans from the most recently added fragment down to index 0. The first index equals
            // size, so it throws and is skipped as null. For example, [A BaseFragment, B hidden
            // BaseOverlayStatusFragment, C other] returns A.
            for (i in fragments.size downTo 0) {
                val item = try {
                    fragments[i]
                }
                catch (e: IndexOutOfBoundsException) {
                    null
                }

                //설정한 fragment 타입만 체크한다.
                val isCheckFragment = item is BaseFragment || item is BaseOverlayStatusFragment<*>
                if (item != null && isCheckFragment  && !item.isHidden) {
                    return  item
                }
            }
        }
        return null
    }

    fun popFragment(vararg fragment: Fragment?) {
        // With no arguments, it pops one entry, or finishes the activity when the stack is empty.
        if (fragment.size < 1) {
            if (supportFragmentManager.backStackEntryCount > 0)
                supportFragmentManager.popBackStackImmediate()
            else
                finish()
        } else {
            // Each argument pops one entry while any remain, and the fragment values themselves
            // are ignored. This branch never finishes the activity, so two arguments with one
            // entry pop only once.
            fragment.forEach { _ ->
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }

        }
    }

    @JvmOverloads
    fun commitFragment(fragment: Fragment, withAnimation: Boolean = true) {

        if (fragmentLayoutId < 0) return

        supportFragmentManager.beginTransaction().apply {
            if (withAnimation)
                setCustomAnimations(
                    AnimConst.ANIM_SLIDE_IN_RIGHT[0],
                    AnimConst.ANIM_SLIDE_IN_RIGHT[1],
                    AnimConst.ANIM_SLIDE_IN_RIGHT[2],
                    AnimConst.ANIM_SLIDE_IN_RIGHT[3])
            else
                setCustomAnimations(
                    R.anim.tplib_slide_zero,
                    R.anim.tplib_slide_zero,
                    R.anim.tplib_slide_zero,
                    R.anim.tplib_slide_zero)
            // add keeps earlier fragments alive beneath this one. The simple class name is the
            // tag, so two fragments of the same class share a tag.
            add(fragmentLayoutId, fragment, fragment.javaClass.simpleName)
            addToBackStack(null)
        }.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun commitModalFragment(fragment: Fragment, withAnimation: Boolean = true) {

        if (fragmentLayoutId < 0) return

        supportFragmentManager.beginTransaction().apply {
            if (withAnimation)
                setCustomAnimations(
                    AnimConst.ANIM_SLIDE_IN_BOTTOM[0],
                    AnimConst.ANIM_SLIDE_IN_BOTTOM[1],
                    AnimConst.ANIM_SLIDE_IN_BOTTOM[2],
                    AnimConst.ANIM_SLIDE_IN_BOTTOM[3])
            else
                setCustomAnimations(
                    R.anim.tplib_slide_zero,
                    R.anim.tplib_slide_zero,
                    R.anim.tplib_slide_zero,
                    R.anim.tplib_slide_zero)
            // Added without a tag, unlike commitFragment.
            add(fragmentLayoutId, fragment)
            addToBackStack(null)
        }.commitAllowingStateLoss()
    }

    fun initFragment(fragment: Fragment) {

        if (fragmentLayoutId < 0) return

        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.tplib_slide_zero,
                R.anim.tplib_slide_zero,
                R.anim.tplib_slide_zero,
                R.anim.tplib_slide_zero)
            // No back stack entry is made, so this root is never popped and a back press with an
            // empty stack falls through to the default handling.
            add(fragmentLayoutId, fragment, fragment.javaClass.simpleName)
        }.commitAllowingStateLoss()
    }

    open fun commitFragment(currentFragment: Fragment?, moveFragment: Fragment, requestCode : Int) {
        if (fragmentLayoutId < 0) return

        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimConst.ANIM_SLIDE_IN_RIGHT[0],
                AnimConst.ANIM_SLIDE_IN_RIGHT[1],
                AnimConst.ANIM_SLIDE_IN_RIGHT[2],
                AnimConst.ANIM_SLIDE_IN_RIGHT[3])
            // Lets moveFragment send a result to currentFragment under requestCode.
            // currentFragment may be null.
            moveFragment.setTargetFragment(currentFragment, requestCode)
            add(fragmentLayoutId, moveFragment, moveFragment.javaClass.simpleName)
            addToBackStack(null)
        }.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        // Only the last fragment in the manager's list is asked, even when it is hidden.
        if(fragments.lastOrNull() is OnFragmentKeyListener){
            if(!(fragments.lastOrNull() as OnFragmentKeyListener).onBackPressed()){
                super.onBackPressed()
            }
        }else{
            super.onBackPressed()
        }
    }
}
