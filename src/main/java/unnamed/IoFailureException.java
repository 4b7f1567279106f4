/*
 * Checked IOException subtype carrying only a message handed to IOException.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureException extends IOException {

    private static final long serialVersionUID = 1L;

    public IoFailureException(String error) {

        super(error);
    }
}
