/*
 * Robolectric tests of the camera and gallery screens, started through their builders from a plain
 * calling activity. Each test starts a screen for a result and builds that screen from the intent
 * it was started with. It then answers the screen's own request to the system camera or picker and
 * checks the result the screen returns. The last test checks that CaptureUtil deletes files only
 * inside the cache folder.
 */
package com.valmefen.library.cameraview

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.valmefen.library.cameraview.camera.view.InterparkCameraActivity
import com.valmefen.library.cameraview.gallery.view.InterparkGalleryActivity
import com.valmefen.library.cameraview.util.CaptureUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Runs under a plain Application, so the app's own application class is not started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraGalleryTest {
    private val caller: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T : Activity> screen(type: Class<T>): T {
        // Reads the intent the caller last started for a result, so it must run right after a
        // builder's start call.
        val started = shadowOf(caller).nextStartedActivityForResult
        return Robolectric.buildActivity(type, started.intent).setup().get()
    }

    @Test
    fun cameraReturnsThePhotoPathOrCancels() {
        InterparkCameraActivity.Builder(caller).setBuildConfigAppId("com.valmefen.tour.mobile.main").isDefaultCamera(true).isNoCrop(true).start(16504)
        val camera = screen(InterparkCameraActivity::class.java)
        val capture = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes three bytes where the camera app would save the photo; the output URI's path
        // under "/cache/" is mapped onto the camera activity's cache folder.
        File(camera.cacheDir, output.path!!.removePrefix("/cache/")).writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // The returned path names a file of those same three bytes.
        assertEquals(3L, File(shadowOf(camera).resultIntent.getStringExtra(InterparkCameraActivity.IMAGE_PATH)!!).length())

        // A second run without the default-camera and no-crop options: cancelling the capture
        // returns RESULT_CANCELED and finishes the screen.
        InterparkCameraActivity.Builder(caller).setBuildConfigAppId("com.valmefen.tour.mobile.main").start(16504)
        val cancelled = screen(InterparkCameraActivity::class.java)
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun galleryReturnsPickedCopiesUpToTheLimit() {
        // Limit 2 with one earlier pick: the result keeps "/old.jpg" first and then a copy of the
        // first new image, which is 1 + 4 = 5 bytes, while the 6-byte second image is left out.
        InterparkGalleryActivity.Builder(caller).multiPic(true).setLimitPickCount(2).setPickData(arrayListOf("/old.jpg")).start(17501)
        val gallery = screen(InterparkGalleryActivity::class.java)
        val pick = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val images = (1..2).map { n -> File.createTempFile("pick$n", ".jpg").apply { writeBytes(ByteArray(n + 4)) } }
        val data = Intent().setData(Uri.fromFile(images[0]))
        data.clipData = android.content.ClipData.newRawUri("", Uri.fromFile(images[0])).apply { addItem(android.content.ClipData.Item(Uri.fromFile(images[1]))) }
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, data)
        val paths = shadowOf(gallery).resultIntent.getStringArrayListExtra(InterparkGalleryActivity.MULTI_PICK_DATA)!!
        assertEquals(2, paths.size)
        assertEquals("/old.jpg", paths[0])
        assertEquals(5L, File(paths[1]).length())
    }

    @Test
    fun captureUtilKeepsToItsCacheFolder() {
        val inCache = CaptureUtil.newCacheFile(caller).apply { writeText("x") }
        val outside = File.createTempFile("keep", ".jpg")
        // A file outside the cache folder is refused with false and left in place.
        assertFalse(CaptureUtil.deleteCacheFile(caller.cacheDir, outside.path))
        assertTrue(outside.exists())
        assertTrue(CaptureUtil.deleteCacheFile(caller.cacheDir, inCache.path))
        assertFalse(inCache.exists())
    }
}
