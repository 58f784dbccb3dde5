/*
 * An Android chat screen for the tour channel, built on BaseChatActivity. settingView wires its
 * own bottom bar, edit box and input-disabled views, and setChatManager installs a TourChatManager
 * that mTourChatManager reads back by casting. Launch extras are read in chatMessageList, passed
 * to the manager, and then dropped by swapping in an empty Intent; onNewIntent passes later extras
 * the same way. These extras are a reservation number with its system type, an OA JSON and plan
 * data. A bottom menu tap either calls a manager request, opens an http(s) link in
 * ChatWebViewActivity while sending the item's actions over MQTT, or hands the item to the manager
 * as an action. Opening or closing the keyboard runs paired 200 ms animations that slide the
 * function buttons and resize the edit box, sharing mChangeHeight and mCurrentText, while
 * setEnableInput decides whether typing is allowed.
 */
package com.valmefen.library.chat.activity.tour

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
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.ChatWebViewActivity
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.config.ChatTourIntentConfig
import com.valmefen.library.chat.config.TourHomeMenu
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MsgTimeData
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util
import com.valmefen.library.chat.views.bottom.ChatBottomLayout

import java.net.URLDecoder

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * The view fields used here (mEtInput, mBottomLayout, mIvHomeButton and the rest) are fields of
 * BaseChatActivity; the overrides below replace or wrap its behaviour for the tour channel.
 */
class TourChatActivity : BaseChatActivity() {
    /**
     * Starts false, so input stays off until setEnableInput reports that the bot accepts text.
     * onClick checks it for the camera and keyboard buttons, and onInitDisabledInput uses it to
     * decide whether the not-supported overlay is shown.
     */
    private var mIsEnableInput = false
    private var mNotSupportedInput: View? = null
    private var mTvDisabled: TextView? = null
    /**
     * Reads go through the getter, which casts the base mChatManager to TourChatManager, so it
     * must only be read after setChatManager has assigned one.
     */
    var mTourChatManager: TourChatManager? = null
        get() = mChatManager as TourChatManager

    /**
     * JSON for one bottom menu entry whose single action is a $NODE command carrying a bot text
     * message. onInitBottomMenu parses it into slot 0 of the last-menu items, and
     * onLastBottomMenuClick index 0 sends that first action.
     */
    val TOUR_DIRECT_ASK = "{\"icon\":\"woman\", \"title\":\"지금 바로 안내받기\",\"only_in_op_time\":false, \"isOneLine\":true, \"action\":[{\"type\":\"\$NODE\", \"cmd\":\"node.zipsa.ask\", \"message\":{\"type\":\"text\",\"bot\":1, \"body\":\"지금 바로 안내받기\"}}]}"
    /**
     * Fixed at DIMMED, so disabled input is shown by half-transparent camera and keyboard buttons
     * with the home button left visible, rather than by the mLlDisabled layer.
     */
    private val mInputDisableMode = InputDisableMode.DIMMED
    /**
     * The first time setEnableInput lifts the not-supported overlay it only sets this flag; on
     * later lifts it schedules the toast that says talking is now supported.
     */
    private var isTalkToast = false

    /**
     * Members supply the system type and reservation number through the intent, while non-members
     * supply them through mMqttUserInfo, which is cleared right after the read. When both values
     * are present, the manager looks up the reservation case and its success continues in
     * getReservationCaseByCaseCompleted. Next, the OA JSON is URL-decoded and passed to
     * setEventActionOA, and plan data goes to sendPlanMessage. An exception in any step is logged
     * and skips the steps after it.
     */
    private fun getTourIntentExtras(intent: Intent?) {
        if (null != intent) {
            try {
                ChatLog.e("getTourIntentExtras Intent Exist")
                var systemType: String? = null
                var productReservationNo: String? = null
                // A missing mMqttUserInfo falls into the non-member branch below; with a null user
                // info both values stay null and no lookup is made.
                if (mMqttUserInfo != null && mMqttUserInfo!!.isUser) {
                    systemType = intent.getStringExtra(ChatTourIntentConfig.REQ_PRODUCT_SYSTEM_TYPE)
                    productReservationNo = intent.getStringExtra(ChatTourIntentConfig.REQ_PRODUCT_RESERVATION_NO)
                } else { // 비회원 예약
                    systemType = mMqttUserInfo?.tourSysType
                    productReservationNo = mMqttUserInfo?.tourResNo

                    // 1회성만 체크하기 위해서
                    mMqttUserInfo?.tourSysType = null
                    // Clearing the values means the reservation is looked up once; a later call
                    // from onNewIntent finds nulls here and skips the case lookup.
                    mMqttUserInfo?.tourResNo = null
                    setNonMemberUi()
                }
                // Both values are required; if either is null or empty, no reservation case lookup
                // is started.
                if (!TextUtils.isEmpty(systemType) && !TextUtils.isEmpty(productReservationNo)) {
                    ChatLog.e("Intent Data Exist")
                    ChatLog.e("systemType : $systemType / reservationNo : $productReservationNo")
                    mTourChatManager!!.getReservationCaseByCase(productReservationNo, systemType, object: TourChatManager.ReservationCaseByCaseCallback{
                        override fun onSuccess(jsonObjectStr: JsonObject) {
                            getReservationCaseByCaseCompleted(productReservationNo, systemType, jsonObjectStr)
                        }
                        // On failure nothing happens, so no counselling session is started.
                        override fun onFail() {}
                    })
                }

                // handoff에 바로 뜨도록 처리
                val tourOAData = intent.getStringExtra(ChatTourIntentConfig.REQ_PRODUCT_OA_JSON)
                if (!TextUtils.isEmpty(tourOAData)) {
                    // URLDecoder turns "+" into a space and decodes %XX sequences as UTF-8. A
                    // malformed escape throws IllegalArgumentException, which the catch below
                    // logs, and the plan step is then skipped.
                    val json = URLDecoder.decode(tourOAData, "UTF-8")
                    mTourChatManager!!.setEventActionOA(json)
                }

                // 가이드 인사이트 톡집사 연동 처리
                val planSeq = intent.getIntExtra(ChatTourIntentConfig.REQ_PLAN_SEQ, 0)
                val planString = intent.getStringExtra(ChatTourIntentConfig.REQ_PLAN_JSON)
                if (planSeq > 0 || (planString != null && planString.length > 0)) {
                    mTourChatManager!!.sendPlanMessage(planSeq, planString)
                }
            } catch (e: Exception) {
                ChatLog.e("getTourIntentExtras Error >> $e")
            }
        }
    }

    /**
     * 액션 아이템 + 매뉴판 추가 투어 웹링크 처리
     * @return 웹 액티비티로 이동 여부와 이동할 링크 주소
     */
    private fun getTourLinkUrl(actionItemList: JsonArray?): Pair<Boolean, String?> {
        var isMoveWebView = false // 웹 액티비티로 이동 여부
        var moveWebViewUrl: String? = null // 이동할 웹 액티비티 링크 주소
        val actionItemCnt = actionItemList?.size() ?: 0
        for (i in 0 until actionItemCnt) {
            // getAsJsonObject throws when an element is not a JSON object, and the exception
            // reaches the caller; onBottomMenuClick catches and logs it.
            val actionItemObj = actionItemList?.get(i)?.asJsonObject
            if (null != actionItemObj) {

                // 몰 웹링크 체크
                if (null != actionItemObj.get(MqttPayloadData.URL)) {
                    moveWebViewUrl = actionItemObj.get(MqttPayloadData.URL).asString
                }

                // 몰 탭이동 체크
                if (null != actionItemObj.get(MqttPayloadData.TYPE)) {
                    val sType = actionItemObj.get(MqttPayloadData.TYPE).asString
                    if (!TextUtils.isEmpty(sType) && sType == MqttPayloadData.LINK) {
                        isMoveWebView = true
                    }
                }
            }
        }
        return Pair(isMoveWebView, moveWebViewUrl)
    }

    /**
     * 홈 메뉴 ID 별 처리
     */
    private fun invokeHomeMenuId(position: Int): Boolean {
        var isInvoke = true

        // home menu ID 획득
        val idObj = mChatManager?.mAnswer?.get(position)?.get("id")
        val id = idObj?.asString

        // home menu ID 별 분기 처리
        if (null != id && id == TourHomeMenu.RESERVED) {
            mTourChatManager!!.mIsSendLock = false
            mTourChatManager!!.getReservationList()
        } else if (null != id && id == TourHomeMenu.LOCAL_QA) {
            mTourChatManager!!.getIsLocalTraveler(position)
        }
        // 그 외 나머지는 모두 링크 or AN 처리
        else {
            // 웹 링크 처리 하고
            if (invokeWebLink(position)) {
                isInvoke = false
            } else {
                mTourChatManager!!.setActionOA(position);
            }
        }
        return isInvoke
    }

    /**
     * 투어 메뉴 링크 처리 (홈메뉴)
     */
    private fun invokeWebLink(position: Int): Boolean {
        val orgActionItemArray = mChatManager?.mAnswer?.get(position)?.getAsJsonArray("action")
        if (orgActionItemArray != null) {
            val actionObject = orgActionItemArray[0]
            if (actionObject != null && null != actionObject.asJsonObject) {
                // 링크 URL 처리
                val webViewResult = getTourLinkUrl(orgActionItemArray)
                onMoveWebActivity(webViewResult.first, webViewResult.second)
                if (webViewResult.first) {
                    val actionListCnt = orgActionItemArray.size()
                    // Every object in the action array is sent to the current room, not only the
                    // item that carried the link.
                    for (i in 0 until actionListCnt) {
                        val actionObjectList: JsonObject? = orgActionItemArray[i]?.asJsonObject
                        if (null != actionObjectList) {
                            val mqttMgr = ChatMqttMgrImpl.getInstance(this)
                            mqttMgr?.sendActionMessage(actionObjectList, mChatManager?.mRoomId)
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * 이전 메뉴 종료
     * @override BaseChatActivity
     */
    override fun bottomMenuGoFirst(showKeyboard: Boolean) {
        var firstAnswer: ArrayList<JsonObject>? = null

        //set home menu (회원 / 비회원 체크)
        val isNonMember = mMqttUserInfo != null && !mMqttUserInfo!!.isUser

        // The size check must exceed 1 because index 1 is read; a list with only the first menu
        // falls back to the home path.
        if (isNonMember && (mChatManager?.mMenuList?.size ?: 0) > 1) {
            firstAnswer = mChatManager?.mMenuList?.get(1)
        }

        //기존 처럼 수행
        super.bottomMenuGoFirst(showKeyboard)

        //회원의 경우 변경된 메뉴 사용
        if (null != firstAnswer) {
            mChatManager?.mAnswer = firstAnswer
            mChatManager?.addMenuList(firstAnswer, false)
            setMenuData(firstAnswer, false, showKeyboard)
        }
        else {
            setMenuData(mChatManager?.mAnswer, true, showKeyboard)
        }
    }

    /**
     * 메세지가 있는 경우만 화면을 보여주기 위해
     * @override BaseChatActivity
     */
    override fun chatMessageList(messageList: MessageList?) {
        ChatLog.i("투어 톡집사 chatMessageList in")
        var isLink = false
        var isPlan = false
        if (null != intent) {
            // 연동정보가 있는경우
            val productSystemType = intent.getStringExtra(ChatTourIntentConfig.REQ_PRODUCT_SYSTEM_TYPE)
            val productReservationNo = intent.getStringExtra(ChatTourIntentConfig.REQ_PRODUCT_RESERVATION_NO)
            val productTourOAJson = intent.getStringExtra(ChatTourIntentConfig.REQ_PRODUCT_OA_JSON)
            val planSeq = intent.getIntExtra(ChatTourIntentConfig.REQ_PLAN_SEQ, 0)
            val planJson: String? = intent.getStringExtra(ChatTourIntentConfig.REQ_PLAN_JSON)
            if (planSeq > 0 || (planJson != null && planJson.length > 0)) {
                isPlan = true
            }
            // Because && binds tighter than ||, this is (system type and reservation number both
            // non-empty) or (OA JSON non-empty). For example, a lone OA JSON gives true, while a
            // reservation number without a system type gives false.
            isLink = !TextUtils.isEmpty(productSystemType) && !TextUtils.isEmpty(productReservationNo) || !TextUtils.isEmpty(productTourOAJson)
        }
        val msgSize = mChatManager?.mChatMessageList?.size ?: 0
        if (msgSize <= 1) {
            mTourChatManager!!.mIsSendLock = false

            // 연동정보가 없는경우, 예약리스트 edit layer 삭제처리
            if (isLink == false && isPlan == false) { // 최초에 예약리스트 없는 경우 입력영역 삭제처리
                mTourChatManager!!.mFirstReservationListExist = true
                mBottomLayout?.visibility = View.GONE
            }
        }
        getTourIntentExtras(intent)
        // After this swap, getIntent returns an Intent with no extras, so a later chatMessageList
        // call neither re-sends the reservation, OA or plan data nor treats the session as linked.
        setIntent(Intent())
        super.chatMessageList(messageList)
    }

    /**
     * 1: 1상담 케이스 확인 성공
     */
    fun getReservationCaseByCaseCompleted(reservationNo: String?, systemType: String?, jsonObjectStr: JsonObject) {
        ChatLog.e("getReservationCaseByCase : $jsonObjectStr")
        var reservationNo = reservationNo

        // 항공 상품의 경우 판매자 예약번호로 조회
        if (systemType == TourProductData.SYSTEM_TYPE_AIR || systemType == TourProductData.SYSTEM_TYPE_OVERSEAS_AIR) {
            if (mMqttUserInfo == null || !mMqttUserInfo!!.isUser) {
                // This reads r_no from the case response; for members the reservation number from
                // the intent is used unchanged.
                reservationNo = jsonObjectStr.get(MqttPayloadData.MESSAGE_R_NO).asString
                ChatLog.e("getReservationCaseByCase r_no : $reservationNo")
            }
            mTourChatManager!!.getAirSyncInfo(reservationNo, null, systemType, object : TourChatManager.CheckAirSyncCallback{
                override fun onSuccess() {
                    ChatLog.e("getAirSyncInfo onSuccess")
                    mTourChatManager!!.councelStart(jsonObjectStr)
                }
                // A failed air sync leaves counselling unstarted and reports nothing.
                override fun onFail() {}
            })
            return
        }
        mTourChatManager!!.councelStart(jsonObjectStr)
    }

    /**
     * 레이어 위치 재조정
     * @override BaseChatActivity
     */
    override fun initDefaultView() {
        super.initDefaultView()
        if (mLlDisabled != null && mLlDisabled!!.getVisibility() == View.VISIBLE) {
            mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
        }
    }

    /**
     * This is the choice between showing disabled input as a separate layer (LAYER) or as dimmed
     * buttons (DIMMED); mInputDisableMode selects one.
     */
    enum class InputDisableMode {
        LAYER, DIMMED
    }
    /**
     * 키패드 default 닫기
     * @override BaseChatActivity
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setInputButtonMode(InputButtonMode.BOAT_BTN)
    }

    /**
     * 하단 메뉴 선택 클릭
     * @override BaseChatActivity
     */
    override fun onBottomMenuClick(position: Int) {
        try {
            val answerItem = mChatManager?.mAnswer?.get(position)

            // AN ver. 값 레이어에서 처리
            val isApp = getAppVersionCheck(answerItem)

            // 지원 / 미지원 체크
            if (!isApp) {
                invokeHomeMenuId(position)
            }
        } catch (e: Exception) {
            ChatLog.e("컴포넌트 메뉴 액션 에러 $e")
        }
        // This runs even when the dispatch threw, so a tap always collapses the menu panel.
        mBottomLayout?.visibility = View.GONE
    }

    /**
     * 클릭 이벤트 설정
     * @override BaseChatActivity
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_camera -> {
                if (mIsEnableInput) {
                    showImageChoiceDialog()
                } else {
                    Toast.makeText(this@TourChatActivity, R.string.toast_not_supported_talk_tour, Toast.LENGTH_SHORT).show()
                }
                return
            }
            R.id.iv_keyboard_open -> {
                if (mIsEnableInput) {
                    mLlChatMenu?.visibility = View.INVISIBLE
                    mDownNoticeImage?.visibility = View.INVISIBLE
                    mEtInput?.requestFocus()
                    // The chat menu and notice image are hidden before the edit box takes focus
                    // and the soft keyboard is shown.
                    UIUtil.showKeyboard(applicationContext, mEtInput!!)
                } else {
                    Toast.makeText(this@TourChatActivity, R.string.toast_not_supported_talk_tour, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
        super.onClick(v)
    }

    /**
     * Nothing happens while the manager's alert flag is set. Otherwise the edit box loses its
     * cursor and focus, and the home button (in DIMMED mode) and camera button reappear. Both
     * close animations run, the keyboard button mode is restored and the send button is reset.
     */
    override fun onCloseKeyboard() {
        if (mTourChatManager!!.mIsAlert) {
            return
        }
        mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color))
        mEtInput?.isCursorVisible = false
        mEtInput?.clearFocus()
        if (mInputDisableMode == InputDisableMode.DIMMED) {
            mIvHomeButton?.visibility = View.VISIBLE
        }
        mIvCameraButton?.visibility = View.VISIBLE
        onCloseKeyboardInputAni()
        onCloseKeyboardFuncAni()
        setInputButtonMode(InputButtonMode.KEYBOARD_BTN)
        mPostMsgBtn?.setBackgroundResource(R.drawable.chat_send_button_sel)
        mPostMsgBtn?.setText(R.string.chat_send)
    }

    /**
     * The home button is dimmed and its click listener removed, and the bottom layout is told the
     * user is a tour non-member. onCloseKeyboardFuncAni keeps this 0.5 alpha for non-members
     * instead of fading the button back in.
     */
    private fun setNonMemberUi() { // 홈메뉴 off
        mIvHomeButton?.alpha = 0.5f
        mIvHomeButton?.setOnClickListener(null)
        mBottomLayout?.mIsTourNonMember = true
    }

    /**
     * 키보드 에디트 버튼 닫기 (백 버튼)
     */
    fun onCloseKeyboardFuncAni() {
        val closeFuncAni: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // reInterpolatedTime runs from 1 down to 0 while interpolatedTime runs from 0 up
                // to 1.
                val reInterpolatedTime = 1 - interpolatedTime

                // 홈메뉴 / 검색 버튼 alpha 처리
                if (mMqttUserInfo != null && !mMqttUserInfo!!.isUser) {
                    mIvHomeButton?.alpha = 0.5f
                } else {
                    mIvHomeButton?.alpha = interpolatedTime
                }
                mIvSearchButton?.alpha = interpolatedTime
                mIvEditBack?.alpha = reInterpolatedTime
                val backParams = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                // For example, at interpolatedTime 0.25 on a density-2 screen, -85 dp is -170 px
                // and 0.75 × -170 = -127.5, which toInt truncates to -127.
                backParams.leftMargin = (reInterpolatedTime * ChatUtil.dpToPx(applicationContext, -85.0f)).toInt()
                mRlFuncBtn?.layoutParams = backParams
            }
        }
        closeFuncAni.duration = 200
        closeFuncAni.interpolator = LinearInterpolator()
        closeFuncAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mIvEditBack?.visibility = View.GONE
                mEtInput?.inputType = InputType.TYPE_CLASS_TEXT
                // The full text is saved before ellipsizing, so onOpenKeyboardInput can restore it
                // when the box opens again.
                mCurrentText = mEtInput?.text.toString()
                if (!TextUtils.isEmpty(mCurrentText)) { // ... 삽입
                    val deviceWidth = Util.getDeviceWidth(this@TourChatActivity)
                    val editTextMaxWidth = deviceWidth - ChatUtil.dpToPx(applicationContext, 200.0f)
                    // TruncateAt.START keeps the end of the text and puts the ellipsis first. The
                    // width available is the device width minus 200 dp.
                    val editTextValue = TextUtils.ellipsize(mCurrentText, mEtInput?.paint, editTextMaxWidth.toFloat(), TextUtils.TruncateAt.START).toString()
                    mEtInput?.setText(editTextValue)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mRlFuncBtn?.startAnimation(closeFuncAni)
    }

    /**
     * 키보드 에디트 박스 닫기 (백 버튼)
     */
    fun onCloseKeyboardInputAni() {
        val lineCnt = mEtInput?.lineCount ?: 0
        val mEditMaxLine = 5
        var changeHeight = 0
        var editTextHeight = 0
        if (lineCnt > 1) {
            editTextHeight = if (lineCnt > mEditMaxLine) {
                val changeTotal = mOriginEditTextHeight + mTextHeight * (mEditMaxLine - 1)
                changeTotal
            } else {
                val changeTotal = mOriginEditTextHeight + mTextHeight * (lineCnt - 1)
                changeTotal
            }
            changeHeight = editTextHeight - mOriginEditTextHeight
            mChangeHeight = changeHeight
        } else {
            mChangeHeight = 0
        }
        // The value is copied into a val so the animation object reads a fixed target height.
        val finalEditTextHeight = editTextHeight
        val openInputAni: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = mEtInput?.layoutParams as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    params.height = (finalEditTextHeight - mChangeHeight * interpolatedTime).toInt()
                }
                mEtInput?.layoutParams = params
            }
        }
        openInputAni.duration = 200
        openInputAni.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(openInputAni)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatLog.i("투어 톡집사 onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        ChatLog.i("투어 톡집사 onDestroy")
        super.onDestroy()
    }

    /**
     * 검색 입력시 editAction
     */
    fun onEditInputAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val chatSearchWord = mEtInput?.text.toString()
            if (!TextUtils.isEmpty(chatSearchWord)) {
                UIUtil.hideKeyboard(applicationContext, mEtInput!!)
                // The no-argument Handler posts to the looper of the calling thread, here the main
                // thread that delivers editor actions.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        val searchIntent = Intent(this@TourChatActivity, TourChatActivity::class.java)
                        searchIntent.putExtra(ChatConfig.SEARCH_TYPE, true)
                        searchIntent.putExtra(ChatConfig.SEARCH_WORD, chatSearchWord)
                        startActivity(searchIntent)
                    }
                }, 150)
            } else {
                Toast.makeText(this@TourChatActivity, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show()
            }
            return true
        }
        return false
    }

    /**
     * 에디트 텍스트 입력 변경시
     */
    fun onEditInputTextChanged(s: CharSequence) {
        if (mEtInput?.hasFocus() == true) {
            mKeyBoardOpenBtn?.visibility = View.GONE
            if (s.length > 0) {
                setInputButtonMode(InputButtonMode.POST_BTN)
            } else {
                setInputButtonMode(InputButtonMode.BOAT_BTN)
            }
        }
    }

    /**
     * 채널별 하단 영역 & 메뉴 초기화
     */
    fun onInitBottomLayout() {
        mBottomLayout = findViewById<View>(R.id.bottom_layout) as ChatBottomLayout
        mBottomLayout?.mIsTour = true
        mRlFuncBtn = findViewById<View>(R.id.rl_func_button) as RelativeLayout
        mIvHomeButton = findViewById<View>(R.id.iv_home) as ImageView
        mIvHomeButton?.setOnClickListener(this@TourChatActivity)
        mIvCameraButton = findViewById<View>(R.id.iv_camera) as ImageView
        mIvCameraButton?.setOnClickListener(this@TourChatActivity)
        mIvSearchButton = findViewById<View>(R.id.iv_search) as ImageView
        mIvSearchButton?.setOnClickListener(this@TourChatActivity)
        mIvEditBack = findViewById<View>(R.id.iv_edit_back) as ImageView
        mIvEditBack?.setOnClickListener(this@TourChatActivity)
        mLlRefresh = findViewById<View>(R.id.ll_chat_refresh) as LinearLayout
        mIvRefreshArrow = findViewById<View>(R.id.iv_refresh_arrow) as ImageView
        mTvRefresh = findViewById<View>(R.id.tv_chat_refresh) as TextView
        mLlRefresh?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mBottomLayout?.visibility == View.VISIBLE) {
                    mBottomLayout?.visibility = View.GONE
                    mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_up)
                } else {
                    mBottomLayout?.visibility = View.VISIBLE
                    mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_down)
                }
            }
        })
        mPostMsgBtn = findViewById<View>(R.id.iv_post) as TextView
        mPostMsgBtn?.setOnClickListener(this@TourChatActivity)
        mKeyBoardOpenBtn = findViewById<View>(R.id.iv_keyboard_open) as ImageView
        mKeyBoardOpenBtn?.setOnClickListener(this@TourChatActivity)
        mChatBoatBtn = findViewById<View>(R.id.iv_boat_chat) as ImageView
        mChatBoatBtn?.setOnClickListener(this@TourChatActivity)
        mBottomLayout?.setBottomClickListener(mBottomClickListner)
    }

    /**
     * 챗봇메뉴 데이터 설정
     */
    fun onInitBottomMenu() {
        mBottomLastItemList = ArrayList()
        val bottomFisrtMenu = Gson().fromJson(TOUR_DIRECT_ASK, JsonObject::class.java)
        mBottomLastItemList?.add(bottomFisrtMenu)
        mBottomLastItemList?.add(mMenuFirst)
        mBottomLastItemList?.add(mMenuBack)
        mBottomLayout?.setLastMenuItem(mBottomLastItemList)
    }

    /**
     * 입력 불가 영역 초기화
     */
    fun onInitDisabledInput() {
        mLlDisabled = findViewById<View>(R.id.ll_chat_disabled) as LinearLayout
        mIvDisabledArrow = findViewById<View>(R.id.iv_disabled_arrow) as ImageView
        mTvDisabled = findViewById<View>(R.id.tv_chat_disabled) as TextView
        mTvDisabled?.setText(R.string.chat_input_disabled)
        mLlDisabled?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mBottomLayout?.visibility == View.VISIBLE) {
                    mBottomLayout?.visibility = View.GONE
                    mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
                } else {
                    mBottomLayout?.visibility = View.VISIBLE
                    mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_down)
                }
            }
        })
        mNotSupportedInput = findViewById<View>(R.id.v_not_supported_input)
        mNotSupportedInput?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Toast.makeText(this@TourChatActivity, R.string.toast_not_supported_talk_tour, Toast.LENGTH_SHORT).show()
            }
        })
        if (mIsEnableInput) {
            mNotSupportedInput?.visibility = View.GONE
        } else {
            mNotSupportedInput?.visibility = View.VISIBLE
        }
        if (mInputDisableMode == InputDisableMode.DIMMED) {
            mIvHomeButton?.visibility = View.VISIBLE
            mIvCameraButton?.alpha = 0.5f
            mKeyBoardOpenBtn?.alpha = 0.5f
        }
    }

    /**
     * 검색을 포함한 에디트 기능 추가 함수
     */
    fun onInitEditInput() {
        mEtInput = findViewById<View>(R.id.et_input) as EditText
        mEtInput?.setHint(R.string.edit_hint_menu)
        mEtInput?.isEnabled = false
        mEtInput?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                    MotionEvent.ACTION_UP -> {
                    }
                }
                // Returning false leaves every touch unconsumed, so the EditText still handles
                // focus and cursor placement itself.
                return false
            }
        })
        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                onEditInputTextChanged(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        mEtInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
                return onEditInputAction(i)
            }
        })

        // 채널별 입력 활성화 유무
        mEtInput?.isEnabled = mIsEnableInput
    }

    /**
     * 하단 메뉴 선택 클릭
     * @override BaseChatActivity
     */
    override fun onLastBottomMenuClick(index: Int) {
        when (index) {
            0 -> if (mBottomLastItemList != null) {
                setSearchUI(false)
                val actionItem = mBottomLastItemList?.get(0)?.getAsJsonArray("action")?.get(0)?.asJsonObject
                val chatMqtt = ChatMqttMgrImpl.getInstance(this@TourChatActivity)
                chatMqtt?.sendActionMessage(actionItem, mChatManager?.mRoomId)
            }
            1 -> bottomMenuGoFirst(false)
            2 -> bottomMenuBackStep()
        }
    }

    override fun onMoveWebActivity(isMoveWebView: Boolean, moveWebViewUrl: String?) {
        if (isMoveWebView && !TextUtils.isEmpty(moveWebViewUrl)) {
            val uri = Uri.parse(moveWebViewUrl)
            val scheme = uri.scheme
            if (!TextUtils.isEmpty(scheme) && (scheme == "https" || scheme == "http")) {
                val webViewIntent = Intent(this@TourChatActivity, ChatWebViewActivity::class.java)
                webViewIntent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, this.javaClass)
                webViewIntent.putExtra(ChatIntentConfig.WEBVIEW_URL, moveWebViewUrl)
                startActivity(webViewIntent)
            }
        }
    }

    /**
     * Neither super.onNewIntent nor setIntent is called, so getIntent keeps returning the empty
     * Intent; the new extras are processed directly.
     */
    override fun onNewIntent(intent: Intent) {
        ChatLog.i("투어 톡집사 onNewIntent")
        getTourIntentExtras(intent)
    }

    /**
     * 키보드 오픈 처리
     * @override BaseChatActivity
     */
    override fun onOpenKeyboard() {
        if (mTourChatManager!!.mIsAlert) {
            return
        }
        mBottomLayout?.visibility = View.GONE
        onOpenKeyboardInput()
        onOpenKeyboardFuncAni()
        mIvEditBack?.visibility = View.VISIBLE
        // The 200 ms delay matches the animation duration, so the home and camera buttons are
        // hidden only after the row has slid out.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (mInputDisableMode == InputDisableMode.DIMMED) {
                    mIvHomeButton?.visibility = View.INVISIBLE
                }
                mIvCameraButton?.visibility = View.INVISIBLE
            }
        }, 200)
        if (TextUtils.isEmpty(mEtInput?.text.toString())) {
            setInputButtonMode(InputButtonMode.BOAT_BTN)
        } else {
            setInputButtonMode(InputButtonMode.POST_BTN)
        }
        mLlChatMenu?.visibility = View.INVISIBLE
        mDownNoticeImage?.visibility = View.INVISIBLE
    }

    /**
     * Over 200 ms, the row's left margin moves from 0 to -85 dp. In DIMMED mode the home button
     * fades out while the edit-back button fades in; the search button is not touched here.
     */
    fun onOpenKeyboardFuncAni() {
        val openFuncAni: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val reInterpolatedTime = 1 - interpolatedTime
                if (mInputDisableMode == InputDisableMode.DIMMED) {
                    mIvHomeButton?.alpha = reInterpolatedTime
                }
                mIvEditBack?.alpha = interpolatedTime
                val openParams = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                openParams.leftMargin = (interpolatedTime * ChatUtil.dpToPx(applicationContext, -85.0f)).toInt()
                mRlFuncBtn?.layoutParams = openParams
            }
        }
        openFuncAni.duration = 200
        openFuncAni.interpolator = LinearInterpolator()
        mRlFuncBtn?.startAnimation(openFuncAni)
    }

    /**
     * 에디트 텍스트 박스 오픈
     */
    fun onOpenKeyboardInput() {
        mEtInput?.isCursorVisible = true
        mEtInput?.imeOptions = EditorInfo.IME_ACTION_NONE
        mEtInput?.setTextColor(ContextCompat.getColor(applicationContext, R.color.zipsa_talk_color))
        mIvEditBack?.setImageResource(R.drawable.chat_edit_back)
        if (!TextUtils.isEmpty(mCurrentText)) {
            mEtInput?.setText(mCurrentText)
        }
        onOpenKeyboardInputAni()
    }

    /**
     * 키보드 에디트 박스 오픈
     */
    fun onOpenKeyboardInputAni() {
        mEtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        val mEditMaxLine = 4
        mEtInput?.maxLines = mEditMaxLine

        // 텍스트 사이즈를 가져오기 위해 사용
        val textData = mEtInput?.text.toString()
        val result = Rect()
        // getTextBounds measures the whole string as one run, so result covers the glyph box of a
        // single line, not the wrapped block.
        mEtInput?.paint?.getTextBounds(textData, 0, textData.length, result)
        val inputLineCount = mEtInput?.lineCount ?: 0
        if (inputLineCount > 1) {
            val finalCount = if (inputLineCount > mEditMaxLine) mEditMaxLine else inputLineCount

            // 에디터 사이즈의 상하 여백 구하기위해
            val textHeight = result.bottom + -result.top + result.height() * finalCount
            mChangeHeight = textHeight + ChatUtil.dpToPx(applicationContext, 10.0f) - mOriginEditTextHeight
        }
        val openInputAni: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = mEtInput?.layoutParams as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    params.height = (mOriginEditTextHeight + mChangeHeight * interpolatedTime).toInt()
                }
                // On the last frame, the cursor moves to the end and the height switches back to
                // WRAP_CONTENT, so later typing can grow the box naturally.
                if (interpolatedTime == 1f) {
                    mEtInput?.setSelection(mEtInput?.length() ?: 0)
                    params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                }
                mEtInput?.layoutParams = params
            }
        }
        openInputAni.duration = 200
        openInputAni.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(openInputAni)
    }

    override fun onPause() {
        ChatLog.i("투어 톡집사 onPause")
        super.onPause()
    }

    override fun onResume() {
        ChatLog.i("투어 톡집사 onResume")
        super.onResume()
    }

    /**
     * 메세지 전송
     * @override BaseChatActivity
     */
    override fun sendAddMessage(context: Context, message: String, roomId: String) {
        val chatMqttMgr = ChatMqttMgrImpl.getInstance(this)
        if (chatMqttMgr != null) {
            val sendJsonObject = chatMqttMgr.sendMessage(MqttPayloadData.MESSAGE_TYPE_TEXT, message, roomId, mTourChatManager!!.mTalkContext)
            if (null != sendJsonObject) {
                mChatManager?.addSendJSONObjectList(sendJsonObject)
                try {
                    val payload = Gson().fromJson(sendJsonObject, MqttPayload::class.java)
                    ChatUtil.setTimeData(payload)
                    if (payload.msgTimeData == null) {
                        payload.msgTimeData = MsgTimeData()
                    }
                    payload.msgTimeData?.sendData = true
                    mChatManager?.addSendMessageList(payload)
                } catch (e: java.lang.Exception) {
                    ChatLog.e("텍스트 메세지 전송 에러 = $e")
                }
                // The check means the adapter is not empty. The last item is redrawn and scrolled
                // to the top of the list with zero offset.
                if (null != mChatAdapter && mChatAdapter!!.itemCount - 1 >= 0) {
                    mChatAdapter!!.notifyItemChanged(mChatAdapter!!.itemCount - 1)
                    val rvLayoutManager = mRvChat?.layoutManager
                    (rvLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(mChatAdapter!!.itemCount - 1, 0)
                }
            }
        }
    }

    /**
     * An image message is built with an empty body and the local file path, then wrapped with the
     * room and talk context by setWriteMessage. A null result from that call ends in an exception
     * that the catch logs, so no payload is added, though the adapter is still refreshed.
     */
    override fun sendImageFilePath(filePath: String, roomId: String?) {
        val jsSend = JsonObject()
        try {
            jsSend.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_IMG)
            jsSend.addProperty(MqttPayloadData.MESSAGE_BODY, "")
            jsSend.addProperty(MqttPayloadData.MESSAGE_FILEPATH, filePath)
            val mqttMgr = ChatMqttMgrImpl.getInstance(this)
            var sendJsonObject: JsonObject? = null
            if (mqttMgr != null) {
                sendJsonObject = mqttMgr.setWriteMessage(jsSend, roomId, mTourChatManager!!.mTalkContext)
            }
            if (null != sendJsonObject) {
                mChatManager?.addSendJSONObjectList(sendJsonObject)
            }
            val payload = Gson().fromJson(sendJsonObject, MqttPayload::class.java)
            ChatUtil.setTimeData(payload)
            if (payload.msgTimeData == null) {
                payload.msgTimeData = MsgTimeData()
            }
            payload.msgTimeData?.sendData = true
            mChatManager?.addSendMessageList(payload)
        } catch (e: java.lang.Exception) {
            ChatLog.e("파일경로 메세지 전송 에러 = $e")
        }
        mChatAdapter?.notifyDataSetChanged()
        mRvChat?.smoothScrollToPosition(mChatAdapter?.itemCount ?: 0)
    }

    /**
     * 투어 채팅 Manager
     * @override BaseChatActivity
     */
    override fun setChatManager(listener: BaseChatListener) {
        // This runs before mTourChatManager can be read, since that getter casts the object
        // created here.
        mChatManager = TourChatManager(this, mMqttServerInfo, mMqttApiInfo, mMqttUserInfo, listener)
    }

    /**
     * 메뉴 데이터 셋팅
     * @override BaseChatActivity
     */
    override fun setDataChat(menuList: ArrayList<JsonObject>, isHome: Boolean) {
        val imageServerUrl = mTourChatManager?.mMqttServerInfo?.imageServer
        if (null != imageServerUrl) {
            mBottomLayout?.setDataChat(menuList, isHome, imageServerUrl)
        }
    }

    /**
     * 입력 불가 영역 화살표 이미지 설정
     * @override BaseChatActivity
     */
    override fun setDefaultSystemNotiShow(isShowNotice: Boolean, sendProduct: Boolean) {
        if (isShowNotice) {
            mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
        } else if (sendProduct) {
            mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_up)
        } else {
            mIvDisabledArrow?.setImageResource(R.drawable.chat_talk_ar_down)
        }
        super.setDefaultSystemNotiShow(isShowNotice, sendProduct)
    }

    /**
     * 채널별 에디트 박스 설정 메소드
     * @override BaseChatActivity
     */
    override fun setEnableInput(cmd: String?, message: String?) {
        if (mTourChatManager == null) {
            return
        }
        val isBotInputEnable = mTourChatManager!!.getEnableInput(cmd, message)
        val roomReadyStep = mTourChatManager!!.getRoomReady(message)
        mIsEnableInput = isBotInputEnable
        mEtInput?.isEnabled = mIsEnableInput
        if (mIsEnableInput) {
            mEtInput?.setHint(R.string.edit_hint)
            if (null != roomReadyStep && roomReadyStep > 0) {
                mEtInput?.setHint(R.string.edit_hint_connect)
            }
            mEtInput?.isEnabled = true
            // The overlay is checked before it is hidden, so the toast can only fire when input
            // actually turns on. The first such change only sets isTalkToast, and later ones post
            // the toast after ChatConfig.DELAY_TOUR_INPUT_ENABLE_TOAST.
            if (mNotSupportedInput?.visibility == View.VISIBLE) { // 톡집사 => 봇으로 변경 토스트메세지 처리 (레이어사라지기 전에) (최초입력 : 방문자의 톡집사 본 경우)
                if (isTalkToast == false) {
                    isTalkToast = true
                } else {
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            Toast.makeText(this@TourChatActivity, R.string.toast_supported_talk_tour, Toast.LENGTH_SHORT).show()
                        }
                    }, ChatConfig.DELAY_TOUR_INPUT_ENABLE_TOAST)
                }
            }
            mNotSupportedInput?.setVisibility(View.GONE)
        } else {
            mEtInput?.setHint(R.string.edit_hint_menu)
            mNotSupportedInput?.setVisibility(View.VISIBLE)
        }
        if (!mIsEnableInput) {
            mEtInput?.isEnabled = false
            if (mInputDisableMode == InputDisableMode.LAYER) {
                mLlDisabled?.visibility = View.VISIBLE
            } else {
                mIvCameraButton?.alpha = 0.5f
                mKeyBoardOpenBtn?.alpha = 0.5f
            }
        } else {
            if (mInputDisableMode == InputDisableMode.LAYER) {
                mLlDisabled?.visibility = View.GONE
            } else {
                mIvCameraButton?.alpha = 1.0f
                mKeyBoardOpenBtn?.alpha = 1.0f
            }
        }
    }

    /**
     * 가이드 메뉴 여부 저장
     * @override BaseChatActivity
     */
    override fun setMenuData(data: ArrayList<JsonObject>?, isHomeData: Boolean, showKeyboard: Boolean) { // 첫질문시 talk_context 삭제
        if (isHomeData) {
            mTourChatManager!!.mTalkContext = MqttPayloadData.MESSAGE_RESET
        }
        super.setMenuData(data, isHomeData, showKeyboard)
    }

    /**
     * 각 채널별 Setting View (Main Handler)
     * @override BaseChatActivity
     */
    override fun settingView() {
        super.settingView()

        // region 각 채널의 고유 처리
        onInitDisabledInput()
        onInitEditInput()
        onInitHeaderLayout()
        onInitBottomLayout()
        onInitBottomMenu()
        // endregion
        mIvSearchButton?.visibility = View.GONE
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        // The first child of android.R.id.content is the activity's inflated layout, so the font
        // is applied to the whole screen tree.
        TypefaceManager.setFontLight(this@TourChatActivity, rootView.getChildAt(0))
    }

    /**
     * This is empty because tour extras are read in chatMessageList and onNewIntent through
     * getTourIntentExtras.
     */
    override fun getIntentExtras(intent: Intent?) {}

    /**
     * The tour channel has no search mode UI to switch, so onLastBottomMenuClick's
     * setSearchUI(false) call has no effect.
     */
    override fun setSearchUI(isSearch: Boolean) {}
}
