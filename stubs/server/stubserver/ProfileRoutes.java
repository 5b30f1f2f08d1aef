// Stands in for the company's profile services: the profile picture upload on sso.brewery.example
// (the picture is then served by StubServer.profilePicture) and the device-token update the app
// sends when the user logs out. A test makes that update fail with
// StubServer.data().addProperty("DeviceTokenUpdateFails", true).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

class ProfileRoutes {

    static void register() {
        StubServer.route("POST sso.brewery.example/Api/User/ProfilePicture", ProfileRoutes::uploadPicture);
    }

    /** Multipart upload of a new picture for the user with the query's email (UpdateProfileResponseDto). */
    static StubServer.Reply uploadPicture(StubServer.Req req) {
        String email = req.query.getOrDefault("email", "");
        JsonObject user = null;
        for (JsonElement e : StubServer.data().getAsJsonArray("Users")) {
            if (email.equalsIgnoreCase(StubServer.text(e.getAsJsonObject(), "Email"))) {
                user = e.getAsJsonObject();
            }
        }
        // The first part's content: after its headers, up to the closing boundary line.
        String body = new String(req.bytes, StandardCharsets.ISO_8859_1);
        String boundary = body.substring(0, Math.max(0, body.indexOf("\r\n")));
        int start = body.indexOf("\r\n\r\n") + 4;
        int end = body.indexOf("\r\n" + boundary, start);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (user == null || boundary.isEmpty() || start < 4 || end < 0) {
            answer.put("HttpStatusCode", 400);
            answer.put("Message", user == null ? "No user with email " + email : "No file");
            return StubServer.json(400, answer);
        }
        byte[] picture = body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        if (!StubServer.data().has("ProfilePictures")) {
            StubServer.data().add("ProfilePictures", new JsonObject());
        }
        StubServer.data().getAsJsonObject("ProfilePictures")
                .addProperty(StubServer.text(user, "Id"), Base64.getEncoder().encodeToString(picture));
        answer.put("HttpStatusCode", 200);
        answer.put("Message", "Uploaded " + picture.length + " bytes");
        return StubServer.json(200, answer);
    }

    /** The picture last uploaded for the user, or null. */
    static byte[] uploadedPicture(String userId) {
        JsonObject pictures = StubServer.data().getAsJsonObject("ProfilePictures");
        JsonElement picture = pictures == null ? null : pictures.get(userId);
        return picture == null ? null : Base64.getDecoder().decode(picture.getAsString());
    }

    /**
     * Update of the user's push token: a new token replaces the registered one (the splash's
     * worker); the registered token sent again clears it (log out sends the device's own token).
     */
    static StubServer.Reply updateDeviceToken(StubServer.Req req) {
        if (StubServer.data().has("DeviceTokenUpdateFails")) {
            return StubServer.json(500, StubServer.message("Device token update failed"));
        }
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String userId = StubServer.text(body, "UserId");
        if (StubServer.user(userId) == null) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("Data", false);
            answer.put("Message", "Unknown UserId");
            return StubServer.json(200, answer);
        }
        JsonObject tokens = StubServer.data().getAsJsonObject("DeviceTokens");
        if (tokens.has(userId) && java.util.Objects.equals(StubServer.text(tokens.getAsJsonObject(userId), "Token"), StubServer.text(body, "Token"))) {
            tokens.remove(userId); // the registered token sent again: the device signs out
            return StubServer.ok(true);
        }
        return StubServer.saveDeviceToken(req); // a new token replaces the registered one
    }
}
