/*
 * Shows a dialog where the user writes a customer opinion memo for one plan, identified by a plan
 * sequence number passed in the arguments. genArguments stores the number, using -1 for null.
 * onCreate copies it into the view model, and onActivityCreated shows a toast and closes when it
 * is missing or negative. Clicks reach the view model and come back as ClickItem states, where
 * CLOSE closes the dialog and MODIFY_DONE submits the memo through done. While the dialog is open
 * the host window's soft input mode is set to resize, and onDismiss sets it back to
 * adjust-nothing.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.databinding.TplibFragmentCustomerOpinionBinding
import com.valmefen.library.tourplan.repository.common.AddMemoRepository
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.toast.InterparkToast

class CustomerOpinionDialog : DialogFragment() {
    private lateinit var mBinding: TplibFragmentCustomerOpinionBinding

    /**
     * Built directly with the fragment rather than through a provider, so planSeq and state last
     * only as long as this fragment instance; onCreate refills planSeq from the arguments.
     */
    private val viewModel: CustomerOpinionViewModel = CustomerOpinionViewModel(AddMemoRepository.get())

    /**
     * Hides the keyboard while the editor is still attached, then pops the activity's back stack
     * immediately instead of calling dismiss().
     */
    private fun closeFragment() {
        mBinding.etb.hideKeyboard()
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    /**
     * Text that is empty or only whitespace returns without a request. planSeq!! throws if
     * onCreate found no arguments and the view model left planSeq null.
     */
    private fun done() {
        val modifyMemo = mBinding.etb.getText(false).trim().toString()
        if (modifyMemo.isEmpty()) {
            return
        }
        mBinding.pbLoading.setVisible(true)

        this.viewModel.registerCustomerOpinion(
                TourPlanManager.getApp(context),
                this.viewModel.planSeq!!,
                modifyMemo,
                LoginManager.getNotSeedMemNo(context),
                LoginManager.getUserId(context)).observe(this@CustomerOpinionDialog.viewLifecycleOwner, Observer {
            // On success the user sees a centred alert and the dialog closes; on failure a toast
            // appears and the dialog stays open. Both paths hide the progress bar.
            if (it) {
                TourPlanAlertManager.showCenterAlert(
                        context,
                        null,
                        R.string.tplib_customer_opinion_1,
                        R.string.tplib_customer_opinion_2,
                        false,
                        R.string.tplib_btn_ok,
                        null)
                closeFragment()
            } else {
                InterparkToast.show(requireContext(), R.string.tplib_route_item_delete_fail)
            }
            mBinding.pbLoading.setVisible(false)
        })
    }

    private fun setObserver() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Only ClickItem states are handled; every other state and click type is ignored.
            if (it is DetailScheduleViewModel.DetailScheduleState.ClickItem) {
                when (it.type) {
                    DetailScheduleViewModel.ClickType.CLOSE -> closeFragment()
                    DetailScheduleViewModel.ClickType.MODIFY_DONE -> done()
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Example: genArguments(null) stores -1, which fails this check, so the dialog shows the
     * not-found toast and closes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().let {
            it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // 여행 PLAN_SEQ
        if (this.viewModel.planSeq == null || this.viewModel.planSeq!! < 0) {
            // After recreation the dialog still closes, but the toast is not shown again.
            if (savedInstanceState == null) {
                InterparkToast.show(requireActivity(), R.string.tplib_not_found_plan)
            }
            closeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.InterLibUpAlert)
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so arguments without KEY_PLAN_SEQ give
        // planSeq 0, which passes the check in onActivityCreated.
        arguments?.let {
            viewModel.planSeq = it.getInt(KEY_PLAN_SEQ)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.tplib_fragment_customer_opinion, container, false)
        return mBinding.root
    }

    /**
     * Resets the host window to ADJUST_NOTHING, undoing the resize mode set in onActivityCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mBinding.etb.hideKeyboard()
        super.onDismiss(dialog)
        requireActivity().let {
            it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = this@CustomerOpinionDialog
        mBinding.viewModel = viewModel
        mBinding.clMemo.setOnClickListener { closeFragment() }
        setObserver()
    }

    /**
     * An instance method that builds the bundle read in onCreate; a null planSeq becomes -1 so
     * that onActivityCreated rejects it.
     */
    fun genArguments(planSeq: Int?): Bundle {
        val argument = Bundle()
        argument.putInt(KEY_PLAN_SEQ, planSeq ?: -1)
        return argument
    }

    companion object {
        const val KEY_PLAN_SEQ = "KEY_PLAN_SEQ"
    }
}
