/*
 * Keeps notification and push-consent settings in private SharedPreferences. Most values live in
 * the pref_notification file, and per-category boolean flags live in a separate
 * pref_appboy_notification file. migrateOldPref scans the app's shared_prefs directory for files
 * whose preferences hold pushAgreementState and takes the most recently modified one. If that file
 * is not already pref_notification, it renames it to that name and copies its values in. Every
 * setter here writes with commit. Login and logout update the status, the six category flags and
 * the default-agreement flag together.
 */
package com.valmefen.tour.mobile.main.consts;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmefen.tour.mobile.main.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * GCM(Google Cloud Message Service) 관련 상수<br>
 */
public class GCMConst {

    private static final String LOG_TAG = "GCMConst";
    /**
     * Name of the main preference file. migrateOldPref renames the newest older file holding
     * push-consent data to this name plus .xml.
     */
    private static final String PREF_NOTIFICATION = "pref_notification"; //Noti 설정 관련

    public static final String API_ID = "YOUR_GCM_SENDER_ID";//Google Console에서 API ID 획득 필요

    /**
     * STATUS, STATUS_NEAR and STATUS_FAR are keys in pref_notification holding numeric strings
     * that default to "0". getNotificationStatus(context, type) maps types 0, 1 and 2 to them.
     */
    public static final String STATUS = "status";
    public static final String STATUS_NEAR = "status_near";
    public static final String STATUS_FAR = "status_far";

    /////////////////////////////////////// Noti Channel 관련 /////////////////////////////////////////
    public static final String NOTIFICATION_GROUP_GENERAL = "notificationGroupGeneral";
    public static final String NOTIFICATION_CHANNEL_ALL = "notificationChannelAll";

    ///////////////////// 설정정보 /////////////////////////////
    public static final int NOTIFICATION_NORMAL =  1;       //일반수신 동의
    private static final String NOTIFICATION_COUNT = "notificationCount";
    /**
     * pushAgreementState is also the literal key getSharedPrefFiles tests when picking files for
     * migration.
     */
    private static final String PUSH_AGREEMENT_STATE = "pushAgreementState";
    private static final String PUSH_AGREEMENT_DEFAULT = "pushAgreeDefault";

    public static int getNotificationCount(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        // Returns 0 when no count has been stored.
        return pref.getInt(NOTIFICATION_COUNT, 0);
    }

    public static String getNotificationStatus(Context context) {
        // Logs the calling method's name: index 2 of the current thread's stack trace skips
        // getStackTrace and this method itself.
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        return pref.getString(STATUS, "0");
    }

    public static boolean getPushAgreeDefaultInLogin(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        // Reads as true until something stores false.
        return pref.getBoolean(PUSH_AGREEMENT_DEFAULT, true);
    }

    public static boolean getPushAgreement(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        return pref.getBoolean(PUSH_AGREEMENT_STATE, true);
    }

    public static boolean getShareadValue(Context context, String key, boolean def) {
        // Category flags come from pref_appboy_notification, the file setShareadValue writes.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_appboy_notification", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, def);
    }

    /**
     * Copies the three status strings, the count and the agreement flag from the preferences
     * called name into pref_notification. Each value falls back to the same default its getter
     * uses.
     */
    private static void setNewSharedPrefFile(Context context, String name) {
        SharedPreferences oldPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences newPref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = newPref.edit();
        editor.putString(STATUS, oldPref.getString(STATUS, "0"));
        editor.putString(STATUS_NEAR, oldPref.getString(STATUS_NEAR, "0"));
        editor.putString(STATUS_FAR, oldPref.getString(STATUS_FAR, "0"));
        editor.putInt(NOTIFICATION_COUNT, oldPref.getInt(NOTIFICATION_COUNT, 0));
        editor.putBoolean(PUSH_AGREEMENT_STATE, oldPref.getBoolean(PUSH_AGREEMENT_STATE, true));
        // commit writes synchronously, so the copied values are on disk before migration logs
        // them.
        editor.commit();
    }

    //기존 pref xml 파일들을 찾아서 -> 가장 최신 것을 선택하고 -> pref_notification.xml 이름으로 변경해줌
    public static void migrateOldPref(Context context) {
        // The app's data directory is taken as the parent of the cache directory. Without a usable
        // cache directory nothing is migrated.
        File cacheDir = context.getCacheDir();
        boolean isCacheDirectory = cacheDir != null && cacheDir.isDirectory();
        if (!isCacheDirectory) {
            return;
        }
        String cacheDirPath = cacheDir.getParent();
        File file = new File(cacheDirPath);
        // Returns only files whose preferences contain pushAgreementState.
        ArrayList<File> files = getSharedPrefFiles(context, file);
        if(files.size() > 0) {
            // FileSort orders newest first, so index 0 is the most recently modified candidate.
            Collections.sort(files, new FileSort());
            //renameFile.. 가장 최신 파일 이름을 변경해줌
            File renameFile = files.get(0);
            // replace strips every ".xml", so "pref_notification.xml" becomes "pref_notification".
            // That match means migration already happened, and nothing is done.
            String fileNameWithoutExtension = renameFile.getName().replace(".xml", "");
            if(!fileNameWithoutExtension.equals(PREF_NOTIFICATION)) {
                insertToNewSharedPrefFile(context, renameFile);
            }
        }
    }

    private static void insertToNewSharedPrefFile(Context context, File oldFile) {
        String parent = oldFile.getParent();
        String oldName = oldFile.getName().replace(".xml", "");
        // The target sits beside the old file, e.g. .../shared_prefs/pref_notification.xml.
        File newFile = new File(parent+ File.separator+PREF_NOTIFICATION+".xml");
        //기존 파일을 입력한 파일 이름으로 변경해줌
        boolean renameToResult = oldFile.renameTo(newFile);
        // On failure nothing is copied and the old file keeps its name.
        if(!renameToResult) {
            //rename이 실패
            return;
        }
        Logger.w("GCMConsts", "is Rename Success ["+oldFile.getPath()+"] -> ["+newFile.getPath()+"]");
        // The scan already loaded pref_notification into memory, so copy the values through it.
        setNewSharedPrefFile(context, oldName);
        // Logs every key and value now held in pref_notification, at warning level.
        printPrefandContext(context, PREF_NOTIFICATION);
    }

    private static void printPrefandContext(Context context, String prefName) {
        SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Map<String, ?> all = pref.getAll();
        StringBuilder sb = new StringBuilder(all.size());
        for(String key : all.keySet()) {
            Object obj = all.get(key);
            sb.append("\n");
            sb.append("["+key+"] = ["+obj+"]");
        }
        Logger.w(LOG_TAG, sb.toString());
    }

    @NotNull
    private static ArrayList<File> getSharedPrefFiles(Context context, File dirName) {
        // Looks through the data directory's entries for one named shared_prefs, ignoring case,
        // and stops after the first match.
        File[] files = dirName.listFiles();
        ArrayList<File> selectFiles = new ArrayList<>();
        for(File file : files) {
            if(!"shared_prefs".equalsIgnoreCase(file.getName())) {
                continue;
            }
            File[] sharedPrefFiles = file.listFiles();
            for(File spf : sharedPrefFiles) {
                // Opening each file by its name without .xml loads it as preferences so the key
                // test can run. This also loads pref_notification itself when present.
                SharedPreferences sharedPreferences = context.getSharedPreferences(spf.getName().replace(".xml", ""), Context.MODE_PRIVATE);
                if(sharedPreferences.contains("pushAgreementState")) {
                    selectFiles.add(spf);
                }
            }
            break;
        }
        return selectFiles;
    }

    public static boolean isNotificationStatus(Context context) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        // Stored status "1" gives true and "0" gives false. A stored string that is not an integer
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(getNotificationStatus(context)) > 0;
    }

    public static void setLogInOutCompleted(Context context, boolean isLogin) {
        // Login stores status "1" and sets all six category flags true; logout stores "0" and sets
        // them false. Both set pushAgreeDefault to true.
        setNotificationStatus(context, isLogin ? "1" : "0");
        setShareadValue(context, "tour_and_airShort", isLogin);
        setShareadValue(context, "tour_and_hotelShort", isLogin);
        setShareadValue(context, "tour_and_packShort", isLogin);
        setShareadValue(context, "tour_and_airLong", isLogin);
        setShareadValue(context, "tour_and_hotelLong", isLogin);
        setShareadValue(context, "tour_and_packLong", isLogin);
        setPushAgreeDefaultInLogin(context, true);
    }

    //pref_notification.xml 을 apply/commit 해준다.(값 설정)
    public static void setNotificationCount(Context context, int count) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(NOTIFICATION_COUNT, count);
        // commit blocks until the value is written, so a read right after sees the new count.
        editor.commit();
    }

    public static void setNotificationStatus(Context context, String status) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(STATUS, status);
        editor.commit();
    }

    public static void setPushAgreeDefaultInLogin(Context context, boolean agree) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PUSH_AGREEMENT_DEFAULT, agree);
        editor.commit();
    }

    public static void setPushAgreement(Context context, boolean state) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PUSH_AGREEMENT_STATE, state);
        editor.commit();
    }

    public static void setShareadValue(Context context, String key, boolean value) {
        // Writes to pref_appboy_notification, the file getShareadValue reads.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_appboy_notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * notification 상태 가져오기<br>
     *
     * @return String
     * @param type 0: status, 1: status_near, 2: status_far
     */
    public static String getNotificationStatus(Context context, int type) {
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        SharedPreferences pref = context.getSharedPreferences(PREF_NOTIFICATION, Context.MODE_PRIVATE);
        // Any type other than 0, 1 or 2 returns "0" without reading a key.
        switch (type) {
            case 0:
                return pref.getString(STATUS, "0");
            case 1:
                return pref.getString(STATUS_NEAR, "0");
            case 2:
                return pref.getString(STATUS_FAR, "0");
            default:
                return "0";
        }
    }

    /**
     * Sorts files by last-modified time, newest first.
     */
    static class FileSort implements Comparator<File> {
        @Override
        public int compare(File first, File second) {
            // The arguments are swapped to reverse the order. For files modified at 200 and 100,
            // compare(file100, file200) is Long.compare(200, 100) = 1, so the file at 200 comes
            // first.
            return Long.compare(second.lastModified(), first.lastModified()); //역순
        }
    }
}
