// Stand-in for the app backend's server-side cart, for the local server: choicedMenuV2 (add, change and
// delete lines, or just read the cart; always answers the whole cart with its orderIdTemp and total),
// choicedReset and getProcessingTimeForLargeOrder. One cart per user, priced from data/menus.json.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class CartApi extends Api {
    static final int MAX_AMOUNT = 20;

    CartApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.api("choicedMenuV2", this::choicedMenu);
        srv.api("choicedReset", c -> {
            c.user.cart = null;
            return ok();
        });
        srv.api("getProcessingTimeForLargeOrder", this::processingTime);
    }

    Store.Cart cart(Store.User u) {
        if (u.cart == null) u.cart = new Store.Cart(String.valueOf(st.next("cart", 500001)));
        return u.cart;
    }

    /**
     * data[] lines without orderTrayIdTemp are added (merged into a line with the same choices); with it the
     * line is replaced, or deleted at amount 0. Every line is checked first, so a refused request changes nothing.
     */
    private Object choicedMenu(LocalServer.Call c) {
        Store.User u = c.user;
        Store.Cart cart = cart(u);
        String store = Catalog.code4(c.b("storeCode"));
        JsonArray data = Json.a(c.body, "data");
        if (!data.isEmpty()) {
            if (store == null || cat.shop(store) == null) return err(ERROR, "店舗が見つかりません。");
            if (!cart.lines.isEmpty() && !store.equals(cart.storeCode)) {
                return err(ERROR, "別の店舗の商品がカートに入っています。カートを空にしてからお選びください。");
            }
            List<Store.Line> changes = new ArrayList<>();
            for (JsonElement e : data) {
                JsonObject item = e.getAsJsonObject();
                Integer tray = Json.numOrNull(item, "orderTrayIdTemp");
                int amount = Json.num(item, "amount", 1);
                Store.Line current = tray == null ? null : find(cart, tray);
                if (tray != null && current == null) return err(ERROR, "カートの内容が変更されています。最新の内容をご確認ください。");
                if (amount > MAX_AMOUNT || (amount <= 0 && tray == null)) {
                    return err(ERROR, "数量は1～" + MAX_AMOUNT + "個でお選びください。");
                }
                Store.Line line = amount <= 0 ? new Store.Line() : resolve(item, current);
                if (line == null) return err(NOT_ORDERABLE, "ご注文いただけません", "このメニューは現在ご注文いただけません。");
                line.tray = tray == null ? 0 : tray;
                line.amount = Math.max(0, amount);
                changes.add(line);
            }
            for (Store.Line line : changes) apply(u, cart, line);
            cart.storeCode = cart.lines.isEmpty() ? null : store;
        }
        return view(c, cart, store);
    }

    private static Store.Line find(Store.Cart cart, int tray) {
        return cart.lines.stream().filter(l -> l.tray == tray).findFirst().orElse(null);
    }

    private void apply(Store.User u, Store.Cart cart, Store.Line line) {
        if (line.tray != 0) {
            int i = cart.lines.indexOf(find(cart, line.tray));
            if (line.amount == 0) cart.lines.remove(i);
            else cart.lines.set(i, line);
            return;
        }
        for (Store.Line l : cart.lines) {
            if (l.key().equals(line.key())) {
                l.amount = Math.min(MAX_AMOUNT, l.amount + line.amount);
                return;
            }
        }
        line.tray = u.nextTray++;
        cart.lines.add(line);
    }

    /**
     * A request line against the menu master: menuId (or the line it changes), size selectId (the default
     * size when left out), popup of that size, options (one per optionGroup other than 0), set and change
     * of set. Null when anything is unknown or not allowed.
     */
    private Store.Line resolve(JsonObject item, Store.Line current) {
        Integer menuId = Json.numOrNull(item, "menuId");
        JsonObject menu = menuId != null ? cat.menu(menuId) : current == null ? null : current.menu;
        if (menu == null) return null;
        Store.Line l = new Store.Line();
        l.menu = menu;
        JsonObject sizes = Json.o(menu, "size");
        Integer sizeId = Json.numOrNull(item, "selectId");
        if (sizes != null) {
            l.size = sizeId == null ? Catalog.defaultChoice(sizes, "sizeInfo") : Catalog.choice(sizes, "sizeInfo", sizeId);
            if (l.size == null) return null;
        } else if (sizeId != null) {
            return null;
        }
        List<Integer> popups = ids(item, "popup");
        if (popups.size() > 1 || (!popups.isEmpty() && (l.popup = Catalog.choice(l.size, "popups", popups.get(0))) == null)) {
            return null;
        }
        Set<Integer> groups = new HashSet<>();
        for (int id : new HashSet<>(ids(item, "option"))) {
            JsonObject o = Catalog.choice(Json.o(menu, "option"), "optionInfo", id);
            if (o == null) return null;
            int group = Json.num(o, "optionGroup", 0);
            if (group != 0 && !groups.add(group)) return null;
            l.options.add(o);
        }
        List<Integer> sets = ids(item, "set"), changes = ids(item, "changeSet");
        if (sets.size() > 1 || changes.size() > 1) return null;
        for (JsonElement e : Json.a(Json.o(menu, "set"), "setInfo")) {
            JsonObject set = e.getAsJsonObject();
            boolean named = !sets.isEmpty() && sets.get(0) == set.get("selectId").getAsInt();
            JsonObject change = changes.isEmpty() ? null : Catalog.choice(set, "changeSet", changes.get(0));
            if (named || (sets.isEmpty() && change != null)) {
                l.set = set;
                l.change = change != null ? change : Catalog.defaultChoice(set, "changeSet");
            }
        }
        if ((!sets.isEmpty() || !changes.isEmpty()) && (l.set == null || (!changes.isEmpty() && l.change == null))) return null;
        return l;
    }

    private static List<Integer> ids(JsonObject item, String key) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : Json.a(item, key)) ids.add(Json.num(e.getAsJsonObject(), "selectId", -1));
        return ids;
    }

    /**
     * The whole cart as JsonChoicedMenuModel. The late-night fee applies when the shop charges one and the
     * pickup time (or now) is in its window; late_night_flg compares that with the flag the app sent
     * (Api.nightFeeFlag); with 2 and 3 errTitle and errMsg tell of the change.
     */
    JsonObject view(LocalServer.Call c, Store.Cart cart, String storeParam) {
        String store = cart.storeCode != null ? cart.storeCode : storeParam;
        JsonObject shop = store == null ? null : cat.shop(store);
        LocalDateTime pickup = pickup(c.b("time_pickup_to_order"));
        JsonArray lines = new JsonArray();
        for (Store.Line l : cart.lines) {
            applyPass(l, c.user);
            JsonObject category = categoryOf(l.menuId());
            lines.add(withChoices(Json.obj("storeCode", store, "orderTrayIdTemp", l.tray, "menuId", l.menuId(),
                    "image", srv.abs(Json.str(l.menu, "image")), "name", Json.str(l.menu, "name"),
                    "price", l.menu.get("price").getAsInt(), "salesKind", pickup == null ? 2 : 3, "amount", l.amount,
                    "couponPrice", l.coupon, "oesMenuCodes", codeList(List.of(Json.str(l.menu, "oesMenuCode"))),
                    "isSukipass", l.pass, "start_time", Json.str(category, "start_time"), "end_time", Json.str(category, "end_time"),
                    "category", Json.obj("category_name", Json.str(category, "name"),
                            "start_time", Json.str(category, "start_time"), "end_time", Json.str(category, "end_time"))), l));
        }
        int subtotal = subtotal(cart.lines);
        boolean night = shop != null && Catalog.lateNight(shop, pickup == null ? LocalDateTime.now() : pickup);
        int percent = shop == null ? 0 : Catalog.lateNightPercent(shop), fee = night ? lateNightFee(subtotal, percent) : 0;
        int flag = nightFeeFlag(night, Json.num(c.body, "late_night_flg", 0));
        boolean changed = flag == 2 || flag == 3;
        return ok("data", lines, "price", String.valueOf(subtotal + fee), "orderIdTemp", cart.orderIdTemp,
                "couponPrice", 0, "user_phone", c.user.phone, "user_email", c.user.email, "late_night_flg", flag,
                "errTitle", changed ? NIGHT_FEE_TITLE : null, "errMsg", changed ? nightFeeNotice(night, percent) : null,
                "late_night_fee", night ? String.valueOf(fee) : null, "latenight_fee_percent", night ? String.valueOf(percent) : null);
    }

    static int lateNightFee(int subtotal, int percent) {
        return Math.round(subtotal * percent / 100f);
    }

    /** time_pickup_to_order ("yyyy-MM-dd'T'HH:mm:00"), or null when absent or unreadable. */
    static LocalDateTime pickup(String text) {
        try {
            return text == null || text.isBlank() ? null : LocalDateTime.parse(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The category (or sub-category) that lists the menu. */
    private JsonObject categoryOf(int menuId) {
        for (JsonElement e : cat.categories) {
            JsonObject category = e.getAsJsonObject();
            List<JsonObject> places = new ArrayList<>(List.of(category));
            Json.a(category, "subCategories").forEach(s -> places.add(s.getAsJsonObject()));
            for (JsonObject p : places) {
                for (JsonElement id : Json.a(p, "menus")) {
                    if (id.getAsInt() == menuId) return p;
                }
            }
        }
        return new JsonObject();
    }

    /** 30 minutes, and 10 more for every 5 items (or part of 5) beyond 10. */
    private Object processingTime(LocalServer.Call c) {
        int items = 0;
        if (c.user.cart != null) for (Store.Line l : c.user.cart.lines) items += l.amount;
        return ok("processing_time", 30 + 10 * (int) Math.ceil(Math.max(0, items - 10) / 5.0));
    }
}
