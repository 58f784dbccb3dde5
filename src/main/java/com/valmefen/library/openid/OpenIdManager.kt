/*
 * Runs member login against the login server and keeps the session its answers carry. init records
 * the client id sent in every request and the name of the app's OpenIdInterface class, which
 * getInterface later turns into an instance by reflection. Each login variant builds a Retrofit
 * call and hands it to login, which accepts only code "00" with a decodable ID token. loginResult
 * then stores the member and the current token, and the listener gets the result map.
 * interparkMemberStatus re-checks the stored token the same way and clears the member when the
 * server answers 409 or 410.
 */
package com.valmefen.library.openid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import com.valmefen.library.openid.joinwebview.JoinWebViewActivity
import com.valmefen.library.openid.kibana.KibanaCall
import com.valmefen.library.openid.network.NetworkManager
import com.valmefen.library.openid.token.OpenIdApiInterface
import com.valmefen.library.openid.token.OpenIdClientId
import com.valmefen.library.openid.token.OpenIdTokenPref
import com.valmefen.library.openid.token.model.OpenIdResponse
import com.valmefen.library.openid.token.model.TokenPayload
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Member login of the app: id/password, OTP (SNS and biometric) and app-to-app login against the login server,
 * the member status check, and the join and member-info web screens.
 */
object OpenIdManager : BaseOpenIdManager() {

    /**
     * Preference file that keeps the interface class name, so getInterface can rebuild the
     * instance whenever openIdInterface is null.
     */
    private const val PREF = "openIdPreference"
    private const val KEY_INTERFACE = "OPEN_ID_INTERFACE"
    private const val MEMBER_INFO_URL = "https://member.company.example/myinfo"
    /** Request code of the join screen; its result says where to go (MOVE_TO_HOME after an SNS login, url). */
    const val REQ_JOIN_WEB_VIEW = 7001

    /**
     * Cached instance; null until getInterface first builds it, and reset by init so a newly given
     * class takes effect.
     */
    private var openIdInterface: OpenIdInterface? = null

    /**
     * A getter, evaluated on every access rather than stored in a field.
     */
    private val api: OpenIdApiInterface
        get() = NetworkManager.getInstance("https://api.example", NetworkManager.CONVERT_TYPE_JSON)

    @JvmStatic
    fun init(application: Application, clientId: OpenIdClientId, c: Class<out OpenIdInterface>) {
        // Must be set before any login or status call, since every request parameter carries
        // clientId.id.
        this.clientId = clientId
        // Only the class name is stored; getInterface instantiates it with newInstance, so the
        // class needs a public no-argument constructor.
        application.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putString(KEY_INTERFACE, c.name).apply()
        // Drops an instance made for an earlier class, so the next getInterface uses the new name.
        openIdInterface = null
        setMemberInfo(application)
    }

    @JvmStatic
    fun showLog(isShow: Boolean) {
        DLog.showLog = isShow
    }

    @JvmStatic
    fun setEgsInfo(deviceId: String, sectionType: String) {
        // reqSite is the SECTION_TYPE that startMemberInfoEdit later passes to the member-info
        // screen.
        reqSite = sectionType
        KibanaCall.getInstance().setEgsInfo(deviceId, sectionType)
    }

    /** The app's OpenIdInterface, made from the class name given to init. */
    @JvmStatic
    @Synchronized
    fun getInterface(context: Context?): OpenIdInterface? {
        // Builds the instance only once; with a null context and nothing cached, the result is
        // null.
        if (openIdInterface == null && context != null) {
            openIdInterface = try {
                // Without init, no usable name is stored, the class lookup throws, and the catch
                // leaves the interface null.
                val name = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY_INTERFACE, "")
                // as? yields null for a class that does not implement OpenIdInterface instead of
                // throwing a ClassCastException.
                Class.forName(name!!).newInstance() as? OpenIdInterface
            } catch (e: Exception) {
                null
            }
        }
        return openIdInterface
    }

    fun getAppInfo(context: Context?): String? {
        // Only a non-empty answer from the app is converted and stored; otherwise the stored value
        // stays, and the caller gets the stored value in both cases.
        getInterface(context)?.getAppInfo(context)?.takeIf { it.isNotEmpty() }?.let {
            OpenIdTokenPref.setAppInfo(context, getOpenIdAppInfo(it))
        }
        return OpenIdTokenPref.getAppInfo(context)
    }

    /**
     * Uses the app's device id and falls back to the stored one when there is no interface or it
     * yields null.
     */
    private fun getDeviceId(context: Context?): String =
        getInterface(context)?.getDeviceId(context) ?: OpenIdTokenPref.getDeviceId(context)

    @JvmStatic
    fun startInterparkJoinWebView(activity: Activity, sectionType: String) {
        // The caller's onActivityResult must match REQ_JOIN_WEB_VIEW to read where to go next.
        activity.startActivityForResult(Intent(activity, JoinWebViewActivity::class.java)
            .putExtra("SNS_TYPE", "00").putExtra("SECTION_TYPE", sectionType), REQ_JOIN_WEB_VIEW)
    }

    @JvmStatic
    fun startMemberInfoEdit(activity: Activity) {
        // Opens the same web screen without expecting a result, at the member-info page, with the
        // section type set by setEgsInfo.
        activity.startActivity(Intent(activity, JoinWebViewActivity::class.java)
            .putExtra("SECTION_TYPE", reqSite).putExtra("url", MEMBER_INFO_URL))
    }

    /** Login with an ID token (app-to-app login). */
    fun interparkLogin(context: Context?, idToken: String, deviceId: String, agreeAutoLogin: Boolean, listener: InterparkAPIListener?) {
        // Consent is passed as non-null, so login stores it on success; "login" names the logged
        // action.
        login(context, api.login(genLoginParameter(idToken, clientId.id, deviceId, agreeAutoLogin)), agreeAutoLogin, "login", listener)
    }

    /** Login with id and password, both SEED-encrypted by the caller. */
    fun interparkLogin(context: Context, encId: String, encPw: String, deviceId: String, agreeAutoLogin: Boolean, listener: InterparkAPIListener?) {
        login(context, api.login(genLoginParameter(encId, encPw, clientId.id, deviceId, agreeAutoLogin)), agreeAutoLogin, "login", listener)
    }

    /** Login with a one-time password from the SNS login page; in the join screen, success returns home. */
    @JvmStatic
    fun interparkOtpLogin(activity: Activity, otp: String, snsTp: String, listener: InterparkAPIListener?) {
        // Consent stored by an earlier login is reused and written back on success.
        val agree = isAgreeAutoLogin(activity)
        login(activity, api.otpLogin(genOtpLoginParameter(otp, snsTp, clientId.id, getDeviceId(activity), agree)), agree, "snsLogin",
            object : InterparkAPIListener {
                override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {
                    // Records an SNS session only when an SNS type was given; an empty snsTp
                    // records false.
                    OpenIdTokenPref.setSnsLogin(activity, snsTp.isNotEmpty())
                    listener?.onSuccess(resultMap, resultString)
                    (activity as? JoinWebViewActivity)?.goToHome()
                }

                override fun onFailed(errCode: Int) {
                    listener?.onFailed(errCode)
                }
            })
    }

    /** Has the server issue a one-time password for the member number, then logs in with it. */
    fun interparkOtpLoginByMemNo(context: Context, memNo: String, listener: InterparkAPIListener?) {
        val param = JsonObject().apply {
            addProperty("memNo", memNo)
            addProperty("clientId", clientId.id)
        }
        // Two steps: the server issues an OTP, then the usual OTP login runs with an empty SNS
        // type; the SNS flag is not touched here.
        api.issueOtp(param).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                val otp = body?.get("otp")?.asString
                // Fails unless the code is "00" and a non-empty OTP came back.
                if (body?.get("code")?.asString != "00" || otp.isNullOrEmpty()) {
                    // Reports the server code when it is numeric, else the HTTP status; e.g. a
                    // body code "E1" on a 200 response reports 200.
                    listener?.onFailed(body?.get("code")?.asString?.toIntOrNull() ?: response.code())
                    return
                }
                val agree = isAgreeAutoLogin(context)
                // Logged as biometricLogin, unlike the snsLogin of interparkOtpLogin.
                login(context, api.otpLogin(genOtpLoginParameter(otp, "", clientId.id, getDeviceId(context), agree)), agree, "biometricLogin", listener)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                DLog.e("interparkOtpLoginByMemNo : $t")
                // -1 marks a failure with no HTTP answer at all.
                listener?.onFailed(-1)
            }
        })
    }

    /**
     * Checks the logged-in member on the server. resultMap carries RES_CODE and RES_MESSAGE; 409 and 410 end the
     * session, which is cleared here. Without a login nothing is asked and the map is empty.
     */
    @JvmStatic
    fun interparkMemberStatus(activity: Activity, memId: String, deviceId: String, listener: InterparkAPIListener?) {
        val idToken = OpenIdTokenPref.getCurrentIdToken(activity, "interparkMemberStatus")
        // With no stored token, no request is sent and onSuccess gets an empty map.
        if (idToken.isEmpty()) {
            listener?.onSuccess(emptyMap(), null)
            return
        }
        // Passes null as auto-login consent, so login-time consent is not part of this check;
        // memId is added to the parameters.
        val param = genLoginParameter(idToken, clientId.id, deviceId, null).apply { addProperty("memId", memId) }
        api.memberStatus(param).enqueue(object : Callback<OpenIdResponse?> {
            override fun onResponse(call: Call<OpenIdResponse?>, response: Response<OpenIdResponse?>) {
                val body = response.body()
                // Retrofit gives no body for a non-2xx answer, so the HTTP status goes to
                // onFailed.
                if (body == null) {
                    listener?.onFailed(response.code())
                    return
                }
                val resultMap = mutableMapOf("RES_CODE" to body.code, "RES_MESSAGE" to body.message)
                // 409 and 410 clear the local member; "00" refreshes the session from the returned
                // token, or from the current one when none comes back; any other code only passes
                // RES_CODE and RES_MESSAGE through.
                when (body.code) {
                    "409", "410" -> clearMember(activity)
                    "00" -> {
                        val token = body.idToken?.takeIf { it.isNotEmpty() } ?: idToken
                        // If the token's payload cannot be decoded, the map keeps only RES_CODE
                        // and RES_MESSAGE.
                        getPayload(token)?.let { payload ->
                            resultMap.putAll(loginResult(activity, token, payload))
                        }
                    }
                }
                // Every parsed answer, 409 and 410 included, arrives as onSuccess, so callers must
                // read RES_CODE.
                listener?.onSuccess(resultMap, body.message)
            }

            override fun onFailure(call: Call<OpenIdResponse?>, t: Throwable) {
                DLog.e("interparkMemberStatus : $t")
                listener?.onFailed(-1)
            }
        })
    }

    /**
     * A null agreeAutoLogin leaves the stored consent unchanged.
     */
    private fun login(context: Context?, call: Call<OpenIdResponse?>, agreeAutoLogin: Boolean?, action: String, listener: InterparkAPIListener?) {
        call.enqueue(object : Callback<OpenIdResponse?> {
            override fun onResponse(call: Call<OpenIdResponse?>, response: Response<OpenIdResponse?>) {
                val body = response.body()
                val idToken = body?.idToken
                val payload = idToken?.let { getPayload(it) }
                // Success needs code "00", a non-empty ID token and a decodable payload; failures
                // report the numeric server code, else the HTTP status.
                if (body?.code != "00" || idToken.isNullOrEmpty() || payload == null) {
                    DLog.e("$action failed : ${body?.message}")
                    listener?.onFailed(body?.code?.toIntOrNull() ?: response.code())
                    return
                }
                // Consent is saved only after a successful login.
                agreeAutoLogin?.let { OpenIdTokenPref.setAgreeAutoLogin(context, it) }
                val resultMap = loginResult(context, idToken, payload)
                // The shown callers pass "login", "snsLogin" or "biometricLogin" as the action.
                KibanaCall.getInstance().callActionEvent(action, clientId.id)
                // The raw ID token goes to the listener as resultString.
                listener?.onSuccess(resultMap, idToken)
            }

            override fun onFailure(call: Call<OpenIdResponse?>, t: Throwable) {
                DLog.e("$action : $t")
                listener?.onFailed(-1)
            }
        })
    }

    /** Keeps the token, fills the member from it and returns the login result map. */
    private fun loginResult(context: Context?, idToken: String, payload: TokenPayload): Map<String, String> {
        // Entries with null values are dropped, so the result fits Map<String, String>.
        val resultMap = getLoginDataMap(context, idToken, payload).filterValues { it != null }.mapValues { it.value!! }
        setMemberInfo(context, false, resultMap, idToken)
        // Stored last, so getCurrentIdToken returns this token to the next interparkMemberStatus.
        OpenIdTokenPref.setCurrentIdToken(context, idToken, "login")
        return resultMap
    }
}
