/*
 * Shows a memo editing popup for one schedule entry of a tour plan and saves or deletes that memo
 * through a popup view model. onCreate builds the popup view model from the argument bundle,
 * onViewCreated binds it and attaches to an activity-scoped plan detail view model keyed by
 * planSeq, and onActivityCreated looks up the entry by listIndex and fills the editor. Button
 * clicks arrive as state events that route to done, delete or closeFragment. After a successful
 * save or delete, the shared detail view model is updated and the popup removes itself with a
 * short delay.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibFragmentMemoPopupBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.common.AddMemoRepository
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.toast.InterparkToast

class MemoDialog : DialogFragment() {

    companion object {
        private const val KEY_PLAN_SEQ = "KEY_PLAN_SEQ"
        private const val KEY_POI_INDEX = "KEY_POI_INDEX"
        private const val KEY_POI_ID = "KEY_POI_ID"
        private const val KEY_IS_POI = "KEY_IS_POI"
        private const val KEY_MEMO_TYPE = "KEY_MEMO_TYPE"

        private const val ARGU_KEY_TXT = "memoText"
    }

    /**
     * Not read from the arguments: planSeq and listIndex must be set to non-negative values before
     * onActivityCreated, or the popup shows a not-found toast and closes. Because they are not
     * saved in the bundle, they return to -1 when the fragment is recreated.
     */
    var planSeq = -1
    var listIndex = -1

    var item: RouteItem? = null
    /**
     * Applied to the popup view model's edit and delete modes at the end of onActivityCreated.
     */
    var isEdit = false
    var isDelete = false
    var recommendItemPath: String? = null

    private lateinit var viewModel: MemoPopupViewModel
    private lateinit var detailViewModel: PlanDetailViewModel
    private lateinit var mBinding: TplibFragmentMemoPopupBinding

    /**
     * Packs the values that onCreate reads back. Null poiIdx or poiId leaves that key out of the
     * bundle.
     */
    fun genArguments(
        planSeq: Int,
        poiIdx: Int?,
        poiId: String?,
        isPoiMemo: Boolean,
        memoType: String
    ): Bundle {
        return Bundle().apply {
            putInt(KEY_PLAN_SEQ, planSeq)
            poiIdx?.let { putInt(KEY_POI_INDEX, it) }
            poiId?.let { putString(KEY_POI_ID, it)}
            putBoolean(KEY_IS_POI, isPoiMemo)
            putString(KEY_MEMO_TYPE, memoType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(
            STYLE_NO_TITLE,
            R.style.InterLibUpAlert
        )
        super.onCreate(savedInstanceState)

        viewModel = MemoPopupViewModel(AddMemoRepository.get())

        arguments?.run {

            viewModel.setPlanSeq(getInt(KEY_PLAN_SEQ))
            // Bundle.getInt returns 0 when KEY_POI_INDEX was omitted, so a null poiIdx reaches the
            // view model as index 0.
            viewModel.setPoiIndex(getInt(KEY_POI_INDEX))
            viewModel.setPOIMemo(getBoolean(KEY_IS_POI))

            // A missing memo type is passed on as an empty string rather than null.
            val memoType = getString(KEY_MEMO_TYPE) ?: ""
            viewModel.setMemoType(memoType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.tplib_fragment_memo_popup, container, false)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears editor focus before the dialog goes away.
        mBinding.etb.removeFocus()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses planSeq as the key, so this popup shares one PlanDetailViewModel with any screen of
        // the same activity that uses that key. This runs before the planSeq check in
        // onActivityCreated, so a -1 value still creates or fetches an instance under the key
        // "-1".
        detailViewModel = ViewModelProviders.of(requireActivity()).get(planSeq.toString(), PlanDetailViewModel::class.java)

        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        // Clicking the outer memo container closes the popup.
        mBinding.clMemo.setOnClickListener {
            closeFragment()
        }

        setObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if(planSeq < 0 || listIndex < 0) {
            // A non-null savedInstanceState means the fragment is being restored, so only the
            // first failed attempt shows a toast. The popup still closes either way.
            if(savedInstanceState == null) {
                InterparkToast.show(requireActivity(), R.string.tplib_not_found_memo)
            }
            closeFragment()
            return
        }

        val scheduleList = detailViewModel.scheduleList.value
        // getOrNull turns an index past the end of the list, or a list that is not loaded yet,
        // into null, and the branch below handles it.
        val item = scheduleList?.getOrNull(listIndex)

        if(item == null) {
            if(savedInstanceState == null) {
                InterparkToast.show(requireActivity(), R.string.tplib_not_found_memo)
            }
            closeFragment()
            return
        }

        this.item = item
        mBinding.item = item
        mBinding.etb.setText(item.findMemoText(item, recommendItemPath))

        // When the editor gains focus, it becomes read-only for items whose isEditableItem is
        // false. The view model switches to edit mode in either case.
        mBinding.etb.setOnInputFocusListener {
            if(it) {
                mBinding.etb.setReadMode(!item.isEditableItem)
               viewModel.isEditMode.set(true)
            }
        }

        // Enables saving only when the memo loaded from the item has text.
        viewModel.isSavable.value = mBinding.etb.getText().isNotEmpty()

        // Runs after the focus listener is registered, so the initial modes come from isEdit and
        // isDelete until the editor first gains focus.
        viewModel.isEditMode.set(isEdit)
        viewModel.isDeleteMode.set(isDelete)
    }

    private fun setObserver() {

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Events that are not ClickItem, and click types other than these three, are ignored.
            if(it is DetailScheduleViewModel.DetailScheduleState.ClickItem) {
                when(it.type) {
                    DetailScheduleViewModel.ClickType.MODIFY_DONE -> done()
                    DetailScheduleViewModel.ClickType.DELETE -> delete()
                    DetailScheduleViewModel.ClickType.CLOSE -> closeFragment()
                    else -> Unit
                }
            }
        })
    }

    private fun closeFragment() {
        // Removes focus and pops the top entry of the activity's fragment back stack after 200 ms
        // on the main thread. Exceptions thrown while popping are only printed.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                mBinding.etb.removeFocus()
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    private fun done() {
        val text = mBinding.etb.getText()

        // Blank input such as "   " does nothing. Otherwise the trimmed text is sent, for example
        // "  lunch  " becomes "lunch".
        if (text.trim().isEmpty()) {
            return
        }

        text.trim().toString().let {

            mBinding.pbLoading.setVisible(true)
            viewModel.requestAddMemo(item, recommendItemPath, it)
                .observe(
                    viewLifecycleOwner,
                    Observer { response ->

                        mBinding.pbLoading.setVisible(false)
                        // An error flagged inside the response body takes priority over isSuccess.
                        // It shows an API error alert and leaves the popup open.
                        if (response?.data?.error?.run { this.isError } == true) {
                            TourPlanAlertManager.showApiErrorAlert(
                                context,
                                requireNotNull(response.data?.error),
                                null,
                                R.string.tplib_route_item_delete_fail,
                                null,
                                null,
                                true,
                                null,
                                null
                            )
                            return@Observer
                        }

                        when {
                            // On success, the whole detail schedule is reloaded, unlike delete,
                            // which applies the returned data directly.
                            response?.isSuccess == true -> {
                                detailViewModel.refresh()
                                closeFragment()
                            }
                            else ->
                                InterparkToast.show(
                                    requireContext(),
                                    R.string.tplib_route_item_delete_fail
                                )
                        }
                    }
                )
        }
    }

    private fun delete() {

        // Asks for confirmation first. Only the OK button sends the delete request, and cancel
        // just dismisses the alert.
        TourPlanAlertManager.showCenterAlert(
            context,
            null,
            R.string.tplib_memo_delete_title,
            R.string.tplib_memo_delete_desc,
            false,
            R.string.tplib_btn_ok,
            {
                it.dismiss()

                mBinding.pbLoading.setVisible(true)
                viewModel.requestDeleteMemo(item, recommendItemPath)
                        .observe(viewLifecycleOwner,
                            Observer { response ->

                                mBinding.pbLoading.setVisible(false)
                                if( response?.data?.error?.run { this.isError } == true ) {
                                    TourPlanAlertManager.showApiErrorAlert(
                                        context,
                                        response.data?.error!!,
                                        null,
                                        R.string.tplib_route_item_delete_fail,
                                        null,
                                        null,
                                        true,
                                        null,
                                        null
                                    )
                                    return@Observer
                                }

                                when {
                                    // Success also needs non-null data, because that data replaces
                                    // the detail schedule. A success with no data falls through to
                                    // the failure toast.
                                    response?.isSuccess == true && response.data !=null -> {
                                        detailViewModel.updateDetailSchedule(response.data!!)
                                        closeFragment()
                                    }
                                    else -> {
                                        InterparkToast.show(
                                            requireContext(),
                                            R.string.tplib_route_item_delete_fail
                                        )
                                    }
                                }
                            }
                        )
            },
            R.string.tplib_btn_cancel,
            {
                it.dismiss()
            }
        )
    }
}
