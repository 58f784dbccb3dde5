/*
 * Shows a caller-supplied view in a dialog with the system bars hidden, and reports through the
 * stored CustomViewCallback when that view is torn down. setCustomView and setCustomViewCallback
 * must be called before the dialog is shown, because onCreateView returns the stored view and
 * onDestroyView calls the stored callback.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class MediaVideoDialogFragment extends DialogFragment {

    private static final String LOG_TAG = MediaVideoDialogFragment.class.getName();

    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public View getCustomView() {
        return customView;
    }

    public WebChromeClient.CustomViewCallback getCustomViewCallback() {
        return customViewCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt with the empty constructor after rotation or process recreation: the page's view
        // and its callback are gone, so the dialog closes instead of staying up empty.
        if (savedInstanceState != null && customView == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Immersive sticky mode hides the navigation and status bars and lays the content out
        // behind them; a swipe brings the bars back only briefly.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Hide the status bar.
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        return customView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the normal system bars once the view is gone.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Tells the web client the custom view was dismissed, so it can put its own content back.
        customViewCallback.onCustomViewHidden();
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setCustomViewCallback(WebChromeClient.CustomViewCallback customViewCallback) {
        this.customViewCallback = customViewCallback;
    }
}
