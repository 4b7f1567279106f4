package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {
    public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        // A missing manager reads as ignored, never as allowed.
        // checkOpNoThrow returns a mode instead of throwing a SecurityException.
        return appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager)context.getSystemService(AppOpsManager.class);
    }
}
