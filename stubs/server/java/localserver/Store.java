// Stand-in for the app backend's database, for the local server: everything it keeps while it runs, in
// memory (devices and access codes, users with their cart, orders, favourites, card / PayPay / point card /
// pass registrations, stock, pending card and sign-in steps, claims and logged app errors).
package localserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Store {

    static final class User {
        final String id;
        Cart cart;
        final List<Order> orders = new ArrayList<>();   // oldest first
        final List<Fav> favourites = new ArrayList<>();
        String ccNo;            // masked number of the registered credit card
        String paypayNo;        // linked PayPay account
        String pointCardNo;     // registered d POINT card number
        Pass pass;
        String phone, email;    // contact of the last timed take-out order
        int nextTray = 1;

        User(String id) {
            this.id = id;
        }

        boolean passValid(LocalDate today) {
            return pass != null && !today.isAfter(pass.until);
        }
    }

    static final class Cart {
        final String orderIdTemp;
        String storeCode;
        final List<Line> lines = new ArrayList<>();

        Cart(String orderIdTemp) {
            this.orderIdTemp = orderIdTemp;
        }
    }

    /** One cart line: a menu with its chosen size, popup, options, set and change of set (data-file entries). */
    static final class Line {
        int tray, amount, coupon;
        boolean pass;
        JsonObject menu, size, popup, set, change;
        List<JsonObject> options = new ArrayList<>();

        int menuId() {
            return menu.get("menuId").getAsInt();
        }

        /** Same menu and same choices (used to merge additions and to spot duplicate orders). */
        String key() {
            Set<Integer> opts = new TreeSet<>();
            options.forEach(o -> opts.add(o.get("selectId").getAsInt()));
            return menuId() + "/" + id(size) + "/" + id(popup) + "/" + opts + "/" + id(set) + "/" + id(change);
        }

        private static String id(JsonObject choice) {
            return choice == null ? "-" : choice.get("selectId").getAsString();
        }

        int unitPrice() {
            int p = menu.get("price").getAsInt();
            for (JsonObject c : choices()) p += c.get("price").getAsInt();
            return p;
        }

        List<JsonObject> choices() {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : new JsonObject[]{size, popup, set, change}) if (c != null) all.add(c);
            all.addAll(options);
            return all;
        }

        /** Every OES code of the line: the menu's own and those of its choices. */
        List<String> codes() {
            List<String> out = new ArrayList<>(List.of(menu.get("oesMenuCode").getAsString()));
            choices().forEach(c -> out.addAll(Catalog.codes(c)));
            return out;
        }

        Line copy() {
            Line l = new Line();
            l.tray = tray; l.amount = amount; l.coupon = coupon; l.pass = pass;
            l.menu = menu; l.size = size; l.popup = popup; l.set = set; l.change = change;
            l.options = new ArrayList<>(options);
            return l;
        }
    }

    static final class Order {
        String id, spoId, store, shopName, customerNo, posId, posId62, paymentType, account, paymentId,
                pointCardNo, seatNo;
        LocalDateTime orderedAt, pickup;
        int total, lateFee, latePercent, salesKind;
        boolean cancelled;
        List<Line> lines;

        boolean timed() {
            return pickup != null;
        }
    }

    static final class Fav {
        int displayOrder;
        String name, store, shopName;
        int salesKind;
        List<Line> lines;
    }

    /** A step begun for a user and finished by a later request (3-D Secure, PayPay link, d POINT sign-in). */
    static final class Pending {
        final User user;
        final String value;
        boolean done;

        Pending(User user, String value) {
            this.user = user;
            this.value = value;
        }
    }

    static final class Pass {
        final String no;
        final LocalDate until;
        User holder;

        Pass(String no, LocalDate until, User holder) {
            this.no = no;
            this.until = until;
            this.holder = holder;
        }
    }

    final Map<String, User> devices = new HashMap<>();          // uuid -> user (null until an access code is issued)
    final Map<String, User> codes = new HashMap<>();            // access code -> user
    final Set<String> expiredCodes = new HashSet<>();
    final Map<String, String> renewedFrom = new HashMap<>();    // new access code -> the code it replaces
    final Map<String, Set<String>> soldOut = new HashMap<>();   // store code -> OES codes out of stock
    final Map<String, JsonObject> cardTokens = new HashMap<>(); // tokeniser token -> masked card
    final Map<String, Pending> secure3d = new HashMap<>();      // 3-D Secure transaction -> user, masked card
    final Map<String, Pending> paypayLinks = new HashMap<>();   // link id -> user, deep link
    final Map<String, Pending> dpointStates = new HashMap<>();  // d POINT sign-in state -> user
    final Map<String, Pending> dpointCodes = new HashMap<>();   // authorize code -> user, card number
    final Map<String, Pass> passes = new HashMap<>();
    final Map<String, LocalDateTime> csrfTokens = new HashMap<>();
    final List<JsonObject> claims = new ArrayList<>();
    final List<JsonObject> appErrors = new ArrayList<>();

    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The user of a live access code, or null for an unknown or expired one. */
    User user(String accessCode) {
        return accessCode == null || expiredCodes.contains(accessCode) ? null : codes.get(accessCode);
    }

    String issueCode(User user) {
        String code = hex(32);
        codes.put(code, user);
        return code;
    }

    /** Deletes a user: its access codes stop working and its devices must certify again. */
    void forget(User user) {
        codes.values().removeIf(u -> u == user);
        devices.values().removeIf(u -> u == user);
        for (Map<String, Pending> steps : List.of(secure3d, paypayLinks, dpointStates, dpointCodes)) {
            steps.values().removeIf(p -> p.user == user);
        }
        passes.values().forEach(p -> {
            if (p.holder == user) p.holder = null;
        });
    }

    int next(String counter, int first) {
        return counters.merge(counter, first, (old, one) -> old + 1);
    }

    String hex(int chars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < chars) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    String digits(int count) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < count) sb.append(random.nextInt(10));
        return sb.toString();
    }
}
