// Stand-in for the app backend's device certification and start-up endpoints, for the local server:
// autoCertification (uuid, access code, renewal confirmation), homeInfo, getVersionInfo,
// getMaintenanceInfo, setAppError, deleteUser, and the pages the banners link to.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

final class AuthApi extends Api {

    AuthApi(LocalServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.route("/api/2/autoCertification", false, this::autoCertification);
        srv.route("/api/2/setAppError", false, this::setAppError);
        srv.api("homeInfo", this::homeInfo);
        srv.api("getVersionInfo", c -> ok("verAndroid", srv.androidVersion(), "verIOS", srv.iosVersion()));
        srv.api("getMaintenanceInfo", c -> ok("maintenanceFlg", srv.maintenance(),
                "startTime", srv.maintenanceStart(), "endTime", srv.maintenanceEnd()));
        srv.api("deleteUser", this::deleteUser);
        srv.route("/news/", false, this::newsPage);
    }

    /**
     * Step 1 (no uuid): a new device uuid. Step 2 (uuid, popinfoId, maybe accessCodeExpired): an access code
     * for a known uuid, for the user of the expired code when one is named (the answer has no uuid).
     * Step 3 (accessCodeAcquired): confirms a renewed code and retires the code it replaced.
     */
    private Object autoCertification(LocalServer.Call c) {
        String acquired = c.b("accessCodeAcquired");
        if (acquired != null) {
            if (st.user(acquired) == null) return err(CERTIFY_FAILED, "アクセスコードの確認に失敗しました。");
            String replaced = st.renewedFrom.remove(acquired);
            if (replaced != null) st.expiredCodes.add(replaced);
            return ok();
        }
        String uuid = c.b("uuid");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            st.devices.put(uuid, null);
            return ok("uuid", uuid);
        }
        if (!st.devices.containsKey(uuid)) return err(CERTIFY_FAILED, "端末の認証に失敗しました。もう一度お試しください。");
        String old = c.b("accessCodeExpired");
        Store.User user = old == null ? null : st.codes.get(old);
        if (user == null) user = st.devices.get(uuid);
        if (user == null) user = new Store.User("U" + st.next("user", 1001));
        st.devices.put(uuid, user);
        String code = st.issueCode(user);
        if (old != null && st.codes.get(old) == user) st.renewedFrom.put(code, old);
        return ok("accessCode", code);
    }

    /** Banners of the data file that are running now; the pass banner says buy (0) or manage (1) for this user. */
    private Object homeInfo(LocalServer.Call c) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray data = new JsonArray();
        for (JsonElement e : Json.a(cat.home, "banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (now.isBefore(LocalDateTime.parse(Json.str(b, "startDate")))
                    || now.isAfter(LocalDateTime.parse(Json.str(b, "endDate")))) continue;
            for (String key : new String[]{"image", "url", "dialogImageUrl"}) Json.put(b, key, srv.abs(Json.str(b, key)));
            if (Json.str(b, "content", "").contains("sukipass")) {
                b.addProperty("displayOrder", c.user.passValid(LocalDate.now()) ? 1 : 0);
            }
            data.add(b);
        }
        return ok("storeCode", Json.str(cat.home, "storeCode"), "data", data);
    }

    /** The page a banner or campaign links to (/news/<n>): its text. */
    private Object newsPage(LocalServer.Call c) {
        JsonArray items = Json.a(cat.home, "banners").deepCopy();
        items.addAll(Json.a(cat.home, "campaigns"));
        for (JsonElement e : items) {
            if (c.path.equals(Json.str(e.getAsJsonObject(), "url"))) {
                String text = Json.str(e.getAsJsonObject(), "content", "キャンペーンのお知らせ");
                return LocalServer.Reply.html(200, page(text, "<p>" + text + "</p>"));
            }
        }
        return LocalServer.Reply.html(404, page("お知らせ", "<p>ページが見つかりません。</p>"));
    }

    /** Kept for inspection (LocalServer.appErrors); not behind the access-code check, so a failing start can report. */
    private Object setAppError(LocalServer.Call c) {
        st.appErrors.add(c.body);
        return ok();
    }

    private Object deleteUser(LocalServer.Call c) {
        st.forget(c.user);
        return ok();
    }
}
