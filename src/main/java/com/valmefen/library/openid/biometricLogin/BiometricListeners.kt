/*
 * Contracts between the biometric login flow and its callers: prompt outcomes, whether biometrics
 * can be used, whether biometric login is on (in general or while logged in), and reading a Smart
 * Lock account. InterparkBiometricLoginListener has empty defaults, so a caller overrides only the
 * events it handles.
 */
package com.valmefen.library.openid.biometricLogin

import com.google.android.gms.auth.api.credentials.Credential

interface InterparkBiometricAuthCallback {
    fun onAuthenticated()
    fun onError(errorMessage: String?)
    fun timeOut(errorMessage: String?)
    fun cancel()
    fun incorrectBiometric()
    fun lockOut()
    fun lockOutPermanent()
}

interface InterparkBiometricAvailableCheckListener {
    fun unAvailableBiometric(unAvailableCode: Int)
    fun isAvailableBiometric(enableBiometric: Boolean?)
}

interface InterparkBiometricLoginEnableListener {
    fun onEnable()
    fun onDisable()
}

interface InterparkBiometricLoginEnableWhileLoggedInListener {
    fun unAvailableBiometric(unAvailableCode: Int)
    fun onEnable()
    fun onDisable()
}

interface InterparkReadAccountFromGoogleSimpleListener {
    fun onCancel()
    fun onFail()
    /**
     * The credential parameter is nullable, so handlers must check it.
     */
    fun getSuccessUserCredential(credential: Credential?)
}

/**
 * Outcome of biometric authorization and the login that follows; callers override what they need.
 */
abstract class InterparkBiometricLoginListener {
    open fun successAuth() {}
    /**
     * Passes the attempt count with its limit, so the caller can show the tries left.
     */
    open fun failAuth(errorMessage: String?, tryBiometricLoginCount: Int, maxTryBiometricLoginCount: Int) {}
    open fun isTimeOutAuth(errorMessage: String?) {}
    open fun isCancelAuth() {}
    open fun isLockAuth(maxTryBiometricLoginCount: Int) {}
    open fun isPermanentLockAuth() {}
    open fun successLogin(resultMap: Map<String, String>?, resultString: String?) {}
    open fun failLogin(errCode: Int) {}
    open fun notFoundToken() {}
    open fun failBiometric() {}
    open fun successBiometric() {}
    open fun unAvailableBiometric(unAvailableCode: Int) {}
    open fun disableBiometricLogin() {}
}

/**
 * code gives each state a number: NULL 0, ENABLE 1, DISABLE 2.
 */
enum class BiometricEnableState(val code: Int) {
    NULL(0),
    ENABLE(1),
    DISABLE(2)
}
