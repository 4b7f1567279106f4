/*
 * Reads lines and matches byte options from a buffer made of a ring of segments. readUtf8Line
 * consumes one line that ends at a given newline index and drops a carriage return just before it.
 * selectOption walks an options trie against the buffered bytes without consuming them and keeps
 * the longest option completed so far. It returns that option's index, -1 when none matched, or -2
 * when the bytes run out mid-match and truncation reporting was asked for.
 */
package unnamed;

public abstract class BufferUtil {
    public static final long[] EMPTY_LONG_ARRAY;
    /**
     * Lowercase hex digits as UTF-8 bytes, so a nibble value indexes its digit directly.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
        EMPTY_LONG_ARRAY = new long[0];
    }

    /**
     * newlineIndex is the offset of the '\n' byte. For "ab\r\n" with index 3, byte 2 is 13, so
     * "ab" is read and 2 bytes are skipped. For "ab\n" with index 2, "ab" is read and 1 byte is
     * skipped.
     */
    public static final String readUtf8Line(Buffer2 buffer, long newlineIndex) {
        String readString;
        // A newline at index 0 has no byte before it, so getByte(-1) is never reached.
        if (newlineIndex > 0) {
            long beforeNewline = newlineIndex - 1;
            if (buffer.getByte(beforeNewline) == 13) {
                readString = buffer.readString(beforeNewline, Charsets.UTF_8);
                buffer.skip(2L);
                return readString;
            }
        }
        readString = buffer.readString(newlineIndex, Charsets.UTF_8);
        buffer.skip(1L);
        return readString;
    }

    public static final int selectOption(Buffer2 buffer, Options options, boolean reportTruncation) {
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head == null) {
            return reportTruncation ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.trie;
        Segment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        navigate:
        while (true) {
            // Each node starts with two ints. The first is a negative byte count for a scan or a
            // positive choice count for a select. The second is the option ending at this node, or
            // -1.
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            // Keeps the last option completed on the path, so a longer match that fails falls back
            // to it.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment is null once the last buffered byte has been used. The node just read may
            // still have updated prefixIndex.
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0) {
                // scan: each following byte must match the trie in order
                int trieLimit = triePos - scanOrSelect;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    // Segments form a ring, so reaching head again means every buffered byte has
                    // been read.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            // The bytes ran out before the scan finished, so the input is
                            // truncated rather than mismatched.
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        // The int after a scan's bytes is its next step.
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // select: one byte picks one of the listed choices
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // A select lists scanOrSelect byte values followed by the same number of next
                // steps. The step for the value at triePos sits scanOrSelect ints later.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a finished option index. A negative step is the negated
            // position of the next node: -10 continues at trie[10].
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (reportTruncation) {
            return -2;
        }
        return prefixIndex;
    }
}
