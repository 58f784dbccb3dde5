/*
 * Encrypts and decrypts strings block by block through SecurityData's Seed routines and produces
 * MD5 hex digests. Each cipher call builds a fresh 32-int round key from the first 16 bytes of the
 * iv argument, zero-padding shorter ones. Data is padded with zero bytes to a multiple of 16.
 * Encrypted bytes leave as Base64, line-wrapped in encrypt and unwrapped in encryptNoWrap, and
 * decrypt expects that Base64 back.
 */
package com.valmefen.library.noticenter.util.security;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityDigest {
    public static final String APP_SEED_KEY = "YOUR_APP_KEY";
    public static final String SERVER_SEED_KEY = "YOUR_SERVER_KEY";

    /**
     * Both the block size and the key length in bytes; every buffer in the cipher loops is sized
     * in these units.
     */
    private static int OUTSIZE_BYTE = 16;
    public static int[] pdwRoundKey = new int[32];

    public static String decrypt(String encData, String iv) {
        int len;
        int k;
        int round;
        int pdwRoundKey[] = new int[32];
        byte[] userKey = new byte[OUTSIZE_BYTE];
        byte[] byData = null;
        byte cipherBlock[];
        byte plainBlock[];
        byte rawData[];

        // Key Setting
        System.arraycopy(iv.getBytes(), 0, userKey, 0, Math.min(iv.getBytes().length, OUTSIZE_BYTE));
        // Built from userKey before any block is processed; decrypt passes this same schedule to
        // SeedDecrypt.
        SecurityData.SeedEncRoundKey(pdwRoundKey, userKey);

        // Base64 Decode
        byData = android.util.Base64.decode(encData, android.util.Base64.NO_PADDING);

        len = byData.length;
        // Rounds the length up to whole 16-byte blocks: 20 bytes give 16 and then 32, leaving 12
        // zero bytes of padding, while an exact multiple such as 32 stays 32.
        round = len / OUTSIZE_BYTE * OUTSIZE_BYTE;

        if ( (len%OUTSIZE_BYTE) > 0)
            round += OUTSIZE_BYTE;

        rawData = new byte[round];

        System.arraycopy(byData, 0, rawData, 0, len);

        for(k=0; k<round; k+=OUTSIZE_BYTE) {

            cipherBlock = new byte[OUTSIZE_BYTE];
            plainBlock = new byte[OUTSIZE_BYTE];

            System.arraycopy(rawData, k, cipherBlock, 0, OUTSIZE_BYTE);

            SecurityData.SeedDecrypt(cipherBlock, pdwRoundKey, plainBlock);

            System.arraycopy(plainBlock, 0, rawData, k, OUTSIZE_BYTE);
        }

        // trim strips the zero padding, together with any leading or trailing whitespace or
        // control characters of the plaintext itself; bytes are read with the platform default
        // charset.
        return new String( rawData ).trim();
    }

    public static String encrypt(String plainData, String iv) {
        int len;
        int k;
        int round;

        int pdwRoundKey[] = new int[32];
        byte userKey[] = new byte[OUTSIZE_BYTE];
        byte cipherBlock[], plainBlock[];
        byte rawData[];

        // Key Setting
        System.arraycopy(iv.getBytes(), 0, userKey, 0, Math.min(iv.getBytes().length, OUTSIZE_BYTE));
        SecurityData.SeedEncRoundKey(pdwRoundKey, userKey);


        // Length is counted in bytes of the default charset, so multibyte text takes more than one
        // byte per character; an empty string gives zero blocks and an empty Base64 result.
        len = plainData.getBytes().length;
        round = len / OUTSIZE_BYTE * OUTSIZE_BYTE;

        if ( (len%OUTSIZE_BYTE) > 0)
            round += OUTSIZE_BYTE;

        rawData = new byte[round];
        System.arraycopy(plainData.getBytes(), 0, rawData, 0, len);

        for(k=0; k<round; k+=OUTSIZE_BYTE)
        {
            cipherBlock = new byte[OUTSIZE_BYTE];
            plainBlock = new byte[OUTSIZE_BYTE];

            System.arraycopy(rawData, k, plainBlock, 0, OUTSIZE_BYTE);
            SecurityData.SeedEncrypt(plainBlock, pdwRoundKey, cipherBlock);

            System.arraycopy(cipherBlock, 0, rawData, k, OUTSIZE_BYTE);
        }

        // DEFAULT inserts line breaks, including a trailing one, so callers needing a single line
        // use encryptNoWrap.
        return android.util.Base64.encodeToString(rawData, android.util.Base64.DEFAULT);
    }
    public static String encryptNoWrap(String plainData, String iv) {
        int len;
        int k;
        int round;

        int pdwRoundKey[] = new int[32];
        byte userKey[] = new byte[OUTSIZE_BYTE];
        byte cipherBlock[], plainBlock[];
        byte rawData[];

        // Key Setting
        System.arraycopy(iv.getBytes(), 0, userKey, 0, Math.min(iv.getBytes().length, OUTSIZE_BYTE));
        SecurityData.SeedEncRoundKey(pdwRoundKey, userKey);


        len = plainData.getBytes().length;
        round = len / OUTSIZE_BYTE * OUTSIZE_BYTE;

        if ( (len%OUTSIZE_BYTE) > 0)
            round += OUTSIZE_BYTE;

        rawData = new byte[round];
        System.arraycopy(plainData.getBytes(), 0, rawData, 0, len);

        for(k=0; k<round; k+=OUTSIZE_BYTE)
        {
            cipherBlock = new byte[OUTSIZE_BYTE];
            plainBlock = new byte[OUTSIZE_BYTE];

            System.arraycopy(rawData, k, plainBlock, 0, OUTSIZE_BYTE);
            SecurityData.SeedEncrypt(plainBlock, pdwRoundKey, cipherBlock);

            System.arraycopy(cipherBlock, 0, rawData, k, OUTSIZE_BYTE);
        }

        // Same steps as encrypt except that the Base64 text carries no line breaks.
        return android.util.Base64.encodeToString(rawData, android.util.Base64.NO_WRAP).trim();
    }

    public static String md5(String str) {
        StringBuffer MD5Str = null;
        try {


            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte byteData[] = md.digest();

            MD5Str = new StringBuffer();

            for (int i = 0; i < byteData.length; i++) {

                // Masks each byte to 0..255 and prints two lowercase hex digits, so the 16-byte
                // digest becomes a 32-character string.
                MD5Str.append( String.format("%02x", 0xFF & byteData[i]) );
            }


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Null comes back only when the MD5 algorithm is unavailable.
            return null;
        }

        return MD5Str.toString();
    }
}
