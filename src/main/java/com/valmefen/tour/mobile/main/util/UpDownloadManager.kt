/*
 * Bridges web-page requests to native file transfer: a JSON string from the page is stored, then
 * either a system download or an image pick followed by a multipart upload runs, and the outcome
 * goes back as a JavaScript call string through a callback. Downloads go from
 * downloadFile(activity, data, callback) into the one-argument downloadFile, which checks storage
 * permission, queues the file with the system DownloadManager and reports saveResult. Uploads
 * start in uploadFile(activity, data, callback), which stores the request and shows a
 * camera-or-gallery chooser; uploadImagePreview then shows a picked image path, and its OK button
 * calls the four-argument uploadFile. The object's fields hold the pending JSON and callbacks
 * between these steps, so the steps must run in that order, and a new call overwrites any pending
 * request of the same kind.
 */
package com.valmefen.tour.mobile.main.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.valmefen.library.cameraview.camera.view.InterparkCameraActivity
import com.valmefen.library.cameraview.gallery.view.InterparkGalleryActivity
import com.valmefen.library.cameraview.util.CaptureUtil
import com.valmefen.tour.mobile.main.R
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.PersistentCookieStore
import com.loopj.android.http.RequestParams

import cz.msebera.android.httpclient.Header
import cz.msebera.android.httpclient.HttpStatus
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object UpDownloadManager {

    var TAG: String = UpDownloadManager::class.java.simpleName

    /**
     * Groups the 4989–4992 codes so the chooser dialog and the image launchers can read the
     * camera, gallery and permission codes for web image uploads from one object.
     */
    class WebImageTrigger : UploadManagerRequestCodes(
        REQ_CAMERA_WEB_IMAGE_TRIGGER,
        REQ_SINGLE_PICK_WEB_IMAGE_TRIGGER,
        REQ_PERMISSION_CAMERA_WEB_IMAGE_TRIGGER,
        REQ_PERMISSION_EXT_STORAGE_WEB_IMAGE_TRIGGER
    )

    /**
     * Groups the 5989–5992 document codes; uploadFile(activity, data, callback) passes a new
     * instance of it to the chooser dialog.
     */
    class Document : UploadManagerRequestCodes(
        REQ_CAMERA_DOCUMENT,
        REQ_SINGLE_PICK_DOCUMENT,
        REQ_PERMISSION_CAMERA_DOCUMENT,
        REQ_PERMISSION_EXT_STORAGE_DOCUMENT
    )

    /**
     * Receives the saveResult script; set by downloadFile(activity, data, callback) and kept until
     * the next such call replaces it.
     */
    private var downloadCallback: OnDownloadJavaScript? = null
    /**
     * Receives the uploadResult script after a successful upload; each uploadFile(activity, data,
     * callback) call replaces it, and nothing here clears it.
     */
    internal var uploadCallback: OnUploadJavaScript? = null
    /**
     * Pending download JSON holding REQ_DATA and FILE_PATH; the one-argument downloadFile reads it
     * and resets it to empty once the request is queued or has failed.
     */
    private var downloadData = ""
    /**
     * Pending upload JSON read by the four-argument uploadFile; it is reset to empty on that
     * method's rejection paths, in its catch blocks and in the HTTP handler's onFinish.
     */
    internal var uploadData = ""

    /**
     * 웹 상에서 이미지 업로드를 위한 카메라 리퀘스트 코드
     */
    const val REQ_CAMERA_WEB_IMAGE_TRIGGER = 4989

    /**
     * 웹 상에서 이미지 업로드를 위한 갤러리 리퀘스트 코드
     */
    const val REQ_SINGLE_PICK_WEB_IMAGE_TRIGGER = 4990

    /**
     * 웹 상에서 이미지 업로드를 위한 카메라 퍼미션 리퀘스트 코드
     */
    const val REQ_PERMISSION_CAMERA_WEB_IMAGE_TRIGGER = 4991

    /**
     * 웹 상에서 이미지 업로드를 위한 갤러리 퍼미션 리퀘스트 코드
     */
    const val REQ_PERMISSION_EXT_STORAGE_WEB_IMAGE_TRIGGER = 4992

    /**
     * 일반 문서를 위한 카메라 리퀘스트 코드
     */
    const val REQ_CAMERA_DOCUMENT = 5989

    /**
     * 일반 문서를 위한 갤러리 리퀘스트 코드
     */
    const val REQ_SINGLE_PICK_DOCUMENT = 5990

    /**
     * 일반 문서를 위한 카메라 퍼미션 리퀘스트 코드
     */
    const val REQ_PERMISSION_CAMERA_DOCUMENT = 5991

    /**
     * 일반 문서를 위한 갤러리 퍼미션 리퀘스트 코드
     */
    const val REQ_PERMISSION_EXT_STORAGE_DOCUMENT = 5992

    /**
     * 파일 다운로드시 퍼미션 리퀘스트 코드
     */
    const val REQ_PERMISSION_EXT_STORAGE_DOWNLOAD = 6992

    /**
     * 파일 업로드시 선택 리퀘스트 코드
     */
    const val REQ_FILE_CHOOSER = 7989

    /**
     * 파일 업로드시 선택 퍼미션 리퀘스트 코드
     */
    const val REQ_PERMISSION_FILE_CHOOSER = 7990

    /**
     * Produces a double-quoted JavaScript string literal: JSONObject.quote escapes quotes,
     * backslashes and control characters. U+2028 and U+2029 are escaped as well, because JSON
     * leaves them raw while older JavaScript treats them as line breaks inside string literals.
     * Example: say hi becomes "say hi", quotes included.
     */
    private fun toJsStringLiteral(value: String): String {
        return JSONObject.quote(value)
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    @JvmStatic
    fun downloadFile(activity: Activity, data: String?, callback: OnDownloadJavaScript){
        // A null or empty request is dropped silently, with no toast, and the earlier data and
        // callback stay in place.
        if(data.isNullOrEmpty()) return
        // The request is stored before delegating because the one-argument overload reads only
        // these fields.
        downloadData = data
        downloadCallback = callback
        downloadFile(activity)
    }

    @JvmStatic
    fun getImageFromCamera(context: Context?, requestCode: UploadManagerRequestCodes) {
        getImageFromCamera(context, requestCode.reqCamera)
    }

    @JvmStatic
    fun getImageFromGallery(context: Context?, requestCode: UploadManagerRequestCodes) {
        getImageFromGallery(context, requestCode.reqSinglePick)
    }

    /**
     * 업로드 프로그레스바
     * @param activity [Activity]
     * @return [ProgressBar]
     */
    internal fun getUploadProgressBar(activity: Activity): ProgressBar {
        // Builds a full-width horizontal bar. It starts indeterminate, which shows an animation
        // rather than the numeric progress set later during the upload.
        return ProgressBar(
            activity, null,
            android.R.attr.progressBarStyleHorizontal
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isIndeterminate = true
        }
    }

    /**
     * 업로드 프로그레스 다이얼로그
     * @param activity [Activity]
     * @param progressBar [ProgressBar]
     * @return [AlertDialog]
     */
    internal fun getUploadProgressDialog(
        activity: Activity,
        progressBar: ProgressBar?
    ): AlertDialog {
        // Message line shown below the bar; its padding and the layout's padding are raw pixels,
        // not density-scaled values.
        val messageTextView = TextView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = activity.getString(R.string.media_msg_progress)
            setTextColor(Color.parseColor("#000000"))
            setTextSize(15F)
            setPadding(0, 15, 0, 0)
        }
        val layout = LinearLayout(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
            orientation = LinearLayout.VERTICAL
            setPadding(30, 30, 30, 30)
            gravity = Gravity.CENTER
            // A null bar, such as one already cleared from the handler's weak reference, is left
            // out, so the dialog shows only the message.
            progressBar?.let {
                addView(it)
            }
            addView(messageTextView)
        }
        // The dialog is not cancelable, so the back key cannot close it; the upload handler's
        // onFinish dismisses it.
        return AlertDialog.Builder(activity).setCancelable(false).setView(layout).create()
    }

    /**
     * 업로드 다이얼로그 표시 함수
     * @param activity [Activity]
     * @param requests [UploadManagerRequestCodes]
     * @param listener [OnShowUploadTypeSelectDialog]
     */
    @JvmStatic
    fun showUploadTypeSelectDialog(
        activity: Activity?,
        requests: UploadManagerRequestCodes,
        listener: OnShowUploadTypeSelectDialog? = null
    ) {
        // Without an activity, no dialog is shown and the listener is never called.
        if (activity == null) return
        val values = arrayOf<CharSequence>(
            activity.resources.getString(R.string.media_msg_image_select_camera),
            activity.resources.getString(R.string.media_msg_image_select_gallery)
        )
        AlertDialog.Builder(activity).apply {
            setTitle("")
            // listener.onShow runs on every item click, before any permission check. The clicked
            // label is matched back against the resource strings to choose the branch.
            setItems(values) { dialog: DialogInterface, item: Int ->
                listener?.onShow()
                when {
                    values[item] == activity.resources.getString(R.string.media_msg_image_select_camera) -> {
                        // The dialog is dismissed and the camera started only when the permission
                        // check returns true; otherwise the chooser stays open.
                        if (PermissionUtil.isCheckCameraPermission(
                                activity,
                                requests.permissionCamera
                            )
                        ) {
                            dialog.dismiss()
                            getImageFromCamera(activity, requests)
                        }
                    }
                    values[item] == activity.resources.getString(R.string.media_msg_image_select_gallery) -> {
                        if (PermissionUtil.isCheckExternalStoragePermission(
                                activity,
                                requests.permissionExternalStorage
                            )
                        ) {
                            dialog.dismiss()
                            getImageFromGallery(activity, requests)
                        }
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
            // No dialog is shown on a finishing activity.
            if (!activity.isFinishing) show()
        }
    }

    /**
     * 문서 업로드 함수
     * @param activity [Activity]
     * @param data [String]
     */
    @JvmStatic
    fun uploadFile(activity: Activity, data: String?, callback: OnUploadJavaScript) {
        // Unlike the download entry, an empty request shows an error toast here.
        if (data.isNullOrEmpty()) {
            Toast.makeText(activity, R.string.alert_msg_exception_error, Toast.LENGTH_SHORT).show()
            return
        }
        uploadData = data
        uploadCallback = callback
        // Only opens the chooser. The upload itself runs later, when an image path reaches the
        // four-argument uploadFile, which reads the uploadData stored here.
        showUploadTypeSelectDialog(activity, Document())
    }

    /**
     * 업로드 이미지 미리보기 함수
     * @param activity [Activity]
     * @param path [String]
     */
    @JvmStatic
    fun uploadImagePreview(activity: Activity, path: String) {
        Log.d(TAG, "uploadImagePreview path = $path")
        // If the file cannot be decoded into a bitmap, a centered failure message is shown
        // instead, but OK still attempts the upload.
        val view = CaptureUtil.convertFilePathToBitmap(activity, path)?.let { bitmap ->
            ImageView(activity).apply {
                setImageBitmap(bitmap)
            }
        } ?: run {
            TextView(activity).apply {
                setText(R.string.media_msg_image_preview_fail)
                setTextSize(16F)
                setPadding(15, 15, 15, 15)
                gravity = Gravity.CENTER
            }
        }

        val dialog = AlertDialog.Builder(activity).create().apply {
            setView(view)
            setTitle(activity.getString(R.string.media_msg_image_preview_title))
            setCanceledOnTouchOutside(false)
            // OK passes this dialog to the upload so both OnUpload callbacks can dismiss it. Each
            // callback checks isShowing first, so a dialog that is already closed is left alone.
            setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok)) { _, _ ->
                uploadFile(activity, path, this, object: OnUpload {
                    override fun onError(dialog: AlertDialog?) {
                        dialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }

                    override fun onFinish(dialog: AlertDialog?) {
                        dialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                })
            }
            // Cancel only closes the preview; uploadData stays set.
            setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            if (!activity.isFinishing) show()
        }
    }

    /**
     * 업로드 카메라 활성화 함수
     * @param context [Context]
     * @param requestCode [Int]
     */
    @JvmStatic
    fun getImageFromCamera(context: Context?, requestCode: Int) {
        context ?: return
        // On a device without a camera the call returns silently, with no callback and no message.
        if (CaptureUtil.hasCamera(context)) {
            InterparkCameraActivity.Builder(context)
                .setBuildConfigAppId("com.valmefen.tour.mobile.main")
                .isDefaultCamera(true).isNoCrop(true)
                .start(requestCode)
        }
    }

    /**
     * 업로드 앨범 함수
     * @param context [Context]
     * @param requestCode [Int]
     */
    @JvmStatic
    fun getImageFromGallery(context: Context?, requestCode: Int) {
        context ?: return
        // Single-image pick, with multi-select off and a limit of 1; cropping is on by default
        // here, while the camera path sets no-crop.
        InterparkGalleryActivity.Builder(context).multiPic(false)
            .setLimitPickCount(1)
            .setDefaultCrop(true)
            .setPickData(null)
            .setDefaultCamera(false)
            .setShowItemCount(4)    // 보여주고 싶은 그리드 asset 개수
            .setBuildConfigAppId("com.valmefen.tour.mobile.main")
            .setPickCountColor(Color.parseColor("#FFFFFF"))
            .start(requestCode)
    }

    /**
     * 다운로드 함수
     * @param activity [Activity]
     */
    @JvmStatic
    fun downloadFile(activity: Activity) {
        // When the permission check returns false, nothing is queued and downloadData is left as
        // it was.
        if (PermissionUtil.isCheckExternalStoragePermission(activity, REQ_PERMISSION_EXT_STORAGE_DOWNLOAD)) {
            try {
                // A missing REQ_DATA or FILE_PATH key throws JSONException, which goes to the
                // catch below.
                val params = JSONObject(downloadData)
                val reqData = params.getString("REQ_DATA").orEmpty()
                val fileName = params.getString("FILE_PATH").orEmpty()

                // FILE_PATH is the full source URI. Its last path segment, for example report.pdf
                // from .../files/report.pdf, becomes both the notification title and the file name
                // in the public Downloads folder.
                val uri = Uri.parse(fileName)

                val request = DownloadManager.Request(uri)
                request.setTitle(uri.lastPathSegment)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)

                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // enqueue only hands the request to the system service, which downloads in the
                // background. Success is therefore reported right after queuing, not when the file
                // is complete.
                downloadManager.enqueue(request)

                activity.runOnUiThread {
                    // Example: a REQ_DATA of abc yields javascript:saveResult("abc", 200); with
                    // the status as a bare number.
                    downloadCallback?.onDownload("javascript:saveResult(" + toJsStringLiteral(reqData) + ", "+HttpStatus.SC_OK+");")
                    downloadData = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity, R.string.alert_msg_exception_error, Toast.LENGTH_SHORT).show()
                // On any failure the user sees a toast, no callback is sent, and the pending
                // request is dropped.
                downloadData = ""
            }
        }
    }

    /**
     * 파일 업로드 함수
     * @param activity [Activity]
     * @param imagePath [String] 파일 절대 경로
     * @param dialog [AlertDialog]
     * @param onUpload [OnUpload]
     */
    @JvmStatic
    fun uploadFile(activity: Activity, imagePath: String?, dialog: AlertDialog?, onUpload: OnUpload) {
        // A missing path is rejected before any parsing, and uploadData is cleared.
        if (imagePath.isNullOrEmpty()) {
            onUpload.onError(dialog)
            uploadData = ""
            return
        }
        try {
            // Each key read here is required; a missing one throws JSONException, which reaches
            // the catch at the bottom and clears uploadData.
            val params = JSONObject(uploadData)
            val reqUrl = params.getString("REQ_URL")
            val reqData = params.getJSONObject("REQ_DATA")
            val cookie = params.getString("COOKIE")
            val paramData = params.getJSONObject("PARAM")
            val fileDataID = params.getString("FILE_ID")
            val fileSize = params.getString("FILE_MAXSIZE")
            val fileExtensions = params.getJSONArray("FILE_ALLOWEXT")

            // The extension is the text after the last dot. For /cache/a.jpg, lastIndexOf gives 8,
            // so index is 9 and ext is jpg; with no dot, index is 0 and the whole path is
            // compared.
            val index = imagePath.lastIndexOf(".") + 1
            val ext = imagePath.substring(index)

            val len = fileExtensions.length()
            var isGood = false
            // Matching is exact and case-sensitive against the FILE_ALLOWEXT entries, so JPG does
            // not match jpg, and an empty array rejects every file.
            for (i in 0 until len) {
                val allowStr = fileExtensions[i] as String
                if (allowStr == ext) {
                    isGood = true
                }
            }

            if (!isGood) {
                Toast.makeText(activity, R.string.media_msg_extension, Toast.LENGTH_SHORT).show()
                onUpload.onError(dialog)
                uploadData = ""
                return
            }

            // The file is added under the field name given by FILE_ID, then method=upload, then
            // each PARAM entry converted to a string.
            val requestParams = RequestParams()
            requestParams.put(fileDataID, File(imagePath))
            requestParams.put("method", "upload")

            val keys = paramData.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val paramValue = paramData.get(key)
                requestParams.put(key, paramValue.toString())
            }

            // The COOKIE value is added to the library's persistent cookie store for a fixed
            // domain, and the client below sends it from there.
            val cookieStore = PersistentCookieStore(activity)
            val cookieBasic = BasicClientCookie("interparkAirCookie", cookie).apply {
                domain = "tourapp.example"
            }
            cookieStore.addCookie(cookieBasic)

            val client = AsyncHttpClient().apply {
                // The timeout is given in milliseconds, so this is 30 seconds; redirects are
                // followed.
                setTimeout(30 * 1000)
                setCookieStore(cookieStore)
                setEnableRedirects(true)
            }

            client.post(reqUrl, requestParams, object : AsyncHttpResponseHandler() {
                // The bar is created together with the handler and held weakly; onStart then
                // builds the dialog around it.
                var progressBar: WeakReference<ProgressBar>? = WeakReference(getUploadProgressBar(activity))
                var progressDialog: AlertDialog? = null

                override fun onStart() {
                    progressDialog = getUploadProgressDialog(activity, progressBar?.get()).apply {
                        this?.show()
                    }
                }

                // Runs after onSuccess or onFailure, so on both outcomes the progress dialog
                // closes, uploadData is cleared and onUpload.onFinish receives the preview dialog.
                override fun onFinish() {
                    progressDialog?.dismiss()
                    progressDialog = null
                    progressBar = null
                    uploadData = ""
                    onUpload.onFinish(dialog)
                }

                override fun onProgress(bytesWritten: Long, totalSize: Long) {
                    progressBar?.get()?.apply {
                        // The percentage is computed in Long before toInt; for example, 512000 of
                        // 2048000 bytes gives 25.
                        progress = (bytesWritten * 100 / totalSize).toInt()
                    }
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, responseData: ByteArray) {
                    try {
                        // The body is decoded with the platform default charset and passed to
                        // TBXML; the res_code and res_message children of the root element are
                        // then read.
                        val resultMessage = String(responseData)

                        val xml = TBXML(resultMessage)
                        val rootElement = xml.rootXMLElement()

                        val childElement = xml.childElement("res_code", rootElement)
                        val resCode = xml.textForElement(childElement)

                        val childElement2 = xml.childElement("res_message", rootElement)
                        val resMessage = xml.textForElement(childElement2)

                        // Only res_code 0 counts as success; a non-numeric code throws and ends in
                        // the catch toast, which also skips the cache deletion.
                        if (resCode.toInt() == 0) {
                            // Sends uploadResult with three arguments: the REQ_DATA JSON text, the
                            // full response with CR and LF removed, and '200'. Here the status is
                            // a quoted string, unlike in saveResult.
                            val res = "javascript:uploadResult(" + toJsStringLiteral(reqData.toString()) + "," + toJsStringLiteral(resultMessage.replace("[\n\r]".toRegex(), "")) + ",'${HttpStatus.SC_OK}');"
                            uploadCallback?.onUpload(res)
                        } else {
                            // A non-zero code shows the server's res_message, and no script is
                            // sent.
                            Toast.makeText(activity, resMessage, Toast.LENGTH_SHORT).show()
                        }
                        // 캐쉬 지우기
                        CaptureUtil.deleteCacheFile(activity.cacheDir, imagePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.media_msg_exception, Toast.LENGTH_SHORT).show()
                    }
                }

                // Shows only a toast; onFinish still follows, clearing state and closing the
                // preview.
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseData: ByteArray?, error: Throwable) {
                    Toast.makeText(activity, R.string.media_msg_exception, Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: JSONException) {
            // Parse and I/O errors show a toast and clear uploadData; onUpload.onError is called
            // here without the dialog argument.
            e.printStackTrace()
            Toast.makeText(activity, R.string.media_msg_exception, Toast.LENGTH_SHORT).show()
            onUpload.onError()
            uploadData = ""
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(activity, R.string.media_msg_exception, Toast.LENGTH_SHORT).show()
            onUpload.onError()
            uploadData = ""
        }
    }
}
