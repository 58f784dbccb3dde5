package com.valmefen.library.noticenter

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

/**
 * FCMListenerService calls newToken, createNotification and dataPushMessage on this.
 */
interface NotiCenterInterface {

    /**
     * Device key 변경됨.
     * true 를 반환하면 디바이스 정보를 업데이트한다.
     */
    fun newToken(token: String) : Boolean

    /**
     * 사용자가 푸시가기 전 onResume 중 배지 업데이트 시 호출
     * serial_ 배지 호출될 시 사용하지 않음
     */
    fun badgeCount(badge: Int, chatBadge: Int)

    /**
     * serial_ 배지 호출될 시 사용
     */
    fun badgeCount(badgeAll: Map<String, String>)

    /**
     * 로그인 등 디바이스 체크 후 결과 전달처리 Callback
     */
    fun deviceCheck(isSuccess: Boolean, pushConfig: Map<String, Boolean>)

    /**
     * 푸시 payload 생성 Notification 객체 반환
     */
    fun createNotification(remoteMessage: RemoteMessage): NotificationCompat.Builder?

    /**
     * 푸시 데이터로 알림 선택 시 실행할 PendingIntent 반환
     */
    fun setPendingIntent(pushData: Map<String, String>) : PendingIntent?

    /**
     * 데이터 푸시 처리
     * 채팅 수신 건수처리 등.
     */
    fun dataPushMessage(remoteMessage: RemoteMessage)
}
