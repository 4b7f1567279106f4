/*
 * Single-method contract receiving an Android Bundle together with a string.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSaver {
    void putString(Bundle bundle, String s);
}
