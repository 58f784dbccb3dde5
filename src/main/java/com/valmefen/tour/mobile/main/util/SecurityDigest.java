/*
 * Encrypts and decrypts strings with the SEED block cipher from SecurityData, and makes hex MD5
 * digests. Both cipher methods first derive 32 round-key words from a 16-byte key. They then
 * process the data in independent 16-byte blocks, with the last block zero-filled. encrypt
 * Base64-encodes the result; decrypt decodes it and trims the zero fill.
 */
package com.valmefen.tour.mobile.main.util;

import android.util.Base64;

import com.valmefen.library.noticenter.util.security.SecurityData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityDigest {


    public static final String APP_SEED_KEY = "YOUR_APP_KEY";
    public static final String SERVER_SEED_KEY = "YOUR_SERVER_KEY";

    public static int pdwRoundKey[] = new int[32];
    private static int OUTSIZE_BYTE = 16;

    public static String encrypt(String text , String authKey) {
        int roundKey[] = new int[32];

        byte[] pbUserKey1 = new byte[OUTSIZE_BYTE];

        // authKey must encode to at most 16 bytes or arraycopy throws; a shorter key is
        // zero-filled. The key and the text use the platform default charset.
        System.arraycopy(authKey.getBytes(), 0, pbUserKey1, 0, authKey.getBytes().length);

        SecurityData.SeedEncRoundKey(roundKey, pbUserKey1);

        int nEncodeLength = text.getBytes().length;
        byte[] pbPlain = text.getBytes();
        // 16 바이트 블록 단위로 버퍼 크기를 올림
        int nTextSize = nEncodeLength/OUTSIZE_BYTE*OUTSIZE_BYTE;
        // Example: 20 bytes round up to 32 and exactly 32 stay 32. Empty text gives an empty array
        // and an empty Base64 string.
        if((nEncodeLength%OUTSIZE_BYTE) > 0) nTextSize += OUTSIZE_BYTE;

        byte[] pbCipher = new byte[nTextSize];

        // 암호화할 길이만큼 새 버퍼에 복사 - 16의 여분이 발생될경우 패딩한다.
        System.arraycopy(pbPlain, 0, pbCipher, 0, nEncodeLength);

        for (int i=0; i<nTextSize; i=i+OUTSIZE_BYTE)
        {
            byte[] pbBlock = new byte[OUTSIZE_BYTE]; // 16
            byte[] pbResult = new byte[OUTSIZE_BYTE]; // 16
            // 암호화할 데이터 복사
            System.arraycopy(pbCipher, i, pbBlock, 0, OUTSIZE_BYTE);
            SecurityData.SeedEncrypt(pbBlock, roundKey, pbResult);
            // 암호화된 데이터 복사
            System.arraycopy(pbResult, 0, pbCipher, i, OUTSIZE_BYTE);
        }

        // Base64.DEFAULT adds line breaks to long output.
        return Base64.encodeToString(pbCipher, Base64.DEFAULT);
    }

    public static String decrypt(String cipher,String authKey) {
        int pdwRoundKey[] = new int[32];
        byte[] pbUserKey1 = new byte[OUTSIZE_BYTE];
        System.arraycopy(authKey.getBytes(), 0, pbUserKey1, 0, authKey.getBytes().length);

        SecurityData.SeedEncRoundKey(pdwRoundKey, pbUserKey1);

        byte[] base64byte = Base64.decode(cipher, Base64.NO_PADDING);

        int nLength = base64byte.length;
        int nTextSize = nLength/OUTSIZE_BYTE*OUTSIZE_BYTE;
        // Well-formed input is already a multiple of 16 bytes; if it is not, the last block is
        // zero-filled before it is decrypted.
        if((nLength%OUTSIZE_BYTE) > 0) nTextSize += OUTSIZE_BYTE;

        int i;
        byte[] pbCipher = new byte[nTextSize]; // 영역 확보

        System.arraycopy(base64byte, 0, pbCipher, 0, nLength);

        ///////////////////////////////
        //  SEED 128 정수형 복호화  //
        ///////////////////////////////

        for (i=0; i<nTextSize; i=i+OUTSIZE_BYTE)
        {
            byte[] pbBlock = new byte[OUTSIZE_BYTE];
            byte[] pbResult = new byte[OUTSIZE_BYTE];
            // 원본 데이터 복사
            System.arraycopy(pbCipher, i, pbBlock, 0, OUTSIZE_BYTE);
            SecurityData.SeedDecrypt(pbBlock, pdwRoundKey, pbResult);
            // 복호화 결과 복사
            System.arraycopy(pbResult, 0, pbCipher, i, OUTSIZE_BYTE);
        }
        // trim removes the zero fill, but it also drops any leading or trailing spaces and control
        // characters that were in the plaintext.
        return new String(pbCipher).trim();
    }

    public static String md5(String s)
    {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        // Reached only when MD5 is unavailable, in which case the caller gets null.
        return null;
    }
}
