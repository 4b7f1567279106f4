// Stand-in master data of the app's backend for the local server: shops, menus, home banners and postal
// codes read from stubs/server/data (class path /localserver/), and the shop rules built on them
// (store codes, opening hours, take-out slots, late-night fee window, distance).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalog {
    final List<JsonObject> shops = new ArrayList<>();
    final Map<Integer, JsonObject> menus = new LinkedHashMap<>();
    final JsonArray categories;
    final JsonObject outOfStock;
    final JsonObject home;
    final List<String> prefectures = new ArrayList<>();
    final JsonObject zipcodes;

    Catalog() {
        for (JsonElement s : Json.load("shops.json").getAsJsonArray()) shops.add(s.getAsJsonObject());
        JsonObject m = Json.load("menus.json").getAsJsonObject();
        for (JsonElement e : m.getAsJsonArray("menus")) {
            menus.put(e.getAsJsonObject().get("menuId").getAsInt(), e.getAsJsonObject());
        }
        categories = m.getAsJsonArray("categories");
        outOfStock = m.getAsJsonObject("outOfStock");
        home = Json.load("home.json").getAsJsonObject();
        JsonObject postal = Json.load("postal.json").getAsJsonObject();
        postal.getAsJsonArray("prefectures").forEach(p -> prefectures.add(p.getAsString()));
        zipcodes = postal.getAsJsonObject("zipcodes");
    }

    // ---- shops ----

    /** The 4-digit form the app uses for store codes ("101" and "0101" both give "0101"). */
    static String code4(String code) {
        if (code == null || code.isBlank()) return null;
        try {
            return String.format(Locale.ROOT, "%04d", Integer.parseInt(code.trim()));
        } catch (NumberFormatException e) {
            return code.trim();
        }
    }

    JsonObject shop(String code) {
        String c = code4(code);
        for (JsonObject s : shops) {
            if (code4(Json.str(s, "shop_code")).equals(c)) return s;
        }
        return null;
    }

    static String code(JsonObject shop) {
        return code4(Json.str(shop, "shop_code"));
    }

    static String cond(JsonObject shop, String key) {
        return Json.str(Json.o(shop, "business_conditions"), key, "0");
    }

    static boolean listed(JsonObject shop) {
        return "1".equals(cond(shop, "disp_status"));
    }

    /** Shown, and open to orders from the app (service_spo and service_app "1"). */
    static boolean orderable(JsonObject shop) {
        return listed(shop) && "1".equals(cond(shop, "service_spo")) && "1".equals(cond(shop, "service_app"));
    }

    /** Timed take-out (smart_order) offered through the app. */
    static boolean takeOut(JsonObject shop) {
        return orderable(shop) && "1".equals(Json.str(Json.o(shop, "smart_order"), "value"));
    }

    static boolean driveThrough(JsonObject shop) {
        return Json.num(shop, "service_pickup_dt", 0) == 1;
    }

    static String prefCode(JsonObject shop) {
        return Json.str(Json.o(shop, "address"), "state_id", "");
    }

    static String city(JsonObject shop) {
        return Json.str(Json.o(shop, "address"), "city", "");
    }

    static double lat(JsonObject shop) {
        return Double.parseDouble(Json.str(shop, "lat"));
    }

    static double lng(JsonObject shop) {
        return Double.parseDouble(Json.str(shop, "lng"));
    }

    String prefName(String prefCode) {
        try {
            return prefectures.get(Integer.parseInt(prefCode) - 1);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static final Pattern HOURS = Pattern.compile("(\\d{1,2}):(\\d{2})\\D+(\\d{1,2}):(\\d{2})");

    /**
     * Opening and closing minute of the day from business_hour1 ("05:00～24:00" gives 300..1440,
     * "24時間営業" gives 0..1440); a closing time past midnight is cut at the end of the day.
     */
    static int[] hours(JsonObject shop) {
        String text = Json.str(Json.o(shop, "business_hour"), "business_hour1", "");
        Matcher m = HOURS.matcher(text);
        if (text.contains("24時間") || !m.find()) return new int[]{0, 1440};
        int open = Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
        int close = Integer.parseInt(m.group(3)) * 60 + Integer.parseInt(m.group(4));
        return new int[]{open, close <= open ? 1440 : Math.min(close, 1440)};
    }

    /**
     * The last pickup minute of the day: 30 minutes before closing (last order), or 23:59 for a shop open
     * around the clock.
     */
    static int lastPickup(JsonObject shop) {
        int[] h = hours(shop);
        return h[0] == 0 && h[1] == 1440 ? 1439 : h[1] - ShopApi.LAST_ORDER_MINUTES;
    }

    /** True when the shop charges a late-night fee and the time lies in its window (which may wrap midnight). */
    static boolean lateNight(JsonObject shop, LocalDateTime at) {
        if (!"1".equals(Json.str(Json.o(shop, "service_latenight_fee"), "value"))) return false;
        JsonObject window = Json.o(shop, "service_latenight_fee_time");
        try {
            LocalTime start = LocalTime.parse(Json.str(window, "start"));
            LocalTime end = LocalTime.parse(Json.str(window, "end"));
            LocalTime t = at.toLocalTime();
            return start.isBefore(end) ? !t.isBefore(start) && t.isBefore(end) : !t.isBefore(start) || t.isBefore(end);
        } catch (RuntimeException e) {
            return false;
        }
    }

    static int lateNightPercent(JsonObject shop) {
        return Json.num(shop, "service_latenight_fee_percent", 0);
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- menus ----

    JsonObject menu(int menuId) {
        return menus.get(menuId);
    }

    /** The entry with this selectId in a choice group's list (size/sizeInfo, option/optionInfo, set/setInfo). */
    static JsonObject choice(JsonObject group, String list, int selectId) {
        for (JsonElement e : Json.a(group, list)) {
            if (e.getAsJsonObject().get("selectId").getAsInt() == selectId) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject defaultChoice(JsonObject group, String list) {
        JsonArray items = Json.a(group, list);
        for (JsonElement e : items) {
            if (Json.num(e.getAsJsonObject(), "defaultFlg", 0) == 1) return e.getAsJsonObject();
        }
        return items.size() > 0 ? items.get(0).getAsJsonObject() : null;
    }

    /** The OES codes of a choice (data files list them as plain strings). */
    static List<String> codes(JsonObject choice) {
        List<String> out = new ArrayList<>();
        if (choice != null) Json.a(choice, "oesMenuCodes").forEach(c -> out.add(c.getAsString()));
        return out;
    }
}
