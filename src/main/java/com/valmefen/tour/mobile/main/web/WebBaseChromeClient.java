/*
 * Handles the browser events of the app's web views. Load progress drives an optional progress
 * bar, and page titles go to an optional title callback. Script alerts, confirms and location
 * prompts become native dialogs, while file inputs go to the hosting activity, which keeps the
 * pending callback in its valueCallbacks field until its chooser result comes back. Full-screen
 * video is shown in a dialog fragment. The constructors chain, so the progress bar and title
 * callback stay null when they are not passed.
 */
package com.valmefen.tour.mobile.main.web;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.fragment.MediaVideoDialogFragment;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.WebTitleCallback;
import com.valmefen.tour.mobile.main.util.UpDownloadManager;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

/**
 * Progress, page title, script dialogs, file inputs (answered in the activity under request
 * 7989) and full-screen video for the app's web views.
 */
public class WebBaseChromeClient extends WebChromeClient {
    protected AppCompatActivity activity;
    protected BaseInterface baseInterface;
    protected ProgressBar progressBar;
    protected WebTitleCallback titleCallback;
    /**
     * Dialog of the full-screen view now showing; null when none is shown, and onHideCustomView
     * relies on that null to do nothing.
     */
    private MediaVideoDialogFragment videoDialog;

    public WebBaseChromeClient(AppCompatActivity activity, BaseInterface baseInterface) {
        this.activity = activity;
        this.baseInterface = baseInterface;
    }

    public WebBaseChromeClient(AppCompatActivity activity, BaseInterface baseInterface, ProgressBar progressBar) {
        this(activity, baseInterface);
        this.progressBar = progressBar;
    }

    public WebBaseChromeClient(AppCompatActivity activity, BaseInterface baseInterface, ProgressBar progressBar, WebTitleCallback titleCallback) {
        this(activity, baseInterface, progressBar);
        this.titleCallback = titleCallback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // The bar hides once loading reaches 100 and shows again when a new load reports less:
            // 30 shows it, 100 hides it.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleCallback != null) {
            titleCallback.setWebTitle(title);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // A finishing activity cannot show a dialog, so returning false leaves the alert to
        // WebView's default handling.
        if (activity.isFinishing()) return false;
        // The dialog cannot be cancelled, so the page's script waits until the single OK button
        // confirms the result.
        new AlertDialog.Builder(activity).setTitle(R.string.alert_title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> result.confirm()).show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        if (activity.isFinishing()) return false;
        // OK confirms and Cancel cancels, so the page's confirm() returns true or false to match
        // the button tapped.
        new AlertDialog.Builder(activity).setTitle(R.string.alert_title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> result.confirm())
                .setNegativeButton(R.string.cancel, (dialog, which) -> result.cancel()).show();
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (activity.isFinishing()) {
            // With no window to ask in, the origin is denied, and retain false means the choice is
            // not remembered.
            callback.invoke(origin, false, false);
            return;
        }
        // Both buttons answer with retain false, so the page is asked again on its next location
        // request.
        new AlertDialog.Builder(activity).setTitle(R.string.alert_title)
                .setMessage(activity.getString(R.string.location_msg_ask, origin)).setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false)).show();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is stored on one of the two known hosts so that host can deliver the chosen
        // files. Any other host returns false, telling WebView that this client will not answer
        // the callback.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).valueCallbacks = filePathCallback;
        } else if (activity instanceof SubWebActivity) {
            ((SubWebActivity) activity).valueCallbacks = filePathCallback;
        } else {
            return false;
        }
        try {
            // REQ_FILE_CHOOSER ties the returned result to this request in the host's result
            // handling.
            activity.startActivityForResult(fileChooserParams.createIntent(), UpDownloadManager.REQ_FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            // With no app able to pick files, the page gets null at once so its input is released.
            // True is still returned because the callback has now been answered.
            filePathCallback.onReceiveValue(null);
            return true;
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Closes any earlier video dialog first, so at most one is open at a time.
        onHideCustomView();
        videoDialog = new MediaVideoDialogFragment();
        videoDialog.setCustomView(view);
        videoDialog.setCustomViewCallback(callback);
        videoDialog.show(activity.getSupportFragmentManager(), MediaVideoDialogFragment.class.getName());
    }

    @Override
    public void onHideCustomView() {
        if (videoDialog != null) {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            videoDialog.dismissAllowingStateLoss();
            videoDialog = null;
        }
    }
}
