// Plain stand-in for the Brightcove player SDK: receives emitted events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
