// Plain stand-in for the Brightcove player SDK: passes a line for every emitted event to the callback.
package com.brightcove.player.event;

public class EventLogger {
    public interface LoggerCallback {
        void logError(String message, Throwable throwable);
        void logMessage(String message);
    }

    public EventLogger(EventEmitter emitter, boolean verbose, String tag, final LoggerCallback callback) {
        if (emitter != null && callback != null) {
            emitter.on(EventType.ANY, event -> callback.logMessage(event.toString()));
        }
    }
}
