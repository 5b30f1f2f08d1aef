// Stands in for the company web service (ws.brewery.example, ws.pgm-server.example,
// sso.brewery.example, files.example) and the sign-in service (sso.example: OpenID discovery and
// token endpoint). One HTTPS server on 127.0.0.1:443 with the certificate in stub.p12; the app's
// host names reach it through stubs/hosts. State lives in memory, seeded from data.json; each
// route computes its answer from that state and the request. Files are read from the folder named
// by -Dstub.server.dir (default stubs/server, relative to the working directory).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String DIR = System.getProperty("stub.server.dir", "stubs/server");
    static final String ISSUER = "https://sso.example/";
    static final String PG = "ws.brewery.example/SSV_Prd/PG/";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpsServer server;
    private static JsonObject data;
    private static final Map<String, String> accessTokens = new HashMap<>();
    private static final Map<String, String> refreshTokens = new HashMap<>();
    private static final Map<String, Route> routes = new HashMap<>();

    interface Route {
        Reply handle(Req req) throws Exception;
    }

    static class Req {
        String method, host, path, body;
        byte[] bytes; // the body as sent (e.g. a multipart upload)
        Map<String, String> query;
        JsonObject user; // from the bearer token, null without a valid one
    }

    static class Reply {
        int code;
        String type;
        byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static {
        route("GET sso.example/.well-known/openid-configuration", StubServer::discovery);
        route("POST sso.example/connect/token", StubServer::token);
        route("GET sso.example/Uploads/Profile/", StubServer::profilePicture);
        route("GET ws.pgm-server.example/Memo/MSSV/api/Activevalidation", StubServer::activeValidation);
        route("GET " + PG + "V/Membership/GetProfile", StubServer::getProfile);
        route("POST " + PG + "V2/News/RegisterDevice", StubServer::saveDeviceToken);
        route("PUT " + PG + "V2/News/RegisterDevice/Update", ProfileRoutes::updateDeviceToken);
        // Route groups in the other files of this package register here, one line each:
        CheckinRoutes.register();
        FileRoutes.register();
        FormRoutes.register();
        LeaveRoutes.register();
        NewsRoutes.register();
        ProfileRoutes.register();
        ReportRoutes.register();
        ScheduleRoutes.register();
        ShopRoutes.register();
        SalesRoutes.register();
        VisitPlanRoutes.register();
    }

    static void route(String key, Route route) {
        routes.put(key, route);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server listening on https://127.0.0.1:443 (data " + DIR + "/data.json)");
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        reset();
        char[] password = "stubstub".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/stub.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.server.ip", "127.0.0.1"), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StubServer::dispatch);
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread so that the server's own dispatcher thread is a daemon too
        // and never keeps a test JVM alive.
        Thread starter = new Thread(https::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        server = https;
    }

    /** Drops every change and issued token: the state is the seed files again. */
    public static synchronized void reset() throws Exception {
        data = new JsonObject();
        // data.json and the seed file of each route group (every *.json in the folder)
        try (var files = Files.newDirectoryStream(Paths.get(DIR), "*.json")) {
            for (java.nio.file.Path file : files) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
        }
        ShopRoutes.seed(data); // shops.json's day offsets become dates from today
        data.add("DeviceTokens", new JsonObject());
        accessTokens.clear();
        refreshTokens.clear();
    }

    /** The live state, for a test to read or change (e.g. an app version's status). */
    public static synchronized JsonObject data() {
        return data;
    }

    private static void dispatch(HttpExchange exchange) {
        Reply reply;
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            String host = exchange.getRequestHeaders().getFirst("Host");
            req.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            req.path = exchange.getRequestURI().getPath();
            req.query = form(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                req.bytes = in.readAllBytes();
                req.body = new String(req.bytes, StandardCharsets.UTF_8);
            }
            String key = req.method + " " + req.host + req.path;
            Route route = routes.get(key);
            if (route == null) {
                route = routes.get(key.substring(0, key.lastIndexOf('/') + 1));
            }
            synchronized (StubServer.class) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    // A token is only looked up in accessTokens, which keeps it until reset(), so
                    // it still works after the exp time that token() writes into it; a standard
                    // JWT check rejects a token once its exp time has passed.
                    req.user = user(accessTokens.get(auth.substring(7).trim()));
                }
                if (route == null) {
                    System.err.println("stub server: no route for " + key);
                    reply = json(404, message("No route for " + key));
                } else if (req.host.equals("ws.brewery.example") && req.user == null) {
                    reply = json(401, message("Authorization has been denied for this request."));
                } else {
                    reply = route.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, message(String.valueOf(e)));
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            out.write(reply.body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- sign-in service (sso.example) ----

    static Reply discovery(Req req) {
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("issuer", ISSUER);
        doc.put("authorization_endpoint", ISSUER + "connect/authorize");
        doc.put("token_endpoint", ISSUER + "connect/token");
        doc.put("jwks_uri", ISSUER + ".well-known/openid-configuration/jwks");
        doc.put("scopes_supported", new String[]{"openid", "profile", "offline_access", "SSO", "MasterFile"});
        doc.put("response_types_supported", new String[]{"code", "id_token", "token"});
        doc.put("grant_types_supported", new String[]{"password", "refresh_token"});
        doc.put("subject_types_supported", new String[]{"public"});
        doc.put("id_token_signing_alg_values_supported", new String[]{"RS256"});
        return json(200, doc);
    }

    /** Password and refresh-token grants; other grants and bad credentials get an OAuth error. */
    static Reply token(Req req) {
        Map<String, String> form = form(req.body);
        String grant = form.getOrDefault("grant_type", "");
        JsonObject user = null;
        if (grant.equals("password")) {
            String name = form.getOrDefault("username", "");
            for (JsonElement e : data.getAsJsonArray("Users")) {
                JsonObject u = e.getAsJsonObject();
                if ((name.equalsIgnoreCase(text(u, "Email")) || name.equalsIgnoreCase(text(u, "UserName")))
                        && form.getOrDefault("password", "").equals(text(u, "Password"))) {
                    user = u;
                }
            }
            if (user == null) {
                return oauthError("invalid_grant", "invalid_username_or_password");
            }
        } else if (grant.equals("refresh_token")) {
            user = user(refreshTokens.remove(form.getOrDefault("refresh_token", "")));
            if (user == null) {
                return oauthError("invalid_grant", "invalid_refresh_token");
            }
        } else {
            return oauthError("unsupported_grant_type", "unsupported grant_type " + grant);
        }
        String id = text(user, "Id");
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", ISSUER);
        claims.addProperty("sub", id);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("email", text(user, "Email"));
        if (user.has("Idp")) {
            claims.addProperty("idp", text(user, "Idp"));
        }
        // The app drops the first two characters and puts the rest after https://sso.example/.
        claims.addProperty("profile_picture", "~/Uploads/Profile/" + id + ".png");
        claims.addProperty("jti", randomText());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The header names alg none and the third part is random text, not a signature, although
        // the discovery document lists only RS256; a real RS256 token ends with an RSA signature
        // over its first two parts, so a client that checks signatures would reject this one.
        String accessToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8))
                + "." + randomText();
        String refreshToken = randomText();
        accessTokens.put(accessToken, id);
        refreshTokens.put(refreshToken, id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", accessToken);
        answer.put("expires_in", 3600);
        answer.put("token_type", "Bearer");
        answer.put("refresh_token", refreshToken);
        answer.put("scope", "MasterFile SSO openid profile offline_access");
        return json(200, answer);
    }

    /** A small generated PNG per known user: /Uploads/Profile/{user id}.png */
    static Reply profilePicture(Req req) throws Exception {
        String file = req.path.substring(req.path.lastIndexOf('/') + 1);
        JsonObject user = user(file.replaceFirst("\\.png$", ""));
        if (user == null) {
            return json(404, message("No picture " + file));
        }
        byte[] uploaded = ProfileRoutes.uploadedPicture(text(user, "Id"));
        if (uploaded != null) {
            return new Reply(200, "image/jpeg", uploaded);
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(text(user, "Id").hashCode() | 0x404040));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // ---- company web service ----

    /** 2xx: version active; 401: the app refreshes its token; other 4xx: version retired. */
    static Reply activeValidation(Req req) {
        JsonElement status = data.getAsJsonObject("AppVersions").get(req.query.getOrDefault("Version", ""));
        int code = status == null ? 410 : status.getAsInt();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", code < 300);
        answer.put("Result", code < 300);
        return json(code, answer);
    }

    /** The profile of the user the bearer token belongs to, without the sign-in-only keys. */
    static Reply getProfile(Req req) {
        JsonObject profile = req.user.deepCopy();
        profile.remove("Password");
        profile.remove("Idp");
        return ok(profile);
    }

    /** Register (POST) the push token of the body's user. */
    static Reply saveDeviceToken(Req req) {
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        if (user(text(body, "UserId")) == null) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("Data", false);
            answer.put("Message", "Unknown UserId");
            return json(200, answer);
        }
        data.getAsJsonObject("DeviceTokens").add(text(body, "UserId"), body);
        return ok(true);
    }

    // ---- helpers ----

    static JsonObject user(String id) {
        if (id == null) {
            return null;
        }
        JsonArray users = data.getAsJsonArray("Users");
        for (JsonElement e : users) {
            if (id.equals(text(e.getAsJsonObject(), "Id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static String randomText() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static Map<String, Object> message(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Message", text);
        return map;
    }

    /** BaseResponseDto with a single object: {"Data": ..., "Message": "Success"}. */
    static Reply ok(Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Data", value);
        map.put("Message", "Success");
        return json(200, map);
    }

    static Reply oauthError(String error, String description) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("error", error);
        map.put("error_description", description);
        return json(400, map);
    }

    static Reply json(int code, Object value) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
