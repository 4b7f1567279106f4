/*
 * Looks up two hidden platform methods by reflection once, at class initialization. It publishes
 * them as static fields that stay null when a lookup fails, so callers must check for null before
 * invoking them.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public abstract class JobSchedulerReflection {
    public static final Method scheduleAsPackageMethod;
    public static final Method userHandleMethod;

    static {
        Method scheduleMethod;
        // Starts as null so that a failed lookup leaves the field null with no assignment in the
        // catch.
        Method handleMethod = null;
        try {
            // Matches only the exact parameter list JobInfo, String, int, String; any other
            // signature throws NoSuchMethodException.
            scheduleMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", new Class[]{JobInfo.class, String.class, Integer.TYPE, String.class});
        } catch (NoSuchMethodException e) {
            // Hidden API not present; leave the method unset.
            scheduleMethod = null;
        }
        scheduleAsPackageMethod = scheduleMethod;
        try {
            handleMethod = UserHandle.class.getDeclaredMethod("", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Hidden API not present; leave the method unset.
        }
        userHandleMethod = handleMethod;
    }
}
