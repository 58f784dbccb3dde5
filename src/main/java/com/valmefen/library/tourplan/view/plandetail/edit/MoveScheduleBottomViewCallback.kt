package com.valmefen.library.tourplan.view.plandetail.edit

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper
import com.valmefen.library.tourplan.ui.adapter.EditScheduleAdapter
import com.valmefen.library.widget.popup.InterparkBottomAlretCustomSettingListener
import com.valmefen.library.widget.toast.InterparkToast

/**
 * Fills the "move to another day" sheet with one row per day of the plan. A day that holds every
 * selected item is left out; picking a row moves the selection there.
 */
internal class MoveScheduleBottomViewCallback(
    private val fragment: EditScheduleFragment,
    private val selected: List<Pair<EditScheduleParentWrapper, List<EditDayItem>>>
) : InterparkBottomAlretCustomSettingListener {

    override fun onSetting(dialog: Dialog, parentView: View?) {
        val list = parentView?.findViewById<LinearLayout>(R.id.ll_edit_schedule) ?: return
        list.removeAllViews()
        fragment.viewModel.backList.filterIsInstance<EditScheduleParentWrapper>()
            .filterNot { day -> selected.filter { it.second.isNotEmpty() }.all { it.first === day } }
            .forEach { day ->
                list.addView(TextView(list.context).apply {
                    text = day.day.formatDateWithDayIndex
                    val pad = resources.getDimensionPixelSize(R.dimen.tplib_dp_15)
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener {
                        dialog.dismiss()
                        if (!fragment.viewModel.moveSelectedSchedule(day.day.dayIndex)) {
                            InterparkToast.show(fragment.context, R.string.tplib_edit_schedule_fail)
                        } else {
                            // The list regroups the moved rows under their new day, as after a delete.
                            (fragment.view?.findViewById<RecyclerView>(R.id.rv_edit_schedule_list)?.adapter as? EditScheduleAdapter)?.onItemChanged()
                        }
                    }
                })
            }
    }

    override fun closeAlert() {
    }
}
