/*
 * Stand-in for the broadcast schedule server (test infrastructure, not product code):
 * GET /_api/broadcast.html?chnelCd=<channel> or ?date=yyyyMMdd lists the matching broadcasts of TvData.
 */
package com.valmefen.stub.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.Map;

public final class BroadcastServer implements HttpHandler {
    private final TvData data;

    public BroadcastServer(TvData data) { this.data = data; }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/_api/broadcast.html")) {
            TvData.send(ex, 404, new JsonObject());
            return;
        }
        Map<String, String> q = TvData.query(ex);
        String channel = q.get("chnelCd");
        String date = q.get("date");
        JsonArray rd = new JsonArray();
        for (JsonElement b : data.broadcasts) {
            JsonObject o = b.getAsJsonObject();
            if (channel != null ? channel.equals(o.get("chnelCd").getAsString())
                    : date != null && onAir(o, date)) rd.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("rc", "200");
        res.addProperty("message", rd.size() + " broadcasts");
        res.add("rd", rd);
        TvData.send(ex, 200, res);
    }

    /** A day's list holds the broadcasts on air that day, also one that started the day before or ends the day after. */
    private static boolean onAir(JsonObject b, String date) {
        return b.get("brdcstStrDts").getAsString().substring(0, 8).compareTo(date) <= 0
            && b.get("brdcstEndDts").getAsString().substring(0, 8).compareTo(date) >= 0;
    }
}
