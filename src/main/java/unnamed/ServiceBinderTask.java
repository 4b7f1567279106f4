/*
 * Runnable whose mode picks a measurement service connection action on the owner's
 * ConnectionClient.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceBinderTask implements Runnable {
    public final int mode;
    public final ComponentHolder owner;

    public ServiceBinderTask(ComponentHolder componentHolder, int i) {
        this.mode = i;
        this.owner = componentHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 hands the client the AppMeasurementService component built from the manager's
        // context; every other mode drops the binder and restarts the connection.
        switch (this.mode) {
            case 0: {
                ComponentHolder holder = this.owner;
                ConnectionClient client = holder.client;
                Context context = ((AppMeasurementManager) client.manager).context;
                ConnectionClient.handleComponent(client,
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            default: {
                ConnectionClient client = this.owner.client;
                // The binder is cleared before restartConnection so the restart does not keep
                // using the old binder.
                client.serviceBinder = null;
                client.restartConnection();
                return;
            }
        }
    }
}
