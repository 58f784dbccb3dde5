/*
 * Stand-in for the app store's details page (test infrastructure, not product code):
 * GET /store/apps/details?id=PKG   the page of that app with the version the store offers now (404 for an unknown app)
 */
package com.valmefen.stub.app;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public final class StoreServer implements HttpHandler {
    private final AppData data;

    public StoreServer(AppData data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String id = AppData.query(ex.getRequestURI().getRawQuery()).get("id");
        JsonElement version = id == null ? null : data.root.getAsJsonObject("store").get(id);
        if (!ex.getRequestURI().getPath().equals("/store/apps/details") || version == null) {
            AppData.send(ex, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        AppData.send(ex, 200, "text/html", "<html><head><title>" + id + "</title></head><body><div class=\"details\">"
                + "<div itemprop=\"softwareVersion\">" + version.getAsString() + "</div>"
                + "<div class=\"description\">Travel bookings, plans and chat in one app.</div></div></body></html>");
    }
}
