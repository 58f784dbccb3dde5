package com.valmefen.tour.mobile.main.consts;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmefen.tour.mobile.main.util.Logger;

/**
 * Splash용 static member변수<br>
 */
public class SplashConst {

    // 로그 태그이자 SharedPreferences 파일 이름
    private static final String LOG_TAG = "com.valmefen.tour.mobile.main.consts.SplashConst";
    private static final String SPLASH_DATA = "splashData";

    /**
     * Splash 결과 값 가져오기
     * @param context 콘텍스트
     * @return Splash 결과물 문자열
     */
    public static String getSplashData(Context context) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        // The file name comes from LOG_TAG, so renaming the tag makes reads use a new, empty file.
        SharedPreferences pref = context.getSharedPreferences(LOG_TAG, Context.MODE_PRIVATE);

        // "" when no splash data has been saved.
        return pref.getString(SPLASH_DATA, "");
    }

    /**
     * Splash 결과 값 설정하기
     * @param context 콘텍스트
     * @param splashData Splash 결과물 문자열
     */
    public static void setSplashData(Context context, String splashData) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        SharedPreferences pref = context.getSharedPreferences(LOG_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(SPLASH_DATA, splashData);
        // apply writes to disk in the background, but getSplashData in the same process sees the
        // new value at once.
        editor.apply();
    }
}
