/*
 * Signals a failure to parse a binary protocol message. Static factories give a fixed message for
 * each known failure: truncated input, negative embedded length, and invalid UTF-8 text. As an
 * IOException, it travels through ordinary stream-reading error paths.
 */
package unnamed;

import java.io.IOException;

public class ProtocolMessageParseException extends IOException {

	public static final int DEFAULT_VALUE = 0;

    /**
     * Used when input ends inside a field, either from truncation or from a wrong embedded length.
     */
    public static ProtocolMessageParseException truncatedMessage() {
        return new ProtocolMessageParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    /**
     * Used when a length-prefixed string or message declares a size below zero.
     */
    public static ProtocolMessageParseException negativeSize() {
        return new ProtocolMessageParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolMessageParseException invalidUtf8() {
        return new ProtocolMessageParseException("Protocol message had invalid UTF-8.");
    }

    public ProtocolMessageParseException(String description) {
        super(description);
    }

}
