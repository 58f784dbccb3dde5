/*
 * Plain stand-in for the legacy Braze (com.appboy) push service, which no registry serves: only the members the code
 * calls. It recognises Braze pushes by their "_ab" marker and consumes them without showing anything.
 */
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService extends FirebaseMessagingService {

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return remoteMessage != null && "true".equals(remoteMessage.getData().get("_ab"));
    }
}
