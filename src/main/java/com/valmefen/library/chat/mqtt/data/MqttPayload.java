/*
 * Top-level fields map one-to-one from the payload JSON, while the getters look inside the nested
 * message object through one helper, so absent keys and JSON-null keys both read as null.
 * msgTimeData is transient, so Gson leaves it out when it writes or reads JSON, and it must be set
 * separately. A getter's result is still a raw JsonElement, so callers choose how to convert it.
 */
package com.valmefen.library.chat.mqtt.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One MQTT chat message (also a row of the REST message list). The message-level values
 * (type_2, waitKey, title, ...) are read from the "message" object.
 */
public class MqttPayload {
    public String type;
    public String cmd;
    public String room_id;
    public String _id;
    public String msg_id;
    public String timestamp;
    public JsonObject message;
    public MessageWriter writer;
    public String availApps;
    public transient MsgTimeData msgTimeData;

    public MsgTimeData getMsgTimeData() {
        return msgTimeData;
    }

    public void setMsgTimeData(MsgTimeData msgTimeData) {
        this.msgTimeData = msgTimeData;
    }

    /**
     * Returns null when message is missing, when the key is absent or when its value is JSON null,
     * so callers need one null check.
     */
    private JsonElement get(String key) {
        if (message == null) return null;
        JsonElement e = message.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    /**
     * Reads message.type, which is distinct from the top-level type field.
     */
    public JsonElement getType_2() { return get("type"); }
    public JsonElement getWaitKey() { return get("wait_key"); }
    public JsonElement getTitle() { return get("title"); }
    public JsonElement getBody() { return get("body"); }
    public JsonElement getItems() { return get("items"); }
    public JsonElement getSearchType() { return get("search_type"); }
    public JsonElement getResetMenu() { return get("reset_menu"); }
    public JsonElement getFilePath() { return get("filePath"); }
    public JsonElement getKey() { return get("key"); }
    public JsonElement getAos() { return get("aos"); }
    public JsonElement getDefaultMenu() { return get("default_menu"); }
    public JsonElement getDispId() { return get("disp_id"); }

    /** Minimum app version for one app domain: "<domain>_aos". */
    public JsonElement getAosWithDomain(String domain) {
        // For domain tour this reads key tour_aos; a null domain returns null rather than looking
        // up null_aos.
        return domain == null ? null : get(domain + "_aos");
    }
}
