/*
 * Stand-in for the travel planner's API servers (test infrastructure, not product code). One handler serves every
 * planner host; paths are read relative to /front/api/ where present. It keeps plans per member and builds their day
 * schedules from stubs/data/tourplan/data.json: cities, hotels, places, activities, airports and flights.
 * Plans: create (POST tour/plans/plan; its rooms' travellers counted by type), list (in the order asked) and count, status,
 * detail, origin, delete, clone (marked as a member's copy), date change, city change; schedule items added or edited
 * with the memo typed on them (edit/poi, a searched place with its category and opening time; edit/airport; edit/hotel,
 * a stay in the place of the hotels on its nights), removed (DELETE edit/poi|hotel|airport), picked
 * (edit/hotel/order, edit/fun/order) and memo edited; each plan answered with is_plan_owner for the asking member;
 * flights priced from their per-age fares for the plan's travellers (each answered with the airport it lands at), hotel
 * nights for its rooms; cost summary summed
 * from the items, a hotel's nights in a row as one stay; recommended city order (tour/plans/route/city) by nearest neighbour;
 * cities, places, hotels, activities and airports (by name, code or city) searched; temporary plans (tour/plans/prefer) stored; items moved
 * between days (edit/pois); preference settings, hotels chosen by the plan's preferred grades and prices, and each
 * city's places chosen with the plan's places to visit and to avoid (the searched places of its preferences); the
 * holiday calendar (XML); hotel room prices; the member's bookings (hotel/my, activity/my, flight/my,
 * reservation/list) and saved places (poi/myzzim) from the data file; zzim (saved) places, activities, hotels and packages kept
 * per member; place categories; the travel site's activity and package goods in the plan's cities, its places' coupons
 * (filter-place, a place's sale), the opinion banner and the opinions sent on plans (kept in {@link #opinions}).
 */
package com.valmefen.stub.tourplan;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TourPlanServer implements HttpHandler {
    /** The planner's hosts as its Retrofit services and modules name them. */
    public static final String[] HOSTS = {"api.trip-service.example", "api.example", "travel-service.example",
        "api-tourplan.example", "api-plan.example", "api-tourplan.travel.example", "mtravel.travelshop.example",
        "api-tour.example", "api-mobile.travel.example", "api-tour.travel.example", "mtravel.example", "api-hotel.example",
        "mtravel.travel.example", "search-tour.travel.example", "api-tour.travelshop.example"};
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** Traveller types by their code (person_type00, 01, 02), as a flight's fares name them. */
    private static final String[] AGES = {"adult", "child", "baby"};

    private final JsonObject data;
    private final Map<Integer, JsonObject> plans = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> days = new HashMap<>();
    private final Map<Integer, JsonObject> prefers = new LinkedHashMap<>();
    /** Saved (zzim) items per member: "place:P1", "activity:A1", "hotel:H1", "package:EU1001". */
    private final Map<String, java.util.Set<String>> zzims = new HashMap<>();
    /** Opinions sent on plans (board posts: the plan in memo1, the member in member_no, the text in memo). */
    public final List<JsonObject> opinions = new ArrayList<>();
    private int nextSeq = 1;
    private int nextPath = 1;

    public TourPlanServer() throws IOException {
        // Every search, plan build and booking answer reads this one object, parsed once from a
        // path relative to the working directory. The process must therefore start at the
        // repository root, or the constructor throws IOException.
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/tourplan/data.json")),
            StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Serves every planner host with one shared server. */
    public static TourPlanServer start() throws IOException {
        TourPlanServer server = new TourPlanServer();
        // One instance is registered for every host. Plans, days, zzims and both counters are
        // shared across all hosts, and the synchronized handle serializes calls from every host.
        for (String host : HOSTS) com.valmefen.stub.StubServers.serve(host, server);
        return server;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        // Drops the leading slash and an optional front/api/ prefix, so "/front/api/city" and
        // "/city" both route as "city".
        String path = ex.getRequestURI().getPath().replaceFirst("^/(front/api/)?", "");
        String m = ex.getRequestMethod();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String guest = ex.getRequestHeaders().getFirst("cookie"); // zzim calls name the member by this (opaque) cookie
        // The member number is taken from the cookie only when the query has no memNo, and only
        // when that cookie comes first in the header. For example, "tempinterparkGUEST=123;" gives
        // "123".
        if (guest != null && guest.startsWith("tempinterparkGUEST=")) q.putIfAbsent("memNo", guest.substring(19).replace(";", ""));
        String raw = new String(readAll(ex), StandardCharsets.UTF_8);
        JsonElement body = raw.isEmpty() ? new JsonObject() : JsonParser.parseString(raw);
        // A body sent as a JSON string is parsed a second time, so "\"{...}\"" reaches route as
        // the object inside it. Arrays and other non-object bodies reach route as an empty object.
        if (body.isJsonPrimitive()) body = JsonParser.parseString(body.getAsString());
        if (path.startsWith("Calendars/")) {
            sendXml(ex, calendar(Integer.parseInt(path.split("/")[1]), Integer.parseInt(path.split("/")[2])));
            return;
        }
        JsonElement out;
        try {
            out = route(m, path, q, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException becomes a 400 envelope carrying its message.
            // NumberFormatException is one, so a non-numeric plan number also lands here.
            send(ex, 400, envelope(false, 400, e.getMessage(), JsonNull.INSTANCE));
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(false, 500, e.toString(), JsonNull.INSTANCE));
            return;
        }
        if (out == null) send(ex, 404, envelope(false, 404, "no such endpoint: " + m + " " + path, JsonNull.INSTANCE));
        else send(ex, 200, out);
    }

    private JsonElement route(String m, String path, Map<String, String> q, JsonObject b) {
        String[] p = path.split("/");
        String memNo = q.getOrDefault("memNo", "");
        if (path.equals("tour/plans/plan") && m.equals("POST")) return ok(createPlan(memNo, q, b));
        if (path.equals("tour/plans/plan") && m.equals("GET")) return list(planList(memNo, q));
        if (path.equals("tour/plans/plan/_count")) return list(count(memNo, q.get("baseDate")));
        if (path.startsWith("tour/plans/status/")) {
            JsonObject s = new JsonObject();
            s.addProperty("plan_seq", Integer.parseInt(p[3]));
            // In this stub a plan's status is only ever DONE, when the number is known, or ERROR.
            // createPlan builds the days before it answers, so no in-progress state is ever
            // reported.
            s.addProperty("plan_status", plans.containsKey(Integer.parseInt(p[3])) ? "DONE" : "ERROR");
            return ok(s);
        }
        if (path.equals("tour/plans/plan/clone")) return ok(clonePlan(plan(q.get("planSeq")), memNo));
        if (path.startsWith("tour/plans/plan/item/")) return ok(schedule(plan(p[4]), q.get("viewMemNo")));
        if (path.startsWith("tour/plans/item/summary/")) return summary(plan(p[4]));
        if (path.matches("tour/plans/plan/\\d+")) {
            JsonObject plan = plan(p[3]);
            if (m.equals("DELETE")) {
                // Deleting only sets use_yn to N. The plan stays in the map and can still be read
                // or cloned by its number; only planList leaves it out.
                plan.addProperty("use_yn", "N");
                return ok(plan);
            }
            return ok(schedule(plan, q.get("viewMemNo")));
        }
        if (path.startsWith("tour/plans/plan/edit/") || path.startsWith("edit/")) return edit(m, path.replaceFirst(".*edit/", ""), q, b);
        if (path.equals("tour/plans/route/city")) return ok(recommend(b));
        if (path.startsWith("tour/plans/prefer")) return prefer(m, p, memNo, b);
        if (path.equals("plan/configValueVersion")) return ok(data.get("prefer"));
        if (path.startsWith("api/plans/loadingMessage/")) { // the waiting screen's word (HTML "words", tapped "url") by its number
            for (JsonElement e : data.getAsJsonArray("loadingMessages")) if (str(e.getAsJsonObject(), "id").equals(p[3])) return ok(e);
            throw new IllegalArgumentException("no loading message " + p[3]);
        }
        if (path.equals("city")) return ok(searchCities(b.has("keyword") ? b.get("keyword").getAsString() : ""));
        if (path.equals("popular-cities")) return ok(wrap(filterCities(c -> c.get("popular").getAsBoolean())));
        if (path.equals("cityCategory") || path.equals("cityAllList")) return ok(wrap(continents(path.equals("cityAllList"))));
        if (path.equals("locationCity")) return ok(nearCities(b));
        if (path.equals("city/getCityInfo")) return ok(cityInfo(b));
        if (path.equals("city/reqOpenCity")) {
            if (str(b, "cityNm").isEmpty()) throw new IllegalArgumentException("an opening request names its city");
            JsonObject r = new JsonObject();
            r.addProperty("cityNm", b.has("cityNm") ? b.get("cityNm").getAsString() : "");
            return ok(r);
        }
        if (path.equals("poi")) return search("places", b);
        if (path.equals("activity")) return search("activities", b);
        if (path.equals("hotel/getHotelList")) return search("hotels", b);
        if (path.equals("poi/myzzim")) return mine("places", b);
        if (path.equals("activity/my")) return mine("activities", b);
        if (path.equals("hotel/my")) return mine("hotels", b);
        if (path.equals("flight/my")) return myFlights(str(b, "memNo"));
        if (path.equals("hotel/getHotelPrice")) return hotelPrices(b);
        if (path.equals("reservation/list")) return reservations(b);
        if (path.equals("api/place/category")) return placeCategories();
        if (path.equals("activity/category")) return ok(activityCategories());
        if (path.matches("api/place/[^/]+/sale")) return sale(p[2]);
        if (path.equals("api/plans/filter-place")) return couponPlaces(q.getOrDefault("filter", ""));
        if (path.equals("api/goodssearch/activity")) return goods("activities", java.util.Arrays.asList(q.getOrDefault("regionId", "").split(",")));
        if (path.equals("Payco/Search/GetResultCategoryForPackage")) { // by the plan's cities' names
            List<String> cities = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("cities")) if (b.getAsJsonArray("param").contains(e.getAsJsonObject().get("name"))) cities.add(str(e.getAsJsonObject(), "id"));
            return goods("packages", cities);
        }
        if (path.equals("App/FitReviewBanner")) return data.get("opinionBanner");
        if (path.equals("Events/Board/CUD")) {
            plan(str(b, "memo1"));
            if (str(b, "memo").isEmpty() || str(b, "member_no").isEmpty()) throw new IllegalArgumentException("an opinion has its text and its member");
            opinions.add(b);
            JsonObject r = new JsonObject();
            r.addProperty("result_code", "0000");
            r.addProperty("result_Msg", "OK");
            return r;
        }
        if (path.startsWith("api/place/") || path.startsWith("api/bookmark/place/")) return zzim(memNo, "place:" + p[p.length - (path.endsWith("/del") ? 2 : 1)], m.equals("GET") ? null : !path.endsWith("/del"));
        if (path.startsWith("api/voucher/v1/goods/like/list/")) return zzim(memNo, "activity:" + p[p.length - 1], null);
        if (path.startsWith("api/bookmark/activity/")) return zzim(memNo, "activity:" + str(b, "goodsId"), path.endsWith("/save"));
        if (path.matches("Mypage/[^/]+/WishHotel/(Ins|Del)/?")) return zzim(p[1], "hotel:" + q.get("hotelCD"), path.contains("/Ins"));
        if (path.matches("Mypage/WishRetentionHotel/?")) {
            JsonArray saved = new JsonArray();
            for (JsonElement h : b.getAsJsonArray("HotelList"))
                if (zzims.getOrDefault(str(b, "MemberNO"), java.util.Collections.emptySet()).contains("hotel:" + h.getAsString())) saved.add(h);
            JsonObject r = new JsonObject();
            r.addProperty("Success", "S");
            r.add("HotelList", saved);
            return r;
        }
        if (path.matches("MyPage/WishCheckYN/?")) { // each asked package (goodsCDs, comma-joined) with whether the member saved it
            JsonArray checked = new JsonArray();
            for (String cd : q.getOrDefault("goodsCDs", "").split(",")) {
                JsonObject r = new JsonObject();
                r.addProperty("GoodsCD", cd);
                r.addProperty("CheckYN", zzims.getOrDefault(q.getOrDefault("memberNo", ""), java.util.Collections.emptySet()).contains("package:" + cd) ? "Y" : "N");
                checked.add(r);
            }
            return checked;
        }
        if (path.matches("MyPage/WishGoodsUPD/?")) { // Flag I saves the package, D removes it
            if (!"|I|D|".contains("|" + str(b, "Flag") + "|") || str(b, "GoodsCD").isEmpty()) throw new IllegalArgumentException("a package's zzim names its goods and Flag I or D");
            return zzim(str(b, "MemberNo"), "package:" + str(b, "GoodsCD"), str(b, "Flag").equals("I"));
        }
        if (path.equals("flight/airport")) return ok(wrap(airportItems(b.has("keyword") ? b.get("keyword").getAsString() : null)));
        if (path.equals("flight/getCityAirPort")) {
            JsonObject r = new JsonObject();
            for (JsonElement id : b.getAsJsonArray("city_ids")) r.add(id.getAsString(), airports(null, id.getAsString()));
            return ok(r);
        }
        return null;
    }

    // ---- plans

    private JsonObject createPlan(String memNo, Map<String, String> q, JsonObject b) {
        JsonObject cities = b.getAsJsonObject("plan");
        if (cities == null || !cities.has("dest") || cities.getAsJsonArray("dest").size() == 0)
            throw new IllegalArgumentException("a plan needs at least one destination city");
        JsonObject plan = new JsonObject();
        // plan_seq and prefer_seq both draw from nextSeq, so plan and temporary-plan numbers
        // interleave. For example, plan 1, then temporary plan 2, then plan 3.
        int seq = nextSeq++;
        plan.addProperty("plan_seq", seq);
        plan.addProperty("mem_no", memNo);
        // plan_status is fixed at 2 for every new plan, whatever the request says.
        plan.addProperty("plan_status", 2);
        plan.add("plan", cities);
        plan.add("room", b.get("room"));
        // Its rooms and travellers counted by type (adult, child, baby), as the plan's summary fields.
        JsonArray rooms = b.has("room") && b.get("room").isJsonArray() ? b.getAsJsonArray("room") : new JsonArray();
        int[] people = new int[3];
        for (JsonElement r : rooms)
            if (r.getAsJsonObject().has("list")) for (JsonElement t : r.getAsJsonObject().getAsJsonArray("list")) people[t.getAsJsonObject().get("type").getAsInt()]++;
        plan.addProperty("room_cnt", rooms.size());
        for (int i = 0; i < people.length; i++) plan.addProperty("person_type0" + i, people[i]);
        if (b.has("prefer")) plan.add("prefer", b.get("prefer"));
        String start = ymd(q.getOrDefault("startDt", b.has("start_dt") ? b.get("start_dt").getAsString() : ""));
        plan.addProperty("start_dt", dashed(start));
        build(plan, start, ymd(q.getOrDefault("endDt", "")));
        plan.addProperty("reg_dt", plan.get("udt_dt").getAsString());
        plans.put(seq, plan);
        return plan;
    }

    /** Lays out the days: the outbound flight, each city's nights with places and a hotel, the moves, the way home. */
    private void build(JsonObject plan, String start, String end) {
        int seq = plan.get("plan_seq").getAsInt();
        JsonObject c = plan.getAsJsonObject("plan");
        List<String> nights = new ArrayList<>();
        for (JsonElement d : c.getAsJsonArray("dest")) {
            JsonObject city = d.getAsJsonObject();
            int n = city.has("night") && city.get("night").getAsInt() > 0 ? city.get("night").getAsInt() : 1;
            for (int i = 0; i < n; i++) nights.add(cityId(city));
        }
        LocalDate s = LocalDate.parse(start, YMD);
        // With no end date, the trip lasts the nights plus one day. For example, a city of 2
        // nights and a city of 1 night give a nights list of 3 and a 4-day schedule; a city with
        // no "night" value, or 0, counts as 1 night.
        int count = end.isEmpty() ? nights.size() + 1 : (int) ChronoUnit.DAYS.between(s, LocalDate.parse(end, YMD)) + 1;
        JsonArray out = new JsonArray();
        String dept = c.has("dept") && !c.get("dept").isJsonNull() ? cityId(c.getAsJsonObject("dept")) : null;
        String back = c.has("back") && !c.get("back").isJsonNull() ? cityId(c.getAsJsonObject("back")) : dept;
        for (int i = 0; i < count; i++) {
            String date = s.plusDays(i).format(YMD);
            // Days past the last night, such as the final day of the trip, stay in the last
            // night's city.
            String city = nights.isEmpty() ? null : nights.get(Math.min(i, nights.size() - 1));
            JsonArray items = new JsonArray();
            if (i == 0 && dept != null) addFlight(items, plan, date, dept, city);
            if (i > 0 && i < nights.size() && !nights.get(i).equals(nights.get(i - 1))) items.add(traffic(seq, date, nights.get(i - 1), city));
            JsonArray places = designated(c, city, byCity("places", city));
            for (int k = 0; k < Math.min(2, places.size()) && i < nights.size(); k++)
                items.add(item(seq, date, places.get((i * 2 + k) % places.size()).getAsJsonObject(), null));
            JsonArray hotels = new JsonArray();
            for (JsonElement h : byCity("hotels", city)) if (fits(plan, h.getAsJsonObject())) hotels.add(h);
            if (i < nights.size() && hotels.size() > 0) {
                JsonObject night = hotels.get(0).getAsJsonObject().deepCopy(); // the night's price for the plan's rooms
                // The first fitting hotel's nightly price is multiplied by room_cnt, at least 1.
                // Only that first hotel is ever laid out.
                night.addProperty("price", night.get("price").getAsDouble() * Math.max(1, plan.get("room_cnt").getAsInt()));
                items.add(hotel(seq, date, night, "N"));
            }
            if (i == count - 1 && back != null) addFlight(items, plan, date, city, back);
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.addProperty("date_week_format", s.plusDays(i).format(DateTimeFormatter.ofPattern("yyyy.MM.dd (E)", java.util.Locale.KOREA)));
            day.addProperty("need_hotel", i < nights.size() && hotels.size() == 0 ? "Y" : "N");
            day.add("items", items);
            out.add(day);
        }
        days.put(seq, out);
        plan.addProperty("end_dt", dashed(s.plusDays(count - 1).format(YMD)));
        plan.addProperty("duration", count);
        plan.addProperty("plan_title", cityName(nights.isEmpty() ? null : nights.get(0)) + (nights.stream().distinct().count() > 1
            ? " 외 " + (nights.stream().distinct().count() - 1) + "개 도시" : "") + " 여행");
        plan.addProperty("udt_dt", now());
    }

    /** Whether a hotel meets the plan's hotel preferences: one of the chosen star grades, inside the chosen price range. */
    private static boolean fits(JsonObject plan, JsonObject hotel) {
        if (!plan.has("prefer") || !plan.get("prefer").isJsonObject() || !plan.getAsJsonObject("prefer").has("preferList")) return true;
        for (JsonElement section : plan.getAsJsonObject("prefer").getAsJsonArray("preferList"))
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("sectionList")) {
                JsonObject item = e.getAsJsonObject();
                String stars = str(item, "userValue");
                // The grades list is matched with commas around it. For example, userValue "4,5"
                // becomes ",4,5,", which contains ",4,", so a 4-star hotel passes.
                if (str(item, "id").equals("hotel_star") && !stars.isEmpty() && !("," + stars + ",").contains("," + str(hotel, "star") + ",")) return false;
                if (!str(item, "id").equals("hotel_price")) continue;
                String min = str(item.getAsJsonObject("min"), "userValue"), max = str(item.getAsJsonObject("max"), "userValue");
                double price = hotel.get("price").getAsDouble();
                if (!min.isEmpty() && price < Double.parseDouble(min) || !max.isEmpty() && price > Double.parseDouble(max)) return false;
            }
        return true;
    }

    private JsonObject clonePlan(JsonObject src, String memNo) {
        JsonObject plan = src.deepCopy();
        int seq = nextSeq++;
        plan.addProperty("plan_seq", seq);
        plan.addProperty("mem_no", memNo);
        plan.addProperty("use_yn", "Y");
        plan.addProperty("reference_type", "USER_CLONE"); // a member's copy, made now
        plan.addProperty("reg_dt", now());
        plan.add("udt_dt", plan.get("reg_dt"));
        JsonArray copy = days.get(src.get("plan_seq").getAsInt()).deepCopy();
        for (JsonElement d : copy) for (JsonElement it : d.getAsJsonObject().getAsJsonArray("items")) it.getAsJsonObject().addProperty("seq", seq);
        days.put(seq, copy);
        plans.put(seq, plan);
        return plan;
    }

    private List<JsonObject> planList(String memNo, Map<String, String> q) {
        String base = q.getOrDefault("baseDate", "99991231");
        // baseDateType "0" lists plans whose end date is before baseDate. Any other value, or
        // none, lists the rest.
        boolean done = "0".equals(q.get("baseDateType"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans.values()) {
            if (!p.get("mem_no").getAsString().equals(memNo) || "N".equals(str(p, "use_yn"))) continue;
            boolean ended = ymd(p.get("end_dt").getAsString()).compareTo(base) < 0;
            if (ended == done) out.add(p);
        }
        // In the order asked (orderByType: fields and their directions, e.g. "startDt,asc,udtDt,desc"), ties the later made first.
        String[] order = q.getOrDefault("orderByType", "").split(",");
        java.util.Comparator<JsonObject> by = (a, b) -> 0;
        for (int i = 0; i + 1 < order.length; i += 2) {
            // The asked field name turns into its stored snake-case key, for example "startDt" to
            // "start_dt". Values compare as strings.
            String field = order[i].replaceAll("([A-Z])", "_$1").toLowerCase();
            java.util.Comparator<JsonObject> one = java.util.Comparator.comparing(p -> str(p, field));
            by = by.thenComparing(order[i + 1].equals("desc") ? one.reversed() : one);
        }
        // Without an order pair, plans stay in the order they were made. With one, ties fall to
        // the higher plan number first.
        if (order.length > 1) out.sort(by.thenComparing(p -> -p.get("plan_seq").getAsInt()));
        int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        // Pages count from 1. For example, page 2 of size 10 gives items 10 to 19; a page past the
        // end gives an empty list.
        return out.subList(Math.min(out.size(), (page - 1) * size), Math.min(out.size(), page * size));
    }

    private List<JsonObject> count(String memNo, String baseDate) {
        Map<String, String> done = new HashMap<>(), soon = new HashMap<>();
        done.put("baseDateType", "0");
        done.put("baseDate", baseDate);
        done.put("pageSize", "100000");
        soon.put("baseDate", baseDate);
        soon.put("pageSize", "100000");
        int ended = planList(memNo, done).size(), coming = planList(memNo, soon).size();
        JsonObject c = new JsonObject();
        c.addProperty("total_count", String.valueOf(ended + coming));
        c.addProperty("soon_count", String.valueOf(coming));
        c.addProperty("end_count", String.valueOf(ended));
        // ing_count is always "0" here: every plan counts as either ended or upcoming, by its end
        // date alone.
        c.addProperty("ing_count", "0");
        List<JsonObject> l = new ArrayList<>();
        l.add(c);
        return l;
    }

    /** The plan's days and the plan, as the viewer sees it: is_plan_owner when the viewer is the plan's member. */
    private JsonObject schedule(JsonObject plan, String viewer) {
        JsonObject s = new JsonObject(), seen = plan.deepCopy();
        seen.addProperty("is_plan_owner", str(plan, "mem_no").equals(viewer) ? "Y" : "N");
        // The days are answered as a copy with the landing airports inserted. The stored days
        // never hold those airport rows.
        s.add("route_day", landed(days.get(plan.get("plan_seq").getAsInt())));
        s.add("plan", seen);
        return s;
    }

    /** The days with each flight followed by the airport it lands at, as the detail lists it (and offers a rental car there). */
    private JsonArray landed(JsonArray stored) {
        JsonArray out = stored.deepCopy();
        for (JsonElement d : out) {
            JsonArray items = new JsonArray();
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("items")) {
                items.add(e);
                if (!str(e.getAsJsonObject(), "type").equals("flight")) continue;
                JsonArray legs = e.getAsJsonObject().getAsJsonArray("section");
                JsonObject at = legs.get(legs.size() - 1).getAsJsonObject().getAsJsonObject("to").deepCopy();
                at.addProperty("type", "airport");
                at.addProperty("mode", "airport");
                at.addProperty("city_name", cityName(str(point(str(at, "id"), ""), "city_id"))); // its own city, as the data gives it (a typed flight's airport is sent without one)
                at.add("seq", e.getAsJsonObject().get("seq"));
                at.add("date", e.getAsJsonObject().get("date"));
                items.add(at);
            }
            d.getAsJsonObject().add("items", items);
        }
        return out;
    }

    // ---- schedule edits

    private JsonElement edit(String m, String what, Map<String, String> q, JsonObject b) {
        JsonObject plan = plan(q.get("planSeq"));
        int seq = plan.get("plan_seq").getAsInt();
        if (what.equals("plan")) {
            // A date change rebuilds every day from the catalog. Items added or edited before it
            // are lost.
            build(plan, ymd(q.get("startDt")), ymd(q.get("endDt")));
            plan.addProperty("start_dt", dashed(ymd(q.get("startDt"))));
        } else if (what.equals("cities")) {
            plan.add("plan", b.has("plan") ? b.getAsJsonObject("plan") : b);
            // A city change keeps the start date and passes no end date, so the trip length again
            // follows the nights.
            build(plan, ymd(plan.get("start_dt").getAsString()), "");
        } else if (what.equals("pois")) {
            // The days as the user rearranged them: each sent item (by its path) goes to its new day and place; a
            // place, meal or activity left out is dropped; what the edit screen does not list (traffic) stays first.
            Map<String, JsonObject> byPath = new HashMap<>();
            for (JsonElement d : days.get(seq)) for (JsonElement it : d.getAsJsonObject().getAsJsonArray("items")) byPath.put(str(it.getAsJsonObject(), "item_path"), it.getAsJsonObject());
            List<String> sentPaths = new ArrayList<>();
            for (JsonElement d : b.getAsJsonArray("route_day")) for (JsonElement e : d.getAsJsonObject().getAsJsonArray("items")) sentPaths.add(str(e.getAsJsonObject(), "itemPath"));
            for (JsonElement sent : b.getAsJsonArray("route_day")) {
                String date = str(sent.getAsJsonObject(), "date");
                JsonArray items = dayItems(seq, date), kept = new JsonArray();
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject();
                    if (!sentPaths.contains(str(it, "item_path")) && !"|view|restaurant|fun|".contains("|" + str(it, "type") + "|")) kept.add(it);
                }
                // The day is emptied in place and refilled, so the stored day array itself is what
                // changes.
                for (int i = items.size() - 1; i >= 0; i--) items.remove(i);
                items.addAll(kept);
                for (JsonElement e : sent.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject it = byPath.get(str(e.getAsJsonObject(), "itemPath"));
                    if (it == null) continue; // rows without an item of their own (day headers)
                    it.addProperty("date", date);
                    items.add(it);
                }
            }
        } else if (what.endsWith("/order")) {
            // A recommendation picked on the detail (hotel/order: itemPath, fun/order: orderFun) becomes the user's choice.
            String picked = q.containsKey("itemPath") ? q.get("itemPath") : q.get("orderFun");
            JsonObject found = null;
            for (JsonElement d : days.get(seq))
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("items")) if (str(e.getAsJsonObject(), "item_path").equals(picked)) found = e.getAsJsonObject();
            if (found == null) throw new IllegalArgumentException("no item " + picked);
            found.getAsJsonObject("additional_info").addProperty("user_selected", "Y");
        } else if (m.equals("DELETE") || what.equals("memo")) {
            JsonObject found = null;
            for (JsonElement d : days.get(seq)) {
                JsonArray items = d.getAsJsonObject().getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    JsonObject it = items.get(i).getAsJsonObject();
                    boolean hit = q.containsKey("itemPath") ? q.get("itemPath").equals(str(it, "item_path"))
                        : str(it, "type").equals(what.equals("airport") ? "flight" : what) && q.get("date").equals(str(it, "date"));
                    if (!hit) continue;
                    found = it;
                    if (what.equals("memo")) it.addProperty("memo", m.equals("DELETE") ? "" : b.has("memo") ? b.get("memo").getAsString() : "");
                    else items.remove(i--);
                }
            }
            if (found == null) throw new IllegalArgumentException("no item " + q.getOrDefault("itemPath", q.get("date")));
        } else {
            JsonArray entries = b.has("data") ? b.getAsJsonArray("data") : arrayOf(b);
            for (JsonElement e : entries) {
                JsonObject in = e.getAsJsonObject();
                String date = q.containsKey("date") ? q.get("date") : firstDate(in);
                JsonArray items = dayItems(seq, date);
                String user = q.getOrDefault("userCreated", str(in, "user_created").isEmpty() ? "N" : str(in, "user_created"));
                if (what.equals("hotel")) {
                    JsonObject h = hotel(seq, date, in, user), stay = h.getAsJsonObject("hotel");
                    // It takes the place of the hotels on its nights (check-in to check-out), one item a night as the
                    // laid-out hotels stand, each the whole stay: on each night where that night's hotel stood; on a
                    // night with none it is added.
                    for (JsonElement d : days.get(seq)) {
                        JsonArray l = d.getAsJsonObject().getAsJsonArray("items");
                        String night = str(d.getAsJsonObject(), "date");
                        // A night is covered when checkin <= night < checkout, compared as
                        // yyyyMMdd strings. For example, a stay from 20240501 to 20240503 covers
                        // the 1st and the 2nd.
                        if (night.compareTo(str(stay, "checkin")) < 0 || night.compareTo(str(stay, "checkout")) >= 0) continue;
                        // The named day gets h itself. Each other night gets its own copy with a
                        // new item_path.
                        JsonObject n = l == items ? h : hotel(seq, night, in, user);
                        for (int i = l.size() - 1; i >= 0; i--) {
                            if (!str(l.get(i).getAsJsonObject(), "type").equals("hotel")) continue;
                            // The first hotel row on a night is replaced; any further hotel rows
                            // on it are removed.
                            if (!l.contains(n)) l.set(i, n); else l.remove(i);
                        }
                        if (!l.contains(n)) l.add(n);
                    }
                    if (!items.contains(h)) items.add(h);
                }
                else if (what.equals("airport")) {
                    JsonObject f = flight(seq, date, in, user); // it takes the place of the day's flight on the same route (none: it goes last)
                    if (!str(f, "reservation_code").isEmpty()) f.getAsJsonObject("additional_info").addProperty("user_created", "N"); // a booking's flight, not one typed in
                    for (int i = items.size() - 1; i >= 0; i--) {
                        JsonObject o = items.get(i).getAsJsonObject();
                        if (str(o, "type").equals("flight") && str(o, "from_city_id").equals(str(f, "from_city_id")) && str(o, "to_city_id").equals(str(f, "to_city_id"))) {
                            // The first flight on the same route, scanning from the end, is
                            // replaced by f. Later matches are removed, since f is then already in
                            // the list.
                            if (!items.contains(f)) items.set(i, f); else items.remove(i);
                        }
                    }
                    if (!items.contains(f)) items.add(f);
                }
                else {
                    JsonObject it = item(seq, date, in, user), old = null;
                    // An edit (editYn "Y" naming the item's poiIdx) takes the stored item's place, on the day named,
                    // under its path and index; an item sent without them is added.
                    if ("Y".equals(str(in, "editYn")) && !str(in, "poiIdx").isEmpty())
                        for (JsonElement d : days.get(seq)) {
                            JsonArray l = d.getAsJsonObject().getAsJsonArray("items");
                            for (int i = 0; i < l.size(); i++) {
                                if (!str(l.get(i).getAsJsonObject(), "poi_idx").equals(str(in, "poiIdx"))) continue;
                                old = l.get(i).getAsJsonObject();
                                // On the named day the edited item takes the old item's slot. On
                                // any other day the old item is removed, and it is added at the
                                // end of the named day below.
                                if (l == items) l.set(i, it); else l.remove(i--);
                            }
                        }
                    if (old != null) {
                        it.add("item_path", old.get("item_path"));
                        it.add("poi_idx", old.get("poi_idx"));
                    }
                    if (!items.contains(it)) items.add(it); // not put in its place on this day
                }
            }
        }
        plan.addProperty("udt_dt", now()); // edited now
        // Only the plan's member edits it (the screens offer editing on the owner's plans only).
        JsonObject res = envelope(true, 200, "", schedule(plan, str(plan, "mem_no")));
        return res;
    }

    private JsonArray dayItems(int seq, String date) {
        for (JsonElement d : days.get(seq)) if (d.getAsJsonObject().get("date").getAsString().equals(date)) return d.getAsJsonObject().getAsJsonArray("items");
        throw new IllegalArgumentException("the plan has no day " + date);
    }

    private JsonElement summary(JsonObject plan) {
        JsonObject s = new JsonObject();
        s.addProperty("plan_seq", plan.get("plan_seq").getAsInt());
        s.add("plan", plan);
        // Each row gives the answer's key prefix, the list field, then the item types summed. The
        // "airport" row sums the flights.
        String[][] kinds = {{"airport", "flights", "flight"}, {"hotel", "hotels_distinct", "hotel"}, {"fun", "funs", "fun"}, {"traffic", "traffics", "traffic"}};
        for (String[] k : kinds) {
            double all = 0, user = 0;
            JsonArray list = new JsonArray();
            for (JsonElement d : days.get(plan.get("plan_seq").getAsInt()))
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    boolean match = false;
                    for (int i = 2; i < k.length; i++) match |= k[i].equals(str(it, "type"));
                    if (match && it.has("price")) list.add(it);
                }
            JsonArray rows = k[0].equals("hotel") ? stays(list) : list; // a stay's price counted once
            for (JsonElement e : rows) {
                JsonObject it = e.getAsJsonObject();
                all += it.get("price").getAsDouble();
                if ("Y".equals(str(it.getAsJsonObject("additional_info"), "user_created"))) user += it.get("price").getAsDouble();
            }
            s.addProperty(k[0] + "_price", all);
            s.addProperty("user_created_" + k[0] + "_price", user);
            s.addProperty("recommend_" + k[0] + "_price", all - user);
            s.add(k[1], rows);
        }
        // funs_distinct is the same array as funs; activities are not merged the way hotel stays
        // are.
        s.add("funs_distinct", s.get("funs"));
        return envelope(true, 200, "", s);
    }

    /**
     * A hotel's nights in a row as one stay: from its first check-in to its last check-out, priced for all its nights;
     * the nights of a stay sent whole (each night the stay, with its price) as that stay, priced once.
     */
    private static JsonArray stays(JsonArray nights) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nights) {
            JsonObject it = e.getAsJsonObject(), h = it.getAsJsonObject("hotel");
            JsonObject last = out.size() == 0 ? null : out.get(out.size() - 1).getAsJsonObject(), lh = last == null ? null : last.getAsJsonObject("hotel");
            if (lh != null && str(lh, "id").equals(str(h, "id")) && str(lh, "name").equals(str(h, "name")) && str(lh, "checkin").equals(str(h, "checkin")) && str(lh, "checkout").equals(str(h, "checkout")))
                lh.addProperty("night", lh.get("night").getAsInt() + h.get("night").getAsInt());
            else if (lh != null && !str(h, "id").isEmpty() && str(lh, "id").equals(str(h, "id")) && str(lh, "checkout").equals(str(h, "checkin"))) {
                // A night continuing the same hotel from the previous checkout extends the stay.
                // For example, nights 0501 to 0502 and 0502 to 0503 at 100 each become one stay of
                // 0501 to 0503, 2 nights, 200.
                lh.addProperty("checkout", str(h, "checkout"));
                lh.addProperty("night", lh.get("night").getAsInt() + h.get("night").getAsInt());
                last.addProperty("price", last.get("price").getAsDouble() + it.get("price").getAsDouble());
            } else out.add(it.deepCopy());
        }
        return out;
    }

    // ---- recommended route

    private JsonObject recommend(JsonObject b) {
        JsonObject plan = b.has("plan") ? b.getAsJsonObject("plan") : b.getAsJsonObject("data");
        JsonObject out = new JsonObject();
        out.add("startDt", b.get("startDt"));
        out.add("endDt", b.get("endDt"));
        List<JsonObject> left = new ArrayList<>();
        for (JsonElement d : plan.getAsJsonArray("dest")) {
            if (city(cityId(d.getAsJsonObject())) == null) {
                JsonObject err = new JsonObject();
                err.addProperty("id", cityId(d.getAsJsonObject()));
                err.addProperty("reason", "unknown city");
                out.add("error", err);
                return out;
            }
            left.add(d.getAsJsonObject());
        }
        String from = plan.has("dept") && !plan.get("dept").isJsonNull() ? cityId(plan.getAsJsonObject("dept")) : cityId(left.get(0));
        double given = tour(from, left);
        JsonArray order = new JsonArray();
        List<JsonObject> route = new ArrayList<>();
        String at = from;
        while (!left.isEmpty()) {
            JsonObject best = left.get(0);
            // Greedy nearest neighbour: from the current city, take the closest one left. On equal
            // distances the first in the sent order wins.
            for (JsonObject c : left) if (km(at, cityId(c)) < km(at, cityId(best))) best = c;
            left.remove(best);
            route.add(best);
            order.add(best);
            at = cityId(best);
        }
        double saved = given - tour(from, route);
        JsonObject reason = new JsonObject();
        // dist is in metres and dur in minutes at a fixed 80 km/h. When the new order is shorter,
        // both are negative. price is always 0 here.
        reason.addProperty("dist", -saved * 1000);
        reason.addProperty("dur", -saved / 80 * 60);
        reason.addProperty("price", 0);
        JsonObject data = new JsonObject();
        data.add("dept", plan.get("dept"));
        data.add("back", plan.get("back"));
        data.add("dest", order);
        data.add("reason", reason);
        out.add("plan", data);
        return out;
    }

    private double tour(String from, List<JsonObject> cities) {
        double d = 0;
        for (JsonObject c : cities) {
            d += km(from, cityId(c));
            from = cityId(c);
        }
        return d;
    }

    // ---- temporary plans

    private JsonElement prefer(String m, String[] p, String memNo, JsonObject b) {
        if (m.equals("GET")) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : prefers.values()) if (str(t, "mem_no").equals(memNo)) l.add(t);
            return list(l);
        }
        if (m.equals("DELETE")) {
            if (p.length > 3) prefers.remove(Integer.parseInt(p[3]));
            else prefers.values().removeIf(t -> str(t, "mem_no").equals(memNo));
            return ok(new JsonObject());
        }
        // A number in the path replaces that temporary plan; without one, a new number is taken.
        int seq = p.length > 3 ? Integer.parseInt(p[3]) : nextSeq++;
        b.addProperty("prefer_seq", String.valueOf(seq));
        b.addProperty("mem_no", memNo);
        prefers.put(seq, b);
        JsonObject w = new JsonObject();
        w.add("user_data", b);
        return ok(w);
    }

    // ---- items

    private JsonObject item(int seq, String date, JsonObject src, String userCreated) {
        JsonObject it = new JsonObject();
        // Only the first of a pipe-joined mode counts. For example, "shop|view" gives mode "shop"
        // and type "view".
        String mode = str(src, "mode").isEmpty() ? "view" : str(src, "mode").split("\\|")[0];
        String type = str(src, "type").isEmpty() ? (mode.equals("shop") ? "view" : mode.equals("activity") ? "fun" : mode) : str(src, "type");
        String city = str(src, "cityId").isEmpty() ? str(src, str(src, "city_id").isEmpty() ? "city" : "city_id") : str(src, "cityId");
        it.addProperty("seq", seq);
        it.addProperty("type", type);
        it.addProperty("mode", mode);
        it.addProperty("id", str(src, "id").isEmpty() ? str(src, "hotel_id") : str(src, "id")); // a hotel sent by its hotel_id
        it.addProperty("name", str(src, "name"));
        // Its memo, as the detail and the info and entry screens read it: a memo's text; a typed hotel's or flight's, in
        // its body; a typed place's, activity's or traffic's, in its custom_info.
        String memo = type.equals("memo") ? str(src, "name") : str(src, "memo");
        String address = str(src, "address"); // its address as typed: a hotel's in its body, a place's or activity's in its custom_info
        if (src.has("custom_info")) for (Map.Entry<String, JsonElement> e : src.getAsJsonObject("custom_info").entrySet()) if (e.getValue().isJsonObject()) {
            if (memo.isEmpty()) memo = str(e.getValue().getAsJsonObject(), "memo");
            if (address.isEmpty()) address = str(e.getValue().getAsJsonObject(), "address1");
        }
        it.addProperty("memo", memo);
        it.addProperty("date", date);
        // Its time on the day: as typed for an activity, else the day's start.
        String time = src.has("custom_info") ? str(src.getAsJsonObject("custom_info").getAsJsonObject("activity"), "time") : "";
        it.addProperty("stime", date + "_" + (time.isEmpty() ? "00:00" : time));
        it.addProperty("etime", it.get("stime").getAsString());
        it.addProperty("city_id", city);
        it.addProperty("city_name", cityName(city));
        it.addProperty("display_city_name", cityName(city));
        it.addProperty("coord", str(src, "coord"));
        it.addProperty("link", catalogLink(it.get("id").getAsString())); // a catalog item's page, which its row and map card open
        // item_path and poi_idx come from one counter. The first item ever gets "i1" and poi_idx
        // 2, since the counter has already moved on.
        it.addProperty("item_path", "i" + nextPath++);
        it.addProperty("poi_idx", nextPath);
        // A null userCreated marks an item the stub laid out itself: engine_recommended Y,
        // user_created N.
        it.addProperty("engine_recommended", userCreated == null ? "Y" : "N");
        JsonObject userTraffic = src.has("custom_info") ? src.getAsJsonObject("custom_info").getAsJsonObject("traffic") : null;
        if (userTraffic != null) userTraffic.addProperty("is_urail_pass", userTraffic.has("traffic_ticket")); // a typed traffic sent with its rail pass is marked as one
        // The price comes from the sent price first, then a typed traffic's price, then the
        // catalog price by id. An unknown id gives 0.
        double price = src.has("price") && !str(src, "price").isEmpty() ? src.get("price").getAsDouble()
            : userTraffic != null && userTraffic.has("price") ? userTraffic.get("price").getAsDouble() : catalogPrice(str(src, "id"));
        it.addProperty("price", price);
        if (src.has("custom_info")) it.add("custom_info", src.get("custom_info"));
        JsonObject add = src.has("additional_info") && src.get("additional_info").isJsonObject() ? src.getAsJsonObject("additional_info").deepCopy() : new JsonObject();
        add.addProperty("user_created", userCreated == null ? "N" : userCreated);
        add.addProperty("user_selected", userCreated == null ? "N" : "Y");
        // Its category and opening time: a catalog place's at its top and in its additional_info (a plan the stand-in
        // builds), else as the app sends them in its additional_info; what it does not send, from the catalog by its id.
        JsonObject known = catalogItem(str(src, "id"));
        add.addProperty("category", !str(src, "category").isEmpty() ? str(src, "category") : !str(add, "category").isEmpty() ? str(add, "category") : str(known, "category"));
        if (!add.has("open_time") && known != null && known.has("additional_info")) add.add("open_time", known.getAsJsonObject("additional_info").get("open_time"));
        if (!address.isEmpty()) add.addProperty("address", address);
        String image = src.has("image") ? str(src, "image") : catalogImage(str(src, "id")); // an item added by id: its catalog image
        if (!image.isEmpty()) add.addProperty("image_url", image);
        it.add("additional_info", add);
        return it;
    }

    private JsonObject hotel(int seq, String date, JsonObject src, String userCreated) {
        JsonObject it = item(seq, date, src, userCreated);
        it.addProperty("type", "hotel");
        it.addProperty("mode", "hotel");
        JsonObject h = new JsonObject();
        h.add("id", it.get("id"));
        h.addProperty("name", str(src, "name"));
        h.addProperty("checkin", str(src, "checkin").isEmpty() ? date : str(src, "checkin"));
        h.addProperty("checkout", str(src, "checkout").isEmpty() ? LocalDate.parse(date, YMD).plusDays(1).format(YMD) : str(src, "checkout"));
        h.addProperty("city_id", it.get("city_id").getAsString());
        h.addProperty("coord", str(src, "coord"));
        h.addProperty("night", 1);
        h.addProperty("item_path", it.get("item_path").getAsString());
        JsonObject known = catalogItem(it.get("id").getAsString()); // a hotel sent by its id alone takes its grade from the catalog
        if (src.has("star")) h.add("star", src.get("star"));
        else if (known != null && known.has("star")) h.add("star", known.get("star"));
        h.add("additional_info", it.get("additional_info"));
        it.add("hotel", h);
        return it;
    }

    /** The flight of the route, priced from its per-age fares for the plan's adults, children and babies; a route
     *  with none in the data gets a flight that needs input (예약 전 항공권), for the user to add. */
    private void addFlight(JsonArray items, JsonObject plan, String date, String from, String to) {
        JsonObject a = firstAirport(from), b = firstAirport(to);
        // No flight is added when either city has no airport in the data, or when departure and
        // arrival are the same city.
        if (a == null || b == null || from.equals(to)) return;
        JsonObject in = new JsonObject();
        in.addProperty("from", str(a, "id"));
        in.addProperty("to", str(b, "id"));
        for (JsonElement e : data.getAsJsonArray("flights")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "from").equals(str(a, "id")) && str(f, "to").equals(str(b, "id"))) {
                in.addProperty("no", str(f, "no"));
                in.addProperty("dept", str(f, "dept"));
                in.addProperty("arrv", str(f, "arrv"));
                JsonObject it = flight(plan.get("plan_seq").getAsInt(), date, in, null);
                long total = 0;
                for (int i = 0; i < AGES.length; i++) {
                    // Each fare is the per-person fare times that traveller type's count. For
                    // example, adult 300000 × 2 plus child 200000 × 1 gives 800000.
                    long fares = f.get("price_" + AGES[i]).getAsLong() * plan.get("person_type0" + i).getAsInt();
                    it.addProperty("price_" + AGES[i], fares);
                    total += fares;
                }
                it.addProperty("price", total);
                items.add(it);
                return;
            }
        }
        JsonObject it = flight(plan.get("plan_seq").getAsInt(), date, in, null);
        it.addProperty("need_input", true);
        items.add(it);
    }

    /** A flight from "from"/"to" airport ids (or a sent "section" list). */
    private JsonObject flight(int seq, String date, JsonObject src, String userCreated) {
        JsonObject it = item(seq, date, src, userCreated);
        it.addProperty("type", "flight");
        it.addProperty("mode", "flight");
        it.addProperty("trip_type", str(src, "trip_type").isEmpty() ? "OW" : str(src, "trip_type"));
        JsonArray sections = !src.has("section") ? new JsonArray() : src.get("section").isJsonArray() ? src.getAsJsonArray("section") : arrayOf(src.getAsJsonObject("section"));
        if (sections.size() == 0) {
            JsonObject s = new JsonObject();
            s.add("from", point(str(src, "from"), date + "_" + str(src, "dept")));
            s.add("to", point(str(src, "to"), arrival(date, str(src, "dept"), str(src, "arrv"))));
            s.addProperty("no", str(src, "no"));
            s.addProperty("mode", "flight");
            sections.add(s);
        }
        it.add("section", sections);
        JsonObject first = sections.get(0).getAsJsonObject().getAsJsonObject("from");
        JsonObject last = sections.get(sections.size() - 1).getAsJsonObject().getAsJsonObject("to");
        it.addProperty("from_city_id", str(src, "from_city_id").isEmpty() ? str(first, "city_id") : str(src, "from_city_id"));
        it.addProperty("to_city_id", str(src, "to_city_id").isEmpty() ? str(last, "city_id") : str(src, "to_city_id"));
        it.add("city_id", it.get("to_city_id"));
        it.addProperty("city_name", cityName(str(it, "city_id")));
        it.addProperty("display_city_name", cityName(str(it, "city_id")));
        it.addProperty("reservation_code", str(it.getAsJsonObject("additional_info"), "reservation_flight_code")); // a booked flight's booking
        it.addProperty("from_city_name", cityName(str(it, "from_city_id")));
        it.addProperty("to_city_name", cityName(str(it, "to_city_id")));
        it.addProperty("name", str(first, "name") + " - " + str(last, "name"));
        // over_day is 1 when the landing date differs from the departure date.
        it.addProperty("over_day", str(last, "time").startsWith(str(first, "time").split("_")[0]) ? 0 : 1); // lands the next day
        return it;
    }

    /** A flight's arrival "yyyyMMdd_HH:mm": an arrival earlier in the day than its departure lands the next day. */
    private static String arrival(String date, String dept, String arrv) {
        // Times compare as "HH:mm" strings. For example, departing 23:30 and arriving 01:10 on
        // 20240501 gives "20240502_01:10".
        return (arrv.compareTo(dept) < 0 ? LocalDate.parse(date, YMD).plusDays(1).format(YMD) : date) + "_" + arrv;
    }

    private JsonObject point(String airport, String time) {
        JsonObject a = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("airports"))
            if (str(e.getAsJsonObject(), "id").equals(airport)) {
                a.addProperty("id", airport);
                a.addProperty("name", str(e.getAsJsonObject(), "name"));
                a.addProperty("city_id", str(e.getAsJsonObject(), "city"));
            }
        a.addProperty("time", time);
        return a;
    }

    private JsonObject traffic(int seq, String date, String from, String to) {
        JsonObject in = new JsonObject();
        in.addProperty("type", "traffic");
        in.addProperty("mode", "train");
        in.addProperty("cityId", to);
        in.addProperty("name", cityName(from) + " - " + cityName(to));
        // The train fare is the distance times the data file's per-km rate, rounded. For cities
        // missing from the data, distance is 0 and so is the fare.
        in.addProperty("price", Math.round(km(from, to) * data.get("trafficPricePerKm").getAsDouble()));
        JsonObject it = item(seq, date, in, null);
        it.addProperty("from_city_id", from);
        it.addProperty("from_city_name", cityName(from));
        it.addProperty("to_city_id", to);
        it.addProperty("to_city_name", cityName(to));
        // The ride time assumes a fixed 120 km/h. For example, 300 km gives 150 minutes, which the
        // leg shows as "2시간 30분".
        it.addProperty("dur", (int) (km(from, to) / 120 * 60));
        it.addProperty("traffic_type", "기차");
        // Its leg as the row lists it (first: the text, second: a separator): the route, the ride's time and the fare.
        int dur = it.get("dur").getAsInt();
        JsonArray leg = new JsonArray();
        for (String part : new String[] {str(in, "name"), "·", (dur >= 60 ? dur / 60 + "시간 " : "") + dur % 60 + "분", "·", String.format("%,d원", Math.round(it.get("price").getAsDouble()))}) {
            JsonObject p = new JsonObject();
            p.addProperty("first", part);
            p.addProperty("second", part.equals("·"));
            leg.add(p);
        }
        it.add("trafficSubList", leg);
        return it;
    }

    /** The member's booked flights (data file): one one-way ticket group each, with its booking code. */
    private JsonElement myFlights(String memNo) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("mine")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "memNo").equals(memNo) || !str(r, "kind").equals("flights")) continue;
            JsonArray known = data.getAsJsonArray("flights").deepCopy();
            known.add(r); // a flight bought outside the planner's list carries its own times and fare
            for (JsonElement fe : known) {
                JsonObject f = fe.getAsJsonObject();
                if (!str(f, "no").equals(str(r, "id"))) continue;
                JsonObject section = new JsonObject(), t = new JsonObject(), add = new JsonObject();
                section.add("from", point(str(f, "from"), str(r, "date") + "_" + str(f, "dept")));
                section.add("to", point(str(f, "to"), arrival(str(r, "date"), str(f, "dept"), str(f, "arrv"))));
                section.addProperty("no", str(f, "no"));
                section.addProperty("mode", "flight");
                add.addProperty("trip_type", "OW");
                add.addProperty("reservation_flight_code", str(r, "code"));
                t.addProperty("from_city_id", str(section.getAsJsonObject("from"), "city_id"));
                t.addProperty("to_city_id", str(section.getAsJsonObject("to"), "city_id"));
                // The booking is priced at one adult fare, whatever the booking held.
                t.add("price", f.get("price_adult")); // one adult's ticket
                t.add("additional_info", add);
                t.add("section", arrayOf(section));
                groups.add(arrayOf(t));
            }
        }
        return ok(groups);
    }

    /** The member's hotel and activity bookings (data file) that overlap the asked days, priced from the catalog; then their flight bookings. */
    private JsonArray reservations(JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("mine")) {
            JsonObject r = e.getAsJsonObject();
            boolean hotel = str(r, "kind").equals("hotels");
            if (!str(r, "memNo").equals(str(b, "memNo")) || !hotel && !str(r, "kind").equals("activities")) continue;
            String start = hotel ? str(r, "checkin") : str(r, "use_day"), end = hotel ? str(r, "checkout") : start;
            if (end.compareTo(str(b, "fromDate")) < 0 || start.compareTo(str(b, "toDate")) > 0) continue;
            // A hotel booking is priced per night between checkin and checkout; an activity counts
            // as one.
            long nights = hotel ? ChronoUnit.DAYS.between(LocalDate.parse(start, YMD), LocalDate.parse(end, YMD)) : 1;
            JsonObject res = new JsonObject();
            res.addProperty("seq", String.valueOf(out.size() + 1));
            res.addProperty("item_id", str(r, "id"));
            res.addProperty("type", hotel ? "hotel" : "activity");
            res.addProperty("reservation_no", "R" + str(r, "memNo") + str(r, "id"));
            res.addProperty("price", catalogPrice(str(r, "id")) * nights);
            // people_count is fixed at one adult for every booking.
            res.addProperty("people_count", "성인 1명"); // one adult's booking, as the app shows it
            res.addProperty("start_date", start);
            res.addProperty("end_date", end);
            out.add(res);
        }
        return flightReservations(b, out);
    }

    /** The member's flight bookings that fly on the asked days, as 검색해서 추가 lists them (flight/my): its flight, its
     *  booking code (which the flight added from it carries) and its fare. */
    private JsonArray flightReservations(JsonObject b, JsonArray out) {
        for (JsonElement g : myFlights(str(b, "memNo")).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject t = g.getAsJsonArray().get(0).getAsJsonObject(), s = t.getAsJsonArray("section").get(0).getAsJsonObject();
            String start = str(s.getAsJsonObject("from"), "time").substring(0, 8), end = str(s.getAsJsonObject("to"), "time").substring(0, 8);
            if (end.compareTo(str(b, "fromDate")) < 0 || start.compareTo(str(b, "toDate")) > 0) continue;
            JsonObject res = new JsonObject();
            res.addProperty("seq", String.valueOf(out.size() + 1));
            res.add("item_id", s.get("no"));
            res.addProperty("type", "flight");
            res.add("reservation_no", t.getAsJsonObject("additional_info").get("reservation_flight_code"));
            res.add("price", t.get("price"));
            res.addProperty("people_count", "성인 1명"); // one adult's booking, as the app shows it
            res.addProperty("start_date", start);
            res.addProperty("end_date", end);
            out.add(res);
        }
        return out;
    }

    /** The data file's activity categories, each (1D) with one subcategory (2D) of the same name. */
    private JsonArray activityCategories() {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (JsonElement e : data.getAsJsonArray("activities")) names.add(str(e.getAsJsonObject(), "category"));
        JsonArray out = new JsonArray();
        int n = 1;
        for (String name : names) {
            // Category codes run 100, 200 and so on, each with a single subcategory whose code
            // adds "1". For example, "1001".
            String cd = String.valueOf(100 * n++);
            for (boolean top : new boolean[] {true, false}) {
                JsonObject c = new JsonObject();
                c.addProperty("type", top ? "1D" : "2D");
                c.addProperty("categoryCd", top ? cd : cd + "1");
                c.addProperty("categoryNm", name);
                if (!top) c.addProperty("parentCategoryCd", cd);
                if (!top) c.addProperty("parentCategoryNm", name);
                out.add(c);
            }
        }
        return out;
    }

    /** The data file's place categories as a two-level tree (codes: 100 per upper category, + n for its subcategories). */
    private JsonObject placeCategories() {
        JsonArray tree = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("placeCategories")) {
            // Upper categories get 100, 200 and so on, and their subcategories 101, 102 and so on.
            // A tenth subcategory would reach the next upper code.
            int up = (tree.size() + 1) * 100;
            JsonObject c = category(up, str(e.getAsJsonObject(), "name"), 0, 1);
            JsonArray subs = new JsonArray();
            for (JsonElement sub : e.getAsJsonObject().getAsJsonArray("subs")) subs.add(category(up + subs.size() + 1, sub.getAsString(), up, 2));
            c.add("subCategory", subs);
            tree.add(c);
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", "SUCCESS");
        r.addProperty("error", "");
        r.addProperty("links", "");
        r.add("data", tree);
        return r;
    }

    private static JsonObject category(int code, String name, int upper, int level) {
        JsonObject c = new JsonObject();
        c.addProperty("categoryCd", code);
        c.addProperty("categoryNm", name);
        c.addProperty("upperCategoryCd", upper);
        c.addProperty("lvl", level);
        return c;
    }

    /** Reads (save == null) or saves / removes one of the member's zzim items, answered as each zzim API answers. */
    private JsonElement zzim(String member, String item, Boolean save) {
        if (member.isEmpty()) throw new IllegalArgumentException("no member");
        java.util.Set<String> mine = zzims.computeIfAbsent(member, k -> new java.util.HashSet<>());
        // Reads always count as changed. A save of an item already saved, or a removal of one not
        // saved, answers F, N or 0.
        boolean changed = save == null || (save ? mine.add(item) : mine.remove(item));
        JsonObject r = new JsonObject();
        String id = item.substring(item.indexOf(':') + 1);
        if (item.startsWith("hotel:")) {
            r.addProperty("Success", changed ? "S" : "F");
            r.add("HotelList", arrayOf(new com.google.gson.JsonPrimitive(id)));
            return r;
        }
        if (item.startsWith("package:")) {
            r.addProperty("SuccessYN", changed ? "Y" : "N");
            return r;
        }
        r.addProperty("status", "SUCCESS");
        if (save != null) r.addProperty("data", changed ? 1 : 0);
        else if (item.startsWith("place:")) {
            JsonObject d = new JsonObject();
            d.addProperty("bookmarkFlag", mine.contains(item) ? "Y" : "N");
            r.add("data", d);
        } else {
            JsonArray liked = new JsonArray();
            if (mine.contains(item)) {
                JsonObject g = new JsonObject();
                g.addProperty("goodsId", id);
                liked.add(g);
            }
            r.add("data", liked);
        }
        return r;
    }

    /** Room prices of the asked hotels for the stay: nightly price x nights x rooms. */
    private JsonElement hotelPrices(JsonObject b) {
        long nights = ChronoUnit.DAYS.between(LocalDate.parse(str(b, "checkin"), YMD), LocalDate.parse(str(b, "checkout"), YMD));
        int rooms = b.has("room") ? Math.max(1, b.getAsJsonArray("room").size()) : 1;
        JsonArray list = new JsonArray();
        for (JsonElement id : b.getAsJsonArray("hotels")) {
            double price = catalogPrice(id.getAsString());
            // Hotels that are missing from the catalog, or priced 0, are left out of the answer.
            if (price == 0) continue;
            JsonObject rate = new JsonObject(), room = new JsonObject(), r = new JsonObject();
            rate.addProperty("TotalRate", String.valueOf(Math.round(price * nights * rooms)));
            room.add("Rooms", arrayOf(rate));
            r.addProperty("Code", id.getAsString());
            r.add("Room", room);
            list.add(r);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return ok(d);
    }

    /** The month's days; Sundays and the data file's holidays (MMdd) are holidays, past days are not selectable. */
    private String calendar(int year, int month) {
        StringBuilder x = new StringBuilder("<Calendar><Year>" + year + "</Year><Month>" + month + "</Month><Days>");
        List<String> holidays = new ArrayList<>();
        data.getAsJsonArray("holidays").forEach(h -> holidays.add(h.getAsString()));
        for (LocalDate d = LocalDate.of(year, month, 1); d.getMonthValue() == month; d = d.plusDays(1)) {
            // ISO weekdays (Monday 1 to Sunday 7) are shifted so that Sunday gives 1 and Monday
            // gives 2.
            int weekday = d.getDayOfWeek().getValue() % 7 + 1; // Sunday 1 .. Saturday 7
            boolean holiday = weekday == 1 || holidays.contains(d.format(DateTimeFormatter.ofPattern("MMdd")));
            x.append("<Date><Day>").append(d.getDayOfMonth()).append("</Day><Weekday>").append(weekday).append("</Weekday><Holyday>")
                .append(holiday).append("</Holyday><Enable>").append(!d.isBefore(LocalDate.now())).append("</Enable><Type>").append(holiday ? "HOLIDAY" : "WEEKDAY").append("</Type></Date>");
        }
        return x.append("</Days></Calendar>").toString();
    }

    // ---- searches

    private JsonElement search(String kind, JsonObject b) {
        String keyword = str(b, b.has("key") ? "key" : "keyword").toLowerCase(); // the preference screen's place search sends "key"
        String mode = str(b, "mode");
        List<String> cities = new ArrayList<>();
        if (b.has("city")) for (JsonElement c : b.getAsJsonArray("city")) cities.add(c.getAsString());
        if (b.has("cityId")) cities.add(str(b, "cityId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (!cities.isEmpty() && !cities.contains(str(o, "city"))) continue;
            if (!keyword.isEmpty() && !str(o, "name").toLowerCase().contains(keyword)) continue;
            // A mode filter may join several modes with pipes. For example, "view|shop" matches
            // either.
            if (!mode.isEmpty() && !("|" + mode + "|").contains("|" + str(o, "mode") + "|")) continue;
            list.add(searchResult(kind, o));
        }
        // Without paging fields, the first 100 results come back; cnt always counts them all.
        int start = b.has("start") ? b.get("start").getAsInt() : 0, rows = b.has("rows") ? b.get("rows").getAsInt() : 100;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + rows); i++) page.add(list.get(i));
        JsonObject d = new JsonObject();
        d.add("list", page);
        d.addProperty("cnt", list.size());
        return envelope(true, 200, "", d);
    }

    /** The member's own items (the data file's reservations and saved places) of one kind, in the asked cities. */
    private JsonElement mine(String kind, JsonObject b) {
        List<String> cities = new ArrayList<>();
        if (b.has("city")) for (JsonElement c : b.getAsJsonArray("city")) cities.add(c.getAsString());
        if (!str(b, "cityId").isEmpty()) cities.add(str(b, "cityId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("mine")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "memNo").equals(str(b, "memNo")) || !str(r, "kind").equals(kind)) continue;
            for (JsonElement c : data.getAsJsonArray(kind)) {
                JsonObject o = c.getAsJsonObject();
                if (!str(o, "id").equals(str(r, "id")) || !cities.isEmpty() && !cities.contains(str(o, "city"))) continue;
                JsonObject item = searchResult(kind, o);
                for (String k : new String[] {"checkin", "checkout", "use_day"}) if (r.has(k)) item.add(k, r.get(k));
                list.add(item);
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("cnt", list.size());
        return ok(d);
    }

    /** The travel site's goods of one kind (activities, packages) in the given cities, as its searches answer them. */
    private JsonObject goods(String kind, List<String> cities) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("goods").getAsJsonArray(kind)) {
            JsonObject g = e.getAsJsonObject(), it = new JsonObject(), item = new JsonObject();
            if (!cities.contains(str(g, "city"))) continue;
            it.addProperty("id", str(g, kind.equals("packages") ? "code" : "id"));
            it.add("std_region_ids", arrayOf(g.get("city")));
            if (kind.equals("packages")) {
                it.add("goodscode", g.get("code"));
                it.add("goodsname", g.get("name"));
                it.add("link", g.get("link"));
            } else {
                item.add("item_id", g.get("id"));
                item.add("item_name", g.get("name"));
                it.add("item", item);
            }
            list.add(it);
        }
        JsonObject r = new JsonObject(), found = new JsonObject();
        if (kind.equals("packages")) {
            found.add("item", list);
            r.addProperty("result", true);
            r.add("datalist", found);
        } else {
            found.addProperty("itemcount", list.size());
            found.addProperty("totlacount", list.size());
            found.add("itemlist", list);
            r.addProperty("statuscode", 200);
            r.addProperty("description", "");
            r.add("result", found);
        }
        return r;
    }

    /** Of the asked places (their codes), those with a coupon on sale. */
    private JsonObject couponPlaces(String codes) {
        JsonArray list = new JsonArray();
        for (String code : codes.split(",")) {
            JsonObject place = catalogItem(code);
            if (place == null || !place.has("coupon")) continue;
            JsonObject c = new JsonObject();
            c.addProperty("placeCd", Long.parseLong(code));
            c.addProperty("placeNm", str(place, "name"));
            c.addProperty("couponYn", "Y");
            list.add(c);
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.add("data", list);
        return r;
    }

    /** A place's coupon on sale, or 404 in its answer. */
    private JsonObject sale(String code) {
        JsonObject place = catalogItem(code), r = new JsonObject();
        boolean has = place != null && place.has("coupon");
        r.addProperty("returnCode", has ? 200 : 404);
        r.addProperty("returnMessage", has ? "" : "no coupon for " + code);
        if (has) r.add("data", place.get("coupon"));
        return r;
    }

    private JsonObject searchResult(String kind, JsonObject o) {
        JsonObject r = new JsonObject();
        String id = str(o, "id"), name = str(o, "name"), city = str(o, "city");
        r.addProperty(kind.equals("hotels") ? "hotel_id" : "id", id);
        r.addProperty("name", name);
        r.addProperty("name_en", name);
        r.addProperty("coord", str(o, "coord"));
        r.addProperty("mode", kind.equals("places") ? str(o, "mode") : kind.equals("hotels") ? "hotel" : "fun");
        r.addProperty("city_id", city);
        r.addProperty("city_name", cityName(city));
        r.addProperty("price", o.has("price") ? o.get("price").getAsString() : "0");
        r.addProperty("grade", o.has("star") ? o.get("star").getAsFloat() : 0f);
        if (o.has("star")) r.add("star", o.get("star"));
        r.addProperty("rec_dur", 60);
        r.addProperty("ecoord", str(o, "coord"));
        r.add("tag", new JsonArray());
        r.add("theme", new JsonArray());
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("name", name);
        v.addProperty("name_en", name);
        v.addProperty("mode", r.get("mode").getAsString());
        v.addProperty("coord", str(o, "coord"));
        r.add("value_info", v);
        JsonObject add = new JsonObject();
        add.addProperty("category", str(o, "category"));
        add.addProperty("category_1d", str(o, "category"));
        r.add("additional_info", add);
        if (kind.equals("activities")) {
            r.addProperty("goods_nm_kr", name);
            r.addProperty("goods_nm_en", name);
            JsonObject region = new JsonObject();
            region.add("std_region_id", arrayOf(new com.google.gson.JsonPrimitive(city)));
            region.add("std_region_nm", arrayOf(new com.google.gson.JsonPrimitive(cityName(city))));
            v.add("additional_info", region);
        }
        return r;
    }

    private JsonObject searchCities(String keyword) {
        String k = keyword.toLowerCase();
        JsonArray list = filterCities(c -> !k.isEmpty() && (str(c, "name").toLowerCase().contains(k) || str(c, "en").toLowerCase().contains(k)));
        JsonObject w = new JsonObject();
        w.add("list", list);
        w.addProperty("suggestion", keyword);
        w.addProperty("existCity", list.size() > 0 ? "Y" : "N");
        w.addProperty("koreaCity", "N");
        return w;
    }

    private JsonObject nearCities(JsonObject b) {
        double lat = b.get("lat").getAsDouble(), lng = b.get("lng").getAsDouble();
        // Only cities within 300 km are returned, nearest first; location_info names the nearest.
        JsonArray list = filterCities(c -> dist(lat, lng, c) < 300);
        List<JsonElement> near = new ArrayList<>();
        list.forEach(near::add);
        near.sort(java.util.Comparator.comparingDouble(c -> dist(lat, lng, c.getAsJsonObject())));
        list = new JsonArray();
        for (JsonElement c : near) list.add(c);
        JsonObject w = new JsonObject(), info = new JsonObject();
        info.addProperty("name", list.size() > 0 ? str(list.get(0).getAsJsonObject().getAsJsonObject("display"), "cityNm") : "");
        w.add("list", list);
        w.add("location_info", info);
        return w;
    }

    private JsonObject cityInfo(JsonObject b) {
        JsonObject r = new JsonObject();
        for (JsonElement id : b.getAsJsonArray("city_ids")) {
            JsonObject c = city(id.getAsString());
            if (c != null) r.add(id.getAsString(), cityJson(c));
        }
        return r;
    }

    private JsonArray continents(boolean countriesOnly) {
        Map<String, Map<String, JsonArray>> tree = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            tree.computeIfAbsent(str(c, "continent"), x -> new LinkedHashMap<>())
                .computeIfAbsent(str(c, "country"), x -> new JsonArray()).add(cityJson(c));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> ct : tree.entrySet()) {
            JsonArray countries = new JsonArray();
            for (Map.Entry<String, JsonArray> co : ct.getValue().entrySet()) {
                JsonObject country = new JsonObject();
                country.addProperty("countryId", co.getKey());
                country.addProperty("countryNm", co.getKey());
                country.add("cityRes", co.getValue());
                if (countriesOnly) out.add(country);
                else countries.add(country);
            }
            if (countriesOnly) continue;
            JsonObject continent = new JsonObject();
            continent.addProperty("continentId", ct.getKey());
            continent.addProperty("continentNm", ct.getKey());
            continent.add("countries", countries);
            out.add(continent);
        }
        return out;
    }

    private JsonArray airports(String keyword, String cityId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("airports")) {
            JsonObject a = e.getAsJsonObject();
            if (cityId != null && !str(a, "city").equals(cityId)) continue;
            if (keyword != null && !str(a, "name").contains(keyword) && !str(a, "id").equalsIgnoreCase(keyword) && !cityName(str(a, "city")).contains(keyword)) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", str(a, "id"));
            t.addProperty("name", str(a, "name"));
            t.addProperty("city_id", str(a, "city"));
            out.add(t);
        }
        return out;
    }

    /** The airports a typed word finds, as the direct-input suggestions read them: the airport ("info") and "이름 (코드) - 나라". */
    private JsonArray airportItems(String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : airports(keyword, null)) {
            JsonObject a = e.getAsJsonObject(), info = new JsonObject(), it = new JsonObject();
            info.addProperty("id", str(a, "id"));
            info.addProperty("name", str(a, "name"));
            info.addProperty("mode", "airport");
            it.add("info", info);
            it.addProperty("display_txt", str(a, "name") + " (" + str(a, "id") + ") - " + str(city(str(a, "city_id")), "country"));
            out.add(it);
        }
        return out;
    }

    // ---- data helpers

    /** This moment as the plans' times read ("yyyy-MM-dd HH:mm:ss"). */
    private static String now() {
        return java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
    }

    private interface CityTest { boolean test(JsonObject c); }

    private JsonArray filterCities(CityTest t) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) if (t.test(e.getAsJsonObject())) out.add(cityJson(e.getAsJsonObject()));
        return out;
    }

    private JsonObject cityJson(JsonObject c) {
        JsonObject j = new JsonObject(), d = new JsonObject(), v = new JsonObject();
        d.addProperty("cityNm", str(c, "name"));
        d.addProperty("cityNmEn", str(c, "en"));
        d.addProperty("dspyYn", "Y");
        d.addProperty("cityHomeYn", "Y");
        v.addProperty("name", str(c, "name"));
        v.addProperty("name_en", str(c, "en"));
        v.addProperty("city_id", str(c, "id"));
        v.addProperty("coord", str(c, "coord"));
        JsonObject a = new JsonObject();
        a.addProperty("countryName", str(c, "country"));
        a.addProperty("cityId", str(c, "id"));
        v.add("additional_info", a);
        j.addProperty("city_id", str(c, "id"));
        j.add("display", d);
        j.add("value_info", v);
        return j;
    }

    private JsonObject city(String id) {
        for (JsonElement e : data.getAsJsonArray("cities")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private String cityName(String id) {
        JsonObject c = city(id);
        return c == null ? "" : str(c, "name");
    }

    /** A sent city: City.ValueInfo ("city_id") or a whole City ("value_info"). */
    private static String cityId(JsonObject c) {
        if (c.has("value_info")) return str(c.getAsJsonObject("value_info"), "city_id");
        return str(c, "city_id").isEmpty() ? str(c, "cityId") : str(c, "city_id");
    }

    /** A city's places as the plan asks: its places to visit (designate.poi, plan_mode 1) first, its places to avoid (2) left out. */
    private static JsonArray designated(JsonObject plan, String city, JsonArray places) {
        List<String> visit = new ArrayList<>(), avoid = new ArrayList<>();
        for (JsonElement d : plan.getAsJsonArray("dest")) {
            JsonObject o = d.getAsJsonObject(), des = o.has("designate") && o.get("designate").isJsonObject() ? o.getAsJsonObject("designate") : null;
            if (!cityId(o).equals(city) || des == null || !des.has("poi")) continue;
            for (JsonElement e : des.getAsJsonArray("poi")) (str(e.getAsJsonObject(), "plan_mode").equals("2") ? avoid : visit).add(str(e.getAsJsonObject(), "id"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : places) if (visit.contains(str(e.getAsJsonObject(), "id"))) out.add(e);
        for (JsonElement e : places) if (!visit.contains(str(e.getAsJsonObject(), "id")) && !avoid.contains(str(e.getAsJsonObject(), "id"))) out.add(e);
        return out;
    }

    private JsonArray byCity(String kind, String city) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) if (str(e.getAsJsonObject(), "city").equals(city)) out.add(e);
        return out;
    }

    private JsonObject firstAirport(String city) {
        for (JsonElement e : data.getAsJsonArray("airports")) if (str(e.getAsJsonObject(), "city").equals(city)) return e.getAsJsonObject();
        return null;
    }

    /** A catalog place, activity or hotel by its id; null for an item typed in. */
    private JsonObject catalogItem(String id) {
        for (String kind : new String[] {"places", "activities", "hotels"})
            for (JsonElement e : data.getAsJsonArray(kind)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private double catalogPrice(String id) {
        JsonObject o = catalogItem(id);
        return o != null && o.has("price") ? o.get("price").getAsDouble() : 0;
    }

    private String catalogImage(String id) {
        JsonObject o = catalogItem(id);
        return o == null ? "" : str(o, "image");
    }

    /** A catalog item's page on the travel site (its kind and id); "" for an item typed in. */
    private String catalogLink(String id) {
        for (String kind : new String[] {"places", "activities", "hotels"})
            for (JsonElement e : data.getAsJsonArray(kind)) if (str(e.getAsJsonObject(), "id").equals(id)) return "https://mtravel.travelshop.example/" + kind + "/" + id;
        return "";
    }

    private double km(String a, String b) {
        JsonObject ca = city(a), cb = city(b);
        if (ca == null || cb == null) return 0;
        String[] p = str(cb, "coord").split(",");
        // Coordinates are stored as "lng,lat", so the second part is the latitude.
        return dist(Double.parseDouble(p[1]), Double.parseDouble(p[0]), ca);
    }

    private static double dist(double lat, double lng, JsonObject c) {
        String[] p = str(c.has("value_info") ? c.getAsJsonObject("value_info") : c, "coord").split(",");
        double la = Math.toRadians(Double.parseDouble(p[1])), lb = Math.toRadians(lat);
        double dl = Math.toRadians(Double.parseDouble(p[0]) - lng);
        // Spherical law of cosines on a 6371 km sphere. The min(1) keeps rounding above 1 from
        // giving NaN for the same point.
        return 6371 * Math.acos(Math.min(1, Math.sin(la) * Math.sin(lb) + Math.cos(la) * Math.cos(lb) * Math.cos(dl)));
    }

    private JsonObject plan(String seq) {
        // A missing plan number, or an unknown one, gives a 400.
        JsonObject p = seq == null ? null : plans.get(Integer.parseInt(seq));
        if (p == null) throw new IllegalArgumentException("no plan " + seq);
        return p;
    }

    private static String firstDate(JsonObject in) {
        String d = str(in, "date");
        JsonElement s = in.get("section"); // a sent flight: the day its first section leaves
        if (d.isEmpty() && s != null) d = str((s.isJsonArray() ? s.getAsJsonArray().get(0) : s).getAsJsonObject().getAsJsonObject("from"), "time");
        if (d.length() > 8) d = d.substring(0, 8);
        if (d.isEmpty()) throw new IllegalArgumentException("an item needs a date");
        return d;
    }

    private static String ymd(String date) {
        return date == null ? "" : date.replace("-", "").replace(".", "");
    }

    private static String dashed(String ymd) {
        return ymd.length() < 8 ? ymd : ymd.substring(0, 4) + "-" + ymd.substring(4, 6) + "-" + ymd.substring(6, 8);
    }

    private static String str(JsonObject o, String k) {
        // Gives "" for a missing key, a JSON null, or an object or array value, so callers can
        // test with isEmpty.
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    private static JsonArray arrayOf(JsonElement o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject w = new JsonObject();
        w.add("list", list);
        return w;
    }

    private static JsonObject envelope(boolean result, int code, String desc, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("result", result);
        e.addProperty("code", code);
        e.addProperty("desc", desc);
        e.add("data", data);
        return e;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(true, 200, "", data);
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return envelope(true, 200, "", a);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            // Pairs without "=", or with an empty name, are dropped.
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendXml(HttpExchange ex, String xml) throws IOException {
        byte[] b = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] b = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Connection", "close"); // tests restart the server; no pooled connections
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
