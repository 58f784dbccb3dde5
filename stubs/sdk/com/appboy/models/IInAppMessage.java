/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.models;

import android.net.Uri;

import com.appboy.enums.inappmessage.ClickAction;

public interface IInAppMessage {
    String getMessage();

    ClickAction getClickAction();

    Uri getUri();
}
