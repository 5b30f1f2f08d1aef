// Stands in for the company web service's check-in and check-out (PG/V2/CheckInOut/Save,
// ImageGroup, ImageSave). Seed: checkin.json (its "_comment" describes the data); the check-in and
// check-out are stored on the visit plans of shops.json, the photos under "CheckInOutImages" with the
// ids of files uploaded through FileRoutes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

class CheckinRoutes {

    static void register() {
        StubServer.route("POST " + StubServer.PG + "V2/CheckInOut/Save", CheckinRoutes::save);
        StubServer.route("GET " + StubServer.PG + "V2/CheckInOut/ImageGroup", CheckinRoutes::imageGroups);
        StubServer.route("POST " + StubServer.PG + "V2/CheckInOut/ImageSave", CheckinRoutes::imageSave);
    }

    /** The image groups of the query's Status (1: check-in, 2: check-out). */
    static StubServer.Reply imageGroups(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject group : ShopRoutes.each(StubServer.data(), "ImageGroups"))
            if (StubServer.text(group, "Status").equals(req.query.get("Status"))) rows.add(group);
        return ShopRoutes.list(rows);
    }

    /** Status 1 checks the caller in at his plan, Status 2 out (only after check-in): the time and the position. */
    static StubServer.Reply save(StubServer.Req req) {
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        JsonObject plan = plan(req, StubServer.text(body, "CheckInOutPlanId"));
        String at = at(body);
        if (plan == null || at == null) return answer(false, "Unknown CheckInOutPlanId or Status");
        if (plan.has(at + "Date")) return answer(false, "Already saved");
        if (at.equals("CheckOut") && !plan.has("CheckInDate")) return answer(false, "Not checked in");
        plan.addProperty(at + "Date", System.currentTimeMillis());
        plan.add(at + "Latitude", body.get("Latitude"));
        plan.add(at + "Longitude", body.get("Longitude"));
        return StubServer.ok(true);
    }

    /**
     * The photos of a check-in (Status 1) or check-out (2) done before: each group of that status
     * with its uploaded files, within the group's Min and Max; replaces an earlier save.
     */
    static StubServer.Reply imageSave(StubServer.Req req) {
        JsonObject data = StubServer.data();
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String id = StubServer.text(body, "CheckInOutPlanId");
        JsonObject plan = plan(req, id);
        String at = at(body);
        if (plan == null || at == null) return answer(false, "Unknown CheckInOutPlanId or Status");
        if (!plan.has(at + "Date")) return answer(false, "Not saved: " + at);
        JsonArray groups = new JsonArray();
        for (JsonObject group : ShopRoutes.each(data, "ImageGroups")) {
            if (!StubServer.text(group, "Status").equals(StubServer.text(body, "Status"))) continue;
            JsonArray images = new JsonArray();
            for (JsonElement sent : body.getAsJsonArray("Groups")) {
                JsonObject g = sent.getAsJsonObject();
                if (!group.get("GroupId").equals(g.get("GroupId")) || !g.has("Images") || g.get("Images").isJsonNull()) continue;
                for (JsonElement e : g.getAsJsonArray("Images")) {
                    String fileId = StubServer.text(e.getAsJsonObject(), "FileId");
                    JsonObject file = FileRoutes.file(fileId);
                    if (file == null) return answer(false, "Unknown FileId " + fileId);
                    JsonObject image = new JsonObject();
                    image.addProperty("FileId", fileId);
                    image.add("FileName", file.get("FILE_NAME"));
                    image.add("ContentType", file.get("CONTENT_TYPE"));
                    image.addProperty("FilePublishedUrl", FileRoutes.FILE_URL + fileId);
                    images.add(image);
                }
            }
            int min = group.get("Min").getAsInt(), max = group.get("Max").getAsInt(), n = images.size();
            if (n < min || max != 0 && n > max)
                return answer(false, StubServer.text(group, "ImageGroupName") + ": " + min + " - " + max + " photos");
            JsonObject saved = group.deepCopy();
            saved.remove("Status");
            saved.add("Images", images);
            groups.add(saved);
        }
        JsonArray all = data.getAsJsonArray("CheckInOutImages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject old = all.get(i).getAsJsonObject();
            if (id.equals(StubServer.text(old, "CheckInOutPlanId")) && StubServer.text(old, "Status").equals(StubServer.text(body, "Status"))) all.remove(i);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("CheckInOutPlanId", id);
        entry.addProperty("Status", StubServer.text(body, "Status"));
        entry.add("Groups", groups);
        all.add(entry);
        return StubServer.ok(true);
    }

    /** The caller's visit plan with that id, or null. */
    static JsonObject plan(StubServer.Req req, String id) {
        JsonObject plan = ShopRoutes.find(StubServer.data(), "VisitPlans", "CheckInOutPlanId", id);
        return plan != null && StubServer.text(req.user, "Id").equals(StubServer.text(plan, "UserId")) ? plan : null;
    }

    /** The key prefix of the body's Status: CheckIn (1), CheckOut (2), else null. */
    static String at(JsonObject body) {
        String status = StubServer.text(body, "Status");
        return "1".equals(status) ? "CheckIn" : "2".equals(status) ? "CheckOut" : null;
    }

    /** BaseResponseDto<Boolean> with a message: {"Data": ..., "Message": ...}. */
    static StubServer.Reply answer(boolean value, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Data", value);
        answer.put("Message", message);
        return StubServer.json(200, answer);
    }
}
