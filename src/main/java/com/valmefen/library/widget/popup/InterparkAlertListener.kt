/*
 * Declares the callback interfaces through which popups report button clicks, cancellation, custom
 * setup and list selection; each one passes back the Dialog it came from.
 */
package com.valmefen.library.widget.popup

import android.app.Dialog
import android.view.View
import android.widget.TextView

interface InterparkAlretButtonClickListener {
    fun onClick(view: TextView, dialog: Dialog)
}

interface InterparkAlretCancelListener {
    fun onCancel(dialog: Dialog)
}

interface InterparkAlretCustomSettingListener {
    fun onSetting(dialog: Dialog)
}

interface InterparkBottomAlretCustomSettingListener {
    /**
     * parentView is nullable, so implementers must check it before use.
     */
    fun onSetting(dialog: Dialog, parentView: View?)
    fun closeAlert()
}

interface InterparkActionSheetClickListener {
    fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String)
}

interface InterparkSpinnerClickListener {
    fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String)
}
