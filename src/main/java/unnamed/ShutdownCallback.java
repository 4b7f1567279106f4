/*
 * Wraps a logger callback so the executor stops accepting new tasks once either a result or a
 * failure has been handed on.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards the outcome to the delegate and shuts the executor down afterwards. */
public final class ShutdownCallback extends HttpLogger {
    public final HttpLogger delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(HttpLogger delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

	@Override
	public final void onResult(Message2 result) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onResult(result);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onFailure(Throwable e) {
		final ThreadPoolExecutor executor = this.executor;
		try {
			delegate.onFailure(e);
		} finally {
			executor.shutdown();
		}
    }
}
