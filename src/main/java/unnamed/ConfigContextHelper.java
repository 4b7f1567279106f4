/*
 * Builds a Context whose resources follow the given Configuration, by handing it to the wrapper's
 * createConfigurationContext.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ConfigContextHelper {

    public static Context createConfigContext(ThemedContextWrapper context, Configuration configuration) {
        return context.createConfigurationContext(configuration);
    }
}
