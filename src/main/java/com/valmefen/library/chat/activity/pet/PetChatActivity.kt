/*
 * Runs the pet chat screen on top of BaseChatActivity, using a PetChatManager for messages, menus
 * and video uploads. settingView builds the message list adapter, the input field, the function
 * buttons, the disabled-input overlay and the bottom menu, in an order where later steps use views
 * found by earlier ones. Opening and closing the keyboard run 200 ms linear animations that fade
 * the home and camera buttons, slide the function-button block and resize the input field.
 * mIsEnableInput, set from the manager in setEnableInput, decides whether the camera and keyboard
 * buttons act or only show a toast.
 */
package com.valmefen.library.chat.activity.pet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.ChatWebViewActivity
import com.valmefen.library.chat.activity.base.list.ChatListAdapter
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.SystemNoti
import com.valmefen.library.chat.listener.OnActivityBackgroundListener
import com.valmefen.library.chat.listener.TalkListener
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.listener.TrackerListener
import com.valmefen.library.chat.listener.TrackerListenerImpl
import com.valmefen.library.chat.models.RecentlyProduct
import com.valmefen.library.chat.models.ServerRecent
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MsgTimeData
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatPreferenceManager
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.ChatVideoPreferenceManager
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util
import com.valmefen.library.chat.views.bottom.ChatBottomLayout

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Most views and managers it uses are inherited fields, so every access goes through safe calls
 * and works when a view is missing from the layout.
 */
class PetChatActivity : BaseChatActivity() {

    private val REQUEST_MULTI_PICK = 200
    /**
     * The video results handled in onActivityResult are matched against TalkListenerImpl's request
     * codes, not against this value.
     */
    val REQUEST_VIDEO_PICK = 202

    private var mNotSupportedInput: View? = null
    private var mTvDisabled: TextView? = null

    /**
     * Starts false, so the not-supported overlay shows and the camera and keyboard buttons only
     * toast until setEnableInput turns input on.
     */
    private var mIsEnableInput: Boolean = false // 입력 가능 여부(비활성 처리)

    /**
     * Intent extra key that getIntentExtras reads to send the automatic pet-registration message.
     */
    val RECEIVE_PET_CODE = "RECEIVE_PET_CODE"

    /**
     * Chooses how disabled input is shown: LAYER shows the mLlDisabled panel, DIMMED fades the
     * camera and keyboard buttons to half alpha and keeps the home button in the open and close
     * animations.
     */
    private val mInputDisableMode = InputDisableMode.DIMMED

    enum class InputDisableMode {
        LAYER,
        DIMMED
    }

    /**
     * Each read returns mChatManager cast to PetChatManager, so it reflects whatever
     * setChatManager last stored.
     */
    var mPetChatManager: PetChatManager? = null
        get() = mChatManager as PetChatManager

    /**
     * Finds the function buttons and wires clicks to onClick; the camera and keyboard buttons
     * found here are needed by onInitDisabledInput, which runs after it.
     */
    fun onInitBottomLayout() {
        mBottomLayout = findViewById<View>(R.id.bottom_layout) as ChatBottomLayout

        mRlFuncBtn = findViewById<View>(R.id.rl_func_button) as RelativeLayout

        mIvHomeButton = findViewById<View>(R.id.iv_home) as ImageView
        mIvHomeButton?.setOnClickListener(this)

        mIvCameraButton = findViewById<View>(R.id.iv_camera) as ImageView
        mIvCameraButton?.setOnClickListener(this)
        findViewById<View>(R.id.iv_search).visibility = View.GONE

        mIvEditBack = findViewById<View>(R.id.iv_edit_back) as ImageView
        mIvEditBack?.setOnClickListener(this)

        mLlRefresh = findViewById<View>(R.id.ll_chat_refresh) as LinearLayout
        mIvRefreshArrow = findViewById<View>(R.id.iv_refresh_arrow) as ImageView
        mTvRefresh = findViewById<View>(R.id.tv_chat_refresh) as TextView
        // Tapping the refresh bar toggles the bottom layout, with the arrow showing the next
        // action: down while the layout is open, up while it is closed.
        mLlRefresh?.setOnClickListener { v ->
            if (mBottomLayout != null && mBottomLayout!!.visibility == View.VISIBLE) {
                mBottomLayout?.visibility = View.GONE
                mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_up)
            } else {
                mBottomLayout?.visibility = View.VISIBLE
                mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_down)
            }
        }

        mPostMsgBtn = findViewById<View>(R.id.iv_post) as TextView
        mPostMsgBtn?.setOnClickListener(this)
        mKeyBoardOpenBtn = findViewById<View>(R.id.iv_keyboard_open) as ImageView
        mKeyBoardOpenBtn?.setOnClickListener(this)
        mChatBoatBtn = findViewById<View>(R.id.iv_boat_chat) as ImageView
        mChatBoatBtn?.setOnClickListener(this)

        // setBottomClickListener runs only when the layout was found, since the cast above keeps a
        // null lookup as null.
        if (mBottomLayout != null) {
            mBottomLayout!!.setBottomClickListener(mBottomClickListner)
        }
    }

    /**
     * The order fixes the menu indexes: index 0 goes back to the first menu and index 1 steps
     * back, as onLastBottomMenuClick expects.
     */
    fun onInitBottomMenu() {
        mBottomLastItemList = ArrayList()
        mBottomLastItemList?.add(mMenuFirst)
        mBottomLastItemList?.add(mMenuBack)
        if (mBottomLayout != null) {
            mBottomLayout!!.setLastMenuItem(mBottomLastItemList)
        }
    }

    /**
     * Inflates the pet menu bar with no parent and routes all six item clicks to onClick, where
     * each id is handled.
     */
    fun onInitMenuBar() {

        //기본 메뉴
        val mInflate = LayoutInflater.from(this).inflate(R.layout.v_chat_bottom_menu_pet, null)
        (mInflate.findViewById<TextView>(R.id.bottom_search_product)).setOnClickListener(this)
        (mInflate.findViewById<TextView>(R.id.shopping_basket)).setOnClickListener(this)
        (mInflate.findViewById<TextView>(R.id.bottom_picture)).setOnClickListener(this)
        (mInflate.findViewById<TextView>(R.id.bottom_camera)).setOnClickListener(this)
        (mInflate.findViewById<TextView>(R.id.bottom_faq)).setOnClickListener(this)
        (mInflate.findViewById<TextView>(R.id.bottom_video)).setOnClickListener(this)

        // The inflated view has no parent, so it gets full-width, wrap-height params before it
        // goes into the bottom layout.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        mInflate.layoutParams = lp
        if (mBottomLayout != null) mBottomLayout!!.setMenuView(mInflate)
    }

    /**
     * Sets up the disabled-input bar and the not-supported overlay, then applies the starting
     * input state from mIsEnableInput.
     */
    fun onInitDisabledInput() {
        mLlDisabled = findViewById<View>(R.id.ll_chat_disabled) as LinearLayout
        mIvDisabledArrow = findViewById<View>(R.id.iv_disabled_arrow) as ImageView
        mTvDisabled = findViewById<View>(R.id.tv_chat_disabled) as TextView
        mTvDisabled?.setText(R.string.chat_input_disabled)

        // Same open/close toggle as the refresh bar, but it updates the disabled panel's own
        // arrow.
        mLlDisabled?.setOnClickListener { v ->
            if (mBottomLayout != null && mBottomLayout!!.visibility == View.VISIBLE) {
                mBottomLayout?.visibility = View.GONE
                mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
            } else {
                mBottomLayout?.visibility = View.VISIBLE
                mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_down)
            }

        }

        // The overlay covers the input while it is disabled, and tapping it explains why with a
        // toast instead of opening the keyboard.
        mNotSupportedInput = findViewById(R.id.v_not_supported_input)
        mNotSupportedInput?.let {
            it.setOnClickListener {
                Toast.makeText(this, R.string.toast_not_supported_talk, Toast.LENGTH_SHORT).show()
            }
        }


        if (mIsEnableInput) {
            mNotSupportedInput?.let { it.visibility = View.GONE }
        } else {
            mNotSupportedInput?.let { it.visibility = View.VISIBLE }
        }
        // In dimmed mode the home button stays visible while camera and keyboard are faded to 0.5;
        // setEnableInput sets them back to 1 once input is allowed.
        if (mInputDisableMode === InputDisableMode.DIMMED) {
            val home: ImageView? = findViewById(R.id.iv_home)
            if (home != null) {
                home.visibility = View.VISIBLE
            }
            mIvCameraButton?.let { it.alpha = 0.5f }
            mKeyBoardOpenBtn?.let { it.alpha = 0.5f }
        }

    }

    /**
     * Sets up the text field: touches send a tracker event, and each text change updates the send
     * and bot buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onInitEditInput() {
        mEtInput = findViewById<View>(R.id.et_input) as EditText
        mEtInput?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Fires on ACTION_DOWN only, so one tap makes one MESSAGE event; returning false
                // lets the field still take focus and move the cursor.
                TrackerListenerImpl.trackerListener?.callKibanaEvent(TrackerListener.KIBANA_TYPE.MESSAGE)
            }
            false
        }

        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onEditInputTextChanged(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Works only while the field has focus, so text set while it is unfocused leaves the buttons
     * alone; for example typing "a" shows send and hides the bot button, and clearing it swaps
     * them back.
     */
    fun onEditInputTextChanged(s: CharSequence) {
        if (mEtInput?.hasFocus() == true) {
            mKeyBoardOpenBtn?.let { it.visibility = View.GONE }
            if (s.length > 0) {
                mPostMsgBtn?.let { it.visibility = View.VISIBLE }
                mChatBoatBtn?.let { it.visibility = View.GONE }
            } else {
                mPostMsgBtn?.let { it.visibility = View.GONE }
                mChatBoatBtn?.let { it.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * Base setup runs first, then the pet list, input, header, bottom layout, disabled bar and
     * menus; the disabled bar needs the buttons found by onInitBottomLayout, and both menu steps
     * need mBottomLayout.
     */
    override fun settingView() {
        super.settingView()
        onPetInitList()
        onInitEditInput()
        onInitHeaderLayout()
        onInitBottomLayout()
        onInitDisabledInput()
        onInitBottomMenu()
        onInitMenuBar()
        // The light font is applied last, to the root content view, after every view above has
        // been set up.
        val container = findViewById<View>(android.R.id.content) as ViewGroup
        TypefaceManager.setFontLight(this, container.getChildAt(0))
    }

    /**
     * The manager decides from the command and message whether typing is allowed; the field, the
     * overlay and the button look then follow that value.
     */
    override fun setEnableInput(cmd: String?, message: String?) {
        mIsEnableInput = (mChatManager as PetChatManager).getEnableInput(cmd, message)
        mEtInput?.isEnabled = mIsEnableInput
        if (mIsEnableInput) {
            mNotSupportedInput?.let { it.visibility = View.GONE }
        } else {
            mNotSupportedInput?.let { it.visibility = View.VISIBLE }
        }
        // LAYER mode shows or hides the disabled panel, while DIMMED mode moves camera and
        // keyboard alpha between 0.5 (disabled) and 1 (enabled).
        if (!mIsEnableInput) {
            if (mInputDisableMode === InputDisableMode.LAYER) {
                mLlDisabled?.let { it.visibility = View.VISIBLE }
            } else {
                mIvCameraButton?.let { it.alpha = 0.5f }
                mKeyBoardOpenBtn?.let { it.alpha = 0.5f }
            }
        } else {
            if (mInputDisableMode === InputDisableMode.LAYER) {
                mLlDisabled?.let { it.visibility = View.GONE }
            } else {
                mIvCameraButton?.let { it.alpha = 1f }
                mKeyBoardOpenBtn?.let { it.alpha = 1f }
            }
        }
    }

    /**
     * Builds the pet manager from the base MQTT server, API and user info; mPetChatManager reads
     * this instance.
     */
    override fun setChatManager(chatManagerListener: BaseChatListener) {
        mChatManager = PetChatManager(
            this,
            mMqttServerInfo,
            mMqttApiInfo,
            mMqttUserInfo,
            chatManagerListener
        )
    }

    /**
     * Intentionally empty: the pet screen hides its search button and has no search UI to update.
     */
    override fun setSearchUI(isSearch: Boolean) {

    }

    /**
     * Builds the chat adapter only when the manager and its message list both exist; otherwise the
     * list keeps no adapter from this call.
     */
    fun onPetInitList() {
        //추가 처리 된 목록 셋팅

        mChatManager?.let {
            it.mChatMessageList?.let { chatMessageList ->

                var mImageLoader = Glide.with(applicationContext)

                // The adapter shares the manager's message and send lists and gets the user's
                // member number, app id and version, the Glide loader and the manager's video
                // upload listener.
                mChatAdapter = ChatListAdapter(
                    this,
                    chatMessageList,
                    it.mSendMessageList,
                    mMqttUserInfo?.memNo,
                    mMqttUserInfo?.appId,
                    mMqttUserInfo?.appVersion,
                    mChatListListener,
                    mImageLoader,
                    mPetChatManager?.getMVideoUploadItemListener()
                )

                mChatAdapter?.mAppDomain = mMqttUserInfo?.appDomain

                // Every call is forwarded to the global TalkListenerImpl.talkListener; when that
                // is null the calls do nothing, the getters return null and onShouldOverrideUrl
                // returns false.
                mTalkListener = object : TalkListener {

                    override fun bulkRecentUpdate(result: ArrayList<ServerRecent>?) {
                        TalkListenerImpl.talkListener?.bulkRecentUpdate(result)
                    }

                    override fun getRecentList(): ArrayList<RecentlyProduct>? =
                        TalkListenerImpl.talkListener?.recentList
                    override fun getRecentlyPrdNos(): String? =
                        TalkListenerImpl.talkListener?.recentlyPrdNos

                    override fun setBackgroundListener(
                        activity: Context,
                        backgroundListener: OnActivityBackgroundListener?
                    ) {
                        TalkListenerImpl.talkListener?.setBackgroundListener(activity, backgroundListener)
                    }

                    override fun onShouldOverrideUrl(webView: WebView, url: String): Boolean {
                        return TalkListenerImpl.talkListener?.onShouldOverrideUrl(webView, url) ?: false
                    }

                    override fun openCamera(context: Context) {
                        TalkListenerImpl.talkListener?.openCamera(context)
                    }

                    override fun openGallery(context: Context, pickImages: ArrayList<String>) {
                        TalkListenerImpl.talkListener?.openGallery(context, pickImages)
                    }

                    override fun openGalleryVideo(context: Context) {
                        TalkListenerImpl.talkListener?.openGalleryVideo(context)
                    }

                    override fun openVideoCamera(context: Context) {
                        TalkListenerImpl.talkListener?.openVideoCamera(context)
                    }

                    override fun openWebActivity(context: Context, url: String?) {
                        TalkListenerImpl.talkListener?.openWebActivity(context, url)
                    }

                    override fun readPushCount() {
                        TalkListenerImpl.talkListener?.readPushCount()
                    }
                }

                // The listener is set before the adapter is attached, so the list has it from its
                // first bind.
                mChatAdapter?.setTalkListener(mTalkListener)
                mRvChat?.adapter = mChatAdapter
            }
        }
    }

    /**
     * With the bottom layout closed, back means leaving: the tagged video call is canceled, the
     * upload is disconnected and the background listener is cleared; with the layout open, the
     * upload keeps running.
     */
    override fun onBackPressed() {
        if (mBottomLayout == null || mBottomLayout!!.visibility != View.VISIBLE) {
            CancelableCallback.cancel(mPetChatManager?.getCALL_TAG_VIDEO())
            mPetChatManager?.disconnectUploadVideo()
            TalkListenerImpl.talkListener?.setBackgroundListener(applicationContext, null)
        }

        super.onBackPressed()
        // Runs after super.onBackPressed, so the input button goes back to bot mode even if the
        // base only closed a panel.
        setInputButtonMode(BaseChatActivity.InputButtonMode.BOAT_BTN)
    }

    /**
     * Asks the manager to return to the previous bottom menu step.
     */
    override fun bottomMenuBackStep() {
        ChatLog.d("하단메뉴 이전단계")
        mChatManager?.backMenu()
    }

    /**
     * After the base handling, the manager's current answer is reloaded as menu data, passing true
     * and the keyboard flag through.
     */
    override fun bottomMenuGoFirst(showKeyboard: Boolean) {
        super.bottomMenuGoFirst(showKeyboard)
        setMenuData(mChatManager?.mAnswer, true, showKeyboard)
    }

    /**
     * Shows a confirm dialog for leaving the chat; only OK clears local state and starts the
     * leave.
     */
    override fun chatOutDialog(chatOutKey: String, title: String, msg: String) {
        val dialog = android.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.chat_btn_ok) { dialog, which ->
                dialog.dismiss()
                // The loading view covers the wait; the saved display id is reset to an empty
                // value and the saved upload video info is cleared before onChatOut uses the key.
                showLoadingView(true, R.color.chat_star_point)

                ChatPreferenceManager.getInstance(applicationContext)?.setTalkPetDispId("")

                ChatVideoPreferenceManager.getInstance(applicationContext)?.setUploadVideoInfo(null)
                mChatManager?.onChatOut(chatOutKey)
            }
            .setNegativeButton(R.string.chat_btn_cancel) { dialog, which ->
                dialog.dismiss()
            }.create()
        dialog.show()
        // The font is applied to the dialog after show, and only when the light font has been
        // loaded.
        TypefaceManager.FONT_NOTOSANS_LIGHT?.let { font ->
            TypefaceManager.getInstance(this)?.setAlertFont(
                dialog,
                font
            )
        }
    }

    /**
     * Handles this screen's buttons first; camera and keyboard clicks return early, and every
     * other id also reaches super.onClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // With input enabled the camera button toggles the add menu; without it only a toast
            // shows, and super.onClick is skipped.
            R.id.iv_camera -> {
                if (mIsEnableInput) {
                    showAddMenu()
                } else {
                    Toast.makeText(
                        this@PetChatActivity,
                        R.string.toast_not_supported_talk,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            R.id.iv_keyboard_open -> {
                if (mIsEnableInput) {
                    mLlChatMenu?.visibility = View.INVISIBLE
                    mDownNoticeImage?.visibility = View.INVISIBLE
                    mEtInput?.requestFocus()
                    // The field gets focus before the keyboard is shown; the menu and the down
                    // notice are hidden so they stay out of the way of the input.
                    UIUtil.showKeyboard(applicationContext, mEtInput!!)
                } else {
                    Toast.makeText(
                        this@PetChatActivity,
                        R.string.toast_not_supported_talk,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            R.id.bottom_picture -> {
                // The manager's pick list is cleared before the gallery opens.
                if (mPickImgFileList != null) {
                    // The gallery opens only when mPickImgFileList exists; the bottom layout
                    // closes in either case.
                    mPetChatManager?.getMPickImgFileList()?.clear()
                    mTalkListener?.openGallery(this, mPickImgFileList!!)
                }
                bottomLayoutClose()
            }
            // A capture can start only when no upload info is saved and the manager is not waiting
            // on an API call; otherwise the same upload-disabled toast shows.
            R.id.bottom_camera -> {
                if (ChatVideoPreferenceManager.getInstance(applicationContext)
                        ?.getUploadVideoInfo() == null
                ) {
                    if (mPetChatManager?.isWaitingApi() == true) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.chat_upload_disable),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        alertDialogImageChoice()
                    }
                } else {
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.chat_upload_disable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                bottomLayoutClose()
            }
            // Search, FAQ and basket each close the bottom layout and open their fixed pet URL in
            // the in-app web view.
            R.id.bottom_search_product -> {
                bottomCloseMoveWebView(ChatConfig.SEARCH_URL_PET)
            }
            R.id.bottom_faq -> {
                bottomCloseMoveWebView(ChatConfig.QNA_URL_PET)
            }
            R.id.shopping_basket -> {
                bottomCloseMoveWebView(ChatConfig.BASKET_URL_PET)
            }
            // Same upload guards as the camera item, but a free slot opens the video gallery
            // directly with no chooser.
            R.id.bottom_video -> {
                if (ChatVideoPreferenceManager.getInstance(applicationContext)
                        ?.getUploadVideoInfo() == null
                ) {
                    if (mPetChatManager?.isWaitingApi() == true) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.chat_upload_disable),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        mTalkListener?.openGalleryVideo(this)
                    }
                } else {
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.chat_upload_disable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                bottomLayoutClose()
            }
        }

        // Reached for every id except camera and keyboard, including ids this activity does not
        // handle.
        super.onClick(v)
    }

    // 이미지, 비디오 촬영 선택 Dialog
    private fun alertDialogImageChoice() {
        // Offers photo, video or cancel; the click handler finds the choice by matching the item
        // label, so each label in the when must equal its entry in items.
        val items: Array<CharSequence> =
            arrayOf("카메라", "동영상", "취소")
        val dialog: AlertDialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        dialog = builder.create()
        builder.setTitle("촬영")
        builder.setItems(
            items
        ) { _, which ->
            when (items[which] as String) {
                "카메라" -> {
                    mTalkListener?.openCamera(this)
                }
                "동영상" -> {
                    mTalkListener?.openVideoCamera(this)
                }
                "취소" -> {
                    dialog.dismiss()
                }
            }
        }
        // The shown dialog is made by builder.show() from the title and items set above.
        builder.show()
    }

    /**
     * Non-OK results return at once, before any video handling and before super.onActivityResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // The request codes come from TalkListenerImpl and may be null; a null code never matches,
        // so that branch is skipped.
        val reqDefaultVideoCapture = TalkListenerImpl.REQ_DEFAULT_VIDEO_CAPTURE
        val requestVideoPick = TalkListenerImpl.REQUEST_VIDEO_PICK

        when {
            // A direct capture returns one file path in VIDEO_PATH; a gallery pick returns a
            // string list in SINGLE_PICK_DATA.
            reqDefaultVideoCapture != null && requestCode == reqDefaultVideoCapture -> {// 동영상 다이렉트(촬영)로 돌아오는 경우
                mPetChatManager?.onVideoCaptureCompleted(
                    data?.getStringExtra(TalkListenerImpl.VIDEO_PATH)
                )
            }
            requestVideoPick != null && requestCode == requestVideoPick -> // 동영상 선택(갤러리)에서 돌아오는 경우
                mPetChatManager?.onVideoCapturePick(
                    data?.getStringArrayListExtra(TalkListenerImpl.SINGLE_PICK_DATA)
                ) // 결과 path
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Indexes match the order set in onInitBottomMenu: 0 resets to the first menu and sends RESET,
     * 1 steps back and sends PREVIOUS; other indexes do nothing.
     */
    override fun onLastBottomMenuClick(menuIndex: Int) {
        if (menuIndex == 0) {
            bottomMenuGoFirst(false)
            TrackerListenerImpl.trackerListener?.callKibanaEvent(TrackerListener.KIBANA_TYPE.RESET)
        } else if (menuIndex == 1) {
            bottomMenuBackStep()
            TrackerListenerImpl.trackerListener
                ?.callKibanaEvent(TrackerListener.KIBANA_TYPE.PREVIOUS)
        }
    }

    /**
     * Only http or https URLs open in the in-app web view; for example a "tel:" URL or one with no
     * scheme is dropped without a message.
     */
    override fun onMoveWebActivity(isMoveWebView: Boolean, moveWebViewUrl: String?) {
        if (isMoveWebView && !TextUtils.isEmpty(moveWebViewUrl)) {
            val uri = Uri.parse(moveWebViewUrl)
            val scheme = uri.scheme
            // http, https 주소만 내부 웹뷰로 연다
            if (!TextUtils.isEmpty(scheme) && (scheme == "https" || scheme == "http")) {
                // Unlike bottomCloseMoveWebView, this intent also passes the activity class extra
                // from getClass(this).
                val intent = Intent(this@PetChatActivity, ChatWebViewActivity::class.java)
                intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this))
                intent.putExtra(ChatIntentConfig.WEBVIEW_URL, moveWebViewUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Hides the bottom layout, restores the full input text, and starts the input and
     * function-button animations.
     */
    override fun onOpenKeyboard() {
        mBottomLayout?.let { it.visibility = View.GONE }
        onOpenKeyboardInput()
        onOpenKeyboardFuncAni()

        mIvEditBack?.let { it.visibility = View.VISIBLE }
        // The 200 ms delay matches the fade animation, so home and camera reach alpha 0 before
        // they are made invisible; home is touched only in DIMMED mode.
        val mHandler = Handler()
        mHandler.postDelayed({
            if (mInputDisableMode === InputDisableMode.DIMMED) {
                mIvHomeButton?.let { it.visibility = View.INVISIBLE }
            }
            mIvCameraButton?.let { it.visibility = View.INVISIBLE }

        }, 200)


        // With the keyboard open, an empty field shows the bot button and any text shows send, the
        // same rule onEditInputTextChanged uses.
        mKeyBoardOpenBtn?.let { it.visibility = View.GONE }
        if (TextUtils.isEmpty(mEtInput?.text.toString())) {
            mPostMsgBtn?.let { it.visibility = View.GONE }
            mChatBoatBtn?.let { it.visibility = View.VISIBLE }
        } else {
            mPostMsgBtn?.let { it.visibility = View.VISIBLE }
            mChatBoatBtn?.let { it.visibility = View.GONE }
        }
        mLlChatMenu?.let { it.visibility = View.INVISIBLE }
        mDownNoticeImage?.let { it.visibility = View.INVISIBLE }
    }

    /**
     * Reverses onOpenKeyboard: focus is cleared before the animations, so the shortened text set
     * when they end does not go through the focused branch of the text watcher.
     */
    override fun onCloseKeyboard() {
        mEtInput?.let { it.setHint(R.string.edit_hint) }
        mEtInput?.let { it.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color)) }
        mEtInput?.let { it.isCursorVisible = false }
        mEtInput?.let { it.clearFocus() }

        // Home and camera are made visible at once because the close animation fades them in from
        // alpha 0.
        if (mInputDisableMode === InputDisableMode.DIMMED) {
            mIvHomeButton?.let { it.visibility = View.VISIBLE }
        }
        mIvCameraButton?.let { it.visibility = View.VISIBLE }


        onCloseKeyboardInputAni()
        onCloseKeyboardFuncAni()
        // With the keyboard closed only the keyboard-open button shows; send and bot are both
        // hidden and send's look is reset for next time.
        mKeyBoardOpenBtn?.let { it.visibility = View.VISIBLE }
        mPostMsgBtn?.let { it.visibility = View.GONE }
        mChatBoatBtn?.let { it.visibility = View.GONE }
        mPostMsgBtn?.let { it.setBackgroundResource(R.drawable.chat_send_button_sel) }
        mPostMsgBtn?.let { it.setText(R.string.chat_send) }
    }

    /**
     * Over 200 ms, home and camera fade from 1 to 0, the back arrow fades from 0 to 1, and the
     * button block's left margin moves from 0 to -85 dp.
     */
    fun onOpenKeyboardFuncAni() {
        val offsetPx: Int = ChatUtil.dpToPx(applicationContext, -85f)

        val animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float, t: Transformation
            ) {
                var interpolatedTime = interpolatedTime
                // Flipping the time makes the margin offsetPx times t; at t = 0.5 with a -255 px
                // offset it is about -127 px, and home and camera are at alpha 0.5.
                interpolatedTime = 1.0f - interpolatedTime
                if (mInputDisableMode === InputDisableMode.DIMMED) {
                    mIvHomeButton?.let { it.alpha = interpolatedTime }
                }
                mIvCameraButton?.let { it.alpha = interpolatedTime }
                mIvEditBack?.let { it.alpha = 1.0f - interpolatedTime }
                // The margin is written back through layoutParams on every frame so the layout
                // moves, not just the drawing.
                val params: RelativeLayout.LayoutParams? = mRlFuncBtn?.let { it.layoutParams } as RelativeLayout.LayoutParams
                params?.let { it.leftMargin = (offsetPx * (1.0f - interpolatedTime)).toInt() }
                mRlFuncBtn?.let { it.layoutParams = params }
            }
        }

        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        mRlFuncBtn?.let { it.startAnimation(animation) }
    }

    /**
     * The reverse of the open animation: home and camera fade 0 to 1, the back arrow 1 to 0, and
     * the margin goes from -85 dp back to 0.
     */
    fun onCloseKeyboardFuncAni() {
        val offsetPx: Int = ChatUtil.dpToPx(applicationContext, -85f)

        val animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float, t: Transformation
            ) {
                mIvHomeButton?.let { it.alpha = interpolatedTime }
                mIvCameraButton?.let { it.alpha = interpolatedTime }
                mIvEditBack?.let { it.alpha = 1.0f - interpolatedTime }
                val params: RelativeLayout.LayoutParams? = mRlFuncBtn?.let { it.layoutParams } as RelativeLayout.LayoutParams
                // At t = 0 the margin is the full offset and at t = 1 it is 0, so the block ends
                // at its resting place.
                params?.let { it.leftMargin = (offsetPx * (1.0f - interpolatedTime)).toInt() }
                mRlFuncBtn?.let { it.layoutParams = params }
            }
        }

        animation.duration = 200
        animation.interpolator = LinearInterpolator()

        animation.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // When the slide ends the back arrow is removed and the field is set to single-line
            // text, so long text must be shortened to fit.
            override fun onAnimationEnd(animation: Animation) {
                mIvEditBack?.let { it.visibility = View.GONE }

                mEtInput?.let {
                    it.inputType = InputType.TYPE_CLASS_TEXT
                }
                // The full text is kept in mCurrentText before the field is shortened, so
                // onOpenKeyboardInput can put it back.
                mCurrentText = mEtInput?.text.toString()
                if (!TextUtils.isEmpty(mCurrentText)) {
                    val screenWidth = Util.getDeviceWidth(this@PetChatActivity)
                    val cutWidth =
                        ChatUtil.dpToPx(applicationContext, 200f)
                    // Room for text is screen width minus 200 dp; for example 1080 px with a
                    // density of 3 leaves 1080 - 600 = 480 px.
                    val textWidth = screenWidth - cutWidth
                    val ellipsis = mCurrentText?.let {
                        TextUtils.ellipsize(
                            it,
                            mEtInput?.paint,
                            textWidth.toFloat(),
                            TextUtils.TruncateAt.START
                        )
                    }.toString()
                    // TruncateAt.START cuts the front, so the field shows the end of the message
                    // with a leading ellipsis.
                    mEtInput?.let { it.setText(ellipsis) }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mRlFuncBtn?.let { it.startAnimation(animation) }
    }

    /**
     * Shrinks a multi-line field back to its original height, counting at most five lines.
     */
    fun onCloseKeyboardInputAni() {
        val lineCount = mEtInput?.lineCount ?: 0
        var expandedHeight = 0
        if (lineCount > 1) {
            // Example: 7 lines with a 100 px base and 40 px per line gives 5 lines, so the start
            // is 100 + 40 * 4 = 260 and the change is 160.
            val lines = if (lineCount > 5) 5 else lineCount
            expandedHeight = mOriginEditTextHeight + mTextHeight * (lines - 1)
            mChangeHeight = expandedHeight - mOriginEditTextHeight
        } else {
            mChangeHeight = 0
        }
        // For one line or none the change is 0, so the frames below leave the height as it is.
        val startHeight = expandedHeight

        val animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float, t: Transformation
            ) {
                val params: RelativeLayout.LayoutParams? = mEtInput?.let { it.layoutParams } as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    // Height falls linearly from startHeight to startHeight minus the change,
                    // which equals mOriginEditTextHeight; in the example it goes from 260 to 100.
                    params?.let { it.height = (startHeight - mChangeHeight * interpolatedTime).toInt() }
                }
                mEtInput?.let { it.layoutParams = params }
            }
        }

        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        mEtInput?.let { it.startAnimation(animation) }
    }


    /**
     * Logs creation, sets the pet layout id and then calls super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ChatLog.i("펫 톡집사 onCreate")
        mLayoutId = R.layout.activity_chat_pet
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, once mChatManager can be read through mPetChatManager, to
        // check on a video upload.
        mPetChatManager?.onCheckVideoUpload()
    }


    /**
     * Does nothing while the list is at its last scroll position or when there is no payload;
     * otherwise it shows the body in the new-message notice.
     */
    override fun checkShowMessagePopup(payload: MqttPayload?) {
        if (mIsLastScroll || payload == null) {
            return
        }
        val jsonObject = payload.message

        if (jsonObject != null) {
            // A missing or empty body skips the notice, but the display id below is still saved.
            val element = jsonObject["body"]

            if (element != null) {
                val body = element.asString
                if (!TextUtils.isEmpty(body) && null != mTvMsgNoticeView) {
                    mTvMsgNoticeView?.let { it.visibility = View.VISIBLE }
                    mTvMsgNoticeView?.let { it.text = body }
                }
            }

            // The latest payload's dispId is saved as the pet display id; chatOutDialog resets
            // this value when the user leaves.
            val dispId = payload.dispId
            if (dispId != null) {
                ChatPreferenceManager.getInstance(applicationContext)?.setTalkPetDispId(
                    dispId.asString
                )
            }
        }
    }

    /**
     * After the base list handling, the pet manager runs its own step on the same list.
     */
    override fun chatMessageList(messageList: MessageList?) {
        super.chatMessageList(messageList)
        mPetChatManager?.chatMessagelist()
    }

    /**
     * When the system notice's display flag is IS_DISPLAY_OK, the home menu becomes the current
     * answer before the base handling runs.
     */
    public override fun defaultSystemNoti() {
        if (mChatManager?.mSystemNoti != null && !TextUtils.isEmpty(
                mChatManager?.mSystemNoti!!.display
            )
        ) {
            if (mChatManager?.mSystemNoti!!.display == SystemNoti.IS_DISPLAY_OK) {
                mChatManager?.mAnswer = mChatManager?.mHomeMenu
            }
        }

        super.defaultSystemNoti()
    }

    /**
     * After the base reads the intent, a non-empty pet code makes this screen send a bot text
     * message; with no code nothing is sent.
     */
    public override fun getIntentExtras(intent: Intent?) {
        super.getIntentExtras(intent)

        val petCode = intent?.getStringExtra(RECEIVE_PET_CODE)
        if (!TextUtils.isEmpty(petCode)) {
            // The message has the text type, a fixed body, a one-entry keyword array, the pet code
            // and the bot flag set to "1".
            val jsonObject = JsonObject()

            jsonObject.addProperty(MqttPayloadData.TYPE, MqttPayloadData.MESSAGE_TYPE_TEXT)
            jsonObject.addProperty(MqttPayloadData.MESSAGE_BODY, "우리아이 등록 완료")

            val jsonArray = JsonArray()
            jsonArray.add("pet_counsel")
            jsonObject.add("keyword", jsonArray)
            jsonObject.addProperty("pet_code", petCode)
            jsonObject.addProperty(MqttPayloadData.MESSAGE_TYPE_BOT, "1")

            // The MQTT manager prepares the write for the current room with an empty third
            // argument; a null result adds nothing to the lists.
            val writeObject = ChatMqttMgrImpl.getInstance(this)?.setWriteMessage(jsonObject,
                mChatManager?.mRoomId, "")
            if (writeObject != null) {
                mPetChatManager?.checkVideoAddObjectList(writeObject)
                val gson = Gson()
                // The same object is parsed into an MqttPayload and given a new MsgTimeData before
                // it goes into the pet list, next to the raw-object step above.
                val payload = gson.fromJson(writeObject, MqttPayload::class.java)
                payload.msgTimeData = MsgTimeData()
                mPetChatManager?.checkVideoAddList(payload)
            }
        }
    }


    /**
     * Hides the bottom layout and sets the refresh arrow back to up, its closed state.
     */
    private fun bottomLayoutClose() {
        mBottomLayout?.let { it.visibility = View.GONE }

        val defaultDrawable = ResourcesCompat.getDrawable(resources, R.drawable.chat_talk_ar_up, null)

        mIvRefreshArrow?.let { it.setImageDrawable(defaultDrawable) }
    }

    /**
     * Closes the bottom layout and opens the URL in the in-app web view, with no scheme check and
     * no class extra.
     */
    private fun bottomCloseMoveWebView(url: String) {
        bottomLayoutClose()

        val intent = Intent(this@PetChatActivity, ChatWebViewActivity::class.java)
        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, url)
        startActivity(intent)
    }

    /**
     * Toggles the bottom menu bar from the camera button, first closing the chat menu and the
     * keyboard if they are open.
     */
    fun showAddMenu() {

        mLlChatMenu?.let {
            if (it.visibility == View.VISIBLE) {
                ChatUtil.collapseAnimation(mLlChatMenu)
                mDownNoticeImage?.let { it.visibility = View.INVISIBLE }
            }
        }

        // The keyboard is hidden before the menu opens so the two do not fight over the bottom of
        // the screen.
        if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
            UIUtil.hideKeyboard(applicationContext, mEtInput!!)
        }

        // The arrow shows the state after the toggle: up when the bar is showing now and will
        // close, down when it will open; the refresh arrow is used when that bar is visible, else
        // the disabled arrow.
        val arrowRes = if (mBottomLayout?.isShowMenuBar == true) R.drawable.chat_talk_ar_up else R.drawable.chat_talk_ar_down
        if (mLlRefresh?.visibility == View.VISIBLE) {
            mIvRefreshArrow?.setImageResource(arrowRes)
        } else {
            mLlDisabled?.let {
                if (it.visibility == View.VISIBLE) {
                    mIvDisabledArrow?.setImageResource(arrowRes)
                }
            }
        }

        if (mBottomLayout?.isShowMenuBar == true) {
            mBottomLayout?.let { it.visibility = View.GONE }
        } else {
            // The menu opens after 200 ms, giving the keyboard time to go away first; closing
            // happens at once.
            Handler().postDelayed({
                mBottomLayout?.let { it.visibility = View.VISIBLE }
                mBottomLayout?.showMenuBar()
            }, 200)
        }

    }

    /**
     * 왼쪽 에디트 액션 인터페이스
     */
    fun onOpenKeyboardInput() {
        // Prepares the field for typing: cursor on, no IME action, typing color and back icon, and
        // puts back the full text kept in mCurrentText.
        mEtInput?.let { it.isCursorVisible = true }
        mEtInput?.let { it.imeOptions = EditorInfo.IME_ACTION_NONE }
        mEtInput?.let { it.setTextColor(ContextCompat.getColor(applicationContext, R.color.zipsa_talk_color)) }
        mIvEditBack?.let { it.setImageResource(R.drawable.chat_edit_back) }
        if (!TextUtils.isEmpty(mCurrentText)) {
            mEtInput?.let { it.setText(mCurrentText) }
        }
        // Runs after the text is restored so the line count and text bounds it reads come from the
        // full text.
        onOpenKeyboardInputAni()
    }

    /**
     * 왼쪽 에디트 액션용 애니메이션
     */
    fun onOpenKeyboardInputAni() {
        // Grows the field for multi-line text to at most four lines, then sets the height back to
        // wrap content at the end.
        val text = mEtInput?.text.toString()

        val mBounds = Rect()
        mEtInput?.let { it.paint?.getTextBounds(text, 0, text.length, mBounds) }

        // With one line or none, mChangeHeight keeps the value left by the last open or close
        // animation.
        if (mEtInput?.lineCount?: 0 > 1) {
            val lines = mEtInput?.lineCount?: 1
            var changeLines = mEtInput?.lineCount?: 1
            // Example: 6 lines becomes 4, and 2 lines stays 2.
            if (lines > 4) {
                changeLines = 4
            }
            // textMb is bottom minus top, the same as the bounds height, so the target is height
            // times (lines + 1) plus 10 dp.
            val textMb = mBounds.bottom + -mBounds.top
            var expandedHeight = mBounds.height() * changeLines
            expandedHeight = expandedHeight + textMb + ChatUtil.dpToPx(applicationContext, 10f)
            // The change is measured from the original height; if it is 0 or less, the frames
            // below leave the height alone.
            mChangeHeight = expandedHeight - mOriginEditTextHeight
        }

        // Height grows from mOriginEditTextHeight by mChangeHeight times the time, so at t = 0.5
        // it is halfway there.
        val animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float, t: Transformation
            ) {
                val params: RelativeLayout.LayoutParams? = mEtInput?.let { it.layoutParams } as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    params?.let { it.height = (mOriginEditTextHeight + mChangeHeight * interpolatedTime).toInt() }
                }
                // On the last frame the cursor moves to the end of the text and the height goes
                // back to wrap content, so later typing can still resize the field.
                if (interpolatedTime == 1.0f) {
                    mEtInput?.let { it.setSelection(it.length()) }
                    params?.let { it.height = RelativeLayout.LayoutParams.WRAP_CONTENT }
                }
                mEtInput?.let { it.layoutParams = params }
            }
        }

        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        mEtInput?.let { it.startAnimation(animation) }
    }

    /**
     * Only adds a log line before the base resume.
     */
    override fun onResume() {
        ChatLog.i("펫 톡집사 onResume")
        super.onResume()

    }

    /**
     * Only adds a log line before the base pause.
     */
    override fun onPause() {
        ChatLog.i("펫 톡집사 onPause")
        super.onPause()
    }

    override fun onDestroy() {
        ChatLog.i("펫 톡집사 onDestroy")
        super.onDestroy()
        // The manager's scope is canceled after the base has finished its own destroy work.
        mPetChatManager?.cancelScope()
    }

}
