/*
 * Answers the notification centre library's callbacks for tokens, badges, device checks and
 * incoming pushes, and offers two static helpers that the app calls itself. The badge count and
 * push status written here through GCMConst are the same stored values that receiveBenefitCity
 * reads to build its upload. A tapped notification leads to IntroActivity with the push's fields
 * as extras. Benefit uploads run on one shared background thread, in the order they are queued.
 */
package com.valmefen.tour.mobile.main.service;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmefen.library.noticenter.NotiCenterInterface;
import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.IntroActivity;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.record.RecordBenefitCity;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.LoginManager;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's side of the notification centre: the notification for a push and the screen its tap opens, the
 * stored badge count, push token registration, and the push channel.
 */
public class CustomNotiCenter implements NotiCenterInterface {
    private static final String LOG_TAG = "CustomNotiCenter";
    /**
     * One background thread shared by all instances, so benefit uploads run off the calling thread
     * and one after another in call order.
     */
    private static final ExecutorService BENEFIT_EXECUTOR = Executors.newSingleThreadExecutor();
    private final Context mContext;

    public CustomNotiCenter(Context context) {
        // The application context, so a long-lived instance does not keep an activity alive.
        mContext = context.getApplicationContext();
    }

    /** The new token also goes to Braze; the device record is always updated. */
    @Override
    public boolean newToken(@NonNull String token) {
        // A Braze failure is logged and swallowed, so it cannot change the result.
        try {
            BrazeManager.onRegistToken(mContext, token);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "onRegistToken : " + e);
        }
        return true;
    }

    @Override
    public void badgeCount(int badge, int chatBadge) {
        // Only the main badge is stored, as the notification count.
        GCMConst.setNotificationCount(mContext, badge);
    }

    @Override
    public void badgeCount(@NonNull Map<String, String> badgeAll) {
        Logger.d(LOG_TAG, "badgeCount " + badgeAll);
    }

    /** The push configuration the server accepted becomes the app's push status (settings switch, intro). */
    @Override
    public void deviceCheck(boolean isSuccess, @NonNull Map<String, Boolean> pushConfig) {
        Logger.d(LOG_TAG, "deviceCheck " + isSuccess + " " + pushConfig);
        // Any true value turns push on: {a=false, b=true} stores "1", while all false or an empty
        // map stores "0". A failed check leaves the stored status unchanged.
        if (isSuccess) GCMConst.setNotificationStatus(mContext, pushConfig.containsValue(true) ? "1" : "0");
    }

    @Override
    public NotificationCompat.Builder createNotification(@NonNull RemoteMessage remoteMessage) {
        // The push is counted for Braze before the library builds the notification from the
        // message data.
        BrazeManager.onIncrementPushCount(mContext);
        return NotiCenterManager.getInstance(mContext).buildNotification(remoteMessage.getData());
    }

    /** Opens the start screen with the push's group, link and message id (read there and marked read). */
    @Override
    public PendingIntent setPendingIntent(@NonNull Map<String, String> pushData) {
        // NEW_TASK lets the intent start from the application context, and CLEAR_TOP removes
        // screens above an IntroActivity already in the task.
        Intent intent = new Intent(mContext, IntroActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("grp_id", pushData.get("grp_id"))
                .putExtra("link", pushData.get("link"))
                .putExtra("PUSH_MSG_ID", pushData.get("msg_id"));
        // Android treats pending intents that differ only in extras as one. The time-based request
        // code therefore keeps each notification's own extras, instead of FLAG_UPDATE_CURRENT
        // overwriting an earlier one. FLAG_IMMUTABLE is the mutability flag that Android 12 and
        // later require.
        return PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A data push (e.g. a chat message count) refreshes the badge counts. */
    @Override
    public void dataPushMessage(@NonNull RemoteMessage remoteMessage) {
        NotiCenterManager.getInstance(mContext).badgeCount();
    }

    /** The "default" channel the notification centre posts to, in the general group. */
    public static void setNotificationChannel(Context context) {
        // Channels exist from Android 8.0; earlier versions need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        String name = context.getString(R.string.app_name);
        // The group is created before the channel so setGroup names an existing group. Repeating
        // both calls on later starts is allowed and does not reset a channel importance the user
        // changed.
        manager.createNotificationChannelGroup(new NotificationChannelGroup(GCMConst.NOTIFICATION_GROUP_GENERAL, name));
        NotificationChannel channel = new NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setGroup(GCMConst.NOTIFICATION_GROUP_GENERAL);
        manager.createNotificationChannel(channel);
    }

    /** Sends the member's nearby / distant city benefit notice settings to the benefit server. */
    public static void receiveBenefitCity(Context context) {
        String memNo = LoginManager.getMemNo(context);
        // LoginManager returns an empty string without a session, so nothing is sent for a
        // non-member.
        if (memNo.isEmpty()) return;
        JsonObject param = new JsonObject();
        param.addProperty("MEM_NO", memNo);
        // Only a stored "0" turns a city notice off; any other value sends "Y".
        param.addProperty("NEAR_CITY_YN", "0".equals(GCMConst.getNotificationStatus(context, 1)) ? "N" : "Y");
        param.addProperty("FAR_CITY_YN", "0".equals(GCMConst.getNotificationStatus(context, 2)) ? "N" : "Y");
        param.addProperty("BENEFIT_NOTICE_YN", GCMConst.isNotificationStatus(context) ? "Y" : "N");
        param.addProperty("APP_TYPE", "tour");
        param.addProperty("DEV_OS", "A");
        // The body is built on the calling thread first, so a setting changed after this call does
        // not alter an upload already queued.
        BENEFIT_EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(UrlConst.API_TOUR_SEE_GCM_BENEFIT).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(param.toString().getBytes(StandardCharsets.UTF_8));
                }
                // An error status makes getInputStream throw, which lands in the catch below and
                // is logged.
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    RecordBenefitCity result = new Gson().fromJson(reader, RecordBenefitCity.class);
                    Logger.d(LOG_TAG, "receiveBenefitCity " + result.getResCode() + " " + result.getResMsg());
                }
            } catch (Exception e) {
                Logger.e(LOG_TAG, "receiveBenefitCity : " + e);
            } finally {
                // Runs on every path, including failures.
                if (connection != null) connection.disconnect();
            }
        });
    }
}
