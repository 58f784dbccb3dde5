/*
 * Routes the app's screen changes: it builds intents for the main screen, the talk screen, the sub
 * web view, the settings screen and login, then starts them from the caller's context. Every talk
 * entry point runs the same gate in the same order: no stored session leads to login, then a
 * missing device id leads to the permission prompt, and only after both checks does it start the
 * talk intent. Callers that pass a MainActivity as their BaseInterface have it kept in a shared
 * static field. The login helpers do nothing when a session already exists.
 */
package com.valmefen.tour.mobile.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.LoginActivity;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.activity.SettingActivity;
import com.valmefen.tour.mobile.main.chat.ChatUtil;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordTourTalk;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ActivityManager {

    /**
     * Shared static reference, set only when a talk screen is requested with a MainActivity as the
     * interface, so other code can reach that screen later; other callers leave the previous value
     * in place.
     */
    public static BaseInterface BASE_INTERFACE;

    /**
     * CLEAR_TOP reuses an existing MainActivity in the task and closes the screens above it. The
     * appGoMain extra marks the launch as coming from this helper.
     */
    public static void goMainActivity(final Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("appGoMain", true);
        context.startActivity(intent);
    }

    /**
     * Only builds the talk intent and does not start it, so the caller decides how to launch it.
     * Unlike callTalkActivity, it runs no session or device-id check.
     */
    public static Intent getTalkActivity(final Context context, final BaseInterface cBaseInterface, final String systemType, final String reservationNo){
        if(cBaseInterface instanceof MainActivity){
            BASE_INTERFACE = cBaseInterface;
        }
        return ChatUtil.getTalkIntent(context, systemType, reservationNo, null, null);
    }


    /************************************************************************************************************
     *              Bundle Value 두가지 타입 TalkActivity 이동
     */
    public static void callTalkActivity(final Context context, final BaseInterface baseInterface, final boolean backActivity, final String systemType, final String reservationNo, final String talkObjectJson, final RecordTourTalk recordTourTalk, final boolean clearTop) {
        // With no session, the talk arguments are packed into a bundle and handed to
        // LoginActivity, so that after login the result callback can reopen the same conversation.
        if (!SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
            Bundle bundle = new Bundle();
            bundle.putString("TALK_SYSTEM_TYPE",systemType);
            bundle.putString("TALK_RESERVATION_NO", reservationNo);
            bundle.putString("TALK_OA_JSON", talkObjectJson);
            bundle.putSerializable("TALK_RECORD", recordTourTalk);
            // An Activity can receive a login result, so it gets the bundle and request code
            // 70779. Any other context can only start a plain login, and the talk arguments are
            // dropped.
            if(context instanceof Activity) {
                callLogin((Activity)context, bundle, 70779);
            }else{
                callLogin(context);
            }
            return;
        }

        // The permission prompt needs an Activity. With a non-Activity context the check is
        // skipped, and the talk screen opens even without a device id.
        if (!UtilCommon.canGetDeviceId(context) && context instanceof Activity) {
            ChatUtil.preventTourTalkDeviceIdPermission((Activity) context);
            return;
        }

        if (baseInterface instanceof MainActivity) {
            BASE_INTERFACE = baseInterface;
        }

        Intent talkIntent = ChatUtil.getTalkIntent(context, systemType, reservationNo, talkObjectJson, recordTourTalk);

        // setFlags replaces any flags the intent already had with NEW_TASK and CLEAR_TOP. NEW_TASK
        // also allows the launch from a non-Activity context.
        if(clearTop) {
            talkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(talkIntent);
    }

    /**
     * 플랜 정보로 TalkActivity 이동 처리
     * @param context
     * @param planSeq
     * @param planJson
     * @param isLogin
     */
    public static void callTalkActivity(final Context context, final Integer planSeq, final String planJson, boolean isLogin) {
        // Same gate as the overload above, but the login bundle carries the plan sequence and plan
        // JSON instead of reservation data.
        if(!SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()){
            Bundle bundle = new Bundle();
            bundle.putInt("TALK_PLAN_SEQ", planSeq);
            bundle.putString("TALK_PLAN_JSON", planJson);
            if(context instanceof Activity) {
                callLogin((Activity)context, bundle, 70779);
            }else{
                callLogin(context);
            }
            return;
        }
        if (!UtilCommon.canGetDeviceId(context) && context instanceof Activity) {
            ChatUtil.preventTourTalkDeviceIdPermission((Activity) context);
            return;
        }
        // The plan variant of getTalkIntent is used here, with no system type.
        Intent intent = ChatUtil.getTalkIntent(context, null, planSeq, planJson);

        // isLogin does the same job as clearTop does in the other overloads: it replaces the
        // intent flags with NEW_TASK and CLEAR_TOP.
        if (isLogin) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }


    public static void callTalkActivity(final Context context, final Bundle bundle, final boolean clearTop) {
        // This overload never opens login. Without a session it only shows the "login necessary"
        // toast and returns.
        if (!SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
            Toast.makeText(context, context.getString(R.string.necessary_login), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!UtilCommon.canGetDeviceId(context) && context instanceof Activity) {
            ChatUtil.preventTourTalkDeviceIdPermission((Activity) context);
            return;
        }

        // The bundle is passed whole to ChatUtil, which builds the intent from it.
        Intent talkIntent = ChatUtil.getTalkIntent(context, bundle);

        if(clearTop) {
            talkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(talkIntent);
    }
    /************************************************************************************************************/


    public static void callTalkActivity(final Context context) {
        // Opens the talk screen with no system type, reservation, JSON or record, and with
        // clearTop on, so the usual session and device-id gate still applies.
        callTalkActivity(context, null, false, null, null, null, null, true);
    }

    public static void callSubWebActivity(final Context context, final String subWebViewURL, final boolean isLogin, final String headerTitle) {
        // The URL is decoded once before it is passed on; for example "a%2Fb" arrives as "a/b". A
        // decode failure, such as a malformed percent escape, or any failure to start the activity
        // is swallowed, and nothing opens.
        try {
            Intent intent = new Intent(context, SubWebActivity.class);
            intent.putExtra("subWebViewURL", URLDecoder.decode(subWebViewURL, StandardCharsets.UTF_8.name()));
            intent.putExtra("IS_FREE_TOUR", isLogin);
            intent.putExtra("SUB_WEBVIEW_HEADER_TITLE", headerTitle);
            context.startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    public static void callMyPageActivity(final Context context) {
        try {
            Intent intent = new Intent(context, SubWebActivity.class);
            // Opens the fixed my-page URL in the same sub web screen, with the free-tour flag
            // false and an empty header title.
            intent.putExtra("subWebViewURL", URLDecoder.decode(UrlConst.URL_MYPAGE_WEB, StandardCharsets.UTF_8.name()));
            intent.putExtra("IS_FREE_TOUR", false);
            intent.putExtra("SUB_WEBVIEW_HEADER_TITLE", "");
            context.startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    public static void callSettingActivity(final Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void callLogin(Context c) {
       // A null context is ignored. NEW_TASK is added only for non-Activity contexts, because
       // Android needs it to start an activity from outside an activity.
       if(c==null) return;
       if (SessionDBSingleton.getInstance(c).getSessionDBQuery().isExist()) {
           return;
       }else{
           Intent intent = new Intent(c, LoginActivity.class);
           if (!(c instanceof Activity)) {
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           }
           c.startActivity(intent);
       }
    }
    /*************************************************************************************
     *           Login
     * @param activity
     * @param sourceUrl
     * @param requestCode
     */
    public static void callLogin(Activity activity, String sourceUrl, int requestCode) {
        // The page URL is put in RETURN_URL, and the result comes back to this activity under
        // requestCode.
        if(activity==null) return;
        if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
            return;
        }else {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("RETURN_URL", sourceUrl);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void callLogin(Fragment fragment, String sourceUrl, int requestCode) {
        if(fragment==null) return;
        // The Fragment variant starts login through the fragment, so the result is delivered to
        // the fragment rather than its host activity.
        if (SessionDBSingleton.getInstance(fragment.getContext()).getSessionDBQuery().isExist()) {
            return;
        }else{
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            intent.putExtra("RETURN_URL", sourceUrl);
            fragment.startActivityForResult(intent, requestCode);
        }

    }
    public static void callLogin(Activity activity, Bundle b, int requestCode) {
        if(activity==null) return;
        if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
            return;
        }else {
            Intent intent = new Intent(activity, LoginActivity.class);
            // Copies every entry of the bundle into the login intent as extras. Callers above use
            // this to carry talk or plan arguments through login.
            intent.putExtras(b);
            activity.startActivityForResult(intent, requestCode);
        }
    }
    /************************************************************************************/
}
