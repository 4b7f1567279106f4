/*
 * Abstract ContextWrapper constructed without a base context, plus a static helper that inspects a
 * context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceAwareContext extends ContextWrapper {
    public static final Object placeholder = null;

    public static void checkResources(Context value) {
        if (!(value.getResources() instanceof ResourceBase)) {
            value.getResources();
            int resourceValue = ResourceIds.value;
        }
    }

    /**
     * ContextWrapper forwards every call to its base, so a subclass must attach one through
     * attachBaseContext before use.
     */
    protected ResourceAwareContext() {
        super(null);
    }
}
