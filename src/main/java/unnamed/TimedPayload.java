/*
 * Immutable holder that pairs a Payload with a long timestamp.
 */
package unnamed;

public final class TimedPayload {
    public final long timestamp;
    public final Payload payload;

    public TimedPayload(long timestamp, Payload payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
