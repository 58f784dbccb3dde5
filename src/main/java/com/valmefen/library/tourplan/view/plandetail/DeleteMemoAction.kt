/*
 * Serves as the confirm callback of a memo delete dialog. It closes the dialog, shows the loading
 * indicator and asks the repository to delete the listener's item. It observes the result on the
 * fragment's view lifecycle, which leads to an error alert, a success toast with a schedule
 * refresh, or a failure toast.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.app.Dialog
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.repository.common.AddMemoRepository
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.toast.InterparkToast

internal class DeleteMemoAction(private val listener: MemoMoreClickListener) : (Dialog) -> Unit {
    override fun invoke(dDialog: Dialog) {
        dDialog.dismiss()
        listener.fragment.binding.pbLoading.setVisible(true)
        AddMemoRepository.get()
            .requestDeleteMemo(listener.item, null).observe(listener.fragment.viewLifecycleOwner) { response ->
                if (response?.data?.error?.id?.isNotEmpty() == true) {
                    TourPlanAlertManager.showApiErrorAlert(
                        listener.fragment.context,
                        response?.data?.error,
                        null,
                        R.string.tplib_route_item_delete_fail,
                        null,
                        null,
                        true,
                        null,
                        null
                    )
                } else if (response?.isSuccess == true && response.data != null) {
                    InterparkToast.show(listener.fragment.context, R.string.tplib_memo_delete_success)
                    listener.fragment.detailViewModel.updateDetailSchedule(response.data)
                } else {
                    InterparkToast.show(listener.fragment.context, R.string.tplib_memo_delete_fail)
                }
                // This runs after every branch, so the indicator shown at the start is always
                // hidden.
                listener.fragment.binding.pbLoading.setVisible(false)
            }
    }
}
