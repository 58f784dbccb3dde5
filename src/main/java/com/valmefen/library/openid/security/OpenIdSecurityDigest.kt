package com.valmefen.library.openid.security

import android.util.Base64
import org.bouncycastle.crypto.engines.SEEDEngine
import org.bouncycastle.crypto.params.KeyParameter
import java.nio.charset.Charset

/**
 * SEED (128-bit block, ECB, zero padding, stripped on decryption) with Base64 text, as the member and cookie values are exchanged. The key
 * is the first 16 bytes of the key string, zero-filled when shorter.
 */
object OpenIdSecurityDigest {
    private const val BLOCK = 16

    private fun seed(encrypt: Boolean, key: String, data: ByteArray): ByteArray {
        val keyBytes = ByteArray(BLOCK)
        key.toByteArray().let { System.arraycopy(it, 0, keyBytes, 0, minOf(it.size, BLOCK)) }
        val engine = SEEDEngine().apply { init(encrypt, KeyParameter(keyBytes)) }
        val out = data.copyOf((data.size + BLOCK - 1) / BLOCK * BLOCK)
        for (i in out.indices step BLOCK) engine.processBlock(out, i, out, i)
        return out
    }

    @JvmStatic
    fun encrypt(data: String, key: String, charset: Charset): String =
        Base64.encodeToString(seed(true, key, data.toByteArray(charset)), Base64.DEFAULT)

    @JvmStatic
    fun encrypt(data: String, key: String): String = encrypt(data, key, Charsets.UTF_8)

    @JvmStatic
    fun decrypt(data: String, key: String, charset: Charset): String =
        String(seed(false, key, Base64.decode(data, Base64.DEFAULT)), charset).trim { it <= ' ' }
}
