/*
 * Drives a RecyclerView chat timeline whose positions cover mDrawMsgData first and then
 * mSendMsgData. For each position it reads the payload's message JSON and picks a view type from
 * its "type" string, and from whether the writer's mem_no equals mDecryptMemNo. It then inflates
 * the matching layout and hands the binding to ChatViewHolder setters. Before the type is picked,
 * a version gate based on the payload's aos value and ChatUtil can replace the payload's message,
 * and for pet apps its writer, with texts from mUpdateMessage. Group messages are laid out by
 * creating and binding child holders through this same adapter inside a LinearLayout. Every holder
 * shares one click listener, which publishes MQTT messages, opens web screens, dials numbers or
 * shows the evaluation dialog, so the room id, listener and update message should be set before
 * items are bound or clicked.
 */
package com.valmefen.library.chat.activity.base.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.tour.TourChatActivity
import com.valmefen.library.chat.config.ChatViewTypeConst.MESSAGE_TYPE_BOT
import com.valmefen.library.chat.config.ChatViewTypeConst.MESSAGE_TYPE_COUPON_ONEPAY
import com.valmefen.library.chat.config.ChatViewTypeConst.MESSAGE_TYPE_PRODUCT_EVENT_END
import com.valmefen.library.chat.config.ChatViewTypeConst.MESSAGE_TYPE_PRODUCT_EVENT_READY
import com.valmefen.library.chat.config.ChatViewTypeConst.SHOP_PRODUCT_POSTFIX
import com.valmefen.library.chat.config.ChatViewTypeConst.SHOP_PRODUCT_PREFIX
import com.valmefen.library.chat.config.ChatViewTypeConst.USER_MY
import com.valmefen.library.chat.config.ChatViewTypeConst.USER_ZIPSA
import com.valmefen.library.chat.config.ChatViewTypeConst.VERTICAL_VIEW
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_BOT
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_COMMIT_MY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_COMMIT_ZIPSA
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_COUPON
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_COUPON_ONEPAY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_ERROR
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_GOOD_OPTION_MY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_GOOD_OPTION_ZIPSA
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_GROUP
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_IMG_MY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_IMG_ZIPSA
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_LINK
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_LINK_THUMB
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_NOTICE
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_PRODUCT_EVENT_END
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_PRODUCT_EVENT_READY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_PRODUCT_MY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_PRODUCT_ZIPSA
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_RESERVED_MY_TICKET
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_RESERVED_MY_TOUR
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_RESERVED_ZIPSA_TICKET
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_RESERVED_ZIPSA_TOUR
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_TEXT_MY
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_TEXT_MY_QUESTION
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_TEXT_ZIPSA
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_VIDEO
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_WAIT
import com.valmefen.library.chat.config.ChatViewTypeConst.VIEWTYPE_WAIT_CLIENT
import com.valmefen.library.chat.data.SystemEvaluate
import com.valmefen.library.chat.data.UpdateMessage
import com.valmefen.library.chat.listener.OnVideoUploadItemListener
import com.valmefen.library.chat.listener.TalkListener
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MsgTimeData
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.views.EvaluateDialog

/**
 * The adapter only reads the two payload lists and never adds to or removes from them, so whoever
 * owns the lists must call the notify methods after changing them. The context is used both to
 * inflate layouts and to start intents. It is also cast to TourChatActivity when it is one. The
 * request manager and listeners are handed to every holder this adapter creates.
 */
class ChatListAdapter(
    protected var mContext: Context,
    private val mDrawMsgData: ArrayList<MqttPayload>,
    private val mSendMsgData: ArrayList<MqttPayload>?,
    protected var mDecryptMemNo: String?,
    protected var mAppId: String?,
    protected var mAppVersion: String?,
    protected var mChatListListener: ChatListListener?,
    protected var mRequestManager: RequestManager,
    var mVideoUploadItemListener: OnVideoUploadItemListener? = null
) : RecyclerView.Adapter<ChatViewHolder>() {
    /**
     * Passed by value into each ChatViewHolder when it is created, so a holder built before
     * setRoomData keeps the older value. The shared click listener instead reads this field at
     * click time when it publishes or sends actions.
     */
    protected var mRoomId: String? = null
    /**
     * Created on the first "evaluate" mini-view click and then reused for every later one, so one
     * dialog instance serves the whole list.
     */
    private var mEvaluateDialog: EvaluateDialog? = null
    /**
     * Handed to the evaluation dialog just before it shows, and to wait-type bubbles when they are
     * bound.
     */
    protected var mEvaluate: SystemEvaluate? = null
    /**
     * When set, a domain-specific aos value from getAosWithDomain takes precedence over the
     * payload's plain aos in the version gate. When null, only the plain aos is consulted.
     */
    var mAppDomain: String? = null
    /**
     * Copied into each holder at creation and used by the click listener for web links. If it is
     * null, those web-link branches do nothing.
     */
    private var mTalkListener: TalkListener? = null
    /**
     * Supplies the replacement messages for the version gate. If it is null when a payload is
     * gated, the payload's message becomes null, and that item then gets view type 0 and is never
     * bound.
     */
    protected var mUpdateMessage: UpdateMessage? = null

    /**
     * One listener instance is shared by every ChatViewHolder and every ChatHorizontalAdapter
     * created here. Every click in the list therefore funnels into these three callbacks, which
     * read mAppId, mRoomId and the listeners at the moment of the click.
     */
    private val mHorizontalListClickListener: ChatHorizontalAdapter.HorizontalItemClickListener =
        object : ChatHorizontalAdapter.HorizontalItemClickListener {

            // Dispatches on the id of the clicked view. The JSON is the item the view was bound
            // with, so which keys matter depends on the branch taken.
            override fun itemClick(view: View, jsonData: JsonObject) {
                val id = view.id
                //사전예약 선택으로 업데이트 시..
                if (MqttUserInfo.APP_ID_TICKET == mAppId
                    && MqttPayloadData.MESSAGE_TYPE_RESERVED == jsonData!!["type"].asString
                ) {
                    // In the ticket app a reserved-type item only reacts to the select button,
                    // which publishes the item as a write message. Every other view id returns
                    // early, so the product, bubble and cell branches below never handle it.
                    if (id == R.id.product_send_select) {
                        val writeMessage =
                            ChatMqttMgrImpl.getInstance(mContext)?.setWriteMessage(jsonData, mRoomId)
                        ChatMqttMgrImpl.getInstance(mContext)?.publish(writeMessage.toString())
                    }
                    return
                }

                // A product card opens a shop URL built by ChatUtil.getProductUrl from g_link,
                // passed as the product number, and g_no, passed as the upsell value. Either may
                // be null if the key is absent.
                if (id == R.id.product_layout) {
                    var prdNo: String? = null
                    if (jsonData!!["g_link"] != null) {
                        prdNo = jsonData["g_link"].asString
                    }
                    var upSellYn: String? = null
                    if (jsonData["g_no"] != null) {
                        upSellYn = jsonData["g_no"].asString
                    }
                    val url = ChatUtil.getProductUrl(
                        prdNo,
                        upSellYn,
                        SHOP_PRODUCT_PREFIX,
                        SHOP_PRODUCT_POSTFIX
                    )
                    mTalkListener?.openWebActivity(mContext, url)
                } else if (id == R.id.product_send_select) {
                    val writeMessage =
                        ChatMqttMgrImpl.getInstance(mContext)?.setWriteMessage(jsonData, mRoomId)
                    ChatMqttMgrImpl.getInstance(mContext)?.publish(writeMessage?.toString())
                } else if (id == R.id.tv_bubble) {
                    val url = jsonData["url"]?.asString
                    val target = jsonData["target"]?.asString
                    val schema = jsonData["schema"]?.asString
                    if (schema == null || schema.isEmpty()) {
                        if (url != null && url.isNotEmpty()) {
                            processMoreButtonAction(target, url)
                        }
                    } else {
                        // 딥링크(schema)가 있는 경우 먼저 처리 시도
                        try {
                            val uri = Uri.parse(schema)
                            if (uri.scheme == "interparkapp") {
                                processMoreButtonAction(target, schema)
                            } else {
                                // 딥링크가 interparkapp 스킴이 아니면 기존 URL 처리
                                processMoreButtonAction(target, url)
                            }
                        } catch (e: Exception) {
                            // 딥링크 파싱 실패 시 기존 URL 처리
                            processMoreButtonAction(target, url)
                        }
                    }
                } else if (id == R.id.ll_prd_left || id == R.id.ll_prd_right) {
                    // The left and right product cells open g_link as given, without building a
                    // product URL, and only when a talk listener is set.
                    if (jsonData["g_link"] != null) {
                        val gLink = jsonData["g_link"].asString
                        if (!TextUtils.isEmpty(gLink) && mTalkListener != null) {
                            mTalkListener!!.openWebActivity(mContext, gLink)
                        }
                    }
                }
            }

            // The string "target" decides the action first. Without a target, an "id" of
            // "evaluate" opens the rating dialog. Any item with neither key is published whole as
            // a write message for the current room.
            override fun miniViewClick(view: View, jsonData: JsonObject) {
                if (jsonData["target"] != null) {
                    val target = jsonData["target"].asString
                    if (!TextUtils.isEmpty(target)) {
                        // For "web.up", a URL with the custom scheme and host "call" dials the
                        // number from its "no" query parameter. Any other URL opens through the
                        // chat list listener with false as its second argument. Parse errors are
                        // caught and ignored, so a bad URL simply does nothing.
                        if (target == "web.up") {
                            if (jsonData["url"] != null) {
                                val listUrl = jsonData["url"].asString
                                if (!TextUtils.isEmpty(listUrl)) {
                                    try {
                                        val uri = Uri.parse(listUrl)
                                        val scheme = uri.scheme
                                        val host = uri.host
                                        if (scheme == "interparkapp" && host == "call") {
                                            // Hyphens are stripped before dialing. For example,
                                            // no=02-123-4567 becomes "tel:021234567" and is passed
                                            // to onCalling.
                                            val phoneNo = uri.getQueryParameter("no")
                                            onCalling("tel:" + phoneNo?.replace("-", ""))
                                        } else {
                                            mChatListListener?.onOpenWebActivity(listUrl, false)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        } else if (target == "web" || target == "web.right") {
                            // "web" and "web.right" open the URL through the talk listener rather
                            // than the chat list listener. Nothing happens if the URL is empty or
                            // no talk listener is set.
                            if (jsonData["url"] != null) {
                                val listUrl = jsonData["url"].asString
                                if (!TextUtils.isEmpty(listUrl) && mTalkListener != null) {
                                    mTalkListener!!.openWebActivity(mContext, listUrl)
                                }
                            }
                        } else if (target == "bot") {
                            // A "bot" action may be an array or a single object. For an array,
                            // each element is sent in order as its own action message for the
                            // room, so [a, b] produces two sends.
                            if (jsonData["action"] != null) {
                                if (jsonData["action"].isJsonArray) {
                                    val jsonArray = jsonData["action"].asJsonArray
                                    var i = 0
                                    val size = jsonArray.size()
                                    while (i < size) {
                                        val jsonObject = jsonArray[i]
                                        ChatMqttMgrImpl.getInstance(mContext)
                                            ?.sendActionMessage(jsonObject?.asJsonObject, mRoomId)
                                        i++
                                    }
                                } else if (jsonData["action"].isJsonObject) {
                                    val jsonObject = jsonData["action"].asJsonObject
                                    if (jsonObject != null && !jsonObject.isJsonNull) {
                                        ChatMqttMgrImpl.getInstance(mContext)
                                            ?.sendActionMessage(jsonObject, mRoomId)
                                    }
                                }
                            }
                        } else if (target == "server") {
                            // For "server" the whole item JSON is sent as the action message, not
                            // just its "action" member.
                            ChatMqttMgrImpl.getInstance(mContext)?.sendActionMessage(jsonData, mRoomId)
                        } else if (target == "in") {
                            // An "in" target goes through processButtonAction. There the
                            // call-scheme check applies, and any other URL opens with the chat
                            // list listener's default second argument.
                            processButtonAction(target, jsonData["url"]?.asString)
                        } else if (target == "out") {
                            // An "out" target hands the URL to the system with ACTION_VIEW, so it
                            // opens in whatever external app handles it rather than inside the
                            // chat.
                            if (jsonData["url"] != null) {
                                val jsonUrl = jsonData["url"].asString
                                if (!TextUtils.isEmpty(jsonUrl)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(jsonUrl)
                                    mContext.startActivity(intent)
                                }
                            }
                        }
                    }
                } else if (jsonData["id"] != null) {
                    val id = jsonData["id"].asString
                    if (!TextUtils.isEmpty(id) && id == "evaluate") {
                        // The dialog is built once and kept in mEvaluateDialog. Later evaluate
                        // clicks reuse the same instance.
                        if (mEvaluateDialog == null) {
                            mEvaluateDialog = EvaluateDialog(mContext)
                        }
                        // The evaluation data, item JSON and room id are pushed into the dialog on
                        // every click before show(). This way a reused dialog always reflects the
                        // current room and item.
                        mEvaluateDialog?.setEvaluate(mEvaluate)
                        mEvaluateDialog?.setSendJsonData(jsonData, mRoomId)
                        mEvaluateDialog?.show()
                    }
                } else {
                    // Items with neither target nor id, such as plain choice buttons, are sent
                    // back to the room as a write message.
                    ChatMqttMgrImpl.getInstance(mContext)?.publish(
                        ChatMqttMgrImpl.getInstance(mContext)
                            ?.setWriteMessage(jsonData, mRoomId)?.toString()
                    )
                }
            }

            // In the tour app, a tap on the counsel container inside a TourChatActivity whose item
            // has no "target" is handed to the tour chat manager's onPreCouncel instead of being
            // published. Counsel buttons that carry a target fall through to the normal target
            // handling.
            override fun btnClick(view: View, jsonData: JsonObject) {
                // 투어 > 상담하기 선처리 조건
                if (MqttUserInfo.APP_ID_TOUR == mAppId
                    && view.id == R.id.councelContainer
                    && mContext is TourChatActivity
                    && jsonData["target"] == null
                ) {
                    // target값이 없는 상담하기에 대해서만 선처리함
                    (mContext as TourChatActivity).mTourChatManager?.onPreCouncel(jsonData)
                } else if (jsonData["target"] != null) {
                    val target = jsonData["target"].asString
                    if (!TextUtils.isEmpty(target)) {
                        // For "web", a direct "url" is handled like "web.up" in miniViewClick: a
                        // call-scheme URL dials, and anything else opens through the chat list
                        // listener with its default second argument. Without a url, the nested
                        // "action" object is used instead.
                        if (target == "web") {
                            if (jsonData["url"] != null) {
                                val listUrl = jsonData["url"].asString
                                if (!TextUtils.isEmpty(listUrl)) {
                                    try {
                                        val uri = Uri.parse(listUrl)
                                        val scheme = uri.scheme
                                        val host = uri.host
                                        if (scheme == "interparkapp" && host == "call") {
                                            val phoneNo = uri.getQueryParameter("no")
                                            onCalling("tel:" + phoneNo?.replace("-", ""))
                                        } else {
                                            mChatListListener?.onOpenWebActivity(listUrl)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            } else if (jsonData["action"] != null) {
                                // The nested action's own "target" selects in or out inside
                                // processButtonAction, and any other target there is ignored. Its
                                // "schema" wins over its "url" only when the schema parses with
                                // the app's custom scheme. For example, target "in" with a
                                // call-scheme schema dials, while a non-matching schema falls back
                                // to url.
                                val jsonAction = jsonData["action"].asJsonObject
                                val type = jsonAction["type"].asString
                                val target = jsonAction["target"].asString
                                val url = jsonAction["url"].asString

                                // DEEPLINK URL 처리
                                val deepLinkUrl = jsonAction["schema"]?.asString
                                if (deepLinkUrl != null && deepLinkUrl.isNotEmpty()) {
                                    // 딥링크 URL이 있는 경우 먼저 처리 시도
                                    try {
                                        val uri = Uri.parse(deepLinkUrl)
                                        if (uri.scheme == "interparkapp") {
                                            // 딥링크 처리
                                            processButtonAction(target, deepLinkUrl)
                                        } else {
                                            // 딥링크가 interparkapp 스킴이 아니면 기존 URL 처리
                                            processButtonAction(target, url)
                                        }
                                    } catch (e: Exception) {
                                        // 딥링크 파싱 실패 시 기존 URL 처리
                                        processButtonAction(target, url)
                                    }
                                } else {
                                    // 딥링크 URL이 없는 경우 기존 URL 처리
                                    processButtonAction(target, url)
                                }
                            }
                        } else if (target == "bot") {
                            // The "bot" and "server" handling here repeats miniViewClick exactly.
                            // An action array is sent element by element, a single action object
                            // is sent once, and "server" sends the whole JSON.
                            if (jsonData["action"] != null) {
                                if (jsonData["action"].isJsonArray) {
                                    val jsonArray = jsonData["action"].asJsonArray
                                    var i = 0
                                    val size = jsonArray.size()
                                    while (i < size) {
                                        val jsonObject = jsonArray[i]
                                        ChatMqttMgrImpl.getInstance(mContext)
                                            ?.sendActionMessage(jsonObject?.asJsonObject, mRoomId)
                                        i++
                                    }
                                } else if (jsonData["action"].isJsonObject) {
                                    val jsonObject = jsonData["action"].asJsonObject
                                    if (jsonObject != null && !jsonObject.isJsonNull) {
                                        ChatMqttMgrImpl.getInstance(mContext)
                                            ?.sendActionMessage(jsonObject, mRoomId)
                                    }
                                }
                            }
                        } else if (target == "server") {
                            ChatMqttMgrImpl.getInstance(mContext)?.sendActionMessage(jsonData, mRoomId)
                        }
                    }
                } else {
                    // A button without a target is echoed to the room as a write message built
                    // from its JSON.
                    ChatMqttMgrImpl.getInstance(mContext)?.publish(
                        ChatMqttMgrImpl.getInstance(mContext)
                            ?.setWriteMessage(jsonData, mRoomId)?.toString()
                    )
                }
            }

            // Acts only for targets "in" and "out" and only for a non-empty URL; anything else
            // returns silently. With "in", a call-scheme URL dials and any other URL opens through
            // the chat list listener. With "out", the URL goes to an external ACTION_VIEW intent.
            private fun processButtonAction(target: String, url: String?) {
                if (target == "in") {
                    if (url != null && url.isNotEmpty()) {
                        try {
                            val uri = Uri.parse(url)
                            val scheme = uri.scheme
                            val host = uri.host
                            if (scheme == "interparkapp" && host == "call") {
                                val phoneNo = uri.getQueryParameter("no")
                                onCalling("tel:" + phoneNo?.replace("-", ""))
                            } else {
                                mChatListListener?.onOpenWebActivity(url)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else if (target == "out") {
                    if (url != null && url.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        mContext.startActivity(intent)
                    }
                }
            }

            // "out" always goes to an external ACTION_VIEW intent. For any other target, the
            // ticket app opens the URL through the chat list listener with false when that
            // listener exists. Every other app uses the talk listener, and does nothing if that is
            // null.
            private fun processMoreButtonAction(target: String?, url: String?) {
                if (target == "out") {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    mContext.startActivity(intent)
                } else if (MqttUserInfo.APP_ID_TICKET == mAppId && mChatListListener != null) {
                    mChatListListener?.onOpenWebActivity(url, false)
                } else {
                    if (mTalkListener != null) {
                        mTalkListener!!.openWebActivity(mContext, url)
                    }
                }
            }

            // ACTION_DIAL only opens the dialer with the number filled in, so the user must still
            // start the call.
            private fun onCalling(listUrl: String) {
                if (!TextUtils.isEmpty(listUrl)) {
                    val dial = Intent(Intent.ACTION_DIAL, Uri.parse(listUrl))
                    mContext.startActivity(dial)
                }
            }
        }

    /**
     * Runs after a group's children have all been added and walks them in order. Each child view
     * is wrapped in a new ChatViewHolder so its time and day views can be reached. Only the last
     * child shows the time, or the "sending" text when sendData is set, and only the first child
     * of a multi-child group can show the day header. With three children, child 0 gets the day
     * header if showday is set, child 2 gets the time, and every other time label stays invisible.
     */
    private fun bindTimeStampTxt(linearLayoutContainer: LinearLayout, timeData: MsgTimeData) {
        // get child view
        for (i in 0 until linearLayoutContainer.childCount) {
            val view = linearLayoutContainer.getChildAt(i)
            // The new holder is built over a view that is already in the layout. It is given the
            // current field values and talk listener, and is used here only to reach that view's
            // time and day widgets.
            val chatViewHolder = ChatViewHolder(
                view, mContext, mDecryptMemNo, mAppId, mRoomId, mRequestManager, mChatListListener
            )
            chatViewHolder.talkListener = mTalkListener
            // When the group has a single child it is both first and last, so it takes the
            // time-label path and the day header is not set by this method.
            if (i == 0) {
                if (i == linearLayoutContainer.childCount - 1) {
                    //mChatTime
                    if (timeData.showTimeData) {
                        chatViewHolder.mTvTextTime?.visibility = View.VISIBLE
                        if (timeData.sendData) {
                            chatViewHolder.mTvTextTime?.setText(R.string.sending)
                        } else {
                            chatViewHolder.mTvTextTime?.text = timeData.time_time
                        }
                    } else {
                        chatViewHolder.mTvTextTime?.visibility = View.INVISIBLE
                    }
                } else {
                    // time
                    val time_data = timeData.time_data
                    // The day header is set only when showday is true and time_data is present.
                    // Otherwise whatever day state the child's own bind gave it is left as it is.
                    if (timeData.showday && time_data != null) {
                        chatViewHolder.setVisibleDay(time_data)
                    }

                    chatViewHolder.mTvTextTime?.visibility = View.INVISIBLE
                }
            } else {
                // Children after the first never receive the day header. Only the final one may
                // show the time.
                if (i == linearLayoutContainer.childCount - 1) {
                    if (timeData.showTimeData) {
                        chatViewHolder.mTvTextTime?.visibility = View.VISIBLE
                        if (timeData.sendData) {
                            chatViewHolder.mTvTextTime?.setText(R.string.sending)
                        } else {
                            chatViewHolder.mTvTextTime?.text = timeData.time_time
                        }
                    } else {
                        chatViewHolder.mTvTextTime?.visibility = View.INVISIBLE
                    }
                } else {
                    chatViewHolder.mTvTextTime?.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun isPetAppOrPetSolution(): Boolean {
        return MqttUserInfo.isPetAppOrSolution(mAppId)
    }

    /**
     * swipe_list must be a JSON array. The list's visibility follows the raw array size, but only
     * object elements reach the adapter. For example, [1, {...}] is shown with a single card. A
     * new horizontal adapter, wired to the shared click listener, replaces the old one on every
     * bind.
     */
    private fun showSwipeList(rv: RecyclerView, jsonData: JsonObject) {
        rv.visibility = if (jsonData["swipe_list"].asJsonArray.size() > 0) View.VISIBLE else View.GONE
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        val jsonArray = ArrayList<JsonObject?>()
        for (element in jsonData["swipe_list"].asJsonArray) {
            if (element.isJsonObject) {
                jsonArray.add(element.asJsonObject)
            }
        }
        val adapter = ChatHorizontalAdapter(
            mContext, mRequestManager, mAppId, jsonArray, mHorizontalListClickListener
        )
        rv.adapter = adapter
    }

    /**
     * The count is the sum of both lists. For example, 10 drawn and 2 sending give 12. A null or
     * empty sending list contributes nothing.
     */
    override fun getItemCount(): Int {
        return if (mSendMsgData == null || mSendMsgData.size == 0) {
            mDrawMsgData.size
        } else {
            mDrawMsgData.size + mSendMsgData.size
        }
    }

    /**
     * Positions below the drawn-list size map into mDrawMsgData, and the rest map into
     * mSendMsgData at position minus that size. For example, with 10 drawn, position 11 reads
     * mSendMsgData[1], and with none drawn, position 0 reads mSendMsgData[0]. The result is null
     * when mSendMsgData is null.
     */
    protected fun getItemPayload(position: Int): MqttPayload? {
        return if (mDrawMsgData.size > 0 && position <= mDrawMsgData.size - 1) {
            mDrawMsgData[position]
        } else {
            mSendMsgData?.get(position - mDrawMsgData.size)
        }
    }

    /**
     * Returns 0 for a null payload or a payload whose message is null, and otherwise delegates to
     * the two-argument overload. Because this runs before onCreateViewHolder, any message
     * replacement made by the version gate here already decides which layout is inflated.
     */
    override fun getItemViewType(position: Int): Int {
        // 받아온 리스트의 index 설정
        val dataList = getItemPayload(position)
        var viewType = 0
        // Below, messageUser is true only when the writer has a non-empty mem_no equal to
        // mDecryptMemNo. It is computed before the gate, so a writer swapped in by the gate
        // affects only later calls.
        if (dataList == null) return viewType

        // 나의메시지인지 체크
        val messageUser =
            dataList.writer != null && (!TextUtils.isEmpty(dataList.writer!!.mem_no)) && dataList.writer!!.mem_no == mDecryptMemNo

        // The gate runs when either the plain aos or the domain-specific aos exists, and the
        // domain-specific value overrides the plain one when mAppDomain is set. If
        // ChatUtil.checkNumberVersion accepts aos against mAppVersion, the message becomes the
        // replace message. Otherwise, if checkAvailApp matches the domain against availApps, it
        // becomes the restriction message. The payload object itself is changed, so later binds
        // see the replaced content.
        if (dataList.aos != null || dataList.getAosWithDomain(mAppDomain) != null) {
            var aos = dataList.aos?.asString
            if (mAppDomain != null && dataList.getAosWithDomain(mAppDomain) != null) {
                aos = dataList.getAosWithDomain(mAppDomain)?.asString
                ChatLog.d("[getItemViewType] " + mAppDomain + "_aos = " + aos)
            }
            if (aos != null) {
                // 업데이트 유도팝업 (펫챗 커스터마이징)
                if (ChatUtil.checkNumberVersion(aos, mAppVersion)) {
                    dataList.message = mUpdateMessage?.replace_msg?.message
                    // Only pet apps also take the writer from the update message. This can change
                    // whether the item later counts as the user's own.
                    if (isPetAppOrPetSolution()) dataList.writer = mUpdateMessage?.replace_msg?.writer

                    // 사용가능 앱 버전 팝업
                } else if (ChatUtil.checkAvailApp(mAppDomain, dataList.availApps)) {
                    dataList.message = mUpdateMessage?.restric_msg?.message
                    if (isPetAppOrPetSolution()) dataList.writer = mUpdateMessage?.restric_msg?.writer
                }
            }
        }

        // 아이템 타입 설정
        if (dataList.message != null) viewType =
            getItemViewType(messageUser, dataList.message!!)
        return viewType
    }

    /**
     * Binding position 0 calls onMoreData, so reaching the first item lets the listener load more
     * items. The version gate is then run again on the same payload before the content is bound.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        if (position == 0) {
            mChatListListener?.onMoreData()
        }

        // 리스트 설정
        val dataList = getItemPayload(position)

        // 나의메시지인지 체크
        var messageUser = false
        val memNo = dataList?.writer?.mem_no

        // 나의메시지 별도 배치 처리
        if (!isPetAppOrPetSolution() && !TextUtils.isEmpty(memNo) && memNo == mDecryptMemNo) {
            messageUser = true
        }

        // 타임라인
        if (dataList != null) {

            // 업데이트 유도팝업
            if (dataList.aos != null || dataList.getAosWithDomain(mAppDomain) != null) {
                var aos = dataList.aos?.asString
                if (mAppDomain != null && dataList.getAosWithDomain(mAppDomain) != null) {
                    aos = dataList.getAosWithDomain(mAppDomain)?.asString
                    ChatLog.d("[onBindViewHolder] " + mAppDomain + "_aos = " + aos)
                }
                if (aos != null) {
                    // 업데이트 유도팝업 (펫챗 커스터마이징)
                    if (ChatUtil.checkNumberVersion(aos, mAppVersion)) {
                        dataList.message = mUpdateMessage?.replace_msg?.message
                        if (isPetAppOrPetSolution()) dataList.writer = mUpdateMessage?.replace_msg?.writer

                        // 사용가능 앱 버전 팝업
                    } else if (ChatUtil.checkAvailApp(mAppDomain, dataList.availApps)) {
                        dataList.message = mUpdateMessage?.restric_msg?.message
                        if (isPetAppOrPetSolution()) dataList.writer = mUpdateMessage?.restric_msg?.writer

                    }
                }
            }

            // 펫메시지 영역
            if (isPetAppOrPetSolution() && dataList.writer?.mem_no != null) {
                val memberNo = dataList.writer!!.mem_no

                // 펫챗 커스터마이징
                if (!TextUtils.isEmpty(memberNo) && memberNo == mDecryptMemNo) {
                    messageUser = true
                }
            }
            // Nothing is bound without both msgTimeData and a message. A recycled holder in that
            // case keeps whatever an earlier bind left in its views.
            val msgTimeData = dataList.msgTimeData
            if (msgTimeData != null && dataList.message != null) {
                // 펫챗 커스터마이징
                if (isPetAppOrPetSolution()) {
                    // Only the pet path passes the payload's _id, which the inner bind forwards to
                    // the video holder as msgId. The default path leaves msgId null.
                    onBindViewHolder(messageUser, holder, msgTimeData, dataList.message!!, dataList._id)

                    // 기본
                } else {
                    onBindViewHolder(messageUser, holder, msgTimeData, dataList.message!!)
                }
            }
        }
    }

    /**
     * Maps the message's "type" string to a view type, choosing the MY or ZIPSA variant by
     * messageUser where one exists. A missing type stays VIEWTYPE_ERROR. So does a type that Gson
     * cannot return as a string, for example a JSON object, because the exception is caught and
     * ignored.
     */
    protected fun getItemViewType(messageUser: Boolean, jsonMessage: JsonObject): Int {
        var viewType = VIEWTYPE_ERROR
        if (jsonMessage["type"] != null) {
            try {
                val type = jsonMessage["type"].asString
                if (type == MqttPayloadData.MESSAGE_TYPE_IMG) {
                    viewType = if (messageUser) VIEWTYPE_IMG_MY else VIEWTYPE_IMG_ZIPSA
                } else if (type == MqttPayloadData.MESSAGE_TYPE_PRODUCT) {
                    viewType =
                        if (messageUser) VIEWTYPE_PRODUCT_MY else VIEWTYPE_PRODUCT_ZIPSA
                } else if (type == MESSAGE_TYPE_PRODUCT_EVENT_READY) {
                    viewType = VIEWTYPE_PRODUCT_EVENT_READY
                } else if (type == MESSAGE_TYPE_PRODUCT_EVENT_END) {
                    viewType = VIEWTYPE_PRODUCT_EVENT_END
                } else if (type == MqttPayloadData.MESSAGE_TYPE_TEXT) {
                    viewType =
                        if (messageUser) VIEWTYPE_TEXT_MY else VIEWTYPE_TEXT_ZIPSA
                } else if (type == MqttPayloadData.MESSAGE_TYPE_GOOD_OPTION) {
                    viewType =
                        if (messageUser) VIEWTYPE_GOOD_OPTION_MY else VIEWTYPE_GOOD_OPTION_ZIPSA
                } else if (type == MqttPayloadData.MESSAGE_TYPE_COMMIT) {
                    viewType =
                        if (messageUser) VIEWTYPE_COMMIT_MY else VIEWTYPE_COMMIT_ZIPSA
                } else if (type == MqttPayloadData.MESSAGE_TYPE_COUPON) {
                    viewType = VIEWTYPE_COUPON
                } else if (type == MESSAGE_TYPE_COUPON_ONEPAY) {
                    viewType = VIEWTYPE_COUPON_ONEPAY
                } else if (type == MqttPayloadData.MESSAGE_TYPE_WAIT) {
                    viewType = VIEWTYPE_WAIT
                } else if (type == MqttPayloadData.MESSAGE_TYPE_LINK) {
                    viewType = VIEWTYPE_LINK
                } else if (type == MESSAGE_TYPE_BOT) {
                    viewType = VIEWTYPE_BOT
                } else if (type == MqttPayloadData.MESSAGE_TYPE_LINK_THUMB) {
                    viewType = VIEWTYPE_LINK_THUMB
                } else if (type == MqttPayloadData.MESSAGE_TYPE_GROUP) {
                    viewType = VIEWTYPE_GROUP
                } else if (type == MqttPayloadData.MESSAGE_TYPE_NOTICE) {
                    viewType = VIEWTYPE_NOTICE
                } else if (type == MqttPayloadData.MESSAGE_TYPE_RESERVED) {
                    // Reserved messages get a type only in the tour and ticket apps; in any other
                    // app they keep VIEWTYPE_ERROR. For example, a reserved message from the user
                    // in the ticket app gets VIEWTYPE_RESERVED_MY_TICKET.
                    if (MqttUserInfo.APP_ID_TOUR == mAppId) {
                        viewType =
                            if (messageUser) VIEWTYPE_RESERVED_MY_TOUR else VIEWTYPE_RESERVED_ZIPSA_TOUR
                    } else if (MqttUserInfo.APP_ID_TICKET == mAppId) {
                        viewType =
                            if (messageUser) VIEWTYPE_RESERVED_MY_TICKET else VIEWTYPE_RESERVED_ZIPSA_TICKET
                    }
                } else if (MqttPayloadData.MESSAGE_INQUIRY == type || MqttPayloadData.MESSAGE_SERVER_INQUIRY == type) {
                    // Both inquiry kinds use the question layout whatever messageUser is.
                    viewType = VIEWTYPE_TEXT_MY_QUESTION
                } else if (type == MqttPayloadData.MESSAGE_TYPE_WAIT_CLIENT) {
                    // Client-wait and video types also ignore messageUser. Each maps to a single
                    // view type.
                    viewType = VIEWTYPE_WAIT_CLIENT
                } else if (type == MqttPayloadData.MESSAGE_TYPE_VIDEO) {
                    viewType = VIEWTYPE_VIDEO
                }
            } catch (e: Exception) {
            }
        }
        return viewType
    }

    /**
     * Recomputes the view type from messageUser and the JSON, then calls the matching holder
     * setter followed by a day-setting call. Group, reserved-ticket and video items use their own
     * day variants, and notices get no day call. msgId is only used by the video branch. This
     * method also binds the children of group messages.
     */
    protected fun onBindViewHolder(
        messageUser: Boolean,
        holder: ChatViewHolder,
        timeData: MsgTimeData,
        jsonMessage: JsonObject,
        msgId: String? = null
    ) {

        // 아이템 타입
        val viewType = getItemViewType(messageUser, jsonMessage)

        // 이미지 - 나
        if (viewType == VIEWTYPE_IMG_MY) {
            // The image branches differ only in the USER_MY or USER_ZIPSA constant, which tells
            // the holder which side's image bubble to fill.
            holder.setOnBindImageView(USER_MY, jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_IMG_ZIPSA) {
            holder.setOnBindImageView(USER_ZIPSA, jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_PRODUCT_ZIPSA) { // 상품 - 집사
            // Products are bound in the vertical form and receive both messageViewType and
            // messageMargin from the time data, like the text bubbles.
            holder.setOnBindProductView(
                VERTICAL_VIEW,
                USER_ZIPSA,
                jsonMessage,
                timeData.messageViewType,
                timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_PRODUCT_MY) { // 상품 - 나
            holder.setOnBindProductView(
                VERTICAL_VIEW, USER_MY, jsonMessage, timeData.messageViewType,
                timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_PRODUCT_EVENT_READY || viewType == VIEWTYPE_PRODUCT_EVENT_END) { // 상품 - 이벤트
            // The ready and end event types share one binder, which receives the view type to tell
            // them apart.
            holder.bindProductEvent(viewType, jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_COUPON) { // 쿠폰
            holder.setOnBindCouponData(jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_COUPON_ONEPAY) { // 원페이쿠폰
            holder.bindCouponOnepay(jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_NOTICE) {
            // Notices share the butler text layout in onCreateViewHolder but use their own binder,
            // and no day header is set for them.
            holder.setOnBindNoticeData(jsonMessage)
        } else if (viewType == VIEWTYPE_TEXT_ZIPSA || viewType == VIEWTYPE_GOOD_OPTION_ZIPSA || viewType == VIEWTYPE_COMMIT_ZIPSA) { // 텍스트 - 집사
            // Plain text, good-option and commit messages from the other side all go through the
            // same text binder, just as the MY variants below do.
            holder.setOnBindTextData(
                USER_ZIPSA,
                jsonMessage,
                timeData.messageViewType,
                timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_TEXT_MY || viewType == VIEWTYPE_GOOD_OPTION_MY || viewType == VIEWTYPE_COMMIT_MY) { // 텍스트 - 나
            holder.setOnBindTextData(
                USER_MY, jsonMessage, timeData.messageViewType,
                timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_WAIT) { // 집사상담사 - 대기
            // Wait bubbles also receive mEvaluate and mRoomId, as the values current at bind time.
            holder.setOnBindWaitData(
                mEvaluate, mRoomId,
                jsonMessage, timeData.messageViewType, timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_LINK || viewType == VIEWTYPE_BOT) { // 링크
            // Link and bot messages share one binder; link-thumb messages use the option binder
            // below.
            holder.setOnBindLinkData(jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_LINK_THUMB) { // 링크
            holder.setOnBindLinkOptionData(jsonMessage, timeData.messageViewType)
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_GROUP) { // 그룹
            // 그룹 인경우 child view처리
            val linearLayoutContainer =
                holder.itemView.findViewById<LinearLayout>(R.id.ll_group_layout)
            // A group's "msg_list" array becomes child views inside ll_group_layout. Without that
            // key, the container is hidden and only the swipe list below can appear.
            if (jsonMessage["msg_list"] != null) {
                val jsonArray = jsonMessage["msg_list"].asJsonArray
                linearLayoutContainer.visibility = View.VISIBLE
                // A recycled group holder can still contain the children of an earlier bind, so
                // they are cleared first; otherwise children would pile up on every rebind.
                linearLayoutContainer.removeAllViews()
                for (i in 0 until jsonArray.size()) {
                    // add child view
                    if (i < jsonArray.size() - 1) {
                        // Look-ahead: when the next element's type is link, link-thumb or bot, the
                        // current element gets isLink=true and the next gets upperType set to the
                        // current element's type. For example, [text, link] marks the text as
                        // isLink and gives the link upperType equal to the text type. The
                        // properties are written into the message JSON itself, and a rebind writes
                        // the same values again.
                        val nextJson = jsonArray[i + 1]?.asJsonObject
                        if (nextJson != null && nextJson["type"] != null) {
                            val nextType = nextJson["type"].asString
                            if (!TextUtils.isEmpty(nextType) && (
                                        nextType == MqttPayloadData.MESSAGE_TYPE_LINK
                                                || nextType == MqttPayloadData.MESSAGE_TYPE_LINK_THUMB
                                                || nextType == MESSAGE_TYPE_BOT
                                        )
                            ) {
                                jsonArray[i].asJsonObject.addProperty(
                                    "isLink",
                                    true
                                )
                                jsonArray[i + 1]?.asJsonObject?.addProperty(
                                    "upperType",
                                    jsonArray[i].asJsonObject["type"].asString
                                )
                            }
                        }
                    }
                    val jsonObject = jsonArray[i]?.asJsonObject
                    // Each child holder comes from this adapter's own onCreateViewHolder, with the
                    // layout chosen using the USER_ZIPSA constant as ownership. The bind below
                    // recomputes the type with the group's messageUser.
                    val groupViewHolder = onCreateViewHolder(
                        linearLayoutContainer,
                        getItemViewType(USER_ZIPSA, jsonObject!!)
                    )
                    // The first child is bound with the group's own timeData. Every later child
                    // gets a fresh MsgTimeData with messageViewType false and messageMargin true.
                    linearLayoutContainer.addView(groupViewHolder.itemView)

                    // bind
                    if (i == 0) onBindViewHolder(
                        messageUser,
                        groupViewHolder,
                        timeData,
                        jsonObject
                    ) else onBindViewHolder(
                        messageUser,
                        groupViewHolder,
                        MsgTimeData().apply {
                            messageViewType = false
                            messageMargin = true
                        },
                        jsonObject
                    )
                }
                // Time and day labels are applied only after all children are added, because
                // bindTimeStampTxt finds the last child through childCount.
                if (linearLayoutContainer.childCount > 0) {

                    // timestamp
                    bindTimeStampTxt(linearLayoutContainer, timeData)
                }
            } else {
                linearLayoutContainer.visibility = View.GONE
            }
            //사전예약 swipeList
            val rv = holder.itemView.findViewById<RecyclerView>(R.id.rv_horizontal)
            // In the ticket app, a swipe list also sets the group day through setDaySetGroup.
            // Other apps show the list without it.
            if (jsonMessage["swipe_list"] != null) {
                showSwipeList(rv, jsonMessage)
                if (mAppId == MqttUserInfo.APP_ID_TICKET) {
                    holder.setDaySetGroup(timeData)
                }
            } else {
                rv.visibility = View.GONE
            }
        } else if (viewType == VIEWTYPE_RESERVED_ZIPSA_TICKET || viewType == VIEWTYPE_RESERVED_MY_TICKET) {
            // Ticket reservations, whoever wrote them, use the ticket binder and the group day
            // variant.
            holder.onBindReservedTicket(jsonMessage)
            holder.setDaySetGroup(timeData)
        } else if (viewType == VIEWTYPE_RESERVED_ZIPSA_TOUR || viewType == VIEWTYPE_RESERVED_MY_TOUR) {
            // Tour reservations from either side are bound as USER_MY text with
            // individualMsgParsing off, which matches onCreateViewHolder inflating v_chat_me for
            // both.
            holder.setOnBindTextData(
                USER_MY, jsonMessage, timeData.messageViewType,
                timeData.messageMargin, individualMsgParsing = false
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_TEXT_MY_QUESTION) {
            // The question bubble takes "title" and "body" from the message; either is null when
            // its key is absent.
            holder.setOnBindMyQuestion(
                jsonMessage["title"]?.asString, jsonMessage["body"]?.asString,
                timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_WAIT_CLIENT) {
            holder.setOnBindWaitClientData(
                USER_ZIPSA, jsonMessage, timeData.messageViewType,
                timeData.messageMargin
            )
            holder.setDaySet(timeData)
        } else if (viewType == VIEWTYPE_VIDEO) {
            // Video is bound as USER_MY with the holder's current adapter position and msgId.
            // msgId is the payload _id only on the pet-app path.
            holder.setOnBindVideoView(
                USER_MY, jsonMessage, timeData.messageViewType,
                holder.adapterPosition, msgId
            )
            holder.setDaySetVideo(timeData)
        }
    }

    /**
     * RecyclerView calls this overload for every bind. With no payloads, super forwards to the
     * full onBindViewHolder(holder, position). With payloads, the three-argument overload below is
     * used instead of a full rebind.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int, payloads: List<Any>) {
        if (position == 0) {
            mChatListListener?.onMoreData()
        }

        // 리스트 설정
        val dataList = getItemPayload(position)
        if (payloads.isNotEmpty()) {
            onBindViewHolder(holder, dataList?.message, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun onBindViewHolder(
        holder: ChatViewHolder,
        message: JsonObject?,
        payloads: List<Any>,
    ) {

    }

    /**
     * Inflates one layout per view type. Several types share a layout: notices use the butler text
     * layout, and both tour reservation types use v_chat_me. mRoomId, mAppId and the listeners are
     * captured into the new holder at this moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view: View

        // 이미지 - 나
        if (viewType == VIEWTYPE_IMG_MY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_image, parent,
                false)
        } else if (viewType == VIEWTYPE_IMG_ZIPSA) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_butler_image,
                parent, false)
        }
        // 상품 - 집사
        else if (viewType == VIEWTYPE_PRODUCT_ZIPSA) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_butler_product,
                parent, false)
        }
        // 상품 - 나
        else if (viewType == VIEWTYPE_PRODUCT_MY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_me_product, parent,
                false)
        }
        // 굿즈이벤트 시작/종료
        else if (viewType == VIEWTYPE_PRODUCT_EVENT_READY || viewType == VIEWTYPE_PRODUCT_EVENT_END) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_good_event, parent,
                false)
        }
        // 쿠폰
        else if (viewType == VIEWTYPE_COUPON) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_coupon, parent,
                false)
        }
        // 원페이 쿠폰
        else if (viewType == VIEWTYPE_COUPON_ONEPAY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_coupon_onepay,
                parent, false)
        }
        // 텍스트 - 집사
        else if (viewType == VIEWTYPE_NOTICE || viewType == VIEWTYPE_TEXT_ZIPSA || viewType == VIEWTYPE_GOOD_OPTION_ZIPSA || viewType == VIEWTYPE_COMMIT_ZIPSA) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_butler, parent,
                false)
        }
        // 텍스트 - 나
        else if (viewType == VIEWTYPE_TEXT_MY || viewType == VIEWTYPE_GOOD_OPTION_MY || viewType == VIEWTYPE_COMMIT_MY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_me, parent, false)
        }
        //대기
        else if (viewType == VIEWTYPE_WAIT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_butler_wait,
                parent, false)
        }
        // 링크
        else if (viewType == VIEWTYPE_LINK || viewType == VIEWTYPE_BOT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_link, parent,
                false)
        }
        // 링크(섬네일)
        else if (viewType == VIEWTYPE_LINK_THUMB) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_link_thumb,
                parent, false)
        }
        //그룹
        else if (viewType == VIEWTYPE_GROUP) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_group, parent,
                false)
        }
        //사전예약(탑승권포함)
        else if (viewType == VIEWTYPE_RESERVED_ZIPSA_TICKET) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.v_chat_butler_ticket_selected, parent, false)
        } else if (viewType == VIEWTYPE_RESERVED_MY_TICKET) {
            view =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.v_chat_me_ticket_selected, parent, false)
        } else if (viewType == VIEWTYPE_RESERVED_ZIPSA_TOUR) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_me, parent, false)
        } else if (viewType == VIEWTYPE_RESERVED_MY_TOUR) {
            view = LayoutInflater.from(mContext).inflate(R.layout.v_chat_me, parent, false)
        } else if (viewType == VIEWTYPE_TEXT_MY_QUESTION) {
            // 텍스트 질문이 들어온경우
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_chat_me_question,
                parent, false)
        } else if (viewType == VIEWTYPE_WAIT_CLIENT) {
            // 서비스콜에서 대기하는 경우 sub 아이템
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_chat_butler_wait,
                parent, false)
        } else if (viewType == VIEWTYPE_VIDEO) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_chat_video_upload,
                parent, false)
        } else {
            // A view type not listed above, such as 0 when it matches no constant, gets an empty
            // View. No binder branch in onBindViewHolder then targets it.
            view = View(mContext)
        }

        // ChatViewHolder
        val viewHolder = ChatViewHolder(
            view, mContext, mDecryptMemNo, mAppId, mRoomId, mRequestManager,
            mChatListListener, mVideoUploadItemListener
        )
        // Both listeners are assigned after construction. Every holder gets the same shared click
        // listener instance, so clicks anywhere in the list end up in
        // mHorizontalListClickListener.
        viewHolder.talkListener = mTalkListener
        viewHolder.itemClickListener = mHorizontalListClickListener
        return viewHolder
    }

    /**
     * The new value is read when wait bubbles are bound and whenever the evaluation dialog opens,
     * so only later binds and clicks see it.
     */
    fun setEvaluate(evaluate: SystemEvaluate) {
        mEvaluate = evaluate
    }

    /**
     * Holders created before this call keep the room id they were built with. The shared click
     * listener reads mRoomId at click time, so it sees the new value.
     */
    fun setRoomData(roomid: String) {
        mRoomId = roomid
    }

    /**
     * Only holders created after this call, and the click branches that read mTalkListener, see
     * the new listener. Existing holders keep the one they were given.
     */
    fun setTalkListener(talkListener: TalkListener?) {
        mTalkListener = talkListener
    }

    /**
     * Affects the version gate on later getItemViewType and bind calls. Payloads already rewritten
     * keep their replaced message.
     */
    fun setUpdateMessage(update_message: UpdateMessage) {
        mUpdateMessage = update_message
    }

    companion object {
        // scroll 가능한 end값
        val SCROLL_END = -1
    }

}
