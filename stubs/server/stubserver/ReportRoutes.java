// Stands in for the company web service's sales reports (PG/V2/Report/SaleVisitByCustomer,
// SaleVisitByProduct) and the lists their filters offer (PG/V2/Report/Select2/Pg, PG/V2/Master/Brand,
// PG/V2/Master/Product; the shop list, Select2/Customer, is VisitPlanRoutes'). Both reports sum the
// stored Sales (shops.json, what SaleTransaction/Save stores) of the caller's team from StartDate to
// EndDate; litres come from the product's Litres per unit.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class ReportRoutes {

    static void register() {
        StubServer.route("POST " + StubServer.PG + "V2/Report/SaleVisitByCustomer", ReportRoutes::byCustomer);
        StubServer.route("POST " + StubServer.PG + "V2/Report/SaleVisitByProduct", ReportRoutes::byProduct);
        StubServer.route("GET " + StubServer.PG + "V2/Report/Select2/Pg", ReportRoutes::pgs);
        StubServer.route("GET " + StubServer.PG + "V2/Master/Brand", ReportRoutes::brands);
        StubServer.route("GET " + StubServer.PG + "V2/Master/Product", ReportRoutes::products);
    }

    /**
     * Per shop and PG with sales: {CustomerProfileId, CustomerName, UserId, FullName,
     * SaleTransactions: [{ProductId, Qty}]} as Item, and the products sold as Header.
     */
    static StubServer.Reply byCustomer(StubServer.Req req) {
        JsonObject data = StubServer.data();
        List<JsonObject> sales = sales(req);
        JsonArray items = new JsonArray(), header = new JsonArray();
        for (JsonObject shop : ShopRoutes.each(data, "Customers")) {
            String shopId = StubServer.text(shop, "CustomerProfileId");
            for (String user : ShopRoutes.team(data, req.user)) {
                JsonArray lines = new JsonArray();
                for (JsonObject product : ShopRoutes.each(data, "Products")) {
                    int qty = sum(sales, shopId, user, StubServer.text(product, "ProductId"));
                    if (qty == 0) continue;
                    JsonObject line = new JsonObject();
                    line.add("ProductId", product.get("ProductId"));
                    line.addProperty("Qty", qty);
                    lines.add(line);
                }
                if (lines.size() == 0) continue;
                JsonObject item = new JsonObject();
                item.addProperty("CustomerProfileId", shopId);
                item.add("CustomerName", shop.get("CustomerName"));
                item.addProperty("UserId", user);
                item.addProperty("FullName", fullName(user));
                item.add("SaleTransactions", lines);
                items.add(item);
            }
        }
        for (JsonObject product : ShopRoutes.each(data, "Products")) {
            if (sum(sales, null, null, StubServer.text(product, "ProductId")) == 0) continue;
            JsonObject head = new JsonObject();
            head.add("ProductId", product.get("ProductId"));
            head.add("ProductName", product.get("ProductName"));
            header.add(head);
        }
        JsonObject report = new JsonObject();
        report.add("Header", header);
        report.add("Item", items);
        return StubServer.ok(report);
    }

    /**
     * Per product sold, narrowed by the body's UserId, ProductGroupId (brand), CustomerProfileId and
     * ProductId ("0", empty or absent: any): ProductGroupId / ProductGroupName (its brand),
     * ProductId, ProductName, UOM, Qty and Liter (as text).
     */
    static StubServer.Reply byProduct(StubServer.Req req) {
        JsonObject data = StubServer.data();
        List<JsonObject> sales = sales(req);
        JsonArray rows = new JsonArray();
        for (JsonObject product : ShopRoutes.each(data, "Products")) {
            int qty = sum(sales, null, null, StubServer.text(product, "ProductId"));
            if (qty == 0) continue;
            JsonObject brand = ShopRoutes.find(data, "Brands", "BrandId", StubServer.text(product, "BrandId"));
            JsonObject row = new JsonObject();
            row.addProperty("ProductGroupId", Integer.parseInt(StubServer.text(brand, "BrandId")));
            row.add("ProductGroupName", brand.get("BrandName"));
            row.add("ProductId", product.get("ProductId"));
            row.add("ProductName", product.get("ProductName"));
            row.add("UOM", product.get("UOM"));
            row.addProperty("Qty", String.valueOf(qty));
            row.addProperty("Liter", new BigDecimal(StubServer.text(product, "Litres")).multiply(BigDecimal.valueOf(qty)).stripTrailingZeros().toPlainString());
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /** The caller's team as {UserId, FullName}. */
    static StubServer.Reply pgs(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (String id : ShopRoutes.team(StubServer.data(), req.user)) {
            JsonObject row = new JsonObject();
            row.addProperty("UserId", id);
            row.addProperty("FullName", fullName(id));
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /** Every brand as {BrandId, BrandName}. */
    static StubServer.Reply brands(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject brand : ShopRoutes.each(StubServer.data(), "Brands")) {
            JsonObject row = new JsonObject();
            row.add("BrandId", brand.get("BrandId"));
            row.add("BrandName", brand.get("BrandName"));
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /** The products of the query's BrandId as {ProductId, ProductName}. */
    static StubServer.Reply products(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject product : ShopRoutes.each(StubServer.data(), "Products")) {
            if (!StubServer.text(product, "BrandId").equals(req.query.get("BrandId"))) continue;
            JsonObject row = new JsonObject();
            row.add("ProductId", product.get("ProductId"));
            row.add("ProductName", product.get("ProductName"));
            rows.add(row);
        }
        return ShopRoutes.list(rows);
    }

    /** The team's sales lines from the body's StartDate to EndDate that pass its filters. */
    static List<JsonObject> sales(StubServer.Req req) {
        JsonObject data = StubServer.data();
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        LocalDate start = ShopRoutes.date(StubServer.text(body, "StartDate")), end = ShopRoutes.date(StubServer.text(body, "EndDate"));
        List<String> team = ShopRoutes.team(data, req.user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sale : ShopRoutes.each(data, "Sales")) {
            JsonObject product = ShopRoutes.find(data, "Products", "ProductId", StubServer.text(sale, "ProductId"));
            if (team.contains(StubServer.text(sale, "UserId")) && ShopRoutes.within(StubServer.text(sale, "Date"), start, end)
                    && any(body, "UserId", StubServer.text(sale, "UserId")) && any(body, "CustomerProfileId", StubServer.text(sale, "CustomerProfileId"))
                    && any(body, "ProductId", StubServer.text(sale, "ProductId")) && any(body, "ProductGroupId", StubServer.text(product, "BrandId")))
                out.add(sale);
        }
        return out;
    }

    /** True when the body's filter key is unset ("0", empty or absent) or equals value. */
    static boolean any(JsonObject body, String key, String value) {
        String want = StubServer.text(body, key);
        return want == null || want.isEmpty() || want.equals("0") || want.equals(value);
    }

    /** The quantity of those lines at the shop, by the user, of the product (null: any). */
    static int sum(List<JsonObject> sales, String shop, String user, String product) {
        int qty = 0;
        for (JsonObject sale : sales)
            if ((shop == null || shop.equals(StubServer.text(sale, "CustomerProfileId"))) && (user == null || user.equals(StubServer.text(sale, "UserId")))
                    && product.equals(StubServer.text(sale, "ProductId"))) qty += sale.get("Qty").getAsInt();
        return qty;
    }

    static String fullName(String id) {
        JsonObject user = StubServer.user(id);
        return user == null ? id : StubServer.text(user, "FirstName") + " " + StubServer.text(user, "LastName");
    }
}
