/*
 * Gathers login tokens from other apps through their content providers, turns them into member
 * records, verifies each record's access token with the server, and shows the valid members in a
 * bottom dialog so the user can log in with one. startAppToAppLogin reads the providers on an io
 * thread and hands the tokens on the main thread to a private overload. That overload counts down
 * the pending token checks and, after the last answer, filters and orders the members before
 * showing the dialog. The object holds the dialog, the provider-reading subscription and a
 * generation counter, and every start or stop bumps the counter so answers from an earlier run are
 * dropped.
 */
package com.valmefen.library.openid.apptoapplogin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.openid.BaseOpenIdManager
import com.valmefen.library.openid.DLog
import com.valmefen.library.openid.InterparkAPIListener
import com.valmefen.library.openid.InterparkAppToAppLoginEnableListener
import com.valmefen.library.openid.InterparkAppToAppLoginListener
import com.valmefen.library.openid.InterparkSelectMemberListener
import com.valmefen.library.openid.OpenIdContentProvider
import com.valmefen.library.openid.OpenIdManager
import com.valmefen.library.openid.PermissionUtil
import com.valmefen.library.openid.R
import com.valmefen.library.openid.biometricLogin.BiometricIdManager
import com.valmefen.library.openid.network.NetworkManager
import com.valmefen.library.openid.token.OpenIdClientId
import com.valmefen.library.openid.token.OpenIdTokenPref
import com.valmefen.library.openid.token.model.OpenIdMember
import com.valmefen.library.openid.token.model.OpenIdResponse
import com.valmefen.library.openid.token.model.OpenIdToken
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkAlretCancelListener
import com.valmefen.library.widget.popup.InterparkBottomAlretCustomSettingListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AppToAppIdManager {

    /**
     * The open member-selection dialog, if any. It is cleared on every dismiss path so a later run
     * never dismisses a dialog that is already gone.
     */
    private var appToAppMemberDialog: Dialog? = null
    /**
     * Subscription for the provider read. It is disposed at the start of each run so only the
     * newest read reaches its subscribe block.
     */
    private var appToApp: Disposable? = null
    /**
     * Bumped by every start and stop. Pending checkToken callbacks compare it with the value they
     * captured and do nothing if it has moved on.
     */
    private var appToAppGeneration = 0

    /**
     * Starts as every OpenIdClientId value, so all known apps are accepted until
     * setAppToAppLoginAbleAppList narrows the set.
     */
    private val appToAppLoginApps: ArrayList<OpenIdClientId> = ArrayList<OpenIdClientId>().apply {
        addAll(OpenIdClientId.values())
    }

    @JvmStatic
    fun setAppToAppLoginAbleAppList(list: List<OpenIdClientId>?) {
        // A null or empty list is ignored and the previous set is kept, so this method can never
        // leave the allowed set empty.
        if (!list.isNullOrEmpty()) {
            appToAppLoginApps.clear()
            appToAppLoginApps.addAll(list)
        }
    }

    private fun checkAppToAppLoginAbleApp(clientId: OpenIdClientId?): Boolean {
        return appToAppLoginApps.contains(clientId)
    }

    /**
     * 설정 ( 연동 사용 / 사용 거부 ) 화면에서 사용자가 설정한 앱투앱 사용 여부를 판단함
     * @return 사용 : true / 사용안함 : false
     */
    @JvmStatic
    fun isEnableAppToAppLogin(context: Context):Boolean{
        // A stored null means the user has never chosen, which counts as enabled.
        return OpenIdTokenPref.isEnabledAppToAppState(context) ?: true
    }

    /**
     * 설정 화면에서 로그인 연동 사용을 거부
     */
    @JvmStatic
    fun setDisableAppToAppLogin(context:Context?, listener: InterparkAppToAppLoginEnableListener?){
        // With no context, nothing is saved and only onError is reported.
        if(context == null){
            listener?.onError()
            return
        }
        OpenIdTokenPref.saveEnableAppToAppState(context, false)
        listener?.onDisable()
    }

    /**
     * 설정 화면에서 로그인 연동 사용을 허용
     */
    @JvmStatic
    fun setEnableAppToAppLogin(activity:Activity?, listener: InterparkAppToAppLoginEnableListener?){
        if(activity == null){
            listener?.onError()
            return
        }

        // Enabling needs storage permission. Without it, no state is saved and the caller must
        // call this again once the permission is granted.
        if(PermissionUtil.isGrantedExternalStoragePermission(activity)){
            // 현재 idToken 을 생체 로그인용으로 저장
            val idToken = OpenIdTokenPref.getCurrentIdToken(activity, "ApptoApp setEnableAppToAppLogin")
            // The current idToken is copied for biometric login before the enabled flag is saved.
            BiometricIdManager.setIdTokenForBiometricLogin(activity, idToken)

            OpenIdTokenPref.saveEnableAppToAppState(activity, true)
            listener?.onEnable()
        } else{
            // 권한체크 필요
            listener?.permissionDenied()

            // Requests both storage permissions with request code 299. The result comes back
            // through the activity's permission callback, not through the listener.
            PermissionUtil.permissionListCheck(
                activity,
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ), 299
            )
        }
    }

    /**
     * 앱투앱 통신을 실행하여 연동 대상 App 의 로그인 정보를 받아옴
     * @param context : 연동을 요청 하는 App 의 Context
     * @param isFindByAppId : 연동을 하려는 App 의 ClientId 를 찾기 위한 여부
     * @param deviceId : 기기 식별 값
     * @param agreeAutoLogin : 자동 로그인 여부
     * @param listener : 앱투앱 로그인 리스너
     * @param onlyGetMemberInfo : (default : false) 멤버 선택화면을 사용하지 않고 멤버 정보만 가져오는 경우를 위한 아규먼트
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun startAppToAppLogin(context: Context?, isFindByAppId: Boolean, deviceId: String, agreeAutoLogin: Boolean, listener: InterparkAppToAppLoginListener?, onlyGetMemberInfo: Boolean = false) {
        // Cancels any earlier provider read before a new one starts.
        appToApp?.dispose()
        appToAppGeneration++

        if(OpenIdTokenPref.isEnabledAppToAppState(context) == false){ // 로그인 연동 사용을 거부
            listener?.disableAppToAppLogin()
            return
        }

        appToApp =  Observable.fromCallable {
            val list = ArrayList<OpenIdToken>()
            try{
                // Each pair holds a provider Uri and the package name it belongs to.
                val uriList = OpenIdContentProvider.getUriPairList(context)
                for(uris in uriList){
                    var uri:Uri? = null
                    try{
                        uri = uris.first
                        val packageName = uris.second

                        DLog.e("getAppToAppAccount provider uri ::::: $uri")

                        var bundle:Bundle? = null
                        try {
                            // Asks the provider's call() method for a token Bundle. A
                            // SecurityException from a provider that refuses access skips only
                            // that provider.
                            bundle = context?.contentResolver?.call(uri!!, "getIdToken()", null, null)
                        } catch (e: SecurityException){
                            DLog.e("getAppToAppAccount SecurityException 1 ::: $uri")
                            continue
                        }
                        if (bundle != null) {
                            val accessToken = bundle.getString("APP_TO_APP_ID_TOKEN") ?: ""
                            val pair = OpenIdToken.convertPackageNameToAppInfo(packageName)
                            // A token is kept only if it is non-empty and the package maps to a
                            // known app. For example, an unmapped package with a valid token is
                            // still dropped.
                            if (accessToken.isNotEmpty() && pair.first != null) {
                                val token = OpenIdToken(pair.first!!.id, pair.second, "")
                                token.idToken = accessToken
                                list.add(token)
                            }
                        }
                    } catch (e: SecurityException){
                        DLog.e("getAppToAppAccount SecurityException 1 ::: $uri")
                    } catch (e: Exception) {
                        DLog.e("getAppToAppAccount Exception 1 ::: $uri")
                    }
                }
            } catch (e: Exception){
                // A failure while listing the providers still returns whatever tokens were
                // gathered so far, which may be none.
                e.printStackTrace()
            }

            return@fromCallable list
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
            if(!list.isEmpty()){
                DLog.d("토큰 조회 성공 : ${list.size}개")
                startAppToAppLogin(context, isFindByAppId, deviceId, agreeAutoLogin, listener, onlyGetMemberInfo, list)
            } else {
                DLog.e("토큰 조회 실패 :: TOKEN EMPTY")
                listener?.notFoundToken()
            }

            // The read is a one-shot Observable, so the subscription is released here once its
            // result has been handled.
            appToApp?.dispose()
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    @JvmStatic
    fun stopAppToAppLogin(){
        // Closes the dialog, cancels the provider read and bumps the generation, so token checks
        // still in flight end without calling the listener.
        DLog.e("stopAppToAppLogin in")

        if(appToAppMemberDialog?.isShowing == true){
            appToAppMemberDialog?.dismiss()
        }
        appToAppMemberDialog = null
        appToApp?.dispose()
        appToApp = null
        appToAppGeneration++
    }

    /**
     * Turns raw tokens into members, checks each member's token with the server, and calls
     * onAllTokensChecked exactly once after every token has been accounted for.
     */
    private fun startAppToAppLogin(context: Context?, isFindByAppId: Boolean, deviceId: String, agreeAutoLogin: Boolean, listener: InterparkAppToAppLoginListener?, onlyGetMemberInfo:Boolean, savedTokens: MutableList<OpenIdToken>) {
        val externalMemNo = ArrayList<OpenIdMember>()
        val finalSavedTokens = ArrayList<OpenIdToken>()

        // 연동 가능한 앱의 토큰만 사용
        for(token in savedTokens) {
            // Tokens from apps outside the allowed set are dropped before any network work.
            if(checkAppToAppLoginAbleApp(token.clientId)) {
                finalSavedTokens.add(token)
            }
        }

        // Number of tokens still waiting. It goes down once per token, whether its member could
        // not be built or its server check has answered.
        var count = finalSavedTokens.size
        // Captured so that callbacks from an older run can tell they are stale.
        val generation = appToAppGeneration

        // The listener is reached once the last pending token has answered, or at once when no
        // token is left to check.
        fun onAllTokensChecked() {
            // Members are filtered and ordered first. The listener then receives this list, even
            // when it is empty, before any dialog is shown.
            val finalMemberList = filterMemberInfo(externalMemNo)
            listener?.getMemberInfo(finalMemberList)

            DLog.d("startAppToAppLogin readSuccessToken :: isFindByAppId = $isFindByAppId, externalMemNo = $externalMemNo")
            DLog.d("startAppToAppLogin readSuccessToken :: filterMemberInfo = ${finalMemberList.size}, $finalMemberList")

            // When only member info is wanted, the flow stops after getMemberInfo and no dialog is
            // shown.
            if (onlyGetMemberInfo == false) {
                when {
                    finalMemberList.isNotEmpty() -> showMemberInfoAndLogin(context, finalMemberList, deviceId, agreeAutoLogin, listener)
                    else -> {
                        listener?.notFoundMemberInfo()
                    }
                }
            }
        }

        // With no allowed tokens, no callback would ever fire, so the final step is run directly.
        if (count == 0) {
            onAllTokensChecked()
            return
        }

        for(token in finalSavedTokens) {
            val member = BaseOpenIdManager().convertTokenToMemberInfo(
                context = context,
                idToken = token.idToken,
                appId = token.clientId,
                appFlavorName = token.flavorName
            )

            // A token that cannot become a member counts as answered at once, without a network
            // call.
            if (member != null) {
                checkToken(member) {
                    // Leaves count untouched for stale runs, so a newer run's countdown is never
                    // disturbed.
                    if (generation != appToAppGeneration) return@checkToken
                    count--
                    if (it != null) {
                        externalMemNo.add(it)
                    }

                    // Example: with 3 tokens where one gives no member, count drops to 2 in the
                    // loop and the second server answer brings it to 0.
                    if (count == 0) {
                        onAllTokensChecked()
                    }
                }
            } else {
                count--
                if (count == 0) {
                    onAllTokensChecked()
                }
            }
        }
    }

    /**
     * Adapts the member picker to the app-to-app listener. Cancelling is reported as
     * cancelAppToAppLogin, and picking a member starts a server login with that member's idToken.
     */
    internal fun showMemberInfoAndLogin(context: Context?, list: ArrayList<OpenIdMember>, deviceId: String, agreeAutoLogin: Boolean, listener: InterparkAppToAppLoginListener?) {
        DLog.d("showMemberInfoAndLogin deviceId = $deviceId, agreeAutoLogin = $agreeAutoLogin, list = $list")
        DLog.d("SEC startAppToAppLogin showMember = ${System.currentTimeMillis()}")

        showMemberInfoAndLogin(context, list, object : InterparkSelectMemberListener {
            override fun onNotSelect() {
                listener?.cancelAppToAppLogin()
            }

            override fun onSelect(member: OpenIdMember) {
                listener?.onLoading()
                // Sends an analytics event naming the chosen member's app before the login request
                // goes out.
                OpenIdManager.getInterface(context)?.sendGtmEvent(context, "로그인 > 앱투앱 로그인", member.appGaName)

                OpenIdManager.interparkLogin(context, member.idToken!!, deviceId, agreeAutoLogin, object : InterparkAPIListener {
                    override fun onFailed(errCode: Int) {
                        listener?.onFailed(errCode)
                    }

                    override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {
                        listener?.onSuccess(resultMap, resultString)
                    }
                })
            }
        })
    }

    @JvmStatic
    private fun showMemberInfoAndLogin(context: Context?, members: List<OpenIdMember>, listener: InterparkSelectMemberListener) {
        if(context == null) {
            listener.onNotSelect()
            return
        }

        try {
            // Dismisses an earlier dialog so at most one picker is on screen.
            if (appToAppMemberDialog != null && appToAppMemberDialog?.isShowing == true) {
                appToAppMemberDialog?.dismiss()
            }

            if ((context as FragmentActivity).lifecycle.currentState == Lifecycle.State.RESUMED && !isFinishActivity(context)) {
                appToAppMemberDialog = InterparkAlert.Builder(context, "BOTTOM_TRANSPARENT")
                    .setBottomViewLayout(
                        contentViewId = R.layout.openidlib_dialog_member_info,
                        listener = object : InterparkBottomAlretCustomSettingListener {
                            // The close button, back press and outside touch each send the cancel
                            // event, report onNotSelect and clear the stored dialog.
                            override fun closeAlert() {
                                sendGtmEventCancelSelectMember(context)
                                listener.onNotSelect()
                                appToAppMemberDialog = null
                            }

                            override fun onSetting(dialog: Dialog, parentView: View?) {
                                // Tapping a row reports the member, then dismisses the dialog and
                                // clears the field. Dismissing here does not trigger the cancel
                                // paths.
                                val adapter = MemberInfoAdapter(members) {
                                    listener.onSelect(it)
                                    dialog.dismiss()

                                    appToAppMemberDialog = null
                                }

                                val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_member_info)
                                recyclerView?.adapter = adapter
                            }
                        }
                    )
                    .setBottomViewHeader("샘플 앱으로 로그인", "")
                    .setBottomViewHeaderVerticalPadding(null, DeviceUtil.dpToPx(context, 4))
                    .setBottomViewBackground(R.drawable.interlib_bottom_alert_2)
                    .setBackPressCancelAble(true, object : InterparkAlretCancelListener {
                        override fun onCancel(dialog: Dialog) {
                            sendGtmEventCancelSelectMember(context)
                            listener.onNotSelect()
                            appToAppMemberDialog = null
                        }
                    })
                    .setOutsideTouchCancelable(true, object : InterparkAlretCancelListener {
                        override fun onCancel(dialog: Dialog) {
                            sendGtmEventCancelSelectMember(context)
                            listener.onNotSelect()
                            appToAppMemberDialog = null
                        }
                    }
                    )
                    .show()
            }
        } catch (e :Exception){
            // Any exception while building or showing the dialog is printed and swallowed, and no
            // listener call follows.
            e.printStackTrace()
        }
    }

    /**
     * A context that is not an Activity counts as not finishing.
     */
    private fun isFinishActivity(context: Context?): Boolean {
        try{
            return (context as Activity).isFinishing
        }catch (e :Exception){
            /* NONE */
        }

        return false
    }

    private fun sendGtmEventCancelSelectMember(context: Context?) {
        OpenIdManager.getInterface(context)?.sendGtmEvent(context, "로그인 > 앱투앱 로그인 > 취소", "")
    }

    @JvmStatic
    fun checkToken(member:OpenIdMember, callback: (member: OpenIdMember?) -> Unit){
        DLog.d("checkToken appName: ${member.appName}")
        DLog.d("checkToken id: ${member.id}")
        DLog.d("checkToken accessToken: ${if (member.accessToken.isNullOrEmpty()) "empty" else "present"}")

        val accessToken = member.accessToken
        if(accessToken.isNullOrEmpty()){
            callback(null)
        } else {
            NetworkManager.getInstance("https://api.example", NetworkManager.CONVERT_TYPE_JSON).checkToken(
                OpenIdManager.getTokenParameter(
                    accessToken
                )
            ).enqueue(object : Callback<OpenIdResponse?> {
                override fun onResponse(
                    call: Call<OpenIdResponse?>,
                    response: Response<OpenIdResponse?>
                ) {
                    DLog.d("checkToken response: ${response.body()}")

                    // A non-2xx HTTP response is treated the same as a rejected token.
                    var response = if (response.isSuccessful) {
                        response
                    } else null

                    if (response != null) {
                        val resultMap = LinkedHashMap<String, String?>()
                        resultMap["RES_CODE"] = response.body()?.code
                        resultMap["RES_MESSAGE"] = response.body()?.message
                        // Only the code "00" is accepted. A missing body gives a null code and
                        // therefore a null result.
                        when(response.body()?.code){
                            "00" -> { // 정상
                                callback(member)
                            } else -> {
                                callback(null)
                            }
                        }
                    } else {
                        callback(null)
                    }
                }

                // Network or parsing failures also call back with null, so the caller's countdown
                // always moves forward.
                override fun onFailure(call: Call<OpenIdResponse?>, t: Throwable) {
                    DLog.e("checkToken error: ${t.message}")
                    t.printStackTrace()
                    callback(null)
                }
            })
        }
    }

    /**
     * Builds a new list grouped by app in getOrderingAppList order and keeps only the first member
     * seen for each id. Example: with the current app TICKET_APP and members shop(id 1), ticket(id
     * 1) and tour(id 2), the result is ticket(1) then tour(2).
     */
    internal fun filterMemberInfo(list: List<OpenIdMember>): ArrayList<OpenIdMember> {

        DLog.d("filterMemberInfo size = ${list.size}, $list")

        val newList = ArrayList<OpenIdMember>()

        val filteredList: MutableList<OpenIdClientId> = getOrderingAppList()

        // Members whose appId is not in the ordering list never appear in the result.
        filteredList.forEach { clientId ->
            list.filter { it.appId == clientId }.forEach {
                // Deduplicates by member id across apps, so earlier apps in the order win.
                if (!newList.map { it.id }.contains(it.id)) {
                    newList.add(it)
                }
            }
        }

        DLog.d("filterMemberInfo final size = ${newList.size}, $newList")
        return newList
    }

    /**
     * Puts the current app first. Any other client id gets the same order as SHOP_APP.
     */
    private fun getOrderingAppList(): MutableList<OpenIdClientId> {
        val currentAppId = OpenIdManager.clientId
        return when (currentAppId) {
            OpenIdClientId.SHOP_APP -> {
                arrayListOf(
                    OpenIdClientId.SHOP_APP,
                    OpenIdClientId.TICKET_APP,
                    OpenIdClientId.TOUR_APP,
                )
            }
            OpenIdClientId.TICKET_APP -> {
                arrayListOf(
                    OpenIdClientId.TICKET_APP,
                    OpenIdClientId.SHOP_APP,
                    OpenIdClientId.TOUR_APP,
                )
            }
            OpenIdClientId.TOUR_APP -> {
                arrayListOf(
                    OpenIdClientId.TOUR_APP,
                    OpenIdClientId.SHOP_APP,
                    OpenIdClientId.TICKET_APP,
                )
            }
            else -> {
                arrayListOf(
                    OpenIdClientId.SHOP_APP,
                    OpenIdClientId.TICKET_APP,
                    OpenIdClientId.TOUR_APP,
                )
            }
        }
    }
}
