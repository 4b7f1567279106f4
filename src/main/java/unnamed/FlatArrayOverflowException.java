/*
 * IOException raised when a write into a fixed-size byte array runs out of space, with the
 * IndexOutOfBoundsException kept as its cause.
 */
package unnamed;

import java.io.IOException;

public final class FlatArrayOverflowException
  extends IOException {
    public FlatArrayOverflowException(String value, IndexOutOfBoundsException cause) {
        // An empty detail leaves the message ending in ": ", while a detail such as "x" is
        // appended right after that colon and space.
        super(value.length() != 0 ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(value) : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), cause);
    }
    
    public FlatArrayOverflowException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
