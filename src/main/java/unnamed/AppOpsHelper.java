package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {
    public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        // 1 is AppOpsManager.MODE_IGNORED, so a missing manager never reads as allowed.
        // checkOpNoThrow returns a mode instead of throwing a SecurityException.
        return appOpsManager == null ? 1 :appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager)context.getSystemService(AppOpsManager.class);
    }
}
