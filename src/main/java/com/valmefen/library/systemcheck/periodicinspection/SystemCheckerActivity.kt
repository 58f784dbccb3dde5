/*
 * Base activity that, on each start, asks the interface from SystemCheckManager to check token
 * validity. It silently drops every startActivity and startActivityForResult call while
 * SystemCheckManager.isSystemCheckActivityTop returns true for this activity.
 */
package com.valmefen.library.systemcheck.periodicinspection

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmefen.library.systemcheck.SystemCheckManager

abstract class SystemCheckerActivity: AppCompatActivity() {

    /**
     * Nullable and overridable; null and false both skip the check in onStart.
     */
    open var checkTokenValidation: Boolean? = true
    override fun onStart() {
        super.onStart()
        if(checkTokenValidation==true){
            SystemCheckManager.getInterface(this)?.checkTokenValidation(this)
        }
    }

    /**
     * A dropped launch raises no error, and for the ForResult variants no result ever comes back.
     */
    override fun startActivity(intent: Intent?) {
        if(SystemCheckManager.isSystemCheckActivityTop(this)) return
        super.startActivity(intent)
    }
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        if(SystemCheckManager.isSystemCheckActivityTop(this)) return
        super.startActivityForResult(intent, requestCode)
    }
    override fun startActivity(intent: Intent?, options: Bundle?) {
        if(SystemCheckManager.isSystemCheckActivityTop(this)) return
        super.startActivity(intent, options)
    }
    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if(SystemCheckManager.isSystemCheckActivityTop(this)) return
        super.startActivityForResult(intent, requestCode, options)
    }
}
