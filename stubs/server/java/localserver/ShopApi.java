// Stand-in for the app backend's shop search ("webapi": GET now, pref, shop with integer status 200) and
// for storeHistory, for the local server: shops of data/shops.json filtered by distance, landmark text,
// shop code, prefecture and city; take-out dates and times from the shop's hours.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopApi extends Api {
    static final int DAYS_AHEAD = 7, SLOT_MINUTES = 15, LAST_ORDER_MINUTES = 30, LEAD_MINUTES = 30;

    ShopApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.route("/webapi/now", false, this::now);
        srv.route("/webapi/pref", false, this::pref);
        srv.route("/webapi/shop", false, this::shop);
        srv.api("storeHistory", this::storeHistory);
    }

    private static JsonObject found(int count, JsonArray data) {
        return Json.obj("status", 200, "count", count, "data", data);
    }

    private static double number(String s, double fallback) {
        try {
            return s == null ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Shops by position (lat, lng within distance metres, nearest first, distance filled), by landmark text
     * (name, address or city; the search centres on the first match), by shop_code, or by pref_code and city;
     * then offset and limit.
     */
    private Object now(LocalServer.Call c) {
        String landmark = c.q("landmark");
        Double lat = c.q("lat") == null ? null : number(c.q("lat"), 0);
        Double lng = c.q("lng") == null ? null : number(c.q("lng"), 0);
        JsonObject conditions = null;
        if (landmark != null) {
            JsonObject hit = cat.shops.stream().filter(s -> (Json.str(s, "name") + Json.str(Json.o(s, "address"), "address")
                    + Catalog.city(s)).contains(landmark)).findFirst().orElse(null);
            if (hit == null) {
                return Json.put(found(0, new JsonArray()), "search_conditions", Json.obj("lat", 0, "lng", 0,
                        "error", true, "err_msg", "「" + landmark + "」に該当する場所が見つかりませんでした。"));
            }
            lat = Catalog.lat(hit);
            lng = Catalog.lng(hit);
        }
        if (lat != null && lng != null) conditions = Json.obj("lat", lat, "lng", lng, "error", false, "err_msg", "");
        double maxDistance = number(c.q("distance"), 0);
        String code = c.q("shop_code"), pref = c.q("pref_code"), city = c.q("city");
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Double> distances = new LinkedHashMap<>();
        for (JsonObject s : cat.shops) {
            if (code != null && !Catalog.code(s).equals(Catalog.code4(code))) continue;
            if (pref != null && !pref.equals(Catalog.prefCode(s))) continue;
            if (city != null && !city.equals(Catalog.city(s))) continue;
            if (lat != null && lng != null) {
                double d = Catalog.distance(lat, lng, Catalog.lat(s), Catalog.lng(s));
                if (maxDistance > 0 && d > maxDistance) continue;
                distances.put(s, d);
            }
            hits.add(s);
        }
        hits.sort(Comparator.comparingDouble(s -> distances.getOrDefault(s, 0.0)));
        int offset = (int) number(c.q("offset"), 0), limit = (int) number(c.q("limit"), 20);
        JsonArray data = new JsonArray();
        for (JsonObject s : hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()))) {
            JsonObject view = s.deepCopy();
            Double d = distances.get(s);
            view.addProperty("distance", d == null ? "" : String.format(Locale.ROOT, "%.1f", d));
            data.add(view);
        }
        return Json.put(found(hits.size(), data), "search_conditions", conditions);
    }

    /** Without pref_code: the 47 prefectures with their shop counts; with it: that prefecture's cities. */
    private Object pref(LocalServer.Call c) {
        String code = c.q("pref_code");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject s : cat.shops) {
            if (!Catalog.listed(s)) continue;
            if (code == null) counts.merge(Catalog.prefCode(s), 1, Integer::sum);
            else if (code.equals(Catalog.prefCode(s))) counts.merge(Catalog.city(s), 1, Integer::sum);
        }
        JsonArray data = new JsonArray();
        if (code == null) {
            for (int i = 1; i <= cat.prefectures.size(); i++) {
                data.add(Json.obj("pref", cat.prefName(String.valueOf(i)), "pref_code", i,
                        "count", String.valueOf(counts.getOrDefault(String.valueOf(i), 0))));
            }
        } else {
            counts.forEach((city, n) -> data.add(Json.obj("pref", cat.prefName(code), "pref_code", code,
                    "city", city, "count", String.valueOf(n))));
        }
        return found(data.size(), data);
    }

    /**
     * The shop with its take-out dates (today and the next days, yyyy-MM-dd) and, with check_time (epoch
     * seconds of the day at 00:00 UTC), that day's pickup times (HHmm every 15 minutes from opening to
     * the last pickup, Catalog.lastPickup; times sooner than 30 minutes from now, on any day, are "0").
     */
    private Object shop(LocalServer.Call c) {
        JsonObject s = cat.shop(c.q("shop_code"));
        if (s == null) return Json.obj("status", 404, "count", 0);
        boolean takeOut = Catalog.takeOut(s);
        LocalDate today = LocalDate.now();
        JsonObject view = s.deepCopy();
        JsonObject conditions = view.getAsJsonObject("business_conditions");
        JsonArray dates = new JsonArray();
        for (int i = 0; i < DAYS_AHEAD; i++) {
            dates.add(Json.obj("date", today.plusDays(i).toString(), "service_status_to", takeOut ? "1" : "0"));
        }
        conditions.add("select_date", dates);
        if (c.q("check_time") != null) {
            LocalDate day = Instant.ofEpochSecond((long) number(c.q("check_time"), 0)).atZone(ZoneOffset.UTC).toLocalDate();
            JsonArray times = new JsonArray();
            if (takeOut && !day.isBefore(today) && day.isBefore(today.plusDays(DAYS_AHEAD))) {
                int[] hours = Catalog.hours(s);
                LocalDateTime earliest = LocalDateTime.now().plusMinutes(LEAD_MINUTES);
                for (int m = hours[0]; m <= Catalog.lastPickup(s); m += SLOT_MINUTES) {
                    times.add(Json.obj("time", String.format(Locale.ROOT, "%02d%02d", m / 60, m % 60),
                            "service_status_to", day.atStartOfDay().plusMinutes(m).isBefore(earliest) ? "0" : "1"));
                }
            }
            conditions.add("select_time", times);
        }
        JsonArray data = new JsonArray();
        data.add(view);
        return found(1, data);
    }

    /** Shops of the user's orders, latest order first (nearest first when lat/lng are sent), page from 1. */
    private Object storeHistory(LocalServer.Call c) {
        List<JsonObject> shops = new ArrayList<>();
        for (int i = c.user.orders.size() - 1; i >= 0; i--) {
            JsonObject s = cat.shop(c.user.orders.get(i).store);
            if (s != null && !shops.contains(s)) shops.add(s);
        }
        Double lat = Json.str(c.body, "lat") == null ? null : number(c.b("lat"), 0);
        Double lng = Json.str(c.body, "lng") == null ? null : number(c.b("lng"), 0);
        if (lat != null && lng != null) {
            shops.sort(Comparator.comparingDouble(s -> Catalog.distance(lat, lng, Catalog.lat(s), Catalog.lng(s))));
        }
        int page = Math.max(1, Json.num(c.body, "page", 1));
        int size = srv.historyPageSize();
        int from = Math.min((page - 1) * size, shops.size()), to = Math.min(from + size, shops.size());
        JsonArray stores = new JsonArray();
        for (JsonObject s : shops.subList(from, to)) {
            JsonObject fee = Json.o(s, "service_latenight_fee_time");
            stores.add(Json.obj("code", Catalog.code(s), "id", Json.str(s, "id"), "name", Json.str(s, "name"),
                    "address", Json.str(Json.o(s, "address"), "address"), "dispStatus", Catalog.cond(s, "disp_status"),
                    "status", Json.num(s, "status", 1), "services", new JsonArray(),
                    "smart_order", Json.str(Json.o(s, "smart_order"), "value"), "smart_order_quick", Json.o(s, "smart_order_quick"),
                    "business_conditions", Json.o(s, "business_conditions"),
                    "hours", Json.arr(List.of(Json.obj("hour", Json.str(Json.o(s, "business_hour"), "business_hour1"), "biko", ""))),
                    "shopOpeningHour", Json.str(Json.o(s, "business_hour"), "business_hour1"),
                    "distance", lat == null ? "" : String.format(Locale.ROOT, "%.1f", Catalog.distance(lat, lng, Catalog.lat(s), Catalog.lng(s))),
                    "servicePickupDT", Json.num(s, "service_pickup_dt", 0),
                    "serviceLateNightFee", Json.str(Json.o(s, "service_latenight_fee"), "value"),
                    "serviceLateNightFeeStartTime", Json.str(fee, "start"), "serviceLateNightFeeEndTime", Json.str(fee, "end"),
                    "serviceLateNightFeePercent", Json.str(s, "service_latenight_fee_percent")));
        }
        return ok("stores", stores, "hasNextPage", to < shops.size() ? 1 : 0);
    }
}
