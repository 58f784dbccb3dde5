/*
 * Base fragment that drops all four startActivity and startActivityForResult overloads while
 * SystemCheckManager.isSystemCheckActivityTop returns true for the host activity. Blocked calls
 * return quietly, without launching or reporting anything.
 */
package com.valmefen.library.systemcheck.periodicinspection

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valmefen.library.systemcheck.SystemCheckManager

abstract class SystemCheckerFragment: Fragment() {

    override fun startActivity(intent: Intent?) {
        // The host activity, which may be null before attach or after detach, is what gets
        // checked, not the fragment itself.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
