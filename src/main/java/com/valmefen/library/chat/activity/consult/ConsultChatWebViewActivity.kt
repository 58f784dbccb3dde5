/*
 * A WebView screen for consult chat. It loads a URL taken from the intent extras, shows or hides a
 * header, and sends custom-scheme links from the page to native actions in webAppCustomUrl. A
 * "popup" link opens another instance of this activity for result. The popup can then store
 * JavaScript with "runJs", which the opener runs in onActivityResult once the popup finishes. The
 * page can also call native code through AndroidInterface, registered as "android". JavaScript
 * alert and confirm calls are shown as native dialogs by ChatWebViewChromeClient.
 */
package com.valmefen.library.chat.activity.consult

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.base.BaseChatWebViewActivity
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.listener.ChatJavaScriptInterface
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatMqttConfigImpl
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util

import java.net.URLDecoder

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class ConsultChatWebViewActivity : BaseChatWebViewActivity() , View.OnClickListener {

    /**
     * Class of the chat screen that opened this one, read from the extras. It is passed on to
     * every popup and used by sendZipsaMsg to go back to that screen; it stays null when the extra
     * is missing.
     */
    private var mCallActivity:Class<BaseChatActivity>? = null

    companion object {
        private val TAG = ConsultChatWebViewActivity::class.java.simpleName
        /**
         * Request code for popups started from webAppCustomUrl; onActivityResult runs returned
         * JavaScript only for this code.
         */
        var POPUP_RESULT = 1112
        /**
         * Extra key under which a popup returns the raw script text that its opener evaluates.
         */
        var RUNJS_DATA = "runJsData"
    }

    /**
     * True when started as a popup; setWebTitle then leaves the header title alone.
     */
    private var mIsPopup:Boolean = false


    /**
     * Looks views up by id, so the layout must already be set. onNewIntent also calls it, which
     * reloads the page and overwrites mIsPopup and mCallActivity. The header is shown unless the
     * extra says otherwise, and the title is only replaced when the extra is non-empty.
     */
    private fun getIntentExtras(bundle: Bundle?) {
        if (bundle != null) {
            mIsPopup = bundle.getBoolean(ChatConfig.WEB_IS_POPUP, false)
            // as? gives null instead of throwing when the extra is absent or of another type.
            mCallActivity = bundle.getSerializable(ChatIntentConfig.EXTRA_ACTIVITY_CLASS) as? Class<BaseChatActivity>
            val url = bundle.getString(ChatIntentConfig.WEBVIEW_URL) ?: ""

            val webview = findViewById<WebView>(R.id.chat_webview)
            webview.loadUrl(url)

            if (bundle.getBoolean(ChatConfig.WEB_USE_HEADER, true)) {
                findViewById<View>(R.id.v_header).visibility = View.VISIBLE

            } else {
                findViewById<View>(R.id.v_header).visibility = View.GONE
            }

            val str_title = bundle.getString(ChatConfig.WEB_HEADER_TITLE)
            if (!TextUtils.isEmpty(str_title)) {
                findViewById<TextView>(R.id.tv_title).text = str_title
            }
        }
    }


    /**
     * btn_cnt 1 gives an OK-only alert, and any larger count adds Cancel for a confirm. The dialog
     * can't be dismissed by back or outside taps, so the JsResult is settled only by a button
     * press.
     */
    private fun webJsDialog(activity:Activity, btn_cnt:Int, message:String?, result:JsResult?) {
        if(!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.app_name))
                setMessage(message)
                setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
                    result?.confirm()
                }

                if (btn_cnt > 1) {
                    setNegativeButton(activity.getString(R.string.cancel)) { dialog, which ->
                        result?.cancel()
                    }
                }
                setCancelable(false)
            }
            val dialog = builder.create()

            dialog.show()

            // The font is set after show(), once the dialog's views exist.
            val fl = TypefaceManager.FONT_NOTOSANS_LIGHT
            if (fl != null) {
                TypefaceManager.getInstance(this)?.setAlertFont(dialog, fl)
            }
        }
    }


    override fun finish() {
        super.finish()

        // Plays the popup exit animation for this closing screen.
        overridePendingTransition(R.anim.end_popup_enter, R.anim.end_popup_exit)
    }


    override fun initView() {
        setContentView(R.layout.activity_chat_webview)

        findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
   }


    /**
     * Results other than RESULT_OK return early, so a popup closed without a runJs result changes
     * nothing and the base class never sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode != Activity.RESULT_OK)
            return

        if(requestCode == POPUP_RESULT){
            // A missing script becomes an empty string, which evaluates to nothing.
            val runData = data?.extras?.getString(RUNJS_DATA) ?: ""
            val webview = findViewById<WebView>(R.id.chat_webview)
            webview.evaluateJavascript(runData, null)
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Back walks the WebView history first, and leaves the screen only when there is no page to go
     * back to.
     */
    override fun onBackPressed() {
        val webview = findViewById<WebView>(R.id.chat_webview)
        if (webview != null) {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    override fun onClick(v: View) {
        if(v.id == R.id.tv_close){
            UIUtil.hideKeyboard(this)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate, and extras are read after it.
        overridePendingTransition(R.anim.start_popup_enter, R.anim.start_popup_exit)

        super.onCreate(savedInstanceState)

        if(intent != null){
            getIntentExtras(intent.extras)
        }

        // Applies the light font to the root view of the content layout.
        TypefaceManager.setFontLight(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        getIntentExtras(intent.extras)
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()

    }


    //웹 타이틀 설정
    override fun setWebTitle(title: String) {
        // The title parameter is ignored. The header takes the WebView's own page title, and
        // popups keep the title given in their extras.
        if (findViewById<TextView>(R.id.tv_title) != null && !mIsPopup) {
            if (findViewById<WebView>(R.id.chat_webview) != null) {
                val web_title = findViewById<WebView>(R.id.chat_webview).title
                if (!TextUtils.isEmpty(web_title)) {
                    findViewById<TextView>(R.id.tv_title).text = web_title
                } else {
                    // With no page title, the page is asked to run App.setAppTitle(); the bridge
                    // offers setAppTitle for the answer to come back.
                    findViewById<WebView>(R.id.chat_webview).evaluateJavascript("App.setAppTitle();", null)
                }
            }
        }
    }


    override fun setWebview() {
        setLogTag(TAG)

        if (findViewById<WebView>(R.id.chat_webview) != null) {
            val webSettings = findViewById<WebView>(R.id.chat_webview).settings

            webSettings.javaScriptEnabled = true // javascript 켜기   false는 끄기
            webSettings.useWideViewPort = true  //html 태그의 viewport 사용 설정
            webSettings.loadWithOverviewMode = true // 화면 사이즈 맞추기 허용
            webSettings.domStorageEnabled = true// 로컬 저장소 허용
            webSettings.builtInZoomControls = true       // 줌 기능
            // Lets pages use window.open().
            webSettings.setSupportMultipleWindows(true) // 새창 띄우기 '웹뷰에서 window.open()을 사용할 수 있도록 설정'

            //웹뷰 폰트 크기
            webSettings.textZoom = 100                // default=100

            if (TalkListenerImpl.WEBVIEW_DEBUG) {
                WebView.setWebContentsDebuggingEnabled(true)    //웹뷰 크롬 디버깅 설정
            }

            val cookieManager = CookieManager.getInstance()

            // HTTP, HTTPS 통신 설정
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Third-party cookies are allowed for this WebView only.
            cookieManager.setAcceptThirdPartyCookies(findViewById<WebView>(R.id.chat_webview),true)

            // Page scripts reach AndroidInterface as window.android.
            findViewById<WebView>(R.id.chat_webview).addJavascriptInterface(AndroidInterface(), "android") //자바스크립트 인터페이스 연결
            findViewById<WebView>(R.id.chat_webview).webViewClient = AvWebViewClient()

            val loading = findViewById<ProgressBar>(R.id.pb_loading)
            findViewById<WebView>(R.id.chat_webview).webChromeClient = ChatWebViewChromeClient(loading)

            // Appends the library's suffix to the default user agent instead of replacing it.
            webSettings.userAgentString = webSettings.userAgentString + TalkListenerImpl.WEBVIEW_USER_AGENT
        }
    }


    /**
     * Returns true when the URL was handled natively. It returns false for other schemes, unknown
     * hosts, or any exception while handling, so the caller treats the URL as not handled.
     */
    override fun webAppCustomUrl(url: String): Boolean {
        try {
            val uri = Uri.parse(url)

            if (uri.scheme == "interparkapp") {              //웹뷰
                when (uri.host) {
                    "popup" -> {
                        // Example: popup?type=full&url=X opens X with no header. Without
                        // type=full, a title parameter shows a header with that title, and no
                        // title hides the header.
                        val type = uri.getQueryParameter("type")
                        val popupUrl = uri.getQueryParameter("url")
                        val title = uri.getQueryParameter("title")

                        val intent = Intent(this, ConsultChatWebViewActivity::class.java)
                        if(mCallActivity != null){
                            intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, mCallActivity)
                        }

                        intent.putExtra(ChatConfig.WEB_IS_POPUP, true)
                        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, popupUrl)

                        // The !! cannot fail here because isEmpty has already ruled out null.
                        if(!TextUtils.isEmpty(type) && type!!.equals("full")){
                            intent.putExtra(ChatConfig.WEB_USE_HEADER, false)

                        }else{
                            if(!TextUtils.isEmpty(title)){
                                intent.putExtra(ChatConfig.WEB_USE_HEADER, true)
                                intent.putExtra(ChatConfig.WEB_HEADER_TITLE, title)
                            }else{
                                intent.putExtra(ChatConfig.WEB_USE_HEADER, false)
                            }
                        }

                        // Started for result so that a runJs call inside the popup can send script
                        // back to this screen.
                        startActivityForResult(intent, POPUP_RESULT)

                        return true
                    }
                    "closepopup" -> {
                        // Finishing without setResult leaves the default RESULT_CANCELED, which
                        // the opener ignores.
                        finish()
                        return true
                    }
                    "runJs" -> {
                        // The split needs at least one '?'. Everything after the first "runJs?" is
                        // kept raw, not decoded; for example, runJs?foo(1) yields "foo(1)". Only
                        // the result is set, and the opener receives it when this popup finishes.
                        val run_arr: Array<String>? = TextUtils.split(url, "\\?")
                        if (run_arr != null && run_arr.size > 1) {
                            val run_url = url.substring(url.indexOf("runJs?")+"runJs?".length)

                            val intent = Intent()
                            intent.putExtra(RUNJS_DATA, run_url)
                            setResult(Activity.RESULT_OK, intent)
                        }
                        return true
                    }
                    "loading" -> {
                        if (findViewById<ProgressBar>(R.id.pb_loading) != null) {
                            // The state is what remains after removing the prefix built from
                            // ChatConfig.HOST_LOADING. "on" shows the spinner, and any other value
                            // hides it.
                            var status = url.replace("interparkapp://${ChatConfig.HOST_LOADING}:", "")
                            if(status == "on")
                                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                            else
                                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                        }
                        return true
                    }
                    "keyboard" -> {
                        // stat=on forces the soft keyboard open. Any other or missing value hides
                        // it from the WebView's window.
                        val stat = uri.getQueryParameter("stat")
                        if(stat == "on") {
                            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        }else {
                            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(findViewById<WebView>(R.id.chat_webview).windowToken, 0)
                        }
                        return true
                    }
                    else -> {}
                }
            }

            return false
        }catch(e:Exception){
            return false
        }
    }


    /**
     * Nothing is needed when a page starts loading on this screen.
     */
    override fun myOnPageStarted(view: WebView, url: String) {
    }


    /**
     * WebView calls these methods on its own bridge thread, not the UI thread. Interface methods
     * forward to TalkListenerImpl.getChatJsInterface() and do nothing when it returns null.
     */
    private inner class AndroidInterface: ChatJavaScriptInterface {
        @JavascriptInterface
        override fun sendChatMsg(appId:String?, jsonMessage:String?) {
            TalkListenerImpl.getChatJsInterface()?.sendChatMsg(appId, jsonMessage)
        }

        @JavascriptInterface
        override fun openNewTourTalk() {
            TalkListenerImpl.getChatJsInterface()?.openNewTourTalk()
        }

        @JavascriptInterface
        override fun openTourTalkReservation(systemType:String?, bizReserveNo:String?) {
            TalkListenerImpl.getChatJsInterface()?.openTourTalkReservation(systemType, bizReserveNo)
        }

        @JavascriptInterface
        override fun openTourTalkOA(spdtalkParam:String?) {
            TalkListenerImpl.getChatJsInterface()?.openTourTalkOA(spdtalkParam)
        }

        @JavascriptInterface
        override fun appNonMemberTourTalkOpen(loginInfo:String?) {
            TalkListenerImpl.getChatJsInterface()?.appNonMemberTourTalkOpen(loginInfo)
        }

        @JavascriptInterface
        override fun appNonMemberReservation(reservationInfo:String?) {
            TalkListenerImpl.getChatJsInterface()?.appNonMemberReservation(reservationInfo)
        }

        /**
         * A one-argument overload for pages. It returns early while ChatUtil.isPreventBtn() is
         * true. Non-empty JSON opens the chat with "disp_id". Empty input or an exception falls
         * back to "product" with an empty value.
         */
        @JavascriptInterface
        fun sendChatMsg(jsonMsg: String) {
            if(ChatUtil.isPreventBtn())
                return

            try {
                if (!TextUtils.isEmpty(jsonMsg)) {
                    ChatMqttConfigImpl.getInstance(this@ConsultChatWebViewActivity)?.goChatActivity(jsonMsg, "disp_id", TalkListenerImpl.CHAT_ACTIVITY)
                } else {
                    ChatMqttConfigImpl.getInstance(this@ConsultChatWebViewActivity)?.goChatActivity("product", "", TalkListenerImpl.CHAT_ACTIVITY)
                }
            } catch (e: Exception) {
                ChatMqttConfigImpl.getInstance(this@ConsultChatWebViewActivity)?.goChatActivity("product", "", TalkListenerImpl.CHAT_ACTIVITY)
            }
        }

        @JavascriptInterface
        fun setAppTitle(result: String) {
            try {
                // Decodes the URL-encoded title. The view update is posted with runOnUiThread
                // because this runs on the bridge thread, and errors are dropped.
                val decodeResult = URLDecoder.decode(result)
                ChatLog.d("setAppTitle = $decodeResult")
                if (!TextUtils.isEmpty(decodeResult)) {
                    runOnUiThread { findViewById<TextView>(R.id.tv_title).text = decodeResult }
                }

            } catch (e: Exception) {}
        }

        //웹에서 받은 메세지를 호출한 채팅 화면으로 전달
        @JavascriptInterface
        fun sendZipsaMsg(jsonMessage:String) {
            ChatLog.i("웹뷰에서 메세지 전달 = $jsonMessage")

            // Same isPreventBtn guard as sendChatMsg. Nothing is sent when no calling screen class
            // was given.
            if(ChatUtil.isPreventBtn())
                return

            mCallActivity?.also {
                val intent = Intent(this@ConsultChatWebViewActivity, it)
                intent.putExtra(ChatIntentConfig.SHOP_WEB, jsonMessage)
                startActivity(intent)
            }
        }
    }


    /**
     * Extends the base chrome client that takes the loading ProgressBar. Geolocation is asked for
     * through askLocation only when the location permission check passes; otherwise the origin is
     * denied and the choice is not retained.
     */
    private inner class ChatWebViewChromeClient(loading:ProgressBar): WebViewChromeClient(loading) {
        @SuppressLint("CheckResult")
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            if(Util.permissionListCheck(this@ConsultChatWebViewActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), TalkListenerImpl.REQ_EXTERNAL ?: 1555)){
                askLocation(origin, callback)
            }else{
                callback.invoke(origin, false, false)
            }
        }


        /**
         * Returning true tells WebView the alert is handled here. The page waits until the
         * dialog's OK button confirms the JsResult.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            webJsDialog(this@ConsultChatWebViewActivity, 1, message, result)
            return true
        }


        /**
         * Two buttons let the page's confirm() receive true from OK and false from Cancel.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            webJsDialog(this@ConsultChatWebViewActivity, 2, message, result)
            return true
        }
    }
}
