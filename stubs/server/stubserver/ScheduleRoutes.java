// Stands in for the company web service's visit calendar and visit history (PG/V2/CheckInOut/Calendar,
// PG/V2/CheckInOutPlan/List, PG/V2/CheckInOut/List). No seed of its own: every answer is computed
// from the caller's visit plans (shops.json's VisitPlans, with their check-in/out times) and the
// approved leave requests (leave.json's Leaves). A plan's status: Complete when checked in and out;
// else Leave when an approved leave of its user covers its day at its shop; else InComplete when
// its day is past; else Inprogress when checked in; else Pending. A calendar day takes the status
// of its plans that comes last in STATUS (a missed visit shows over a completed one).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ScheduleRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    /** StatusEnum - 1 indexes these; the key is also the CheckInOut/List count's key. */
    private static final String[] STATUS = {"Complete", "Leave", "Pending", "Inprogress", "InComplete"};
    private static final String[] LABEL = {"Complete", "Leave", "Pending", "In progress", "Incomplete"};
    private static final String[] COLOR = {"#2E7D32", "#FF8F00", "#9E9E9E", "#1565C0", "#D32F2F"};

    static void register() {
        StubServer.route("GET " + StubServer.PG + "V2/CheckInOut/Calendar", ScheduleRoutes::calendar);
        StubServer.route("GET " + StubServer.PG + "V2/CheckInOutPlan/List", ScheduleRoutes::planList);
        StubServer.route("GET " + StubServer.PG + "V2/CheckInOut/List", ScheduleRoutes::history);
    }

    /** The caller's plans from StartDate to EndDate, by date and order. */
    static List<JsonObject> plans(StubServer.Req req) {
        LocalDate start = ShopRoutes.date(req.query.get("StartDate")), end = ShopRoutes.date(req.query.get("EndDate"));
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : ShopRoutes.each(StubServer.data(), "VisitPlans"))
            if (req.user.get("Id").equals(plan.get("UserId")) && ShopRoutes.within(StubServer.text(plan, "VisitDate"), start, end)) plans.add(plan);
        plans.sort(Comparator.comparing((JsonObject p) -> ShopRoutes.date(StubServer.text(p, "VisitDate"))).thenComparingInt(p -> p.get("Order").getAsInt()));
        return plans;
    }

    /** The index in STATUS of the plan's status. */
    static int status(JsonObject plan) {
        LocalDate day = ShopRoutes.date(StubServer.text(plan, "VisitDate"));
        if (plan.has("CheckInDate") && plan.has("CheckOutDate")) return 0;
        for (JsonElement e : LeaveRoutes.leaves()) {
            JsonObject leave = e.getAsJsonObject();
            if (leave.get("Status").getAsInt() == 1 && plan.get("UserId").equals(leave.get("UserId"))
                    && plan.get("CustomerProfileId").equals(leave.get("CustomerProfileId"))
                    && !LeaveRoutes.at(leave, "StartDate").toLocalDate().isAfter(day) && !LeaveRoutes.at(leave, "EndDate").toLocalDate().isBefore(day)) return 1;
        }
        if (day.isBefore(LocalDate.now())) return 4;
        return plan.has("CheckInDate") ? 3 : 2;
    }

    static String time(JsonObject plan, String key) {
        return plan.has(key) ? Instant.ofEpochMilli(plan.get(key).getAsLong()).atZone(ZoneId.systemDefault()).format(TIME) : "";
    }

    static String shopName(JsonObject plan) {
        return StubServer.text(ShopRoutes.find(StubServer.data(), "Customers", "CustomerProfileId", StubServer.text(plan, "CustomerProfileId")), "CustomerName");
    }

    /** One CalendarItem per day with plans: VisitDate, StatusEnum and Color of the day. */
    static StubServer.Reply calendar(StubServer.Req req) {
        Map<String, Integer> days = new LinkedHashMap<>();
        for (JsonObject plan : plans(req)) days.merge(StubServer.text(plan, "VisitDate"), status(plan), Math::max);
        JsonArray rows = new JsonArray();
        days.forEach((day, status) -> {
            JsonObject row = new JsonObject();
            row.addProperty("VisitDate", day);
            row.addProperty("StatusEnum", status + 1);
            row.addProperty("Color", COLOR[status]);
            rows.add(row);
        });
        return ShopRoutes.list(rows);
    }

    /** The planned visits: shop, planned time (CheckInOutTime) and day (CheckInOutDate). */
    static StubServer.Reply planList(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject plan : plans(req)) {
            JsonObject row = new JsonObject();
            row.add("CustomerProfileId", plan.get("CustomerProfileId"));
            row.addProperty("CustomerName", shopName(plan));
            row.add("CheckInOutTime", plan.get("Time"));
            row.add("CheckInOutDate", plan.get("VisitDate"));
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /** CheckInOutList: the count of each status and the visits with their status; the time is check-in - check-out once checked in, else the planned time. */
    static StubServer.Reply history(StubServer.Req req) {
        int[] counts = new int[STATUS.length];
        JsonArray rows = new JsonArray();
        for (JsonObject plan : plans(req)) {
            int status = status(plan);
            counts[status]++;
            JsonObject row = new JsonObject();
            row.add("CustomerProfileId", plan.get("CustomerProfileId"));
            row.addProperty("CustomerName", shopName(plan));
            row.addProperty("StatusEnum", status + 1);
            row.addProperty("Status", LABEL[status]);
            row.addProperty("Color", COLOR[status]);
            row.addProperty("CheckInOutTime", plan.has("CheckInDate") ? time(plan, "CheckInDate") + " - " + time(plan, "CheckOutDate") : StubServer.text(plan, "Time"));
            row.add("VisitDate", plan.get("VisitDate"));
            rows.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (int i = 0; i < STATUS.length; i++) answer.put(STATUS[i], counts[i]);
        answer.put("List", rows);
        return StubServer.ok(answer);
    }
}
