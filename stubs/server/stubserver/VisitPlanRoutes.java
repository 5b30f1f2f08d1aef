// Stands in for the company web service's visit-plan editing (PG/V2/VisitPlans/Add,
// PG/V/VisitPlan/ChangeDate) and its shop picker (PG/V2/Report/Select2/Customer). The plans are
// shops.json's VisitPlans; both calls change the plans of the caller (the bearer token's user),
// as no body names a user. A checked-in visit stays where it is and a shop is planned at most once
// a day: a request against either gets Data false with the reason.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class VisitPlanRoutes {

    static void register() {
        StubServer.route("POST " + StubServer.PG + "V2/VisitPlans/Add", VisitPlanRoutes::add);
        StubServer.route("POST " + StubServer.PG + "V/VisitPlan/ChangeDate", VisitPlanRoutes::changeDate);
        StubServer.route("GET " + StubServer.PG + "V2/Report/Select2/Customer", VisitPlanRoutes::shops);
    }

    /** Every shop as {CustomerProfileId, Name}. */
    static StubServer.Reply shops(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject shop : ShopRoutes.each(StubServer.data(), "Customers")) {
            JsonObject row = new JsonObject();
            row.add("CustomerProfileId", shop.get("CustomerProfileId"));
            row.add("Name", shop.get("CustomerName"));
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /**
     * Replaces the caller's plan of VisitDate with RequestVisitPlanCustomerCreate: a row with an id
     * of that day keeps its plan (in the row's Order), a row with an empty id becomes a new plan, and
     * the day's plans not listed are dropped.
     */
    static StubServer.Reply add(StubServer.Req req) {
        JsonObject data = StubServer.data();
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String me = StubServer.text(req.user, "Id"), date = StubServer.text(body, "VisitDate");
        List<JsonObject> day = plans(data, me, date);
        List<JsonObject> kept = new ArrayList<>();
        Set<String> shops = new HashSet<>();
        for (JsonElement e : body.getAsJsonArray("RequestVisitPlanCustomerCreate")) {
            JsonObject row = e.getAsJsonObject();
            String id = StubServer.text(row, "CheckInOutPlanId"), shopId = StubServer.text(row, "CustomerProfileId");
            JsonObject shop = ShopRoutes.find(data, "Customers", "CustomerProfileId", shopId);
            if (shop == null) return LeaveRoutes.result(false, "Unknown shop " + shopId);
            if (!shops.add(shopId)) return LeaveRoutes.result(false, StubServer.text(shop, "CustomerName") + " is already planned on " + date);
            JsonObject plan = null;
            if (id != null && !id.isEmpty()) {
                for (JsonObject p : day) if (id.equals(StubServer.text(p, "CheckInOutPlanId"))) plan = p;
                if (plan == null) return LeaveRoutes.result(false, "No visit plan " + id + " on " + date);
            } else {
                plan = new JsonObject();
                plan.addProperty("UserId", me);
                plan.addProperty("VisitDate", date);
                plan.add("Time", shop.get("Open"));
            }
            plan.addProperty("CustomerProfileId", shopId);
            plan.add("Order", row.get("Order"));
            kept.add(plan);
        }
        for (JsonObject plan : day) {
            if (!kept.contains(plan) && plan.has("CheckInDate")) return LeaveRoutes.result(false, checkedIn(data, plan));
        }
        JsonArray all = data.getAsJsonArray("VisitPlans");
        for (JsonObject plan : day) all.remove(plan);
        for (JsonObject plan : kept) {
            if (!plan.has("CheckInOutPlanId")) plan.addProperty("CheckInOutPlanId", newId(data, me));
            all.add(plan);
        }
        return LeaveRoutes.result(true, "Saved the visit plan of " + date);
    }

    /** Moves the caller's plan CheckInOutPlanId to VisitDate, last in that day's order. */
    static StubServer.Reply changeDate(StubServer.Req req) {
        JsonObject data = StubServer.data();
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String me = StubServer.text(req.user, "Id"), date = StubServer.text(body, "VisitDate");
        JsonObject plan = ShopRoutes.find(data, "VisitPlans", "CheckInOutPlanId", StubServer.text(body, "CheckInOutPlanId"));
        if (plan == null || !me.equals(StubServer.text(plan, "UserId"))) return LeaveRoutes.result(false, "No such visit plan");
        if (plan.has("CheckInDate")) return LeaveRoutes.result(false, checkedIn(data, plan));
        int order = 0;
        for (JsonObject p : plans(data, me, date)) {
            if (p.get("CustomerProfileId").equals(plan.get("CustomerProfileId")))
                return LeaveRoutes.result(false, name(data, plan) + " is already planned on " + date);
            order = Math.max(order, p.get("Order").getAsInt());
        }
        plan.addProperty("VisitDate", date);
        plan.addProperty("Order", order + 1);
        return LeaveRoutes.result(true, name(data, plan) + " moved to " + date);
    }

    static List<JsonObject> plans(JsonObject data, String user, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ShopRoutes.each(data, "VisitPlans"))
            if (user.equals(StubServer.text(p, "UserId")) && date.equals(StubServer.text(p, "VisitDate"))) out.add(p);
        return out;
    }

    static String name(JsonObject data, JsonObject plan) {
        return StubServer.text(ShopRoutes.find(data, "Customers", "CustomerProfileId", StubServer.text(plan, "CustomerProfileId")), "CustomerName");
    }

    static String checkedIn(JsonObject data, JsonObject plan) {
        return name(data, plan) + " was checked in on " + StubServer.text(plan, "VisitDate") + ": the visit stays";
    }

    /** P{user}-{nn}, one above the user's highest number so far. */
    static String newId(JsonObject data, String user) {
        int n = 0;
        for (JsonObject p : ShopRoutes.each(data, "VisitPlans")) {
            String id = StubServer.text(p, "CheckInOutPlanId");
            if (id.startsWith("P" + user + "-")) n = Math.max(n, Integer.parseInt(id.substring(user.length() + 2)));
        }
        return String.format("P%s-%02d", user, n + 1);
    }
}
