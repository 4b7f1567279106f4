// Stand-in plumbing for the local replacement of the app's backend: the base of its handler groups, with
// the result codes the app acts on, the answer helpers and the JSON views of cart lines shared by the
// cart, order and favourite handlers.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

abstract class Api {
    // rtnCd values (model/response/JsonBaseModel and the call sites that branch on them)
    static final int OK = 0;
    static final int CERTIFY_FAILED = 1;   // autoCertification: the splash clears its uuid and offers a retry
    static final int ERROR = 2;            // any refusal the app shows as errMsg
    static final int EXPIRED = 3;          // access code expired: api/AccessCodeRenewInterceptor renews it
    static final int PAYMENT_REFUSED = 4;  // sendOrder / pass purchase not paid: shown as errMsg
    static final int CANNOT_CANCEL = 5;    // cancelOrder: the detail is reloaded and errMsg shown
    static final int NOT_ORDERABLE = 6;    // choicedMenuV2: menu or choice no longer sold (favourites offer deletion)
    static final int DUPLICATE = 7;        // sendOrder: same order shortly before; resent with forcedFlag
    static final int OUT_OF_STOCK = 8;     // sendOrder: cart items out of stock / outside their sale dates
    static final int PASS_HELD = 9;        // purchaseSukipass: a valid pass is already held (the app treats it as done)
    static final int UPDATE_REQUIRED = 10; // any call: current_app_ver older than the server serves (forced update)
    static final int NIGHT_FEE_ON = 15, NIGHT_FEE_OFF = 16; // sendOrder: late-night fee state changed

    final LocalServer srv;
    final Store st;
    final Catalog cat;

    Api(LocalServer srv) {
        this.srv = srv;
        this.st = srv.store;
        this.cat = srv.catalog;
    }

    abstract void register();

    static JsonObject ok(Object... keyValues) {
        return Json.put(Json.obj(keyValues), "rtnCd", OK);
    }

    static JsonObject err(int rtnCd, String message) {
        return Json.obj("rtnCd", rtnCd, "errMsg", message);
    }

    static JsonObject err(int rtnCd, String title, String message) {
        return Json.obj("rtnCd", rtnCd, "errTitle", title, "errMsg", message);
    }

    /**
     * late_night_flg: whether the fee applies, against the flag the app sent: 1 applied, 2 newly applied,
     * 3 newly removed, 0 none.
     */
    static int nightFeeFlag(boolean night, int sent) {
        return night ? (sent == 1 ? 1 : 2) : (sent == 1 ? 3 : 0);
    }

    /** The notice of a changed late-night fee state, on the cart (late_night_flg 2 / 3) and on a refused order. */
    static final String NIGHT_FEE_TITLE = "深夜料金について";

    static String nightFeeNotice(boolean on, int percent) {
        return on ? "深夜時間帯のため、深夜料金（" + percent + "%）が加算されます。カートの内容をご確認ください。"
                : "深夜料金の対象時間外となったため、深夜料金はかかりません。カートの内容をご確認ください。";
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }

    /** OES codes as the app's models carry them: [{"oesMenuCode": "..."}]. */
    static JsonArray codeList(List<String> codes) {
        JsonArray a = new JsonArray();
        codes.forEach(c -> a.add(Json.obj("oesMenuCode", c)));
        return a;
    }

    /** A chosen option as JsonChoicedOption / JsonOption: selectId, name, price, oesMenuCodes. */
    static JsonObject choiceView(JsonObject c) {
        return Json.obj("selectId", c.get("selectId").getAsInt(), "name", Json.str(c, "name"),
                "price", c.get("price").getAsInt(), "oesMenuCodes", codeList(Catalog.codes(c)));
    }

    static JsonArray choices(JsonObject c) {
        JsonArray a = new JsonArray();
        if (c != null) a.add(choiceView(c));
        return a;
    }

    static JsonArray choices(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(c -> a.add(choiceView(c)));
        return a;
    }

    /** Fills the choice lists of a line view (popup, size, option, set, changeSet) the way the app's models name them. */
    static JsonObject withChoices(JsonObject view, Store.Line l) {
        view.add("popup", choices(l.popup));
        view.add("size", choices(l.size));
        view.add("option", choices(l.options));
        view.add("set", choices(l.set));
        view.add("changeSet", choices(l.change));
        return view;
    }

    /** The pass discount of a line for this user today (menus with passDiscount, per item). */
    static void applyPass(Store.Line l, Store.User u) {
        int perItem = Json.num(l.menu, "passDiscount", 0);
        l.pass = perItem > 0 && u.passValid(LocalDate.now());
        l.coupon = l.pass ? perItem * l.amount : 0;
    }

    static int subtotal(List<Store.Line> lines) {
        int sum = 0;
        for (Store.Line l : lines) sum += l.unitPrice() * l.amount - l.coupon;
        return sum;
    }

    static List<Store.Line> copies(List<Store.Line> lines) {
        List<Store.Line> out = new ArrayList<>();
        lines.forEach(l -> out.add(l.copy()));
        return out;
    }

    static String mask(String digits) {
        return digits.length() <= 10 ? digits
                : digits.substring(0, 6) + "*".repeat(digits.length() - 10) + digits.substring(digits.length() - 4);
    }
}
