/*
 * Shows a completion alert built from two intent extras, a title and a description, and finishes
 * when the alert is confirmed or cancelled with back. If either extra is missing or empty, it
 * finishes at once. Otherwise it clears the pending alert queue in UrgencyStateCheckPref and then
 * shows the alert. Enter and exit transitions are both turned off.
 */
package com.valmefen.library.systemcheck.urgency

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valmefen.library.systemcheck.R
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkAlretButtonClickListener
import com.valmefen.library.widget.popup.InterparkAlretCancelListener

class UrgencyNotiActivity : AppCompatActivity() {
    private fun init() {
        val urgencyProcessCompleteAlertTitle: String? =
            intent.getStringExtra("urgency_process_complete_alert_title")

        val urgencyProcessCompleteAlertDescription: String? =
            intent.getStringExtra("urgency_process_complete_alert_description")


        // Both extras are required, and a missing one ends the activity before the queue is
        // cleared.
        if (urgencyProcessCompleteAlertTitle.isNullOrEmpty() || urgencyProcessCompleteAlertDescription.isNullOrEmpty()) {
            finish()
            return
        }
        UrgencyStateCheckPref.clearUrgencyProcessCompleteAlertQueue(this)
        var description = StringBuffer()
        // Appends a fixed apology sentence on a new line after the given description.
        if (!urgencyProcessCompleteAlertDescription.isNullOrEmpty()) {
            description.append(urgencyProcessCompleteAlertDescription)
            description.append("\n")
            description.append("이용에 불편을 드려 대단히 죄송합니다.")
        }
        InterparkAlert.Builder(this, "CENTER")
            .isBoldDescriptionTop(true)
            .setBoldDescription(urgencyProcessCompleteAlertTitle)
            .setRegularDescription(description.toString())
            .setNeutralButton("확인", object :
                InterparkAlretButtonClickListener {
                override fun onClick(view: TextView, dialog: Dialog) {
                    dialog.dismiss()
                    this@UrgencyNotiActivity.finish()
                }
            })
            .setOutsideTouchCancelable(false)
            .setBackPressCancelAble(true, object : InterparkAlretCancelListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    this@UrgencyNotiActivity.finish()
                }
            }).show()
    }

    /**
     * The zero animation here pairs with the one in onCreate, so the screen appears and disappears
     * without a transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        setContentView(R.layout.sclib_activity_urgency_noti)
        init()
    }
}
