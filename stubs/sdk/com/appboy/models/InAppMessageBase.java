/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.models;

import android.net.Uri;

import com.appboy.enums.inappmessage.ClickAction;

public abstract class InAppMessageBase implements IInAppMessage {
    private String message;
    private ClickAction clickAction = ClickAction.NONE;
    private Uri uri;

    public void setMessage(String message) { this.message = message; }
    @Override public String getMessage() { return message; }

    public boolean setClickAction(ClickAction clickAction, Uri uri) {
        this.clickAction = clickAction;
        this.uri = uri;
        return true;
    }

    @Override public ClickAction getClickAction() { return clickAction; }
    @Override public Uri getUri() { return uri; }
}
