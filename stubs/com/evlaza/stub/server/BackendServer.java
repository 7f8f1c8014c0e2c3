// Stand-in for the app's backend server (the REST API behind ApiConfig.getBaseUrl()), which is not served: a small
// HTTP server on 127.0.0.1 (a free port) started in-process. It answers every path of the model's API interfaces
// (TokenApi, AdRewardApi, PluginGameApi, CashApi, JoyApi, InviteApi, CommonApi, SlotApi, UserInfoApi) with the
// JSON the model types read, keeps its state in memory (accounts, tokens, balances, invite codes, slot counts, lucky
// bags...), and serves the Cocos game zip and the upgrade APK, which it builds at start. Requests are checked as
// AuthInterceptor signs them: Basic (login) calls by the MAC made from the Authorization header's id and key, the
// others by the MAC made with the account's mac_key. The digest is SHA-256, hex, lower case.
// Errors are answered with HTTP 200 and {"errcode": n, "errmsg": "..."}, which ApiErrorConverterFactory turns
// into an ApiError.
package com.evlaza.stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class BackendServer {

    /** Codes of the error answers. */
    public static final int BAD_PARAMETER = 1001;
    public static final int NOT_FOUND = 1002;
    public static final int NOT_ALLOWED = 1003;
    public static final int BAD_SIGNATURE = 10009;
    public static final int BAD_TOKEN = 20101;

    /** The latest app version this server offers. */
    public static final String LATEST_VERSION = "1.3.0";
    public static final int LATEST_VERSION_CODE = 7;

    private static final String COCOS_PACKAGE = "cocos.evlaza.synthesis.president";
    private static final String[] SLOT_TYPES = {"joy", "cash", "joy", "jackpot", "joy", "cash", "joy", "joy"};
    private static final int START_SLOT_COUNT = 5;
    /** Cash is kept in the app's unit, which it shows as amount / 100 / 200: a cent is 200. */
    private static final int CASH_CENT = 200;

    private static BackendServer instance;

    /**
     * Starts the server once per process and returns its base URL, e.g. "http://127.0.0.1:41234/".
     */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        return instance.baseUrl;
    }

    /**
     * The base URL of the running server (starting it if needed).
     */
    public static String url() {
        return start();
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
        }
    }

    private static final class Account {
        long uid;
        String token;
        String macKey;
        String username;
        String avatarUrl;
        String birthday;
        String country;
        int gender;
        String phone;
        String deviceId;
        String facebookId;
        String googleId;
        String weixinOpenId;
        long joy;
        long cash;
        String inviteCode;
        boolean usedInviteCode;
        int slotLeft = START_SLOT_COUNT;
        String pushRegId;
        String branchData;
        int activeCount;
        final Set<String> newbRewards = new HashSet<>();
        final Set<String> levelRewards = new HashSet<>();
        final Map<String, Integer> playRecords = new HashMap<>();
    }

    private static final class LuckyBag {
        int id;
        long uid;
        String rewardType;
        int rewardAmount;
        boolean opened;
    }

    private static final class ApiException extends Exception {
        final int code;

        ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Request {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        String authorization;
        Account account;

        String param(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }
    }

    private final HttpServer server;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<Integer, LuckyBag> luckyBags = new HashMap<>();
    private final Map<String, String> shortLinks = new LinkedHashMap<>();
    private final Map<String, Path> downloads = new HashMap<>();
    private final String gameZipName;
    private final String apkName;
    private final String xxteaKey;
    private long nextUid = 1;
    private int nextBagId = 1;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Path dir = Files.createTempDirectory("evlaza-backend");
        dir.toFile().deleteOnExit();
        byte[] gameZip = buildGameZip();
        String gameHash = digest(gameZip).substring(0, 12);
        gameZipName = "cocos-game-" + gameHash + ".zip";
        xxteaKey = digest((COCOS_PACKAGE + gameHash).getBytes(StandardCharsets.UTF_8)).substring(0, 16);
        apkName = "evlaza-" + LATEST_VERSION + ".apk";
        downloads.put(gameZipName, write(dir, gameZipName, gameZip));
        downloads.put(apkName, write(dir, apkName, buildApk()));

        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private static Path write(Path dir, String name, byte[] bytes) throws IOException {
        Path file = dir.resolve(name);
        Files.write(file, bytes);
        file.toFile().deleteOnExit();
        return file;
    }

    // region files

    private static byte[] buildGameZip() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            putEntry(zip, "project.json", "{\"engineVersion\":\"cocos2d-x-3.17\",\"projectType\":\"js\","
                    + "\"jsList\":[],\"launchScene\":\"main\"}");
            putEntry(zip, "main.js", "cc.game.run();\n");
            // The game's assets, 64 KB: a download long enough to tell its progress before it ends.
            byte[] assets = new byte[64 * 1024];
            new Random(17).nextBytes(assets);
            putEntry(zip, "assets.bin", assets);
        }
        return out.toByteArray();
    }

    private static byte[] buildApk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Android installs only a signed package whose AndroidManifest.xml is compiled binary
            // XML. This archive has a plain-text manifest and no signature, so it serves the
            // upgrade download and its reported size but would not install on a device.
            putEntry(zip, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nVersion: " + LATEST_VERSION + "\n");
            putEntry(zip, "AndroidManifest.xml", "<manifest package=\"com.evlaza.cocos\" android:versionCode=\""
                    + LATEST_VERSION_CODE + "\" android:versionName=\"" + LATEST_VERSION + "\"/>\n");
        }
        return out.toByteArray();
    }

    private static void putEntry(ZipOutputStream zip, String name, String text) throws IOException {
        putEntry(zip, name, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void putEntry(ZipOutputStream zip, String name, byte[] bytes) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes);
        zip.closeEntry();
    }

    /** A small solid square whose colour follows the name. */
    private static byte[] buildIcon(String name) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // endregion

    // region transport

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/downloads/")) {
                Path file = downloads.get(path.substring("/downloads/".length()));
                if (file == null) {
                    sendJson(exchange, 404, error(NOT_FOUND, "no such file"));
                } else {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
                }
                return;
            }
            if (path.startsWith("/static/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", buildIcon(path));
                return;
            }
            if (path.startsWith("/s/")) {
                String target = shortLinks.get(path.substring(3));
                if (target == null) {
                    sendJson(exchange, 404, error(NOT_FOUND, "no such link"));
                } else {
                    exchange.getResponseHeaders().add("Location", target);
                    send(exchange, 302, "text/plain", new byte[0]);
                }
                return;
            }
            Request request = parse(exchange);
            Object answer;
            try {
                synchronized (this) {
                    answer = route(request);
                }
            } catch (ApiException e) {
                answer = error(e.code, e.getMessage());
            }
            if (answer == null) {
                sendJson(exchange, 404, error(NOT_FOUND, "no such path: " + request.method + " " + request.path));
            } else {
                sendJson(exchange, 200, answer);
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery(), request.query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = exchange.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), request.form);
            }
        }
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return request;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (head) {
            // A HEAD answer has no body but tells its length.
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errcode", code);
        map.put("errmsg", message);
        return map;
    }

    private static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    // endregion

    // region signatures

    static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String digest(String text) {
        return digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Basic calls: the mac key is the digest of the client id followed by the client secret. */
    private void checkBasic(Request request) throws ApiException {
        if (request.authorization == null || !request.authorization.startsWith("Basic ")) {
            throw new ApiException(BAD_SIGNATURE, "missing client authorization");
        }
        String credentials = new String(Base64.getDecoder().decode(request.authorization.substring(6)), StandardCharsets.UTF_8);
        int colon = credentials.indexOf(':');
        if (colon < 0) {
            throw new ApiException(BAD_SIGNATURE, "bad client authorization");
        }
        String macKey = digest(credentials.substring(0, colon) + credentials.substring(colon + 1));
        String expected = digest("timestamp=" + request.query.get("timestamp") + "random_str="
                + request.query.get("random_str") + "mac_key=" + macKey);
        if (!expected.equals(request.query.get("mac"))) {
            throw new ApiException(BAD_SIGNATURE, "signature mismatch");
        }
    }

    /** Token calls: the token names the account, whose mac_key signs the request. */
    private Account checkToken(Request request) throws ApiException {
        String token = request.query.get("token");
        Account account = token == null ? null : byToken.get(token);
        if (account == null) {
            throw new ApiException(BAD_TOKEN, "token is invalid or expired");
        }
        String expected = digest("token=" + token + "timestamp=" + request.query.get("timestamp") + "random_str="
                + request.query.get("random_str") + "mac_key=" + account.macKey);
        if (!expected.equals(request.query.get("mac"))) {
            throw new ApiException(BAD_SIGNATURE, "signature mismatch");
        }
        return account;
    }

    // endregion

    // region routes

    private Object route(Request r) throws ApiException {
        String m = r.method;
        String p = r.path;
        if (m.equals("POST") && p.startsWith("/tokens/")) {
            checkBasic(r);
            return login(r, p.substring("/tokens/".length()));
        }
        // The game archive and the latest version are asked for before anyone is signed in.
        if (!(m.equals("GET") && (p.equals("/cocos_games/latest") || p.equals("/versions/latest")))) {
            r.account = checkToken(r);
        }
        Matcher matcher;
        if (m.equals("DELETE") && (matcher = match("/tokens/([^/]+)", p)) != null) {
            return logout(r, matcher.group(1));
        }
        if (m.equals("POST") && p.equals("/im/tokens")) {
            return json("token", newSecret());
        }
        if (m.equals("POST") && p.equals("/ad/receive_reward")) {
            return adReward(r);
        }
        if (m.equals("POST") && (matcher = match("/sandbox_games/level_challenge/([^/]+)/rewards", p)) != null) {
            return levelReward(r, matcher.group(1));
        }
        if (m.equals("POST") && (matcher = match("/sandbox_games/([^/]+)/play_records", p)) != null) {
            int count = r.account.playRecords.merge(matcher.group(1), 1, Integer::sum);
            return json("package_id", matcher.group(1), "play_count", count);
        }
        if (m.equals("POST") && (matcher = match("/sandbox_games/([^/]+)/receive_special_newb_reward", p)) != null) {
            return newbReward(r, matcher.group(1));
        }
        if (m.equals("GET") && p.equals("/cash/balance")) {
            return json("balance", r.account.cash);
        }
        if (m.equals("GET") && p.equals("/joy/balance")) {
            return json("balance", r.account.joy);
        }
        if (m.equals("POST") && p.equals("/joy/lucky_bags")) {
            return newLuckyBag(r);
        }
        if (m.equals("POST") && (matcher = match("/joy/lucky_bags/(\\d+)/open", p)) != null) {
            return openLuckyBag(r, Integer.parseInt(matcher.group(1)));
        }
        if (m.equals("GET") && p.equals("/invite/code")) {
            return json("invite_code", r.account.inviteCode);
        }
        if (m.equals("GET") && p.equals("/invite/used_code")) {
            return json("has_used_code", r.account.usedInviteCode);
        }
        if (m.equals("POST") && p.equals("/invite/used_code")) {
            return useInviteCode(r);
        }
        if (m.equals("POST") && p.equals("/users/active")) {
            r.account.activeCount++;
            return json("success", true);
        }
        if (m.equals("GET") && p.equals("/versions/latest")) {
            return latestVersion(r);
        }
        if (m.equals("GET") && p.equals("/cocos_games/latest")) {
            return json("zip_url", baseUrl + "downloads/" + gameZipName, "xxtea_key", xxteaKey);
        }
        if (m.equals("POST") && p.equals("/share_links")) {
            return shareLink(r);
        }
        if (m.equals("POST") && p.equals("/push/reg_info")) {
            r.account.pushRegId = required(r, "reg_id");
            return json("success", true);
        }
        if (m.equals("DELETE") && p.equals("/push/reg_info")) {
            r.account.pushRegId = null;
            return json("success", true);
        }
        if (m.equals("POST") && p.equals("/branch/raw_data")) {
            r.account.branchData = required(r, "raw_data");
            return json("success", true);
        }
        if (m.equals("GET") && p.equals("/lucky_slot")) {
            return slotInfo(r);
        }
        if (m.equals("GET") && p.equals("/lucky_slot/left_count")) {
            return json("left_count", r.account.slotLeft);
        }
        if (m.equals("POST") && p.equals("/lucky_slot/left_count")) {
            int adType = intParam(r, "ad_type", -1);
            if (adType != 1 && adType != 2) {
                throw new ApiException(BAD_PARAMETER, "ad_type must be 1 (rewarded) or 2 (interstitial)");
            }
            r.account.slotLeft += adType == 1 ? 2 : 1;
            return json("left_count", r.account.slotLeft);
        }
        if (m.equals("POST") && (matcher = match("/lucky_slot/spins/(normal|jackpot)", p)) != null) {
            return spin(r, matcher.group(1).equals("jackpot"));
        }
        if (m.equals("GET") && (matcher = match("/users/(-?\\d+)", p)) != null) {
            Account user = accounts.get(Long.parseLong(matcher.group(1)));
            if (user == null) {
                throw new ApiException(NOT_FOUND, "no such user");
            }
            return self(user, false, false);
        }
        if (m.equals("POST") && (matcher = match("/users/(-?\\d+)/weixin", p)) != null) {
            return bindWeiXin(r, Long.parseLong(matcher.group(1)));
        }
        return null;
    }

    private static Matcher match(String regex, String path) {
        Matcher matcher = Pattern.compile(regex).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    private static String required(Request r, String name) throws ApiException {
        String value = r.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(BAD_PARAMETER, name + " is required");
        }
        return value;
    }

    private static int intParam(Request r, String name, int fallback) throws ApiException {
        String value = r.param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiException(BAD_PARAMETER, name + " must be a number");
        }
    }

    private int between(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    private String newSecret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return digest(bytes).substring(0, 32);
    }

    // endregion

    // region accounts

    private Object login(Request r, String kind) throws ApiException {
        long firstNewUid = nextUid;
        Account account;
        switch (kind) {
            case "device":
                String deviceId = required(r, "device_id");
                account = findOrCreate(a -> deviceId.equals(a.deviceId), a -> {
                    a.deviceId = deviceId;
                    a.username = "Guest" + (100000 + a.uid);
                });
                break;
            case "weixin": {
                // WeChat is never asked here: the open id is a digest of wx_code itself. WeChat
                // hands out a fresh, single-use code for each sign-in and keeps the person's
                // openid the same, whereas here each new code makes a new openid and so a new
                // account.
                String openId = "o" + digest(required(r, "wx_code")).substring(0, 27);
                account = findOrCreate(a -> openId.equals(a.weixinOpenId), a -> {
                    a.weixinOpenId = openId;
                    a.username = "WeChat" + (100000 + a.uid);
                });
                break;
            }
            case "facebook": {
                // The id is a digest of the token, not a value from Facebook. Facebook gives one
                // user the same id across access tokens, while here a new fb_token signs in as a
                // new account.
                String facebookId = digest(required(r, "fb_token")).substring(0, 15);
                account = findOrCreate(a -> facebookId.equals(a.facebookId), a -> {
                    a.facebookId = facebookId;
                    a.username = "Facebook" + (100000 + a.uid);
                });
                break;
            }
            case "google": {
                // The id is a digest of the ID token, not its subject. Google keeps one person's
                // subject the same across ID tokens, while here each new token leads to a new
                // account.
                String googleId = digest(required(r, "google_id_token")).substring(0, 21);
                account = findOrCreate(a -> googleId.equals(a.googleId), a -> {
                    a.googleId = googleId;
                    a.username = "Google" + (100000 + a.uid);
                });
                break;
            }
            case "phone": {
                String phone = required(r, "phone");
                if (!phone.matches("\\+?\\d{5,15}")) {
                    throw new ApiException(BAD_PARAMETER, "phone is not a phone number");
                }
                // Only the code's shape is checked, so any 4 to 6 digits sign in. No SMS is sent
                // or matched here.
                if (!required(r, "code").matches("\\d{4,6}")) {
                    throw new ApiException(BAD_PARAMETER, "code must be 4 to 6 digits");
                }
                account = findOrCreate(a -> phone.equals(a.phone), a -> {
                    a.phone = phone;
                    a.username = "User" + (100000 + a.uid);
                });
                break;
            }
            default:
                return null;
        }
        issueToken(account);
        return self(account, true, account.uid >= firstNewUid);
    }

    private Account findOrCreate(Predicate<Account> check, Consumer<Account> setup) {
        for (Account account : accounts.values()) {
            if (check.test(account)) {
                return account;
            }
        }
        Account account = new Account();
        account.uid = nextUid++;
        // Six characters, as the app asks for: 36^5 and up.
        account.inviteCode = Long.toString(account.uid * 7919L + 60466176L, 36).toUpperCase();
        setup.accept(account);
        accounts.put(account.uid, account);
        return account;
    }

    private void issueToken(Account account) {
        if (account.token != null) {
            byToken.remove(account.token);
        }
        account.token = newSecret();
        account.macKey = newSecret();
        byToken.put(account.token, account);
    }

    private Object logout(Request r, String token) throws ApiException {
        Account account = byToken.get(token);
        if (account != r.account) {
            throw new ApiException(NOT_ALLOWED, "a token can only be deleted by its owner");
        }
        byToken.remove(token);
        account.token = null;
        return json("success", true);
    }

    /** The user as Self reads it; credentials only for the user's own login answers. */
    private static Map<String, Object> self(Account a, boolean credentials, boolean isNew) {
        Map<String, Object> map = json("uid", a.uid, "id", 100000 + a.uid, "username", a.username,
                "avatar_url", a.avatarUrl, "birthday", a.birthday, "country", a.country, "gender", a.gender,
                "phone", a.phone);
        if (credentials) {
            map.put("token", a.token);
            map.put("mac_key", a.macKey);
            map.put("device_id", a.deviceId);
            map.put("facebook_id", a.facebookId);
            map.put("google_id", a.googleId);
            map.put("weixin_open_id", a.weixinOpenId);
            map.put("is_new", isNew);
        }
        return map;
    }

    private Object bindWeiXin(Request r, long uid) throws ApiException {
        if (uid != r.account.uid) {
            throw new ApiException(NOT_ALLOWED, "only your own account can be bound");
        }
        // This uses the same digest as the weixin login, so one account is reached only when the
        // very same wx_code is sent again. With WeChat itself, such a code cannot be used twice
        // and only the openid repeats.
        String openId = "o" + digest(required(r, "wx_code")).substring(0, 27);
        for (Account other : accounts.values()) {
            if (other != r.account && openId.equals(other.weixinOpenId)) {
                // The WeChat account already has a user: that user is signed in instead.
                issueToken(other);
                return self(other, true, false);
            }
        }
        r.account.weixinOpenId = openId;
        return self(r.account, true, false);
    }

    // endregion

    // region rewards

    private Object adReward(Request r) throws ApiException {
        required(r, "channel");
        int amount = intParam(r, "reward_joy_amount", 100);
        int multiple = intParam(r, "reward_multiple", 1);
        if (amount <= 0 || multiple <= 0) {
            throw new ApiException(BAD_PARAMETER, "reward_joy_amount and reward_multiple must be positive");
        }
        long joy = (long) amount * multiple;
        r.account.joy += joy;
        return json("joy_amount", joy, "joy_balance", r.account.joy, "points_amount", joy / 10);
    }

    private Object newbReward(Request r, String packageId) throws ApiException {
        if (!r.account.newbRewards.add(packageId)) {
            throw new ApiException(NOT_ALLOWED, "the newcomer reward was already received");
        }
        r.account.joy += 1000;
        r.account.cash += 100 * CASH_CENT;
        return json("joy_balance", r.account.joy, "cash_balance", r.account.cash);
    }

    private Object levelReward(Request r, String packageId) throws ApiException {
        int index = intParam(r, "progress_index", -1);
        if (index < 0) {
            throw new ApiException(BAD_PARAMETER, "progress_index must be 0 or more");
        }
        if (!r.account.levelRewards.add(packageId + "#" + index)) {
            throw new ApiException(NOT_ALLOWED, "this level's reward was already received");
        }
        boolean cash = index % 5 == 4;
        int min = cash ? 10 * CASH_CENT : 50 * (index + 1);
        int max = cash ? 50 * CASH_CENT : 100 * (index + 1);
        int amount = between(min, max);
        if (cash) {
            r.account.cash += amount;
        } else {
            r.account.joy += amount;
        }
        return json("reward_amount_max", max, "reward_amount", amount, "reward_type", cash ? "cash" : "joy",
                "reward_amount_min", min, "joy_balance", r.account.joy, "cash_balance", r.account.cash);
    }

    private Object newLuckyBag(Request r) {
        LuckyBag bag = new LuckyBag();
        bag.id = nextBagId++;
        bag.uid = r.account.uid;
        boolean joy = random.nextBoolean();
        bag.rewardType = joy ? "joy" : "cash";
        bag.rewardAmount = joy ? between(20, 200) : between(1, 100) * CASH_CENT;
        luckyBags.put(bag.id, bag);
        if (joy) {
            // A joy bag pays at once; a cash bag waits to be opened.
            grant(r.account, bag);
        }
        return luckyBag(r.account, bag);
    }

    private Object openLuckyBag(Request r, int id) throws ApiException {
        LuckyBag bag = luckyBags.get(id);
        if (bag == null || bag.uid != r.account.uid) {
            throw new ApiException(NOT_FOUND, "no such lucky bag");
        }
        if (bag.opened) {
            throw new ApiException(NOT_ALLOWED, "the lucky bag was already opened");
        }
        grant(r.account, bag);
        return luckyBag(r.account, bag);
    }

    private static void grant(Account account, LuckyBag bag) {
        bag.opened = true;
        if (bag.rewardType.equals("joy")) {
            account.joy += bag.rewardAmount;
        } else {
            account.cash += bag.rewardAmount;
        }
    }

    private static Object luckyBag(Account account, LuckyBag bag) {
        return json("id", bag.id, "reward_type", bag.rewardType, "reward_amount", bag.rewardAmount,
                "cash_balance", account.cash, "joy_balance", account.joy);
    }

    private Object useInviteCode(Request r) throws ApiException {
        String code = required(r, "invite_code").trim().toUpperCase();
        Account inviter = null;
        for (Account account : accounts.values()) {
            if (code.equals(account.inviteCode)) {
                inviter = account;
            }
        }
        if (inviter == null) {
            throw new ApiException(NOT_FOUND, "no such invite code");
        }
        if (inviter == r.account) {
            throw new ApiException(NOT_ALLOWED, "your own invite code cannot be used");
        }
        if (r.account.usedInviteCode) {
            throw new ApiException(NOT_ALLOWED, "an invite code was already used");
        }
        r.account.usedInviteCode = true;
        r.account.joy += 500;
        inviter.joy += 500;
        return json("success", true);
    }

    // endregion

    // region common

    private Object latestVersion(Request r) throws ApiException {
        String platform = required(r, "platform");
        if (!platform.equals("android") && !platform.equals("ios")) {
            throw new ApiException(BAD_PARAMETER, "platform must be android or ios");
        }
        String version = required(r, "version");
        if (!version.matches("\\d+(\\.\\d+)*")) {
            throw new ApiException(BAD_PARAMETER, "version must look like 1.2.3");
        }
        String[] have = version.split("\\.");
        String[] latest = LATEST_VERSION.split("\\.");
        int compare = 0;
        for (int i = 0; i < Math.max(have.length, latest.length) && compare == 0; i++) {
            int a = i < have.length ? Integer.parseInt(have[i]) : 0;
            int b = i < latest.length ? Integer.parseInt(latest[i]) : 0;
            compare = Integer.compare(a, b);
        }
        boolean needUpgrade = compare < 0;
        long size = downloads.get(apkName).toFile().length();
        return json("need_upgrade", needUpgrade,
                // Only a new major version must be installed.
                "force_update", needUpgrade && !have[0].equals(latest[0]),
                "latest", LATEST_VERSION, "latest_version_code", LATEST_VERSION_CODE,
                "app_size", String.format(java.util.Locale.US, "%.1fKB", size / 1024f),
                "version_info", "Version " + LATEST_VERSION + "\n- fixes and improvements",
                "download_url", baseUrl + "downloads/" + apkName);
    }

    private Object shareLink(Request r) throws ApiException {
        String url = required(r, "url");
        String code = null;
        for (Map.Entry<String, String> entry : shortLinks.entrySet()) {
            if (entry.getValue().equals(url)) {
                code = entry.getKey();
            }
        }
        if (code == null) {
            code = Integer.toString(shortLinks.size() + 1296, 36);
            shortLinks.put(code, url);
        }
        return json("short_link", baseUrl + "s/" + code);
    }

    // endregion

    // region slot

    private Object slotInfo(Request r) {
        List<Object> slots = new ArrayList<>();
        for (int i = 0; i < SLOT_TYPES.length; i++) {
            slots.add(json("type", SLOT_TYPES[i], "icon_url", baseUrl + "static/slot_" + i + "_" + SLOT_TYPES[i] + ".png"));
        }
        return json("slots", slots, "left_count", r.account.slotLeft);
    }

    private Object spin(Request r, boolean jackpot) throws ApiException {
        if (r.account.slotLeft <= 0) {
            throw new ApiException(NOT_ALLOWED, "no spins left");
        }
        r.account.slotLeft--;
        int index;
        if (jackpot) {
            index = java.util.Arrays.asList(SLOT_TYPES).indexOf("jackpot");
        } else {
            do {
                index = random.nextInt(SLOT_TYPES.length);
            } while (SLOT_TYPES[index].equals("jackpot"));
        }
        String type = SLOT_TYPES[index];
        // The app shows every slot reward as money: a joy symbol pays least, the jackpot most.
        int amount = (type.equals("joy") ? between(1, 5) : type.equals("cash") ? between(5, 20) : between(50, 200)) * CASH_CENT;
        r.account.cash += amount;
        return json("index", index, "reward_type", "cash", "reward_amount", amount, "left_count", r.account.slotLeft);
    }

    // endregion
}
