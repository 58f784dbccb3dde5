/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.ui.inappmessage;

/** Closes the message shown by the manager. */
public class InAppMessageCloser {
    private final AppboyInAppMessageManager manager;

    public InAppMessageCloser(AppboyInAppMessageManager manager) {
        this.manager = manager;
    }

    public void close(boolean animate) {
        manager.closeCurrentInAppMessage(animate);
    }
}
