package com.valmefen.library.chat.activity.base

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.valmefen.library.chat.R
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.utils.ChatLog

/**
 * Common in-chat web page: the subclass lays out the screen (initView) and sets up its WebView
 * (setWebview); app links (webAppCustomUrl) and the host's own URL handling come before loading.
 */
abstract class BaseChatWebViewActivity : AppCompatActivity() {
    private var mLogTag = "BaseChatWebView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setWebview()
    }

    abstract fun initView()

    abstract fun setWebTitle(title: String)

    abstract fun setWebview()

    abstract fun webAppCustomUrl(url: String): Boolean

    abstract fun myOnPageStarted(view: WebView, url: String)

    fun setLogTag(tag: String) {
        mLogTag = tag
    }

    fun showLoadingView(show: Boolean, color: Int) {
        findViewById<View>(R.id.pb_loading)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    open inner class AvWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            ChatLog.d("$mLogTag load $url")
            if (webAppCustomUrl(url)) return true
            return TalkListenerImpl.talkListener?.onShouldOverrideUrl(view, url) ?: false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            myOnPageStarted(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showLoadingView(false, R.color.chat_star_point)
            setWebTitle(view.title ?: "")
        }
    }

    open inner class WebViewChromeClient(private val progressBar: ProgressBar?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar?.progress = newProgress
            progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            setWebTitle(title ?: "")
        }

        /** Asks the user before the page gets the location; an allowed origin keeps it. */
        fun askLocation(origin: String, callback: GeolocationPermissions.Callback) {
            AlertDialog.Builder(this@BaseChatWebViewActivity).setMessage(getString(R.string.location_msg_ask, origin)).setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { _, _ -> callback.invoke(origin, true, true) }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> callback.invoke(origin, false, false) }.show()
        }
    }
}
