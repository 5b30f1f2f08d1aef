// Stands in for the company web service's leave endpoints (PG/V2/Leave/..., PG/V2/LeaveGroup/...)
// and the shops a PG visits on given dates (PG/V2/Customers/From/Visit). Seed: leave.json (leave
// groups, the requests kept so far); shops, visit plans and the supervisors' teams are
// shops.json's (Customers, VisitPlans, Teams). A request is kept with its status
// (0 pending, 1 approved, 2 rejected, 3 cancelled); cancelled ones are listed and counted nowhere.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class LeaveRoutes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter DATE_TIME_SECONDS = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final String[] STATUS = {"Pending", "Approved", "Rejected", "Cancelled"};

    static void register() {
        StubServer.route("GET " + StubServer.PG + "V2/Leave/List", LeaveRoutes::list);
        StubServer.route("GET " + StubServer.PG + "V2/Leave/TotalLeave", LeaveRoutes::total);
        StubServer.route("GET " + StubServer.PG + "V2/LeaveGroup/GetLeaveGroup", LeaveRoutes::groups);
        StubServer.route("GET " + StubServer.PG + "V2/Customers/From/Visit", LeaveRoutes::visitedShops);
        StubServer.route("POST " + StubServer.PG + "V2/Leave/AddLeave", LeaveRoutes::add);
        StubServer.route("GET " + StubServer.PG + "V2/Leave/Detail", LeaveRoutes::detail);
        StubServer.route("POST " + StubServer.PG + "V2/Leave/Cancel", LeaveRoutes::cancel);
        StubServer.route("GET " + StubServer.PG + "V2/Leave/GetLeave", LeaveRoutes::teamLeave);
        StubServer.route("POST " + StubServer.PG + "V2/Leave/ApprovalLeave", LeaveRoutes::approve);
    }

    static JsonArray leaves() {
        return StubServer.data().getAsJsonArray("Leaves");
    }

    static LocalDateTime at(JsonObject leave, String key) {
        return LocalDateTime.parse(StubServer.text(leave, key), DATE_TIME);
    }

    /** The requests of the user (not cancelled) that overlap the query's StartDate..EndDate. */
    static List<JsonObject> leavesOf(String userId, Map<String, String> query) {
        LocalDate from = LocalDate.parse(query.get("StartDate"), DATE), to = LocalDate.parse(query.get("EndDate"), DATE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : leaves()) {
            JsonObject leave = e.getAsJsonObject();
            if (userId.equals(StubServer.text(leave, "UserId")) && leave.get("Status").getAsInt() != 3
                    && !at(leave, "StartDate").toLocalDate().isAfter(to) && !at(leave, "EndDate").toLocalDate().isBefore(from)) {
                out.add(leave);
            }
        }
        out.sort(Comparator.comparing(leave -> at(leave, "StartDate")));
        return out;
    }

    static JsonObject leave(String id) {
        for (JsonElement e : leaves()) {
            if (e.getAsJsonObject().get("LeaveId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject group(int id) {
        for (JsonElement e : StubServer.data().getAsJsonArray("LeaveGroups")) {
            if (e.getAsJsonObject().get("LeaveGroupId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String fullName(JsonObject user) {
        return StubServer.text(user, "FirstName") + " " + StubServer.text(user, "LastName");
    }

    /** Whether the user is the supervisor of the owner of the request. */
    static boolean supervises(JsonObject user, JsonObject leave) {
        JsonArray team = StubServer.data().getAsJsonObject("Teams").getAsJsonArray(StubServer.text(user, "Id"));
        return team != null && team.contains(leave.get("UserId"));
    }

    static StubServer.Reply list(StubServer.Req req) {
        JsonArray list = new JsonArray();
        leavesOf(StubServer.text(req.user, "Id"), req.query).forEach(list::add);
        return listReply(list);
    }

    /** Days asked per active leave group in the years StartDate..EndDate (pending and approved). */
    static StubServer.Reply total(StubServer.Req req) {
        int from = Integer.parseInt(req.query.get("StartDate")), to = Integer.parseInt(req.query.get("EndDate"));
        JsonArray list = new JsonArray();
        for (JsonElement g : activeGroups()) {
            int days = 0;
            for (JsonElement e : leaves()) {
                JsonObject leave = e.getAsJsonObject();
                int year = at(leave, "StartDate").getYear();
                if (StubServer.text(req.user, "Id").equals(StubServer.text(leave, "UserId")) && leave.get("Status").getAsInt() <= 1
                        && leave.get("LeaveGroupId").equals(g.getAsJsonObject().get("LeaveGroupId")) && year >= from && year <= to) {
                    days += ChronoUnit.DAYS.between(at(leave, "StartDate").toLocalDate(), at(leave, "EndDate").toLocalDate()) + 1;
                }
            }
            JsonObject row = new JsonObject();
            row.add("LeaveGroupName", g.getAsJsonObject().get("LeaveGroupName"));
            row.addProperty("TotalLeave", days);
            row.add("LeaveGroupId", g.getAsJsonObject().get("LeaveGroupId"));
            list.add(row);
        }
        return listReply(list);
    }

    static JsonArray activeGroups() {
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.data().getAsJsonArray("LeaveGroups")) {
            if (!e.getAsJsonObject().get("InActiveStatus").getAsBoolean()) {
                list.add(e);
            }
        }
        return list;
    }

    static StubServer.Reply groups(StubServer.Req req) {
        return listReply(activeGroups());
    }

    /** The shops of the user's visit plans (shops.json) on the dates StartDate..EndDate, one row per shop. */
    static StubServer.Reply visitedShops(StubServer.Req req) {
        return listReply(shops(req.user, LocalDate.parse(req.query.get("StartDate"), DATE), LocalDate.parse(req.query.get("EndDate"), DATE)));
    }

    static JsonArray shops(JsonObject user, LocalDate from, LocalDate to) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : StubServer.data().getAsJsonArray("VisitPlans")) {
            JsonObject plan = e.getAsJsonObject();
            LocalDate day = LocalDate.parse(StubServer.text(plan, "VisitDate"), DATE);
            String shopId = StubServer.text(plan, "CustomerProfileId");
            if (user.get("Id").equals(plan.get("UserId")) && !day.isBefore(from) && !day.isAfter(to) && !rows.containsKey(shopId)) {
                for (JsonElement c : StubServer.data().getAsJsonArray("Customers")) {
                    if (shopId.equals(StubServer.text(c.getAsJsonObject(), "CustomerProfileId"))) {
                        JsonObject row = new JsonObject();
                        row.add("VisitPlanId", plan.get("CheckInOutPlanId"));
                        row.add("VisitDate", plan.get("VisitDate"));
                        row.add("UserLevelOwnerId", ownerLevel(user));
                        row.addProperty("CustomerProfileId", shopId);
                        row.addProperty("CustomerId", shopId);
                        row.add("Name", c.getAsJsonObject().get("CustomerName"));
                        rows.put(shopId, row);
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return list;
    }

    static JsonElement ownerLevel(JsonObject user) {
        return user.getAsJsonArray("UserLevels").get(0).getAsJsonObject().get("BottomUserLevelId");
    }

    /** AddAbsentBody in; the request is kept as pending when its group, dates, shop and photos pass. */
    static StubServer.Reply add(StubServer.Req req) {
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        JsonObject group = group(body.get("LeaveGroupId").getAsInt());
        LocalDateTime start = LocalDateTime.parse(StubServer.text(body, "StartDate"), DATE_TIME_SECONDS);
        LocalDateTime end = LocalDateTime.parse(StubServer.text(body, "EndDate"), DATE_TIME_SECONDS);
        boolean allDay = body.get("LeaveType").getAsBoolean();
        JsonObject shop = null;
        for (JsonElement e : shops(req.user, start.toLocalDate(), end.toLocalDate())) {
            if (e.getAsJsonObject().get("CustomerProfileId").getAsString().equals(StubServer.text(body, "CustomerProfileId"))) {
                shop = e.getAsJsonObject();
            }
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("LeaveImageUploadViewModel")) {
            JsonObject file = FileRoutes.file(StubServer.text(e.getAsJsonObject(), "FileId"));
            if (file == null) {
                return result(false, "Unknown photo " + StubServer.text(e.getAsJsonObject(), "FileId"));
            }
            JsonObject image = new JsonObject();
            image.addProperty("FileContainerName", StubServer.text(file, "FILE_PATH"));
            image.addProperty("FileName", StubServer.text(e.getAsJsonObject(), "FileName"));
            image.addProperty("ContentType", StubServer.text(e.getAsJsonObject(), "ContentType"));
            image.add("FileMetadataId", file.get("FILE_ID"));
            image.add("ContentLength", file.get("Length"));
            image.addProperty("FilePublishedUrl", FileRoutes.FILE_URL + StubServer.text(file, "FILE_ID"));
            images.add(image);
        }
        String detail = StubServer.text(body, "Detail");
        LocalDate today = LocalDate.now();
        if (group == null || group.get("InActiveStatus").getAsBoolean()) {
            return result(false, "Unknown leave group");
        } else if (start.toLocalDate().isBefore(today.plusDays(group.get("MinDate").getAsInt()))
                || start.toLocalDate().isAfter(today.plusDays(group.get("MaxDate").getAsInt()))) {
            return result(false, group.get("LeaveGroupName").getAsString() + " can't start on " + start.format(DATE));
        } else if (allDay ? end.isBefore(start) : !end.isAfter(start)) {
            return result(false, "The leave must end after it starts");
        } else if (detail == null || detail.isEmpty()) {
            return result(false, "Detail is required");
        } else if (shop == null) {
            return result(false, "No visit to that shop on those dates");
        } else if (group.get("IsRequireImage").getAsBoolean() && images.size() == 0) {
            return result(false, group.get("LeaveGroupName").getAsString() + " needs a photo");
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("LeaveId", UUID.randomUUID().toString());
        leave.add("UserId", req.user.get("Id"));
        leave.add("LeaveDate", body.get("LeaveDate"));
        leave.add("LeaveGroupId", group.get("LeaveGroupId"));
        leave.add("LeaveGroupName", group.get("LeaveGroupName"));
        leave.addProperty("LeaveTypeName", allDay ? "All day" : "By time");
        leave.addProperty("StartDate", start.format(DATE_TIME));
        leave.addProperty("EndDate", end.format(DATE_TIME));
        leave.add("CustomerProfileId", shop.get("CustomerProfileId"));
        leave.addProperty("SSVCode", shop.has("SSVCode") ? shop.get("SSVCode").getAsInt() : 0);
        leave.add("CustomerName", shop.get("Name"));
        leave.add("UserLevelOwnerId", ownerLevel(req.user));
        leave.addProperty("ApprovalLevel1Status", 0);
        leave.addProperty("ApprovalLevel1By", "");
        leave.addProperty("ApprovalLevel2Status", 0);
        leave.addProperty("ApprovalLevel2By", "");
        leave.addProperty("IsEndingLevel", true);
        leave.addProperty("RequestBy", fullName(req.user));
        leave.add("Images", images);
        leave.addProperty("Detail", detail);
        leave.addProperty("LeaveType", allDay);
        setStatus(leave, 0);
        leaves().add(leave);
        return result(true, "Success");
    }

    static void setStatus(JsonObject leave, int status) {
        leave.addProperty("Status", status);
        leave.addProperty("StatusDisplay", STATUS[status]);
    }

    /** One request of the user, or of a member of the user's team. */
    static StubServer.Reply detail(StubServer.Req req) {
        JsonObject leave = leave(req.query.get("Id"));
        if (leave == null || !(req.user.get("Id").equals(leave.get("UserId")) || supervises(req.user, leave))) {
            return StubServer.json(200, StubServer.message("No leave " + req.query.get("Id")));
        }
        return StubServer.ok(leave);
    }

    /** The owner cancels a pending request. */
    static StubServer.Reply cancel(StubServer.Req req) {
        JsonObject leave = leave(StubServer.text(JsonParser.parseString(req.body).getAsJsonObject(), "Id"));
        if (leave == null || !req.user.get("Id").equals(leave.get("UserId"))) {
            return result(false, "No such leave");
        } else if (leave.get("Status").getAsInt() != 0) {
            return result(false, "This leave is " + StubServer.text(leave, "StatusDisplay").toLowerCase() + " and can't be cancelled");
        }
        setStatus(leave, 3);
        return result(true, "Leave cancelled");
    }

    /** The requests of the supervisor's team in the range, one row per shop and requester. */
    static StubServer.Reply teamLeave(StubServer.Req req) {
        JsonArray team = StubServer.data().getAsJsonObject("Teams").getAsJsonArray(StubServer.text(req.user, "Id"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement member : team == null ? new JsonArray() : team) {
            for (JsonObject leave : leavesOf(member.getAsString(), req.query)) {
                JsonObject row = rows.computeIfAbsent(StubServer.text(leave, "CustomerProfileId") + "/" + member.getAsString(), k -> {
                    JsonObject r = new JsonObject();
                    r.add("UserId", member);
                    r.add("CustomerName", leave.get("CustomerName"));
                    r.add("RequestBy", leave.get("RequestBy"));
                    r.add("LeaveGroupList", new JsonArray());
                    return r;
                });
                row.getAsJsonArray("LeaveGroupList").add(leave);
            }
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return listReply(list);
    }

    /** ApproveRejectBody in: the supervisor approves (Approve 1) or rejects with a reason (Approve 0). */
    static StubServer.Reply approve(StubServer.Req req) {
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        JsonObject leave = leave(StubServer.text(body, "Id"));
        boolean approve = body.get("Approve").getAsInt() == 1;
        String reason = StubServer.text(body, "Reason");
        if (leave == null || !supervises(req.user, leave)) {
            return result(false, "No such leave in your team");
        } else if (leave.get("Status").getAsInt() != 0) {
            return result(false, "This leave is already " + StubServer.text(leave, "StatusDisplay").toLowerCase());
        } else if (!approve && (reason == null || reason.isEmpty())) {
            return result(false, "A reason is required to reject");
        }
        setStatus(leave, approve ? 1 : 2);
        leave.addProperty("ApprovalLevel1Status", approve ? 1 : 2);
        leave.addProperty("ApprovalLevel1By", fullName(req.user));
        leave.addProperty("ApprovalLevel1Date", LocalDateTime.now().format(DATE_TIME));
        if (!approve) {
            leave.addProperty("RejectLevel1Reason", reason);
        }
        return result(true, approve ? "Leave approved" : "Leave rejected");
    }

    static StubServer.Reply result(boolean ok, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Data", ok);
        answer.put("Message", message);
        return StubServer.json(200, answer);
    }

    static StubServer.Reply listReply(JsonArray list) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("List", list);
        answer.put("Message", "Success");
        return StubServer.json(200, answer);
    }
}
