/*
 * Carries out emergency actions: forced logout, cache and cookie wipes, and removal of chosen
 * preference entries. Each action is described by a config that arrives by silent push or from
 * Firebase Remote Config. App-specific work goes to an implementation of
 * UrgencyStateCheckInterface, whose class name init stores in preferences so getInterface can
 * rebuild it by reflection later. A push received in the background is queued, and
 * checkUrgencyStateQueue or checkUrgencyStateQueueOnResume later passes the chosen config to
 * startUrgencyProcess. That method skips dates already applied, runs the actions, records the
 * date, clears the queue, and either shows the completion alert or stores it for
 * checkUrgencyProcessCompleteAlertQueue.
 */
package com.valmefen.library.systemcheck.urgency

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.BRAZE_SILENT_PUSH
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.FIREBASE_REMOTE_CONFIG
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.KEY_INTERFACE_NAME
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.URGENCY_ANDROID_KEY
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.URGENCY_CONFIG_PREFIX
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.URGENCY_DATE
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.URGENCY_EVENT
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.URGENCY_FIREBASE_USER_ID
import com.valmefen.library.systemcheck.urgency.UrgencyStateConst.URGENCY_RECEIVED_DATE
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object UrgencyStateChecker {

    val TAG = UrgencyStateChecker::class.java.simpleName

    /**
     * Cached implementation built by getInterface; stays null until a context is supplied and a
     * class name has been stored.
     */
    private var urgencyStateCheckInterface: UrgencyStateCheckInterface? = null

    /**
     * Gates logD, logE and the cache-failure toast; set from the implementation in init.
     */
    var showLog = false

    /**
     * Intent extra keys under which showUrgencyNotiDialog passes the alert title and description.
     */
    const val URGENCY_PROCESS_COMPLETE_ALERT_TITLE = "urgency_process_complete_alert_title"
    const val URGENCY_PROCESS_COMPLETE_ALERT_DESCRIPTION = "urgency_process_complete_alert_description"
    const val URGENCY_PROCESS_COMPLETE = "urgency_process_complete"
    const val URGENCY_LOGOUT = "urgency_logout"


    /**
     * Synchronized so concurrent first calls do not build two instances; once cached, the instance
     * is returned and the context is ignored. Returns null while nothing is cached and context is
     * null, so callers treat the interface as optional with ?. and ?: false.
     */
    @Synchronized
    @JvmStatic
    fun getInterface(context: Context?): UrgencyStateCheckInterface? {
        if (urgencyStateCheckInterface == null && context != null) {
            // init()에서 저장한 구현 클래스 이름으로 인스턴스 생성
            val sharedPreferences = context.getSharedPreferences("UrgencyStateChecker", Context.MODE_PRIVATE)
            val className = sharedPreferences.getString(KEY_INTERFACE_NAME, "")
            // Reflection needs a public no-argument constructor on the stored class.
            val `object`: Any = Class.forName(className!!).newInstance()
            // An object of another type leaves the cache null, so the lookup repeats on the next
            // call.
            if (`object` is UrgencyStateCheckInterface) {
                urgencyStateCheckInterface = `object`
            }
        }
        return urgencyStateCheckInterface
    }

    /**
     * The class name is stored first so that getInterface, called right after, can build the
     * instance; SharedPreferences apply updates the in-memory copy at once, so the read sees it
     * before the disk write ends.
     */
    @JvmStatic
    fun init(applicationContext: Context, c: Class<out UrgencyStateCheckInterface>) {
        val sharedPreferences = applicationContext.getSharedPreferences("UrgencyStateChecker", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(KEY_INTERFACE_NAME, c.name).apply()
        showLog = getInterface(applicationContext)?.showLog() ?: false
    }

    /**
     * A missing or empty date drops the message. In the foreground the config runs at once;
     * otherwise the received date is reported and the config is stored in the queue, to be picked
     * up by checkUrgencyStateQueue or checkUrgencyStateQueueOnResume.
     */
    @JvmStatic
    fun receiveUrgencyStateByBrazeSilentPush(context: Context?, bundle: Bundle) {
        val date = bundle.getString(URGENCY_DATE)
        val event = bundle.getString(URGENCY_EVENT)
        val androidKey = bundle.getString(URGENCY_ANDROID_KEY)

        logD("receiveUrgencyStateByBrazeSilentPush date = $date, event = $event, androidKey = $androidKey")

        if (date.isNullOrEmpty())
            return

        // The type marks the source, which startUrgencyProcess later passes to sendFirebaseEvent.
        val urgencyConfig = UrgencyConfig(date, event, androidKey).apply {
            type = BRAZE_SILENT_PUSH
        }

        if (getInterface(context)?.getAppLifeCycleState() == true) {
            startUrgencyProcess(context, urgencyConfig)
        } else {
            // 최신 받은 date 업데이트
            updateFirebaseReceivedDate(context, date)
            UrgencyStateCheckPref.setUrgencyStateQueue(context, urgencyConfig)
        }
    }

    /**
     * Returns the queued config labelled as a silent push, or null when there is no context, the
     * queue is empty or the JSON does not parse.
     */
    @JvmStatic
    fun checkBrazeSilentPush(context: Context?): UrgencyConfig? {
        if (context == null) return null

        val configStr = UrgencyStateCheckPref.getUrgencyStateQueue(context)

        return convertStringToUrgencyConfig(context, BRAZE_SILENT_PUSH, configStr)
    }

    /**
     * Compares the remote config with the queued push and applies the chosen one through
     * startUrgencyProcess.
     */
    @JvmStatic
    fun checkUrgencyStateQueue(activity: Activity?) {
        checkUrgencyStateQueue(activity) {
            it?.let {
                startUrgencyProcess(activity, it)
            }
        }
    }

    @JvmStatic
    fun updateFirebaseReceivedDate(context: Context?, date: String) {
        getInterface(context)?.updateFirebaseReceivedDate(context, URGENCY_RECEIVED_DATE, date)
    }

    @JvmStatic
    fun updateFirebaseUserId(context: Context?, cookieSeedMemNo: String) {
        getInterface(context)?.updateFirebaseUserId(context, URGENCY_FIREBASE_USER_ID, cookieSeedMemNo)
    }

    /**
     * When the implementation declines to show the alert, the pending alert is cleared instead so
     * it is not offered again. NEW_TASK lets a non-Activity context start the screen; CLEAR_TOP
     * closes activities above an existing instance.
     */
    @JvmStatic
    fun showUrgencyNotiDialog(context: Context?, title: String?, description: String?) {
        val isShow = getInterface(context)?.showUrgencyNotifacation() ?: false
        logE("showUrgencyNotiDialog isShow = $isShow, title = $title, description = $description")
        if (isShow) {
            Intent(context, UrgencyNotiActivity::class.java).apply {
                putExtra(URGENCY_PROCESS_COMPLETE_ALERT_TITLE, title)
                putExtra(URGENCY_PROCESS_COMPLETE_ALERT_DESCRIPTION, description)

                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            }.also {
                context?.startActivity(it)
            }
        } else {
            UrgencyStateCheckPref.clearUrgencyProcessCompleteAlertQueue(context)
        }

    }

    /**
     * Runs any queued config and returns that config's isForceLogout flag, not whether a logout
     * actually happened; false when nothing is queued. The queue is read before
     * startUrgencyProcess clears it.
     */
    @JvmStatic
    fun checkUrgencyStateQueueOnResume(context: Context?) : Boolean {
        logD("checkUrgencyStateQueueOnResume in")
        val config = checkBrazeSilentPush(context)
        val isForceLogout = config?.isForceLogout ?: false

        config?.also {
            startUrgencyProcess(context, it)
        }

        logD("checkUrgencyStateQueueOnResume isForceLogout = $isForceLogout")
        return isForceLogout
    }

    /**
     * Shows the alert that startUrgencyProcess saved while the app was in the background; a
     * missing title or description becomes an empty string.
     */
    @JvmStatic
    fun checkUrgencyProcessCompleteAlertQueue(activity: Activity?) {

        if(UrgencyStateCheckPref.hasUrgencyProcessCompleteAlertQueue(activity).not()) return

        UrgencyStateCheckPref.getUrgencyProcessCompleteAlertData(activity)?.apply {
            showUrgencyNotiDialog(activity, first ?: "", second ?: "")
        } ?: run {
            showUrgencyNotiDialog(activity, "", "")
        }



    }

    /**
     * Returns early without an activity; otherwise calls complete at most once with the chosen
     * config, or not at all when neither source has a usable date.
     */
    private fun checkUrgencyStateQueue(activity: Activity?, complete: ((UrgencyConfig?) -> Unit)) {
        activity ?: return

        val isDebug = getInterface(activity)?.isFirebaseRemoteConfigIntervalDebugMode() ?: false

        logD("checkUrgencyStateByFirebaseRemoteConfig in :: isDebugMode = $isDebug")

        FirebaseRemoteConfig.getInstance().also { mRemoteConfig ->

            val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(if (isDebug) 60 else TimeUnit.HOURS.toSeconds(12))
                .build()
            // The minimum fetch interval is 60 s in debug mode and otherwise 12 h (43200 s), so
            // calls within that window reuse cached values.
            mRemoteConfig.setConfigSettingsAsync(configSettings)


            // Registering with the activity removes the listener when that activity stops, so
            // complete may never run if the user leaves before the fetch ends.
            mRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    logD("checkUrgencyStateByFirebaseRemoteConfig fetchAndActivate in")

                    if (task.isSuccessful) {
                        logD("Config params updated: ${task.result}")

                        val configMap = mRemoteConfig.all
                        // press_ 뒤의 숫자가 가장 큰 키를 최신 설정으로 사용
                        val latestConfigKey = configMap.keys
                            .filter { it.contains(URGENCY_CONFIG_PREFIX) }
                            .map {
                                // Keys whose remainder is not a whole number, such as press_x, are
                                // logged, mapped to null and then dropped; press_3 and press_12
                                // give press_12.
                                try {
                                    it.replace(URGENCY_CONFIG_PREFIX, "").toLong()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            .filterNotNull()
                            .sorted()
                            .reversed()
                            .firstOrNull()
                            ?.let {
                                val key = URGENCY_CONFIG_PREFIX + it
                                logD("Config params latestConfigKey: $key")
                                key
                            }

                        // With no matching key, latestConfigKey is null, the lookup misses and
                        // fbConfig is null.
                        val configString = configMap[latestConfigKey]?.asString()
                        val fbConfig = convertStringToUrgencyConfig(activity, FIREBASE_REMOTE_CONFIG, configString)

                        val brazeConfig = checkBrazeSilentPush(activity)

                        // Any exception thrown while comparing dates or inside complete is printed
                        // and reported through sendFirebaseLog instead of leaving the callback.
                        try {
                            when {
                                // When both sources parse, the later date wins and a tie goes to
                                // the remote config, e.g. 100 against 200 picks the push; neither
                                // date has to be positive here. The single-source branches below
                                // run only when the other config is null, and they require a date
                                // above zero.
                                fbConfig != null && brazeConfig != null && fbConfig.dateToLong >= brazeConfig.dateToLong -> {
                                    complete.invoke(fbConfig)
                                }

                                fbConfig != null && brazeConfig != null && brazeConfig.dateToLong >= fbConfig.dateToLong -> {
                                    complete.invoke(brazeConfig)
                                }

                                fbConfig != null && fbConfig.dateToLong > 0 -> {
                                    complete.invoke(fbConfig)
                                }

                                brazeConfig != null && brazeConfig.dateToLong > 0 -> {
                                    complete.invoke(brazeConfig)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()

                            getInterface(activity)?.sendFirebaseLog(e)
                        }
                    } else {
                        // A failed fetch falls back to the queued push alone, under the same
                        // positive-date rule.
                        logD("Firebase Remote Config 가져오기 실패")
                        val brazeSilentPush = checkBrazeSilentPush(activity)
                        if (brazeSilentPush != null && brazeSilentPush.dateToLong > 0) {
                            complete.invoke(brazeSilentPush)
                        }
                    }
                }
            })
        }

    }

    /**
     * Parses the JSON into UrgencyConfig and overwrites its type with the given source, so that
     * label never comes from the JSON. Null or empty input returns null; parse failures are
     * reported through sendFirebaseLog and also return null.
     */
    internal fun convertStringToUrgencyConfig(
        context: Context?,
        configType: String,
        jsonString: String?
    ): UrgencyConfig? {

        if (jsonString.isNullOrEmpty()) return null

        return try {
            val listType: Type = object : TypeToken<UrgencyConfig?>() {}.type
            val gson = Gson()
            val config = gson.fromJson<UrgencyConfig>(jsonString, listType)

            config.apply {
                type = configType
            }.also {
                logD("convertStringToUrgencyConfig = $it")
            }

        } catch (e: Exception) {
            e.printStackTrace()

            getInterface(context)?.sendFirebaseLog(e)

            null
        }
    }

    /**
     * Clears the implementation's image cache, then removes the app cache directory recursively;
     * returns what deleteDir reports, or false after an exception.
     */
    private fun deleteCache(context: Context): Boolean {

        logE("긴급조치 :: 강제 캐시 삭제, isForeground = ${getInterface(context)?.getAppLifeCycleState()}")

        getInterface(context)?.clearGlideCache(context)

        return try {
            deleteDir(context.cacheDir).also {
                logD("강제로 삭제할 캐시 파일이 " + if (it) "있음" else "없음")
            }
        } catch (e: Exception) {
            e.printStackTrace()

            if(showLog) {
                Toast.makeText(context, "강제 캐시 삭제 실패", Toast.LENGTH_SHORT).show()
            }

            false
        }
    }

    /**
     * Works depth-first, deleting children before their directory; the first failure stops the
     * walk with false and leaves later entries in place. A path that is neither a file nor a
     * directory returns false. The directory passed in is removed as well, not just emptied.
     */
    private fun deleteDir(dir: File?): Boolean {

        return if (dir?.isDirectory == true) {
            dir.list()?.forEach {
                if(deleteDir(File(dir, it)).not()) {
                    return false
                }
            }

            dir.delete()
        } else if (dir?.isFile == true) {
            dir.delete()
        } else {
            false
        }

    }


    private fun removeSharedPreferenceData(context: Context, sharedPreferenceName: String?, key: String?) {
        getInterface(context)?.removeSharedPreferenceData(context, sharedPreferenceName, key)
    }

    /**
     * WebView cookies are cleared on API 21 and up, then the implementation clears its own cookie
     * store.
     */
    private fun removeAllCookie(context: Context) {

        logE("긴급조치 :: 강제 쿠키 초기화")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null)
        }

        getInterface(context)?.removeAllCookie(context)
    }

    /**
     * Acts only for a logged-in user: the reported user id is blanked before the implementation
     * logs out, and only that case returns true.
     */
    private fun forceLogout(context: Context): Boolean {

        val isLoggedIn = getInterface(context)?.isLoggedIn(context) ?: false
        if (isLoggedIn) {
            logE("긴급조치 :: 강제 로그아웃")

            updateFirebaseUserId(context, "")

            getInterface(context)?.forceLogout(context)
            return true
        }

        return false
    }

    /**
     * Nothing happens without a context or a date. The received date is reported even for a config
     * already applied; the applied-date check then stops reruns, so the same date from push and
     * remote config runs once.
     */
    private fun startUrgencyProcess(context: Context?, config: UrgencyConfig) {
        context ?: return
        config.date.isNullOrEmpty().apply {
            if (this) return
        }

        updateFirebaseReceivedDate(context, config.date!!)

        if (UrgencyStateCheckPref.isAlreadyCheckedUrgencyState(context, config.date)) {
            logE("이미 반영한 config : $config")
            return
        }

        logE("!! 긴급조치 !! :: $config")


        val isForceLogOut: Boolean
        val isDeleteCache: Boolean

        // isAll runs every action whatever the other flags say. In both branches isDeleteCache
        // becomes true whether or not the deletion succeeded.
        if (config.isAll) {
            isForceLogOut = forceLogout(context)
            deleteCache(context)
            removeAllCookie(context)

            isDeleteCache = true
        } else {

            isForceLogOut = if (config.isLogout) {
                forceLogout(context)
            } else {
                false
            }

            isDeleteCache = if (config.isResetCache) {

                deleteCache(context)
                true
            } else {
                false
            }

            if (config.isResetCookie) {
                removeAllCookie(context)
            }
        }

        // Each pair names a preference file and a key within it, removed through the
        // implementation.
        config.keys?.apply {
            if (isEmpty()) return@apply

            forEach {
                removeSharedPreferenceData(context, it.first, it.second)
            }
        }

        // The date is marked applied and the queue cleared before the alert, so a later resume or
        // remote config check will not rerun this config.
        UrgencyStateCheckPref.setCheckedUrgencyState(context, config.date)
        UrgencyStateCheckPref.clearUrgencyStateQueue(context)

        var title = ""
        var description = ""

        // Only logout, cache or all set a title, so a cookie-only config leaves both texts empty.
        // A logout config for a user who is not logged in gets a title but an empty description.
        if (config.isAll || config.isLogout || config.isResetCache) {
            title = "알림"
        }

        if (isForceLogOut && isDeleteCache) {
            description = "일시적인 오류로 로그아웃 및\n캐시에 저장된 이미지와 데이터가 삭제되었습니다."
        } else if (isForceLogOut) {
            description = "일시적인 오류로 로그아웃 되었습니다."
        } else if (isDeleteCache) {
            description = "일시적인 오류로 캐시에 저장된 이미지와 데이터가 삭제되었습니다."
        }

        // In the foreground the implementation shows the result now; in the background the title
        // and description are saved for checkUrgencyProcessCompleteAlertQueue.
        if (getInterface(context)?.getAppLifeCycleState() == true) {
            getInterface(context)?.immediatelyDeleteCacheComplete(context, title, description)
        } else {
            UrgencyStateCheckPref.setUrgencyProcessCompleteAlertQueue(context, title, description)
        }

        // Passes the source type to sendFirebaseEvent with a bundle holding date, event and
        // androidKey.
        val bundle = Bundle().apply {
            putString(URGENCY_DATE, config.date)
            putString(URGENCY_EVENT, config.event)
            putString(URGENCY_ANDROID_KEY, config.androidKey)
        }
        getInterface(context)?.sendFirebaseEvent(context, config.type, bundle)
    }

    /**
     * Writes only when showLog is on and the message is non-empty; any exception from Log is
     * printed and swallowed.
     */
    fun logD(message: String) {
        if(showLog && message.isNotEmpty()) {
            try {
                Log.d(TAG, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same gating as logD, at error level.
     */
    fun logE(message: String) {
        if(showLog && message.isNotEmpty()) {
            try {
                Log.e(TAG, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
