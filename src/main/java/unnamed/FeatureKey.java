/*
 * Value key pairing an ApiClientKey with a Feature in final fields; equals, hashCode and toString
 * all use exactly these two fields, so keys built from equal parts match in hash-based
 * collections.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiClientKey key;
    public final Feature feature;

    public FeatureKey(ApiClientKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final int hashCode() {
        // Combines both fields in order as Arrays.hashCode does, so a null field counts as 0 and
        // equal pairs hash alike.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null) {
            if (o instanceof FeatureKey) {
                FeatureKey other = (FeatureKey) o;
                if (EqualityHelper.equal(this.key, other.key) && EqualityHelper.equal(this.feature, other.feature)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        ClientCallback stringHelper = new ClientCallback(this);
        stringHelper.add(this.key, "key");
        stringHelper.add(this.feature, "feature");
        return stringHelper.toString();
    }
}
