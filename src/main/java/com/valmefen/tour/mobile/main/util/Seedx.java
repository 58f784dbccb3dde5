package com.valmefen.tour.mobile.main.util;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED 128-bit block cipher, one 16-byte block per call. The key schedule runs inside the engine,
 * so the round-key array set up by SeedEncRoundKey carries the 128-bit user key (4 words).
 */
public class Seedx {
	private static final int BLOCK = 16;

	public static void SeedEncRoundKey(int[] pdwRoundKey, byte[] pbUserKey) {
		for (int i = 0; i < 4; i++) {
			pdwRoundKey[i] = ((pbUserKey[i * 4] & 0xff) << 24) | ((pbUserKey[i * 4 + 1] & 0xff) << 16)
					| ((pbUserKey[i * 4 + 2] & 0xff) << 8) | (pbUserKey[i * 4 + 3] & 0xff);
		}
	}

	public static void SeedEncrypt(byte[] pbData, int[] pdwRoundKey, byte[] outData) {
		process(true, pbData, pdwRoundKey, outData);
	}

	public static void SeedDecrypt(byte[] pbData, int[] pdwRoundKey, byte[] outData) {
		process(false, pbData, pdwRoundKey, outData);
	}

	private static void process(boolean encrypt, byte[] in, int[] roundKey, byte[] out) {
		byte[] key = new byte[BLOCK];
		for (int i = 0; i < 4; i++) {
			key[i * 4] = (byte) (roundKey[i] >>> 24);
			key[i * 4 + 1] = (byte) (roundKey[i] >>> 16);
			key[i * 4 + 2] = (byte) (roundKey[i] >>> 8);
			key[i * 4 + 3] = (byte) roundKey[i];
		}
		SEEDEngine engine = new SEEDEngine();
		engine.init(encrypt, new KeyParameter(key));
		engine.processBlock(in, 0, out, 0);
	}
}
