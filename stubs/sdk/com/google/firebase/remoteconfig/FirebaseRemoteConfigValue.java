/*
 * Plain stand-in for a Firebase Remote Config value (firebase-config is not served): only the members the code calls.
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
