// Stands in for the company web service's shops, visit plans and sales (PG/V2/Customers/List,
// PG/V2/SaleTransaction/SalesList). Seed: shops.json (its "_comment" describes the data model);
// seed() turns its day offsets into dates at every reset().
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopRoutes {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static void register() {
        StubServer.route("GET " + StubServer.PG + "V2/Customers/List", ShopRoutes::customerList);
        StubServer.route("POST " + StubServer.PG + "V2/SaleTransaction/SalesList", ShopRoutes::salesList);
    }

    /** Turns the seed's Day / CheckIn / CheckOut into VisitDate / CheckInDate / CheckOutDate, and fills the seeded sales from their plans. */
    static void seed(JsonObject data) {
        for (JsonObject plan : each(data, "VisitPlans")) {
            if (!plan.has("Day")) continue;
            LocalDate day = LocalDate.now().plusDays(plan.remove("Day").getAsInt());
            plan.addProperty("VisitDate", day.format(DATE));
            for (String at : new String[]{"CheckIn", "CheckOut"}) {
                JsonElement time = plan.remove(at);
                if (time != null) plan.addProperty(at + "Date", millis(day, time.getAsString()));
            }
        }
        for (JsonObject sale : each(data, "Sales")) {
            JsonObject plan = find(data, "VisitPlans", "CheckInOutPlanId", StubServer.text(sale, "CheckInOutPlanId"));
            for (String key : new String[]{"UserId", "CustomerProfileId"}) if (!sale.has(key)) sale.add(key, plan.get(key));
            if (!sale.has("Date")) sale.add("Date", plan.get("VisitDate"));
            if (!sale.has("ProductName")) sale.add("ProductName", find(data, "Products", "ProductId", StubServer.text(sale, "ProductId")).get("ProductName"));
        }
    }

    /** The date offset days from today, dd/MM/yyyy. */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DATE);
    }

    /** Epoch milliseconds of the given day at HH:mm, local time. */
    static long millis(LocalDate day, String time) {
        return day.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** dd/MM/yyyy to a date; null or empty gives null (no bound). */
    static LocalDate date(String text) {
        return text == null || text.isEmpty() ? null : LocalDate.parse(text, DATE);
    }

    static boolean within(String day, LocalDate start, LocalDate end) {
        LocalDate d = date(day);
        return (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end));
    }

    /** The caller's visit plans from StartDate to EndDate, each joined with its shop, by date and order; Search filters the shop names. */
    static StubServer.Reply customerList(StubServer.Req req) {
        JsonObject data = StubServer.data();
        LocalDate start = date(req.query.get("StartDate")), end = date(req.query.get("EndDate"));
        String search = req.query.getOrDefault("Search", "").toLowerCase();
        String me = StubServer.text(req.user, "Id");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : each(data, "VisitPlans"))
            if (me.equals(StubServer.text(plan, "UserId")) && within(StubServer.text(plan, "VisitDate"), start, end)) plans.add(plan);
        plans.sort(Comparator.comparing((JsonObject p) -> date(StubServer.text(p, "VisitDate"))).thenComparingInt(p -> p.get("Order").getAsInt()));
        JsonArray rows = new JsonArray();
        for (JsonObject plan : plans) {
            JsonObject row = find(data, "Customers", "CustomerProfileId", StubServer.text(plan, "CustomerProfileId")).deepCopy();
            if (!StubServer.text(row, "CustomerName").toLowerCase().contains(search)) continue;
            row.addProperty("TimeCustomer", StubServer.text(row, "Open") + " - " + StubServer.text(row, "Close"));
            for (String key : new String[]{"CheckInOutPlanId", "Order", "CheckInDate", "CheckOutDate"})
                if (plan.has(key)) row.add(key, plan.get(key));
            row.addProperty("isCompleteCheckIn", plan.has("CheckInDate"));
            row.addProperty("isCompleteCheckOut", plan.has("CheckOutDate"));
            rows.add(row);
        }
        return list(rows);
    }

    /**
     * The sales from StartDate to EndDate at CustomerProfileId (every shop when IsAll is 1 or the id
     * is empty) by the caller, or by his team for a supervisor: per user and product against the
     * products' targets, with the totals.
     */
    static StubServer.Reply salesList(StubServer.Req req) {
        JsonObject data = StubServer.data();
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        LocalDate start = date(StubServer.text(body, "StartDate")), end = date(StubServer.text(body, "EndDate"));
        String shop = StubServer.text(body, "CustomerProfileId");
        boolean allShops = body.has("IsAll") && body.get("IsAll").getAsInt() == 1 || shop == null || shop.isEmpty();
        int qty = 0, target = 0;
        JsonArray users = new JsonArray();
        for (String id : team(data, req.user)) {
            JsonObject user = StubServer.user(id);
            JsonArray lines = new JsonArray();
            for (JsonObject product : each(data, "Products")) {
                int sold = 0;
                for (JsonObject sale : each(data, "Sales"))
                    if (id.equals(StubServer.text(sale, "UserId")) && product.get("ProductId").equals(sale.get("ProductId"))
                            && (allShops || shop.equals(StubServer.text(sale, "CustomerProfileId")))
                            && within(StubServer.text(sale, "Date"), start, end)) sold += sale.get("Qty").getAsInt();
                JsonObject line = new JsonObject();
                line.add("ProductId", product.get("ProductId"));
                line.add("ProductName", product.get("ProductName"));
                line.addProperty("Qty", sold);
                line.add("TargetQty", product.get("TargetQty"));
                lines.add(line);
                qty += sold;
                target += product.get("TargetQty").getAsInt();
            }
            JsonObject row = new JsonObject();
            row.addProperty("UserId", id);
            row.addProperty("FullName", user == null ? id : StubServer.text(user, "FirstName") + " " + StubServer.text(user, "LastName"));
            row.add("SaleTransactions", lines);
            users.add(row);
        }
        Map<String, Object> sales = new LinkedHashMap<>();
        sales.put("Qty", qty);
        sales.put("TargetQty", target);
        sales.put("Percent", target == 0 ? 0 : Math.round(qty * 10000.0 / target) / 100.0);
        sales.put("SaleUserViewModel", users);
        return StubServer.ok(sales);
    }

    /** The user ids whose work the caller sees: a supervisor's (PGAppLevel 2) team, else the caller. */
    static List<String> team(JsonObject data, JsonObject user) {
        List<String> ids = new ArrayList<>();
        JsonElement team = data.getAsJsonObject("Teams").get(StubServer.text(user, "Id"));
        if ("2".equals(StubServer.text(user, "PGAppLevel")) && team != null) {
            for (JsonElement id : team.getAsJsonArray()) ids.add(id.getAsString());
        } else {
            ids.add(StubServer.text(user, "Id"));
        }
        return ids;
    }

    static List<JsonObject> each(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(JsonObject data, String key, String field, String value) {
        for (JsonObject o : each(data, key)) if (value != null && value.equals(StubServer.text(o, field))) return o;
        return null;
    }

    /** BaseResponseDto with a list: {"List": [...], "Message": "Success"}. */
    static StubServer.Reply list(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add("List", rows);
        answer.addProperty("Message", "Success");
        return StubServer.json(200, answer);
    }
}
