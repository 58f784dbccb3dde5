package com.valmefen.library.systemcheck.periodicinspection

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.valmefen.library.systemcheck.R
import com.valmefen.library.systemcheck.SystemCheckManager

/**
 * Maintenance screen: shows the maintenance page HtmlInterceptor caught (extra "html"). While it is on top the
 * SystemChecker* screens start nothing; back closes the app's screens.
 */
class SystemCheckActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sclib_activity_system_check)
        val html = intent.getStringExtra("html") ?: ""
        findViewById<WebView>(R.id.wv_system_check).loadDataWithBaseURL(
            SystemCheckManager.getInterface(this)?.getInspectionBaseUrl(), html, "text/html", "UTF-8", null
        )
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
