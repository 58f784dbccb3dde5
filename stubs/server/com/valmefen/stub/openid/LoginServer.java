/*
 * Plain stand-in for the member login server on api.example (test infrastructure, not product code), over
 * stubs/data/openid/members.json. POST JSON, answer {code, message, idToken}; code "00" is success.
 * /openid/v1/login (idToken, or memId/memPwd SEED-encrypted with the app key; a wrong password gives 401),
 * /openid/v1/otp (memNo encrypted with the server key: issues a one-time password), /openid/v1/login/otp (otp),
 * /openid/v1/member/status (idToken: 409 when this server did not issue it, else the member's status, e.g. 410),
 * /openid/v1/token/check (accessToken issued here: 00, else 401).
 * Tokens are JWTs whose member claims are SEED-encrypted with the cookie key, as the app reads them; set_cookies is
 * the session cookie list (JSON name: value, the member's guest number as tempinterparkGUEST), encrypted the same way.
 */
package com.valmefen.stub.openid;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public final class LoginServer implements HttpHandler {
    static final String APP_KEY = "YOUR_APP_KEY";
    static final String COOKIE_KEY = "YOUR_COOKIE_SEED_KEY";
    static final String SERVER_KEY = "dlsxjvkzmghldnjs";

    private final JsonElement members;
    /** Issued ID tokens, access tokens and one-time passwords, each to its member. */
    public final Map<String, JsonObject> idTokens = new HashMap<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> otps = new HashMap<>();

    public LoginServer() throws IOException {
        members = Http.data("openid/members.json");
    }

    static byte[] seed(boolean encrypt, String key, byte[] data) {
        SEEDEngine engine = new SEEDEngine();
        engine.init(encrypt, new KeyParameter(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16)));
        byte[] out = Arrays.copyOf(data, (data.length + 15) / 16 * 16);
        for (int i = 0; i < out.length; i += 16) engine.processBlock(out, i, out, i);
        return out;
    }

    /** Member claims are EUC-KR text, as the app decrypts cookie values. */
    public static String encrypt(String key, String text) {
        return Base64.getEncoder().encodeToString(seed(true, key, text.getBytes(Charset.forName("EUC-KR"))));
    }

    public static String decrypt(String key, String text) {
        return new String(seed(false, key, Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8).trim();
    }

    private JsonObject member(String field, String value) {
        for (JsonElement m : members.getAsJsonArray()) {
            if (m.getAsJsonObject().get(field).getAsString().equals(value)) return m.getAsJsonObject();
        }
        return null;
    }

    private String issue(JsonObject m) {
        String access = UUID.randomUUID().toString();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", encrypt(COOKIE_KEY, m.get("id").getAsString()));
        claims.addProperty("nm", encrypt(COOKIE_KEY, m.get("name").getAsString()));
        claims.addProperty("mno", encrypt(COOKIE_KEY, m.get("memNo").getAsString()));
        claims.addProperty("grd", encrypt(COOKIE_KEY, m.get("grade").getAsString()));
        claims.addProperty("access_token", encrypt(COOKIE_KEY, access));
        JsonObject cookies = new JsonObject();
        cookies.addProperty("tempinterparkGUEST", m.get("memNo").getAsString());
        claims.addProperty("set_cookies", encrypt(COOKIE_KEY, cookies.toString()));
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".stub";
        idTokens.put(token, m);
        accessTokens.put(access, m);
        return token;
    }

    /** A one-time password for the member number, as the SNS login page hands it over; null for no member. */
    public synchronized String issueOtp(String memNo) {
        JsonObject owner = member("memNo", memNo);
        if (owner == null) return null;
        String otp = UUID.randomUUID().toString();
        otps.put(otp, owner);
        return otp;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject req = Http.json(ex);
        JsonObject res = new JsonObject();
        JsonObject m = null;
        String code = "00";
        switch (ex.getRequestURI().getPath()) {
            case "/openid/v1/login":
                if (req.has("idToken")) {
                    m = idTokens.get(str(req, "idToken"));
                } else {
                    JsonObject found = member("id", decrypt(APP_KEY, str(req, "memId")));
                    if (found != null && found.get("password").getAsString().equals(decrypt(APP_KEY, str(req, "memPwd")))) m = found;
                }
                break;
            case "/openid/v1/otp":
                String otp = issueOtp(decrypt(SERVER_KEY, str(req, "memNo")));
                if (otp == null) code = "404";
                else res.addProperty("otp", otp);
                break;
            case "/openid/v1/login/otp":
                m = otps.remove(str(req, "otp"));
                break;
            case "/openid/v1/member/status":
                JsonObject holder = idTokens.get(str(req, "idToken"));
                code = holder == null ? "409" : holder.get("status").getAsString();
                if ("00".equals(code)) res.addProperty("idToken", str(req, "idToken"));
                break;
            case "/openid/v1/token/check":
                code = accessTokens.containsKey(str(req, "accessToken")) ? "00" : "401";
                break;
            default:
                Http.send(ex, 404, res);
                return;
        }
        if (ex.getRequestURI().getPath().startsWith("/openid/v1/login")) {
            if (m == null) code = "401";
            else res.addProperty("idToken", issue(m));
        }
        res.addProperty("code", code);
        res.addProperty("message", "00".equals(code) ? "OK" : "refused: " + code);
        Http.send(ex, 200, res);
    }
}
