/*
 * Base dialog fragment that drops all four startActivity and startActivityForResult overloads
 * without launching anything. It does so while SystemCheckManager.isSystemCheckActivityTop returns
 * true for the hosting activity. It applies the same guard as SystemCheckerActivity.
 */
package com.valmefen.library.systemcheck.periodicinspection

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.valmefen.library.systemcheck.SystemCheckManager

abstract class SystemCheckerDialogFragment: DialogFragment() {
    override fun startActivity(intent: Intent?) {
        // activity is null when the fragment is not attached, and the manager's answer for null
        // decides whether the launch goes ahead.
        if(SystemCheckManager.isSystemCheckActivityTop(activity)) return
        super.startActivity(intent)
    }
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        if(SystemCheckManager.isSystemCheckActivityTop(activity)) return
        super.startActivityForResult(intent, requestCode)
    }
    override fun startActivity(intent: Intent?, options: Bundle?) {
        if(SystemCheckManager.isSystemCheckActivityTop(activity)) return
        super.startActivity(intent, options)
    }
    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if(SystemCheckManager.isSystemCheckActivityTop(activity)) return
        super.startActivityForResult(intent, requestCode, options)
    }
}
