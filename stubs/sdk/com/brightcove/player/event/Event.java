// Plain stand-in for the Brightcove player SDK (not served by any registry): an event with a type and properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    private final String type;
    public final Map<String, Object> properties = new HashMap<>();

    public Event(String type) { this.type = type; }

    public String getType() { return type; }

    public Object getProperty(String key) { return properties.get(key); }

    public int getIntegerProperty(String key) {
        Object v = properties.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    @Override
    public String toString() { return type + " " + properties; }
}
