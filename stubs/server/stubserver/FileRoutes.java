// Stands in for the company's document store (FTPToDOC on ws.brewery.example): a photo uploaded as
// Base64 is kept in memory under a new FILE_ID (key "UploadedFiles" of the state) and served back
// at https://files.example/FTPToDOC/V1/api/File/{FILE_ID}.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class FileRoutes {
    static final String FILE_URL = "https://files.example/FTPToDOC/V1/api/File/";

    static void register() {
        StubServer.route("POST ws.brewery.example/FTPToDOC/V1/api/UploadFile", FileRoutes::upload);
        StubServer.route("GET files.example/FTPToDOC/V1/api/File/", FileRoutes::download);
    }

    static JsonObject files() {
        JsonObject files = StubServer.data().getAsJsonObject("UploadedFiles");
        if (files == null) {
            files = new JsonObject();
            StubServer.data().add("UploadedFiles", files);
        }
        return files;
    }

    /** The uploaded file with that id, or null. */
    static JsonObject file(String id) {
        return id == null ? null : files().getAsJsonObject(id);
    }

    /** UploadFileBody in, BoonrawdResponseDto out: Status false without a file name or content. */
    static StubServer.Reply upload(StubServer.Req req) {
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String name = StubServer.text(body, "FILE_NAME");
        byte[] content;
        try {
            content = Base64.getMimeDecoder().decode(String.valueOf(StubServer.text(body, "FILE_BASE64")));
        } catch (IllegalArgumentException e) {
            content = new byte[0];
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (name == null || name.isEmpty() || content.length == 0) {
            answer.put("Status", false);
            answer.put("Result", null);
            return StubServer.json(200, answer);
        }
        String id = UUID.randomUUID().toString();
        JsonObject file = new JsonObject();
        file.addProperty("FILE_ID", id);
        file.addProperty("FILE_NAME", name);
        file.addProperty("FILE_STATUS", "Active");
        file.addProperty("FILE_PATH", StubServer.text(body, "FILE_PATH"));
        file.addProperty("CONTENT_TYPE", StubServer.text(body, "CONTENT_TYPE"));
        file.addProperty("USER_CREATE", StubServer.text(body, "USER_CREATE"));
        file.addProperty("Length", content.length);
        file.addProperty("Base64", Base64.getEncoder().encodeToString(content));
        files().add(id, file);
        JsonObject result = file.deepCopy();
        result.remove("CONTENT_TYPE");
        result.remove("USER_CREATE");
        result.remove("Length");
        result.remove("Base64");
        answer.put("Status", true);
        answer.put("Result", result);
        return StubServer.json(200, answer);
    }

    static StubServer.Reply download(StubServer.Req req) {
        JsonObject file = file(req.path.substring(req.path.lastIndexOf('/') + 1));
        if (file == null) {
            return StubServer.json(404, StubServer.message("No file"));
        }
        return new StubServer.Reply(200, "image/png", Base64.getDecoder().decode(StubServer.text(file, "Base64")));
    }
}
