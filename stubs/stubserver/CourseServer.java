package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server, which is not to be had: a small HTTP server on this
 * machine's loopback address. It loads its courses (with their recommended courses and comments),
 * its age groups and its WeChat Pay settings from a data file, keeps each user's collected
 * courses, orders, age choice and market events, and answers the app's JSON posts with
 * {"code": 0, "msg", "data"}, or code 1 and the error in msg.
 * Run: java -cp target/classes:gson.jar stubserver.CourseServer [data file] [port]
 */
public class CourseServer {
    public static final String DATA = "stubs/server-data.json";

    private final JsonObject data;
    private final HttpServer http;

    /** Each user's collected course ids. */
    public final Map<String, Set<String>> collections = new ConcurrentHashMap<>();
    /** Each user's orders, as {"courseId", "price", "prepayid"}. */
    public final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    /** Each user's chosen age key. */
    public final Map<String, Integer> ages = new ConcurrentHashMap<>();
    /** Each user's market events, in the order they came. */
    public final Map<String, List<Integer>> events = new ConcurrentHashMap<>();

    public CourseServer(String dataFile, int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = JsonParser.parseReader(in).getAsJsonObject();
            JsonElement user = request.get("userId");
            answer.add("data", answer(exchange.getRequestURI().getPath(), request,
                    user == null || user.isJsonNull() ? "" : user.getAsString()));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
        } catch (IllegalArgumentException | IllegalStateException e) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, JsonObject request, String user) {
        switch (path) {
            case "/course/detail":
                return detail(course(request.get("id")), user);
            case "/course/collect": {
                String id = course(request.get("id")).get("id").getAsString();
                Set<String> collected = collections.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
                if (request.get("type").getAsInt() == 1) collected.add(id); else collected.remove(id);
                return JsonNull.INSTANCE;
            }
            case "/order/create":
                return order(course(request.get("id")), user);
            case "/ages/list":
                return data.get("ages");
            case "/ages/apply": {
                int key = request.get("key").getAsInt();
                for (JsonElement age : data.getAsJsonArray("ages")) {
                    if (age.getAsJsonObject().get("key").getAsInt() == key) {
                        ages.put(user, key);
                        return JsonNull.INSTANCE;
                    }
                }
                throw new IllegalArgumentException("没有这个年龄段");
            }
            case "/market/event":
                events.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>()))
                        .add(request.get("type").getAsInt());
                return JsonNull.INSTANCE;
            default:
                throw new IllegalArgumentException("没有这个接口: " + path);
        }
    }

    private JsonObject course(JsonElement id) {
        for (JsonElement course : data.getAsJsonArray("courses")) {
            if (id != null && !id.isJsonNull() && course.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                return course.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("课程不存在");
    }

    /** The course for this user: collection 1 or 0, recommend's ids turned into short courses. */
    private JsonObject detail(JsonObject course, String user) {
        JsonObject detail = course.deepCopy();
        detail.addProperty("collection", collections.getOrDefault(user, Collections.emptySet())
                .contains(course.get("id").getAsString()) ? 1 : 0);
        JsonArray recommended = new JsonArray();
        for (JsonElement id : detail.getAsJsonArray("recommend")) {
            JsonObject summary = course(id).deepCopy();
            summary.remove("recommend");
            summary.remove("comment");
            recommended.add(summary);
        }
        detail.remove("recommend");
        detail.add("recommendCourses", recommended);
        return detail;
    }

    /** A new order for the course, answered with WeChat Pay's app-pay parameters and their sign. */
    private JsonObject order(JsonObject course, String user) {
        JsonObject settings = data.getAsJsonObject("settings");
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", settings.get("appid").getAsString());
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("partnerid", settings.get("partnerid").getAsString());
        pay.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's sign: MD5 of the parameters in name order, then the key, in upper case.
        StringBuilder signed = new StringBuilder();
        for (String name : pay.keySet()) signed.append(name).append('=').append(pay.get(name).getAsString()).append('&');
        signed.append("key=").append(settings.get("key").getAsString());
        pay.addProperty("sign", md5(signed.toString()).toUpperCase());

        JsonObject order = new JsonObject();
        order.add("courseId", course.get("id"));
        order.add("price", course.get("price"));
        order.add("prepayid", pay.get("prepayid"));
        orders.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>())).add(order);
        return pay;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        String dataFile = args.length > 0 ? args[0] : DATA;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18631;
        new CourseServer(dataFile, port);
        System.out.println("stub server on port " + port + " with " + dataFile);
    }
}
