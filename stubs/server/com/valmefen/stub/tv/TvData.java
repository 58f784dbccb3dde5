/*
 * Stand-in for the tv servers (test infrastructure, not product code): the broadcast schedule, the player's
 * video accounts, users and chat rooms read from stubs/data/tv/tv.json. Times written "now+Nm"/"now-Nm" become yyyyMMddHHmmss,
 * N minutes from the load, in the JVM's time zone.
 */
package com.valmefen.stub.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses the file once into four mutable Gson sections; "now+30m" loses "now" and its last
 * character, leaving +30 minutes. Helpers split queries at & and the first =, drop pairs with no
 * key, keep a duplicate key's last value, and send UTF-8 JSON with its byte length.
 */
public final class TvData {
    public final JsonArray broadcasts;
    public final JsonObject videoAccounts;
    public final JsonArray users;
    public final JsonObject rooms;

    public TvData(String file) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        broadcasts = root.getAsJsonArray("broadcasts");
        videoAccounts = root.getAsJsonObject("videoAccounts");
        users = root.getAsJsonArray("users");
        rooms = root.getAsJsonObject("rooms");
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        long now = System.currentTimeMillis();
        for (JsonElement b : broadcasts) {
            for (String key : new String[] {"brdcstStrDts", "brdcstEndDts"}) {
                String v = b.getAsJsonObject().get(key).getAsString();
                if (v.startsWith("now")) {
                    b.getAsJsonObject().addProperty(key, f.format(new Date(now + Long.parseLong(v.substring(3, v.length() - 1)) * 60000L)));
                }
            }
        }
    }

    public static TvData load() throws IOException {
        return new TvData("stubs/data/tv/tv.json");
    }

    static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    static JsonObject body(HttpExchange ex) {
        return JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void send(HttpExchange ex, int code, JsonElement json) throws IOException {
        byte[] out = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
