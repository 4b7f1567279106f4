/*
 * Wraps a source so every read is counted against an expected byte total, and tells the exchange
 * once that the body has ended. The end is reached at end of input, on close, when zero bytes are
 * expected, or when the exchange's connection reports done, and read failures take the same path.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExpectedLengthSource extends DelegatingSource {
	public final long expectedBytes;
	public final Exchange outer;
	public boolean pending;
	public long totalRead;
	public boolean closed;
	public boolean completed;

	public ExpectedLengthSource(Exchange exchange, Source delegate, long expectedBytes) {
		super(delegate);
		NullChecks.checkNotNull(delegate, "delegate");
		this.outer = exchange;
		this.expectedBytes = expectedBytes;
		this.pending = true;
		// A zero-length body is finished before any read, so the exchange hears of it at once.
		if (expectedBytes == 0L) complete(null);
	}

	public final IOException complete(IOException e) {
		// Later calls pass the exception through unchanged, so wrapFailure runs at most once.
		if (this.completed) {
			return e;
		} else {
			this.completed = true;
			if (e == null && this.pending) {
				this.pending = false;
			}
			return Exchange.wrapFailure(this.outer, e, 4);
		}
	}

	@Override
	public final void close() throws IOException {
		if (this.closed) return;
		this.closed = true;
		try {
			super.close();
			this.complete(null);
		} catch (IOException e) {
			throw this.complete(e);
		}
	}

	@Override
	public final long read(Buffer2 sink, long byteCount) {
		final Exchange outer = this.outer;
		NullChecks.checkNotNull(sink, "sink");
		if (this.closed) throw new IllegalStateException("closed");

		try {
			byteCount = this.delegate().read(sink, byteCount);
			if (this.pending) {
				this.pending = false;
			}
			if (byteCount == -1L) {
				this.complete(null);
				return -1L;
			}

			long newTotal = this.totalRead + byteCount;
			long expectedBytes = this.expectedBytes;
			// -1 means no length is known; expecting 10 with 8 already read, a 5-byte read gives
			// 13 and fails.
			if (expectedBytes != -1L && newTotal > expectedBytes) {
				throw new ProtocolException("expected " + expectedBytes + " bytes but received " + newTotal);
			}

			this.totalRead = newTotal;
			if (outer.connection.isDone()) {
				this.complete(null);
			}
		} catch (IOException e) {
			// The failure is reported to the exchange first, then rethrown unchecked because read
			// declares no IOException.
			throw sneakyThrow(this.complete(e));
		}
		return byteCount;
	}

	/** Rethrows a checked exception without declaring it, as the overridden read does not. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
