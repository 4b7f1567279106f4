package unnamed;

import java.util.function.Predicate;

import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.ui.activity.OrderListActivity;

/**
 * Cart filter that compares each item with one captured item (kind 1): true for an item with a
 * coupon, not a Sukipass, in another tray than the captured one.
 */
public final class ItemMatchPredicate implements Predicate<Object> {
    public final int kind;
    public final JsonChoicedMenuData item;

    public ItemMatchPredicate(int kind, JsonChoicedMenuData item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final boolean test(Object o) {
        return OrderListActivity.isCouponInOtherTray(item, (JsonChoicedMenuData) o);
    }
}
