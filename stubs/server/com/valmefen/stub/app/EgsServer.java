/*
 * Stand-in for the app's event log host (test infrastructure, not product code):
 * POST /elog/{index}          stores the form field "json" under the index
 * GET  /elog/{index}/_count   how many entries the index holds
 */
package com.valmefen.stub.app;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EgsServer implements HttpHandler {
    private final Map<String, List<String>> logs;

    public EgsServer(AppData data) {
        logs = data.eventLogs;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        if (parts.length < 3 || !parts[1].equals("elog")) {
            AppData.json(ex, 404, new JsonObject());
            return;
        }
        String index = parts[2];
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String json = AppData.query(body).get("json");
            if (json == null) {
                AppData.json(ex, 400, new JsonObject());
                return;
            }
            logs.computeIfAbsent(index, k -> new CopyOnWriteArrayList<>()).add(json);
            AppData.json(ex, 200, new JsonObject());
        } else if (parts.length == 4 && parts[3].equals("_count")) {
            JsonObject res = new JsonObject();
            res.addProperty("count", logs.getOrDefault(index, List.of()).size());
            AppData.json(ex, 200, res);
        } else {
            AppData.json(ex, 405, new JsonObject());
        }
    }
}
