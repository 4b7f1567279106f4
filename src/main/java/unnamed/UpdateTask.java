/*
 * Delivers a finished load's outcome to one request as a Runnable: mode 0 reports the stored
 * failure, and any other mode reports the loaded resource. Both paths lock the request's lock
 * first and then the job. The callback fires only if the request is still in the job's callback
 * list, so a request removed in the meantime gets nothing.
 */
package unnamed;

public final class UpdateTask
    implements Runnable
{
    public final int mode;
    public final LoadJob owner;
    public final SizeAware request;

    public UpdateTask(LoadJob job, SizeAware aware, int i)
    {
        this.mode = i;
        owner = job;
        request = aware;
    }

    @Override
    public final void run()
    {
        switch(mode){
        case 0:
            SizeAware failedCallback = request;
            failedCallback.stateVerifier.throwIfRecycled();
            synchronized(failedCallback.lock)
            {
                synchronized(owner)
                {
                    if(owner.callbacks.items.contains(new CallbackEntry(request, CallbackExecutors.direct)))
                    {
                        LoadJob failedJob = owner;
                        SizeAware failedTarget = request;
                        try
                        {
                            failedTarget.onLoadFailed(failedJob.failure, 5);
                        }
                        catch(Throwable throwable)
                        {
                            // Wrapping the exception leaves the locked block before
                            // decrementPending runs, so a failing callback skips the count-down.
                            throw new CallbackException(throwable);
                        }
                    }
                    // Reached whether or not the request was still registered, so every normally
                    // finishing task counts down once.
                    owner.decrementPending();
                }
            }
            return;
        default:
            SizeAware readyCallback = request;
            readyCallback.stateVerifier.throwIfRecycled();
            synchronized(readyCallback.lock)
            {
                synchronized(owner)
                {
                    if(owner.callbacks.items.contains(new CallbackEntry(request, CallbackExecutors.direct)))
                    {
                        // acquire runs before the resource is handed over, and removeCallback runs
                        // only when onResourceReady returns normally.
                        owner.resource.acquire();
                        LoadJob readyJob = owner;
                        SizeAware readyTarget = request;
                        try
                        {
                            readyTarget.onResourceReady(readyJob.resource, readyJob.dataSource);
                        }
                        catch(Throwable throwable)
                        {
                            throw new CallbackException(throwable);
                        }
                        owner.removeCallback(request);
                    }
                    owner.decrementPending();
                }
            }
            return;
        }
    }
}
