/*
 * Exposes a Token array as an ItemSource, keeping the given array reference rather than a copy.
 */
package unnamed;

public final class ItemArrayHolder
    implements ItemSource {

    public final Token[] items;

    public ItemArrayHolder(Token[] tokenArray) {
        this.items = tokenArray;
    }

}
