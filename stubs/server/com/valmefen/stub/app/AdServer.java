/*
 * Stand-in for the app's ad host (test infrastructure, not product code):
 * GET /a1/banner/tour/mypage   the next banner of the rotation, counting impressions per banner
 */
package com.valmefen.stub.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdServer implements HttpHandler {
    private final JsonArray banners;
    private final AtomicInteger next = new AtomicInteger();
    public final Map<String, Integer> impressions = new ConcurrentHashMap<>();

    public AdServer(AppData data) {
        banners = data.root.getAsJsonArray("banners");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/a1/banner/tour/mypage") || banners.size() == 0) {
            AppData.json(ex, 404, new JsonObject());
            return;
        }
        JsonObject banner = banners.get(next.getAndIncrement() % banners.size()).getAsJsonObject();
        impressions.merge(banner.get("adId").getAsString(), 1, Integer::sum);
        AppData.json(ex, 200, banner);
    }
}
