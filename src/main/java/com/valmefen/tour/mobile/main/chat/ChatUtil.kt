/*
 * Builds the Intent that opens TourChatActivity and, on every build, sets the chat library's
 * global hooks. The three public getTalkIntent overloads (reservation or OA JSON, plan, and a
 * Bundle that picks between them) each add their own extras and then call the private overload.
 * That overload stores the non-member record, chooses member or non-member user info by whether a
 * session row exists, and packs user, server and API info into a nested bundle. It then sets the
 * talk listener, the JavaScript interface, request codes, user agent, fonts and tracker on library
 * statics. mNonMember is shared state: appNonMemberReservation fills it and
 * appNonMemberTourTalkOpen needs it filled first.
 */
package com.valmefen.tour.mobile.main.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmefen.library.cameraview.camera.view.InterparkCameraActivity
import com.valmefen.library.cameraview.gallery.view.InterparkGalleryActivity
import com.valmefen.library.chat.activity.tour.TourChatActivity
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.config.ChatTourIntentConfig
import com.valmefen.library.chat.listener.ChatJavaScriptInterface
import com.valmefen.library.chat.listener.OnActivityBackgroundListener
import com.valmefen.library.chat.listener.TalkListener
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.listener.TrackerListener
import com.valmefen.library.chat.listener.TrackerListenerImpl
import com.valmefen.library.chat.models.RecentlyProduct
import com.valmefen.library.chat.models.ServerRecent
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.mqtt.info.tour.MqttApiTour
import com.valmefen.library.chat.mqtt.info.tour.MqttServerTour
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.noticenter.NotiCenterManager
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.record.RecordTourTalk
import com.valmefen.tour.mobile.main.util.ActivityManager
import com.valmefen.tour.mobile.main.util.LoginManager
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.util.Utils
import com.valmefen.tour.mobile.main.widget.SubWebActivity
import java.net.URLDecoder
import org.json.JSONObject

object ChatUtil {
  /**
   * Keys read by the Bundle overload of getTalkIntent; callers must use these exact names when
   * building that bundle.
   */
  const val TAG = "ChatUtil"
  const val TALK_SYSTEM_TYPE = "TALK_SYSTEM_TYPE"
  const val TALK_RESERVATION_NO = "TALK_RESERVATION_NO"
  const val TALK_OA_JSON = "TALK_OA_JSON"
  const val TALK_PLAN_SEQ = "TALK_PLAN_SEQ"
  const val TALK_PLAN_JSON = "TALK_PLAN_JSON"
  const val TALK_RECORD = "TALK_RECORD"

  /**
   * Non-member record shared by the intent builders and the JavaScript callbacks; every intent
   * build overwrites it, including with null from the plan overload.
   */
  var mNonMember: RecordTourTalk? = null

  /**
   * Fills the user info from stored session and device values; the tour app type and domain are
   * fixed whatever the caller.
   */
  private fun getMemberUserInfo(context: Context?): MqttUserInfo {
    val userInfo = MqttUserInfo()

    userInfo.devId = UtilCommon.getDeviceID(context)
    userInfo.memNo = UtilCommon.getMemNo(context)
    userInfo.encMemNo = LoginManager.getMemNo(context)
    userInfo.userId = UtilCommon.getUserId(context)
    userInfo.userName = UtilCommon.getUserName(context)
    userInfo.appInfo = MqttUserInfo.APP.TOUR
    userInfo.appVersion = UtilCommon.getAppVersionName(context)
    userInfo.appDomain = MqttUserInfo.APP_DOMAIN_TOUR

    return userInfo
  }

  /**
   * Starts from the member info and adds phone, site and reservation fields, marking the user as
   * not a member; the reservation fields come from mNonMember, so they are null when no record is
   * stored.
   */
  private fun getNonMemberUserInfo(context: Context?): MqttUserInfo {
    val userInfo = getMemberUserInfo(context)

    userInfo.userHp = UtilCommon.getUserHp(context)
    userInfo.siteId = UtilCommon.getSiteId(context)
    userInfo.isUser = false
    userInfo.tourSysType = mNonMember?.systemType
    userInfo.tourResNo = mNonMember?.reservationNo

    return userInfo
  }

  @JvmStatic
  fun getTalkIntent(context: Context?, systemType: String?, resNo: String?, oaJson: String?, tourTalk: RecordTourTalk? = null): Intent {
    val intent = Intent(context, TourChatActivity::class.java)
    // Each extra is added only when its value is non-null, so a null reservation or OA JSON leaves
    // that key absent rather than null.
    resNo?.run {
      intent.putExtra(ChatTourIntentConfig.REQ_PRODUCT_RESERVATION_NO, this)
    }

    oaJson?.run {
      intent.putExtra(ChatTourIntentConfig.REQ_PRODUCT_OA_JSON, this)
    }

    return getTalkIntent(context, systemType, tourTalk, intent)
  }

  @JvmStatic
  fun getTalkIntent(context: Context?, systemType: String? = null, planSeq: Int? = null, planJson: String? = null): Intent {
    val intent = Intent(context, TourChatActivity::class.java)
    // planSeq is boxed here; putExtra stores it as an Int extra only when given.
    planSeq?.run {
      intent.putExtra(ChatTourIntentConfig.REQ_PLAN_SEQ, this)
    }

    planJson?.run {
      intent.putExtra(ChatTourIntentConfig.REQ_PLAN_JSON, this)
    }

    return getTalkIntent(context, systemType, null, intent)
  }

  @JvmStatic
  fun getTalkIntent(context: Context?, bundle: Bundle): Intent {
    val systemType: String? = bundle.getString(TALK_SYSTEM_TYPE)
    val reservationNo: String? = bundle.getString(TALK_RESERVATION_NO)
    val oaJson: String? = bundle.getString(TALK_OA_JSON)
    // The serializable is read twice: once for the null check and once for the cast to
    // RecordTourTalk.
    val non_member: RecordTourTalk? = if (bundle.getSerializable(TALK_RECORD) != null) bundle.getSerializable(TALK_RECORD) as RecordTourTalk else null
    // A missing plan key yields the default 0, which routes to the reservation branch; for example
    // planSeq 7 opens the plan chat, while an absent key uses reservationNo and oaJson.
    val planSeq: Int? = bundle.getInt(TALK_PLAN_SEQ, 0)
    val planJson: String? = bundle.getString(TALK_PLAN_JSON)

    return if (planSeq != null && planSeq > 0) {
      getTalkIntent(context, systemType, planSeq, planJson)
    } else {
      getTalkIntent(context, systemType, reservationNo, oaJson, non_member)
    }
  }

  /**
   * Shared tail of the public overloads. It returns the same Intent it was given, with extras
   * added.
   */
  private fun getTalkIntent(context: Context?, systemType: String?, tourTalk: RecordTourTalk?, intent: Intent): Intent {
    // Must be set before getUserInfo, because getNonMemberUserInfo reads the reservation fields
    // from mNonMember.
    mNonMember = tourTalk
    val userInfo = getUserInfo(context, MqttUserInfo.APP.TOUR)
    val server = MqttServerTour(MqttServer.Type.REAL)
    val api = MqttApiTour()

    val bundle = Bundle()
    bundle.putParcelable(ChatIntentConfig.EXTRA_USER_INFO, userInfo)
    bundle.putParcelable(ChatIntentConfig.EXTRA_SERVER_INFO, server)
    bundle.putParcelable(ChatIntentConfig.EXTRA_API_INFO, api)

    // User, server and API info travel together in one nested bundle under EXTRA_BUNDLE, not as
    // separate extras.
    intent.putExtra(ChatIntentConfig.EXTRA_BUNDLE, bundle)
    intent.putExtra(ChatIntentConfig.EXTRA_SHOW_LOG, true)
    systemType?.let {
      intent.putExtra(ChatTourIntentConfig.REQ_PRODUCT_SYSTEM_TYPE, systemType)
    }


    // These calls replace the library's static configuration each time an intent is built, so the
    // latest context passed in is the one the callbacks capture.
    initTalkListener(context)
    initTalkJsListener(context)
    initActivityCode()
    initFont()
    initTracker(context)

    return intent
  }

  /**
   * A stored session row means a logged-in member; otherwise the non-member info built from
   * mNonMember is used.
   */
  private fun getUserInfo(context: Context?, app: MqttUserInfo.APP): MqttUserInfo {
    val db = SessionDBSingleton.getInstance(context)
    return if (db.sessionDBQuery.isExist) getMemberUserInfo(context) else getNonMemberUserInfo(context)
  }

  private fun initActivityCode() {
    TalkListenerImpl.REQ_CAMERA = 0x4078
    TalkListenerImpl.REQ_EXTERNAL = 0x407b
    TalkListenerImpl.REQUEST_MULTI_PICK = 0x445d
    TalkListenerImpl.MULTI_PICK_DATA = "multi_pick_data"
    TalkListenerImpl.IMAGE_PATH = "image_path"

    val map = mutableMapOf<String, String>()
    map["Type"] = "App|mobile_app"
    map["Platform"] = "Android"
    map["Svc"] = "Tour"
    map["Scheme"] = "interparktourmain"
    map["Version"] = "3.2.0"
    map["Build"] = 374.toString()
    map["Market"] = "${Utils.getStringCapitalized("store")}|market_store"

    // mutableMapOf keeps insertion order, and toString renders it as {Type=App|mobile_app,
    // Platform=Android, ...}; the regex strips both braces, so the agent ends up as the prefix
    // followed by "( Type=App|mobile_app, Platform=Android, ... )".
    TalkListenerImpl.WEBVIEW_USER_AGENT = String.format("Interpark/1.0 ( %s )", map.toString().replace("[{}]".toRegex(), ""))
  }

  private fun initFont() {
    TypefaceManager.FONT_NOTOSANS_LIGHT = "NotoSans-Light.otf"
    TypefaceManager.FONT_NOTOSANS_REGULAR = "NotoSans-Regular.otf"
    TypefaceManager.FONT_NOTOSANS_THIN = "NotoSans-Thin.otf"
  }

  /**
   * The callback's own context parameter is used for opening screens, while readPushCount uses the
   * context captured here.
   */
  private fun initTalkListener(context: Context?) {
    val listener = object : TalkListener {
      override fun openWebActivity(context: Context, url: String?) {
        // Tour plan scheme URLs go to TourPlanManager; any other URL, including null, opens
        // SubWebActivity with the URL under "subWebViewURL".
        if (TourPlanManager.isTourPlanScheme(url)) {
          TourPlanManager.executeTourPlanSchemeOnlyLoggedIn(context, url)
        } else {
          var openIntent = Intent(context, SubWebActivity::class.java)
          openIntent.putExtra("subWebViewURL", url)
          context.startActivity(openIntent)
        }
      }

      // Lets the user pick up to three images, showing four items per row and passing the images
      // already picked.
      override fun openGallery(context: Context, pickImages: java.util.ArrayList<String>) {
        InterparkGalleryActivity.Builder(context)
                .multiPic(true)
                .setLimitPickCount(3)
                .setPickData(null)
                .setShowItemCount(4)
                .setLayout(R.layout.v_chat_gallery)
                .setPickData(pickImages)
                .setCheckBackgourndColor(Color.parseColor("#66000000"))
                .setPickCountColor(Color.parseColor("#FFFFFF"))
                .start(17501)
      }

      override fun openCamera(context: Context) {
        InterparkCameraActivity.Builder(context)
                .setBuildConfigAppId("com.valmefen.tour.mobile.main")
                .isDefaultCamera(true)
                .isNoCrop(true)
                .start(16504)
      }

      override fun openVideoCamera(context: Context) {}
      override fun openGalleryVideo(context: Context) {}
      override fun onShouldOverrideUrl(webView: WebView, url: String): Boolean { return false }
      override fun bulkRecentUpdate(result: java.util.ArrayList<ServerRecent>?) {}
      // Does nothing when the captured context is null.
      override fun readPushCount() {
        context?.let {
          NotiCenterManager.getInstance(it).badgeRead("chat")
        }
      }
      override fun getRecentlyPrdNos(): String? { return null }
      override fun setBackgroundListener(context: Context, activityBackgroundListener: OnActivityBackgroundListener?) { }
      override fun getRecentList(): java.util.ArrayList<RecentlyProduct>? { return null }
    }

    // The map may be null, in which case the listener is not registered; otherwise it replaces any
    // listener stored under the tour app id.
    val talkListenerMap = TalkListenerImpl.getTalkListenerMap()

    talkListenerMap?.put(MqttUserInfo.APP_ID_TOUR, listener)
  }

  private fun initTracker(context: Context?) {
    // Every tracker callback is empty, so tracking events from the chat library are dropped.
    val trackerListener = object : TrackerListener {
      override fun callKibanaEvent(type: TrackerListener.KIBANA_TYPE) {
      }

      override fun callKibanaEventSectionId(sectionId: String?) {
      }

      override fun callBrazeEvent() {
      }

      override fun callCrashlyticsEvent(log: String?) {
      }
    }
    TrackerListenerImpl.trackerListener = trackerListener
  }

  private fun initTalkJsListener(context: Context?) {
    TalkListenerImpl.chatJsInterface = object : ChatJavaScriptInterface {
      override fun appNonMemberReservation(params: String?) {
        try {
          Log.i(TAG, "${Thread.currentThread().stackTrace[2].methodName}")

          // A null params makes the non-null assertion throw. A missing key makes getString throw.
          // Either way the catch below records it, and mNonMember only changes when all six fields
          // are present.
          val json : JSONObject? = JSONObject(URLDecoder.decode(params!!, "utf-8"))
          json?.let {
            val record = RecordTourTalk();
            record.NMemInfo = json.getString("NMemInfo")
            record.NMemEncKey = json.getString("NMemEncKey")

            record.CstmInfo = json.getString("CstmInfo")
            record.hpNO = json.getString("hpNO")
            record.customerNO = json.getString("customerNO")
            record.customerNM = json.getString("customerNM")

            ChatUtil.mNonMember = record
          }
        } catch (e: Exception) {
          e.printStackTrace()
          Log.e(TAG, "${Thread.currentThread().stackTrace[2].methodName} - ${e.message}")
          FirebaseCrashlytics.getInstance().recordException(e)
        }
      }

      override fun appNonMemberTourTalkOpen(params: String?) {
        try {
          Log.i(TAG, "${Thread.currentThread().stackTrace[2].methodName} - $params")

          // Same decode-then-parse path as the reservation callback; its failures end in the catch
          // block.
          val json : JSONObject? = JSONObject(URLDecoder.decode(params!!, "utf-8"))
          json?.let {
            val record = RecordTourTalk();
            record.systemType = json.getString("systemType")
            record.reservationNo = json.getString("reservationNo")
            record.siteId = json.getString("siteId")

            // Stop unless the stored non-member and the reservation are both complete
            if (TextUtils.isEmpty(ChatUtil.mNonMember?.hpNO) || TextUtils.isEmpty(ChatUtil.mNonMember?.customerNO) ||
                    TextUtils.isEmpty(record.systemType) || TextUtils.isEmpty(record.reservationNo) || TextUtils.isEmpty(record.siteId)) {
              // This return leaves appNonMemberTourTalkOpen, since let is inline, so no chat
              // opens.
              return
            }

            // Copies the contact fields from the stored record. getTalkIntent then replaces
            // mNonMember with this merged record, which lacks NMemInfo, NMemEncKey and CstmInfo.
            record.customerNO = ChatUtil.mNonMember?.customerNO
            record.hpNO = ChatUtil.mNonMember?.hpNO
            record.customerNM = ChatUtil.mNonMember?.customerNM

            val intent = getTalkIntent(context, null, null, null, record)
            // With CLEAR_TOP, if the chat activity is already in the task, the activities above it
            // are finished instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            (context as AppCompatActivity).startActivityForResult(intent, 10001)
          }
        } catch (e: Exception) {
          // Catches the parse errors above and also the ClassCastException when the captured
          // context is not an AppCompatActivity, logging and reporting each to Crashlytics.
          e.printStackTrace()
          Log.e(TAG, "${Thread.currentThread().stackTrace[2].methodName} - ${e.message}")
          FirebaseCrashlytics.getInstance().recordException(e)
        }
      }

      override fun openNewTourTalk() {
        // Opens the chat with the captured context, which is the one from the latest intent build.
        Log.i(TAG, "${Thread.currentThread().stackTrace[2].methodName}")

        ActivityManager.callTalkActivity(context)
      }

      override fun openTourTalkOA(jsonStr: String?) {
        Log.i(TAG, "${Thread.currentThread().stackTrace[2].methodName} - $jsonStr")

        ActivityManager.callTalkActivity(context, null, false, null, null, jsonStr, null, true)
      }

      override fun openTourTalkReservation(systemType: String?, reservationNo: String?) {
        Log.i(TAG, "${Thread.currentThread().stackTrace[2].methodName} - $systemType - $reservationNo")

        ActivityManager.callTalkActivity(context, null, false, systemType, reservationNo, "", null, true)
      }

      // Only logs the message; nothing is sent from here.
      override fun sendChatMsg(app_id: String?, jsonMessage: String?) {
        Log.i(TAG, "${Thread.currentThread().stackTrace[2].methodName} - $app_id - $jsonMessage")
      }
    }
  }

  @JvmStatic
  fun preventTourTalkDeviceIdPermission(activity: Activity) {
    // Shown when the device ID permission is unavailable. The positive button opens this app's
    // details page in system settings so the user can grant it.
    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.chat_device_permission_error))
            .setPositiveButton(activity.getString(R.string.chat_permission_setting)) { dialog, which ->
              val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                      .setData(Uri.parse("package:" + activity.packageName))
              activity.startActivityForResult(intent, 0)
            }
            .setNegativeButton(activity.getString(R.string.chat_cancel_permission)) { dialog, which ->
              // Only dismisses the dialog
            }

    builder.show()
  }
}
