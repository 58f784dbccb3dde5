/*
 * Hands image selection to the system content picker, copies each chosen image into the capture
 * cache, and returns the combined list of paths. The Builder stores options in the intent.
 * onCreate launches ACTION_GET_CONTENT once per creation. onActivityResult collects URIs from clip
 * data or the single data URI and appends copies after the already picked paths until the limit is
 * reached. copyToCache yields null for unreadable or empty sources, and those are skipped.
 */
package com.valmefen.library.cameraview.gallery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.valmefen.library.cameraview.util.CaptureUtil

/**
 * Picks images with the platform's picker and copies each into a cache file. The result
 * (RESULT_OK) holds the already picked paths (setPickData) followed by the new ones, at most
 * setLimitPickCount in all, as MULTI_PICK_DATA, and the first path as IMAGE_PATH.
 * Layout, colours, item count, crop and camera options belong to the picker's look and are kept
 * in the intent only; the platform picker draws itself.
 */
class InterparkGalleryActivity : Activity() {
    companion object {
        const val IMAGE_PATH = "image_path"
        const val MULTI_PICK_DATA = "multi_pick_data"
        /**
         * Passed on as EXTRA_ALLOW_MULTIPLE; when absent it is false, which means a single pick.
         */
        const val EXTRA_MULTI = "gallery_multi"
        /**
         * When absent there is no effective limit; 0 or negative values are raised to 1.
         */
        const val EXTRA_LIMIT = "gallery_limit"
        /**
         * Paths chosen earlier; they stay in front of the new ones and count toward the limit.
         */
        const val EXTRA_PICK_DATA = "gallery_pick_data"
        private const val REQ_PICK = 1
    }

    class Builder(private val context: Context) {
        private val intent = Intent(context, InterparkGalleryActivity::class.java)

        fun multiPic(isMulti: Boolean) = apply { intent.putExtra(EXTRA_MULTI, isMulti) }
        fun setLimitPickCount(count: Int) = apply { intent.putExtra(EXTRA_LIMIT, count) }
        /**
         * A null list reads back as null, which onActivityResult treats as an empty list.
         */
        fun setPickData(paths: ArrayList<String>?) = apply { intent.putStringArrayListExtra(EXTRA_PICK_DATA, paths) }
        fun setDefaultCrop(isCrop: Boolean) = apply { intent.putExtra("gallery_crop", isCrop) }
        fun setDefaultCamera(isCamera: Boolean) = apply { intent.putExtra("gallery_camera", isCamera) }
        fun setShowItemCount(count: Int) = apply { intent.putExtra("gallery_item_count", count) }
        fun setBuildConfigAppId(appId: String) = apply { intent.putExtra("gallery_app_id", appId) }
        fun setLayout(@LayoutRes layoutResId: Int) = apply { intent.putExtra("gallery_layout", layoutResId) }
        fun setCheckBackgourndColor(color: Int) = apply { intent.putExtra("gallery_check_color", color) }
        fun setPickCountColor(color: Int) = apply { intent.putExtra("gallery_count_color", color) }

        /** The result comes back to the calling activity's onActivityResult. */
        fun start(requestCode: Int) {
            (context as? Activity)?.startActivityForResult(intent, requestCode)
                ?: context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the picker request is already pending, so it is not launched again.
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getBooleanExtra(EXTRA_MULTI, false))
        try {
            startActivityForResult(pick, REQ_PICK)
        } catch (e: Exception) {
            e.printStackTrace()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = ArrayList<Uri>()
        // A multiple selection arrives as ClipData, one item per image.
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        // The data URI is used only when the clip data was empty, so a single pick reported both
        // ways is not copied twice.
        if (uris.isEmpty()) data?.data?.let { uris.add(it) }
        if (resultCode != RESULT_OK || uris.isEmpty()) {
            setResult(RESULT_CANCELED)
            return finish()
        }
        // Example: a limit of 3, 2 preset paths and 4 picked images. The first copy brings the
        // size to 3 and the loop then stops, so 3 paths are returned.
        val limit = intent.getIntExtra(EXTRA_LIMIT, Int.MAX_VALUE).coerceAtLeast(1)
        // The list is copied, so appending does not change the intent's extra.
        val paths = ArrayList(intent.getStringArrayListExtra(EXTRA_PICK_DATA) ?: arrayListOf())
        for (uri in uris) {
            // The check comes before copying, so no file is written beyond the limit; a failed
            // copy lets the next URI take its place.
            if (paths.size >= limit) break
            copyToCache(uri)?.let { paths.add(it) }
        }
        // IMAGE_PATH is the first path overall, which is a preset one when any were passed. It is
        // null when the list is empty, yet the result is still RESULT_OK.
        setResult(RESULT_OK, Intent().putStringArrayListExtra(MULTI_PICK_DATA, paths).putExtra(IMAGE_PATH, paths.firstOrNull()))
        finish()
    }

    /**
     * Returns the cache file's path, or null when the source cannot be opened or read, or copies
     * zero bytes.
     */
    private fun copyToCache(uri: Uri): String? = try {
        val file = CaptureUtil.newCacheFile(this)
        // A null stream copies nothing and leaves the file empty, so the length check below
        // returns null.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath.takeIf { file.length() > 0 }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
