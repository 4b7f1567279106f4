/*
 * Declares an IOException subclass that adds no fields or behavior.
 */
package unnamed;

import java.io.IOException;

public final class EmptyIoException extends IOException {
}
