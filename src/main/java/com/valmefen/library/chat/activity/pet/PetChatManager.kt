/*
 * Runs a pet chat room on top of BaseChatManager: it loads message history, forwards MQTT list and
 * write commands, sends images and uploads videos with a resumable protocol. A captured or picked
 * video goes through apiUploadVideo, which draws a placeholder message, saves the upload state to
 * ChatVideoPreferenceManager and asks the server for an upload link. uploadVideo and videoUpload
 * then stream the file in chunks on a coroutine and write progress into the last entry of
 * mSendMessageList. When the upload finishes, sendImage uploads a thumbnail and publishes the
 * finished video message. On the next start, onCheckVideoUpload must run before chatMessagelist so
 * that an upload saved less than two hours earlier can be offered again.
 */
package com.valmefen.library.chat.activity.pet

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import android.view.KeyEvent
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.base.BaseChatListener
import com.valmefen.library.chat.activity.base.BaseChatManager
import com.valmefen.library.chat.config.ChatViewTypeConst
import com.valmefen.library.chat.data.MessageList
import com.valmefen.library.chat.data.VimeoUploadData
import com.valmefen.library.chat.data.VimeoUploadResetData
import com.valmefen.library.chat.listener.OnActivityBackgroundListener
import com.valmefen.library.chat.listener.OnVideoUploadItemListener
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.data.MqttPayload
import com.valmefen.library.chat.mqtt.data.MsgTimeData
import com.valmefen.library.chat.mqtt.info.MqttApi
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUser
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.mqtt.info.shop.MqttApiPet
import com.valmefen.library.chat.mqtt.util.MqttLog
import com.valmefen.library.chat.network.ChatCall
import com.valmefen.library.chat.network.ChatPetCall
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.BitmapUtil
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.ChatVideoPreferenceManager

import io.tus.android.client.TusPreferencesURLStore
import io.tus.java.client.TusClient
import io.tus.java.client.TusExecutor
import io.tus.java.client.TusUpload
import io.tus.java.client.TusUploader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

import kotlin.text.Charsets

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * The video upload keeps its state in the mutable fields below, and the last entry of
 * mSendMessageList and mSendJSONObjectList is treated as the video message being uploaded.
 */
class PetChatManager(activity: Activity, mqttServerInfo: MqttServer?, mqttApiInfo: MqttApi?, mqttUserInfo: MqttUser?, baseChatListener: BaseChatListener?) : BaseChatManager(
    activity,
    mqttServerInfo,
    mqttApiInfo,
    mqttUserInfo,
    baseChatListener
) {
    /**
     * videoUpload launches on this Main scope and moves each network call to IO. After
     * cancelScope, later launches on it do not run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var mPercentage = 0
    /**
     * The coroutine of the current chunk upload. disconnectUploadVideo cancels it and waits for it
     * to end before it closes the uploader.
     */
    private var job: Job? = null

    /**
     * One hour is 3,600,000 ms, so the two-hour window in diffUnderTwoHour is 7,200,000 ms.
     */
    private val ONE_HOUR = (60 * 60 * 1000)
    private val kiloByte = 1024
    /**
     * megaByte is 1,048,576 bytes, so the 300 limit in apiUploadVideo is 314,572,800 bytes.
     */
    private val megaByte = kiloByte * 1024
    /**
     * Set when the cancel button of the video item is pressed. The server-link callback and the
     * offset thread check it before they start the upload, and then reset it to false.
     */
    private var isVideoCancelClick: Boolean = false
    private var mVimeoUploadData: VimeoUploadData? = null

    /**
     * Set once resumeOrCreateUpload returns. disconnectUploadVideo calls finish on the instance it
     * finds here.
     */
    var mUploader: TusUploader? = null
    /**
     * Kept so that disconnectUploadVideo can close the input stream of the running upload.
     */
    private var mUpload: TusUpload? = null
    /**
     * Byte offset reported by the server's HEAD response in getUploadDirectOffset. Each attempt in
     * uploadVideo sends it as the Upload-Offset header. It stays 0 unless that HEAD request has
     * set it.
     */
    var mFileUploadOffset: Long = 0
    /**
     * The video being uploaded. saveVideoData stores its path, and after the upload ends its path
     * is also used as the thumbnail source.
     */
    var mFile: File? = null
    var mIsComplete: Boolean = false
    var mVideoId: String? = null
    /**
     * Upload percentage from 0 to 100. Each chunk copies this value and the previous one into the
     * placeholder message.
     */
    var mNowProgress: Int = 0
    var mPreviousProgress: Int = 0
    /**
     * Content URI made by FileProvider for mFile. apiUploadVideo and the restore path pass it on
     * to open the upload stream.
     */
    private var mFileUri: Uri? = null
    /**
     * Set by onCheckVideoUpload when a saved upload can be resumed. chatMessagelist reads it once
     * and clears it.
     */
    private var showUploadVideo: Boolean = false
    private var mUploadLink: String? = null
    private var mPickImgFileList = ArrayList<String>()
    /**
     * True after apiUploadVideo could not get a link yet, either because no room id was known or
     * because the server call failed. The next apiUploadVideo call then skips drawing a second
     * placeholder, and afterSendData uses it to retry.
     */
    private var mIsWaitingVideoData: Boolean = false

    private val REQUEST_VIDEO = 1050
    private val REQUEST_PERMISSION_READ = 2020
    private val CALL_TAG_VIDEO = "CALL_TAG_VIDEO"
    private val CALL_TAG_GET_THUMBNAIL = "CALL_TAG_GET_THUMBNAIL"

    private var mGson: Gson? = null

    /**
     * Set true by capture and pick before the link request starts. The link callback clears it
     * through setWaitingApi.
     */
    private var isWaitingApi: Boolean = false

    /**
     * onCheckVideoUpload registers this listener with TalkListenerImpl. When the listener fires,
     * the running upload is disconnected.
     */
    private var activityBackgroundListener: OnActivityBackgroundListener = object : OnActivityBackgroundListener {
        override fun onActivityBackgroundListener() {
            disconnectUploadVideo()
        }
    }

    /**
     * Handles the buttons on the video upload item. Cancel sets the cancel flag, stops the
     * transfer and draws the failed status on the last message.
     */
    private var mVideoUploadItemListener: OnVideoUploadItemListener = object : OnVideoUploadItemListener {
        override fun onVideoUploadItemClick(message: JsonObject, type: String, position: Int, msgId: String?) {
            when (type) {
                ChatViewTypeConst.VIDEO_TYPE_CANCEL -> {
                    isVideoCancelClick = true
                    disconnectUploadVideo()
                    drawUploadFailUI()
                }

                ChatViewTypeConst.VIDEO_RE_UPLOAD -> {
                    callReSendTypeOneDialog()
                }

                ChatViewTypeConst.VIDEO_TYPE_DELETE -> {
                    // Delete opens the confirmation dialog only when the item carries a message
                    // id.
                    msgId?.let { callDeleteDialog(it, position) }
                }
            }
        }
    }

    /**
     * Starts or restarts an upload. It does nothing when uri or file is null, and it refuses files
     * over 300 megaBytes with a toast. Then it saves the state and requests an upload link for the
     * member and room from the server. On success, uploadVideo streams the file to that link.
     */
    fun apiUploadVideo(uri: Uri?, file: File?, isDrawUI: Boolean) {
        if (uri == null || file == null) {
            return
        }

        // The size check runs only for an existing file. A missing file passes through to the link
        // request.
        if (file.exists()) {
            if (file.length() > megaByte * 300) {
                Toast.makeText(mActivity?.applicationContext, "300 메가 넘는 파일은 업로드 할 수 없습니다.", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // A previous attempt that is still waiting already drew its placeholder, so only the flag
        // is reset here.
        if (mIsWaitingVideoData) {
            mIsWaitingVideoData = false
        } else {
            if (isDrawUI) {
                // Appends the placeholder video message with status PREPARE and progress "0" to
                // both send lists.
                sendVideoFilePath(file.absolutePath, uri, mRoomId, MqttPayloadData.UPLOAD_STATUS_PREPARE, "0")
                mBaseChatListener?.notifyChat()
            }
        }
        // The state is saved before the link exists, so an interrupted session can at least
        // restore the file path.
        saveVideoData()

        // With no room yet, the upload waits. afterSendData calls apiUploadVideo again when the
        // first pending object is a video.
        if (TextUtils.isEmpty(mRoomId)) {
            mIsWaitingVideoData = true
            return
        }

        // Without a member number or room id, no request is sent and no callback runs.
        mMqttUserInfo?.memNo?.let { mentId ->
            mRoomId?.let { roomId ->
                val chatCall = ChatPetCall(mActivity, MqttApiPet.CHAT_VIDEO_UPLOAD)
                chatCall.uploadTalkVimeo(mentId, roomId, file.length(),
                    object : OnNetworkListener<Any?> {
                        override fun onFailed(responseCode: Int) {
                            setWaitingApi(false)
                            // Marking the upload as waiting keeps a later retry from drawing a
                            // second placeholder.
                            mIsWaitingVideoData = true
                            Toast.makeText(mActivity?.applicationContext, R.string.chat_re_send_message4, Toast.LENGTH_SHORT).show()
                        }

                        override fun onSuccess(response: Any?) {
                            try {
                                if (response is VimeoUploadData) {
                                    mVimeoUploadData = response
                                    mVimeoUploadData?.let {
                                        mUploadLink = it.upload?.uploadLink
                                        mVideoId = it.videoId
                                    }

                                    // Saved again, now with the upload link and video id, so a
                                    // re-upload can resume at the same link through
                                    // getUploadDirectOffset.
                                    saveVideoData()

                                    // If cancel was pressed while the link was requested, the
                                    // upload does not start. The flag is reset in both cases.
                                    if (!isVideoCancelClick) {
                                        mBaseChatListener?.let { baseChatListener ->
                                            if (!baseChatListener.isFinishing) {
                                                mUploadLink?.let { uploadLink ->
                                                    uploadVideo(uri, file, uploadLink)
                                                }
                                            }
                                        }
                                    }
                                    isVideoCancelClick = false
                                }
                                setWaitingApi(false)
                            } catch (e: java.lang.Exception) {
                                setWaitingApi(false)
                            }
                        }
                    })
            }
        }
    }

    /**
     * For example, a record saved 90 minutes ago gives 5,400,000 < 7,200,000, which is true. A
     * record saved exactly two hours ago gives false.
     */
    fun diffUnderTwoHour(saveTime: Long): Boolean {
        return System.currentTimeMillis() - saveTime < 2 * ONE_HOUR
    }

    fun disconnectUploadVideo() {
        // The current job, uploader and upload are captured before cancelling, so the IO coroutine
        // finishes this transfer even if a new upload replaces the fields. Errors are swallowed,
        // and the stream is closed in every case.
        val uploadJob = job
        val uploader = mUploader
        val upload = mUpload
        job?.cancel()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                uploadJob?.join()
                uploader?.finish()
            } catch (e: Exception) {
            } finally {
                runCatching { upload?.inputStream?.close() }
            }
        }
    }

    /**
     * Registers the background listener, then checks the saved upload record. A valid record
     * younger than two hours whose file still exists sets showUploadVideo. A valid record that is
     * older or whose file is gone is cleared. An invalid record is left as it is.
     */
    fun onCheckVideoUpload() {
        TalkListenerImpl.talkListener?.setBackgroundListener(mActivity?.applicationContext, activityBackgroundListener)

        val videoInfo: SaveVideoUploadData? = ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.getUploadVideoInfo()

        if (videoInfo != null && videoInfo.isValidData) {
            mFile = File(videoInfo.filePath)

            if (diffUnderTwoHour(videoInfo.saveTime)) {
                if (mFile != null && mFile?.exists() == true) {
                    showUploadVideo = true
                    return
                }
            }

            ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.setUploadVideoInfo(null)
        }
    }

    /**
     * Deletes the message on the server, then removes the entry at position from mChatMessageList
     * and refreshes. A failed request is ignored, and an error from the removal is swallowed.
     */
    private fun deleteVideoUpload(msgId: String, position: Int) {
        mRoomId?.let { roomId ->
            mMqttUserInfo?.memNo?.let { memNo ->
                ChatPetCall(mActivity, MqttApiPet.CHAT_VIDEO_UPLOAD).deleteMessage(
                    roomId, memNo, msgId,
                    object : OnNetworkListener<Any?> {
                        override fun onFailed(responseCode: Int) {
                        }

                        override fun onSuccess(response: Any?) {
                            try {
                                mChatMessageList?.removeAt(position)
                                mBaseChatListener?.notifyChat()
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    })
            }
        }
    }

    /**
     * Drops the last entry of both send lists, which is the video placeholder, and refreshes.
     * Nothing happens if mSendMessageList is empty.
     */
    private fun drawUploadDeleteUI() {
        if (mSendMessageList != null && mSendMessageList.size > 0) {
            mSendMessageList.removeAt(mSendMessageList.size -1)
            if (mSendJSONObjectList.size > 0) {
                mSendJSONObjectList.removeAt(mSendJSONObjectList.size - 1)
            }
            mBaseChatListener?.notifyChat()
        }
    }

    /**
     * Marks the last send message, which is the video placeholder, as failed. Nothing happens on
     * an empty list.
     */
    fun drawUploadFailUI() {
        if (mSendMessageList != null && mSendMessageList.size > 0) {
            val mPayload: MqttPayload = mSendMessageList[mSendMessageList.size - 1]
            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_STATUS, MqttPayloadData.UPLOAD_STATUS_FAIL)
            mBaseChatListener?.notifyChat()
        }
    }

    /**
     * Marks the last send message as finished once the upload has completed.
     */
    private fun drawUploadFinishUI() {
        if (mSendMessageList != null && mSendMessageList.size > 0) {
            val mPayload: MqttPayload = mSendMessageList[mSendMessageList.size - 1]
            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_STATUS, MqttPayloadData.UPLOAD_STATUS_FINISH)
            mBaseChatListener?.notifyChat()
        }
    }

    /**
     * Resets both progress values of the last send message to 0 and marks it as uploading before a
     * retry.
     */
    fun drawUploadUploadingUI() {
        if (mSendMessageList != null && mSendMessageList.size > 0) {
            val mPayload: MqttPayload = mSendMessageList[mSendMessageList.size - 1]
            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_PROGRESS, 0)
            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_PREVIOUS_PROGRESS, 0)
            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_STATUS, MqttPayloadData.UPLOAD_STATUS_UPLOADING)
            mBaseChatListener?.notifyChat()
        }
    }

    /**
     * Sends a tus HEAD request on a new thread to learn how many bytes the server already holds.
     * It stores that value in mFileUploadOffset and then resumes with uploadVideo at the same url.
     * An empty url instead falls back to requesting a new link.
     */
    private fun getUploadDirectOffset(uri: Uri, file: File, url: String) {
        val task = object : Thread(), Runnable {
            override fun run() {
                try {
                    val client = OkHttpClient()
                    val request = Request.Builder()
                        .url(url)
                        .head()
                        .addHeader("tus-resumable", "1.0.0")
                        .build()
                    val response = client.newCall(request).execute()
                    // A missing Upload-Offset header throws here, and the catch below draws the
                    // failed status on the UI thread.
                    mFileUploadOffset = response.header("Upload-Offset")!!.toLong()

                    if (!isVideoCancelClick) {
                        mBaseChatListener?.let { baseChatListener ->
                            if (!baseChatListener.isFinishing) {
                                if (!TextUtils.isEmpty(url)) {
                                    uploadVideo(uri, file, url)
                                } else {
                                    drawUploadUploadingUI()
                                    apiUploadVideo(uri, file, false)
                                }
                            }
                        }
                    }

                    isVideoCancelClick = false

                } catch (e: Exception) {
                    // This code runs on a worker thread, so the status update is posted to the UI
                    // thread.
                    mActivity?.runOnUiThread { drawUploadFailUI() }
                }
            }
        }
        task.start()
    }

    fun cancelScope() {
        // Ends the Main scope for good. Later calls to videoUpload launch nothing.
        scope.cancel()
    }


    /**
     * Writes the current file path, upload link, video id and current time to preferences. A
     * missing file is stored as an empty path. The two-hour window checked by onCheckVideoUpload
     * counts from the latest save.
     */
    fun saveVideoData() {
        val saveVideoUploadData = SaveVideoUploadData()
        if (mFile != null && mFile?.exists() == true) {
            saveVideoUploadData.filePath = mFile?.absolutePath
        } else {
            saveVideoUploadData.filePath = ""
        }

        saveVideoUploadData.uploadLink = mUploadLink
        saveVideoUploadData.saveTime = System.currentTimeMillis()
        saveVideoUploadData.videoId = mVideoId
        ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.setUploadVideoInfo(saveVideoUploadData)
    }

    /**
     * Asks the server for a fresh upload link for an existing video id and the file length, then
     * starts uploadVideo with it. A null id, a failed request or an error does nothing.
     */
    fun uploadResetVideo(videoId: String?, uri: Uri?, file: File) {

        videoId?.let {
            val chatCall = ChatPetCall(mActivity, MqttApiPet.CHAT_VIDEO_UPLOAD)
            chatCall.uploadResetVideo(it, file.length(), object : OnNetworkListener<Any?> {
                override fun onFailed(responseCode: Int) {
                }

                override fun onSuccess(response: Any?) {
                    try {
                        if (response is VimeoUploadResetData) {
                            mUploadLink = response.upload?.uploadLink

                            mUploadLink?.let { uploadLink ->
                                uploadVideo(uri, file, uploadLink)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            })
        }
    }

    /**
     * Builds a tus client whose creation URL is the upload link, with resumable URLs stored in the
     * "tus" shared preferences. The upload is keyed by the file, but its bytes are read through
     * the content resolver from uri. Any exception, including a null uri, returns false.
     */
    private fun uploadVideo(uri: Uri?, file: File, url: String): Boolean {
        return try {
            val client = TusClient()
            client.uploadCreationURL = URL(url)
            client.enableResuming(TusPreferencesURLStore(mActivity?.applicationContext?.getSharedPreferences("tus", Context.MODE_PRIVATE)))
            val upload = TusUpload(file)
            // TusUpload(file) opens its own stream on the file. That stream is closed before it is
            // replaced by the content-resolver stream.
            upload.inputStream?.close()
            upload.inputStream = mActivity?.applicationContext?.contentResolver?.openInputStream(uri!!)
            upload.size = file.length()

            // Each attempt sets the tus headers again, using PATCH through the method-override
            // header and the current mFileUploadOffset. The chunk loop runs inside the coroutine
            // that videoUpload launches, so failures there are handled there.
            val executor: TusExecutor = object : TusExecutor() {
                override fun makeAttempt() {
                    val headers = HashMap<String, String?>()
                    headers["Tus-Resumable"] = "1.0.0"
                    headers["Content-Type"] = "application/offset+octet-stream"
                    headers["X-HTTP-Method-Override"] = "PATCH"
                    headers["Upload-Offset"] = mFileUploadOffset.toString()
                    client.headers = headers
                    videoUpload(client, upload, url)
                }
            }
            executor.makeAttempts()
        } catch (e: Exception) {
            false
        }
    }

    // Uploads the chunks off the main thread and draws the progress of the last sent message
    fun videoUpload(client: TusClient, upload: TusUpload, uploadLink: String) {
        // Both progress values start at 0, so the first chunk reports a previous progress of 0.
        mPreviousProgress = 0
        mNowProgress = mPreviousProgress
        mUpload = upload
        job = scope.launch {
            try {
                // With resuming enabled, the tus client reuses a stored upload URL for this upload
                // if it has one, and otherwise creates one.
                val uploader = withContext(Dispatchers.IO) { client.resumeOrCreateUpload(upload) }
                mUploader = uploader
                mIsComplete = false

                // uploadChunk returns -1 once no bytes are left. Each chunk is sent on IO, and the
                // progress update runs back on Main.
                while (withContext(Dispatchers.IO) { uploader.uploadChunk() } > -1) {
                    if (upload.size > 0) {
                        mPreviousProgress = mNowProgress
                        // Computed in Long before the conversion. For example, 52,428,800 of
                        // 104,857,600 bytes gives 50.
                        mNowProgress = (uploader.offset * 100 / upload.size).toInt()

                        if (mSendMessageList.size > 0) {
                            val mPayload: MqttPayload = mSendMessageList[mSendMessageList.size - 1]
                            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_PREVIOUS_PROGRESS, mPreviousProgress)
                            mPayload.message?.addProperty(MqttPayloadData.MESSAGE_UPLOAD_PROGRESS, mNowProgress)
                            mBaseChatListener?.notifyChat()
                        }
                    }
                }

                withContext(Dispatchers.IO) { uploader.finish() }
                mIsComplete = true
                drawUploadFinishUI()
                // Clearing the record means onCheckVideoUpload will not offer this finished upload
                // again.
                ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.setUploadVideoInfo(null)

                // the uploaded video is announced with its thumbnail
                val roomId = mRoomId
                // Local copies of the mutable fields are needed for the null checks. The thumbnail
                // is sent with isVideoThumbnail set to true.
                val filePath = mFile?.absolutePath
                if (roomId != null && filePath != null) {
                    sendImage(roomId, filePath, true)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                drawUploadFailUI()
            }
        }
    }

    /**
     * Handles the first pending JSON object. An image type sends the first message's image. A
     * video type retries a waiting upload. Any other type gets the room id and is published, and a
     * node message is then removed from the list.
     */
    override fun afterSendData() {
        if (mSendJSONObjectList != null && mSendJSONObjectList.size > 0) {
            // The pending object is parsed back into MqttPayload only to read its type_2 and type.
            val mPayload: MqttPayload = Gson().fromJson(mSendJSONObjectList[0].toString(), MqttPayload::class.java)
            val mType: String? = if (mPayload.type_2 != null && mPayload.type_2 != null) mPayload.type_2?.asString else null

            if (!TextUtils.isEmpty(mType) && mType == MqttPayloadData.MESSAGE_TYPE_IMG) {
                mRoomId?.let { roomId ->
                    val filePath = mSendMessageList[0].filePath
                    if (filePath != null) {
                        sendImage(roomId, filePath.asString, false)
                    }
                }
            } else if (!TextUtils.isEmpty(mType) && mType == MqttPayloadData.MESSAGE_TYPE_VIDEO) {
                if (mIsWaitingVideoData) {
                    if (mFile != null && mFile?.exists() == true) {
                        // A waiting video is retried only if its file still exists, and without
                        // drawing a new placeholder.
                        drawUploadUploadingUI()
                        apiUploadVideo(mFileUri, mFile, false)
                    }
                }
            } else {
                // The room id known now is written into the object before it is published.
                mSendJSONObjectList[0].addProperty(MqttPayloadData.ROOM_ID, mRoomId)
                ChatMqttMgrImpl.getInstance(mActivity)?.publish(mSendJSONObjectList[0].toString())

                val type: String? = mPayload.type
                // 1회 발행 후 list에서 삭제
                if (!TextUtils.isEmpty(type) && type == MqttPayloadData.MESSAGE_TYPE_NODE) {
                    mSendJSONObjectList.removeAt(0)
                }
            }
        }
    }

    /**
     * Confirmation dialog for deleting a video message. It cannot be cancelled by touching outside
     * it. Confirming calls deleteVideoUpload, and the negative button does nothing besides closing
     * the dialog.
     */
    fun callDeleteDialog(msgId: String, position: Int) {
        mBaseChatListener?.let { baseChatListener ->
            if (!baseChatListener.isFinishing) {
                mActivity?.let { activity ->
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(mActivity?.applicationContext?.resources?.getString(R.string.chat_image_delete_message))
                        .setPositiveButton(
                            mActivity?.resources?.getString(R.string.chat_video_delete)
                        ) { dialog, id -> deleteVideoUpload(msgId, position) }
                        .setNegativeButton(
                            mActivity?.resources?.getString(R.string.cancel),
                            deleteDialogCancelListener
                        )
                    val alertDialog = builder.create()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            }
        }
    }

    private val deleteDialogCancelListener =
        DialogInterface.OnClickListener { dialog, id -> }

    /**
     * Shown when the thumbnail upload fails. Confirming sends the same file as a video thumbnail
     * again.
     */
    fun callReSendThumbnail(roomId: String, filePath: String) {
        mBaseChatListener?.let { baseChatListener ->
            if (!baseChatListener.isFinishing) {
                mActivity?.let { activity ->
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(mActivity?.applicationContext?.resources?.getString(R.string.chat_re_send_message3))
                        .setPositiveButton(
                            mActivity?.resources?.getString(R.string.chat_video_re_upload)
                        ) { dialog, id -> sendImage(roomId, filePath, true) }
                        .setNegativeButton(
                            mActivity?.resources?.getString(R.string.cancel),
                            deleteDialogCancelListener
                        )
                    val alertDialog = builder.create()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Shown from the re-upload button. Confirming reads the saved record and marks the message as
     * uploading. It then resumes at the saved link through a HEAD offset request, or asks for a
     * new link when no link was saved. The negative button removes the placeholder and clears the
     * saved record.
     */
    fun callReSendTypeOneDialog() {
        mBaseChatListener?.let { baseChatListener ->
            if (!baseChatListener.isFinishing) {
                mActivity?.let { activity ->
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(mActivity?.applicationContext?.resources?.getString(R.string.chat_re_send_message1))
                        .setPositiveButton(
                            mActivity?.resources?.getString(R.string.chat_video_re_upload)
                        ) { dialog, id ->
                            val videoInfo: SaveVideoUploadData? = ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.getUploadVideoInfo()

                            if (videoInfo != null) {
                                drawUploadUploadingUI()
                                isVideoCancelClick = false
                                val file = File(videoInfo.filePath)

                                // If the file is gone or no provider authority is set, nothing
                                // more happens after the uploading status is drawn.
                                if (file.exists()) {
                                    TalkListenerImpl.PROVIDER_NAME?.let { authority ->
                                        val uri =
                                            FileProvider.getUriForFile(mActivity!!.applicationContext, authority, file)

                                        if (!TextUtils.isEmpty(videoInfo.uploadLink)) {
                                            videoInfo.uploadLink?.let { uploadLink ->
                                                getUploadDirectOffset(uri, File(videoInfo.filePath), uploadLink)
                                            }
                                        } else {
                                            apiUploadVideo(uri, file, false)
                                        }
                                    }
                                }
                            }
                        }
                        .setNegativeButton(
                            mActivity?.resources?.getString(R.string.chat_video_delete),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    drawUploadDeleteUI()
                                    ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.setUploadVideoInfo(null)
                                }
                            })
                    val alertDialog = builder.create()
                    alertDialog.setCancelable(false)
                    // Along with setCancelable(false), the key listener keeps the back key from
                    // closing this dialog.
                    alertDialog.setOnKeyListener(mDialogKeyListener)
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Returning true for the back key consumes it. Other keys are passed on.
     */
    private val mDialogKeyListener = DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }

    /**
     * Same retry flow as callReSendTypeOneDialog, shown after a saved upload is restored. Here the
     * negative button only closes the dialog and keeps the saved record.
     */
    fun callReSendTypeTwoDialog() {
        mBaseChatListener?.let { baseChatListener ->
            if (!baseChatListener.isFinishing) {
                mActivity?.let { activity ->
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(mActivity?.applicationContext?.resources?.getString(R.string.chat_re_send_message2))
                        .setPositiveButton(
                            mActivity?.resources?.getString(R.string.chat_video_re_upload)
                        ) { dialog, id ->
                            val videoInfo: SaveVideoUploadData? = ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.getUploadVideoInfo()

                            if (videoInfo != null) {
                                drawUploadUploadingUI()
                                isVideoCancelClick = false
                                val file = File(videoInfo.filePath)

                                if (file.exists()) {
                                    TalkListenerImpl.PROVIDER_NAME?.let { authority ->
                                        val uri =
                                            FileProvider.getUriForFile(mActivity!!.applicationContext, authority, file)

                                        if (!TextUtils.isEmpty(videoInfo.uploadLink)) {
                                            videoInfo.uploadLink?.let { uploadLink ->
                                                getUploadDirectOffset(uri, File(videoInfo.filePath), uploadLink)
                                            }
                                        } else {
                                            apiUploadVideo(uri, file, false)
                                        }
                                    }
                                }
                            }
                        }
                        .setNegativeButton(
                            mActivity?.resources?.getString(R.string.cancel),
                            callReSendTypeTwoCancelListener
                        )
                    val alertDialog = builder.create()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            }
        }
    }

    private val callReSendTypeTwoCancelListener =
        DialogInterface.OnClickListener { dialog, id -> }

    /**
     * Runs once after onCheckVideoUpload has set showUploadVideo. It restores the link, video id
     * and URI, then after 100 ms appends a failed placeholder with progress "0" and offers the
     * retry dialog. It returns early if the activity, the provider authority or the file is
     * missing.
     */
    fun chatMessagelist() {
        if (showUploadVideo) {
            showUploadVideo = false
            val videoInfo: SaveVideoUploadData? = ChatVideoPreferenceManager.getInstance(mActivity?.applicationContext)?.getUploadVideoInfo()

            mUploadLink = videoInfo?.uploadLink
            // These locals shadow the fields. The delayed block therefore uses this@PetChatManager
            // to read the field mFile.
            val mActivity = mActivity ?: return
            val authority: String? = TalkListenerImpl.PROVIDER_NAME ?: return
            val mFile = mFile ?: return
            mFileUri = FileProvider.getUriForFile(mActivity.applicationContext, authority!!, mFile)
            mVideoId = videoInfo?.videoId
            try {
                Handler().postDelayed({
                    sendVideoFilePath(this@PetChatManager.mFile?.absolutePath,
                        mFileUri, mRoomId, MqttPayloadData.UPLOAD_STATUS_FAIL, "0")
                    mBaseChatListener?.notifyChat()
                    callReSendTypeTwoDialog()
                }, 100)
            } catch(e: Exception) {
            }


        }
    }

    /**
     * A non-empty path replaces mFile. Otherwise the previous mFile is kept. The URI is rebuilt
     * only for an existing file, and a missing provider authority returns before any upload.
     * apiUploadVideo itself returns at once if mFileUri or mFile is null.
     */
    fun onVideoCaptureCompleted(path: String?) {
        var path: String? = path
        if (path != null && path.length != 0) {
            mFile = File(path)
        }

        if (mFile != null && mFile?.exists() == true) {
            val authority: String = TalkListenerImpl.PROVIDER_NAME ?: return
            val mFile = mFile ?: return
            mFileUri = FileProvider.getUriForFile(mActivity!!.applicationContext, authority, mFile)
        }

        isVideoCancelClick = false

        isWaitingApi = true

        apiUploadVideo(mFileUri, mFile, true)
    }

    /**
     * Only the first picked path is used. An empty list, a missing file or no provider authority
     * leaves everything unchanged.
     */
    fun onVideoCapturePick(videoFileList: ArrayList<String>?) {
        var filePath = ""
        if (videoFileList != null && videoFileList.size > 0) {
            filePath = videoFileList[0]
        }

        if (!TextUtils.isEmpty(filePath)) {
            mFile = File(filePath)

            if (mFile != null && mFile?.exists() == true) {
                val authority: String? = TalkListenerImpl.PROVIDER_NAME
                if (authority != null) {
                    mFileUri = FileProvider.getUriForFile(mActivity!!.applicationContext, authority, mFile!!)
                    isVideoCancelClick = false
                    isWaitingApi = true
                    apiUploadVideo(mFileUri, mFile, true)
                }
            }
        }
    }

    /**
     * Builds a local video message and appends it to the end of both send lists, where the upload
     * and status methods expect it. The orientation comes from the first sync frame: 1920x1080
     * gives "1", 1080x1920 or no frame gives "0". An error from setDataSource is passed to the
     * caller after the retriever is released.
     */
    fun sendVideoFilePath(filePath: String?, uri: Uri?, roomId: String?, uploadStatus: String?, progress: String?) {
        val jsonObject = JsonObject()
        val retriever = MediaMetadataRetriever()
        val frameAtTime: Bitmap? = try {
            retriever.setDataSource(mActivity!!.applicationContext, uri)
            retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            retriever.release()
        }
        // "1" marks a landscape video
        val orientation = if (frameAtTime != null && frameAtTime.width > frameAtTime.height) "1" else "0"

        jsonObject.addProperty(MqttPayloadData.MESSAGE_TYPE, MqttPayloadData.MESSAGE_TYPE_VIDEO)
        jsonObject.addProperty(MqttPayloadData.MESSAGE_FILEPATH, filePath)
        jsonObject.addProperty(MqttPayloadData.MESSAGE_FILE_ORIENTATION, orientation)
        jsonObject.addProperty(MqttPayloadData.MESSAGE_UPLOAD_STATUS, uploadStatus)
        jsonObject.addProperty(MqttPayloadData.MESSAGE_UPLOAD_PROGRESS, progress)
        jsonObject.addProperty(MqttPayloadData.MESSAGE_UPLOAD_FILE_SIZE, File(filePath).length())

        // setWriteMessage wraps the message for the room. If it returns null, nothing is appended.
        val mMessageObject: JsonObject? = ChatMqttMgrImpl.getInstance(mActivity)?.setWriteMessage(jsonObject, roomId, null, "")
        if (mMessageObject != null) {
            mSendJSONObjectList.add(mSendJSONObjectList.size, mMessageObject)
            val payload = Gson().fromJson(mMessageObject, MqttPayload::class.java)
            ChatUtil.setTimeData(payload)
            if (payload.msgTimeData == null) {
                payload.msgTimeData = MsgTimeData()
            }
            // The payload gets time data, which is created if setTimeData left it null, and is
            // flagged as sent by this user.
            payload.msgTimeData?.isSendData = true
            mSendMessageList.add(mSendMessageList.size, payload)
        }
    }

    /**
     * Turns the image, or a video thumbnail, into a temporary JPEG and uploads it. On success it
     * finds the matching send message and publishes it with the returned url. Empty room id or
     * path does nothing.
     */
    fun sendImage(mRoomId: String, mFilePath: String, isVideoThumbnail: Boolean) {
        if (!TextUtils.isEmpty(mRoomId) && !TextUtils.isEmpty(mFilePath)) {
            // Images smaller than 512,000 bytes are decoded at full size, and anything else at
            // inSampleSize 4. For example, a 2,000,000-byte photo is decoded at a quarter of its
            // width and height. If the size cannot be read, 4 is kept.
            var compressSize = 4
            var fileSize = 0L

            try {
                var uri = Uri.parse(mFilePath)
                val file = File(uri.path)
                fileSize = file.length()
                if (fileSize < 512000) {
                    compressSize = 1
                }

            } catch (e: Exception) {
            }


            var bitmap: Bitmap? = null
            var file: File? = null

            try {

                if (isVideoThumbnail) {
                    // The thumbnail is requested at 96 by 96 from the video path and written as
                    // JPEG at quality 100.
                    var size = Size(96, 96)

                    bitmap = BitmapUtil.getVideoThumbnail(mActivity, mFilePath, size)

                    file = File.createTempFile("temp_", "deletefile")
                    FileOutputStream(file).use { out ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    file.deleteOnExit()
                } else {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = compressSize

                    bitmap = BitmapFactory.decodeFile(mFilePath, options)
                    // A positive EXIF angle rotates the decoded bitmap before it is written, so
                    // the uploaded image stands upright.
                    val degree: Int = ChatUtil.getOrientationFromExif(mFilePath)

                    if (degree > 0) {
                        val matrix = Matrix()
                        matrix.setRotate(degree.toFloat(), bitmap?.width?.toFloat() ?: 0f, bitmap?.height?.toFloat() ?: 0f)
                        val rotatedBitmap: Bitmap? = bitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }

                        file = File.createTempFile("temp_", "deletefile")
                        FileOutputStream(file).use { out ->
                            rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        file.deleteOnExit()
                    } else {
                        file = File.createTempFile("temp_", "deletefile")
                        FileOutputStream(file).use { out ->
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        file.deleteOnExit()
                    }
                }

            } catch (e: Exception) {
                // A file error aborts with a toast before any request is made.
                MqttLog.e("sendImage file error $e")
                Toast.makeText(mActivity, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()
                return
            }

            // Each missing config value is logged and ends the send before ChatCall is built.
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
            val chatCall = ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion)
            val imageUpload: String = mMqttApiInfo?.imageUpload ?: return

            // A temp file that could not be written was reported above.
            if (file != null) {
                // The temp file is uploaded for this room and member. The JSON reply must have
                // http_code "200" and a non-empty data.url. An empty url, a non-200 code or a
                // parse error goes to onFailed(999).
                chatCall.imageUpload(imageUpload, mRoomId, mMqttUserInfo?.memNo, file, object : OnNetworkListener<ResponseBody> {
                        override fun onFailed(responseCode: Int) {
                            // A failed thumbnail offers a retry dialog for the same path, while a
                            // failed image only shows a toast.
                            if (isVideoThumbnail) {
                                this@PetChatManager.mRoomId?.let { roomId ->
                                    callReSendThumbnail(roomId, mFilePath)
                                }
                            } else {
                                MqttLog.e("이미지 전송 실패")
                                Toast.makeText(mActivity, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()
                            }

                        }

                        override fun onSuccess(response: Any?) {
                            if (response is ResponseBody) {
                                try {
                                    val result: String = String(response.bytes(), Charsets.UTF_8)
                                    val json: JSONObject = JSONObject(result)
                                    if (json.getString("http_code") == "200") {
                                        MqttLog.d("이미지 보내기 성공")
                                        json.optJSONObject("data")?.let { dataObject ->
                                            val url = dataObject.optString("url")
                                            if (!TextUtils.isEmpty(url)) {
                                                // Only the first send message whose file path equals
                                                // mFilePath gets the url, and each branch returns
                                                // after that match. If nothing matches, nothing is
                                                // published.
                                                for (i in mSendMessageList.indices) {
                                                    if (mSendMessageList[i].filePath?.asString == mFilePath) {
                                                        mSendMessageList[i].message?.addProperty("url", url)
                                                        try {
                                                            // Pet apps build the final message in
                                                            // onPetSendImageCompleted. Other apps put the url
                                                            // into the pending JSON at the same index and
                                                            // publish it.
                                                            if (MqttUserInfo.isPetAppOrSolution(mMqttUserInfo?.appId)) {
                                                                onPetSendImageCompleted(i, mRoomId, mFilePath, url)
                                                                return
                                                            }
                                                            mSendJSONObjectList[i].getAsJsonObject("message").addProperty("url", url)
                                                            ChatMqttMgrImpl.getInstance(mActivity)?.publish(mSendJSONObjectList[i].toString())
                                                            return
                                                        } catch (e: Exception) {
                                                            MqttLog.e("메세지 sendPicture 에러 $e")
                                                            return
                                                        }
                                                    }
                                                }
                                            } else {
                                                onFailed(999)
                                            }
                                        }
                                    } else {
                                        onFailed(999)
                                    }
                                } catch (e: java.lang.Exception) {
                                    onFailed(999)
                                }
                            }
                        }
                    })
                }
        }
    }

    /**
     * Publishes the message at index i once its image url is known. A video entry is rebuilt as a
     * vimeo video message with the thumbnail's width and height and its original key. An image
     * entry gets the url and, if it has none, the room id. A missing type or key, or any other
     * type, publishes nothing.
     */
    fun onPetSendImageCompleted(i: Int, mRoomId: String, filePath: String, url: String) {
        var message: JsonObject? = null
        var mMessageObject: JsonObject? = null
        val messageType = mSendMessageList[i].message?.get(MqttPayloadData.MESSAGE_TYPE)?.asString ?: return
        if (messageType == MqttPayloadData.MESSAGE_TYPE_VIDEO) {
            // The thumbnail here only supplies the width and height. If it is null, both are sent
            // as 0.
            val thumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND)
            val mKey = mSendMessageList[i].message?.get(MqttPayloadData.MESSAGE_KEY)?.asString ?: return

            message = setVideoMessage(thumbnail?.width ?: 0, thumbnail?.height ?: 0, filePath, url, mKey)

            mMessageObject = ChatMqttMgrImpl.getInstance(mActivity)?.setWriteMessage(message, mRoomId, null, mKey)
        } else if (messageType == MqttPayloadData.MESSAGE_TYPE_IMG) {
            message = mSendJSONObjectList[i].getAsJsonObject("message")
            mMessageObject = mSendJSONObjectList[i]

            if (TextUtils.isEmpty(Gson().fromJson(mMessageObject.toString(), MqttPayload::class.java).room_id)) {
                mMessageObject.addProperty(MqttPayloadData.ROOM_ID, mRoomId)
            }

            message?.addProperty(MqttPayloadData.MESSAGE_IMAGE_URL, url)
        }

        if (mMessageObject != null) {
            ChatMqttMgrImpl.getInstance(mActivity)?.publish(mMessageObject.toString())
        }
    }

    fun setMVideoUploadItemListener(videoUploadItemListener: OnVideoUploadItemListener) {
        mVideoUploadItemListener = videoUploadItemListener
    }

    /**
     * Builds the video body: type video, an empty URL, an image object with the width, height and
     * thumbnail url as strings, the current mVideoId and the storage "vimeo". It returns null only
     * when building throws.
     */
    fun setVideoMessage(imageWidth: Int, imageHeight: Int, filePath: String, url: String, key: String): JsonObject? {
        val mMessageObject: JsonObject
        var mVideoObject: JsonObject? = null

        try {
            mMessageObject = JsonObject()
            mMessageObject.addProperty(MqttPayloadData.TYPE, MqttPayloadData.MESSAGE_TYPE_VIDEO)
            mMessageObject.addProperty(MqttPayloadData.URL, "")
            mVideoObject = JsonObject()
            mVideoObject.addProperty(MqttPayloadData.MESSAGE_WIDTH, imageWidth.toString())
            mVideoObject.addProperty(MqttPayloadData.MESSAGE_HEIGHT, imageHeight.toString())
            mVideoObject.addProperty(MqttPayloadData.MESSAGE_TYPE_URL, url)
            mMessageObject.add(MqttPayloadData.MESSAGE_IMAGE, mVideoObject)
            mMessageObject.addProperty(MqttPayloadData.MESSAGE_VIDEO_ID, mVideoId)
            mMessageObject.addProperty(MqttPayloadData.MESSAGE_STORAGE, "vimeo")
            return mMessageObject

        } catch (e: java.lang.Exception) {
            ChatLog.e("setWriteMessage Error : $e")
        }
        return null
    }


    fun getCALL_TAG_VIDEO(): String {
        return CALL_TAG_VIDEO
    }

    /**
     * Cleared by the link request callback, and set true by capture and pick before the request.
     */
    fun setWaitingApi(isWaitingApi: Boolean) {
        this.isWaitingApi = isWaitingApi
    }

    fun isWaitingApi(): Boolean {
        return isWaitingApi
    }

    /**
     * The base image send goes through the non-thumbnail path.
     */
    override fun sendImage(mRoomId: String, mFilePath: String) {
        sendImage(mRoomId, mFilePath, false)
    }

    fun getMVideoUploadItemListener(): OnVideoUploadItemListener {
        return mVideoUploadItemListener
    }

    fun getKiloByte(): Int {
        return kiloByte
    }

    fun getMegaByte(): Int {
        return megaByte
    }

    fun getMPickImgFileList(): ArrayList<String> {
        return mPickImgFileList
    }

    fun setMPickImgFileList(pickImgFileList: ArrayList<String>) {
        mPickImgFileList = pickImgFileList
    }

    /**
     * Inserts before a trailing video message so the upload still finds its placeholder last. For
     * example, [A, V] plus P gives [A, P, V], while [A, B] plus P gives [A, B, P].
     */
    fun checkVideoAddList(mPayload: MqttPayload) {
        if (mSendMessageList.size > 0) {
            val dataType: String? = mSendMessageList[mSendMessageList.size - 1].type_2?.asString
            if (dataType == MqttPayloadData.MESSAGE_TYPE_VIDEO) {
                mSendMessageList.add(mSendMessageList.size - 1, mPayload)
            } else {
                mSendMessageList.add(mPayload)
            }
        } else {
            mSendMessageList.add(mPayload)
        }
    }

    /**
     * Same rule for the JSON list. The last object is parsed to read its message type, so both
     * lists keep the video entry at the end.
     */
    fun checkVideoAddObjectList(jsonObject: JsonObject) {
        if (mSendJSONObjectList.size > 0) {
            val dataType: String? = Gson().fromJson(mSendJSONObjectList[mSendJSONObjectList.size - 1].toString(), MqttPayload::class.java).message?.get(MqttPayloadData.TYPE)?.asString
            if (dataType == MqttPayloadData.MESSAGE_TYPE_VIDEO) {
                mSendJSONObjectList.add(mSendJSONObjectList.size - 1, jsonObject)
            } else {
                mSendJSONObjectList.add(jsonObject)
            }
        } else {
            mSendJSONObjectList.add(jsonObject)
        }
    }

    fun setActivityBackgroundListener(listener: OnActivityBackgroundListener) {
        activityBackgroundListener = listener
    }

    fun getActivityBackgroundListener(): OnActivityBackgroundListener {
        return activityBackgroundListener
    }

    /**
     * Only the list and write commands are passed on, with the raw message, to enable input. Other
     * commands and unparsable payloads are ignored.
     */
    override fun messageArrived(message: String?) {
        val payload = Gson().fromJson(message, MqttPayload::class.java)

        if (payload != null) {
            if (!TextUtils.isEmpty(payload.cmd)) {
                when(payload.cmd) {
                    MqttPayloadData.CMD_LIST -> {
                        mBaseChatListener?.setEnableInput(payload.cmd, message)
                    }
                    MqttPayloadData.CMD_WRITE -> {
                        mBaseChatListener?.setEnableInput(payload.cmd, message)
                    }
                }
            }
        }
    }

    /**
     * Loads the first page of history for the current room. A missing room id or config value is
     * logged and nothing is requested. The null last id asks for the newest page, and the result
     * is handled by getChatMessageListSuccess.
     */
    override fun getChatMessageList() {
        mRoomId?.let {
            val msgList = mMqttApiInfo?.msgList
            val appId = mMqttUserInfo?.appId
            val appVersion = mMqttUserInfo?.appVersion
            val apiUrl = mMqttApiInfo?.apiUrl
            val apiVersion = mMqttApiInfo?.apiVersion

            if (msgList == null) {
                ChatLog.e("mMqttApiInfo.msgList is null!! ")
                return
            }

            if (appId == null) {
                ChatLog.e("mMqttUserInfo.appId is null!! ")
                return
            }

            if (appVersion == null) {
                ChatLog.e("mMqttUserInfo.appVersion is null!! ")
                return
            }

            if (apiUrl == null) {
                ChatLog.e("mMqttApiInfo.apiUrl is null!! ")
                return
            }

            if (apiVersion == null) {
                ChatLog.e("mMqttApiInfo.apiVersion is null!! ")
                return
            }

            mRoomId?.let { roomId ->
                mBaseChatListener?.setRoomId(roomId)
            }

            val chatCall = ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion)
            chatCall.getMessageListPet(mMqttUserInfo?.appDomain, msgList, it, mMqttUserInfo?.memNo, null,
                object : OnNetworkListener<MessageList> {
                    override fun onFailed(responseCode: Int) {
                        MqttLog.e("메세지 리스트 가져오기 오류 = $responseCode")
                    }

                    override fun onSuccess(messageList: Any?) {
                        getChatMessageListSuccess(messageList, this::onFailed)
                    }
                })
            // Returning here skips the missing-room log below.
            return
        }
        ChatLog.e("mRoomId is null!! ")
    }

    /**
     * Loads older messages before the oldest loaded _id. When a notice is set, index 0 is skipped
     * and at least two entries are needed. Missing config or too few entries return without a
     * request, leaving mDoMoreData untouched.
     */
    override fun getMoreChatMessageList() {
        mChatMessageList?.let { chatMessageList ->
            mRoomId?.let {
                val msgList = mMqttApiInfo?.msgList
                val appId = mMqttUserInfo?.appId
                val appVersion = mMqttUserInfo?.appVersion
                val apiUrl = mMqttApiInfo?.apiUrl
                val apiVersion = mMqttApiInfo?.apiVersion

                if (msgList != null && appId != null && appVersion != null && apiUrl != null && apiVersion != null) {
                    if (chatMessageList.size > (if (mNoticeMsgData == null) 0 else 1)) {
                        var lastId: String?

                        lastId = if (mNoticeMsgData == null) {
                            chatMessageList[0]?._id
                        } else {
                            chatMessageList[1]?._id
                        }


                        val chatCall = ChatCall(mActivity, appId, appVersion, apiUrl, apiVersion)
                        chatCall.getMessageListPet(mMqttUserInfo?.appDomain, msgList, it, mMqttUserInfo?.memNo, lastId,
                            object : OnNetworkListener<MessageList> {
                                override fun onFailed(responseCode: Int) {
                                    // Every outcome that has a reply clears mDoMoreData, so
                                    // another page can be requested.
                                    mDoMoreData = false
                                }

                                override fun onSuccess(response: Any?) {
                                    if (response is MessageList) {
                                        try {
                                            val addMessageList = response.msg_list

                                            if (addMessageList != null) {
                                                if (addMessageList.size > 0) {
                                                    // A non-empty page is added through setAddMsgData,
                                                    // and the refresh gets the count of added items. An
                                                    // empty or missing page goes to onFailed(999).
                                                    setAddMsgData(addMessageList)
                                                    mDoMoreData = false
                                                    mBaseChatListener?.notifyChat(addMessageList.size)
                                                } else {
                                                    onFailed(999)
                                                }
                                            } else onFailed(999)
                                        } catch (e: Exception) {
                                            onFailed(9999)
                                        }
                                    } else onFailed(999)

                                }
                            })

                    }
                }
            }
        }
    }
}
