package unnamed;

import java.util.function.Predicate;

import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.model.response.JsonOptionSet;
import jp.co.syberia.model.response.JsonOptionSize;
import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;
import jp.co.syberia.model.response.JsonOrderMenu;
import jp.co.syberia.model.response.JsonOutOfStock;
import jp.co.syberia.ui.activity.OrderListActivity;

/**
 * Non-capturing stream filters of the model classes and the cart screen, picked by kind. The
 * element is cast per kind, so a mismatched element type throws ClassCastException. Typed as
 * Predicate&lt;Object&gt; so it fits a filter or match on a stream of any element type.
 */
public final class DispatchPredicate implements Predicate<Object> {
    public final int kind;

    public DispatchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 2:
                // JsonSubCategory.getMenus: keep menus inside their sales period.
                return ((JsonOrderMenu) o).isDisplayMenu();
            case 9:
                // JsonOptionInfo changeSet/popups and JsonOptionOption.optionInfo: displayed options.
                return ((JsonOption) o).isDisplayOption();
            case 10:
                return JsonOptionSet.isSetTarget((JsonOptionInfo) o);
            case 11:
                return JsonOptionSize.isSizeTarget((JsonOptionInfo) o);
            case 12:
                return JsonOrderHistoryDetailMenu.hasMenuCode((JsonOutOfStock) o);
            case 13:
                return JsonOrderHistoryDetailMenu.isValidMenuCode((String) o);
            case 17:
                // OrderListActivity.refreshUI: the cart holds a Sukipass item.
                return ((JsonChoicedMenuData) o).isSukiPass();
            case 18:
                return OrderListActivity.isCouponWithoutSukiPass((JsonChoicedMenuData) o);
            case 19:
                // Any unavailable item hides the coupon row, as the error text replaces the total.
                return OrderListActivity.isUnavailable((JsonChoicedMenuData) o);
            case 20:
                return ((JsonChoicedMenuData) o).isOutOfStock();
            case 21:
                return ((JsonChoicedMenuData) o).isOverSaleDate();
            case 22:
                return ((JsonChoicedMenuData) o).isOverSaleTime();
            default:
                throw new IllegalStateException("Unknown DispatchPredicate kind " + kind);
        }
    }
}
