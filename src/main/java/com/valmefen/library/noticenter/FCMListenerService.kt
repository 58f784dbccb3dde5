/*
 * Routes incoming Firebase push messages and token refreshes to NotiCenterManager and the
 * app-supplied NotiCenterInterface. A received message passes through a chain of early exits:
 * Braze handling, then the app_id check, then a split between data pushes and notification pushes.
 * Notification pushes need push config enabled and a non-empty data map; the interface builds the
 * notification, NotiCenterUtil sends it, and badgeCount follows. A new token is saved first, then
 * may trigger a device update.
 */
package com.valmefen.library.noticenter

import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valmefen.library.noticenter.util.NotiCenterPrefManager
import com.valmefen.library.noticenter.util.NotiCenterUtil
import com.valmefen.library.noticenter.util.loge
import com.valmefen.library.noticenter.util.logi

class FCMListenerService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logi(this, "onMessageReceived call!!!!")
        remoteMessage?.run {
            val dataMap = remoteMessage.data

            // 브레이즈 푸시 메시지 수신 처리
            if(AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this@FCMListenerService, remoteMessage)) {
                logi(this@FCMListenerService, "Braze Push message 수신")
                // Returning here means Braze-handled messages never reach the app_id check or
                // NotiCenterManager.
                return
            }

            // app_id 가 없으면 예전 GCM payload 로 간주
            if(dataMap["app_id"].isNullOrBlank()) {
                logi(this@FCMListenerService, "예전 GCM payload push message 수신")
                return
            }

            NotiCenterManager.getInstance(this@FCMListenerService).apply {
                when {
                    // Only silent "E" takes this branch, and it skips isPushConfig, so data pushes
                    // are still delivered while alerts are off; a missing, blank or other value
                    // falls to the notification branch.
                    !dataMap["silent"].isNullOrBlank() && dataMap["silent"] == "E" -> {
                        logi(this@FCMListenerService, "데이터 푸시!!")
                        notiCenterInterface?.dataPushMessage(remoteMessage)
                    }
                    else -> {
                        if(!isPushConfig()) {
                            logi(this@FCMListenerService, "알림설정 off 상태")
                            // This return leaves onMessageReceived itself, since run, apply and
                            // when are inline.
                            return
                        }
                        if (dataMap.isNotEmpty()) {
                            logi(this@FCMListenerService, "Message data payload: " + remoteMessage.data)
                            try {
                                // A null builder from createNotification skips both
                                // sendNotification and badgeCount.
                                notiCenterInterface?.createNotification(remoteMessage)?.let { builder ->
                                    NotiCenterUtil.sendNotification(this@FCMListenerService, builder, dataMap)
                                    badgeCount()
                                }
                            } catch (e: Exception) {
                                // Failures while building or sending are only logged, so one bad
                                // payload does not escape onMessageReceived.
                                loge(this@FCMListenerService, "onMessageReceived: ", e)
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onNewToken(token: String) {
        token?.let {
            logi(this, "onNewToken = $token")
            // The token is saved before the interface is consulted, so it is stored even when
            // newToken returns false or no interface is set.
            NotiCenterPrefManager.getInstance(this)
                .pushKey = it

            // takeIf passes only when newToken returns true; a false result or a null interface
            // skips the device update.
            NotiCenterManager.getInstance(this).notiCenterInterface?.takeIf { notiCenterInterface -> notiCenterInterface.newToken(it) }?.run{
                if (NotiCenterPrefManager.getInstance(this@FCMListenerService).memNo.isNotBlank()) {
                    logi(this, "onNewToken으로 인한 디바이스 업데이트!!!")
                    NotiCenterManager.getInstance(this@FCMListenerService).editPushDevice(false, token)
                }
            }
        }
    }

}
