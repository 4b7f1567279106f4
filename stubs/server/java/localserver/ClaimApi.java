// Stand-in for the app backend's survey API (GET api/v1/survey/get_prefectures, POST get_prefecture_city)
// and inquiry API (inquiry/api/certification, inquiry/api/replyShopForm), for the local server: the
// prefecture list and postal-code lookup from data/postal.json, a one-time csrf token, and the claim form
// checked and kept. replyShopForm answers {success, messages[]} (model/response/JsonClaimModel).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class ClaimApi extends Api {
    static final int CSRF_MINUTES = 30;
    static final String[][] REQUIRED = {{"shop_name", "店舗名"}, {"family_name", "お名前（姓）"}, {"given_name", "お名前（名）"},
            {"mail", "メールアドレス"}, {"mail_confirm", "メールアドレス（確認）"}, {"feedback", "お問い合わせ内容"}};

    ClaimApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.route("/api/v1/survey/get_prefectures", false, c -> survey(200, Json.arr(List.of(Json.obj(
                "total_prefectures", cat.prefectures.size(), "prefectures_list", cat.prefectures))), null));
        srv.route("/api/v1/survey/get_prefecture_city", false, this::postalCode);
        srv.route("/inquiry/api/certification", false, c -> {
            String csrf = st.hex(40);
            st.csrfTokens.put(csrf, LocalDateTime.now().plusMinutes(CSRF_MINUTES));
            return Json.obj("csrf", csrf, "success", true);
        });
        srv.route("/inquiry/api/replyShopForm", false, this::claim);
    }

    private static JsonObject survey(int status, JsonArray data, String message) {
        return Json.obj("status", status, "data", data, "messages", message == null ? List.of() : List.of(message));
    }

    /** zipcode (7 digits, a hyphen allowed) to prefecture and city. */
    private Object postalCode(LocalServer.Call c) {
        String zip = Json.str(c.body, "zipcode", "").replace("-", "").trim();
        if (!zip.matches("\\d{7}")) return survey(400, new JsonArray(), "郵便番号は7桁の数字で入力してください。");
        JsonArray hit = cat.zipcodes.has(zip) ? cat.zipcodes.getAsJsonArray(zip) : null;
        if (hit == null) return survey(404, new JsonArray(), "該当する住所が見つかりません。");
        return survey(200, Json.arr(List.of(Json.obj("prefecture", hit.get(0).getAsString(), "city", hit.get(1).getAsString()))), null);
    }

    /** PostClaimModel: a live csrf token (used once), the required fields, matching mail addresses, a known prefecture. */
    private Object claim(LocalServer.Call c) {
        LocalDateTime until = c.b("csrf") == null ? null : st.csrfTokens.remove(c.b("csrf"));
        if (until == null || LocalDateTime.now().isAfter(until)) return answer(false, List.of("画面の有効期限が切れました。もう一度お試しください。"));
        List<String> problems = new ArrayList<>();
        for (String[] field : REQUIRED) {
            if (Json.str(c.body, field[0], "").isBlank()) problems.add(field[1] + "を入力してください。");
        }
        String mail = Json.str(c.body, "mail", "");
        if (!mail.isEmpty() && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) problems.add("メールアドレスが正しくありません。");
        if (!mail.equals(Json.str(c.body, "mail_confirm", ""))) problems.add("メールアドレスが一致しません。");
        String zip = Json.str(c.body, "zipcode", "").replace("-", "");
        if (!zip.isEmpty() && !zip.matches("\\d{7}")) problems.add("郵便番号が正しくありません。");
        String pref = Json.str(c.body, "prefecture_id", "");
        if (!pref.isEmpty() && !cat.prefectures.contains(pref)) problems.add("都道府県が正しくありません。");
        if (!problems.isEmpty()) return answer(false, problems);
        st.claims.add(c.body);
        return answer(true, List.of("お問い合わせを受け付けました。"));
    }

    private static JsonObject answer(boolean success, List<String> messages) {
        return Json.obj("success", success, "messages", messages);
    }
}
