/*
 * Gives subclasses shared biometric-login state and helpers. It turns BiometricManager's
 * availability result into a small integer code, builds the BiometricPrompt settings and shows two
 * warning dialogs. Both dialog helpers first write a disabled state to BiometricIdPref, and the
 * lock dialog also records a lock start time there, so the stored state changes even when no
 * dialog appears. Dialogs are skipped when the context is an Activity that is finishing.
 */
package com.valmefen.library.openid.biometricLogin

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

import com.valmefen.library.openid.DLog
import com.valmefen.library.openid.OpenIdUtil
import com.valmefen.library.openid.dialog.OpenIdDialog

open class BaseBiometricIdManager {
    protected var biometricDialog: BiometricPrompt.PromptInfo? = null
    protected var biometricUiHelper: BiometricAuthCallback? = null
    /**
     * True while the enable-biometrics dialog is open; either of its buttons resets it, and while
     * it is true showShouldEnrollBiometricInfoDialog shows nothing.
     */
    protected var isShowPlzEnableBiometricDialog = false

    protected var biometricAvailableState = 1
    protected var maxTryBiometricLoginCount = 3  // 생체인식 로그인이 필요한 경우 연달아 몇번까지 생체인증을 자동으로 시도할 것인가
    protected var tryBiometricLoginCount = 1  // 연달아 생체 인식 시도한 횟수 카운트

    /**
     * Returns 0 when authentication is possible, 1 with no hardware, 2 when the hardware is
     * unavailable or nothing is enrolled, and 4 for any other result.
     */
    protected fun checkBiometricAvailable(context: Context): Int {

        val biometricErrorType: Int
        val biometricManager = BiometricManager.from(context)

        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                DLog.d("생체인증 가능한 디바이스")
                biometricErrorType = 0
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                DLog.d("생체인증 불가 디바이스")
                biometricErrorType = 1
            }


            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                DLog.d("현재 유효하지 않은 생체정보 입니다")
                biometricErrorType = 2
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // 이 디바이스에 생체정보가 등록되지 않음
                DLog.d("등록된 생체정보가 없습니다")
                biometricErrorType = 2
            }

            else -> {
                DLog.d("생체인증 불가 디바이스 --")
                biometricErrorType = 4
            }
        }
        return biometricErrorType
    }


    /**
     * True only for an Activity that is finishing. For null or any non-Activity context the forced
     * cast throws and the catch returns false, so the dialog helpers still go ahead.
     */
    protected fun isFinishActivity(context: Context?): Boolean {
        val isFinishing = (context as? Activity)?.isFinishing ?: run {
            try {
                (context as Activity).isFinishing
            } catch (exception: Exception) {
                false
            }
        }

        return isFinishing
    }


    /**
     * Stores the current time as the lock start, which BiometricIdPref turns into a three-day
     * lock, then saves the disabled state. Saving false leaves that timestamp alone, since only
     * saving true clears it.
     */
    protected fun showLockBiometricAuthDialog(
        context: Context
    ) {
        BiometricIdPref.setLockBiometricLogin(
            context,
            System.currentTimeMillis()
        )

        BiometricIdPref.saveEnabledBiometricState(
            context,
            false
        )

        val lockDialog = OpenIdDialog.returnOneBtnDialog(
            context,
            OpenIdUtil.getApplicationName(context),
            "생체인증 로그인 시도 횟수 초과로, 생체인증 로그인 이용이 불가합니다.",
            "확인"

        )

        // A null dialog or one already on screen is not shown again, but the lock stored above
        // still applies.
        if (!isFinishActivity(context) &&
            lockDialog != null &&
            !lockDialog.isShowing
        ) {
            lockDialog.show()
            lockDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                lockDialog.dismiss()
            }
        }
    }


    protected fun showShouldEnrollBiometricInfoDialog(
        context: Context
    ) {

        BiometricIdPref.saveEnabledBiometricState(
            context,
            false
        )

        // The disabled state is already saved above, so repeated calls keep biometrics off even
        // when the dialog is not shown again.
        if (isShowPlzEnableBiometricDialog) {
            return
        }

        val dialog = OpenIdDialog.returnTwoBtnDialog(
            context,
            "휴대폰의 생체인증 설정이 꺼져 있습니다.",
            "설정페이지에서 생체인증 설정을 켜신 후 사용이 가능합니다.",
            "확인",
            "취소"
        )

        if (!isFinishActivity(context)) {
            isShowPlzEnableBiometricDialog = true

            dialog?.show()


            // The positive button opens the system security settings, where biometrics can be
            // turned on, and then closes the dialog.
            dialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        isShowPlzEnableBiometricDialog = false
                        val intent = Intent(
                            Settings.ACTION_SECURITY_SETTINGS
                        )
                        context.startActivity(intent)
                        dialog.dismiss()
                    }
                })

            dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        isShowPlzEnableBiometricDialog = false
                        dialog.dismiss()
                    }
                })
        }
    }


    // biometric dialog 초기화
    protected fun setBiometricDialog(
        context: Context,
        title: String = OpenIdUtil.getApplicationName(context),
        negativeButtonText: String = "취소"
    ) {
        // Device credentials are not allowed here, so the prompt needs a non-empty negative button
        // text, and build() throws without it. With confirmation not required, a passive biometric
        // such as a face match finishes without an extra tap.
        biometricDialog = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButtonText)
            .setConfirmationRequired(false)
            .build()
    }
}
