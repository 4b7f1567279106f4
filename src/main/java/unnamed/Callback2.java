/*
 * Declares Callback2, an IInterface with a single argument-less dispatch callback.
 */
package unnamed;

import android.os.IInterface;

public interface Callback2 extends IInterface {
    void dispatch();
}
