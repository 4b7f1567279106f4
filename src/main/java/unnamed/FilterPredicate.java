/*
 * Uses one Predicate class for five different checks, chosen by a numeric kind. The stored arg is
 * the fixed context and the tested object is the candidate. Each branch casts both to the types
 * its static check expects.
 */
package unnamed;

import java.util.List;
import java.util.function.Predicate;

import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonOutOfStock;
import jp.co.syberia.ui.activity.OrderHistoryDetailActivity;
import jp.co.syberia.ui.activity.OrderListActivity;

/**
 * フィルタの条件
 */
public final class FilterPredicate implements Predicate {
    /**
     * Values 0 to 3 each pick their own check; any other value, including negatives, falls to the
     * default branch.
     */
    public final int kind;

    /**
     * Its runtime type must match the branch chosen by kind, or the cast in test throws
     * ClassCastException.
     */
    public final Object arg;

    public FilterPredicate(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 is the only branch that tests a List; kind 1 reverses the roles, testing
                // a JsonOutOfStock against a String context.
                return JsonChoicedMenuData.containsOesMenuCode((JsonOutOfStock) arg, (List) o);
            case 1:
                return JsonOrderHistoryDetailMenu.matchesOesMenuCode((String) arg, (JsonOutOfStock) o);
            case 2:
                return OrderHistoryDetailActivity.hasSukipassMatch((JsonOrderHistoryDetailModel) arg, (JsonOrderHistoryDetailMenu) o);
            case 3:
                return OrderHistoryDetailActivity.isOtherCouponMenu((JsonOrderHistoryDetailMenu) arg, (JsonOrderHistoryDetailMenu) o);
            default:
                return OrderListActivity.isSukiPassWithCoupon((OrderListActivity) arg ,(JsonChoicedMenuData) o);
        }
    }
}
