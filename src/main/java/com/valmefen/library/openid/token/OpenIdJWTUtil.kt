/*
 * Splits a JWT on its dots and decodes segments. getHeader and getBody return the raw first and
 * second segments, getJson Base64url-decodes one to UTF-8 text, and getTokenPayload parses that
 * JSON into a TokenPayload. Failures yield an empty string or null instead of throwing.
 */
package com.valmefen.library.openid.token

import android.util.Base64
import com.google.gson.Gson
import com.valmefen.library.openid.token.model.TokenPayload
import java.nio.charset.Charset
import kotlin.jvm.JvmStatic

object OpenIdJWTUtil {
    @JvmStatic
    fun getHeader(token: String): String {
        // A token without a dot, such as "abc", gives the header "abc" and an empty body.
        return decoded(token)?.getOrNull(0) ?: ""
    }

    @JvmStatic
    fun getBody(token: String): String {
        return decoded(token)?.getOrNull(1) ?: ""
    }

    @JvmStatic
    fun getJson(strEncoded: String): String =
        try {
            String(Base64.decode(strEncoded, Base64.URL_SAFE or Base64.NO_WRAP), Charset.forName("UTF-8"))
        } catch (e: Exception) {
            ""
        }

    private fun decoded(token: String): Array<String>? =
        try {
            token.split("\\.".toRegex()).toTypedArray()
        } catch (e: Exception) {
            null
        }

    internal fun getTokenPayload(decodedToken: String): TokenPayload? {
        var tokenPayload: TokenPayload? = null
        try {
            tokenPayload = Gson().fromJson(decodedToken, TokenPayload::class.java)
        } catch (e: IncompatibleClassChangeError) {
        } catch (e: Exception) {
        }

        return tokenPayload
    }

}
