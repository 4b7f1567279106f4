/*
 * Binder interface that reports named events with a time, a source and a Bundle of extras, and
 * also answers a version query.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    int getVersion() throws RemoteException;

    void notifyEvent(long time, Bundle extras, String name, String source);
}
