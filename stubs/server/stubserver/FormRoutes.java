// Stands in for the company web service's checklists and product activities (PG/V/CheckList/List,
// Get, Answer and PG/V/Checklist/ActivityList). Seed: forms.json (its "_comment" describes the
// data); the answers are stored under "ChecklistAnswers", one per visit plan (shops.json) and
// checklist, photos by the ids of files uploaded through FileRoutes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneId;

class FormRoutes {

    static void register() {
        StubServer.route("GET " + StubServer.PG + "V/CheckList/List", req -> headers(req, 1));
        StubServer.route("GET " + StubServer.PG + "V/Checklist/ActivityList", req -> headers(req, 2));
        StubServer.route("GET " + StubServer.PG + "V/CheckList/Get", FormRoutes::get);
        StubServer.route("POST " + StubServer.PG + "V/CheckList/Answer", FormRoutes::answer);
    }

    /** The checklists of that PublishType for the caller's visit, each marked answered once saved. */
    static StubServer.Reply headers(StubServer.Req req, int type) {
        String visit = req.query.get("visitPlanId");
        JsonArray rows = new JsonArray();
        if (CheckinRoutes.plan(req, visit) == null) return ShopRoutes.list(rows);
        for (JsonObject c : ShopRoutes.each(StubServer.data(), "Checklists")) {
            if (c.get("PublishType").getAsInt() != type) continue;
            JsonObject row = new JsonObject();
            row.add("CheckListPublishId", c.get("ChecklistPublishId"));
            row.add("ChecklistId", c.get("ChecklistId"));
            row.add("Name", c.get("Name"));
            row.add("Detail", c.get("Detail"));
            row.add("ActivityName", c.get("ActivityName"));
            JsonObject saved = saved(visit, StubServer.text(c, "ChecklistPublishId"));
            row.addProperty("IsAnswer", saved != null);
            if (saved != null) {
                row.add("ChecklistPublishAnswerId", saved.get("ChecklistPublishAnswerId"));
                row.addProperty("AnswerDate", ShopRoutes.DATE.format(Instant.ofEpochSecond(saved.get("AnswerDate").getAsLong()).atZone(ZoneId.systemDefault())));
            }
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /** The checklist as FormInfo; with an answer id, each question carries its saved answer. */
    static StubServer.Reply get(StubServer.Req req) {
        JsonObject c = ShopRoutes.find(StubServer.data(), "Checklists", "ChecklistPublishId", req.query.get("checklistPublishId"));
        if (c == null || CheckinRoutes.plan(req, req.query.get("visitPlanId")) == null)
            return CheckinRoutes.answer(false, "Unknown checklistPublishId or visitPlanId");
        JsonObject form = new JsonObject();
        form.add("CheckListName", c.get("Name"));
        form.add("ChecklistId", c.get("ChecklistId"));
        form.add("ChecklistPublishId", c.get("ChecklistPublishId"));
        form.add("PublishType", c.get("PublishType"));
        form.add("PublishTypeName", c.get("PublishTypeName"));
        form.addProperty("InActiveStatus", false);
        JsonObject saved = ShopRoutes.find(StubServer.data(), "ChecklistAnswers", "ChecklistPublishAnswerId", req.query.get("checklistPublishAnswerId"));
        JsonArray questions = c.getAsJsonArray("Questions").deepCopy();
        if (saved != null) {
            form.add("ChecklistPublishAnswerId", saved.get("ChecklistPublishAnswerId"));
            JsonObject answers = saved.getAsJsonObject("Answer");
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                JsonElement a = q.has("name") ? answers.get(StubServer.text(q, "name")) : null;
                if (a == null) continue;
                JsonArray list = new JsonArray();
                if (a.isJsonArray()) {
                    for (JsonElement v : a.getAsJsonArray()) {
                        String id = StubServer.text(v.getAsJsonObject(), "id");
                        list.add(value(id, "file".equals(StubServer.text(q, "type")) ? FileRoutes.FILE_URL + id : id));
                    }
                } else {
                    list.add(value(a.getAsString(), label(q, a.getAsString())));
                }
                q.add("answer", list);
            }
        }
        form.add("Questions", questions);
        return StubServer.ok(form);
    }

    /** Stores the answers of the caller's checked-in visit to a checklist, replacing an earlier save. */
    static StubServer.Reply answer(StubServer.Req req) {
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String visit = StubServer.text(body, "VisitPlanId"), id = StubServer.text(body, "ChecklistPublishId");
        JsonObject plan = CheckinRoutes.plan(req, visit);
        JsonObject c = ShopRoutes.find(StubServer.data(), "Checklists", "ChecklistPublishId", id);
        if (plan == null || c == null) return CheckinRoutes.answer(false, "Unknown VisitPlanId or ChecklistPublishId");
        if (!plan.has("CheckInDate")) return CheckinRoutes.answer(false, "Not checked in");
        if (!body.has("Answer") || !body.get("Answer").isJsonObject()) return CheckinRoutes.answer(false, "No Answer");
        for (JsonElement e : c.getAsJsonArray("Questions")) {
            JsonElement a = body.getAsJsonObject("Answer").get(String.valueOf(StubServer.text(e.getAsJsonObject(), "name")));
            if ("file".equals(StubServer.text(e.getAsJsonObject(), "type")) && a != null && a.isJsonArray())
                for (JsonElement v : a.getAsJsonArray())
                    if (FileRoutes.file(StubServer.text(v.getAsJsonObject(), "id")) == null) return CheckinRoutes.answer(false, "Unknown file " + v);
        }
        JsonObject saved = saved(visit, id);
        if (saved == null) {
            saved = new JsonObject();
            JsonArray all = StubServer.data().getAsJsonArray("ChecklistAnswers");
            saved.addProperty("ChecklistPublishAnswerId", "A" + (all.size() + 1));
            saved.addProperty("ChecklistPublishId", id);
            saved.addProperty("VisitPlanId", visit);
            all.add(saved);
        }
        saved.add("UserId", req.user.get("Id"));
        saved.add("AnswerDate", body.get("AnswerDate"));
        saved.add("Answer", body.get("Answer"));
        return CheckinRoutes.answer(true, "Saved " + StubServer.text(c, "Name"));
    }

    /** The saved answer of that visit to that checklist, or null. */
    static JsonObject saved(String visit, String checklist) {
        for (JsonObject a : ShopRoutes.each(StubServer.data(), "ChecklistAnswers"))
            if (visit.equals(StubServer.text(a, "VisitPlanId")) && checklist.equals(StubServer.text(a, "ChecklistPublishId"))) return a;
        return null;
    }

    /** The label of the radio or select option with that value (the select shows labels), else the text. */
    static String label(JsonObject question, String value) {
        if (question.has("values"))
            for (JsonElement v : question.getAsJsonArray("values"))
                if (value.equals(StubServer.text(v.getAsJsonObject(), "value"))) return StubServer.text(v.getAsJsonObject(), "label");
        return value;
    }

    static JsonObject value(String id, String value) {
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("value", value);
        return v;
    }
}
