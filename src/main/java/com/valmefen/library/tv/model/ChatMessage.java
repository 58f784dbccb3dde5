package com.valmefen.library.tv.model;

import com.google.gson.annotations.SerializedName;
import com.valmefen.library.tv.chat.LiveMqttPayloadData;

import java.util.List;

/**
 * A live chat message as the broker and the chat server send it. The view-type flags are plain
 * getters, so Kotlin callers may read them as properties or call them.
 */
public class ChatMessage {
    @SerializedName("cmd") public String cmd;
    @SerializedName("id") public String id;
    @SerializedName("room_id") public String room_id;
    @SerializedName("writer") public Writer writer;
    @SerializedName("data") public Data data;

    public static class Data {
        @SerializedName("viewType") public String viewType;
        @SerializedName("message") public List<Message> message;
        @SerializedName("name") public String name;
        @SerializedName("banFlag") public Boolean banFlag;
        @SerializedName("blacklist") public Boolean blacklist;

        public boolean isUser() { return LiveMqttPayloadData.VIEW_TYPE_NORMAL.equals(viewType); }

        public boolean isEvent() { return LiveMqttPayloadData.VIEW_TYPE_EVENT.equals(viewType); }

        public boolean isNotice() { return LiveMqttPayloadData.VIEW_TYPE_NOTICE.equals(viewType); }

        public boolean isWhisper() { return LiveMqttPayloadData.VIEW_TYPE_WHISPER.equals(viewType); }
    }

    public static class Message {
        @SerializedName("type") public String type;
        @SerializedName("body") public String body;
    }
}
