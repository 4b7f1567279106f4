/*
 * Signals that input ended before the expected data was read, and carries a fixed message.
 */
package unnamed;

import java.io.IOException;

public final class EndOfFileException extends IOException
{
    private static final long serialVersionUID = 1L;

    public EndOfFileException()
    {
        super("Unexpectedly reached end of a file");
    }
}
