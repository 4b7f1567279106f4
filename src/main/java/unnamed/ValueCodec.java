/*
 * Lists what a codec supplies for a value type: creation, reset, an emptiness check, size
 * measurement, writing bytes to a sink, reading from a source, and linking and comparing messages.
 */
package unnamed;

public interface ValueCodec {
    int measureSize(GeneratedMessage message);

    int sizeOf(Object value);

    void writeBytes(Object value, byte[] buffer, int offset, int length, ByteSink sink);

    void reset(Object value);

    Object create();

    void link(GeneratedMessage message, GeneratedMessage parent);

    boolean isEmpty(Object value);

    void readFrom(Object value, BitmapDescriptorImpl bitmapDescriptorImpl) throws FlatArrayOverflowException;

    boolean matches(GeneratedMessage message, GeneratedMessage other);
}
