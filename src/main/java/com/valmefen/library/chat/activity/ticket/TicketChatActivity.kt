/*
 * Runs the ticket variant of the chat screen on top of BaseChatActivity: it swaps in a
 * TicketChatManager, wires the input field, the bottom menu and the buttons, and turns text and
 * image input on or off from what that manager reports. settingView builds the views in a fixed
 * order, and setEnableInput later switches the input state; until it runs, mIsEnableInput stays
 * false and input is blocked. Opening and closing the keyboard each run paired 200 ms animations.
 * They slide the function-button row by 85 dp and fade the home, camera and edit-back buttons.
 * They also resize the EditText. While the keyboard is closed, the full typed text is kept in
 * mCurrentText and the field shows an ellipsized copy.
 */
package com.valmefen.library.chat.activity.ticket

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatPreferenceManager
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Other methods cast mChatManager to TicketChatManager, so setChatManager must have created one
 * before they run; otherwise the cast throws ClassCastException.
 */
class TicketChatActivity : BaseChatActivity() {

    private var mNotSupportedInput: View? = null        // 입력을 지원하지 않는 메세지 때 띄우는 레이어

    /**
     * Label inside the disabled-input layer; onInitDisabledInput fills it with the
     * chat_input_disabled string.
     */
    private var mTvDisabled: TextView? = null

    /**
     * 채팅 입력 지원 여부 ( false 일 경우 이미지 업로드, 텍스트 및 이미지 입력 방지 )
     */
    private var mIsEnableInput = false

    /**
     * 입력 불가 상태의 표현방식 정의
     */
    enum class InputDisableMode {
        /**
         * LAYER shows the mLlDisabled overlay while input is off.
         */
        LAYER,
        /**
         * DIMMED keeps the home button visible and draws the camera and keyboard-open buttons at
         * half alpha while input is off.
         */
        DIMMED
    }

    /**
     * Declared as a val and set to DIMMED, so every mode check in this class sees DIMMED.
     */
    private val mInputDisableMode: InputDisableMode = InputDisableMode.DIMMED

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatLog.i("티켓 톡집사 onCreate")
        // Assigned before super.onCreate so that the base onCreate already has the ticket layout
        // id when it runs.
        mLayoutId = R.layout.activity_chat_ticket
        super.onCreate(savedInstanceState)
    }

    override fun setChatManager(listener: BaseChatListener) {
        // Passes the base class's server, API and user info to the ticket-specific manager; the
        // casts elsewhere in this class depend on this type.
        mChatManager = TicketChatManager(this, mMqttServerInfo, mMqttApiInfo, mMqttUserInfo, listener)
    }

    /**
     * The arrow points up while the notice or its product info is expanded, and down only when
     * both are collapsed.
     */
    override fun setDefaultSystemNotiShow(isShowNotice: Boolean, sendProduct: Boolean) {
        // 공지사항 펼쳤을때
        if (isShowNotice) {
            mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
        } else {
            // 공지사항의 상품정보 펼쳤을때
            if (sendProduct) {
                mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
            } else {
                mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_down)
            }
        }

        super.setDefaultSystemNotiShow(isShowNotice, sendProduct)
    }

    override fun initDefaultView() {
        super.initDefaultView()

        // 입력 불가 레이어가 보여지고 있다면 화살표를 조정해준다.
        if (mLlDisabled?.visibility == View.VISIBLE) {
            mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
        }
    }

    /**
     * Does nothing when the list carries no system_menu, so the previous menu state stays as it
     * was.
     */
    override fun chatMessageList(messageList: MessageList?) {
        // 시스템 메뉴가 존재할 경우 셋팅한다.
        if (messageList?.system_menu != null) {
            val searchType = messageList.system_menu?.common?.search_type

            // 검색 유형이 new 일 경우 검색 UI 설정
            if (!TextUtils.isEmpty(searchType) && searchType == "new") {
                setSearchUI(true)
            }

            mChatManager?.mHomeMenu = messageList.system_menu?.common?.items

            // With no mAnswer, the bottom menu resets to the first menu through bottomMenuGoFirst.
            // If mAnswer equals the home menu, the home menu is shown with false. Otherwise
            // mAnswer is shown together with the manager's mDefaultMenu.
            if (mChatManager?.mAnswer == null) {
                bottomMenuGoFirst(true)
            } else {
                // 디폴트 메뉴 면 처음 메뉴를 셋팅
                if (mChatManager?.mHomeMenu == mChatManager?.mAnswer) {
                    setMenuData(mChatManager?.mHomeMenu, false, true)
                } else {
                    setMenuData(mChatManager?.mAnswer, (mChatManager as TicketChatManager).mDefaultMenu, true)
                }
            }
        }
    }

    /**
     * Any exception while reading the ticket extra is only logged, and super.getIntentExtras still
     * runs with the same intent.
     */
    override fun getIntentExtras(intent: Intent?) {
        if (intent != null) {
            try {
                (mChatManager as TicketChatManager).mSelectTicket = intent.getStringExtra(ChatIntentConfig.TICKET_PRODUCT_JSON)
                // 선택된 티켓 정보가 있으면 클라이언트 메세지 전송 상태로 설정
                if (!TextUtils.isEmpty((mChatManager as TicketChatManager).mSelectTicket)) {
                    // Removes the extra once it has been read, so a later read of this intent does
                    // not find the ticket again and set mClientMsg a second time.
                    intent.removeExtra(ChatIntentConfig.TICKET_PRODUCT_JSON)
                    (mChatManager as TicketChatManager).mClientMsg = TicketChatManager.CLIENT_MSG_Y
                }
            } catch (e: Exception) {
                ChatLog.e("getIntentExtras Error >> $e")
            }

            super.getIntentExtras(intent)
        }
    }

    /**
     * Left empty, so the ticket screen never changes its search UI.
     */
    override fun setSearchUI(isSearch: Boolean) {}

    /**
     * Each init step assigns fields that later steps or callbacks use; onInitDpType casts
     * mChatManager and reads mAppId, so both must already be set.
     */
    override fun settingView() {
        super.settingView()

        onInitDisabledInput()
        onInitEditInput()
        onInitDpType()
        onInitHeaderLayout()
        onInitBottomLayout()
        onInitBottomMenu()

        val rootView = findViewById<ViewGroup>(android.R.id.content)
        // Applies the light font to the first child of the content frame, which is the root of the
        // inflated layout.
        TypefaceManager.setFontLight(this, rootView.getChildAt(0))
    }

    /**
     * Both the disabled layer and the refresh layer use the same toggle: a tap hides or shows
     * mBottomLayout and flips the arrow to match.
     */
    fun onInitDisabledInput() {
        mLlDisabled = findViewById(R.id.ll_chat_disabled)
        mIvDisabledArrow = findViewById(R.id.iv_disabled_arrow)
        mTvDisabled = findViewById(R.id.tv_chat_disabled)
        mTvDisabled?.setText(R.string.chat_input_disabled)
        mLlDisabled?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (mBottomLayout?.visibility == View.VISIBLE) {
                    mBottomLayout?.visibility = View.GONE
                    mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
                } else {
                    mBottomLayout?.visibility = View.VISIBLE
                    mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_down)
                }
            }
        })

        // 지원하지 않는 레이어
        mNotSupportedInput = findViewById(R.id.v_not_supported_input)
        // The transparent "not supported" view catches taps while input is off and answers them
        // with a toast.
        mNotSupportedInput?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Toast.makeText(this@TicketChatActivity, R.string.toast_not_supported_talk, Toast.LENGTH_SHORT).show()
            }
        })
        // mIsEnableInput is still false at this point unless setEnableInput already ran, so the
        // blocking view normally starts out visible.
        if (mIsEnableInput) {
            mNotSupportedInput?.visibility = View.GONE
        } else {
            mNotSupportedInput?.visibility = View.VISIBLE
        }

        // DIMMED 모드일 때 홈버튼 노출 및 버튼 흐리게 처리
        if (mInputDisableMode == InputDisableMode.DIMMED) {
            val mIvHome = findViewById<ImageView>(R.id.iv_home)
            mIvHome?.visibility = View.VISIBLE
            mIvCameraButton?.alpha = 0.5f
            mKeyBoardOpenBtn?.alpha = 0.5f
        }
    }

    /* Define EditText - Input */
    fun onInitEditInput() {
        mEtInput = findViewById(R.id.et_input)
        // Returns false for every event, so the EditText still gets its normal focus and cursor
        // handling; the empty branches do nothing.
        mEtInput?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_UP -> {
                }
            }
            false
        }

        // input Text Change listener
        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // Only the text change is forwarded; the other two TextWatcher callbacks are left
                // empty.
                onEditInputTextChanged(s)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // Edit Input Action Listener(Search)
        mEtInput?.setOnEditorActionListener { _, actionId, _ ->
            onEditInputAction(actionId)
        }
        // Disables the field while input is unsupported; setEnableInput updates this when the
        // state changes.
        mEtInput?.isEnabled = mIsEnableInput
    }

    /**
     * Runs only when mAppId is non-null. It loads the saved default menu list for that app id, or
     * uses an empty list when nothing is stored.
     */
    fun onInitDpType() {
        val manager = mChatManager as TicketChatManager
        mAppId?.let {
            manager.run {
                mDefaultMenuList = ChatPreferenceManager.getInstance(applicationContext)?.getChatJsonMenuDefaultMenu(it)
                if (mDefaultMenuList == null) {
                    mDefaultMenuList = ArrayList()
                }
                // 메뉴가 존재하면 마지막 메뉴를 답변으로 설정
                if (mMenuList != null) {
                    // Example: when mMenuList has 3 entries, mAnswer becomes entry 2 and
                    // mDefaultMenu becomes the last stored default menu, if any. With exactly 1
                    // entry, mAnswer is cleared. With a null list, an empty list is created and
                    // mAnswer is left as it was.
                    if (mMenuList!!.size > 1) {
                        mAnswer = mMenuList!![mMenuList!!.size - 1]
                        mDefaultMenuList?.takeIf { it.isNotEmpty() }?.let { list ->
                            mDefaultMenu = list[list.size - 1]
                        }
                    } else {
                        mAnswer = null
                    }
                } else {
                    mMenuList = ArrayList()
                }
            }
        }
    }

    /* 채팅 하단 레이아웃 및 버튼 초기화 */
    fun onInitBottomLayout() {
        mBottomLayout = findViewById(R.id.bottom_layout)
        // Marks the shared bottom layout as the ticket variant before any menu data is passed to
        // it.
        mBottomLayout?.mIsTicket = true
        mRlFuncBtn = findViewById(R.id.rl_func_button)

        mIvHomeButton = findViewById(R.id.iv_home)
        // The home, camera, edit-back, post, keyboard-open and boat buttons all use this
        // activity's onClick. That method handles camera and keyboard-open here and passes every
        // other button to the base class.
        mIvHomeButton?.setOnClickListener(this)

        mIvCameraButton = findViewById(R.id.iv_camera)
        mIvCameraButton?.setOnClickListener(this)
        // The search button is always hidden on this screen. findViewById has no null check, so
        // the layout must contain iv_search.
        findViewById<View>(R.id.iv_search).visibility = View.GONE

        mIvEditBack = findViewById(R.id.iv_edit_back)
        mIvEditBack?.setOnClickListener(this)

        mLlRefresh = findViewById(R.id.ll_chat_refresh)
        mIvRefreshArrow = findViewById(R.id.iv_refresh_arrow)
        mTvRefresh = findViewById(R.id.tv_chat_refresh)

        mLlRefresh?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (mBottomLayout?.visibility == View.VISIBLE) {
                    mBottomLayout?.visibility = View.GONE
                    mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_up)
                } else {
                    mBottomLayout?.visibility = View.VISIBLE
                    mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_down)
                }
            }
        })

        // 메세지 전송 버튼
        mPostMsgBtn = findViewById(R.id.iv_post)
        mPostMsgBtn?.setOnClickListener(this)

        // 키보드 열기 버튼
        mKeyBoardOpenBtn = findViewById(R.id.iv_keyboard_open)
        mKeyBoardOpenBtn?.setOnClickListener(this)

        // 보트 버튼
        mChatBoatBtn = findViewById(R.id.iv_boat_chat)
        mChatBoatBtn?.setOnClickListener(this)

        // Bottom menu item clicks go to the base class's mBottomClickListner.
        mBottomLayout?.setBottomClickListener(mBottomClickListner)
    }

    /**
     * 하단메뉴 초기화
     */
    fun onInitBottomMenu() {
        // The order of the fixed items matters: index 0 is the direct-ask item, 1 is mMenuBack and
        // 2 is mMenuFirst. onLastBottomMenuClick relies on these same indices.
        mBottomLastItemList = ArrayList()

        // 바로질문 메뉴를 처음에 삽입해줌
        val jsonObject = Gson().fromJson(DIRECT_ASK, JsonObject::class.java)
        mBottomLastItemList?.add(jsonObject)
        mBottomLastItemList?.add(mMenuBack)
        mBottomLastItemList?.add(mMenuFirst)

        // 하단 레이아웃에 고정 메뉴 설정
        mBottomLayout?.setLastMenuItem(mBottomLastItemList)
    }

    /**
     * Returns true for the search IME action, even when the word is empty and only a toast
     * appears. Every other action returns false so the default handling runs.
     */
    fun onEditInputAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchWord = mEtInput?.text.toString()
            if (!TextUtils.isEmpty(searchWord)) {

                /* 키보드를 모두 닫아준다. */
                UIUtil.hideKeyboard(applicationContext, mEtInput!!)

                // Waits 150 ms before opening the web view search, so the keyboard has time to
                // close first. The search word is captured before the delay.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        val intent = Intent(this@TicketChatActivity, TicketChatWebViewActivity::class.java)
                        intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this@TicketChatActivity))
                        intent.putExtra(ChatConfig.SEARCH_TYPE, true)
                        intent.putExtra(ChatConfig.SEARCH_WORD, searchWord)
                        startActivity(intent)
                    }
                }, 150)
            } else {
                Toast.makeText(this, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show()
            }
            return true
        }
        return false
    }

    /**
     * Reacts only while the field has focus. Text set programmatically while the keyboard is
     * closed and the field is unfocused does not change the buttons.
     */
    fun onEditInputTextChanged(s: CharSequence) {
        if (mEtInput?.hasFocus() == true) {
            mKeyBoardOpenBtn?.visibility = View.GONE

            // 텍스트 유무에 따라 버튼 모드 변경
            if (s.length > 0) {
                setInputButtonMode(InputButtonMode.POST_BTN)
            } else {
                setInputButtonMode(InputButtonMode.BOAT_BTN)
            }
        }
    }

    // 키보드가 열렸을 때 입력창 및 버튼 상태 처리
    override fun onOpenKeyboard() {
        // Hides the bottom menu so the keyboard and the expanded input field have room.
        mBottomLayout?.visibility = View.GONE

        // 커서 보이기 및 입력 텍스트 설정
        onOpenKeyboardInput()

        // 인풋창에 따른 백버튼과 아이콘 레이어들 위치 설정
        onOpenKeyboardFuncAni()

        // 편집 백버튼 보이기
        mIvEditBack?.visibility = View.VISIBLE

        // 애니메이션 이후 홈버튼과 이미지버튼 숨김
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // DIMMED 모드일 때 홈버튼 숨김
                if (mInputDisableMode == InputDisableMode.DIMMED) {
                    mIvHomeButton?.visibility = View.INVISIBLE
                }
                mIvCameraButton?.visibility = View.INVISIBLE
            }
        }, 200)

        // 텍스트 유무에 따라 버튼 모드 설정
        if (TextUtils.isEmpty(mEtInput?.text.toString())) {
            setInputButtonMode(InputButtonMode.BOAT_BTN)
        } else {
            setInputButtonMode(InputButtonMode.POST_BTN)
        }

        // 메뉴영역 & 알림 이미지 숨김
        mLlChatMenu?.visibility = View.INVISIBLE
        mDownNoticeImage?.visibility = View.INVISIBLE
    }

    // 키보드에 필요한 편집 필드들 처리
    fun onOpenKeyboardFuncAni() {
        // The -85 dp offset moves the function-button row left. Example: at interpolatedTime 0.5,
        // leftMargin is half of the -85 dp pixel value, and home and camera are at alpha 0.5.
        val bottomPadding = ChatUtil.dpToPx(applicationContext, -85f)
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // 인터폴레이터를 이용해서 시간별로 나눈다.

                //홈 버튼
                if (mInputDisableMode == InputDisableMode.DIMMED) {
                    mIvHomeButton?.alpha = 1 - interpolatedTime
                }
                mIvCameraButton?.alpha = 1 - interpolatedTime

                //백버튼
                mIvEditBack?.alpha = interpolatedTime
                // The cast requires the row's parent to be a RelativeLayout; any other params type
                // throws. The params are assigned again on every frame so that the new margin is
                // laid out.
                val layoutParams = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = (bottomPadding * interpolatedTime).toInt()
                mRlFuncBtn?.layoutParams = layoutParams
            }
        }
        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        mRlFuncBtn?.startAnimation(animation)
    }

    // 키보드가 닫혔을 때 입력창 및 버튼 상태 복원
    override fun onCloseKeyboard() {

        // 힌트 설정 및 커서 숨김
        mEtInput?.setHint(R.string.edit_hint)
        mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color))
        mEtInput?.isCursorVisible = false
        mEtInput?.clearFocus()

        // DIMMED 모드일 때 홈버튼 노출
        if (mInputDisableMode == InputDisableMode.DIMMED) {
            mIvHomeButton?.visibility = View.VISIBLE
        }

        mIvCameraButton?.visibility = View.VISIBLE

        // 버튼 애니메이션 처리
        onCloseKeyboardInputAni()
        // Both closing animations run at the same time for 200 ms; the button mode and the post
        // button's background and text are set immediately.
        onCloseKeyboardFuncAni()
        setInputButtonMode(InputButtonMode.KEYBOARD_BTN)
        mPostMsgBtn?.setBackgroundResource(R.drawable.chat_send_button_sel)
        mPostMsgBtn?.setText(R.string.chat_send)
    }

    // 줄수에 따라 입력창 높이를 원래대로 줄여준다. (최대 5줄)
    fun onCloseKeyboardInputAni() {
        var targetHeight = 0
        val lineCount = mEtInput?.lineCount ?: 0
        if (lineCount > 1) {
            val maxLine = if (lineCount > 5) 5 else lineCount
            targetHeight = mOriginEditTextHeight + mTextHeight * (maxLine - 1)
            mChangeHeight = targetHeight - mOriginEditTextHeight
        } else {
            mChangeHeight = 0
        }
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParams = mEtInput?.layoutParams as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    layoutParams.height = (targetHeight - mChangeHeight * interpolatedTime).toInt()
                }
                mEtInput?.layoutParams = layoutParams
            }
        }
        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(animation)
    }

    // 키보드에 필요한 편집 필드들 처리
    fun onCloseKeyboardFuncAni() {
        val bottomPadding = ChatUtil.dpToPx(applicationContext, -85f)
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // 인터폴레이터를 이용해서 시간별로 나눈다.
                mIvHomeButton?.alpha = interpolatedTime
                mIvCameraButton?.alpha = interpolatedTime
                mIvEditBack?.alpha = 1 - interpolatedTime
                val layoutParams = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = (bottomPadding * (1 - interpolatedTime)).toInt()
                mRlFuncBtn?.layoutParams = layoutParams
            }
        }
        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mIvEditBack?.visibility = View.GONE
                // Switches the field back to single-line text after the multi-line mode set in
                // onOpenKeyboardInputAni.
                mEtInput?.inputType = EditorInfo.TYPE_CLASS_TEXT

                // Saves the full text before it is shortened, so onOpenKeyboardInput can restore
                // it.
                mCurrentText = mEtInput?.text.toString()

                if (!TextUtils.isEmpty(mCurrentText)) {
                    val width = Util.getDeviceWidth(this@TicketChatActivity)
                    val availableWidth = width - ChatUtil.dpToPx(applicationContext, 200f)
                    // Ellipsizes at the start so the end of the draft stays visible. The space is
                    // the device width minus 200 dp. This replaces the field's content with the
                    // shortened copy.
                    val elided = TextUtils.ellipsize(mCurrentText, mEtInput!!.paint, availableWidth.toFloat(), TextUtils.TruncateAt.START).toString()
                    mEtInput?.setText(elided)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mRlFuncBtn?.startAnimation(animation)
    }

    // 커서 오픈 및 입력창 설정
    fun onOpenKeyboardInput() {
        mEtInput?.isCursorVisible = true
        mEtInput?.imeOptions = EditorInfo.IME_ACTION_NONE
        mEtInput?.setTextColor(ContextCompat.getColor(applicationContext, R.color.zipsa_talk_color))
        mIvEditBack?.setImageResource(R.drawable.chat_edit_back)

        // EditText 내용설정
        if (!TextUtils.isEmpty(mCurrentText)) {
            mEtInput?.setText(mCurrentText)
        }

        // 애니메이션 처리
        onOpenKeyboardInputAni()
    }

    // 줄수에 따라 입력창 높이 애니메이션 처리
    fun onOpenKeyboardInputAni() {
        // Allows up to 4 visible lines while the keyboard is open, while onCloseKeyboardInputAni
        // computes up to 5.
        mEtInput?.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        val maxFocusLine = 4
        mEtInput?.maxLines = maxFocusLine

        // 한줄에 해당하는 글자값 가져오기
        val text = mEtInput?.text.toString()
        val bounds = Rect()
        val paint = mEtInput?.paint
        // Measures the whole text as a single run, so only the bounds height is used here, not the
        // width.
        paint?.getTextBounds(text, 0, text.length, bounds)

        // 높이값 조정 ( edit 가 포커스 될 경우 )
        var lineCount = mEtInput?.lineCount ?: 0
        if (lineCount > 1) {
            if (lineCount > maxFocusLine) {
                lineCount = maxFocusLine
            }
            // bounds.bottom - bounds.top equals bounds.height(), so this is (lineCount + 1) text
            // heights. Example: 3 lines with a bounds height of 40 px gives 160 px. The extra 10
            // dp is added, and the original height is subtracted to get the growth.
            val height = lineCount * bounds.height() + bounds.bottom - bounds.top
            mChangeHeight = height + ChatUtil.dpToPx(applicationContext, 10f) - mOriginEditTextHeight
        }
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParams = mEtInput?.layoutParams as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    layoutParams.height = (mOriginEditTextHeight + interpolatedTime * mChangeHeight).toInt()
                }

                // 애니메이션 종료 후 커서를 Length 으로 이동시켜줌
                if (interpolatedTime == 1f) {
                    mEtInput?.setSelection(mEtInput?.length() ?: 0)
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mEtInput?.layoutParams = layoutParams
            }
        }

        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(animation)
    }

    // 웹뷰 액티비티 오픈
    override fun onOpenWebActivity(url: String?, isHeader: Boolean) {
        val intent = Intent(this, TicketChatWebViewActivity::class.java)
        intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this))
        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, url)
        intent.putExtra(ChatConfig.WEB_USE_HEADER, isHeader)
        startActivity(intent)
    }

    /**
     * Opens the web view only for an http or https URL. A false flag, an empty URL or any other
     * scheme is ignored without feedback.
     */
    override fun onMoveWebActivity(isMoveWebView: Boolean, moveWebViewUrl: String?) {
        // 웹뷰 화면 이동해준다.
        if (isMoveWebView) {
            if (!TextUtils.isEmpty(moveWebViewUrl)) {
                val uri = Uri.parse(moveWebViewUrl)
                val scheme = uri.scheme
                if (!TextUtils.isEmpty(scheme)) {
                    if (scheme == "https" || scheme == "http") {
                        val intent = Intent(this@TicketChatActivity, TicketChatWebViewActivity::class.java)
                        intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this@TicketChatActivity))
                        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, moveWebViewUrl)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 하단 레이아웃에 메뉴 데이터를 설정해준다.
     * @param menuList 메뉴 리스트
     * @param lastBoatContent 하단 레이아웃에 함께 전달하는 값
     */
    override fun setDataChat(menuList: ArrayList<JsonObject>, lastBoatContent: Boolean) {
        val imageServer = (mChatManager as TicketChatManager).mMqttServerInfo?.imageServer
        if (imageServer != null) {
            mBottomLayout?.setDataChat(menuList, lastBoatContent, imageServer)
        }
    }

    /**
     * 채팅 하단 버튼 레이어 처리
     * @param v View 아이템
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_camera) {
            // 입력 지원시에만 사진 업로드 가능
            if (mIsEnableInput) {
                showImageChoiceDialog()
            } else {
                Toast.makeText(this, R.string.toast_not_supported_talk, Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.iv_keyboard_open) {
            // 입력 지원시에만 키보드 오픈 가능
            if (mIsEnableInput) {
                mLlChatMenu?.visibility = View.INVISIBLE
                mDownNoticeImage?.visibility = View.INVISIBLE
                // Hides the menu area and notice image, then focuses the field and opens the
                // keyboard, so the base keyboard detection can lead to onOpenKeyboard.
                mEtInput?.requestFocus()
                UIUtil.showKeyboard(applicationContext, mEtInput!!)
            } else {
                Toast.makeText(this, R.string.toast_not_supported_talk, Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onClick(v)
        }
    }

    /**
     * After the base reset, shows mAnswer without the default-menu flag and passes showKeyboard
     * through. mAnswer may be null here.
     */
    override fun bottomMenuGoFirst(showKeyboard: Boolean) {
        super.bottomMenuGoFirst(showKeyboard)

        setMenuData(mChatManager?.mAnswer, false, showKeyboard)
    }

    /**
     * 하단메뉴 클릭에 대한 처리 설정
     * @param index 선택된 메뉴 위치 ( 0: 바로질문, 1: 되돌아가기, 2: 처음으로 )
     */
    override fun onLastBottomMenuClick(index: Int) {
        when (index) {
            // Sends the first action of the direct-ask item to the current room over MQTT. The
            // whole chain is null-safe, so a missing action sends null.
            0 -> if (mBottomLastItemList != null) {
                setSearchUI(false)

                val actionJsonObject = mBottomLastItemList?.get(0)?.getAsJsonArray("action")?.get(0)?.asJsonObject
                ChatMqttMgrImpl.getInstance(this)?.sendActionMessage(actionJsonObject, mChatManager?.mRoomId)
            }
            1 -> bottomMenuBackStep()
            2 -> bottomMenuGoFirst(false)
        }
    }

    /**
     * Resets the input button to boat mode after the base back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setInputButtonMode(InputButtonMode.BOAT_BTN)
    }

    override fun onDestroy() {
        ChatLog.i("티켓 톡집사 onDestroy")
        super.onDestroy()

        // Saves the menu list through the manager after the base teardown, so the manager must
        // still be usable at that point.
        mChatManager?.saveMenuListWithDp()
    }

    override fun onPause() {
        ChatLog.i("티켓 톡집사 onPause")
        super.onPause()
    }

    override fun onResume() {
        ChatLog.i("티켓 톡집사 onResume")
        super.onResume()
    }

    /**
     * 입력 가능 여부를 설정한다.
     * @param cmd messageList 에서 넘어온 값 처리를 위해 필요
     * @param message messageList 에서 넘어온 값 처리
     */
    override fun setEnableInput(cmd: String?, message: String?) {
        // The manager decides from cmd and message whether input is allowed; the result drives the
        // field, the blocking view and the button dimming.
        mIsEnableInput = (mChatManager as TicketChatManager).getEnableInput(cmd, message)

        mEtInput?.isEnabled = mIsEnableInput

        // 입력 불가 레이어 처리
        if (mIsEnableInput) {
            mNotSupportedInput?.visibility = View.GONE
        } else {
            mNotSupportedInput?.visibility = View.VISIBLE
        }

        // 입력 가능 여부에 따른 처리
        if (!mIsEnableInput) {
            // === on enum constants compares identity, which behaves the same as == here. In
            // DIMMED mode, disabling halves the camera and keyboard alpha, and enabling restores
            // them to 1.
            if (mInputDisableMode === InputDisableMode.LAYER) {
                mLlDisabled?.visibility = View.VISIBLE
            } else {
                mIvCameraButton?.alpha = 0.5f
                mKeyBoardOpenBtn?.alpha = 0.5f
            }
        } else {
            if (mInputDisableMode === InputDisableMode.LAYER) {
                mLlDisabled?.visibility = View.GONE
            } else {
                mIvCameraButton?.alpha = 1f
                mKeyBoardOpenBtn?.alpha = 1f
            }
        }
    }
}
