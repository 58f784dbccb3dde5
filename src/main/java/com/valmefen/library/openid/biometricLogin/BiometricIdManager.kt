/*
 * Runs biometric sign-in for the OpenID library. It checks whether the device can use biometrics,
 * shows a prompt, and on success logs the user in, either by the member number from a stored ID
 * token or with a credential read from Google Smart Lock. startBiometricAuthorization is the entry
 * point: it runs the availability check, loads the stored token into mToken, then takes the token
 * path (startBiometricAuth, then login by member number) or the Smart Lock path
 * (readAccountFromGoogleSmartLock, then login with the credential). The setEnableBiometricLogin
 * overloads turn the feature on or off after a normal login, asking through two-button dialogs
 * where needed and copying the current ID token into storage through saveTokenToStorage. State is
 * shared through mToken, isBiometricLogin, the enabled and lock settings in BiometricIdPref, and
 * the inherited prompt helper, availability code and attempt counters, so setEnableBiometricLogin
 * sees them as the last check and authorization left them.
 */
package com.valmefen.library.openid.biometricLogin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.credentials.Credential
import com.valmefen.library.openid.DLog
import com.valmefen.library.openid.InterparkAPIListener
import com.valmefen.library.openid.OpenIdManager
import com.valmefen.library.openid.OpenIdUtil
import com.valmefen.library.openid.dialog.OpenIdDialog
import com.valmefen.library.openid.security.OpenIdSecurityDigest
import com.valmefen.library.openid.token.OpenIdTokenPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * Single shared instance, so mToken, isBiometricLogin and the inherited prompt state are global to
 * the process and every caller sees the same values.
 */
object BiometricIdManager : BaseBiometricIdManager() {

    /**
     * True once a biometric prompt in this object's flows succeeds. It is reset to false at each
     * startBiometricAuthorization, which lets setEnableBiometricLogin see that the current session
     * came from a biometric sign-in and enable without asking.
     */
    private var isBiometricLogin = false

    /**
     * ID token loaded from storage when authorization starts, cleared when biometrics is
     * unavailable and on disable; its member number drives login by member number and the
     * same-account test in setEnableBiometricLogin.
     */
    private var mToken = ""

    /**
     * Caches the platform availability code, then reports. Not BIOMETRIC_SUCCESS: disables the
     * feature, writes 0 to the lock setting and passes the code on. Available but locked by this
     * library: disables and reports the fixed code 5. Otherwise it reports whether biometric login
     * is enabled for the logged-in member. The preference writes happen even with a null listener.
     */
    @JvmStatic
    fun checkBiometricAvailable(context: Context, listener: InterparkBiometricAvailableCheckListener?) {
        biometricAvailableState = checkBiometricAvailable(context)
        if (biometricAvailableState != BiometricManager.BIOMETRIC_SUCCESS) {
            BiometricIdPref.saveEnabledBiometricState(context, false)
            BiometricIdPref.setLockBiometricLogin(context, 0)
            listener?.unAvailableBiometric(biometricAvailableState)
        } else {
            if(BiometricIdPref.isLockBiometricAuthorization(context)) {
                BiometricIdPref.saveEnabledBiometricState(context, false)
                listener?.unAvailableBiometric(5)
            } else {
                listener?.isAvailableBiometric(isEnableBiometricLogin(context))
            }
        }
    }

    /**
     * Returns the token saved by the last login for biometric use; callers treat an empty result
     * as no saved account.
     */
    @JvmStatic
    fun getIdTokenByBiometricLogin(context: Context) = OpenIdTokenPref.getMostRecentlyLoginIdToken(context)

    /**
     * True only when the enabled flag reads exactly true, so a null counts as off, and the saved
     * token belongs to the member who is currently logged in.
     */
    @JvmStatic
    fun isEnableBiometricLogin(context: Context): Boolean {
        val idTokenFromStorage = getIdTokenByBiometricLogin(context)
        return BiometricIdPref.isEnabledBiometricState(context) == true
                && isEqualMemNoOfLoggedInAndSaved(context, idTokenFromStorage)
    }

    /**
     * Compares the member numbers taken from the current session token and from the given stored
     * token. Example: logged in as member A with a stored token for member A gives true; if either
     * member number is empty the result is false, even when both are empty.
     */
    @JvmStatic
    fun isEqualMemNoOfLoggedInAndSaved(context: Context, idTokenInStorage: String): Boolean {
        val idTokenInMemory = OpenIdTokenPref.getCurrentIdToken(context, "Bio isEqualMemNoOfLoggedInAndSaved")

        val loggedInMemNo = OpenIdManager.getMemNoFromIdToken(idTokenInMemory)
        val savedMemNo = OpenIdManager.getMemNoFromIdToken(idTokenInStorage)

        DLog.d("isEqualMemNoOfLoggedInAndSaved :: loggedInMemNo = $loggedInMemNo, savedMemNo = $savedMemNo")
        return loggedInMemNo.isNotEmpty() && savedMemNo.isNotEmpty() && loggedInMemNo == savedMemNo
    }

    /**
     * Signs in without a password, by the member number from mToken, through the one-time-password
     * login call. On success it saves the current token for the next biometric login and then
     * notifies the listener; on failure it only reports the error code. Both outcomes remove any
     * Smart Lock account.
     */
    internal fun login(context: Context, loadingBar: View?, listener: InterparkBiometricLoginListener?) {
        val memNo = OpenIdManager.getMemNoFromIdToken(mToken)
        // The member number is URL-decoded as UTF-8 and trimmed before it is sent, while the
        // emptiness check below tests the raw value.
        val decodedMemNo = URLDecoder.decode(memNo, "UTF-8").trim()
        // With no member number only a toast is shown, and the listener receives no callback.
        if (memNo.isEmpty()) {
            Toast.makeText(context, "회원 정보를 확인할 수 없습니다.", Toast.LENGTH_SHORT).show()
        } else {
            loadingBar?.visibility = View.VISIBLE
            OpenIdManager.interparkOtpLoginByMemNo(context, decodedMemNo,
                object : InterparkAPIListener {
                    override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {
                        loadingBar?.visibility = View.GONE
                        BiometricSmartLockIdManager.deleteAccountToGoogleSmartLock(context, null)
                        // saveTokenToStorage calls onFinish at once, so successLogin may be sent
                        // while the token write is still running on the IO thread.
                        saveTokenToStorage(context, true) {
                            listener?.successLogin(resultMap, resultString)
                        }
                    }

                    override fun onFailed(errCode: Int) {
                        Log.e(TAG, "OTP 발행 및 로그인 실패 :: $errCode")
                        loadingBar?.visibility = View.GONE
                        BiometricSmartLockIdManager.deleteAccountToGoogleSmartLock(context, null)
                        listener?.failLogin(errCode)
                    }
                }
            )
        }
    }

    /**
     * Fallback for when biometrics is enabled but no token is stored. It reads a credential from
     * Google Smart Lock, runs the biometric prompt, then logs in with that credential's id and
     * password. When onlyBiometricAuth is true or null, every failure becomes failBiometric, and
     * success becomes successBiometric with no login.
     */
    internal fun readAccountFromGoogleSmartLock(context: Context
                                                , loadingBar: View?
                                                , deviceId: String
                                                , agreeAutoLogin: Boolean
                                                , listener: InterparkBiometricLoginListener?
                                                , onlyBiometricAuth: Boolean?) {
        BiometricSmartLockIdManager.readAccountFromGoogleSmartLock(context,
            object : InterparkReadAccountFromGoogleSimpleListener {
                override fun onCancel() {
                    // A cancelled or failed Smart Lock read both mean there is no account to use,
                    // so a full sign-in caller gets notFoundToken.
                    if (onlyBiometricAuth == false) listener?.notFoundToken() else listener?.failBiometric()
                }

                override fun onFail() {
                    if (onlyBiometricAuth == false) listener?.notFoundToken() else listener?.failBiometric()
                }

                override fun getSuccessUserCredential(credential: Credential?) {
                    // The credential is captured here and used only after the prompt succeeds.
                    startBiometricAuth(context, object : InterparkBiometricLoginListener() {
                        override fun successAuth() {
                            isBiometricLogin = true

                            if (onlyBiometricAuth == false) {
                                // The auto-login choice and the enabled flag are written before
                                // the network login, so they stay set even if the login then
                                // fails.
                                OpenIdTokenPref.setAgreeAutoLogin(context, agreeAutoLogin)
                                BiometricIdPref.saveEnabledBiometricState(context, true)

                                login(context, credential, deviceId, agreeAutoLogin, loadingBar, listener)
                            } else
                                listener?.successBiometric()
                        }
                        override fun failAuth(errorMessage: String?, tryBiometricLoginCount: Int, maxTryBiometricLoginCount: Int) {
                            if (onlyBiometricAuth == false)
                                listener?.failAuth(errorMessage, tryBiometricLoginCount, maxTryBiometricLoginCount)
                            else
                                listener?.failBiometric()
                        }
                        override fun isTimeOutAuth(errorMessage: String?) {
                            if (onlyBiometricAuth == false) listener?.isTimeOutAuth(errorMessage) else listener?.failBiometric()
                        }
                        override fun isCancelAuth() {
                            if (onlyBiometricAuth == false) listener?.isCancelAuth() else listener?.failBiometric()
                        }
                        override fun isLockAuth(maxTryBiometricLoginCount: Int) {
                            if (onlyBiometricAuth == false) listener?.isLockAuth(maxTryBiometricLoginCount) else listener?.failBiometric()
                        }
                        override fun isPermanentLockAuth() {
                            if (onlyBiometricAuth == false) listener?.isPermanentLockAuth() else listener?.failBiometric()
                        }
                    })
                }
            })
    }

    /**
     * Clears the saved token synchronously, so later startBiometricAuthorization calls take the
     * Smart Lock or notFoundToken branch.
     */
    @JvmStatic
    fun removeIdTokenForBiometricLogin(context: Context) = OpenIdTokenPref.setMostRecentlyLoginIdToken(context, "")

    /**
     * Same flow as the private saveTokenToStorage overload below, but with the dialog that asks
     * about switching to the current account. Choosing yes stores the current token and enables;
     * choosing no disables without storing. If the activity is finishing the dialog is not shown
     * and the listener is never called.
     */
    private fun changeTokenToStorage(activity: Activity, listener: InterparkBiometricLoginEnableListener?) {
        showChangeSaveTokenDialog(activity) { isEnableBiometricLogin ->
            if (isEnableBiometricLogin != null) {
                saveTokenToStorage(activity, isEnableBiometricLogin) {
                    BiometricIdPref.saveEnabledBiometricState(activity, isEnableBiometricLogin)
                    if (isEnableBiometricLogin)
                        listener?.onEnable()
                    else
                        listener?.onDisable()
                }
            } else
                setIdTokenForBiometricLogin(activity)
        }
    }

    /**
     * Asks whether to use biometrics next time, then records the choice. Choosing no reaches
     * saveTokenToStorage with false, which skips the token write and the Smart Lock removal and
     * only records the disabled state.
     */
    private fun saveTokenToStorage(activity: Activity, listener: InterparkBiometricLoginEnableListener?) {
        showEnableBiometricLoginDialog(activity) { isEnableBiometricLogin ->
            if (isEnableBiometricLogin != null) {
                saveTokenToStorage(activity, isEnableBiometricLogin) {
                    BiometricIdPref.saveEnabledBiometricState(activity, isEnableBiometricLogin)
                    if (isEnableBiometricLogin)
                        listener?.onEnable()
                    else
                        listener?.onDisable()
                }
            } else
                setIdTokenForBiometricLogin(activity)
        }
    }

    /**
     * Drops the loaded token and turns the feature off; the saved token itself stays in storage.
     */
    @JvmStatic
    fun setDisableBiometricLogin(context: Context) {
        mToken = ""
        BiometricIdPref.saveEnabledBiometricState(context, false)
    }

    /**
     * Decides after a normal login whether biometric login stays on, checking in this order: the
     * device is unavailable by the cached code, the library lock is set, then the stored flag. It
     * relies on biometricAvailableState, mToken and isBiometricLogin as the last
     * checkBiometricAvailable and startBiometricAuthorization left them.
     */
    @JvmStatic
    fun setEnableBiometricLogin(activity: Activity, listener: InterparkBiometricLoginEnableListener?) {
        // The same-account test uses the token loaded at the start of authorization, not the token
        // that is currently saved.
        val isSameAccount = isEqualMemNoOfLoggedInAndSaved(activity, mToken)
        val enabledState = BiometricIdPref.isEnabledBiometricState(activity)

        if (biometricAvailableState != BiometricManager.BIOMETRIC_SUCCESS) {
            BiometricIdPref.saveEnabledBiometricState(activity, false)
            listener?.onDisable()
        } else {
            if (BiometricIdPref.isLockBiometricAuthorization(activity)) {
                BiometricIdPref.saveEnabledBiometricState(activity, false)
                listener?.onDisable()
            } else {
                DLog.d("isSameAccount = $isSameAccount, isEnabledBiometricState = $enabledState")

                // A null flag skips the next four branches, because each tests for exactly false
                // or exactly true, and falls through to the dialog choice below.
                if (enabledState == false) {
                    BiometricIdPref.saveEnabledBiometricState(activity, false)
                    listener?.onDisable()
                } else if (enabledState == true && isBiometricLogin) {
                    BiometricIdPref.saveEnabledBiometricState(activity, true)
                    listener?.onEnable()
                } else if (enabledState == true && mToken.isEmpty()) {
                    saveTokenToStorage(activity, true) {
                        listener?.onEnable()
                    }
                } else if (enabledState == true && isSameAccount) {
                    BiometricIdPref.saveEnabledBiometricState(activity, true)
                    listener?.onEnable()
                } else {
                    // Example: the flag is on, mToken holds member B's token and member A is
                    // logged in, so the change-account dialog asks first. A null flag with an
                    // empty mToken gets the plain enable dialog.
                    if (!isSameAccount && mToken.isNotEmpty())
                        changeTokenToStorage(activity, listener)
                    else
                        saveTokenToStorage(activity, listener)
                }
            }
        }
    }

    /**
     * Copies the current session token into biometric storage asynchronously.
     */
    @JvmStatic
    fun setIdTokenForBiometricLogin(context: Context) {
        setIdTokenForBiometricLogin(context, OpenIdTokenPref.getCurrentIdToken(context, "Bio setIdTokenForBiometricLogin"))
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Button handlers are set
     * after show() because AlertDialog creates its buttons only when shown, and setting them
     * replaces the default dismiss-on-click.
     */
    @JvmStatic
    private fun showChangeSaveTokenDialog(activity: Activity, onChoice: (isEnableBiometricLogin: Boolean?) -> Unit) {
        val dialog = OpenIdDialog.returnTwoBtnDialog(activity
            , OpenIdUtil.getApplicationName(activity), "다음 로그인 시 해당 계정으로 '생체인증'을 사용하시겠습니까?"
            , "사용", "사용 안함")
        dialog?.isCancelable = false

        if (!isFinishActivity(activity)) {
            dialog?.show()
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                onChoice.invoke(true)
                dialog.dismiss()
            }
            dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                // Choosing no writes the disabled state here as well as in the caller's follow-up,
                // and dismisses before it reports the choice.
                BiometricIdPref.saveEnabledBiometricState(activity, false)
                dialog.dismiss()
                onChoice.invoke(false)
            }
        }
    }

    /**
     * 다음 로그인 시 '생체인증'을 사용하시겠습니까?
     */
    private fun showEnableBiometricLoginDialog(activity: Activity, onEnable: (isEnableBiometricLogin: Boolean?) -> Unit) {
        // Same non-cancelable layout and button wiring as showChangeSaveTokenDialog; it differs in
        // the message and in calling back before it dismisses.
        val dialog = OpenIdDialog.returnTwoBtnDialog(activity
            , OpenIdUtil.getApplicationName(activity), "다음 로그인 시 '생체인증'을 사용하시겠습니까?"
            , "사용", "사용 안함")
        dialog?.isCancelable = false

        if (!isFinishActivity(activity)) {
            dialog?.show()
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                onEnable.invoke(true)
                dialog.dismiss()
            }
            dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                BiometricIdPref.saveEnabledBiometricState(activity, false)
                onEnable.invoke(false)
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows the inherited dialog that tells the user to enroll biometrics.
     */
    @JvmStatic
    fun showInduceToEnrollBiometricInfoDialog(context: Context) = showShouldEnrollBiometricInfoDialog(context)

    /**
     * Runs one biometric prompt. If the library lock flag is set, it disables the feature, reports
     * isLockAuth and clears the helper without showing a prompt.
     */
    @SuppressLint("RestrictedApi")
    internal fun startBiometricAuth(context: Context, listener: InterparkBiometricLoginListener?) {
        if(BiometricIdPref.isLockBiometricAuthorization(context)) {
            BiometricIdPref.saveEnabledBiometricState(context, false)
            listener?.isLockAuth(maxTryBiometricLoginCount)
            stopBiometricAuthorization()
        } else {
            // A helper is built, with callbacks bound to this listener, only when none exists; an
            // existing helper keeps its earlier callbacks. Terminal callbacks set the helper to
            // null so that the next call builds a fresh one.
            if (biometricUiHelper == null) {
                biometricUiHelper = BiometricAuthCallback(object : InterparkBiometricAuthCallback {
                    override fun onAuthenticated() {
                        biometricUiHelper?.stopListening()
                        biometricUiHelper = null
                        listener?.successAuth()
                    }

                    // A plain error reports the counts but keeps the helper listening.
                    override fun onError(errorMessage: String?) {
                        listener?.failAuth(errorMessage, tryBiometricLoginCount, maxTryBiometricLoginCount)
                    }

                    override fun timeOut(errorMessage: String?) {
                        biometricUiHelper?.stopListening()
                        biometricUiHelper = null
                        listener?.isTimeOutAuth(errorMessage)
                    }

                    override fun cancel() {
                        biometricUiHelper?.clear()
                        biometricUiHelper = null
                        listener?.isCancelAuth()
                    }

                    override fun incorrectBiometric() {
                        // Each wrong attempt adds one to the inherited counter. With the default
                        // maximum of 5, lock is reported on the attempt that raises the counter to
                        // 6, and earlier wrong attempts produce no listener call.
                        tryBiometricLoginCount++
                        if (tryBiometricLoginCount > maxTryBiometricLoginCount) {
                            biometricUiHelper?.stopListening()
                            biometricUiHelper = null
                            listener?.isLockAuth(maxTryBiometricLoginCount)
                        }
                    }

                    override fun lockOut() {
                        biometricUiHelper?.stopListening()
                        biometricUiHelper = null
                        listener?.isLockAuth(maxTryBiometricLoginCount)

                        // A platform lockout also shows the lock dialog in addition to reporting
                        // isLockAuth.
                        showLockBiometricAuthDialog(context)
                    }

                    override fun lockOutPermanent() {
                        biometricUiHelper?.stopListening()
                        biometricUiHelper = null
                        listener?.isPermanentLockAuth()
                    }
                })
            }

            // Starting the prompt is posted to the main thread, and it is skipped unless the
            // activity is not finishing, is RESUMED and the helper still exists, because a
            // terminal callback or a stop may have cleared the helper in the meantime.
            Handler(Looper.getMainLooper()).post(object : Runnable { // UI 쓰레드에서 실행하도록 해당 Runnable 객체를 Handler 에 삽입
                override fun run() {
                    try {
                        // The context must be a FragmentActivity; any other type throws here and
                        // the exception is only logged, so no prompt appears and the listener gets
                        // no callback.
                        val currentState = (context as FragmentActivity).lifecycle.currentState
                        if (!isFinishActivity(context) && currentState == Lifecycle.State.RESUMED && biometricUiHelper != null)
                            biometricUiHelper?.startListening(context, ArchTaskExecutor.getMainThreadExecutor(), biometricDialog)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Entry point for biometric sign-in. It refreshes the availability code, stores the attempt
     * limit and clears isBiometricLogin, then checkBiometricAvailable decides the path: a stored
     * token with the flag on leads to the prompt and login by member number, no token with the
     * flag on leads to the Smart Lock path, and the flag off leads to disableBiometricLogin or
     * notFoundToken. With onlyBiometricAuth true the flow stops after the prompt with
     * successBiometric or failBiometric.
     */
    @JvmStatic
    fun startBiometricAuthorization(context: Context
                                    , maxTryBiometricLoginCount: Int = 5
                                    , loadingBar: View? = null
                                    , deviceId: String
                                    , agreeAutoLogin: Boolean
                                    , listener: InterparkBiometricLoginListener?
                                    , onlyBiometricAuth: Boolean? = false) {

        // Read before the availability check, which can write false to this same setting; the
        // branches below use the earlier value.
        val isEnableBiometricLogin = BiometricIdPref.isEnabledBiometricState(context)

        biometricAvailableState = checkBiometricAvailable(context)
        this.maxTryBiometricLoginCount = maxTryBiometricLoginCount
        isBiometricLogin = false

        checkBiometricAvailable(context, object : InterparkBiometricAvailableCheckListener {
            override fun unAvailableBiometric(unAvailableCode: Int) {
                mToken = ""
                // onlyBiometricAuth is nullable: tests written as == false treat null like true,
                // while tests written as == true treat null like false.
                if (onlyBiometricAuth == false)
                    listener?.unAvailableBiometric(unAvailableCode)
                else
                    listener?.failBiometric()
            }

            override fun isAvailableBiometric(enableBiometric: Boolean?) {
                setBiometricDialog(context)

                // The token saved by the last successful login; empty means there is none.
                mToken = getIdTokenByBiometricLogin(context)

                if (mToken.isNotEmpty()) {
                    if (isEnableBiometricLogin == true) {
                        startBiometricAuth(context, object : InterparkBiometricLoginListener() {
                            override fun successAuth() {
                                isBiometricLogin = true

                                if (onlyBiometricAuth == false) {
                                    OpenIdTokenPref.setAgreeAutoLogin(context, agreeAutoLogin)
                                    BiometricIdPref.saveEnabledBiometricState(context, true)

                                    login(context, loadingBar, listener)
                                } else
                                    listener?.successBiometric()

                            }
                            override fun failAuth(errorMessage: String?, tryBiometricLoginCount: Int, maxTryBiometricLoginCount: Int) {
                                if (onlyBiometricAuth == false)
                                    listener?.failAuth(errorMessage, tryBiometricLoginCount, maxTryBiometricLoginCount)
                                else
                                    listener?.failBiometric()
                            }
                            override fun isTimeOutAuth(errorMessage: String?) {
                                if (onlyBiometricAuth == false) listener?.isTimeOutAuth(errorMessage) else listener?.failBiometric()
                            }
                            override fun isCancelAuth() {
                                if (onlyBiometricAuth == false) listener?.isCancelAuth() else listener?.failBiometric()
                            }
                            override fun isLockAuth(maxTryBiometricLoginCount: Int) {
                                if (onlyBiometricAuth == false) listener?.isLockAuth(maxTryBiometricLoginCount) else listener?.failBiometric()
                            }
                            override fun isPermanentLockAuth() {
                                if (onlyBiometricAuth == false) listener?.isPermanentLockAuth() else listener?.failBiometric()
                            }
                        })

                    } else {
                        // Flag off with a token present: disableBiometricLogin is always sent, and
                        // biometric-only callers also get failBiometric.
                        DLog.d("생체인증 시작 안함 :: isEnableBiometricLogin = $isEnableBiometricLogin")
                        listener?.disableBiometricLogin()

                        if (onlyBiometricAuth == true)
                            listener?.failBiometric()
                    }
                } else {
                    mToken = ""

                    if (isEnableBiometricLogin == true) {
                        readAccountFromGoogleSmartLock(context, loadingBar
                            , deviceId
                            , agreeAutoLogin
                            , listener
                            , onlyBiometricAuth)

                    } else {
                        // A null onlyBiometricAuth lands on notFoundToken here, unlike in the
                        // prompt callbacks above.
                        if(onlyBiometricAuth == true)
                            listener?.failBiometric()
                        else
                            listener?.notFoundToken()
                    }
                }
            }
        })
    }

    /**
     * Prompt only: no loading bar, an empty device id and no auto-login, with onlyBiometricAuth
     * set to true so that no login call is made.
     */
    @JvmStatic
    fun startOnlyBiometricAuthorization(context: Context, maxTryBiometricLoginCount: Int = 5, listener: InterparkBiometricLoginListener?) {
        startBiometricAuthorization(context, maxTryBiometricLoginCount, null, "", false, listener, true)
    }

    /**
     * Clears and drops the prompt helper so the next startBiometricAuth builds a new one, and
     * resets isShowPlzEnableBiometricDialog.
     */
    @JvmStatic
    fun stopBiometricAuthorization() {
        DLog.e("stopBiometricAuthorization in")

        biometricUiHelper?.clear()
        biometricUiHelper = null
        isShowPlzEnableBiometricDialog = false
    }

    /**
     * With true, copies the current session token into biometric storage and removes any Smart
     * Lock account; with false it only calls onFinish. onFinish runs right away on the calling
     * thread, not after the asynchronous token write completes.
     */
    internal fun saveTokenToStorage(context: Context, isSaveIdTokenForBiometric: Boolean, onFinish: () -> Unit) {
        val token = OpenIdTokenPref.getCurrentIdToken(context, "Bio saveTokenToStorage")
        if (isSaveIdTokenForBiometric) {
            setIdTokenForBiometricLogin(context, token)
            BiometricSmartLockIdManager.deleteAccountToGoogleSmartLock(context, null) // 계정이 저장되어 있는 SmartLock 계정 삭제
        }
        onFinish.invoke()
    }

    /**
     * Writes the token on an IO thread through RxJava; the call returns before the write happens,
     * and the emitted result is ignored.
     */
    @JvmStatic
    fun setIdTokenForBiometricLogin(context: Context, idToken: String) {
        Observable
            .fromCallable {
                DLog.d(":::::::::::::::::::::::::: 생체인증 로그인 토큰 저장 시작 ::::::::::::::::::::::::::")
                OpenIdTokenPref.setMostRecentlyLoginIdToken(context, idToken)
                true
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
    }

    /**
     * Password login with a credential from Smart Lock. The id and password are encrypted with
     * OpenIdSecurityDigest before the password login call. On success it saves the current token
     * for biometric use and then reports successLogin; on failure it reports the error code. Both
     * outcomes remove that credential from Smart Lock.
     */
    internal fun login(context: Context, credential: Credential?, deviceId: String, agreeAutoLogin: Boolean
                       , loadingBar: View?, listener: InterparkBiometricLoginListener?) {
        val id = credential?.id ?: ""
        val password = credential?.password ?: ""

        // A missing id or password only shows a toast, and the listener gets no callback.
        if (id.isNotEmpty() && password.isNotEmpty()) {
            val encodeId       = OpenIdSecurityDigest.encrypt(id, "YOUR_APP_KEY", Charset.forName("UTF-8"))
            val encodePassword = OpenIdSecurityDigest.encrypt(password, "YOUR_APP_KEY", Charset.forName("UTF-8"))

            loadingBar?.visibility = View.VISIBLE

            OpenIdManager.interparkLogin(context, encodeId, encodePassword, deviceId, agreeAutoLogin,
                object : InterparkAPIListener {
                    override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {
                        loadingBar?.visibility = View.GONE
                        BiometricSmartLockIdManager.deleteAccountToGoogleSmartLock(context, credential)
                        saveTokenToStorage(context, true) {
                            listener?.successLogin(resultMap, resultString)
                        }
                    }

                    override fun onFailed(errCode: Int) {
                        loadingBar?.visibility = View.GONE
                        BiometricSmartLockIdManager.deleteAccountToGoogleSmartLock(context, credential)
                        listener?.failLogin(errCode)
                    }
                }
            )

        } else
            Toast.makeText(context, "회원 정보를 확인할 수 없습니다.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Enable request for a user who is already logged in. It writes 0 to the lock setting and
     * re-checks availability, then enables without a dialog when the saved token belongs to the
     * same member, or asks through the change-account dialog otherwise.
     */
    @JvmStatic
    fun setEnableBiometricLogin(activity: Activity, listener: InterparkBiometricLoginEnableWhileLoggedInListener?) {
        BiometricIdPref.setLockBiometricLogin(activity, 0)
        checkBiometricAvailable(activity, object : InterparkBiometricAvailableCheckListener {
            override fun unAvailableBiometric(unAvailableCode: Int) {
                listener?.unAvailableBiometric(unAvailableCode)
            }

            override fun isAvailableBiometric(enableBiometric: Boolean?) {
                val idTokenFromStorage = BiometricIdManager.getIdTokenByBiometricLogin(activity)
                if (isEqualMemNoOfLoggedInAndSaved(activity, idTokenFromStorage)) {
                    saveTokenToStorage(activity, true) {
                        BiometricIdPref.saveEnabledBiometricState(activity, true)
                        listener?.onEnable()
                    }
                } else {
                    // The adapter forwards only onEnable and onDisable; if the dialog cannot be
                    // shown, neither one is called.
                    changeTokenToStorage(activity, object : InterparkBiometricLoginEnableListener {
                        override fun onEnable() {
                            listener?.onEnable()
                        }

                        override fun onDisable() {
                            listener?.onDisable()
                        }
                    })
                }
            }
        })
    }
}
