/*
 * Adds no members to IInterface, so implementers supply only its asBinder method.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
