// Stand-in for the remote services the app calls (route.showapi.com, hanyu.baidu.com,
// api.jisuapi.com, v.juhe.cn), which cannot be reached here: one loopback HTTP server that answers
// their paths from its own small data set (api-data.json beside this class). The app reaches it
// when the system property cyzd.api.host names it (see ApiHost).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiStubServer {
    /**
     * Idioms per page of a category tag.
     */
    static final int TYPE_PAGE_SIZE = 3;
    private final JsonObject data;
    private final HttpServer server;

    private ApiStubServer(int port) throws IOException {
        data = new Gson().fromJson(new InputStreamReader(ApiStubServer.class.getResourceAsStream("api-data.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/1196-1", ex -> reply(ex, search(params(ex))));
        server.createContext("/1624-1", ex -> reply(ex, jinFan(params(ex), "jin")));
        server.createContext("/1624-2", ex -> reply(ex, jinFan(params(ex), "fan")));
        server.createContext("/hanyu/ajax/search_list", ex -> reply(ex, type(params(ex))));
        server.createContext("/jinyifanyi/word", ex -> reply(ex, wordMeans(params(ex))));
        server.createContext("/xhzd/query", ex -> reply(ex, hanZi(params(ex))));
        server.start();
    }

    /**
     * Starts the server on the loopback address; port 0 takes a free one.
     */
    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    /**
     * The value for the app's cyzd.api.host property.
     */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dcyzd.api.host=" + server.host());
    }

    /**
     * Idioms whose title holds keyword, page by page (rows each); ret_code 202 when none do.
     */
    JsonObject search(Map<String, String> params) {
        String keyword = params.getOrDefault("keyword", "");
        List<String> found = new ArrayList<>();
        for (JsonElement idiom : data.getAsJsonArray("idioms")) {
            if (!keyword.isEmpty() && idiom.getAsString().contains(keyword)) {
                found.add(idiom.getAsString());
            }
        }
        int page = Math.max(1, number(params.get("page"), 1));
        int rows = Math.max(1, number(params.get("rows"), 20));
        JsonArray list = new JsonArray();
        for (String title : page(found, page, rows)) {
            JsonObject item = new JsonObject();
            item.addProperty("title", title);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", found.isEmpty() ? 202 : 0);
        body.addProperty("total", found.size());
        body.add("data", list);
        return showApi(body);
    }

    /**
     * Near ("jin") or opposite ("fan") words of keyWords; none for an unknown word.
     */
    JsonObject jinFan(Map<String, String> params, String what) {
        JsonObject word = data.getAsJsonObject("words").getAsJsonObject(params.getOrDefault("keyWords", ""));
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("result", word == null ? new JsonArray() : word.getAsJsonArray(what));
        return showApi(body);
    }

    /**
     * One page (pn) of the idioms of category and tag, with the number of pages.
     */
    JsonObject type(Map<String, String> params) {
        JsonObject category = data.getAsJsonObject("types").getAsJsonObject(params.getOrDefault("category", ""));
        JsonArray tag = category == null ? null : category.getAsJsonArray(params.getOrDefault("tag", ""));
        List<String> names = new ArrayList<>();
        if (tag != null) {
            for (JsonElement name : tag) {
                names.add(name.getAsString());
            }
        }
        JsonArray page = new JsonArray();
        for (String name : page(names, number(params.get("pn"), 1), TYPE_PAGE_SIZE)) {
            page.add(name);
        }
        JsonObject group = new JsonObject();
        group.add("name", page);
        JsonArray retArray = new JsonArray();
        retArray.add(group);
        JsonObject extra = new JsonObject();
        extra.addProperty("totalpage", Math.max(1, (names.size() + TYPE_PAGE_SIZE - 1) / TYPE_PAGE_SIZE));
        JsonObject reply = new JsonObject();
        reply.add("ret_array", retArray);
        reply.add("extra", extra);
        return reply;
    }

    JsonObject wordMeans(Map<String, String> params) {
        String word = params.getOrDefault("word", "");
        JsonObject known = data.getAsJsonObject("words").getAsJsonObject(word);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", known == null ? 202 : 0);
        reply.addProperty("msg", known == null ? "没有信息" : "ok");
        if (known != null) {
            JsonObject result = new JsonObject();
            result.addProperty("word", word);
            result.add("jin", wordsOf(known.getAsJsonArray("jin")));
            result.add("fan", wordsOf(known.getAsJsonArray("fan")));
            reply.add("result", result);
        }
        return reply;
    }

    JsonObject hanZi(Map<String, String> params) {
        JsonElement zi = data.getAsJsonObject("zi").get(params.getOrDefault("word", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("reason", zi == null ? "没有信息" : "successed");
        reply.add("result", zi == null ? JsonNull.INSTANCE : zi);
        reply.addProperty("error_code", zi == null ? 215701 : 0);
        return reply;
    }

    private static JsonArray wordsOf(JsonArray items) {
        JsonArray words = new JsonArray();
        for (JsonElement item : items) {
            words.add(item.getAsJsonObject().get("words"));
        }
        return words;
    }

    private static List<String> page(List<String> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject showApi(JsonObject body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("showapi_res_code", 0);
        reply.add("showapi_res_body", body);
        return reply;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * The query string and, for a POST, the form body.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
