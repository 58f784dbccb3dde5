package com.valmefen.tour.mobile.main.interfaces;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * What the web shell screens offer to web views, fragments and the script interfaces.
 */
public interface BaseInterface {
    void addFragment(Fragment fragment, int[] popInAndOut);

    boolean removeFragment(View layoutView);

    void openUrl(String url);

    /** viewType 0 opens the in-app browser, any other value a sub web screen. */
    void openWebViewBrowser(String url, int viewType);

    void reLoadUrl();
}
