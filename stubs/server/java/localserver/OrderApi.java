// Stand-in for the app backend's ordering endpoints, for the local server: sendOrderWithPayment (orders the
// cart of payment.orderId, charging through the Billing stand-in), getOrderHistory, getOrderHistoryDetail,
// cancelOrder, getSettlementInfo and the favourites (getMyMenuInfo, myMenuRegistration, changeMyMenuInfo,
// deleteMyMenuInfo), built from the orders kept per user.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Serves nine order and favourite calls, registered under their endpoint names, from state held on
 * the calling user. sendOrder is the only code that adds orders: it checks the request against
 * u.cart step by step and stops at the first failure. Only after Billing reports the charge paid
 * does it build a Store.Order with ids from the st.next counters, append it to u.orders and set
 * u.cart to null. history, detail, settlement and cancel read those orders back; detail and cancel
 * share cancellable. addFavourite copies one stored order's lines, matched by tray id, into
 * u.favourites under the lowest free displayOrder, which rename and delete look up.
 */
final class OrderApi extends Api {
    static final int DUPLICATE_MINUTES = 30, CANCEL_MARGIN_MINUTES = 30, MAX_FAVOURITES = 5;
    static final DateTimeFormatter LIST_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter ORDERED = DateTimeFormatter.ofPattern("yyyy年MM月dd日(E)HH時mm分", Locale.JAPAN);
    static final DateTimeFormatter POS = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    OrderApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.api("sendOrderWithPayment", this::sendOrder);
        srv.api("getOrderHistory", this::history);
        srv.api("getOrderHistoryDetail", this::detail);
        srv.api("cancelOrder", this::cancel);
        srv.api("getSettlementInfo", this::settlement);
        srv.api("getMyMenuInfo", this::favourites);
        srv.api("myMenuRegistration", this::addFavourite);
        srv.api("changeMyMenuInfo", this::renameFavourite);
        srv.api("deleteMyMenuInfo", this::deleteFavourite);
    }

    /**
     * Checks, in order: the cart of payment.orderId and its store, drive-through and pickup time, the
     * payment method and point card, stock and sale dates (8), the late-night fee state (15/16), a same
     * order within 30 minutes (7, unless forcedFlag); then charges through Billing (4 when unpaid), stores
     * the order and empties the cart.
     */
    private Object sendOrder(LocalServer.Call c) {
        Store.User u = c.user;
        JsonObject pay = Json.o(c.body, "payment"), order = Json.o(c.body, "order");
        Store.Cart cart = u.cart;
        if (cart == null || cart.lines.isEmpty() || !cart.orderIdTemp.equals(Json.str(pay, "orderId"))) {
            return err(ERROR, "カートの内容を確認できませんでした。カートをご確認のうえ、もう一度ご注文ください。");
        }
        String store = Catalog.code4(Json.str(order, "storeCode", Json.str(pay, "storeCode")));
        JsonObject shop = cat.shop(store);
        if (shop == null || !store.equals(cart.storeCode)) return err(ERROR, "ご注文の店舗とカートの店舗が一致しません。");
        if (!Catalog.orderable(shop)) return err(ERROR, "この店舗では現在アプリからのご注文を受け付けておりません。");
        String seat = "DT".equals(Json.str(order, "tableNo")) ? "DT" : "TO";
        if (seat.equals("DT") && !Catalog.driveThrough(shop)) return err(ERROR, "この店舗はドライブスルーに対応していません。");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String pickupText = Json.str(pay, "time_pickup_to_order", Json.str(order, "time_pickup_to_order"));
        LocalDateTime pickup = CartApi.pickup(pickupText);
        if (pickupText != null && (pickup == null || !slotOpen(shop, pickup, now))) {
            return err(ERROR, "お選びの受け取り日時ではご注文いただけません。受け取り日時を選び直してください。");
        }
        String type = Json.str(order, "paymentType", Json.str(pay, "paymentType", "2"));
        String account = "2".equals(type) ? u.ccNo : "4".equals(type) ? u.paypayNo : null;
        if (account == null) return err(ERROR, "お支払い方法が登録されていません。お支払い方法をご登録ください。");
        // the registered card, by its number or as getPointCardInfo shows it (masked), which the app sends back
        String pointCard = Json.str(order, "pointCardNo");
        if (pointCard != null && (u.pointCardNo == null || !(pointCard.equals(u.pointCardNo) || pointCard.equals(mask(u.pointCardNo))))) {
            return err(ERROR, "ポイントカードの情報が正しくありません。");
        }
        if (pointCard != null) pointCard = u.pointCardNo;

        Set<String> soldOut = srv.soldOut(store);
        JsonArray outOfStock = new JsonArray(), overDate = new JsonArray();
        for (Store.Line l : cart.lines) {
            for (String code : l.codes()) {
                JsonObject item = Json.obj("ItemCode", code, "StoreCode", store);
                if (soldOut.contains(code) && !outOfStock.contains(item)) outOfStock.add(item);
            }
            if (!onSale(l.menu, pickup == null ? now : pickup)) overDate.add(Json.obj("ItemCode", Json.str(l.menu, "oesMenuCode"), "StoreCode", store));
        }
        if (!outOfStock.isEmpty() || !overDate.isEmpty()) {
            return Json.obj("rtnCd", OUT_OF_STOCK, "errTitle", "ご注文いただけないメニューがあります",
                    "errMsg", "カートの中に品切れ、または販売期間外のメニューがあります。", "out_of_stock_flag", !outOfStock.isEmpty(),
                    "sales_over_date_oes_menu_cds", overDate, "sales_over_time_oes_menu_cds", new JsonArray());
        }

        cart.lines.forEach(l -> applyPass(l, u));
        int subtotal = subtotal(cart.lines), percent = Catalog.lateNightPercent(shop);
        boolean night = Catalog.lateNight(shop, pickup == null ? now : pickup);
        int flag = nightFeeFlag(night, Json.num(c.body, "late_night_flg", 0));
        if (flag == 2 || flag == 3) {
            return err(night ? NIGHT_FEE_ON : NIGHT_FEE_OFF, NIGHT_FEE_TITLE, nightFeeNotice(night, percent));
        }
        int fee = night ? CartApi.lateNightFee(subtotal, percent) : 0;
        String signature = signature(cart.lines);
        boolean repeated = u.orders.stream().anyMatch(o -> !o.cancelled && o.store.equals(store)
                && o.orderedAt.isAfter(now.minusMinutes(DUPLICATE_MINUTES)) && signature(o.lines).equals(signature));
        if (repeated && !Json.bool(pay, "forcedFlag")) {
            return err(DUPLICATE, "同じ内容のご注文があります", "同じ内容のご注文を" + DUPLICATE_MINUTES + "分以内に承っています。もう一度注文しますか？");
        }

        Billing.Result paid = srv.billing().charge(new Billing.Charge(u.id, "order", type, account, subtotal + fee,
                "cart " + cart.orderIdTemp));
        if (paid == null || !paid.paid()) {
            return err(PAYMENT_REFUSED, "お支払いエラー", paid == null || paid.message() == null ? "お支払いを完了できませんでした。" : paid.message());
        }
        Store.Order o = new Store.Order();
        int seq = st.next("order", 100001);
        o.id = String.valueOf(seq);
        o.spoId = "SPO" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format(Locale.ROOT, "%06d", seq % 1_000_000);
        o.customerNo = String.format(Locale.ROOT, "%03d", st.next("customer " + store, 101) % 1000);
        o.posId = store + now.format(POS) + "1" + String.format(Locale.ROOT, "%06d", seq % 1_000_000);
        o.posId62 = base62(o.posId);
        o.store = store;
        o.shopName = Json.str(shop, "name");
        o.seatNo = seat;
        o.orderedAt = now;
        o.pickup = pickup;
        o.salesKind = seat.equals("DT") ? (pickup == null ? 4 : 5) : (pickup == null ? 2 : 3);
        o.paymentType = type;
        o.account = account;
        o.paymentId = paid.paymentId();
        o.pointCardNo = pointCard;
        o.lateFee = fee;
        o.latePercent = night ? percent : 0;
        o.total = subtotal + fee;
        o.lines = copies(cart.lines);
        u.orders.add(o);
        u.cart = null;
        if (pickup != null) {
            u.phone = Json.str(order, "user_phone", u.phone);
            u.email = Json.str(order, "user_email", u.email);
        }
        JsonArray menus = new JsonArray();
        for (Store.Line l : o.lines) {
            menus.add(withChoices(Json.obj("trayId", l.tray, "orderTrayIdTemp", l.tray, "menuId", l.menuId(),
                    "name", Json.str(l.menu, "name"), "menuName", Json.str(l.menu, "name"), "sizeName", name(l.size),
                    "optionName", names(l.options, " "), "setName", (name(l.set) + " " + name(l.change)).trim(),
                    "oesMenuCd", Json.str(l.menu, "oesMenuCode"), "oesMenuCdSize", String.join(",", Catalog.codes(l.size)),
                    "oesMenuCdOption", l.options.stream().flatMap(x -> Catalog.codes(x).stream()).collect(Collectors.joining(",")),
                    "oesMenuCdSet", String.join(",", Catalog.codes(l.change)), "price", l.menu.get("price").getAsInt(),
                    "amount", l.amount, "couponPrice", String.valueOf(l.coupon), "salesKind", o.salesKind, "storeCode", o.store,
                    "oesMenuCodes", codeList(List.of(Json.str(l.menu, "oesMenuCode"))), "isSukipass", l.pass), l));
        }
        return ok("orderId", o.id, "customerNo", o.customerNo, "receiptNo", o.customerNo, "posTransactionId", o.posId,
                "posTransactionId62", o.posId62, "spoId", o.spoId, "paymentType", type, "paymentKind", type,
                "paymentPrice", String.valueOf(o.total), "price", o.total, "ccNo", "2".equals(type) ? account : null,
                "posOrderDatetime", now.format(POS), "time_pickup_to_order", pickup == null ? null : pickup.format(ISO),
                "seatNo", seat, "shop_name", o.shopName, "dpoint_card_number", pointCard == null ? null : mask(pointCard),
                "campaigns", campaigns(), "late_night_flg", night ? 1 : 0,
                "late_night_fee", night ? String.valueOf(fee) : null, "latenight_fee_percent", night ? String.valueOf(percent) : null,
                "menus", menus);
    }

    /** A take-out pickup time: later than now, within the days offered and the shop's ordering hours. */
    private static boolean slotOpen(JsonObject shop, LocalDateTime pickup, LocalDateTime now) {
        int[] hours = Catalog.hours(shop);
        int minute = pickup.getHour() * 60 + pickup.getMinute();
        return Catalog.takeOut(shop) && pickup.isAfter(now)
                && pickup.toLocalDate().isBefore(now.toLocalDate().plusDays(ShopApi.DAYS_AHEAD))
                && minute >= hours[0] && minute <= Catalog.lastPickup(shop);
    }

    private static boolean onSale(JsonObject menu, LocalDateTime at) {
        String from = Json.str(menu, "salesStartDate"), to = Json.str(menu, "salesEndDate");
        return (from == null || !at.isBefore(LocalDateTime.parse(from))) && (to == null || !at.isAfter(LocalDateTime.parse(to)));
    }

    private static String signature(List<Store.Line> lines) {
        return lines.stream().map(l -> l.key() + "x" + l.amount).sorted().collect(Collectors.joining(";"));
    }

    /** The 25-digit POS transaction id in base 62 (0-9, A-Z, a-z), the barcode text. */
    static String base62(String digits) {
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        BigInteger n = new BigInteger(digits), base = BigInteger.valueOf(62);
        StringBuilder sb = new StringBuilder();
        do {
            BigInteger[] qr = n.divideAndRemainder(base);
            sb.append(alphabet.charAt(qr[1].intValue()));
            n = qr[0];
        } while (n.signum() > 0);
        return sb.reverse().toString();
    }

    private static String name(JsonObject choice) {
        return choice == null ? "" : Json.str(choice, "name", "");
    }

    private static String names(List<JsonObject> choices, String separator) {
        return choices.stream().map(OrderApi::name).collect(Collectors.joining(separator));
    }

    private JsonArray campaigns() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.a(cat.home, "campaigns")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            Json.put(c, "image", srv.abs(Json.str(c, "image")));
            Json.put(c, "url", srv.abs(Json.str(c, "url")));
            out.add(c);
        }
        return out;
    }

    private static Store.Order find(Store.User u, String orderId) {
        return u.orders.stream().filter(o -> o.id.equals(orderId)).findFirst().orElse(null);
    }

    /** The cancel rule: a timed take-out order, not cancelled, until 30 minutes before its pickup time. */
    static boolean cancellable(Store.Order o, LocalDateTime now) {
        return !o.cancelled && o.timed() && now.isBefore(o.pickup.minusMinutes(CANCEL_MARGIN_MINUTES));
    }

    /** Newest first; index is the page (from 0), count its size. */
    private Object history(LocalServer.Call c) {
        List<Store.Order> orders = new ArrayList<>(c.user.orders);
        orders.sort(Comparator.comparing((Store.Order o) -> o.orderedAt).thenComparing(o -> Integer.parseInt(o.id)).reversed());
        int count = Math.max(1, Math.min(100, Json.num(c.body, "count", 20))), index = Math.max(0, Json.num(c.body, "index", 0));
        int from = Math.min(index * count, orders.size()), to = Math.min(from + count, orders.size());
        JsonArray list = new JsonArray();
        for (Store.Order o : orders.subList(from, to)) {
            list.add(Json.obj("orderId", o.id, "storeName", o.shopName, "orderDate", o.orderedAt.format(LIST_DATE),
                    "posTransactionId", o.posId, "time_pickup_to_order", o.timed() ? o.pickup.format(ISO) : null,
                    "totalPrice", String.valueOf(o.total), "is_to_order", o.timed(), "is_ei_order", false,
                    "is_dt_order", "DT".equals(o.seatNo), "cancelled", o.cancelled));
        }
        return ok("orderHistories", list, "hasNextPage", to < orders.size());
    }

    private Object detail(LocalServer.Call c) {
        Store.Order o = find(c.user, c.b("orderId"));
        if (o == null) return err(ERROR, "ご注文が見つかりません。");
        JsonArray menus = new JsonArray();
        int coupons = 0;
        for (Store.Line l : o.lines) {
            coupons += l.coupon;
            menus.add(Json.obj("amount", String.valueOf(l.amount), "name", Json.str(l.menu, "name"), "size", name(l.size),
                    "popup", name(l.popup), "option", names(l.options, "\n"), "setMenu", name(l.set), "changeSetMenu", name(l.change),
                    "price", String.valueOf(l.unitPrice()), "orderKind", o.timed() ? "TO" : "お持帰り", "couponId", 0,
                    "coupon_name", l.pass ? "パス割引" : "", "couponPrice", l.coupon, "couponQuantity", l.pass ? l.amount : 0,
                    "isOutOfStock", false, "isSukipass", l.pass, "oesMenuCode", Json.arr(l.codes()), "qrCode", ""));
        }
        return ok("storeName", o.shopName, "storeCode", o.store, "ordered", o.orderedAt.format(ORDERED),
                "receiptNo", o.customerNo, "posTransactionId", o.posId, "posTransactionId62", o.posId62, "menus", menus,
                "couponDiscount", String.valueOf(coupons), "totalPrice", String.valueOf(o.total), "price", String.valueOf(o.total),
                "is_to_order", o.timed(), "time_pickup_to_order", o.timed() ? o.pickup.format(ISO) : "",
                "can_cancel_order", cancellable(o, LocalDateTime.now()), "cancelled", o.cancelled,
                "paymentType", o.paymentType, "ccNo", "2".equals(o.paymentType) ? o.account : null, "seatNo", o.seatNo,
                "spoId", o.spoId, "dpoint_card_number", o.pointCardNo == null ? null : mask(o.pointCardNo),
                "campaigns", campaigns(), "late_night_fee", o.latePercent > 0 ? String.valueOf(o.lateFee) : null,
                "latenight_fee_percent", o.latePercent > 0 ? String.valueOf(o.latePercent) : null);
    }

    private Object cancel(LocalServer.Call c) {
        Store.Order o = find(c.user, c.b("orderId"));
        if (o == null) return err(ERROR, "ご注文が見つかりません。");
        if (!cancellable(o, LocalDateTime.now())) {
            return err(CANNOT_CANCEL, "キャンセルできません", o.cancelled ? "このご注文はキャンセル済みです。"
                    : !o.timed() ? "今すぐ受け取りのご注文はキャンセルできません。"
                    : "受け取り時刻の" + CANCEL_MARGIN_MINUTES + "分前を過ぎたため、キャンセルできません。");
        }
        o.cancelled = true;
        return ok();
    }

    private Object settlement(LocalServer.Call c) {
        String spoId = c.b("spoId");
        Store.Order o = c.user.orders.stream().filter(x -> x.spoId.equals(spoId)).findFirst().orElse(null);
        if (o == null) return err(ERROR, "決済情報が見つかりません。");
        return ok("date", o.orderedAt.format(LIST_DATE), "cardNo", "2".equals(o.paymentType) ? o.account : null,
                "paymentType", Integer.parseInt(o.paymentType), "paymentId", o.paymentId, "amount", String.valueOf(o.total));
    }

    // ---- favourites ----

    private Object favourites(LocalServer.Call c) {
        JsonArray list = new JsonArray();
        List<Store.Fav> favs = new ArrayList<>(c.user.favourites);
        favs.sort(Comparator.comparingInt(f -> f.displayOrder));
        for (Store.Fav f : favs) {
            JsonObject shop = cat.shop(f.store);
            JsonArray menus = new JsonArray();
            int total = 0;
            for (Store.Line l : f.lines) {
                total += l.unitPrice() * l.amount;
                menus.add(withChoices(Json.obj("storeCode", f.store, "storeName", f.shopName, "menuId", l.menuId(),
                        "menuName", Json.str(l.menu, "name"), "trayId", l.tray, "salesKind", f.salesKind,
                        "price", l.menu.get("price").getAsInt(), "amount", l.amount,
                        "selectId", l.size == null ? null : l.size.get("selectId").getAsInt(), "sizeName", name(l.size),
                        "oesMenuCdSize", String.join(",", Catalog.codes(l.size)), "oesMenuCodeSize", codeList(Catalog.codes(l.size)),
                        "oesMenuCodes", codeList(List.of(Json.str(l.menu, "oesMenuCode")))), l));
            }
            list.add(Json.obj("displayOrder", f.displayOrder, "name", f.name, "totalPrice", String.valueOf(total),
                    "isActive", shop != null && Catalog.orderable(shop), "isEnableModeDT", shop != null && Catalog.driveThrough(shop),
                    "menus", menus, "service_latenight_fee", Json.o(shop, "service_latenight_fee"),
                    "service_latenight_fee_percent", Json.str(shop, "service_latenight_fee_percent"),
                    "service_latenight_fee_time", Json.o(shop, "service_latenight_fee_time")));
        }
        return ok("myMenus", list);
    }

    /** The trays (orderTrayIdTemp) of one stored order become a favourite, at most five; the app asks to replace one at five. */
    private Object addFavourite(LocalServer.Call c) {
        Store.User u = c.user;
        if (u.favourites.size() >= MAX_FAVOURITES) {
            return err(ERROR, "お気に入りは" + MAX_FAVOURITES + "件まで登録できます。登録済みのお気に入りを削除してからお試しください。");
        }
        JsonArray menus = Json.a(c.body, "menus");
        Store.Order origin = null;
        List<Store.Line> lines = new ArrayList<>();
        for (JsonElement e : menus) {
            int tray = Json.num(e.getAsJsonObject(), "trayId", -1);
            Store.Order o = u.orders.stream().filter(x -> x.lines.stream().anyMatch(l -> l.tray == tray)).findFirst().orElse(null);
            if (o == null || (origin != null && o != origin)) return err(ERROR, "お気に入りに登録できるご注文が見つかりません。");
            origin = o;
            lines.add(o.lines.stream().filter(l -> l.tray == tray).findFirst().orElseThrow().copy());
        }
        if (origin == null) return err(ERROR, "お気に入りに登録するメニューがありません。");
        Store.Fav f = new Store.Fav();
        f.displayOrder = 1;
        while (favourite(u, f.displayOrder) != null) f.displayOrder++;
        f.name = "お気に入り" + f.displayOrder;
        f.store = origin.store;
        f.shopName = origin.shopName;
        f.salesKind = origin.salesKind;
        f.lines = lines;
        u.favourites.add(f);
        return ok("displayOrder", f.displayOrder, "name", f.name);
    }

    private static Store.Fav favourite(Store.User u, int displayOrder) {
        return u.favourites.stream().filter(f -> f.displayOrder == displayOrder).findFirst().orElse(null);
    }

    private Object renameFavourite(LocalServer.Call c) {
        Store.Fav f = favourite(c.user, Json.num(c.body, "displayOrder", -1));
        String name = c.b("name") == null ? "" : c.b("name").trim();
        if (f == null) return err(ERROR, "お気に入りが見つかりません。");
        if (name.isEmpty() || name.length() > 20) return err(ERROR, "お気に入りの名前は1～20文字で入力してください。");
        f.name = name;
        return ok();
    }

    private Object deleteFavourite(LocalServer.Call c) {
        Store.Fav f = favourite(c.user, Json.num(c.body, "displayOrder", -1));
        if (f == null) return err(ERROR, "お気に入りが見つかりません。");
        c.user.favourites.remove(f);
        return ok();
    }
}
