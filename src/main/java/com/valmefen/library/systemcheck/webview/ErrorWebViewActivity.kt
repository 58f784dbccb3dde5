/*
 * Shows an error screen whose confirm button closes the whole app. A second button appears only
 * when the host interface supplies a non-empty mobile web URL, and it opens that URL in an
 * external viewer. onCreate wires both buttons to this activity's onClick. Back, confirm and any
 * failure path all end in finishAllActivity.
 */
package com.valmefen.library.systemcheck.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.valmefen.library.systemcheck.R
import com.valmefen.library.systemcheck.SystemCheckManager

import kotlin.system.exitProcess

class ErrorWebViewActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Drops the exit animation so the screen leaves without a transition; onCreate does the same
     * on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * After the default back handling, the task and process are also torn down, so back acts like
     * the confirm button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAllActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)
        setContentView(R.layout.sclib_activity_error_webview)

        findViewById<TextView>(R.id.tv_error_webview_confirm).setOnClickListener(this)

        // The mobile web button stays hidden unless the interface exists and returns a non-empty
        // URL; onClick reads the URL again and repeats the same check.
        SystemCheckManager.getInterface(this)?.mobileWebUrl()
            ?.let { url ->
                if (url.isNotEmpty()) {

                    findViewById<TextView>(R.id.tv_error_webview_mobile).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_error_webview_mobile).setOnClickListener(this)
                }
            }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tv_error_webview_confirm -> { // 확인

                finishAllActivity()
            }

            R.id.tv_error_webview_mobile -> { // 모바일 웹

                SystemCheckManager.getInterface(this)?.mobileWebUrl()
                    ?.let { url ->

                        if (url.isNotEmpty()) {

                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
            }
        }
    }

    /**
     * Closes every activity in this task, then ends the process with status 0; if either call
     * throws, the stack trace is printed and only this activity is finished.
     */
    private fun finishAllActivity() {
        try {
            finishAffinity()
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
