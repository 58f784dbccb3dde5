/*
 * Runs the consult chat screen on top of BaseChatActivity: it reads the app and site ids from the
 * launch intent, builds the title, wires the bottom bar buttons and the text input, and routes
 * clicks to the chat manager, tracker events, dialogs or web screens. Keyboard open and close
 * events swap the right-side buttons and run 200 ms linear animations that slide mRlFuncBtn by -85
 * dp, fade the home, camera and edit-back icons, and grow or shrink the input height. Menu lists
 * reach the bottom layout through setMenuData, and mChatManager's mAnswer and mHomeMenu decide
 * whether the home menu or the current answer is shown. settingView must run first, because it
 * assigns the views that the click and keyboard handlers use, and onClick dereferences mEtInput
 * with !!.
 */
package com.valmefen.library.chat.activity.consult

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.BaseChatManager
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.SystemNoti
import com.valmefen.library.chat.listener.TrackerListener
import com.valmefen.library.chat.listener.TrackerListenerImpl
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util
import com.valmefen.library.chat.views.bottom.ChatBottomLayout

import java.util.ArrayList

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class ConsultChatActivity : BaseChatActivity() {
    /**
     * Filled from the CHAT_CONSULT_SITE_ID extra in settingView; it stays null when the intent
     * carries no extras.
     */
    var mSiteId: String? = null

    override fun settingView() {
        super.settingView()
        // When there are no extras, mAppId keeps whatever value it had before this method ran.
        if (intent != null) {
            val bundle = intent.extras
            bundle?.let {
                mAppId = bundle.getString(ChatIntentConfig.CHAT_CONSULT_APP_ID)
                mSiteId = bundle.getString(ChatIntentConfig.CHAT_CONSULT_SITE_ID)
            }
        }

        // Each of the three known app ids picks its own label for the consult_talkzipsa format;
        // any other id leaves mTitle unchanged.
        mAppId?.let {
            when (mAppId) {
                "life" -> mTitle = getString(R.string.consult_talkzipsa, "생활")
                "tcom" -> mTitle = getString(R.string.consult_talkzipsa, "통신")
                "insu" -> mTitle = getString(R.string.consult_talkzipsa, "금융")
            }
        }
        // Only the DEV server type adds the suffix, so other server types keep the plain title.
        if (mMqttServerInfo?.type == MqttServer.Type.DEV) {
            mTitle += " - 개발"
        }

        // The input's text watcher touches buttons that onInitBottomLayout assigns afterwards,
        // which works because the watcher only fires on later edits.
        onInitEditInput()
        onInitHeaderLayout()

        onInitBottomLayout()
        onInitBottomMenu()

        // Applies the light font starting from the first child of the content frame, which is the
        // root of the inflated layout.
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        TypefaceManager.setFontLight(this, rootView.getChildAt(0))
    }

    fun onInitBottomLayout() {
        mBottomLayout = findViewById<View>(R.id.bottom_layout) as ChatBottomLayout
        mRlFuncBtn = findViewById<View>(R.id.rl_func_button) as RelativeLayout
        mIvHomeButton = findViewById<View>(R.id.iv_home) as ImageView
        mIvHomeButton?.setOnClickListener(this)
        mIvCameraButton = findViewById<View>(R.id.iv_camera) as ImageView
        mIvCameraButton?.setOnClickListener(this)
        mIvSearchButton = findViewById<View>(R.id.iv_search) as ImageView
        mIvSearchButton?.visibility = View.GONE

        mIvEditBack = findViewById<View>(R.id.iv_edit_back) as ImageView
        mIvEditBack?.setOnClickListener(this)
        mLlRefresh = findViewById<View>(R.id.ll_chat_refresh) as LinearLayout
        mIvRefreshArrow = findViewById<View>(R.id.iv_refresh_arrow) as ImageView
        mTvRefresh = findViewById<View>(R.id.tv_chat_refresh) as TextView
        // Acts as a toggle: a visible bottom layout is hidden and the arrow points up; otherwise
        // the layout is shown and the arrow points down.
        mLlRefresh?.setOnClickListener(View.OnClickListener {
            if (mBottomLayout != null && mBottomLayout!!.visibility == View.VISIBLE) {
                mBottomLayout?.visibility = View.GONE
                mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_up)
            } else {
                mBottomLayout?.visibility = View.VISIBLE
                mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_down)
            }
        })

        // 메세지 보내기 버튼
        mPostMsgBtn = findViewById<View>(R.id.iv_post) as TextView
        mPostMsgBtn?.setOnClickListener(this)
        mKeyBoardOpenBtn = findViewById<View>(R.id.iv_keyboard_open) as ImageView
        mKeyBoardOpenBtn?.setOnClickListener(this)
        mChatBoatBtn = findViewById<View>(R.id.iv_boat_chat) as ImageView
        mChatBoatBtn?.setOnClickListener(this)

        mBottomLayout?.setBottomClickListener(mBottomClickListner)
    }

    /**
     * 하단 메뉴 세팅
     */
    fun onInitBottomMenu() {
        // A new two-item list is built on each call; onLastBottomMenuClick treats index 0 as
        // go-first and index 1 as back-step, which matches the order used here.
        mBottomLastItemList = ArrayList()
        mBottomLastItemList?.add(mMenuFirst)
        mBottomLastItemList?.add(mMenuBack)

        mBottomLayout?.setLastMenuItem(mBottomLastItemList)
    }

    fun onInitEditInput() {
        mEtInput = findViewById<View>(R.id.et_input) as EditText
        // Returning false lets the EditText still handle the touch (focus, cursor), so this
        // listener only sends a MESSAGE tracker event on ACTION_DOWN.
        mEtInput?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                listener?.callKibanaEvent(TrackerListener.KIBANA_TYPE.MESSAGE)
            }
            false
        }

        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit, including the setText calls made elsewhere in this class, goes
                // through onEditInputTextChanged.
                onEditInputTextChanged(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * 키보드 입력된 텍스트 변경
     */
    fun onEditInputTextChanged(s: CharSequence) {
        // Buttons switch only while the input has focus. For example, setText("") after sending,
        // while the input is focused, gives length 0 and brings back the boat button. The
        // ellipsized setText in onCloseKeyboardFuncAni runs after clearFocus, so it changes no
        // buttons.
        if (mEtInput != null && mEtInput!!.hasFocus()) {
            //input 에 입력된 글이 있을경우는 전송버튼을, 없을 경우는 채팅보트 버튼 표시
            mKeyBoardOpenBtn?.visibility = View.GONE
            if (s.length > 0) {
                mPostMsgBtn?.visibility = View.VISIBLE
                mChatBoatBtn?.visibility = View.GONE
            } else {
                mPostMsgBtn?.visibility = View.GONE
                mChatBoatBtn?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dispatches on the view id, and ids not listed here fall through to the base onClick.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_back) {
            finish()
        } else {
            if (id == R.id.iv_setting || id == R.id.btn_in_layout) {
                initDefaultView()
            } else if (id == R.id.btn_go_out) {
                // The leave dialog opens only when a user name is known.
                val chatName = mMqttUserInfo?.userName
                if (chatName != null) {
                    val desc = getString(R.string.chat_go_out_title)
                    val btnText = getString(R.string.chat_go_out_delete_desc)
                    chatOutDialog(chatName, desc, btnText)
                }
            } else if (id == R.id.iv_camera) {
                showImageChoiceDialog()
            } else if (id == R.id.iv_search) {
            } else if (id == R.id.iv_edit_back) {
                // Acts only while the keyboard is up: it hides the keyboard and then shows the
                // bottom layout's chat talk 50 ms later.
                if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
                    UIUtil.hideKeyboard(applicationContext, mEtInput!!)
                    val mHandler = Handler()
                    mHandler.postDelayed(Runnable { mBottomLayout?.showChatTalk() }, 50)
                }
            } else if (id == R.id.iv_boat_chat) {
                val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                listener?.callKibanaEvent(TrackerListener.KIBANA_TYPE.COMPONENT)
                mLlChatMenu?.visibility = View.INVISIBLE
                mDownNoticeImage?.visibility = View.INVISIBLE
                UIUtil.hideKeyboard(applicationContext, mEtInput!!)
                val mHandler = Handler()
                mHandler.postDelayed(Runnable { mBottomLayout?.showChatTalk() }, 100)
            } else if (id == R.id.iv_keyboard_open) {
                val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                listener?.callKibanaEvent(TrackerListener.KIBANA_TYPE.CHAT_KEYBOARD)
                mLlChatMenu?.visibility = View.INVISIBLE
                mDownNoticeImage?.visibility = View.INVISIBLE
                // Focus is requested before showKeyboard so that the keyboard attaches to the
                // input field.
                mEtInput?.requestFocus()
                UIUtil.showKeyboard(applicationContext, mEtInput!!)
            } else if (id == R.id.iv_post) {
                mLlChatMenu?.visibility = View.INVISIBLE
                mDownNoticeImage?.visibility = View.INVISIBLE
                val message = mEtInput?.text.toString()
                if (!TextUtils.isEmpty(message)) {
                    // The field is cleared before the send. An empty message sends nothing, and
                    // without a room id the field is still cleared.
                    mEtInput?.setText("")
                    val roomId = mChatManager?.mRoomId
                    if (roomId != null) {
                        sendAddMessage(baseContext, message, roomId)
                    }
                }
            } else if (id == R.id.iv_home) {
                //홈버튼
                val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                listener?.callKibanaEvent(TrackerListener.KIBANA_TYPE.MAIN_MENU)
                mLlChatMenu?.visibility = View.INVISIBLE
                mDownNoticeImage?.visibility = View.INVISIBLE
                // Returns to the first menu only when a current answer exists and differs from the
                // home menu (== compares the lists by content). The chat talk is opened in every
                // case.
                if (mChatManager?.mAnswer != null && mChatManager?.mAnswer != mChatManager?.mHomeMenu) {
                    bottomMenuGoFirst(false)
                }

                //채팅창 열기
                mBottomLayout?.showChatTalk()
            } else {
                super.onClick(v)
            }
        }
    }

    override fun setSearchUI(isSearch: Boolean) {
        // 상담톡집사는 검색기능 없음
    }

    override fun setEnableInput(cmd: String?, message: String?) {
    }

    /**
     * Puts the input back into its collapsed, unfocused look. The animation runs on mEtInput but
     * moves mRlFuncBtn's left margin from -85 dp back to 0 as time goes from 0 to 1. For example,
     * where -85 dp is -255 px, an interpolatedTime of 0.4 gives invertTime 0.6 and a leftMargin of
     * -153.
     */
    private fun setEditDefaultUI() {
        mRlFuncBtn?.visibility = View.VISIBLE
        mIvHomeButton?.visibility = View.VISIBLE
        mIvCameraButton?.visibility = View.VISIBLE

        mEtInput?.setHint(R.string.edit_hint)
        mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color))
        mEtInput?.isCursorVisible = false

        val offsetXpx = ChatUtil.dpToPx(applicationContext, -85f).toFloat()
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                mIvHomeButton?.alpha = interpolatedTime
                mIvCameraButton?.alpha = interpolatedTime

                val invertTime = 1.0f - interpolatedTime

                mIvEditBack?.alpha = invertTime
                val params = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = (offsetXpx * invertTime).toInt()
                mRlFuncBtn?.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(anim)

        // The 200 ms delay matches the animation duration, so the edit-back icon fades fully
        // before it is removed from layout.
        val handler = Handler()
        handler.postDelayed(Runnable {
            mIvEditBack?.visibility = View.GONE
        }, 200)

        mKeyBoardOpenBtn?.visibility = View.VISIBLE
        mPostMsgBtn?.visibility = View.GONE
        mChatBoatBtn?.visibility = View.GONE
    }

    /**
     * 키보드가 열렸을때 이벤트 처리
     */
    override fun onOpenKeyboard() {
        // Hides the bottom menu, restores and expands the input, and slides the function row left.
        // The steps below set the button state.
        mBottomLayout?.visibility = View.GONE
        onOpenKeyboardInput()
        onOpenKeyboardFuncAni()

        //백버튼 표시
        mIvEditBack?.visibility = View.VISIBLE

        // After the 200 ms fade-out reaches alpha 0, home and camera become INVISIBLE and stop
        // taking clicks.
        val handler = Handler()
        handler.postDelayed(Runnable {
            mIvHomeButton?.visibility = View.INVISIBLE
            mIvCameraButton?.visibility = View.INVISIBLE
        }, 200)

        //기본 키보드 오픈 버튼 숨기고 입력된 글 유무에 따라 전송버튼 또는 채팅보트 버튼 표시
        mKeyBoardOpenBtn?.visibility = View.GONE
        // Same rule as onEditInputTextChanged: empty text shows the boat button, and any text
        // shows the post button.
        if (TextUtils.isEmpty(mEtInput?.text.toString())) {
            mPostMsgBtn?.visibility = View.GONE
            mChatBoatBtn?.visibility = View.VISIBLE
        } else {
            mPostMsgBtn?.visibility = View.VISIBLE
            mChatBoatBtn?.visibility = View.GONE
        }

        //채팅 메뉴 숨김
        mLlChatMenu?.visibility = View.INVISIBLE

        //공지 내리기 버튼 숨김
        mDownNoticeImage?.visibility = View.INVISIBLE
    }

    /**
     * Mirror of the closing slide. leftMargin goes from 0 to -85 dp as interpolatedTime rises,
     * while home and camera fade out and edit-back fades in.
     */
    fun onOpenKeyboardFuncAni() {
        val offsetXpx = ChatUtil.dpToPx(applicationContext, -85f).toFloat()
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val invertTime = 1.0f - interpolatedTime
                mIvHomeButton?.alpha = invertTime
                mIvCameraButton?.alpha = invertTime
                mIvEditBack?.alpha = interpolatedTime
                val params = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = (offsetXpx * (interpolatedTime * 1.0f)).toInt()
                mRlFuncBtn?.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        mRlFuncBtn?.startAnimation(anim)
    }

    /**
     * 키보드가 열렸을때 input 부분 확장 처리
     */
    fun onOpenKeyboardInput() {
        // mCurrentText holds the full text saved in onCloseKeyboardFuncAni before ellipsizing, so
        // reopening puts back the untruncated text instead of the shortened display.
        mEtInput?.isCursorVisible = true
        if (!TextUtils.isEmpty(mCurrentText)) {
            mEtInput?.setText(mCurrentText)
        }
        onOpenKeyboardInputAni()
    }

    fun onOpenKeyboardInputAni() {
        // Switches to multi-line entry capped at 4 visible lines. onCloseKeyboardFuncAni later
        // resets this to single-line TYPE_CLASS_TEXT.
        mEtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mEtInput?.maxLines = 4
        val st = mEtInput?.text.toString()
        val bounds = Rect()
        var maxLength = 0
        val paint = mEtInput?.paint
        // The line count is capped at 4 here, and the target height comes from the text bounds.
        // Because -top + bottom equals height(), charHeight is height × (lines + 1). For example,
        // 40 px bounds and 3 lines give 160 px, plus 10 dp. When lineCount is 1 or less,
        // mChangeHeight keeps its previous value.
        paint?.getTextBounds(st, 0, st.length, bounds)
        maxLength = mEtInput?.lineCount ?: 0
        if (maxLength > 1) {
            if (maxLength > 4) maxLength = 4
            val charHeight = -bounds.top + bounds.bottom + bounds.height() * maxLength
            val expandedHeight = ChatUtil.dpToPx(applicationContext, 10f) + charHeight
            mChangeHeight = expandedHeight - mOriginEditTextHeight
        }

        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = mEtInput?.layoutParams as RelativeLayout.LayoutParams
                // The field grows only for a positive change. For example, with origin 120 and
                // change 90, the height at half time is 165.
                if (mChangeHeight > 0) {
                    params.height = (mOriginEditTextHeight + mChangeHeight * interpolatedTime).toInt()
                }
                // On the final frame the cursor moves to the end and the height becomes
                // WRAP_CONTENT, so the field resizes with further typing.
                if (interpolatedTime.toDouble() == 1.0) {
                    mEtInput?.setSelection(mEtInput?.length() ?: 0)
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mEtInput?.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(anim)
    }

    /**
     * 키보드가 사라졌을때 이벤트 처리
     */
    override fun onCloseKeyboard() {
        // Clearing focus stops the text watcher from swapping buttons, so the fixed
        // keyboard-button state set below holds.
        mEtInput?.isCursorVisible = false
        mEtInput?.clearFocus()
        mIvHomeButton?.visibility = View.VISIBLE
        mIvCameraButton?.visibility = View.VISIBLE
        onCloseKeyboardInputAni()
        onCloseKeyboardFuncAni()
        mKeyBoardOpenBtn?.visibility = View.VISIBLE
        mPostMsgBtn?.visibility = View.GONE
        mChatBoatBtn?.visibility = View.GONE
    }

    /**
     * 키보드가 사라졌을때 input 부분 축소 처리
     */
    fun onCloseKeyboardInputAni() {
        // The input shrinks from its multi-line height to the original one. Lines are capped at 5.
        // For example, with origin 120, mTextHeight 45 and 3 lines, textHeight is 210, the change
        // is 90, and the animation runs from 210 down to 120. With a single line the change is 0
        // and the height is left as it was.
        var textHeight = 0
        val invisibleEditHeight = mOriginEditTextHeight
        val lineCount = mEtInput?.lineCount ?: 0
        if (lineCount > 1) {
            var lines = lineCount
            if (lines > 5) lines = 5
            textHeight = invisibleEditHeight + mTextHeight * (lines - 1)
            mChangeHeight = textHeight - invisibleEditHeight
        } else {
            mChangeHeight = 0
        }
        val startHeight = textHeight
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = mEtInput?.layoutParams as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    val tmp = startHeight - mChangeHeight * interpolatedTime
                    params.height = tmp.toInt()
                }
                mEtInput?.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(anim)
    }

    /**
     * 키보드가 사라질때 오른쪽 버튼 처리
     */
    fun onCloseKeyboardFuncAni() {
        // Reverse of onOpenKeyboardFuncAni. leftMargin returns from -85 dp to 0, and the home,
        // camera and search icons fade back in.
        val offsetXpx = ChatUtil.dpToPx(applicationContext, -85f).toFloat()
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                mIvHomeButton?.alpha = interpolatedTime
                mIvCameraButton?.alpha = interpolatedTime
                mIvSearchButton?.alpha = interpolatedTime

                val invertTime = 1.0f - interpolatedTime

                mIvEditBack?.alpha = invertTime
                val params = mRlFuncBtn?.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = (offsetXpx * invertTime).toInt()
                mRlFuncBtn?.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // After the slide, the full text is saved to mCurrentText and the field shows a copy
            // truncated at the start. The width allowed is screen width minus 200 dp: for example,
            // 1080 px minus 600 px at 3x density leaves 480 px, and the end of the text stays
            // visible.
            override fun onAnimationEnd(animation: Animation) {
                mIvEditBack?.visibility = View.GONE
                mEtInput?.inputType = InputType.TYPE_CLASS_TEXT
                mCurrentText = mEtInput?.text.toString()
                if (!TextUtils.isEmpty(mCurrentText)) {
                    val screenWidth = Util.getDeviceWidth(this@ConsultChatActivity)
                    val ellipsizedText = TextUtils.ellipsize(
                        mCurrentText,
                        mEtInput?.paint, (screenWidth - ChatUtil.dpToPx(
                            applicationContext,
                            200f
                        )).toFloat(), TextUtils.TruncateAt.START
                    ).toString()
                    mEtInput?.setText(ellipsizedText)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mRlFuncBtn?.startAnimation(anim)
    }

    /**
     * The web screen receives this activity's class, the URL and the header flag as extras.
     */
    override fun onOpenWebActivity(url: String?, isHeader: Boolean) {
        val intent = Intent(this@ConsultChatActivity, ConsultChatWebViewActivity::class.java)
        intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this@ConsultChatActivity))
        intent.putExtra(ChatIntentConfig.WEBVIEW_URL, url)
        intent.putExtra(ChatConfig.WEB_USE_HEADER, isHeader)
        startActivity(intent)
    }

    override fun onMoveWebActivity(isMoveWebView: Boolean, moveWebViewUrl: String?) {
        // Opens only when the flag is true and the URL is non-empty. Unlike onOpenWebActivity, no
        // header extra is passed.
        if (isMoveWebView && TextUtils.isEmpty(moveWebViewUrl) == false) {
            val intent = Intent(this, ConsultChatWebViewActivity::class.java)
            intent.putExtra(ChatIntentConfig.EXTRA_ACTIVITY_CLASS, getClass(this))
            intent.putExtra(ChatIntentConfig.WEBVIEW_URL, moveWebViewUrl)
            startActivity(intent)
        }
    }


    /**
     * Both known indexes send the same ZIPSA_TALK tracker event after acting, and any other index
     * is ignored.
     */
    override fun onLastBottomMenuClick(index: Int) {
        when (index) {
            0 -> {
                bottomMenuGoFirst(false)
                val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                if (listener != null) {
                    listener.callKibanaEvent(TrackerListener.KIBANA_TYPE.ZIPSA_TALK)
                }
            }

            1 -> {
                bottomMenuBackStep()
                val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                if (listener != null) {
                    listener.callKibanaEvent(TrackerListener.KIBANA_TYPE.ZIPSA_TALK)
                }
            }
        }
    }

    override fun bottomMenuGoFirst(showKeyboard: Boolean) {
        // After the base handling, mAnswer is pushed to the bottom layout as home data.
        super.bottomMenuGoFirst(showKeyboard)
        setMenuData(mChatManager?.mAnswer, true, showKeyboard)
    }

    override fun bottomMenuBackStep() {
        ChatLog.d("하단메뉴 이전단계")
        // The back step is left to the chat manager, and nothing in this class redraws the menu
        // here.
        mChatManager?.backMenu()
    }

    // 메뉴 리셋
    fun onMenuReset() {}

    /**
     * The keyboard-open button is the only one of the three input buttons left visible.
     */
    override fun setDefaultSystemNotiButton() {
        mKeyBoardOpenBtn?.visibility = View.VISIBLE
        mChatBoatBtn?.visibility = View.GONE
        mPostMsgBtn?.visibility = View.GONE
    }

    /**
     * When the system notice's display field equals IS_DISPLAY_OK, the current answer is reset to
     * the home menu, and the input UI is collapsed if the notice is showing. The base
     * implementation runs in every case.
     */
    override fun defaultSystemNoti() {
        mChatManager?.let {
            val systemArrCount = it.mSystemNoti
            if (systemArrCount != null) {
                if (!TextUtils.isEmpty(systemArrCount.display) &&
                    systemArrCount.display == SystemNoti.IS_DISPLAY_OK
                ) {
                    mChatManager?.mAnswer = mChatManager?.mHomeMenu

                    if (mIsShowNotice) {
                        setEditDefaultUI()
                    }
                }
            }
        }

        super.defaultSystemNoti()
    }

    /**
     * 메뉴 데이터를 하단 레이아웃에 넣고, 키보드가 보이지 않으면 키보드 버튼 모드로 전환
     *
     * @param data 메뉴리스트
     */
    override fun setMenuData(data: ArrayList<JsonObject>?, isHomeData: Boolean, showKeyboard: Boolean) {
        // The JSON string is built only for the debug log, and a null list serializes to "null".
        val menuListStr = Gson().toJson(data)
        ChatLog.d("메뉴 데이터를 BottomLayout에 넣기")
        ChatLog.jd(menuListStr)

        super.setMenuData(data, isHomeData, showKeyboard)
        // Falls back to keyboard-button mode when the keyboard flag is off or no keyboard was
        // requested, but only while the soft keyboard is actually hidden.
        if (!mIsKeyboard || !showKeyboard) {
            if (!KeyboardVisibilityEvent.isKeyboardVisible(this)) {
                setInputButtonMode(BaseChatActivity.InputButtonMode.KEYBOARD_BTN)
            }
        }
    }

    override fun setChatManager(listener: BaseChatListener) {
        // The manager is built from the server, API and user info held by the base class, plus the
        // given listener.
        mChatManager = BaseChatManager(
            this,
            mMqttServerInfo,
            mMqttApiInfo,
            mMqttUserInfo,
            listener
        )
    }

    override fun chatMessageList(messageList: MessageList?) {
        // Acts only when the list carries system_menu, whose common items become the home menu.
        if (messageList?.system_menu != null) {
            if (mChatManager != null) {
                mChatManager?.mHomeMenu = messageList?.system_menu?.common?.items
            }

            // 답변 데이터가 존재하지 않을때만 홈메뉴 지정
            if (mChatManager?.mAnswer == null) {
                bottomMenuGoFirst(true)
            } else {
                // An answer equal to the home menu is redrawn as home data, and any other answer
                // is redrawn as non-home data. Both calls ask for the keyboard.
                if (mChatManager?.mHomeMenu == mChatManager?.mAnswer) {
                    setMenuData(mChatManager?.mHomeMenu, true, true)
                } else {
                    setMenuData(mChatManager?.mAnswer, false, true)
                }
            }
        }
    }

    /**
     * The lifecycle overrides only add a log line around the base call.
     */
    override fun onPause() {
        ChatLog.i("상담 톡집사 onPause")
        super.onPause()
    }

    override fun onResume() {
        ChatLog.i("상담 톡집사 onResume")
        super.onResume()
    }

    override fun onDestroy() {
        ChatLog.i("상담 톡집사 onDestroy")
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatLog.i("상담 톡집사 onCreae")
        super.onCreate(savedInstanceState)
    }

    override fun getIntentExtras(intent: Intent?) {
        super.getIntentExtras(intent)
    }

    /**
     * Sends a tracker event only for a non-empty section_id. Gson's asString throws when the
     * element is an object, an array or JSON null.
     */
    fun onCallKibananEventSectionId(jsonObject: JsonObject?) {
        if (jsonObject != null) {
            val section_id: JsonElement? = jsonObject["section_id"]
            if (section_id != null) {
                val sectionIdStr = section_id.asString
                if (!TextUtils.isEmpty(sectionIdStr)) {
                    val listener: TrackerListener? = TrackerListenerImpl.trackerListener
                    listener?.callKibanaEventSectionId(sectionIdStr)
                }
            }
        }
    }
}
