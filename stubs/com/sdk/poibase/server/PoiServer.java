// Stand-in for the POI server: a loopback HTTP server (JDK com.sun.net.httpserver) that keeps per user what it is sent and answers from it; other paths answer only its user check.
package com.sdk.poibase.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Requests are JSON objects posted to a path; "user_id" says whose data is meant. Kept per user:
 * common addresses by "address_type" (3 home, 4 company) with their names, the home/company
 * switch, the search-record switch (on until turned off) and the submitted POIs (newest first,
 * listed in search answers only while the search-record switch is on). A request without
 * user_id answers errno 101; on any other path, whose answer holds only errno and errmsg, a request
 * with a user answers errno 0.
 */
public final class PoiServer {

    private static final int HOME = 3;
    private static final int COMPANY = 4;

    private final HttpServer server;
    private final Map<String, User> users = new HashMap<>();
    private int searchCount;

    private static final class User {
        final TreeMap<Integer, JsonObject> common = new TreeMap<>();
        final Map<Integer, String> names = new HashMap<>();
        int homeCompanySwitch;
        boolean recordSwitch = true;
        final List<JsonObject> pois = new ArrayList<>();
    }

    private PoiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port. */
    public static PoiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PoiServer poiServer = new PoiServer(http);
        http.createContext("/", poiServer::handle);
        http.start();
        return poiServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            answer = answer(exchange.getRequestURI().getPath(), request);
        } catch (RuntimeException e) {
            answer = head(400, "bad request: " + e);
            status = 400;
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject request) {
        String userId = text(request, "user_id");
        if (userId == null || userId.isEmpty()) {
            return head(101, "user_id missing");
        }
        User user = users.computeIfAbsent(userId, k -> new User());
        int type = request.has("address_type") ? request.get("address_type").getAsInt() : 0;
        switch (path) {
            case "/address/submit": {
                JsonObject poi = poiOf(request);
                if (poi == null) {
                    return head(102, "poi missing");
                }
                user.common.put(type, poi);
                user.names.remove(type);
                return head(0, "ok");
            }
            case "/common/list":
                return common(user);
            case "/common/rename":
                if (!user.common.containsKey(type)) {
                    return head(103, "no common address of type " + type);
                }
                user.names.put(type, text(request, "name"));
                return common(user);
            case "/common/switch":
                user.homeCompanySwitch = request.get("switch").getAsInt();
                return head(0, "ok");
            case "/poiselect/submit": {
                JsonObject poi = poiOf(request);
                if (poi == null) {
                    return head(102, "poi missing");
                }
                String id = text(poi.getAsJsonObject("base_info"), "poi_id");
                user.pois.removeIf(p -> id != null && id.equals(text(p.getAsJsonObject("base_info"), "poi_id")));
                user.pois.add(0, poi);
                return head(0, "ok");
            }
            case "/poiselect/record_switch":
                user.recordSwitch = request.get("flag").getAsBoolean();
                return head(0, "ok");
            case "/poiselect/suggestion":
            case "/address/suggestion": {
                JsonObject sug = head(0, "ok");
                sug.addProperty("search_id", "sug-" + (++searchCount));
                if (user.common.containsKey(HOME)) {
                    sug.add("home_poi", user.common.get(HOME));
                }
                if (user.common.containsKey(COMPANY)) {
                    sug.add("company_poi", user.common.get(COMPANY));
                }
                JsonArray list = new JsonArray();
                if (user.recordSwitch) {
                    user.pois.forEach(list::add);
                }
                sug.add("rec_poi_list", list);
                return sug;
            }
            default:
                return head(0, "ok");
        }
    }

    /** The sent POI, or one made of the sent base info; null when neither has base info. */
    private static JsonObject poiOf(JsonObject request) {
        if (request.has("poi") && request.get("poi").isJsonObject()
                && request.getAsJsonObject("poi").has("base_info")) {
            return request.getAsJsonObject("poi").deepCopy();
        }
        if (request.has("base_info") && request.get("base_info").isJsonObject()) {
            JsonObject poi = new JsonObject();
            poi.add("base_info", request.getAsJsonObject("base_info").deepCopy());
            return poi;
        }
        return null;
    }

    private static JsonObject common(User user) {
        JsonObject answer = head(0, "ok");
        answer.addProperty("homeCompanySwitch", user.homeCompanySwitch);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, JsonObject> entry : user.common.entrySet()) {
            JsonObject base = entry.getValue().getAsJsonObject("base_info");
            JsonObject item = new JsonObject();
            item.addProperty("name", user.names.get(entry.getKey()));
            copy(base, "displayname", item, "displayName");
            copy(base, "address", item, "address");
            copy(base, "addressAll", item, "addressDetail");
            copy(base, "lat", item, "latitude");
            copy(base, "lng", item, "longitude");
            copy(base, "city_id", item, "cityId");
            copy(base, "city_name", item, "cityName");
            copy(base, "poi_id", item, "poi_id");
            copy(base, "countryId", item, "countryID");
            copy(base, "countryCode", item, "countryCode");
            copy(base, "srctag", item, "srcTag");
            copy(base, "specialPoiTag", item, "specialPoiTag");
            copy(entry.getValue(), "searchId", item, "searchId");
            list.add(item);
        }
        answer.add("commonAddresses", list);
        return answer;
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        JsonElement value = from.get(key);
        if (value != null && !value.isJsonNull()) {
            to.add(toKey, value);
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject head(int errno, String errmsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", errno);
        answer.addProperty("errmsg", errmsg);
        return answer;
    }
}
