/*
 * Data and helpers of the app's own stand-in servers (test infrastructure, not product code): reads
 * stubs/data/app/app.json and writes JSON/HTML answers.
 */
package com.valmefen.stub.app;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class AppData {
    public final JsonObject root;
    /** Views per page path on the travel hosts; entries per index of the event log. */
    public final Map<String, Integer> pageViews = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, java.util.List<String>> eventLogs = new java.util.concurrent.ConcurrentHashMap<>();
    /** Files uploaded to the travel hosts, by field name/file name. */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    public AppData(String file) throws IOException {
        root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static AppData load() throws IOException {
        return new AppData(System.getProperty("user.dir") + "/stubs/data/app/app.json");
    }

    /** Starts the app's servers on their hosts; the travel server serves the pages of every web host. */
    public static AppData serveAll() throws IOException {
        AppData data = load();
        TravelServer travel = new TravelServer(data);
        for (String host : new String[]{"mtravel.tourapp.example", "mtour.tourapp.example", "m.tourapp.example", "tour.tourapp.example"}) {
            com.valmefen.stub.StubServers.serve(host, travel);
        }
        com.valmefen.stub.StubServers.serve("api-mobile.tourapp.example", new MobileApiServer(data));
        com.valmefen.stub.StubServers.serve("addb.tourapp.example", new AdServer(data));
        com.valmefen.stub.StubServers.serve("es.tracking.example", new EgsServer(data));
        com.valmefen.stub.StubServers.serve("play.google.com", new StoreServer(data));
        return data;
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    static void send(HttpExchange ex, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void json(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json", json.toString());
    }
}
