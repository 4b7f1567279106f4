// Tests of the local replacement of the app's backend (stubs/server, localserver.LocalServer), through HTTP
// against a server started in-process: certification and the access-code check, the server-side cart,
// ordering unpaid and paid, history paging, the cancel rule and shop search by distance.
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LocalServerTest {
    private static LocalServer server;
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().followRedirects(false).build();
    private static final DateTimeFormatter PICKUP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:00");

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @After
    public void unpaidAgain() {
        server.setBilling(null);
    }

    // ---- helpers ----

    private static JsonObject post(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return Json.parse(response.body().string()).getAsJsonObject();
        }
    }

    /** POST /api/2/<api> with the common fields, the access code and the given key/values. */
    private static JsonObject call(String api, String accessCode, Object... keyValues) throws Exception {
        JsonObject body = Json.obj(keyValues);
        Json.put(body, "current_app_ver", "2.8.6").addProperty("appType", 2);
        Json.put(body, "accessCode", accessCode);
        return post("/api/2/" + api, body);
    }

    private static Response get(String pathAndQuery) throws Exception {
        return HTTP.newCall(new Request.Builder().url(server.baseUrl() + pathAndQuery).build()).execute();
    }

    private static JsonObject getJson(String pathAndQuery) throws Exception {
        try (Response r = get(pathAndQuery)) {
            return Json.parse(r.body().string()).getAsJsonObject();
        }
    }

    private static int rtn(JsonObject answer) {
        return answer.get("rtnCd").getAsInt();
    }

    /** Certification steps 1 and 2 of a new device: its access code. */
    private static String newUser() throws Exception {
        String uuid = call("autoCertification", null).get("uuid").getAsString();
        return call("autoCertification", null, "uuid", uuid, "popinfoId", "fcm", "osKind", 2).get("accessCode").getAsString();
    }

    private static JsonObject add(String code, String store, int menuId, Integer sizeId, int amount) throws Exception {
        return call("choicedMenuV2", code, "storeCode", store, "data",
                Json.arr(java.util.List.of(Json.obj("menuId", menuId, "selectId", sizeId, "amount", amount))));
    }

    private static JsonObject cart(String code, String store, String pickup) throws Exception {
        return call("choicedMenuV2", code, "storeCode", store, "time_pickup_to_order", pickup);
    }

    /** Registers a card: tokeniser, 3-D Secure page (redirect to moap://), last step. */
    private static void registerCard(String code) throws Exception {
        JsonObject token = post("/4gtoken", Json.obj("token_api_key", "k", "card_number", "4111111111111111",
                "card_expire", "12/" + (LocalDate.now().getYear() % 100 + 2), "security_code", "123", "cardholder_name", "TARO YAMADA"));
        assertEquals("success", token.get("status").getAsString());
        String html = call("setCreditCardInfo", code, "token", token.get("token").getAsString()).get("responseContents").getAsString();
        String page = html.substring(html.indexOf("/3ds/"), html.indexOf('"', html.indexOf("/3ds/")));
        String transaction;
        try (Response r = get(page)) {
            assertTrue(r.header("Location").startsWith("moap://?OrderId="));
            transaction = r.header("Location").substring("moap://?OrderId=".length());
        }
        assertEquals(0, rtn(call("setCreditCardInfo", code, "vtTransactionId", transaction, "ccNo", "411111******1111")));
    }

    /** Orders the cart; the late-night flag is the one the cart answer asks for. */
    private static JsonObject order(String code, String store, String pickup, boolean forced) throws Exception {
        JsonObject cart = cart(code, store, pickup);
        int night = cart.get("late_night_flg").getAsInt();
        JsonObject payment = Json.obj("forcedFlag", forced, "orderId", cart.get("orderIdTemp").getAsString(),
                "storeCode", store, "So6Flg", true, "time_pickup_to_order", pickup);
        return call("sendOrderWithPayment", code, "payment", payment, "late_night_flg", night == 1 || night == 2 ? 1 : 0,
                "order", Json.obj("paymentType", "2", "storeCode", store, "tableNo", "TO", "menus", new JsonArray()));
    }

    private static void paid() {
        server.setBilling(charge -> new Billing.Result(true, "pay-" + charge.reference(), null));
    }

    // ---- tests ----

    @Test
    public void certificationIssuesCodesChecksThemAndRenewsExpiredOnes() throws Exception {
        JsonObject step1 = call("autoCertification", null);
        JsonObject step2 = call("autoCertification", null, "uuid", step1.get("uuid").getAsString(), "popinfoId", "fcm");
        assertFalse(step2.has("uuid"));
        String code = step2.get("accessCode").getAsString();
        assertEquals(1, rtn(call("autoCertification", null, "uuid", "unknown-device", "popinfoId", "fcm")));
        assertEquals(0, rtn(call("homeInfo", code)));
        assertEquals(3, rtn(call("homeInfo", "unknown-code")));
        assertEquals(3, rtn(call("getOrderHistory", null, "index", 0, "count", 20)));

        add(code, "0101", 1001, null, 1);
        assertTrue(server.expireAccessCode(code));
        assertEquals(3, rtn(call("choicedMenuV2", code, "storeCode", "0101")));
        String uuid = call("autoCertification", null).get("uuid").getAsString();
        String renewed = call("autoCertification", null, "uuid", uuid, "popinfoId", "fcm", "accessCodeExpired", code)
                .get("accessCode").getAsString();
        assertEquals(0, rtn(call("autoCertification", null, "accessCodeAcquired", renewed)));
        assertEquals("the renewed code keeps the user's cart", 1, cart(renewed, "0101", null).getAsJsonArray("data").size());
    }

    @Test
    public void cartAddsChangesDeletesAndResets() throws Exception {
        String code = newUser();
        JsonObject c = add(code, "0102", 1001, 12, 2);               // 牛丼 大盛 (400 + 150) x 2
        assertEquals("1100", c.get("price").getAsString());
        String orderIdTemp = c.get("orderIdTemp").getAsString();
        int tray = c.getAsJsonArray("data").get(0).getAsJsonObject().get("orderTrayIdTemp").getAsInt();
        c = add(code, "0102", 1001, 12, 1);                          // same choices: merged into the line
        assertEquals(1, c.getAsJsonArray("data").size());
        assertEquals(3, c.getAsJsonArray("data").get(0).getAsJsonObject().get("amount").getAsInt());
        c = add(code, "0102", 1201, null, 1);                        // サラダ 150
        assertEquals(2, c.getAsJsonArray("data").size());
        assertEquals("1800", c.get("price").getAsString());

        c = call("choicedMenuV2", code, "storeCode", "0102", "data", Json.arr(java.util.List.of(
                Json.obj("menuId", 1001, "selectId", 11, "amount", 1, "orderTrayIdTemp", tray))));
        assertEquals("550", c.get("price").getAsString());          // changed to 並盛 x 1, same tray
        assertEquals(tray, c.getAsJsonArray("data").get(0).getAsJsonObject().get("orderTrayIdTemp").getAsInt());
        c = call("choicedMenuV2", code, "storeCode", "0102", "data", Json.arr(java.util.List.of(
                Json.obj("menuId", 1001, "amount", 0, "orderTrayIdTemp", tray))));
        assertEquals(1, c.getAsJsonArray("data").size());
        assertEquals(orderIdTemp, cart(code, "0102", null).get("orderIdTemp").getAsString());
        assertEquals(6, rtn(add(code, "0102", 9999, null, 1)));
        assertEquals(2, rtn(add(code, "0201", 1001, null, 1)));      // another store while the cart holds items

        assertEquals(0, rtn(call("choicedReset", code)));
        c = cart(code, "0102", null);
        assertEquals(0, c.getAsJsonArray("data").size());
        assertNotEquals(orderIdTemp, c.get("orderIdTemp").getAsString());
    }

    @Test
    public void orderIsRefusedUnpaidAndStoredWhenPaid() throws Exception {
        String code = newUser();
        add(code, "0101", 1002, null, 2);
        assertEquals(2, rtn(order(code, "0101", null, false)));       // no payment method yet
        registerCard(code);
        JsonObject refused = order(code, "0101", null, false);
        assertEquals(4, rtn(refused));
        assertFalse(refused.get("errMsg").getAsString().isEmpty());
        assertEquals(1, cart(code, "0101", null).getAsJsonArray("data").size());

        paid();
        String total = cart(code, "0101", null).get("price").getAsString();
        JsonObject done = order(code, "0101", null, false);
        assertEquals(0, rtn(done));
        assertEquals(25, done.get("posTransactionId").getAsString().length());
        assertEquals(total, String.valueOf(done.get("price").getAsInt()));
        assertEquals(2, done.getAsJsonArray("menus").get(0).getAsJsonObject().get("amount").getAsInt());
        assertEquals(0, cart(code, "0101", null).getAsJsonArray("data").size());
        JsonObject detail = call("getOrderHistoryDetail", code, "orderId", done.get("orderId").getAsString());
        assertEquals(done.get("posTransactionId62").getAsString(), detail.get("posTransactionId62").getAsString());

        add(code, "0101", 1002, null, 2);
        assertEquals(7, rtn(order(code, "0101", null, false)));       // same order again within 30 minutes
        assertEquals(0, rtn(order(code, "0101", null, true)));
        add(code, "0101", 1003, null, 1);                             // ねぎ玉牛丼 is out of stock everywhere
        JsonObject soldOut = order(code, "0101", null, false);
        assertEquals(8, rtn(soldOut));
        assertTrue(soldOut.get("out_of_stock_flag").getAsBoolean());
    }

    @Test
    public void historyIsPagedNewestFirst() throws Exception {
        String code = newUser();
        registerCard(code);
        paid();
        String last = null;
        for (int i = 0; i < 23; i++) {
            add(code, "0104", 1201, null, 1);
            JsonObject done = order(code, "0104", null, true);
            assertEquals(0, rtn(done));
            last = done.get("orderId").getAsString();
        }
        JsonObject page0 = call("getOrderHistory", code, "index", 0, "count", 20);
        assertEquals(20, page0.getAsJsonArray("orderHistories").size());
        assertTrue(page0.get("hasNextPage").getAsBoolean());
        assertEquals(last, page0.getAsJsonArray("orderHistories").get(0).getAsJsonObject().get("orderId").getAsString());
        JsonObject page1 = call("getOrderHistory", code, "index", 1, "count", 20);
        assertEquals(3, page1.getAsJsonArray("orderHistories").size());
        assertFalse(page1.get("hasNextPage").getAsBoolean());
        assertEquals(1, call("storeHistory", code, "page", 1).getAsJsonArray("stores").size());
    }

    @Test
    public void onlyTimedOrdersMoreThan30MinutesAheadCanBeCancelled() throws Exception {
        String code = newUser();
        registerCard(code);
        paid();
        LocalDateTime now = LocalDateTime.now();
        add(code, "0101", 1001, null, 1);
        String later = order(code, "0101", now.plusDays(1).withHour(12).withMinute(0).format(PICKUP), false)
                .get("orderId").getAsString();
        add(code, "0101", 1101, null, 1);
        String soon = order(code, "0101", now.plusMinutes(20).format(PICKUP), false).get("orderId").getAsString();
        add(code, "0101", 1201, null, 1);
        String immediate = order(code, "0101", null, false).get("orderId").getAsString();

        assertTrue(call("getOrderHistoryDetail", code, "orderId", later).get("can_cancel_order").getAsBoolean());
        assertEquals(0, rtn(call("cancelOrder", code, "orderId", later)));
        assertTrue(call("getOrderHistoryDetail", code, "orderId", later).get("cancelled").getAsBoolean());
        assertEquals(5, rtn(call("cancelOrder", code, "orderId", later)));      // already cancelled
        assertFalse(call("getOrderHistoryDetail", code, "orderId", soon).get("can_cancel_order").getAsBoolean());
        assertEquals(5, rtn(call("cancelOrder", code, "orderId", soon)));       // inside the 30-minute margin
        assertEquals(5, rtn(call("cancelOrder", code, "orderId", immediate)));  // not a timed take-out
    }

    @Test
    public void shopSearchKeepsShopsWithinDistanceNearestFirst() throws Exception {
        JsonObject near = getJson("/webapi/now?brand_id=1&lat=35.6289&lng=139.7393&distance=3000&limit=20");
        assertEquals(200, near.get("status").getAsInt());
        JsonArray shops = near.getAsJsonArray("data");
        assertEquals("品川駅前店", shops.get(0).getAsJsonObject().get("name").getAsString());
        double previous = -1;
        for (int i = 0; i < shops.size(); i++) {
            double d = Double.parseDouble(shops.get(i).getAsJsonObject().get("distance").getAsString());
            assertTrue(d >= previous && d <= 3000);
            assertNotEquals("0104", Catalog.code4(shops.get(i).getAsJsonObject().get("shop_code").getAsString()));
            previous = d;
        }
        JsonObject second = getJson("/webapi/now?brand_id=1&lat=35.6289&lng=139.7393&distance=3000&offset=1&limit=1");
        assertEquals(shops.get(1).getAsJsonObject().get("id"), second.getAsJsonArray("data").get(0).getAsJsonObject().get("id"));
        assertEquals(shops.size(), second.get("count").getAsInt());

        JsonObject landmark = getJson("/webapi/now?brand_id=1&landmark=" + java.net.URLEncoder.encode("渋谷", "UTF-8") + "&distance=10000");
        assertEquals(35.6595, landmark.getAsJsonObject("search_conditions").get("lat").getAsDouble(), 1e-6);
        assertEquals("渋谷道玄坂店", landmark.getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(getJson("/webapi/now?brand_id=1&landmark=nowhere").getAsJsonObject("search_conditions").get("error").getAsBoolean());
        assertNull(getJson("/webapi/shop?brand_id=1&shop_code=9999").get("data"));
        assertNotNull(getJson("/webapi/shop?brand_id=1&shop_code=0101").getAsJsonArray("data").get(0));
    }
}
