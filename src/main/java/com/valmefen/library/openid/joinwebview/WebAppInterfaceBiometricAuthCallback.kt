package com.valmefen.library.openid.joinwebview

import com.valmefen.library.openid.biometricLogin.InterparkBiometricLoginListener

/**
 * Returns the result of the page's biometric check to its callback function: 'Y' when matched, 'N' otherwise.
 */
class WebAppInterfaceBiometricAuthCallback(
    private val appObject: WebAppInterfaceObject,
    private val webAppInterface: WebAppInterface
) : InterparkBiometricLoginListener() {

    private fun answer(result: String) {
        val callback = appObject.callback
        if (callback.isNullOrEmpty()) return
        webAppInterface.webView?.post { WebUtils.evaluateJavascript(webAppInterface.webView, "$callback('$result')") }
    }

    override fun successBiometric() = answer("Y")

    override fun failBiometric() = answer("N")
}
