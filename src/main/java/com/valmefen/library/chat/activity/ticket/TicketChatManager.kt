/*
 * Runs a ticket-style chat screen: it loads message history through ChatCall, reacts to MQTT
 * payloads, and keeps a back-navigable stack of menus. The base-class list mMenuList holds one
 * entry per menu level, and mDefaultMenuList is meant to hold the matching default-menu flag at
 * the same index. onWriteChat pushes new menus onto this stack, backMenu pops them, and
 * resetMenuList reseeds it with mHomeMenu. The result is shown through
 * mBaseChatListener.setMenuData. getChatMessageList loads the first page and then publishes any
 * pending mSelectTicket. getMoreChatMessageList pages backward from the oldest loaded message.
 */
package com.valmefen.library.chat.activity.ticket

import android.app.Activity
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.BaseChatManager
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.info.MqttApi
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUser
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.network.ChatCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatPreferenceManager

import java.util.ArrayList

class TicketChatManager(
    activity: Activity,
    mqttServerInfo: MqttServer?,
    mqttApiInfo: MqttApi?,
    mqttUserInfo: MqttUser?,
    baseChatListener: BaseChatListener?
) : BaseChatManager(activity, mqttServerInfo, mqttApiInfo, mqttUserInfo, baseChatListener) {

    /**
     * Flag values sent as the client-message argument of the history request. The private setters
     * keep them read-only from outside this class.
     */
    companion object {
        /** 고객 대화 리스트 가져오기 API 기준 가져올 때 사용. */
        var CLIENT_MSG_Y = "1"
            private set

        /** 고객 대화 리스트 가져오기 API 에 사용. */
        var CLIENT_MSG_N = "0"
            private set
    }

    /**
     * Defaults to CLIENT_MSG_N and is sent only with the first history page;
     * getMoreChatMessageList always sends CLIENT_MSG_N.
     */
    var mClientMsg = CLIENT_MSG_N
    var mDefaultMenu = false
    /**
     * Meant to run in parallel with mMenuList, so that index i is the default-menu flag of menu
     * level i. removeMenuList and resetMenuList change both lists together.
     */
    var mDefaultMenuList: ArrayList<Boolean>? = null

    /**
     * JSON text of a ticket message to publish once the first history load succeeds; it is cleared
     * after one publish.
     */
    var mSelectTicket: String? = null

    /**
     * The whole menuList is pushed as a single level. The flag is appended only when defaultMenu
     * is non-null, so a null flag leaves the two lists at different sizes.
     */
    override fun addMenuList(menuList: ArrayList<JsonObject>, defaultMenu: Boolean?) {
        mMenuList?.add(menuList)
        defaultMenu?.let {
            mDefaultMenuList?.add(it)
        }
    }

    /**
     * Example: with a stack [home, A, B], lastIndex is 2 and B is removed. lastIndex becomes 1, so
     * mAnswer is A and its flag is read from index 1. A stack of one level or none falls back to
     * the home menu.
     */
    override fun backMenu() {
        mMenuList?.let {
            if (it.size > 1) {
                var lastIndex = it.size - 1
                removeMenuList(lastIndex)
                lastIndex -= 1
                // `it` is the same list that removeMenuList just shortened, so this reads the new
                // top.
                mAnswer = it[lastIndex]

                mDefaultMenuList?.let { defaultMenuList ->
                    mDefaultMenu = defaultMenuList[lastIndex]
                }

                // ArrayList equality compares contents, so any menu equal to home is shown without
                // the default menu.
                if (mAnswer == mHomeMenu) {
                    mBaseChatListener?.setMenuData(mAnswer, false, false)
                } else {
                    mBaseChatListener?.setMenuData(mAnswer, mDefaultMenu, false)
                }
            } else {
                mAnswer = mHomeMenu
                mBaseChatListener?.setMenuData(mHomeMenu, false, false)
            }
        } ?: run {
            mAnswer = mHomeMenu
            mBaseChatListener?.setMenuData(mHomeMenu, false, false)
        }
    }

    /**
     * 서버 채팅 메시지 목록 가져오기.
     */
    override fun getChatMessageList() {

        // Each required value is checked in turn; the first missing one is logged by name and the
        // request is skipped.
        mRoomId?.let { roomId ->
            mMqttApiInfo?.msgList?.let { msgList ->
                mMqttUserInfo?.appId?.let { appId ->
                    mMqttUserInfo?.appVersion?.let { appVersion ->
                        mMqttApiInfo?.apiUrl?.let { apiUrl ->
                            mMqttApiInfo?.apiVersion?.let { apiVersion ->

                                mRoomId?.let {
                                    mBaseChatListener?.setRoomId(it)
                                }

                                val chatCall = ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion)
                                // The null argument sits in the position where
                                // getMoreChatMessageList passes lastMid, so this call asks for the
                                // newest page with the current mClientMsg.
                                chatCall.getMessageListTicket(
                                    mMqttUserInfo?.appDomain,
                                    msgList,
                                    roomId,
                                    mMqttUserInfo?.memNo,
                                    null,
                                    mClientMsg,
                                    mMqttUserInfo?.siteId,
                                    object : OnNetworkListener<MessageList> {
                                        override fun onSuccess(responseData: Any?) {
                                            // The base-class helper judges the response and
                                            // receives onFailed for error reporting. A pending
                                            // ticket is sent only when it returns true.
                                            if (getChatMessageListSuccess(responseData, this::onFailed)) {
                                                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(mSelectTicket)) {

                                                    // The stored ticket text is parsed into a
                                                    // JsonObject, wrapped as a write message for mRoomId
                                                    // and published as a string through the
                                                    // ChatMqttMgrImpl instance.
                                                    val writePayload =
                                                        Gson().fromJson(mSelectTicket, JsonObject::class.java)

                                                    val json =
                                                        ChatMqttMgrImpl.getInstance(mActivity)
                                                            ?.setWriteMessage(writePayload, mRoomId, null)
                                                    ChatMqttMgrImpl.getInstance(mActivity)?.publish(json.toString())
                                                    // Clearing it stops the ticket from being sent again
                                                    // on a later reload.
                                                    mSelectTicket = null
                                                }
                                            }
                                        }

                                        override fun onFailed(code: Int) {
                                            MqttLog.e("메세지 리스트 가져오기 오류 = $code")
                                        }
                                    })
                                return
                            }
                            ChatLog.e("mMqttApiInfo.apiVersion is null!! ")
                            return
                        }
                        ChatLog.e("mMqttApiInfo.apiUrl is null!! ")
                        return
                    }
                    ChatLog.e("mMqttUserInfo.appVersion is null!! ")
                    return
                }
                ChatLog.e("mMqttUserInfo.appId is null!! ")
                return
            }
            ChatLog.e("mMqttApiInfo.msgList is null!! ")
            return
        }
        ChatLog.e("mRoomId is null!! ")
    }

    /**
     * 서버 정보에서 메시지 가져오기.
     */
    override fun getMoreChatMessageList() {
        // Unlike the first-page load, missing values here end the call silently with no log.
        val chatMessageList = mChatMessageList ?: return

        mRoomId?.let { roomId ->
            mMqttApiInfo?.msgList?.let { msgList ->
                mMqttUserInfo?.appId?.let { appId ->
                    mMqttUserInfo?.appVersion?.let { appVersion ->
                        mMqttApiInfo?.apiUrl?.let { apiUrl ->
                            mMqttApiInfo?.apiVersion?.let { apiVersion ->

                                if (chatMessageList.size > (if (mNoticeMsgData == null) 0 else 1)) {
                                    val lastMid = if (mNoticeMsgData == null) {
                                        chatMessageList[0]._id
                                    } else {
                                        chatMessageList[1]._id
                                    }

                                    val chatCall = ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion)
                                    // lastMid marks where the next older page starts; the
                                    // client-message flag is always CLIENT_MSG_N here.
                                    chatCall.getMessageListTicket(
                                        mMqttUserInfo?.appDomain,
                                        msgList,
                                        roomId,
                                        mMqttUserInfo?.memNo,
                                        lastMid,
                                        CLIENT_MSG_N,
                                        mMqttUserInfo?.siteId,
                                        object : OnNetworkListener<MessageList> {
                                            override fun onSuccess(responseData: Any?) {
                                                if (responseData is MessageList) {
                                                    try {
                                                        // A null list or an empty list calls onFailed(999),
                                                        // and an exception calls onFailed(9999). onFailed
                                                        // only clears mDoMoreData, so these codes are not
                                                        // reported.
                                                        val result = responseData.msg_list ?: return onFailed(999)

                                                        if (result.size > 0) {
                                                            setAddMsgData(result)
                                                            // mDoMoreData is cleared on every outcome, success
                                                            // or failure.
                                                            mDoMoreData = false
                                                            // The listener is told how many older messages were
                                                            // added.
                                                            mBaseChatListener?.notifyChat(result.size)
                                                        } else {
                                                            onFailed(999)
                                                        }
                                                    } catch (e: Exception) {
                                                        onFailed(9999)
                                                    }
                                                } else {
                                                    onFailed(999)
                                                }
                                            }

                                            override fun onFailed(code: Int) {
                                                mDoMoreData = false
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 메시지가 들어오면 처리.
     */
    override fun messageArrived(message: String?) {

        // A message that parses to null is ignored, as is a payload with an empty cmd.
        val payload = Gson().fromJson(message, MqttPayload::class.java) ?: return
        if (TextUtils.isEmpty(payload.cmd)) {
            return
        }

        when (payload.cmd) {
            MqttPayloadData.CMD_LIST -> mBaseChatListener?.setEnableInput(payload.cmd, message)
            MqttPayloadData.CMD_WRITE -> mBaseChatListener?.setEnableInput(payload.cmd, message)
            // An invite changes the room used by later history requests and publishes. Other
            // commands are ignored.
            MqttPayloadData.CMD_INVITE -> mRoomId = payload.room_id
        }
    }

    /**
     * 채팅 쓰기 완료 or type write.
     */
    override fun onWriteChat(payload: MqttPayload) {
        // Nothing happens without type_2. The base-class onWriteChatResetMenu runs for every type
        // before the type-specific branch.
        payload.type_2?.let {
            val messageType = it.asString

            onWriteChatResetMenu(payload, messageType)

            when (messageType) {
                MqttPayloadData.MESSAGE_TYPE_MENU -> {
                    payload.items?.let { item ->
                        val items = item.asJsonArray

                        // Every array element must be a JSON object, or asJsonObject throws.
                        val jsonMenuList = ArrayList<JsonObject>()
                        if (items != null) {
                            for (i in items) {
                                jsonMenuList.add(i.asJsonObject)
                            }
                        }

                        mAnswer = jsonMenuList
                        // The default menu is shown unless the payload's defaultMenu is exactly
                        // "hide".
                        mDefaultMenu = true

                        payload.defaultMenu?.let { defaultMenu ->
                            if ("hide" == defaultMenu.asString) {
                                mDefaultMenu = false
                            }
                        }

                        // An incoming menu equal to home collapses the stack to the single home
                        // level instead of pushing it.
                        if (mAnswer == mHomeMenu) {
                            resetMenuList()
                            mBaseChatListener?.setMenuData(mHomeMenu, true, false)
                        } else {
                            mMenuList?.let {
                                // A menu is pushed only onto a non-empty stack whose top differs
                                // from it, so the same menu arriving twice is stacked once. Search
                                // UI is set only when searchType is present: "new" turns it on,
                                // and any other value turns it off.
                                if (it.size > 0 && it[it.size - 1] != mAnswer) {
                                    if (payload.searchType != null) {
                                        val searchType = payload.searchType?.asString
                                        if (!TextUtils.isEmpty(searchType) && searchType == "new") {
                                            mBaseChatListener?.setSearchUI(true)
                                        } else {
                                            mBaseChatListener?.setSearchUI(false)
                                        }
                                    }

                                    mAnswer?.let { answer ->
                                        addMenuList(answer, mDefaultMenu)
                                    }
                                }
                            }
                            // The menu is shown even when it was not pushed.
                            mBaseChatListener?.setMenuData(mAnswer, mDefaultMenu, false)
                        }
                        mBaseChatListener?.showChatTalk()
                    }
                }

                MqttPayloadData.MESSAGE_TYPE_HISTORY_CLEAR -> {
                    mBaseChatListener?.bottomMenuGoFirst(false)
                }

                MqttPayloadData.MESSAGE_TYPE_RESERVED -> {
                    messageTimeCheck(payload)
                }
                else -> {}
            }
        }
    }

    /**
     * 메뉴 삭제.
     */
    override fun removeMenuList(index: Int) {

        // An out-of-range index is ignored rather than throwing. The same index is applied to both
        // lists.
        fun <T> ArrayList<T>.removeItem(defIndex: Int) {
            if (this.size > defIndex) {
                this.removeAt(defIndex)
            }
        }

        mMenuList?.let { menuList ->
            menuList.removeItem(index)
        }

        mDefaultMenuList?.let { defaultMenuList ->
            defaultMenuList.removeItem(index)
        }
    }

    /**
     * 메뉴 초기화.
     */
    override fun resetMenuList() {
        // After clearing, home is re-added as level 0 with the flag false, so backMenu always has
        // a base level to return to.
        mMenuList?.clear()
        mDefaultMenuList?.clear()

        mHomeMenu?.let {
            addMenuList(it, false)
        }
    }

    /**
     * 기본 메뉴 여부 리스트 정보를 Preference 에 저장.
     */
    override fun saveMenuListWithDp() {
        // Only the default-menu flags are saved, keyed by appId. Nothing is saved if the user
        // info, appId or flag list is null.
        mMqttUserInfo?.let { mqttUserInfo ->
            mqttUserInfo.appId?.let { appId ->
                mDefaultMenuList?.let { defaultMenuList ->
                    ChatPreferenceManager.getInstance(mActivity)?.setChatJsonMenuDefaultMenu(defaultMenuList, appId)
                }
            }
        }
    }

}
