// Stands in for the company web service's product master for sales entry (PG/V2/Master/ProductBrand,
// ProductSKU), its sales of a visit (PG/V2/SaleTransaction/SaleDetail, Save) and the brand pictures
// it publishes (https://files.example/Brands/{BrandId}.png, drawn here). Brands, Products and the
// Sales store are in shops.json (see its "_comment"); SalesList reads what Save stores.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

class SalesRoutes {
    static final String IMAGE_URL = "https://files.example/Brands/";

    static void register() {
        StubServer.route("GET " + StubServer.PG + "V2/Master/ProductBrand", SalesRoutes::brands);
        StubServer.route("GET " + StubServer.PG + "V2/Master/ProductSKU", SalesRoutes::skus);
        StubServer.route("GET " + StubServer.PG + "V2/SaleTransaction/SaleDetail", SalesRoutes::detail);
        StubServer.route("POST " + StubServer.PG + "V2/SaleTransaction/Save", SalesRoutes::save);
        StubServer.route("GET files.example/Brands/", SalesRoutes::image);
    }

    /** Every brand with its picture and SKUs. */
    static StubServer.Reply brands(StubServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject brand : ShopRoutes.each(StubServer.data(), "Brands")) rows.add(brand(brand));
        return ShopRoutes.list(rows);
    }

    /** The query's brand with its SKUs, as Data. */
    static StubServer.Reply skus(StubServer.Req req) {
        JsonObject brand = ShopRoutes.find(StubServer.data(), "Brands", "BrandId", req.query.get("BrandId"));
        return brand == null ? CheckinRoutes.answer(false, "Unknown BrandId") : StubServer.ok(brand(brand));
    }

    /** A brand as the app reads it: Images (the picture) and SKU (its products, named without the brand). */
    static JsonObject brand(JsonObject brand) {
        String id = StubServer.text(brand, "BrandId"), name = StubServer.text(brand, "BrandName");
        JsonObject row = brand.deepCopy();
        JsonObject image = new JsonObject();
        image.addProperty("FileId", "brand-" + id);
        image.addProperty("FileName", id + ".png");
        image.addProperty("ContentType", "image/png");
        image.addProperty("FilePublishedUrl", IMAGE_URL + id + ".png");
        row.add("Images", image);
        JsonArray skus = new JsonArray();
        for (JsonObject product : ShopRoutes.each(StubServer.data(), "Products")) {
            if (!id.equals(StubServer.text(product, "BrandId"))) continue;
            JsonObject sku = new JsonObject();
            sku.add("ProductId", product.get("ProductId"));
            sku.addProperty("ProductSKUName", StubServer.text(product, "ProductName").replaceFirst("^" + java.util.regex.Pattern.quote(name) + " ", ""));
            skus.add(sku);
        }
        row.add("SKU", skus);
        return row;
    }

    /** The caller's lines saved for the query's visit: {CheckInOutPlanId, Items: [{ProductId, ProductName, Qty}]}. */
    static StubServer.Reply detail(StubServer.Req req) {
        String id = req.query.get("CheckInOutPlanId"), me = StubServer.text(req.user, "Id");
        JsonArray items = new JsonArray();
        for (JsonObject sale : ShopRoutes.each(StubServer.data(), "Sales")) {
            if (!me.equals(StubServer.text(sale, "UserId")) || !id.equals(StubServer.text(sale, "CheckInOutPlanId"))) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"ProductId", "ProductName", "Qty"}) item.add(key, sale.get(key));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("CheckInOutPlanId", id);
        answer.add("Items", items);
        return StubServer.ok(answer);
    }

    /** The body's Products become the caller's lines of that checked-in visit, replacing those saved before. */
    static StubServer.Reply save(StubServer.Req req) {
        JsonObject data = StubServer.data();
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        String id = StubServer.text(body, "CheckInOutPlanId"), me = StubServer.text(req.user, "Id");
        JsonObject plan = CheckinRoutes.plan(req, id);
        if (plan == null) return CheckinRoutes.answer(false, "Unknown CheckInOutPlanId");
        if (!plan.has("CheckInDate")) return CheckinRoutes.answer(false, "Not checked in");
        JsonArray lines = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("Products")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = ShopRoutes.find(data, "Products", "ProductId", StubServer.text(line, "ProductId"));
            if (product == null) return CheckinRoutes.answer(false, "Unknown ProductId " + StubServer.text(line, "ProductId"));
            JsonObject sale = new JsonObject();
            sale.addProperty("CheckInOutPlanId", id);
            sale.addProperty("UserId", me);
            sale.add("CustomerProfileId", plan.get("CustomerProfileId"));
            sale.add("Date", plan.get("VisitDate"));
            sale.add("ProductId", product.get("ProductId"));
            sale.add("ProductName", product.get("ProductName"));
            sale.add("Qty", line.get("Qty"));
            lines.add(sale);
        }
        JsonArray sales = data.getAsJsonArray("Sales");
        for (int i = sales.size() - 1; i >= 0; i--) {
            JsonObject old = sales.get(i).getAsJsonObject();
            if (id.equals(StubServer.text(old, "CheckInOutPlanId")) && me.equals(StubServer.text(old, "UserId"))) sales.remove(i);
        }
        sales.addAll(lines);
        return StubServer.ok(true);
    }

    /** A small generated PNG per brand: /Brands/{BrandId}.png */
    static StubServer.Reply image(StubServer.Req req) throws Exception {
        String file = req.path.substring(req.path.lastIndexOf('/') + 1);
        String id = file.replaceFirst("\\.png$", "");
        if (ShopRoutes.find(StubServer.data(), "Brands", "BrandId", id) == null) {
            return StubServer.json(404, StubServer.message("No picture " + file));
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(("brand" + id).hashCode() | 0x404040));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(16, 16, 32, 32);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new StubServer.Reply(200, "image/png", png.toByteArray());
    }
}
