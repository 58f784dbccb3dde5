// Plain stand-in for the Brightcove player SDK: delivers emitted events to the listeners of their type
// (and to listeners of EventType.ANY), on the calling thread.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private static final class Entry {
        final String type; final EventListener listener; final boolean once;
        Entry(String type, EventListener listener, boolean once) { this.type = type; this.listener = listener; this.once = once; }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void on(String type, EventListener listener) { entries.add(new Entry(type, listener, false)); }

    public void once(String type, EventListener listener) { entries.add(new Entry(type, listener, true)); }

    public void emit(String type) { emit(type, null); }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type);
        if (properties != null) event.properties.putAll(properties);
        for (Entry e : new ArrayList<>(entries)) {
            if (e.type.equals(type) || EventType.ANY.equals(e.type)) {
                if (e.once) entries.remove(e);
                e.listener.processEvent(event);
            }
        }
    }
}
