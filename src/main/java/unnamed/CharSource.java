/*
 * Read access to characters, escape markers and digit values by position.
 */
package unnamed;

public interface CharSource {

    int length();

    char charAt(int index);

    CharSequence subSequence(int start, int end);

    boolean isEscapeAt(int index);

    int getDigitAt(int index);
}
