/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls. Messages wait in a queue; one is "shown" (held as current, no view) when an activity is registered and the listener says DISPLAY_NOW.
 */
package com.appboy.ui.inappmessage;

import android.app.Activity;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

import java.util.ArrayDeque;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();
    private final ArrayDeque<IInAppMessage> queue = new ArrayDeque<>();
    private IInAppMessageManagerListener listener;
    private Activity activity;
    private IInAppMessage current;

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        this.listener = listener;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
        requestDisplayInAppMessage();
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }

    public void addInAppMessage(IInAppMessage message) {
        if (listener != null && listener.onInAppMessageReceived(message)) return;
        queue.add(message);
        requestDisplayInAppMessage();
    }

    public boolean requestDisplayInAppMessage() {
        if (activity == null || current != null || queue.isEmpty()) return false;
        IInAppMessage next = queue.peek();
        InAppMessageOperation operation = listener == null ? InAppMessageOperation.DISPLAY_NOW : listener.beforeInAppMessageDisplayed(next);
        if (operation == InAppMessageOperation.DISPLAY_LATER) return false;
        queue.poll();
        if (operation == InAppMessageOperation.DISPLAY_NOW) current = next;
        return current != null;
    }

    public IInAppMessage getCurrentInAppMessage() {
        return current;
    }

    /** A click on the shown message goes to the listener with a closer for it. */
    public boolean clickCurrentInAppMessage() {
        return current != null && listener != null && listener.onInAppMessageClicked(current, new InAppMessageCloser(this));
    }

    void closeCurrentInAppMessage(boolean animate) {
        if (current != null && listener != null) listener.onInAppMessageDismissed(current);
        current = null;
        requestDisplayInAppMessage();
    }
}
