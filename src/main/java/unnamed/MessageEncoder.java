/*
 * Holds the state for encoding one message into codewords: the message as ISO-8859-1 characters, a
 * read position, the output buffer, a symbol shape, and a layout chosen by required capacity.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class MessageEncoder {

    public final StringBuilder codewords;
    public final String msg;
    public int pos;
    public ForceMode symbolShape = ForceMode.FORCE_NONE;
    public int newEncoding;
    public int trailingLength;
    public SymbolLayout context;

    public MessageEncoder(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // getBytes replaces characters it cannot map with '?', so a '?' byte whose source char
            // is not '?' marks a character outside ISO-8859-1. sb.length() is the index of the
            // source char because each char yields exactly one byte.
            if (c == '?' && str.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        msg = sb.toString();
        codewords = new StringBuilder(str.length());
        newEncoding = -1;
    }

    public final void writeChar(char c) {
        codewords.append(c);
    }

    public final char currentChar() {
        return msg.charAt(pos);
    }

    public final boolean hasMore() {
        // The last trailingLength characters are excluded. For a 10-char message with
        // trailingLength 2, positions 0 to 7 count as remaining.
        return pos < msg.length() - trailingLength;
    }

    public final void updateEncoderState(int i) {
        SymbolLayout context = this.context;
        // A new layout is looked up only when none is set yet or i is larger than the current data
        // capacity, so this method never switches to a smaller layout.
        if (context == null || i > context.dataCapacity) {
            this.context = SymbolLayout.lookup(i, symbolShape);
        }
    }
}
