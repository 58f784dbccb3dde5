/*
 * Stand-in for the live chat user server (test infrastructure, not product code), over TvData:
 * GET /api-user/user?memNo, GET /api-user/user/nameCheck?name (code 0 = free), POST /api-user/user {name, memNo, userId}
 * (a name another member holds is refused with 409), POST /api-user/room {roomId, memNo} (ban/blacklist flags, notice,
 * recent chat), POST /api-user/chats {roomId, messageId, limit} (messages before messageId).
 */
package com.valmefen.stub.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public final class LiveChatUserServer implements HttpHandler {
    private static final int ROOM_CHAT_COUNT = 20;
    private final TvData data;

    public LiveChatUserServer(TvData data) { this.data = data; }

    private JsonObject user(String key, String value) {
        for (JsonElement u : data.users) {
            if (value.equalsIgnoreCase(u.getAsJsonObject().get(key).getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonObject room, String list, String memNo) {
        for (JsonElement e : room.getAsJsonArray(list)) if (e.getAsString().equals(memNo)) return true;
        return false;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean post = "POST".equals(ex.getRequestMethod());
        if (!post && path.equals("/api-user/user")) {
            JsonObject u = user("MEM_NO", TvData.query(ex).getOrDefault("memNo", ""));
            TvData.send(ex, u == null ? 404 : 200, u == null ? new JsonObject() : u);
        } else if (!post && path.equals("/api-user/user/nameCheck")) {
            JsonObject res = new JsonObject();
            res.addProperty("code", user("NAME", TvData.query(ex).getOrDefault("name", "")) == null ? 0 : 1);
            TvData.send(ex, 200, res);
        } else if (post && path.equals("/api-user/user")) {
            JsonObject req = TvData.body(ex);
            String name = req.get("name").getAsString();
            String memNo = req.get("memNo").getAsString();
            JsonObject holder = user("NAME", name);
            if (holder != null && !holder.get("MEM_NO").getAsString().equals(memNo)) {
                JsonObject res = new JsonObject();
                res.addProperty("code", 1);
                TvData.send(ex, 409, res);
                return;
            }
            JsonObject u = user("MEM_NO", memNo);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("MEM_NO", memNo);
                data.users.add(u);
            }
            u.addProperty("USER_ID", req.has("userId") ? req.get("userId").getAsString() : "");
            u.addProperty("NAME", name);
            TvData.send(ex, 200, u);
        } else if (post && (path.equals("/api-user/room") || path.equals("/api-user/chats"))) {
            JsonObject req = TvData.body(ex);
            JsonObject room = data.rooms.getAsJsonObject(req.get("roomId").getAsString());
            if (room == null) {
                TvData.send(ex, 404, new JsonObject());
                return;
            }
            JsonArray chat = room.getAsJsonArray("chat");
            int end = chat.size();
            if (path.equals("/api-user/chats")) {
                String before = req.get("messageId").getAsString();
                for (int i = 0; i < chat.size(); i++) {
                    if (chat.get(i).getAsJsonObject().get("id").getAsString().equals(before)) end = i;
                }
            }
            int limit = path.equals("/api-user/chats") ? req.get("limit").getAsInt() : ROOM_CHAT_COUNT;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, end - limit); i < end; i++) page.add(chat.get(i));
            if (path.equals("/api-user/chats")) {
                TvData.send(ex, 200, page);
                return;
            }
            String memNo = req.has("memNo") ? req.get("memNo").getAsString() : "";
            JsonObject res = new JsonObject();
            res.addProperty("banFlag", contains(room, "ban", memNo));
            res.addProperty("blacklist", contains(room, "blacklist", memNo));
            res.add("chat", page);
            res.add("notice", room.get("notice"));
            JsonObject info = new JsonObject();
            info.addProperty("ROOM_ID", req.get("roomId").getAsString());
            res.add("room", info);
            TvData.send(ex, 200, res);
        } else {
            TvData.send(ex, 404, new JsonObject());
        }
    }
}
