/*
 * Base chat screen that ties a BaseChatManager to the views. onCreate unpacks user, server and API
 * info from the intent bundle and picks the talk listener for the app id. It then sets the layout,
 * has the subclass create the manager through setChatManager, wires views and keyboard events, and
 * finally starts the chat server. The manager calls back through BaseChatListener to update menus,
 * the message list, and the loading and network views. In turn, the screen publishes typed text,
 * picked images and menu actions through the shared MQTT manager instance, and each outgoing
 * message is shown as sending. onDestroy saves the menus, disconnects and removes the user data.
 */
package com.valmefen.library.chat.activity.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.list.ChatLinearLayoutManager
import com.valmefen.library.chat.activity.base.list.ChatListAdapter
import com.valmefen.library.chat.activity.base.list.ChatListListener
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.SystemEvaluate
import com.valmefen.library.chat.data.SystemNoti
import com.valmefen.library.chat.data.UpdateMessage
import com.valmefen.library.chat.listener.TalkListener
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MsgTimeData
import com.valmefen.library.chat.mqtt.info.MqttApi
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.views.bottom.BottomButtonClickListener
import com.valmefen.library.chat.views.bottom.ChatBottomLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Common chat screen: reads user, broker and API info from the intent's EXTRA_BUNDLE, builds the
 * message list and bottom menu, lets its manager (setChatManager) connect to the room, and sends
 * what the user types.
 */
abstract class BaseChatActivity : AppCompatActivity(), BaseChatListener, View.OnClickListener {
    /**
     * setInputButtonMode shows exactly one of the three matching buttons and hides the other two.
     */
    enum class InputButtonMode { KEYBOARD_BTN, BOAT_BTN, POST_BTN }

    /**
     * A menu item in the same JSON shape onBottomMenuClick walks: its single action sends a $NODE
     * command together with a text message body.
     */
    val DIRECT_ASK = "{\"icon\":\"woman\", \"title\":\"바로 상담하기\", \"isOneLine\":true, \"action\":[{\"type\":\"\$NODE\", \"cmd\":\"node.zipsa.ask\", \"message\":{\"type\":\"text\",\"bot\":1, \"body\":\"바로 상담하기\"}}]}"

    var mAppId: String? = null
    var mTitle: String? = null
    /**
     * Subclasses must set this before super.onCreate reaches setContentView; 0 keeps the default
     * layout.
     */
    var mLayoutId: Int = 0
    var mMqttServerInfo: MqttServer? = null
    var mMqttApiInfo: MqttApi? = null
    var mMqttUserInfo: MqttUserInfo? = null
    var mChatManager: BaseChatManager? = null
    var mChatAdapter: ChatListAdapter? = null
    var mTalkListener: TalkListener? = null
    var mRvChat: RecyclerView? = null
    var mBottomLayout: ChatBottomLayout? = null
    var mBottomLastItemList: ArrayList<JsonObject>? = null
    /**
     * Icon and title only, with no "action" array, so onBottomMenuClick sends nothing for these
     * items.
     */
    val mMenuFirst: JsonObject = Gson().fromJson("{\"icon\":\"home\",\"title\":\"처음으로\"}", JsonObject::class.java)
    val mMenuBack: JsonObject = Gson().fromJson("{\"icon\":\"back\",\"title\":\"이전\"}", JsonObject::class.java)

    var mRlFuncBtn: RelativeLayout? = null
    var mIvHomeButton: ImageView? = null
    var mIvCameraButton: ImageView? = null
    var mIvSearchButton: ImageView? = null
    var mIvEditBack: ImageView? = null
    var mLlRefresh: LinearLayout? = null
    var mIvRefreshArrow: ImageView? = null
    var mTvRefresh: TextView? = null
    var mPostMsgBtn: TextView? = null
    var mKeyBoardOpenBtn: ImageView? = null
    var mChatBoatBtn: ImageView? = null
    var mEtInput: EditText? = null
    var mLlChatMenu: View? = null
    var mDownNoticeImage: View? = null
    var mLlDisabled: LinearLayout? = null
    var mIvDisabledArrow: ImageView? = null
    var mTvMsgNoticeView: TextView? = null
    private var mLoadingView: View? = null
    private var mNetworkView: View? = null

    var mCurrentText: String? = null
    var mChangeHeight = 0
    var mOriginEditTextHeight = 0
    var mTextHeight = 0
    var mIsShowNotice = false
    var mIsKeyboard = false
    /**
     * True while the list is scrolled to the bottom. notifyChat then follows new rows, and
     * sendMessageUI uses the notice bar only when it is false. It starts true so the first load
     * scrolls down.
     */
    var mIsLastScroll = true
    /**
     * Handed to openGallery as the already picked paths; when it is null, an empty list is passed
     * instead.
     */
    var mPickImgFileList: ArrayList<String>? = ArrayList()
    /**
     * Set when the user confirms leaving. The MQTT close handling reads it through
     * getIsUserCloseRoom and skips reconnecting when it is true.
     */
    private var mIsUserCloseRoom = false

    /**
     * Forwards list events: paging goes to the manager and link taps go to this screen.
     */
    val mChatListListener: ChatListListener = object : ChatListListener {
        override fun onMoreData() {
            mChatManager?.onMoreData()
        }

        override fun onOpenWebActivity(url: String?, isHeader: Boolean) {
            this@BaseChatActivity.onOpenWebActivity(url, isHeader)
        }
    }

    var mBottomClickListner: BottomButtonClickListener = object : BottomButtonClickListener {
        override fun buttonClick(position: Int) = onBottomMenuClick(position)
        override fun lastMenuClick(index: Int) = onLastBottomMenuClick(index)
    }

    /**
     * Must assign mChatManager. It is called after setContentView and before settingView, so the
     * manager exists when the adapter is built; if it is left null, every manager call is skipped.
     */
    abstract fun setChatManager(listener: BaseChatListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getBundleExtra(ChatIntentConfig.EXTRA_BUNDLE)?.let {
            // The bundle needs the library's class loader to unparcel these Parcelable types;
            // otherwise getParcelable fails with a class-not-found error.
            it.classLoader = MqttUserInfo::class.java.classLoader
            mMqttUserInfo = it.getParcelable(ChatIntentConfig.EXTRA_USER_INFO)
            mMqttServerInfo = it.getParcelable(ChatIntentConfig.EXTRA_SERVER_INFO)
            mMqttApiInfo = it.getParcelable(ChatIntentConfig.EXTRA_API_INFO)
        }
        // Null when the intent has no bundle or no user info; the later steps then run with a null
        // app id.
        mAppId = mMqttUserInfo?.appId
        // The host registers one listener per app id; this screen uses its own app's.
        mTalkListener = TalkListenerImpl.select(mAppId)
        // The layout must be in place before settingView looks up its views.
        setContentView(if (mLayoutId != 0) mLayoutId else R.layout.activity_chat)
        setChatManager(this)
        mChatManager?.initMenuList()
        mChatManager?.initMqttHandler()
        // Builds the adapter from the manager's message list, which is why the manager is created
        // first.
        settingView()
        getIntentExtras(intent)
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                mIsKeyboard = isOpen
                if (isOpen) onOpenKeyboard() else onCloseKeyboard()
            }
        })
        // Started last, so that server callbacks find the adapter, views and keyboard listener
        // already set up.
        mChatManager?.startChatServer()
    }

    override fun onResume() {
        super.onResume()
        mTalkListener?.readPushCount()
    }

    override fun onPause() {
        mChatManager?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mChatManager?.saveMenuList()
        // Both calls reach the same shared instance: the connection is closed first, then its user
        // data is removed.
        ChatMqttMgrImpl.getInstance(this)?.disconnect()
        ChatMqttMgrImpl.getInstance(this)?.removeUserData()
        super.onDestroy()
    }

    /** The views every chat screen has: list, notice, loading and network state. */
    open fun settingView() {
        mRvChat = findViewById(R.id.rv_chat)
        mLlChatMenu = findViewById(R.id.ll_chat_menu)
        mDownNoticeImage = findViewById(R.id.iv_down_notice)
        mTvMsgNoticeView = findViewById(R.id.tv_msg_notice)
        mLoadingView = findViewById(R.id.ll_loading)
        mNetworkView = findViewById(R.id.ll_network_state)
        mRvChat?.layoutManager = ChatLinearLayoutManager(this)
        // The adapter is only created when the manager has a message list; without one, notifyChat
        // has nothing to refresh.
        mChatManager?.mChatMessageList?.let { list ->
            mChatAdapter = ChatListAdapter(this, list, mChatManager?.mSendMessageList, mMqttUserInfo?.memNo, mAppId,
                mMqttUserInfo?.appVersion, mChatListListener, Glide.with(this))
            mChatAdapter?.mAppDomain = mMqttUserInfo?.appDomain
            mChatAdapter?.setTalkListener(mTalkListener)
            mRvChat?.adapter = mChatAdapter
        }
        mRvChat?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached, which also hides the
                // new-message notice.
                mIsLastScroll = !recyclerView.canScrollVertically(1)
                if (mIsLastScroll) mTvMsgNoticeView?.visibility = View.GONE
            }
        })
    }

    open fun onInitHeaderLayout() {
        findViewById<TextView>(R.id.tv_title)?.text = mTitle
        // Each lookup is null-safe, because a subclass layout may leave any of these ids out.
        for (id in intArrayOf(R.id.iv_back, R.id.iv_setting, R.id.btn_in_layout, R.id.btn_go_out)) {
            findViewById<View>(id)?.setOnClickListener(this)
        }
    }

    /** Back to the plain state: keyboard closed, bot menu shown. */
    open fun initDefaultView() {
        mEtInput?.let { UIUtil.hideKeyboard(this, it) }
        mLlChatMenu?.visibility = View.INVISIBLE
        mBottomLayout?.showChatTalk()
    }

    open fun getIntentExtras(intent: Intent?) {
        // A missing extra means false; the chat and MQTT loggers share one switch.
        val show = intent?.getBooleanExtra(ChatIntentConfig.EXTRA_SHOW_LOG, false) == true
        ChatLog.showLog = show
        MqttLog.showLog = show
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_setting, R.id.btn_in_layout -> initDefaultView()
            // The user name is the key passed on to onChatOut; without it, no dialog is shown.
            R.id.btn_go_out -> mMqttUserInfo?.userName?.let {
                chatOutDialog(it, getString(R.string.chat_go_out_title), getString(R.string.chat_go_out_delete_desc))
            }
            R.id.iv_camera -> showImageChoiceDialog()
            R.id.iv_home -> {
                bottomMenuGoFirst(false)
                mBottomLayout?.showChatTalk()
            }
            R.id.iv_keyboard_open -> {
                mEtInput?.requestFocus()
                mEtInput?.let { UIUtil.showKeyboard(this, it) }
            }
            R.id.iv_boat_chat, R.id.iv_edit_back -> {
                mEtInput?.let { UIUtil.hideKeyboard(this, it) }
                // The talk view is shown 100 ms later through the main thread's looper, after
                // hideKeyboard has been called.
                Handler().postDelayed({ mBottomLayout?.showChatTalk() }, 100)
            }
            R.id.iv_post -> {
                // Empty text sends nothing; the field is cleared before sending.
                val message = mEtInput?.text?.toString()
                val roomId = mChatManager?.mRoomId
                // Before an invite sets the room id nothing is sent, and the typed text stays in
                // the field.
                if (!message.isNullOrEmpty() && roomId != null) {
                    mEtInput?.setText("")
                    sendAddMessage(this, message, roomId)
                }
            }
        }
    }

    open fun chatOutDialog(chatOutKey: String, title: String, msg: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(R.string.chat_out_delete_message)
            .setPositiveButton(msg) { _, _ ->
                setIsUserCloseRoom(true)
                // The flag is set before onChatOut, so the close command that follows is not
                // answered with a reconnect.
                mChatManager?.onChatOut(chatOutKey)
            }
            .setNegativeButton(R.string.chat_btn_cancel, null)
            .show()
    }

    open fun showImageChoiceDialog() {
        val items = arrayOf(getString(R.string.media_msg_image_select_camera), getString(R.string.media_msg_image_select_gallery))
        AlertDialog.Builder(this).setItems(items) { _, which ->
            if (which == 0) mTalkListener?.openCamera(this) else mTalkListener?.openGallery(this, mPickImgFileList ?: ArrayList())
        }.show()
    }

    /** The photo the camera took (IMAGE_PATH) or the photos picked in the gallery (MULTI_PICK_DATA) go into the room, uploaded one by one. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val paths = when (requestCode) {
            // The camera returns at most one path; a missing one yields an empty list, and
            // afterSendData still runs.
            TalkListenerImpl.REQ_CAMERA -> listOfNotNull(data?.getStringExtra(TalkListenerImpl.IMAGE_PATH))
            // A missing gallery list leaves the method early, without calling afterSendData.
            TalkListenerImpl.REQUEST_MULTI_PICK -> data?.getStringArrayListExtra(TalkListenerImpl.MULTI_PICK_DATA) ?: return
            else -> return
        }
        // Every path is sent with the current room id, which may be null before an invite.
        paths.forEach { sendImageFilePath(it, mChatManager?.mRoomId) }
        // Called once, after all images have been queued.
        mChatManager?.afterSendData()
    }

    /** Publishes a text and shows it as "sending" until its echo comes back. */
    open fun sendAddMessage(context: Context, message: String, roomId: String) {
        // When there is no MQTT instance or it returns no JSON, nothing is added to the list.
        val json = ChatMqttMgrImpl.getInstance(this)?.sendMessage(MqttPayloadData.MESSAGE_TYPE_TEXT, message, roomId, null) ?: return
        addSending(json)
    }

    open fun sendImageFilePath(filePath: String, roomId: String?) {
        val message = JsonObject()
        message.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_IMG)
        // The body stays empty, because the image travels as the file path field.
        message.addProperty(MqttPayloadData.MESSAGE_BODY, "")
        message.addProperty(MqttPayloadData.MESSAGE_FILEPATH, filePath)
        ChatMqttMgrImpl.getInstance(this)?.setWriteMessage(message, roomId)?.let { addSending(it) }
    }

    /**
     * The raw JSON goes into the manager's send list, which is later matched against the echoed
     * WRITE. A display copy, marked sendData, goes into the message list so the row shows as
     * sending until the echo arrives.
     */
    private fun addSending(json: JsonObject) {
        mChatManager?.addSendJSONObjectList(json)
        val payload = ChatUtil.setTimeData(Gson().fromJson(json, MqttPayload::class.java))
        // MsgTimeData is created when setTimeData left it null, so that sendData can be set.
        payload.msgTimeData = payload.msgTimeData ?: MsgTimeData()
        payload.msgTimeData.sendData = true
        mChatManager?.addSendMessageList(payload)
        notifyChat()
    }

    override fun bottomMenuGoFirst(showKeyboard: Boolean) {
        mChatManager?.resetMenuList()
        // The keyboard flag is ignored here: the menu is reset and the answer points at the home
        // menu.
        mChatManager?.mAnswer = mChatManager?.mHomeMenu
    }

    open fun bottomMenuBackStep() {
        mChatManager?.backMenu()
    }

    /**
     * No-op hooks for subclasses that have search or input limits.
     */
    override fun setSearchUI(isSearch: Boolean) {}

    override fun setEnableInput(cmd: String?, message: String?) {}

    open fun onOpenKeyboard() {}

    open fun onCloseKeyboard() {}

    open fun onOpenWebActivity(url: String?, isHeader: Boolean) {
        val intent = Intent(this, ChatWebViewActivity::class.java)
        // Carries the runtime subclass, not BaseChatActivity, of the opening screen; isHeader is
        // not used here.
        intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this))
        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, url)
        startActivity(intent)
    }

    open fun onMoveWebActivity(isMoveWebView: Boolean, moveWebViewUrl: String?) {
        // Opens only when the flag is true and the URL is non-empty, always with isHeader true.
        if (isMoveWebView && !TextUtils.isEmpty(moveWebViewUrl)) onOpenWebActivity(moveWebViewUrl, true)
    }

    fun getClass(activity: Activity): Class<out Activity> = activity.javaClass

    open fun onLastBottomMenuClick(index: Int) {}

    /** Sends the actions of the tapped menu item, unless it needs a newer app. */
    open fun onBottomMenuClick(position: Int) {
        // An out-of-range position or a missing answer list does nothing.
        val item = mChatManager?.mAnswer?.getOrNull(position) ?: return
        if (getAppVersionCheck(item)) return
        // A non-array "action" is ignored, and so is any element that is not an object. Each
        // remaining action is published on its own with the current room id.
        item.get("action")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            if (it.isJsonObject) ChatMqttMgrImpl.getInstance(this)?.sendActionMessage(it.asJsonObject, mChatManager?.mRoomId)
        }
    }

    /** True (with the server's update message posted into the chat) when the item asks for a newer app version than this one. */
    open fun getAppVersionCheck(item: JsonObject?): Boolean {
        // Items without a primitive "aos" value never block.
        val aos = item?.get("aos")?.takeIf { it.isJsonPrimitive }?.asString ?: return false
        if (!ChatUtil.checkNumberVersion(aos, mMqttUserInfo?.appVersion)) return false
        mChatManager?.onShowUpdateMessage()
        return true
    }

    open fun setDefaultSystemNotiButton() = setInputButtonMode(InputButtonMode.KEYBOARD_BTN)

    open fun setDefaultSystemNotiShow(isShowNotice: Boolean, sendProduct: Boolean) {
        mIsShowNotice = isShowNotice
        // sendProduct is not used in this base version.
        if (isShowNotice) mBottomLayout?.showChatTalk()
    }

    override fun defaultSystemNoti() {
        // Shown only when display equals IS_DISPLAY_OK; with no system notice the flag is false.
        setDefaultSystemNotiShow(mChatManager?.mSystemNoti?.display == SystemNoti.IS_DISPLAY_OK, false)
        setDefaultSystemNotiButton()
    }

    override fun setMenuData(data: ArrayList<JsonObject>?, isHomeData: Boolean, showKeyboard: Boolean) {
        // Null data leaves the current menu as it is.
        if (data != null) setDataChat(data, isHomeData)
    }

    open fun setDataChat(menuList: ArrayList<JsonObject>, isHome: Boolean) {
        // When there is no server info, an empty image server string is passed.
        mBottomLayout?.setDataChat(menuList, isHome, mMqttServerInfo?.imageServer ?: "")
    }

    fun setInputButtonMode(mode: InputButtonMode) {
        mKeyBoardOpenBtn?.visibility = if (mode == InputButtonMode.KEYBOARD_BTN) View.VISIBLE else View.GONE
        mChatBoatBtn?.visibility = if (mode == InputButtonMode.BOAT_BTN) View.VISIBLE else View.GONE
        mPostMsgBtn?.visibility = if (mode == InputButtonMode.POST_BTN) View.VISIBLE else View.GONE
    }

    /** The room's messages are in: the home menu comes from the list, the loading view goes. */
    override fun chatMessageList(messageList: MessageList?) {
        // The home menu is replaced only when the list carries common menu items.
        messageList?.system_menu?.common?.items?.let { mChatManager?.mHomeMenu = it }
        // With no current answer it falls back to home. Otherwise the current answer is redrawn,
        // and Kotlin's == compares contents, so an answer equal to the home menu counts as home.
        if (mChatManager?.mAnswer == null) bottomMenuGoFirst(true)
        else setMenuData(mChatManager?.mAnswer, mChatManager?.mAnswer == mChatManager?.mHomeMenu, true)
    }

    override fun showLoadingView(show: Boolean, color: Int) {
        mLoadingView?.visibility = if (show) View.VISIBLE else View.GONE
        // color is a resource id, applied even when the view is being hidden.
        mLoadingView?.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    override fun setRoomId(roomId: String) {
        mChatAdapter?.setRoomData(roomId)
    }

    override fun showChatTalk() {
        mBottomLayout?.showChatTalk()
    }

    override fun checkSystemDisplay() = defaultSystemNoti()

    override fun notifyChat() {
        mChatAdapter?.notifyDataSetChanged()
        val count = mChatAdapter?.itemCount ?: 0
        // Follows new rows only when the user was already at the bottom, so reading older messages
        // is not interrupted.
        if (mIsLastScroll && count > 0) mRvChat?.scrollToPosition(count - 1)
    }

    /** count older messages were put in front: keep the rows the user was looking at. */
    override fun notifyChat(count: Int) {
        mChatAdapter?.notifyDataSetChanged()
        (mRvChat?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(count, 0)
    }

    override fun setAdapterEvalute(evaluate: SystemEvaluate) {
        mChatAdapter?.setEvaluate(evaluate)
    }

    override fun setAdapterUpdateMessage(updateMessage: UpdateMessage) {
        mChatAdapter?.setUpdateMessage(updateMessage)
    }

    override fun setListStackFromEnd(stackFromEnd: Boolean) {
        (mRvChat?.layoutManager as? LinearLayoutManager)?.stackFromEnd = stackFromEnd
    }

    override fun networkStateVisible(visible: Boolean) {
        mNetworkView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getIsFinishing(): Boolean = isFinishing()

    override fun setIsUserCloseRoom(userCloseRoom: Boolean) {
        mIsUserCloseRoom = userCloseRoom
    }

    override fun getIsUserCloseRoom(): Boolean = mIsUserCloseRoom

    override fun checkShowMessagePopup(payload: MqttPayload?) {}

    /** A message arrived while the user reads older ones: show it in the notice bar. */
    override fun sendMessageUI(payload: MqttPayload) {
        if (!mIsLastScroll) {
            // Nothing is shown when the body is null; while the user is at the bottom, notifyChat
            // shows the new row instead.
            payload.body?.asString?.let {
                mTvMsgNoticeView?.text = it
                mTvMsgNoticeView?.visibility = View.VISIBLE
            }
        }
    }
}
