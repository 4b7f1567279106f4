/*
 * Static pass-throughs to Context methods for device-protected storage and the data directory.
 * Older Android releases lack these platform methods, so callers must check the SDK level first.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class StorageContextCompat {
    public static Context createDeviceProtectedContext(Context storageContext) {
        return storageContext.createDeviceProtectedStorageContext();
    }

    public static File getDataDirectory(Context filesDirectory) {
        return filesDirectory.getDataDir();
    }

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
