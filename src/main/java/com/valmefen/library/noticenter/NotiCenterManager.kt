/*
 * Connects an Android app to a push-notification server. It validates and stores configuration,
 * registers or updates this device's record on the server, tracks unread badge counts, fetches and
 * marks messages, and builds notifications from push payloads. All lasting state lives in
 * NotiCenterPrefManager: appId, push key, member number, the per-group on/off map and the badge
 * totals. Nearly every method reads that state fresh at call time instead of caching it. Each
 * server call is an Rx stream from APIManager.service, and its disposable goes into one shared
 * CompositeDisposable that clear() releases. setConfig should run first, because later calls read
 * the appId, channel id and icon names it stores; results come back through badgeSetting,
 * notiCenterInterface or a per-call listener.
 */
package com.valmefen.library.noticenter

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.valmefen.library.noticenter.api.APIManager
import com.valmefen.library.noticenter.model.ResponsePushDevice
import com.valmefen.library.noticenter.util.BadgeCountListener
import com.valmefen.library.noticenter.util.EditConfigListener
import com.valmefen.library.noticenter.util.MessageListListener
import com.valmefen.library.noticenter.util.NotiCenterPrefManager
import com.valmefen.library.noticenter.util.NotiCenterUtil
import com.valmefen.library.noticenter.util.SingletonHolder
import com.valmefen.library.noticenter.util.loge
import com.valmefen.library.noticenter.util.logi
import com.valmefen.library.noticenter.util.setDebug
import com.valmefen.library.noticenter.util.security.SecurityDigest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Instances come only from getInstance in the companion, which hands this constructor to
 * SingletonHolder. Only the application context is kept, so the single instance never holds
 * whatever Activity or Service context the first caller passed in.
 */
class NotiCenterManager private constructor(context: Context) {
    /**
     * Host callback that setConfig assigns. It receives device-check outcomes and badge maps and
     * totals, and it supplies the PendingIntent for notifications. While it is null, those
     * deliveries are skipped and badgeSetting logs instead.
     */
    var notiCenterInterface:NotiCenterInterface? = null
    private val applicationContext: Context

    /**
     * Collects every subscription this class starts, so a single clear() call cancels any requests
     * still in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        applicationContext = context.applicationContext
    }

    //---------------------------------------------------------------------------
    // companion object
    //---------------------------------------------------------------------------
    companion object : SingletonHolder<NotiCenterManager, Context>(::NotiCenterManager) {
        @JvmStatic
        override fun getInstance(arg: Context): NotiCenterManager {
            return super.getInstance(arg)
        }
    }

    /**
     * Map from push group id to enabled flag, with no backing field. Every read and write goes
     * straight to the preference store, so two reads in a row can return different map objects,
     * and a change only sticks once it is assigned back.
     */
    var pushConfig: Map<String, Boolean>
        get() = NotiCenterPrefManager.getInstance(applicationContext).pushConfig
        set(configMap) {
            NotiCenterPrefManager.getInstance(applicationContext).pushConfig = configMap
        }

    //---------------------------------------------------------------------------
    // 설정 - 초기화
    //---------------------------------------------------------------------------
    fun setDeviceId(deviceId:String){
        // Overwrites the stored device id directly; setConfig also replaces it when its own
        // deviceId is non-empty.
        NotiCenterPrefManager.getInstance(applicationContext).deviceId = deviceId
    }

    /**
     * Checks run before any write, in this order: appId, channel id, pushConfig, small icon name,
     * agree title. The first blank field (or empty pushConfig) logs its name and throws
     * IllegalStateException, so a rejected config leaves the stored values untouched.
     */
    fun setConfig(notiConfig: NotiCenterConfig) {
        when {
            notiConfig.appId.isBlank() -> {
                loge(this, "appId를 확인해주세요.")
                throw IllegalStateException()
            }

            notiConfig.notificationChannelId.isBlank() -> {
                loge(this, "notificationChannelId를 확인해주세요.")
                throw IllegalStateException()
            }

            notiConfig.pushConfig.isEmpty() -> {
                loge(this, "pushConfig를 확인해주세요.")
                throw IllegalStateException()
            }

            notiConfig.smallIconResName.isBlank() -> {
                loge(this, "smallIconResName를 확인해주세요.")
                throw IllegalStateException()
            }

            notiConfig.pushAgreeTitle.isBlank() -> {
                loge(this, "pushAgreeTitle(알림설정확인 UI 앱이름)를 확인해주세요.")
                throw IllegalStateException()
            }
        }

        NotiCenterPrefManager.getInstance(applicationContext).apply {
            this.appId = notiConfig.appId
            // Only a non-empty deviceId replaces the stored one, so an id saved earlier through
            // setDeviceId survives a config that omits it.
            if(!TextUtils.isEmpty(notiConfig.deviceId)) {
                this.deviceId = notiConfig.deviceId
            }
            this.notificationChannelId = notiConfig.notificationChannelId
            this.smallIcon = notiConfig.smallIconResName
            this.largeIcon = notiConfig.largeIconResName
            this.color = notiConfig.colorResName
            this.pushAgreeTitle = notiConfig.pushAgreeTitle
            this.pushAgreeMsg = notiConfig.pushAgreeMsg
            this.pushAgreeToast = notiConfig.pushAgreeToast
            this.appTitle = notiConfig.appTitle

            setDebug(notiConfig.isDebug)

            // pushConfig 설정최초 초기화 시
            val tempMap = this.pushConfig as HashMap<String, Boolean>
            // Merges group ids. Each id in the new config that is not stored yet is added as
            // false, and existing ids keep their saved flag. For example, stored {a=true} with
            // config [a, b] becomes {a=true, b=false}. Ids stored earlier but missing from the new
            // config are not removed.
            for (key in notiConfig.pushConfig) {
                if (!tempMap.containsKey(key)) {
                    tempMap[key] = false
                }
            }
            // Assigning the merged map back is what persists it; the loop above only changed the
            // map in memory.
            this.pushConfig = tempMap
        }

        // The callback is replaced on every setConfig call, including with null if the config
        // carries none.
        this.notiCenterInterface = notiConfig.notiCenterInterface
    }

    //---------------------------------------------------------------------------
    // Device 재등록
    //---------------------------------------------------------------------------
    fun appStartDeviceCheck(memNo: String) {
        // App-start sync: compares the server record with this device and sends the stored config,
        // with no popup and no read-all step.
        deviceCheck(memNo, isShowPopup = false, isReadAll = false, pushConfig = pushConfig)
    }

    fun appStartBadgeCountInit(memNo: String) {
        // Same sync as appStartDeviceCheck, but with isReadAll set. All three outcomes then end in
        // badgeReadAll: an unchanged record calls it directly, while an edit or a fresh
        // registration calls it after a 200 reply.
        deviceCheck(memNo, isShowPopup = false, isReadAll = true, pushConfig = pushConfig)
    }

    /**
     * Public entry that shows the push-setting popup by default; the popup itself appears only
     * when an edit or registration actually succeeds.
     */
    fun deviceCheck(memNo: String, isShowPopup: Boolean = true) {
        deviceCheck(memNo, isShowPopup = isShowPopup, isReadAll = false, pushConfig = pushConfig)
    }

    fun deviceCheckFirst(memNo: String, isPushAgree: Boolean, isShowPopup: Boolean) {
        // Sets every stored group to isPushAgree before checking. For stored {a=true, b=false} and
        // isPushAgree=false, {a=false, b=false} is sent. Only the edit and register paths send and
        // save this map; when the server record already matches, it is dropped.
        deviceCheck(memNo, isShowPopup = isShowPopup, isReadAll = false, pushConfig = (pushConfig as HashMap<String, Boolean>).apply {
            for (key in this.keys) {
                this[key] = isPushAgree
            }
        })
    }

    /**
     * Sends the caller's map as-is, so group ids that are missing from it or extra in it reach the
     * server unchanged.
     */
    fun deviceCheckWithConfig(memNo: String, pushConfig:Map<String, Boolean>, isShowPopup: Boolean) {
        deviceCheck(memNo, isShowPopup = isShowPopup, isReadAll = false, pushConfig = pushConfig)
    }

    //---------------------------------------------------------------------------
    // Flow - 내부
    //---------------------------------------------------------------------------
    /**
     * 디바이스 등록 상태 확인 후, 변화가 있는 경우에만 수정
     * */
    private fun deviceCheck(
        memNo: String,
        isShowPopup: Boolean,
        isReadAll: Boolean,
        pushConfig: Map<String, Boolean>
    ) {
        // appId comes from the stored config, while the device id is computed by NotiCenterUtil on
        // each call.
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)

        // Looks up the server's record for this app and device. The request runs on the io
        // scheduler and the handlers run on the main thread, because they may trigger callbacks
        // and popups.
        val disposable =
            APIManager.service.getPushDevice(appId = appId, deviceId = deviceId)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a body status of 200 continues. Any other status is ignored without a
                    // log or a callback.
                    if (it.status == 200) {
                        val appVersionName: String = NotiCenterUtil.getAppVersionName(applicationContext)
                        val osVersion: String = Build.VERSION.RELEASE
                        // The stored push key; note that the server's value below is named
                        // pushkey, differing only in letter case.
                        val pushKey = NotiCenterPrefManager.getInstance(applicationContext).pushKey

                        logi(this, "Device 조회 성공")
                        // Badge counts from the lookup are applied at once, whether or not an
                        // update follows.
                        badgeSetting(badge = it.response?.badge, null)

                        it.response?.let { responseDevice ->
                            val appVer = responseDevice.appVer
                            val osVer = responseDevice.osVer
                            val pushkey = responseDevice.pushKey
                            val memberNumber = responseDevice.memNo
                            // The caller passes memNo in encrypted form. It is decrypted with
                            // SecurityDigest only to compare it with the server's memNo, and the
                            // encrypted value is what editPushDevice sends on.
                            val dmemNo = SecurityDigest.decrypt(memNo, "SECRET_KEY_PLACEHOLDER")

                            // Any one of four mismatches triggers an update: push key, app version
                            // name, OS release, or member number. For example, a server osVer of
                            // "12" against a Build release of "13" leads to editPushDevice even
                            // when everything else matches.
                            if (pushkey != pushKey || appVer != appVersionName || osVer != osVersion || memberNumber != dmemNo) {
                                editPushDevice(
                                    showPopup = isShowPopup,
                                    pushKey = pushKey,
                                    pushConfig = pushConfig,
                                    isReadAll = isReadAll,
                                    memNo = memNo
                                )
                            } else {
                                // The record is already current, so no edit is sent; read-all
                                // still runs when requested.
                                if (isReadAll) {
                                    badgeReadAll()
                                }
                            }
                        }
                    }
                }, {
                    loge(this, "Device 조회 오류", it)
                    if (it is HttpException) {
                        // Only HTTP errors are examined here. Other codes and non-HTTP failures
                        // are just logged, and no callback fires.
                        when (it.code()) {
                            //디바이스 조회되는 데이터 없음
                            400 -> {
                                // A 400 means the server holds no record for this device. The
                                // error body is parsed as ResponsePushDevice only to log its
                                // message, and then the device is registered with the same popup,
                                // config and read-all options.
                                val errorBodyString = it.response()?.errorBody()?.string()
                                if (!errorBodyString.isNullOrEmpty()) {
                                    val errorDevice =
                                        Gson().fromJson(errorBodyString, ResponsePushDevice::class.java)
                                    loge(this, "Device 조회 없음 = ${errorDevice.response?.message}")
                                }
                                //디바이스 최초 등록
                                registDevice(isShowPopup, pushConfig, memNo, isReadAll)
                            }
                        }
                    }
                })

        // Tracked so clear() can cancel the lookup and keep its handlers from running afterwards.
        compositeDisposable.add(disposable)
    }


    //---------------------------------------------------------------------------
    // Flow - 등록
    //---------------------------------------------------------------------------
    private fun registDevice(
        isShowPopup: Boolean,
        pushConfig: Map<String, Boolean>,
        memNo: String,
        isReadAll: Boolean
    ) {
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        // The stored push key may still be blank. taskWithoutPushKey receives it and emits the key
        // to use, and a registration is sent only when that emitted key is non-blank.
        val pushKey = NotiCenterPrefManager.getInstance(applicationContext).pushKey
        val appVersionName: String = NotiCenterUtil.getAppVersionName(applicationContext)
        // The group map is sent as a JSON object string; for example, {a=true, b=false} becomes
        // {"a":true,"b":false}.
        val pushConfigJson = JSONObject(pushConfig).toString()
        val osVersion: String = Build.VERSION.RELEASE
        val model: String = Build.MODEL

        val disposable =
            NotiCenterUtil.taskWithoutPushKey(applicationContext, pushKey)
                .flatMap {
                    if (it.isNotBlank()) {
                        APIManager.service.registPushDevice(
                            appId = appId,
                            xAppId = appId,
                            deviceId = deviceId,
                            pushKey = it,
                            pushToken = "A",
                            pushConfig = pushConfigJson,
                            memNo = memNo,
                            appVer = appVersionName,
                            osVer = osVersion,
                            device = model
                        )
                    } else
                        null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Register flow on a 200 reply: apply the badges, save the config and memNo,
                    // notify the host, then the optional popup and read-all.
                    if (it.status == 200) {
                        logi(this, "Device 등록 성공")
                        badgeSetting(badge = it.response?.badge, null)

                        // Config and memNo are saved only after the server accepts them, so the
                        // local store mirrors what was registered; a failure leaves the earlier
                        // values in place.
                        NotiCenterPrefManager.getInstance(applicationContext).pushConfig = pushConfig
                        NotiCenterPrefManager.getInstance(applicationContext).memNo = memNo

                        this.notiCenterInterface?.deviceCheck(isSuccess = true, pushConfig)

                        if (isShowPopup) {
                            // The popup state comes from isPushConfig(), which reads the config
                            // saved just above. It is true when at least one group is enabled.
                            NotiCenterUtil.pushSetPopup(
                                applicationContext,
                                isPushConfig()
                            )
                        }

                        if (isReadAll) {
                            badgeReadAll()
                        }
                    }
                }, {
                    // Every registration failure ends in deviceCheck(false), whether it is an HTTP
                    // error or not; for a 400, the server's message is also logged from the parsed
                    // body.
                    loge(this, "Device 등록 오류", it)

                    if (it is HttpException) {
                        when (it.code()) {
                            400 -> {
                                val errorBodyString = it.response()?.errorBody()?.string()
                                if (!errorBodyString.isNullOrEmpty()) {
                                    val errorDevice =
                                        Gson().fromJson(errorBodyString, ResponsePushDevice::class.java)
                                    loge(this, "Device 등록 오류 = ${errorDevice.response?.message}")
                                }
                            }
                        }
                    }

                    this.notiCenterInterface?.deviceCheck(isSuccess = false, pushConfig)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Removes this device's record. The request subscribes on a new thread and handles results on
     * io, because neither handler touches the UI.
     */
    fun deleteDevice() {
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)

        val disposable =
            APIManager.service.deletePushDevice(appId, deviceId)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe({
                    logi(this, "디바이스 삭제 성공 = ${it.status}")
                    // The stored memNo is cleared whenever the call completes, whatever status
                    // comes back; on error it stays.
                    NotiCenterPrefManager.getInstance(applicationContext).removeMemNo()
                }, {
                    loge(this, "디바이스 삭제 실패", it)
                })

        compositeDisposable.add(disposable)
    }

    //---------------------------------------------------------------------------
    // badgeCount 조회
    //---------------------------------------------------------------------------
    @JvmOverloads
    fun badgeCount(badgeCountListener: BadgeCountListener? = null) {
        // Reads memNo from the store, so it reflects the last successful edit or registration.
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        val disposable =
            APIManager.service.badgeCount(appId, deviceId, memNo)
                .debounce(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The listener decides where the badges go. With a listener, the raw map goes
                    // only to it, and totals are neither saved nor sent to notiCenterInterface.
                    // Without one, badgeSetting saves the totals and tells the host.
                    if (it.status == 200) {
                        logi(this, "BadgeCount 성공 ")
                        badgeSetting(badge = it.response, badgeCountListener)
                    }
                }, {
                    loge(this, "BadgeCount 오류 ", it)
                })

        compositeDisposable.add(disposable)
    }

    //---------------------------------------------------------------------------
    // 해당 configId에 대해 badgeRead 처리
    //---------------------------------------------------------------------------
    fun badgeRead(configId: String) {
        // Marks one push group's badges as read on the server, then applies the updated counts it
        // returns.
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        val disposable =
            APIManager.service.badgeRead(appId, deviceId, configId, memNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == 200) {
                        logi(this, "BadgeCount 초기화 성공")
                        badgeSetting(badge = it.response, null)
                    }
                }, {
                    loge(this, "BadgeRead 오류 ", it)
                })

        compositeDisposable.add(disposable)
    }

    //---------------------------------------------------------------------------
    // 모두 읽음 처리 후 badge count 갱신
    //---------------------------------------------------------------------------
    fun badgeReadAll() {
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        val disposable =
            APIManager.service.badgeReadAll(appId, deviceId, memNo)
                .debounce(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike the other badge calls, the body status is not checked here; any
                    // non-null response map is applied.
                    it.response?.let { responseBadge ->
                        logi(this, "badgeReadAll 성공")
                        badgeSetting(badge = responseBadge, null)
                    }
                }, {
                    loge(this, "BadgeReadAll 오류 ", it)
                })

        compositeDisposable.add(disposable)
    }

    //---------------------------------------------------------------------------
    // 채팅을 제외한 모든 알림 읽음 처리!
    //---------------------------------------------------------------------------
    fun badgeReadExceptChat() {
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        var configIdCollection = ""

        // Collects every stored group id whose name does not contain "chat" (ignoring case). For
        // example, {notice, event, site_chat} gives "notice|event|", in the map's iteration order.
        val pushConfig = NotiCenterPrefManager.getInstance(applicationContext).pushConfig as HashMap<String, Boolean>
        for(key in pushConfig.keys){
            if (key.contains("chat", true)) continue

            configIdCollection += "$key|"
        }

        // Drops the trailing separator, turning "notice|event|" into "notice|event". When every
        // group is a chat group, an empty string is sent as the config id.
        val configIds = if(configIdCollection.length > 0 && configIdCollection.endsWith("|")) {
            configIdCollection.dropLast(1)
        }else {
            configIdCollection
        }

        val disposable =
            APIManager.service.badgeRead(appId, deviceId, configIds, memNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == 200) {
                        logi(this, "BadgeCount chat 제외 초기화 성공")
                        badgeSetting(badge = it.response, null)
                    }
                }, {
                    loge(this, "BadgeCount chat 제외 오류 ", it)
                })

        compositeDisposable.add(disposable)
    }

    //---------------------------------------------------------------------------
    // 여러 configId 읽음 처리!
    //---------------------------------------------------------------------------
    fun badgeReadMulti(configList: List<String>) {
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        var configIdCollection = ""

        // Joins the ids with "|". For example, ["a", "b"] builds "a|b|", which is trimmed below to
        // "a|b". An empty list sends "".
        configList.forEach {
            configIdCollection += "$it|"
        }

        val configIds = if(configIdCollection.length > 0 && configIdCollection.endsWith("|")) {
            configIdCollection.dropLast(1)
        }else {
            configIdCollection
        }

        val disposable =
            APIManager.service.badgeRead(appId, deviceId, configIds, memNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == 200) {
                        logi(this, "BadgeCount Multi 초기화 성공")
                        badgeSetting(badge = it.response, null)
                    }
                }, {
                    loge(this, "BadgeCount Multi 오류 ", it)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * 푸쉬 수신 메시지 가져오기
     * @param page 페이지
     * @param limit 요청 결과 개수
     * @param messageListener 페이징에 따른 메시지 내역 콜백
     * */
    fun messageList(page: Int, limit: Int, messageListener: MessageListListener?) {
        // Paging is passed straight through to the server; no bounds are checked here.
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        val disposable =
            APIManager.service.pushMessageList(
                appId = appId,
                deviceId = deviceId,
                memNo = memNo,
                page = page,
                limit = limit
            )
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The listener hears success only for status 200 with a non-null response. Any
                    // other reply reaches neither onSuccess nor onFailed.
                    if (it.status == 200) {
                        logi(this, "Message List 가져오기 성공")

                        it.response?.let { message ->
                            messageListener?.onSuccess(message)
                        }
                    }
                }, {
                    loge(this, "Message List 가져오기 오류", it)

                    // Non-HTTP failures, such as network errors, are reported to the listener with
                    // code -1.
                    val code = if (it is HttpException) it.code() else -1
                    messageListener?.onFailed(code, it)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * 푸쉬 메세지 수신 (확인처리)
     * */
    fun messageRead(msgId: String) {
        // Opening a message's detail is what marks it read on the server, so a successful call is
        // followed by a badge refresh.
        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo

        val disposable =
            APIManager.service.pushMessageDetail(appId, deviceId, msgId, memNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logi(this, "메세지 읽기 성공")
                    // Called with no listener, so the refreshed totals are saved and sent to
                    // notiCenterInterface. The body status is not checked before this.
                    badgeCount()
                }, {
                    loge(this, "메세지 읽기 오류 : ", it)
                })

        compositeDisposable.add(disposable)
    }

    //---------------------------------------------------------------------------
    // 푸시 설정 변경 api 호출
    //---------------------------------------------------------------------------
    /**
     * 특정 알림 설정 업데이트 가능(isPushSetting 가져와야함)
     * @param grpId 알림 그룹 id
     * @param isPushSetting true 알림설정, false 알림해제
     */
    fun editConfigId(
        grpId: String,
        isPushSetting: Boolean,
        listener: EditConfigListener? = null
    ) {
        // Only a group id that is already stored can change. An unknown id is logged, no request
        // is sent, and the listener is never called.
        val tempMap = NotiCenterPrefManager.getInstance(applicationContext).pushConfig as HashMap<String, Boolean>
        if (tempMap.containsKey(grpId)) {
            tempMap[grpId] = isPushSetting

            val pushKey = NotiCenterPrefManager.getInstance(applicationContext).pushKey
            val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo
            // enabledText carries the new flag, so the success popup shows this group's new state
            // rather than whether any group is on. The map is saved only if the server accepts the
            // edit.
            editPushDevice(
                showPopup = true,
                pushKey = pushKey,
                pushConfig = tempMap,
                enabledText = isPushSetting.toString(),
                memNo = memNo,
                listener = listener
            )
        } else {
            loge(this, "${grpId} 알림설정 없음")
        }
    }

    /**
     * (모두) 알림 설정 업데이트 가능
     * @param isPushSetting true 알림설정, false 알림해제
     */
    fun editConfigAll(
        isPushSetting: Boolean,
        listener: EditConfigListener? = null
    ) {
        // Turns every stored group on or off together. enabledText is left blank, so the success
        // popup state comes from isPushConfig(); for a non-empty map that matches isPushSetting.
        val tempMap = pushConfig as HashMap<String, Boolean>

        for (key in tempMap.keys) {
            tempMap[key] = isPushSetting
        }

        val pushKey = NotiCenterPrefManager.getInstance(applicationContext).pushKey
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo
        editPushDevice(
            showPopup = true,
            pushKey = pushKey,
            pushConfig = tempMap,
            memNo = memNo,
            listener = listener
        )
    }

    /**
     * (모두) 알림 설정 업데이트 가능
     * @param showPushPopup 팝업 여부
     * @param isPushSetting true 알림설정, false 알림해제
     */
    fun editConfigAll(
        showPushPopup: Boolean,
        isPushSetting: Boolean,
        listener: EditConfigListener? = null
    ) {
        // Same as the overload above, except the caller chooses whether the success popup is
        // shown.
        val tempMap = pushConfig as HashMap<String, Boolean>

        for (key in tempMap.keys) {
            tempMap[key] = isPushSetting
        }

        val pushKey = NotiCenterPrefManager.getInstance(applicationContext).pushKey
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo
        editPushDevice(
            showPopup = showPushPopup,
            pushKey = pushKey,
            pushConfig = tempMap,
            memNo = memNo,
            listener = listener
        )
    }

    /**
     * (멀티) 알림 설정 업데이트 가능
     * @param configMap 알림 설정 데이터맵
     */
    fun editConfigIdMulti(
        configMap: Map<String, Boolean>,
        listener: EditConfigListener? = null
    ) {
        // Applies each pair from configMap to the stored map and tracks whether the new values
        // disagree. Keys not already stored are not added, yet their values still count in that
        // comparison.
        val tempMap = pushConfig as HashMap<String, Boolean>

        var tempFirstValue = false
        var isFirst = true
        var isMoreThanOneIsDifferent = false

        for(key in configMap.keys) {
            // If a lookup yields null, the method returns at once and sends nothing, even though
            // earlier keys were already changed in the in-memory map.
            val value = configMap[key] ?: return

            if (tempMap.containsKey(key)) {
                tempMap[key] = value
            }

            // Records the first value seen and flags any later value that differs. For example,
            // {a=true, b=false} gives enabledText "true" and isPopupRequired true, while {a=false,
            // b=false} gives "false" and false. For a single-key map the flag stays false.
            if(isFirst) {
                tempFirstValue = value
                isFirst = false
            }else {
                if(tempFirstValue != value) {
                    isMoreThanOneIsDifferent = true
                }
            }
        }

        val pushKey = NotiCenterPrefManager.getInstance(applicationContext).pushKey
        val memNo = NotiCenterPrefManager.getInstance(applicationContext).memNo
        editPushDevice(
            showPopup = true,
            pushKey = pushKey,
            pushConfig = tempMap,
            enabledText = tempFirstValue.toString(),
            memNo = memNo,
            isReadAll = false,
            listener = listener,
            isPopupRequired = isMoreThanOneIsDifferent)
    }

    /**
     * Shared update path for the device record. The defaults are evaluated at call time from the
     * store, so omitting an argument resends the current saved key, config or memNo.
     */
    fun editPushDevice(
        showPopup:Boolean,
        pushKey:String = NotiCenterPrefManager.getInstance(applicationContext).pushKey,
        pushConfig:Map<String, Boolean> = NotiCenterPrefManager.getInstance(applicationContext).pushConfig,
        enabledText:String = "",
        isReadAll:Boolean = false,
        memNo:String = NotiCenterPrefManager.getInstance(applicationContext).memNo,
        listener:EditConfigListener? = null,
        isPopupRequired: Boolean = false) {

        val appId = NotiCenterPrefManager.getInstance(applicationContext).appId
        val deviceId = NotiCenterUtil.getDeviceID(applicationContext)
        val appVersionName: String = NotiCenterUtil.getAppVersionName(applicationContext)
        val pushConfigJson = JSONObject(pushConfig).toString()
        val osVersion: String = Build.VERSION.RELEASE
        val model: String = Build.MODEL

        // As in registDevice, the update is sent only when taskWithoutPushKey yields a non-blank
        // key, and that emitted key replaces the pushKey argument.
        val disposable =
            NotiCenterUtil.taskWithoutPushKey(applicationContext, pushKey)
                .flatMap {
                    if (it.isNotBlank()) {
                        APIManager.service.editPushDevice(
                            appId = appId,
                            xAppId = appId,
                            deviceId = deviceId,
                            pushKey = it,
                            pushToken = "A",
                            pushConfig = pushConfigJson,
                            memNo = memNo,
                            appVer = appVersionName,
                            osVer = osVersion,
                            device = model
                        )
                    } else
                        null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On a 200 reply, the order is: save config and memNo, notify the host, call
                    // the listener, then the optional popup, and finally read-all.
                    if (it.status == 200) {
                        logi(this, "Device 수정 성공")

                        NotiCenterPrefManager.getInstance(applicationContext).pushConfig = pushConfig
                        NotiCenterPrefManager.getInstance(applicationContext).memNo = memNo

                        notiCenterInterface?.deviceCheck(isSuccess = true, pushConfig)

                        listener?.onSuccess(it)

                        if (showPopup) {
                            // With a blank enabledText, the popup reflects whether any saved group
                            // is on. Otherwise the text is parsed with toBoolean, so "true"
                            // becomes true and any other text becomes false.
                            if(enabledText.isBlank()) {
                                NotiCenterUtil.pushSetPopup(
                                    applicationContext,
                                    isPushConfig(),
                                    isPopupRequired
                                )
                            }else{
                                NotiCenterUtil.pushSetPopup(
                                    applicationContext,
                                    enabledText.toBoolean(),
                                    isPopupRequired
                                )
                            }
                        }

                        if (isReadAll) {
                            badgeReadAll()
                        }
                    }
                }, {
                    loge(this, "Device 수정 오류", it)
                    // Non-HTTP failures are reported with code -1. For a 400, the server's message
                    // is also logged from the parsed body.
                    val code = if (it is HttpException) it.code() else -1
                    if (it is HttpException) {
                        when (it.code()) {
                            400 -> {
                                val errorBodyString = it.response()?.errorBody()?.string()
                                if (!errorBodyString.isNullOrEmpty()) {
                                    val errorDevice =
                                        Gson().fromJson(errorBodyString, ResponsePushDevice::class.java)
                                    loge(this, "Device 수정 오류 = ${errorDevice.response?.message}")
                                }
                            }
                        }
                    }

                    // Both the per-call listener and notiCenterInterface are told about the
                    // failure, and the saved config stays as it was before the call.
                    listener?.onFailed(code, it)

                    this.notiCenterInterface?.deviceCheck(isSuccess = false, pushConfig)
                })

        compositeDisposable.add(disposable)
    }

    // 뱃지 카운트 합산 후 저장 및 전달
    private fun badgeSetting(badge: Map<String, String>?, listener: BadgeCountListener? = null) {
        // A null or empty map returns without saving anything or firing any callback, so callers
        // keep the last totals.
        badge?.let { badgeMap ->
            val isNotEmpty = badgeMap.isNotEmpty()
            if (!isNotEmpty) return

            var allBadgeCount = 0
            var chatBadgeCount = 0
            badge.entries.forEach {
                try {
                    // Values are parsed as Int, and a non-numeric value is skipped by the empty
                    // catch. "site_chat" is excluded from both sums. Chat keys match "chat"
                    // case-sensitively, unlike the case-insensitive check in badgeReadExceptChat.
                    // For example, {notice="3", talk_chat="2", site_chat="5", x="n/a"} gives
                    // all=5, chat=2.
                    val badgeInt = it.value.toInt()
                    if (it.key != "site_chat") {
                        allBadgeCount += badgeInt
                    }

                    if (it.key.contains("chat") && it.key != "site_chat") {
                        chatBadgeCount += badgeInt
                    }
                } catch (e: NumberFormatException) {
                }
            }

            // A listener takes the raw map instead of everything else: the totals are not saved
            // and notiCenterInterface is not called.
            if (listener != null) {
                listener.onSuccess(badge)
            } else {
                // Saving the totals here is what getAllBadgeCount and getChatBadgeCount later
                // return.
                NotiCenterPrefManager.getInstance(applicationContext).apply {
                    this.allBadgeCount = allBadgeCount
                    this.chatBadgeCount = chatBadgeCount
                }

                // The host gets two calls: first the raw map, then the computed all and chat
                // totals.
                if (notiCenterInterface != null) {
                    notiCenterInterface?.badgeCount(badge)
                } else {
                    loge(badge, "NotiCenterInterface NULL!!!!")
                }

                if (notiCenterInterface != null) {
                    notiCenterInterface?.badgeCount(allBadgeCount, chatBadgeCount)
                } else {
                    loge(badge, "NotiCenterInterface NULL!!!!")
                }
            }
        }
    }

    //---------------------------------------------------------------------------
    // 알림센터 빌드
    //---------------------------------------------------------------------------
    fun buildNotification(pushData: Map<String, String>): NotificationCompat.Builder? {
        //[예외처리]NotificationChannel, SmallIcon
        var notificationBuilder: NotificationCompat.Builder? = null
        // Any exception while building, including a missing small icon, is logged and makes the
        // method return null, so callers must handle a null builder.
        try {
            val notificationChannel = NotiCenterPrefManager.getInstance(applicationContext).notificationChannelId

            // NotificationCompat.Builder
            notificationBuilder =
                NotificationCompat.Builder(applicationContext, notificationChannel)
            notificationBuilder.setChannelId(notificationChannel)

            val title = pushData["title"]
            // A missing or blank "title" falls back to the stored appTitle.
            val titleValue = if (title.isNullOrBlank()) {
                NotiCenterPrefManager.getInstance(applicationContext).appTitle
            } else {
                pushData["title"]
            }
            val body = pushData["body"] ?: ""
            val grpId = pushData["grp_id"] ?: ""

            // SmallIcon
            val smallIconName = NotiCenterPrefManager.getInstance(applicationContext).smallIcon
            // The small icon is looked up as a drawable first and, if that yields 0, as a mipmap.
            // If both yield 0, an exception ends the build with null. If the lookup yields null,
            // no small icon is set and building continues.
            var smallIcon = NotiCenterUtil.getDrawableIdFromResourceName(
                applicationContext,
                smallIconName
            )

            if (smallIcon != null && smallIcon == 0) {
                smallIcon = NotiCenterUtil.getMipmapIdFromResourceName(
                    applicationContext,
                    smallIconName
                )
            }

            if (smallIcon != null) {
                if (smallIcon == 0) {
                    throw Exception("smallIcon Not Found")
                } else {
                    notificationBuilder.setSmallIcon(smallIcon)
                }
            }

            // Color
            val colorName = NotiCenterPrefManager.getInstance(applicationContext).color
            // The accent color is optional; it is set only when the stored color name resolves to
            // a value.
            NotiCenterUtil.getColorIdFromResourceName(applicationContext, colorName)?.let {
                notificationBuilder.setColor(it)
            }

            notificationBuilder.setContentTitle(titleValue)
            notificationBuilder.setContentText(body)

            // pendingIntent
            val pendingIntent = this.notiCenterInterface?.setPendingIntent(pushData)

            if (pendingIntent != null) {
                notificationBuilder.setContentIntent(pendingIntent)
            }

            notificationBuilder.setAutoCancel(true)

            // Set BigTextStyle
            val bigTextStyle = NotificationCompat.BigTextStyle(notificationBuilder)
            bigTextStyle.setBigContentTitle(titleValue)
            bigTextStyle.bigText(body)

            // 만약 채팅 일 경우 LargeIcon을 세팅한다.
            if (grpId.isNotBlank() && grpId.contains("chat", true)) {
                bigTextStyle.setSummaryText("톡집사 대화") //채팅 제목
                with(NotiCenterPrefManager.getInstance(applicationContext).largeIcon) {
                    this?.let { largeIconName ->
                        NotiCenterUtil.getDrawableIdFromResourceName(applicationContext, largeIconName)
                            ?.let { largeIconId ->
                                notificationBuilder.setLargeIcon(
                                    BitmapFactory.decodeResource(
                                        applicationContext.resources,
                                        largeIconId
                                    )
                                )
                            }
                    }
                }

                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            } else {
                notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
            }

            notificationBuilder.setStyle(bigTextStyle)
        } catch (e: Exception) {
            loge(this, "buildNotification 실패", e)
            return null
        }

        return notificationBuilder
    }

    @Throws(Exception::class)
    fun getPushConfigId(grpId: String): Boolean {
        // A blank id throws. An id that is not stored counts as disabled: it returns false and
        // logs the id.
        if (grpId.isBlank()) {
            loge(this, "grpId를 확인해주세요")
            throw Exception("grpId를 확인해주세요")
        }
        return NotiCenterPrefManager.getInstance(applicationContext).pushConfig.getOrElse(grpId) {
            loge(this, "$grpId 알림 설정 없음")
            false
        }
    }

    fun isPushConfig(): Boolean {
        return try {
            // True when at least one stored group is enabled. An empty map, or any error while
            // reading, gives false.
            NotiCenterPrefManager.getInstance(applicationContext).pushConfig.values.any { it == true }
        } catch (e: Exception) {
            loge(this, "PushConfig 설정 가져오기 오류 ", e)
            false
        }
    }

    fun clear() {
        // clear() disposes the current subscriptions but leaves the composite usable, so later
        // calls on this singleton can still add new requests.
        compositeDisposable.clear()
    }

    fun getAllBadgeCount(): Int {
        // Returns the total last saved by badgeSetting; it does not ask the server. Use
        // badgeCount() to refresh it.
        return NotiCenterPrefManager.getInstance(applicationContext).allBadgeCount
    }

    fun getChatBadgeCount(): Int {
        // Chat-only counterpart of getAllBadgeCount: the last saved chat total, excluding
        // "site_chat".
        return NotiCenterPrefManager.getInstance(applicationContext).chatBadgeCount
    }
}
