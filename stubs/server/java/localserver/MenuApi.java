// Stand-in for the app backend's menu endpoints, for the local server: getMenuInfoV2 (categories with their
// menus and sub-categories), getMenuDetailInfoV2 (sizes with popups, options, sets with their changes) and
// getOutOfStock, from data/menus.json and the stock kept per store.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

final class MenuApi extends Api {

    MenuApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.api("getMenuInfoV2", this::menuInfo);
        srv.api("getMenuDetailInfoV2", this::menuDetail);
        srv.api("getOutOfStock", this::outOfStock);
    }

    private Object menuInfo(LocalServer.Call c) {
        JsonObject shop = cat.shop(c.b("storeCode"));
        if (shop == null) return err(ERROR, "店舗が見つかりません。");
        Set<String> out = srv.soldOut(Catalog.code(shop));
        JsonArray categories = new JsonArray();
        for (JsonElement e : cat.categories) {
            JsonObject category = e.getAsJsonObject();
            JsonObject view = Json.obj("categoryCd", category.get("categoryCd"), "name", Json.str(category, "name"),
                    "displayOrder", category.get("displayOrder"), "start_time", Json.str(category, "start_time"),
                    "end_time", Json.str(category, "end_time"), "menus", menuList(category, out));
            JsonArray subs = new JsonArray();
            for (JsonElement se : Json.a(category, "subCategories")) {
                JsonObject sub = se.getAsJsonObject();
                subs.add(Json.obj("name", Json.str(sub, "name"), "image", srv.abs(Json.str(sub, "image")),
                        "start_time", Json.str(sub, "start_time"), "end_time", Json.str(sub, "end_time"),
                        "isCateValid", true, "menus", menuList(sub, out)));
            }
            view.add("subCategories", subs);
            categories.add(view);
        }
        return ok("data", Json.obj("categories", categories));
    }

    /** The menus of a category as JsonOrderMenu: price and size of the default size, stock at this store. */
    private JsonArray menuList(JsonObject category, Set<String> out) {
        JsonArray list = new JsonArray();
        for (JsonElement id : Json.a(category, "menus")) {
            JsonObject m = cat.menu(id.getAsInt());
            JsonObject size = Catalog.defaultChoice(Json.o(m, "size"), "sizeInfo");
            int price = m.get("price").getAsInt() + (size == null ? 0 : size.get("price").getAsInt());
            String sizeName = size == null ? "" : Json.str(size, "name");
            list.add(Json.obj("menuId", m.get("menuId"), "name", Json.str(m, "name"), "price", m.get("price"),
                    "sizeName", sizeName, "image", srv.abs(Json.str(m, "image")), "displayOrder", m.get("displayOrder"),
                    "out_of_stock", soldOut(m, out), "start_time", Json.str(category, "start_time"),
                    "end_time", Json.str(category, "end_time"), "salesStartDate", Json.str(m, "salesStartDate"),
                    "salesEndDate", Json.str(m, "salesEndDate"), "isVisibleMenu", true,
                    "displayInfo", Json.obj("size", sizeName, "price", price)));
        }
        return list;
    }

    /** A menu is sold out when its own code is, or when every one of its sizes is. */
    private static boolean soldOut(JsonObject menu, Set<String> out) {
        if (out.contains(Json.str(menu, "oesMenuCode"))) return true;
        JsonArray sizes = Json.a(Json.o(menu, "size"), "sizeInfo");
        if (sizes.isEmpty()) return false;
        for (JsonElement s : sizes) {
            if (Catalog.codes(s.getAsJsonObject()).stream().noneMatch(out::contains)) return false;
        }
        return true;
    }

    private Object menuDetail(LocalServer.Call c) {
        JsonObject shop = cat.shop(c.b("storeCode"));
        JsonObject m = cat.menu(Json.num(c.body, "menuId", -1));
        if (m == null || shop == null) return err(ERROR, "このメニューは現在お取り扱いしておりません。");
        Set<String> out = srv.soldOut(Catalog.code(shop));
        JsonObject d = Json.obj("menuId", m.get("menuId"), "name", Json.str(m, "name"), "image", srv.abs(Json.str(m, "image")),
                "comment", Json.str(m, "comment", ""), "price", m.get("price"),
                "oesMenuCode", codeList(java.util.List.of(Json.str(m, "oesMenuCode"))),
                "salesStartDate", Json.str(m, "salesStartDate"), "salesEndDate", Json.str(m, "salesEndDate"));
        Json.put(d, "size", group(Json.o(m, "size"), "sizeName", "sizeInfo", out));
        Json.put(d, "option", group(Json.o(m, "option"), "optionName", "optionInfo", out));
        Json.put(d, "set", group(Json.o(m, "set"), "setName", "setInfo", out));
        if (d.has("size")) d.getAsJsonObject("size").addProperty("isActiveOrderWithSize", true);
        JsonArray data = new JsonArray();
        data.add(d);
        return ok("data", data);
    }

    private static JsonObject group(JsonObject g, String nameKey, String listKey, Set<String> out) {
        if (g == null) return null;
        return Json.obj(nameKey, Json.str(g, nameKey), listKey, choiceList(Json.a(g, listKey), out));
    }

    /** Choices as JsonOptionInfo: codes as objects, stock at this store, popups and changes alike. */
    private static JsonArray choiceList(JsonArray choices, Set<String> out) {
        JsonArray list = new JsonArray();
        for (JsonElement e : choices) {
            JsonObject c = e.getAsJsonObject(), v = c.deepCopy();
            v.add("oesMenuCodes", codeList(Catalog.codes(c)));
            v.addProperty("out_of_stock", Catalog.codes(c).stream().anyMatch(out::contains));
            v.addProperty("isDisableParent", false);
            v.addProperty("optionGroup", Json.num(c, "optionGroup", 0));
            for (String sub : new String[]{"popups", "changeSet"}) {
                if (c.has(sub)) v.add(sub, choiceList(Json.a(c, sub), out));
            }
            list.add(v);
        }
        return list;
    }

    /** The OES codes out of stock at the stores asked for, as ItemCode / StoreCode pairs. */
    private Object outOfStock(LocalServer.Call c) {
        JsonArray stores = new JsonArray();
        if (c.body.has("storeCode") && c.body.get("storeCode").isJsonArray()) stores = c.body.getAsJsonArray("storeCode");
        else if (c.b("storeCode") != null) stores.add(c.b("storeCode"));
        JsonArray data = new JsonArray();
        for (JsonElement s : stores) {
            JsonObject shop = cat.shop(s.getAsString());
            if (shop == null) continue;
            for (String code : srv.soldOut(Catalog.code(shop))) {
                data.add(Json.obj("ItemCode", code, "StoreCode", Catalog.code(shop)));
            }
        }
        return ok("data", data);
    }
}
