/*
 * Shows one WebView screen in one of two modes chosen from the launching intent's extras: a plain
 * web page, optionally opened as a popup with its own header rules, or a product search page with
 * a native search bar and autocomplete list. In search mode, the search field's watcher sends
 * autocomplete requests whose results replace mAutoCompleteList, which SearchAutoCompleteAdapter
 * reads. Picking a suggestion or submitting the field appends the encoded query to mCurrentUrl and
 * loads it. Page script reaches native code through the JavaScript bridge named "android" and
 * through custom-scheme URLs handled in webAppCustomUrl, which can open nested popup instances of
 * this activity and receive script back from them as an activity result. Images picked from camera
 * or gallery come back through onActivityResult, are read off the main thread, and their path is
 * handed to page script.
 */
package com.valmefen.library.chat.activity.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.chat.R
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.listener.ChatJavaScriptInterface
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.models.AutoSearch
import com.valmefen.library.chat.network.ChatShopCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatMqttConfigImpl
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.GetImageSingleton
import com.valmefen.library.chat.utils.TourUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import retrofit2.Call

/**
 * Also the click listener for the close, clear and search buttons; onClick tells them apart by
 * view id.
 */
open class ChatWebViewActivity : BaseChatWebViewActivity(), View.OnClickListener {

    companion object {
        private val TAG = ChatWebViewActivity::class.java.simpleName
        /**
         * Request code for nested popup instances started from webAppCustomUrl; onActivityResult
         * runs the returned script only for this code.
         */
        var POPUP_RESULT = 1112  //팝업 response code
            private set
        /**
         * Extra key under which a popup's runJs payload travels back to the activity that opened
         * it.
         */
        var RUNJS_DATA = "runJsData"
            private set
    }

    /**
     * Base URL for search mode. searchWord appends "&q=" directly, so the value is expected to
     * already carry a query string.
     */
    private var mCurrentUrl: String? = null
    /**
     * Set in either search path of getIntentExtras; while true, setWebTitle always shows the fixed
     * search title.
     */
    private var mIsSearch: Boolean = false
    /**
     * Latest text seen by the watcher; each autocomplete row passes it to Util.setTextOptions
     * along with the suggestion text.
     */
    private var mSearchWord: String? = null
    /**
     * Activity class taken from the extras; sendZipsaMsg launches it and popups forward it to the
     * child instance.
     */
    private var mCallActivity: Class<BaseChatActivity>? = null
    /**
     * When true, setWebTitle leaves the header as set from the extras instead of replacing it with
     * the page title.
     */
    private var mIsPopup: Boolean = false
    /**
     * One-shot skip flag: code that sets the search field's text clears it first, so that text
     * change sends no autocomplete request; the watcher then sets it back to true.
     */
    var mOnAutoComplete = true
    /**
     * Replaced as a whole on each successful autocomplete response; the adapter reads it directly
     * and holds no copy of its own.
     */
    var mAutoCompleteList: ArrayList<String?>? = null
    private var mAutoCompleteAdapter: SearchAutoCompleteAdapter? = null
    /**
     * Most recent autocomplete request. searchWord cancels it, and onSuccess checks isCanceled so
     * a late response does not reopen the list after a search was submitted.
     */
    private var mAutoSearchCall: Call<*>? = null

    /**
     * Main-thread scope for imageUpload; onDestroy cancels it so pending uploads stop before views
     * go away.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Requests suggestions for the typed word, sent as the q parameter, and shows or hides the
     * suggestion list depending on the result.
     */
    private fun getAutoCompleteSearch(searchWord: String) {
        val rootUrl = ChatConfig.AUTO_SEARCH_DOMAIN
        val params = HashMap<String, String>()
        params["q"] = searchWord

        val path = "$rootUrl/autocmpl/select?caller=autocmpl&conv=Y"

        val shopCall = ChatShopCall(this, rootUrl)

        mAutoSearchCall = shopCall.getAutoSearch(path, params, object : OnNetworkListener<AutoSearch> {
            override fun onSuccess(response: Any?) {
                if (response is AutoSearch) {
                    try {
                        val suggestions = ArrayList<String?>()
                        // A non-empty "all" list wins, and its raw queries are kept in order;
                        // otherwise the prefix and suffix lists are merged.
                        if (response.all != null && response.all!!.isNotEmpty()) {
                            for (all in response.all!!) {
                                suggestions.add(all.searchquery_raw)
                            }
                        } else {
                            // Interleaving example: prefix [a, b, c] and suffix [x] give max 3 and
                            // the order a, x, b, c; missing entries on the shorter side are
                            // skipped.
                            val s_prefix = response.prefix
                            val s_suffix = response.suffix
                            var pSize = 0
                            var sSize = 0
                            if (s_prefix != null && s_prefix.isNotEmpty()) pSize = s_prefix.size
                            if (s_suffix != null && s_suffix.isNotEmpty()) sSize = s_suffix.size
                            // prefix/suffix 결과를 번갈아 추가
                            val max = Math.max(pSize, sSize)
                            for (i in 0 until max) {
                                if (i < pSize) suggestions.add(s_prefix?.get(i)?.searchquery)
                                if (i < sSize) suggestions.add(s_suffix?.get(i)?.searchquery)
                            }
                        }
                        // Empty results and parse exceptions both go to onFailed(0), which hides
                        // the list instead of leaving stale rows on screen.
                        if (suggestions.size > 0) {
                            // A cancelled call means a search was already submitted, so the list
                            // stays hidden even though data arrived.
                            if (mAutoSearchCall != null && !mAutoSearchCall!!.isCanceled) {
                                findViewById<ViewGroup>(R.id.rv_auto_complete).visibility = View.VISIBLE
                                mAutoCompleteList = suggestions

                                mAutoCompleteAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            onFailed(0)
                        }
                    } catch (e: Exception) {
                        onFailed(0)
                    }

                }
            }

            // Hides the list on network failure and also when onSuccess calls it for empty or
            // failed parsing.
            override fun onFailed(responseCode: Int) {
                findViewById<ViewGroup>(R.id.rv_auto_complete).visibility = View.GONE
            }
        })
    }

    /**
     * Inner class, so it reads mAutoCompleteList and mSearchWord straight from the activity;
     * getAutoCompleteSearch swaps the list and then calls notifyDataSetChanged.
     */
    private inner class SearchAutoCompleteAdapter : RecyclerView.Adapter<SearchAutoCompleteAdapter.AutoCompleteViewHolder>() {

        override fun getItemCount(): Int {
            // Reports zero rows until the first successful response has filled the list.
            return if (mAutoCompleteList != null) mAutoCompleteList!!.size else 0
        }

        override fun onBindViewHolder(holder: AutoCompleteViewHolder, position: Int) {
            if (mAutoCompleteList != null) {
                // Null or empty entries bind as blank text rather than going through the
                // formatting call.
                val searchquery = mAutoCompleteList!![position]
                if (!TextUtils.isEmpty(searchquery)) {
                    val text = Util.setTextOptions(searchquery, null, mSearchWord, null)
                    holder.mTvSearchWord.text = text
                } else holder.mTvSearchWord.text = ""
            }
        }

        /**
         * Builds each row in code: a RelativeLayout padded 25 dp left and right and 15 dp top and
         * bottom, with a single-line, end-ellipsized 15 dp label on the left and a trend icon
         * aligned to the right edge.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteViewHolder {
            val mpWrapC = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val verticalPadding = ChatUtil.dpToPx(applicationContext, 15f)
            val horizontalPadding = ChatUtil.dpToPx(applicationContext, 25f)

            val container = RelativeLayout(this@ChatWebViewActivity)
            container.setBackgroundResource(ChatUtil.getMaterialSelected(applicationContext, false))
            container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            container.layoutParams = mpWrapC

            val lpWrapC = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            val keyword = TextView(this@ChatWebViewActivity)
            keyword.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            keyword.setTextColor(ContextCompat.getColor(applicationContext, android.R.color.black))
            keyword.maxLines = 1
            keyword.ellipsize = TextUtils.TruncateAt.END
            keyword.layoutParams = lpWrapC

            container.addView(keyword)

            val lpWrapC2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            lpWrapC2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

            val trend = ImageView(this@ChatWebViewActivity)
            trend.setBackgroundResource(R.drawable.sp_search_popularity)
            trend.layoutParams = lpWrapC2
            container.addView(trend)


            return AutoCompleteViewHolder(container, keyword)
        }

        /**
         * Keeps a reference to the label so binding does not have to search the row's views.
         */
        inner class AutoCompleteViewHolder(itemView: View, var mTvSearchWord: TextView) : RecyclerView.ViewHolder(itemView) {

            init {
                // The row's position is read at click time, so it matches the list currently
                // bound.
                itemView.setOnClickListener { v ->
                    val position = adapterPosition
                    var searchWord: String? = null
                    if (mAutoCompleteList != null) {
                        searchWord = mAutoCompleteList!![position]
                    }
                    // Cleared before setText so filling the field with the chosen suggestion does
                    // not start another autocomplete request.
                    mOnAutoComplete = false
                    findViewById<EditText>(R.id.et_search).setText(searchWord)
                    // Loads results at once instead of waiting for the user to press search.
                    searchWord(searchWord)
                }
            }
        }
    }

    /**
     * For non-empty input, loads mCurrentUrl plus "&q=" and the word URL-encoded as UTF-8, then
     * hides the keyboard and list and drops focus; for example "red shoes" is appended as
     * "&q=red+shoes". Null or empty input only shows a short toast.
     */
    fun searchWord(searchWord: String?) {
        if (!TextUtils.isEmpty(searchWord)) {
            // Cancelling first makes a pending autocomplete response see isCanceled and leave the
            // list hidden.
            if (mAutoSearchCall != null) mAutoSearchCall!!.cancel()

            try {
                val url = mCurrentUrl + "&q=" + URLEncoder.encode(searchWord, "UTF-8")

                findViewById<WebView>(R.id.chat_webview).loadUrl(url)

                UIUtil.hideKeyboard(applicationContext, findViewById<EditText>(R.id.et_search))

                findViewById<ViewGroup>(R.id.rv_auto_complete).visibility = View.GONE
                // Dropping focus lets the focus listener hide the clear button.
                findViewById<EditText>(R.id.et_search).clearFocus()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        } else {
            Toast.makeText(this, "검색어를 입력해주세요", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Wires the search bar: button clicks, the suggestion list's layout and divider, the keyboard
     * search action, focus handling and the text watcher that drives autocomplete.
     */
    private fun setSearchUI() {
        findViewById<View>(R.id.iv_search_x).setOnClickListener(this)
        findViewById<View>(R.id.iv_search_button).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.rv_auto_complete).layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_auto_complete).addItemDecoration(divider)
        mAutoCompleteAdapter = SearchAutoCompleteAdapter()
        findViewById<RecyclerView>(R.id.rv_auto_complete).adapter = mAutoCompleteAdapter
        // Scrolling the list hides the keyboard; returning false leaves the touch to the
        // RecyclerView so it still scrolls.
        findViewById<RecyclerView>(R.id.rv_auto_complete).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                UIUtil.hideKeyboard(applicationContext, findViewById<EditText>(R.id.et_search))
            }
            false
        }


        // The keyboard's search key submits the current text; returning false lets default editor
        // handling go on.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            // Search action on the keyboard
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchWord = v.text.toString()
                searchWord(searchWord)
            }
            false
        }

        // The clear button shows only while the field has focus and holds text.
        findViewById<EditText>(R.id.et_search).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())) {
                    findViewById<View>(R.id.iv_search_x).visibility = View.VISIBLE
                }
            } else {
                findViewById<View>(R.id.iv_search_x).visibility = View.GONE
            }
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Records the word, then switches between a 20 dp text size with clear button for
            // typed text and a 14 dp size with clear button and list hidden when empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mSearchWord = s.toString()

                if (s.isNotEmpty()) {
                    findViewById<EditText>(R.id.et_search).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                    findViewById<View>(R.id.iv_search_x).visibility = View.VISIBLE

                    // Requests suggestions unless a programmatic setText cleared the flag.
                    if (mOnAutoComplete) {
                        getAutoCompleteSearch(mSearchWord!!)
                    } else {
                        // Re-arms the flag, so exactly one text change is skipped.
                        mOnAutoComplete = true
                    }
                } else {
                    findViewById<EditText>(R.id.et_search).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    findViewById<View>(R.id.iv_search_x).visibility = View.GONE
                    findViewById<ViewGroup>(R.id.rv_auto_complete).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Shows a JavaScript alert or confirm as a native dialog: btn_cnt 1 gives only OK, which
     * confirms the JsResult, and values above 1 add Cancel, which cancels it.
     */
    private fun webJsDialog(activity: Activity, btn_cnt: Int, message: String?, result: JsResult?) {
        if (!activity.isFinishing) {
            val alert_confirm = AlertDialog.Builder(activity)
            alert_confirm.setTitle(activity.getString(R.string.app_name))
            alert_confirm.setMessage(message)
            alert_confirm.setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
                if (result != null) {
                    result.confirm()
                }
            }
            // For example, onJsConfirm passes 2 and gets both buttons, while onJsAlert passes 1
            // and gets OK only.
            if (btn_cnt > 1) {
                alert_confirm.setNegativeButton(activity.getString(R.string.cancel)) { dialog, which ->
                    if (result != null) {
                        result.cancel()
                    }
                }
            }
            // Not cancelable, so the dialog closes only through a button, and each button settles
            // the JsResult the page is waiting on.
            alert_confirm.setCancelable(false)
            val alertDialog = alert_confirm.create()
            alertDialog.show()

            // The light font is applied to the shown dialog only when TypefaceManager has a
            // non-null font name.
            val fontNormal = TypefaceManager.FONT_NOTOSANS_LIGHT
            if (fontNormal != null) {
                val typefaceManager = TypefaceManager.getInstance(this@ChatWebViewActivity)
                typefaceManager?.setAlertFont(alertDialog, fontNormal)
            }
        }
    }

    /**
     * Sets the layout that every later findViewById in this class looks up, and wires the close
     * button.
     */
    override fun initView() {
        setContentView(R.layout.activity_chat_webview)

        findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
    }

    /**
     * Plays the popup exit animation whenever the screen closes, including from closepopup URLs
     * and the close button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.end_popup_enter, R.anim.end_popup_exit)
    }

    /**
     * The enter animation is set before super.onCreate; extras are read after it, because
     * getIntentExtras looks up views from the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.start_popup_enter, R.anim.start_popup_exit)
        super.onCreate(savedInstanceState)

        if (intent != null) {
            getIntentExtras(intent.extras)
        }
        //Font TypeFace 설정 부분
        val viewContainer = findViewById<View>(android.R.id.content) as ViewGroup
        // The first child of the content frame is the root of the inflated layout, so the light
        // font is applied to the whole screen.
        val viewContent = viewContainer.getChildAt(0)
        TypefaceManager.setFontLight(this, viewContent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any imageUpload coroutine still running.
        scope.cancel()
    }

    /**
     * Extras from a new intent delivered to an existing instance are applied in the same way as at
     * creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getIntentExtras(intent.extras)
    }

    /**
     * Chooses the mode. With the search flag it uses the configured search URL and runs a given
     * word at once; with a URL containing the shop search path it enters search mode with focus
     * and keyboard; otherwise it loads the URL as a plain page and sets header visibility and
     * title from the extras.
     */
    private fun getIntentExtras(extras: Bundle?) {
        val config: ChatConfig = ChatConfig
        if (extras == null) return

        // The caller's activity class arrives as a Serializable and is cast to
        // Class<BaseChatActivity>.
        if (extras.containsKey(ChatIntentConfig.EXTRA_ACTIVITY_CLASS)) {
            val tempActivity = extras.getSerializable(ChatIntentConfig.EXTRA_ACTIVITY_CLASS)
            if (tempActivity != null) {
                mCallActivity = tempActivity as Class<BaseChatActivity>?
            }
        }
        // The flag defaults to false when the extra is missing, which leads to the plain-page
        // branch.
        mIsSearch = extras.getBoolean(config.SEARCH_TYPE)
        if (mIsSearch) {
            setSearchUI()
            findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
            val searchWord = extras.getString(config.SEARCH_WORD)
            findViewById<RelativeLayout>(R.id.rl_search_layout).visibility = View.VISIBLE
            mCurrentUrl = config.SEARCH_URL

            if (!TextUtils.isEmpty(searchWord)) {
                // Cleared so the programmatic setText below sends no autocomplete request.
                mOnAutoComplete = false
                findViewById<EditText>(R.id.et_search).setText(searchWord)
                // The clear button stays hidden because searchWord clears focus right after.
                findViewById<View>(R.id.iv_search_x).visibility = View.GONE
                searchWord(searchWord)
            }
        } else {
            // The popup flag defaults to false; webAppCustomUrl sets it true for nested instances.
            mIsPopup = extras.getBoolean(config.WEB_IS_POPUP, false)

            val url = extras.getString(ChatIntentConfig.WEBVIEW_URL)
            // A URL containing the shop search path also switches to search mode, with that URL as
            // the base that searchWord appends "&q=" to.
            if (url != null && url.contains("shop.mall.example/search/")) {
                mIsSearch = true
                setSearchUI()
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
                mCurrentUrl = url
                findViewById<TextView>(R.id.tv_title).text = "상품검색"
                findViewById<RelativeLayout>(R.id.rl_search_layout).visibility = View.VISIBLE
                findViewById<EditText>(R.id.et_search).requestFocus()

                // The keyboard is requested 200 ms after focus is set on the field.
                Handler().postDelayed({ UIUtil.showKeyboard(applicationContext, findViewById<EditText>(R.id.et_search)) }, 200)
            } else {
                findViewById<RelativeLayout>(R.id.rl_search_layout).visibility = View.GONE
                if (url != null && url.isNotEmpty()) {
                    findViewById<WebView>(R.id.chat_webview).loadUrl(url)
                }
            }

            val bundleExtra = intent.extras
            // The header shows unless the extra is explicitly false: missing extras or a missing
            // key both show it.
            if (bundleExtra?.getBoolean(config.WEB_USE_HEADER, true) != false) {
                findViewById<View>(R.id.v_header).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.v_header).visibility = View.GONE
            }

            // A non-empty title from the extras replaces the header text; otherwise the header
            // text is left as it was.
            val webTitle = intent.extras?.getString(config.WEB_HEADER_TITLE)
            if (!TextUtils.isEmpty(webTitle)) {
                findViewById<TextView>(R.id.tv_title).text = webTitle!!
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Ignores the title argument. In search mode it sets the fixed search title; for non-popups it
     * uses the WebView's title, or, when that is empty, has the page run App.setAppTitle(); popups
     * keep their header.
     */
    override fun setWebTitle(title: String) {
        if (findViewById<View>(R.id.tv_title) != null) {
            if (mIsSearch) {
                findViewById<TextView>(R.id.tv_title).text = "상품검색"
            } else if (!mIsPopup) {
                if (findViewById<View>(R.id.chat_webview) != null) {
                    var webTitle = findViewById<WebView>(R.id.chat_webview).title

                    if (!TextUtils.isEmpty(webTitle)) {
                        findViewById<TextView>(R.id.tv_title).text = webTitle
                    } else {
                        // The bridge's setAppTitle is the native entry that page script can call
                        // to set the header.
                        findViewById<WebView>(R.id.chat_webview).evaluateJavascript("App.setAppTitle();", null)
                    }
                }
            }
        }
    }


    /**
     * Configures the WebView: JavaScript and DOM storage on, wide viewport with overview mode,
     * zoom controls, multiple windows and a fixed text zoom of 100 so the system font scale does
     * not resize pages.
     */
    override fun setWebview() {
        setLogTag(TAG)
        if (findViewById<View>(R.id.chat_webview) != null) {
            //반응형 & 자바스크립트 활성화
            findViewById<WebView>(R.id.chat_webview).settings.javaScriptEnabled = true
            // Wide viewport with overview mode makes the page honour its viewport meta tag and
            // first fit the screen width.
            findViewById<WebView>(R.id.chat_webview).settings.useWideViewPort = true
            findViewById<WebView>(R.id.chat_webview).settings.loadWithOverviewMode = true
            findViewById<WebView>(R.id.chat_webview).settings.domStorageEnabled = true
            findViewById<WebView>(R.id.chat_webview).settings.builtInZoomControls = true
            findViewById<WebView>(R.id.chat_webview).settings.setSupportMultipleWindows(true)
            findViewById<WebView>(R.id.chat_webview).settings.textZoom = 100

            //웹뷰 디버깅 설정
            if (TalkListenerImpl.WEBVIEW_DEBUG) {
                // Remote debugging is turned on only when TalkListenerImpl.WEBVIEW_DEBUG is set.
                WebView.setWebContentsDebuggingEnabled(true)
            }

            //쿠키 설정
            val cookieManager = CookieManager.getInstance()

            // Mixed content is allowed in compatibility mode, and third-party cookies are accepted
            // for this WebView.
            findViewById<WebView>(R.id.chat_webview).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cookieManager.setAcceptThirdPartyCookies(findViewById(R.id.chat_webview), true)
            //JS 인터페이스 설정
            findViewById<WebView>(R.id.chat_webview).addJavascriptInterface(AndroidInterface(), "android")

            //웹뷰 클라이언트 설정
            findViewById<WebView>(R.id.chat_webview).webViewClient = AvWebViewClient()
            // The chrome client gets the progress bar, and the bridge is registered as "android",
            // so page script calls its methods as android.name(...).
            findViewById<WebView>(R.id.chat_webview).webChromeClient = ChatWebViewChromeClient(findViewById(R.id.pb_loading))

            //User-Agent 설정
            findViewById<WebView>(R.id.chat_webview).settings.userAgentString = (findViewById<WebView>(R.id.chat_webview).settings.userAgentString + TalkListenerImpl.WEBVIEW_USER_AGENT)
        }
    }

    /**
     * Back first walks the WebView history and leaves the activity only when there is no page to
     * go back to.
     */
    override fun onBackPressed() {
        if (findViewById<View>(R.id.chat_webview) != null) {
            if (findViewById<WebView>(R.id.chat_webview).canGoBack()) {
                findViewById<WebView>(R.id.chat_webview).goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    private inner class AndroidInterface constructor() : ChatJavaScriptInterface {

        @JavascriptInterface
        override fun openTourTalkOA(jsonStr: String?) {
            // No fallback: when no handler is set, the page's call simply has no effect.
            if (TalkListenerImpl.chatJsInterface != null)
                TalkListenerImpl.chatJsInterface!!.openTourTalkOA(jsonStr)
        }

        @JavascriptInterface
        override fun openTourTalkReservation(systemType: String?, reservationNo: String?) {
            if (TalkListenerImpl.chatJsInterface != null)
                TalkListenerImpl.chatJsInterface!!.openTourTalkReservation(systemType, reservationNo)
        }

        @JavascriptInterface
        override fun appNonMemberReservation(params: String?) {
            if (TalkListenerImpl.chatJsInterface != null)
                TalkListenerImpl.chatJsInterface!!.appNonMemberReservation(params)
        }

        @JavascriptInterface
        override fun appNonMemberTourTalkOpen(params: String?) {
            if (TalkListenerImpl.chatJsInterface != null)
                TalkListenerImpl.chatJsInterface!!.appNonMemberTourTalkOpen(params)
        }

        @JavascriptInterface
        override fun openNewTourTalk() {
            if (TalkListenerImpl.chatJsInterface != null)
                TalkListenerImpl.chatJsInterface!!.openNewTourTalk()
        }


        @JavascriptInterface
        override fun sendChatMsg(appId: String?, jsonMessage: String?) {
            if (TalkListenerImpl.chatJsInterface != null)
                TalkListenerImpl.chatJsInterface!!.sendChatMsg(appId, jsonMessage)
        }

        /**
         * Opens mCallActivity with the page's JSON under SHOP_WEB, only when
         * ChatUtil.isPreventBtn() returns false and a class was supplied in the extras.
         */
        @JavascriptInterface
        fun sendZipsaMsg(jsonMessage: String) {
            ChatLog.i("웹뷰에서 메세지 전달 = $jsonMessage")
            if (!ChatUtil.isPreventBtn()) {
                if (mCallActivity != null) {
                    val intent = Intent(this@ChatWebViewActivity, mCallActivity)
                    intent.putExtra(ChatIntentConfig.SHOP_WEB, jsonMessage)
                    startActivity(intent)
                }
            }
        }

        /**
         * Opens the chat screen: non-empty JSON goes with the "disp_id" marker, while empty input
         * or any exception falls back to "product" with an empty value.
         */
        @JavascriptInterface
        fun sendChatMsg(jsonMsg: String) {
            if (!ChatUtil.isPreventBtn()) {
                try {
                    if (!TextUtils.isEmpty(jsonMsg)) {
                        val configImpl = ChatMqttConfigImpl.getInstance(this@ChatWebViewActivity)
                        configImpl?.goChatActivity(jsonMsg, "disp_id", TalkListenerImpl.CHAT_ACTIVITY)
                    } else {
                        val configImpl = ChatMqttConfigImpl.getInstance(this@ChatWebViewActivity)
                        configImpl?.goChatActivity("product", "", TalkListenerImpl.CHAT_ACTIVITY)
                    }
                } catch (e: Exception) {
                    val configImpl = ChatMqttConfigImpl.getInstance(this@ChatWebViewActivity)
                    configImpl?.goChatActivity("product", "", TalkListenerImpl.CHAT_ACTIVITY)
                }

            }
        }

        /**
         * URL-decodes the title sent by the page and sets it on the UI thread, because bridge
         * calls arrive on a background thread; decoding errors are swallowed and the header stays
         * as it was.
         */
        @JavascriptInterface
        fun setAppTitle(result: String) {
            var result = result
            try {
                result = URLDecoder.decode(result)
                ChatLog.d("setAppTitle = $result")
                if (!TextUtils.isEmpty(result)) {
                    runOnUiThread { findViewById<TextView>(R.id.tv_title).text = result }
                }
            } catch (e: Exception) {
            }

        }

        /**
         * Hands picking an image to TourUtil with this activity and the WebView; camera and
         * gallery results reaching onActivityResult lead to imageUpload.
         */
        @JavascriptInterface
        fun imageUploadTrigger() {
            TourUtil.imageUploadTrigger(this@ChatWebViewActivity, findViewById<WebView>(R.id.chat_webview))
        }
    }

    /**
     * Shows the loading view, reads the picked media on an IO thread, then hides the loading view
     * and passes the path to the page's GetImgFromApp. The returned Job belongs to scope, so
     * onDestroy cancels it.
     */
    fun imageUpload(context: Context, requestCode: Int, data: Intent?): Job {
        return scope.launch {
            showLoadingView(true, R.color.chat_star_point)

            // Errors inside the read switch back to Main to hide the loading view and show a
            // failure toast, then yield null, which skips the script call below.
            val imgPath = withContext(Dispatchers.IO) {
                var result: String? = null
                try {
                    result = GetImageSingleton.getInstance(this@ChatWebViewActivity).getImageFromMedia(context, requestCode, data)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showLoadingView(false, R.color.chat_star_point)
                        Toast.makeText(this@ChatWebViewActivity, resources.getString(R.string.toast_msg_fail_upload_image), Toast.LENGTH_LONG).show()
                    }
                }
                result
            }

            // Back on Main; the loading view is hidden again here, which also covers the success
            // path.
            try {
                showLoadingView(false, R.color.chat_star_point)
                if(findViewById<WebView>(R.id.chat_webview)!=null&&imgPath!=null) {
                    findViewById<WebView>(R.id.chat_webview).loadUrl("javascript:GetImgFromApp('$imgPath')")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Results other than RESULT_OK return early and never reach super. Popup results run their
     * script in this page, and camera or gallery results start imageUpload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // Any non-empty script a popup stored under RUNJS_DATA is evaluated in this activity's
        // page.
        if (requestCode == POPUP_RESULT) {
            val bundle = data?.extras
            val runJsData: String? = bundle?.getString(RUNJS_DATA)
            if (runJsData != null && runJsData.isNotEmpty()) {
                findViewById<WebView>(R.id.chat_webview).evaluateJavascript(runJsData, null)
            }
        } else if (requestCode == GetImageSingleton.REQ_PIC_INTENT_CAMERA || requestCode == GetImageSingleton.REQ_PIC_INTENT_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                imageUpload(this, requestCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Close hides the keyboard and finishes; the clear button empties the field; the search button
     * submits the current text.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.tv_close) {
            UIUtil.hideKeyboard(this)
            finish()
        } else if (i == R.id.iv_search_x) {
            // Emptying the field runs the watcher's empty branch, which hides the clear button and
            // the suggestion list.
            findViewById<EditText>(R.id.et_search).setText("")
        } else if (i == R.id.iv_search_button) {
            searchWord(findViewById<EditText>(R.id.et_search).text.toString())
        }
    }

    /**
     * Routes location prompts through a runtime permission check and page alert and confirm
     * dialogs through webJsDialog.
     */
    private inner class ChatWebViewChromeClient (progressBar: ProgressBar): WebViewChromeClient(progressBar) {
        @SuppressLint("CheckResult")
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            val permissionList = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

            // With fine location granted, askLocation takes over; otherwise the origin is denied
            // and the denial is not retained. 1555 is used as the request code when REQ_EXTERNAL
            // is null.
            if (Util.permissionListCheck(this@ChatWebViewActivity, permissionList, TalkListenerImpl.REQ_EXTERNAL ?: 1555)) {
                askLocation(origin, callback)
            } else {
                callback.invoke(origin, false, false)
            }
        }

        /**
         * Returning true tells the WebView the alert is handled; the native dialog settles the
         * JsResult.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            webJsDialog(this@ChatWebViewActivity, 1, message, result)
            return true
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            webJsDialog(this@ChatWebViewActivity, 2, message, result)
            return true
        }
    }

    /**
     * Handles the app's custom scheme and returns true when the URL was consumed. Other schemes,
     * unknown hosts and any exception return false.
     */
    override fun webAppCustomUrl(url: String): Boolean {
        try {
            val parsedUrl = Uri.parse(url)

            // The host picks the action: keyboard, loading, popup, the configured set-search host,
            // runJs or closepopup.
            if (parsedUrl.scheme == "interparkapp") {
                val appHost = parsedUrl.host
                when (appHost) {
                    "keyboard" -> {
                        // stat=on forces the soft keyboard open; any other value, or none, hides
                        // it from the WebView's window.
                        val keyboardStat = parsedUrl.getQueryParameter("stat")
                        if (keyboardStat == "on") {
                            val inputManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
                        } else {
                            val inputManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(findViewById<WebView>(R.id.chat_webview).windowToken, 0)
                        }
                        return true
                    }
                    "loading" -> {
                        if (findViewById<ProgressBar>(R.id.pb_loading) != null) {
                            // The value is whatever follows the scheme, the configured loading
                            // host and a colon; for example a remainder of "on" shows the bar, and
                            // anything else makes it INVISIBLE, so it keeps its layout space.
                            val isLoadingVisible =
                                url.replace("interparkapp://" + ChatConfig.HOST_LOADING + ":", "")
                            if (isLoadingVisible == "on") {
                                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                            } else {
                                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                            }
                        }
                        return true
                    }
                    "popup" -> {
                        //웹 안에서 팝업 띄워지는 타입
                        val type = parsedUrl.getQueryParameter("type")
                        // Opens another instance of this activity for result as a popup. type=full
                        // hides the header, a title shows the header with that title, and
                        // otherwise the header is hidden.
                        val popUrl = parsedUrl.getQueryParameter("url")
                        val headerTitle = parsedUrl.getQueryParameter("title")

                        // The caller class is forwarded so the child's sendZipsaMsg can still open
                        // it.
                        val intent = Intent(this, ChatWebViewActivity::class.java)
                        if (mCallActivity != null) {
                            intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, mCallActivity)
                        }
                        intent.putExtra(ChatConfig.WEB_IS_POPUP, true)
                        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, popUrl)
                        // type=full wins over a title given in the same URL.
                        if (!TextUtils.isEmpty(type) && type == "full") {
                            intent.putExtra(ChatConfig.WEB_USE_HEADER, false)
                        }
                        //header title
                        else if (!TextUtils.isEmpty(headerTitle)) {
                            intent.putExtra(ChatConfig.WEB_USE_HEADER, true)
                            intent.putExtra(ChatConfig.WEB_HEADER_TITLE, headerTitle)
                        } else {
                            intent.putExtra(ChatConfig.WEB_USE_HEADER, false)
                        }


                        this.startActivityForResult(intent, POPUP_RESULT)

                        return true
                    }
                    // With tp=shop and a non-empty q, fills the search field without starting
                    // autocomplete; no search is loaded here.
                    ChatConfig.HOST_SET_SEARCH -> {
                        val searchWord = parsedUrl.getQueryParameter("q")
                        val searchType = parsedUrl.getQueryParameter("tp")
                        if (searchType == "shop" && !TextUtils.isEmpty(searchWord)) {
                            mOnAutoComplete = false
                            findViewById<EditText>(R.id.et_search).setText(searchWord)
                        }

                        return true
                    }
                    "runJs" -> {
                        // Everything after "runJs?" (6 characters) becomes the result, for example
                        // "…/runJs?foo()" gives "foo()". Only the result is set; the parent runs
                        // the script once this popup finishes.
                        val dataArray = TextUtils.split(url, "\\?")
                        if (dataArray != null && dataArray.size > 1) {
                            // indexOf finds the first "runJs?", so any later question marks stay
                            // in the script text.
                            val data = url.substring(url.indexOf("runJs?") + 6)
                            val returnIntent = Intent()
                            returnIntent.putExtra(RUNJS_DATA, data)
                            setResult(Activity.RESULT_OK, returnIntent)
                        }

                        return true
                    }
                    "closepopup" -> {
                        // Finishing delivers any result already set by runJs to the activity that
                        // opened this popup.
                        finish()
                        return true
                    }
                    else -> {
                        // Unknown hosts of this scheme are reported as not handled.
                        return false
                    }
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Left empty; nothing happens here when a page starts loading.
     */
    override fun myOnPageStarted(view: WebView, url: String) {

    }
}
