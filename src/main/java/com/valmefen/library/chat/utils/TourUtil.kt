/*
 * Chat-screen helpers: a camera/gallery chooser dialog that checks permissions and starts an
 * image-pick activity for a result, plus small parsers that turn date strings, pipe-separated
 * reservation numbers and passenger-count JSON into display text. imageUploadTrigger is the entry
 * point for images. It hides the keyboard and routes the choice to getImageFromCamera or
 * getImageFromGallery. Both start an activity on the passed Activity with a request code from
 * GetImageSingleton, so the result arrives in that Activity's onActivityResult. The camera path
 * first reserves an output Uri through GetImageSingleton.
 */
package com.valmefen.library.chat.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.config.ChatConfig
import java.text.SimpleDateFormat

class TourUtil {
  companion object {
    // 카메라 이미지 가져오기
    internal fun getImageFromCamera(context: Context) {
      val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

      // The context is cast to Activity, so callers must pass an Activity; the camera app writes
      // the full-size photo to the Uri returned here.
      val imageUri = GetImageSingleton.getInstance(context as Activity).initImageUrlForCamera(context)
      intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

      val cameraIntents = ArrayList<Intent>()
      val packageManager = context.packageManager
      // Each matching camera activity gets its own explicit intent and a read/write grant on the
      // output Uri, because the receiving app must be allowed to write into it.
      val listCam = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      for (res in listCam) {
        val cameraIntent = Intent(intent)
        cameraIntent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
        context.grantUriPermission(
          res.activityInfo.packageName,
          imageUri,
          Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        cameraIntents.add(cameraIntent)
      }

      // With no camera app a toast is shown; otherwise only the first matching activity is
      // launched, and no chooser is offered.
      if (cameraIntents.size == 0) {
        Toast.makeText(
          context,
          context.resources.getString(R.string.toast_msg_no_camera),
          Toast.LENGTH_LONG
        ).show()
      } else {
        context.startActivityForResult(cameraIntents[0], GetImageSingleton.REQ_PIC_INTENT_CAMERA)
      }
    }

    // 갤러리 이미지 가져오기
    internal fun getImageFromGallery(context: Context) {
      val intent = Intent(Intent.ACTION_PICK)
      intent.type = MediaStore.Images.Media.CONTENT_TYPE
      intent.setType("image/*")
      (context as Activity).startActivityForResult(intent, GetImageSingleton.REQ_PIC_INTENT_GALLERY)
    }

    // yyyyMMdd 날짜를 yyyy.MM.dd 형식으로 변환
    fun dateNumberFormatDot(msgTime: String): String {
      // Example: "20240115" becomes "2024.01.15"; if parsing fails, the error is logged and the
      // input is returned unchanged.
      var result = msgTime
      try {
        val temp = SimpleDateFormat("yyyyMMdd")
        val latest = SimpleDateFormat("yyyy.MM.dd")
        val date = temp.parse(msgTime)
        val convertNewDate = latest.format(date) // parse format 문자열을 format 형태로 변경
        result = convertNewDate
      } catch (e: Exception) {
        ChatLog.e(e.message)
      }
      return result
    }


    /**
     * Splits on '|' and drops trailing empty pieces, so "A|B||" gives [A, B] while "A||B" keeps
     * the inner empty piece as [A, "", B]; a null input returns null.
     */
    fun getAirSplitArray(ReservationNos: String?): Array<String>? {
      var items: Array<String>? = null
      try{
        if (ReservationNos != null) {
          val splitItems = ReservationNos.split("\\|".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
          for (i in splitItems.indices) {
            if (splitItems[i].isEmpty()) {
              splitItems[i] = ""
            }
          }
          items = splitItems
        }
      }catch (e: Exception){
      }
      return items
    }

    /**
     * A missing element counts as 0; a non-numeric element makes asInt throw to the caller.
     */
    fun getIntFromJson(jsonElement: JsonElement?): Int = if (jsonElement == null) 0 else jsonElement.asInt

    // 항공 인원수 - 성인+소아+유아
    fun getPersonCount(totalPassengersJsonObject: JsonObject?): String {
      // Builds text like "성인 2, 소아 1" from the Adt, Chd and Inf counts, skipping zero counts; a
      // null object gives an empty string.
      if(totalPassengersJsonObject == null) return ""
      var result = ""
      try {
        val nAdult = getIntFromJson(totalPassengersJsonObject["Adt"])
        val nChild = getIntFromJson(totalPassengersJsonObject["Chd"])
        val nInfant = getIntFromJson(totalPassengersJsonObject["Inf"])

        var str = ""
        if (nAdult > 0) str += "성인 $nAdult, "
        if (nChild > 0) str += "소아 $nChild, "
        if (nInfant > 0) str += "유아 $nInfant"

        // Trimming and cutting a trailing comma covers the case where the infant count is zero,
        // e.g. "성인 2, " becomes "성인 2"; if every count is zero, the result still ends up empty.
        result = str.trim { it <= ' ' }
        val lastChar = result.trim { it <= ' ' }.substring(result.trim { it <= ' ' }.length - 1)
        if (result.isNotEmpty() && "," == lastChar) {
          result = result.substring(0, result.length - 1)
        }
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }

      return result
    }

    @JvmStatic
    fun getRealPathFromURI(context:Context, contentUri: Uri): String? {
      var result: String? = null
      // Without a cursor the Uri's own path is returned; otherwise the DATA column of the first
      // row is read, and getColumnIndexOrThrow throws if the provider has no such column. The
      // finally block closes the cursor either way.
      val cursor = context.contentResolver.query(contentUri, null, null, null, null)
      if (cursor == null) {
        result = contentUri.path
      } else {
        try {
          val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
          cursor.moveToFirst()
          result = cursor.getString(idx)
        } finally {
          cursor.close()
        }
      }
      return result
    }

    fun imageUploadTrigger(context: Context, chatWebview: WebView?) {

      val items = arrayOf<CharSequence>(
        context.resources.getString(R.string.media_msg_image_select_camera),
        context.resources.getString(R.string.media_msg_image_select_gallery)
      )
      // Android 10 (Q) and later check read storage access, older versions write access; this same
      // permission is checked for both camera and gallery.
      val WRITE_EXTERNAL_GALLERY: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        "android.permission.READ_EXTERNAL_STORAGE"
      } else {
        "android.permission.WRITE_EXTERNAL_STORAGE"
      }
      val builder = AlertDialog.Builder(context)

      builder.setTitle("")
      // The chosen label, not the index, decides the branch, so the labels compared below must
      // match the strings in items.
      builder.setItems(items) { dialog, itemIndex ->
        // 키보드를 내리는 부분
        val inputMethodManager =
          context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard using the WebView's window token; with a null WebView the token
        // passed is null.
        inputMethodManager.hideSoftInputFromWindow(
          chatWebview?.windowToken, 0
        )
        if (items[itemIndex] == context.resources.getString(R.string.media_msg_image_select_camera)) {
          //카메라
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6 (M) and later the camera opens only when Util.permissionListCheck
            // returns true for both permissions, with ChatConfig.PERMISSION_CAMERA_UPLOAD as the
            // request code; earlier versions launch directly.
            if (Util.permissionListCheck(
                context as Activity?, arrayOf(
                  Manifest.permission.CAMERA,
                  WRITE_EXTERNAL_GALLERY
                ), ChatConfig.PERMISSION_CAMERA_UPLOAD
              )
            ) {
              getImageFromCamera(context)
            }
          } else {
            getImageFromCamera(context)
          }
        } else if (items[itemIndex] == context.resources.getString(
            R.string.media_msg_image_select_gallery
          )
        ) {
          //갤러리
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The gallery is gated the same way, but checks only the storage permission and uses
            // its own request code.
            if (Util.permissionListCheck(
                context as Activity?, arrayOf(WRITE_EXTERNAL_GALLERY),
                ChatConfig.PERMISSION_DOCUMENT_GALLERY_UPLOAD
              )
            ) {
              getImageFromGallery(context)
            }
          } else {
            getImageFromGallery(context)
          }
        } else {
          dialog.dismiss()
        }
      }
      builder.show()
    }
  }
}
