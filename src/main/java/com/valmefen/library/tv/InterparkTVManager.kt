/*
 * Coordinates a live-broadcast mini preview, a floating player and a fullscreen player from one
 * process-wide singleton. Hosts call initMiniPreview once with a view, then drive it with
 * showMiniPreviewIfLive and the resume, pause and destroy hooks. Broadcast data is fetched over
 * the network, saved through InterparkTvPreference, and read back to decide what to show. Every
 * method shares the flags, recorded times, handler and listener held here, so one view at a time
 * is assumed. BroadcastTvHandler fires scheduled show and remove messages, and each of those
 * recounts broadcasts and schedules the next pair.
 */
package com.valmefen.library.tv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import com.valmefen.library.extension.LogExtension
import com.valmefen.library.tv.fullscreen.FullscreenTvActivity
import com.valmefen.library.tv.minipreview.LiveMiniPreView
import com.valmefen.library.tv.minipreview.LiveMiniPreviewUiListener
import com.valmefen.library.tv.minipreview.LiveMiniPreviewVisibilityListener
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.network.NetworkService
import com.valmefen.library.tv.pip.InterparkTv
import com.valmefen.library.tv.test.TestListActivity
import com.valmefen.library.tv.util.InterparkTvPreference
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object InterparkTVManager {
    private const val TAG = "InterparkTVManager"

    // 방송 전, 방송을 감지할 handler 메시지
    private const val MESSAGE_INTERPARK_TV_SHOW_BROADCAST = 1
    /**
     * Message codes for BroadcastTvHandler: 1 sets new broadcast data on the preview, 2 pauses it,
     * records the finished times and slides it away.
     */
    private const val MESSAGE_INTERPARK_TV_REMOVE_BROADCAST = 2

    // flag
    private var isSlideUpAnimated = false

    /**
     * Whether the host screen currently allows the preview. It is written by the resume, show,
     * network and hide paths, and read by showMiniPreview and showSlideUpMiniPreview, which do
     * nothing while it is false.
     */
    private var isExposeScreen = false

    /**
     * Set only through setTestLiveTv; a null roomId there keeps the previous value.
     */
    internal var liveRoomId = ""

    // 시간
    private var xStartTime: String? = null
    /**
     * Start and end times of the last broadcast cleared by clearBroadcastData, passed to
     * isInBroadcastTime and to onResume; onDestroyMiniPreview resets both to null.
     */
    private var xEndTime: String? = null

    // 미니프리뷰 handler
    private var broadcastTvHandler: BroadcastTvHandler? = null

    /**
     * Host callbacks for exposure, removal, the move-to-top button and broadcast counts; replaced
     * by each initMiniPreview call that has a non-null view.
     */
    private var miniPreviewUiListener: LiveMiniPreviewUiListener? = null

    //로그인 처리를 위한 Request Code
    internal val REQ_LOGIN = 2872
    /**
     * Request code passed to clickLogin in invokeLogin so the host can match the login result.
     */
    internal val REQ_OVERLAY_PRODUCT = 2873
    internal val REQ_OVERLAY = 2874

    /**
     * 디버그 로그 출력.
     */
    private fun printLog(tag: String, message: String) {
        // LogExtension.debug is set in initMiniPreview from the host interface's isShowLog, so
        // nothing is logged before that call.
        if (LogExtension.debug) {
            Log.d("InterparkTvLog :: $tag", message)
        }
    }

    /**
     * TV 인터페이스를 구현한 클래스를 인자값으로 넘깁니다.
     *
     * @param cls     미니프리뷰 인터페이스
     */
    @JvmStatic
    fun init(context: Context, cls: Class<out InterparkTvInterface>) {
        // Stores only the class name; getInterface reads the same file and key and builds the
        // instance, so init must run first.
        context.getSharedPreferences("interparkTvPreference", Context.MODE_PRIVATE)
            .edit()
            .putString("INTERFACE_NAME", cls.name)
            .apply()
    }

    /**
     * 미니프리뷰 설정.
     *
     * @param miniPreView      미니프리뷰
     * @param miniPreviewUiListener     미니프리뷰 Ui Event listener
     */
    fun initMiniPreview(context: Context?, miniPreView: LiveMiniPreView?, miniPreviewUiListener: LiveMiniPreviewUiListener?) {
        // With a null view the listener and handler are left unchanged, but the debug flag below
        // is still set.
        miniPreView?.let {
            this.miniPreviewUiListener = miniPreviewUiListener

            // Handler() with no arguments binds to the calling thread's Looper, so this must be
            // called on a thread that has one, normally the main thread.
            broadcastTvHandler = BroadcastTvHandler(it)

            miniPreView.init(object : LiveMiniPreviewVisibilityListener {
                override fun hideView(broadcastData: ResponseInterparkTv.BroadcastInfo?, isOnlyPause: Boolean) {
                    // Passes null for isExposeScreen, so hiding here leaves the exposure flag
                    // unchanged.
                    forceHideMiniPreview(miniPreView, isOnlyPause, null)
                }

                override fun showView(broadcastData: ResponseInterparkTv.BroadcastInfo?) {
                    // Goes through showMiniPreview, which ignores the request unless the screen is
                    // exposed.
                    showMiniPreview(miniPreView)
                }

                override fun slideDownView() {
                    hideSlideDownMiniPreview(context, miniPreView)
                }

                override fun slideUpView() {
                    showSlideUpMiniPreview(context, miniPreView)
                }
            })
        }

        val impl = getInterface(context)
        // Falls back to false when no interface instance can be obtained, e.g. with a null context
        // and nothing cached.
        LogExtension.debug = impl?.isShowLog ?: false
    }


    /**
     * 플로팅 동영상 쓰레드 해제.
     */
    @JvmStatic
    fun clearPip() {
        InterparkTv.disConnection()
    }

    /**
     * 플로팅 동영상 숨기기.
     */
    @JvmStatic
    fun hidePip() {
        InterparkTv.hideFloatingView()
    }

    /**
     * 플로팅 동영상 보이기.
     */
    @JvmStatic
    fun showPip() {
        InterparkTv.showFloatingView()
    }

    /**
     * 플로팅 동영상 context 설정.
     *
     * @param context     activity context
     */
    @JvmStatic
    fun initPipContext(context: Context) {
        InterparkTv.initContext(context)
    }

    /**
     * 플로팅 동영상 테스트 방송 설정
     *
     * @param isTest 테스트 방송 여부
     * @param roomId 방송 ID
     */
    @JvmStatic
    fun setTestLiveTv(isTest: Boolean = false, roomId: String? = null) {
        // Read by code outside this object; only written here.
        InterparkTVManager.isTestLiveTv = isTest
        roomId?.let {
            liveRoomId = it
        }
    }

    /**
     * 미니프리뷰 + PIP 테스트 리스트 화면 실행
     *
     * @param context Activity context.
     */
    @JvmStatic
    fun startTestListActivity(context: Context) {
        context.startActivity(Intent(context, TestListActivity::class.java))
    }

    /**
     * tv 생방송 데이터 요청
     *
     * @param channelCode 채널코드.
     * @param date 일자.
     * @param callback 결과 콜백
     */
    @JvmStatic
    fun getBroadcastInfo(channelCode: String?, date: String?, callback: (ResponseInterparkTv?) -> Unit) {
        // channelCode takes priority over date; with both null the callback runs at once with null
        // and no request is made.
        if (channelCode != null) {
            NetworkService.getInstance("http://m.shop.example/", NetworkService.CONVERT_TYPE_JSON)
                    .getTvListByChannelCode(channelCode)
                    .enqueue(object : Callback<ResponseInterparkTv> {
                        override fun onFailure(call: Call<ResponseInterparkTv>?, t: Throwable?) {
                            callback.invoke(null)
                        }

                        override fun onResponse(call: Call<ResponseInterparkTv>?, response: Response<ResponseInterparkTv>?) {
                            // A non-2xx response and a transport failure both reach the caller as
                            // null, so the caller cannot tell them apart.
                            if (response?.isSuccessful == true) {
                                callback.invoke(response.body())
                            } else {
                                callback.invoke(null)
                            }
                        }
                    })
        } else if (date != null) {
            NetworkService.getInstance("http://m.shop.example/", NetworkService.CONVERT_TYPE_JSON)
                    .getTvListByDate(date)
                    .enqueue(object : Callback<ResponseInterparkTv> {
                        override fun onFailure(call: Call<ResponseInterparkTv>?, t: Throwable?) {
                            callback.invoke(null)
                        }

                        override fun onResponse(call: Call<ResponseInterparkTv>?, response: Response<ResponseInterparkTv>?) {
                            if (response?.isSuccessful == true) {
                                callback.invoke(response.body())
                            } else {
                                callback.invoke(null)
                            }
                        }
                    })
        } else {
            callback.invoke(null)
        }
    }

    /**
     * tv 채널별 생방송 리스트 요청
     *
     * @param channelCode 채널코드.
     * @param date 일자.
     * @param callback 결과 콜백
     */
    @JvmStatic
    fun getBroadcastList(channelCode: String?, date: String?, callback: (List<ResponseInterparkTv.BroadcastInfo>?) -> Unit) {
        // Same request flow as getBroadcastInfo, but the callback receives only tvList, which is
        // null for a failed call or a body without a list.
        if (channelCode != null) {
            NetworkService.getInstance("http://m.shop.example/", NetworkService.CONVERT_TYPE_JSON)
                    .getTvListByChannelCode(channelCode)
                    .enqueue(object : Callback<ResponseInterparkTv> {
                        override fun onFailure(call: Call<ResponseInterparkTv>?, t: Throwable?) {
                            callback.invoke(null)
                        }

                        override fun onResponse(call: Call<ResponseInterparkTv>?, response: Response<ResponseInterparkTv>?) {
                            if (response?.isSuccessful == true) {
                                callback.invoke(response.body()?.tvList)
                            } else {
                                callback.invoke(null)
                            }
                        }
                    })
        } else if (date != null) {
            NetworkService.getInstance("http://m.shop.example/", NetworkService.CONVERT_TYPE_JSON)
                    .getTvListByDate(date)
                    .enqueue(object : Callback<ResponseInterparkTv> {
                        override fun onFailure(call: Call<ResponseInterparkTv>?, t: Throwable?) {
                            callback.invoke(null)
                        }

                        override fun onResponse(call: Call<ResponseInterparkTv>?, response: Response<ResponseInterparkTv>?) {
                            if (response?.isSuccessful == true) {
                                callback.invoke(response.body()?.tvList)
                            } else {
                                callback.invoke(null)
                            }
                        }
                    })
        } else {
            callback.invoke(null)
        }
    }

    /**
     * Lazily creates the host implementation from the class name saved by init and caches it;
     * synchronization keeps concurrent first calls from creating two instances. newInstance
     * requires a public no-argument constructor.
     */
    @Synchronized
    @JvmStatic
    fun getInterface(context: Context?): InterparkTvInterface? {
        // Once an instance is cached the context is ignored; with nothing cached and a null
        // context, null is returned.
        if (interparkTvInterface == null && context != null) {
            val sharedPref = context.getSharedPreferences("interparkTvPreference", Context.MODE_PRIVATE)
            val clsName = sharedPref.getString("INTERFACE_NAME", "")

            // 저장된 구현 클래스 이름으로 인스턴스 생성
            val clazz = Class.forName(clsName ?: "")
            val obj = clazz.newInstance()
            // The safe cast yields null if the stored class does not implement
            // InterparkTvInterface, leaving the cache empty so the next call tries again.
            interparkTvInterface = obj as? InterparkTvInterface
        }
        return interparkTvInterface
    }
    private var interparkTvInterface: InterparkTvInterface? = null

    internal fun invokeLogin(activity: Activity) {
        // Does nothing when no interface instance is available.
        getInterface(activity)?.clickLogin(activity,REQ_LOGIN)
    }

    /**
     * TV 풀스크린 모드에 진입.
     *
     * @param context Activity context.
     * @param fromWeb 웹뷰에서 시작된 요청인지.
     */
    @JvmStatic
    fun startInterparkTV(context: Context?, channelCode: String, fromWeb: Boolean) {
        // Public entry points forward to the internal overload with isTest false.
        startInterparkTV(context, channelCode, fromWeb, false, false)
    }

    /**
     * TV 풀스크린 모드에 진입.
     *
     * @param context Activity context.
     * @param fromWeb 웹뷰에서 시작된 요청인지.
     * @param isFloating 플로팅 여부.
     */
    @JvmStatic
    fun startInterparkTV(context: Context?, channelCode: String, fromWeb: Boolean, isFloating: Boolean) {
        startInterparkTV(context, channelCode, fromWeb, false, isFloating)
    }

    /**
     * 풀스크린 플레이 화면 시작 (재생 위치 지정)
     *
     * @param context Activity context.
     * @param fromWeb 웹뷰에서 시작된 요청인지.
     * @param seekPosition 재생 시작 위치.
     */
    internal fun callInterparkTv(context: Context, channelCode: String, fromWeb: Boolean, seekPosition: Int) {
        // The floating player is hidden before the fullscreen screen opens, so the two never play
        // together.
        InterparkTv.hideFloatingView()
        val i = Intent(context, FullscreenTvActivity::class.java)
        // These extra keys must match the names the fullscreen activity reads.
        i.putExtra("from_web", fromWeb)
        i.putExtra("tv_channel_code", channelCode)
        i.putExtra("seek_position", seekPosition)
        context.startActivity(i)
    }

    /**
     * 풀스크린 플레이 화면 시작
     *
     * @param context Activity context.
     * @param fromWeb 웹뷰에서 시작된 요청인지.
     */
    internal fun startInterparkTV(context: Context?, channelCode: String, fromWeb: Boolean, isTest: Boolean, isFloating:Boolean? = false) {
        // The floating view is hidden even when the context is null and nothing is started.
        InterparkTv.hideFloatingView()
        context ?: return
        val i = Intent(context, FullscreenTvActivity::class.java)
        i.putExtra("from_web", fromWeb)
        i.putExtra("tv_channel_code", channelCode)
        i.putExtra("is_test", isTest)
        i.putExtra("is_floating", isFloating)
        context.startActivity(i)
    }

    /**
     * 미니프리뷰 + PIP 에서 탈출.
     * 미니프리뷰 자동 갱신 종료시 호출.
     */
    @JvmStatic
    fun onDestroyMiniPreview(miniPreView: LiveMiniPreView?) {
        // Tears down in order: hide and pause the view, drop pending handler messages, destroy the
        // view, then reset shared state so the next initMiniPreview starts fresh.
        printLog(TAG, "onDestroy in")

        // 미니프리뷰 미노출 처리
        hideMiniPreview(miniPreView, null)

        // 핸들러 해제
        broadcastTvHandler?.removeCallbacksAndMessages(null);
        // With the handler null, later alarm scheduling calls do nothing until initMiniPreview
        // creates a new one.
        broadcastTvHandler = null;

        miniPreView?.onDestroy()

        // 시간 리셋
        xStartTime = null
        xEndTime = null

        isExposeScreen = false

        isSlideUpAnimated = false
    }

    /**
     * 미니프리뷰 재개.
     * 노출 화면이 아니면 미니프리뷰를 숨긴다.
     */
    @JvmStatic
    fun onResumeMiniPreview(miniPreView: LiveMiniPreView?, isExposeScreen:Boolean, isEnableAlwaysAutoPlay: Boolean) {
        printLog(TAG, "onResume isExposeScreen = $isExposeScreen, isEnableAlwaysAutoPlay = $isEnableAlwaysAutoPlay")

        // The stored flag is updated before branching, so later show calls obey the new value.
        InterparkTVManager.isExposeScreen = isExposeScreen

        if (isExposeScreen) {
            // The recorded times let the view account for the broadcast that was last cleared.
            miniPreView?.onResume(xStartTime, xEndTime, isEnableAlwaysAutoPlay)
        } else {
            // Passing the flag also stores it in hideMiniPreview.
            hideMiniPreview(miniPreView, isExposeScreen = isExposeScreen)
        }
    }

    /**
     * 미니프리뷰 hide.
     * 잠시 잠깐 미니프리뷰가 내려갈때 처리
     */
    @JvmStatic
    fun onPauseMiniPreview(miniPreView: LiveMiniPreView?) {
        printLog(TAG, "onPause in")

        miniPreView?.onPause()
    }

    /**
     * 미니프리뷰 강제 숨김.
     * @param isOnlyPause false 이면 방송 데이터도 정리
     */
    @JvmStatic
    fun forceHideMiniPreview(miniPreView: LiveMiniPreView?, isOnlyPause: Boolean = true, isExposeScreen: Boolean?) {
        printLog(TAG, "forceHide in")

        // Always pauses and hides; the data is cleared only when isOnlyPause is false.
        hideMiniPreview(miniPreView, isExposeScreen)

        // 폐쇄 처리
        if (!isOnlyPause) {
            // Records the current broadcast's times and removes its video, so
            // showMiniPreviewIfLive can take that broadcast into account afterwards.
            clearBroadcastData(miniPreView, miniPreView?.getBroadcastData())
        }
    }

    /**
     * 방송 데이터를 요청해 저장하고, 방송이 있으면 미니프리뷰 노출을 시도.
     */
    @JvmStatic
    fun showMiniPreviewIfLive(context: Context?, miniPreView: LiveMiniPreView?, isExposeScreen:Boolean, channelCode:String?, date:String?) {
        // Set before the network call so the async callback and the show paths see the new value.
        InterparkTVManager.isExposeScreen = isExposeScreen

        getBroadcastInfo(channelCode, date) {
            printLog(TAG, "showMiniPreviewIfLive isExposeScreen = $isExposeScreen, channelCode = $channelCode, date = $date, data = $it")

            // mock data check
            val isMiniPreviewTest = getInterface(context)?.isMiniPreviewTest ?: false
            // In test mode the host's mock data replaces the response and is saved in its place.
            val saveResponseTv = if (isMiniPreviewTest) {
                getInterface(context)?.miniPreviewTestData
            } else {
                it
            }

            // Saved before the show decision, so a null or empty response also replaces older
            // stored data.
            InterparkTvPreference.setInterparkTvBroadcastInfo(context, saveResponseTv)

            // Test mode forces the show path. Otherwise it needs a response with at least one item
            // and an exposed screen; for example, an empty list or isExposeScreen false goes to
            // the else branch.
            if (isMiniPreviewTest || (it != null && (it.tvList?.size ?: 0) >= 1 && isExposeScreen)) {
                // 기존 handler 정리
                broadcastTvHandler?.removeCallbacksAndMessages(null)

                showMiniPreviewIfLive(context, miniPreView, isExposeScreen)

                // 오늘 방송 개수 카운트
                checkBroadcastTime(context)
            } else {
                // Hides directly without pausing or notifying the UI listener, unlike
                // hideMiniPreview.
                miniPreView?.visibility = View.GONE
            }
        }
    }

    /**
     * 저장된 방송 데이터 중 방송 중인 것이 있으면 미니프리뷰에 설정, 없으면 숨김.
     */
    @JvmStatic
    fun showMiniPreviewIfLive(context: Context?, miniPreView: LiveMiniPreView?, isExposeScreen:Boolean) {
        printLog(TAG, "showMiniPreviewIfLive isExposeScreen = $isExposeScreen, xStartTime = $xStartTime, xEndTime = $xEndTime")

        InterparkTVManager.isExposeScreen = isExposeScreen

        // Works only from stored data and makes no network call, so it reflects the last save.
        val saveResponseTv = InterparkTvPreference.getInterparkTvBroadcastInfo(context)

        var isExistLiveTv = false
        // Every item that is in its date and time window is applied. With several live items the
        // last one's data stays on the view, and a remove alarm is queued for each.
        saveResponseTv?.tvList?.forEach { item ->
            if (item.isInBroadcastDate() && item.isInBroadcastTime(xStartTime, xEndTime)) {
                isExistLiveTv = true

                // The move-to-top button is hidden only when the floating player was not showing
                // before.
                if (!InterparkTv.isPreviousFloating()) {
                    miniPreviewUiListener?.forceHideMoveToTopButton()
                }

                miniPreView?.setBroadcastData(item)
                // Schedules the preview's removal for the broadcast's end alarm time.
                broadcastTvHandler?.sendMessageForRemoveFloatingView(item.getAlarmEndTimeOfBroadcast())
            }
        } ?: hideMiniPreview(miniPreView, isExposeScreen)

        printLog(TAG, "showIfLive isExistLiveTv = $isExistLiveTv, saveResponseTv = $saveResponseTv")
        // Covers a list with no live item, so the preview never stays up with stale data.
        if (!isExistLiveTv) {
            hideMiniPreview(miniPreView, isExposeScreen)
        }
    }

    /**
     * 지금 방송이 있는지 체크.
     * 당일 방송 체크시 사용.
     * @param context
     */
    @JvmStatic
    fun isExistLiveBroadcast(context: Context?) : Boolean {
        // Reads the same stored data as the preview paths but passes null times, so the last
        // cleared broadcast is not taken into account here.
        var isExistLiveTv = false
        val saveResponseTv = InterparkTvPreference.getInterparkTvBroadcastInfo(context)

        saveResponseTv?.tvList?.forEach {
            // One matching item is enough to make the result true; the loop still visits every
            // item.
            if (it.isInBroadcastDate() && it.isInBroadcastTime(null, null)) {
                isExistLiveTv = true
            }
        }

        printLog(TAG, "isExistLiveBroadcast isExistLiveTv = $isExistLiveTv")

        return isExistLiveTv
    }

    /**
     * 항상 자동 재생 여부 설정.
     */
    @JvmStatic
    fun setEnableAlwaysAutoPlay(miniPreView: LiveMiniPreView?, isEnableAlwaysAutoPlay: Boolean) {
        miniPreView?.setEnableAlwaysAutoPlay(isEnableAlwaysAutoPlay)
    }


    /**
     * 네트워크 상태 변경 전달.
     */
    @JvmStatic
    fun changeNetworkState(miniPreView: LiveMiniPreView?, isExposeScreen:Boolean, isConnected: Boolean) {
        printLog(TAG, "changeNetworkState isExposeScreen = $isExposeScreen, isConnected = $isConnected")

        InterparkTVManager.isExposeScreen = isExposeScreen

        // While the screen is not exposed the network change is dropped but the flag is still
        // stored.
        if (isExposeScreen) {
            miniPreView?.changeNetworkState(isConnected)
        } else {
            return;
        }
    }

    /**
     * 방송 오픈 전, 플로팅뷰 쓰레드를 띄우기 위한 핸들러.
     */
    class BroadcastTvHandler(view: LiveMiniPreView) : Handler() {
        /**
         * A weak reference keeps queued messages from holding the view alive; once it is
         * collected, both the view and the context become null.
         */
        private val mView = WeakReference(view)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val miniPreView = mView.get()
            val context = miniPreView?.context

            when(msg.what) {
                MESSAGE_INTERPARK_TV_SHOW_BROADCAST -> {
                    printLog(TAG, "BroadcastTvHandler MESSAGE_INTERPARK_TV_SHOW_BROADCAST in")

                    // Safe to cast because sendMessageForShowFloatingView attaches the broadcast
                    // as obj; a null obj would make this cast throw.
                    val data = msg.obj as ResponseInterparkTv.BroadcastInfo

                    miniPreView?.setBroadcastData(data)

                    // 오늘 방송 개수 카운트
                    checkBroadcastTime(context)
                }
                MESSAGE_INTERPARK_TV_REMOVE_BROADCAST -> {
                    printLog(TAG, "BroadcastTvHandler MESSAGE_INTERPARK_TV_REMOVE_BROADCAST in")

                    // Stops playback before the video is removed and the view slides away.
                    miniPreView?.onPause()

                    // 시간 리셋
                    clearBroadcastData(miniPreView, miniPreView?.getBroadcastData())

                    // 미니프리뷰 미노출 처리
                    hideSlideDownMiniPreview(context, miniPreView)

                    // Recounts after removal so the host counts and next alarms match the time
                    // that has just passed.
                    checkBroadcastTime(context)
                }
            }
        }

        /**
         * 방송 시작 시간에 미니프리뷰 노출 메시지를 예약.
         *
         * @param time    방송 시작 시간
         * @param data    방송 데이터.
         */
        fun sendMessageForShowFloatingView(time: Long, data: ResponseInterparkTv.BroadcastInfo?) {
            val msg: Message = obtainMessage(MESSAGE_INTERPARK_TV_SHOW_BROADCAST, data)
            // sendMessageAtTime reads the time on the uptimeMillis clock; a time already passed,
            // such as the 0 fallback, is delivered as soon as possible.
            sendMessageAtTime(msg, time)
        }

        fun sendMessageForRemoveFloatingView(time: Long) {
            val msg: Message = obtainMessage(MESSAGE_INTERPARK_TV_REMOVE_BROADCAST)
            sendMessageAtTime(msg, time)
        }
    }

    /**
     * 테스트용 방송 보기 구분.
     */
    internal var isTestLiveTv = false

    /**
     * 미니프리뷰 재생 보이기
     */
    @JvmStatic
    private fun showMiniPreview(miniPreView: LiveMiniPreView?) {
        printLog(TAG, "show in")

        // The view is left as it is when the screen is not exposed, and the listener is not
        // notified.
        if (!isExposeScreen) {
            return
        }

        miniPreView?.visibility = View.VISIBLE

        miniPreviewUiListener?.exposedLiveMiniPreview()
    }

    /**
     * 미니프리뷰 hide.
     */
    @JvmStatic
    private fun hideMiniPreview(miniPreView: LiveMiniPreView?, isExposeScreen: Boolean?) {
        printLog(TAG, "hide in")

        // A null flag leaves the stored exposure state unchanged; only a non-null value overwrites
        // it.
        isExposeScreen?.let {
            InterparkTVManager.isExposeScreen = isExposeScreen
        }

        // Pauses before hiding so playback stops along with the view.
        miniPreView?.onPause()

        miniPreView?.visibility = View.GONE

        // Notifies the host on every call, even if the view was already hidden.
        miniPreviewUiListener?.removedLiveMiniPreview()
    }

    /**
     * 미니프리뷰를 아래로 슬라이드하며 숨김.
     */
    private fun hideSlideDownMiniPreview(context: Context?, miniPreView: LiveMiniPreView?) {
        // Returns early unless the view is visible, so the host's removed callback fires only on a
        // real hide.
        if (miniPreView == null || miniPreView.visibility != View.VISIBLE) return

        // 애니메이션 등록
        val animation = TranslateAnimation(0f, 0f, 0f, (miniPreView.measuredHeight).toFloat()).apply {
            duration = 250
            interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_decelerate_interpolator)
        }
        miniPreView.startAnimation(animation)

        miniPreView.visibility = View.GONE

        // Resetting lets the next slide-up play its entry animation again.
        isSlideUpAnimated = false

        miniPreviewUiListener?.removedLiveMiniPreview()
    }

    /**
     * 미니프리뷰 show.
     */
    private fun showSlideUpMiniPreview(context: Context?, miniPreView: LiveMiniPreView?) {
        printLog(TAG, "showSlideUp in")

        // Never shown while the floating player was already showing or the screen is not exposed.
        if (InterparkTv.isPreviousFloating() || !isExposeScreen) return

        miniPreView?.visibility = View.VISIBLE

        // The slide-in plays once per exposure; the flag is reset by slide-down,
        // clearBroadcastData and onDestroyMiniPreview.
        if (!isSlideUpAnimated) {
            // 애니메이션 등록
            val animation = TranslateAnimation(0f, 0f, miniPreView?.measuredHeight?.toFloat() ?: 0f, 0f).apply {
                duration = 250
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_decelerate_interpolator)
            }
            miniPreView?.startAnimation(animation)

            isSlideUpAnimated = true
        }

        miniPreviewUiListener?.exposedLiveMiniPreview()
    }

    /**
     * 방송 시간을 저장하고 현재 영상을 제거.
     * @param broadcastData 방송 정보
     */
    private fun clearBroadcastData(miniPreView: LiveMiniPreView?, broadcastData: ResponseInterparkTv.BroadcastInfo?) {
        printLog(TAG, "clearBroadcastData in")

        // 시간 리셋
        xStartTime = broadcastData?.brdcstStrDts
        // The finished broadcast's times, taken from the view's data, which may be null.
        xEndTime = broadcastData?.brdcstEndDts

        isSlideUpAnimated = false

        // Drops the current video so the next setBroadcastData starts clean.
        miniPreView?.removeCurrentVideo()
    }

    /**
     * 저장된 방송 데이터로 오늘/예정 방송 개수를 알리고, 다음 방송 알람을 설정한다.
     */
    private fun checkBroadcastTime(context: Context?) {
        // Counts in one pass over the stored list, e.g. three items today with one live and one
        // next gives todayCount 3, comingCount 1 and isExistLiveTv true.
        var todayCount = 0
        var comingCount = 0
        var isExistLiveTv = false
        // Nothing is counted or scheduled when there is no stored data or list, but the host still
        // gets zero counts.
        InterparkTvPreference.getInterparkTvBroadcastInfo(context)?.tvList?.forEach { broadcastInfo ->
            // 오늘 방송
            if (broadcastInfo.isTodayBroadcast()) {
                todayCount++
            }

            // 현재 방송 중
            if (broadcastInfo.isInBroadcastDate() && broadcastInfo.isInBroadcastTime(null, null)) {
                isExistLiveTv = true
            }

            // 가장 빠른 시간대의 방송데이터 체크
            if (broadcastInfo.isNextToBeBroadcast()) {
                // Each item that is next to broadcast gets both a show and a remove alarm. This
                // method clears no earlier messages, so repeated calls keep adding to the queue
                // until removeCallbacksAndMessages runs.
                comingCount++
                setAlarmForShowMiniPreview(broadcastInfo)
                setAlarmForRemoveMiniPreview(broadcastInfo)
            }
        }

        // Called even with all counts zero, so the host can clear its display.
        miniPreviewUiListener?.todayBroadcastCount(todayCount, comingCount, isExistLiveTv)
    }

    /**
     * 방송 오픈 전, 플로팅뷰 쓰레드를 띄우기 위한 핸들러.
     *
     * @param broadcastData    방송 정보.
     */
    private fun setAlarmForShowMiniPreview(broadcastData: ResponseInterparkTv.BroadcastInfo?) {
        // 알람 추가
        broadcastTvHandler?.sendMessageForShowFloatingView(
            broadcastData?.getAlarmStartTimeOfBroadcast() ?: 0L,
            broadcastData
        )
    }

    /**
     * 방송 오픈 전에 설정된 알람이 방송이 끝나면 해재한다.
     *
     * @param broadcastData    방송 정보.
     */
    private fun setAlarmForRemoveMiniPreview(broadcastData: ResponseInterparkTv.BroadcastInfo?) {
        // Like the show alarm, a null broadcast or time gives 0, so the remove message is
        // delivered at once.
        broadcastTvHandler?.sendMessageForRemoveFloatingView(broadcastData?.getAlarmEndTimeOfBroadcast() ?: 0L)
    }
}
