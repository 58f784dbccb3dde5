/*
 * Starts the system camera, which writes one photo into a fresh cache file shared through
 * FileProvider, then returns that file's path or a cancel to the caller. The Builder fills the
 * launching intent. onCreate creates the file and starts the capture only on first creation.
 * onSaveInstanceState keeps the file path across recreation, so onActivityResult can still find
 * the file. That file is returned only when it is non-empty, and is deleted otherwise.
 */
package com.valmefen.library.cameraview.camera.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.valmefen.library.cameraview.util.CaptureUtil
import java.io.File

/**
 * Takes one photo with the device's camera app into a cache file and returns its path as
 * IMAGE_PATH (RESULT_OK), or RESULT_CANCELED when no photo was taken.
 */
class InterparkCameraActivity : Activity() {
    companion object {
        const val IMAGE_PATH = "image_path"
        /**
         * Its value becomes the FileProvider authority prefix; when it is missing, this app's
         * package name is used.
         */
        const val EXTRA_APP_ID = "camera_app_id"
        const val EXTRA_DEFAULT_CAMERA = "camera_default_camera"
        const val EXTRA_NO_CROP = "camera_no_crop"
        private const val REQ_CAPTURE = 1
        private const val KEY_FILE = "capture_file"
    }

    class Builder(private val context: Context) {
        private val intent = Intent(context, InterparkCameraActivity::class.java)

        fun setBuildConfigAppId(appId: String) = apply { intent.putExtra(EXTRA_APP_ID, appId) }

        fun isDefaultCamera(isDefault: Boolean) = apply { intent.putExtra(EXTRA_DEFAULT_CAMERA, isDefault) }

        fun isNoCrop(isNoCrop: Boolean) = apply { intent.putExtra(EXTRA_NO_CROP, isNoCrop) }

        /** The result comes back to the calling activity's onActivityResult. */
        fun start(requestCode: Int) {
            (context as? Activity)?.startActivityForResult(intent, requestCode)
                ?: context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Target of the capture; restored from KEY_FILE after recreation so the result can still be
     * checked.
     */
    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = savedInstanceState?.getString(KEY_FILE)?.let { File(it) }
        // After recreation the capture request is already pending, so only the saved path is
        // restored and no second camera is started.
        if (savedInstanceState != null) return
        val captureFile = CaptureUtil.newCacheFile(this).also { file = it }
        try {
            val appId = intent.getStringExtra(EXTRA_APP_ID) ?: packageName
            // If the URI cannot be built or no camera app takes the intent
            // (ActivityNotFoundException), the catch below cancels and closes.
            val uri = FileProvider.getUriForFile(this, CaptureUtil.providerAuthority(appId), captureFile)
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(capture, REQ_CAPTURE)
        } catch (e: Exception) {
            e.printStackTrace()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE, file?.absolutePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera can report RESULT_OK without writing anything, so a zero-length file counts as
        // no photo.
        val captured = file?.takeIf { resultCode == RESULT_OK && it.length() > 0 }
        if (captured != null) {
            setResult(RESULT_OK, Intent().putExtra(IMAGE_PATH, captured.absolutePath))
        } else {
            // Removes the empty or partial file so it does not pile up in the cache.
            file?.delete()
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
