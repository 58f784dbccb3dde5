/*
 * Stand-in for the chat server's worker and REST part (not product code). Over the real broker it
 * invites each member who connects (the broker's connect notice names the member) into a room
 * (greeted as their app's data in stubs/data/chat/menu.json says), stores what is written, records
 * read receipts, lets an agent write and end the counselling (offering the app's evaluation, whose
 * rating it records) and sends the room's state (menu only, waiting for counselling, counselling) when
 * it or the room's messages change; over HTTP it serves the room's message list with the app's menu,
 * evaluation, update message and notice, chat-out, image upload and the uploaded files, the video
 * upload server (resumable, tus), the
 * shop's recent products from stubs/data/chat/products.json, and the tour reservations to counsel on
 * with their airline sync from stubs/data/chat/reservations.json (over the broker it lists a member's
 * reservations as reserved cards and answers a refused one's node.reserved.*_fail with menu.json's words).
 */
package com.valmefen.stub.chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.valmefen.stub.StubServers;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class ChatServer {
    private static final Pattern CONNECTED = Pattern.compile("New client connected from \\S+ as (\\S+) \\(.*u'(\\{.*\\})'\\)");

    /** One room: its member, topic, messages, state and how far the member has read. */
    public static final class Room {
        public final String id, memNo, topic;
        public final List<JsonObject> messages = new ArrayList<>();
        public volatile String readUpTo, state = "bot", rating;
        public volatile boolean closed;

        Room(String id, String memNo, String topic) {
            this.id = id;
            this.memNo = memNo;
            this.topic = topic;
        }
    }

    public final Map<String, Room> rooms = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> videos = new HashMap<>();
    private final Gson gson = new Gson();
    private MqttClient mqtt;
    private int seq;
    /** HTTP status the video upload server answers with instead of working (0: it works). */
    public volatile int videoFailure;
    /** While closed, the video upload server stores a request's bytes but holds its answer (a slow network), up to 20 s. */
    public volatile CountDownLatch videoHold = new CountDownLatch(0);

    public ChatServer start(String brokerHost, int port) throws Exception {
        mqtt = new MqttClient("ssl://" + brokerHost + ":" + port, "chat-server", new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName("chat-server");
        o.setPassword("password".toCharArray());
        o.setAutomaticReconnect(true);
        mqtt.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallbackExtended() {
            public void connectComplete(boolean reconnect, String uri) {
                if (reconnect) new Thread(ChatServer.this::subscribe).start();
            }

            public void connectionLost(Throwable cause) {}

            public void messageArrived(String topic, MqttMessage m) {
                onMqtt(topic, new String(m.getPayload(), StandardCharsets.UTF_8));
            }

            public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken t) {}
        });
        mqtt.connect(o);
        subscribe();
        StubServers.serve("api-chat.example", this::rest);
        StubServers.serve("api-chat-ent.example", this::rest);
        StubServers.serve("upload-chat.example", this::upload);
        StubServers.serve("file-chat.example", this::file);
        StubServers.serve("api-mobile.example", this::reservation);
        StubServers.serve("api-air.example", this::reservation);
        return this;
    }

    /** Also serves the shop host (shared with tv) for recent products. */
    public ChatServer serveShop() {
        StubServers.serve("m.shop.example", this::shop);
        return this;
    }

    private void subscribe() {
        try {
            mqtt.subscribe(new String[] {"$SYS/broker/log/N", "/member/#"}, new int[] {0, 0});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean connected() {
        return mqtt.isConnected();
    }

    public void stop() throws Exception {
        if (mqtt != null && mqtt.isConnected()) mqtt.disconnect();
        StubServers.reset();
    }

    public synchronized Room roomOf(String memNo) {
        for (Room r : rooms.values()) if (r.memNo.equals(memNo)) return r;
        return null;
    }

    /** Actions ($NODE / $MSG commands, bot menu taps) the members sent, in order. */
    public final List<JsonObject> actions = new ArrayList<>();

    /** The member's room, made (with the app's greeting) the first time. */
    public synchronized Room roomFor(String memNo, String topic, String app) throws IOException {
        Room room = roomOf(memNo);
        if (room == null) {
            room = new Room("room-" + memNo, memNo, topic);
            rooms.put(room.id, room);
            store(room, agentMessage(str(chat(app), "greeting")));
        }
        return room;
    }

    /** The app's chat data (menu, greeting, notice) from stubs/data/chat/menu.json. */
    private static JsonObject chat(String app) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/chat/menu.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject(app);
    }

    /** The room's state changes: the member is told, as a room list carrying it. */
    private void state(Room room, String state) throws Exception {
        room.state = state;
        JsonObject list = new JsonObject(), rooms = new JsonObject(), r = new JsonObject();
        r.addProperty("state", state);
        rooms.add(room.id, r);
        list.addProperty("type", "$CMD");
        list.addProperty("cmd", "rooms.list");
        list.addProperty("room_id", room.id);
        list.add("rooms", rooms);
        publish(room.topic, list, false);
    }

    public synchronized JsonObject store(Room room, JsonObject msg) {
        String id = String.format("%08d", ++seq);
        msg.addProperty("_id", id);
        msg.addProperty("msg_id", id);
        msg.addProperty("room_id", room.id);
        if (!msg.has("timestamp")) msg.addProperty("timestamp", System.currentTimeMillis());
        room.messages.add(msg);
        return msg;
    }

    private void publish(String topic, JsonObject msg, boolean retained) throws Exception {
        mqtt.publish(topic, msg.toString().getBytes(StandardCharsets.UTF_8), 1, retained);
    }

    private void onMqtt(String topic, String payload) {
        try {
            if (topic.startsWith("$SYS")) {
                Matcher m = CONNECTED.matcher(payload);
                if (m.find()) invite(JsonParser.parseString(m.group(2)).getAsJsonObject());
                return;
            }
            JsonObject msg = JsonParser.parseString(payload).getAsJsonObject();
            String cmd = str(msg, "cmd");
            Room room;
            synchronized (this) {
                room = rooms.get(str(msg, "room_id"));
            }
            if (room == null || !topic.equals(room.topic)) return;
            JsonObject writer = msg.getAsJsonObject("writer");
            if ("msg.write".equals(cmd) && writer != null && "member".equals(str(writer, "user_tp"))) {
                store(room, msg.deepCopy());
                state(room, room.state); // the room's messages changed: the member is told its state again
            } else if ("msg.clear".equals(cmd)) {
                room.readUpTo = str(msg, "msg_id");
            } else if (!"$CMD".equals(str(msg, "type")) || !"msg.write".equals(cmd)) {
                synchronized (this) {
                    actions.add(msg);
                }
                if ("node.evaluate".equals(cmd)) room.rating = str(msg, "score");
                // Asking for counselling (on a reservation, a vet's or at once) puts a menu-only room in wait.
                JsonObject m = msg.getAsJsonObject("message");
                boolean ask = "node.zipsa.ask".equals(cmd) || "node.pet.counsel".equals(cmd) || ("node.reserved.list".equals(cmd) && m != null && m.has("r_no"));
                if (ask && "bot".equals(room.state)) state(room, "wait");
                if ("node.reserved.list".equals(cmd) && !ask) reservations(room);
                String refused = cmd == null ? null : str(chat("tour").getAsJsonObject("reserved"), cmd);
                if (refused != null) publish(room.topic, store(room, agentMessage(refused)), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The member's reservations as the tour chat's reserved cards, under a line saying so (or that there are none). */
    private void reservations(Room room) throws Exception {
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, JsonElement> r : reservationData().entrySet()) {
            if (room.memNo.equals(str(r.getValue().getAsJsonObject(), "owner"))) cards.add(card(r.getValue().getAsJsonObject()));
        }
        JsonObject msg = agentMessage(str(chat("tour").getAsJsonObject("reserved"), cards.size() > 0 ? "list" : "none"));
        JsonObject body = msg.getAsJsonObject("message"), line = body.deepCopy();
        JsonArray lines = new JsonArray();
        lines.add(line);
        body.addProperty("type", "group");
        body.add("msg_list", lines);
        body.add("swipe_list", cards);
        publish(room.topic, store(room, msg), false);
    }

    private static JsonObject reservationData() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/chat/reservations.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** A reservation as the chat reads it: its fields but the owner and the airline's record. */
    private static JsonObject card(JsonObject r) {
        JsonObject card = r.deepCopy();
        card.remove("owner");
        card.remove("air");
        card.addProperty("type", "reserved");
        return card;
    }

    /** A member connected: into their room (made with a greeting the first time), by a retained invite. */
    private void invite(JsonObject user) throws Exception {
        String memNo = str(user, "mem_no");
        if (memNo == null) return;
        boolean member = !user.has("is_user") || user.get("is_user").getAsBoolean();
        String topic = member ? "/member/" + memNo : "/member/" + str(user, "site_id") + "/" + memNo;
        Room room = roomFor(memNo, topic, str(user, "app_id"));
        JsonObject invite = new JsonObject();
        invite.addProperty("type", "$CMD");
        invite.addProperty("cmd", "rooms.invite");
        invite.addProperty("room_id", room.id);
        publish(topic, invite, true);
    }

    private static JsonObject notice(Room room, String text) {
        JsonObject notice = agentMessage(text);
        notice.getAsJsonObject("message").addProperty("type", "notice");
        notice.addProperty("_id", "00000000");
        notice.addProperty("room_id", room.id);
        return notice;
    }

    public static JsonObject agentMessage(String text) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "$CMD");
        msg.addProperty("cmd", "msg.write");
        JsonObject writer = new JsonObject();
        writer.addProperty("mem_no", "agent");
        writer.addProperty("user_nm", "agent");
        writer.addProperty("user_tp", "zipsa");
        msg.add("writer", writer);
        JsonObject body = new JsonObject();
        body.addProperty("type", "text");
        body.addProperty("body", text);
        body.addProperty("key", String.valueOf(System.nanoTime()));
        msg.add("message", body);
        return msg;
    }

    /** An agent writes text into a member's room, which is then in counselling. */
    public void agentSays(String memNo, String text) throws Exception {
        agentWrites(memNo, agentMessage(text), "ing");
    }

    /** An agent's message (agentMessage's envelope) into a member's room, which is then in STATE; the message carries it. */
    public void agentWrites(String memNo, JsonObject msg, String state) throws Exception {
        Room room = roomOf(memNo);
        room.state = state;
        JsonObject rooms = new JsonObject();
        rooms.addProperty("state", state);
        msg.add("rooms", rooms);
        publish(room.topic, store(room, msg), false);
    }

    /** An agent ends the counselling: the room is menu only again, and its notice offers the app's evaluation. */
    public void agentEnds(String memNo) throws Exception {
        JsonObject msg = agentMessage("상담이 종료되었습니다. 이용해 주셔서 감사합니다."), button = new JsonObject();
        JsonArray items = new JsonArray();
        button.addProperty("id", "evaluate");
        button.addProperty("title", "상담 평가하기");
        items.add(button);
        msg.getAsJsonObject("message").addProperty("type", "wait");
        msg.getAsJsonObject("message").add("items", items);
        agentWrites(memNo, msg, "bot");
    }

    /** An agent writes a message of another kind (e.g. a row of cards) into a member's room, in its state. */
    public void agentWrites(String memNo, JsonObject message) throws Exception {
        JsonObject msg = agentMessage("");
        message.addProperty("key", String.valueOf(System.nanoTime()));
        msg.add("message", message);
        agentWrites(memNo, msg, roomOf(memNo).state);
    }

    // ---- REST ----

    private void rest(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = form(ex);
        if (path.endsWith("/channel.message/delete")) {
            Room room = rooms.get(form.get("room_id"));
            if (room == null || !room.memNo.equals(form.get("mem_no"))) {
                send(ex, 403, "{\"http_code\":403}");
                return;
            }
            synchronized (this) {
                room.messages.clear();
                room.closed = true;
            }
            send(ex, 200, "{\"http_code\":200}");
        } else if (path.contains("/channel.message/")) {
            Room room = rooms.get(path.substring(path.lastIndexOf('/') + 1));
            String memNo = form.get("mem_no");
            if (room == null || (memNo != null && !room.memNo.equals(memNo))) {
                send(ex, 403, "{}");
                return;
            }
            JsonObject app = chat(form.get("app_id"));
            if (app == null) {
                send(ex, 404, "{}");
                return;
            }
            // Rows older than msg_id (all when none): the newest `limit` of them, newest first.
            String before = form.get("msg_id");
            int limit = Integer.parseInt(form.getOrDefault("limit", "20"));
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (int i = room.messages.size() - 1; i >= 0 && list.size() < limit; i--) {
                    JsonObject m = room.messages.get(i);
                    if (before == null || str(m, "_id").compareTo(before) < 0) list.add(m);
                }
            }
            // The first page also carries the app's room notice, on top of the `limit` messages.
            if (before == null) list.add(notice(room, str(app, "notice")));
            JsonObject answer = new JsonObject();
            answer.add("msg_list", list);
            answer.add("system_menu", app.get("menu"));
            answer.add("update_message", app.get("update_message"));
            send(ex, 200, answer.toString());
        } else if (path.contains("/upload.image/")) {
            // the picture is the form's file part
            byte[] body = new byte[0];
            for (byte[] file : StubServers.fileParts(ex).values()) body = file;
            String name = "img" + (++seq) + ".jpg";
            synchronized (this) {
                uploads.put(name, body);
            }
            send(ex, 200, "{\"http_code\":\"200\",\"data\":{\"url\":\"https://file-chat.example/" + name + "\"}}");
        } else {
            send(ex, 404, "{}");
        }
    }

    // ---- video upload (tus: creation by this server, HEAD for the offset, PATCH sent as POST) ----

    private void upload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) method = override;
        ex.getResponseHeaders().add("Tus-Resumable", "1.0.0");
        if (videoFailure != 0 && path.startsWith("/video/")) {
            send(ex, videoFailure, "{}");
        } else if (path.equals("/video/upload") || path.equals("/video/reset")) {
            Map<String, String> form = form(ex);
            String id = form.containsKey("video_id") ? form.get("video_id") : "v" + (++seq);
            synchronized (this) {
                videos.put(id, new ByteArrayOutputStream());
            }
            send(ex, 200, "{\"videoId\":\"" + id + "\",\"upload\":{\"uploadLink\":\"http://upload-chat.example/tus/" + id + "\"}}");
        } else if (path.startsWith("/tus/")) {
            ByteArrayOutputStream video = videos.get(path.substring(5));
            if (video == null) {
                send(ex, 404, "");
                return;
            }
            if (ex.getRequestHeaders().containsKey("Upload-Length")) {
                // creation (the link was made by /video/upload): the upload lives at the link itself
                ex.getResponseHeaders().add("Location", "http://upload-chat.example" + path);
                ex.sendResponseHeaders(201, -1);
                ex.close();
                return;
            }
            if ("PATCH".equals(method)) {
                byte[] body = readAll(ex.getRequestBody());
                synchronized (this) {
                    video.write(body);
                }
                try {
                    videoHold.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            ex.getResponseHeaders().add("Upload-Offset", String.valueOf(video.size()));
            ex.sendResponseHeaders(204, -1);
            ex.close();
        } else if (path.equals("/message/delete")) {
            Map<String, String> form = form(ex);
            Room room = rooms.get(form.get("room_id"));
            synchronized (this) {
                if (room != null) room.messages.removeIf(m -> form.get("msg_id").equals(str(m, "msg_id")));
            }
            send(ex, 200, "{}");
        } else {
            send(ex, 404, "{}");
        }
    }

    /** An uploaded image, at the url the upload answered with. */
    private void file(HttpExchange ex) throws IOException {
        byte[] body;
        synchronized (this) {
            body = uploads.get(ex.getRequestURI().getPath().substring(1));
        }
        if (body == null) {
            send(ex, 404, "");
            return;
        }
        ex.getResponseHeaders().add("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Bytes received so far for a video. */
    public synchronized int videoBytes(String id) {
        ByteArrayOutputStream v = videos.get(id);
        return v == null ? -1 : v.size();
    }

    // ---- shop: recent products and their display info ----

    private void shop(HttpExchange ex) throws IOException {
        JsonObject products = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get("stubs/data/chat/products.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/recent_products.html")) {
            JsonArray result = new JsonArray();
            for (String no : q.getOrDefault("prdNos", "").split(",")) {
                if (products.has(no)) result.add(products.get(no));
            }
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            send(ex, 200, answer.toString());
        } else if (path.endsWith("/lately_appuseinfo.html")) {
            JsonElement p = products.get(q.getOrDefault("prdNo", ""));
            if (p == null) {
                send(ex, 200, "{\"code\":404}");
            } else {
                JsonObject info = new JsonObject();
                info.addProperty("code", 200);
                info.add("disp_no", p.getAsJsonObject().get("disp_no"));
                info.add("disp_id", p.getAsJsonObject().get("disp_id"));
                send(ex, 200, info.toString());
            }
        } else {
            send(ex, 404, "{}");
        }
    }

    // ---- tour reservations: the member's (or non-member's) reservation case, an air booking's sync ----

    private void reservation(HttpExchange ex) throws IOException {
        JsonObject all = reservationData();
        Map<String, String> form = form(ex);
        String no = form.getOrDefault("r_no", "");
        if (ex.getRequestURI().getPath().equals("/chat/reservation/case")) {
            JsonObject r = all.has(no) ? all.getAsJsonObject(no) : null;
            if (r == null || !str(r, "owner").equals(form.get("mem_no")) || !str(r, "r_system_type").equals(form.get("r_system_type"))) {
                send(ex, 404, "{}");
                return;
            }
            send(ex, 200, card(r).toString());
        } else if (ex.getRequestURI().getPath().equals("/chat/air/sync")) {
            String locale = form.get("locale");
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                JsonObject r = e.getValue().getAsJsonObject();
                String type = str(r, "r_system_type");
                boolean sameLocale = ("D".equals(locale) && type.equals("005005")) || ("I".equals(locale) && type.equals("005003"));
                if ((e.getKey().equals(no) || no.equals(str(r, "r_no"))) && sameLocale && r.has("air")) {
                    send(ex, 200, r.get("air").toString());
                    return;
                }
            }
            send(ex, 404, "{}");
        } else {
            send(ex, 404, "{}");
        }
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return new HashMap<>();
        return query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null) return map;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
