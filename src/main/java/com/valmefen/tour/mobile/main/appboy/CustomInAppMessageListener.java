/*
 * Routes Braze in-app message events: messages show at once unless the intro flag is set, in which
 * case the SDK is told to hold them. A whole-message click or a button click with a URI action
 * hands that URI to inAppMessageClickLoad and then closes the message without animation.
 * inAppMessageClickLoad dispatches by prefix. A javascript URI runs in the attached WebView. The
 * push_setting deep link either records push consent (when a session exists) or opens system
 * notification settings. Any other URI loads in the WebView. Callers set the WebView and the intro
 * flag through the two setters after construction.
 */
package com.valmefen.tour.mobile.main.appboy;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.appboy.enums.inappmessage.ClickAction;
import com.appboy.models.IInAppMessage;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.library.noticenter.model.ResponsePushDevice;
import com.valmefen.library.noticenter.util.EditConfigListener;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;

import org.jetbrains.annotations.NotNull;

public class CustomInAppMessageListener implements IInAppMessageManagerListener {
    public static final String TAG = "CustomInAppMessageListener";
    private Context mContext;
    /**
     * While true, beforeInAppMessageDisplayed returns DISPLAY_LATER, so the SDK holds incoming
     * messages instead of showing them.
     */
    private boolean isIntro = false;
    /**
     * Null until setWebView is called. Without it, javascript and plain URIs are skipped, but the
     * push_setting link still works using mContext.
     */
    private WebView mCurrentWebView;

    public CustomInAppMessageListener(Context context){
        mContext = context;
    }

    /**
     * Whichever button was pressed, this only schedules the delayed notification-settings check.
     */
    private void onPushPopupClicked(Context context, DialogInterface dialog, int which) {
        onMoveNotificationSetting(context);
    }

    /**
     * Returns true for any non-empty URL, even when no WebView was available to act on it. Returns
     * false for null or empty input, or when a step throws; both callers ignore the result. A
     * javascript URI with no WebView fails the first test, fails the push_setting test and the
     * final WebView test, and so does nothing.
     */
    private boolean inAppMessageClickLoad(String url) {
        Log.e(TAG, "inAppMessageClickLoad url =  "+url);
        try{
            if( !TextUtils.isEmpty(url) ){
                if( url.startsWith("javascript") && null != mCurrentWebView ){
                    mCurrentWebView.evaluateJavascript(url,null);
                }else if( url.startsWith("interparkapp://push_setting") ){
                    // Prefer the context of the screen hosting the WebView for the popup and
                    // settings, falling back to the context given at construction.
                    Context context = mCurrentWebView != null ? mCurrentWebView.getContext() : mContext;

                    // With a stored session, consent is recorded locally, in Braze and on the
                    // notification-center server; without one, the user is only sent to system
                    // settings.
                    if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {

                        Utils.pushPopup(context, true ,(dialog, which) -> {
                            onPushPopupClicked(context, dialog, which);
                        });
                        GCMConst.setLogInOutCompleted(context, true);
                        BrazeManager.onSelectPushAgreement(context, true);
                        // Sends the current device notification status; both callbacks only log,
                        // so a server failure leaves the local and Braze flags already set.
                        NotiCenterManager.getInstance(context).editConfigAll(false, GCMConst.isNotificationStatus(context), new EditConfigListener() {
                            @Override
                            public void onSuccess(@NotNull ResponsePushDevice response) {
                                Logger.e(TAG, "SettingFragment FCM editConfigAll onSuccess = " + response);
                            }

                            @Override
                            public void onFailed(int errorCode, @NotNull Throwable t) {
                                Logger.e(TAG, "SettingFragment FCM editConfigAll onFailed");
                                t.printStackTrace();
                            }
                        });

                    } else {
                        onMoveNotificationSetting(context);
                    }
                }else if( mCurrentWebView != null ){
                    mCurrentWebView.loadUrl(url);
                }
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    private void onMoveNotificationSetting(Context context){
        // Runs on the main thread after 200 ms, and opens system settings only if notifications
        // are still disabled at that moment.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!Utils.isNotificationEnabled(context)) {
                    Utils.goToNotificationSettings(null, context);
                }
            }
        }, 200);
    }

    @Override
    public boolean onInAppMessageReceived(IInAppMessage inAppMessage) {
        // False lets the SDK continue its normal handling of the received message.
        return false;
    }

    @Override
    public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
        if (isIntro){
            return InAppMessageOperation.DISPLAY_LATER;
        }

        return InAppMessageOperation.DISPLAY_NOW;
    }

    @Override
    public boolean onInAppMessageButtonClicked(IInAppMessage inAppMessage, MessageButton button, InAppMessageCloser inAppMessageCloser) {
        Log.e(TAG, "onInAppMessageButtonClicked");
        try{
            // Only URI actions are loaded; every other action just closes the message. Returning
            // true tells the SDK the click was handled here.
            if( button.getClickAction() == ClickAction.URI ){
                String loadUrl = button.getUri().toString();
                inAppMessageClickLoad(loadUrl);
                // close(false) dismisses the message without animation.
                inAppMessageCloser.close(false);
            }else{
                inAppMessageCloser.close(false);
            }
        }catch( Exception e ){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    @Override
    public boolean onInAppMessageClicked(IInAppMessage inAppMessage, InAppMessageCloser inAppMessageCloser) {
        Log.e(TAG, "onInAppMessageClicked");
        try {
            // Same flow as the button handler, but a thrown exception is only recorded, not
            // printed.
            if( inAppMessage.getClickAction() == ClickAction.URI ){
                String loadUrl = inAppMessage.getUri().toString();
                inAppMessageClickLoad(loadUrl);
                inAppMessageCloser.close(false);
            }else{
                inAppMessageCloser.close(false);
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    @Override
    public void beforeInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {

    }

    @Override
    public void afterInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {

    }

    @Override
    public void onInAppMessageDismissed(IInAppMessage inAppMessage) {

    }

    @Override
    public void beforeInAppMessageViewClosed(View inAppMessageView, IInAppMessage inAppMessage) {

    }

    @Override
    public void afterInAppMessageViewClosed(IInAppMessage inAppMessage) {

    }

    public void setIsIntro(boolean isIntro){
        this.isIntro = isIntro;
    }

    public void setWebView(WebView webview){
        mCurrentWebView = webview;
    }
}
