/*
 * Handles a choice from a memo's more-options action sheet for one route item. Every choice is
 * first logged as a GTM event named after the selected label. "수정하기" reopens the item's memo in
 * edit mode, and "삭제하기" shows a confirmation alert whose OK button runs DeleteMemoAction with this
 * listener and whose cancel button only closes the alert. The action sheet is closed after either
 * of these choices, and any other label is only logged.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.app.Dialog
import android.view.View
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener

class MemoMoreClickListener(
    val fragment: DetailScheduleFragment,
    val item: RouteItem,
) : InterparkActionSheetClickListener {
    override fun onClick(
        dialog: Dialog,
        view: View,
        selectIndex: Int,
        selectName: String
    ) {
        TourPlanManager.getInterface(fragment.context)
            ?.sendGtmEvent(fragment.context, "여행계획상세 > 메모_미트볼_$selectName", selectName)
        // The branches match on the displayed label text, so the labels in the action sheet must
        // equal these strings exactly.
        when (selectName) {
            "수정하기" -> {
                fragment.readOrWritePoiLevelMemo(
                    item,
                    write = true,
                    isEditMemo = true,
                    isArrowToRight = true
                )
                dialog.dismiss()
            }

            "삭제하기" -> {
                TourPlanAlertManager.showCenterAlert(
                    fragment.context,
                    null,
                    R.string.tplib_memo_delete_title,
                    R.string.tplib_memo_delete_desc,
                    false,
                    R.string.tplib_btn_ok,
                    DeleteMemoAction(this),
                    R.string.tplib_btn_cancel,
                    MemoDeleteDismiss
                )
                // The action sheet is closed right after the alert is shown, so the confirmation
                // alert stays on screen by itself.
                dialog.dismiss()
            }
        }
    }
}

/**
 * Cancel callback for the delete confirmation, which closes only that alert.
 */
private object MemoDeleteDismiss : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
