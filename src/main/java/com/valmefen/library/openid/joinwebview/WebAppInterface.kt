/*
 * Exposes a JavaScript-callable method that turns a JSON message from the web page into a
 * biometric authorization request, handing the parsed object and this interface to the callback.
 */
package com.valmefen.library.openid.joinwebview

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.valmefen.library.openid.biometricLogin.BiometricIdManager

class WebAppInterface(private val context: Context?, internal val webView: WebView?) {
    companion object {
        const val TAG = "WebAppInterface"
    }

    @JavascriptInterface
    fun biometricAuth(message: String) {
        Log.d(TAG, "biometricAuth :: message : $message")

        // If either reference is missing, the call returns without parsing or authorizing.
        if (context == null || webView == null) {
            return
        }

        // A parse failure becomes null, so the let below skips authorization instead of throwing
        // into the JavaScript bridge.
        val appObject: WebAppInterfaceObject? = try {
            Gson().fromJson(message, WebAppInterfaceObject::class.java)
        } catch (e: Exception) {
            null
        }
        appObject?.let { appInterfaceObject ->
            BiometricIdManager.startOnlyBiometricAuthorization(context, 5, WebAppInterfaceBiometricAuthCallback(appInterfaceObject, this))
        }
    }

}
