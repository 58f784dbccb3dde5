/*
 * Each app id can have its own implementation, kept in the TalkListenerImpl map, and select(appId)
 * makes it the current one. If no listener is registered under an id, the previous current one
 * stays. Methods that open screens get a Context from the caller.
 */
package com.valmefen.library.chat.listener;

import android.content.Context;
import android.webkit.WebView;

import com.valmefen.library.chat.models.RecentlyProduct;
import com.valmefen.library.chat.models.ServerRecent;

import java.util.ArrayList;

/** What the host app does for the chat screens (pickers, web pages, recent products, badge). */
public interface TalkListener {
    void bulkRecentUpdate(ArrayList<ServerRecent> result);

    ArrayList<RecentlyProduct> getRecentList();

    /**
     * Returns product numbers as one string, the same shape as the single prdNos query of
     * ChatShopCall.getRecentPrd.
     */
    String getRecentlyPrdNos();

    void setBackgroundListener(Context context, OnActivityBackgroundListener listener);

    boolean onShouldOverrideUrl(WebView webView, String url);

    void openCamera(Context context);

    void openGallery(Context context, ArrayList<String> pickImages);

    void openGalleryVideo(Context context);

    void openVideoCamera(Context context);

    void openWebActivity(Context context, String url);

    void readPushCount();
}
