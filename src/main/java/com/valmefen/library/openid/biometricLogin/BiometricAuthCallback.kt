/*
 * Receives BiometricPrompt results and passes each outcome to the callback given at construction.
 * startListening creates a fresh prompt bound to the activity and starts authentication, and
 * stopListening cancels it. The mSelfCancelled flag keeps a cancel caused by stopListening from
 * being reported as a user cancel.
 */
package com.valmefen.library.openid.biometricLogin

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.valmefen.library.openid.DLog

import java.util.concurrent.Executor

/**
 * 지문 모듈에서 처리하다 실패하면 여기서 적절하게 바꿔주는 클래스
 */
class BiometricAuthCallback(callback: InterparkBiometricAuthCallback?): BiometricPrompt.AuthenticationCallback() {




    private var mCallback: InterparkBiometricAuthCallback? = callback


    private var mBiometricPrompt: BiometricPrompt? = null
    private var mBiometricInfo: BiometricPrompt.PromptInfo? = null
    private var mSelfCancelled = false
    private var lastErrorTime: Long = 0


    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString);

        //아래 에러 코드 처리 주의
        DLog.e("onAuthenticationError: errorCode - $errorCode errString - $errString");

        // Lockouts, cancels and timeouts each get their own callback method, and every other error
        // code goes to onError with the system message.
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT -> mCallback?.lockOut();
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> mCallback?.lockOutPermanent();
            // The three cancel codes count as a user cancel only when stopListening did not cause
            // them.
            BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_CANCELED
            -> if (!mSelfCancelled) mCallback?.cancel()

            BiometricPrompt.ERROR_TIMEOUT -> mCallback?.timeOut(errString.toString());
            else -> mCallback?.onError(errString.toString());
        };


    }

    /**
     * Called when a biometric was read but not recognized, and the prompt stays open for another
     * try.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed();
        DLog.e("onAuthenticationFailed in");
        mCallback?.incorrectBiometric()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result);

        mCallback?.onAuthenticated();

    }

    fun startListening(
        activity: FragmentActivity,
        executor: Executor,
        biometricInfo: BiometricPrompt.PromptInfo?
    ) {

        mBiometricInfo = biometricInfo
        mBiometricPrompt = BiometricPrompt(activity, executor, this)
        // Reset so that cancels in this new session are reported again.
        mSelfCancelled = false
        // With null prompt info the prompt is created, but no authentication starts.
        mBiometricInfo?.let {
            mBiometricPrompt?.authenticate(it)
        }
    }


    fun stopListening() {
        // Set before cancelling so the resulting cancel error is suppressed. It stays set until
        // the next startListening.
        mSelfCancelled = true
        if (mBiometricPrompt != null) {
            mBiometricPrompt!!.cancelAuthentication()
        }
    }

    fun clear() {
        stopListening()
        mBiometricPrompt = null
        mBiometricInfo = null
    }



}
