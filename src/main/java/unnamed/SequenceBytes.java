/*
 * Converts a long into its low 16 bits as two big-endian bytes. For example, 0x12345 is cut to
 * 0x2345 and returned as {0x23, 0x45}. toString returns the shared static label.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

public final class SequenceBytes {
  public static String label;
  public static final AtomicLong sequence = new AtomicLong(0);

  public static byte[] toShortBytes(long input) {
    ByteBuffer buffer = ByteBuffer.allocate(Short.BYTES);
    buffer.putShort((short) input);
    buffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buffer).position(0);
    return buffer.array();
  }

  @Override
  public String toString() {
    return label;
  }
}
