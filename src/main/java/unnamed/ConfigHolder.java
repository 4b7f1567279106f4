/*
 * Groups a context with two FeatureToggle stores in public final fields, each set once by the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder {
    public final Context context ;
    public final FeatureToggle primaryStore,
            secondaryStore ;

    public ConfigHolder(Context context, FeatureToggle primaryStore, FeatureToggle secondaryStore ) {
        this.context = context ;
        this.primaryStore = primaryStore ;
        this.secondaryStore = secondaryStore ;
    }
}
