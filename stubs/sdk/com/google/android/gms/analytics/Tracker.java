/*
 * Plain stand-in for Google Analytics v4 (play-services-analytics-impl is not served): only the members the code
 * calls.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    public final List<Map<String, String>> sentHits = new ArrayList<>();

    public void set(String key, String value) { params.put(key, value); }
    public String get(String key) { return params.get(key); }
    public void setScreenName(String screenName) { set("&cd", screenName); }
    public String getScreenName() { return get("&cd"); }
    /**
     * Empty here; in Google Analytics these switch exception reporting, automatic activity hits
     * and advertising-id collection.
     */
    public void enableExceptionReporting(boolean enable) { }
    public void enableAutoActivityTracking(boolean enable) { }
    public void enableAdvertisingIdCollection(boolean enable) { }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        sentHits.add(sent);
    }
}
