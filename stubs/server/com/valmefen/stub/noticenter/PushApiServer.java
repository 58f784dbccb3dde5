/*
 * Stand-in for the push API push-api.example (test infrastructure, not product code). Devices are stored from what the
 * app sends; messages come from stubs/data/noticenter/messages.json, read state is kept per device.
 * POST /v1/device/{app} registers, GET|PATCH /v1/device/{app}/{dev} reads (400 when unknown) or edits, POST deletes;
 * GET /v1/message/{app}/{dev}?page&limit lists (newest first), GET /v1/message/{app}/{dev}/{msg} reads one and marks it
 * read; GET /v1/badge/{app}/{dev} counts unread per group, PATCH /v1/badge/{app}/{dev}[/{g1|g2}] marks groups read.
 * Answers are {status, response}.
 */
package com.valmefen.stub.noticenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.valmefen.stub.openid.Http;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PushApiServer implements HttpHandler {
    private final JsonArray messages;
    /** Stored devices by app/device id, with the fields the app sent. */
    public final Map<String, Map<String, String>> devices = new HashMap<>();
    private final Map<String, Set<String>> read = new HashMap<>();

    public PushApiServer() throws IOException {
        messages = Http.data("noticenter/messages.json").getAsJsonArray();
    }

    private JsonObject badge(String app, String dev) {
        JsonObject counts = new JsonObject();
        Set<String> seen = read.getOrDefault(app + "/" + dev, new HashSet<>());
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            String grp = m.get("grp_id").getAsString();
            if (!m.get("app_id").getAsString().equals(app)) continue;
            int n = counts.has(grp) ? counts.get(grp).getAsInt() : 0;
            counts.addProperty(grp, String.valueOf(seen.contains(m.get("msg_id").getAsString()) ? n : n + 1));
        }
        return counts;
    }

    private JsonObject device(String app, String dev) {
        Map<String, String> d = devices.get(app + "/" + dev);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> f : d.entrySet()) o.addProperty(f.getKey(), f.getValue());
        o.add("badge", badge(app, dev));
        return o;
    }

    private static void answer(HttpExchange ex, int status, JsonElement response) throws IOException {
        JsonObject res = new JsonObject();
        res.addProperty("status", status);
        res.add("response", response);
        Http.send(ex, status, res);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        List<String> p = Arrays.asList(ex.getRequestURI().getPath().split("/"));
        Map<String, String> form = Http.form("GET".equals(method) ? ex.getRequestURI().getRawQuery() : Http.text(ex));
        if (p.size() < 4 || !"v1".equals(p.get(1))) {
            answer(ex, 404, new JsonObject());
            return;
        }
        String app = p.get(3);
        String dev = p.size() > 4 ? p.get(4) : form.get("dev_id");
        String key = app + "/" + dev;
        JsonObject notFound = new JsonObject();
        notFound.addProperty("message", "device not registered");
        switch (p.get(2)) {
            case "device":
                if ("POST".equals(method) && p.size() == 4) {
                    devices.put(key, new HashMap<>(form));
                } else if (!devices.containsKey(key)) {
                    answer(ex, 400, notFound);
                    return;
                } else if ("PATCH".equals(method)) {
                    devices.get(key).putAll(form);
                } else if ("POST".equals(method)) {
                    devices.remove(key);
                    answer(ex, 200, new JsonObject());
                    return;
                }
                answer(ex, 200, device(app, dev));
                return;
            case "message":
                JsonArray list = new JsonArray();
                Set<String> seen = read.computeIfAbsent(key, k -> new HashSet<>());
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JsonObject m = messages.get(i).getAsJsonObject().deepCopy();
                    if (!m.get("app_id").getAsString().equals(app)) continue;
                    String id = m.get("msg_id").getAsString();
                    if (p.size() > 5 && !id.equals(p.get(5))) continue;
                    if (p.size() > 5) seen.add(id);
                    m.addProperty("read_yn", seen.contains(id) ? "Y" : "N");
                    list.add(m);
                }
                int page = Integer.parseInt(form.getOrDefault("page", "1"));
                int limit = Integer.parseInt(form.getOrDefault("limit", "100"));
                JsonArray slice = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) slice.add(list.get(i));
                JsonObject params = new JsonObject();
                params.addProperty("page", page);
                params.addProperty("limit", limit);
                params.addProperty("total", list.size());
                JsonObject response = new JsonObject();
                response.add("list", slice);
                response.add("params", params);
                answer(ex, 200, response);
                return;
            case "badge":
                if ("PATCH".equals(method)) {
                    Set<String> groups = p.size() > 5 ? new HashSet<>(Arrays.asList(p.get(5).split("\\|"))) : null;
                    Set<String> done = read.computeIfAbsent(key, k -> new HashSet<>());
                    for (JsonElement e : messages) {
                        JsonObject m = e.getAsJsonObject();
                        if (groups == null || groups.contains(m.get("grp_id").getAsString())) done.add(m.get("msg_id").getAsString());
                    }
                }
                answer(ex, 200, badge(app, dev));
                return;
            default:
                answer(ex, 404, new JsonObject());
        }
    }
}
