/*
 * Static helpers that pass a Context's code cache directory, no-backup files directory and
 * drawable lookup straight to the matching Context methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

public abstract class ContextResources {

    public static File codeCacheDir(Context context) {
        return context.getCodeCacheDir();
    }

    public static File noBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static Drawable drawableOf(Context context, int rId) {
        return context.getDrawable(rId);
    }
}
