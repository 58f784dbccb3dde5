/*
 * Stand-in for the Kibana event log endpoint es.valmefen.com (test infrastructure, not product code):
 * POST /elog/<type> with form field json= stores the event under its type and answers it back with the count.
 */
package com.valmefen.stub.openid;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KibanaServer implements HttpHandler {
    /** Stored events; each carries its type as "_type". */
    public final List<JsonObject> events = new ArrayList<>();

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String json = Http.form(Http.text(ex)).get("json");
        if (!"POST".equals(ex.getRequestMethod()) || !path.startsWith("/elog/") || json == null) {
            Http.send(ex, 400, new JsonObject());
            return;
        }
        JsonObject event = JsonParser.parseString(json).getAsJsonObject();
        event.addProperty("_type", path.substring("/elog/".length()));
        events.add(event);
        JsonObject res = new JsonObject();
        res.addProperty("count", events.size());
        res.add("event", event);
        Http.send(ex, 200, res);
    }
}
