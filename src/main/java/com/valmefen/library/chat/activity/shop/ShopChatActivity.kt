/*
 * Runs the shopping version of the chat screen on top of BaseChatActivity. It wires the bottom
 * input bar and switches the text field between normal chat and a product-search mode, and while
 * searching it shows a strip of recently viewed products and a grid of autocomplete suggestions.
 * mIsSearch is the shared flag that the input, keyboard, menu and button handlers read to decide
 * whether the post button sends a chat message or opens ChatWebViewActivity with a search word.
 * settingView must build the views before any handler runs. Recent products flow from
 * mTalkListener through mRecentProductList into RecentProductAdapter, and outgoing actions go
 * through ChatMqttMgrImpl and are mirrored into mChatManager so the message list shows them at
 * once.
 */
package com.valmefen.library.chat.activity.shop

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.BaseChatManager
import com.valmefen.library.chat.activity.base.ChatWebViewActivity
import com.valmefen.library.chat.activity.base.list.ChatLinearLayoutManager
import com.valmefen.library.chat.activity.shop.list.RecentProductAdapter
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatConfig.SEARCH_TYPE
import com.valmefen.library.chat.config.ChatConfig.SEARCH_WORD
import com.valmefen.library.chat.config.ChatIntentConfig.EXTRA_ACTIVITY_CLASS
import com.valmefen.library.chat.config.ChatIntentConfig.EXTRA_BUNDLE
import com.valmefen.library.chat.config.ChatIntentConfig.WEBVIEW_URL
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.SystemNoti
import com.valmefen.library.chat.listener.TrackerListener.KIBANA_TYPE
import com.valmefen.library.chat.listener.TrackerListenerImpl.Companion.trackerListener
import com.valmefen.library.chat.models.AutoSearch
import com.valmefen.library.chat.models.RecentlyProduct
import com.valmefen.library.chat.models.ServerRecent
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.network.ChatShopCall
import com.valmefen.library.chat.network.RecentProductDetail
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util
import com.valmefen.library.chat.views.bottom.BottomButtonClickListener
import com.valmefen.library.chat.views.bottom.ChatBottomLayout

import java.util.ArrayList
import java.util.HashMap

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Inherits the view fields (mEtInput, mBottomLayout, mPostMsgBtn and others), the chat manager and
 * the MQTT info from BaseChatActivity, fills the view fields through findViewById in the init
 * methods below, and keeps only the search and recent-product state itself.
 */
class ShopChatActivity : BaseChatActivity() {

    /**
     * Created in onInitRecentProduct, so it is null until settingView has run; the safe calls make
     * earlier refreshes do nothing.
     */
    private var mRecentProductAdapter: RecentProductAdapter? = null
    /**
     * Starts as an empty list but is replaced wholesale by mTalkListener?.recentList, which can
     * make it null; the size checks use "?: 0", so a null list counts as empty. The same reference
     * is handed to the adapter and to the recent-product screen's bundle.
     */
    private var mRecentProductList: ArrayList<RecentlyProduct>? = ArrayList<RecentlyProduct>()
    /**
     * True while the input is in product-search mode. It is set by a tap on iv_search or by
     * setSearchUI(true), and cleared by setSearchUI(false), by edit-back with the keyboard closed,
     * and unconditionally by onCloseKeyboard.
     */
    private var mIsSearch = false
    private var mRvRecentProduct: RecyclerView? = null
    private var mLlAutoSearchWord: LinearLayout? = null
    /**
     * Holds the recent-product menu entry that setMenuData removes while there are no recent
     * products, so it can be appended again once the list has items; null when nothing is held.
     */
    private var recentComponentJsonObject: JsonObject? = null

    /**
     * Refreshes the recent-product strip in two steps: it shows the locally stored list at once,
     * then, when there are stored product numbers, asks the server for current details. It merges
     * them through bulkRecentUpdate and reloads the list from the listener. An empty or null
     * number string skips the request entirely.
     */
    private fun apiRecentPrd() {
        val strRecentPrd = mTalkListener?.recentlyPrdNos
        if (!TextUtils.isEmpty(strRecentPrd)) {
            mRecentProductList = mTalkListener?.recentList
            // Shows the local list right away so the strip has content while the request is in
            // flight.
            mRecentProductAdapter?.mRecentProductList = mRecentProductList
            mRecentProductAdapter?.notifyDataSetChanged()
            val shopCall = ChatShopCall(this, ChatConfig.SHOP_BASE_URL)
            // The second argument is a comma-separated list of field names requested for each
            // product; the response is expected as ServerRecent.
            shopCall.getRecentPrd(strRecentPrd, "id,name,ma_final_sell_price,big_img,main_img,delv_cost,ord_rstr_age,ord_age_rstr_yn,opt_price_tp", object : OnNetworkListener<ServerRecent> {
                // On failure the strip falls back to the unchanged local list, the same state
                // shown before the call.
                override fun onFailed(responseCode: Int) {
                    mRecentProductList = mTalkListener?.recentList
                    mRecentProductAdapter?.mRecentProductList = mRecentProductList
                    mRecentProductAdapter?.notifyDataSetChanged()
                }

                override fun onSuccess(response: Any?) {
                    try {
                        if (response is ServerRecent) {
                            // 서버에서 가져온 상품리스트로 업데이트 한다.
                            mTalkListener?.bulkRecentUpdate(response.result)
                            // The list is reloaded from the listener after the bulk update rather
                            // than taken from the response, so the adapter shows the merged local
                            // copy.
                            mRecentProductList = mTalkListener?.recentList
                            mRecentProductAdapter?.mRecentProductList = mRecentProductList
                            mRecentProductAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        // Any exception while applying the response is handled like a failed
                        // request with code 0, so the strip still ends up showing the local list.
                        onFailed(0)
                    }

                }
            })
        } else {
            // With no stored product numbers there is nothing to query, so only the local list is
            // shown.
            mRecentProductList = mTalkListener?.recentList
            mRecentProductAdapter?.mRecentProductList = mRecentProductList
            mRecentProductAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds the chat manager from the MQTT server, API and user info held by the base class,
     * passing the listener straight through.
     */
    override fun setChatManager(listener: BaseChatListener) {
        mChatManager = BaseChatManager(this, mMqttServerInfo, mMqttApiInfo, mMqttUserInfo, listener)
    }

    /**
     * Order matters here: onInitRecentProduct creates the adapter and starts the recent-product
     * request, and onInitBottomMenu hands its items to the mBottomLayout that onInitBottomLayout
     * looks up first.
     */
    override fun settingView() {
        super.settingView()

        onInitRecentProduct()
        onInitEditInput()
        onInitHeaderLayout()
        onInitBottomLayout()
        onInitBottomMenu()

        // 기본 폰트 변경작업
        val vContent = findViewById<ViewGroup>(android.R.id.content)
        // Applied last so the light font reaches every view created above under the content root's
        // first child.
        TypefaceManager.setFontLight(this, vContent.getChildAt(0))
    }

    /**
     * Sets up the horizontal recent-product strip with a Glide request manager bound to this
     * activity. Header, item and footer taps all log the same SEARCH_AREA_RECENT event; item and
     * footer taps then open product detail or the full list.
     */
    fun onInitRecentProduct() {
        mRvRecentProduct = findViewById(R.id.rv_recent_product)
        val llm = ChatLinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        mRvRecentProduct?.layoutManager = llm
        val imageRequest: RequestManager = Glide.with(this)
        mRecentProductAdapter = RecentProductAdapter(this, imageRequest, object : RecentProductAdapter.RecentProductViewListener {
            override fun onClickHeader() {
                trackerListener?.callKibanaEvent(KIBANA_TYPE.SEARCH_AREA_RECENT)
            }

            override fun onClickItem(recentlyProduct: RecentlyProduct) {
                trackerListener?.callKibanaEvent(KIBANA_TYPE.SEARCH_AREA_RECENT)
                onClickRecentProductItem(recentlyProduct)
            }

            override fun onClickFooter() {
                trackerListener?.callKibanaEvent(KIBANA_TYPE.SEARCH_AREA_RECENT)
                onClickRecentProductFooter()
            }
        })
        // The adapter gets the current list before it is attached, and apiRecentPrd then refreshes
        // it from local data and the server.
        mRecentProductAdapter?.mRecentProductList = mRecentProductList
        mRvRecentProduct?.adapter = mRecentProductAdapter
        apiRecentPrd()
        // This container is filled by getAutoCompleteSearch and hidden by the search-exit paths.
        mLlAutoSearchWord = findViewById(R.id.ll_auto_search_word)
    }

    /**
     * Looks up the bottom bar views into the base-class fields and registers this activity as
     * their click listener, so taps arrive in onClick below, which passes unknown ids to super.
     */
    fun onInitBottomLayout() {
        mBottomLayout = findViewById<View>(R.id.bottom_layout) as ChatBottomLayout?
        mRlFuncBtn = findViewById(R.id.rl_func_button)
        mIvHomeButton = findViewById(R.id.iv_home)
        mIvHomeButton?.setOnClickListener(this)
        mIvCameraButton = findViewById(R.id.iv_camera)
        mIvCameraButton?.setOnClickListener(this)
        mIvSearchButton = findViewById(R.id.iv_search)
        mIvSearchButton?.setOnClickListener(this)
        mIvEditBack = findViewById(R.id.iv_edit_back)
        mIvEditBack?.setOnClickListener(this)
        mLlRefresh = findViewById(R.id.ll_chat_refresh)
        mIvRefreshArrow = findViewById(R.id.iv_refresh_arrow)
        mTvRefresh = findViewById(R.id.tv_chat_refresh)
        // The refresh row toggles the bottom menu: when it is visible it hides it and shows the up
        // arrow, and in any other state it shows it with the down arrow.
        mLlRefresh?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mBottomLayout?.visibility == View.VISIBLE) {
                    mBottomLayout?.visibility = View.GONE
                    mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_up)
                } else {
                    mBottomLayout?.visibility = View.VISIBLE
                    mIvRefreshArrow?.setImageResource(R.drawable.chat_talk_ar_down)
                }
            }
        })
        mPostMsgBtn = findViewById(R.id.iv_post)
        mPostMsgBtn?.setOnClickListener(this)
        mKeyBoardOpenBtn = findViewById(R.id.iv_keyboard_open)
        mKeyBoardOpenBtn?.setOnClickListener(this)
        mChatBoatBtn = findViewById(R.id.iv_boat_chat)
        mChatBoatBtn?.setOnClickListener(this)
        // Position is an index into mChatManager.mAnswer, the answer menu shown in the bottom
        // layout.
        mBottomClickListner = object : BottomButtonClickListener {
            override fun buttonClick(position: Int) {
                try {
                    // Reads section_id from the answer at the same position. A missing key gives
                    // null, which skips tracking but still runs the menu action; an out-of-range
                    // position throws and is logged by the catch.
                    val section_id = mChatManager?.mAnswer?.get(position)?.get("section_id")?.asString
                    if (section_id != null) {
                        trackerListener?.callKibanaEventSectionId(section_id)
                    }
                    onBottomMenuClick(position)
                } catch (e: Exception) {
                    ChatLog.e("컴포넌트 메뉴 액션 에러 $e")
                }
                // Runs after the try/catch, so the bottom layout is hidden after each menu click,
                // including one whose action failed.
                mBottomLayout?.visibility = View.GONE
            }

            // Last-menu taps pass their index into mBottomLastItemList, whose three entries are
            // fixed by onInitBottomMenu.
            override fun lastMenuClick(index: Int) {
                onLastBottomMenuClick(index)
            }
        }
        mBottomLayout?.setBottomClickListener(mBottomClickListner)
    }

    /**
     * Builds the fixed trailing menu in an order that onLastBottomMenuClick relies on: index 0 is
     * the direct-ask item parsed from DIRECT_ASK, index 1 is mMenuFirst and index 2 is mMenuBack.
     */
    fun onInitBottomMenu() {
        mBottomLastItemList = ArrayList()
        // DIRECT_ASK is parsed into a fresh JsonObject on each call, and its "action" array is
        // read later at index 0.
        val direct = Gson().fromJson(DIRECT_ASK, JsonObject::class.java)
        mBottomLastItemList?.add(direct)
        mBottomLastItemList?.add(mMenuFirst)
        mBottomLastItemList?.add(mMenuBack)
        mBottomLayout?.setLastMenuItem(mBottomLastItemList)
    }

    /**
     * Connects the text field to onEditInputTextChanged and onEditInputAction, which hold the
     * actual logic.
     */
    fun onInitEditInput() {
        mEtInput = findViewById(R.id.et_input)
        // Returning false leaves touch handling to the EditText itself.
        mEtInput?.setOnTouchListener { _, _ -> false }
        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change to the text, typed or set in code, is passed on, and
                // onEditInputTextChanged itself ignores changes while the field is unfocused.
                onEditInputTextChanged(s)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        mEtInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                // The returned flag tells the framework whether the action was consumed; only the
                // search action is consumed.
                return onEditInputAction(actionId)
            }
        })
    }

    /**
     * Switches the input between chat and search styling with a 200 ms slide of the function
     * buttons. Entering search is ignored while the system menu reports IS_DISPLAY_OK. Leaving
     * search only does something when search mode is on, so repeated calls don't replay the
     * animation.
     */
    override fun setSearchUI(isSearch: Boolean) {
        if (isSearch) {
            if (mChatManager?.getSystemMenuDisplay() == SystemNoti.IS_DISPLAY_OK) {
                // 시스템 메시지가 노출되고 있으면, 검색 무반응 처리
            } else {
                mIsSearch = true
                mEtInput?.setText("")
                mEtInput?.setHint(R.string.chat_product_name_input)
                mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.chat_search_accent))
                mEtInput?.clearFocus()
                mEtInput?.isCursorVisible = false
                mEtInput?.maxLines = 1
                mEtInput?.imeOptions = EditorInfo.IME_ACTION_SEARCH
                mEtInput?.inputType = InputType.TYPE_CLASS_TEXT
                mEtInput?.setTextColor(ContextCompat.getColor(applicationContext, R.color.chat_search_accent))
                mPostMsgBtn?.setBackgroundResource(R.drawable.chat_search_button_sel)
                mPostMsgBtn?.setText(R.string.search)
                // Target left margin of the function-button row, -85dp converted to pixels; the
                // row slides left by this amount over the animation.
                val moveWidth = ChatUtil.dpToPx(applicationContext, -85F)
                val anim: Animation = object : Animation() {
                    // Each frame fades home, camera and search out and edit-back in, and moves the
                    // margin proportionally; at interpolatedTime 0.5 the alphas are 0.5 and the
                    // margin is half of moveWidth, truncated toward zero by toInt.
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        mIvHomeButton?.alpha = 1 - interpolatedTime
                        mIvCameraButton?.alpha = 1 - interpolatedTime
                        mIvSearchButton?.alpha = 1 - interpolatedTime
                        mIvEditBack?.alpha = interpolatedTime
                        val params = mRlFuncBtn!!.layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = (moveWidth * interpolatedTime).toInt()
                        mRlFuncBtn!!.layoutParams = params
                    }
                }
                anim.duration = 200
                anim.interpolator = LinearInterpolator()
                // Hosted on mEtInput, but applyTransformation changes the other views directly, so
                // the host view only supplies the frame timing.
                mEtInput?.startAnimation(anim)
                mIvEditBack?.visibility = View.VISIBLE
                // Delayed by the same 200 ms as the animation so the buttons finish fading before
                // they turn INVISIBLE, which keeps their layout space.
                Handler().postDelayed({
                    mIvHomeButton?.visibility = View.INVISIBLE
                    mIvCameraButton?.visibility = View.INVISIBLE
                    mIvSearchButton?.visibility = View.INVISIBLE
                }, 200)
                // Puts the input button in POST_BTN mode so the post button, now labelled as
                // search, is the visible action.
                setInputButtonMode(BaseChatActivity.InputButtonMode.POST_BTN)
                mLlChatMenu?.visibility = View.INVISIBLE
                mDownNoticeImage?.visibility = View.INVISIBLE
            }
        } else {
            // Exit path: it resets the text and hint, hides the suggestion box and recent strip,
            // and restores the three function buttons before running the reverse slide.
            if (mIsSearch) {
                mIsSearch = false
                mEtInput?.setText("")
                mLlAutoSearchWord?.visibility = View.GONE
                mRvRecentProduct?.visibility = View.GONE
                mIvHomeButton?.visibility = View.VISIBLE
                mIvCameraButton?.visibility = View.VISIBLE
                mIvSearchButton?.visibility = View.VISIBLE
                mEtInput?.setHint(R.string.edit_hint)
                mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color))
                mEtInput?.isCursorVisible = false
                mEtInput?.clearFocus()
                val moveWidth = ChatUtil.dpToPx(applicationContext, -85F)
                val anim: Animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        mIvHomeButton?.alpha = interpolatedTime
                        mIvCameraButton?.alpha = interpolatedTime
                        mIvSearchButton?.alpha = interpolatedTime
                        mIvEditBack?.alpha = 1 - interpolatedTime
                        val params = mRlFuncBtn!!.layoutParams as RelativeLayout.LayoutParams
                        // Reverse slide: the margin goes from moveWidth back to 0 while the
                        // function buttons fade back in.
                        params.leftMargin = (moveWidth * (1 - interpolatedTime)).toInt()
                        mRlFuncBtn!!.layoutParams = params
                    }
                }
                anim.duration = 200
                anim.interpolator = LinearInterpolator()
                mEtInput?.startAnimation(anim)
                // Edit-back is hidden only after the 200 ms reverse animation, so it can fade out
                // first.
                Handler().postDelayed({ mIvEditBack?.visibility = View.GONE }, 200)
                setInputButtonMode(BaseChatActivity.InputButtonMode.KEYBOARD_BTN)
                mPostMsgBtn?.setBackgroundResource(R.drawable.chat_send_button_sel)
                mPostMsgBtn?.setText(R.string.chat_send)
            }
        }
    }

    /**
     * Prepares the bar for typing: it hides the bottom menu, restyles the input, slides the
     * function buttons away, and then picks which action button to show.
     */
    override fun onOpenKeyboard() {
        mBottomLayout?.visibility = View.GONE

        onOpenKeyboardInput()
        onOpenKeyboardFuncAni()

        mIvEditBack?.visibility = View.VISIBLE
        Handler().postDelayed({
            mIvHomeButton?.visibility = View.INVISIBLE
            mIvCameraButton?.visibility = View.INVISIBLE
            mIvSearchButton?.visibility = View.INVISIBLE
        }, 200)

        // chatBoat & keyboard_Open button set
        mKeyBoardOpenBtn?.visibility = View.GONE
        val currentText = mEtInput?.text.toString()
        // Search mode always shows the post button; in chat mode an empty field shows the chatbot
        // button and any text shows the post button.
        if (mIsSearch) {
            mPostMsgBtn?.visibility = View.VISIBLE
            mChatBoatBtn?.visibility = View.GONE
        } else if (TextUtils.isEmpty(currentText)) {
            mPostMsgBtn?.visibility = View.GONE
            mChatBoatBtn?.visibility = View.VISIBLE
        } else {
            mPostMsgBtn?.visibility = View.VISIBLE
            mChatBoatBtn?.visibility = View.GONE
        }

        mLlChatMenu?.visibility = View.INVISIBLE
        mDownNoticeImage?.visibility = View.INVISIBLE
    }

    /**
     * Chat mode drops the IME action, uses the chat text color and shows the back arrow; search
     * mode keeps its search settings and shows the close icon instead.
     */
    fun onOpenKeyboardInput() {
        mEtInput?.isCursorVisible = true
        if (!mIsSearch) {
            mEtInput?.imeOptions = EditorInfo.IME_ACTION_NONE
            mEtInput?.setTextColor(ContextCompat.getColor(applicationContext, R.color.zipsa_talk_color))
            mIvEditBack?.setImageResource(R.drawable.chat_edit_back)
        } else {
            mIvEditBack?.setImageResource(R.drawable.chat_close)
        }

        // 저장해 둔 입력값을 Edit에 기록
        if (!TextUtils.isEmpty(mCurrentText) && !mIsSearch) {
            // Restores the full text saved in mCurrentText by onCloseKeyboardFuncAni, which
            // replaces the field with an ellipsized copy while the keyboard is closed.
            mEtInput?.setText(mCurrentText)
        }

        // input Animation
        if (!mIsSearch) onOpenKeyboardInputAni()
    }

    /**
     * Makes the field multi-line (up to 4 lines) and animates its height from
     * mOriginEditTextHeight to the height the current text needs, then hands sizing back to
     * WRAP_CONTENT.
     */
    fun onOpenKeyboardInputAni() {
        mEtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mEtInput?.maxLines = 4
        val str = mEtInput?.text.toString()
        // 글씨의 높이 구하는 용도
        val bounds = Rect()
        val textPaint = mEtInput?.paint
        // Bounds of the whole string measured as a single line, so only the height of one text
        // line is used below.
        textPaint?.getTextBounds(str, 0, str.length, bounds)
        val lineCount = mEtInput?.lineCount ?: 0
        if (lineCount > 1) {
            // Line count is capped at 4 to match maxLines.
            var countLine = if (lineCount > 4) 4 else lineCount
            // Height estimate: one text-line height per line plus one more (bottom - top equals
            // height). With a 40px line and 3 lines that is 160px; mChangeHeight is 160 minus the
            // original height plus 10dp in pixels. With one line mChangeHeight keeps its previous
            // value, which onCloseKeyboardInputAni sets to 0 for single-line text.
            var text_n_line_height = bounds.height() * countLine + (bounds.bottom - bounds.top)
            mChangeHeight = text_n_line_height - mOriginEditTextHeight
            mChangeHeight += ChatUtil.dpToPx(applicationContext, 10F)
        }
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = mEtInput!!.layoutParams as RelativeLayout.LayoutParams
                // Height is only animated when the field grows; with no growth the params are left
                // as they are until the last frame.
                if (mChangeHeight > 0) {
                    params.height = (mOriginEditTextHeight + mChangeHeight * interpolatedTime).toInt()
                }
                // On the final frame the cursor moves to the end (chat mode only) and the height
                // switches to WRAP_CONTENT, so later typing resizes the field by itself.
                if (interpolatedTime == 1.0f) {
                    if (!mIsSearch) {
                        mEtInput?.setSelection(mEtInput?.length() ?: 0)
                    }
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
     * Returns the bar to its closed chat state. Search text is dropped, and mCurrentText is
     * cleared so it isn't restored on the next open. Search mode ends, the function buttons come
     * back, and only the keyboard-open button is left visible.
     */
    override fun onCloseKeyboard() {
        if (mIsSearch) {
            mEtInput?.setText("")
            mCurrentText = ""
        }
        mIsSearch = false
        mLlAutoSearchWord?.visibility = View.GONE
        mRvRecentProduct?.visibility = View.GONE
        mEtInput?.setHint(R.string.edit_hint)
        mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color))
        mEtInput?.isCursorVisible = false
        mEtInput?.clearFocus()
        mIvHomeButton?.visibility = View.VISIBLE
        mIvCameraButton?.visibility = View.VISIBLE
        mIvSearchButton?.visibility = View.VISIBLE
        // Both animations start together; the function-button animation's end listener is where
        // the chat text is saved and ellipsized.
        onCloseKeyboardInputAni()
        onCloseKeyboardFuncAni()

        // chatBoat & keyboard_Open button set
        mKeyBoardOpenBtn?.visibility = View.VISIBLE
        mPostMsgBtn?.visibility = View.GONE
        mChatBoatBtn?.visibility = View.GONE
        mPostMsgBtn?.setBackgroundResource(R.drawable.chat_send_button_sel)
        mPostMsgBtn?.setText(R.string.chat_send)
    }

    /**
     * Same forward slide as in setSearchUI, but hosted on mRlFuncBtn itself.
     */
    fun onOpenKeyboardFuncAni() {
        val moveWidth = ChatUtil.dpToPx(applicationContext, -85F)
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                mIvHomeButton?.alpha = 1 - interpolatedTime
                mIvCameraButton?.alpha = 1 - interpolatedTime
                mIvSearchButton?.alpha = 1 - interpolatedTime
                mIvEditBack?.alpha = interpolatedTime
                val params = mRlFuncBtn!!.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = (moveWidth * interpolatedTime).toInt()
                mRlFuncBtn!!.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        mRlFuncBtn?.startAnimation(anim)
    }

    /**
     * Reverse slide of the function buttons. Its end listener hides edit-back, drops the field
     * back to single-line, and in chat mode replaces the text with a shortened copy.
     */
    fun onCloseKeyboardFuncAni() {
        val moveWidth = ChatUtil.dpToPx(applicationContext, -85F)
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                mIvHomeButton?.alpha = interpolatedTime
                mIvCameraButton?.alpha = interpolatedTime
                mIvSearchButton?.alpha = interpolatedTime
                mIvEditBack?.alpha = 1 - interpolatedTime
                val params = mRlFuncBtn!!.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = (moveWidth * (1 - interpolatedTime)).toInt()
                mRlFuncBtn!!.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mIvEditBack?.visibility = View.GONE
                // Single-line class text so the ellipsized copy set below shows on one line.
                mEtInput?.inputType = InputType.TYPE_CLASS_TEXT
                if (!mIsSearch) {
                    // The full text is saved before the field is overwritten, and
                    // onOpenKeyboardInput writes it back on the next open.
                    mCurrentText = mEtInput?.text.toString()
                    if (!TextUtils.isEmpty(mCurrentText)) {
                        val screenWith = Util.getDeviceWidth(this@ShopChatActivity)
                        // Width allowed for the text: device width minus 200dp in pixels; on a
                        // 1080px screen where 200dp is 600px that leaves 480px.
                        val maxWidth = screenWith - ChatUtil.dpToPx(applicationContext, 200F)
                        // TruncateAt.START keeps the end of the text and puts the ellipsis in
                        // front, so the last typed words stay visible.
                        val ellipsizedText = TextUtils.ellipsize(mCurrentText, mEtInput?.paint, maxWidth.toFloat(), TextUtils.TruncateAt.START).toString()
                        mEtInput?.setText(ellipsizedText)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mRlFuncBtn?.startAnimation(anim)
    }

    /**
     * Shrinks the field back to its original height. For text of more than one line the start
     * height is mOriginEditTextHeight plus mTextHeight for each extra line, capped at 5 lines.
     * Example: original 100, mTextHeight 40, 3 lines gives 180 at the start, 140 at the midpoint
     * and 100 at the end.
     */
    fun onCloseKeyboardInputAni() {
        val lineCount = mEtInput?.lineCount ?: 0
        var changeEditTextHeight = 0
        if (lineCount > 1) {
            val countLine = if (lineCount > 5) 5 else lineCount
            changeEditTextHeight = mOriginEditTextHeight + mTextHeight * (countLine - 1)
            mChangeHeight = changeEditTextHeight - mOriginEditTextHeight
        } else {
            mChangeHeight = 0
        }
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = mEtInput!!.layoutParams as RelativeLayout.LayoutParams
                if (mChangeHeight > 0) {
                    // When mChangeHeight is 0 the height params are left untouched for the whole
                    // animation.
                    params.height = (changeEditTextHeight - mChangeHeight * interpolatedTime).toInt()
                }
                mEtInput?.layoutParams = params
            }
        }
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        mEtInput?.startAnimation(anim)
    }

    /**
     * After the base class resets the menu, it re-applies mAnswer as home data so the
     * recent-product filtering in setMenuData runs for the first menu too.
     */
    override fun bottomMenuGoFirst(showKeyboard: Boolean) {
        super.bottomMenuGoFirst(showKeyboard)
        setMenuData(mChatManager?.mAnswer, true, showKeyboard)
    }

    /**
     * Left empty, so enable or disable requests for the input have no effect on this screen.
     */
    override fun setEnableInput(cmd: String?, message: String?) {
    }

    /**
     * Reloads the recent list from the listener without a network call, so products viewed while
     * this screen was in the background show up on return.
     */
    override fun onResume() {
        ChatLog.i("쇼핑 톡집사 onResume")
        super.onResume()
        // 최근본 상품 업데이트
        mRecentProductList = mTalkListener?.recentList
        mRecentProductAdapter?.mRecentProductList = mRecentProductList
        mRecentProductAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        ChatLog.i("쇼핑 톡집사 onPause")
        super.onPause()
    }

    override fun onDestroy() {
        ChatLog.i("쇼핑 톡집사 onDestroy")
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatLog.i("쇼핑 톡집사 onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun getIntentExtras(intent: Intent?) {
        super.getIntentExtras(intent)
    }

    override fun chatMessageList(messageList: MessageList?) {
        super.chatMessageList(messageList)
    }

    /**
     * Search mode shows only the post button; chat mode shows only the keyboard-open button.
     */
    override fun setDefaultSystemNotiButton() {
        // 검색 모드일 경우(기본값 제외한 SystemNoti 사용하지 않을 경우)
        if (mIsSearch) {
            mKeyBoardOpenBtn?.visibility = View.GONE
            mChatBoatBtn?.visibility = View.GONE
            mPostMsgBtn?.visibility = View.VISIBLE
        } else {
            mKeyBoardOpenBtn?.visibility = View.VISIBLE
            mChatBoatBtn?.visibility = View.GONE
            mPostMsgBtn?.visibility = View.GONE
        }
    }

    /**
     * The index follows the list built in onInitBottomMenu; indexes other than 0, 1 and 2 do
     * nothing.
     */
    override fun onLastBottomMenuClick(index: Int) {
        when (index) {
            0 -> {
                if (mBottomLastItemList != null) {
                    // Leaves search mode before sending so the input returns to chat styling.
                    setSearchUI(false)
                    // Sends the first object of entry 0's "action" array over MQTT for the current
                    // room; a missing array or room id gives null arguments.
                    val action = mBottomLastItemList?.get(0)?.getAsJsonArray("action")?.get(0)?.asJsonObject
                    ChatMqttMgrImpl.getInstance(this)?.sendActionMessage(action, mChatManager?.mRoomId)
                }
            }
            1 -> {
                bottomMenuGoFirst(false)
            }
            2 -> {
                bottomMenuBackStep()
            }
        }

    }

    /**
     * Handles text changes only while the field has focus, so changes made while it is unfocused
     * leave the buttons as they are. It swaps post and chatbot buttons by text length and drives
     * autocomplete in search mode.
     */
    fun onEditInputTextChanged(s: CharSequence) {
        if (mEtInput != null && mEtInput!!.hasFocus()) {
            mKeyBoardOpenBtn?.visibility = View.GONE
            // 검색 로직
            if (s.length > 0) {  //검색어 있을 경우
                mPostMsgBtn?.visibility = View.VISIBLE
                mChatBoatBtn?.visibility = View.GONE
                // Each change in search mode fires a new autocomplete request; replies for older
                // text are dropped in onSuccess by comparing against the field.
                if (mIsSearch) {
                    // 자동검색어
                    getAutoCompleteSearch(s.toString())
                    // While a search word is being typed, the recent-product strip is hidden if it
                    // has items, making room for suggestions.
                    if ((mRecentProductAdapter?.getProdItemCount() ?: 0) > 0) {
                        mRvRecentProduct?.visibility = View.GONE
                    }
                }
            } else {//검색어 없을 경우
                // An emptied search field keeps the post button, brings the recent strip back if
                // it has items, and hides the suggestions.
                if (mIsSearch) {  // 검색 시 전송 버튼 노출
                    mPostMsgBtn?.visibility = View.VISIBLE
                    mChatBoatBtn?.visibility = View.GONE
                    if ((mRecentProductAdapter?.getProdItemCount() ?: 0) > 0) {
                        mRvRecentProduct?.visibility = View.VISIBLE
                    }
                    mLlAutoSearchWord?.visibility = View.GONE
                } else {
                    mPostMsgBtn?.visibility = View.GONE
                    mChatBoatBtn?.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 자동검색어 호출
     * @param strSearchWord
     */
    private fun getAutoCompleteSearch(strSearchWord: String) {
        // Requests suggestions for strSearchWord and builds at most 6 of them as tappable rows of
        // two in mLlAutoSearchWord; failures and empty results hide the box while searching.
        val domain: String = ChatConfig.AUTO_SEARCH_DOMAIN
        val parameters: MutableMap<String, String> = HashMap()
        // The typed word is sent as query parameter q; the path and its fixed parameters are part
        // of the URL below.
        parameters["q"] = strSearchWord

        val url = "$domain/autocmpl/select?caller=autocmpl&conv=Y"

        val shopCall = ChatShopCall(this@ShopChatActivity, domain)
        shopCall.getAutoSearch(url, parameters, object : OnNetworkListener<AutoSearch?> {
            override fun onFailed(responseCode: Int) {
                // The box is hidden only in search mode; outside search it is already hidden by
                // the exit paths.
                if (mIsSearch && mLlAutoSearchWord != null) {
                    mLlAutoSearchWord!!.visibility = View.GONE
                }
            }

            override fun onSuccess(response: Any?) {
                // A reply whose word no longer matches the field is ignored, so a late reply can't
                // replace suggestions for newer text.
                if (response !is AutoSearch || mEtInput?.text.toString() != strSearchWord) return
                try {
                    val list = ArrayList<String?>()

                    // 자식단 자동완성어
                    val childList = response.all
                    // The "all" list is used whenever it has entries; only when it is null or
                    // empty are prefix and suffix lists combined.
                    if (childList != null && childList.size > 0) {
                        for (search in childList) {
                            list.add(search.searchquery_raw)
                        }
                    } else {
                        // 검색어 자동완성 조회
                        // 자식 단이 없을 경우 prefix + suffix 합집합처리
                        val prefixList = response.prefix
                        val suffixList = response.suffix
                        val prefixAutoComplete = if (prefixList != null && prefixList.size > 0) prefixList.size else 0
                        val suffixAutoComplte = if (suffixList != null && suffixList.size > 0) suffixList.size else 0
                        // Combines the two lists by alternating: prefix [a, b, c] and suffix [x]
                        // give a, x, b, c. Null entries are added as null.
                        val maxComplete = prefixAutoComplete.coerceAtLeast(suffixAutoComplte)
                        for (i in 0 until maxComplete) {
                            if (i < prefixAutoComplete) {
                                list.add(prefixList?.get(i)?.searchquery)
                            }
                            if (i < suffixAutoComplte) {
                                list.add(suffixList?.get(i)?.searchquery)
                            }
                        }
                    }

                    val autoWordCnt = list.size
                    // No words at all is treated as a failure, which hides the box.
                    if (autoWordCnt > 0) {
                        if (mIsSearch) {
                            if (mRvRecentProduct != null) {
                                mRvRecentProduct!!.visibility = View.GONE
                            }
                            if (mLlAutoSearchWord != null) {
                                mLlAutoSearchWord!!.visibility = View.VISIBLE
                            }
                        }
                        // Rows from the previous reply are removed before new ones are added.
                        if (mLlAutoSearchWord != null) {
                            if (mLlAutoSearchWord!!.childCount > 0) {
                                mLlAutoSearchWord!!.removeAllViews()
                            }
                        }

                        //2개씩 하나의 라인으로
                        val searchWordHeightPx = ChatUtil.dpToPx(applicationContext, 35f)
                        // Every row is 35dp high and shares this one LayoutParams object.
                        val llParam = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, searchWordHeightPx)
                        var llAutoSearchWordLine = LinearLayout(this@ShopChatActivity)
                        llAutoSearchWordLine.orientation = LinearLayout.HORIZONTAL
                        llAutoSearchWordLine.layoutParams = llParam
                        for (index in 0 until autoWordCnt) {
                            // Words past the sixth are skipped, so at most three rows of two are
                            // built.
                            if (index < 6) {
                                val searchWord = list[index]
                                // Zero width with weight 1 splits a row evenly between two words,
                                // and a word alone in the last row takes the full width.
                                val tvParam = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                                val autoWordPaddingLeft = ChatUtil.dpToPx(applicationContext, 18f)
                                val tvAutoSearchWord = TextView(this@ShopChatActivity)

                                tvAutoSearchWord.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                                tvAutoSearchWord.setPadding(autoWordPaddingLeft, 0, autoWordPaddingLeft, 0)
                                tvAutoSearchWord.setBackgroundResource(ChatUtil.getMaterialSelected(applicationContext, false))
                                tvAutoSearchWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                                TypefaceManager.getInstance(this@ShopChatActivity)?.setFont(tvAutoSearchWord, TypefaceManager.FONT_NOTOSANS_LIGHT)
                                // Formats the suggestion with Util.setTextOptions using the typed
                                // word and the given color value.
                                tvAutoSearchWord.text = Util.setTextOptions(searchWord, strSearchWord, "", "#007AFF")
                                tvAutoSearchWord.layoutParams = tvParam
                                // A tap opens the web search with this suggestion, using the same
                                // extras as a typed search.
                                tvAutoSearchWord.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        val searchIntent = Intent(this@ShopChatActivity, ChatWebViewActivity::class.java)
                                        searchIntent.putExtra(EXTRA_ACTIVITY_CLASS, getClass(this@ShopChatActivity))
                                        searchIntent.putExtra(SEARCH_TYPE, true)
                                        searchIntent.putExtra(SEARCH_WORD, searchWord)
                                        this@ShopChatActivity.startActivity(searchIntent)
                                    }
                                })
                                llAutoSearchWordLine.addView(tvAutoSearchWord)
                                val listIndex = index + 1
                                // A row is added once it holds two words or the last word has been
                                // placed, and a fresh row is started. Five words give the rows
                                // [0,1], [2,3] and [4].
                                if (listIndex >= autoWordCnt || llAutoSearchWordLine.childCount == 2) {
                                    mLlAutoSearchWord?.addView(llAutoSearchWordLine)
                                    llAutoSearchWordLine = LinearLayout(this@ShopChatActivity)
                                    llAutoSearchWordLine.orientation = LinearLayout.HORIZONTAL
                                    llAutoSearchWordLine.layoutParams = llParam
                                }
                                // A divider goes in when the third or fifth word starts a row and
                                // more words follow, placing it after the row just added. Six
                                // words give row, divider, row, divider, row; five give row,
                                // divider, row, row.
                                if (index != 0 && index % 2 == 0 && listIndex < autoWordCnt) {
                                    val lineHeightPx = ChatUtil.dpToPx(applicationContext, 0.5f)
                                    val llLineParam = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineHeightPx)
                                    val lineView = View(this@ShopChatActivity)
                                    lineView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.light_list_line_color))
                                    lineView.layoutParams = llLineParam
                                    mLlAutoSearchWord?.addView(lineView)
                                }
                            }
                        }
                    } else {
                        onFailed(0)
                    }
                } catch (e: Exception) {
                    // Any exception while building the views is handled like a failed request and
                    // hides the box.
                    onFailed(0)
                }
            }
        })
    }

    /**
     * Consumes only the IME search action. An empty word shows a toast. Otherwise it hides the
     * keyboard, logs the search and opens ChatWebViewActivity with the word 150 ms later. Any
     * other action returns false and keeps the default behaviour.
     */
    fun onEditInputAction(actionId: Int): Boolean {
        var handled = false
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            val searchWord = mEtInput?.text.toString()
            if (!TextUtils.isEmpty(searchWord)) {
                UIUtil.hideKeyboard(applicationContext, mEtInput!!)
                trackerListener?.callKibanaEvent(KIBANA_TYPE.SEARCH_AREA_SEARCH)
                Handler().postDelayed({
                    val searchIntent = Intent(this@ShopChatActivity, ChatWebViewActivity::class.java)
                    searchIntent.putExtra(EXTRA_ACTIVITY_CLASS, getClass(this@ShopChatActivity))
                    searchIntent.putExtra(SEARCH_TYPE, true)
                    searchIntent.putExtra(SEARCH_WORD, searchWord)
                    startActivity(searchIntent)
                }, 150)
                handled = true
            } else {
                Toast.makeText(this@ShopChatActivity, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show()
                handled = true
            }
        }
        return handled
    }

    fun onMenuReset() {}

    /**
     * Logs section_id only when the key exists and its string value is non-empty.
     */
    fun onCallKibananEventSectionId(jsonObject: JsonObject?) {
        val sectionId = jsonObject?.get("section_id")
        if (sectionId != null) {
            val sectionIdValue = sectionId.asString
            if (!TextUtils.isEmpty(sectionIdValue)) {
                trackerListener?.callKibanaEventSectionId(sectionIdValue)
            }
        }
    }

    /**
     * Dispatches bottom-bar taps by view id; ids other than search, edit-back and post go to the
     * base class.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_search) {
            trackerListener?.callKibanaEvent(KIBANA_TYPE.BUTTON_SEARCH)

            // Enters search mode directly and opens the keyboard; unlike setSearchUI(true), it
            // does not check the system menu state.
            mIsSearch = true
            mEtInput?.setText("")
            mEtInput?.requestFocus()
            mEtInput?.maxLines = 1
            mEtInput?.imeOptions = EditorInfo.IME_ACTION_SEARCH
            mEtInput?.inputType = InputType.TYPE_CLASS_TEXT
            mEtInput?.setTextColor(ContextCompat.getColor(applicationContext, R.color.chat_search_accent))
            UIUtil.showKeyboard(applicationContext, mEtInput!!)
            mPostMsgBtn?.setBackgroundResource(R.drawable.chat_search_button_sel)
            mPostMsgBtn?.setText(R.string.search)
            // The recent strip appears only when the list has items.
            if ((mRecentProductList?.size ?: 0) > 0) {
                mRvRecentProduct?.visibility = View.VISIBLE
            }
            // The search hint and color are applied 200 ms later.
            Handler().postDelayed({
                mEtInput?.setHint(R.string.chat_product_name_input)
                mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.chat_search_accent))
            }, 200)
        } else if (id == R.id.iv_edit_back) {
            trackerListener?.callKibanaEvent(KIBANA_TYPE.SEARCH_AREA_CANCEL)
            // With the keyboard open this path only hides it and, 50 ms later, asks the bottom
            // layout to show its chat view; search state isn't changed here.
            if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
                // 키보드가 열려있는 상태, 키보드를 닫아줌
                UIUtil.hideKeyboard(applicationContext, mEtInput!!)
                Handler().postDelayed({ mBottomLayout?.showChatTalk() }, 50)
            } else {
                // With the keyboard closed in search mode it does the same reset and reverse slide
                // as setSearchUI(false), plus the button set used by onCloseKeyboard.
                if (mIsSearch) {
                    mIsSearch = false
                    mEtInput?.setText("")
                    mLlAutoSearchWord?.visibility = View.GONE
                    mRvRecentProduct?.visibility = View.GONE
                    mIvHomeButton?.visibility = View.VISIBLE
                    mIvCameraButton?.visibility = View.VISIBLE
                    mIvSearchButton?.visibility = View.VISIBLE
                    mEtInput?.setHint(R.string.edit_hint)
                    mEtInput?.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.sub_text_color))
                    mEtInput?.isCursorVisible = false
                    mEtInput?.clearFocus()

                    //View Animation
                    val moveWidth = ChatUtil.dpToPx(applicationContext, -85F)
                    val anim: Animation = object : Animation() {
                        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                            mIvHomeButton?.alpha = interpolatedTime
                            mIvCameraButton?.alpha = interpolatedTime
                            mIvSearchButton?.alpha = interpolatedTime
                            mIvEditBack?.alpha = 1 - interpolatedTime
                            val params = mRlFuncBtn!!.layoutParams as RelativeLayout.LayoutParams
                            params.leftMargin = (moveWidth * (1 - interpolatedTime)).toInt()
                            mRlFuncBtn!!.layoutParams = params
                        }
                    }
                    anim.duration = 200
                    anim.interpolator = LinearInterpolator()
                    mEtInput?.startAnimation(anim)
                    Handler().postDelayed({ mIvEditBack?.visibility = View.GONE }, 200)
                    mKeyBoardOpenBtn?.visibility = View.VISIBLE
                    mPostMsgBtn?.visibility = View.GONE
                    mChatBoatBtn?.visibility = View.GONE
                    mPostMsgBtn?.setBackgroundResource(R.drawable.chat_send_button_sel)
                    mPostMsgBtn?.setText(R.string.chat_send)
                }
            }
        } else if (id == R.id.iv_post) {
            // The chat menu and notice image are hidden on every post tap, even with empty text.
            mLlChatMenu?.visibility = View.INVISIBLE
            mDownNoticeImage?.visibility = View.INVISIBLE
            val msg = mEtInput?.text.toString()
            if (!TextUtils.isEmpty(msg)) {
                // Search mode opens the web search and leaves the field as it is. Chat mode clears
                // the field and sends the text only when mChatManager has a room id.
                if (mIsSearch) {
                    trackerListener?.callKibanaEvent(KIBANA_TYPE.SEARCH_AREA_SEARCH)
                    val searchIntent = Intent(this@ShopChatActivity, ChatWebViewActivity::class.java)
                    searchIntent.putExtra(EXTRA_ACTIVITY_CLASS, getClass(this@ShopChatActivity))
                    searchIntent.putExtra(SEARCH_TYPE, true)
                    searchIntent.putExtra(SEARCH_WORD, msg)
                    startActivity(searchIntent)
                } else {
                    mEtInput?.setText("")
                    val roomId = mChatManager?.mRoomId
                    if (roomId != null) {
                        sendAddMessage(baseContext, msg, roomId)
                    }
                }
            } else {
                // Empty text shows a toast in search mode and is ignored in chat mode.
                if (mIsSearch) {
                    Toast.makeText(this@ShopChatActivity, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            super.onClick(v)
        }
    }

    /**
     * Routes a URL from a chat action. The custom scheme with host RECENT_PRODUCT opens the
     * recent-product screen. http and https open ChatWebViewActivity with the URL. Other schemes,
     * and a null or empty URL, do nothing.
     */
    override fun onMoveWebActivity(isMoveWebView: Boolean, moveWebViewUrl: String?) {
        if (isMoveWebView && !TextUtils.isEmpty(moveWebViewUrl)) {
            val uri = Uri.parse(moveWebViewUrl)
            val scheme = uri.scheme
            if (!TextUtils.isEmpty(scheme)) {
                if (scheme == "interparkapp") {
                    val host = uri.host
                    if (!TextUtils.isEmpty(host)) {
                        if (host == ChatConfig.RECENT_PRODUCT) {
                            // An empty or null list shows a toast instead of opening an empty
                            // screen.
                            if ((mRecentProductList?.size ?: 0) > 0) {
                                val intent = Intent(this@ShopChatActivity, ChatShopRecentProductActivity::class.java)
                                val bundle = Bundle()
                                bundle.putParcelableArrayList(ChatConfig.RECENT_PRODUCT_LIST, mRecentProductList)
                                intent.putExtra(EXTRA_BUNDLE, bundle)

                                // 최근본 상품에서 보여줄 keyword 값
                                val keyword = uri.getQueryParameter("keyword")
                                if (!TextUtils.isEmpty(keyword)) {
                                    intent.putExtra(ChatConfig.RECENT_PRODUCT_KEYWORD, keyword)
                                }

                                startActivity(intent)
                            } else {
                                Toast.makeText(this, "최근 본 상품이 없습니다.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else if (scheme == "https" || scheme == "http") {
                    val webIntent = Intent(this@ShopChatActivity, ChatWebViewActivity::class.java)
                    webIntent.putExtra(EXTRA_ACTIVITY_CLASS, getClass(this@ShopChatActivity))
                    webIntent.putExtra(WEBVIEW_URL, moveWebViewUrl)
                    startActivity(webIntent)
                }
            }
        }
    }

    /**
     * Hides or restores the recent-product menu entry before the base class draws the menu. With
     * an empty recent list, it removes the first entry titled "최근본상품" whose action has a URL with
     * the custom scheme and host RECENT_PRODUCT, and stores it. When the list isn't exactly size
     * 0, a null list included, a stored entry is appended back.
     */
    override fun setMenuData(data: ArrayList<JsonObject>?, isHomeData: Boolean, showKeyboard: Boolean) {
        if (data != null) {
            if (mRecentProductList?.size == 0) {
                menuLoop@ for (i in data.indices) {
                    val menu = data[i]
                    if (menu["title"] != null) {
                        val menuName = menu["title"].asString   // 버튼명
                        if (!TextUtils.isEmpty(menuName)) {
                            if (menuName == "최근본상품") {
                                if (menu["action"] != null) {
                                    val arrayAction = menu["action"].asJsonArray
                                    val actionSize = arrayAction.size()
                                    if (actionSize > 0) {
                                        for (j in 0 until actionSize) {
                                            val jsonActionObj = arrayAction[j].asJsonObject
                                            if (jsonActionObj["url"] != null) {
                                                val strUrl = jsonActionObj["url"].asString
                                                if (!TextUtils.isEmpty(strUrl)) {
                                                    val uri = Uri.parse(strUrl)
                                                    val scheme = uri.scheme
                                                    val host = uri.host
                                                    if (!TextUtils.isEmpty(scheme)) {
                                                        if (scheme == "interparkapp") {
                                                            if (!TextUtils.isEmpty(host)) {
                                                                if (host == ChatConfig.RECENT_PRODUCT) {
                                                                    recentComponentJsonObject = menu
                                                                    // Removes the entry from the caller's list in place;
                                                                    // the labelled break ends both loops because the
                                                                    // indices are no longer valid after removal.
                                                                    data.remove(menu)
                                                                    // 목록이 줄었으므로 더 이상 순회하지 않음
                                                                    break@menuLoop
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // 보관해 둔 최근본상품 메뉴를 다시 붙여줌
                if (recentComponentJsonObject != null) {
                    // The entry goes back at the end of the list, not at its original position,
                    // and is released so it is added only once.
                    data.add(recentComponentJsonObject!!)
                    recentComponentJsonObject = null
                }
            }
        }
        super.setMenuData(data, isHomeData, showKeyboard)
        // After the base class draws the menu, the input button mode is reset only when the
        // keyboard is really hidden and either no keyboard was requested or mIsKeyboard is false:
        // POST_BTN in search mode, KEYBOARD_BTN otherwise.
        if (!mIsKeyboard || !showKeyboard) {
            if (!KeyboardVisibilityEvent.isKeyboardVisible(this)) {
                if (mIsSearch) {
                    setInputButtonMode(BaseChatActivity.InputButtonMode.POST_BTN)
                } else {
                    setInputButtonMode(BaseChatActivity.InputButtonMode.KEYBOARD_BTN)
                }
            }
        }
    }

    /**
     * The footer opens the recent-product screen with the whole list and no keyword.
     */
    fun onClickRecentProductFooter() {
        val intent = Intent(this@ShopChatActivity, ChatShopRecentProductActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList(ChatConfig.RECENT_PRODUCT_LIST, mRecentProductList)
        intent.putExtra(EXTRA_BUNDLE, bundle)

        this@ShopChatActivity.startActivity(intent)
    }

    /**
     * Fetches display info for the tapped product. When the reply has code 200 and a non-empty
     * disp_no, it builds a product-info message, publishes it over MQTT and adds it to the local
     * message list; failures are only logged.
     */
    fun onClickRecentProductItem(recentlyProduct: RecentlyProduct) {
        UIUtil.hideKeyboard(this, mEtInput!!)
        val shopCall = ChatShopCall(this, ChatConfig.SHOP_BASE_URL)
        shopCall.getRecentProductDetailInfo(recentlyProduct.productno, object : OnNetworkListener<RecentProductDetail?> {
            override fun onFailed(responseCode: Int) {
                ChatLog.e("최근 본 상품 톡집사 필요한 정보 가져오기 실패 : $responseCode")
            }

            override fun onSuccess(response: Any?) {
                if (response !is RecentProductDetail) return
                val recentProductDetail = response
                if (recentProductDetail.code == 200) {
                    if (!TextUtils.isEmpty(recentProductDetail.disp_no)) {
                        // 가져온 disp_no와 상품정보 전송
                        val object_motherAtt = JsonObject()
                        object_motherAtt.addProperty("id", "prdinfo")
                        object_motherAtt.addProperty("type", "good")
                        object_motherAtt.addProperty("g_no", recentlyProduct.productno)
                        object_motherAtt.addProperty("g_name", recentlyProduct.title)
                        object_motherAtt.addProperty("g_link", recentlyProduct.pageurl)
                        object_motherAtt.addProperty("g_img", recentlyProduct.imageurl)
                        object_motherAtt.addProperty("g_sale_price", recentlyProduct.price)
                        object_motherAtt.addProperty("body", "")
                        object_motherAtt.addProperty("req", "")
                        object_motherAtt.addProperty("app_pkg", "A")
                        object_motherAtt.addProperty("ipp_id", "000000")
                        val array = JsonArray()
                        array.add("iqry_good")
                        object_motherAtt.add("keyword", array)
                        object_motherAtt.addProperty("disp_no", recentProductDetail.disp_no)
                        object_motherAtt.addProperty("disp_id", recentProductDetail.disp_id)
                        // 전시번호 전송
                        object_motherAtt.addProperty("vincents_dispno", recentProductDetail.vincents_dispno)
                        object_motherAtt.addProperty("vincents_yn", recentProductDetail.vincents_yn)
                        // setWriteMessage wraps the product object into a message for the current
                        // room.
                        val json_writeMessage = ChatMqttMgrImpl.getInstance(this@ShopChatActivity)?.setWriteMessage(object_motherAtt, mChatManager?.mRoomId, null)
                        // The writer block uses the MQTT manager's cached writer JSON when it has
                        // one; otherwise it is built from the member number with user type
                        // "member".
                        if (ChatMqttMgrImpl.getInstance(this@ShopChatActivity)?.getWriterJsonData() == null) {
                            val json_writer = JsonObject()
                            json_writer.addProperty(MqttPayloadData.MESSAGE_WRITER_MEMNO, mMqttUserInfo?.memNo)
                            json_writer.addProperty(MqttPayloadData.MESSAGE_WRITER_USERTP, "member")
                            json_writeMessage?.add(MqttPayloadData.MESSAGE_WRITER, json_writer)
                        } else {
                            json_writeMessage?.add(MqttPayloadData.MESSAGE_WRITER, ChatMqttMgrImpl.getInstance(this@ShopChatActivity)?.getWriterJsonData())
                        }
                        if (json_writeMessage != null) {
                            // The message is recorded in the manager's send list before it is
                            // published.
                            mChatManager?.addSendJSONObjectList(json_writeMessage)
                            ChatMqttMgrImpl.getInstance(this@ShopChatActivity)?.publish(json_writeMessage.toString())
                            // The same JSON is parsed into an MqttPayload, stamped with time data
                            // and marked as sent, then appended so it shows at once; the adapter
                            // is notified and the list scrolls to the end.
                            val sendPayload = Gson().fromJson(json_writeMessage, MqttPayload::class.java)
                            ChatUtil.setTimeData(sendPayload)
                            sendPayload.msgTimeData?.setSendData(true)
                            mChatManager?.addSendMessageList(sendPayload)
                            mChatAdapter?.notifyItemInserted(mChatAdapter?.itemCount ?: -1)
                            mRvChat?.smoothScrollToPosition(mChatAdapter?.itemCount ?: -1)
                        }
                    }
                }
            }
        })
    }
}
