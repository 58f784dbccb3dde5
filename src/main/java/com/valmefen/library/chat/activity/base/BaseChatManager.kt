/*
 * Keeps the state of one chat room for an Activity and moves messages between the MQTT broker, the
 * HTTP API and the screen. History pages come in through ChatCall and are laid out into
 * mChatMessageList by setMsgData or setAddMsgData, with any notice pinned at index 0, then
 * reported through BaseChatListener. Live payloads queued in mSendMessageQueueList are written one
 * every 500 ms by sendMessage into writeChat, which sorts them by type_2 into appended rows,
 * replaced rows, dialogs, toasts or menu changes. Outgoing messages sit in two index-aligned lists
 * until afterSendData publishes them, or sendImage publishes them after an upload, and
 * isSendMessageData drops them when a payload with the same key arrives. initMqttHandler must run
 * before startChatServer, because the connect call is handed mMqttHandler.
 */
package com.valmefen.library.chat.activity.base

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valmefen.library.chat.R
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.data.ChatOutResponse
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.SystemNoti
import com.valmefen.library.chat.data.UpdateMessage
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.MqttCallbackHandler
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MQTTConnectData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MqttUserData
import com.valmefen.library.chat.mqtt.data.MsgTimeData
import com.valmefen.library.chat.mqtt.info.MqttApi
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUser
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.network.ChatCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatPreferenceManager
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager

import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.util.ArrayList

import kotlin.text.Charsets

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Every constructor argument except the Activity is nullable. The network methods below check the
 * server, API and user fields they need and return, usually after a log line, when one is missing.
 */
open class BaseChatManager(val mActivity: Activity,
                      val mMqttServerInfo: MqttServer?,
                      val mMqttApiInfo: MqttApi?,
                      val mMqttUserInfo: MqttUser?,
                      val mBaseChatListener: BaseChatListener? ) {


    /**
     * Display list for the adapter. When mNoticeMsgData is set, index 0 holds the notice and
     * messages follow from index 1. New rows are appended at the end and older pages are inserted
     * just after the notice, so the newest row is always last.
     */
    var mChatMessageList: ArrayList<MqttPayload>? = ArrayList()

    /**
     * Stays null until initMqttHandler wraps mListener in it; startChatServer passes whatever is
     * here to connect.
     */
    var mMqttHandler: MqttCallbackHandler? = null

    /**
     * Payloads waiting to be written into the chat by the sendMessage runnable, taken from the
     * head one at a time. onPause discards whatever is still here.
     */
    var mSendMessageQueueList = ArrayList<MqttPayload>()
    /**
     * Pending outgoing payloads, kept index-aligned with mSendJSONObjectList. Entry i of both
     * lists is the same message: sendImage and isSendMessageData read or remove both at the same
     * index, and afterSendData reads index 0 of both.
     */
    var mSendMessageList = ArrayList<MqttPayload>()

    /**
     * JSON form of each pending outgoing message, which is what gets published to the broker.
     * afterSendData only ever looks at index 0.
     */
    var mSendJSONObjectList = ArrayList<JsonObject>()

    /**
     * Current notice row. Because it occupies index 0 of mChatMessageList, several methods offset
     * their indexes by 1 while it is non-null.
     */
    var mNoticeMsgData:MqttPayload? = null

    /**
     * Set from each history response. sendMessage switches its display field from IS_DISPLAY_OK to
     * IS_DISPLAY_NO the first time a message from a writer that is neither "system" nor "member"
     * is written.
     */
    var mSystemNoti: SystemNoti? = null

    /**
     * Root menu page. It is compared to mAnswer with ==, which for ArrayList compares the
     * elements, so any page with the same items counts as home.
     */
    var mHomeMenu: ArrayList<JsonObject>? = null
    /**
     * Menu stack whose last entry is the page currently open. It is persisted per appId by
     * saveMenuList and restored by initMenuList.
     */
    var mMenuList: ArrayList<ArrayList<JsonObject>>? = null
    /**
     * Menu page currently shown, as last set by onWriteChat, backMenu or initMenuList.
     */
    var mAnswer: ArrayList<JsonObject>? = null

    /**
     * Room used for every API call. afterSendData also writes it into each published JSON under
     * MqttPayloadData.ROOM_ID.
     */
    var mRoomId: String?= null

    /**
     * Set once a page shorter than ChatCall.MSG_LIMIT_COUNT arrives. While true, onMoreData asks
     * for nothing more.
     */
    var mIsLastItem = false
    /**
     * Guards against overlapping paging requests. onMoreData sets it, and the request's success or
     * failure callback clears it.
     */
    var mDoMoreData = false

    /**
     * True from the first sendMessage call until the runnable finds the queue empty, or until
     * onPause.
     */
    internal var mIsSendMessage = false
    /**
     * Created lazily by sendMessage. A no-argument Handler binds to the calling thread's Looper,
     * so sendMessage must be called from a Looper thread.
     */
    var mHandler: Handler?= null
    /**
     * Single drain task reused for every post. onPause nulls it so the next sendMessage builds a
     * new one.
     */
    var mRunnable:Runnable? = null

    /**
     * Kept from the last history response that carried one, and read later by onShowUpdateMessage.
     */
    var mUpdateMessage: UpdateMessage?= null

    private var isTourClose = false

    /**
     * Built with this manager. initMqttHandler is the only place it is handed on.
     */
    var mListener: MqttCallbackHandler.OnMqttActionListener = BaseChatManagerMqttActionListener(this)

    /** Connected to the broker; after a reconnect the room's messages are loaded again. */
        fun connected(serverUri: String?, reconnect: Boolean) {

            MqttLog.e("connected ==============================" + serverUri + ", reconnect = " + reconnect)
            // Saves the server info on every connect, before the checks below, so it is stored
            // even when the reconnect handling bails out.
            ChatPreferenceManager.getInstance(mActivity)?.setMqttServer(mMqttServerInfo)

            val apiVersion:String? = mMqttApiInfo?.apiVersion
            val apiUrl:String? = mMqttApiInfo?.apiUrl
            val msgUrl:String? = mMqttApiInfo?.msgList

            val appId:String? = mMqttUserInfo?.appId
            val appVersion:String? = mMqttUserInfo?.appVersion

            // A missing API value ends the method after each missing one is logged; the reconnect
            // reload then never happens.
            if(apiVersion == null || apiUrl == null || msgUrl == null) {
                if(apiVersion == null) MqttLog.e("[connected]apiVersion is null!")
                if(apiUrl == null) MqttLog.e("[connected]apiUrl is null!")
                if(msgUrl == null) MqttLog.e("[connected]msgUrl is null!")
                return
            }
            if(appId == null || appVersion == null) {
                if(appId == null) MqttLog.e("[connected]appId is null!")
                if(appVersion == null) MqttLog.e("[connected]appVersion is null!")
                return
            }
            // Only a reconnect reloads the room; on a first connection this method does nothing
            // more after the checks.
            if(reconnect) {
                // The listener gets the room id again before the reload, and only when one is set.
                mRoomId?.let { roomId->
                    mBaseChatListener?.setRoomId(roomId)
                }
                ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion).let {
                    // The reloaded page goes through getChatMessageListSuccess, which replaces the
                    // whole display list. An empty page, a parse error or a network failure all
                    // show the network-state view through connectionLost. A response that is not a
                    // MessageList, or has no msg_list, triggers neither path.
                    it.getReconnectMessage(msgUrl, mRoomId, object: OnNetworkListener<MessageList> {
                        override fun onSuccess(response: Any?) {
                            getChatMessageListSuccess(response, {
                                this@BaseChatManager.connectionLost()
                            })

                        }

                        override fun onFailed(responseCode: Int) {
                            MqttLog.e("[connected] 재접속 메세지 리스트 가져오기 = $responseCode")
                            this@BaseChatManager.connectionLost()
                        }
                    })
                }
            }
        }


    @Throws(UnsupportedEncodingException::class)
    open fun messageArrived(message:String?){
    }

    /**
     * First stage for an incoming payload. It updates mChatMessageList or shows a dialog or toast
     * according to type_2, then always hands the payload to onWriteChat. A payload with no type_2,
     * or with a type not listed here, changes nothing at this stage.
     */
    fun writeChat(payLoad: MqttPayload){

        payLoad.let{

            if (it.type_2 != null) {
                val type = it.type_2?.asString

                when {
                    // The first notice is inserted at index 0. Later notices overwrite index 0 on
                    // the assumption that the earlier notice already sits there.
                    type == MqttPayloadData.MESSAGE_TYPE_NOTICE -> {
                        if (mNoticeMsgData == null) {
                            mNoticeMsgData = it
                            mChatMessageList?.add(0, it)
                        } else {
                            mNoticeMsgData = it
                            mChatMessageList?.set(0, it)
                        }
                    }
                    // Ordinary message types are appended through messageTimeCheck, which can also
                    // drop an exact duplicate.
                    type == MqttPayloadData.MESSAGE_TYPE_VIDEO ||
                    type == MqttPayloadData.MESSAGE_TYPE_IMG ||
                    type == MqttPayloadData.MESSAGE_TYPE_TEXT ||
                    type == MqttPayloadData.MESSAGE_TYPE_GOOD_OPTION ||
                    type == MqttPayloadData.MESSAGE_TYPE_PRODUCT ||
                    type == MqttPayloadData.MESSAGE_TYPE_COUPON ||
                    type == MqttPayloadData.MESSAGE_TYPE_LINK ||
                    type == MqttPayloadData.MESSAGE_TYPE_NODE ||
                    type == MqttPayloadData.MESSAGE_TYPE_WAIT-> {
                        messageTimeCheck(it)
                    }
                    // A commit or group payload with a non-empty waitKey replaces an earlier row
                    // instead of adding one. With no waitKey, or an empty one, it is appended like
                    // an ordinary message.
                    type == MqttPayloadData.MESSAGE_TYPE_COMMIT ||
                    type == MqttPayloadData.MESSAGE_TYPE_GROUP -> {

                        mChatMessageList?.let { chatMessageList ->

                            val lastIndex = chatMessageList.lastIndex

                            if(it.waitKey != null){
                                val waitKey = it.waitKey?.asString

                                // 리스트에서 전달되는 msg_id 와 wait_key 가 일치하는 경우 ( type 이 wait, group 일 때)
                                if (!TextUtils.isEmpty(waitKey)) {
                                    // The search runs newest first and stops at index 1, so index
                                    // 0 is never replaced. If no row matches, the payload is not
                                    // added at all. Example: list [notice, A(msg_id "w1"), B] with
                                    // waitKey "w1" checks B at index 2, then replaces A at index
                                    // 1.
                                    for (i in lastIndex downTo 1) {

                                        // A row's _id is compared only when its msg_id is null. A
                                        // row with a non-null msg_id that differs from waitKey is
                                        // skipped even if its _id matches.
                                        if (chatMessageList[i].msg_id != null) {

                                            if (waitKey == chatMessageList[i].msg_id) {
                                                // The replacement copies the old row's date, time
                                                // and layout flags, so the row keeps its place and
                                                // look in the day and time grouping.
                                                it.msgTimeData?.time_time = chatMessageList[i].msgTimeData?.time_time
                                                it.msgTimeData?.time_data = chatMessageList[i].msgTimeData?.time_data
                                                it.msgTimeData?.showTimeData = chatMessageList[i].msgTimeData?.showTimeData ?: false
                                                it.msgTimeData?.messageViewType = chatMessageList[i].msgTimeData?.messageViewType ?: false
                                                it.msgTimeData?.messageMargin = chatMessageList[i].msgTimeData?.messageMargin ?: false
                                                it.msgTimeData?.showday = chatMessageList[i].msgTimeData?.showday ?: false
                                                // The inner message type is rewritten to group
                                                // whether the payload arrived as commit or group.
                                                it.message?.addProperty("type", MqttPayloadData.MESSAGE_TYPE_GROUP)

                                                chatMessageList[i] = it

                                                break
                                            }
                                        }else if (chatMessageList[i]._id != null && waitKey == chatMessageList[i]._id){
                                            // Same replacement as above, applied when the match is
                                            // on _id.
                                            it.msgTimeData?.time_time = chatMessageList[i].msgTimeData?.time_time
                                            it.msgTimeData?.time_data = chatMessageList[i].msgTimeData?.time_data
                                            it.msgTimeData?.showTimeData = chatMessageList[i].msgTimeData?.showTimeData ?: false
                                            it.msgTimeData?.messageViewType = chatMessageList[i].msgTimeData?.messageViewType ?: false
                                            it.msgTimeData?.messageMargin = chatMessageList[i].msgTimeData?.messageMargin ?: false
                                            it.msgTimeData?.showday = chatMessageList[i].msgTimeData?.showday ?: false
                                            it.message?.addProperty("type", MqttPayloadData.MESSAGE_TYPE_GROUP)

                                            chatMessageList[i] = it

                                            break
                                        }
                                    }
                                } else {
                                    messageTimeCheck(it)
                                }
                            } else {
                                messageTimeCheck(it)
                            }
                        }
                    }
                    // Alerts never enter the message list; a missing title or body becomes an
                    // empty string in the dialog.
                    type == MqttPayloadData.MESSAGE_TYPE_ALERT -> {

                        var title = ""
                        var body = ""
                        it.title?.asString?.let { titleText -> title = titleText }
                        it.body?.asString?.let { bodyText -> body = bodyText }

                        onAlertChat(title ,body)
                    }
                    // A toast is shown only when the payload has a body.
                    type == MqttPayloadData.MESSAGE_TYPE_TOAST -> {
                        it.body?.asString?.let { body -> onToastChat(body) }
                    }

                }
            }
            // This runs for every payload, including those handled above, so overrides of
            // onWriteChat also see notices, alerts and toasts.
            onWriteChat(it)
        }
    }

    /**
     * Second stage, open for overrides. The menu, history-clear and reserved types are handled
     * here, not in writeChat. writeChat calls it for every payload.
     */
    open fun onWriteChat(payLoad: MqttPayload){
        payLoad.let {
            if (payLoad.type_2 != null) {

                val type = payLoad.type_2?.asString

                // The resetMenu check runs before the type branches, so a reserved payload can
                // send the menu back to its first page and still be appended below.
                onWriteChatResetMenu(it, type)

                if (type == MqttPayloadData.MESSAGE_TYPE_MENU) {

                    // A menu payload without items does nothing here, not even showChatTalk.
                    it.items?.let { items ->

                        val array = items.asJsonArray
                        val list = ArrayList<JsonObject>()

                        array?.forEach { element ->
                            list.add(element.asJsonObject)
                        }

                        mAnswer = list

                        // A page equal to the home menu collapses the stack to just the home page
                        // and shows it with the home flag set.
                        if (mAnswer == mHomeMenu) {
                            resetMenuList()


                            mBaseChatListener?.setMenuData(mHomeMenu, true, false)
                        } else {

                            val menuList = mMenuList
                            // The page is pushed only when the stack already has an entry and its
                            // top differs from the new page. An empty stack, or a repeat of the
                            // top page, leaves the stack unchanged but still shows the page.
                            if (menuList != null && menuList.size > 0 && menuList[menuList.size - 1] != mAnswer) {
                                // The search UI is switched only when searchType is present. The
                                // value "new" turns it on and any other value turns it off.
                                it.searchType?.let { searchType ->
                                    val search = searchType.asString
                                    if(!TextUtils.isEmpty(search) && search == "new"){
                                        mBaseChatListener?.setSearchUI(true)
                                    }else{
                                        mBaseChatListener?.setSearchUI(false)
                                    }
                                }
                                mAnswer?.let { answer ->
                                    addMenuList(answer, null)
                                }
                            }
                            mBaseChatListener?.setMenuData(mAnswer, false, false)
                        }
                        // The chat view is shown after every menu payload that has items, whether
                        // it was the home page or not.
                        mBaseChatListener?.showChatTalk()
                    }
                }else if(type == MqttPayloadData.MESSAGE_TYPE_HISTORY_CLEAR){
                    // A history-clear payload sends the menu back to its first page and adds no
                    // row.
                    mBaseChatListener?.bottomMenuGoFirst(false)
                }else if(type == MqttPayloadData.MESSAGE_TYPE_RESERVED){
                    // Reserved payloads are appended with the same grouping rules as ordinary
                    // messages.
                    messageTimeCheck(it)
                }
            }
        }
    }

    /**
     * Applies a payload's resetMenu flag. Notice, alert, toast, menu and history-clear payloads
     * are excluded, so their flag is ignored.
     */
    fun onWriteChatResetMenu(payLoad: MqttPayload,type:String?){
        payLoad.let {
            // 초기화 케이스 예외 처리
            if (type != MqttPayloadData.MESSAGE_TYPE_NOTICE && type != MqttPayloadData.MESSAGE_TYPE_ALERT &&
                type != MqttPayloadData.MESSAGE_TYPE_TOAST && type != MqttPayloadData.MESSAGE_TYPE_MENU && type != MqttPayloadData.MESSAGE_TYPE_HISTORY_CLEAR) {
                // The flag is read as a JSON boolean, and only true resets the menu.
                it.resetMenu?.let { flag ->

                    if (flag.asBoolean) {
                        mBaseChatListener?.bottomMenuGoFirst(false)
                    }
                }
            }
        }
    }


    /**
     * Decodes, rotates and re-encodes the picture into a temporary JPEG, uploads it over HTTP,
     * then puts the returned url into the matching pending message and publishes that message.
     * Every failure after the empty-argument check ends in a toast or a log line, and nothing is
     * published.
     */
    open fun sendImage(roomId:String, filePath: String) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(filePath)) {
            return
        }

        // 512000 바이트 미만 파일은 원본 크기로 디코딩
        var imgSize=4
        // Files under 512000 bytes decode at full size; anything larger, or any file whose size
        // cannot be read, decodes with inSampleSize 4. Example: a 300000-byte photo keeps its
        // pixels, while a 3000000-byte one comes out at a quarter of its width and height.
        try {
            val uri = Uri.parse(filePath)
            val path = uri.path
            val file = File(path)
            val fileSize = file.length()

            if (fileSize < 512000) {
                imgSize = 1
            }
        }catch (e: Exception){
        }


        var sendFile: File? = null
        try {
            val options = BitmapFactory.Options()
            options.inSampleSize = imgSize
            val selectedImage = BitmapFactory.decodeFile(filePath, options)
            // A positive EXIF orientation is applied as a rotation in degrees before encoding, so
            // the uploaded image is upright.
            val orientation = ChatUtil.getOrientationFromExif(filePath)

            if (orientation > 0) {
                val matrix = Matrix()
                matrix.setRotate(orientation.toFloat(), (selectedImage?.width?:0).toFloat(), (selectedImage?.height?:0).toFloat())
                val rotatedBitmap = Bitmap.createBitmap(selectedImage, 0, 0, (selectedImage?.width?:0), (selectedImage?.height?:0), matrix, true)
                // Either branch writes a JPEG at quality 100 to a new temp file and registers it
                // for deletion when the VM exits.
                sendFile = File.createTempFile("temp_", "deletefile")
                FileOutputStream(sendFile).use { fos -> rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos) }
                sendFile.deleteOnExit()
            } else {
                sendFile = File.createTempFile("temp_", "deletefile")
                FileOutputStream(sendFile).use { fos -> selectedImage?.compress(Bitmap.CompressFormat.JPEG, 100, fos) }
                sendFile.deleteOnExit()
            }

        } catch (e: Exception) {
            // Any decode, rotate or write error stops the whole send before the network is
            // touched.
            MqttLog.e("sendImage file error $e")
            Toast.makeText(mActivity, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()
            return
        }

        // These checks run after the temp file is written, so a missing value still leaves a temp
        // file behind.
        val appId = mMqttUserInfo?.appId
        if (appId == null) {
            ChatLog.e("mMqttUserInfo.appId is null!! ")
            return
        }
        val appVersion = mMqttUserInfo?.appVersion
        if (appVersion == null) {
            ChatLog.e("mMqttUserInfo.appVersion is null!! ")
            return
        }
        val apiUrl = mMqttApiInfo?.apiUrl
        if (apiUrl == null) {
            ChatLog.e("mMqttApiInfo.apiUrl is null!! ")
            return
        }
        val apiVersion = mMqttApiInfo?.apiVersion
        if (apiVersion == null) {
            ChatLog.e("mMqttApiInfo.apiVersion is null!! ")
            return
        }

        ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion).let {

            // Without an imageUpload url in the API info, no upload is attempted.
            mMqttApiInfo?.imageUpload?.let{imageUploadUrl ->
                sendFile?.let{file->

                    it.imageUpload(imageUploadUrl, roomId, mMqttUserInfo?.memNo, file, object: OnNetworkListener<ResponseBody>{
                        override fun onSuccess(response: Any?) {

                            if(response is ResponseBody){
                                try {
                                    // The body is read as UTF-8 JSON, and only the string "200" in
                                    // http_code counts as success.
                                    val bytes = response.bytes()

                                    val jsonObject = JSONObject(String(bytes, Charsets.UTF_8))
                                    val httpCode = jsonObject.getString("http_code")

                                    if(httpCode == "200") {
                                        MqttLog.d("이미지 보내기 성공")
                                        // data -> json object 에 url 담아서 보낸다
                                        val data = jsonObject.optJSONObject("data")
                                        // A success reply with no data object ends here, with no
                                        // toast and nothing published.
                                        data?.let{
                                            val url = it.optString("url")
                                            if(!TextUtils.isEmpty(url)) {
                                                // The first pending message whose filePath equals
                                                // this path gets the url in both its payload and its
                                                // paired JSON, and that JSON is published. When no
                                                // pending message matches, nothing happens.
                                                val size = mSendMessageList.size
                                                for(i in 0 until size) {
                                                    if(mSendMessageList[i].filePath == null)continue
                                                    if(mSendMessageList[i].filePath?.asString == filePath) {
                                                        mSendMessageList[i].message?.addProperty("url", url)

                                                        try {
                                                            // This relies on the two pending lists being
                                                            // index-aligned. Both entries stay in place until
                                                            // isSendMessageData sees the echoed key.
                                                            mSendJSONObjectList[i].getAsJsonObject("message").addProperty("url", url)
                                                            ChatMqttMgrImpl.getInstance(mActivity)?.publish(mSendJSONObjectList[i].toString())
                                                            return
                                                        }catch (e:Exception){
                                                            MqttLog.e("메세지 sendPicture 에러 $e")
                                                            return
                                                        }
                                                    }
                                                }
                                            }else {
                                                // An empty url, a non-200 code or any parse error
                                                // all end in the same toast through onFailed.
                                                onFailed(999)
                                            }

                                        }
                                    }else{
                                        onFailed(999)
                                    }

                                }catch (e:Exception){
                                    onFailed(999)
                                }
                            }

                        }

                        override fun onFailed(responseCode: Int) {
                            MqttLog.e("이미지 전송 실패")
                            Toast.makeText(mActivity, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()

                        }

                    })
                }
            }
        }
    }

    /**
     * Must be called together with addSendMessageList, once per outgoing message and in the same
     * order, so that index i of both lists stays the same message.
     */
    fun addSendJSONObjectList(json:JsonObject){
        mSendJSONObjectList.add(json)
    }

    fun addSendMessageList(json:MqttPayload){
        mSendMessageList.add(json)
    }

    /**
     * Starts or continues draining mSendMessageQueueList. Each pass writes the head payload,
     * removes it and calls sendMessage again, so payloads appear 500 ms apart. Example: three
     * queued payloads are written at about 500, 1000 and 1500 ms, and the pass at 2000 ms clears
     * mIsSendMessage.
     */
    fun sendMessage(){
        mIsSendMessage = true
        if(mHandler==null){
            mHandler = Handler()
        }
        if(mRunnable==null){
            mRunnable = Runnable{
                if (mSendMessageQueueList.size > 0) {

                    val json = mSendMessageQueueList[0]
                    // Only a writer type other than "system" or "member" hides the system notice,
                    // and only while its display is IS_DISPLAY_OK; checkSystemDisplay is told once
                    // per switch.
                    if(json.writer != null && !TextUtils.isEmpty(json.writer?.user_tp)){
                        if(json.writer?.user_tp != "system" && json.writer?.user_tp != "member"){

                            if(mSystemNoti != null && !TextUtils.isEmpty(mSystemNoti?.display)){
                                if(mSystemNoti?.display == SystemNoti.IS_DISPLAY_OK){

                                    mSystemNoti?.display = SystemNoti.IS_DISPLAY_NO
                                    mBaseChatListener?.checkSystemDisplay()
                                }
                            }
                        }
                    }

                    writeChat(json)

                    // remove(json) drops the first element equal to the head, which is the head
                    // taken above.
                    mSendMessageQueueList.remove(json)

                    mBaseChatListener?.notifyChat()
                    // Recursion here only posts the next pass; it does not write anything right
                    // away.
                    sendMessage()
                } else {

                    mIsSendMessage = false
                }
            }
        }

        mHandler?.postDelayed(mRunnable!!, 500)
    }


    /**
     * Sends only the oldest pending message; getChatMessageListSuccess calls it after each loaded
     * page.
     */
    @Synchronized
    open fun afterSendData(){

        if (mSendJSONObjectList.size > 0) {

            // The JSON is parsed back into a payload only to read type_2 and type.
            val messageData = Gson().fromJson(mSendJSONObjectList[0].toString(), MqttPayload::class.java)
            val type = if(messageData.type_2!=null) messageData.type_2?.asString else null

            // 이미지 전송 -> 개별로 처리 (사진 전송은 http 전송이라 1개씩만 처리가능)
            // 이미지 전송 -> 성공 후 전송 (url 을 구해야하기 때문에)
            if (!TextUtils.isEmpty(type) && type == MqttPayloadData.MESSAGE_TYPE_IMG) {
                // Images are not published directly. The upload runs first, because the message
                // needs the returned url, and only one image can be uploaded per call. The file
                // path comes from index 0 of mSendMessageList, relying on the pairing with the
                // JSON list.
                mSendMessageList.get(0).filePath?.asString?.let{ path ->

                    mRoomId?.let{roomId->
                        sendImage(roomId, path)
                    }
                }
            }else{

                // The room id is stamped onto the JSON just before it is published, so messages
                // queued before mRoomId was known still carry the current room.
                mSendJSONObjectList[0].let { m ->
                    m.addProperty(MqttPayloadData.ROOM_ID, mRoomId)

                    ChatMqttMgrImpl.getInstance(mActivity)?.publish(m.toString())

                }

                val payloadType = messageData.type
                // Only a payload whose type (not type_2) is NODE is removed from
                // mSendJSONObjectList here. Other messages stay pending until isSendMessageData
                // matches their key.
                if (!TextUtils.isEmpty(payloadType) && payloadType == MqttPayloadData.MESSAGE_TYPE_NODE) {
                    mSendJSONObjectList.removeAt(0)
                }
            }
        }

    }

    /**
     * Loads the page older than the oldest message shown. No request is made when any setting is
     * missing or when the list holds only the notice.
     */
    open fun getMoreChatMessageList(){
        mChatMessageList?.let{ chatMessageList->
            mRoomId?.let { roomId->
                mMqttApiInfo?.msgList?.let { msgList->
                    mMqttUserInfo?.appId?.let { appId->
                        mMqttUserInfo?.appVersion?.let { appVersion ->
                            mMqttApiInfo?.apiUrl?.let { apiUrl ->
                                mMqttApiInfo?.apiVersion?.let { apiVersion ->

                                    if (chatMessageList.size > (if (mNoticeMsgData == null) 0 else 1)) {
                                        // The time code is the _id of the first message row after
                                        // the notice. The server is asked for messages older than
                                        // that row.
                                        val timeCode = if (mNoticeMsgData == null) chatMessageList[0]._id else chatMessageList[1]._id
                                        ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion).let {

                                            it.getMessageListShop(mMqttUserInfo?.appDomain, msgList, roomId, mMqttUserInfo?.memNo, timeCode, mMqttUserInfo?.siteId, object : OnNetworkListener<MessageList>  {
                                                override fun onSuccess(response: Any?) {

                                                    if (response is MessageList) {

                                                        try{
                                                            response.msg_list?.let{ messages ->
                                                                if (messages.size>0) {

                                                                    // setAddMsgData inserts the page and recomputes
                                                                    // flags, and notifyChat receives how many rows were
                                                                    // prepended.
                                                                    setAddMsgData(messages)
                                                                    mDoMoreData = false
                                                                    mBaseChatListener?.notifyChat(messages.size)
                                                                }else {
                                                                    // An empty page, a missing list, a non-MessageList
                                                                    // reply or an exception all end in onFailed, which
                                                                    // only clears mDoMoreData.
                                                                    onFailed(999)
                                                                }
                                                            } ?: onFailed(999)

                                                        }catch (e:Exception){
                                                            onFailed(9999)
                                                        }
                                                    } else onFailed(999)
                                                }

                                                override fun onFailed(responseCode: Int) {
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
        }
    }

    /**
     * Loads the newest page of the room, using a null time code, after checking and logging each
     * setting it needs. The result goes through getChatMessageListSuccess.
     */
    open fun getChatMessageList(){
        val roomId = mRoomId
        if (roomId == null) {
            ChatLog.e("mRoomId is null!! ")
            return
        }
        val msgList = mMqttApiInfo?.msgList
        if (msgList == null) {
            ChatLog.e("mMqttApiInfo.msgList is null!! ")
            return
        }
        val appId = mMqttUserInfo?.appId
        if (appId == null) {
            ChatLog.e("mMqttUserInfo.appId is null!! ")
            return
        }
        val appVersion = mMqttUserInfo?.appVersion
        if (appVersion == null) {
            ChatLog.e("mMqttUserInfo.appVersion is null!! ")
            return
        }
        val apiUrl = mMqttApiInfo?.apiUrl
        if (apiUrl == null) {
            ChatLog.e("mMqttApiInfo.apiUrl is null!! ")
            return
        }
        val apiVersion = mMqttApiInfo?.apiVersion
        if (apiVersion == null) {
            ChatLog.e("mMqttApiInfo.apiVersion is null!! ")
            return
        }

        // The listener learns the room id before the request is sent, not after it returns.
        mRoomId?.let {
            mBaseChatListener?.setRoomId(it)
        }
        ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion).let {

            it.getMessageListShop(mMqttUserInfo?.appDomain, msgList, roomId, mMqttUserInfo?.memNo,
                null, mMqttUserInfo?.siteId, object : OnNetworkListener<MessageList>{
                    override fun onSuccess(response: Any?) {

                        // The lambda calls this listener's own onFailed, so an empty page or a
                        // parse error is only logged.
                        getChatMessageListSuccess(response, { responseCode ->
                            onFailed(responseCode)
                        })

                    }

                    override fun onFailed(responseCode: Int) {
                        MqttLog.e("메세지 리스트 가져오기 오류 = $responseCode")
                    }

                })
        }
    }

    /**
     * Restores the saved menu stack for this appId. A stack of two or more pages makes its last
     * page current. A single page, or an empty stack, leaves mAnswer null.
     */
    open fun initMenuList(){

        // 상담창 메뉴 리스트 가져오기
        mMqttUserInfo?.appId?.let{ appId ->
            mMenuList = ChatPreferenceManager.getInstance(mActivity)?.getChatJsonMenu(appId)
        }


        mMenuList?.let {
            if ((it.size > 1)) {
                mAnswer = it[it.size - 1]
            } else {
                mAnswer = null
            }
        }?:let{
            // With no appId, or nothing stored, the stack starts empty so later pushes have a list
            // to go into.
            mMenuList = ArrayList()
        }
    }

    /**
     * Must run before startChatServer. Otherwise connect is given a null handler.
     */
    fun initMqttHandler(){
        mMqttHandler = MqttCallbackHandler(mListener)
    }

    /**
     * Leaves the stack holding only the home page, or empty when there is no home menu.
     */
    open fun resetMenuList(){
        mMenuList?.clear()
        mHomeMenu?.let { menuList->
            mMenuList?.add(menuList)
        }

    }
    // 상담창 메뉴 리스트 저장하기
    fun saveMenuList(){
        // Saves only when both an appId and a stack exist. saveMenuListWithDp does the same here
        // but can be overridden.
        mMqttUserInfo?.appId?.let{ appId ->
            mMenuList?.let{ menuList ->
                ChatPreferenceManager.getInstance(mActivity)?.setChatJsonMenu(menuList, appId)
            }
        }
    }
    open fun saveMenuListWithDp() {
        mMqttUserInfo?.appId?.let{ appId ->
            mMenuList?.let{ menuList ->
                ChatPreferenceManager.getInstance(mActivity)?.setChatJsonMenu(menuList, appId)
            }
        }
    }

    /**
     * isDefault is ignored here; the page is pushed onto the top of the stack.
     */
    open fun addMenuList(menu:ArrayList<JsonObject>, isDefault:Boolean?){
        mMenuList?.add(menu)
    }

    /**
     * Pops the current menu page and shows the one beneath it. Example: [home, A, B] becomes
     * [home, A], and A is shown with the home flag false. With one page or no stack, the home menu
     * is shown.
     */
    open fun backMenu(){
        mMenuList?.let {
            if (it.size > 1) {
                val menuCount = it.size - 1
                removeMenuList(menuCount)

                // it is the same list after removal, so index menuCount - 1 is the new top.
                mAnswer = it[menuCount - 1]
                if (mAnswer == mHomeMenu) {
                    mBaseChatListener?.setMenuData(mAnswer, true, false)
                } else {
                    mBaseChatListener?.setMenuData(mAnswer, false, false)
                }
            }else {
                mAnswer = mHomeMenu
                mBaseChatListener?.setMenuData(mHomeMenu, true, false)
            }
        }?:let{
            mAnswer = mHomeMenu
            mBaseChatListener?.setMenuData(mHomeMenu, true, false)
        }


    }

    /**
     * Input is enabled only for the room states listed below. A missing state, or any other state,
     * disables it.
     */
    open fun getEnableInput(cmd: String?, message: String?): Boolean {
        val state = getRoomState(cmd, message)

        MqttLog.d("[getEnableInput] state : $state")

        if(state == null) {
            return false
        }

        return when (state) {

            "no-zipsa",
            "wait",
            "ing",
            "holding",
            "no-answer",
            "transfer"-> true

            else -> false

        }
    }

    /**
     * Reads a room state out of a JSON message string. For CMD_LIST it returns the state of the
     * first room entry that has one; for CMD_WRITE it reads rooms.state directly. Example:
     * {"rooms":{"r1":{"state":"ing"}}} with CMD_LIST gives "ing", and {"rooms":{"state":"wait"}}
     * with CMD_WRITE gives "wait".
     */
    open fun getRoomState(cmd: String?, message: String?): String? {

        val parser = JsonParser()
        // A message that is not a JSON object makes the parse or asJsonObject throw; nothing here
        // catches it.
        val element = parser.parse(message)
        val msgObj = element.asJsonObject

        if (msgObj.get("rooms") != null && msgObj.get("rooms").asJsonObject != null) {
            if (MqttPayloadData.CMD_LIST == cmd) {

                // Entries with an empty key, no object or no state are skipped, and the first
                // usable one wins.
                for (entry in msgObj.getAsJsonObject("rooms").entrySet()) {
                    val key = entry.key
                    if (TextUtils.isEmpty(key) || msgObj.getAsJsonObject("rooms").getAsJsonObject(key) == null
                        || msgObj.getAsJsonObject("rooms").getAsJsonObject(key).get("state") == null) {
                        continue
                    }

                    return msgObj.getAsJsonObject("rooms").getAsJsonObject(key).get("state").asString
                }
            } else if (MqttPayloadData.CMD_WRITE == cmd && msgObj.getAsJsonObject("rooms").get("state") != null) {
                return msgObj.getAsJsonObject("rooms").get("state").asString
            }
        }
        return null
    }

    //채팅방에 초기 로드될 때 처리
    fun getChatMessageListSuccess(response: Any?, onFailed: (responseCode: Int) -> Unit): Boolean {
        // Returns false, without calling onFailed, when the response is not a MessageList or has
        // no msg_list. Returns true after an empty page, having called onFailed(999). An exception
        // also calls onFailed(999) but returns false.
        if(response is MessageList) {
            try {

                val msgList = response.msg_list ?: return false

                if(msgList.size > 0) {
                    // The display list is rebuilt from this page before anything is reported to
                    // the listener.
                    setMsgData(msgList)

                    mSystemNoti = response.system_noti
                    //평가 저장
                    response.system_menu?.evaluate?.let { model ->
                        mBaseChatListener?.setAdapterEvalute(model)
                    }

                    // The update message is stored only when the response carries one; an earlier
                    // one is kept otherwise.
                    response.update_message?.let { msgModel->
                        mUpdateMessage = response.update_message
                        mBaseChatListener?.setAdapterUpdateMessage(msgModel)
                    }
                    mBaseChatListener?.chatMessageList(response)


                    mBaseChatListener?.defaultSystemNoti()

                    //로딩바 안보이게 하기
                    mBaseChatListener?.showLoadingView(false, R.color.chat_star_point)

                    // Runs only after a non-empty page, so pending outgoing messages are not sent
                    // until the room has loaded.
                    afterSendData()

                    // The list view stacks from the end only when there are more than 10 rows,
                    // notice included.
                    mChatMessageList?.let{chatMessageList ->

                        mBaseChatListener?.setListStackFromEnd(
                                chatMessageList.size > 10)

                    }

                    mBaseChatListener?.notifyChat()


                    // 마지막 메시지 읽음 처리
                    mChatMessageList?.let {
                        // A read command is published for the newest row. The row itself is
                        // changed in place: its type and cmd become the read command, and msg_id
                        // falls back to _id when empty.
                        if(it.size > 0){
                            val msgData = it.get(it.size - 1)

                            if(TextUtils.isEmpty(msgData.msg_id)){
                                msgData.msg_id = msgData._id
                            }
                            msgData.type = MqttPayloadData.TYPE_CMD
                            msgData.cmd = MqttPayloadData.CMD_READ
                            ChatMqttMgrImpl.getInstance(mActivity)?.publish(Gson().toJson(msgData))
                        }
                    }

                } else {
                    onFailed(999)
                }
                return true
            }catch (e:Exception){
                MqttLog.e("getChatMessageList error : $e")
                onFailed(999)
                return false
            }
        }
        return false
    }


    /**
     * Called with an incoming payload to see whether it echoes one of the pending outgoing
     * messages. When a key matches, the payload is laid out against the last row, appended, and
     * removed with its pair from both pending lists. notifyChat runs whether or not anything
     * matched.
     */
    fun isSendMessageData(payLoad: MqttPayload?): Boolean{
        // Payloads without a key never match and return false.
        if(payLoad == null || payLoad.key == null) return false

        val key = payLoad.key?.asString
        var result = false

        val len = mSendMessageList.size
        for(i in 0 until len){

            if(mSendMessageList.get(i).key == null) continue
            val keyString = mSendMessageList.get(i).key?.asString

            // Pending entries with no key, or an empty one, are skipped. Only the first match is
            // used.
            if(!TextUtils.isEmpty(keyString) && keyString == key){

                if(payLoad.msgTimeData == null) {
                    payLoad.msgTimeData = MsgTimeData()
                }
                // sendData is cleared on the echoed payload, whether its msgTimeData already
                // existed or was created just above.
                payLoad.msgTimeData?.sendData = false

                // 채팅방에 메시지 추가하기
                // 공지사항이 추가 되어 있으면 해당 하는 아이가 있는지 체크해야 함.
                val viewCheck = if (mNoticeMsgData != null) 1 else 0

                val chatMessageList = mChatMessageList
                // With only the notice, or nothing, in the list, the payload starts a new day.
                // Otherwise it is compared with the last row, as in messageTimeCheck but without
                // the duplicate check.
                if (chatMessageList != null && chatMessageList.size > viewCheck) {

                    val count = chatMessageList.size - 1

                    payLoad.msgTimeData?.showday = chatMessageList[count].msgTimeData?.time_data !=  payLoad.msgTimeData?.time_data

                    // 시간 여부를 멤버 && 멤버일 경우 -> !margin, viewType
                    if (chatMessageList[count].writer?.user_tp == "member" && payLoad.writer?.user_tp == "member"){

                        // Two rows from the same side (member and member, or non-member and
                        // non-member) that share a time_time show the time only once, on the later
                        // one. A change of side keeps the default flags apart from showday.
                        if(chatMessageList[count].msgTimeData?.time_time == payLoad.msgTimeData?.time_time) {
                            chatMessageList[count].msgTimeData?.showTimeData = false
                            payLoad.msgTimeData?.messageViewType = false
                        }
                        payLoad.msgTimeData?.messageMargin = false
                    }
                    // 시간 여부를 멤버 아님 && 멤버 아닐 경우
                    else if (chatMessageList[count].writer?.user_tp != "member" && payLoad.writer?.user_tp != "member"){

                        if(chatMessageList[count].msgTimeData?.time_time == payLoad.msgTimeData?.time_time) {
                            chatMessageList[count].msgTimeData?.showTimeData = false
                            payLoad.msgTimeData?.messageViewType = false
                        }

                        payLoad.msgTimeData?.messageMargin = false
                    }
                }else{
                    payLoad.msgTimeData?.showday = true
                }
                // The echoed row takes msg_id as its _id, so getChatOutMsgId and paging can read
                // it.
                payLoad._id = payLoad.msg_id

                // An image's local filePath is copied into the row's message, so the row can still
                // point at the local file.
                if(mSendMessageList[i].filePath != null){
                    payLoad.message?.addProperty("filePath", mSendMessageList[i].filePath?.asString)
                }
                mChatMessageList?.add(payLoad)

                // Both pending lists lose index i together, which keeps them aligned.
                mSendMessageList.removeAt(i)
                mSendJSONObjectList.removeAt(i)

                result = true
                break
            }
        }
        mBaseChatListener?.notifyChat()
        return result
    }

    /**
     * Appends a payload to the display list with date and time-grouping flags worked out against
     * the current last row. When the list holds only the notice, or nothing, the payload starts a
     * new day.
     */
    fun messageTimeCheck(payLoad: MqttPayload) {
        // 공지사항이 추가 되어 있으면 해당 하는 아이가 있는지 체크해야 함.
        val viewCheck = if (mNoticeMsgData != null) 1 else 0

        mChatMessageList?.let { chatMessageList ->

            if (chatMessageList.size == viewCheck) {
                payLoad.msgTimeData?.showday = true
                chatMessageList.add(payLoad)
            } else {
                val count = chatMessageList.size - 1

                // showday is true when the date differs from the previous row. Example: last row
                // time_data "A", new row "B" gives showday true.
                payLoad.msgTimeData?.showday =  chatMessageList[count].msgTimeData?.time_data != payLoad.msgTimeData?.time_data

                when {

                    // Member after member at the same time_time hides the previous row's time and
                    // drops the new row's view type. The margin is always dropped.
                    chatMessageList[count].writer?.user_tp == "member"
                            && payLoad.writer?.user_tp == "member" -> {
                        if (chatMessageList[count].msgTimeData?.time_time == payLoad.msgTimeData?.time_time) {
                            chatMessageList[count].msgTimeData?.showTimeData = false
                            payLoad.msgTimeData?.messageViewType = false
                        }
                        payLoad.msgTimeData?.messageMargin = false
                    }
                    chatMessageList[count].writer?.user_tp != "member"
                            && payLoad.writer?.user_tp != "member" -> {
                        // For non-member rows at the same time_time, a repeated msg_id is a
                        // duplicate. It returns before the add, so the payload is discarded.
                        if (chatMessageList[count].msgTimeData?.time_time == payLoad.msgTimeData?.time_time) {
                            // 같은 시간일때 메시지가 동일하면
                            if (chatMessageList[count].msg_id == payLoad.msg_id) {
                                // 아무 처리 안함(중복 메시지)
                                return
                            } else {
                                chatMessageList[count].msgTimeData?.showTimeData = false
                                payLoad.msgTimeData?.messageViewType = false
                            }
                        }
                        payLoad.msgTimeData?.messageMargin = false
                    }
                    else -> {

                    }
                }
                // Rows from mixed sides reach here with only showday changed.
                chatMessageList.add(payLoad)
            }
        }
    }

    /**
     * Rebuilds the display list from one history page. The page is walked from its last element to
     * its first, so it is stored in the reverse of the order it arrived in. Notice rows go to
     * mNoticeMsgData instead of the list, and each row passes through ChatUtil.setTimeData first.
     */
    open fun setMsgData(msgData: ArrayList<MqttPayload>?) {

        mChatMessageList?.clear()
        mNoticeMsgData = null

        val list = ArrayList<MqttPayload>()
        msgData?.let {
            var i = it.size

            // Rows with no type_2 are left out. When several notices are present, the one at the
            // lowest index is assigned last, so that one is kept.
            while (--i >= 0) {
                if (it[i].type_2 == null) continue
                val type = it[i].type_2?.asString
                if (!TextUtils.isEmpty(type) && type == MqttPayloadData.MESSAGE_TYPE_NOTICE) {
                    mNoticeMsgData = ChatUtil.setTimeData(it[i])
                }else {
                    list.add(ChatUtil.setTimeData(it[i]))
                }

            }

            var position = 0
            var i2 = 0

            // 메시지 시간 세팅
            while (i2 < list.size) {
                // Pairwise pass: each row i sets row i+1's showday and row i's time visibility.
                // Grouping here is by writer mem_no, unlike the user_tp checks in
                // messageTimeCheck.
                if (i2 == 0) {
                    list[i2].msgTimeData?.showday = true
                }

                position = i2 + 1
                if (position < list.size) {
                    // 다음 날인지 체크
                    list[position].msgTimeData?.showday = list[i2].msgTimeData?.time_data != list[position].msgTimeData?.time_data

                    // Example: A and B by the same mem_no at the same time_time, followed by C
                    // from another member. A hides its time and B drops its view type and margin.
                    // B then shows its time and C gets a margin.
                    if (list[i2].writer?.mem_no == list[position].writer?.mem_no) {
                        if(list[i2].msgTimeData?.time_time == list[position].msgTimeData?.time_time) {
                            list[i2].msgTimeData?.showTimeData = false
                            list[position].msgTimeData?.messageViewType = false
                        }else{
                            list[i2].msgTimeData?.showTimeData = true
                        }
                        list[position].msgTimeData?.messageMargin = false
                    } else {
                        list[i2].msgTimeData?.showTimeData = true
                        list[position].msgTimeData?.messageMargin = true
                    }
                }
                i2 = position
            }
            // The notice goes back at index 0, ahead of the ordered messages.
            if (mNoticeMsgData != null) {
                mChatMessageList?.add(mNoticeMsgData!!)
            }

            mChatMessageList?.addAll(list)

            // A page shorter than ChatCall.MSG_LIMIT_COUNT means there is nothing older to page
            // in. Note the count is the whole display list minus the notice row, if one was
            // added.
            mIsLastItem = mChatMessageList?.let { chatMessageList ->
                chatMessageList.size - (if (mNoticeMsgData != null) 1 else 0) < ChatCall.MSG_LIMIT_COUNT
            } ?: false
        }
    }

    /**
     * Inserts an older page, reversed like setMsgData, just after the notice, or at index 0 when
     * there is none. Unlike setMsgData, notice rows are not filtered out here.
     */
    open fun setAddMsgData(msgData: ArrayList<MqttPayload>?) {
        val list = ArrayList<MqttPayload>()
        msgData?.let {
            var i = it.size

            while (--i >= 0) {
                list.add(ChatUtil.setTimeData(it[i]))
            }
        }


        var position = 0
        // 공지사항 위치를 제외하고 표시하기 때문에 position 카운팅을 1부터 한다
        val index =  if(mNoticeMsgData != null) 1 else 0

        if(mNoticeMsgData != null) {
            mChatMessageList?.addAll(1, list)
        } else {
            mChatMessageList?.addAll(0, list)
        }

        // The flags are recomputed across the whole list from the first message row, not only
        // across the new rows, because the old first row now has a predecessor.
        mChatMessageList?.let{ mList ->
            var i2 = index
            while (i2 < mList.size) {
                if(i2 == index){
                    mList[i2].msgTimeData?.showday = true
                }

                position = i2 + 1
                if (position < mList.size) {
                    // 다음 날인지 체크
                    mList[position].msgTimeData?.showday = mList[i2].msgTimeData?.time_data != mList[position].msgTimeData?.time_data

                    if (mList[i2].writer?.mem_no == mList[position].writer?.mem_no) {
                        if (mList[i2].msgTimeData?.time_time == mList[position].msgTimeData?.time_time) {
                            mList[i2].msgTimeData?.showTimeData = false
                            mList[position].msgTimeData?.messageViewType = false
                        } else {
                            mList[i2].msgTimeData?.showTimeData = true
                        }
                        mList[position].msgTimeData?.messageMargin = false
                    } else {
                        mList[i2].msgTimeData?.showTimeData = true
                        mList[position].msgTimeData?.messageMargin = true
                    }
                }
                i2 = position
            }
        }

        // A null page leaves mIsLastItem unchanged. Otherwise a page shorter than
        // ChatCall.MSG_LIMIT_COUNT marks the end of history.
        if(msgData != null) {
            mIsLastItem = msgData.size < ChatCall.MSG_LIMIT_COUNT
        }
    }

    /**
     * Cancels the pending drain pass and discards queued incoming payloads that were not yet
     * written. The pending outgoing lists are left as they are.
     */
    fun onPause(){
        mHandler?.let { handler->
            mRunnable?.let { runnable->
                handler.removeCallbacks(runnable)
            }
        }
        mHandler = null
        mRunnable= null

        mSendMessageQueueList.clear()
        mIsSendMessage = false
    }

    fun endChatServer(){
    }

    /**
     * Shows the loading view, then connects with the user's details, an age computed from
     * memBirth, and online defaulting to false. getChatMessageListSuccess hides the loading view
     * after a non-empty page. Without server info no connection is attempted.
     */
    open fun startChatServer(){
        mBaseChatListener?.showLoadingView(true, R.color.chat_star_point)

        val connectData = MQTTConnectData(
            mMqttUserInfo?.devId,
            mMqttUserInfo?.memNo,
            MqttUserData.APP_MEMBER,
            mMqttUserInfo?.userId,
            mMqttUserInfo?.userName,
            mMqttUserInfo?.userHp,
            mMqttUserInfo?.memGrade,
            mMqttUserInfo?.appId,
            MqttUserData.APP_OS_NAME,
            mMqttUserInfo?.appVersion,
            ChatIntentConfig.sAppCategoryProduct,
            mMqttUserInfo?.memSex,
            ChatUtil.getUserAge(mMqttUserInfo?.memBirth),
            mMqttUserInfo?.siteId,
            mMqttUserInfo?.appPkg,
            mMqttUserInfo?.online?:false,
            false,
            mMqttUserInfo?.appDomain)

        // The connection callbacks go to mMqttHandler, which initMqttHandler must have set.
        mMqttServerInfo?.let { mqttServer->
            ChatMqttMgrImpl.getInstance(mActivity)?.connect(mqttServer, connectData, mMqttHandler)
        }
    }

    /**
     * Called when a reconnect reload fails; it only asks the listener to show the network-state
     * view.
     */
    fun connectionLost(){
        mBaseChatListener?.networkStateVisible(true)
    }

    // 메세지 전송 실패할 경우에
    fun messageFailed(){
        mBaseChatListener?.networkStateVisible(true)
    }

    fun onToastChat(msg:String){
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is built every time but shown only when a listener exists and reports the
     * Activity is not finishing. The light font is applied after show.
     */
    fun onAlertChat(title:String, body:String){
        val alertdialog = AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.chat_btn_ok) { dialog, _ -> dialog.dismiss() }
                .create()

        mBaseChatListener?.let { baseChatListener->
            if (baseChatListener.getIsFinishing()) return
            alertdialog.show()
            TypefaceManager.FONT_NOTOSANS_LIGHT?.let { font->
                TypefaceManager.getInstance(mActivity)?.setAlertFont(alertdialog, font)
            }
        }
    }

    /**
     * The index must lie within the stack, since ArrayList.removeAt throws otherwise.
     */
    open fun removeMenuList(index: Int){
        val removeMenuListFunction: (ArrayList<ArrayList<JsonObject>>, Int) -> Unit = { list: ArrayList<ArrayList<JsonObject>>, count: Int ->
            list.removeAt(count)
        }
        mMenuList?.let {
            removeMenuListFunction(it, index)
        }
    }



    /**
     * Writes the stored update message's menu_click as a new chat row stamped with the current
     * time. Returns true only when one exists, so callers can tell whether anything was shown.
     */
    fun onShowUpdateMessage():Boolean{
        mUpdateMessage?.let{
            if(mUpdateMessage?.menu_click != null){
                val msg = MqttPayload()
                msg.message = mUpdateMessage?.menu_click?.message
                msg.writer = mUpdateMessage?.menu_click?.writer
                msg._id = mUpdateMessage?.menu_click?._id
                msg.timestamp = System.currentTimeMillis().toString()

                ChatUtil.setTimeData(msg)

                writeChat(msg)
                mBaseChatListener?.notifyChat()

                return true
            }
        }
        return false
    }

    /**
     * Leaves the room. When an exit message id can be found, the server is told through chatOut;
     * otherwise the out event is published and the screen is finished right away. If any setting
     * is missing, nothing happens, not even finish.
     */
    fun onChatOut(userName:String) {
        mChatMessageList?.let{chatMessageList ->
            mRoomId?.let { roomId ->
                mMqttApiInfo?.chatOut?.let { chatOut ->
                    mMqttUserInfo?.appId?.let { appId ->
                        mMqttUserInfo?.appVersion?.let { appVersion ->
                            mMqttApiInfo?.apiUrl?.let { apiUrl ->
                                mMqttApiInfo?.apiVersion?.let { apiVersion ->
                                    if (chatMessageList.size > 0) {
                                        val exitMsgId = getChatOutMsgId()
                                        if (!TextUtils.isEmpty(exitMsgId)) {

                                            ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion).let {

                                                // A failed chatOut still finishes the screen, but
                                                // without the out event.
                                                it.chatOut(chatOut, roomId, mMqttUserInfo?.memNo, exitMsgId, mMqttUserInfo?.siteId, object : OnNetworkListener<ChatOutResponse> {
                                                    override fun onSuccess(response: Any?) {
                                                        onChatOutSuccess(userName, response)
                                                    }

                                                    override fun onFailed(responseCode: Int) {
                                                        mBaseChatListener?.finish()
                                                    }
                                                })
                                            }
                                        // 메시지 아이디가 없으면 chat out 호출 안함
                                        }else{
                                            // With no usable message id the API is skipped; the
                                            // room is still marked closed by the user and the out
                                            // event is sent.
                                            mBaseChatListener?.setIsUserCloseRoom(true)
                                            val msg = mActivity.getString(R.string.chat_out_delete_message, userName)
                                            ChatMqttMgrImpl.getInstance(mActivity)?.sendOutMessage(MqttPayloadData.MESSAGE_TYPE_EVENT, msg, mRoomId)
                                            mBaseChatListener?.finish()
                                        }
                                    }else {

                                        mBaseChatListener?.setIsUserCloseRoom(true)
                                        val msg = mActivity.getString(R.string.chat_out_delete_message, userName)
                                        ChatMqttMgrImpl.getInstance(mActivity)?.sendOutMessage(MqttPayloadData.MESSAGE_TYPE_EVENT, msg, mRoomId)

                                        mBaseChatListener?.finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a ChatOutResponse with http_code 200 publishes the out event and marks the room closed.
     * Any other response finishes the screen at once.
     */
    private fun onChatOutSuccess(userName:String, response: Any?){

        if(response is ChatOutResponse) {
            if(response.http_code == 200) {
                mBaseChatListener?.setIsUserCloseRoom(true)

                val msg = mActivity.getString(R.string.chat_out_delete_message, userName)
                ChatMqttMgrImpl.getInstance(mActivity)?.sendOutMessage(MqttPayloadData.MESSAGE_TYPE_EVENT, msg, mRoomId)

                // chatOut 요청 후
                Handler().postDelayed({
                    // After a 500 ms delay the menu stack is reset, and the screen is finished
                    // unless it is already finishing.
                    resetMenuList()
                    mBaseChatListener?.let { baseChatListener->
                        if (baseChatListener.getIsFinishing()) return@postDelayed
                        mBaseChatListener?.finish()
                    }
                }, 500)
                return
            }
        }
        mBaseChatListener?.finish()
    }

    /**
     * Example: a newest row with _id "0" and msg_id "abc" is skipped, because "0" is not empty, so
     * msg_id is never tried; the search moves on to the row before.
     */
    private fun getChatOutMsgId():String?{
        mChatMessageList?.let{chatMessageList->
            val size = chatMessageList.size

            // Newest row first. An empty _id falls back to the same row's msg_id.
            // Ids "0" and empty are never returned.
            for(i in size-1 downTo 0){
                var msgId = chatMessageList[i]._id
                if (TextUtils.isEmpty(msgId)) {
                    msgId = chatMessageList[i].msg_id
                }
                if (!TextUtils.isEmpty(msgId) && msgId != "0") {
                    return msgId
                }
            }
        }
        return null
    }

    /**
     * Asks for an older page only when history is not exhausted and no paging request is in
     * flight.
     */
    fun onMoreData(){
        if(!mIsLastItem && !mDoMoreData) {
            mDoMoreData = true
            getMoreChatMessageList()
        }
    }

    /**
     * Null until a history response has set mSystemNoti.
     */
    fun getSystemMenuDisplay():String? {


        return mSystemNoti?.display
    }

    /**
     * Only setTourClose changes this flag; nothing else in the class reads it.
     */
    fun isTourClose(): Boolean {
        return isTourClose
    }

    fun setTourClose(tourClose: Boolean) {
        isTourClose = tourClose
    }
}
