package com.valmefen.library.cameraview.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Image files of the camera and gallery screens, kept in the app's cache folder and shared
 *  through the app's FileProvider, whose authority is "<appId>.provider". */
object CaptureUtil {
    const val CACHE_DIR = "capture"

    @JvmStatic
    fun providerAuthority(appId: String) = "$appId.provider"

    /** A new empty image file in the capture cache folder. */
    @JvmStatic
    fun newCacheFile(context: Context, extension: String = "jpg"): File =
        File(context.cacheDir, CACHE_DIR).apply { mkdirs() }.let { File(it, "img_${System.currentTimeMillis()}_${it.list()?.size ?: 0}.$extension") }

    /** The image at path scaled down to fit the screen; null when it is no readable image. */
    @JvmStatic
    fun convertFilePathToBitmap(activity: Activity, path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val metrics = activity.resources.displayMetrics
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels || bounds.outHeight / (sample * 2) >= metrics.heightPixels) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    @JvmStatic
    fun hasCamera(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** Deletes the file at path, only when it lies inside dir. */
    @JvmStatic
    fun deleteCacheFile(dir: File, path: String): Boolean {
        val file = File(path).canonicalFile
        return file.path.startsWith(dir.canonicalPath + File.separator) && file.delete()
    }

    /** Saves bitmap as a JPEG cache file and returns its content URI; null on failure. */
    @JvmStatic
    fun convertBitmapToCacheFileUri(activity: Activity, appId: String, bitmap: Bitmap): Uri? = try {
        val file = newCacheFile(activity)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FileProvider.getUriForFile(activity, providerAuthority(appId), file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
