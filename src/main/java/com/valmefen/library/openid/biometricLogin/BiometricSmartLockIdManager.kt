/*
 * Reads and removes the password account kept in Google Smart Lock through the Credentials client.
 * readAccountFromGoogleSmartLock asks for password credentials and reports one of three outcomes:
 * a credential, failure or cancel. deleteAccountToGoogleSmartLock removes a given credential or,
 * without one, turns off auto sign-in.
 */
package com.valmefen.library.openid.biometricLogin

import android.content.Context
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.valmefen.library.openid.DLog

/**
 * Id and password saved in Google Smart Lock, used for biometric login when no ID token is stored.
 */
object BiometricSmartLockIdManager {

    fun readAccountFromGoogleSmartLock(context: Context, listener: InterparkReadAccountFromGoogleSimpleListener) {
        try {
            Credentials.getClient(context)
                .request(CredentialRequest.Builder().setPasswordLoginSupported(true).build())
                .addOnCompleteListener { task ->
                    if (task.isCanceled) return@addOnCompleteListener
                    // A successful task without a credential counts as a failure, like an
                    // unsuccessful task; cancellation is left to the cancel listener.
                    val credential = if (task.isSuccessful) task.result?.credential else null
                    if (credential != null) listener.getSuccessUserCredential(credential) else listener.onFail()
                }
                .addOnCanceledListener { listener.onCancel() }
        } catch (e: Exception) {
            // Exceptions thrown while building the request also end in onFail.
            DLog.e("readAccountFromGoogleSmartLock : $e")
            listener.onFail()
        }
    }

    /** Deletes the given credential; without one, Smart Lock stops signing in automatically. */
    fun deleteAccountToGoogleSmartLock(context: Context, credential: Credential?) {
        try {
            val client = Credentials.getClient(context)
            if (credential != null) client.delete(credential) else client.disableAutoSignIn()
        } catch (e: Exception) {
            // Errors are only logged; the caller is not told.
            DLog.e("deleteAccountToGoogleSmartLock : $e")
        }
    }
}
