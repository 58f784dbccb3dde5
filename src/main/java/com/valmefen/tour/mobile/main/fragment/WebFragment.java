/*
 * Shows a web page described by a RecordWeb from the arguments, under a CommonHeaderView whose
 * buttons depend on the record's style. setArguments must run before onViewCreated, because
 * initLayout reads the record to pick the header and the URL to load. setCallbackListener must
 * likewise be called before the view is created for the listener to reach Web.setWebView. Back
 * handling, from the header button or the back key, steps back in the WebView's history and pops
 * the fragment back stack only when no history is left.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.record.RecordWeb;
import com.valmefen.tour.mobile.main.util.Web;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;

public class WebFragment extends BaseFragment
        implements View.OnClickListener, View.OnLongClickListener, View.OnKeyListener {

    /**
     * Values compared with record.getStyle(); any value other than STYLE_BACK_TITLE gets the
     * default header.
     */
    public final static int STYLE_DEFAULT = 0;
    public final static int STYLE_BACK_TITLE = 1;

    private BaseInterface baseInterface;
    private AppCompatActivity appCompatActivity;

    private WebView webView;
    private RecordWeb record;
    private int style;

    private ICallbackJSListener mListener;

    public WebFragment() {
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host implements BaseInterface and extends
        // AppCompatActivity.
        baseInterface = (BaseInterface) activity;
        appCompatActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                // With no WebView, or one that cannot go back, the fragment back stack is popped
                // instead.
                if (null != webView)
                    if (webView.canGoBack())
                        webView.goBack();
                    else
                        getActivity().getSupportFragmentManager().popBackStack();
                else
                    getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.header_close:
                // Close asks the host to remove fragments through removeFragment with a null
                // argument.
                baseInterface.removeFragment(null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    private void initLayout(View v) {
        try {
            final CommonHeaderView header = (CommonHeaderView) v.findViewById(R.id.common_header);
            webView = (WebView) v.findViewById(R.id.web_view);
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Progress shows in the header's bar; mListener is passed as it stands at this moment,
            // so a listener set later is not seen.
            Web.setWebView(appCompatActivity, baseInterface, webView, header.getProgressBar(), mListener);

            // STYLE_BACK_TITLE shows a back button with the record's title and a bottom line;
            // every other style shows a close button and the logo without the line.
            switch (record.getStyle()) {
                case STYLE_BACK_TITLE:
                    header.setBack(this)
                          .setTitle(record.getTitle())
                          .setBottomLine(true)
                          .setProgress(true);
                    break;
                default:
                    header.setClose(this)
                          .setLogo(true)
                          .setBottomLine(false)
                          .setProgress(true);
                    break;
            }

            webView.loadUrl(record.getLinkUrl());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The back key navigates like the header back button and returns false; every other key
        // returns true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (null != webView)
                    if (webView.canGoBack())
                        webView.goBack();
                    else
                        getActivity().getSupportFragmentManager().popBackStack();
                else
                    getActivity().getSupportFragmentManager().popBackStack();
                return false;
        }

        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout(view);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The record is read under the RecordWeb class name as its key; a bundle without it leaves
        // record null.
        record = (RecordWeb) args.getSerializable(RecordWeb.class.getName());
    }

    public void setCallbackListener(ICallbackJSListener jsListener) {
        this.mListener = jsListener;
    }

}
