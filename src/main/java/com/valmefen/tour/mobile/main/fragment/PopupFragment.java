/*
 * Shows a web page in a full-screen dialog whose URL and look come from an arguments bundle.
 * setArguments fills popupUrl and isShowPushAgreePopup, and onAttach keeps the host activity as
 * both BaseInterface and AppCompatActivity. onViewCreated wires the WebView, its script callback
 * and the two close buttons, and onActivityCreated then loads the URL, or dismisses at once when
 * the URL is empty. Links followed after a page is in history go to the host through
 * BaseInterface.openUrl and the dialog closes. When the view is torn down, a MainActivity host is
 * told through popupDismiss.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.Property;
import com.valmefen.tour.mobile.main.util.Web;

import java.util.Calendar;

public class PopupFragment extends DialogFragment {

    /**
     * Holds the views found in onViewCreated so the listeners and onActivityCreated can reach them
     * without further lookups; it stays null until onViewCreated runs.
     */
    class ViewHolder {
        WebView popupWebView;
        ProgressBar popupProgressBar;
        TextView dismissTodayText;
        TextView closeText;
    }

    private static final String LOG_TAG = PopupFragment.class.getName();

    private BaseInterface baseInterface;
    private AppCompatActivity appCompatActivity;

    private ViewHolder viewHolder;

    /**
     * Picks the container background in onViewCreated: transparent when true, the black_75 color
     * when false.
     */
    private boolean isShowPushAgreePopup = false;
    private static final String IS_SHOW_PUSH_AGREE_POPUP = "IS_SHOW_PUSH_AGREE_POPUP";

    private String popupUrl = "";
    private static final String POPUP_URL = "POPUP_URL";

    /**
     * Script handed over by onBindScriptStr and run once by invokeScript, which then clears it so
     * the same script is not evaluated twice.
     */
    private String mJsCallbackScriptStr;

    public PopupFragment() {
    }

    /**
     * Packs both values into a Bundle and calls setArguments on a new fragment, which copies them
     * into that fragment's fields at once; the fields of the instance this is called on are left
     * untouched.
     */
    public PopupFragment newInstance(boolean isShowPushAgreePopup, String popupUrl) {
        PopupFragment popupFragment = new PopupFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SHOW_PUSH_AGREE_POPUP, isShowPushAgreePopup);
        bundle.putString(POPUP_URL, popupUrl);
        popupFragment.setArguments(bundle);
        return popupFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so viewHolder and the WebView client are already set before
        // loading; a null or empty URL closes the dialog, and any exception while loading is
        // printed and also closes it.
        try {
            if (!TextUtils.isEmpty(popupUrl)) {
                viewHolder.popupWebView.loadUrl(popupUrl);
            }
            else {
                dismiss();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the host implements BaseInterface and extends
        // AppCompatActivity; the two references are later passed to Web.setWebView, and
        // baseInterface is used for openUrl.
        baseInterface = (BaseInterface) activity;
        appCompatActivity = (AppCompatActivity) activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds an untitled, full-screen dialog with a transparent window, no window animation
        // and an empty RelativeLayout as content, which DialogFragment replaces with the view from
        // onCreateView; tapping outside does not cancel it.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(relativeLayout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setWindowAnimations(R.style.dialogNoAnimation);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_popup, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Notifies a MainActivity host before the view is released; other hosts get no notice.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).popupDismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // Reports a screen view named "category - popup title" from two string resources; a
            // failure here, such as an application that is not an AnalyticsApplication, is only
            // printed and does not stop the dialog.
            AnalyticsApplication application = (AnalyticsApplication)getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName(String.format("%s - %s", getString(R.string.ga_screen_name_category_app), getString(R.string.popup_title)));
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout relativeLayout = view.findViewById(R.id.container);

        if (isShowPushAgreePopup) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        }
        else {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.black_75));
        }

        viewHolder = new ViewHolder();
        viewHolder.popupWebView = view.findViewById(R.id.popup_webview);
        viewHolder.popupProgressBar = view.findViewById(R.id.popup_progressbar);
        viewHolder.dismissTodayText = view.findViewById(R.id.popup_dismiss_today);
        viewHolder.closeText = view.findViewById(R.id.popup_close);

        // The listener parks a script through onBindScriptStr and later runs it on this WebView
        // through invokeScript; evaluateJavascript is given no result callback.
        Web.setWebView(appCompatActivity, baseInterface, viewHolder.popupWebView, viewHolder.popupProgressBar, new ICallbackJSListener() {
            @Override
            public void invokeScript() {
                if (mJsCallbackScriptStr != null) {
                    viewHolder.popupWebView.evaluateJavascript(mJsCallbackScriptStr, null);
                    mJsCallbackScriptStr = null;
                }
            }

            @Override
            public void onBindScriptStr(String scriptStr) {
                mJsCallbackScriptStr = scriptStr;
            }
        });

        // Set after Web.setWebView, so this client replaces any client that call may have
        // installed.
        viewHolder.popupWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + url);

                // URLs with this custom scheme are consumed and nothing else is done.
                if (url.startsWith("interparkapp://")) {
                    return true;
                }

                // A non-empty back-forward list means a page has already loaded, so the link goes
                // to the host through openUrl and the popup closes; with an empty list the popup
                // still closes and WebViewClient's default decision is returned.
                if (view.copyBackForwardList().getSize() > 0) {
                    baseInterface.openUrl(url);
                    dismiss();
                }
                else {
                    dismiss();
                    return super.shouldOverrideUrlLoading(view, url);
                }

                return true;
            }
        });

        viewHolder.dismissTodayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday (3
                // on a Tuesday), together with the current popup URL; only the weekday is kept,
                // not the full date.
                Property.setValue(v.getContext(), "popup", "dismissday", Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                Property.setValue(v.getContext(), "popup", "dismissurl", popupUrl);
                dismiss();
            }
        });

        viewHolder.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
                dismiss();
            }
        });
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

        // Reads both values as soon as arguments are set, before any lifecycle method runs; args
        // must be non-null, and a bundle without these keys yields false and null, where the null
        // URL later closes the dialog in onActivityCreated.
        isShowPushAgreePopup = args.getBoolean(IS_SHOW_PUSH_AGREE_POPUP);
        popupUrl = args.getString(POPUP_URL);
    }
}
