/*
 * Callbacks for web view file transfers: script strings after a download or upload, the upload
 * type choice, and an upload's error or finish.
 */
package com.valmefen.tour.mobile.main.util

import androidx.appcompat.app.AlertDialog

interface OnDownloadJavaScript {
    fun onDownload(script: String)
}

interface OnUploadJavaScript {
    fun onUpload(script: String)
}

interface OnShowUploadTypeSelectDialog {
    fun onShow()
}

interface OnUpload {
    fun onError(dialog: AlertDialog? = null)
    fun onFinish(dialog: AlertDialog?)
}
