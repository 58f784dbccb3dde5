/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.models.outgoing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores every key as given, while the Braze class drops property keys it rejects, such as those
 * starting with '$'.
 */
public class AppboyProperties {
    private final JSONObject properties;

    public AppboyProperties() {
        properties = new JSONObject();
    }

    public AppboyProperties(JSONObject properties) {
        this.properties = properties;
    }

    private AppboyProperties put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public AppboyProperties addProperty(String key, String value) { return put(key, value); }
    public AppboyProperties addProperty(String key, boolean value) { return put(key, value); }
    public AppboyProperties addProperty(String key, int value) { return put(key, value); }

    public JSONObject forJsonPut() { return properties; }
}
