/*
 * Sets up a chat web view screen on top of the base screen's setup. It replaces the base web view
 * client and JavaScript bridge with its own, and adds a suffix to the user agent. Links that use
 * the app's custom scheme are handled here, and only the closepopup host closes the screen. Other
 * links go first to the shared talk listener and then to the base client. Most bridge calls from
 * page script are passed on to the shared static chat interface, while three extra calls open chat
 * screens or change the title.
 */
package com.valmefen.library.chat.activity.ticket

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.ChatWebViewActivity
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.listener.ChatJavaScriptInterface
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatMqttConfigImpl
import com.valmefen.library.chat.utils.ChatUtil
import java.net.URLDecoder

class TicketChatWebViewActivity : ChatWebViewActivity() {

    /**
     * The base setup runs first, so the client and bridge set below replace whatever it installed.
     */
    override fun setWebview() {
        super.setWebview()
        val chatWebview: WebView? = findViewById(R.id.chat_webview)
        if (chatWebview != null) {
            chatWebview.webViewClient = AvWebViewClientExt()
            // This clears any object the base setup registered under the same name, so page script
            // reaches only the extended interface.
            chatWebview.removeJavascriptInterface("android")
            chatWebview.addJavascriptInterface(AndroidInterfaceExt(), "android")

            if (chatWebview.settings != null) {
                // The suffix is added to the current agent string, so each extra call to
                // setWebview on the same view would add it again.
                chatWebview.settings.userAgentString = ("${chatWebview.settings.userAgentString}${TalkListenerImpl.WEBVIEW_USER_AGENT}")
            }
        }
    }

    private inner class AvWebViewClientExt : AvWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            // Every link with this scheme returns true, so the web view never loads it, and hosts
            // other than closepopup are dropped silently.
            if ("interparkapp" == uri.scheme) {
                // only the close-popup host closes the screen
                if ("closepopup" == uri.host) {
                    this@TicketChatWebViewActivity.finish()
                }
                return true
            }
            val talkListener = TalkListenerImpl.talkListener
            if (talkListener != null) {
                // The listener gets the first chance at the link, and false means the base client
                // decides.
                return if (talkListener.onShouldOverrideUrl(view, url)) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Each overridden method passes its call to the static chatJsInterface, and does nothing when
     * that interface is null.
     */
    private inner class AndroidInterfaceExt : ChatJavaScriptInterface {

        @JavascriptInterface
        override fun sendChatMsg(appId: String?, jsonMessage: String?) {
            TalkListenerImpl.chatJsInterface?.sendChatMsg(appId, jsonMessage)
        }

        @JavascriptInterface
        override fun appNonMemberReservation(params: String?) {
            TalkListenerImpl.chatJsInterface?.appNonMemberReservation(params)
        }

        @JavascriptInterface
        override fun appNonMemberTourTalkOpen(params: String?) {
            TalkListenerImpl.chatJsInterface?.appNonMemberTourTalkOpen(params)
        }

        @JavascriptInterface
        override fun openNewTourTalk() {
            TalkListenerImpl.chatJsInterface?.openNewTourTalk()
        }

        @JavascriptInterface
        override fun openTourTalkOA(jsonStr: String?) {
            TalkListenerImpl.chatJsInterface?.openTourTalkOA(jsonStr)
        }

        @JavascriptInterface
        override fun openTourTalkReservation(systemType: String?, reservationNo: String?) {
            TalkListenerImpl.chatJsInterface?.openTourTalkReservation(systemType, reservationNo)
        }

        /**
         * 해당웹에서 직접 선택한 메시지 전달
         * @param jsonMsg
         */
        @JavascriptInterface
        fun sendChatMsg(jsonMsg: String) {
            // Calls are ignored while isPreventBtn is true. An empty message, or any exception,
            // opens the chat as a product inquiry instead.
            if (!ChatUtil.isPreventBtn()) {
                try {
                    if (!TextUtils.isEmpty(jsonMsg)) {
                        val instance = ChatMqttConfigImpl.getInstance(this@TicketChatWebViewActivity)
                        instance?.goChatActivity(jsonMsg, "disp_id", TalkListenerImpl.CHAT_ACTIVITY)
                    } else {        // 상품 문의
                        val instance = ChatMqttConfigImpl.getInstance(this@TicketChatWebViewActivity)
                        instance?.goChatActivity("product", "", TalkListenerImpl.CHAT_ACTIVITY)
                    }
                } catch (e: Exception) {
                    val instance = ChatMqttConfigImpl.getInstance(this@TicketChatWebViewActivity)
                    instance?.goChatActivity("product", "", TalkListenerImpl.CHAT_ACTIVITY)
                }
            }
        }

        @JavascriptInterface
        fun sendZipsaMsg(jsonMessage: String) {
            ChatLog.i("웹뷰에서 메세지 전달 = " + jsonMessage)
            // The raw message is passed unchanged to the new chat screen as the SHOP_WEB extra.
            if (!ChatUtil.isPreventBtn()) {
                val intent = Intent(this@TicketChatWebViewActivity, TicketChatActivity::class.java)
                intent.putExtra(ChatIntentConfig.SHOP_WEB, jsonMessage)
                startActivity(intent)
            }
        }

        /**
         * 해당 웹에서 타이틀 바 텍스트 변경할때
         * @param result
         */
        @JavascriptInterface
        fun setAppTitle(result: String) {
            // A malformed escape makes decode throw, and the title then stays unchanged.
            try {
                // The decode turns escapes and plus signs back into text, so "A+B%21" becomes "A
                // B!".
                val s = URLDecoder.decode(result)
                ChatLog.d("setAppTitle = $s")

                if (!TextUtils.isEmpty(s)) {
                    // Bridge methods run off the main thread, so the view change is posted to the
                    // UI thread.
                    runOnUiThread {
                        val view: TextView = findViewById(R.id.tv_title)
                        view.text = s
                    }
                }
            } catch (e: Exception) {
            }
        }


    }
}
