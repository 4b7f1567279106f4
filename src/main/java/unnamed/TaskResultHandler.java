/*
 * Bridges location status callbacks to a Task. onResult passes result.new__2 and the
 * TaskCompletionSource to ColorResolver.completeTask, which settles the task. onCompleted asks the
 * LocationUpdateCallback to request updates.
 */
package unnamed;

import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHandler extends LocationStatusListener {

    public final LocationUpdateCallback service;
    public final TaskCompletionSource completionSource;

    public TaskResultHandler(TaskCompletionSource completionSource, LocationUpdateCallback service) {
        super();
        this.completionSource = completionSource;
        this.service = service;
    }

    @Override
    public final void onResult(zzg result) {
        ColorResolver.completeTask(result.new__2, null, this.completionSource);
    }

    @Override
    public final void onCompleted() {
        this.service.requestUpdates();
    }

}
