/*
 * Encrypts and decrypts UTF-8 strings with the SEED primitives inherited from Seedx and the fixed
 * authKey. Each call rebuilds the shared static round keys before use. The text is zero-filled to
 * whole 16-byte blocks, each block is encrypted on its own, and the result is Base64-encoded.
 */
package com.valmefen.tour.mobile.main.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class SeedSecurity extends Seedx {
	public static String authKey = "YOUR_APP_KEY";
	public static int nOutSize = 16;
	public static String charSet = "UTF-8";
	public static int pdwRoundKey[] = new int[32];

	// Both directions take their round keys from authKey, made afresh on each call.
	private static void setRoundKey() {
		byte[] pbUserKey1 = new byte[nOutSize];
		System.arraycopy(authKey.getBytes(), 0, pbUserKey1, 0, authKey.getBytes().length);
		SeedEncRoundKey(pdwRoundKey, pbUserKey1);
	}

	public static String encrypt(String str) {
		try {
			setRoundKey();
			// Passing through UTF-8 leaves valid text unchanged but turns unpaired surrogates into
			// '?'.
			str = new String(str.getBytes(charSet), charSet);
			int nEncodeLength = str.getBytes(charSet).length;
			byte[] pbPlain = str.getBytes(charSet);
			// pad the buffer up to a whole number of blocks
			int nTextSize = nEncodeLength / nOutSize * nOutSize;
			if ((nEncodeLength % nOutSize) > 0)
				nTextSize += nOutSize;
			byte[] pbCipher = new byte[nTextSize];
			System.arraycopy(pbPlain, 0, pbCipher, 0, nEncodeLength);
			for (int i = 0; i < nTextSize; i = i + nOutSize) {
				byte[] pbBlock = new byte[nOutSize];
				byte[] pbResult = new byte[nOutSize];
				System.arraycopy(pbCipher, i, pbBlock, 0, nOutSize);
				SeedEncrypt(pbBlock, pdwRoundKey, pbResult);
				System.arraycopy(pbResult, 0, pbCipher, i, nOutSize);
			}
			return Base64.encodeToString(pbCipher, Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Reached only if UTF-8 is unsupported; the caller then gets an empty string.
			return "";
		}
	}

	public static String decrypt(String str) {
		setRoundKey();
		int nLength = 0;
		nLength = Base64.decode(str, Base64.DEFAULT).length;
		int i;
		// Example: 24 decoded bytes round up to 32, so the last block is zero-filled.
		int nTextSize = nLength / nOutSize * nOutSize;
		if ((nLength % nOutSize) > 0)
			nTextSize += nOutSize;
		byte[] base64byte = Base64.decode(str, Base64.DEFAULT);
		byte[] pbCipher = new byte[nTextSize];
		System.arraycopy(base64byte, 0, pbCipher, 0, nLength);
		for (i = 0; i < nTextSize; i = i + nOutSize) {
			byte[] pbBlock = new byte[nOutSize];
			byte[] pbResult = new byte[nOutSize];
			System.arraycopy(pbCipher, i, pbBlock, 0, nOutSize);
			SeedDecrypt(pbBlock, pdwRoundKey, pbResult);
			System.arraycopy(pbResult, 0, pbCipher, i, nOutSize);
		}
		// Decodes as UTF-8 and trims the zero fill. If charSet is null or unsupported, it falls
		// back to the platform charset.
		if (charSet != null) {
			try {
				return new String(pbCipher, charSet).trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return new String(pbCipher).trim();
	}
}
