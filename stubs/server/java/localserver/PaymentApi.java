// Stand-in for the app backend's payment, point card and pass endpoints and for the outside pages they
// lead to, for the local server: the card tokeniser (/4gtoken), setCreditCardInfo with its 3-D Secure page,
// PayPay link (create-link, link page, return to the app's deep link), getPaymentInfo, getMyCardInfo, the
// deletes, d POINT sign-in (login page, authorize code, getDocomoUserInfo) and point card, and the pass
// (purchaseSukipassWithPayment through the Billing stand-in, setSukiPassInfo, deleteSukipassCardInfo).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PaymentApi extends Api {
    static final int PASS_PRICE = 330, PASS_DAYS = 30, PAYPAY_BALANCE = 10000, TOKEN_MINUTES = 15;
    /** Constants.REDIRECT_URI of the app: the d POINT sign-in returns there with ?code=. */
    static final String DPOINT_REDIRECT = "https://miniapp.brand.example/d-miniapp/appauthorize";
    static final DateTimeFormatter PASS_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    PaymentApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.route("/4gtoken", false, this::tokenize);
        srv.api("setCreditCardInfo", this::setCard);
        srv.route("/3ds/authenticate", false, this::authenticate);
        srv.api("getPaymentInfo", this::paymentInfo);
        srv.api("getMyCardInfo", this::cardInfo);
        srv.api("deleteCreditCardInfo", c -> {
            if (c.user.ccNo == null) return err(ERROR, "登録されているクレジットカードがありません。");
            c.user.ccNo = null;
            return ok();
        });
        srv.api("paypay/create-link", this::paypayLink);
        srv.route("/paypay/link/", false, this::paypayPage);
        srv.api("deletePaypayInfo", c -> {
            if (c.user.paypayNo == null) return err(ERROR, "連携しているPayPayアカウントがありません。");
            c.user.paypayNo = null;
            return ok();
        });
        srv.api("getPointCardInfo", this::pointCards);
        srv.api("getAuthorizePointURL", this::dpointUrl);
        srv.route("/dpoint/login", false, this::dpointLogin);
        srv.route("/dpoint/authorize", false, this::dpointAuthorize);
        srv.api("getDocomoUserInfo", this::docomoUser);
        srv.api("setPointCardInfo", this::setPointCard);
        srv.api("deletePointCardInfo", c -> {
            if (c.user.pointCardNo == null) return err(ERROR, "登録されているポイントカードがありません。");
            c.user.pointCardNo = null;
            return ok();
        });
        srv.api("purchaseSukipassWithPayment", this::buyPass);
        srv.api("setSukiPassInfo", this::setPass);
        srv.api("deleteSukipassCardInfo", this::deletePass);
    }

    // ---- credit card ----

    private static JsonObject refused(String code, String message) {
        return Json.obj("status", "failure", "code", code, "message", message);
    }

    private static final Pattern EXPIRE = Pattern.compile("(\\d{2})/(\\d{2})");

    /** The tokeniser: checks the card fields, charges nothing, answers a token and the masked number. */
    private Object tokenize(LocalServer.Call c) {
        String number = Json.str(c.body, "card_number", "").replaceAll("[\\s-]", "");
        Matcher expire = EXPIRE.matcher(Json.str(c.body, "card_expire", ""));
        if (Json.str(c.body, "token_api_key") == null) return refused("invalid_token_api_key", "token_api_key がありません。");
        if (!number.matches("\\d{14,16}") || !luhn(number)) return refused("invalid_card_number", "カード番号が正しくありません。");
        if (!expire.matches() || Integer.parseInt(expire.group(1)) < 1 || Integer.parseInt(expire.group(1)) > 12
                || YearMonth.of(2000 + Integer.parseInt(expire.group(2)), Integer.parseInt(expire.group(1))).isBefore(YearMonth.now())) {
            return refused("invalid_card_expire", "有効期限が正しくありません。");
        }
        if (!Json.str(c.body, "security_code", "").matches("\\d{3,4}")) return refused("invalid_security_code", "セキュリティコードが正しくありません。");
        if (!Json.str(c.body, "cardholder_name", "").matches("[A-Za-z][A-Za-z .'-]*")) {
            return refused("invalid_cardholder_name", "カード名義はローマ字で入力してください。");
        }
        String token = "tok-" + st.hex(24);
        LocalDateTime until = LocalDateTime.now().plusMinutes(TOKEN_MINUTES);
        st.cardTokens.put(token, Json.obj("ccNo", mask(number), "until", until.toString()));
        return Json.obj("status", "success", "code", "success", "message", "トークンを発行しました。", "token", token,
                "token_expire_date", until.format(OrderApi.POS), "req_card_number", mask(number));
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /**
     * First step (token): the answer carries a 3-D Secure page in responseContents that leads through
     * /3ds/authenticate to moap://?OrderId=<id>. Last step (vtTransactionId = that id): the card is stored
     * once that transaction was authenticated.
     */
    private Object setCard(LocalServer.Call c) {
        String token = c.b("token"), transaction = c.b("vtTransactionId");
        if (token != null) {
            JsonObject card = st.cardTokens.remove(token);
            if (card == null || LocalDateTime.now().isAfter(LocalDateTime.parse(Json.str(card, "until")))) {
                return err(ERROR, "カード情報の有効期限が切れました。もう一度入力してください。");
            }
            String id = "VT" + st.next("3ds", 700001);
            st.secure3d.put(id, new Store.Pending(c.user, Json.str(card, "ccNo")));
            String next = srv.baseUrl() + "/3ds/authenticate?OrderId=" + id;
            return ok("responseContents", page("本人認証（3Dセキュア）",
                    "<meta http-equiv=\"refresh\" content=\"1;url=" + next + "\"><p>カード会社の本人認証に進みます。</p>"
                            + "<p><a href=\"" + next + "\">認証する</a></p>"));
        }
        Store.Pending p = transaction == null ? null : st.secure3d.get(transaction);
        if (p == null || p.user != c.user) return err(ERROR, "カード登録の手続きが見つかりません。もう一度お試しください。");
        if (!p.done) return err(ERROR, "本人認証（3Dセキュア）が完了していません。");
        st.secure3d.remove(transaction);
        c.user.ccNo = p.value;
        return ok();
    }

    /** The 3-D Secure page's target: marks the transaction authenticated and returns to the app's scheme. */
    private Object authenticate(LocalServer.Call c) {
        Store.Pending p = c.q("OrderId") == null ? null : st.secure3d.get(c.q("OrderId"));
        if (p == null) return LocalServer.Reply.html(404, page("本人認証", "<p>お手続きが見つかりません。</p>"));
        p.done = true;
        return LocalServer.Reply.redirect("moap://?OrderId=" + c.q("OrderId"));
    }

    private Object paymentInfo(LocalServer.Call c) {
        JsonArray list = new JsonArray();
        // The card entry is always there (empty ccNo: none registered); the payment screen reads it.
        list.add(Json.obj("paymentType", 2, "ccNo", c.user.ccNo == null ? "" : c.user.ccNo));
        if (c.user.paypayNo != null) list.add(Json.obj("paymentType", 4, "paypayNo", c.user.paypayNo, "balance", PAYPAY_BALANCE));
        return ok("listCardRegistered", list);
    }

    private Object cardInfo(LocalServer.Call c) {
        Store.Pass pass = c.user.pass;
        return ok("ccNo", c.user.ccNo, "pushSet", 1, "discountAmount", "0", "sukipassNo", pass == null ? null : pass.no,
                "sukipassExpirationDate", pass == null ? null : pass.until.format(PASS_DATE));
    }

    // ---- PayPay ----

    /** A link page of this server for this user; the page's button links the account and returns to deepLink. */
    private Object paypayLink(LocalServer.Call c) {
        String deepLink = c.b("deepLink");
        if (deepLink == null || Json.a(c.body, "scopes").isEmpty()) return err(ERROR, "PayPay連携の要求が正しくありません。");
        String id = st.hex(16);
        st.paypayLinks.put(id, new Store.Pending(c.user, deepLink));
        return ok("data", Json.arr(java.util.List.of(Json.obj("linkQRCodeURL", srv.baseUrl() + "/paypay/link/" + id))));
    }

    /** GET /paypay/link/{id}: the consent page; GET /paypay/link/{id}/confirm: links and redirects to the deep link with rtnCd=0. */
    private Object paypayPage(LocalServer.Call c) {
        String rest = c.path.substring("/paypay/link/".length());
        boolean confirm = rest.endsWith("/confirm");
        String id = confirm ? rest.substring(0, rest.length() - "/confirm".length()) : rest;
        Store.Pending p = st.paypayLinks.get(id);
        if (p == null) return LocalServer.Reply.html(404, page("PayPay", "<p>このリンクは無効か、有効期限が切れています。</p>"));
        if (!confirm) {
            return LocalServer.Reply.html(200, page("PayPayアカウント連携", "<p>アプリからのお支払いにPayPayアカウントを連携します。</p>"
                    + "<p><a href=\"" + srv.baseUrl() + "/paypay/link/" + id + "/confirm\">連携する</a></p>"));
        }
        st.paypayLinks.remove(id);
        p.user.paypayNo = "***-****-" + st.digits(4);
        return LocalServer.Reply.redirect(p.value + (p.value.contains("?") ? "&" : "?") + "rtnCd=0&message="
                + java.net.URLEncoder.encode("PayPayアカウントを連携しました。", java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- d POINT ----

    private Object pointCards(LocalServer.Call c) {
        JsonArray list = new JsonArray();
        String no = c.user.pointCardNo;
        if (no != null) list.add(Json.obj("pointType", 0, "pointCardNo", mask(no), "pointCardNoOrigin", no));
        return ok("listPointCardRegistered", list);
    }

    private Object dpointUrl(LocalServer.Call c) {
        String state = st.hex(16);
        st.dpointStates.put(state, new Store.Pending(c.user, null));
        return ok("urlPointLogin", srv.baseUrl() + "/dpoint/login?state=" + state);
    }

    private Object dpointLogin(LocalServer.Call c) {
        if (c.q("state") == null || !st.dpointStates.containsKey(c.q("state"))) {
            return LocalServer.Reply.html(404, page("dアカウント", "<p>ログインの有効期限が切れました。</p>"));
        }
        return LocalServer.Reply.html(200, page("dアカウントでログイン", "<p>dポイントカードの情報をアプリに提供します。</p>"
                + "<p><a href=\"" + srv.baseUrl() + "/dpoint/authorize?state=" + c.q("state") + "\">ログインして同意する</a></p>"));
    }

    /** Signs in: an authorize code for a d POINT card number, handed to the app's redirect URI. */
    private Object dpointAuthorize(LocalServer.Call c) {
        Store.Pending p = c.q("state") == null ? null : st.dpointStates.remove(c.q("state"));
        if (p == null) return LocalServer.Reply.html(404, page("dアカウント", "<p>ログインの有効期限が切れました。</p>"));
        String code = st.hex(20);
        st.dpointCodes.put(code, new Store.Pending(p.user, "3" + st.digits(15)));
        return LocalServer.Reply.redirect(DPOINT_REDIRECT + "?code=" + code);
    }

    private Object docomoUser(LocalServer.Call c) {
        String code = c.b("authorizeCode");
        Store.Pending p = code == null ? null : st.dpointCodes.get(code);
        if (p == null || p.user != c.user || !DPOINT_REDIRECT.equals(c.b("redirectUri"))) {
            return err(ERROR, "dアカウントの認証に失敗しました。もう一度お試しください。");
        }
        st.dpointCodes.remove(code);
        return ok("pointCardNo", p.value);
    }

    private Object setPointCard(LocalServer.Call c) {
        String no = Json.str(c.body, "pointCardNo", "");
        if (Json.num(c.body, "pointType", 0) != 0 || !no.matches("\\d{16}")) return err(ERROR, "ポイントカード番号が正しくありません。");
        c.user.pointCardNo = no;
        return ok();
    }

    // ---- pass ----

    /** Charges the pass through Billing with the registered card (2) or PayPay (4); 9 when a valid pass is held. */
    private Object buyPass(LocalServer.Call c) {
        Store.User u = c.user;
        LocalDate today = LocalDate.now();
        if (u.passValid(today)) {
            return Json.obj("rtnCd", PASS_HELD, "errMsg", "すでに有効なパスをお持ちです。", "sukipassNo", u.pass.no,
                    "sukipassExpirationDate", u.pass.until.format(PASS_DATE));
        }
        int type = Json.num(c.body, "paymentType", 0);
        String account = type == 2 ? u.ccNo : type == 4 ? u.paypayNo : null;
        if (account == null) return err(ERROR, "お支払い方法が登録されていません。お支払い方法をご登録ください。");
        Billing.Result paid = srv.billing().charge(new Billing.Charge(u.id, "pass", String.valueOf(type), account, PASS_PRICE, "pass"));
        if (paid == null || !paid.paid()) {
            return err(PAYMENT_REFUSED, "お支払いエラー", paid == null || paid.message() == null ? "お支払いを完了できませんでした。" : paid.message());
        }
        if (u.pass != null) u.pass.holder = null;
        u.pass = new Store.Pass("9" + st.digits(15), today.plusDays(PASS_DAYS - 1), u);
        st.passes.put(u.pass.no, u.pass);
        return ok("orderId", "P" + st.next("pass", 300001), "sukipassNo", u.pass.no,
                "sukipassExpirationDate", u.pass.until.format(PASS_DATE));
    }

    /**
     * A scanned pass number: one this server issued and not held by someone else. An expired pass is
     * registered too; its date tells the app to offer a new one.
     */
    private Object setPass(LocalServer.Call c) {
        Store.Pass pass = st.passes.get(Json.str(c.body, "sukipassNo", ""));
        if (pass == null || (pass.holder != null && pass.holder != c.user)) {
            return err(ERROR, "このパスは登録できません。");
        }
        if (c.user.pass != null && c.user.pass != pass && c.user.passValid(LocalDate.now())) {
            return err(ERROR, "すでに有効なパスが登録されています。");
        }
        pass.holder = c.user;
        c.user.pass = pass;
        return ok("sukipassExpirationDate", pass.until.format(PASS_DATE));
    }

    private Object deletePass(LocalServer.Call c) {
        Store.Pass pass = c.user.pass;
        if (pass == null || !pass.no.equals(c.b("sukipassNo"))) return err(ERROR, "登録されているパスが見つかりません。");
        pass.holder = null;
        c.user.pass = null;
        return ok();
    }
}
