/*
 * Keeps the biometric-login settings in the private "biometricIdPreference" SharedPreferences,
 * each key prefixed with the app's package name. Four values are stored: whether the login type
 * allows biometrics, the lock start time, the enabled state as an int code, and a temporary-login
 * flag. The values are linked: marking the login type unusable or finding an active lock writes
 * the disabled state, and saving the enabled state as true clears the lock. A null context is
 * ignored, and reads then return false, null or 0.
 */
package com.valmefen.library.openid.biometricLogin

import android.content.Context

import com.valmefen.library.openid.DLog

object BiometricIdPref {

        // 잠금 시작 후 3일 동안 생체인증 로그인을 할 수 없음

        @JvmStatic
        fun isAvailableBiometricLoginType(context: Context?): Boolean {
            // Defaults to false when nothing was stored.
            if (context == null) {
                return false
            }
            val key: String = "${context.packageName}_available_biometric_login_type"
            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
            return pref.getBoolean(key, false)
        }

        /**
         * An empty type, "open_id_login" and "sns_login" store false, and any other non-empty type
         * stores true. A false result also saves the disabled biometric state, so "sns_login"
         * turns biometrics off.
         */
        @JvmStatic
        internal fun setAvailableBiometricLoginType(context: Context?, loginType: String) {
            if (context == null) {
                return
            }

            val key: String = "${context.packageName}_available_biometric_login_type"
            var isAvailableLoginType = false

            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
            val editor = pref.edit()
            if (loginType.length > 0) {
                if (loginType == "open_id_login") {
                    isAvailableLoginType = false
                } else if (loginType == "sns_login") {
                    isAvailableLoginType =  false
                } else {
                    isAvailableLoginType =  true
                }
            }


            if (!isAvailableLoginType) {
                // 생체 인식을 쓸 수 없는 로그인 타입이면 생체 인식 비활성화
                saveEnabledBiometricState(context, false)
            }

            editor.putBoolean(key, isAvailableLoginType)
            editor.apply()
        }


        /**
         * Returns 0 when no lock is stored or it was cleared to 0. Otherwise it returns the lock
         * start plus three days in milliseconds, so a start of 1,000,000 gives 260,200,000.
         */
        private fun getBiometricLoginLockEndDateTime(context: Context?): Long {

            if (context == null) {
                return 0
            }

            val key: String = "${context.packageName}_biometric_login_lock"
            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
            val lockStartTime = pref.getLong(key, 0)


            val lockEndTime = if( lockStartTime > 0){
                lockStartTime + 259200000L    // lockStartTime + 3일 ( 60000 (milliseconds) * 60(minutes) * 24(hours) * 3(days) )
            } else {
                0
            }

            return lockEndTime
        }

        /**
         * Positive only while the lock runs. With no lock the end is 0, so the result is negative
         * and the lock counts as off.
         */
        private fun getBiometricLoginLockRemainingTime(context: Context?): Long {
            return getBiometricLoginLockEndDateTime(context) - System.currentTimeMillis()
        }


        /**
         * The value is the lock start in epoch milliseconds, and storing 0 clears the lock.
         */
        @JvmStatic
        internal fun setLockBiometricLogin(context: Context?, lockTime: Long) {
            if (context == null) {
                return
            }

            val key: String = "${context.packageName}_biometric_login_lock"
            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE);
            val editor = pref.edit();
            editor.putLong(key, lockTime);
            editor.apply();

        }

        /**
         * 생체인식 사용 상태를 반환한다.
         * true: 사용, false: 미사용, null: 저장된 값 없음
         */
        @JvmStatic
        fun isEnabledBiometricState(context: Context?): Boolean? {

            if (context == null) {
                return null
            }

            val key: String = "${context.packageName}_enabled_biometric_login"
            val stateVal = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
                .getInt(key, BiometricEnableState.NULL.code)
            DLog.d("isEnabledBiometricState code = $stateVal")
            // Any code other than ENABLE and DISABLE, including the NULL default, gives null.
            val isLogin = when (stateVal) {
                BiometricEnableState.ENABLE.code -> true
                BiometricEnableState.DISABLE.code -> false
                else -> null
            }

            return isLogin
        }

        /**
         * Saving true first sets the lock time to 0, so enabling ends an active lock. The state is
         * stored as the enum's int code.
         */
        @JvmStatic
        internal fun saveEnabledBiometricState(
            context: Context?,
            enabledBiometricLogin: Boolean
        ) {
            if (context == null) {
                return
            }

            if (enabledBiometricLogin) {
                setLockBiometricLogin(context, 0);  // 생체 인식 활성화라면 생체 인식 잠금 해제
            }

            val key: String = "${context.packageName}_enabled_biometric_login"
            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
            val editor = pref.edit()
            val value =
                if (enabledBiometricLogin) BiometricEnableState.ENABLE.code else BiometricEnableState.DISABLE.code
            editor.putInt(key, value)
            editor.apply()
        }


        /**
         * A lock started 1,000 ms ago leaves about 259,199,000 ms, so it counts as locked. While
         * locked, every call writes the disabled state. Once the lock expires nothing here
         * restores ENABLE; only saveEnabledBiometricState(true) writes it.
         */
        @JvmStatic
        fun isLockBiometricAuthorization(context: Context?): Boolean {

            if (context == null) {
                return false
            }

            val isLock = (getBiometricLoginLockRemainingTime(context) > 0)

            if (isLock) {
                // 잠금 상태라면 생체 인식 비활성화
                saveEnabledBiometricState(context, false)
            }


            return isLock
        }


        /**
         * Stores a plain flag that isTempBiometricLogin reads back, and it reads as false when
         * never set.
         */
        @JvmStatic
        internal fun saveTempBiometricLogin(context: Context?, isTempLogin: Boolean) {

            if (context == null) {
                return
            }

            val key: String = "${context.packageName}_biometric_temp_login"
            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putBoolean(key, isTempLogin)
            editor.apply()
        }


        @JvmStatic
        fun isTempBiometricLogin(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val key: String = "${context.packageName}_biometric_temp_login"
            val pref = context.getSharedPreferences("biometricIdPreference", Context.MODE_PRIVATE)
            val isTempBiometricLogin = pref.getBoolean(key, false)

            return isTempBiometricLogin
        }

}
