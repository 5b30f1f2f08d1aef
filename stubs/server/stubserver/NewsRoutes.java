// Stands in for the company web service's news and notification endpoints (PG/V2/News/...), its
// file store (Master/File/V2/api/FileToken on ws.brewery.example) and the file host files.example
// (DownloadStream by token; news images and files). Seed: news.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

class NewsRoutes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static void register() {
        StubServer.route("GET " + StubServer.PG + "V2/News/List", NewsRoutes::list);
        StubServer.route("GET " + StubServer.PG + "V2/News/Detail", NewsRoutes::detail);
        StubServer.route("GET " + StubServer.PG + "V2/News/ListNoti", NewsRoutes::listNoti);
        StubServer.route("PUT " + StubServer.PG + "V2/News/ResetBadge", NewsRoutes::resetBadge);
        StubServer.route("POST ws.brewery.example/Master/File/V2/api/FileToken", NewsRoutes::fileToken);
        StubServer.route("GET files.example/Master/File/V2/api/FileToken/DownloadStream/", NewsRoutes::downloadStream);
        StubServer.route("GET files.example/Uploads/News/", NewsRoutes::newsFile);
    }

    static JsonObject data() {
        return StubServer.data();
    }

    static String day(JsonObject o, String key) {
        return LocalDate.now().plusDays(o.get(key).getAsInt()).format(DATE);
    }

    static LocalDate date(Map<String, String> query, String key) {
        return LocalDate.parse(query.get(key), DATE);
    }

    /** The news whose start and end dates cover the asked range, by group. */
    static StubServer.Reply list(StubServer.Req req) {
        LocalDate from = date(req.query, "StartDate"), to = date(req.query, "EndDate");
        JsonArray groups = new JsonArray();
        for (JsonElement g : data().getAsJsonArray("NewsGroups")) {
            JsonArray news = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("News")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("NewsGroupId").equals(g.getAsJsonObject().get("NewsGroupId"))
                        && !LocalDate.now().plusDays(n.get("StartDays").getAsInt()).isAfter(from)
                        && !LocalDate.now().plusDays(n.get("EndDays").getAsInt()).isBefore(to)) {
                    JsonObject row = new JsonObject();
                    row.add("NewsId", n.get("NewsId"));
                    row.add("Subject", n.get("Subject"));
                    row.addProperty("NewsGroup", groupName(n));
                    row.addProperty("StartDate", day(n, "StartDays"));
                    row.addProperty("EndDate", day(n, "EndDays"));
                    news.add(row);
                }
            }
            if (news.size() > 0) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                group.add("ResponseNews", news);
                groups.add(group);
            }
        }
        return list(groups);
    }

    static StubServer.Reply detail(StubServer.Req req) {
        for (JsonElement e : data().getAsJsonArray("News")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("NewsId").getAsString().equals(req.query.get("Id"))) {
                JsonObject d = new JsonObject();
                d.add("NewsId", n.get("NewsId"));
                d.add("Subject", n.get("Subject"));
                d.addProperty("NewsGroup", groupName(n));
                d.addProperty("StartDate", day(n, "StartDays"));
                d.addProperty("EndDate", day(n, "EndDays"));
                d.add("Details", n.get("Details"));
                for (String key : new String[]{"ResponseImage", "ResponseVideoUrl", "ResponseVideoUpload", "ResponseFiles"}) {
                    d.add(key, n.has(key) ? n.get(key) : new JsonArray());
                }
                return StubServer.ok(d);
            }
        }
        return StubServer.json(404, StubServer.message("No news " + req.query.get("Id")));
    }

    static String groupName(JsonObject news) {
        for (JsonElement g : data().getAsJsonArray("NewsGroups")) {
            if (g.getAsJsonObject().get("NewsGroupId").equals(news.get("NewsGroupId"))) {
                return StubServer.text(g.getAsJsonObject(), "NewsGroupName");
            }
        }
        return null;
    }

    /** The notifications sent to the token's user within the asked dates, newest first. */
    static StubServer.Reply listNoti(StubServer.Req req) {
        LocalDate from = date(req.query, "StartDate"), to = date(req.query, "EndDate");
        JsonArray out = new JsonArray();
        JsonArray sent = data().getAsJsonObject("Notifications").getAsJsonArray(StubServer.text(req.user, "Id"));
        for (int i = 0; sent != null && i < sent.size(); i++) {
            JsonObject n = sent.get(i).getAsJsonObject();
            LocalDate when = LocalDate.now().plusDays(n.get("SentDays").getAsInt());
            if (!when.isBefore(from) && !when.isAfter(to)) {
                JsonObject row = n.deepCopy();
                row.remove("SentDays");
                row.addProperty("SetTimeSend", when.format(DATE));
                out.add(row);
            }
        }
        return list(out);
    }

    /** Clears the body's user's unread count. */
    static StubServer.Reply resetBadge(StubServer.Req req) {
        String userId = StubServer.text(JsonParser.parseString(req.body).getAsJsonObject(), "UserId");
        if (StubServer.user(userId) == null) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("Data", false);
            answer.put("Message", "Unknown UserId");
            return StubServer.json(200, answer);
        }
        data().getAsJsonObject("NotiUnread").addProperty(userId, 0);
        return StubServer.ok(true);
    }

    /** A download token for a stored file: {"Result": token}. */
    static StubServer.Reply fileToken(StubServer.Req req) {
        String fileId = StubServer.text(JsonParser.parseString(req.body).getAsJsonObject(), "fileId");
        if (fileId == null || !data().getAsJsonObject("StoredFiles").has(fileId)) {
            return StubServer.json(404, StubServer.message("No file " + fileId));
        }
        String token = StubServer.randomText();
        data().getAsJsonObject("FileTokens").addProperty(token, fileId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Result", token);
        return StubServer.json(200, answer);
    }

    /** The file of a token FileToken issued; an unknown token is refused. */
    static StubServer.Reply downloadStream(StubServer.Req req) {
        JsonElement fileId = data().getAsJsonObject("FileTokens").get(req.path.substring(req.path.lastIndexOf('/') + 1));
        if (fileId == null) {
            return StubServer.json(403, StubServer.message("Invalid file token"));
        }
        return stored(fileId.getAsString());
    }

    /** News images (PNG drawn here, by name) and files (Download?file=name). */
    static StubServer.Reply newsFile(StubServer.Req req) throws Exception {
        if (req.path.endsWith("/Download")) {
            return stored(req.query.getOrDefault("file", ""));
        }
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        if (!name.endsWith(".png")) {
            return StubServer.json(404, StubServer.message("No file " + name));
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() | 0x404040));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.WHITE);
        g.drawString(name, 8, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new StubServer.Reply(200, "image/png", png.toByteArray());
    }

    /** A stored file: its text, or for a video the header box of an empty MP4. */
    static StubServer.Reply stored(String fileId) {
        JsonObject file = data().getAsJsonObject("StoredFiles").getAsJsonObject(fileId);
        if (file == null) {
            return StubServer.json(404, StubServer.message("No file " + fileId));
        }
        byte[] body = file.has("Text") ? StubServer.text(file, "Text").getBytes(StandardCharsets.UTF_8)
                : new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
        return new StubServer.Reply(200, StubServer.text(file, "Type"), body);
    }

    /** BaseResponseDto with a list: {"List": [...], "Message": "Success"}. */
    static StubServer.Reply list(JsonArray items) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("List", items);
        map.put("Message", "Success");
        return StubServer.json(200, map);
    }
}
