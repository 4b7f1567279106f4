/*
 * A connection plan that has already failed. Both connect and handshake return the same stored
 * result wrapping the error, and the plan never reports ready. Cancel, retry and handleSuccess
 * throw IllegalStateException because none of them is expected on it.
 */
package unnamed;

public final class FailedResult
    implements Plan
{
    public final ConnectResult errorState;

    public FailedResult(Throwable result)
    {
        errorState = new ConnectResult(this, result, 2);
    }

    @Override
    public final void cancel()
    {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final Connection handleSuccess()
    {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isReady()
    {
        return false;
    }

    @Override
    public final Plan retry()
    {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectResult connect()
    {
        return errorState;
    }

    @Override
    public final ConnectResult handshake()
    {
        return errorState;
    }
}
