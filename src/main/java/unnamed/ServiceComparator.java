/*
 * Compares two shop service entries with the rule that its kind selects.
 */
package unnamed;

import java.util.Comparator;

import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.model.search.ShopDetailData;

/**
 * Orders shop service entries, picked by kind. Kind 1 sorts ascending by display priority
 * (ShopDetailData.compareByPriority).
 */
public final class ServiceComparator implements Comparator<JsonShopService> {
    public final int kind;

    public ServiceComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(JsonShopService a, JsonShopService b) {
        switch (kind) {
            case 1:
                return ShopDetailData.compareByPriority(a, b);
            // Any other kind throws on the first comparison. A list with fewer than two entries is
            // never compared, so sorting it does not throw.
            default:
                throw new IllegalStateException("Unknown ServiceComparator kind " + kind);
        }
    }
}
