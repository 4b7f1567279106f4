package unnamed;

import java.util.function.ToIntFunction;

import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.model.response.JsonShopService;

/**
 * Supplies an integer sort key, with the constructor's kind choosing which getter is read. The
 * argument must match the type for that kind, or the cast throws ClassCastException.
 */
public final class SortKeyExtractor implements ToIntFunction {
    public final int kind;

    public SortKeyExtractor(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(final Object arg) {
        // For example, kind 1 applied to a JsonShopService returns its priority; any kind other
        // than 0 or 1 falls to the amount branch.
        switch (this.kind) {
            case 0: {
                return ((JsonMyMenuData)arg).getDisplayOrder();
            }
            case 1: {
                return ((JsonShopService)arg).getPriority();
            }
            default: {
                return ((JsonChoicedMenuData)arg).getAmount();
            }
        }
    }
}
