/*
 * Estimates the encoded size of one segment of a string and chains it to the segment before it, so
 * totalSize is a running total. A header cost of type.getSize(options) plus 4 is charged only when
 * a new run starts: there is no parent, the type changes, or prefixBits differs from the parent's.
 * A cost set by the type's ordinal is then added.
 */
package unnamed;

public final class EncodedFieldSize {
    public final int start;
    public final int length;
    public final int prefixBits;
    public final ValueType type;
    public final EncodedFieldSize parent;
    public final int totalSize;

    public EncodedFieldSize(Fields fields, ValueType type, int start, int prefixBits, int length, EncodedFieldSize parent, Options3 options) {
        this.type = type;
        this.start = start;
        // Only BYTE segments, or segments with no parent, keep the prefixBits argument; other
        // chained segments inherit the parent's value.
        this.prefixBits = (type != ValueType.BYTE && parent != null) ? parent.prefixBits : prefixBits;
        this.length = length;
        this.parent = parent;
        int size = 0;
        if (parent != null) {
            size = parent.totalSize;
        }
        boolean noPrefix = (type == ValueType.BYTE && parent == null && this.prefixBits != 0) || (parent != null && this.prefixBits != parent.prefixBits);
        if (parent == null || type != parent.type || noPrefix) {
            size += type.getSize(options) + 4;
        }

        switch (type.ordinal()) {
            // Worked case: parent totalSize 20, same type and prefixBits, and a length of 2 add 7,
            // so totalSize is 27.
            case 1:
                if (length == 1) {
                    size += 4;
                } else if (length == 2) {
                    size += 7;
                } else {
                    size += 10;
                }
                break;
            case 2:
                if (length == 1) {
                    size += 6;
                } else {
                    size += 11;
                }
                break;
            case 4:
                // The charset is chosen by the prefixBits argument rather than this.prefixBits,
                // and the substring's byte count is multiplied by 8.
                size += ((String) fields.stringToEncode).substring(start, length + start).getBytes(
                        ((Encodings) fields.encoders).charsetEncoders[prefixBits].charset()).length * 8;
                if (noPrefix) {
                    size += 12;
                }
                break;
            case 6:
                size += 13;
                break;
        }

        this.totalSize = size;
    }
}
