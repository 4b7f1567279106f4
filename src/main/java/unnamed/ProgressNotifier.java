/*
 * Runnable that carries a target and two counts and, depending on kind, either reports progress to
 * a handler or submits a task to a service.
 */
package unnamed;

public final class ProgressNotifier implements Runnable {

    public final int kind;
    public final Object target;
    public final long progress;
    public final long total;

    public ProgressNotifier(Object target, long progress, long total, int kind) {
        this.kind = kind;
        this.target = target;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:

                ResponseHandler handler = (ResponseHandler) ((CacheKey) target).handler;
                // Float division: progress 50 of total 200 gives 0.25; a total of 0 yields
                // Infinity or NaN instead of an exception.
                handler.inProgress(this.progress * 1.0F / (float) this.total, this.total, 0);

                break;
            default:

                LocationHelper helper = (LocationHelper) this.target;
                EngagementTimer timer = (EngagementTimer) helper.pendingListeners;
                AppMeasurementManager appMeasurementManager = (AppMeasurementManager) timer.manager;
                ServiceHelper svc = appMeasurementManager.sessionManager;
                AppMeasurementManager.checkInitialized(svc);

                // The ServiceTask built with 27 receives this runnable itself, so the target and
                // counts travel with it.
                svc.submit(new ServiceTask(27, this));

        }

    }
}
