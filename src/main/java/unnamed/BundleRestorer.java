/*
 * Contract for restoring an object's state from a key in an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleRestorer {
    void restoreState(Bundle bundle, String key);
}
