/*
 * Base fragment for tour-plan screens that manages the host window's status bar, forwards
 * navigation to the host activity and handles header button actions. onCreate stores the window's
 * flags. setStatusBarColor recolors the status bar and records which of two color resources should
 * come back. onDestroyView writes the stored flags and that color back to the window.
 * headerHandler observes a view model's header state on the view lifecycle and maps each action to
 * built-in behavior followed by an overridable, empty-by-default hook. When the user is logged
 * out, the my-plan action goes through a login screen, and onActivityResult finishes it under the
 * same request code.
 */
package com.valmefen.library.tourplan.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerFragment
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.home.MyPlanListActivity

open class BaseFragment : SystemCheckerFragment() {

    /**
     * Window flags captured in onCreate and assigned back to the window attributes in resetStatus.
     */
    private var defaultFlag : Int = 0
    private var defaultSystemUiVisibility : Int = 0
    /**
     * Color resource applied to the status bar in resetStatus. When it is the white resource,
     * setStatusMode also asks for dark status bar icons.
     */
    @ColorRes
    private var statusBarColor : Int = R.color.tplib_c_ffffff
    /**
     * Scoped to the host activity, so every fragment of the same activity receives the same
     * instance.
     */
    protected val tourPlanViewModel: TourPlanViewModel by activityViewModels()

    companion object {
        // Passed to startLoginActivity from the my-plan header action and matched in
        // onActivityResult to continue to the plan list.
        const val REQUEST_CODE_LOGIN_MY_PLAN = 86543
    }
    /**
     * Called from onResume after super.onResume(), so subclasses can react to each resume without
     * overriding the lifecycle method.
     */
    open fun onFragmentResume() { }

    /**
     * Runs while the view is being destroyed and does nothing when the fragment has no activity or
     * window.
     */
    private fun resetStatus() {
        activity?.window?.let {
            it.attributes.flags = defaultFlag
            // Because the mask argument is 0, this call leaves the flag bits exactly as assigned
            // on the previous line.
            it.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, 0)
            setStatusMode(it)
            // Translucent status must be cleared and system bar backgrounds drawn, otherwise the
            // window ignores the statusBarColor set below.
            setWindowFlag()
            it.setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            it.statusBarColor = ContextCompat.getColor(requireContext(), statusBarColor)
            // Re-lays out the content view so it reflects the changed window flags.
            activity?.findViewById<View>(android.R.id.content)?.requestLayout()
        }
    }

    /**
     * Only acts on API 23 and up, where light status bar icons exist. It reads the statusBarColor
     * field, not the color the window currently shows.
     */
    private fun setStatusMode(w: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (statusBarColor == R.color.tplib_c_ffffff) {
                w.decorView.systemUiVisibility =
                        w.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            else {
                w.decorView.systemUiVisibility =
                        w.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * Does nothing unless the host is a TourPlanActivity.
     */
    open fun popFragment(vararg fragment: Fragment) {
        activity?.let {
            if (it is TourPlanActivity) {
                it.popFragment(*fragment)
            }
        }
    }

    private fun setWindowFlag() {
        activity?.window?.apply {
            val attrs: WindowManager.LayoutParams = attributes
            // Clears only the translucent-status bit. For example, flags holding that bit plus
            // FLAG_FULLSCREEN keep only FLAG_FULLSCREEN.
            attrs.flags = attrs.flags and ((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).inv())
            attributes = attrs
        }
    }

    /**
     * Silently ignored for a null fragment, a detached fragment or a host that is not a
     * TourPlanActivity.
     */
    open fun commitModalFragment(fragment: Fragment?) {
        if (fragment != null && activity != null) {
            (activity as? TourPlanActivity)?.commitModalFragment(fragment)
        }
    }

    open fun commitFragment(fragment: Fragment?) {
        if (fragment != null && activity != null) {
            (activity as TourPlanActivity?)?.commitFragment(fragment)
        }

    }

    /**
     * All three arguments must be present. The request code is forwarded unchanged to the
     * activity.
     */
    open fun commitFragment(cFragment: Fragment?, mFragment: Fragment?, requestCode: Int) {
        if (cFragment != null && mFragment != null && activity != null) {
            (activity as? TourPlanActivity)?.commitFragment(cFragment, mFragment, requestCode)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset first so that, with no activity or window, the stored values stay 0.
        defaultFlag = 0
        defaultSystemUiVisibility = 0
        activity?.window?.let {
            defaultFlag = it.attributes.flags
            defaultSystemUiVisibility = it.decorView.systemUiVisibility
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches on its empty areas, so they do not fall through to
        // views lying underneath this fragment.
        view.isClickable = true
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    override fun onDestroyView() {
        // Called before super so the activity and context are still reachable for
        // requireContext().
        resetStatus()
        super.onDestroyView()
    }

    /**
     * The argument is a color resource id. Before the new color is applied, the window's current
     * color is recorded: exactly white maps to the white resource and any other color to the
     * purple one. So onDestroyView restores one of only those two.
     */
    protected fun setStatusBarColor(changeStatusBarColor: Int) {
        activity?.window?.let {
            setStatusMode(it)
            statusBarColor = if (it.statusBarColor == Color.WHITE) R.color.tplib_c_ffffff else R.color.tplib_c_8b6bff
            it.setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            it.statusBarColor = ContextCompat.getColor(requireContext(),changeStatusBarColor)
        }
    }

    // ********************************************************************************
    // Header 공통 처리 handler
    // ********************************************************************************
    @JvmOverloads
    fun headerHandler(viewModel: BaseViewModel?, isCustomHomeClickAction: Boolean = false) {
        // A null view model observes nothing. The observer is bound to viewLifecycleOwner, so this
        // must be called once the view exists, and it stops receiving states when the view is
        // destroyed.
        viewModel?.let {
            it.headerState.observe(viewLifecycleOwner) { state ->
                when (state.action) {
                    BaseViewModel.HeaderState.Action.BACK -> {
                        // Header BackButton Event
                        onClickedHeaderBackButton()
                        // The back hook runs before the activity handles back, so subclass work
                        // happens while the fragment is still shown.
                        activity?.onBackPressed()
                    }
                    BaseViewModel.HeaderState.Action.HOME -> {
                        // Header HomeButton Event
                        if (isCustomHomeClickAction) {
                            // With isCustomHomeClickAction set, the subclass handles home instead
                            // of the shared interface. The onClickedHeaderHomeButton notification
                            // below runs in both cases.
                            onClickHeaderHomeButton(state.view)
                        }
                        else {
                            // When getInterface returns null, only the notification hook runs.
                            TourPlanManager.getInterface(context)?.clickHeader(context, state)
                        }
                        onClickedHeaderHomeButton()
                    }
                    BaseViewModel.HeaderState.Action.SEARCH -> {
                        // Header SearchButton Event
                        TourPlanManager.getInterface(context)?.clickHeader(context, state)
                        onClickedHeaderSearchButton()
                    }
                    BaseViewModel.HeaderState.Action.MY_PLAN -> {
                        // Header MyPlanButton Event
                        if (!LoginManager.isLogin(context)
                        ) {
                            // The positive button dismisses the alert and starts login with this
                            // fragment as caller. The result arrives in onActivityResult under
                            // REQUEST_CODE_LOGIN_MY_PLAN.
                            TourPlanAlertManager.showCenterAlert(
                                context,
                                null,
                                R.string.tplib_plz_login_in_first,
                                null,
                                true,
                                R.string.tplib_btn_ok,
                                positiveButtonClick = {
                                    it.dismiss()
                                    TourPlanManager.getInterface(context)
                                        ?.startLoginActivity(this, REQUEST_CODE_LOGIN_MY_PLAN, "")
                                },
                                R.string.tplib_btn_cancel,
                                negativeButtonClick = {
                                    it.dismiss()
                                }
                            )
                        } else {
                            // When already logged in, opens the plan list directly and notifies
                            // the hook, the same steps taken after a successful login.
                            val intent = Intent(context, MyPlanListActivity::class.java)
                            startActivity(intent)
                            onClickedHeaderMyPlanButton()
                        }
                    }
                    // For share and more, the view-taking handler runs first, then the no-argument
                    // notification hook.
                    BaseViewModel.HeaderState.Action.SHARE -> {
                        // Header ShareButton Event
                        onClickHeaderShareButton(state.view)
                        onClickedHeaderShareButton()
                    }
                    BaseViewModel.HeaderState.Action.MORE -> {
                        // Header MoreButton Event
                        onClickHeaderMoreButton(state.view)
                        onClickedHeaderMoreButton()
                    }
                    else -> { }
                }
            }
        }
    }

    open fun onClickHeaderHomeButton(view: View?) { }

    /**
     * Only RESULT_OK for the login request opens the plan list. A cancelled login or any other
     * request code leaves just the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_LOGIN_MY_PLAN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val intent = Intent(context, MyPlanListActivity::class.java)
                        startActivity(intent)
                        onClickedHeaderMyPlanButton()
                    }
                }
            }
        }
    }

    /**
     * Receives the header view that produced the share action, for example to anchor a popup.
     */
    open fun onClickHeaderShareButton(view: View?) { }

    open fun onClickHeaderMoreButton(view: View?) { }

    /**
     * The onClicked hooks run after the built-in action for their button and do nothing by
     * default.
     */
    open fun onClickedHeaderBackButton() { }

    open fun onClickedHeaderHomeButton() { }

    open fun onClickedHeaderSearchButton() { }

    open fun onClickedHeaderMyPlanButton() { }

    open fun onClickedHeaderShareButton() { }

    open fun onClickedHeaderMoreButton() { }

    /**
     * Pops the top back stack entry synchronously.
     */
    open fun closeFragment() {
        try {
            this.requireActivity().supportFragmentManager.popBackStackImmediate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
