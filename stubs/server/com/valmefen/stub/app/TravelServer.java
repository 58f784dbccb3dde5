/*
 * Stand-in for the app's travel web hosts (test infrastructure, not product code):
 * GET /api/common/serverTime          the server's clock now, and whether the app keeps asking ("wt")
 * GET /api/common/appVersion?os&version&app   the version policy of the app (min, target, recent) for that version
 * POST /app/upload (multipart)       stores each file part under its field name and file name; answers res_code 0,
 *                                     or 1 when no file came
 * GET any other path                  the web page stored for that path (404 if none); counts the page views
 */
package com.valmefen.stub.app;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.valmefen.stub.StubServers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class TravelServer implements HttpHandler {
    private final AppData data;

    public TravelServer(AppData data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = AppData.query(ex.getRequestURI().getRawQuery());
        if (path.equals("/api/common/serverTime")) {
            JsonObject res = new JsonObject();
            res.addProperty("status", "200");
            res.addProperty("data", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            res.addProperty("wt", data.root.get("testApi").getAsString());
            AppData.json(ex, 200, res);
        } else if (path.equals("/api/common/appVersion")) {
            if (!"a".equals(q.get("os")) || q.get("app") == null || q.get("version") == null) {
                AppData.json(ex, 400, new JsonObject());
                return;
            }
            JsonObject res = new JsonObject();
            res.addProperty("appVersion", q.get("version"));
            res.addProperty("osType", q.get("os"));
            res.addProperty("appType", q.get("app"));
            res.add(q.get("app"), data.root.getAsJsonObject("versions"));
            AppData.json(ex, 200, res);
        } else if (path.equals("/app/upload") && ex.getRequestMethod().equals("POST")) {
            Map<String, byte[]> files = StubServers.fileParts(ex);
            data.uploads.putAll(files);
            int stored = files.size();
            AppData.send(ex, 200, "text/xml", "<result><res_code>" + (stored > 0 ? 0 : 1) + "</res_code><res_message>"
                    + (stored > 0 ? "Stored " + stored + " file(s)." : "No file was sent.") + "</res_message></result>");
        } else {
            JsonElement page = data.root.getAsJsonObject("pages").get(path);
            if (page == null) {
                AppData.send(ex, 404, "text/html", "<html><body>Not found</body></html>");
                return;
            }
            data.pageViews.merge(path, 1, Integer::sum);
            AppData.send(ex, 200, "text/html", page.getAsString());
        }
    }
}
