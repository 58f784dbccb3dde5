/*
 * Keeps one stored login session in an SQLite table and shares it through a single process-wide
 * instance. getInstance builds that instance once, together with its open helper and its query
 * object. Each query method opens the database through getSessionDBHelper when it is called.
 * insert empties the table before writing, so the table holds at most one row. select copies the
 * first row into a RecordSession, and isExist reports whether any row exists, which isLogin treats
 * as being logged in.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.valmefen.tour.mobile.main.record.RecordSession;

public class SessionDBSingleton {

    private SessionDBHelper sessionDBHelper;
    private SessionDBQuery sessionDBQuery;
    /**
     * Created by the first getInstance call; later calls return it and ignore the context they
     * pass.
     */
    private static SessionDBSingleton mInstance = null;
    /**
     * Static so getSessionDBHelper can rebuild the helper from the application context when the
     * helper is null.
     */
    private static Context context;

    private SessionDBSingleton(Context context) {
        SessionDBSingleton.context = context;
        sessionDBHelper = new SessionDBHelper(context);
        sessionDBQuery = new SessionDBQuery();
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances; only the
     * first caller's context is kept.
     */
    public static synchronized SessionDBSingleton getInstance(Context context) {
        if (null == mInstance){
            mInstance = new SessionDBSingleton(context);
        }
        return mInstance;
    }

    public SessionDBQuery getSessionDBQuery() {
        return sessionDBQuery;
    }

    /**
     * Returns the helper, creating it from the application context if the field is null.
     */
    private SessionDBHelper getSessionDBHelper() {
        if (sessionDBHelper == null) {
            sessionDBHelper = new SessionDBHelper(context.getApplicationContext());
        }
        return sessionDBHelper;
    }

    // Table 에 사용할 SQL ( Create, Select )
    private class SessionDBScheme {

        // Table 에 사용할 Column Type, Name
        private abstract class SessionDBEntry implements BaseColumns {

            private static final String TABLE_NAME                     = "tb_session";                  // 테이블 이름
            private static final String COLUMN_NAME_USER_ID            = "user_id";                     // 유저 ID
            private static final String COLUMN_NAME_USER_NAME          = "user_name";                   // user name
            private static final String COLUMN_NAME_MEM_NO             = "mem_no";                      // mem_no
            private static final String COLUMN_NAME_TEMPINTERPARK_GUEST= "tempinterpark_guest";         // TIGUEST
            private static final String COLUMN_NAME_COOKIE_VAL         = "cookie_val";                  // 쿠키 정보

            /**
             * Each type string begins with a space so that joining name and type gives, for
             * example, "user_id VARCHAR(20) PRIMARY KEY".
             */
            private static final String COLUMN_TYPE_USER_ID            = " VARCHAR(20) PRIMARY KEY";
            private static final String COLUMN_TYPE_USER_NAME          = " TEXT";
            private static final String COLUMN_TYPE_MEM_NO             = " TEXT";
            private static final String COLUMN_TYPE_TEMPINTERPARK_GUEST= " TEXT";
            private static final String COLUMN_TYPE_COOKIE_VAL         = " TEXT";
        }

        /**
         * Builds "CREATE TABLE tb_session (user_id VARCHAR(20) PRIMARY KEY, user_name TEXT, mem_no
         * TEXT, tempinterpark_guest TEXT, cookie_val TEXT )" from the entry constants.
         */
        private static final String SQL_CREATE = "CREATE TABLE " + SessionDBEntry.TABLE_NAME + " ("
                + SessionDBEntry.COLUMN_NAME_USER_ID + SessionDBEntry.COLUMN_TYPE_USER_ID + ", "
                + SessionDBEntry.COLUMN_NAME_USER_NAME + SessionDBEntry.COLUMN_TYPE_USER_NAME + ", "
                + SessionDBEntry.COLUMN_NAME_MEM_NO + SessionDBEntry.COLUMN_TYPE_MEM_NO + ", "
                + SessionDBEntry.COLUMN_NAME_TEMPINTERPARK_GUEST + SessionDBEntry.COLUMN_TYPE_TEMPINTERPARK_GUEST + ", "
                + SessionDBEntry.COLUMN_NAME_COOKIE_VAL + SessionDBEntry.COLUMN_TYPE_COOKIE_VAL
                + " )";

        private static final String SQL_DROP = "DROP TABLE IF EXISTS " + SessionDBEntry.TABLE_NAME;

        /**
         * Used only by isExist, which needs to know whether a row exists and not what it holds.
         */
        private static final String SQL_SELECT = "SELECT * FROM " + SessionDBEntry.TABLE_NAME;
    }

    // Database 생성 및 업그레이드를 담당하는 SQLiteOpenHelper 클래스
    private class SessionDBHelper extends SQLiteOpenHelper {
        // If you change the database schema, you must increment the database version.
        private static final int     DB_VERSION   = 1;
        private static final String  DB_NAME      = "session.db";

        public SessionDBHelper(Context context) {
            // SQLiteOpenHelper opens session.db on the first getWritableDatabase or
            // getReadableDatabase call, runs onCreate for a new file and onUpgrade or onDowngrade
            // when the stored version differs from DB_VERSION.
            super(context, DB_NAME, null, DB_VERSION);
        }

        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(SessionDBScheme.SQL_CREATE);
        }

        /**
         * Sends downgrades down the same drop-and-recreate path, so any version change discards
         * the stored session instead of hitting the default downgrade handling, which throws.
         */
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgrade(db, oldVersion, newVersion);
        }

        // Drops the table and creates it again
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The table is dropped first because SQL_CREATE has no IF NOT EXISTS and would fail
            // while the old table exists.
            db.execSQL(SessionDBScheme.SQL_DROP);
            onCreate(db);
        }
    }

    public class SessionDBQuery {

        /**
         * Private so that only the enclosing singleton creates it; callers reach it through
         * getSessionDBQuery.
         */
        private SessionDBQuery() {}

        public void insert(String user_id, String user_name, String mem_no, String tempinterpark_guest, String cookie_val) {
            SQLiteDatabase db = getSessionDBHelper().getWritableDatabase();
            // Removing every row before the insert keeps the table at a single session, whichever
            // user_id was stored before.
            db.delete(SessionDBScheme.SessionDBEntry.TABLE_NAME, null, null);
            ContentValues values = new ContentValues();
            values.put(SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_ID, user_id);
            values.put(SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_NAME, user_name);
            values.put(SessionDBScheme.SessionDBEntry.COLUMN_NAME_MEM_NO, mem_no);
            values.put(SessionDBScheme.SessionDBEntry.COLUMN_NAME_TEMPINTERPARK_GUEST, tempinterpark_guest);
            values.put(SessionDBScheme.SessionDBEntry.COLUMN_NAME_COOKIE_VAL, cookie_val);
            db.insertWithOnConflict(SessionDBScheme.SessionDBEntry.TABLE_NAME, SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_ID, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        /**
         * Clears the session; after this, isLogin returns false.
         */
        public void delete() {
            SQLiteDatabase db = getSessionDBHelper().getWritableDatabase();
            db.delete(SessionDBScheme.SessionDBEntry.TABLE_NAME, null, null);
        }

        public RecordSession select() {
            SQLiteDatabase db = getSessionDBHelper().getReadableDatabase();

            String[] projection = {
                    SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_ID,
                    SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_NAME,
                    SessionDBScheme.SessionDBEntry.COLUMN_NAME_MEM_NO,
                    SessionDBScheme.SessionDBEntry.COLUMN_NAME_TEMPINTERPARK_GUEST,
                    SessionDBScheme.SessionDBEntry.COLUMN_NAME_COOKIE_VAL
            };

            // A RecordSession is returned even when the table is empty; its fields are then never
            // set here.
            RecordSession recordSession = new RecordSession();
            Cursor cursor = db.query(SessionDBScheme.SessionDBEntry.TABLE_NAME, projection, null, null, null, null, null);
            // Only the first row is read, which is enough because insert leaves at most one.
            if(cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is not in
                // the projection.
                recordSession.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_ID)));
                recordSession.setUserName(cursor.getString(cursor.getColumnIndexOrThrow(SessionDBScheme.SessionDBEntry.COLUMN_NAME_USER_NAME)));
                recordSession.setMemNo(cursor.getString(cursor.getColumnIndexOrThrow(SessionDBScheme.SessionDBEntry.COLUMN_NAME_MEM_NO)));
                recordSession.setTempinterparkGuest(cursor.getString(cursor.getColumnIndexOrThrow(SessionDBScheme.SessionDBEntry.COLUMN_NAME_TEMPINTERPARK_GUEST)));
                recordSession.setCookieVal(cursor.getString(cursor.getColumnIndexOrThrow(SessionDBScheme.SessionDBEntry.COLUMN_NAME_COOKIE_VAL)));
            }
            cursor.close();
            return recordSession;
        }

        /**
         * Returns true when SQL_SELECT yields at least one row, whatever that row holds.
         */
        public boolean isExist() {
            SQLiteDatabase db = getSessionDBHelper().getReadableDatabase();
            Cursor c = db.rawQuery(SessionDBScheme.SQL_SELECT, null);
            boolean result = c.moveToFirst();
            c.close();
            return result;
        }
    }

    /**
     * Gives the stored session, or an unfilled RecordSession when nobody is stored.
     */
    public RecordSession getUserSession() {
        return getSessionDBQuery().select();
    }

    /**
     * Logged in here means only that a session row exists.
     */
    public boolean isLogin() {
        return getSessionDBQuery().isExist();
    }

}
