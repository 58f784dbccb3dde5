package com.valmefen.library.openid.token.model

/**
 * Claims of the ID token payload (Gson). The member fields are encrypted with the cookie key.
 */
data class TokenPayload(
    val sub: String? = null,
    val nm: String? = null,
    val mno: String? = null,
    val hmno: String? = null,
    val tmno: String? = null,
    val grd: String? = null,
    val access_token: String? = null,
    val set_cookies: String? = null
)
