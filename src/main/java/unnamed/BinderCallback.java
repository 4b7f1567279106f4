/*
 * Binder interface with a single callback, notifyChanged, for signalling a change.
 */
package unnamed;

import android.os.IInterface;

public interface BinderCallback extends IInterface {

    void notifyChanged();
}
