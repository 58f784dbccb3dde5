package com.valmefen.library.openid.joinwebview.client;

import android.Manifest;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.valmefen.library.openid.PermissionUtil;
import com.valmefen.library.openid.R;
import com.valmefen.library.openid.joinwebview.JoinWebViewActivity;
import com.valmefen.library.openid.joinwebview.WebUtils;
import com.valmefen.library.openid.joinwebview.WebViewPopupManager;

/**
 * Progress bar, location permission prompt and popup windows of the join / SNS login web view.
 */
public class JoinWebChromeClient extends WebChromeClient {
    private final Activity mActivity;
    private final ProgressBar mLoadingBar;
    private final String mSnsType;
    private final String mSectionType;

    public JoinWebChromeClient(Activity activity, ProgressBar loadingBar, String snsType, String sectionType) {
        mActivity = activity;
        mLoadingBar = loadingBar;
        mSnsType = snsType;
        mSectionType = sectionType;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mLoadingBar != null) mLoadingBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (PermissionUtil.permissionCheck(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(mActivity).setMessage(mActivity.getString(R.string.location_msg_ask, origin)).setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke(origin, true, true))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false)).show();
            return;
        }
        if (mActivity instanceof JoinWebViewActivity) {
            ((JoinWebViewActivity) mActivity).setGeoPermissionCallbackData(callback, origin);
        }
        PermissionUtil.permissionCheck(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, 200);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView popup = new WebView(mActivity);
        WebUtils.setWebSetting(popup);
        popup.setWebViewClient(new JoinWebViewClient(mActivity, mSectionType, mSnsType, null));
        popup.setWebChromeClient(this);
        ((ViewGroup) view.getParent()).addView(popup, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebViewPopupManager.getInstance().addPopupWebView(popup);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popup);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        WebViewPopupManager.getInstance().removePopupWebView(window);
    }
}
