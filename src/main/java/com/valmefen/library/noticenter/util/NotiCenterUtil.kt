/*
 * Static helpers for a push-notification library. They resolve a push token, post notifications
 * (optionally with a downloaded big picture), look up app resources by name, report ringer and
 * version state, show the push-consent notice and produce a persisted device id. sendNotification
 * is the main path: it reads the payload map, may download the image through getBitmapFromUrl,
 * then hands the builder to notify, which picks the notification id. The push token and the device
 * id are written through NotiCenterPrefManager, so they can be read back from the preferences
 * later.
 */
package com.valmefen.library.noticenter.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

import com.valmefen.library.noticenter.ui.NotiAgreeActivity

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class NotiCenterUtil {
    companion object {
        /**
         * 1. 메소드명 : getBitmapFromUrl
         * 2. 내용 : URL -> 비트맵
         * 3. 특이사항 : 없음
         */
        private fun getBitmapFromUrl(imageUrl: String): Bitmap? {
            // Stays null if opening, connecting or decoding throws, and decodeStream itself
            // returns null for data it cannot decode, so callers must handle a null result.
            var bitmap: Bitmap? = null
            try {
                // Opens and reads the connection synchronously on the calling thread.
                val urlConnection = URL(imageUrl).openConnection()
                urlConnection.doInput = true
                urlConnection.connect()
                urlConnection.getInputStream().run {
                    bitmap = BitmapFactory.decodeStream(this)
                    close()
                }
            } catch (e: Exception) {
                loge("알림 이미지 로드 실패", e)
            }
            return bitmap
        }

        /**
         * Emits the given key at once when it is not blank. Otherwise it asks Firebase for the
         * instance token, stores a non-blank token as the saved push key and emits it, and reports
         * an error for a missing or blank token or a failed task. Both subscription and
         * observation use the io scheduler.
         */
        fun taskWithoutPushKey(context: Context, pushKey: String): Observable<String> {
            return Observable.create<String> {
                if (pushKey.isNotBlank()) {
                    it.onNext(pushKey)
                    it.onComplete()
                } else {
                    // pushKey 없음
                    loge("PushKey 없음!!!!!!!! FirebaseInstanceId를 통해 가져와서 처리")
                    // Firebase delivers the result asynchronously through the listener, so the
                    // Observable only finishes when that callback runs, not when create returns.
                    try {
                        FirebaseInstanceId.getInstance().instanceId
                            .addOnCompleteListener(OnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    task.result?.token?.let { token ->
                                        if (token.isNotBlank()) {
                                            // The token is stored before it is emitted, so a
                                            // subscriber can already read it back from the
                                            // preferences.
                                            NotiCenterPrefManager.getInstance(context).pushKey = token
                                            it.onNext(token)
                                        } else {
                                            it.onError(Throwable("token empty!! failed"))
                                        }
                                    } ?: run {
                                        it.onError(Throwable("token failed"))
                                    }
                                } else {
                                    it.onError(task.exception!!)
                                }
                                it.onComplete()
                            })
                    } catch (e: Exception) {
                        it.onError(e)
                        it.onComplete()
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }

        /**
         * 1. 메소드명 : notify
         * 2. 내용 : 알림 보냄
         */
        private fun notify(context: Context, builder: NotificationCompat.Builder, msgType: String) {
            val notificationManager = NotificationManagerCompat.from(context)
            val currentTime = System.currentTimeMillis()
            // Seconds since the epoch become the id, so two non-chat notifications posted within
            // the same second share an id and the later one replaces the earlier. For example,
            // 1700000000123 ms gives id 1700000000.
            var notifyId = (currentTime / 1000).toInt()
            builder.setWhen(currentTime)

            // 알림 id 설정: 채팅 알림은 고정 id 사용
            when (msgType) {
                "chat" -> {
                    // Each chat type reuses one fixed id, so a new message of that type replaces
                    // the previous notification instead of stacking. Every other type keeps the
                    // time-based id.
                    notifyId = 512512
                }
                "site_chat" -> {
                    notifyId = 512513
                }
            }

            // 알림 보냄
            notificationManager.notify(notifyId, builder.build())

            logi(notificationManager, "알림 notify!!!")
        }

        /**
         * The grp_id entry becomes msgType in notify and so picks the notification id; a missing
         * entry is treated as an empty string. A missing or empty img entry posts the builder as
         * it is. With a URL, the download runs synchronously, and only a decoded bitmap adds a
         * BigPictureStyle. A failed download still posts the plain notification.
         */
        fun sendNotification(
            context: Context,
            builder: NotificationCompat.Builder,
            pushData: Map<String, String>
        ) {
            val imageUrl = pushData["img"]
            var grpId = pushData["grp_id"]
            if (grpId == null) {
                grpId = "" // null 시에 빈 문자열처리
            }
            if (imageUrl == null || imageUrl.isEmpty()) {
                // 이미지가 없음 (텍스트만 있음)
                notify(context, builder, grpId)
            } else {
                // 이미지 로드함
                logi("알림 이미지 로드")
                // Only reached with a non-empty URL. Whether the picture style is used depends on
                // this result.
                val bitmap = getBitmapFromUrl(imageUrl)
                // 비트맵이 정상화인 경우
                if (bitmap != null) {
                    // Missing title or body entries are passed to the style as null.
                    val title = pushData["title"]
                    val message = pushData["body"]
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.setBigContentTitle(title)
                    bigPictureStyle.setSummaryText(message)
                    bigPictureStyle.bigPicture(bitmap)
                    builder.setStyle(bigPictureStyle)
                    notify(context, builder, grpId)
                } else {
                    // 이미지 로드 실패 시 텍스트 알림
                    notify(context, builder, grpId)
                }
            }
        }

        /**
         * True only when the map holds the key _ab with exactly the value true. A null map, a
         * missing key or an empty value all give false.
         */
        fun isAppboyPushCheck(data: Map<String, String>?): Boolean {
            return data != null && data.get("_ab")?.takeIf { it.isNotEmpty() } == "true"
        }

        /**
         * 1. 메소드명 : getMipmapIdFromResourceName
         * 2. 내용 : 리소스 이름 -> id
         * 3. 특이사항 : 없음
         */
        @IdRes
        fun getMipmapIdFromResourceName(context: Context, resName: String): Int? {
            // getIdentifier returns 0 when no mipmap of that name exists in this app's package, so
            // the nullable result is never actually null.
            return context.resources.getIdentifier(resName, "mipmap", context.packageName)
        }

        /**
         * 1. 메소드명 : getDrawableIdFromResourceName
         * 2. 내용 : 리소스 이름 -> id
         * 3. 특이사항 : 없음
         */
        @IdRes
        fun getDrawableIdFromResourceName(context: Context, resName: String): Int? {
            return context.resources.getIdentifier(resName, "drawable", context.packageName)
        }

        /**
         * 1. 메소드명 : getColorIdFromResourceName
         * 2. 내용 : 리소스 이름 -> 색상값
         * 3. 특이사항 : 없음
         */
        @ColorInt
        fun getColorIdFromResourceName(context: Context, resName: String): Int? {
            // Looks up the color resource id by name, then resolves it to the color value itself.
            // An unknown name gives id 0, and resolving that id throws.
            return ContextCompat.getColor(
                context,
                context.resources.getIdentifier(
                    resName,
                    "color",
                    context.packageName
                )
            )
        }

        /**
         * 1. 메소드명 : isSilentMode
         * 2. 내용 : 콘텍스트 -> 사일런트여부
         * 3. 특이사항 : 없음
         */
        @JvmStatic
        fun isSilentMode(context: Context): Boolean {
            // A missing audio service counts as not silent. Vibrate mode also counts as not
            // silent, because only RINGER_MODE_SILENT matches.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            return audioManager != null && AudioManager.RINGER_MODE_SILENT == audioManager.ringerMode
        }

        /**
         * 1. 메소드명 : getAppVersionName
         * 2. 내용 : 앱의 버전명을 반환
         * 3. 특이사항 : 없음
         */
        fun getAppVersionName(context: Context): String {
            // Returned unchanged when the app's own package info cannot be found.
            var versionName = "0.0.0"
            try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // 패키지 정보를 얻지 못하면 기본값 사용
            }

            return versionName
        }

        /**
         * 1. 메소드명 : pushSetPopup
         * 2. 내용 : 푸시설정 확인팝업
         * 3. 특이사항 : 없음
         */
        fun pushSetPopup(
            context: Context?,
            isPush: Boolean,
            inConsistPush: Boolean = false
        ) {
            logi("NotiCenterUtil 푸시 설정 확인 팝업")
            // With a null context, nothing is shown.
            if (context != null) {
                val dialogInfoProvider = NotiCenterPrefManager.getInstance(context)
                val pushAgreeTitle = dialogInfoProvider.pushAgreeTitle
                val pushAgreeMsg = dialogInfoProvider.pushAgreeMsg
                // 시간, 일자 양식
                val formatter = SimpleDateFormat("yyyy년MM월dd일HH시", Locale.KOREA)
                // 현재 시간 얻기
                val date = Date(System.currentTimeMillis())
                // 메시지 정보
                var msg =
                    "전송서비스 : " + pushAgreeTitle + " \n" + // 전송서비스
                            (if (isPush) "수신동의일시 : " else "수신거부일시 : ") + // 수신동의일시
                            formatter.format(date) + "\n" + // 현재 시간
                            "처리내용 : " + (if (isPush) "수신동의완료" else "수신거부완료") // 처리내용
                // inConsistPush replaces the whole dated text with a generic change notice. The
                // extra message below is still appended to either form, after a blank line.
                if (inConsistPush) {
                    msg = "알림 설정이 변경되었습니다."
                }
                if (!TextUtils.isEmpty(pushAgreeMsg)) {
                    msg = "$msg\n\n$pushAgreeMsg"
                }
                // The pushAgreeToast preference chooses between a short toast and the
                // NotiAgreeActivity screen, which receives the text in PUSH_AGREE_MESSAGE.
                if (dialogInfoProvider.pushAgreeToast) {
                    // 토스트
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                } else {
                    context.startActivity(Intent(context, NotiAgreeActivity::class.java).apply {
                        putExtra("PUSH_AGREE_MESSAGE", msg)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // NEW_TASK is required because the context passed in need not be an
                        // activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }
        }

        /**
         * Returns the stored id when one exists. Otherwise it derives one from ANDROID_ID, falling
         * back to a random UUID. It then turns that into a name-based UUID and saves it, so later
         * calls return the same value.
         */
        fun getDeviceID(context: Context): String {
            val deviceIdManager = NotiCenterPrefManager.getInstance(context)
            val deviceId: String = deviceIdManager.deviceId
            if (deviceId.isNotBlank()) {
                // 값이 기존에 저장되어 있음
                return deviceId
            }
            //SettingId : 기기 설정에 붙어있는 고유 아이디
            var androidID = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            if (androidID.isNotBlank() && "9774d56d682e549c" == androidID) {
                // 9774d56d682e549c is a bugged Android SDK identifier
                // so in this case try to generate a UUID
                androidID = ""
            }
            if (androidID.isBlank()) {
                androidID = UUID.randomUUID().toString()
            }

            if (androidID.isNotBlank()) {
                try {
                    // nameUUIDFromBytes builds a version 3 (MD5-based) UUID, so the same input
                    // always maps to the same 36-character id.
                    androidID = UUID.nameUUIDFromBytes(androidID.toByteArray(Charset.forName("UTF-8")))
                        .toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                deviceIdManager.deviceId = androidID
            }
            return androidID
        }
    }
}
