/*
 * Connects the two options of an add-entry bottom alert, search and direct input. Each option
 * dismisses the dialog and then passes the same route item, which may be null, to the matching
 * fragment method.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.widget.popup.InterparkBottomAlretCustomSettingListener

internal class ClickInputListener(private val fragment: DetailScheduleFragment, private val item: RouteItem?) :
    InterparkBottomAlretCustomSettingListener {
    override fun onSetting(dialog: Dialog, parentView: View?) {
        parentView?.findViewById<TextView>(R.id.tv_add_by_search)?.setOnClickListener {
            // The dismiss comes before the fragment call, so the chooser closes whichever option
            // is taken.
            dialog.dismiss()
            fragment.clickAddPlan(item)
        }
        parentView?.findViewById<TextView>(R.id.tv_add_by_direct_input)?.setOnClickListener {
            dialog.dismiss()
            fragment.clickDirectAdd(item)
        }
    }

    override fun closeAlert() {

    }
}
