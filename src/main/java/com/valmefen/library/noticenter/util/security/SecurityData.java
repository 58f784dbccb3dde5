/*
 * Encrypts or decrypts one 16-byte block with SEED through Bouncy Castle. SeedEncRoundKey must run
 * first, because it packs the user key into the int array that SeedEncrypt and SeedDecrypt take.
 */
package com.valmefen.library.noticenter.util.security;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED block cipher (16-byte blocks). The round key array carries the 128-bit user key, from which the cipher
 * derives its rounds.
 */
public class SecurityData {

    public static void SeedEncRoundKey(int[] pdwRoundKey, byte[] pbUserKey) {
        for (int i = 0; i < 4; i++) {
            // Packs big-endian, so bytes 0 to 3 form int 0 and so on. It needs 16 key bytes and 4
            // ints.
            pdwRoundKey[i] = ((pbUserKey[4 * i] & 0xff) << 24) | ((pbUserKey[4 * i + 1] & 0xff) << 16)
                    | ((pbUserKey[4 * i + 2] & 0xff) << 8) | (pbUserKey[4 * i + 3] & 0xff);
        }
    }

    private static void process(boolean encrypt, byte[] in, int[] pdwRoundKey, byte[] out) {
        byte[] key = new byte[16];
        // Unpacks those ints back into the 16 key bytes; only the first four ints are read.
        for (int i = 0; i < 16; i++) key[i] = (byte) (pdwRoundKey[i / 4] >>> (24 - 8 * (i % 4)));
        SEEDEngine engine = new SEEDEngine();
        engine.init(encrypt, new KeyParameter(key));
        engine.processBlock(in, 0, out, 0);
    }

    public static void SeedEncrypt(byte[] pbData, int[] pdwRoundKey, byte[] outData) {
        process(true, pbData, pdwRoundKey, outData);
    }

    public static void SeedDecrypt(byte[] pbData, int[] pdwRoundKey, byte[] outData) {
        process(false, pbData, pdwRoundKey, outData);
    }
}
