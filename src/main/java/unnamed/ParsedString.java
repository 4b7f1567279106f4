/*
 * Reads a length from the start of the text, where each char carries part of a number, and keeps
 * the field, text and object table given. If reading the first char fails, it retries on fresh
 * copies of the string and then throws IllegalStateException. A first char below 0xD800 is the
 * whole value; larger chars add 13 bits each until a char below 0xD800 ends the value.
 */
package unnamed;

public final class ParsedString {
    public final int length;
    public final String text;
    public final ProtoListHelper field;
    public final Object[] objects;

    public ParsedString(final ProtoListHelper field, String text, final Object[] objects) {
        this.field = field;
        this.text = text;
        this.objects = objects;
        char first;
        parse: {
            try {
                // An empty text fails here and on every retry, and ends in the
                // IllegalStateException with a length of 0.
                first = text.charAt(0);
            }
            catch (StringIndexOutOfBoundsException ex) {
                // Retry on copies of the string before giving up.
                final char[] charArray = text.toCharArray();
                String copy = new String(charArray);
                try {
                    first = copy.charAt(0);
                    // text is replaced by the copy only after reading from the copy succeeds.
                    text = copy;
                }
                catch (StringIndexOutOfBoundsException ex2) {
                    IndexOutOfBoundsException failure;
                    retry: {
                        try {
                            final char[] array = new char[copy.length()];
                            copy.getChars(0, copy.length(), array, 0);
                            copy = new String(array);
                        }
                        catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException ex3) {
                            failure = ex3;
                            break retry;
                        }
                        try {
                            first = copy.charAt(0);
                            text = copy;
                            break parse;
                        }
                        catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException ex3) {
                            failure = ex3;
                        }
                    }
                    // The message includes the copy and the length of the first char array.
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy, Integer.valueOf(charArray.length)), failure);
                }
            }
        }
        // For example, a first char of 5 gives length 5, and nothing more is read.
        if (first < '\ud800') {
            this.length = first;
            return;
        }
        // The value continues over further chars, 13 bits per char, until one below 0xD800.
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            next = text.charAt(index++);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
        }
        // The final char is taken whole and shifted. For example, 0xE005 then 0x0003 give 5 | 3 <<
        // 13 = 24581.
        this.length = value | next << shift;
    }
}
