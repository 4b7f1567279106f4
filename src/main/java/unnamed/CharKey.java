/*
 * Defines CharKey, a KeyBase that also stores a separator character.
 */
package unnamed;

public final class CharKey extends KeyBase {
    public final char separator;

    /**
     * The int goes to KeyBase; the char is kept in separator.
     */
    public CharKey(char c, int i) {
        super(i);
        this.separator = c;
    }
}
