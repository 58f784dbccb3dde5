// Plain stand-in for the Brightcove player SDK: the event names the code uses.
package com.brightcove.player.event;

public final class EventType {
    public static final String ANY = "*";
    public static final String DID_CHANGE_LIST = "didChangeList";
    public static final String SOURCE_NOT_PLAYABLE = "sourceNotPlayable";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_PAUSE = "didPause";
    public static final String DID_STOP = "didStop";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String PROGRESS = "progress";
    public static final String COMPLETED = "completed";
    public static final String ERROR = "error";

    private EventType() {}
}
