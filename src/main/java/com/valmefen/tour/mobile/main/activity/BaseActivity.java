/*
 * Shared base for the app's activities; it watches for logins and runs the picture-upload flow.
 * onCreate gets StatusManager from the activity's ViewModel store and observes its login time. A
 * new value that differs from the last one handled calls refreshByLogin and is then recorded. A
 * picture request runs from the permission result to the camera or gallery, then to
 * onActivityResult, which hands the returned path to the upload preview. The fragment helpers name
 * every back-stack entry after the fragment's class, which popFragment relies on.
 */
package com.valmefen.tour.mobile.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity;
import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.util.StatusManager;
import com.valmefen.tour.mobile.main.util.UpDownloadManager;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.widget.TourWebView;

/**
 * Base of the app's screens: fragment stack on top of the screen, the web view's pause/resume,
 * camera/gallery upload and the results of the login screen. A login elsewhere (login time in
 * prefs) calls refreshByLogin.
 */
public class BaseActivity extends SystemCheckerActivity {

    /** A fragment on top that handles back itself returns true. */
    public interface OnFragmentKeyListener {
        boolean onBackPressed();
    }

    /**
     * Never assigned here. The pause and resume helpers do nothing while it is null.
     */
    protected TourWebView mWebView;
    protected StatusManager statusManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StatusManager is held in the activity's ViewModel store, so a recreated activity gets
        // the same instance back.
        statusManager = ViewModelProviders.of(this).get(StatusManager.class);
        statusManager.init(this);
        statusManager.getLoginTime().observe(this, loginTime -> {
            // A null time, or the time last recorded, returns without refreshing.
            if (loginTime == null || statusManager.getLastLoginTime() == loginTime) {
                return;
            }
            refreshByLogin();
            // The time is recorded after the refresh, so a later delivery of this same time is
            // skipped.
            statusManager.updateLastLoginTime(loginTime);
        });
    }

    /** Locks the screen to portrait unless it shares the screen with another app. */
    public void initSetting(boolean isPortrait) {
        // In multi-window mode the orientation is left unchanged, as it is when isPortrait is
        // false.
        if (isPortrait && !Utils.isInMultiWindowMode(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Hook for subclasses, called after a login; empty by default. */
    protected void refreshByLogin() {
    }

    public void addFragmentOnBase(Fragment fragment, int[] popInAndOut, int containerId) {
        // The class name serves as both the fragment tag and the back-stack name, so popFragment
        // can pop by a fragment's class. Two fragments of one class share that name.
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Animations apply only with exactly four ids, in the order enter, exit, pop enter, pop
        // exit. Any other length keeps the defaults.
        if (popInAndOut != null && popInAndOut.length == 4) {
            transaction.setCustomAnimations(popInAndOut[0], popInAndOut[1], popInAndOut[2], popInAndOut[3]);
        }
        // add keeps the fragments already in the container beneath this one, unlike the replace in
        // commitFragment.
        transaction.add(containerId, fragment, tag);
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but then the change
        // can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void addFragmentOnBase(Fragment fragment, int[] popInAndOut) {
        // android.R.id.content places the fragment over the activity's whole content view.
        addFragmentOnBase(fragment, popInAndOut, android.R.id.content);
    }

    /** Shows the fragment over the whole screen, in place of any fragment shown there. */
    public void commitFragment(Fragment fragment, int[] popInAndOut) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (popInAndOut != null && popInAndOut.length == 4) {
            transaction.setCustomAnimations(popInAndOut[0], popInAndOut[1], popInAndOut[2], popInAndOut[3]);
        }
        transaction.replace(android.R.id.content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /** With no fragment the top entry is popped; otherwise each given fragment's entry. */
    public void popFragment(Fragment... fragments) {
        FragmentManager manager = getSupportFragmentManager();
        if (fragments == null || fragments.length == 0) {
            // Pops only the top entry, asynchronously.
            manager.popBackStack();
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                // Pops back to the entry named after this fragment's class, including that entry
                // and every entry above it.
                manager.popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public void pauseWebView() {
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    public void resumeWebView() {
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    /** The web page asks for a picture: camera or gallery, then preview and upload. */
    public void imageUploadTrigger() {
        UpDownloadManager.showUploadTypeSelectDialog(this, new UpDownloadManager.WebImageTrigger(), null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result (a cancelled request) or a denial does nothing. Only the first
        // permission's result is read.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each permission request code resumes the action that asked for it: the camera or the
        // gallery with its matching result code, or the download.
        switch (requestCode) {
            case UpDownloadManager.REQ_PERMISSION_CAMERA_WEB_IMAGE_TRIGGER:
                UpDownloadManager.getImageFromCamera(this, UpDownloadManager.REQ_CAMERA_WEB_IMAGE_TRIGGER);
                break;
            case UpDownloadManager.REQ_PERMISSION_EXT_STORAGE_WEB_IMAGE_TRIGGER:
                UpDownloadManager.getImageFromGallery(this, UpDownloadManager.REQ_SINGLE_PICK_WEB_IMAGE_TRIGGER);
                break;
            case UpDownloadManager.REQ_PERMISSION_CAMERA_DOCUMENT:
                UpDownloadManager.getImageFromCamera(this, UpDownloadManager.REQ_CAMERA_DOCUMENT);
                break;
            case UpDownloadManager.REQ_PERMISSION_EXT_STORAGE_DOCUMENT:
                UpDownloadManager.getImageFromGallery(this, UpDownloadManager.REQ_SINGLE_PICK_DOCUMENT);
                break;
            case UpDownloadManager.REQ_PERMISSION_EXT_STORAGE_DOWNLOAD:
                UpDownloadManager.downloadFile(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the cases below see only successful
        // returns.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case UpDownloadManager.REQ_CAMERA_WEB_IMAGE_TRIGGER:
            case UpDownloadManager.REQ_SINGLE_PICK_WEB_IMAGE_TRIGGER:
            case UpDownloadManager.REQ_CAMERA_DOCUMENT:
            case UpDownloadManager.REQ_SINGLE_PICK_DOCUMENT: {
                // The four picture request codes share one path, which reads the file path from
                // the image_path extra. A missing or empty path uploads nothing.
                String path = data == null ? null : data.getStringExtra("image_path");
                if (!TextUtils.isEmpty(path)) {
                    UpDownloadManager.uploadImagePreview(this, path);
                }
                break;
            }
            // The RETURN_URL extra may be null here, and openReturnUrl returns on an empty value.
            case 70777:
                openReturnUrl(data == null ? null : data.getStringExtra("RETURN_URL"));
                break;
            case 70778:
                // Only screens that implement BaseInterface reload; other screens ignore this
                // result.
                if (this instanceof BaseInterface) {
                    ((BaseInterface) this).reLoadUrl();
                }
                break;
            case 72777:
                TourPlanManager.executeTourPlanScheme(this, data == null ? null : data.getStringExtra("RETURN_URL"));
                break;
            default:
                break;
        }
    }

    /** After a login, goes where the login was asked from. */
    private void openReturnUrl(String returnUrl) {
        if (!(this instanceof BaseInterface) || TextUtils.isEmpty(returnUrl)) {
            return;
        }
        BaseInterface baseInterface = (BaseInterface) this;
        // A return value equal to NotificationsFragment's simple class name opens that fragment
        // with bottom-to-top slide animations instead of loading it as a URL.
        if (NotificationsFragment.class.getSimpleName().equals(returnUrl)) {
            baseInterface.addFragment(new NotificationsFragment(), new int[]{R.animator.slide_in_bottom, R.animator.slide_out_top, R.animator.slide_in_top, R.animator.slide_out_bottom});
        } else {
            baseInterface.openUrl(returnUrl);
        }
    }
}
