/*
 * Stand-in for the player SDK's playback API, which its catalog asks (test infrastructure, not product code):
 * GET /playback/v1/accounts/<account>/videos/<id> with the account's policy key (header BCOV-Policy) answers the
 * video of TvData's videoAccounts, or the API's error: 401 INVALID_POLICY_KEY without a key, 403 ACCESS_DENIED for
 * a key not of that account, 404 VIDEO_NOT_FOUND.
 */
package com.valmefen.stub.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public final class PlaybackServer implements HttpHandler {
    private final TvData data;

    public PlaybackServer(TvData data) { this.data = data; }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        // "", playback, v1, accounts, <account>, videos, <id>
        String[] path = ex.getRequestURI().getPath().split("/", -1);
        String key = ex.getRequestHeaders().getFirst("BCOV-Policy");
        JsonObject account = path.length == 7 && data.videoAccounts.has(path[4]) ? data.videoAccounts.getAsJsonObject(path[4]) : null;
        if (key == null || key.isEmpty()) {
            error(ex, 401, "INVALID_POLICY_KEY");
        } else if (account == null || !key.equals(account.get("policyKey").getAsString())) {
            error(ex, 403, "ACCESS_DENIED");
        } else {
            for (JsonElement v : account.getAsJsonArray("videos")) {
                if (v.getAsJsonObject().get("id").getAsString().equals(path[6])) {
                    TvData.send(ex, 200, v);
                    return;
                }
            }
            error(ex, 404, "VIDEO_NOT_FOUND");
        }
    }

    private static void error(HttpExchange ex, int status, String code) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("error_code", code);
        JsonArray body = new JsonArray();
        body.add(e);
        TvData.send(ex, status, body);
    }
}
