/*
 * Lazily creates one AppDatabase and returns that same instance to later callers of getDatabase.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE;
    public AppDatabase database;

    static {
        DatabaseHolder databaseHolder = new DatabaseHolder();
        databaseHolder.database = null;
        INSTANCE = databaseHolder;
    }

    public static AppDatabase getDatabase(Context context) {
        DatabaseHolder databaseHolder = INSTANCE;
        AppDatabase database;
        // Locking INSTANCE makes the null check and the creation one step, so concurrent first
        // calls build a single database; the application context is preferred over the passed one
        // when available.
        synchronized (databaseHolder) {
            if (databaseHolder.database == null) {
                databaseHolder.database = new AppDatabase(context.getApplicationContext() != null ? context.getApplicationContext() : context, 9, false);
            }
            database = databaseHolder.database;
        }
        return database;
    }
}
