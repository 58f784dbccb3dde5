package com.valmefen.library.openid.joinwebview

/**
 * Message of the page's WebAppInterface.biometricAuth call: the JavaScript function that receives the result.
 */
data class WebAppInterfaceObject(
    val callback: String? = null
)
