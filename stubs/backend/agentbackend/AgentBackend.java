package agentbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the agent backend, which is not available here. It serves the endpoints the app's
 * ApiInterface calls (login/logout, push token, notifications, deals, filters, the pick-up and
 * delivery order lists and actions, comments, and the sorting flow) over plain HTTP on
 * 127.0.0.1 at a free port. All state lives in memory, seeded afresh from
 * stubs/backend/agentbackend/seed.json (relative to the working directory) on construction.
 * Replies follow {"status":{"code","message"}, "results"|"result": ...} with string values;
 * every endpoint except login needs "Authorization: Bearer <token>", otherwise HTTP 401.
 */
public class AgentBackend {
    private static final String AWAITING = "قيد الاستلام", DELIVERING = "قيد التوصيل",
            DELIVERED = "تم التوصيل", PICKED = "تم الاستلام";
    private static final Pattern ITEM_KEY = Pattern.compile("order_items\\[(\\d+)]\\[(\\w+)]");

    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new HashMap<>(); // token -> agent
    private int nextItemId = 1;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public AgentBackend() throws IOException {
        seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/agentbackend/seed.json"), UTF_8))
                .getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("sortItems")) o.add("sortItems", new JsonArray());
            for (JsonElement si : o.getAsJsonArray("sortItems"))
                nextItemId = Math.max(nextItemId, Integer.parseInt(str(si.getAsJsonObject(), "id")) + 1);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            p.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            String path = ex.getRequestURI().getPath().substring(1);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            JsonObject reply;
            synchronized (this) {
                if (path.equals("login")) {
                    reply = login(p);
                } else {
                    JsonObject agent = tokens.get(token);
                    reply = agent == null ? null : route(path, p, agent, token);
                }
            }
            if (reply == null) {
                ex.sendResponseHeaders(tokens.containsKey(token) ? 404 : 401, -1);
                return;
            }
            byte[] body = reply.toString().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
        return m;
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject login(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (phone.startsWith("+20")) phone = phone.substring(3);
        for (JsonElement e : seed.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "phone").equals(phone)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, a);
                JsonObject user = pick(a, "name", "phone"), acc = new JsonObject();
                acc.addProperty("token", token);
                acc.add("user", user);
                acc.addProperty("contact", str(seed, "contact"));
                acc.add("permissions", a.get("permissions").deepCopy());
                return ok("results", acc);
            }
        }
        return status("404", "No agent is registered with this phone number");
    }

    /** Returns null for an unknown path (HTTP 404). */
    private JsonObject route(String path, Map<String, String> p, JsonObject agent, String token) {
        switch (path) {
            case "logout": tokens.remove(token); return ok();
            case "apnToken": agent.addProperty("apnToken", p.getOrDefault("apntoken", "")); return ok();
            case "removeApn": agent.remove("apnToken"); return ok();
            case "notifications": return ok("result", seed.get("notifications").deepCopy());
            case "listDeals": return ok("results", seed.get("deals").deepCopy());
            case "filters": {
                JsonObject f = new JsonObject();
                f.add("zones", seed.get("zones").deepCopy());
                f.add("times", seed.get("times").deepCopy());
                f.add("statuses", seed.get("statuses").deepCopy());
                return ok("results", f);
            }
            case "listCurrent": return ok("results", list(agent, p, o -> is(o, AWAITING) || is(o, DELIVERING), this::row));
            case "listFinished": return ok("results", list(agent, p, o -> is(o, PICKED) || is(o, DELIVERED), this::row));
            case "listPicked": return ok("result", list(agent, p, o -> is(o, PICKED) && !sorted(o), this::sortingRow));
            case "listSorted": return ok("result", list(agent, p, this::sorted, this::sortingRow));
            case "getItemType": return children(seed.getAsJsonArray("services"), p.getOrDefault("service_id", ""), "categories");
            case "getItem": return children(allCategories(), p.getOrDefault("itemtype_id", ""), "types");
            case "getDrop": return ok("result", dropDays());
        }
        if (!List.of("orderInfo", "pickOrder", "deliverOrder", "addComment", "getInfoForSort", "sortOrder", "editSort")
                .contains(path)) return null;
        JsonObject o = order(agent, p.getOrDefault(path.equals("sortOrder") ? "order" : "order_id", ""));
        if (o == null) return status("404", "Order not found");
        switch (path) {
            case "orderInfo": {
                JsonObject r = new JsonObject();
                r.add("order", pick(o, "id", "avatar", "address_details", "total", "payment", "name", "phone", "subtotal",
                        "delivery_fees", "vat", "promocode", "wallet", "due", "status"));
                r.getAsJsonObject("order").addProperty("date", pickupDate(o));
                r.add("items", o.get("items").deepCopy());
                r.add("comments", o.get("comments").deepCopy());
                return ok("results", r);
            }
            case "pickOrder": {
                if (!is(o, AWAITING)) return status("409", "The order is not awaiting pick-up");
                String count = p.getOrDefault("count", "").trim();
                if (!positive(count)) return status("422", "Enter the number of pieces");
                o.addProperty("status", PICKED);
                return ok();
            }
            case "deliverOrder": {
                if (!is(o, DELIVERING)) return status("409", "The order is not out for delivery");
                if (p.getOrDefault("amount_paid", "").trim().isEmpty() && "1".equals(str(o, "cardFails")))
                    return status("510", "The card payment failed");
                o.addProperty("status", DELIVERED);
                return ok();
            }
            case "addComment": {
                String text = p.getOrDefault("comment", "").trim();
                if (text.isEmpty()) return status("422", "Write a comment first");
                JsonObject c = new JsonObject();
                c.addProperty("display_name", "Agent");
                c.addProperty("name", str(agent, "name"));
                c.addProperty("comment", text);
                c.addProperty("avatar", str(agent, "avatar"));
                c.addProperty("comment_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                o.getAsJsonArray("comments").add(c);
                return ok();
            }
            case "getInfoForSort": {
                JsonObject day = pick(o.getAsJsonObject("dropoff"), "dayname", "date", "time", "type"), r = new JsonObject();
                day.addProperty("zone_id", str(o, "zone"));
                JsonObject dropoff = new JsonObject();
                dropoff.add("day", day);
                r.add("dropoff", dropoff);
                JsonArray services = new JsonArray();
                for (JsonElement s : seed.getAsJsonArray("services")) services.add(pick(s.getAsJsonObject(), "id", "name"));
                r.add("services", services);
                r.add("order_items", sortItems(o));
                return ok("result", r);
            }
            case "sortOrder": return sortOrder(o, p);
            default: return editSort(o, p);
        }
    }

    private JsonObject sortOrder(JsonObject o, Map<String, String> p) {
        if (!is(o, PICKED) || sorted(o)) return status("409", "The order is not waiting for sorting");
        Map<Integer, Map<String, String>> items = new TreeMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            Matcher m = ITEM_KEY.matcher(e.getKey());
            if (m.matches()) items.computeIfAbsent(Integer.parseInt(m.group(1)), k -> new HashMap<>()).put(m.group(2), e.getValue());
        }
        if (items.isEmpty()) return status("422", "Add at least one item");
        JsonArray stored = new JsonArray();
        for (Map<String, String> it : items.values()) {
            String service = it.getOrDefault("service_id", ""), type = it.getOrDefault("item_id", ""), count = it.getOrDefault("count", "");
            if (!known(service, type) || !positive(count))
                return status("422", "Incomplete sorting data");
            stored.add(sortItem(String.valueOf(nextItemId++), service, type, count));
        }
        o.add("sortItems", stored);
        o.addProperty("sorted", "1");
        setDropoff(o, p.get("dropoff_date"), p.get("dropoff_time"));
        return ok();
    }

    private JsonObject editSort(JsonObject o, Map<String, String> p) {
        if (!sorted(o)) return status("409", "The order is not sorted yet");
        JsonArray list = o.getAsJsonArray("sortItems");
        switch (p.getOrDefault("action", "")) {
            case "add": {
                String service = p.getOrDefault("service_id", ""), type = p.getOrDefault("itemtype_id", ""), count = p.getOrDefault("count", "");
                if (!known(service, type)) return status("404", "Unknown service or type");
                if (!positive(count)) return status("422", "Enter a valid count");
                list.add(sortItem(String.valueOf(nextItemId++), service, type, count));
                return ok("result", sortItems(o));
            }
            case "delete": {
                JsonObject item = find(list, p.getOrDefault("temp_id", ""));
                if (item == null) return status("404", "Item not found");
                list.remove(item);
                return ok("result", sortItems(o));
            }
            case "confirm":
                setDropoff(o, p.get("dropoff_date"), p.get("dropoff_time"));
                return ok();
            default:
                return status("422", "Unknown action");
        }
    }

    // ---------------------------------------------------------------- data helpers

    private JsonObject order(JsonObject agent, String id) {
        JsonObject o = find(seed.getAsJsonArray("orders"), id);
        return o != null && str(o, "agent").equals(str(agent, "id")) ? o : null;
    }

    private JsonArray list(JsonObject agent, Map<String, String> p, Predicate<JsonObject> which, Function<JsonObject, JsonObject> as) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "agent").equals(str(agent, "id")) && which.test(o) && allowed(p, "zones", str(o, "zone"))
                    && allowed(p, "times", str(o, "time")) && allowed(p, "statuses", str(o, "status")))
                out.add(as.apply(o));
        }
        return out;
    }

    /** Values of one filter key are OR-ed; no value for the key means no restriction. */
    private static boolean allowed(Map<String, String> p, String key, String value) {
        List<String> values = new ArrayList<>();
        p.forEach((k, v) -> { if (k.startsWith(key + "[")) values.add(v); });
        return values.isEmpty() || values.contains(value);
    }

    private JsonObject row(JsonObject o) {
        JsonObject r = pick(o, "id", "name", "landMark", "total", "payment", "phone", "status");
        r.addProperty("date", pickupDate(o));
        return r;
    }

    private JsonObject sortingRow(JsonObject o) {
        JsonObject r = pick(o, "id", "name", "landMark", "total", "payment", "phone");
        r.addProperty("time", pickupDate(o));
        return r;
    }

    private static String pickupDate(JsonObject o) {
        return str(o, "date") + " " + str(o, "time");
    }

    private JsonArray sortItems(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("sortItems")) {
            JsonObject si = e.getAsJsonObject(), item = pick(si, "id", "count");
            item.add("service", pick(find(seed.getAsJsonArray("services"), str(si, "service")), "id", "name"));
            item.add("itemtype", pick(findType(str(si, "type")), "id", "name"));
            out.add(item);
        }
        return out;
    }

    private static JsonObject sortItem(String id, String service, String type, String count) {
        JsonObject si = new JsonObject();
        si.addProperty("id", id);
        si.addProperty("service", service);
        si.addProperty("type", type);
        si.addProperty("count", count);
        return si;
    }

    private void setDropoff(JsonObject o, String date, String time) {
        JsonObject d = o.getAsJsonObject("dropoff");
        if (date != null && !date.isBlank()) {
            // The app may send "DAYNAME yyyy-MM-dd": keep the date part, recompute the day name.
            date = date.trim();
            date = date.substring(date.lastIndexOf(' ') + 1);
            d.addProperty("date", date);
            try {
                d.addProperty("dayname", LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
            } catch (RuntimeException ignored) { }
        }
        if (time != null && !time.isEmpty()) d.addProperty("time", time);
    }

    /** The next three days from today, each offering every seeded drop-off slot. */
    private JsonArray dropDays() {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            JsonObject day = new JsonObject(), wrap = new JsonObject();
            day.addProperty("dayname", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
            day.addProperty("date", d.toString());
            day.add("time", seed.get("dropSlots").deepCopy());
            wrap.add("day", day);
            out.add(wrap);
        }
        return out;
    }

    private JsonObject children(JsonArray parents, String id, String key) {
        JsonObject parent = find(parents, id);
        if (parent == null) return status("404", "Not found");
        JsonArray out = new JsonArray();
        for (JsonElement c : parent.getAsJsonArray(key)) out.add(pick(c.getAsJsonObject(), "id", "name"));
        return ok("result", out);
    }

    private JsonArray allCategories() {
        JsonArray all = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("services")) all.addAll(s.getAsJsonObject().getAsJsonArray("categories"));
        return all;
    }

    private boolean known(String service, String type) {
        return find(seed.getAsJsonArray("services"), service) != null && findType(type) != null;
    }

    private JsonObject findType(String id) {
        for (JsonElement c : allCategories()) {
            JsonObject t = find(c.getAsJsonObject().getAsJsonArray("types"), id);
            if (t != null) return t;
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement e : array)
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private boolean sorted(JsonObject o) {
        return "1".equals(str(o, "sorted"));
    }

    private static boolean is(JsonObject o, String status) {
        return str(o, "status").equals(status);
    }

    private static boolean positive(String s) {
        return s != null && s.trim().matches("\\d{1,9}") && Integer.parseInt(s.trim()) > 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Copies the given keys as strings ("" when absent). */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, str(from, k));
        return r;
    }

    private static JsonObject status(String code, String message) {
        JsonObject s = new JsonObject(), r = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("message", message);
        r.add("status", s);
        return r;
    }

    private static JsonObject ok() {
        return status("200", "Success");
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject r = ok();
        r.add(key, value);
        return r;
    }
}
