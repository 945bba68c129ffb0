// Stands in for the app's backend server (and the ad-attribution and video-parse hosts) on 127.0.0.1, started in-process.
package app.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    private static HttpServer server;
    private static BackendApi api;
    private static String url;
    private static final AtomicInteger busy = new AtomicInteger();

    // starts the server once on a free port, points the app at it (pyy.baseUrl) and returns its base URL
    public static synchronized String start() throws IOException {
        if (server != null) {
            return url;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        File dir = Files.createTempDirectory("pyy-backend").toFile();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> clean(dir)));
        api = new BackendApi(dir, base);
        http.createContext("/", BackendServer::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "pyy-backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        server = http;
        url = base;
        System.setProperty("pyy.baseUrl", base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            clean(api.dir);
            server = null;
            api = null;
            url = null;
            System.clearProperty("pyy.baseUrl");
        }
    }

    // for tests only: membership that in real life is bought
    public static void grantVip(String userId, int days) {
        api().grant(userId, days, false);
    }

    public static void grantSvip(String userId, int days) {
        api().grant(userId, days, true);
    }

    // for tests only: a redeem code for membership of days (0: for life), held by the user given (or null: by nobody)
    public static String issueRedeemCode(String userId, int days, boolean svip) {
        return api().issueRedeemCode(userId, days, svip);
    }

    // for tests only: a 满减券 (cjsubtype "1101") the user holds, rmb off a membership order of at least rmbtj; answers its id
    public static String giveCoupon(String userId, int rmb, int rmbtj) {
        synchronized (api()) {
            return api.addCoupon(api.users.get(userId), "限时满减券", rmb, rmbtj, "1101", true);
        }
    }

    // for tests only: a user's coupons, as coupon id to status ("1" usable, "2" used, "0" given up)
    public static Map<String, String> coupons(String userId) {
        Map<String, String> list = new LinkedHashMap<>();
        synchronized (api()) {
            for (Map<String, Object> c : api.users.get(userId).coupons) {
                list.put((String) c.get("yhqid"), (String) c.get("status"));
            }
        }
        return list;
    }

    // for tests only: the payment that in real life the payment service confirms
    public static void payOrder(String crgid) {
        api().pay(crgid);
    }

    // for tests only: a user this one invited, who bought a month of VIP; the payment earns this user commission
    public static void addInvitee(String userId) {
        synchronized (api()) {
            BackendApi.User son = api.newUser(null);
            son.parentid = userId;
            BackendApi.Order order = new BackendApi.Order();
            order.crgid = api.newId("order");
            order.owner = "u:" + son.uid;
            order.kind = "vip";
            order.paytype = "1";
            order.params = new JsonObject();
            order.params.addProperty("viptype", "1");
            order.ctime = System.currentTimeMillis();
            api.orders.put(order.crgid, order);
            api.pay(order.crgid);
        }
    }

    // for tests only: a user's orders, as order id to status ("0" unpaid, "1" paid, "20" cancelled)
    public static Map<String, String> orders(String userId) {
        Map<String, String> list = new LinkedHashMap<>();
        synchronized (api()) {
            for (BackendApi.Order o : api.orders.values()) {
                if (("u:" + userId).equals(o.owner)) {
                    list.put(o.crgid, o.status);
                }
            }
        }
        return list;
    }

    // for tests only: a field the app sent with an order
    public static String orderField(String crgid, String name) {
        synchronized (api()) {
            return BackendApi.text(api.orders.get(crgid).params, name);
        }
    }

    // for tests only: a field the app sent with a real-person order (its live work)
    public static String liveWorkField(String wkid, String name) {
        synchronized (api()) {
            return BackendApi.text(api.liveWorks.get(wkid).fields, name);
        }
    }

    // for tests only: the id (userinfo.id) of the user's inviter, or null
    public static String inviter(String userId) {
        synchronized (api()) {
            BackendApi.User parent = api.users.get(api.users.get(userId).parentid);
            return parent == null ? null : String.valueOf(parent.id);
        }
    }

    // for tests only: a newer build of the app with its description, offered to older versions
    public static void publishUpdate(int versionCode, String description) throws IOException {
        api().publishUpdate(versionCode, description);
    }

    // for tests only: a notice the app shows from start to end (ms) on 我的 (type 1), 配音 (2) or 真人配音 (3)
    public static void publishNotice(String type, String content, long start, long end) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("type", type);
        notice.put("content", content);
        notice.put("starttime", start);
        notice.put("endtime", end);
        synchronized (api()) {
            api.notices.add(notice);
        }
    }

    // for tests only: what the user would read from the SMS and from the captcha picture
    public static String smsCode(String phone) {
        synchronized (api()) {
            return api.smsCodes.get(phone);
        }
    }

    public static String imageCode(String key) {
        synchronized (api()) {
            return api.imgCodes.get(key);
        }
    }

    // for tests only: a user's works, as work id to audio address
    public static Map<String, String> works(String userId) {
        Map<String, String> list = new LinkedHashMap<>();
        synchronized (api()) {
            for (BackendApi.Work w : api.ownWorks("u:" + userId)) {
                list.put(w.wkid, BackendApi.text(w.fields, "musicpath"));
            }
        }
        return list;
    }

    // for tests only: a user's account as the server keeps it, or null when there is none
    public static Map<String, Object> user(String userId) {
        synchronized (api()) {
            BackendApi.User u = api.users.get(userId);
            return u == null ? null : api.userinfo(u);
        }
    }

    // for tests only: a work the user saved earlier as a member (wktype 1), its audio spoken from its lines; the lines of
    // a dialogue work go to two voices in turn. Answers the work's id.
    public static String addWork(String userId, String name, boolean dialogue, String... lines) throws IOException {
        synchronized (api()) {
            BackendApi.Work work = new BackendApi.Work();
            work.wkid = api.newId("work");
            JsonArray multiList = new JsonArray();
            for (int i = 0; i < lines.length; i++) {
                JsonObject line = new JsonObject();
                line.addProperty("voiceauthor", api.speech.speakers.get(i % 2).name);
                line.addProperty("speakercode", api.speech.speakers.get(i % 2).zbid);
                line.addProperty("voicetext", lines[i]);
                multiList.add(line);
            }
            work.fields = multiList.get(0).getAsJsonObject().deepCopy();
            work.fields.addProperty("wkname", name);
            work.fields.addProperty("musicpath", api.base + "/files/" + api.speech.synthesize("work-" + work.wkid,
                    String.join("。", lines), api.speech.speakers.get(0), 100, 0, 0, 16000, 1).file.getName());
            work.fields.addProperty("voicetext", String.join("\n", lines));
            work.fields.addProperty("textvolume", "1.0");
            work.fields.addProperty("bgvolume", "0.6");
            if (dialogue) {
                work.fields.add("multiList", multiList);
            }
            work.owner = "u:" + userId;
            work.multi = dialogue;
            work.wktype = "1";
            work.txtnum = String.join("", lines).length();
            work.utime = System.currentTimeMillis();
            work.audioutime = work.utime;
            api.works.put(work.wkid, work);
            return work.wkid;
        }
    }

    // for tests only: the feedback forms and the reports users sent, oldest first
    public static List<JsonObject> suggestions() {
        synchronized (api()) {
            return new ArrayList<>(api.suggestions);
        }
    }

    public static List<JsonObject> reports() {
        synchronized (api()) {
            return new ArrayList<>(api.reports);
        }
    }

    // for tests only: whether no request is being answered now
    public static boolean idle() {
        return busy.get() == 0;
    }

    // for tests only: the directory the server keeps its audio in
    public static File dataDir() {
        return api().dir;
    }

    private static void clean(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    private static BackendApi api() {
        if (api == null) {
            throw new IllegalStateException("BackendServer not started");
        }
        return api;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        BackendApi api = BackendServer.api;
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] body = readAll(exchange.getRequestBody());
            BackendApi.Reply reply = path.startsWith("/" + api.bucket.name + "/") ? api.bucket.handle(exchange.getRequestMethod(), path, exchange.getRequestHeaders(), body)
                    : route(api, exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body);
            if (reply == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            } else if (reply.raw != null) {
                send(exchange, reply.status, reply.contentType, reply.raw);
            } else {
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("rid", UUID.randomUUID().toString().replace("-", ""));
                envelope.put("rc", reply.rc);
                envelope.put("rd", reply.rd);
                envelope.put("model", reply.model);
                String encoded = BackendCrypto.encodeResponse(api.gson.toJson(envelope));
                send(exchange, 200, "text/plain; charset=utf-8", encoded.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            busy.decrementAndGet();
        }
    }

    private static BackendApi.Reply route(BackendApi api, String method, String path, String query, byte[] body) throws Exception {
        if (path.startsWith("/files/")) {
            File file = new File(api.dir, path.substring("/files/".length()));
            if (!file.isFile() || !file.getParentFile().equals(api.dir)) {
                return null;
            }
            String type = file.getName().endsWith(".png") ? "image/png" : file.getName().endsWith(".srt") ? "text/plain; charset=utf-8"
                    : file.getName().endsWith(".mp4") ? "video/mp4" : file.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : "audio/mpeg";
            return BackendApi.Reply.raw(type, Files.readAllBytes(file.toPath()));
        }
        if (path.startsWith("/bgmusic/")) {
            File file;
            synchronized (api) {
                file = api.bgMusicFile(path.substring("/bgmusic/".length()).replace(".mp3", ""));
            }
            return file == null ? null : BackendApi.Reply.raw("audio/mpeg", Files.readAllBytes(file.toPath()));
        }
        if (path.startsWith("/livesample/") || path.startsWith("/example/")) {
            String name = path.substring(path.indexOf('/', 1) + 1);
            File file;
            synchronized (api) {
                file = path.startsWith("/example/") ? api.example(name)
                        : api.actorSample(name.replaceAll("-\\d+\\.mp3$", ""), BackendApi.intOf(name.replaceAll("^.*-|\\.mp3$", "")));
            }
            return file == null ? null : BackendApi.Reply.raw(name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "audio/mpeg",
                    Files.readAllBytes(file.toPath()));
        }
        if (path.startsWith("/sample/")) {
            return sample(api, path.substring("/sample/".length()).replace(".mp3", ""));
        }
        if (path.startsWith("/share/")) {
            return share(api, path.substring("/share/".length()));
        }
        switch (path) {
            case "/v2base/common/uploadmp3":
            case "/v2app/peiyin/wxuploadfile":
                return upload(api, body, ".mp3", true);
            case "/v2base/common/uploadimg":
                return upload(api, body, ".png", false);
            case "/v2base/common/getimgcode": {
                BackendApi.Req req = decode(path, body);
                synchronized (api) {
                    return BackendApi.Reply.raw("image/png", api.imageCode(req.str("key")));
                }
            }
            case "/v2base/common/addsuggest": {
                BackendApi.Reply reply = api.feedback(decode(path, body));
                return json("{\"rc\":\"" + reply.rc + "\",\"rd\":\"" + reply.rd + "\"}");
            }
            case "/api/uploadActiveData":
                // OPPO's ad-attribution host: the report is taken and not passed on
                return json("{\"ret\":0,\"msg\":\"success\"}");
            case "/global/log":
                // Xiaomi's ad-attribution host: the report is taken and not passed on
                return json("{\"code\":0,\"failMsg\":\"\"}");
            case "/api/video/normalParse":
                return json(api.gson.toJson(api.parseLink(form(new String(body, StandardCharsets.UTF_8)))));
            case "/stream/v1/FlashRecognizer":
                return api.flashRecognize(form(query == null ? "" : query), body);
            default:
                if (!"POST".equals(method)) {
                    return null;
                }
                return api.handle(decode(path, body));
        }
    }

    // the fields of a form or a query string
    static Map<String, String> form(String text) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    static BackendApi.Req decode(String path, byte[] body) throws Exception {
        BackendApi.Req req = new BackendApi.Req();
        req.path = path;
        req.body = body;
        String form = new String(body, StandardCharsets.UTF_8);
        if (form.startsWith("req=")) {
            JsonElement parsed = JsonParser.parseString(BackendCrypto.decodeRequest(form));
            if (parsed.isJsonObject()) {
                req.env = parsed.getAsJsonObject();
                JsonElement model = req.env.get("model");
                if (model != null && model.isJsonObject()) {
                    req.model = model.getAsJsonObject();
                }
            }
        }
        return req;
    }

    private static BackendApi.Reply upload(BackendApi api, byte[] body, String ext, boolean audio) throws IOException {
        if (body.length == 0) {
            return json("{\"rc\":\"1601\",\"rd\":\"文件为空\"}");
        }
        String name = "up-" + api.newId("upload") + ext;
        Files.write(new File(api.dir, name).toPath(), body);
        String fileUrl = api.base + "/files/" + name;
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rc", audio ? "0" : 0);
        reply.put("rd", "成功");
        if (audio) {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("mp3url", fileUrl);
            model.put("shareurl", api.base + "/share/" + name);
            reply.put("model", model);
        } else {
            reply.put("model", fileUrl);
        }
        return json(new Gson().toJson(reply));
    }

    // a speaker's audition sample, made on first request; <zbid>-<emotion>: an emotional voice's sample in that emotion
    private static BackendApi.Reply sample(BackendApi api, String id) throws IOException {
        String[] parts = id.split("-", 2);
        SpeechEngine.Speaker speaker = api.speech.find(parts[0]);
        if (speaker == null) {
            return null;
        }
        File file = new File(api.dir, "sample-" + id + ".mp3");
        synchronized (api) {
            if (!file.isFile()) {
                String name = speaker.name.substring(0, speaker.name.indexOf('(') < 0 ? speaker.name.length() : speaker.name.indexOf('('));
                String text = speaker.language.startsWith("en") ? "Hello, I am " + name + ". Welcome to Peiyinya."
                        : speaker.language.equals("ja") ? "こんにちは、" + name + "です。"
                        : "大家好，我是" + name + "，欢迎使用配音鸭。";
                SpeechEngine.Audio audio = api.speech.synthesize("sample-" + id, text, speaker, 100, 0, 0, 16000, 1, parts.length > 1 ? parts[1] : "", 0);
                if (!audio.file.equals(file)) {
                    Files.move(audio.file.toPath(), file.toPath());
                }
            }
        }
        return BackendApi.Reply.raw("audio/mpeg", Files.readAllBytes(file.toPath()));
    }

    // the share page of a work or an uploaded file: the audio with its name
    private static BackendApi.Reply share(BackendApi api, String id) {
        String title;
        String audio;
        synchronized (api) {
            BackendApi.Work work = api.works.get(id);
            if (work != null) {
                title = BackendApi.text(work.fields, "wkname");
                audio = BackendApi.text(work.fields, "musicpath");
            } else if (new File(api.dir, id).isFile()) {
                title = id;
                audio = api.base + "/files/" + id;
            } else {
                return null;
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3><audio controls src=\"" + escape(audio) + "\"></audio></body></html>";
        return BackendApi.Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static BackendApi.Reply json(String json) {
        return BackendApi.Reply.raw("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
