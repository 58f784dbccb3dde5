/*
 * Stand-in for the app's mobile API host (test infrastructure, not product code); every call needs an openapikey
 * header:
 * GET /app/splash/android/tour        the splash settings
 * GET /app/apppopup/android/tour      the launch popups running today (StartDate..EndDate)
 * GET /app/leftMenu/v3/tour           the left menu groups
 * GET /Members/{guestNo}              the member's reservation and coupon counts (404 for an unknown member)
 * GET /Members/Review/WriteCount?guestNo   the number of reviews the member wrote
 */
package com.valmefen.stub.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class MobileApiServer implements HttpHandler {
    private final AppData data;

    public MobileApiServer(AppData data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestHeaders().getFirst("openapikey");
        if (key == null || key.isEmpty()) {
            AppData.json(ex, 401, new JsonObject());
            return;
        }
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = AppData.query(ex.getRequestURI().getRawQuery());
        JsonObject members = data.root.getAsJsonObject("members");
        if (path.equals("/app/splash/android/tour")) {
            AppData.json(ex, 200, data.root.get("splash"));
        } else if (path.equals("/app/apppopup/android/tour")) {
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            JsonArray running = new JsonArray();
            for (JsonElement e : data.root.getAsJsonArray("popups")) {
                JsonObject popup = e.getAsJsonObject();
                if (popup.get("StartDate").getAsString().compareTo(today) <= 0 && popup.get("EndDate").getAsString().compareTo(today) >= 0) {
                    running.add(popup);
                }
            }
            AppData.json(ex, 200, running);
        } else if (path.equals("/app/leftMenu/v3/tour")) {
            AppData.json(ex, 200, data.root.get("leftMenu"));
        } else if (path.equals("/Members/Review/WriteCount")) {
            JsonObject member = q.get("guestNo") == null ? null : members.getAsJsonObject(q.get("guestNo"));
            JsonObject res = new JsonObject();
            res.addProperty("TotCnt", member == null ? 0 : member.get("reviews").getAsInt());
            AppData.json(ex, 200, res);
        } else if (path.startsWith("/Members/")) {
            JsonObject member = members.getAsJsonObject(path.substring("/Members/".length()));
            if (member == null) {
                AppData.json(ex, 404, new JsonObject());
                return;
            }
            JsonObject res = member.deepCopy();
            res.remove("reviews");
            AppData.json(ex, 200, res);
        } else {
            AppData.json(ex, 404, new JsonObject());
        }
    }
}
