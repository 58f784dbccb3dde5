/*
 * Persists the OpenID library's login state in Android shared preferences. Flags and member fields
 * go into the plain "openIdPreference" file, most under keys prefixed with the app's package name.
 * Two ID tokens, the current one and the most recently logged-in one, go into the
 * EncryptedSharedPreferences file "openIdEncryptPreference" on API 23 and higher. On older
 * devices, or when the encrypted store throws, a token is instead encrypted through
 * TokenEncryptManager and kept in the plain file under the same key. Readers try the encrypted
 * store first and then that fallback, which also moves any older plaintext token into the new
 * storage and blanks it. Only the current token is cached in memory, in mIdToken.
 */
package com.valmefen.library.openid.token

import android.content.Context
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.valmefen.library.openid.DLog
import com.valmefen.library.openid.OpenIdConfig
import com.valmefen.library.openid.OpenIdInterface
import com.valmefen.library.openid.OpenIdManager

object OpenIdTokenPref {

    /**
     * In-memory cache of the current ID token, shared by setCurrentIdToken and getCurrentIdToken.
     * An empty value means "not loaded", so the getter goes to storage. It is not persisted, so a
     * new process starts empty.
     */
    var mIdToken = ""

    /**
     * Three-state read: true for a stored ENABLE code and false for DISABLE. It gives null when
     * context is null, when the key was never written (the default is the NULL code), or when any
     * other int is stored.
     */
    @JvmStatic
    fun isEnabledAppToAppState(context: Context?): Boolean? {
        context ?: return null

        // Must match the key built in saveEnableAppToAppState, for example
        // "com.example.app_ENABLE_APP_TO_APP_LOGIN".
        val key = "${context.packageName}_ENABLE_APP_TO_APP_LOGIN"
        val state = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
            .getInt(key, OpenIdConfig.AppToAppEnableState.NULL.code)

        DLog.d("isEnabledAppToAppState code = $state")
        return when (state) {
            OpenIdConfig.AppToAppEnableState.ENABLE.code -> true
            OpenIdConfig.AppToAppEnableState.DISABLE.code -> false
            else -> null
        }
    }

    /**
     * Writes only ENABLE or DISABLE, so the reader's null result for a valid context can only mean
     * nothing was saved yet. apply() updates the in-memory preferences at once and writes to disk
     * asynchronously, so a read in the same process sees the new value.
     */
    @JvmStatic
    internal fun saveEnableAppToAppState(context: Context?, enabledAppToAppLogin: Boolean) {
        context ?: return

        val key = "${context.packageName}_ENABLE_APP_TO_APP_LOGIN"
        val preferences =
            context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()

        val state =
            if (enabledAppToAppLogin) OpenIdConfig.AppToAppEnableState.ENABLE else OpenIdConfig.AppToAppEnableState.DISABLE
        preferences.putInt(key, state.code)
        preferences.apply()
    }

    /* region App Info */
    fun setAppInfo(context: Context?, appInfo: String?) {
        // A null or empty appInfo is ignored, so this setter cannot clear a stored value. APP_INFO
        // and DEVICE_ID are the only keys here not prefixed with the package name.
        if (!appInfo.isNullOrEmpty() && context != null) {
            val preferences =
                context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
            preferences.putString("APP_INFO", appInfo)
            preferences.apply()
        }
    }

    /**
     * Returns "" both when context is null and when nothing was stored.
     */
    fun getAppInfo(context: Context?): String {
        return context?.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
            ?.getString("APP_INFO", "") ?: ""
    }
    /* endregion */

    /* region Device Id */
    fun setDeviceId(context: Context?, deviceId: String?) {
        // Same rule as setAppInfo: a null or empty deviceId leaves any stored value untouched.
        if (!deviceId.isNullOrEmpty() && context != null) {
            val preferences =
                context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
            preferences.putString("DEVICE_ID", deviceId)
            preferences.apply()
        }
    }

    fun getDeviceId(context: Context?): String {
        return context?.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
            ?.getString("DEVICE_ID", "") ?: ""
    }
    /* endregion */

    /* region Current Id Token */
    fun setCurrentIdToken(context: Context?, idToken: String?, tag: String) {
        // Only a null idToken is ignored. An empty string is stored and also resets the cache, so
        // the next getCurrentIdToken reads from storage.
        if (context != null && idToken != null) {
            // The cache is set before any storage attempt, so the getter in this process returns
            // the new token even if both writes below fail.
            mIdToken = idToken

            val key = "${context.packageName}_SAVED_CURRENT_ENCRYPTED_ID_TOKEN"
            // Use MasterKeys on Android 6.0(API 23) and higher
            try {
                // The master key alias comes from MasterKeys (Android Keystore). Preference names
                // are encrypted with AES256-SIV and values with AES256-GCM. The same file and
                // schemes are opened by every encrypted reader and writer here, so they must stay
                // identical.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val masterKeyAlias =
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                    val preferences = EncryptedSharedPreferences.create(
                        "openIdEncryptPreference",
                        masterKeyAlias,
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )

                    val editor = preferences.edit()
                    editor.putString(key, idToken)
                    editor.apply()
                } else {
                    // Use KeyStore on Android 5.1.1(API 22) and lower
                    setCurrentIdTokenByKeystore(context, key, idToken, tag)
                }
            } catch (e: Exception) {
                // Any exception, whether from key creation, opening the file or writing, is passed
                // to the error-log hook of the interface from OpenIdManager, if there is one. The
                // token is then written through the fallback under the same key, which is where
                // getCurrentIdToken looks when the encrypted read comes back empty.
                OpenIdManager.getInterface(context)?.sendFirebaseErrorLog(context, e)
                setCurrentIdTokenByKeystore(context, key, idToken, tag)
            }
        }
    }

    /**
     * Lookup order: cached value, then the encrypted store (API 23+ only), then the fallback in
     * getCurrentIdTokenByKeystore. Whatever is found, even "", is cached. An empty result
     * therefore repeats the full lookup on the next call.
     */
    fun getCurrentIdToken(context: Context?, tag: String): String {
        context ?: return ""

        if (mIdToken.isNotEmpty()) {
            return mIdToken
        }

        var idToken = ""
        val key = "${context.packageName}_SAVED_CURRENT_ENCRYPTED_ID_TOKEN"
        try {
            // Use MasterKeys on Android 6.0(API 23) and higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val masterKeyAlias =
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                // Initialize EncryptedSharedPreferences
                val preferences = EncryptedSharedPreferences.create(
                    "openIdEncryptPreference",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

                idToken = preferences.getString(key, "").orEmpty()
            }
        } catch (e: Exception) {
            // A read failure is logged, not thrown. idToken stays "", so the fallback below runs.
            OpenIdManager.getInterface(context)?.sendFirebaseErrorLog(context, e)
        }

        // This also runs when the encrypted store simply has no entry, for example on API 22 and
        // lower or after a write that fell back because of an exception.
        if (idToken.isEmpty()) {
            idToken = getCurrentIdTokenByKeystore(context, key, tag)
        }

        mIdToken = idToken
        return idToken
    }

    /**
     * Fallback writer. In a single editor, so one apply() covers both changes, it blanks the older
     * plaintext key ending in "_SAVED_CURRENT_ID_TOKEN" and stores TokenEncryptManager's result
     * under the caller's key. idTokenMethod is only folded into the label passed along with the
     * token.
     */
    private fun setCurrentIdTokenByKeystore(
        context: Context, key: String,
        idToken: String, idTokenMethod: String
    ) {
        // Use KeyStore on Android 5.1.1(API 22) and lower
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        val internalStorageKey = "${context.packageName}_SAVED_CURRENT_ID_TOKEN"

        val editor = preferences.edit()
        // 이전에 토큰을 핸드폰에 저장하는 방식은 즉시 보안에 문제가 있다.
        // 상위 버전 호환성을 위해 내부저장소에 토큰 정보를 빈 값으로 비운다.
        editor.putString(internalStorageKey, "")

        // 유저 정보는 암호화 해서 기기에 저장한다.
        val encryptedIdToken =
            TokenEncryptManager.getEncryptedIdToken(context, idToken, "setCurrentIdToken :: $idTokenMethod")
        editor.putString(key, encryptedIdToken)
        editor.apply()
    }

    /**
     * Fallback reader. It checks the older plaintext key first. A value found there is returned as
     * is, after being moved into current storage.
     */
    private fun getCurrentIdTokenByKeystore(
        context: Context,
        key: String,
        idTokenMethod: String
    ): String {
        // Use KeyStore on Android 5.1.1(API 22) and lower
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        val internalStorageKey = "${context.packageName}_SAVED_CURRENT_ID_TOKEN"

        // 이전에 저장한 정보가 내부 저장소에 있으면 최신 버전에는 암호화 해서 저장한다.
        var idToken = preferences.getString(internalStorageKey, "").orEmpty()
        if (idToken.isNotEmpty()) {
            // Re-saves through the normal writer, which also sets mIdToken. That path never calls
            // back into this reader, so there is no loop. Example: a plaintext "abc" is stored
            // through the encrypted store (or the fallback), the cache becomes "abc", the
            // plaintext key is blanked, and "abc" is returned.
            setCurrentIdToken(context, idToken, "getCurrentIdToken")
            preferences.edit().putString(internalStorageKey, "").apply()
        }

        if (idToken.isNotEmpty()) return idToken

        // Load the idToken from the SharedPreferences storage.
        val encryptedIdToken = preferences.getString(key, "")
        // A missing or empty stored value yields "" without calling the decryptor.
        idToken = if (encryptedIdToken.isNullOrEmpty()) {
            ""
        } else {
            TokenEncryptManager.getDecryptedIdToken(
                context,
                encryptedIdToken,
                "getCurrentIdToken :: $idTokenMethod"
            )
        }

        return idToken
    }
    /* endregion */

    /* region ID Token */
    fun setMostRecentlyLoginIdToken(context: Context?, idToken: String?) {
        if (context != null && idToken != null) {
            val key = "${context.packageName}_INTERNAL_STORAGE_ENCRYPTED_TOKEN"
            // Use MasterKeys on Android 6.0(API 23) and higher
            try {
                // Same encrypted file and schemes as the current-token methods. Only the key
                // suffix "_INTERNAL_STORAGE_ENCRYPTED_TOKEN" differs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val masterKeyAlias =
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                    val preferences = EncryptedSharedPreferences.create(
                        "openIdEncryptPreference",
                        masterKeyAlias,
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )

                    val editor = preferences.edit()
                    editor.putString(key, idToken)
                    editor.apply()
                } else {
                    // Use KeyStore on Android 5.1.1(API 22) and lower
                    setMostRecentlyLoginIdTokenByKeystore(context, key, idToken)
                }
            } catch (e: Exception) {
                // As in setCurrentIdToken: the error is logged and the token goes to the fallback
                // under the same key.
                OpenIdManager.getInterface(context)?.sendFirebaseErrorLog(context, e)
                setMostRecentlyLoginIdTokenByKeystore(context, key, idToken)
            }
        }
    }

    /**
     * Encrypted store first, then the fallback reader. Returns "" for a null context or when
     * neither holds a token.
     */
    fun getMostRecentlyLoginIdToken(context: Context?): String {
        context ?: return ""

        var idToken = ""
        val key = "${context.packageName}_INTERNAL_STORAGE_ENCRYPTED_TOKEN"

        try {
            // Use MasterKeys on Android 6.0(API 23) and higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val masterKeyAlias =
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                // Initialize EncryptedSharedPreferences
                val preferences = EncryptedSharedPreferences.create(
                    "openIdEncryptPreference",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

                idToken = preferences.getString(key, "").orEmpty()
            }
        } catch (e: Exception) {
            // Swallowed after logging, leaving idToken empty so the fallback runs.
            OpenIdManager.getInterface(context)?.sendFirebaseErrorLog(context, e)
        }

        if (idToken.isEmpty()) {
            idToken = getMostRecentlyLoginIdTokenByKeystore(context, key)
        }

        return idToken
    }

    /**
     * Blanks the older plaintext key ending in "_INTERNAL_STORAGE_TOKEN" and stores the encrypted
     * token, both committed by one apply().
     */
    private fun setMostRecentlyLoginIdTokenByKeystore(
        context: Context,
        key: String,
        idToken: String
    ) {
        // Use KeyStore on Android 5.1.1(API 22) and lower
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        val internalStorageKey = "${context.packageName}_INTERNAL_STORAGE_TOKEN"

        val editor = preferences.edit()
        // 이전에 토큰을 핸드폰에 저장하는 방식은 즉시 보안에 문제가 있다.
        // 상위 버전 호환성을 위해 내부저장소에 토큰 정보를 빈 값으로 비운다.
        editor.putString(internalStorageKey, "")

        // 유저 정보는 암호화 해서 기기에 저장한다.
        val encryptedIdToken = TokenEncryptManager.getEncryptedIdToken(context, idToken, "setMostRecentlyLoginIdToken")
        editor.putString(key, encryptedIdToken)
        editor.apply()
    }

    private fun getMostRecentlyLoginIdTokenByKeystore(context: Context, key: String): String {
        // Use KeyStore on Android 5.1.1(API 22) and lower
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        val internalStorageKey = "${context.packageName}_INTERNAL_STORAGE_TOKEN"

        // 이전에 저장한 정보가 내부 저장소에 있으면 최신 버전에는 암호화 해서 저장한다.
        var idToken = preferences.getString(internalStorageKey, "").orEmpty()
        if (idToken.isNotEmpty()) {
            // Moves an older plaintext token into current storage through the public setter, then
            // blanks the old key. The plaintext value is what gets returned.
            setMostRecentlyLoginIdToken(context, idToken)
            preferences.edit().putString(internalStorageKey, "").apply()
        }

        if (idToken.isNotEmpty()) return idToken

        // Load the idToken from the SharedPreferences storage.
        val encryptedIdToken = preferences.getString(key, "")
        // An empty or missing value skips decryption and yields "".
        idToken = if (encryptedIdToken.isNullOrEmpty()) {
            ""
        } else {
            TokenEncryptManager.getDecryptedIdToken(
                context,
                encryptedIdToken,
                "getMostRecentlyLoginIdToken"
            )
        }

        return idToken
    }
    /* endregion */

    /* region Agree Auto Login*/
    fun setAgreeAutoLogin(context: Context?, agree: Boolean) {
        // Stores the auto-login consent flag under a package-prefixed key.
        context ?: return

        val key = "${context.packageName}_AGREE_AUTO_LOGIN"
        val preferences =
            context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
        preferences.putBoolean(key, agree)
        preferences.apply()
    }

    /**
     * Defaults to true both for a null context and for a key that was never written.
     */
    fun isAgreeAutoLogin(context: Context?): Boolean {
        context ?: return true

        val key = "${context.packageName}_AGREE_AUTO_LOGIN"
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        return preferences.getBoolean(key, true)
    }
    /* endregion */

    /* region Sns Login */
    fun setSnsLogin(context: Context?, isSnsLogin: Boolean) {
        context ?: return

        val key = "${context.packageName}_SNS_LOGIN"
        val preferences =
            context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
        preferences.putBoolean(key, isSnsLogin)
        preferences.apply()
    }

    /**
     * Defaults to false for a null context or an unset key.
     */
    fun isSnsLogin(context: Context?): Boolean {
        context ?: return false

        val key = "${context.packageName}_SNS_LOGIN"
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        return preferences.getBoolean(key, false)
    }
    /* endregion */

    /* region Member Info */
    fun setMemberGender(context: Context?, gender: String) {
        context ?: return

        val key = "${context.packageName}_MEMBER_GENDER"
        val preferences =
            context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
        preferences.putString(key, gender)
        preferences.apply()
    }

    /**
     * A null context gives "N", but an unset key gives "", because "" is the default passed to
     * getString.
     */
    fun getMemberGender(context: Context?): String {
        context ?: return "N"

        val key = "${context.packageName}_MEMBER_GENDER"
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        return preferences.getString(key, "") ?: ""
    }

    /**
     * A null year is stored as "1900". A null context writes nothing.
     */
    fun setMemberBirthDate(context: Context?, year: String?) {
        context ?: return

        val key = "${context.packageName}_MEMBER_BIRTH_DATE"
        val preferences =
            context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
        preferences.putString(key, year ?: "1900")
        preferences.apply()
    }

    /**
     * "1900" is returned only for a null context. An unset key yields "", since the elvis branch
     * applies only when getString returns null.
     */
    fun getMemberBirthDate(context: Context?): String {
        context ?: return "1900"

        val key = "${context.packageName}_MEMBER_BIRTH_DATE"
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        return preferences.getString(key, "") ?: "1900"
    }

    fun setMemberMarketingAgreeYn(context: Context?, yn: String) {
        context ?: return

        val key = "${context.packageName}_MEMBER_MARKETING_AGREE"
        val preferences =
            context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE).edit()
        preferences.putString(key, yn)
        preferences.apply()
    }

    /**
     * Returns the stored string, or "" for a null context or an unset key.
     */
    fun getMemberMarketingAgreeYn(context: Context?): String {
        context ?: return ""

        val key = "${context.packageName}_MEMBER_MARKETING_AGREE"
        val preferences = context.getSharedPreferences("openIdPreference", Context.MODE_PRIVATE)
        return preferences.getString(key, "") ?: ""
    }
    /* endregion */
}
